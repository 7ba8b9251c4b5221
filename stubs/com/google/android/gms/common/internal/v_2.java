/*
 * Finds its classes by name through reflection on each call, where a library creator constructs
 * them directly; any kind other than 11 takes the IntentSenderRequest path.
 */
package com.google.android.gms.common.internal;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the merged Parcelable.Creator that the app/activityresult copy names: kind 11 builds an app.activityresult.ActivityResult, 12 an IntentSenderRequest. */
public final class v_2 implements Parcelable.Creator {
    public final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }

    private Class type() throws ClassNotFoundException {
        return Class.forName(kind == 11 ? "app.activityresult.ActivityResult" : "app.activityresult.IntentSenderRequest");
    }

    @Override
    public Object createFromParcel(Parcel source) {
        try {
            if (kind == 11) {
                return type().getConstructor(Parcel.class).newInstance(source);
            }
            IntentSender sender = source.readParcelable(IntentSender.class.getClassLoader());
            Intent fillIn = source.readParcelable(Intent.class.getClassLoader());
            int flags = source.readInt();
            int mask = source.readInt();
            return type().getConstructor(IntentSender.class, Intent.class, int.class, int.class).newInstance(sender, fillIn, flags, mask);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object[] newArray(int size) {
        try {
            return (Object[]) java.lang.reflect.Array.newInstance(type(), size);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
