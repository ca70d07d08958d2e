/*
 * Holds one pending push (chat type and sender) and a separate pending uri in memory until a later
 * caller takes them. Push data is read once through consumePendingPush, which clears it. The uri
 * has its own setter and check, and clear() does not reset it.
 */
package cn.telviria.mt.manager

import android.util.Log

/**
 * 待处理推送管理器
 * 
 * 暂存推送消息数据，等到合适的时机再取出处理。
 */
object PendingPushManager {
    private const val TAG = "PendingPushManager"

    /** 待处理的聊天类型 */
    var pendingChatType: Int? = null
        private set

    /** 待处理的发送者ID */
    var pendingSender: String? = null
        private set

    /** 待处理的 uri */
    var pendingUri: String = ""

    /**
     * 保存待处理的推送数据
     * @param chatType 聊天类型
     * @param sender 发送者ID
     */
    fun savePendingPush(chatType: Int?, sender: String?) {
        pendingChatType = chatType
        pendingSender = sender
        Log.d(TAG, "savePendingPush: chatType=$chatType, sender=$sender")
    }
    fun saveUri(uri: String) {
        pendingUri = uri
    }

    /**
     * 检查是否有待处理的推送数据
     * @return true 表示有待处理的推送（至少有 sender）
     */
    fun hasPendingPush(): Boolean {
        // Only the sender decides here: a chat type saved with a null sender is not reported, and
        // consumePendingPush returns null for it.
        return pendingSender != null
    }

    fun hasPendingUri(): Boolean {
        return !pendingUri.isNullOrEmpty()
    }

    /**
     * 获取并清空待处理数据（类似于消费一次）
     * 使用后会自动清空，防止重复处理
     * @return Pair<chatType, sender>，如果没有待处理数据则返回 null
     */
    fun consumePendingPush(): Pair<Int?, String?>? {
        if (!hasPendingPush()) {
            return null
        }
        // The pair is built before clear() resets both fields, so the caller still gets the values
        // that were saved.
        val result = Pair(pendingChatType, pendingSender)
        clear()
        Log.d(TAG, "consumePendingPush: chatType=${result.first}, sender=${result.second}")
        return result
    }

    /**
     * 清空待处理的推送数据（不包括 uri）
     */
    fun clear() {
        pendingChatType = null
        pendingSender = null
        Log.d(TAG, "cleared pending push data")
    }
}
