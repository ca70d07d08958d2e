package cn.telviria.mt.ui.fragment;

import android.view.View;

/**
 * One click listener class for many MeFragment views. Each view's kind must match its handler,
 * because a wrong kind runs another view's action without any error.
 */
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
        // Kinds 1 to 13 have their own cases, and 0 breaks out to the handler after the switch.
        // Any other value, such as 14 or -1, runs the default handler, so a new kind needs its own
        // case here.
        switch (this.$kind) {
            default: {
                MeFragment.initializeListener$lambda$31$lambda$30(this.fragment, view);
                return;
            }
            case 13: {
                MeFragment.initializeListener$lambda$34$lambda$33(this.fragment, view);
                return;
            }
            case 12: {
                MeFragment.initializeListener$lambda$37$lambda$36(this.fragment, view);
                return;
            }
            case 11: {
                MeFragment.initializeListener$lambda$40$lambda$39(this.fragment, view);
                return;
            }
            case 10: {
                MeFragment.initializeListener$lambda$43$lambda$42(this.fragment, view);
                return;
            }
            case 9: {
                MeFragment.initializeListener$lambda$46$lambda$45(this.fragment, view);
                return;
            }
            case 8: {
                MeFragment.initializeListener$lambda$48$lambda$47(this.fragment, view);
                return;
            }
            case 7: {
                MeFragment.initializeListener$lambda$51$lambda$49(this.fragment, view);
                return;
            }
            case 6: {
                MeFragment.initializeListener$lambda$54$lambda$53(this.fragment, view);
                return;
            }
            case 5: {
                MeFragment.initializeListener$lambda$57$lambda$56(this.fragment, view);
                return;
            }
            case 4: {
                MeFragment.initializeListener$lambda$59$lambda$58(this.fragment, view);
                return;
            }
            case 3: {
                MeFragment.initializeListener$lambda$61$lambda$60(this.fragment, view);
                return;
            }
            case 2: {
                MeFragment.initializeListener$lambda$63$lambda$62(this.fragment, view);
                return;
            }
            case 1: {
                MeFragment.initializeListener$lambda$65$lambda$64(this.fragment, view);
                return;
            }
            case 0: 
        }
        MeFragment.initializeListener$lambda$67$lambda$66(this.fragment, view);
    }
}
