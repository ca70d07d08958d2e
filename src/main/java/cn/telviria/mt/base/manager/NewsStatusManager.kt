/*
 * Decides whether a user's latest status shows as gone, read or unread. It compares the publish
 * time and server time, and checks the last read time kept per uid in a local FastKV store. write
 * records a read time and check reads it back; fetchNewsStatusWith loads statuses for several
 * users.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.NewsStatus
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.coroutine.applicationScope
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base_view.ex.application

import io.fastkv.FastKV

import kotlinx.coroutines.CoroutineScope

/**
 * 最新状态必须依赖时间戳服务器时间
 */
object NewsStatusManager {

    /**
     * 间隔时间超过一天，用户的状态认为无效
     */
    const val H24 = 60 * 60 * 24

    /**
     * Returned by read when nothing is stored for the uid, so it is below any positive publish
     * time.
     */
    const val TS_NULL = -1L

    /**
     * 状态已失效
     */
    const val STATE_GONE = 0

    /**
     * 状态为灰色（读过）
     */
    const val STATE_GREY = 1

    /**
     * 状态为高亮（未读）
     */
    const val STATE_LIGHT = 2

    val fastKV = FastKV.Builder(application, "news").build()

    /**
     * 有的用户还没创建状态，则没有返回值，也是已失效状态
     * @param ts 对方最新发布时间
     */
    fun check(uid: Int, ts: Long, sts: Long): Int {
        val read = read(uid)
        // 本地没读取过
        if (read == TS_NULL) {
            if (ts == 0L) {
                // 表示对方也没发布过新状态
                return STATE_GONE
            }
            // Example: sts 100000 and ts 90000 differ by 10000, within 86400, and read -1 is below
            // ts, so the result is STATE_LIGHT.
            return if (sts - ts > H24) STATE_GONE else if (read >= ts) STATE_GREY else STATE_LIGHT
        }
        // A gap between ts and sts of over 86400 (one day in seconds) means gone; otherwise, a
        // read time at or after ts means grey.
        return if (sts - ts > H24) STATE_GONE else if (read >= ts) STATE_GREY else STATE_LIGHT
    }

    fun write(uid: Int, ts: Long) {
        // Overwrites any earlier time for this uid; later check calls compare against it.
        fastKV.putLong(uid.toString(), ts)
    }

    /**
     * -1默认为从未阅读过
     */
    fun read(uid: Int): Long {
        return fastKV.getLong(uid.toString(), TS_NULL)
    }

    /**
     * @param scope 默认使用全局的scope
     */
    fun fetchNewsStatusWith(
        ids: List<Int>,
        scope: CoroutineScope = application.applicationScope,
        onResult: (List<NewsStatus>) -> Unit
    ) {
        // Ids are sent as one comma-joined query, e.g. [3, 7] becomes "3,7".
        val query = ids.joinToString(",")
        scope.fetch({
            BaseRemoteData.baseNewsApi().getUsersNewsStatus(query)
        }, ManagerResponseDispatcher(onResult, 1)::invoke)
    }

    @JvmStatic
    fun deliverItems(onResult: (List<NewsStatus>) -> Unit, response: ItemsResponse<NewsStatus>): Any {
        onResult(response.items)
        return Unit
    }

}
