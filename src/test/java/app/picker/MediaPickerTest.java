/*
 * Drives a note's image tab through the media picker under Robolectric with native graphics,
 * against the five-picture store that TestMediaStore registers. Each test starts from a fresh
 * process and opens the picker in one of two ways: through the tab's gallery button, or by showing
 * a MediaPickerFragment directly with its own PickerOption. Loading is asynchronous, so each test
 * waits with waitFor before it asserts on views. Pictures are told apart by colour, since
 * assertColour compares a bitmap's middle pixel with the colour of a picture id. cropPopup finds
 * the crop windows that a confirmed pick opens.
 */
package app.picker;

import static app.picker.TestMediaStore.assertColour;
import static com.velvania.appnote.Flow.waitFor;
import static com.velvania.appnote.Ui.findShown;
import static com.velvania.appnote.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.rte.toolbar.common.simplecropview.CropImageView;
import com.velvania.appnote.Flow;
import com.velvania.appnote.R;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import ads.ActionConsumer;
import app.config.PickerOption;
import app.editor.bindings.ImageUriCallback;
import app.editor.bindings.UriCallbackWrapper;

/** The media picker's rules: albums from MediaStore, opening one, preview, selection limits, back steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPickerTest {
    /**
     * Rebuilt by openImageTab before each test, so no test sees another's activity or tab.
     */
    private NoteActivity note;
    private EditorBottomSheetTabImage tab;

    /**
     * Order matters: the process is reset and the store installed before the activity is built, so
     * later picker queries reach the store's rows.
     */
    @Before
    public void openImageTab() {
        Flow.freshProcess();
        TestMediaStore.install();
        note = Robolectric.buildActivity(NoteActivity.class).setup().get();
        // The fourth toolbar icon opens the image tab, which becomes the first child of the
        // sheet's content.
        note.binding.bottomSheet.getToolbar().fourthIconButton.performClick();
        tab = (EditorBottomSheetTabImage) note.binding.bottomSheet.getContent().getChildAt(0);
    }

    @Test
    public void albumsGroupTheMediaAndBackStepsOutOfPreviewAlbumAndPicker() {
        MediaPickerFragment picker = TestMediaStore.openGallery(tab);
        // Page 1 of the picker's pager holds the album grid; get() throws if that page is absent.
        GridPickerFragment albums = (GridPickerFragment) picker.findPageFragment(1, GridPickerFragment.class).get();
        // Two cells, one per album: Camera with ids 1-3 and Screenshots with ids 4-5.
        waitFor(() -> albums.binding.recyclerView.getChildCount() == 2);
        // Each cell shows the album name followed by its picture count.
        assertEquals(List.of("Camera", "3", "Screenshots", "2"), texts(albums.binding.recyclerView));

        // Open "Screenshots": only its two pictures, newest first, under the album's name.
        albums.binding.recyclerView.getChildAt(1).performClick();
        // An opened album fills mediaData, not a pager page, which is why the pager is hidden
        // below.
        RecyclerView albumList = picker.binding.mediaData.recyclerView;
        // Items bind before their thumbnails decode, so the wait includes the last item's bitmap.
        waitFor(() -> albumList.getChildCount() == 2 && thumbnail(albumList.getChildAt(1)) != null);
        assertEquals(View.GONE, picker.binding.viewPager.getVisibility());
        assertEquals("Screenshots", picker.binding.toolbar.getTitle().toString());
        // Only the pictures show: no empty-state text, no spinner.
        assertEquals(List.of(), texts(picker.binding.mediaData.getRoot()));
        assertNull(findShown(picker.binding.mediaData.getRoot(), ProgressBar.class, null));
        // Newest first: date_modified grows with id, so position 0 is picture 5 and position 1 is
        // picture 4.
        assertColour(5, thumbnail(albumList.getChildAt(0)));
        assertColour(4, thumbnail(albumList.getChildAt(1)));

        // The zoom icon shows the picture full screen; back leaves the preview, then the album.
        albumList.getChildAt(1).findViewById(R.id.mp_icon).performClick();
        View preview = picker.binding.previewBinding.getRoot();
        waitFor(() -> preview.getVisibility() == View.VISIBLE && thumbnail(preview) != null);
        assertColour(4, thumbnail(preview));
        // There are three backs in this test. The first leaves the preview, the second leaves the
        // album and returns to the pager, and the third closes the picker.
        picker.getDialog().onBackPressed();
        waitFor(() -> preview.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, picker.binding.mediaData.getRoot().getVisibility());
        picker.getDialog().onBackPressed();
        assertEquals(View.VISIBLE, picker.binding.viewPager.getVisibility());
        assertEquals(View.GONE, picker.binding.mediaData.getRoot().getVisibility());

        // Back with nothing open closes the picker, and no picture goes on to the crop popup.
        picker.getDialog().onBackPressed();
        waitFor(() -> !picker.isAdded());
        // Without a pick, no window holds a crop view.
        assertNull(cropPopup(0));
    }

    @Test
    public void multiSelectionKeepsItsLimitAndDeliversEveryChosenPicture() {
        // The two values are shown in the title as the range [1-2], and the test treats 2 as the
        // most pictures a user may choose.
        PickerOption option = new PickerOption(1, 2);
        // The callback chain ends at the tab, so confirmed pictures reach the tab, which opens one
        // crop popup for each, as the end of this test checks.
        option.callbacks.add(new UriCallbackWrapper(new ImageUriCallback(tab, new ActionConsumer(tab, 1))));
        MediaPickerFragment picker = new MediaPickerFragment();
        picker.mediaOption = option;
        picker.show(note.getSupportFragmentManager(), "media_picker");
        waitFor(() -> picker.isAdded() && picker.findPageFragment(0, ListPickerFragment.class).isPresent());
        ListPickerFragment allMedia = (ListPickerFragment) picker.findPageFragment(0, ListPickerFragment.class).get();
        RecyclerView list = allMedia.binding.recyclerView;
        // All five pictures in one list, newest first: positions 0 to 4 hold ids 5 down to 1.
        waitFor(() -> list.getChildCount() == 5);
        // The controls stay hidden while nothing is chosen.
        assertEquals(View.GONE, picker.binding.controls.getVisibility());

        // Pictures 5, 4 and 3: the third is refused, two is the limit.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        assertEquals("Selected (2) | [1-2]", picker.binding.titleText.getText().toString());
        waitFor(() -> picker.binding.controls.isShown());
        assertTrue(picker.binding.previousButton.isEnabled());
        assertTrue(list.getChildAt(1).findViewById(R.id.mp_check).isSelected());
        assertFalse(list.getChildAt(2).findViewById(R.id.mp_check).isSelected());

        // Un-choosing one makes room for another.
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        assertEquals("Selected (2) | [1-2]", picker.binding.titleText.getText().toString());

        // Back first clears the selection and keeps the picker open.
        picker.getDialog().onBackPressed();
        assertEquals("Selected (0) | [1-2]", picker.binding.titleText.getText().toString());
        waitFor(() -> picker.binding.controls.getVisibility() == View.GONE);
        assertFalse(picker.binding.previousButton.isEnabled());
        assertTrue(picker.isAdded());

        // Choose 5 and 3 again and confirm: each goes on to its own crop popup.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        // previousButton confirms the selection and delivers the chosen pictures.
        picker.binding.previousButton.performClick();
        // Each picture opens its own popup. Index 1 is the older popup and index 0 the newest.
        waitFor(() -> !picker.isAdded() && cropPopup(1) != null && cropPopup(0).bitmap != null && cropPopup(1).bitmap != null);
        // Picture 5 was chosen first, so its popup opened first and sits at index 1; picture 3's
        // popup is at index 0.
        assertColour(5, cropPopup(1).bitmap);
        assertColour(3, cropPopup(0).bitmap);
    }

    @Test
    public void withNoMediaThePagesShowTheirEmptyState() {
        // This is set after install in openImageTab, so the store's query loop adds no rows.
        TestMediaStore.pictures = 0;
        MediaPickerFragment picker = TestMediaStore.openGallery(tab);
        ListPickerFragment allMedia = (ListPickerFragment) picker.findPageFragment(0, ListPickerFragment.class).get();
        // With zero rows, the list page shows its primary text instead of items.
        waitFor(() -> allMedia.binding.primaryText.isShown());
        // The empty state names the page (ResultDispatcher case 4), with no list and no spinner.
        assertEquals(List.of(allMedia.getTitle()), texts(allMedia.binding.getRoot()));
        assertNull(findShown(allMedia.binding.getRoot(), ProgressBar.class, null));
    }

    @Test
    public void withoutPhotoAccessThePickerAsksAndShowsWhatIsGranted() {
        ShadowAppOpsManager appOps = shadowOf(note.getSystemService(AppOpsManager.class));
        // With all-files access errored, opening the gallery leads to the media-permission request
        // asserted below.
        appOps.setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, Process.myUid(), note.getPackageName(), AppOpsManager.MODE_ERRORED);
        MediaPickerFragment picker = TestMediaStore.openGallery(tab);
        ShadowActivity.PermissionsRequest request = shadowOf(note).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED),
                List.of(request.requestedPermissions));
        ListPickerFragment allMedia = (ListPickerFragment) picker.findPageFragment(0, ListPickerFragment.class).get();
        // Until the user answers, the page shows only the prompt in secondaryText.
        waitFor(() -> allMedia.binding.secondaryText.isShown());
        assertEquals(List.of("Allow access to your photos"), texts(allMedia.binding.getRoot()));

        // Android 14: the user allows only the photos they choose; the picker shows them with a banner to allow more.
        shadowOf(note.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        note.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // Partial access still lists all five pictures.
        waitFor(() -> allMedia.binding.recyclerView.getChildCount() == 5);
        // middlePanel is the banner offering access to more photos.
        assertEquals(View.VISIBLE, picker.binding.middlePanel.getVisibility());
        // nextButton asks again, so the last request becomes a new object.
        picker.binding.nextButton.performClick();
        assertTrue(shadowOf(note).getLastRequestedPermission() != request);
    }

    /**
     * Returns null until the first shown ImageView holds a BitmapDrawable, so it can serve as a
     * poll condition while a thumbnail loads.
     */
    private static Bitmap thumbnail(View item) {
        ImageView image = findShown(item, ImageView.class, null);
        return image != null && image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    /** The crop view of the crop popup that shows, counting from the last opened (0). */
    private CropImageView cropPopup(int fromLast) {
        ShadowWindowManagerImpl windows = Shadow.extract(note.getWindowManager());
        List<CropImageView> found = new ArrayList<>();
        for (View root : windows.getViews()) {
            CropImageView crop = findShown(root, CropImageView.class, null);
            if (crop != null) {
                found.add(0, crop);
            }
        }
        // Returns null when fewer than fromLast + 1 popups show.
        return fromLast < found.size() ? found.get(fromLast) : null;
    }
}
