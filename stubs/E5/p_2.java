// Stand-in for an R8-renamed class of Google's Firebase Messaging (GmsRpc), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package E5;

public class p_2 {
}
