/*
 * Shows and edits the current account's profile: avatar, nickname, birthday, city, motto, wanted
 * friendships, tags, attitude questions and a completion progress bar. Every onResume asks three
 * view models for user info, the tag and want lists, progress and attitude questions, and LiveData
 * observers registered in initObservers receive the results; the companion functions hold the
 * handling for each kind of result. Edits made in bottom dialogs become UserInfoRequest objects
 * passed to editInfo, and a successful edit triggers a new user-info fetch. A new avatar goes
 * through album selection, a square UCrop crop returned through an activity-result launcher, an
 * upload, and finally an editInfo call with the uploaded URL.
 */
package cn.telviria.mt.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.click.TabConfigCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.UserInfoMine
import cn.telviria.mt.base.bean.UserInfoRequest
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.page.ActivityResultDispatcher
import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.util.FileUtil
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.bean.CityBean
import cn.telviria.mt.bean.UserInfoProgressResponse
import cn.telviria.mt.bean.UserTagShow
import cn.telviria.mt.bean.UserTagShowResponse
import cn.telviria.mt.bean.WantItem
import cn.telviria.mt.databinding.ActivityEditUserInfoBinding
import cn.telviria.mt.manager.InitManager
import cn.telviria.mt.ui.adapter.AttitudeQuestionAdapter
import cn.telviria.mt.ui.adapter.UserTagShowInEditAdapter
import cn.telviria.mt.ui.pop.BirthBottomDialog
import cn.telviria.mt.ui.pop.CityBottomDialog
import cn.telviria.mt.ui.pop.CommentReplyBottomDialog
import cn.telviria.mt.vm.EditTagVm
import cn.telviria.mt.vm.EditUserInfoVm
import cn.telviria.mt.vm.UserInfoProgressVm
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.lxj.xpopup.util.XPopupUtils
import com.yalantis.ucrop.UCrop
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.io.File
import kotlin.reflect.KClass

/**
 * Keeps the last loaded profile in infoResp and the last uploaded avatar URL in avatar. Neither is
 * set until a load or an upload succeeds.
 */
class EditUserInfoActivity : BaseVmActivity<ActivityEditUserInfoBinding, EditUserInfoVm>() {

    override val titleRes: Int
        get() = R.string.title_edit_user_info

    /**
     * Both are assigned in initData and registered as sub view models. Reading either one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var progressVm: UserInfoProgressVm
    lateinit var tagVm: EditTagVm

    /**
     * Both adapters are built in initViews. The tag adapter's current items are also what
     * openEditTags hands to the tag editor.
     */
    lateinit var myAdapter: UserTagShowInEditAdapter
    lateinit var mAttitudeQuestionAdapter: AttitudeQuestionAdapter

    /**
     * Runs on every successful user-info load. It stores the profile, loads the same avatar into
     * both the background image and the round avatar, and fills the text rows.
     */
    private fun initPage(result: UserInfoMine) {
        infoResp = result
        GlideUtils.loadCircleImg(bd.ivMainBg, result.avatar)
        GlideUtils.loadCircleImg(bd.ivAvatar, result.avatar)
        bd.tvNickName.text = result.nickname
        // A gender of 1 shows 男. Any other value, including 0 or an unknown code, shows 女.
        bd.tvGender.text = if (result.gender == 1) {
            "男"
        } else {
            "女"
        }
        // Age and astro are joined with a space, so an age of 25 and an astro of 白羊座 read "25岁
        // 白羊座".
        bd.tvBirth.text = "${result.age}岁 ${result.astro}"
        // Listeners are rebound on each load, so the birth picker and the motto dialog start from
        // the latest loaded values and not from the first ones.
        bd.clBirth.setOnClickListener() {
            showBirthPicker(result)
        }
        bd.tvMotto.text = result.motto
        bd.tvCity.text = result.city_name
        bd.clCity.setOnClickListener() {
            showCityPicker()
        }
        bd.clMotto.setOnClickListener() {
            showMottoDialog(result.motto)
        }
        bd.clNickName.setOnClickListener() {
            showNicknameDialog()
        }
        bd.tvStatementSquare.setOnClickListener {
            openStatementSquare()
        }
        bd.clFriendship.setOnClickListener() {
            openPurposePage()
        }
        bd.llNotAttitudeQuestion.setOnClickListener() {
            openStatementList()
        }
    }

    private fun openStatementSquare() {
        StatementSquareActivity.startMe(this@EditUserInfoActivity, 0)
    }


    /**
     * 查看可以编辑的标签
     */
    private fun openEditTags() {
        // Hands the tags now shown in the adapter to the tag editor. When the user returns,
        // onResume refetches the list.
        EditTagActivity.startMe(this@EditUserInfoActivity, myAdapter.items)
    }

    /**
     * 昵称编辑
     */
    private fun showNicknameDialog() {
        // Only the callback is passed here. The motto dialog also receives the current motto and a
        // confirm label.
        @Suppress("UNCHECKED_CAST")
        val dialog = CommentReplyBottomDialog(this, callback = EditUserInfoResultHandler(this, 3) as (String) -> Boolean)
        dialog.show()
    }

    /**
     * 城市选择
     */
    private fun showCityPicker() {
        @Suppress("UNCHECKED_CAST")
        CityBottomDialog(this, EditUserInfoResultHandler(this, 0) as (CityBean) -> Boolean).show()
    }

    /**
     * 签名编辑
     */
    private fun showMottoDialog(motto: String) {
        @Suppress("UNCHECKED_CAST")
        val dialog = CommentReplyBottomDialog(this, motto, "确定", EditUserInfoResultHandler(this, 2) as (String) -> Boolean)
        dialog.show()
    }

    /**
     * 生日编辑
     */
    private fun showBirthPicker(it: UserInfoMine) {
        @Suppress("UNCHECKED_CAST")
        BirthBottomDialog(this, it.birth, EditUserInfoResultHandler(this, 1) as (String) -> Boolean).show()
    }

    /**
     * 更新标签列表
     */
    private fun updateTagList(items: List<UserTagShow>) {
        // An empty list hides the tag grid and shows the entry row. A non-empty list does the
        // reverse and replaces the adapter contents.
        val noTags = items.isEmpty()
        bd.rvTag.visibilityOf(!noTags)
        bd.llTagEntry.visibilityOf(noTags)
        if (!noTags) {
            myAdapter.submitList(items)
        }
        if (items.isNotEmpty()) {
            // The shown count is capped at 20. With 25 tags the title reads 20/20, and with 7 tags
            // it reads 7/20. With no tags the previous title is left unchanged.
            val size = if (items.size > 20) {
                20
            } else {
                items.size
            }
            bd.tvTagTitle.text = "我的标签（${size}/20）"
        }
    }

    /**
     * 更新想交朋友列表
     */
    private fun updateWantList(items: List<WantItem>) {
        // Names are joined with the Chinese enumeration comma, so two wants A and B show as A、B.
        // An empty list clears the text so that stale names do not stay on screen.
        if (items.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val itemString = items.joinToString("、", transform = MiscActivityFunction(2) as (WantItem) -> CharSequence)
            bd.tvFriendship.text = itemString
        } else {
            bd.tvFriendship.text = ""
        }
    }

    /**
     * The observers are bound to this activity's lifecycle and stop delivering when it is
     * destroyed. tagVm and progressVm are read here, so initData must have assigned them first.
     */
    override fun initObservers() {
        super.initObservers()
        vm.userInfo.observe(this, EditUserInfoResultHandler(this, 4)::invoke)
        vm.edit.observe(this, EditUserInfoResultHandler(this, 5)::invoke)
        // 标签相关
        tagVm.myTagList.observe(this, EditUserInfoResultHandler(this, 6)::invoke)
        // 用户信息完善度
        progressVm.progress.observe(this, EditUserInfoResultHandler(this, 7)::invoke)
        tagVm.attitudeQuestionList.observe(this, EditUserInfoResultHandler(this, 8)::invoke)
    }

    /**
     * Set only by initPage. Reading it before the first successful load throws.
     */
    lateinit var infoResp: UserInfoMine

    override fun initData() {
        super.initData()
        // ViewModelProvider(this) scopes both models to this activity, so they survive
        // configuration changes just as the main view model does.
        val tagModel = ViewModelProvider(this)[EditTagVm::class]
        registerSubVm(tagModel)
        tagVm = tagModel
        val progressModel = ViewModelProvider(this)[UserInfoProgressVm::class]
        registerSubVm(progressModel)
        progressVm = progressModel
    }

    override fun initViews() {
        super.initViews()
        // The window's decor background is used as the frame clear drawable, which gives the blur
        // a backdrop behind the transparent parts of userRootCl.
        val activity = XPopupUtils.context2Activity(this)
        val windowViewGroup = activity?.window?.decorView
        val windowBackground = windowViewGroup?.background
        val facade = bd.blurView.setupWith(bd.userRootCl, blurAlgorithm)
        facade.setFrameClearDrawable(windowBackground)
        facade.b()
        bd.llTagEntry.setOnClickListener {
            openEditTags()
        }
        // Tags wrap across lines through FlexboxLayoutManager, while the attitude questions use a
        // plain vertical list.
        bd.rvTag.layoutManager = FlexboxLayoutManager(this)
        myAdapter = UserTagShowInEditAdapter(false)
        bd.rvTag.adapter = myAdapter

        bd.attitudeQuestionList.layoutManager = LinearLayoutManager(this)
        mAttitudeQuestionAdapter = AttitudeQuestionAdapter()
        bd.attitudeQuestionList.adapter = mAttitudeQuestionAdapter

        bd.clAvatar.setOnClickListener {
            onAvatarClick()
        }
        bd.ivBarBack.setOnClickListener() {
            finish()
        }
        myAdapter.setOnItemClickListener(TabConfigCallback(this, 13)::onClick)
    }

    private fun openPurposePage() {
        PurposeActivity.startMe(this, true)
    }

    /**
     * The empty-questions row and the statement-square link both open StatementSquareActivity with
     * the argument 0.
     */
    private fun openStatementList() {
        StatementSquareActivity.startMe(this, 0)
    }

    /**
     * This is a getter, so each access builds a new algorithm. RenderEffect is used on Android 12
     * (API 31) and above, and RenderScript below that.
     */
    private val blurAlgorithm: BlurAlgorithm
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(XPopupUtils.context2Activity(this))
        }

    var avatar: String? = null

    /**
     * Because all four fetches run on every resume, changes made in the tag, purpose or statement
     * pages opened from here appear on return. The cost is four requests each time.
     */
    override fun onResume() {
        super.onResume()
        vm.getUserInfo_2()
        tagVm.getMyTagList(AccountManager.id)
        progressVm.getProgress_2()
        tagVm.getAttitudeQuestionList_2()
    }

    // 裁剪结果回调
    @Suppress("UNCHECKED_CAST")
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 2) as ActivityResultCallback<ActivityResult>
    )


    /**
     * 用户头像点击
     */
    private fun onAvatarClick() {
        // With the permission granted, the album opens at once. Otherwise a description dialog is
        // shown first, and its action opens the album.
        if (checkPermission()) {
            openAlbum()
        } else {
            val content = resources.getString(R.string.content_permission)
            val descriptionDialog = PermissionDescriptionDialog(content) {
                openAlbum()
            }
            descriptionDialog.show(supportFragmentManager, "PermissionDescriptionDialog")
        }
    }

    private fun openAlbum() {
        // The Setting fields are static picker settings, so they are assigned again before every
        // start. The FileProvider authority must match a provider declared for this app, or camera
        // capture cannot share its file.
        val selectorBuilder: AlbumBuilder = AlbumBuilder.createAlbum(this, true, GlideEngine.getInstance())
        Setting.b = false
        Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider" //相机拍照的 FileProvider authority
        Setting.d = false
        Setting.e = false
        selectorBuilder.start(object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean, isSnapshot: Boolean) {
                // Only the first selected photo is cropped. A null list does nothing, and so does
                // a cancel.
                val photo = photos?.get(0)
                photo?.let { crop(it) }
            }

            override fun onCancel() {

            }
        })
    }

    private fun crop(photo: Photo) {
        val options = UCrop.Options()
        // The cropped file goes to the temp directory under a millisecond timestamp name, so
        // repeated crops do not overwrite one another. The 1:1 ratio forces a square avatar.
        val PATH = FileUtil.getTempDir()
        options.setHideBottomControls(true)
        val f = File(PATH)
        val uri = Uri.fromFile(File(f, System.currentTimeMillis().toString() + ".jpg"))
        val uCrop = UCrop.of(photo.uri, uri)
            .withAspectRatio(1F, 1F)
            .withOptions(options)
        // The crop intent starts through the launcher, so its result comes back as an
        // ActivityResult and not through onActivityResult.
        uCrop.getIntent(this).let(activityResultLauncher::launch)
    }

    private fun upload(path: String) {
        // Only success leads to further work. A failure just runs the interface's default onFail,
        // so the avatar shown stays as it was.
        OssManager.uploadFile(path, "signal", "image", object : FileUploadCallback {
            override fun onSuccess(url: String) {
                // runOnUiThread makes sure the follow-up work, which touches views, runs on the
                // main thread.
                runOnUiThread(PostedActionRunnable(3, this@EditUserInfoActivity, url))
            }

            override fun onFail() {
                super.onFail()
            }
        })
    }

    /**
     * Shows the new avatar right away, before the server confirms it. It then saves the URL
     * through editInfo and records an UploadAvatar tracking event.
     */
    private fun onUploadSuc(url: String) {
        avatar = url
        GlideUtils.loadCircleImg(bd.ivAvatar, url)
        val request = UserInfoRequest(avatar = url)
        vm.editInfo(request)
        InitManager.track("UploadAvatar")
    }

    override fun initBinding(): ActivityEditUserInfoBinding {
        return ActivityEditUserInfoBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<EditUserInfoVm> {
        return EditUserInfoVm::class
    }

    companion object {
        /**
         * No extras are needed, because the page loads everything itself in onResume.
         */
        fun startMe(context: Context) {
            context.startActivity(Intent(context, EditUserInfoActivity::class.java))
        }

        @JvmStatic
        fun onCitySelected(activity: EditUserInfoActivity, cityBean: CityBean): Any {
            // Only city_id is set. Because named arguments are used, every other request field
            // keeps its default. The true return fits the Boolean-returning callback shape the
            // dialogs are cast to.
            val request = UserInfoRequest(city_id = cityBean.id)
            activity.vm.editInfo(request)
            return true
        }

        @JvmStatic
        fun onBirthdaySelected(activity: EditUserInfoActivity, date: String): Any {
            // The date string from the birth picker is sent as given, with no parsing or
            // formatting here.
            val request = UserInfoRequest(birth = date)
            activity.vm.editInfo(request)
            return true
        }

        @JvmStatic
        fun onMottoChanged(activity: EditUserInfoActivity, motto: String): Any {
            // The motto is sent even when it is empty or unchanged.
            val request = UserInfoRequest(motto = motto)
            activity.vm.editInfo(request)
            return true
        }

        @JvmStatic
        fun onNicknameChanged(activity: EditUserInfoActivity, nickname: String): Any {
            // Only the nickname field is filled. The server response arrives through the edit
            // LiveData.
            val request = UserInfoRequest(nickname = nickname)
            activity.vm.editInfo(request)
            return true
        }

        @JvmStatic
        fun wantItemName(it: WantItem): Any = it.name

        @JvmStatic
        fun onTagItemClick(activity: EditUserInfoActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Every tap opens the full tag editor, whatever the position or the view tapped.
            activity.openEditTags()
        }

        @JvmStatic
        fun onCropResult(activity: EditUserInfoActivity, activityResult: ActivityResult?) {
            // A null result is ignored, and so is any result code other than RESULT_OK, such as a
            // cancelled crop.
            if (activityResult == null) return
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val intent = activityResult.data
                // UCrop.getOutput reads the output Uri from the returned intent. Because crop
                // built that Uri from a File, its path is a local file path that upload can read.
                val uri = intent?.let {
                    UCrop.getOutput(it)
                }
                val path = uri?.path  //裁剪后图片的绝对路径
                path?.let {
                    activity.upload(it)
                }
            }
        }

        @JvmStatic
        fun postUploadedUrl(activity: EditUserInfoActivity, url: String) = activity.onUploadSuc(url)

        @JvmStatic
        fun onUserInfoResult(activity: EditUserInfoActivity, it: Result<UserInfoMine>): Any = with(activity) {
            // A failure is ignored, so the page keeps whatever it showed before.
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    initPage(it.result)
                }
            }
            Unit
        }

        @JvmStatic
        fun onEditResult(activity: EditUserInfoActivity, it: Boolean): Any = with(activity) {
            // A false result leaves the page as it is. Only a successful edit triggers the
            // refetch.
            if (it) {
                // 编辑成功，刷新
                vm.getUserInfo_2()
            }
            Unit
        }

        @JvmStatic
        fun onTagListResult(activity: EditUserInfoActivity, it: Result<UserTagShowResponse>): Any = with(activity) {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    updateTagList(it.result.items)
                    updateWantList(it.result.want_items)
                }
            }
            Unit
        }

        @JvmStatic
        fun onProgressResult(activity: EditUserInfoActivity, it: Result<UserInfoProgressResponse>): Any = with(activity) {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    val response = it.result
                    // An is_received value of 1 hides the progress hint. Any other value shows it.
                    val isSign = response.is_received == 1

                    val perfectProgressStr = response.perfect_progress
                    // A value such as "85%" yields "85", which sets the bar to 85. Text without %
                    // leaves the bar unchanged. The text before % must be an integer, because
                    // toInt throws on anything else.
                    if (perfectProgressStr.contains("%")) {
                        val subStr =
                            perfectProgressStr.substring(0, perfectProgressStr.indexOf("%"))
                        bd.pb.progress = subStr.toInt()
                    }
                    bd.tvProgressHint.visibilityOf(!isSign)
                    // Indices 6 to 10 cover "100%", the characters after 首次完成达到, so only that part
                    // is highlighted.
                    val span = SpannableString("首次完成达到100%，每天信号收取次数").apply {
                        setSpan(ForegroundColorSpan(Color.parseColor("#DBFF66")), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    bd.tvProgressHint.text = span

                    // 解析 need_perfect 列表
                    val needPerfectList = response.need_perfect

                    // 按 key 转为 map
                    val needPerfectMap = needPerfectList.associateBy { it.key }

                    // associateBy keeps the last entry when a key repeats. A key missing from
                    // need_perfect leaves its score label untouched. The city score is shown as
                    // plain, uncoloured text.
                    needPerfectMap["city_id"]?.let {
                        val isNeed = it.is_need
                        val city_id = it.score
                        bd.tvCityScore.text = "完成度+$city_id"
                    }
                    // With a score of 5 the text is "每题+5，最高完成度+25". Indices 0 to 4 highlight
                    // "每题+5" and indices 10 to 13 highlight "+25". Both index ranges fall on these
                    // parts when the score has one digit.
                    needPerfectMap["attitude"]?.let {
                        val isNeed = it.is_need
                        val attitude = it.score
                        val spanBuilder =
                            SpannableString("每题+$attitude，最高完成度+25")
                        spanBuilder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#DBFF66")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spanBuilder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#DBFF66")), 10, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        bd.tvAttitudesScore.text = spanBuilder
                    }
                    needPerfectMap["motto"]?.let {
                        val isNeed = it.is_need
                        val motto = it.score
                        // Indices 3 to the end cover "+" and the score. With a score of 10
                        // the text "完成度+10" has 6 characters and "+10" is highlighted.
                        val span = SpannableString("完成度+$motto").apply {
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#DBFF66")),
                                3,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        bd.tvMottoScore.text = span
                    }
                    needPerfectMap["label"]?.let {
                        val isNeed = it.is_need
                        val label = it.score
                        // The label row always shows the fixed text "完成度+30". Indices 3 to 6
                        // highlight "+30".
                        val span = SpannableString("完成度+30").apply {
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#DBFF66")),
                                3,
                                6,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        bd.tvTagTitleScore.text = span
                    }
                }
            }
            Unit
        }

        @JvmStatic
        fun onAttitudeQuestionResult(activity: EditUserInfoActivity, it: Result<ItemsResponse<AttitudeQuestionItem>>): Any = with(activity) {
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    // At most the first two questions are shown. subList returns a view of the
                    // result list and not a copy.
                    var resultList = it.result.items
                    if (resultList.size > 2) {
                        resultList = resultList.subList(0, 2)
                    }
                    if (resultList.isEmpty()) {
                        // An empty list shows the prompt row, which opens the statement list, and
                        // hides the question block. A non-empty list does the reverse and fills
                        // the adapter.
                        mAttitudeQuestionAdapter.isStateViewEnable = true
                        bd.llNotAttitudeQuestion.visibilityOf(true)
                        bd.hasAttitudeQuestion.visibilityOf(false)
                    } else {
                        bd.llNotAttitudeQuestion.visibilityOf(false)
                        bd.hasAttitudeQuestion.visibilityOf(true)
                        mAttitudeQuestionAdapter.submitList(resultList)
                    }
                }
            }
            Unit
        }
    }
}
