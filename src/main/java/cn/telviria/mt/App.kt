/*
 * Runs InitManager at startup and registers a service that forwards "initProgress" calls carrying
 * an Int status and a String tag to JarInitManager.postGuideKey; on terminate it cancels the
 * shared applicationScope.
 */
package cn.telviria.mt

import android.app.Application
import cn.telviria.mt.base.coroutine.applicationScope
import cn.telviria.mt.base.service.InitProgressService
import cn.telviria.mt.manager.InitManager
import cn.telviria.mt.manager.JarInitManager
import com.tencent.qcloud.tuicore.interfaces.ITUIService
import kotlinx.coroutines.cancel

open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        InitManager.init(this)
        InitProgressService.register(object : ITUIService {
            override fun onCall(method: String, param: Map<String, Any>?): Any? {
                if (method == "initProgress" && param != null) {
                    // 接收初始化进度，交给 JarInitManager
                    val status = param["status"] as? Int
                    if (status != null) {
                        // A missing or non-String tag ends the call with null and posts nothing; a
                        // non-Int status is skipped the same way.
                        val tag = param["tag"] as? String ?: return null
                        JarInitManager.postGuideKey(tag, status)
                    }
                }
                return null
            }
        })
    }

    override fun onTerminate() {
        super.onTerminate()
        applicationScope.cancel()
    }
}
