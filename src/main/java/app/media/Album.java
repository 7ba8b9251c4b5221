/*
 * A Parcelable group of media from one bucket, holding an id, a name and a list of Media. A Parcel
 * is read back in the order it was written, so writeToParcel and the Parcel constructor must keep
 * the same order: int, string, then the typed list. The list is written with writeTypedList and
 * rebuilt with Media.CREATOR.
 */
package app.media;

import app.parcel.ParcelCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Album implements Parcelable {
    public final int bucketId;
    public final String bucketName;
    public final ArrayList<Media> mediaList;

    public static final Creator<Album> CREATOR =
            new ParcelCreatorFactory(18);

    public Album(int bucketId, String bucketName) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        // Starts empty. The field is final, but the list itself can still be filled.
        this.mediaList = new ArrayList<Media>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Album{" +
                "bucketId=" + bucketId +
                ", bucketName=" + bucketName +
                ", mediaList=" + mediaList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(bucketId);
        parcel.writeString(bucketName);
        parcel.writeTypedList(mediaList);
    }

    public Album(Parcel in) {
        this.bucketId = in.readInt();
        this.bucketName = in.readString();
        this.mediaList = in.createTypedArrayList(Media.CREATOR);
    }
}
