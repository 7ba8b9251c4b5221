package query;

import java.util.concurrent.Callable;

/**
 * Runs a RecordQuery as a task; kind tells which statement it is (3 deletes a note). The result is
 * the query's, or TRUE when the query gives none.
 */
public final class QueryCallable implements Callable {
    public final RecordQuery query;
    public final int kind;

    public QueryCallable(RecordQuery query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        Object result = query.execute();
        // Callers always get a non-null result; a statement that gives none reports TRUE.
        return result == null ? Boolean.TRUE : result;
    }
}
