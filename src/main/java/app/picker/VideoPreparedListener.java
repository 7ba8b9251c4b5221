/*
 * Once the player is prepared, starts playback, selects the play button, reports true to the
 * callback, and then arms the thumbnail with a DispatchClickListener of kind 12 that holds this
 * MediaPlayer.
 */
package app.picker;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.VideoView;

import app.ui.listener.DispatchClickListener;
import app.listener2.ResultConsumer;
import callback.ValueCallback;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;
    public final ImageView playButton;
    public final ValueCallback callback;
    public final ImageView thumbnail;

    public VideoPreparedListener(VideoView videoView, ImageView imageView, ResultConsumer resultConsumer, ImageView imageView2) {
        this.videoView = videoView;
        this.playButton = imageView;
        this.callback = resultConsumer;
        this.thumbnail = imageView2;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.videoView.start();
        this.playButton.setSelected(true);
        this.callback.accept(Boolean.TRUE);
        ImageView imageView = this.thumbnail;
        // The listener is installed and the thumbnail selected before performClick, so the
        // synthetic click runs kind 12 at once with the prepared player and finds the thumbnail
        // already selected.
        imageView.setOnClickListener(new DispatchClickListener(imageView, 12, mediaPlayer));
        imageView.setSelected(true);
        imageView.performClick();
    }
}
