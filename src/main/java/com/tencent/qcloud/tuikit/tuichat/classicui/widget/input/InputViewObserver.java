/*
 * Adapts a lifecycle Observer onto the static flag-change handler of either InputStoryView or
 * InputView, with the kind chosen at construction deciding both the target and the cast of
 * targetLayout.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

public final class InputViewObserver implements Observer {
    // 0 dispatches to InputStoryView, anything else to InputView
    public final int kind;
    public final LinearLayout targetLayout;

    public InputViewObserver(LinearLayout linearLayout, int i) {
        this.kind = i;
        this.targetLayout = linearLayout;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The observed value must be a Boolean, and targetLayout must really be an
                // InputStoryView when kind is 0, or these casts throw ClassCastException.
                InputStoryView.onFlagChanged((InputStoryView) this.targetLayout, (Boolean) obj);
                return;
            default:
                InputView.onFlagChanged((InputView) this.targetLayout, (Boolean) obj);
                return;
        }
    }
}
