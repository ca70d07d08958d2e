/*
 * Supplies shared values from static accessors chosen by the opcode fixed at construction. Opcodes
 * 0–2 give VisitVm data holders, 3 the result of GlobalState.a(), 4–5 the BaseViewModel loading
 * and toast holders, 6 the RetrofitUtil app base URL, and 7 onward RemoteData repositories. invoke
 * takes no input and returns the accessor's result unchanged as an Object.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.mvvm.vm.BaseViewModel;
import cn.telviria.mt.base.net.remote.RetrofitUtil;
import cn.telviria.mt.repo.RemoteData;

import com.tencent.qcloud.tuikit.tuicallkit.state.GlobalState;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    public final int opcode;

    public ServiceSupplier(int n) {
        this.opcode = n;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 0:
                return VisitVm.newStatusData();
            case 1:
                return VisitVm.newLimitData();
            case 2:
                return VisitVm.newListEvent();
            case 3:
                return GlobalState.a();
            case 4:
                return BaseViewModel.newLoadingData();
            case 5:
                return BaseViewModel.newToastEvent();
            case 6:
                return RetrofitUtil.getAppBaseUrl();
            case 7:
                return RemoteData.getInitInfoRepo();
            case 8:
                return RemoteData.getVipRepo();
            case 9:
                return RemoteData.getTaskRepo();
            case 10:
                return RemoteData.getJarRepo();
            case 11:
                return RemoteData.getAttitudeRepo();
            case 12:
                return RemoteData.getMbtiRepo();
            case 13:
                return RemoteData.getUserInfoRepo();
            case 14:
                return RemoteData.getNewsRepo();
            case 15:
                return RemoteData.getVisitRepo();
            case 16:
                return RemoteData.getChatLivingRoomRepo();
        }
        // Opcode 17 and any opcode outside 0 to 16, negatives included, reach this music
        // repository accessor.
        return RemoteData.getMusicRepo();
    }
}
