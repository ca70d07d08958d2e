package cn.telviria.mt.base.manager

object BuildConfigRegistry {
    /**
     * register must run before getProvider, or the lateinit access throws.
     */
    private lateinit var provider: BuildconfigProvider

    fun register(provider: BuildconfigProvider) {
        this.provider = provider
    }

    fun getProvider(): BuildconfigProvider {
        return provider
    }
}
