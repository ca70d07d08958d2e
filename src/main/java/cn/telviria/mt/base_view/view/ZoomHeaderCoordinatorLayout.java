/*
 * Lets a header view stretch when the user pulls down while the content reports it is at its
 * start. setPullZoom must be called first with the header, its height and an IPullZoom callback;
 * until both view and callback are set, all touches go straight to CoordinatorLayout.
 * onInterceptTouchEvent claims a downward move past the touch slop, then onTouchEvent turns each
 * further move into pullEvent, which scales the header about its bottom centre and shifts the
 * whole layout. On release smoothScrollToTop animates the scale back to 1. mLastMotionY and
 * mIsBeingDragged are shared by both touch handlers.
 */
package cn.telviria.mt.base_view.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Describe CoordinatorLayout拉伸下拉实现
 */
public class ZoomHeaderCoordinatorLayout extends CoordinatorLayout {

    //摩擦
    private static final float FRICTION = 2.0f;

    private View mZoomView;      //被缩放的头部view
    private int mZoomViewHeight;    //头部view的高度
    /**
     * Decides both whether zooming is enabled and whether a pull may start, and is told of each
     * pull step and its end.
     */
    private IPullZoom mPullZoom;
    private float mLastMotionY;
    private int mTouchSlop;
    /**
     * Set by either touch handler when a pull begins, cleared on ACTION_UP or ACTION_CANCEL.
     */
    private boolean mIsBeingDragged = false;
    /**
     * True once a move has actually applied zoom, so a release only animates back after real
     * stretching.
     */
    private boolean isZooming = false;      //标记是否放大
    /**
     * Restores scale after release; a new pull cancels it so both don't drive the header at once.
     */
    private ValueAnimator valueAnimator;

    public ZoomHeaderCoordinatorLayout(Context context) {
        super(context, null);
        init(context);
    }

    public ZoomHeaderCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public ZoomHeaderCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 检查是否开始拖动
     */
    private void checkDragEnable(MotionEvent event) {
        // A drag starts here only if the finger is more than 1px below the stored y and the
        // callback says it is ready.
        if (event.getRawY() - mLastMotionY > 1.0f) {
            if (isReadyForPullStart()) {
                mIsBeingDragged = true;
            }
        }
    }


    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Static accessors used by the animator listener in smoothScrollToTop.
     */
    public static View getZoomView(ZoomHeaderCoordinatorLayout zoomHeaderCoordinatorLayout) {
        return zoomHeaderCoordinatorLayout.mZoomView;
    }

    public static int getZoomViewHeight(ZoomHeaderCoordinatorLayout zoomHeaderCoordinatorLayout) {
        return zoomHeaderCoordinatorLayout.mZoomViewHeight;
    }

    /**
     * ry is last y minus current y, so a finger moving down 40px gives -40 and height -20; an
     * upward move gives a positive ry, clamped to 0 and so no zoom.
     */
    private void pullEvent(float ry) {
        //只取下拉的距离(负值), 并按摩擦系数减小
        final int height = Math.round(Math.min(ry, 0f) / FRICTION);
        pullHeaderToZoom(height);

        if (null != mPullZoom) {
            mPullZoom.onPullZooming(height);
        }
    }

    /**
     * 拉动HeaderView来拉伸缩放
     *
     * @param scrollValue 滚动值
     */
    private void pullHeaderToZoom(int scrollValue) {
        // A running restore animation is cancelled so it can't overwrite the scale set by this
        // pull.
        if (null != valueAnimator && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }

        //放大倍数
        float scale = -((scrollValue * 1.0f) / mZoomViewHeight) + mZoomView.getScaleX();
        //判断计算结果
        if (Float.isInfinite(scale) || Float.isNaN(scale)) {
            // Scale builds on the current one: height 400, scale 1.0 and scrollValue -20 give 0.05
            // + 1.0 = 1.05. A zoom height of 0 makes the division infinite or NaN, and the scale
            // then falls back to 1.
            scale = 1f;
        }

        //设置中心点
        mZoomView.setPivotX(mZoomView.getWidth() / 2f);
        // The pivot is the bottom centre, so the header grows up and sideways while its bottom
        // edge stays put.
        mZoomView.setPivotY(mZoomView.getHeight());

        //放大View
        mZoomView.setScaleX(scale);
        mZoomView.setScaleY(scale);

        //始终放大至底部
        float translationY = (-scrollValue / 2);
        // -scrollValue / 2 is integer division before widening, so -20 moves the layout down 10
        // but -5 moves it only 2; the shift adds up across moves.
        setTranslationY(getTranslationY() + translationY);
    }

    private void smoothScrollToTop() {
        if (null != valueAnimator && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }

        // Animates from whatever scale the pull reached back to 1.
        valueAnimator = ValueAnimator.ofFloat(mZoomView.getScaleX(), 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object value = animation.getAnimatedValue();
                if (null != value && value instanceof Float) {
                    float scaleValue = ((Float) value).floatValue();
                    getZoomView(ZoomHeaderCoordinatorLayout.this).setScaleY(scaleValue);
                    getZoomView(ZoomHeaderCoordinatorLayout.this).setScaleX(scaleValue);

                    //始终放大至底部
                    float translateValue = (scaleValue - 1f) * getZoomViewHeight(ZoomHeaderCoordinatorLayout.this) / 2f;
                    // This sets an absolute translation, replacing the sum built during the pull;
                    // scale 1.05 with height 400 gives 10, and 0 at scale 1.
                    setTranslationY(translateValue);
                }
            }
        });

        valueAnimator.setDuration(250);
        //设置减速插入器
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * 是否支持顶部下拉放大
     *
     * @return 是否支持
     */
    public boolean isPullToZoomEnabled() {
        // Both header and callback are needed; without either, neither touch handler does any
        // zooming.
        return (null != mZoomView && null != mPullZoom);
    }

    /**
     * 是否准备好下拉拉伸
     *
     * @return 是否准备好下拉拉伸
     */
    public boolean isReadyForPullStart() {
        // Reads mPullZoom without a null check, so it needs setPullZoom first; the touch handlers
        // only reach it after isPullToZoomEnabled passes.
        return mPullZoom.isReadyForPullStart();
    }

    public boolean isZooming() {
        return isZooming;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //如果不支持下拉拉伸，则直接处理
        if (!isPullToZoomEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }

        final int action = ev.getAction();

        //如果事件是抬起或也取消的，则重置拖动标记
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // Up or cancel ends any drag before the normal intercept logic runs.
            mIsBeingDragged = false;
            return super.onInterceptTouchEvent(ev);
        } else if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            // Once dragging, every later event except ACTION_DOWN is taken from the children.
            return true;
        }

        //根据当前的状态处理事件
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (isReadyForPullStart()) {
                    final float y = ev.getY(), dy = y - mLastMotionY;
                    final float yDiff = Math.abs(dy);
                    // With a slop of 8, dy 10 starts the drag and moves the baseline; dy -10
                    // (upward) leaves the flag as it is; dy 5 clears it.
                    if (yDiff > mTouchSlop) {
                        if (dy >= 1.0f && isReadyForPullStart()) {
                            mLastMotionY = y;
                            mIsBeingDragged = true;
                        }
                    } else {
                        mIsBeingDragged = false;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                if (isReadyForPullStart()) {
                    // The start y is recorded only when ready, giving later MOVE checks their
                    // baseline.
                    mLastMotionY = ev.getY();
                    mIsBeingDragged = false;
                } else {
                    mIsBeingDragged = false;
                }
                break;
            }
        }

        // Intercepts while dragging, otherwise leaves the decision to CoordinatorLayout.
        return mIsBeingDragged || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isPullToZoomEnabled()) {
            return super.onTouchEvent(ev);
        }

        //如果是按下的拖拽动作, 且有边缘滑动, 则直接交给父类处理, 不做缩放(比如侧滑动作)
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
            // A DOWN that touches a screen edge goes to super without zooming.
            return super.onTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // A drag may also start here when the intercept pass did not claim the gesture.
                if (!mIsBeingDragged) {
                    checkDragEnable(ev);
                }

                //如果正在拖拽的话, 调用拖拽事件, 完成背景缩放
                if (mIsBeingDragged) {
                    //调用拖动事件
                    pullEvent(mLastMotionY - ev.getY());

                    //更新坐标
                    mLastMotionY = ev.getY();
                    // The baseline moves on each step, so each pullEvent gets only the change
                    // since the last move, and the scale adds up in pullHeaderToZoom.
                    isZooming = true;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // getY() reads the first pointer, so a second finger resets the baseline to that
                // first pointer's position.
                mLastMotionY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_UP:
                //手指离开, 动画恢复原始大小
            case MotionEvent.ACTION_CANCEL: {
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;

                    // UP falls through to the CANCEL branch; the restore animation and
                    // onPullZoomEnd run only if zoom was applied.
                    if (isZooming()) {
                        smoothScrollToTop();
                        if (null != mPullZoom) {
                            mPullZoom.onPullZoomEnd();
                        }

                        isZooming = false;
                    }
                    // The event that ends a drag is consumed here so children don't receive it.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // Consuming DOWN while ready makes later MOVE events come to this handler.
                if (isReadyForPullStart()) {
                    mLastMotionY = ev.getY();
                    return true;
                }
                break;
            }
        }

        return super.onTouchEvent(ev);
    }

    public void setPullZoom(View zoomView, int zoomHeight, IPullZoom pullZoom) {
        // zoomView must be non-null since it is used right away, and zoomHeight is the divisor for
        // scale and restore translation.
        mZoomView = zoomView;
        mZoomViewHeight = zoomHeight;
        mPullZoom = pullZoom;

        //为了能够下拉拉伸
        mZoomView.setClickable(true);
    }
}
