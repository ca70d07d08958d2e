/*
 * Binds a MusicVm and a case id into a Kotlin one-argument function covering success results only;
 * the matching music failures are routed through IndexedCallback, which holds no view model.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.bean.MusicPlaying;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MusicCallback implements Function1 {
    public final int caseId;
    public final MusicVm viewModel;

    public MusicCallback(MusicVm musicVm, int i) {
        this.caseId = i;
        this.viewModel = musicVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 takes a MusicPlaying, 1 and 2 take an ItemsResponse for the play list and the pager,
        // and any other id takes the Unit from adding to the play list.
        switch (this.caseId) {
            case 0:
                return MusicVm.onRequestCurPlayingSuccess(this.viewModel, (MusicPlaying) obj);
            case 1:
                return MusicVm.onRequestPlayListSuccess(this.viewModel, (ItemsResponse) obj);
            case 2:
                return MusicVm.onRequestPagerSuccess(this.viewModel, (ItemsResponse) obj);
            default:
                return MusicVm.onPlayListAddSuccess(this.viewModel, (Unit) obj);
        }
    }
}
