// Stand-in for an R8-merged posted runnable of the vendored libraries, under the name the decompiled code gives it.
// kind 4 (app/task/DispatchTask): the crop view's image load ends on the main thread by showing the decoded bitmap.
package i1;

import android.graphics.Bitmap;

import com.ixronia.rte.toolbar.common.simplecropview.CropImageView;

public class o_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public o_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((CropImageView) ((app.task.DispatchTask) target).target).setImageBitmap((Bitmap) value);
                return;
        }
    }
}
