/*
 * Routes init-progress reports through TUICore's service registry: a handler is registered under
 * SERVICE_NAME, and initProgress calls it with status and tag packed into a parameter map.
 */
package cn.telviria.mt.base.service

import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUIService

object InitProgressService {

    const val SERVICE_NAME = "InitProgressService"

    const val METHOD_INIT_PROGRESS = "initProgress"
    const val PARAM_STATUS = "status"
    const val PARAM_TAG = "tag"

    /**
     * The handler passed to register receives status and tag in the map under PARAM_STATUS and
     * PARAM_TAG.
     */
    fun initProgress(status: Int, tag: String) {
        TUICore.callService(
            SERVICE_NAME,
            METHOD_INIT_PROGRESS,
            mapOf(
                PARAM_STATUS to status,
                PARAM_TAG to tag
            )
        )
    }

    fun register(service: ITUIService) {
        TUICore.registerService(SERVICE_NAME, service)
    }

}
