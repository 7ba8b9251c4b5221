// Stand-in for play-services-measurement's AbstractSafeParcelable: compile-only, for the library code that the decompiler left in the app's files.
package t3;

public class a_2 implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
