/*
 * Runs a voice room between the current account and one target user. The start extras choose one
 * of three paths: accept an invitation, reattach from the floating window, or place a call. Once
 * microphone permission is granted, it joins the audio and messaging channels. The companion
 * object holds static handlers that take the activity as their first argument; LiveData observers,
 * click listeners and dialogs reach the activity through them, and they call its private helpers.
 * Shared room state (roomInfo, playStatus, mute state) lives in ChatLivingRoomManager, and several
 * paths read it with !!, so they must run only after room info is set. Leaving either shrinks the
 * room to a floating window or, after quitCall, closes the managers and finishes.
 */
package cn.telviria.mt.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telviria.mt.R
import cn.telviria.mt.base.bean.ChatCallResponse
import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.AvatarEmoji
import cn.telviria.mt.bean.ChatLivingMsgBody
import cn.telviria.mt.bean.ChatLivingRoomInfo
import cn.telviria.mt.bean.MusicPlaying
import cn.telviria.mt.bean.MtRtmMsg
import cn.telviria.mt.bean.RTMUI
import cn.telviria.mt.bean.RTMUser
import cn.telviria.mt.bean.RtcAudioIndicator
import cn.telviria.mt.bean.RtcUserBind
import cn.telviria.mt.bean.RtmDataEmoji
import cn.telviria.mt.bean.RtmDataEntry
import cn.telviria.mt.bean.RtmDataText
import cn.telviria.mt.bean.RtxEmoji
import cn.telviria.mt.databinding.ActivityChatLivingRoomBinding
import cn.telviria.mt.manager.ChatLivingRoomManager
import cn.telviria.mt.manager.ChatLivingRoomRTMManager
import cn.telviria.mt.manager.FloatPermissionChcker
import cn.telviria.mt.manager.LiveManager
import cn.telviria.mt.migrate.SoftKeyBoardListener
import cn.telviria.mt.ui.adapter.RtmEventAdapter
import cn.telviria.mt.ui.pop.LivingAvatarEmojiBottomDialog
import cn.telviria.mt.ui.pop.MusicBottomDialog
import cn.telviria.mt.ui.pop.SoundControlPPW
import cn.telviria.mt.ui.view.BroadcasterView
import cn.telviria.mt.vm.ChatLivingRoomVm
import cn.telviria.mt.vm.MusicVm

import com.blankj.utilcode.util.KeyboardUtils
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

import kotlin.reflect.KClass

import org.libpag.PAGFile

class ChatLivingRoomActivity : BaseVmActivity<ActivityChatLivingRoomBinding, ChatLivingRoomVm>() {


    companion object {


        /**
         * Packs the target id and invitation flag into extras that initParams reads back; an
         * invitation of 1 makes initData accept an invitation instead of placing a call.
         */
        fun startMe(context: Context, targetId: Int, invitation: Int) {
            val intent = Intent(context, ChatLivingRoomActivity::class.java)
            intent.putExtra(TARGET_ID, targetId)
            intent.putExtra(INVITATION, invitation)
            context.startActivity(intent)
        }

        /** The route's link: its query carries the screen's extras, as text. */
        fun startMe(context: Context, bundle: Bundle) {
            // The route carries extras as strings, so each is parsed. A missing or non-numeric
            // target id becomes -1 and a missing invitation becomes 0; for example "abc" with no
            // invitation makes initData post a call for -1.
            startMe(context, bundle.getString(TARGET_ID)?.toIntOrNull() ?: -1, bundle.getString(INVITATION)?.toIntOrNull() ?: 0)
        }

        /**
         * Builds the intent without starting it and flags it FROM_FLOAT, so initData reloads room
         * info from the manager. The floating window is removed while the intent is built, before
         * the caller launches it.
         */
        fun startMe(context: Context): Intent {
            val intent = Intent(context, ChatLivingRoomActivity::class.java)
            intent.putExtra(FROM_FLOAT, true)
            LiveManager.getInstance().removeFloatWindow()
            return intent
        }


        /**
         * Extra keys shared by every startMe overload and by initParams.
         */
        const val TARGET_ID = "target_id"
        const val INVITATION = "invitation"
        const val FROM_FLOAT = "from_float"

        @JvmStatic
        fun createFloatPermissionChecker(): FloatPermissionChcker = FloatPermissionChcker()

        @JvmStatic
        fun requestRecordPermission(activity: ChatLivingRoomActivity): Any {
            // Requests the permissions under PERMISSION_REQ_ID. The answer returns in
            // onRequestPermissionsResult, which rechecks the permissions and ignores the request
            // code.
            ActivityCompat.requestPermissions(
                activity,
                activity.getRequiredPermissions(),
                activity.PERMISSION_REQ_ID
            )
            return Unit
        }

        @JvmStatic
        fun requestFloatPermission(activity: ChatLivingRoomActivity): Any {
            activity.floatPermissionChecker.applyPermission(activity)
            return Unit
        }

        @JvmStatic
        fun onPostCallResult(activity: ChatLivingRoomActivity, result: Result<ChatCallResponse>): Any {
            // On success, startChat stores the call credentials and joins the channels, then room
            // info is fetched by the returned call id. A failure does nothing.
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> {
                    activity.startChat(result.result)
                    activity.vm.getRoomInfo(result.result.id)
                }
            }
            return Unit
        }

        @JvmStatic
        fun onEmojiSelected(activity: ChatLivingRoomActivity, select: AvatarEmoji): Any {
            // Needs ChatLivingRoomManager.roomInfo to be set, since its id is forced with !!; the
            // emoji id comes from the picked item.
            activity.vm.sendLivingEmoji(ChatLivingRoomManager.roomInfo?.id!!, select.id)
            return true
        }

        @JvmStatic
        fun onRoomInfoResult(activity: ChatLivingRoomActivity, result: Result<ChatLivingRoomInfo>): Any {
            // Each successful room info result goes to showRoomInfo, which appends one view per
            // user to the row.
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> {
                    activity.showRoomInfo(result.result)
                }
            }
            return Unit
        }

        @JvmStatic
        fun onQuitCallResult(activity: ChatLivingRoomActivity, it: Boolean): Any = activity.closeWithFinish()

        @JvmStatic
        fun onListChanged(activity: ChatLivingRoomActivity, change: ListChange<RTMUI>): Any {
            // Init replaces the adapter's list and Append adds to its end; Update, Add and Delete
            // leave the adapter unchanged.
            when (change) {
                is ListChange.Init -> {
                    activity.eventAdapter.submitList(change.result)
                }
                is ListChange.Append -> {
                    activity.eventAdapter.addAll(change.result)
                }
                is ListChange.Update, is ListChange.Add, is ListChange.Delete -> {

                }
            }
            return Unit
        }

        @JvmStatic
        fun onAudioIndicator(activity: ChatLivingRoomActivity, indicator: RtcAudioIndicator): Any = with(activity) {
            val speakers = indicator.speakers
            val roomInfo = ChatLivingRoomManager.roomInfo
            if (roomInfo != null) {
                // the local speaker is reported with uid 0
                val curUserId = AccountManager.id.toInt()
                // A null speaker list leaves ids null, so contains yields null and nothing
                // animates; null entries map to null and never match a user id.
                val ids = speakers?.map {
                    when {
                        it?.uid == 0 -> curUserId
                        it != null -> it.uid
                        else -> null
                    }
                }?.toSet()

                roomInfo.users.forEachIndexed { index, it ->
                    if (ids?.contains(it.id) == true && userUiBindList.size > index) {

                        val rtcUserBind = userUiBindList[index]
                        rtcUserBind.ui.startAudioIndicatorAnim()

                    }
                }
            }
            Unit
        }

        @JvmStatic
        fun onRtmMessage(activity: ChatLivingRoomActivity, msg: MtRtmMsg<*>): Any = with(activity) {
            val data = msg.data
            // Dispatches on the runtime type of the payload; types not listed are ignored.
            when {
                // A full room snapshot replaces the manager's copy and refreshes each bound view
                // whose user id is in it. Users without a view are not added here. An is_hq of 1
                // turns high quality on; any other value turns it off.
                data is ChatLivingRoomInfo -> {
                    val manager = ChatLivingRoomManager
                    manager.roomInfo = data
                    val map = data.users.associateBy { it.id }
                    userUiBindList.forEach {
                        val it1 = map.get(it.user.id)
                        if (it1 != null) {
                            it.user = it1
                            it.ui.update(it1)
                        }
                    }
                    val config = data.config
                    ChatLivingRoomManager.applyHq(config.is_hq == 1)
                }
                // An entry of type 1 marks the user as in the room and any other type as out;
                // either way the user is marked online before the view updates.
                data is RtmDataEntry -> {
                    val entry: RTMUser = data.user
                    val type = data.type
                    userUiBindList.forEachIndexed { index, it ->
                        if (it.user.id == entry.id) {
                            it.user.is_room = if (type == 1) 1 else 0
                            it.user.is_offline = 0
                            it.ui.updateEntry(it.user)
                        }
                    }

                }
                data is RtmDataEmoji -> {
                    val user = data.user
                    // Copies the emoji fields into an RtxEmoji, stores it on the matching user and
                    // plays it on that user's view with the view's index.
                    val emoji = RtxEmoji(
                        data.emotion_type,
                        data.emotion_id,
                        data.random_result_frame,
                        data.loop,
                        data.delay_ms,
                        data.animation,
                        data.icon
                    )
                    userUiBindList.forEachIndexed { index, it ->
                        if (it.user.id == user.id) {
                            it.user.emoji = emoji
                            it.ui.playEmoji(emoji, index)
                        }
                    }
                }
                // Text payloads cause no change in this screen.
                data is RtmDataText -> {

                }
                // Music state is passed to musicVm, and this screen renders it through the
                // curPlaying observer.
                data is MusicPlaying -> {
                    musicVm.updateCurPlaying(data)
                }

            }
            Unit
        }

        @JvmStatic
        fun onAudioRouteChanged(activity: ChatLivingRoomActivity, it: Int?): Any = activity.obsAudioRoute(it!!)

        @JvmStatic
        fun onCurPlayingChanged(activity: ChatLivingRoomActivity, it: MusicPlaying?): Any = activity.updateCurPlaying(it!!)

        @JvmStatic
        fun onAudioRouteClick(activity: ChatLivingRoomActivity, view: View) {
            // Switches the speakerphone based on the current playStatus. The icon is not changed
            // here; it follows the audioRoute observer.
            activity.changeAudioRoute(ChatLivingRoomManager.playStatus)
        }

        @JvmStatic
        fun onSoundControlClick(activity: ChatLivingRoomActivity, view: View) {
            // The builder sits inside apply, so asCustom takes this popup; apply then returns the
            // popup itself, and show is called on it.
            SoundControlPPW.newInstance(activity, 0).apply {
                XPopup.Builder(activity).dismissOnTouchOutside(true)
                    .setPopupCallback(object : SimpleCallback() {})
                    .moveUpToKeyboard(true)
                    .autoOpenSoftInput(false)
                    .hasShadowBg(true)
                    .asCustom(this)
            }.show()
        }

        @JvmStatic
        fun onMicrophoneClick(activity: ChatLivingRoomActivity, view: View) {
            val manager = ChatLivingRoomManager
            // The icon is chosen from the state before the toggle: if it was unmuted, it is now
            // muted and shows icon_silent.
            val localAudioStreamMuted = manager.localAudioStreamMuted
            manager.muteLocalAudioStream(!localAudioStreamMuted)
            activity.bd.ivMicrophone.setImageResource(
                if (!localAudioStreamMuted) {
                    R.drawable.icon_silent
                } else {
                    R.drawable.icon_microphone
                }
            )
        }

        @JvmStatic
        fun showInputPanel(activity: ChatLivingRoomActivity, view: View) {
            // Shows the input panel and raises the keyboard; keyBoardHide hides the panel again
            // through resetSend.
            activity.bd.clInput.visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(activity.bd.chatLivingMessageInput)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onEmojiClick(activity: ChatLivingRoomActivity, view: View) {
            // Does nothing until the emoji list has loaded; the items are cast to an AvatarEmoji
            // list for the dialog.
            ChatLivingRoomManager.emojiList?.let { it ->
                LivingAvatarEmojiBottomDialog(it.items as ArrayList<AvatarEmoji>, ChatLivingRoomInvokeFunction(activity, 1) as (AvatarEmoji) -> Boolean)
                    .show(activity.supportFragmentManager, "emoji_living")
            }
        }

        @JvmStatic
        fun onSendTextClick(activity: ChatLivingRoomActivity, view: View) {
            // sendMsgText drops empty text, but the field is cleared in both cases.
            activity.sendMsgText(activity.bd.chatLivingMessageInput.text.toString())
            activity.bd.chatLivingMessageInput.setText("")
        }

        @JvmStatic
        fun onMoreClick(activity: ChatLivingRoomActivity, view: View) {
            // Opens the same picker as the inner image button.
            activity.selectImage()
        }

        @JvmStatic
        fun onSelectImageClick(activity: ChatLivingRoomActivity, view: View) {
            activity.selectImage()
        }

        @JvmStatic
        fun onQuitCallClick(activity: ChatLivingRoomActivity, view: View) {
            // The result comes back through the quitCall observer, which closes and finishes the
            // screen.
            activity.vm.quitCall()
        }

        @JvmStatic
        fun onMiniClick(activity: ChatLivingRoomActivity, view: View) {
            activity.toMini()
        }

        @JvmStatic
        fun onMusicClick(activity: ChatLivingRoomActivity, view: View) {
            MusicBottomDialog().show(activity.supportFragmentManager, "music")
        }
    }


    /**
     * Filled from the start extras by initParams; the defaults match those used when an extra is
     * missing.
     */
    var targetId = -1
    var invitation = 0
    var fromFloat = false
    /**
     * Request code for the microphone request; the result handler does not compare against it.
     */
    private val PERMISSION_REQ_ID = 22

    /**
     * Call credentials, empty until startChat stores the postCall result; initRtx joins with them.
     */
    private var appId: String = ""
    private var channelName: String = ""
    private var token: String = ""

    private var rtm_token: String = ""

    @Suppress("UNCHECKED_CAST")
    val floatPermissionChecker: FloatPermissionChcker by lazy(SignalMiscSupplier(1) as () -> FloatPermissionChcker)

    /**
     * Pairs each user with their BroadcasterView. Index i matches roomInfo.users[i] as it stood
     * when showRoomInfo ran, which the speaker indicator relies on.
     */
    val userUiBindList = mutableListOf<RtcUserBind>()


    /**
     * Assigned in initData; initObservers and initMusic read it, so using either before initData
     * throws an uninitialized lateinit error.
     */
    lateinit var musicVm: MusicVm
    lateinit var eventAdapter: RtmEventAdapter


    override val isShowStarry: Boolean = false

    override val isShowNavBackBar: Boolean = false


    override val statusPadding: Boolean = true

    override val navigationPadding: Boolean = true

    override fun windowInsetsRoot(): View {
        return bd.activityMain
    }

    override fun initBinding(): ActivityChatLivingRoomBinding {
        return ActivityChatLivingRoomBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<ChatLivingRoomVm> {
        return ChatLivingRoomVm::class
    }

    override fun initParams() {
        super.initParams()
        targetId = intent.getIntExtra(TARGET_ID, -1)
        invitation = intent.getIntExtra(INVITATION, 0)
        fromFloat = intent.getBooleanExtra(FROM_FLOAT, false)
    }

    override fun initData() {
        super.initData()
        musicVm = ViewModelProvider(this).get(MusicVm::class)
        registerSubVm(musicVm)
        // Takes exactly one start path, and an invitation wins over fromFloat. The float path
        // needs the manager to still hold roomInfo, because its id is forced with !!.
        if (invitation == 1) {
            vm.receiveInvitation(targetId)
        } else if (fromFloat) {
            vm.getRoomInfo(ChatLivingRoomManager.roomInfo!!.id)
        } else {
            vm.postCall(targetId)
        }
        // Listening and the emoji download start on every path.
        vm.listen()
        vm.getLivingEmoji()

    }

    override fun initObservers() {
        super.initObservers()
        // Every observer is bound to this activity's lifecycle, so none fires after destroy.
        vm.postCall.observe(this, ChatLivingRoomInvokeFunction(this, 0)::invoke)
        vm.roomInfo.observe(this, ChatLivingRoomInvokeFunction(this, 2)::invoke)
        vm.quitCall.observe(this, ChatLivingRoomInvokeFunction(this, 3)::invoke)
        vm.list.observe(this, ChatLivingRoomInvokeFunction(this, 4)::invoke)
        vm.audioIndicator.observe(this, ChatLivingRoomInvokeFunction(this, 5)::invoke)
        vm.event.observe(this, ChatLivingRoomInvokeFunction(this, 6)::invoke)
        vm.audioRoute.observe(this, ChatLivingRoomInvokeFunction(this, 7)::invoke)
        musicVm.curPlaying.observe(this, ChatLivingRoomInvokeFunction(this, 8)::invoke)
    }

    fun releaseRegister() {
        // Called from onDestroy, so it runs for both the mini and the quit exits.
        vm.mini()

    }


    override fun initViews() {
        super.initViews()
        initEditHeight()
        initList()
        initAudioRoute()
        initClicks()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the actual permission state rather than grantResults. If permission is still
        // missing, no channel is joined and nothing is shown.
        if (checkPermissions()) {
            initRtx()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        releaseRegister()
    }

    private fun startChat(result: ChatCallResponse) {
        // Credentials are stored before the permission check, so a later grant in
        // onRequestPermissionsResult can still join with them.
        token = result.token
        appId = result.app_id
        channelName = result.channel_name
        rtm_token = result.rtm_token
        if (checkPermissions()) {
            initRtx()
        } else {
            showPermissionDialog()
        }

    }

    private fun initRtx() {
        // Joins the RTC channel with token and the RTM channel with rtm_token, using the same app
        // id and channel name for both.
        ChatLivingRoomManager.initializeAndJoinChannel(this, appId, token, channelName)
        ChatLivingRoomRTMManager.initAndJoin(
            appId,
            rtm_token, channelName
        )
    }

    //总的权限数组
    private fun getRequiredPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            )
        }
    }

    //检查是否有这些权限了
    private fun checkPermissions(): Boolean {
        val perms = getRequiredPermissions()
        // Returns false at the first missing permission; an empty array would return true.
        for (perm in perms) {
            val result: Int = ContextCompat.checkSelfPermission(this, perm)
            if (result != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    private fun showPermissionDialog() {
        val dialog =
            PermissionDescriptionDialog(content = "需要访问您的麦克风权限，开启后用于您在私聊会话里发送语音条、语音聊天等场景的语音输入，以为您提供更好的体验效果。", ChatLivingRoomSupplier(this, 0)::invoke)
        dialog.show(supportFragmentManager, "PermissionDescriptionDialog")
    }


    /**
     * Adds one BroadcasterView per user with width 0 and weight 1, so users share the row equally
     * (two users take half each). Each view is recorded in userUiBindList before music is set up.
     */
    private fun showRoomInfo(result: ChatLivingRoomInfo) {
        bd.llUser.apply {
            result.users.forEach {
                val broadcasterView = BroadcasterView(this@ChatLivingRoomActivity)
                val rtcUserBind = RtcUserBind(it, broadcasterView)
                userUiBindList.add(rtcUserBind)
                addView(
                    broadcasterView,
                    LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                )
                broadcasterView.bind(it)
            }
        }

        initMusic()
    }

    private fun initMusic() {
        // Takes the room id from the manager, not from the result just shown, so roomInfo must
        // already be set there.
        musicVm.roomId = ChatLivingRoomManager.roomInfo!!.id
        musicVm.init()

        val pagFile = PAGFile.Load(assets, "pag/music_play.pag")
        bd.livingPagPlayIv.composition = pagFile
        // A repeat count of 0 makes the PAG animation loop; updateCurPlaying plays or pauses it.
        bd.livingPagPlayIv.setRepeatCount(0)

    }


    private fun initEditHeight() {
        touchHideKeyboardIgnoreView = bd.clInput
        val layoutParams = bd.clInput.layoutParams
        // The cast assumes the input panel sits directly in a ConstraintLayout.
        val params = layoutParams as ConstraintLayout.LayoutParams
        // Moves the input panel above the keyboard by setting its bottom margin to the keyboard
        // height; for example, an 800px keyboard gives an 800px margin. On hide, the margin
        // returns to 0 and the panel is hidden.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                params.setMargins(0, 0, 0, height)
                bd.clInput.requestLayout()
            }

            override fun keyBoardHide(height: Int) {
                params.setMargins(0, 0, 0, 0)
                resetSend()
                bd.clInput.requestLayout()
            }
        })
    }


    fun resetSend() {
        bd.clInput.visibility = View.GONE
    }

    private fun initList() {
        bd.rvRtm.layoutManager = LinearLayoutManager(this)
        eventAdapter = RtmEventAdapter()
        bd.rvRtm.adapter = eventAdapter
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back does not finish the screen directly; it goes through toMini.
        toMini()
    }

    private fun updateAudioRouteUI(curRoute: Int) {
        logD("audio route -> $curRoute")
        // Route -1 or 3 shows the volume icon, 1 shows the ear icon, and any other value shows
        // headphones.
        when (curRoute) {
            -1 -> {
                bd.ivSpeaker.setImageResource(R.drawable.icon_volume)
            }

            1 -> {
                bd.ivSpeaker.setImageResource(R.drawable.icon_ear)
            }

            3 -> {
                bd.ivSpeaker.setImageResource(R.drawable.icon_volume)
            }

            else -> {
                bd.ivSpeaker.setImageResource(R.drawable.icon_headphones)
            }
        }
    }

    private fun initAudioRoute() {
        updateAudioRouteUI(ChatLivingRoomManager.playStatus)
        bd.ivSpeaker.setOnClickListener(ChatLivingRoomClickListener(this, 8))
    }

    private fun changeAudioRoute(curRoute: Int) {
        logD("cur audio route -> $curRoute")
        // Routes -1 and 3 turn the speakerphone off and 1 turns it on; any other route only shows
        // a toast. For example, playStatus 1 enables the speaker.
        when (curRoute) {
            -1 -> {
                ChatLivingRoomManager.setEnableSpeakerphone(false)
            }

            1 -> {
                ChatLivingRoomManager.setEnableSpeakerphone(true)
            }

            3 -> {
                ChatLivingRoomManager.setEnableSpeakerphone(false)

            }

            else -> {
                toast("无法切换")
            }
        }
    }

    private fun updateCurPlaying(it: MusicPlaying) {
        bd.tvCurPlaying.text = it.music.name
        bd.tvCurPlaying.isSelected = true
        // An is_pause of 1 pauses the animation; any other value plays it.
        if (it.is_pause == 1) {
            bd.livingPagPlayIv.pause()
        } else {
            bd.livingPagPlayIv.play()
        }
    }


    private fun initClicks() {
        bd.ivVoiceEdit.setOnClickListener(ChatLivingRoomClickListener(this, 9))
        bd.ivMicrophone.setOnClickListener(ChatLivingRoomClickListener(this, 10))
        bd.tvInputOut.setOnClickListener(ChatLivingRoomClickListener(this, 0))
        bd.ivEmojiLiving.setOnClickListener(ChatLivingRoomClickListener(this, 1))
        bd.ivSend.setOnClickListener(ChatLivingRoomClickListener(this, 2))
        bd.ivSendImageOut.setOnClickListener(ChatLivingRoomClickListener(this, 3))
        bd.ivSendImage.setOnClickListener(ChatLivingRoomClickListener(this, 4))

        bd.ivClose.setOnClickListener(ChatLivingRoomClickListener(this, 5))
        bd.ivMini.setOnClickListener(ChatLivingRoomClickListener(this, 6))
        bd.llMusic.setOnClickListener(ChatLivingRoomClickListener(this, 7))
    }


    private fun obsAudioRoute(it: Int) {
        updateAudioRouteUI(it)
    }


    private fun selectImage() {
        // If checkPermission fails, a description dialog appears first, and its callback continues
        // to the same picker.
        if (checkPermission()) {
            selectImgAndSend()
        } else {
            val content = resources.getString(R.string.content_permission)
            PermissionDescriptionDialog(content) {
                selectImgAndSend()
            }.show(supportFragmentManager, "PermissionDescriptionDialog")
        }

    }

    private fun selectImgAndSend() {
        AlbumBuilder.createAlbum(this, true, GlideEngine.getInstance()).apply {
            Setting.b = true
            // Must match the app's declared FileProvider authority, or the camera capture cannot
            // share its file.
            Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
            Setting.d = false
            Setting.e = false
            start(object : SelectCallback() {
                override fun onResult(
                    photos: java.util.ArrayList<Photo>?,
                    isOriginal: Boolean,
                    isSnapshot: Boolean
                ) {
                    // Only the first selected photo is uploaded; a null list does nothing.
                    val photo = photos?.get(0)
                    photo?.let { photo1 ->
                        OssManager.uploadFile(photo1.path, "signal", "image",
                            object : FileUploadCallback {
                                override fun onFail() {
                                    super.onFail()
                                }

                                // Once upload succeeds, the remote URL and the photo's own size
                                // are sent as an image message. A failed upload sends nothing.
                                override fun onSuccess(url: String) {
                                    photo1.remoteUrl = url
                                    sendMsgImage(url, photo1.width, photo1.height)
                                }

                            })
                    }
                }

                override fun onCancel() {
                }
            })
        }
    }

    private fun sendMsg(body: ChatLivingMsgBody) {
        vm.sendLivingMsg(body)
    }

    /**
     * Image messages use message type 2 with a Media body, while text uses type 1. Both need the
     * manager's roomInfo.
     */
    fun sendMsgImage(url: String, width: Int, height: Int) {
        val roomInfo = ChatLivingRoomManager.roomInfo!!
        val media = Media(1, url, width, height, null)
        sendMsg(ChatLivingMsgBody(roomInfo.id, null, media, 2))
    }

    private fun sendMsgText(content: String) {
        // Only the empty string is rejected; whitespace-only text is sent.
        if (content.isEmpty()) {
            return
        }
        val roomInfo = ChatLivingRoomManager.roomInfo!!
        sendMsg(ChatLivingMsgBody(roomInfo.id, content, null, 1))

    }

    private fun continueBackAction() {
        // With overlay permission, it adds the floating window and finishes. A null room id is
        // passed as the text "null". If the window throws, the error is printed and the activity
        // stays open. Without overlay permission, it only requests it, so the user must leave
        // again afterwards.
        if (floatPermissionChecker.checkFloatWidnowPermission(this)) {
            try {
                LiveManager.getInstance().addFloatWindow(
                    this,
                    ChatLivingRoomManager.roomInfo?.id.toString(),
                    ChatLivingRoomManager.targetUserInfo?.nickname,
                    ChatLivingRoomManager.targetUserInfo?.avatar
                )
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            requestFloatPermission(this)
        }

    }

    private fun closeWithFinish() {
        // Closes the room manager and releases the live manager before finishing, so the floating
        // window path is not used.
        ChatLivingRoomManager?.close()
        LiveManager.getInstance().releaseLiveManager()
        finish()
    }

    private fun toMini() {
        // Leaving as mini shares the back-press path.
        continueBackAction()
    }

}
