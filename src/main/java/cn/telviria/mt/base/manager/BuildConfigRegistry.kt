/*
 * Holds one BuildconfigProvider; reading provider before register throws
 * UninitializedPropertyAccessException.
 */
package cn.telviria.mt.base.manager

object BuildConfigRegistry {
    @JvmStatic
    lateinit var provider: BuildconfigProvider
        private set

    fun register(provider: BuildconfigProvider) {
        this.provider = provider
    }
}
