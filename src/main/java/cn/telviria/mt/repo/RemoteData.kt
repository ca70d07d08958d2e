/*
 * Hands out the app's Retrofit service interfaces in two ways. The xxxApi accessors return one
 * instance per interface, built on first use by a ServiceSupplier and then kept for the life of
 * the object. The getXxxRepo functions call RetrofitUtil.getAPI on every call and store nothing.
 * Only chatLivingRoomApi and the getXxxRepo functions are @JvmStatic, so Java code reaches the
 * other accessors through RemoteData.INSTANCE.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.base.net.remote.RetrofitUtil
import cn.telviria.mt.vm.ServiceSupplier
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

object RemoteData {
    /**
     * A SYNCHRONIZED lazy runs the supplier at most once, even when threads race on first access,
     * and every later read returns the same object. If the supplier throws, the next read tries
     * again. The cast is checked only as a function type, so a supplier that yields another type
     * fails with ClassCastException where the property is read, not here.
     */
    private val initInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceSupplier(7) as () -> InitInfoRepo)
    private val jar by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceSupplier(10) as () -> JarRepo)
    private val attitude by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceSupplier(11) as () -> AttitudeRepo)
    private val mbti by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceSupplier(12) as () -> MbtiRepo)
    private val userInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceSupplier(13) as () -> UserInfoRepo)
    private val news by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceSupplier(14) as () -> NewsRepo)
    private val visit by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceSupplier(15) as () -> VisitRepo)
    private val chatLivingRoom by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceSupplier(16) as () -> ChatLivingRoomRepo)
    private val music by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceSupplier(17) as () -> MusicRepo)
    private val vip by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceSupplier(8) as () -> VipRepo)
    private val task by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceSupplier(9) as () -> TaskRepo)

    /**
     * Reading the lazy property here triggers its one-time creation on the first call.
     */
    fun taskApi(): TaskRepo {
        return task
    }

    fun jarApi(): JarRepo {
        return jar
    }

    fun mbtiApi(): MbtiRepo {
        return mbti
    }

    fun newsApi(): NewsRepo {
        return news
    }

    fun attitudeApi(): AttitudeRepo {
        return attitude
    }

    fun initInfoApi(): InitInfoRepo {
        return initInfo
    }

    fun visitApi(): VisitRepo {
        return visit
    }

    fun userInfoApi(): UserInfoRepo {
        return userInfo
    }

    fun vipApi():VipRepo{
        return vip
    }

    fun musicApi():MusicRepo{
        return music
    }

    @JvmStatic
    fun chatLivingRoomApi():ChatLivingRoomRepo{
        return chatLivingRoom
    }

    /**
     * Nothing is stored here, so whether two calls share an instance depends on
     * RetrofitUtil.getAPI.
     */
    @JvmStatic
    fun getInitInfoRepo(): InitInfoRepo = RetrofitUtil.getAPI(InitInfoRepo::class.java)

    @JvmStatic
    fun getVipRepo(): VipRepo = RetrofitUtil.getAPI(VipRepo::class.java)

    @JvmStatic
    fun getTaskRepo(): TaskRepo = RetrofitUtil.getAPI(TaskRepo::class.java)

    @JvmStatic
    fun getJarRepo(): JarRepo = RetrofitUtil.getAPI(JarRepo::class.java)

    @JvmStatic
    fun getAttitudeRepo(): AttitudeRepo = RetrofitUtil.getAPI(AttitudeRepo::class.java)

    @JvmStatic
    fun getMbtiRepo(): MbtiRepo = RetrofitUtil.getAPI(MbtiRepo::class.java)

    @JvmStatic
    fun getUserInfoRepo(): UserInfoRepo = RetrofitUtil.getAPI(UserInfoRepo::class.java)

    @JvmStatic
    fun getNewsRepo(): NewsRepo = RetrofitUtil.getAPI(NewsRepo::class.java)

    @JvmStatic
    fun getVisitRepo(): VisitRepo = RetrofitUtil.getAPI(VisitRepo::class.java)

    @JvmStatic
    fun getChatLivingRoomRepo(): ChatLivingRoomRepo = RetrofitUtil.getAPI(ChatLivingRoomRepo::class.java)

    @JvmStatic
    fun getMusicRepo(): MusicRepo = RetrofitUtil.getAPI(MusicRepo::class.java)
}
