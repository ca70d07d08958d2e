/*
 * Delivers a random storyline outcome to StoryPlayVm: opcode 0 passes the RandomStoryline to
 * onSysRandom, and every other opcode passes a Throwable to onSysRandomError. The callback's
 * result is returned.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.RandomStoryline;

import kotlin.jvm.functions.Function1;

public final class StoryPlayStorylineHandler implements Function1 {
    public final StoryPlayVm viewModel;
    public final int opcode;

    public StoryPlayStorylineHandler(StoryPlayVm viewModel, int n) {
        this.opcode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (opcode) {
            case 0:
                return StoryPlayVm.onSysRandom(viewModel, (RandomStoryline)object);
        }
        return StoryPlayVm.onSysRandomError(viewModel, (Throwable)object);
    }
}
