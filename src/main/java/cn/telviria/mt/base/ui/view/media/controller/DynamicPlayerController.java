/*
 * Video controller overlay that shows a cover image and a centre start icon while idle, fades the
 * cover out once playback advances, and offers a mute toggle. initView binds the views from
 * getLayoutId's layout, and the other methods here read those fields. onPlayStateChanged switches
 * visibility per state code. Mute clicks flip the mute state on mControlWrapper and then redraw
 * the icon from the wrapper's reported state, so the icon follows the player rather than the
 * click.
 */
package cn.telviria.mt.base.ui.view.media.controller;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.click.TabConfigCallback;
import cn.telviria.mt.base.R;
import cn.telviria.mt.base.ui.view.animator.ViewAnimator;
import cn.telviria.mt.base.util.GlideUtils;

public class DynamicPlayerController extends BaseVideoController implements View.OnClickListener {

    private ImageView mCenterStart;
    private ImageView mIvTvMute;
    private ImageView mImage;

    /**
     * Guards against restarting the fade while one is under way. It is set when a fade starts and
     * cleared by hideImage or by state -1/0.
     */
    boolean isGoneImage = false;

    public DynamicPlayerController(@NonNull Context context) {
        super(context);
    }

    public DynamicPlayerController(@NonNull Context context, boolean isMute) {
        super(context);
        setMute(isMute);
    }

    /**
     * Returns early if a fade is already running or the cover is not visible, so repeated state
     * changes start at most one fade at a time.
     */
    private void goneImage() {
        if (isGoneImage || mImage.getVisibility() != View.VISIBLE) {
            return;
        }
        isGoneImage = true;
        ViewAnimator.Companion.animate(mImage).alpha(1, 0).duration(500).onStop(new TabConfigCallback(this, 6)).start();
    }

    /**
     * Alpha is reset to 1 after hiding so the cover is fully opaque when state -1 or 0 makes it
     * visible again.
     */
    private void hideImage() {
        mImage.setVisibility(View.GONE);
        mImage.setAlpha(1F);
        isGoneImage = false;
    }

    /**
     * Static entry so code outside the class can reach the private hideImage.
     */
    public static void hideImageNow(DynamicPlayerController controller) {
        controller.hideImage();
    }

    /**
     * true shows the closed-volume icon, false the open one.
     */
    private void setMute(boolean start) {
        if (start) {
            mIvTvMute.setImageResource(R.drawable.ic_volume_mute_close);
        } else {
            mIvTvMute.setImageResource(R.drawable.ic_volume_mute_open);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dynamic_player_controller;
    }

    @Override
    public void initView() {
        super.initView();
        mCenterStart = findViewById(R.id.iv_start_view);
        mIvTvMute = findViewById(R.id.iv_tv_mute);
        mImage = findViewById(R.id.image);
        mIvTvMute.setOnClickListener(this);
        // Shows the muted icon without consulting the player's actual mute state, until the first
        // click syncs it.
        setMute(true);
    }

    @Override
    public void onClick(android.view.View v) {
        if (mControlWrapper == null) {
            return;
        }
        if (v == mIvTvMute) {
            mControlWrapper.setMute(!mControlWrapper.isMute());
            setMute(mControlWrapper.isMute());
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case -1:
            case 0:
                isGoneImage = false;
                mCenterStart.setVisibility(View.VISIBLE);
                mImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                goneImage();
                mCenterStart.setVisibility(View.GONE);
                mIvTvMute.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCenterStart.setVisibility(View.GONE);
                goneImage();
                mIvTvMute.setVisibility(View.VISIBLE);
                break;
            case 1:
                mCenterStart.setVisibility(View.GONE);
                break;
            case 4:
                goneImage();
                mCenterStart.setVisibility(View.VISIBLE);
                mIvTvMute.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setCover(@Nullable String imagePath) {
        super.setCover(imagePath);
        if (mImage != null) {
            GlideUtils.loadImg(mImage, imagePath, -1);
        }
    }

    @Override
    public void setScaleType(int type) {
        // Type 5 crops the cover to fill the view; every other value fits it whole inside.
        if (type == 5) {
            mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            mImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
