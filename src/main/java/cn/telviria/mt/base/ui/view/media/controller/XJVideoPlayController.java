/*
 * Video controller overlay with a cover image, centre start icon, bottom play/pause button, mute
 * toggle, seek bar and time labels. onPlayStateChanged maps player state codes to view visibility
 * and starts or stops progress updates, while setProgress feeds the bar as a 0–100 percentage.
 * Taps on the controller itself are split into single and double taps by a 300 ms window, and the
 * touch-down position is passed to ComboClickCallback. isTouchSeekTo and isTouchPuase let callers
 * disable seeking and tap-to-pause.
 */
package cn.telviria.mt.base.ui.view.media.controller;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.click.TabConfigCallback;
import cn.telviria.mt.base.R;
import cn.telviria.mt.base.ui.view.ControlDragSeekBar;
import cn.telviria.mt.base.ui.view.animator.ViewAnimator;
import cn.telviria.mt.base.util.GlideUtils;
import cn.telviria.mt.base.util.NiceUtil;

public class XJVideoPlayController extends BaseVideoController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public ImageView mCenterStart;
    private ImageView mImage;
    private ControlDragSeekBar mSeekBar;
    private ImageView mIvMute, mIvBottomPlay;
    private TextView mTvCurrentTime, mTvAllRime;

    /**
     * Last ACTION_DOWN position in view coordinates. The touch listener records it before the
     * click fires, and onClick hands it to onComboClick.
     */
    private int[] clickPos = new int[2];
    /**
     * Posted 300 ms after a first tap; if no second tap cancels it, it toggles playback. It skips
     * the toggle once the play button is null or the host activity is finishing or destroyed.
     */
    private Runnable delayToggleRunner = new Runnable() {
        @Override
        public void run() {
            if (mIvBottomPlay == null) return;
            if (getMActivity() == null || getMActivity().isFinishing()
                    || getMActivity().isDestroyed()) return;
            interceptTogglePlay();
        }
    };

    public XJVideoPlayController(@NonNull Context context) {
        super(context);
    }

    boolean isGoneImage = false;
    boolean isTouchSeek = true;
    /**
     * When false, neither taps nor the bottom button toggle playback, because both paths go
     * through interceptTogglePlay.
     */
    boolean isTouchPause = true;
    /**
     * Time of the previous tap on the controller. It starts at 0, so the first tap always takes
     * the delayed single-tap path.
     */
    private long lastClickTime;

    /**
     * Skips if a fade is running or the cover is already hidden. Otherwise it fades alpha from 1
     * to 0 in 500 ms and hands the stop event to a TabConfigCallback with code 7.
     */
    private void goneImage() {
        if (isGoneImage ||  mImage.getVisibility() != View.VISIBLE) {
            return;
        }
        isGoneImage = true;

        ViewAnimator.Companion.animate(mImage).alpha(1, 0).duration(500).onStop(new TabConfigCallback(this, 7)).start();
    }

    private void hideImage() {
        mImage.setVisibility(View.GONE);
        mImage.setAlpha(1F);
        isGoneImage = false;
    }

    public static void hideImageNow(XJVideoPlayController controller) {
        controller.hideImage();
    }

    private void setMute(boolean start) {
        if (start) {
            mIvMute.setImageResource(R.drawable.ic_volume_mute_close);
        } else {
            mIvMute.setImageResource(R.drawable.ic_volume_mute_open);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xj_video_play_controller;
    }

    @Override
    public void initView() {
        super.initView();
        mCenterStart = findViewById(R.id.center_start);
        mImage = findViewById(R.id.image);
        mIvBottomPlay = findViewById(R.id.iv_bottom_play);
        mIvMute = findViewById(R.id.iv_mute);
        mTvCurrentTime = findViewById(R.id.tv_current_time);
        mSeekBar = findViewById(R.id.seekBar);
        mTvAllRime = findViewById(R.id.tv_all_time);
        mIvBottomPlay.setOnClickListener(this);
        mIvMute.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(this);
        setOnClickListener(this);
        // Returns false so the touch still reaches the click listener; only the down position is
        // kept.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)  {
                    clickPos[0] = (int) event.getX();
                    clickPos[1] = (int) event.getY();
                }
                return false;
            }
        });
        // Starts with the open-volume icon without consulting the player's mute state.
        setMute(false);
    }

    @Override
    public void onClick(android.view.View v) {
        if (mControlWrapper == null) return;
        if (v == mIvMute) {
            mControlWrapper.setMute(!mControlWrapper.isMute());
            setMute(mControlWrapper.isMute());
        } else  if (v == mIvBottomPlay) {
            interceptTogglePlay();
        } else if (v == this) {
            ComboClickCallback comboClickCallback = getComboClickCallback();
            if (comboClickCallback != null) {
                // A second tap within 300 ms cancels the pending single-tap toggle and lets the
                // callback decide; playback toggles only if it returns true. Example: taps at 1000
                // and 1200 ms give a 200 ms gap, so the 1000 ms tap never toggles.
                if (System.currentTimeMillis() - lastClickTime < 300) {
                    removeCallbacks(delayToggleRunner);
                    if (comboClickCallback.onComboClick(clickPos)) {
                        interceptTogglePlay();
                    }
                } else {
                    postDelayed(delayToggleRunner, 300);
                }
                // Updated on both paths, so a third quick tap is measured against the second one.
                lastClickTime = System.currentTimeMillis();
                return;
            }
            // With no combo callback, every tap toggles at once with no delay.
            interceptTogglePlay();
        }
    }

    public void interceptTogglePlay() {
        if (isTouchPause) {
            togglePlay();
        }
    }

    public void isTouchSeekTo(boolean canTouchSeekTo) {
        isTouchSeek = canTouchSeekTo;
        if (!canTouchSeekTo) {
            mSeekBar.setTouch(false);
        } else {
            mSeekBar.setTouch(true);
        }
    }

    public void isTouchPuase(boolean canTouchPuase) {
        isTouchPause = canTouchPuase;
        if (canTouchPuase) {
            mIvBottomPlay.setVisibility(VISIBLE);
        } else {
            mIvBottomPlay.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            // State -1 also stops progress updates; state 0 only restores the idle views.
            case -1:
                mCenterStart.setVisibility(View.VISIBLE);
                mImage.setVisibility(View.VISIBLE);
                stopProgress();
                break;
            case 0:
                mCenterStart.setVisibility(View.VISIBLE);
                mImage.setVisibility(View.VISIBLE);
                break;
            // State 3 is the only state in this switch that starts progress updates and shows the
            // pause icon. State 4 shows the start icon and stops the updates.
            case 3:
                mCenterStart.setVisibility(View.GONE);
                goneImage();
                mIvBottomPlay.setImageResource(R.drawable.ic_video_stop);
                startProgress();
                break;
            case 1:
            case 2:
                mCenterStart.setVisibility(View.GONE);
                break;
            case 4:
                mCenterStart.setVisibility(View.VISIBLE);
                mIvBottomPlay.setImageResource(R.drawable.ic_video_start);
                stopProgress();
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses progress updates for the length of the drag; onStopTrackingTouch restarts them
        // only if the player is playing.
        stopProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mControlWrapper == null) return;
        long duration = mControlWrapper.getDuration();
        // Progress is a 0–100 percentage. With duration 200000 ms and progress 25, 200000 * 25 /
        // 100f gives 50000 ms.
        long newPosition = (long) (duration * seekBar.getProgress() / 100f);
        mControlWrapper.seekTo(newPosition);
        if (mControlWrapper.isPlaying()) {
            startProgress();
        }
    }

    @Override
    public void setCover(String path) {
        super.setCover(path);
        if (mImage != null) {
            GlideUtils.loadImg(mImage, path, -1);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        // Converts position to a 0–100 percentage in float, then casts down. Example: position
        // 30000 of duration 120000 gives 25.
        mSeekBar.setProgress((int) (100f * position / duration), true);
        mTvCurrentTime.setText(NiceUtil.formatTime(position));
        mTvAllRime.setText(NiceUtil.formatTime(duration));
    }

    @Override
    public void setScaleType(int type) {
        // Type 5 crops the cover to fill the view; any other value fits it whole inside.
        if (type == 5) {
            mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            mImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
