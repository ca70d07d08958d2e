package cn.telviria.mt.base.net

import cn.telviria.mt.base.net.remote.RetrofitUtil

/**
 * 业务相关网络请求
 */
object BaseRemoteData {
    /**
     * Each service proxy is created on first use and then reused. Kotlin's lazy is synchronized by
     * default, so concurrent first calls still build one instance.
     */
    private val baseLogin by lazy {
        RetrofitUtil.getAPI(BaseLoginRepo::class.java)
    }
    private val signal by lazy {
        RetrofitUtil
            .getAPI(SignalRepo::class.java)
    }
    private val conversation by lazy {
        RetrofitUtil
            .getAPI(ConversationRepo::class.java)
    }
    private val sys by lazy {
        RetrofitUtil
            .getAPI(SysRepo::class.java)
    }
    private val userMatch by lazy {
        RetrofitUtil
            .getAPI(UserMatchRepo::class.java)
    }
    private val baseChatLivingRoom by lazy {
        RetrofitUtil
            .getAPI(BaseChatLivingRoomRepo::class.java)
    }
    private val baseUser by lazy {
        RetrofitUtil
            .getAPI(BaseUserRepo::class.java)
    }
    private val baseDouble by lazy {
        RetrofitUtil
            .getAPI(BaseDoubleRepo::class.java)
    }
    private val baseNews by lazy {
        RetrofitUtil
            .getAPI(BaseNewsRepo::class.java)
    }
    private val baseVip by lazy {
        RetrofitUtil
            .getAPI(BaseVipRepo::class.java)
    }
    private val basePay by lazy {
        RetrofitUtil
            .getAPI(BasePayRepo::class.java)
    }
    private val baseReport by lazy {
        RetrofitUtil
            .getAPI(ReportRepo::class.java)
    }
    private val storyPlay by lazy {
        RetrofitUtil.getAPI(StoryPlayRepo::class.java)
    }

    @JvmStatic
    fun conversationApi(): ConversationRepo = conversation



    @JvmStatic
    fun storyPlayApi(): StoryPlayRepo = storyPlay


    /**
     * These accessors only hand back the cached proxy, so repeated calls never rerun
     * RetrofitUtil.getAPI.
     */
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

}
