/*
 * Turns a view click into a call on one of eight static methods spread over JarEditActivity,
 * SettingCleanActivity and SettingPrivacyActivity. No target is held: each method receives only
 * the clicked view, so the listener keeps no activity reference.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

/* Routes clicks to the static handler picked by the selector. */
public final class SettingClickListener implements View.OnClickListener {
    public final int selector;

    public SettingClickListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                JarEditActivity.ignoreClick(view);
                return;
            case 1:
                SettingCleanActivity.ignoreAllChatDialogClick(view);
                return;
            case 2:
                SettingCleanActivity.ignoreCacheDialogClick(view);
                return;
            case 3:
                SettingCleanActivity.ignoreVisitorDialogClick(view);
                return;
            case 4:
                SettingCleanActivity.ignoreMineVisitorDialogClick(view);
                return;
            case 5:
                SettingCleanActivity.ignoreChatDialogClick(view);
                return;
            case 6:
                SettingCleanActivity.ignoreSignalDialogClick(view);
                return;
            // Selector 7 and any unlisted value, negatives too, reach the privacy handler.
            default:
                SettingPrivacyActivity.onVipCheckClick(view);
                return;
        }
    }
}
