/*
 * Acts as a one-argument Kotlin function that routes observed values to nine StoryPlayMainFragment
 * handlers, chosen by kind. invoke ignores whatever each handler does and always yields
 * Unit.INSTANCE.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.bean.StoryPlayRoomItem;
import cn.telviria.mt.base.util.ListChange;
import cn.telviria.mt.base.util.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoryPlayResultCallback implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final StoryPlayMainFragment fragment;

    public StoryPlayResultCallback(StoryPlayMainFragment storyPlayMainFragment, int kind) {
        this.$kind = kind;
        this.fragment = storyPlayMainFragment;
    }

    /**
     * The argument type depends on kind: Boolean for 0, StoryPlayRoomItem for 1, ListChange for 4
     * and Result for the rest. A mismatch throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object object) {
        // Kind 0 breaks out to the Boolean handler after the switch. Unlisted kinds, such as 8 or
        // -1, fall to the default onRoomRemoved Result handler.
        switch (this.$kind) {
            default: {
                StoryPlayMainFragment.onRoomRemoved(this.fragment, (Result)object);
                return Unit.INSTANCE;
            }
            case 7: {
                StoryPlayMainFragment.onRoomPlayResult(this.fragment, (Result)object);
                return Unit.INSTANCE;
            }
            case 6: {
                StoryPlayMainFragment.onRoomClosed(this.fragment, (Result)object);
                return Unit.INSTANCE;
            }
            case 5: {
                StoryPlayMainFragment.onMyRoomCardResult(this.fragment, (Result)object);
                return Unit.INSTANCE;
            }
            case 4: {
                StoryPlayMainFragment.onRoomListChange(this.fragment, (ListChange)object);
                return Unit.INSTANCE;
            }
            case 3: {
                StoryPlayMainFragment.onTabListResult(this.fragment, (Result)object);
                return Unit.INSTANCE;
            }
            case 2: {
                StoryPlayMainFragment.onStoryPlayInfo(this.fragment, (Result)object);
                return Unit.INSTANCE;
            }
            case 1: {
                // This handler takes the item first and the fragment second, the reverse of every
                // other call here.
                StoryPlayMainFragment.onCheckInItem((StoryPlayRoomItem)object, this.fragment);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // This is reached only for kind 0, since every case above returns.
        StoryPlayMainFragment.onNotSuperHide(this.fragment, (Boolean)object);
        return Unit.INSTANCE;
    }
}
