/*
 * Holds the one NavigationProvider set by register; reading provider before register throws
 * UninitializedPropertyAccessException.
 */
package cn.telviria.mt.base.manager

/**
 * 导航管理类
 */
object NavigationRegistry {

    /**
     * 实现类
     */
    @JvmStatic
    lateinit var provider: NavigationProvider
        private set

    /**
     * 初始化
     *
     * @param provider 实现类
     */
    fun register(provider: NavigationProvider) {
        this.provider = provider
    }

}
