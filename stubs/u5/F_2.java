// Stand-in for an R8-renamed class of Google's Firebase Sessions (SessionEvent), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package u5;

public class F_2 {
}
