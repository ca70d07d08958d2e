/*
 * Routes clicks from MeFragment's views to fifteen handlers, with one instance per view and the
 * handler fixed by the kind passed to the constructor. Each handler receives the fragment and the
 * clicked view.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

public final class MeClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final MeFragment fragment;

    public MeClickListener(MeFragment meFragment, int kind) {
        this.$kind = kind;
        this.fragment = meFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 1 to 13 map to their own cases, and kind 0 leaves the switch for onLlVisitorClick
        // below. Values outside 0 to 13, such as 14 or -1, run onLlAttitudeClick through the
        // default case. A new kind number without its own case would therefore run the attitude
        // handler.
        switch (this.$kind) {
            default: {
                MeFragment.onLlAttitudeClick(this.fragment, view);
                return;
            }
            case 13: {
                MeFragment.onBtnSettingClick(this.fragment, view);
                return;
            }
            case 12: {
                MeFragment.onFlAddClick(this.fragment, view);
                return;
            }
            case 11: {
                MeFragment.onBtnBackClick(this.fragment, view);
                return;
            }
            case 10: {
                MeFragment.onBtnChatClick(this.fragment, view);
                return;
            }
            case 9: {
                MeFragment.onBtnEditClick(this.fragment, view);
                return;
            }
            case 8: {
                MeFragment.onIvAvatarClick(this.fragment, view);
                return;
            }
            case 7: {
                MeFragment.onFlSuperClick(this.fragment, view);
                return;
            }
            case 6: {
                MeFragment.onFlDiamondClick(this.fragment, view);
                return;
            }
            case 5: {
                MeFragment.onIvBgTopClick(this.fragment, view);
                return;
            }
            case 4: {
                MeFragment.onOwnTagClick(this.fragment, view);
                return;
            }
            case 3: {
                MeFragment.onOtherTagClick(this.fragment, view);
                return;
            }
            case 2: {
                MeFragment.onBtnMoreClick(this.fragment, view);
                return;
            }
            case 1: {
                MeFragment.onLlFollowClick(this.fragment, view);
                return;
            }
            // This case is empty and has no return, so control drops past the switch to the
            // visitor handler.
            case 0: 
        }
        MeFragment.onLlVisitorClick(this.fragment, view);
    }
}
