package cn.telviria.mt.base.manager

/**
 * HttpTriggerProvider 注册类
 */
object HttpTriggerRegistry {

    /**
     * 实现类
     */
    lateinit var provider: HttpTriggerProvider
        /**
         * Only register assigns this. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private set

    /**
     * 初始化
     *
     * @param provider 实现类
     */
    fun register(provider: HttpTriggerProvider) {
        HttpTriggerRegistry.provider = provider
    }

}
