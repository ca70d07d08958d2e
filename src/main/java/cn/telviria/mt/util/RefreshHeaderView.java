/*
 * A pull-to-refresh header for the SmartRefreshLayout library that stacks two PAG animation views
 * in one inflated layout. While the user drags, onMoving loads both PAG files on first use and
 * moves the first view's progress with the drag percent. onReleased starts the second view
 * playing, and onStateChanged switches which view is visible and rewinds the second when the
 * header returns to idle or to a fresh pull. getView hands the layout built in the constructor to
 * the refresh layout.
 */
package cn.telviria.mt.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.telviria.mt.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class RefreshHeaderView implements RefreshHeader {
    /**
     * Set before the files are read so the assets load at most once per instance, on the first
     * drag rather than at construction.
     */
    private boolean isPAGLoaded = false;
    Context mContext;
    private RelativeLayout headLayout;
    private PAGView imageView;
    private PAGView imageView2;

    public RefreshHeaderView(Context context) {

        this.mContext = context;
        // Inflated with no parent; the refresh layout attaches it after taking it from getView.
        headLayout = (RelativeLayout) View.inflate(mContext, R.layout.layout_fresh_header, null);
        imageView = headLayout.findViewById(R.id.defaultHead);
        imageView2 = headLayout.findViewById(R.id.defaultHead2);
    }

    private void loadPAGIfNeeded() {
        if (!isPAGLoaded) {
            isPAGLoaded = true;
            // 在这里加载PAG文件
            PAGFile pagFile1 = PAGFile.Load(mContext.getAssets(), "pag/refresh1.pag");
            imageView.setComposition(pagFile1);

            PAGFile pagFile2 = PAGFile.Load(mContext.getAssets(), "pag/refresh2.pag");
            imageView2.setComposition(pagFile2);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // 按需加载PAG文件
        loadPAGIfNeeded();
        
        Log.d("headhead", "onMoving: percent"+percent+"height"+height+"maxDragHeight"+maxDragHeight);
        // The drag percent can exceed 1 when pulled past the header height; clamping holds the
        // first animation on its last frame, e.g. 1.4 becomes 1.
        if(percent>=1){
            percent = 1;
        }
        imageView.setProgress(percent);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Only starts playback; whether the second view is shown is decided separately in
        // onStateChanged.
        imageView2.play();
    }

    /**
     * 开始动画
     *
     * @param refreshLayout RefreshLayout
     * @param height       最终的高度
     * @param maxDragHeight 最大拖动的高度
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * 动画结束，并且隐藏后回调
     *
     * @param refreshLayout RefreshLayout
     * @param success       数据是否成功刷新
     * @return 完成动画所需时间
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Delay in milliseconds the layout is told to wait after a refresh finishes, per the
        // method's own doc.
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        Log.d("headhead", "onStateChanged: oldState"+oldState+"newState"+newState);
        // None and PullDownToRefresh rewind and hide the second view and show the first;
        // Refreshing swaps them. Any other state leaves visibility as it was.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // Progress is reset to 0 so the next refresh plays the second animation from its
                // first frame.
                imageView2.setProgress(0);
                imageView2.stop();
                imageView2.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                break;
            case Refreshing:
                imageView2.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @NonNull
    @Override
    public View getView() {
        return headLayout;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // No horizontal drag support, so onHorizontalDrag is left empty.
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
