package cn.telviria.mt.ui.fragment;

import android.view.View;

/**
 * Click listener for ChatFragment views, with the handler picked by $kind.
 */
public final class ChatClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final ChatFragment fragment;

    public ChatClickListener(ChatFragment chatFragment, int kind) {
        this.$kind = kind;
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the call after the switch and kind 1 its own case. Every other value runs
        // the official-notice handler.
        switch (this.$kind) {
            default: {
                ChatFragment.onOfficialClick(this.fragment, view);
                return;
            }
            case 1: {
                ChatFragment.onOpenNotifyClick(this.fragment, view);
                return;
            }
            case 0: 
        }
        ChatFragment.onInteractionClick(this.fragment, view);
    }
}
