/*
 * Acts as a one-argument Kotlin function that casts its input to Result and hands it to one of
 * five ExploreFragment load handlers, returning whatever that handler returns.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class ExploreResultCallback implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final ExploreFragment fragment;

    public ExploreResultCallback(ExploreFragment exploreFragment, int kind) {
        this.$kind = kind;
        this.fragment = exploreFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 1 to 3 have their own cases, and kind 0 breaks out to the planet handler below.
        // Every other value, such as 4 or -1, goes to onSignModelLoaded. Each branch casts to
        // Result, so any other argument type throws ClassCastException.
        switch (this.$kind) {
            default: {
                return ExploreFragment.onSignModelLoaded(this.fragment, (Result)object);
            }

            case 3: {
                return ExploreFragment.onAttitudeQuestionResult(this.fragment, (Result)object);
            }

            case 2: {
                return ExploreFragment.onSignalReplyLoaded(this.fragment, (Result)object);
            }

            case 1: {
                return ExploreFragment.onUserInfoLoaded(this.fragment, (Result)object);
            }

            case 0: 
        }
        return ExploreFragment.onPlanetLoaded(this.fragment, (Result)object);
    }
}
