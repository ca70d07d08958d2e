/*
 * Shows one user's profile page, either for the signed-in owner or for a visit to someone else,
 * depending on whether the uid argument equals the account id. Setup runs through the base class
 * hooks: initParams reads the arguments, initData gets the extra view models, initObservers
 * attaches LiveData observers, and initViews builds the pager, tabs and the owner-only or
 * visitor-only controls. onResume asks for fresh data every time the page comes back. The
 * companion holds the result and click handlers, and each takes the fragment as an explicit
 * parameter. State such as mBlackStatus, followStatus, currentRes and tagItems is written by those
 * handlers and read later by the menus, dialogs and screens the clicks open; changing the top
 * background runs album pick, then square crop, then upload, then a profile edit carrying the new
 * bg_img.
 */
package cn.telviria.mt.ui.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import cn.telviria.mt.R
import cn.telviria.mt.base.adapter.PageAdapterFragment
import cn.telviria.mt.base.bean.BlacklistRequest
import cn.telviria.mt.base.bean.ConversationStatus
import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.bean.ReportUser
import cn.telviria.mt.base.bean.UserInfoRequest
import cn.telviria.mt.base.ext.setVisible
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.inter_face.MTFetchCallback
import cn.telviria.mt.base.inter_face.SucErrCallback
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.FollowManager
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.nim.NewConversationListUtil
import cn.telviria.mt.base.ui.activity.ReportActivity
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.FileUtil
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.NewPictureUtils
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.BlackListVm
import cn.telviria.mt.base.vm.DiamondVm
import cn.telviria.mt.base.vm.addBottomListItem
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.base_view.util.ThemeUtil
import cn.telviria.mt.base_view.view.IPullZoom
import cn.telviria.mt.bean.UserInfo
import cn.telviria.mt.bean.UserTagMoreLabel
import cn.telviria.mt.bean.UserTagShow
import cn.telviria.mt.bean.UserTagShowResponse
import cn.telviria.mt.bean.VisitOverview
import cn.telviria.mt.databinding.FragmentMeBinding
import cn.telviria.mt.ui.activity.DiamondActivity
import cn.telviria.mt.ui.activity.EditTagActivity
import cn.telviria.mt.ui.activity.EditUserInfoActivity
import cn.telviria.mt.ui.activity.FollowActivity
import cn.telviria.mt.ui.activity.NewsPostActivity
import cn.telviria.mt.ui.activity.SettingActivity
import cn.telviria.mt.ui.activity.StatementSquareActivity
import cn.telviria.mt.ui.activity.SuperActivity
import cn.telviria.mt.ui.activity.VisitActivity
import cn.telviria.mt.ui.layout.MtCollapsingToolbarLayout
import cn.telviria.mt.ui.pop.MeTagMorePop
import cn.telviria.mt.util.ChatUtil
import cn.telviria.mt.vm.EditTagVm
import cn.telviria.mt.vm.InitInfoVm
import cn.telviria.mt.vm.MainVm
import cn.telviria.mt.vm.MeVm
import cn.telviria.mt.vm.UserInfoProgressVm

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.zalranor.detective.utils.AlertUtils
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider
import com.yalantis.ucrop.UCrop

import java.io.File

import kotlin.math.absoluteValue
import androidx.activity.result.ActivityResult
import app.dispatch.MultiTypeDispatcher
import cn.telviria.mt.base.page.ActivityResultDispatcher
import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher
import cn.telviria.mt.ui.activity.AppBarOffsetListener
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.BlackListUser
import cn.telviria.mt.base.bean.BlackListResponse
import cn.telviria.mt.base.bean.UserWallet
import cn.telviria.mt.bean.UserInfoProgressResponse

/**
 * 我的页面
 */
class MeFragment : BaseVmFragment<FragmentMeBinding, MeVm>() {
    companion object {
        /**
         * Argument key for the profile's user id; initParams reads it with a default of 0, and
         * initViews reuses the same key to pass uid to both pager pages.
         */
        const val ID = "id"

        //是否展示返回按钮： 1=showBack
        const val SHOWBACK = "show_back"

        /**
         * Forwards only the vertical offset to onAppBarOffsetChanged, which stores it for the
         * pull-zoom check and toggles the top bar background.
         */
        @JvmStatic
        fun onAppBarOffset(f: MeFragment, appBarLayout: AppBarLayout, verticalOffset: Int) = f.onAppBarOffsetChanged(verticalOffset)

        @JvmStatic
        fun onBlackConfirm(f: MeFragment, uid: Int): Unit = with(f) {
            // Requests the opposite of the current state for uid: 0 while mBlackStatus is true
            // (user already blacklisted), 1 otherwise; mBlackStatus itself flips only after a
            // successful post, in onBlacklistPosted.
            if (mBlackStatus) {
                blackListVm.postBlacklist(BlacklistRequest(uid, 0))
            } else {
                blackListVm.postBlacklist(BlacklistRequest(uid, 1))
            }
        }

        @JvmStatic
        fun noopBlackDialog() {
        }

        @JvmStatic
        fun onUserInfoResult(f: MeFragment, it: Result<UserInfo>): Any = with(f) {
            // A failure is ignored, so the header keeps what it showed before; a success repaints
            // it through initTop.
            when (it) {
                is Result.Failure -> Unit
                is Result.Success -> initTop(it.result)
            }
            Unit
        }

        @JvmStatic
        fun onOverviewResult(f: MeFragment, it: Result<VisitOverview>): Any = with(f) {
            // A success fills the visit and mutual counts through initVisitOverview; a failure
            // leaves them as they were.
            when (it) {
                is Result.Failure -> Unit
                is Result.Success -> initVisitOverview(it.result)
            }
            Unit
        }

        @JvmStatic
        fun onProgressResult(f: MeFragment, result: Result<UserInfoProgressResponse>): Any = with(f) {
            when (result) {
                is Result.Failure -> Unit
                is Result.Success -> {
                    val it = result.result
                    val isComplete = it.is_received
                    // is_received picks the edit button: 1 shows btnEditSimple, 0 shows
                    // btnEditProgress, and any other value hides both.
                    bd.btnEditSimple.visibilityOf(isComplete == 1)
                    bd.btnEditProgress.visibilityOf(isComplete == 0)
                    val progress = it.perfect_progress
                    // perfect_progress arrives as percentage text and only text containing % is
                    // parsed. For "85%", indexOf gives 2, the substring is "85", the bar is set to
                    // 85 and the label shows "85%"; text without % leaves bar and label untouched.
                    if (progress.contains("%")) {
                        val i = progress.substring(0, progress.indexOf("%"))
                        bd.pbEditInfo.progress = i.toInt()
                        bd.tvEditProgress.text = progress
                    }
                }
            }
            Unit
        }

        @JvmStatic
        fun onEditResult(f: MeFragment, it: Boolean): Any = with(f) {
            // A true edit result reloads the profile for uid so the header shows the saved change;
            // false does nothing.
            if (it) vm.getUserInfo(uid)
            Unit
        }

        @JvmStatic
        fun onTagListResult(f: MeFragment, result: Result<UserTagShowResponse>): Any = with(f) {
            when (result) {
                is Result.Failure -> Unit
                is Result.Success -> {
                    val it = result.result
                    // Keeps the whole response and its items so the tag click handlers can rebuild
                    // the same labels later without another request.
                    currentRes = it
                    tagItems = it.items
                    val loveTest = it.love_test
                    // 如果展示tag为空，根据场景隐藏标签view  + 感情状态 不为0
                    val itemsSize = tagItems?.size ?: 0
                    val loveTestSize = loveTest.size
                    val hasTags = itemsSize + loveTestSize > 0
                    bd.flow.visibilityOf(hasTags)
                    // The whole tag block is hidden only when viewing someone else and there are
                    // no tags; on the owner's page it stays visible even when empty.
                    if (!visitorIsMe && !hasTags) {
                        bd.clTag.visibilityOf(false)
                    }

                    if (hasTags) {
                        // Clearing first matters because onResume reloads tags on every resume;
                        // without it the chips would be appended again each time.
                        bd.flow.removeAllViews()
                        // The love_test entry is added before the ordinary tags and gets its own
                        // text color, so it always leads the row.
                        if (loveTestSize > 0) {
                            // 感情状态目前只显示第一个
                            val stateText = loveTest[0]
                            val tv = createTag(stateText).apply {
                                setTextColor(Color.parseColor("#ff57f9ff"))
                            }
                            bd.flow.addView(tv)
                        }
                        if (itemsSize > 0) {
                            tagItems?.forEach {
                                val tv = createTag(it.label).apply {
                                    setTextColor(Color.parseColor("#FFFFFF"))
                                }
                                bd.flow.addView(tv)
                            }
                            // The overflow indicator is set only when ordinary tags were added.
                            bd.flow.setOverflowIndicatorResource(R.drawable.me_tag_more_icon)
                        }
                    }
                }
            }
            Unit
        }

        @JvmStatic
        fun onWalletResult(f: MeFragment, it: Result<UserWallet>): Any = with(f) {
            when (it) {
                is Result.Failure -> Unit
                is Result.Success -> bd.tvDiamond.text = it.result.coin.toString()
            }
            Unit
        }

        @JvmStatic
        fun onBlacklistPosted(f: MeFragment, it: Result<BlackListResponse>): Any = with(f) {
            when (it) {
                is Result.Failure -> Unit
                is Result.Success -> {
                    // After a successful change the chat history with uid is cleared and the
                    // profile reloaded; then mBlackStatus flips and the toast says removed from
                    // the blacklist when it was true, added when it was false.
                    ConversationProvider().clearHistoryMessage(uid.toString(), false, null)
                    vm.getUserInfo(uid)
                    if (mBlackStatus) {
                        toast("已将该用户移出黑名单")
                        mBlackStatus = false
                    } else {
                        toast("已将该用户加入黑名单")
                        mBlackStatus = true
                    }
                }
            }
            Unit
        }

        @JvmStatic
        fun onBlacklistLoaded(f: MeFragment, it: Result<ItemsResponse<BlackListUser>>): Any = with(f) {
            when (it) {
                is Result.Failure -> Unit
                is Result.Success -> mBlackStatus = it.result.items.isNotEmpty()
            }
            Unit
        }

        @JvmStatic
        fun onLlAttitudeClick(f: MeFragment, it: View): Unit = with(f) {
            // 表态
            StatementSquareActivity.startMe(requireActivity(), 0)
        }

        @JvmStatic
        fun onBtnSettingClick(f: MeFragment, it: View): Unit = with(f) {
            SettingActivity.startMe(requireActivity())
            EventTracker.userMainPageClickTrackEvent("我的", "设置")
        }

        @JvmStatic
        fun onFlAddClick(f: MeFragment, it: View): Unit = with(f) {
            NewsPostActivity.startMe(requireContext())
        }

        @JvmStatic
        fun onBtnBackClick(f: MeFragment, it: View): Unit = with(f) {
            // Finishes the hosting activity rather than popping the fragment; the button shows
            // only when show_back is 1.
            requireActivity().finish()
        }

        @JvmStatic
        fun onBtnChatClick(f: MeFragment, it: View): Unit = with(f) {
            // Opens chat with the profile's uid; whether btnChat is visible comes from
            // checkChatInfo.
            ChatUtil.goChatPage(requireContext(), uid)
        }

        @JvmStatic
        fun onBtnEditClick(f: MeFragment, it: View): Unit = with(f) {
            goEditInfo()
        }

        @JvmStatic
        fun onIvAvatarClick(f: MeFragment, it: View): Unit = with(f) {
            // Previews a one-item list; before userInfo has loaded, that item is an empty string.
            NewPictureUtils.previewImgStringUrl(requireActivity(), listOf(userInfo?.avatar ?: ""), 0)
        }

        @JvmStatic
        fun onFlSuperClick(f: MeFragment, it: View): Unit = with(f) {
            SuperActivity.startMe(requireContext())
            EventTracker.userMainPageClickTrackEvent("我的", "会员")
        }

        @JvmStatic
        fun onFlDiamondClick(f: MeFragment, it: View): Unit = with(f) {
            DiamondActivity.startMe(requireContext())
            EventTracker.userMainPageClickTrackEvent("我的", "星钻")
        }

        @JvmStatic
        fun onIvBgTopClick(f: MeFragment, it: View): Unit = with(f) {
            // Opens the album at once when checkPermission returns true; otherwise it first shows
            // the permission explanation dialog, whose callback opens the album. This listener is
            // attached only for the owner.
            if (checkPermission()) {
                openAlbum()
            } else {
                val str =
                    resources.getString(R.string.content_permission)
                PermissionDescriptionDialog(str) {
                    openAlbum()
                }.show(childFragmentManager, "PermissionDescriptionDialog")
            }
        }

        @JvmStatic
        fun onOwnTagClick(f: MeFragment, it: View): Unit = with(f) {
            // Passes the tags from the last successful load, which are null if none has succeeded
            // yet.
            EditTagActivity.startMe(requireContext(), tagItems)
        }

        @JvmStatic
        fun onOtherTagClick(f: MeFragment, it: View): Unit = with(f) {
            // Builds the popup labels in the same order as the flow row: the first love_test entry
            // flagged true, then each item label flagged false. With no loaded response the popup
            // opens with an empty list.
            val labels = ArrayList<UserTagMoreLabel>()
            if (!currentRes?.love_test.isNullOrEmpty()) {
                labels.add(UserTagMoreLabel(currentRes?.love_test?.firstOrNull() ?: "", true))
            }
            currentRes?.items?.forEach {
                labels.add(UserTagMoreLabel(it.label, false))
            }
            val pop = MeTagMorePop(requireActivity(), labels)
            XPopup.Builder(requireActivity())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(pop)
                .show()
        }

        @JvmStatic
        fun onBtnMoreClick(f: MeFragment, it: View): Unit = with(f) {
            moreClick()
        }

        @JvmStatic
        fun onLlFollowClick(f: MeFragment, it: View): Unit = with(f) {
            // Opens the follow list with 0; this listener is attached in initVisitOverview only
            // for the owner.
            FollowActivity.startMe(requireContext(), 0)
            EventTracker.userMainPageClickTrackEvent("我的", "关注")
        }

        @JvmStatic
        fun onLlVisitorClick(f: MeFragment, it: View): Unit = with(f) {
            VisitActivity.startMe(requireActivity(), 0)
            // Hides the new-visitor badge at once, without waiting for the overview to reload.
            bd.tvVisitRed.visibilityOf(false)
            EventTracker.userMainPageClickTrackEvent("我的", "访客")
        }

        @JvmStatic
        fun onCopyIdClick(f: MeFragment, id: String, it: View): Unit = with(f) {
            // The id is the one bound with this listener in initTop; the toast shows before the
            // copy is made.
            toast("已复制到剪贴板")
            val myClipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val myClip: ClipData = ClipData.newPlainText("mantang", id)
            myClipboard.setPrimaryClip(myClip)
        }

        @JvmStatic
        fun onFollowButtonClick(t: FollowUser, f: MeFragment, it: View): Unit = with(f) {
            // Advances the relation from the FollowUser captured when the listener was bound, then
            // reloads it through initFollowStatus, which rebinds the button with the new state.
            // Errors are ignored.
            FollowManager.toNextState(t, vm.viewModelScope, object : SucErrCallback<FollowUser?> {
                override fun onSuc(t: FollowUser?) {
                    initFollowStatus()
                }

                override fun onErr() {
                }

            })
        }

        @JvmStatic
        fun configureTab(f: MeFragment, tab: TabLayout.Tab, position: Int): Unit = with(f) {
            // Titles come from tabText by position, so the pager must not hold more pages than
            // tabText has entries; each tab the mediator configures is also appended to tabList.
            tab.text = tabText[position]
            tabList.add(tab)
        }

        @JvmStatic
        fun onApplyInsets(f: MeFragment, v: View, insets: WindowInsetsCompat): WindowInsetsCompat = with(f) {
            // Moves the top content below the system bars. With a 24 px top inset, clTopbarContent
            // gets a 24 px top margin and the toolbar 24 px plus 40dp; the insets are returned as
            // they came.
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            (bd.clTopbarContent.layoutParams as ConstraintLayout.LayoutParams).topMargin = top
            (bd.toolbar.layoutParams as FrameLayout.LayoutParams).topMargin = top + 40.dp.toInt()
            insets
        }

        @JvmStatic
        fun onCropResult(f: MeFragment, activityResult: ActivityResult?): Unit = with(f) {
            // Uploads only when the crop screen returned RESULT_OK with data and UCrop yields an
            // output URI with a path; a cancelled or failed crop does nothing.
            if (activityResult != null && activityResult.resultCode == Activity.RESULT_OK) {
                val data: Intent? = activityResult.data
                if (data != null) {
                    UCrop.getOutput(data)?.let {
                        val path = it.path ?: return@let
                        // 上传裁剪后的文件
                        upload(path)
                    }
                }
            }
        }

        @JvmStatic
        fun dispatchUploadSuccess(f: MeFragment, url: String): Unit = with(f) {
            // Hands the uploaded URL to onUploadSuc.
            onUploadSuc(url)
        }
    }

    /**
     * First pager page, kept so initTop can give it the nickname and avatar.
     */
    var fragmentComment: NewsPagerFragment? = null

    /**
     * Filled by configureTab, one entry for each tab the mediator configures.
     */
    var tabList: MutableList<TabLayout.Tab> = mutableListOf()

    /**
     * Tab titles by pager position: index 0 for the news page, index 1 for the attitude page.
     */
    val tabText: List<String> = arrayListOf("瞬间", "表态")

    lateinit var diamondVm: DiamondVm
    /**
     * Profile owner's id from the arguments; 0 when none was passed.
     */
    var uid: Int = 0
    lateinit var progressVm: UserInfoProgressVm
    lateinit var editInfoVm: InitInfoVm
    lateinit var editTagVm: EditTagVm
    lateinit var blackListVm: BlackListVm
    lateinit var mainVm: MainVm
    /**
     * True when uid equals the signed-in account id; this decides which controls, pages and
     * requests apply.
     */
    var visitorIsMe = false
    /**
     * 1 shows the back button; any other value hides it.
     */
    var showback: Int = 0
    /**
     * Latest relation set by initFollowStatus; null until a load succeeds, and loaded only when
     * viewing someone else.
     */
    var followStatus: FollowUser? = null

    override fun initData() {
        super.initData()
        // MainVm comes from the activity's provider, so every fragment of that activity shares it;
        // the others are scoped to this fragment. Each one is passed to registerSubVm.
        progressVm = ViewModelProvider(this).get(UserInfoProgressVm::class).also { registerSubVm(it) }
        mainVm = ViewModelProvider(requireActivity()).get(MainVm::class).also { registerSubVm(it) }
        editInfoVm = ViewModelProvider(this).get(InitInfoVm::class).also { registerSubVm(it) }
        editTagVm = ViewModelProvider(this).get(EditTagVm::class).also { registerSubVm(it) }
        diamondVm = ViewModelProvider(this).get(DiamondVm::class).also { registerSubVm(it) }
        blackListVm = ViewModelProvider(this).get(BlackListVm::class).also { registerSubVm(it) }
    }

    override fun initObservers() {
        super.initObservers()
        // Every observer uses viewLifecycleOwner, so it stops when the fragment's view is
        // destroyed and is added again with the next view, and results never reach an old binding.
        vm.userInfo.observe(viewLifecycleOwner, MeCallback(this, 0)::invoke)
        vm.overview.observe(viewLifecycleOwner, MeCallback(this, 1)::invoke)
        progressVm.progress.observe(viewLifecycleOwner, MeCallback(this, 2)::invoke)
        editInfoVm.edit.observe(viewLifecycleOwner, MeCallback(this, 3)::invoke)
        editTagVm.myTagList.observe(viewLifecycleOwner, MeCallback(this, 4)::invoke)

        diamondVm.userWallet.observe(viewLifecycleOwner, MeCallback(this, 5)::invoke)

        blackListVm.getPostBlacklist().observe(viewLifecycleOwner, MeCallback(this, 6)::invoke)

        blackListVm.getBlacklist().observe(viewLifecycleOwner, MeCallback(this, 7)::invoke)
    }

    /**
     * Whether uid is on the blacklist; it picks the menu wording, the confirm title and the value
     * sent. It starts false and changes in onBlacklistLoaded and onBlacklistPosted.
     */
    var mBlackStatus = false

    override fun initParams() {
        super.initParams()
        uid = requireArguments().getInt(ID, 0)
        showback = requireArguments().getInt(SHOWBACK, 0)
        // toIntOrNull makes a non-numeric account id count as not the owner.
        visitorIsMe = uid == AccountManager.id.toIntOrNull()
        logD("visitorIsMe - $visitorIsMe")
    }

    override fun initViewModel() = MeVm::class

    override fun initViews() {
        super.initViews()
        // The pull-zoom needs zoomCl's real height, so it is set up in the callback that receives
        // the measured view.
        SizeUtils.forceGetViewSize(bd.zoomCl) { view ->
            bd.coordinatorLayout.setPullZoom(bd.zoomCl, view.height, object : IPullZoom {
                // 仅当 AppBar 完全展开时才允许下拉放大
                override fun isReadyForPullStart(): Boolean {
                    return ablVerticalOffset == 0
                }

                override fun onPullZoomEnd() {
                }

                override fun onPullZooming(newScrollValue: Int) {
                }
            })
        }
        // The cast allows null, so with no behavior set the drag callback is skipped; returning
        // true lets the AppBar be dragged by touch in every state.
        val behavior = (bd.abl.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })

        // Page 0 is the news page for uid; page 1 is an attitude page whose class depends on
        // whether the owner is viewing. The more button shows only for visitors.
        val list = ArrayList<Fragment>()
        fragmentComment = NewsPagerFragment()
        val bundle = bundleOf(ID to uid)
        fragmentComment?.arguments = bundle
        list.add(fragmentComment!!)
        if (visitorIsMe) {
            bd.btnMore.visibilityOf(false)
            val fragment = AttitudeMinePagerFragment()
            fragment.arguments = bundleOf(ID to uid)
            list.add(fragment)
        } else {
            bd.btnMore.visibilityOf(true)
            val fragment = AttitudeOtherPagerFragment()
            fragment.arguments = bundleOf(ID to uid)
            list.add(fragment)
        }
        val vp = bd.vp
        vp.adapter = PageAdapterFragment(this, list)
        // Two page callbacks are registered: this one shows llAttitude only on page 1 for the
        // owner, the later one shows flAdd only on page 0 for the owner.
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bd.llAttitude.visibilityOf(position == 1 && visitorIsMe)
            }
        })
        bd.llAttitude.setOnClickListener(MeClickListener(this, 14))
        TabLayoutMediator(bd.tl, vp, MeInsetsTabListener(this)).attach()
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bd.flAdd.visibilityOf(position == 0 && visitorIsMe)
            }
        })
        bd.btnSetting.setOnClickListener(MeClickListener(this, 13))
        bd.ctl.mListener = object : MtCollapsingToolbarLayout.OnScrimsListener {
            override fun onScrimsStateChange(shown: Boolean) {
            }
        }
        bd.abl.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
        bd.flAdd.setOnClickListener(MeClickListener(this, 12))
        // Settings, edit, super and diamond entries are owner-only; the follow button shows only
        // for visitors, and back only when show_back is 1.
        bd.btnSetting.visibilityOf(visitorIsMe)
        bd.btnEdit.visibilityOf(visitorIsMe)
        bd.flSuper.visibilityOf(visitorIsMe)
        bd.flDiamond.visibilityOf(visitorIsMe)
        bd.btnBack.visibilityOf(showback == 1)
        bd.btnFollow.visibilityOf(!visitorIsMe)
        bd.btnBack.setOnClickListener(MeClickListener(this, 11))
        bd.btnChat.setOnClickListener(MeClickListener(this, 10))
        bd.btnEdit.setOnClickListener(MeClickListener(this, 9))
        bd.ivAvatar.setOnClickListener(MeClickListener(this, 8))
        bd.flSuper.setOnClickListener(MeClickListener(this, 7))
        bd.flDiamond.setOnClickListener(MeClickListener(this, 6))
        insetsBlock = MeInsetsTabListener(this)
        // Only the owner can change the top background, so only then does tapping it start the
        // album flow.
        if (visitorIsMe) {
            bd.ivBgTop.setOnClickListener(MeClickListener(this, 5))
        }
        bd.flTagAdd.visibilityOf(visitorIsMe)
        // The tag area gets one listener for the owner and another for visitors.
        if (visitorIsMe) {
            bd.clTag.setOnClickListener(MeClickListener(this, 4))
        } else {
            bd.clTag.setOnClickListener(MeClickListener(this, 3))
        }
        bd.btnMore.setOnClickListener(MeClickListener(this, 2))
        // Checks once, at view setup, whether a conversation with uid exists, to decide the chat
        // button.
        checkChatInfo(uid.toString())
    }

    private fun checkChatInfo(uid: String) {
        NewConversationListUtil.checkConversationByTecent(uid, object : MTFetchCallback<ConversationStatus> {
            override fun onError(e: Throwable) {
            }

            override fun onSuccess(result: ConversationStatus) {
                // Type 1 shows btnChat and any other type hides it; on error its visibility stays
                // as it was.
                if (result.type == 1) {
                    bd.btnChat.visibilityOf(true)
                } else {
                    bd.btnChat.visibilityOf(false)
                }
            }
        })
    }

    private fun goEditInfo() {
        EditUserInfoActivity.startMe(requireContext())
        EventTracker.userMainPageClickTrackEvent("我的", "编辑资料")
    }

    /**
     * Supplies clMain as the root view for the base class's window inset handling.
     */
    override fun windowInsetsRoot(): View {
        return bd.clMain
    }

    var currentRes: UserTagShowResponse? = null
    private var tagItems: List<UserTagShow>? = null

    /**
     * Builds one tag chip: width wraps the text, height matches the parent, 11sp text centered
     * vertically. Callers set the color.
     */
    private fun createTag(content: String) = TextView(requireContext()).also {
        it.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        it.gravity = Gravity.CENTER_VERTICAL
        it.textSize = 11f
        it.text = content
    }

    /**
     * A square ImageView, 15dp per side, showing the tag-more icon.
     */
    private fun createMoreTag(): ImageView {
        return ImageView(requireContext()).also {
            val margin = SizeUtils.dp2px(15f)
            it.layoutParams = ViewGroup.MarginLayoutParams(
                margin, margin
            )
            it.setImageResource(R.drawable.me_tag_more_icon)
        }

    }

    /**
     * Last profile passed to initTop, read by the avatar preview; nickname and avatar are copied
     * out for the report screen.
     */
    var userInfo: UserInfo? = null
    var nickname: String? = null
    var avatar: String? = null
    private fun initTop(info: UserInfo) {
        userInfo = info
        GlideUtils.loadCircleImg(bd.ivAvatar, info.avatar)
        this.nickname = info.nickname
        this.avatar = info.avatar
        bd.tvNickName.text = info.nickname
        val id = info.id.toString()
        bd.tvId.text = id
        // Gives the first pager page the name and avatar so its items can show them.
        fragmentComment?.setUser(info.nickname, info.avatar)
        // gender 1 picks the boy icon; every other value picks the girl icon.
        val genderDrawable = if (info.gender == 1) cn.telviria.mt.base_view.R.drawable.icon_boy_n2
        else cn.telviria.mt.base_view.R.drawable.icon_girl_n2
        bd.ivGender.setImageResource(genderDrawable)

        // For age 25, astro "A" and an empty city the text is "25岁 A"; a city "B" gives "25岁 A B".
        bd.tvAge.text = "${info.age}岁 ${info.astro}" + (if (info.city_name.isEmpty()) {
            ""
        } else {
            " " + info.city_name
        })
        bd.tvSign.text = info.motto

        initBgColor(info)

        bd.ivId.setOnClickListener(BackNavClickDispatcher(13, this, id))

        // 会员标签
        bd.vipTag.show(VipManager.isVip() && visitorIsMe && VipManager.superOpen)
    }

    /**
     * Swaps in the drawable indicator and sizes it to the tab content instead of the full tab
     * width.
     */
    private fun customizeTabIndicator() {
        bd.tl.apply {
            setSelectedTabIndicator(customTabIndicatorDrawable())
            setTabIndicatorFullWidth(false)
        }

    }

    private fun customTabIndicatorDrawable(): Drawable {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_tab_bottom_indicator)
        return drawable!!
    }

    private fun initBgColor(info: UserInfo) {
        GlideUtils.loadImg(bd.ivBgTop, info.bg_img)
        val color = info.background_color
        // Color strings use #AARRGGBB, so this start color has alpha 0 and is fully transparent.
        val startColor = Color.parseColor("#00002630")
        // background_color is parsed directly, so it must be a string that Color.parseColor
        // accepts.
        val endColor = Color.parseColor(color)
        // Writing to the activity-scoped MainVm lets other parts of the activity read the profile
        // color.
        mainVm.meBgColor.value = endColor
        bd.vBgTopBar.setBackgroundColor(endColor)
        bd.root.setBackgroundColor(endColor)
        val bottomDrawable = GradientDrawable()
        // BOTTOM_TOP puts the first color at the bottom, so the shadow runs from the profile color
        // at the bottom to transparent at the top.
        bottomDrawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
        val colors = intArrayOf(endColor, startColor)
        bottomDrawable.colors = colors
        bottomDrawable.shape = GradientDrawable.RECTANGLE
        bottomDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        bd.ivBgShadow.background = bottomDrawable
    }

    private fun initVisitOverview(result: VisitOverview) {
        // The overview block and the visitor entry show only for the owner; the counts are filled
        // for every viewer.
        bd.llVisitOverview.setVisible(visitorIsMe)
        bd.llVisitor.visibilityOf(visitorIsMe)
        // A null visit_add counts as 0. For 3 the badge reads "+3"; 0 or a negative value hides
        // it.
        val visitAdd = result.visit_add ?: 0
        val isAdd = visitAdd > 0
        bd.tvVisitRed.visibilityOf(isAdd && visitorIsMe)
        if (isAdd) {
            bd.tvVisitRed.text = "+$visitAdd"
        }
        bd.tvFollow.text = result.mutual_cnt.toString()
        bd.tvVisit.text = result.total_visit.toString()

        // Only the owner can open the follow list; the visitor listener is always bound, but that
        // entry is visible only to the owner.
        if (visitorIsMe) {
            bd.llFollow.setOnClickListener(MeClickListener(this, 1))
        }
        bd.llVisitor.setOnClickListener(MeClickListener(this, 0))
    }

    private fun openAlbum() {
        AlbumBuilder.d(
            this@MeFragment,
            GlideEngine.getInstance()
        ).let {
            Setting.b = false
            Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
            Setting.d = false
            Setting.e = false
            it.start(object : SelectCallback() {
                override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean, isSnapshot: Boolean) {
                    // Only the first returned photo is cropped; a null result does nothing.
                    val get = photos?.get(0)
                    if (get != null) {
                        crop(get)
                    }
                }

                override fun onCancel() {
                }
            })
        }
    }

    private fun crop(get: Photo) {
        // Crops to a 1:1 square with the bottom controls hidden, into a new temp file named by
        // System.currentTimeMillis() so each crop gets its own file; the result comes back through
        // activityResultLauncher.
        val options = UCrop.Options()
        options.setHideBottomControls(true)

        val sourceUri = get.uri
        val file = File(FileUtil.getTempDir())
        val destinationUri = Uri.fromFile(File(file, "${System.currentTimeMillis()}.jpg"))

        activityResultLauncher.launch(UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .getIntent(requireActivity()))
    }

    /**
     * Registered in a property initializer, so it runs while the fragment is constructed; the
     * Activity Result API requires registration before the fragment is created.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 5)::onActivityResult)

    private fun upload(it: String) {
        // Uploads the cropped file; on success the follow-up runs on the main thread with the URL,
        // and a failure only calls the default onFail.
        OssManager.uploadFile(it, "signal", "image", object : FileUploadCallback {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread(PostedActionRunnable(11, this@MeFragment, url))
            }

            override fun onFail() {
                super.onFail()
            }
        })
    }

    /**
     * The uploaded URL is saved through editInfoVm as the top background. A true value from its
     * edit LiveData then reloads the user info in the observer.
     */
    internal fun onUploadSuc(url: String) {
        editInfoVm.editInfo(
            UserInfoRequest(
                bg_img = url
            )
        )
    }

    private fun moreClick() {
        // List order sets the positions handled in onSelect: 0 toggles the blacklist, 1 reports, 2
        // toggles the follow. The wording follows mBlackStatus and followStatus at the moment of
        // the tap.
        val list = arrayListOf<BottomListSelectBean>()

        if (mBlackStatus) {
            addBottomListItem("取消拉黑", false, 1, list)
        } else {
            addBottomListItem("拉黑", false, 1, list)
        }

        addBottomListItem("举报", false, 2, list)
        if (followStatus?.follow_status == 1) {
            addBottomListItem("删除好友", false, 3, list)
        } else {
            addBottomListItem("加好友", false, 3, list)
        }
        AlertUtils.showListDialog(
            requireActivity(), "", list, object : OnBottomSelectListener {
                override fun onSelect(position: Int, action: BottomListSelectBean) {
                    // Matching is by position, so reordering the addBottomListItem calls above
                    // changes which action runs.
                    when (position) {
                        0 -> {
                            showBlackDialog(uid)
                        }
                        1 -> {
                            // The report screen gets uid, nickname and avatar (empty strings when
                            // the profile has not loaded) plus request code 100.
                            ReportActivity.startMe(
                                requireActivity(), ReportUser(
                                    uid,
                                    nickname ?: "",
                                    avatar ?: ""
                                ), 100, uid
                            )
                        }
                        2 -> {
                            // When already following (status 1) the relation is removed; otherwise
                            // toNextState advances it. If followStatus is still null, neither
                            // happens. Both refresh through initFollowStatus on success.
                            if (followStatus?.follow_status == 1) {
                                followStatus?.let {
                                    FollowManager.unfollow(it, vm.viewModelScope, object : SucErrCallback<FollowUser?> {
                                        override fun onSuc(t: FollowUser?) {
                                            initFollowStatus()
                                        }

                                        override fun onErr() {
                                        }
                                    })
                                }
                            } else {
                                followStatus?.let {
                                    FollowManager.toNextState(it, vm.viewModelScope, object : SucErrCallback<FollowUser?> {
                                        override fun onSuc(t: FollowUser?) {
                                            initFollowStatus()
                                        }

                                        override fun onErr() {
                                        }
                                    })
                                }

                            }
                        }
                    }
                }
            }
        )
    }

    internal fun initFollowStatus() {
        // Reads the relation to uid; a null result returns early and leaves the previous state and
        // button binding.
        FollowManager.getFollowStatus(uid, vm.viewModelScope, object : SucErrCallback<FollowUser?> {
            override fun onSuc(s: FollowUser?) { val t = s ?: return
                followStatus = t
                (t.follow_status != 1).apply {
                    bd.btnFollow.setVisible(this)
                }

                bd.tvFollowStatus.text = FollowManager.getFollowStatusText(t)
                bd.tvFollowStatus.setTextColor(
                    ThemeUtil.getColor(
                        requireContext(),
                        FollowManager.getFollowStatusTextColor(
                            t
                        )
                    )
                )
                bd.ivFollowStatus.setImageResource(FollowManager.getFollowStatusIcon(t))
                // Rebinds the follow button to this fresh FollowUser so the next tap starts from
                // the current state.
                prepareForNextStep(t)
            }

            override fun onErr() {
            }

        })
    }

    private fun prepareForNextStep(t: FollowUser) {
        bd.btnFollow.setOnClickListener(BackNavClickDispatcher(14, t, this))
    }

    private fun showBlackDialog(uid: Int) {
        // The title matches the action: remove when mBlackStatus is true, add otherwise.
        // Confirmation goes through the listener built with this uid.
        val title = if (mBlackStatus) {
            "确定要将该用户移出黑名单吗？"
        } else {
            "确定要将该用户加入黑名单吗？"
        }
        AlertUtils.showConfirmDialog(
            requireActivity(),
            title,
            "",
            "确定",
            "取消",
            false,
            true,
            true,
            MeFragmentCommandListener(this, uid),
            MultiTypeDispatcher(15)
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so changes made in other screens, such as edited info or tags,
        // show on return. Owner pages also load completion progress and wallet; other pages load
        // the follow relation.
        vm.getUserInfo(uid)
        editTagVm.getMyTagList(uid.toString())
        vm.getVisitOverview(uid.toString())

        if (visitorIsMe) {
            progressVm.getProgress_2()
            diamondVm.getWalletInfo()
        } else {
            initFollowStatus()
        }
    }

    override fun initBinding(): FragmentMeBinding = FragmentMeBinding.inflate(layoutInflater)

    /**
     * Always false, and not settable from outside the class.
     */
    override var statusPadding: Boolean = false
        private set

    /**
     * Last AppBar offset: 0 when fully expanded, growing more negative as it collapses.
     */
    private var ablVerticalOffset = 0

    private fun onAppBarOffsetChanged(verticalOffset: Int) {
        ablVerticalOffset = verticalOffset
        val limitOffsetStart = 350.dp
        val limitOffsetEnd = 40.dp
        val scrollRange = bd.abl.totalScrollRange

        // Fraction collapsed. With totalScrollRange 600, offset -300 gives 0.5 and hides the bar
        // background, while -600 gives 1 and shows it. A zero range with zero offset gives NaN,
        // which is not 1, so the background stays hidden.
        val rangePercent = verticalOffset.absoluteValue.toFloat() / scrollRange

        // 完全折叠时显示顶部栏背景
        bd.vBgTopBar.visibilityOf(rangePercent == 1f)
    }

}
