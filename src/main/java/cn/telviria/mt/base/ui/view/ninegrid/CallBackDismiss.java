/*
 * A single-method callback, so callers can pass a lambda.
 */
package cn.telviria.mt.base.ui.view.ninegrid;

/**
 * Told when the full-screen image viewer is closed with back.
 */
public interface CallBackDismiss {
    void PhotoDismiss();
}
