// Stand-in for an R8-renamed class of Google's Datatransport (SQLiteEventStore.Function), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package h3;

public interface h_2 {
    Object apply(Object input);
}
