package cn.telviria.mt.repo

import cn.telviria.mt.base.net.remote.RetrofitUtil
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * Holds one Retrofit proxy per repo interface. Each accessor returns the same instance every time.
 */
object RemoteData {
    /**
     * SYNCHRONIZED makes concurrent first calls build each proxy only once. Nothing is built until
     * its accessor is first used.
     */
    private val initInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitUtil.getAPI(InitInfoRepo::class.java) }
    private val jar by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitUtil.getAPI(JarRepo::class.java) }
    private val attitude by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitUtil.getAPI(AttitudeRepo::class.java) }
    private val mbti by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitUtil.getAPI(MbtiRepo::class.java) }
    private val userInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitUtil.getAPI(UserInfoRepo::class.java) }
    private val news by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitUtil.getAPI(NewsRepo::class.java) }
    private val visit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitUtil.getAPI(VisitRepo::class.java) }
    private val chatLivingRoom by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitUtil.getAPI(ChatLivingRoomRepo::class.java) }
    private val music by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitUtil.getAPI(MusicRepo::class.java) }
    private val vip by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitUtil.getAPI(VipRepo::class.java) }
    private val task by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitUtil.getAPI(TaskRepo::class.java) }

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

    /**
     * Lets Java call RemoteData.chatLivingRoomApi() directly. From Java, the other accessors need
     * RemoteData.INSTANCE.
     */
    @JvmStatic
    fun chatLivingRoomApi():ChatLivingRoomRepo{
        return chatLivingRoom
    }


}
