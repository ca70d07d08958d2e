/*
 * Lets the user pick a birth date, shows the derived age, zodiac sign and stored gender, and saves
 * the date once the age is at least 18. A date pick fills result and turns the save button on or
 * off, and the save click sends result through vm.editInfo. A successful edit posts progress step
 * 2, and a successful progress post records a tracking event and opens PurposeActivity. The
 * companion's static functions only forward to the private handlers, so callback objects outside
 * the class can reach them. The screen closes itself when a LoginEvent arrives.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cn.telviria.mt.base.bean.UserInfoRequest
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivityBirthdayBinding
import cn.telviria.mt.event.LoginEvent
import cn.telviria.mt.util.ProgressManager
import cn.telviria.mt.vm.InitInfoVm
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KClass

@Suppress("Unused")
class BirthdayActivity : BaseVmActivity<ActivityBirthdayBinding, InitInfoVm>() {
    companion object {
        fun startMe(context: Context) {
            val intent = Intent(context, BirthdayActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onDatePicked(activity: BirthdayActivity, birthday: IntArray): Any = activity.onDatePicked(birthday)

        @JvmStatic
        fun onEditResult(activity: BirthdayActivity, b: Boolean): Any = activity.onEditResult(b)

        @JvmStatic
        fun onSaveResult(activity: BirthdayActivity, b: Boolean): Any = activity.onSaveResult(b)
    }

    /**
     * Assigned only when the picked age is at least 18, which is the same condition that enables
     * the save button.
     */
    private lateinit var result: String

    override fun initViewModel(): KClass<InitInfoVm> = InitInfoVm::class

    override fun initBinding() = ActivityBirthdayBinding.inflate(layoutInflater)

    override val registerEventbus = true

    override val isShowNavBackBar = true

    override fun initObservers() {
        super.initObservers()

        vm.edit.observe(this, BirthdayCallback(this, 1)::invoke)

        vm.progress.observe(this, BirthdayCallback(this, 2)::invoke)
    }

    override fun initViews() {
        super.initViews()

        bd.datePickerView.setListener(BirthdayCallback(this, 0)::invoke)

        bd.btnSave.setOnClickListener {
            onSaveClick(it)
        }
    }

    private fun onSaveResult(b: Boolean) {
        if (b) {
            doNext()
        }
    }

    private fun doNext() {
        val progressEnableTrack = JSONObject()
        progressEnableTrack.put("login_type", "生日")
        EventTracker.trackEvent(
            "user_login_progree_click",
            progressEnableTrack
        )
        // Marks step 2 as reached before moving to the next screen.
        ProgressManager.progress = 2
        PurposeActivity.startMe(this)
    }

    private fun onEditResult(b: Boolean) {
        if (b) {
            // A successful edit is followed by recording progress step 2, and onSaveResult
            // continues only when that post also reports true.
            vm.postProgress(2)
        } else {
            toast("提交信息出错, 请重试")
        }
    }

    private fun onDatePicked(birthday: IntArray) {
        // The picker values are joined with dashes, so [Y, 5, 3] becomes "Y-5-3"; the "yyyy-MM-dd"
        // pattern still parses a single-digit month and day.
        val picked = birthday.joinToString("-")
        logD("birthday$picked")
        val birthdayDate = SimpleDateFormat("yyyy-MM-dd").parse(picked)
        val constellation = getConstellation(birthdayDate)
        val age = getAgeByBirth(birthdayDate)
        logD("constellation - $constellation, age - $age")

        // An age under 18 disables saving but still shows the age and sign, and result keeps any
        // earlier valid pick.
        val valid = age >= 18
        bd.btnSave.isEnabled = valid

        if (valid) {
            result = picked
        }

        // A gender of 1 shows the male label, and any other value shows the female label.
        bd.tvGender.text = if (AccountManager.gender == 1) "男生" else "女生"
        bd.tvAge.text = "$age"
        bd.tvConstellation.text = constellation
    }

    private fun onSaveClick(view: View) {
        vm.editInfo(UserInfoRequest(birth = result))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onLogin(event: LoginEvent) {
        // Delivered on the main thread, so finish runs on the UI thread when login completes.
        finish()
    }

    /**
     * 根据当前时间算出生日对应的年龄
     */
    fun getAgeByBirth(birthDate: Date): Int {
        var age: Int
        val birth = Calendar.getInstance()
        birth.time = birthDate
        val now = Calendar.getInstance()
        if (birth.after(now)) {
            //如果传入的时间在当前时间的后面，返回0岁
            age = 0
        } else {
            // Subtracts the years, then removes one if this year's birthday has not come yet. For
            // example, birth month 5 day 15 against today's month 5 day 10, with a year difference
            // of 24, gives 23.
            age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
            if (birth.get(Calendar.MONTH) > now.get(Calendar.MONTH)) {
                age--
            } else if (birth.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                if (birth.get(Calendar.DAY_OF_MONTH) > now.get(Calendar.DAY_OF_MONTH)) {
                    age--
                }
            }
        }
        return age
    }

    /**
     * 获取星座
     */
    fun getConstellation(birthDay: Date): String {
        val constellation = arrayOf("水瓶座", "双鱼座", "牡羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座")
        val constellationArr = intArrayOf(20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22)

        // Date.month is zero-based, and constellationArr[i] is the first day of the sign at index
        // i within month i, so a day before that cutoff belongs to the previous index. For
        // example, month index 2 with day 10 is below 21 and gives index 1.
        var month = birthDay.month

        if (birthDay.date < constellationArr[month]) {
            month--
        }

        // Early January (index 0 with a day below 20) drops to -1 and wraps to the sign at index
        // 11.
        return if (month >= 0) constellation[month] else constellation[11]
    }
}
