/*
 * Bottom sheet that edits the signal-matching filter: gender, age range and city. Chosen values
 * live in the sheet's own fields, and each update method copies them into the views. On start,
 * initData asks SettingVm for the saved setting. onFilterResult fills the fields and views from
 * signal_match when the load succeeds. Confirming posts the current fields inside a
 * UserSettingPost, and onSaveResult dismisses only on success. Picking a city and dragging the age
 * range are both gated by VipManager.
 */
package cn.telviria.mt.ui.pop

import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.bean.UserSettingPostInner
import cn.telviria.mt.base.bean.UserSettingSignal
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.CityBean
import cn.telviria.mt.databinding.DialogSignalFilterBinding
import cn.telviria.mt.vm.SettingVm
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import android.view.View
import cn.telviria.mt.base.bean.UserSetting

class SignalFilterBottomSheet : BaseVmBottomDialogFragment<DialogSignalFilterBinding, SettingVm>() {

    /**
     * Gender code matching the buttons: 0 btnGenderNull, 1 male, 2 female.
     */
    private var gender = 0

    /**
     * Defaults equal the bar's full range, 18 to 50, the same values that reset restores.
     */
    private var ageMin = 18
    private var ageMax = 50
    private var city = DEFAULT_LOCATION_ID
    private var cityName = DEFAULT_LOCATION

    companion object {
        /**
         * Passed as the range bar's minimum interval, so the thumbs stay at least 3 years apart;
         * for example, 20 to 23 is allowed but 20 to 22 is not.
         */
        const val MIN_INTERVAL = 3
        const val DEFAULT_LOCATION = "不限"
        const val DEFAULT_LOCATION_ID = 0

        @JvmStatic
        fun onCitySelected(f: SignalFilterBottomSheet, cityBean: CityBean): Boolean = with(f) {
            city = cityBean.id
            cityName = cityBean.name
            updateLocation(city, cityName)
            return true
        }

        @JvmStatic
        fun onFilterResult(f: SignalFilterBottomSheet, result: Result<UserSetting>): Any = with(f) {
            when (result) {
                is Result.Success -> initShow(result.result.signal_match)
                is Result.Failure -> {}
            }
            Unit
        }

        @JvmStatic
        fun onSaveResult(f: SignalFilterBottomSheet, result: Result<*>): Any = with(f) {
            when (result) {
                is Result.Success -> dismiss()
                is Result.Failure -> {}
            }
            Unit
        }

        @JvmStatic
        fun onGenderNullClick(f: SignalFilterBottomSheet, view: View): Unit = with(f) {
            updateGender(0)
        }

        @JvmStatic
        fun onGenderMaleClick(f: SignalFilterBottomSheet, view: View): Unit = with(f) {
            updateGender(1)
        }

        @JvmStatic
        fun onGenderFemaleClick(f: SignalFilterBottomSheet, view: View): Unit = with(f) {
            updateGender(2)
        }

        @JvmStatic
        fun onResetClick(f: SignalFilterBottomSheet, view: View): Unit = with(f) {
            reset()
        }

        @JvmStatic
        fun onConfirmClick(f: SignalFilterBottomSheet, view: View): Unit = with(f) {
            postSave()
        }

        @JvmStatic
        fun onCityClick(f: SignalFilterBottomSheet, view: View): Unit = with(f) {
            // Non-VIP users see the VIP dialog and never reach the city picker.
            if (!VipManager.isVip()) {
                VipManager.showDialog()
                return@with
            }
            // The cast is unchecked because of generic erasure; a wrong parameter type would only
            // show up as a ClassCastException when the dialog invokes it.
            @Suppress("UNCHECKED_CAST")
            CityBottomDialog(requireContext(), SignalFilterBottomSheetFunction(this, 0) as (CityBean) -> Boolean).show()
        }
    }

    override val matchPercent = false

    override fun initObservers() {
        super.initObservers()
        // Both observers are bound to the view lifecycle, so results arriving after the view is
        // destroyed are not delivered.
        vm.setting.observe(viewLifecycleOwner, SignalFilterBottomSheetFunction(this, 1)::invoke)

        vm.postSetting.observe(viewLifecycleOwner, SignalFilterBottomSheetFunction(this, 2)::invoke)
    }

    override fun initData() {
        super.initData()
        // Starts the load whose result reaches the sheet through the setting observer.
        vm.getUserSetting()
    }

    private fun initShow(
        signalMatch: UserSettingSignal
    ) {
        gender = signalMatch.gender
        ageMin = signalMatch.age_min
        ageMax = signalMatch.age_max
        city = signalMatch.city
        cityName = signalMatch.city_name

        // Age is applied last; note that updateAgeRange takes max before min.
        updateGender(gender)
        updateLocation(city, cityName)
        updateAgeRange(ageMax, ageMin)
    }

    private fun postSave() {
        // Age bounds change only when a drag ends, so this snapshot holds the last completed drag
        // or the loaded values.
        val signal = UserSettingSignal(gender, ageMin, ageMax, city, cityName)
        vm.postUserSetting(UserSettingPost(UserSettingPostInner(signal_match = signal)))
    }

    private fun reset() {
        gender = 0
        ageMin = 18
        ageMax = 50
        city = DEFAULT_LOCATION_ID
        cityName = DEFAULT_LOCATION

        updateGender(gender)
        updateAgeRange(ageMax, ageMin)
        updateLocation(city, cityName)
    }

    /**
     * Arguments arrive as max then min but setProgress takes left then right, so min goes first
     * here; for example, 18 and 50 set the thumbs to 18 and 50.
     */
    private fun updateAgeRange(max: Int, min: Int) {
        bd.rangeBarAge.setProgress(min.toFloat(), max.toFloat())
    }

    private fun updateGender(gender: Int) {
        // Also writes the field, so clicks, reset and loading all keep it in step. A code outside
        // 0 to 2 leaves every button unselected.
        this.gender = gender
        bd.btnGenderNull.isSelected = gender == 0
        bd.btnGenderMale.isSelected = gender == 1
        bd.btnGenderFemale.isSelected = gender == 2
    }

    private fun updateLocation(city: Int, name: String) {
        // An empty name keeps the previous label, even though the city id may already have
        // changed.
        if (name.isEmpty()) return
        bd.tvLocation.text = name
    }

    override fun initViewModel() = SettingVm::class

    override fun initViews() {
        super.initViews()
        bd.btnGenderNull.setOnClickListener(SignalFilterBottomSheetClickListener(this, 0))
        bd.btnGenderMale.setOnClickListener(SignalFilterBottomSheetClickListener(this, 4))
        bd.btnGenderFemale.setOnClickListener(SignalFilterBottomSheetClickListener(this, 5))
        // Titles are fixed text matching the setRange bounds.
        bd.tvAgeMaxTitle.text = "50岁"
        bd.tvAgeMinTitle.text = "18岁"
        bd.rangeBarAge.setRange(18F, 50F, MIN_INTERVAL.toFloat())
        // Shows the indicator values as whole numbers.
        bd.rangeBarAge.setIndicatorTextDecimalFormat("0")
        bd.rangeBarAge.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {

            }

            // Only VIP users may drag the age range
            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean): Boolean {
                val isVip = VipManager.isVip()
                if (!isVip) {
                    // The VIP dialog appears on every touch that is refused.
                    VipManager.showDialog()
                }
                return isVip
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // Float thumb values are truncated by toInt, so 32.7 becomes 32. onRangeChanged is
                // empty, so the fields update only here.
                ageMin = bd.rangeBarAge.leftSeekBar.progress.toInt()
                ageMax = bd.rangeBarAge.rightSeekBar.progress.toInt()
            }
        })
        bd.btnReset.setOnClickListener(SignalFilterBottomSheetClickListener(this, 2))
        bd.btnSave.setOnClickListener(SignalFilterBottomSheetClickListener(this, 1))
        bd.btnLocation.setOnClickListener(SignalFilterBottomSheetClickListener(this, 3))
    }

    override fun initBinding() = DialogSignalFilterBinding.inflate(layoutInflater)
}
