/*
 * Shows the diamond bottom sheet on the top activity's fragment manager under the tag "super".
 * onResult is a static hook returning Unit.
 */
package cn.telviria.mt.base.manager

import androidx.fragment.app.FragmentActivity
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.ui.dialog.DiamondBottomDialog
import com.blankj.utilcode.util.ActivityUtils

object DiamondManager {

    /**
     * 展示钻石底部弹框
     */
    fun showDialog() {
        // The cast throws if the top activity is null or is not a FragmentActivity.
        DiamondBottomDialog(Function1Dispatcher(6)::invoke)
            .show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "super")
    }

    @JvmStatic
    fun onResult(result: Boolean?): Any = Unit

}
