/*
 * Dispatches a Kotlin one-argument function to one of thirty static handlers on the Me, Music,
 * news, notifier, phone login and settings view models, picked by an index set at construction. No
 * view model is stored, so each handler receives only the invoked value. Handlers for failures
 * take a Throwable and those for completed requests take a Unit.
 */
package cn.telviria.mt.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1 {
    /**
     * Indices 0 to 28 map to explicit branches; every other value uses the default branch.
     */
    public final int caseIndex;

    public IndexedCallback(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casting happens at each branch, so new IndexedCallback(2) given a Unit calls
        // MusicVm.onPostVolumeSuccess, but given a Throwable throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                // Counterpart of CommonVmCallback's default branch: the error side of the same
                // MeVm visit request.
                return MeVm.onPostVisitError((Throwable) obj);
            case 1:
                return MusicVm.onPostPauseError((Throwable) obj);
            case 2:
                return MusicVm.onPostVolumeSuccess((Unit) obj);
            case 3:
                return MusicVm.onPostVolumeError((Throwable) obj);
            case 4:
                return MusicVm.onRequestPlayListError((Throwable) obj);
            case 5:
                return MusicVm.onPostModeSuccess((Unit) obj);
            case 6:
                return MusicVm.onPostModeError((Throwable) obj);
            case 7:
                return MusicVm.onRequestPagerError((Throwable) obj);
            case 8:
                return MusicVm.onPostNextSuccess((Unit) obj);
            case 9:
                return MusicVm.ignoreCurPlayingError((Throwable) obj);
            case 10:
                return MusicVm.onPostNextError((Throwable) obj);
            case 11:
                return MusicVm.ignorePlayListAddError((Throwable) obj);
            case 12:
                return MusicVm.onPostPlaySuccess((Unit) obj);
            case 13:
                return MusicVm.onPostPlayError((Throwable) obj);
            case 14:
                return MusicVm.onDelMusicError((Throwable) obj);
            case 15:
                return MusicVm.onPostPauseSuccess((Unit) obj);
            case 16:
                return NewsDetailVm.onVisibleRangeError((Throwable) obj);
            case 17:
                return NewsDetailVm.onVisibleRangeSuccess((Unit) obj);
            case 18:
                return NewsLikeVm.onListError((Throwable) obj);
            case 19:
                return NewsListVm.onVisibleRangeSuccess((Unit) obj);
            case 20:
                return NewsListVm.onVisibleRangeError((Throwable) obj);
            case 21:
                return NewsListVm.onListError((Throwable) obj);
            case 22:
                return NotifierVm.onIgnoreRequestError((Throwable) obj);
            case 23:
                return NotifierVm.onHandleRequestError((Throwable) obj);
            case 24:
                return NotifierVm.onFollowStatusError((Throwable) obj);
            case 25:
                return PhoneLoginVm.onSmsError((Throwable) obj);
            case 26:
                return PhoneLoginVm.onCancelUndoSuccess((Unit) obj);
            case 27:
                return PhoneLoginVm.onCancelUndoError((Throwable) obj);
            case 28:
                return SettingVm.onClearAllError((Throwable) obj);
            // Any index outside 0 to 28 ends here, expecting a Throwable for
            // SettingVm.onClearAllMineError.
            default:
                return SettingVm.onClearAllMineError((Throwable) obj);
        }
    }
}
