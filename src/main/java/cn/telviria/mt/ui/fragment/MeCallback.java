/*
 * Acts as a one-argument Kotlin function that routes a loaded value to one of eight MeFragment
 * result handlers and returns that handler's result.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class MeCallback implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final MeFragment fragment;

    public MeCallback(MeFragment meFragment, int kind) {
        this.$kind = kind;
        this.fragment = meFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 1 to 6 have their own cases, and kind 0 breaks out to the user-info handler below.
        // Every other value, such as 7 or -1, goes to onBlacklistLoaded.
        switch (this.$kind) {
            default: {
                return MeFragment.onBlacklistLoaded(this.fragment, (Result)object);
            }

            case 6: {
                return MeFragment.onBlacklistPosted(this.fragment, (Result)object);
            }

            case 5: {
                return MeFragment.onWalletResult(this.fragment, (Result)object);
            }

            case 4: {
                return MeFragment.onTagListResult(this.fragment, (Result)object);
            }

            // This is the only branch that expects a Boolean. All the others cast to Result, so
            // passing the wrong type for the kind throws ClassCastException.
            case 3: {
                return MeFragment.onEditResult(this.fragment, (Boolean)object);
            }

            case 2: {
                return MeFragment.onProgressResult(this.fragment, (Result)object);
            }

            case 1: {
                return MeFragment.onOverviewResult(this.fragment, (Result)object);
            }

            case 0: 
        }
        return MeFragment.onUserInfoResult(this.fragment, (Result)object);
    }
}
