// Stand-in for XPopup's BasePopupView (the library is not served here): written from the project's calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * A popup laid over the whole activity window: it is added to the decor view on show and removed on
 * dismiss. Its content sits in the container that each kind of popup places; touches outside that
 * container and the back key dismiss it as the PopupInfo says.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The container the content goes into. */
    protected abstract Container getPopupContainer();

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Inflates getImplLayoutId() into the container. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getPopupContainer(), true);
        }
    }

    public View getPopupImplView() {
        return getPopupContainer().getChildAt(0);
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = XPopupUtils.context2Activity(getContext());
        if (getParent() != null || activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            if (getPopupContainer().getChildCount() == 0) {
                addInnerContent();
            }
            created = true;
            Container container = getPopupContainer();
            container.maxWidth = getMaxWidth();
            container.maxHeight = getMaxHeight();
            container.fixedWidth = getPopupWidth();
            container.fixedHeight = getPopupHeight();
            onCreate();
        }
        // A blur request gets only the same dark tint as a shadow here; XPopup draws a blurred
        // copy of the screen behind the popup for hasBlurBg.
        setBackgroundColor(popupInfo.hasBlurBg || popupInfo.hasShadowBg ? 0x80000000 : 0);
        ((ViewGroup) activity.getWindow().getDecorView())
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        beforeShow();
        // The popup appears at once with no animation, whatever popupAnimation says, and always in
        // the activity's own window; XPopup animates the show and, unless isViewMode is set, uses
        // a dialog window of its own.
        post(this::onShow);
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            View content = getPopupContainer();
            Rect rect = new Rect();
            content.getHitRect(rect);
            rect.offset((int) content.getTranslationX(), (int) content.getTranslationY());
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    /** Holds the content; keeps it within the popup's fixed or maximum size. */
    public static class Container extends FrameLayout {
        int maxWidth;
        int maxHeight;
        int fixedWidth;
        int fixedHeight;

        public Container(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, fixedWidth, maxWidth), limit(heightMeasureSpec, fixedHeight, maxHeight));
        }

        private static int limit(int spec, int fixed, int max) {
            if (fixed > 0) {
                return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
            }
            if (max > 0 && (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }

    /** Adds a new container to this popup with the given size and gravity. */
    protected Container addContainer(int width, int height, int gravity) {
        Container container = new Container(getContext());
        addView(container, new LayoutParams(width, height, gravity));
        return container;
    }
}
