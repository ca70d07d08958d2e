/*
 * One object can serve as a popup cancel callback or as a switch-state callback, and type decides
 * which static handler each one reaches. The two methods read type separately with different
 * mappings, so the same value can mean different targets depending on which interface fires.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base_view.view.IOSSwitchView;

import com.lxj.xpopup.interfaces.OnCancelListener;

public final class CancelAndSwitchListener implements OnCancelListener, IOSSwitchView.OnSwitchStateChangeListener {
    public final int type;

    public CancelAndSwitchListener(int type) {
        this.type = type;
    }

    @Override // com.lxj.xpopup.interfaces.OnCancelListener
    public final void onCancel() {
        // For cancel, 0 goes to the blacklist handler and 1 to the declined-agreement handler on
        // login; any other value reaches the privacy-setting handler.
        switch (this.type) {
            case 0:
                BlacklistActivity.onDialogCancel();
                return;
            case 1:
                LoginActivity.onAgreementDeclined();
                return;
            default:
                SettingPrivacyActivity.noOp();
                return;
        }
    }

    @Override // cn.telviria.mt.base_view.view.IOSSwitchView.OnSwitchStateChangeListener
    public final void onStateSwitched(boolean isOn) {
        // For a switch change, 2 passes the new state to the shake setting; every other value, 0
        // and 1 included, goes to the show-detail setting.
        switch (this.type) {
            case 2:
                SettingNotificationActivity.applyShakeSetting(isOn);
                return;
            default:
                SettingNotificationActivity.applyShowDetailSetting(isOn);
                return;
        }
    }
}
