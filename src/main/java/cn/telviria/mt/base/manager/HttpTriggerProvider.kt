package cn.telviria.mt.base.manager

/**
 * 扩展部分
 */
interface HttpTriggerProvider {

    /**
     * 加载jar包
     */
    fun jarInit()


}
