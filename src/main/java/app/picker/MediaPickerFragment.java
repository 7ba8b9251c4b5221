/*
 * Bottom-sheet picker that shows media in a tabbed pager, lets the user open an album, preview an
 * image or video and pick items, and hands the choice back through a MediaSelection. The
 * MediaSelection is built in onAttach and torn down in onDetach, along with ImageLoader's static
 * counts, cache and looper threads, so it outlives view recreation while the binding does not. The
 * PickerOption survives configuration changes by being parked in SharedMaps.entries under its id,
 * and only the id goes into the bundle. Back presses unwind the preview, then the album, then the
 * picks, then close the sheet.
 */
package app.picker;

import app.selection.MediaSelection;

import app.adapter.ListBinder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.velvania.appnote.R;

import io.reactivex.rxjava3.disposables.Disposable;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Optional;


import app.mediapicker.databinding.MediaPickerBinding;
import app.ui.ActionRunner;
import ads.ViewActionConsumer;
import ads.FilterPredicate;
import app.ads.BoundFunction;
import app.ui.listener.DispatchClickListener;
import app.listener2.ResultConsumer;
import app.editor.bindings.SelectorFunction;
import app.anim.VisibilityAction;
import app.config.PickerOption;
import app.config.PickerTheme;
import app.config.PickerUtils;
import app.config.ThemeStack;
import app.filter.InstanceFilter;
import app.media.Album;
import app.media.Media;
import app.pager.PageChangeHandler;
import app.worker.LooperThread;
import app.tasks.ColorTask;

public class MediaPickerFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; the view methods below assume it is
     * non-null.
     */
    public MediaPickerBinding binding;
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment starts; permission results go to a PickerStateListener.
     */
    public ActivityResultLauncher permissionRequester;
    /**
     * Exists from onAttach to onDetach. Its listener doubles as an attached flag:
     * SelectionCallback and updatePermissionBanner check it before touching loaded items.
     */
    public MediaSelection selection;
    /**
     * Only its id is saved in the bundle; the object itself waits in SharedMaps.entries until it
     * is restored.
     */
    public PickerOption mediaOption;
    /**
     * Non-null while one album's list replaces the tabs.
     */
    public Album selectedAlbum;
    /**
     * Non-null while the preview overlay shows this item; back clears it before anything else.
     */
    public Media selectedMedia;
    /**
     * Built on the first image preview and then reused; hidePreview schedules its cancel and drops
     * the reference.
     */
    public ImageLoader previewLoader;
    /**
     * When true, onResume re-runs updatePermissionBanner to pick up permission changes made while
     * paused.
     */
    public boolean pendingPermissionRefresh = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Created here rather than in onCreate because onCreateDialog reads the selection's theme,
        // and it has to survive the view being destroyed and rebuilt.
        this.selection = new MediaSelection(4);
        this.selection.listener = new PickerStateListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.permissionRequester = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PickerStateListener(this));
        // An option set before the sheet was shown takes precedence; otherwise, after recreation,
        // it is looked up in SharedMaps by the id that onSaveInstanceState stored.
        if (this.mediaOption == null && savedInstanceState != null) {
            this.mediaOption = ((PickerOption) SharedMaps.entries.get(savedInstanceState.getString("optionId")));
        }
        if (this.mediaOption == null) {
            // Nothing can be configured without an option, so the sheet closes at once.
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = MediaPickerBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The parked option is removed only when destruction is final; during a configuration
        // change the recreated fragment still needs it, and onViewStateRestored removes it then.
        if (this.mediaOption != null && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            SharedMaps.entries.remove(this.mediaOption.id);
        }
        this.selectedMedia = null;
        this.selectedAlbum = null;
        this.mediaOption = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Playback must stop while the binding is still reachable, because the binding is dropped
        // right after.
        this.binding.previewBinding.videoView.stopPlayback();
        this.binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        MediaSelection state = this.selection;
        Disposable loadTask = (Disposable) state.loadTask;
        // Cancels an in-flight load so its result does not arrive for a selection that is being
        // torn down.
        if (loadTask != null) {
            loadTask.dispose();
            state.loadTask = null;
        }
        ((ArrayList) state.loadedItems).clear();
        ((ArrayList) state.selectedItems).clear();
        state.listener = null;
        // ImageLoader keeps these as statics that would outlive the picker, so they are emptied on
        // detach.
        ImageLoader.refCounts.clear();
        ImageLoader.bitmapCache.evictAll();
        // For each worker thread, this waits until its handler exists, drops its queued work and
        // then quits its looper. A failed wait is only logged, and the looper is still quit. The
        // pool is cleared afterwards, so the next picker starts with no threads.
        for (LooperThread queue : (ArrayList<LooperThread>) ImageLoader.queuePool) {
            queue.getClass();
            try {
                queue.readyLatch.await();
                queue.handler.removeCallbacksAndMessages(null);
            } catch (Exception error) {
                Log.e("DispatchQueue", "cleanupQueue: ", error);
            }
            queue.handler.getLooper().quit();
        }
        ImageLoader.queuePool.clear();
        // With selection null, late calls into updatePermissionBanner do nothing.
        this.selection = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pendingPermissionRefresh) {
            updatePermissionBanner();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Parked on every save because the option cannot be rebuilt from the bundle alone;
        // onDestroy or onViewStateRestored takes it back out.
        if (this.mediaOption != null) {
            SharedMaps.entries.put(this.mediaOption.id, this.mediaOption);
        }
        outState.putParcelable("media", this.selectedMedia);
        outState.putParcelable("album", this.selectedAlbum);
        outState.putString("optionId", this.mediaOption != null ? this.mediaOption.id : null);
        // Saves a copy, so later edits to the live list do not change the saved state.
        outState.putParcelableArrayList("selectedMedia", new ArrayList<>((ArrayList) this.selection.selectedItems));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) requireDialog();
        LifecycleOwner owner = getViewLifecycleOwner();
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Tied to the view lifecycle, so the callback goes away with the view and is added again
        // on the next onViewCreated.
        dialog.getOnBackPressedDispatcher().addCallback(owner, new ActionRunner(this, 1));
        binding.viewPager.setAdapter(new PickerPagerAdapter(this, getChildFragmentManager()));
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new PageChangeHandler(this, 1));
        // Multi-select adjusts the preview fragment at once and posts the rest to run after the
        // view is attached.
        if (selection.isMultiSelect()) {
            findPreviewFragment().ifPresent(new ViewActionConsumer(22));
            findPreviewFragment().ifPresent(new ViewActionConsumer(20));
            view.post(new PickerRunnable(this, 0));
        }
        // State kept across recreation is shown again directly; when nothing was kept, a posted
        // runnable handles the default once the view is attached.
        if (selectedAlbum != null) {
            showAlbum(selectedAlbum);
        } else {
            view.post(new PickerRunnable(this, 1));
        }
        if (selectedMedia != null) {
            showPreview(selectedMedia);
        } else {
            view.post(new PickerRunnable(this, 2));
        }
        // The request goes out only when none of the accepted grants is held and an activity is
        // present; the banner is refreshed either way.
        if (!hasStoragePermission() && getActivity() != null) {
            permissionRequester.launch(PickerUtils.requiredPermissions());
        }
        updatePermissionBanner();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            this.selectedMedia = savedInstanceState.getParcelable("media");
            this.selectedAlbum = savedInstanceState.getParcelable("album");
            String optionId = savedInstanceState.getString("optionId");
            // Uses remove rather than get, so the option leaves SharedMaps once it is taken back
            // and entries do not pile up.
            this.mediaOption = ((PickerOption) SharedMaps.entries.remove(optionId));
            this.selection.setSelection(savedInstanceState.getParcelableArrayList("selectedMedia"));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        PickerTheme themeOverlay = selection.getConfig().theme;
        // The picker's own theme is stacked over PickerTheme.DEFAULT before the dialog is built on
        // that context.
        Context themed = new ThemeStack(new PickerTheme[]{themeOverlay, PickerTheme.DEFAULT}).wrap(requireContext());
        return new BottomSheetDialog(themed, getTheme());
    }

    /**
     * Leaves an album: its list adapter is removed and the tabs come back.
     */
    public final void showMediaTabs() {
        this.selectedAlbum = null;
        this.binding.mediaData.getRoot().setVisibility(View.GONE);
        this.binding.mediaData.recyclerView.setVisibility(View.GONE);
        this.binding.mediaData.recyclerView.setAdapter(null);
        this.binding.viewPager.setVisibility(View.VISIBLE);
        this.binding.tabs.setVisibility(View.VISIBLE);
        updateToolbar();
    }

    /**
     * Slides the preview out while hiding each content view and stopping video. The loader's
     * cancel is posted 250 ms later, after the 200 ms slide, and the field is cleared so the next
     * image preview builds a fresh loader.
     */
    public final void hidePreview() {
        this.selectedMedia = null;
        findPreviewFragment().ifPresent(new HideableSetter(true));
        PickerUtils.mainHandler.postDelayed(new ColorTask(this, 0, 1), 0L);
        slideOutView(this.binding.previewBinding.getRoot());
        this.binding.previewBinding.coverImage.setVisibility(View.GONE);
        this.binding.previewBinding.playButton.setVisibility(View.GONE);
        this.binding.previewBinding.videoView.setVisibility(View.GONE);
        this.binding.previewBinding.videoView.stopPlayback();
        this.binding.previewBinding.iconView.setVisibility(View.GONE);
        if (this.previewLoader != null) {
            PickerUtils.mainHandler.postDelayed(this.previewLoader.cancelCallback, 250L);
            this.previewLoader = null;
        }
    }

    /**
     * Finds the pager's page at a position by its tag and returns it cast to fragmentClass. The
     * result is empty when that page was never created or is of another type.
     */
    public final Optional findPageFragment(int position, Class fragmentClass) {
        // Pager pages are tagged "android:switcher:<pager id>:<position>"
        return Optional.ofNullable(getChildFragmentManager().findFragmentByTag("android:switcher:" + this.binding.viewPager.getId() + ":" + position)).filter(new InstanceFilter(1, fragmentClass)).map(new BoundFunction(fragmentClass, 4));
    }

    /**
     * Empty when there is no dialog or when any filter or map step yields nothing.
     */
    public final Optional findPreviewFragment() {
        return Optional.ofNullable(getDialog()).filter(new FilterPredicate(20)).map(new SelectorFunction(4)).map(new SelectorFunction(5));
    }

    public final void updateSelectionCount() {
        // minCount and maxCount bound how many items may be confirmed; equal bounds make
        // isSingleSelection true.
        int count = this.selection.getConfig().minCount;
        int max = this.selection.getConfig().maxCount;
        boolean isSingleSelection = count == max;
        // Integer.MAX_VALUE means no bound and prints as the infinity sign.
        String minBound = count == Integer.MAX_VALUE ? "\u221e" : String.valueOf(count);
        String maxBound = max == Integer.MAX_VALUE ? "\u221e" : String.valueOf(max);
        int selectedCount = ((ArrayList) this.selection.selectedItems).size();
        // Label examples: min 1 with no max and 3 picked gives (3); min and max both 5 with 2
        // picked gives (2/5); min 2, max 10 with 4 picked gives (4) | [2-10].
        String currentLabel = count == 1 && max == Integer.MAX_VALUE ? String.format(Locale.getDefault(), "(%d)", selectedCount)
                : isSingleSelection ? String.format(Locale.getDefault(), "(%d/%s)", selectedCount, minBound)
                : String.format(Locale.getDefault(), "(%d) | [%s-%s]", selectedCount, minBound, maxBound);
        this.binding.titleText.setText(getResources().getString(2131886383, currentLabel));
        // Confirm is enabled only inside [min, max]; with min 2 and 1 picked, it stays disabled.
        this.binding.previousButton.setEnabled(selectedCount >= count && selectedCount <= max);
        this.binding.previousButton.setOnClickListener(new PickerClickListener(this, 1));
        // The controls slide in once anything is picked, or always when the count is fixed, and
        // the lists get 72 dp of bottom padding to make room for them.
        if (selectedCount > 0 || isSingleSelection) {
            slideInView(this.binding.controls);
            setListBottomPadding(PickerUtils.dpToPx(72.0F));
        } else {
            slideOutView(this.binding.controls);
            setListBottomPadding(0);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentManager parentFragment = isAdded() ? getParentFragmentManager() : null;
        // Once the parent FragmentManager has saved state, the dismissal ends here without
        // resetting or delivering the selection.
        if (parentFragment == null ? false : parentFragment.isStateSaved()) {
            return;
        }
        this.selection.setSelection(null);
        this.selection.deliverSelection();
    }

    public final void updateToolbar() {
        // Chooses the navigation action by priority: leave the open album, clear the current
        // picks, or otherwise the close action. Each uses its own PickerClickListener kind.
        if (selectedAlbum != null) {
            binding.toolbar.setTitle(selectedAlbum.bucketName);
            binding.toolbar.setNavigationIcon(2131231254);
            binding.toolbar.setNavigationOnClickListener(new PickerClickListener(this, 3));
        } else if (((ArrayList) selection.selectedItems).size() > 0) {
            binding.toolbar.setTitle("");
            binding.toolbar.setNavigationIcon(2131231254);
            binding.toolbar.setNavigationOnClickListener(new PickerClickListener(this, 4));
        } else {
            binding.toolbar.setTitle("");
            binding.toolbar.setNavigationIcon(2131231255);
            binding.toolbar.setNavigationOnClickListener(new PickerClickListener(this, 5));
        }
    }

    public final boolean hasStoragePermission() {
        Context context = this.requireContext();
        // Throws NullPointerException when no option is set, before any check runs.
        mediaOption.getClass();
        int sdk = Build.VERSION.SDK_INT;
        // Any one grant is enough: all-files access on API 30+, full image access on 33+,
        // user-selected access on 34+, or READ_EXTERNAL_STORAGE. Here 0 is PERMISSION_GRANTED.
        return sdk >= 30 && Environment.isExternalStorageManager()
                || sdk >= 33 && context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0
                || sdk >= 34 && context.checkSelfPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0
                || context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    public final void updatePermissionBanner() {
        if (this.getContext() != null && selection != null) {
            // Loaded items are dropped only while the selection still has a listener attached.
            if ((PickerStateListener) this.selection.listener != null) {
                ((ArrayList) selection.loadedItems).clear();
            }
            if (hasStoragePermission()) {
                // With access granted, both pages get the same refresh action.
                findPageFragment(0, BasePickerFragment.class).ifPresent(new ViewActionConsumer(23));
                findPageFragment(1, BasePickerFragment.class).ifPresent(new ViewActionConsumer(23));
            }
            Context context = this.requireContext();
            mediaOption.getClass();
            // Trace: on API 34 with only READ_MEDIA_VISUAL_USER_SELECTED granted, every clause
            // below is false, so the banner shows. Below API 34, the sdk check alone hides it.
            int sdk = Build.VERSION.SDK_INT;
            // The banner is shown only when access is limited to user-selected media
            if (sdk >= 30 && Environment.isExternalStorageManager()
                    || sdk >= 33 && context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0 || sdk < 34
                    || context.checkSelfPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0) {
                binding.middlePanel.setVisibility(View.GONE);
                binding.nextButton.setOnClickListener(null);
            } else {
                binding.middlePanel.setVisibility(View.VISIBLE);
                // nextButton only acts while the banner is visible.
                binding.nextButton.setOnClickListener(new PickerClickListener(this, 2));
            }
        }
    }

    public final void handleBackPress() {
        // Each press undoes one level. After any of the first three, the first page, if it is a
        // ListPickerFragment, gets the same ViewActionConsumer.
        if (selectedMedia != null) {
            hidePreview();
            findPageFragment(0, ListPickerFragment.class).ifPresent(new ViewActionConsumer(21));
        } else if (selectedAlbum != null) {
            showMediaTabs();
            findPageFragment(0, ListPickerFragment.class).ifPresent(new ViewActionConsumer(21));
        } else if (((ArrayList) selection.selectedItems).size() > 0) {
            selection.setSelection(null);
            updateToolbar();
            updateSelectionCount();
            findPageFragment(0, ListPickerFragment.class).ifPresent(new ViewActionConsumer(21));
        } else {
            dismiss();
        }
    }

    public final void toggleSelection(Media item) {
        if (item == null) return;
        // Multi-select toggles membership, removing by equals through ArrayList.remove(Object).
        // Single-select delivers just this item and closes the sheet.
        if (selection.isMultiSelect()) {
            if (((ArrayList) selection.selectedItems).contains(item)) {
                ((ArrayList) selection.selectedItems).remove(item);
            } else {
                selection.addItem(item);
            }
            updateToolbar();
            updateSelectionCount();
        } else {
            selection.setSelection(Collections.singletonList(item));
            selection.deliverSelection();
            dismiss();
        }
    }

    public final void showAlbum(Album album) {
        // Binds a list holding only this album, passing this fragment as both callbacks that
        // ListBinder takes.
        this.selectedAlbum = album;
        this.binding.mediaData.getRoot().setVisibility(View.VISIBLE);
        this.binding.mediaData.recyclerView.setVisibility(View.VISIBLE);
        this.binding.viewPager.setVisibility(View.GONE);
        this.binding.tabs.setVisibility(View.GONE);
        updateToolbar();
        ListBinder.bindAlbumList(this.binding.mediaData.recyclerView, this.selection, Collections.singletonList(this.selectedAlbum), this, this);
    }

    public final void showPreview(final Media item) {
        // Only image/ mime types take the image path; anything else, including a null mime type,
        // is played as video.
        this.selectedMedia = item;
        findPreviewFragment().ifPresent(new ViewActionConsumer(20));
        findPreviewFragment().ifPresent(new HideableSetter(false));
        PickerUtils.mainHandler.postDelayed(new ColorTask(this, -16777216, 1), 200L);
        slideInView(this.binding.previewBinding.getRoot());
        this.binding.previewBinding.toolbar.setNavigationOnClickListener(new PickerClickListener(this, 0));
        MaterialButton actionButton = this.binding.previewBinding.actionButton;
        // The button label depends on whether the item is already picked.
        actionButton.setText(((ArrayList) this.selection.selectedItems).contains(this.selectedMedia) ? 2131886384 : 2131886382);
        actionButton.setOnClickListener(new DispatchClickListener(this, 9, actionButton));
        String mimeType = this.selectedMedia.mimeType;
        if (mimeType != null && mimeType.startsWith("image/")) {
            Media image = this.selectedMedia;
            ImageView iv = this.binding.previewBinding.iconView;
            iv.setVisibility(View.VISIBLE);
            if (this.previewLoader == null) {
                ImageLoader loader = new ImageLoader(
                        this.requireContext(), true
                );
                loader.target = new CallbackDispatcher(iv, 1);
                this.previewLoader = loader;
            }
            final ImageLoader ivLoader = this.previewLoader;
            ivLoader.source = image;
            ivLoader.loadImage(image);
            final ImageLoader scope = this.previewLoader;
            scope.getClass();

            // Withdraws a cancel still pending on this loader, then loads its source again.
            PickerUtils.mainHandler.removeCallbacks(scope.cancelCallback);
            Media pendingSource = scope.source;
            if (pendingSource != null) {
                scope.loadImage(pendingSource);
            }
        } else {
            Media video = this.selectedMedia;
            VideoView videoPlayer = this.binding.previewBinding.videoView;
            ShapeableImageView coverImg = this.binding.previewBinding.coverImage;
            videoPlayer.setVisibility(View.VISIBLE);
            AppCompatImageButton pBtn = this.binding.previewBinding.playButton;
            // One ResultConsumer is shared by the click, completion and prepared listeners, so all
            // three act through the same cover and play button.
            ResultConsumer logic = new ResultConsumer(coverImg, 2, pBtn);
            videoPlayer.setVideoURI(video.toUri());
            videoPlayer.setOnClickListener(new DispatchClickListener(logic, 10, coverImg));
            videoPlayer.setOnCompletionListener(new VideoCompletionListener(videoPlayer, coverImg, logic));
            videoPlayer.setOnPreparedListener(new VideoPreparedListener(videoPlayer, coverImg, logic, pBtn));
            coverImg.setOnClickListener(new DispatchClickListener(videoPlayer, 11, coverImg));
        }
    }

    public final void setListBottomPadding(int padding) {
        // Pads the album list and every pager child's list_view RecyclerView, keeping their other
        // padding. Only children present now are covered, so a page created later keeps its old
        // bottom padding.
        ArrayList targets = new ArrayList();
        targets.add(this.binding.mediaData.recyclerView);
        for (int i = 0; i < this.binding.viewPager.getChildCount(); i++) {
            View v = this.binding.viewPager.getChildAt(i).findViewById(R.id.list_view);
            if (v instanceof RecyclerView) {
                targets.add((RecyclerView) v);
            }
        }

        Iterator it = targets.iterator();
        while (it.hasNext()) {
            View recycler = (RecyclerView) it.next();
            recycler.setPadding(recycler.getPaddingLeft(), recycler.getPaddingTop(), recycler.getPaddingRight(), padding);
        }
    }

    public static void slideOutView(final View v) {
        // Cancelling first stops a running slide from fighting this one. The view then moves down
        // by its own height over 200 ms, and VisibilityAction runs at the end.
        v.animate().cancel();
        v.animate()
                .setDuration(200L)
                .translationY(v.getHeight())
                .setInterpolator(new DecelerateInterpolator())
                .withStartAction(null)
                .withEndAction(new VisibilityAction(v, 2)).start();
    }

    public static void slideInView(final View v) {
        // Mirror of slideOutView: VisibilityAction runs at the start, then the view returns to
        // translation 0.
        v.animate().cancel();
        v.animate()
                .setDuration(200L)
                .translationY(0)
                .setInterpolator(new AccelerateInterpolator())
                .withStartAction(new VisibilityAction(v, 3))
                .withEndAction(null)
                .start();
    }
}
