package cn.telviria.mt.base.manager

import android.os.Bundle

/**
 * Callers reach these methods through NavigationRegistry.provider, which must be registered before
 * the first call, or the lateinit read throws.
 */
interface NavigationProvider {

    /**
     * 跳转到登录页
     */
    fun login()


    /**
     * 跳转到登出页
     */
    fun logout()

    /**
     *  消息
     */
    fun notifier()

    /**
     *  官方消息
     */
    fun notifierOfficial()


    /**
     * 跳转到用户主页
     *
     * @param uid uid
     */
    fun userHome(uid: Int)

    /**
     * 信号
     */
    fun signal()


    /**
     * 询问 - 主页
     */
    fun chatLivingRoom(targetId: Int, invitation: Int)


    /**
     * 跳转到通用页面
     *
     * @param host 路由
     * @param bundle Bundle
     */
    fun universal(host: String, bundle: Bundle)


    /**
     * 跳转到web
     *
     * @param url url
     * @param hideBar 是否隐藏 bar
     */
    fun web(url: String, hideBar: Boolean)

    /**
     * 跳转到社区
     *
     * @param path path
     */
    fun newsPost(path: String)

}
