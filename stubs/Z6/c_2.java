// Stand-in for an R8-renamed class of Google's Datatransport (a cursor-reading function of SQLiteEventStore), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package Z6;

public class c_2 implements h3.h_2 {
    public final Object store;
    public final Object map;
    public final Object builder;
    public final int kind;

    public c_2(Object store, Object map, Object builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object cursor) {
        return new d3.a_2();
    }
}
