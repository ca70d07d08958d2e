/*
 * Shows a bottom sheet where the user rates an item on one of two integer star bars, a minus bar
 * and a positive bar, adds text and posts the result. initViews fills both bars from any preset
 * score and attaches the star and click listeners. The companion handlers keep a single signed
 * score in the sheet's score field and refresh the labels. Submitting sends that score and the
 * typed text through vm.postAttitude; a successful Result hands the returned Comment to
 * saveCallback and closes the sheet.
 */
package cn.telviria.mt.ui.pop

import android.view.View

import cn.telviria.mt.base.manager.AttitudeManager
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.AttitudeItemShowPost
import cn.telviria.mt.bean.AttitudePostBody
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.databinding.DialogBottomAttitudeBinding
import cn.telviria.mt.vm.AttitudePostVm
import cn.telviria.mt.base_view.view.StarBar
import cn.telviria.mt.ui.fragment.LambdaDispatcher

class AttitudeBottomSheet(
    val data: AttitudeItemShowPost = AttitudeItemShowPost(0, 0, "", "", null),
    val saveCallback: (Comment) -> Unit = {},
) :
    BaseVmBottomDialogFragment<DialogBottomAttitudeBinding, AttitudePostVm>() {
    override val closeOnRestore = true
    override val matchPercent = false

    // Signed rating: positive values come from the positive bar and negative values from the minus
    // bar. It is sent as a string on submit.
    var score = 0

    override fun initViews() {
        val starPositive = bd.starInputPositive.apply {
            setIntegerMark(true)
            setTotalScore(0f)
        }
        val starMinus = bd.starInputMinus.apply {
            setIntegerMark(true)
            setTotalScore(0f)
        }
        // A preset score enables submit at once. For example, -3 puts 3 stars on the minus bar and
        // leaves the positive bar at 0, while a preset of 0 takes the else branch and sets the
        // minus bar to 0.
        data.score?.let {
            score = it.toInt()
            if (score > 0) {
                starPositive.setTotalScore(score.toFloat())
            } else {
                starMinus.setTotalScore((-score).toFloat())
            }
            bd.btn.isEnabled = true
        }

        // Only one of the two star bars holds a score; rating one clears the other
        starMinus.setOnStarChangeListener(AttitudeBottomSheetStarListener(starMinus, this, starPositive, 0))

        starPositive.setOnStarChangeListener(AttitudeBottomSheetStarListener(starPositive, this, starMinus, 1))
        GlideUtils.loadCornerImg(bd.iv, data.image, 7.dp.toInt())
        bd.tvTitle.text = data.title
        bd.btnClose.setOnClickListener(AttitudeBottomSheetClickListener(this, 0))
        bd.btn.setOnClickListener(AttitudeBottomSheetClickListener(this, 1))
    }

    // Shows the number and the wording that AttitudeManager maps the score to, such as "-2" and
    // its text for -2.
    private fun update() {
        bd.tvScore.text = score.toString()
        val scoreText = AttitudeManager.scoreToAttitudeStr(score)
        bd.tvScoreTitle.text = scoreText
    }

    override fun initData() {

    }

    override fun initObservers() {
        super.initObservers()
        vm.post.observe(viewLifecycleOwner, LambdaDispatcher(this, 1)::invoke)
    }

    override fun initBinding() = DialogBottomAttitudeBinding.inflate(layoutInflater)

    override fun initViewModel() = AttitudePostVm::class

    companion object {
        @JvmStatic
        fun onMinusStarChanged(starMinus: StarBar, f: AttitudeBottomSheet, starPositive: StarBar, scale: Float): Unit = with(f) {
            // A change to 0 is ignored, so score keeps its last non-zero value instead of dropping
            // to 0.
            if (scale == 0f) return@with
            starPositive.setTotalScore(0f)
            bd.btn.isEnabled = true
            bd.tvHint.visibility = View.GONE
            bd.llScore.visibility = View.VISIBLE
            // Stored negated: 2 stars on the minus bar give a score of -2.
            score = -starMinus.totalScore.toInt()
            update()
        }

        @JvmStatic
        fun onPositiveStarChanged(starPositive: StarBar, f: AttitudeBottomSheet, starMinus: StarBar, scale: Float): Unit = with(f) {
            if (scale == 0f) return@with
            starMinus.setTotalScore(0f)
            bd.btn.isEnabled = true
            bd.tvHint.visibility = View.GONE
            bd.llScore.visibility = View.VISIBLE
            // Stored as is: 4 stars here give a score of 4.
            score = starPositive.totalScore.toInt()
            update()
        }

        @JvmStatic
        fun onCloseClick(f: AttitudeBottomSheet, view: View): Unit = with(f) {
            dismiss()
        }

        @JvmStatic
        fun onSubmitClick(f: AttitudeBottomSheet, view: View): Unit = with(f) {
            // Posts whatever score currently holds, together with the text from the edit field.
            vm.postAttitude(
                data.attitude_id,
                data.id,
                AttitudePostBody(score.toString(), bd.edt.text.toString())
            )
        }

        @JvmStatic
        fun onPostResult(f: AttitudeBottomSheet, it: Result<Comment>): Any = with(f) {
            // A failure does nothing, so the sheet stays open and the user can submit again.
            when (it) {
                is Result.Success -> {
                    saveCallback(it.result)
                    dismiss()
                }

                is Result.Failure -> {
                }
            }
            // The with block must yield a value for the declared Any return type, so it ends with
            // Unit.
            Unit
        }
    }
}
