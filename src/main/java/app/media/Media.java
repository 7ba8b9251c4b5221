/*
 * A Parcelable description of one media file: ids, file path, name, MIME type, modification time,
 * size, dimensions and duration. Equality and hash code use only the path, so two entries for the
 * same file match even when other fields differ, and two entries with null paths are equal.
 * writeToParcel writes the ten fields in a fixed order that any reader must follow.
 */
package app.media;

import app.parcel.ParcelCreatorFactory;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Media implements Parcelable {
    public int id;
    public int bucketId;
    public String path;
    public String name;
    public String mimeType;
    public int dateModified;
    public int size;
    public int width;
    public int height;
    public int duration;

    public static final Creator<Media> CREATOR = new ParcelCreatorFactory(19);

    public final Uri toUri() {
        return Uri.parse("file://" + path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Only the path is compared, which keeps equals consistent with hashCode.
        return obj instanceof Media && Objects.equals(path, ((Media) obj).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }

    public boolean isVideo() {
        // A null type gives false. The check is case-sensitive: "video/mp4" gives true, while
        // "image/png" and "Video/mp4" give false.
        return mimeType != null && mimeType.startsWith("video/");
    }

    @Override
    public String toString() {
        return "Media{" +
                "id=" + id +
                ", bucketId=" + bucketId +
                ", path=" + path +
                ", name=" + name +
                ", mimeType=" + mimeType +
                ", dateModified=" + dateModified +
                ", size=" + size +
                ", duration=" + duration +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(bucketId);
        parcel.writeString(path);
        parcel.writeString(name);
        parcel.writeString(mimeType);
        parcel.writeInt(dateModified);
        parcel.writeInt(size);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(duration);
    }
}
