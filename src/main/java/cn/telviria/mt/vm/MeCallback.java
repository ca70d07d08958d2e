package cn.telviria.mt.vm;

import cn.telviria.mt.bean.UserInfo;
import cn.telviria.mt.bean.VisitOverview;

import kotlin.jvm.functions.Function1;

/**
 * Even ids are loaded results and odd ids are errors: 0 user info, 1 its error, 2 visit overview,
 * any other id the overview error.
 */
public final class MeCallback implements Function1 {
    public final int caseId;
    public final MeVm viewModel;

    public MeCallback(MeVm meVm, int i) {
        this.caseId = i;
        this.viewModel = meVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MeVm meVm = this.viewModel;
        switch (this.caseId) {
            case 0:
                return MeVm.onUserInfoLoaded(meVm, (UserInfo) obj);
            case 1:
                return MeVm.onUserInfoError(meVm, (Throwable) obj);
            case 2:
                return MeVm.onVisitOverviewLoaded(meVm, (VisitOverview) obj);
            default:
                return MeVm.onVisitOverviewError(meVm, (Throwable) obj);
        }
    }
}
