package cn.telviria.mt.base.net

import cn.telviria.mt.base.manager.EnvManager
import cn.telviria.mt.base.net.remote.IBaseUrl

/**
 * Reads EnvManager.getApi() on every get call, so an environment switch applies to later requests.
 */
class AppBaseUrl : IBaseUrl {
    override fun get() = EnvManager.getApi()
}
