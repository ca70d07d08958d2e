/*
 * Supplies a load-more footer for a SmartRefreshLayout that shows only a statically inflated
 * layout. The refresh layout obtains the view through getView and places it by the spinner style.
 * Every state and drag callback is empty, so the footer never changes while it is dragged or
 * loading.
 */
package cn.telviria.mt.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.telviria.mt.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class SignRefreshFootView implements RefreshFooter {
    Context mContext;
    private ConstraintLayout headLayout;

    /**
     * Returning false turns off horizontal drag reporting for this footer.
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    /**
     * Returning false tells the refresh layout that this footer does not display a no-more-data
     * state.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    /**
     * Inflating with a null root means the layout_ attributes on the XML root element are not
     * applied.
     */
    public SignRefreshFootView(Context context) {
        this.mContext = context;
        this.headLayout = (ConstraintLayout) LayoutInflater.from(this.mContext).inflate(R.layout.sign_layout_fresh_foot, null, false);
    }

    /**
     * FixedFront keeps the footer at a fixed position in front of the content instead of moving it
     * with the drag.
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

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headHeight, int extendHeight) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    /**
     * The return value is the number of milliseconds the refresh layout waits after loading
     * finishes before closing the footer. The success flag is ignored.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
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
    public void onReleased(@NonNull RefreshLayout layout, int footHeight, int extendHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }
}
