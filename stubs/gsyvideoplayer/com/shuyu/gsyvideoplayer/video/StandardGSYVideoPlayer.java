// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (the library is not served here): written from the project's calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * Plays a url through media3's ExoPlayer on a TextureView, under the controls of getLayoutId()'s
 * layout (whose R.id.progress bar follows playback) and its own title, back, fullscreen and start
 * views. Reports progress to its listener and calls onAutoCompletion at the end.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    static final long PROGRESS_MS = 300;
    protected View mStartButton;
    private final TextureView surface;
    private final TextView title;
    private final ImageView back;
    private final ImageView fullscreen;
    private ExoPlayer player;
    private String url;
    private GSYVideoProgressListener progressListener;
    private final Runnable tick = this::tick;

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * fullFlag is ignored here, while the library uses it to mark the player instance made for
     * full screen.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new TextureView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        start.setOnClickListener(v -> startPlayLogic());
        mStartButton = start;
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The layout of the controls; 0 for none. */
    public int getLayoutId() {
        // This stub always returns 0, so no controls layout is inflated, and tick finds no
        // R.id.progress bar unless a subclass overrides this. The library's StandardGSYVideoPlayer
        // returns its own standard layout instead.
        return 0;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored and nothing is cached, whereas the library caches the media
        // while it plays when this is true.
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }

    /** Touch gestures (seek, volume) are not offered either way. */
    public void setIsTouchWiget(boolean touch) {
    }

    /** The screen is not rotated either way. */
    public void setNeedOrientationUtils(boolean need) {
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        if (player == null) {
            player = new ExoPlayer.Builder(getContext()).build();
            player.setVideoTextureView(surface);
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_ENDED) {
                        onAutoCompletion();
                    }
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    updateStartImage();
                    removeCallbacks(tick);
                    if (isPlaying) {
                        post(tick);
                    }
                }
            });
            GSYVideoManager.instance().setPlaying(player, () -> {
                if (player != null) {
                    player.stop();
                }
            });
        }
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        player.prepare();
        player.play();
        updateStartImage();
    }

    private void tick() {
        if (player == null) {
            return;
        }
        long duration = Math.max(player.getDuration(), 0);
        long position = player.getCurrentPosition();
        long percent = duration > 0 ? position * 100 / duration : 0;
        View progress = findViewById(R.id.progress);
        if (progress instanceof SeekBar) {
            ((SeekBar) progress).setProgress((int) percent);
        }
        if (progressListener != null) {
            progressListener.onProgress(percent, player.getBufferedPercentage(), position, duration);
        }
        if (player.isPlaying()) {
            postDelayed(tick, PROGRESS_MS);
        }
    }

    /** Shows the start button while not playing. */
    public void updateStartImage() {
        mStartButton.setVisibility(player != null && player.isPlaying() ? GONE : VISIBLE);
    }

    /** Called when the video has played to its end. */
    public void onAutoCompletion() {
        removeCallbacks(tick);
        updateStartImage();
    }

    public void onVideoPause() {
        if (player != null) {
            player.pause();
        }
    }

    public void onVideoResume() {
        if (player != null) {
            player.play();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
