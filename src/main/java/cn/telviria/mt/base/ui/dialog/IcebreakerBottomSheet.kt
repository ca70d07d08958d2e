/*
 * Shows a bottom sheet that compares the current user with a match target, filled entirely from
 * the UserMatchResponse given to the constructor. initViews fills both profiles, then shows or
 * hides the love test chart, the property tags and the shared attitudes, depending on whether each
 * part of the response is present and non-empty. initChart styles the radar chart and calls
 * setData to plot the sense scores. Tapping a point opens MatchDetailsDialog with that sense's
 * detail text. The heart PAG animation is loaded in initViews and started in onResume, so its
 * composition is set before the first play.
 */
package cn.telviria.mt.base.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.telviria.mt.base.adapter.MatchAttitudeCardAdapter
import cn.telviria.mt.base.adapter.MatchPropAdapter
import cn.telviria.mt.base.bean.LoveTestCard
import cn.telviria.mt.base.bean.SignalAddRequest
import cn.telviria.mt.base.bean.Target
import cn.telviria.mt.base.bean.User
import cn.telviria.mt.base.bean.UserMatchResponse
import cn.telviria.mt.base.databinding.DialogBottomIcebreakerBinding
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.vm.IcebreakerVm

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.flexbox.FlexboxLayoutManager

import kotlin.reflect.KClass

import org.libpag.PAGFile

/**
 * Both parameters have defaults, so the fragment can be built with no arguments, and everything it
 * displays comes from userMatchResponse.
 */
class IcebreakerBottomSheet(val userMatchResponse: UserMatchResponse = UserMatchResponse(User(0, "", ""), Target(0, "", ""), null, null, null, "", false), val saveCallback: (SignalAddRequest) -> Unit = {}) :
    BaseVmBottomDialogFragment<DialogBottomIcebreakerBinding, IcebreakerVm>() {
    override val closeOnRestore = true

    override val matchPercent = false

    override fun initData() {
        super.initData()
    }

    override fun initObservers() {
        super.initObservers()
    }

    override fun initViewModel(): KClass<IcebreakerVm> {
        return IcebreakerVm::class
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()
        val loveTestCard = userMatchResponse.love_test_card
        val property = userMatchResponse.property
        val attitudes = userMatchResponse.attitudes
        userMatchResponse.target.let {
            GlideUtils.loadCircleImg(bd.ivAvatarOther, it.avatar)
            bd.tvNameOther.text = it.nickname
        }
        userMatchResponse.user.let {
            GlideUtils.loadCircleImg(bd.ivAvatar, it.avatar)
            bd.tvNameMe.text = it.nickname
        }
        if(loveTestCard != null){
            bd.tvMatchTitle.visibility = View.VISIBLE
            bd.clMatchContent.visibility = View.VISIBLE
            // The score is shown as a percentage, so a match_score of 86 reads 契合度86%.
            bd.tvMatchTitle.text = "契合度${loveTestCard.match_score}%"
            bd.tvMatchContentTitle.text = loveTestCard.match_level
            bd.tvMatchContentSubTitle.text = loveTestCard.match_text
            initChart(loveTestCard)
        } else {
            // INVISIBLE keeps the title's space in the layout, while GONE removes the whole
            // content block.
            bd.tvMatchTitle.visibility = View.INVISIBLE
            bd.clMatchContent.visibility = View.GONE
        }
        val isEmpty = property == null || property.isEmpty()
        val show = !isEmpty
        bd.clProp.visibilityOf(show)
        // The null check is repeated so that property is smart-cast to non-null inside the block.
        if(property != null && !isEmpty){
            // A have_common value of 1 selects the shared-attribute title, and any other value
            // selects the target-only title; for example, 3 properties with have_common 1 reads
            // 我们有3个默契属性.
            if(userMatchResponse.have_common == 1){
                bd.tvPropTitle.text = "我们有${property.size}个默契属性"
            }else{
                bd.tvPropTitle.text = "Ta有${property.size}个属性"
            }
            // FlexboxLayoutManager wraps the property tags onto as many rows as they need.
            bd.rvProp.layoutManager = FlexboxLayoutManager(context)
            val adapter = MatchPropAdapter()
            bd.rvProp.adapter = adapter
            adapter.submitList(property)
        }
        var showAttr = false
        if(attitudes != null && attitudes.isNotEmpty()){
            showAttr = true
        }
        bd.clAttitude.visibilityOf(showAttr)
        if(showAttr){
            // The !! cannot fail here, because showAttr becomes true only after attitudes was
            // checked to be non-null and non-empty.
            bd.tvAttitudeTitle.text = "我们有${attitudes!!.size}个共鸣表态"
            bd.rvAttitude.layoutManager = LinearLayoutManager(context)
            // Besides the attitude list submitted below, this adapter also receives the whole
            // response.
            val adapter = MatchAttitudeCardAdapter(userMatchResponse)
            bd.rvAttitude.adapter = adapter
            adapter.submitList(attitudes)
        }
        // The animation is loaded from the app assets, and playback starts in onResume.
        val pag = PAGFile.Load(requireActivity().assets, "pag/ice_breaker_heart.pag")
        bd.ivMatchBg.composition = pag
    }

    override fun onResume() {
        super.onResume()
        // play runs on every resume, and initViews has already set the composition by then.
        bd.ivMatchBg.play()
    }

    private fun initChart(loveTestCard: LoveTestCard) {
        bd.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener{
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // The sense is found by comparing its score with the tapped entry's y value, so
                // senses with equal scores resolve to the first in the list; if none matches or e
                // is null, the dialog opens with an empty string.
                val find = loveTestCard.senses.filter {
                    it.score.toFloat() == e?.y
                }.firstOrNull()
                val span = find?.detail ?: ""
                val fragment = MatchDetailsDialog(span)
                fragment.show(childFragmentManager,"MatchDetailsDialog")
                Log.d("TAG", "onValueSelected: ")
            }

            override fun onNothingSelected() {
                Log.d("TAG", "onNothingSelected: ")
            }

        })
        bd.chart.description.isEnabled = false

        bd.chart.webLineWidth = 1f
        bd.chart.webColor = Color.LTGRAY
        bd.chart.webLineWidthInner = 1f
        bd.chart.webColorInner = Color.LTGRAY
        bd.chart.webAlpha = 100

        // With rotation disabled, the fixed 240 degree angle keeps the first axis in the same
        // place on every display.
        bd.chart.setRotationEnabled(false)
        bd.chart.rotationAngle = 240f

        val senseList = loveTestCard.senses
        val scoreList = senseList.map { it.score }
        setData(scoreList)

        val easeInOutQuad = Easing.EaseInOutQuad

        // Animation
        bd.chart.animateXY(1400, 1400, easeInOutQuad)

        val xAxis = bd.chart.xAxis
        xAxis.textSize = 9f
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        // Axis values are entry indices, and the modulo maps them onto the sense names; with six
        // names, index 7 shows the name at index 1.
        xAxis.valueFormatter = object : ValueFormatter() {
            private val mActivities = senseList.map { it.name }

            override fun getFormattedValue(value: Float): String {
                return mActivities[value.toInt() % mActivities.size]
            }
        }
        xAxis.textColor = Color.BLACK

        val yAxis = bd.chart.yAxis
        yAxis.labelCount = 5 // 显示的层级
        yAxis.textSize = 9f
        yAxis.axisMinimum = 0f
        // The value axis is fixed at 0 to 80 instead of being scaled to the scores.
        yAxis.axisMaximum = 80f

        // The label at the minimum is skipped, so the innermost ring has no label.
        yAxis.setDrawBottomYLabelEntry(false)

        val set = bd.chart.legend
        set.isEnabled = false
    }

    // Builds a single filled radar data set from the scores and assigns it to the chart.
    private fun setData(scoreList:List<Int>) {
        val cnt = 6

        // the chart always shows the first six scores
        val values1 = ArrayList<RadarEntry>()
        // Each entry's position in this list is its axis index, which the formatter in initChart
        // turns back into a sense name.
        for (i in 0 until cnt) {
            values1.add(RadarEntry(scoreList[i].toFloat()))
        }

        val set1 = RadarDataSet(values1, "Last Week")

        val morningStarColor = Color.parseColor("#FF80D800")
        set1.color = morningStarColor
        set1.fillColor = Color.parseColor("#99D9F79A")
        set1.setDrawFilled(true)
        set1.fillAlpha = 180
        set1.lineWidth = 2f
        // A tapped point shows a highlight circle instead of crosshair indicator lines.
        set1.isDrawHighlightCircleEnabled = true
        set1.setDrawHighlightIndicators(false)

        val sets = ArrayList<IRadarDataSet>()
        sets.add(set1)

        val data = RadarData(sets)
        data.setValueTextSize(8f)
        data.setDrawValues(false)
        data.setValueTextColor(Color.WHITE)

        bd.chart.data = data
        // invalidate redraws the chart with the new data.
        bd.chart.invalidate()
    }

    override fun initBinding(): DialogBottomIcebreakerBinding {
        return DialogBottomIcebreakerBinding.inflate(layoutInflater)
    }
}
