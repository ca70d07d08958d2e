/*
 * Shows a daily sign-in screen: it requests the user's sign-in record, draws one row per day, and
 * chains several PAG animations that end with a reward display and a close button. initViews loads
 * the four PAG files and the font and arms the top animation's end listener. initData requests the
 * sign-in record and starts a background thread, and a successful signModel result reaches
 * initDays. initDays fills in the streak numbers and day rows, then plays the top animation. When
 * it ends, the rows appear, and after one second today's row animates, followed by the reward
 * animation, the after-reward animation and finally the button; the reward text and image come
 * from intent extras and a network fetch.
 */
package cn.telviria.mt.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope

import app.platform.compat.ActionRunnable
import cn.telviria.mt.R
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.inter_face.PAGIVSimpleListener
import cn.telviria.mt.bean.SignModel
import cn.telviria.mt.databinding.ItemSignInBinding
import cn.telviria.mt.databinding.LayoutSignInBinding
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.manager.getDayOfWeek
import cn.telviria.mt.vm.TaskVm

import java.net.HttpURLConnection
import java.net.URL

import kotlin.reflect.KClass

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGImage
import org.libpag.PAGImageView

class SignInActivity : BaseVmActivity<LayoutSignInBinding, TaskVm>() {
    override val statusPadding: Boolean
        get() = true

    override val isShowStarry: Boolean = false

    override val isShowNavBackBar: Boolean = false

    override fun initBinding(): LayoutSignInBinding =
        LayoutSignInBinding.inflate(layoutInflater)

    /**
     * The four compositions are lateinit and assigned only in initViews, so initDays, playDay and
     * the reward steps depend on initViews having run.
     */
    final lateinit var pagFile: PAGFile
    final lateinit var pagFileToday: PAGFile

    final lateinit var pagFileReward: PAGFile
    final lateinit var pagFileRewardAfter: PAGFile

    /**
     * On API 34 and above the open and close transitions are set here, while startMe applies a
     * fade with overridePendingTransition only below that level, so the two paths don't overlap.
     */
    @SuppressLint("WrongConstant")
    private fun configTransition34() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        ActivityTransitions.setSignInOpenTransition(this)
        ActivityTransitions.setSignInCloseTransition(this)
    } else Unit

    /**
     * Null until initViews registers the font; while it is null, the text layers get a null font
     * family and style.
     */
    private var registerFont: PAGFont? = null

    /**
     * Text layer 0 shows the streak before today and layer 1 the current streak in orange, e.g.
     * current_seq_days 5 gives "4" and "5".
     */
    private fun initDays(model: SignModel) {
        val days = model.current_seq_days
        pagFile.getTextData(0).apply {
            text = (days - 1).toString()
            fontFamily = registerFont?.fontFamily
            fontStyle = registerFont?.fontStyle
        }.also { pagFile.replaceText(0, it) }

        pagFile.getTextData(1).apply {
            text = days.toString()
            fontFamily = registerFont?.fontFamily
            fontStyle = registerFont?.fontStyle
            fillColor = Color.parseColor("#FFA31F")
        }.also { pagFile.replaceText(1, it) }

        // state: 0 upcoming, 1 signed, 2 missed, 3 signed today
        val results = mutableListOf<SignInDayState>()
        // With now 15, a signed item for day 15 becomes 3, a signed day 12 becomes 1, an unsigned
        // day 12 becomes 2 and an unsigned day 16 becomes 0.
        for (signItem in model.items) {
            val title = signItem.day.getDayOfWeek()
            val day = signItem.day.toInt()
            if (signItem.status == 1) {
                if (model.now == day) results.add(SignInDayState(title, 3))
                else results.add(SignInDayState(title, 1))
            } else {
                if (day < model.now) results.add(SignInDayState(title, 2))
                else results.add(SignInDayState(title, 0))
            }
        }
        for (result in results) {
            // The right-hand bd is still the activity binding, because a local is not in scope in
            // its own initializer; rows are attached to llDay in item order.
            val bd = ItemSignInBinding.inflate(layoutInflater, bd.llDay, true)
            bd.tv.text = result.title
            when (result.state) {
                // Today's row keeps the same plain circle as an upcoming day; its binding is kept
                // in dayBd so that playDay can play the today animation inside it.
                3 -> {
                    bd.iv.setImageResource(cn.telviria.mt.base_view.R.drawable.bg_oval_a5)
                    dayBd = bd
                }

                0 -> bd.iv.setImageResource(cn.telviria.mt.base_view.R.drawable.bg_oval_a5)
                1 -> {
                    bd.iv.setImageResource(cn.telviria.mt.base_view.R.drawable.bg_oval_c1)
                    bd.iv.setForeground(
                        AppCompatResources.getDrawable(
                            this@SignInActivity,
                            R.drawable.icon_sign_in_check
                        )
                    )
                }

                2 -> {
                    bd.iv.setImageResource(cn.telviria.mt.base_view.R.drawable.bg_oval_c4)
                    bd.iv.setForeground(
                        AppCompatResources.getDrawable(
                            this@SignInActivity,
                            R.drawable.icon_sign_in_forget
                        )
                    )
                }
            }
        }
        // Here bd is the activity binding again; the end listener set on this view in initViews
        // drives the rest of the sequence.
        bd.pag.setComposition(pagFile)
        bd.pag.play()
    }

    /**
     * Stays null when no item reaches state 3, in which case playDay does nothing and the reward
     * sequence never starts.
     */
    var dayBd: ItemSignInBinding? = null

    fun playDay(pagFileToday: PAGFile) {
        dayBd?.let { bd ->
            this@SignInActivity.bd.tvTitle.visibilityOf(true)
            bd.pag.setComposition(pagFileToday)
            bd.pag.play()
            bd.pag.addListener(object : PAGIVSimpleListener {
                override fun onAnimationEnd(p0: PAGImageView) {
                    playReward()
                }
            })
        }
    }

    private fun playReward() {
        bd.llReward.visibilityOf(true)
        bd.pagReward.setComposition(pagFileReward)
        bd.pagReward.play()
        // listener is a field rather than an inline object so that playRewardAfter can detach it
        // before reusing pagReward.
        bd.pagReward.addListener(listener)
    }

    private fun playRewardAfter() {
        // Detaching comes first because pagReward plays again below; if this listener stayed
        // attached, the end of that run would call playRewardAfter again and loop.
        bd.pagReward.removeListener(listener)
        // Layer 0 gets the count only when it is positive and layer 1 the name only when it is
        // present; otherwise the template's own text stays.
        if (propCnt > 0) {
            pagFileRewardAfter.getTextData(0).let {
                it.text = "$propCnt"
                pagFileRewardAfter.replaceText(0, it)
            }
        }
        if (propName != null) {
            pagFileRewardAfter.getTextData(1).let {
                it.text = propName
                pagFileRewardAfter.replaceText(1, it)
            }
        }
        // mPAGImage is set by fetchPropImage on another thread; if that fetch has not finished by
        // now, the template keeps its own image at replaceImageIndex.
        if (mPAGImage != null) {
            pagFileRewardAfter.replaceImage(replaceImageIndex, mPAGImage)
        }
        bd.pagReward.setComposition(pagFileRewardAfter)
        bd.pagReward.play()
        bd.pagReward.addListener(object : PAGIVSimpleListener {
            override fun onAnimationEnd(p0: PAGImageView) {
                bd.btn.visibilityOf(true)
                bd.ivRewardTitle.visibilityOf(true)
            }
        })
    }

    val listener: PAGIVSimpleListener = object : PAGIVSimpleListener {
        override fun onAnimationEnd(p0: PAGImageView) {
            playRewardAfter()
        }
    }

    private var propImage: String? = null
    private var propId: Int = 0
    private var propCnt: Int = 0
    private var propName: String? = null
    private var mPAGImage: PAGImage? = null

    /**
     * These extras are written by startMe; a missing or null int reads back as 0.
     */
    override fun initParams() {
        super.initParams()
        propImage = intent.getStringExtra("prop_image")
        propId = intent.getIntExtra("prop_id", 0)
        propCnt = intent.getIntExtra("prop_cnt", 0)
        propName = intent.getStringExtra("prop_name")
    }

    /**
     * Index of the image layer in pagFileRewardAfter that the fetched prop image replaces.
     */
    private val replaceImageIndex = 2

    private fun replaceImageFromServer() {
        Thread(ActionRunnable(this, 6)).start()
    }

    override fun initData() {
        super.initData()
        // The result of userSign arrives through vm.signModel, which initObservers observes.
        vm.userSign()
        replaceImageFromServer()
    }

    override fun initObservers() {
        super.initObservers()
        vm.signModel.observe(this, ResultDispatcher(this, 16)::invoke)
    }

    override fun initViewModel(): KClass<TaskVm> = TaskVm::class

    override fun initViews() {
        super.initViews()
        configTransition34()
        pagFile = PAGFile.Load(assets, "pag/sign_in_top.pag")
        pagFileToday = PAGFile.Load(assets, "pag/sign_in_bottom.pag")
        pagFileRewardAfter = PAGFile.Load(assets, "pag/sign_in_reward_after.pag")
        pagFileReward = PAGFile.Load(assets, "pag/sign_in_reward.pag")

        registerFont = PAGFont.RegisterFont(assets, "fonts/PuHuiTi-2-105-Heavy.ttf")
        bd.pag.addListener(object : PAGIVSimpleListener {
            override fun onAnimationEnd(p0: PAGImageView) {
                bd.llDay.visibilityOf(true)
                // The delay runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed during that second.
                lifecycleScope.launch {
                    delay(1000)
                    playDay(pagFileToday)
                }
            }
        })
        bd.btn.setOnClickListener { finish() }
    }

    companion object {
        @JvmStatic
        fun fetchPropImage(activity: SignInActivity) {
            with(activity) {
                try {
                    if (propImage != null) {
                        val url = URL(propImage)
                        val connection = url.openConnection() as HttpURLConnection
                        connection.setRequestMethod("GET")
                        val inputStream = connection.getInputStream()
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        mPAGImage = PAGImage.FromBitmap(bitmap)
                    }
                } catch (e: Exception) {
                    Log.e("ImageReplace", "Failed to load image", e)
                }
            }
        }

        /**
         * A failure is ignored, so the day rows stay empty and no animation starts.
         */
        fun handleSignModelResult(activity: SignInActivity, result: Result<SignModel>) {
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> activity.initDays(result.result)
            }
        }

        /**
         * A null id or count is stored as a null extra, and getIntExtra in initParams turns it
         * into 0.
         */
        fun startMe(
            context: Activity,
            propImage: String? = null,
            propId: Int? = 0,
            propCnt: Int? = 0,
            propName: String? = null
        ) {
            val intent = Intent(context, SignInActivity::class.java)
            intent.putExtra("prop_image", propImage)
            intent.putExtra("prop_id", propId)
            intent.putExtra("prop_cnt", propCnt)
            intent.putExtra("prop_name", propName)
            context.startActivity(intent)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }
        }
    }
}
