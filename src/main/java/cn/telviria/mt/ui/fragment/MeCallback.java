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
        // Kind 3 expects a Boolean. All other kinds, including 0 after the switch and any unlisted
        // value, expect a Result, and a mismatch throws ClassCastException.
        switch (this.$kind) {
            default: {
                return MeFragment.onViewCreated$lambda$72(this.fragment, (Result)object);
            }

            case 6: {
                return MeFragment.loadUserContent$lambda$39(this.fragment, (Result)object);
            }

            case 5: {
                return MeFragment.loadUserContent$lambda$23(this.fragment, (Result)object);
            }

            case 4: {
                return MeFragment.onViewCreated$lambda$73(this.fragment, (Result)object);
            }

            case 3: {
                return MeFragment.onViewCreated$lambda$44(this.fragment, (Boolean)object);
            }

            case 2: {
                return MeFragment.initializeData$lambda$30(this.fragment, (Result)object);
            }

            case 1: {
                return MeFragment.initializeData$lambda$25(this.fragment, (Result)object);
            }

            case 0: 
        }
        return MeFragment.initializeData$lambda$20(this.fragment, (Result)object);
    }
}
