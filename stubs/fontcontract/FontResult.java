// Stand-in for AndroidX core's FontsContractCompat fetch result, under the name the tree uses: a result
// code (0 = OK) and the font file's content Uri.
package fontcontract;

import android.net.Uri;

public final class FontResult {
    public final int resultCode;
    public final Uri fileId;

    public FontResult(int resultCode, Uri fileId) {
        this.resultCode = resultCode;
        this.fileId = fileId;
    }
}
