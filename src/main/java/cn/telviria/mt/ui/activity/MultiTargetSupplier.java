/*
 * Packs a no-argument Kotlin function with two captured objects whose classes depend on type; each
 * branch casts first and second, calls a static handler on a different screen and returns its
 * result.
 */
package cn.telviria.mt.ui.activity;

import android.app.Activity;
import android.view.View;

import cn.telviria.mt.base.event.MTTaskItemReward;
import cn.telviria.mt.base.page.BaseActivity;
import cn.telviria.mt.bean.JarDetail;
import cn.telviria.mt.ui.pop.SignalBottomSheet;

import kotlin.jvm.functions.Function0;

public final class MultiTargetSupplier implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiTargetSupplier(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 is the jar detail like, 1 opens the post screen from a view, and 2 opens the reward
        // page from an activity; 3 and any other value request recording permission for the signal
        // bottom sheet.
        switch (type) {
            case 0:
                return JarDetailActivity.onLikeConfirmed((JarDetail) first, (JarDetailActivity) second);
            case 1:
                return JarListWrapListFragment.openPostActivity((View) first, (JarListWrapListFragment) second);
            case 2:
                return MainActivity.openRewardPage((Activity) first, (MTTaskItemReward) second);
            default:
                return SignalBottomSheet.requestRecordPermission((BaseActivity) first, (SignalBottomSheet) second);
        }
    }
}
