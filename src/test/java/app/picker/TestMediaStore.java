package app.picker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Size;

import androidx.fragment.app.FragmentManager;

import com.velvania.appnote.Flow;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's MediaStore for the picker's tests: five JPEG pictures (400x300, one colour each) in two
 * albums, "Camera" (ids 1-3) and "Screenshots" (ids 4-5); a higher id is a newer picture. It serves the
 * rows that the picker queries and the files behind them (thumbnails).
 */
public class TestMediaStore extends ContentProvider {
    /**
     * Index 0 is unused, so that COLOURS[id] matches picture ids 1-5.
     */
    public static final int[] COLOURS = {0, 0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA};
    /** How many of the five pictures the store lists (a test may empty it). */
    public static int pictures;

    /** Registers the provider and writes the pictures; the device has its external storage. */
    public static void install() {
        pictures = 5;
        // The external directory must exist before file() asks for the DCIM files dir.
        ShadowEnvironment.addExternalDir("sdcard");
        for (int id = 1; id <= 5; id++) {
            Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLOURS[id]);
            try (FileOutputStream out = new FileOutputStream(file(id))) {
                // JPEG at quality 95 shifts the colours slightly, which is why assertColour allows
                // a tolerance.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        ProviderInfo info = new ProviderInfo();
        // The "media" authority makes the MediaStore content URIs resolve to this provider.
        info.authority = "media";
        Robolectric.buildContentProvider(TestMediaStore.class).create(info);
        // The host's native image decoder is set up here, on the main thread: its first use from the
        // picker's several loader threads at once may abort the JVM.
        try {
            RuntimeEnvironment.getApplication().getContentResolver().loadThumbnail(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), new Size(8, 8), null).recycle();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static File file(int id) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), "img" + id + ".jpg");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Selection, selection arguments and sort order are ignored: every query gets rows 1 to
        // pictures in ascending id, and with 0 it gets an empty cursor with the requested columns.
        for (int id = 1; id <= pictures; id++) {
            Object[] row = new Object[projection.length];
            for (int k = 0; k < projection.length; k++) {
                switch (projection[k]) {
                    case "_id": row[k] = id; break;
                    // Bucket 10 is Camera (ids up to 3) and bucket 20 is Screenshots (ids 4-5).
                    case "bucket_id": row[k] = id <= 3 ? 10 : 20; break;
                    case "bucket_display_name": row[k] = id <= 3 ? "Camera" : "Screenshots"; break;
                    case "_data": row[k] = file(id).getPath(); break;
                    case "mime_type": row[k] = "image/jpeg"; break;
                    // Each higher id is one second newer, which gives the newest-first order.
                    case "date_modified": row[k] = 1700000000 + id; break;
                    case "width": row[k] = 400; break;
                    case "height": row[k] = 300; break;
                    // Any other requested column reads 0 rather than null.
                    default: row[k] = 0;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The id at the end of the URI must have a file written by install(); otherwise opening it
        // throws FileNotFoundException.
        return ParcelFileDescriptor.open(file((int) ContentUris.parseId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The store is read-only: inserts, deletes and updates change nothing.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** The image tab's gallery button, and the picker that it opens over its activity. */
    public static MediaPickerFragment openGallery(EditorBottomSheetTabImage tab) {
        tab.binding.buttonFirst.performClick();
        FragmentManager manager = tab.getActivity().getSupportFragmentManager();
        // The picker is added to the fragment manager later, so the lookup waits for it.
        Flow.waitFor(() -> manager.findFragmentByTag("media_picker") != null);
        return (MediaPickerFragment) manager.findFragmentByTag("media_picker");
    }

    /** The bitmap's middle pixel is the colour of picture id (JPEG and WebP shift it a little). */
    public static void assertColour(int id, Bitmap bitmap) {
        assertNotNull(bitmap);
        // The middle pixel of a 400x300 bitmap is at (200, 150).
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        int expected = COLOURS[id];
        // Each channel must be within 11 of the expected colour, and a failure shows the actual
        // pixel in hex.
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - Color.red(expected)) < 12
                && Math.abs(Color.green(pixel) - Color.green(expected)) < 12 && Math.abs(Color.blue(pixel) - Color.blue(expected)) < 12);
    }
}
