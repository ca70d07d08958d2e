/*
 * Packs an int value, a kind selector and a target object into one Runnable so several int-taking
 * callbacks can share a class. run switches on kind, casts target to the type that case expects
 * and passes value to it. Callers must pair each kind with a matching target type, or run throws
 * ClassCastException.
 */
package cn.telviria.mt.base.ui.view.media.player;

import androidx.core.content.res.ResourcesCompat;

import cn.telviria.mt.ui.activity.JarEditActivity;
import cn.telviria.mt.ui.activity.MainActivity;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ProgressPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatFileDownloadProxy;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects which callback run invokes; 0 to 6 have their own cases and every other value
     * reaches the default branch.
     */
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * The argument order is value and then kind, the reverse of the field order, so a caller
     * passing (kind, value) would swap them.
     */
    public DispatchRunnable(int value, int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioFocusHelper.handleFocusChange((AudioFocusHelper) this.target, value);
                return;
            case 1:
                AudioHelper.handleFocusChange((AudioHelper) this.target, value);
                return;
            case 2:
                ((JarEditActivity) this.target).updateTextCount(value);
                return;
            case 3:
                MainActivity.restoreSelectedTab((MainActivity) this.target, value);
                return;
            case 4:
                ProgressPresenter.notifyProgress((ProgressPresenter.ProgressListener) this.target, value);
                return;
            case 5:
                // Unlike the other cases, target goes through as a plain Object rather than being
                // cast here.
                ChatFileDownloadProxy.b(value, this.target);
                return;
            case 6:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(value);
                return;
            // Any kind other than 0 to 6 lands here, so target must be a SideSheetBehavior, which
            // settles its sheet into the state value once laid out.
            default:
                ((SideSheetBehavior<?>) this.target).setState(value);
                return;
        }
    }

    // Always dispatches to ChatFileDownloadProxy (kind 5).
    public DispatchRunnable(int value, Object target) {
        this.kind = 5;
        this.value = value;
        this.target = target;
    }
}
