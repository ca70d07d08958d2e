package cn.telviria.mt.ui.fragment;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Shared callback: as an accessibility command the target is a {@link SideSheetBehavior}
 * and the index is a sheet state; as a confirm listener the target is a {@link MeFragment}.
 */
public final class MeFragmentCommandListener implements OnConfirmListener, AccessibilityViewCommand {
    public final int index;
    public final Object target;

    public MeFragmentCommandListener(Object object, int index) {
        this.target = object;
        this.index = index;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) this.target).setState(this.index);
        // Always reports the command as handled, whatever the call above did.
        return true;
    }

    @Override
    public void onConfirm() {
        // This works only when the instance was built with a MeFragment; otherwise the cast throws
        // ClassCastException. The method above has the matching rule for SideSheetBehavior.
        MeFragment.onBlackConfirm((MeFragment)this.target, this.index);
    }
}
