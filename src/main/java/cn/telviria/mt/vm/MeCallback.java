/*
 * Turns a MeVm and a case id into a Kotlin one-argument function that forwards its argument, with
 * the view model, to a success or error handler for either user info or the visit overview.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.UserInfo;
import cn.telviria.mt.bean.VisitOverview;

import kotlin.jvm.functions.Function1;

public final class MeCallback implements Function1 {
    public final int caseId;
    public final MeVm viewModel;

    public MeCallback(MeVm meVm, int i) {
        this.caseId = i;
        this.viewModel = meVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Even ids 0 and 2 expect loaded data, a UserInfo or a VisitOverview; 1 and any id past 2
        // expect a Throwable.
        switch (this.caseId) {
            case 0:
                return MeVm.onUserInfoLoaded(this.viewModel, (UserInfo) obj);
            case 1:
                return MeVm.onUserInfoError(this.viewModel, (Throwable) obj);
            case 2:
                return MeVm.onVisitOverviewLoaded(this.viewModel, (VisitOverview) obj);
            default:
                return MeVm.onVisitOverviewError(this.viewModel, (Throwable) obj);
        }
    }
}
