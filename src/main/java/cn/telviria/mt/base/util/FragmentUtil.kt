/*
 * Runs a block on the top activity's support fragment manager; the block is skipped when that
 * activity is absent or is not a FragmentActivity.
 */
package cn.telviria.mt.base.util

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils

object FragmentUtil {
    fun getManager(block:FragmentManager.()->Unit){
        val currentActivity = ActivityUtils.getTopActivity() as? FragmentActivity
       currentActivity?.let {
           block(it.supportFragmentManager)
       }
    }

}
