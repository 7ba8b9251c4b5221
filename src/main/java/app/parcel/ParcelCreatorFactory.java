/*
 * Serves as the Parcel creator for two types, chosen by kind: 18 rebuilds an Album through its
 * Parcel constructor, and any other kind fills a new Media field by field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.Album;
import app.media.Media;

/** The Parcelable creators of the picker's model: kind 18 Album, 19 Media (in their write order). */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 18) {
            return new Album(in);
        }
        // Parcel values come back only in the sequence they were written, so reordering these
        // reads shifts every later field.
        Media media = new Media();
        media.id = in.readInt();
        media.bucketId = in.readInt();
        media.path = in.readString();
        media.name = in.readString();
        media.mimeType = in.readString();
        media.dateModified = in.readInt();
        media.size = in.readInt();
        media.width = in.readInt();
        media.height = in.readInt();
        media.duration = in.readInt();
        return media;
    }

    @Override
    public Object[] newArray(int size) {
        // Arrays follow the same kind split as createFromParcel.
        return kind == 18 ? new Album[size] : new Media[size];
    }
}
