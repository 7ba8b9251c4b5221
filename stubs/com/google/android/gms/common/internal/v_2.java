package com.google.android.gms.common.internal;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the merged Parcelable.Creator that the app/activityresult copy names (kind 11 ActivityResult, 12 IntentSenderRequest). */

import app.activityresult.ActivityResult;
import app.activityresult.IntentSenderRequest;

public final class v_2 implements Parcelable.Creator {
    public final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 11) {
            return new ActivityResult(source);
        }
        IntentSender sender = source.readParcelable(IntentSender.class.getClassLoader());
        Intent fillIn = source.readParcelable(Intent.class.getClassLoader());
        return new IntentSenderRequest(sender, fillIn, source.readInt(), source.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 11 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
