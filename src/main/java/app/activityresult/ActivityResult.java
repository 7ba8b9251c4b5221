/*
 * Holds a result code and an optional Intent and moves them through a Parcel. writeToParcel writes
 * the code, then a 0 or 1 presence flag, then the Intent if there is one, and the Parcel
 * constructor reads them back in that same order.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.v_2;

public final class ActivityResult implements Parcelable {

    public static final Creator<ActivityResult> CREATOR =
            new v_2(11);

    public final int resultCode;

    public final Intent data;

    public ActivityResult(Parcel source) {
        resultCode = source.readInt();
        // A flag of 0 means no Intent was written, so data stays null; any other flag reads an
        // Intent from the bytes that follow.
        data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
    }

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        String resultCodeString;
        // Only -1 and 0 get names; for example, 5 prints as "5".
        switch (resultCode) {
            case -1:
                resultCodeString = "RESULT_OK";
                break;
            case 0:
                resultCodeString = "RESULT_CANCELED";
                break;
            default:
                resultCodeString = String.valueOf(resultCode);
        }
        return "ActivityResult{"
                + "resultCode="
                + resultCodeString
                + ", data="
                + data
                + '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
