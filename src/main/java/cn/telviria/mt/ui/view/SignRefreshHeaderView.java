/*
 * Supplies the pull-to-refresh header for a SmartRefreshLayout. The constructor inflates the
 * header layout and loads a PAG animation from the app's assets into its image view.
 * onStartAnimator starts playback when the refresh begins, and onFinish reports the delay before
 * the header closes. The remaining callbacks are empty, so dragging does not alter the header.
 */
package cn.telviria.mt.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.telviria.mt.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

public class SignRefreshHeaderView implements RefreshHeader {
    Context mContext;
    private ConstraintLayout headLayout;
    private PAGImageView imageView;

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    public SignRefreshHeaderView(Context context) {
        this.mContext = context;
        this.headLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.sign_layout_fresh_header, null, false);
        this.imageView = (PAGImageView) this.headLayout.findViewById(R.id.sign_head_pag);
        // The composition is read from assets once per header instance, in the constructor, and
        // each later play call reuses it.
        this.imageView.setComposition(PAGFile.Load(context.getAssets(), "pag/sign_refresh_head.pag"));
    }

    /**
     * FixedFront keeps the header fixed in front of the content rather than moving it with the
     * drag.
     */
    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @Override
    @NonNull
    public View getView() {
        return this.headLayout;
    }

    /**
     * Playback begins here, when the refresh layout starts its refresh animation; no other
     * callback in this class starts it.
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headHeight, int extendHeight) {
        this.imageView.play();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    /**
     * Returns 300, the milliseconds the refresh layout waits after the refresh completes before
     * closing the header. The value is the same whether or not the refresh succeeded.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        this.imageView.clearAnimation();
        return 300;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int headHeight, int extendHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headHeight, int extendHeight) {
    }
}
