/*
 * Gives one shared access point to every business Retrofit service. Private lazy fields each hold
 * one repo instance built by a cast Function0Dispatcher, and the plain accessor functions return
 * those cached instances. A second group of @JvmStatic create functions builds a repo through
 * RetrofitUtil.getAPI and returns it typed as Any, so callers must cast the result themselves.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.coroutine.Function0Dispatcher
import cn.telviria.mt.base.net.remote.RetrofitUtil

/**
 * 业务相关网络请求
 */
@Suppress("UNCHECKED_CAST")
object BaseRemoteData {
    /**
     * Each delegate runs its initializer once, on first read, under Kotlin's default synchronized
     * lazy mode, so concurrent first callers share one instance. The unchecked cast only gives the
     * result its declared repo type.
     */
    private val baseLogin by lazy(Function0Dispatcher(9) as () -> BaseLoginRepo)
    private val signal by lazy(Function0Dispatcher(15) as () -> SignalRepo)
    private val conversation by lazy(Function0Dispatcher(11) as () -> ConversationRepo)
    private val sys by lazy(Function0Dispatcher(14) as () -> SysRepo)
    private val userMatch by lazy(Function0Dispatcher(13) as () -> UserMatchRepo)
    private val baseChatLivingRoom by lazy(Function0Dispatcher(12) as () -> BaseChatLivingRoomRepo)
    private val baseUser by lazy(Function0Dispatcher(8) as () -> BaseUserRepo)
    private val baseDouble by lazy(Function0Dispatcher(16) as () -> BaseDoubleRepo)
    private val baseNews by lazy(Function0Dispatcher(18) as () -> BaseNewsRepo)
    private val baseVip by lazy(Function0Dispatcher(17) as () -> BaseVipRepo)
    private val basePay by lazy(Function0Dispatcher(10) as () -> BasePayRepo)
    private val baseReport by lazy(Function0Dispatcher(19) as () -> ReportRepo)
    private val storyPlay by lazy(Function0Dispatcher(20) as () -> StoryPlayRepo)

    @JvmStatic
    fun conversationApi(): ConversationRepo = conversation



    @JvmStatic
    fun storyPlayApi(): StoryPlayRepo = storyPlay


    fun baseDoubleApi(): BaseDoubleRepo = baseDouble

    fun baseLoginApi(): BaseLoginRepo = baseLogin

    fun baseNewsApi(): BaseNewsRepo = baseNews

    fun basePayApi(): BasePayRepo = basePay

    fun baseReportApi(): ReportRepo = baseReport

    fun baseUserApi(): BaseUserRepo = baseUser

    fun baseVipApi(): BaseVipRepo = baseVip

    fun chatLivingRoomApi(): BaseChatLivingRoomRepo = baseChatLivingRoom

    fun signalApi(): SignalRepo = signal

    fun sysApi(): SysRepo = sys

    fun userMatchApi(): UserMatchRepo = userMatch


    /**
     * Each create function passes one repo interface to RetrofitUtil.getAPI and widens the result
     * to Any. Function names do not match the interface they build: for example, createGiftApi
     * builds BaseDoubleRepo and createSettingApi builds StoryPlayRepo, so go by the class
     * argument.
     */
    @JvmStatic
    fun createLoginApi(): Any = RetrofitUtil.getAPI(BaseLoginRepo::class.java)

    @JvmStatic
    fun createMessageApi(): Any = RetrofitUtil.getAPI(SignalRepo::class.java)

    @JvmStatic
    fun createChatApi(): Any = RetrofitUtil.getAPI(ConversationRepo::class.java)

    @JvmStatic
    fun createConfigApi(): Any = RetrofitUtil.getAPI(SysRepo::class.java)

    @JvmStatic
    fun createMatchApi(): Any = RetrofitUtil.getAPI(UserMatchRepo::class.java)

    @JvmStatic
    fun createLiveApi(): Any = RetrofitUtil.getAPI(BaseChatLivingRoomRepo::class.java)

    @JvmStatic
    fun createUserApi(): Any = RetrofitUtil.getAPI(BaseUserRepo::class.java)

    @JvmStatic
    fun createGiftApi(): Any = RetrofitUtil.getAPI(BaseDoubleRepo::class.java)

    @JvmStatic
    fun createCommonApi(): Any = RetrofitUtil.getAPI(BaseNewsRepo::class.java)

    @JvmStatic
    fun createVipApi(): Any = RetrofitUtil.getAPI(BaseVipRepo::class.java)

    @JvmStatic
    fun createPayApi(): Any = RetrofitUtil.getAPI(BasePayRepo::class.java)

    @JvmStatic
    fun createUploadApi(): Any = RetrofitUtil.getAPI(ReportRepo::class.java)

    @JvmStatic
    fun createSettingApi(): Any = RetrofitUtil.getAPI(StoryPlayRepo::class.java)
}
