/*
 * Registered by InitManager; jarInit passes straight through to JarInitManager.init.
 */
package cn.telviria.mt.manager

import cn.telviria.mt.base.manager.HttpTriggerProvider

/**
 * HTTP 456 means the jar (密罐) needs its temporary identity: the identity flow starts again.
 */
object HttpTriggerProviderImpl : HttpTriggerProvider {

    override fun jarInit() {
        JarInitManager.init()
    }
}
