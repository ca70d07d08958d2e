/*
 * ViewModel that loads one month of jar state records for the current temp id from the remote jar
 * API and turns them into calendar grid cells, and separately loads the user's jar info. The
 * shared `cal` field is the month cursor: `init`, `nextMonth` and `prevMonth` read or shift it,
 * call `getList`, and return the month label. `getList` maps each record's `yyyyMMdd` idx to its
 * day of month, then pads the front of the list so the first cell sits under the weekday of the
 * month's first day. Results go into lazily built LiveData, exposed through read-only properties.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.ext.parseToDate
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.JarInfoMine
import cn.telviria.mt.bean.JarStateItemUI
import cn.telviria.mt.bean.JarStateResponseUI
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData
import java.util.Calendar

class JarStateVm : BaseViewModel() {

    companion object {

        @JvmStatic
        fun onListError(vm: JarStateVm, e: Throwable): Any {
            // Routes the throwable through ViewModelUtils into `_listMine`, so `listMine`
            // observers receive the failure.
            ViewModelUtils.postFailure(e, vm._listMine)
            return Unit
        }

        @JvmStatic
        fun createListMineData(): MutableLiveData<Result<JarStateResponseUI>> {
            return MutableLiveData()
        }

        @JvmStatic
        fun createJarMineData(): MutableLiveData<Result<JarInfoMine>> {
            return MutableLiveData()
        }

        @JvmStatic
        fun onJarMineSuccess(vm: JarStateVm, data: JarInfoMine): Any {
            // Assigning `value` directly is a LiveData setValue, which must run on the main
            // thread.
            vm._jarMine.value = Result.Success(data)
            return Unit
        }

        @JvmStatic
        fun onJarMineError(vm: JarStateVm, e: Throwable): Any {
            ViewModelUtils.postFailure(e, vm._jarMine)
            return Unit
        }
    }


    /**
     * Built lazily on first access from either this property or `listMine`.
     */
    private val _listMine by lazy(MultiVmSupplier(16) as () -> MutableLiveData<Result<JarStateResponseUI>>)

    private val _jarMine by lazy(MultiVmSupplier(17) as () -> MutableLiveData<Result<JarInfoMine>>)

    val jarMine: LiveData<Result<JarInfoMine>> get() = _jarMine


    val listMine: LiveData<Result<JarStateResponseUI>> get() = _listMine

    /**
     * Starts at the current time when the ViewModel is created and is shifted in place by
     * `nextMonth` and `prevMonth`.
     */
    val cal = Calendar.getInstance()


    fun jarInfoMine() {
        fetch(
            {
                // `JarManager.tempId.id` is read each time the request runs, not cached here.
                RemoteData.jarApi().jarInfoMine(JarManager.tempId.id)
            },
            JarStateCallback(this, 1)::invoke,
            JarStateCallback(this, 2)::invoke
        )
    }

    /**
     * `month` is 1-based; Calendar months are 0-based, which is why the first-day calendar is set
     * with `month - 1`.
     */
    fun getList(year: Int, month: Int) {
        fetch(
            block = {
                RemoteData.jarApi().jarState(JarManager.tempId.id, year, month)
            },
            onSuccess = { data ->
                //获取资源数据
                val items = data.items
                //创建日历
                val preWriteCal = Calendar.getInstance()
                //设置为当月第一天
                preWriteCal.set(year, month - 1, 1)
                //获取日历的第一天是星期几
                val preWriteCalWeek = preWriteCal.get(Calendar.DAY_OF_WEEK)

                val itemsUi2 = items.map { item ->
                    val date = item.idx.parseToDate(format = "yyyyMMdd")
                    // A record whose idx fails to parse becomes a blank cell with day 0 instead of
                    // being dropped.
                    date?.let {
                        // Reusing `preWriteCal` here is only harmless because the first day's
                        // weekday was already read above.
                        preWriteCal.time = it
                        val day = preWriteCal.get(Calendar.DAY_OF_MONTH)
                        JarStateItemUI(
                            day,
                            item.type_mod_cnt,
                            item.type,
                            item.type_color,
                            item.idx
                        )
                    } ?: JarStateItemUI(
                        0,
                        0,
                        0,
                        "",
                        ""
                    )
                }.toMutableList()
                //在第一天前补充第一天星期几个
                for (i in 0 until preWriteCalWeek - 1) {
                    // Inserts at index 0 each time. With `DAY_OF_WEEK` counting from Sunday as 1,
                    // a month starting on Wednesday (4) gets three blank cells in front.
                    itemsUi2.add(0, JarStateItemUI(0, 0, 0, "", ""))
                }

                val ui = JarStateResponseUI(
                    days = data.days,
                    jar_cnt = data.jar_cnt,
                    like_cnt = data.like_cnt,
                    words = data.words,
                    items = itemsUi2
                )

                _listMine.value = Result.Success(
                    ui
                )
            },
            onError = JarStateCallback(this, 0)::invoke
        )
    }

    fun getMonthStr(year: Int, month: Int): String {
        return "${year}年${month}月"
    }

    fun init(): String {
        val year = cal.get(Calendar.YEAR)
        // Adds 1 to turn Calendar's 0-based month into the 1-based month that `getList` and the
        // label expect.
        val month = cal.get(Calendar.MONTH) + 1
        getList(year, month)
        return getMonthStr(year, month)
    }

    fun nextMonth(): String {
        // Calendar rolls the year over, so month 12 plus one becomes month 1 of the following
        // year.
        cal.add(Calendar.MONTH, 1)
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        getList(year, month)
        return getMonthStr(year, month)
    }

    fun prevMonth(): String {
        cal.add(Calendar.MONTH, -1)
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        getList(year, month)
        return getMonthStr(year, month)
    }
}
