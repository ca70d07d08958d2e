package cn.telviria.mt.ui.activity;

import android.view.KeyEvent;
import android.widget.CompoundButton;

/* Routes checked changes to the handler picked by the selector; the target type depends on it. */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    /**
     * Views and activities both implement KeyEvent.Callback. That lets one field hold a
     * JarEditActivity or a LoginActivity.
     */
    public final KeyEvent.Callback target;

    public CheckedChangeDispatcher(KeyEvent.Callback target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (selector) {
            case 0:
                JarEditActivity.onVisibleRangeChanged((JarEditActivity) target, button, checked);
                return;
            case 1:
                LoginActivity.onAgreementToggled((LoginActivity) target, button, checked);
                return;
        }
    }
}
