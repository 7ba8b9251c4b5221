/*
 * Parcelable bundle of an IntentSender, an optional fill-in Intent and two int flag values. The
 * constructor rejects a missing IntentSender, and writeToParcel writes the four fields in
 * declaration order.
 */
package app.activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.Preconditions;

import com.google.android.gms.common.internal.v_2;

public final class IntentSenderRequest implements Parcelable {

    public final IntentSender intentSender;

    public final Intent fillInIntent;

    public final int flagsValues;

    public final int mFlagsMask;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsValues, int mFlagsMask) {
        // Only intentSender is required; fillInIntent may be null.
        Preconditions.checkNotNull(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsValues = flagsValues;
        this.mFlagsMask = mFlagsMask;
    }


    public static final Creator<IntentSenderRequest> CREATOR =
            new v_2(12);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest, "dest");
        // This write order is the order a reader of the Parcel must follow: sender, fill-in
        // Intent, flagsValues, mFlagsMask.
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsValues);
        dest.writeInt(mFlagsMask);
    }
}
