/*
 * When a video ends, seeks it to 1 ms, deselects the play button and then reports true to the
 * callback.
 */
package app.picker;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.VideoView;

import app.listener2.ResultConsumer;
import callback.ValueCallback;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoView videoView;
    public final ImageView playButton;
    public final ValueCallback callback;

    public VideoCompletionListener(VideoView videoView, ImageView imageView, ResultConsumer resultConsumer) {
        this.videoView = videoView;
        this.playButton = imageView;
        this.callback = resultConsumer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.videoView.seekTo(1);
        // Deselection comes before the callback, so the play button's state is already updated
        // when the callback runs.
        this.playButton.setSelected(false);
        // true shows the cover and the play button again (ResultConsumer case 2), after the button
        // state is updated.
        this.callback.accept(Boolean.TRUE);
    }
}
