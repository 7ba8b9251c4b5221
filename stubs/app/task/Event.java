// Stand-in for play-services-measurement's EventParcel (zzaw): compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class Event implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
