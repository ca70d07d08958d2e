/*
 * Shows a non-draggable bottom sheet with a date picker that lets the user save a birth date only
 * when it is at least 18 years in the past. Each picker change recomputes the age and enables or
 * disables the save button. When saving is allowed, it also stores the date string that save later
 * hands to callback. The sheet closes only if callback returns true.
 */
package cn.telviria.mt.ui.pop

import android.content.Context

import cn.telviria.mt.base.page.BaseBottomDialog
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.databinding.DialogBirthBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import android.view.View
import cn.telviria.mt.ui.fragment.LambdaDispatcher

class BirthBottomDialog(context: Context, birth: String, val callback: (String) -> Boolean) :
    BaseBottomDialog<DialogBirthBinding>(context) {
    private lateinit var result: String
    override fun initViews() {
        super.initViews()
        behavior.isDraggable = false
        bd.datePickerView.setListener(LambdaDispatcher(this, 2)::invoke)
        bd.btnSave.setOnClickListener(BirthBottomDialogClickListener(this, 0))
        bd.btnCancel.setOnClickListener(BirthBottomDialogClickListener(this, 1))
    }

    override fun initBinding(): DialogBirthBinding {
        return DialogBirthBinding.inflate(layoutInflater)
    }

    /**
     * Counts whole years between birthday and now, returning 0 for a future birthday or when any
     * step throws, such as for a null date.
     */
    fun getAgeByBirth(birthday: Date?): Int {
        return try {
            val cal = Calendar.getInstance()
            cal.time = Date()

            val birthCal = Calendar.getInstance()
            birthCal.time = birthday

            if (birthCal.after(cal)) {
                return 0
            }
            // A birth year 18 years back with day-of-year 150, checked on day-of-year 100, gives
            // 18 here and 17 after the check below.
            var age = cal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR)
            // Birthday not yet reached this year
            if (cal.get(Calendar.DAY_OF_YEAR) < birthCal.get(Calendar.DAY_OF_YEAR)) {
                age -= 1
            }
            age
        } catch (e: Exception) {
            0
        }
    }

    companion object {
        @JvmStatic
        fun onDateChanged(f: BirthBottomDialog, intArr: IntArray): Any = with(f) {
            // The picker's ints must arrive as year, month, day for the joined string to fit the
            // yyyy-MM-dd pattern.
            val day1 = intArr.joinToString("-")
            logD("birthday$day1")
            val date = SimpleDateFormat("yyyy-MM-dd").parse(day1)
            bd.btnSave.isEnabled = getAgeByBirth(date) >= 18
            // An under-age date leaves the last adult value in result, but save is disabled
            // meanwhile.
            if (bd.btnSave.isEnabled) result = day1
            Unit
        }

        @JvmStatic
        fun onSaveClick(f: BirthBottomDialog, view: View): Unit = with(f) {
            if (callback(result)) dismiss()
        }

        @JvmStatic
        fun onCancelClick(f: BirthBottomDialog, view: View): Unit = with(f) {
            dismiss()
        }
    }
}
