/*
 * Gathers unrelated one-argument callbacks from several screens behind one Function1 that captures
 * no screen, so each target is a static method that needs only the incoming value and its return
 * is passed back.
 */
package cn.telviria.mt.ui.activity;

import androidx.fragment.app.FragmentManager;

import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.bean.WantItem;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MiscActivityFunction implements Function1 {
    public final int type;

    public MiscActivityFunction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The type alone picks the route: 7 and 8 both take a Throwable, and 4, 9 and the default
        // all take a Result yet reach different handlers; 10 and any unlisted value go to
        // SuperActivity.
        switch (type) {
            case 0:
                return SignalSendActivity.mapMatch((MatchResult) value);
            case 1:
                return SignalSendActivity.onCountdownTick((Integer) value);
            case 2:
                return EditUserInfoActivity.wantItemName((WantItem) value);
            case 3:
                return JarListWrapListFragment.showGuideSheet((FragmentManager) value);
            case 4:
                return SettingActivity.onRequestResult((Result) value);
            case 5:
                return SettingCleanActivity.onClearSettingChanged((Boolean) value);
            case 6:
                return SignalActivity.onFlagIgnored((Boolean) value);
            case 7:
                return SignalSendActivity.onAnalysisError((Throwable) value);
            case 8:
                return SignalSendActivity.onStreamError((Throwable) value);
            case 9:
                return SignalSendActivity.onSuggestResult((Result) value);
            default:
                return SuperActivity.onPostSettingResult((Result) value);
        }
    }
}
