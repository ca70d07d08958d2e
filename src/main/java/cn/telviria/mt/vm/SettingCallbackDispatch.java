/*
 * Forwards settings, notification list and clearing results to one settings view model callback
 * fixed at construction. It casts the argument to the callback's parameter type and returns the
 * callback's result.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.base.bean.UserSetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Routes request results to the SettingVm callback selected by caseIndex. */
public final class SettingCallbackDispatch implements Function1 {
    public final SettingVm vm;
    public final int caseIndex;

    public SettingCallbackDispatch(SettingVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        // The settings load (1) and the settings post (8) both deliver a UserSetting, each to its
        // own callback. Clear-all-mine (0) and clear-all (5) have only Unit success cases. Any
        // index above 8 or below 0 reaches the post settings error.
        switch (caseIndex) {
            case 0:
                return SettingVm.onClearAllMineSuccess(vm, (Unit) p0);
            case 1:
                return SettingVm.onSettingLoaded(vm, (UserSetting) p0);
            case 2:
                return SettingVm.onSettingError(vm, (Throwable) p0);
            case 3:
                return SettingVm.onNotificationLoaded(vm, (ItemsResponse) p0);
            case 4:
                return SettingVm.onNotificationError(vm, (Throwable) p0);
            case 5:
                return SettingVm.onClearAllSuccess(vm, (Unit) p0);
            case 6:
                return SettingVm.onClearChatListSuccess(vm, (Unit) p0);
            case 7:
                return SettingVm.onClearChatListError(vm, (Throwable) p0);
            case 8:
                return SettingVm.onPostSettingLoaded(vm, (UserSetting) p0);
            default:
                return SettingVm.onPostSettingError(vm, (Throwable) p0);
        }
    }
}
