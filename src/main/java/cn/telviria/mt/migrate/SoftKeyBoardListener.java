/*
 * Detects the soft keyboard opening and closing by measuring a view's visible window height on
 * every global layout pass. The constructor registers the layout callback. The static setListener
 * methods build an instance and then attach the caller's OnSoftKeyBoardChangeListener, which
 * receives the height change in pixels. rootViewVisibleHeight carries state between passes: the
 * last height accepted as a settled keyboard state.
 */
package cn.telviria.mt.migrate;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 *软键盘高度监听
 */
public class SoftKeyBoardListener {

    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    /**
     * Zero means no pass has been measured yet. After the first pass it only changes when a jump
     * of more than 200 pixels is reported.
     */
    int rootViewVisibleHeight;//纪录根视图的显示高度
    private View rootView;

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public SoftKeyBoardListener(Activity diaLogActivity) {
        this(diaLogActivity.getWindow().getDecorView());
    }

    public SoftKeyBoardListener(View diaLogView) {
        // With no view or no observer nothing is registered, so a callback set later never fires.
        if (diaLogView == null || diaLogView.getViewTreeObserver() == null) {
            return;
        }
        //给主窗体设置监听
        diaLogView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    //判断窗口可见区域大小
                    Rect r = new Rect();
                    diaLogView.getWindowVisibleDisplayFrame(r);
                    //获取可见区域的高度
                    int screenHeight = r.height();
                    System.out.println(screenHeight + "");
                    // The first pass only records the baseline and reports nothing.
                    if (rootViewVisibleHeight == 0) {
                        rootViewVisibleHeight = screenHeight;
                        return;
                    }
                    //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
                    if (rootViewVisibleHeight == screenHeight) {
                        return;
                    }
                    //根视图显示高度变小超过200，可以看作软键盘显示了
                    if (rootViewVisibleHeight - screenHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - screenHeight);
                        }
                        rootViewVisibleHeight = screenHeight;
                        return;
                    }
                    //根视图显示高度变大超过200，可以看作软键盘隐藏了
                    if (screenHeight - rootViewVisibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener.keyBoardHide(screenHeight - rootViewVisibleHeight);
                        }
                        rootViewVisibleHeight = screenHeight;
                        return;
                    }
                });

    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * activity和dialog传入window.decorview 和dialogview参数
     */
    public static void setListener(Activity diaLogActivity, OnSoftKeyBoardChangeListener softKeyBoardChangeListener) {
        setListener(diaLogActivity.getWindow().getDecorView(), softKeyBoardChangeListener);
    }

    public static void setListener(View diaLogView, OnSoftKeyBoardChangeListener softKeyBoardChangeListener) {
        new SoftKeyBoardListener(diaLogView).setOnSoftKeyBoardChangeListener(softKeyBoardChangeListener);
    }

}
