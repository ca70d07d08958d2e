package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.bean.StoryPlayRoomItem;
import cn.telviria.mt.base.util.ListChange;
import cn.telviria.mt.base.util.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The expected argument type depends on $kind: Boolean for 0, StoryPlayRoomItem for 1, ListChange
 * for 4, and Result for every other kind. A mismatch throws ClassCastException.
 */
public final class StoryPlayResultCallback implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final StoryPlayMainFragment fragment;

    public StoryPlayResultCallback(StoryPlayMainFragment storyPlayMainFragment, int kind) {
        this.$kind = kind;
        this.fragment = storyPlayMainFragment;
    }

    @Override
    public final Object invoke(Object object) {
        StoryPlayMainFragment storyPlayMainFragment;
        Object owner;
        // Kind 0 breaks out to the Boolean handler after the switch. Unlisted kinds, such as 8 or
        // -1, fall to the default onRoomRemoved Result handler.
        switch (this.$kind) {
            default: {
                owner = this.fragment;
                StoryPlayMainFragment.onRoomRemoved((StoryPlayMainFragment)owner, (Result)object);
                return Unit.INSTANCE;
            }
            case 7: {
                owner = this.fragment;
                StoryPlayMainFragment.onRoomPlayResult((StoryPlayMainFragment)owner, (Result)object);
                return Unit.INSTANCE;
            }
            case 6: {
                owner = this.fragment;
                StoryPlayMainFragment.onRoomClosed((StoryPlayMainFragment)owner, (Result)object);
                return Unit.INSTANCE;
            }
            case 5: {
                owner = this.fragment;
                StoryPlayMainFragment.onMyRoomCardResult((StoryPlayMainFragment)owner, (Result)object);
                return Unit.INSTANCE;
            }
            case 4: {
                owner = this.fragment;
                StoryPlayMainFragment.onRoomListChange((StoryPlayMainFragment)owner, (ListChange)object);
                return Unit.INSTANCE;
            }
            case 3: {
                owner = this.fragment;
                StoryPlayMainFragment.onTabListResult((StoryPlayMainFragment)owner, (Result)object);
                return Unit.INSTANCE;
            }
            case 2: {
                owner = this.fragment;
                StoryPlayMainFragment.onStoryPlayInfo((StoryPlayMainFragment)owner, (Result)object);
                return Unit.INSTANCE;
            }
            case 1: {
                storyPlayMainFragment = this.fragment;
                // This target takes the item first and the fragment second, unlike every other
                // case here.
                StoryPlayMainFragment.onCheckInItem((StoryPlayRoomItem)object, (StoryPlayMainFragment)storyPlayMainFragment);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        owner = this.fragment;
        StoryPlayMainFragment.onNotSuperHide((StoryPlayMainFragment)owner, (Boolean)object);
        return Unit.INSTANCE;
    }
}
