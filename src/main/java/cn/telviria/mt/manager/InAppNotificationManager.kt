/*
 * Shows in-app banners for incoming IM messages that arrive outside the chat the user has open.
 * init registers an SDK message listener, and each received message goes through handleNewMessage.
 * That method filters out unwanted messages, asks the conversation manager for the unread count,
 * and hands off to processNotification. processNotification fetches a per-conversation status for
 * one-to-one chats, or group info for story groups, before calling InAppMessageNotification.show.
 * Chat pages must call enterChat and exitChat to keep the open-chat filter current, and the status
 * stored in currentData later decides where a banner tap routes.
 */
package cn.telviria.mt.manager

import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import cn.telviria.mt.base.bean.ConversationStatus
import cn.telviria.mt.base.bean.StoryCustomBean
import cn.telviria.mt.base.inter_face.MTFetchCallback
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.NotifyManager
import cn.telviria.mt.base.nim.NewConversationListUtil
import cn.telviria.mt.base.util.SoundUtils
import cn.telviria.mt.base_view.ex.AppHolderEx
import cn.telviria.mt.base_view.util.VibrateUtil
import cn.telviria.mt.ui.activity.MainActivity
import cn.telviria.mt.ui.activity.SignalActivity
import cn.telviria.mt.ui.view.InAppMessageNotification
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.util.TIMCommonUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.MTTipsMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.MessageTypingBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

object InAppNotificationManager {
    /**
     * Guards init so the message listener and click listener are registered at most once.
     */
    private var isInitialized = false

    // Store current chat info to filter out notifications for the open chat
    @Volatile
    var currentChatUserId: String? = null

    /**
     * Volatile like the user id, so a write from enterChat or exitChat is visible to whichever
     * thread runs the message callbacks.
     */
    @Volatile
    var currentChatGroupId: String? = null

    /**
     * Holds the status from the last successful one-to-one lookup and is cleared when a group
     * message is processed. handleNotificationClick reads it to pick the target screen. Unlike the
     * chat ids, it is not volatile.
     */
    var currentData:ConversationStatus? = null

    /**
     * Call this when entering a C2C or Group chat page
     */
    fun enterChat(userId: String? = null, groupId: String? = null) {
        // Passing only one id leaves the other null, so a message of the other kind never matches
        // the open chat.
        currentChatUserId = userId
        currentChatGroupId = groupId
    }

    /**
     * Call this when exiting a chat page
     */
    fun exitChat() {
        // Both ids are cleared together, so after exit no incoming message counts as the open
        // chat.
        currentChatUserId = null
        currentChatGroupId = null
    }

    private fun handleNewMessage(msg: V2TIMMessage) {
        // 1. Check if message is from self
        if (msg.isSelf) return

        // Parsing to a bean lets the checks below skip tip and typing messages; a null bean means
        // no sound or banner at all.
        val bean = ChatMessageParser.parsePresentMessage(msg)
        if (bean != null && bean !is MTTipsMessageBean && bean !is MessageTypingBean) {
            // 2. Check if it's the current chat
            val isGroupMessage = !TextUtils.isEmpty(msg.groupID)
            // Group messages compare on groupID and one-to-one messages on userID. For example, a
            // C2C message from user 42 while currentChatUserId is 42 is dropped, even if a group
            // id is also set.
            val isSameChat = if (isGroupMessage) {
                msg.groupID == currentChatGroupId
            } else {
                msg.userID == currentChatUserId
            }

            if (isSameChat) return
            if (!isGroupMessage) {
                // A sender id that parses below 3000, such as 2999, ends here with no sound or
                // banner. Non-numeric ids continue, because toIntOrNull returns null for them.
                val userId=bean.userId!!.toIntOrNull()
                if (userId!=null&&userId<3000) {
                    return
                }
            }

            // 3. Get unread count for badge
            val conversationId = if (isGroupMessage) {
                // The boolean tells TIMCommonUtil whether to build a group or a user conversation
                // id, since the two differ.
                TIMCommonUtil.getConversationIdByID(msg.groupID, true)
            } else {
                TIMCommonUtil.getConversationIdByID(msg.userID, false)
            }

            V2TIMManager.getConversationManager().getConversation(conversationId, object : V2TIMValueCallback<V2TIMConversation> {
                override fun onSuccess(conversation: V2TIMConversation?) {
                    // A missing conversation counts as zero unread, the same value the error path
                    // passes.
                    val unreadCount = conversation?.unreadCount ?: 0
                    processNotification(msg, isGroupMessage, isSameChat, unreadCount)
                }

                override fun onError(code: Int, desc: String?) {
                    // Failing to read the count still notifies, just with a badge of 0.
                    processNotification(msg, isGroupMessage, isSameChat, 0)
                }
            })
        }
    }

    /**
     * Runs from the SDK callback once the unread count is known. One-to-one messages wait for a
     * second async status lookup. Group messages play the sound at once, and only story groups go
     * on to show a banner.
     */
    private fun processNotification(msg: V2TIMMessage, isGroupMessage: Boolean, isSameChat: Boolean, unreadCount: Int) {
        if (isSameChat) return

        // C2C: fetch the conversation status before notifying
        if (!isGroupMessage) {
            NewConversationListUtil.checkConversationByTecent(msg.userID, object : MTFetchCallback<ConversationStatus> {
                override fun onSuccess(result: ConversationStatus) {
                    currentData = result
                    // Vibration needs both the global shake switch and signal_enable on this
                    // conversation, while the sound below plays regardless of either flag.
                    if (NotifyManager.shakeOpen && result.signal_enable) {
                        VibrateUtil.vibrateShort(TUIChatService.getAppContext())
                    }
                    SoundUtils.getInstance().play(TUIChatService.getAppContext(), R.raw.im_newmessage)
                    
                    // Check if we should suppress the notification based on current page
                    if (result.signal_enable || result.enable) {
                        if (shouldSuppressNotification(result)) {
                            return
                        }
                        
                        // Falls back to a fixed placeholder name when the message carries no
                        // nickname.
                        val nickname = msg.nickName ?: "未知用户"
                        val faceUrl = msg.faceUrl
                        val content = ChatMessageParser.getDisplayString(msg) ?: ""
                        
                        InAppMessageNotification.show(
                                nickname,
                                faceUrl,
                                content,
                                if (isGroupMessage) null else msg.userID,
                                msg.groupID,
                                unreadCount,
                                result
                        )
                    }
                }

                // A failed status lookup leaves currentData unchanged and produces no sound,
                // vibration or banner.
                override fun onError(e: Throwable) {}
            })
            // Stops C2C messages from also reaching the group sound and banner path below.
            return
        }

        SoundUtils.getInstance().play(TUIChatService.getAppContext(), R.raw.im_newmessage)
        // Clearing here means a later banner tap no longer routes by the previous one-to-one
        // status.
        currentData = null
        
        if (isGroupMessage) {
            val isStoryGroup = TIMCommonUtil.isChatStoryGroup(msg.groupID)
            if (isStoryGroup) {
                val content = ChatMessageParser.getDisplayString(msg) ?: ""
                val faceUrl = msg.faceUrl 
                
                // Fetch Group Info to get real name
                val groupIDList = listOf(msg.groupID)
                V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                    override fun onSuccess(result: List<V2TIMGroupInfoResult>?) {
                         // Kept as the title when the group has no name.
                         var title = "Story Group"
                         if (!result.isNullOrEmpty()) {
                             title = result[0].groupInfo.groupName ?: title
                             var avatar=""
                             val extData = result[0].groupInfo.customInfo
                             // Try to extract extJson if available
                             val extJsonBytes = extData?.get("extJson")
                             if (extJsonBytes != null) {
                                 try {
                                     val extJson = String(extJsonBytes)
                                     // Use Gson to parse to Bean
                                     val gson = com.google.gson.Gson()
                                     // Round-tripping through JsonObject normalises the text
                                     // before it is bound to StoryCustomBean. A parse failure is
                                     // caught below, and the banner still shows.
                                     val cleanJson = gson.toJson(gson.fromJson(extJson, com.google.gson.JsonObject::class.java))
                                     val storyBean = gson.fromJson(cleanJson, StoryCustomBean::class.java)
                                     
                                     if (storyBean != null) {
                                         // Only anonymous stories pick an avatar. The field used
                                         // depends on whether the current account id equals the
                                         // story owner and on msg.isSelf; otherwise the avatar
                                         // stays empty.
                                         if (storyBean.is_anonymity == 1){
                                             if (storyBean.owner == AccountManager.id.toIntOrNull()) {
                                                 avatar = if (msg.isSelf) {
                                                     storyBean.owner_avatar?:""
                                                 } else {
                                                     storyBean.avatar?:""
                                                 }
                                             } else {
                                                 avatar = if (msg.isSelf) {
                                                     storyBean.avatar?:""
                                                 } else {
                                                     storyBean.owner_avatar?:""
                                                 }
                                             }
                                         }
                                         try {
                                             // Replaces the group name with owner_name and the
                                             // story name joined by a fixed separator, with a null
                                             // story name treated as empty.
                                             title=storyBean.owner_name+"和"+(storyBean.name?:"")
                                         } catch (e: Exception) {
                                             e.printStackTrace()
                                         }
                                     }
                                 } catch (e: Exception) {
                                     e.printStackTrace()
                                 }
                             }

                             
                             // Shown only when the result list is non-empty. No user id or status
                             // is passed, so a tap routes by group id alone.
                             InAppMessageNotification.show(
                                    title,
                                    avatar,
                                    content,
                                    null, // userId
                                    msg.groupID, // groupId
                                    unreadCount,
                                    null
                             )
                         }
                    }

                    override fun onError(errCode: Int, errMsg: String?) {
                        // If fetch fails, show with default title
                        InAppMessageNotification.show(
                                "Story Group",
                                faceUrl,
                                content,
                                null,
                                msg.groupID,
                                unreadCount,
                                null
                        )
                    }
                })
            }
        }
    }

    private fun shouldSuppressNotification(result: ConversationStatus): Boolean {
        // With no activity in front, nothing is suppressed.
        val topActivity = ActivityUtils.getTopActivity() ?: return false
        // SignalActivity in front hides the banner only for conversations with signal_enable set.
        if (topActivity is SignalActivity&&result.signal_enable) {
            return true
        }
        if (topActivity is MainActivity) {
            // Looks up the tab strip by id. If it is absent, or another tab is selected, the
            // banner still shows.
            val tabLayout = topActivity.findViewById<TabLayout>(cn.telviria.mt.R.id.tl_ord)
            if (tabLayout != null&&tabLayout.selectedTabPosition == MainActivity.MESSAGE_TAB_INDEX&&result.enable) {
                return true
            }
        }
        return false
    }

    /**
     * Returns Unit typed as Any, so callers of this static entry point get an object back.
     */
    @JvmStatic
    fun onNotificationClick(userId: String?, groupId: String?): Any {
        handleNotificationClick(userId, groupId)
        return Unit
    }

    fun handleNotificationClick(userId: String?, groupId: String?) {
        val context = AppHolderEx.app
        val intent = Intent()
        // Starting an activity outside an Activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Story groups are checked first, so they never reach the default routing below.
        if (!TextUtils.isEmpty(groupId) && TIMCommonUtil.isChatStoryGroup(groupId)) {
            // Route to Story Group Chat
            intent.component = ComponentName(context, "com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIStoryGroupChatActivity")
            intent.putExtra("chatType", 2)
            intent.putExtra("chatId", groupId)
        } else {
            // Default routing
            val isC2cChat = TextUtils.isEmpty(groupId)
            // Reads the status stored by the most recent one-to-one notification, not one tied to
            // this banner, and a null currentData makes this false. first_not_push equal to 0
            // sends the tap to SignalActivity with no extras, ahead of C2C routing.
            val isSignalChat = currentData?.first_not_push == 0
            
            if (isSignalChat) {
                intent.component = ComponentName(context, "cn.telviria.mt.ui.activity.SignalActivity")
            } else if (isC2cChat) {
                 intent.component = ComponentName(context, "com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity")
                 intent.putExtra("chatType", 1)
                 intent.putExtra("chatId", userId)
            }
        }
        
        // Launch exceptions are printed rather than propagated.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must run before messages can produce banners; later calls return at the guard.
     */
    fun init() {
        if (isInitialized) return
        isInitialized = true
        
        // Sets the banner's click listener once, alongside the message listener registration.
        InAppMessageNotification.onClickListener = InAppNotificationFunction2()::invoke

        // Each received message goes to handleNewMessage; this listener is never removed here.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                handleNewMessage(msg)
            }
        })
    }
}
