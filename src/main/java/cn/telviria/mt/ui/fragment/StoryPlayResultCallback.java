package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.bean.StoryPlayRoomItem;
import cn.telviria.mt.base.util.ListChange;
import cn.telviria.mt.base.util.Result;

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
        // -1, fall to the default onViewCreated Result handler.
        switch (this.$kind) {
            default: {
                owner = this.fragment;
                return StoryPlayMainFragment.onViewCreated$lambda$60((StoryPlayMainFragment)owner, (Result)object);
            }
            case 7: {
                owner = this.fragment;
                return StoryPlayMainFragment.initializeData$lambda$50((StoryPlayMainFragment)owner, (Result)object);
            }
            case 6: {
                owner = this.fragment;
                return StoryPlayMainFragment.onViewCreated$lambda$58((StoryPlayMainFragment)owner, (Result)object);
            }
            case 5: {
                owner = this.fragment;
                return StoryPlayMainFragment.initializeData$lambda$55((StoryPlayMainFragment)owner, (Result)object);
            }
            case 4: {
                owner = this.fragment;
                return StoryPlayMainFragment.initializeData$lambda$45((StoryPlayMainFragment)owner, (ListChange)object);
            }
            case 3: {
                owner = this.fragment;
                return StoryPlayMainFragment.onViewCreated$lambda$67((StoryPlayMainFragment)owner, (Result)object);
            }
            case 2: {
                owner = this.fragment;
                return StoryPlayMainFragment.initializeData$lambda$37((StoryPlayMainFragment)owner, (Result)object);
            }
            case 1: {
                storyPlayMainFragment = this.fragment;
                // This target takes the item first and the fragment second, unlike every other
                // case here.
                return StoryPlayMainFragment.onCheckInItem$lambda$20((StoryPlayRoomItem)object, (StoryPlayMainFragment)storyPlayMainFragment);
            }
            case 0: 
        }
        owner = this.fragment;
        return StoryPlayMainFragment.initializeListener$lambda$35((StoryPlayMainFragment)owner, (Boolean)object);
    }
}
