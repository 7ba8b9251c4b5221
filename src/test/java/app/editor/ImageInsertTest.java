/*
 * Drives a note's image tab end to end under Robolectric with native graphics. openImageTab
 * launches the app, opens a new note and its image tab. Each test then picks a picture from the
 * test media store or a faked camera result, confirms it in the crop popup, and checks the
 * JavaScript sent to the editor and the saved file. pickNewestFromGallery and insertFromCropPopup
 * are the shared steps, and assertPictureOf checks the saved file's folder, WebP format and
 * colour.
 */
package app.editor;

import static com.velvania.appnote.Flow.waitFor;
import static com.velvania.appnote.Ui.findShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.ixronia.rte.editor.RichTextEditor;
import com.ixronia.rte.toolbar.common.simplecropview.CropImageView;
import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.R;
import com.velvania.appnote.editor.EditorPage;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.picker.ListPickerFragment;
import app.picker.MediaPickerFragment;
import app.picker.TestMediaStore;

/** A picture goes into a note: the image tab's gallery or camera, the crop popup, a WebP in the note. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageInsertTest {
    /**
     * Set in openImageTab before each test; every helper works on this note, its editor and its
     * image tab.
     */
    private NoteActivity note;
    private RichTextEditor editor;
    private EditorBottomSheetTabImage tab;

    /** From the launcher: the new-note button, the editor's page loads, the toolbar's image tab. */
    @Before
    public void openImageTab() {
        // Runs before the test media store is installed and the app launched, so each test starts
        // from a new process.
        Flow.freshProcess();
        TestMediaStore.install();
        MainActivity main = (MainActivity) AppStart.launch();
        main.binding.overlayLayout.performClick();
        note = Flow.next(main);
        editor = EditorPage.editor(note);
        // Waits for the editor's page before the toolbar is used.
        EditorPage.loaded(editor);
        note.binding.bottomSheet.getToolbar().fourthIconButton.performClick();
        // The image tab is read as the first child of the sheet's content; the cast fails if
        // another view is there.
        tab = (EditorBottomSheetTabImage) note.binding.bottomSheet.getContent().getChildAt(0);
    }

    @Test
    public void galleryPictureIsCroppedSavedAsWebpAndInserted() throws Exception {
        pickNewestFromGallery();
        String path = insertFromCropPopup(null);
        // The path is read back from this same call, so this checks the call's shape: insertImage
        // with no width argument when no width was picked, and U+FFFC as the second argument.
        assertEquals("javascript:RE.insertImage('" + path + "', '\ufffc');", shadowOf(editor).getLastEvaluatedJavascript());
        assertPictureOf(path, 5);
        // 400 is the width of the 400x300 gallery picture, kept because no width or crop shape was
        // chosen.
        assertEquals(400, BitmapFactory.decodeFile(path).getWidth());
    }

    @Test
    public void cropShapeAndRotationShapeTheSavedPicture() throws Exception {
        pickNewestFromGallery();
        View popup = shadowOf(note.getApplication()).getLatestPopupWindow().getContentView();
        // Turned a quarter clockwise the 400x300 picture stands 300x400; the 16:9 frame then takes its full width.
        popup.findViewById(R.id.rte_image_8).performClick();
        popup.findViewById(R.id.rte_image_1).performClick();
        String path = insertFromCropPopup("1/6");
        // The width choice '1/6' reaches the editor as 100/6 percent, written 16.6667%.
        assertEquals("javascript:RE.insertImageW('" + path + "', '\ufffc', '16.6667%');", shadowOf(editor).getLastEvaluatedJavascript());
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(300, saved.getWidth());
        // At 16:9 a 300-pixel width gives 300*9/16 = 168.75, so the height is checked as 169
        // within one pixel.
        assertEquals(169, saved.getHeight(), 1);
    }

    /** Gallery, all media, the first (newest) picture: picture 5. */
    private void pickNewestFromGallery() {
        MediaPickerFragment picker = TestMediaStore.openGallery(tab);
        // Page 0 of the picker is the all-media list.
        ListPickerFragment allMedia = (ListPickerFragment) picker.findPageFragment(0, ListPickerFragment.class).get();
        // All five pictures must be bound before clicking; row 0 is the newest.
        waitFor(() -> allMedia.binding.recyclerView.getChildCount() == 5);
        allMedia.binding.recyclerView.getChildAt(0).performClick();
        // Waits until the picker fragment is no longer added before the crop popup is read.
        waitFor(() -> !picker.isAdded());
    }

    @Test
    public void cameraPictureIsCroppedAndInsertedAtTheChosenWidth() throws Exception {
        // The second button takes the camera path, which first asks for the CAMERA permission.
        tab.binding.buttonSecond.performClick();
        ShadowActivity activity = shadowOf(note);
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Robolectric shows no permission dialog, so the grant is made on the shadow application
        // and the result is delivered to the activity by hand.
        shadowOf(note.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        note.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent[] started = new Intent[1];
        // Other activities may be started for result first, so the loop keeps taking started
        // intents until an image-capture intent appears.
        waitFor(() -> {
            if (started[0] == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(started[0].getAction())) {
                ShadowActivity.IntentForResult next = activity.getNextStartedActivityForResult();
                started[0] = next == null ? null : next.intent;
            }
            return started[0] != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(started[0].getAction());
        });
        Intent capture = started[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI belongs to the app's own provider, whose authority is the package name
        // plus ".provider".
        assertEquals(note.getPackageName() + ".provider", output.getAuthority());
        // The camera app writes its picture where it was asked to.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        // Colour 2 of the test palette lets assertPictureOf tell the camera picture apart from the
        // newest gallery picture, colour 5.
        photo.eraseColor(TestMediaStore.COLOURS[2]);
        try (OutputStream out = note.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The result carries no data intent, so the picture can only come from the file behind
        // EXTRA_OUTPUT.
        activity.receiveResult(capture, Activity.RESULT_OK, null);

        String path = insertFromCropPopup("1/2");
        assertEquals("javascript:RE.insertImageW('" + path + "', '\ufffc', '50.0%');", shadowOf(editor).getLastEvaluatedJavascript());
        assertPictureOf(path, 2);
        // The camera's file in the editor's cache is gone once the picture is in the note.
        assertEquals(0, new File(note.getCacheDir(), "editor_cache").list().length);
    }

    /** In the crop popup that shows: picks the width (or leaves the original), inserts, returns the inserted path. */
    private String insertFromCropPopup(String width) {
        PopupWindow window = shadowOf(note.getApplication()).getLatestPopupWindow();
        View popup = window.getContentView();
        CropImageView crop = findShown(popup, CropImageView.class, null);
        assertNotNull("crop popup", crop);
        // The width buttons and Insert are only pressed once the crop view holds its bitmap.
        waitFor(() -> crop.bitmap != null);
        if (width != null) {
            // Width buttons are found by their label, such as "1/2"; with null the picture keeps
            // its own width.
            findShown(popup, Button.class, width).performClick();
        }
        findShown(popup, Button.class, "Insert").performClick();
        // "RE.insertImage" matches both insertImage and insertImageW calls.
        waitFor(() -> shadowOf(editor).getLastEvaluatedJavascript().contains("RE.insertImage"));
        assertFalse(window.isShowing());
        // Takes the first single-quoted argument, the file path, from either call form.
        Matcher matcher = Pattern.compile("insertImageW?\\('([^']*)'").matcher(shadowOf(editor).getLastEvaluatedJavascript());
        assertTrue(matcher.find());
        return matcher.group(1);
    }

    /** The file is a WebP in the note's image folder, holding the whole picture of the given colour. */
    private void assertPictureOf(String path, int colour) {
        File file = new File(path);
        // Pictures are expected under files/rte/<editor UUID>/image.
        assertEquals(new File(note.getFilesDir(), "rte/" + editor.getUUID() + "/image"), file.getParentFile());
        assertTrue(file.getName().endsWith(".webp"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(path, options);
        // outMimeType comes from decoding the bytes, so this checks the real format and not only
        // the .webp name.
        assertEquals("image/webp", options.outMimeType);
        TestMediaStore.assertColour(colour, saved);
    }
}
