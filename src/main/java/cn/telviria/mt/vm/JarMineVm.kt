/*
 * Loads the current user's jars from the jar API 20 at a time, keyed by JarManager.tempId.id, and
 * turns them into display rows grouped by year and month. The rows are published on listMine as
 * Init, Append or Update changes. _page records the page being requested: initList sets it to 1
 * and loadMore raises it before asking. getListSuccess reads _page to choose between rebuilding
 * both caches and appending to them. deleteJar and jarUpdateRange call the same API, and a range
 * change edits one row in place.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.ext.parseToDate
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.DateUtil
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.bean.JarItemMine
import cn.telviria.mt.bean.JarItemMineUI
import cn.telviria.mt.bean.JarItemMineWithMonth
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData

import java.util.Calendar
import java.util.Date

class JarMineVm : BaseViewModel() {

    /**
     * The page last requested. Only initList, loadMore and the failure rollback in getList change
     * it.
     */
    private var _page = 1
    /**
     * Every item received so far, in arrival order. Later pages regroup this whole list.
     */
    private val listAll = ArrayList<JarItemMine>()
    /**
     * Every row emitted so far, including the type 1 row at the top when it is present.
     */
    private val listUIAll = ArrayList<JarItemMineUI>()
    /**
     * A single calendar that mapUI reuses for each parse, so after a call its time holds the last
     * item's date.
     */
    val cal: Calendar = Calendar.getInstance()

    private val _listMine by lazy(MultiVmSupplier(13) as () -> MutableLiveData<ListChange<JarItemMineUI>>)
    val listMine: LiveData<ListChange<JarItemMineUI>>
        get() = _listMine

    /**
     * Parses each created_at into cal and records the item's year and its 1–12 month in parallel
     * lists. For each year-and-month group it then adds a type 3 header that carries the group's
     * first item and the month number as text, followed by one type 2 row per item. For example,
     * two items in month 3 and one in month 2 give header "3", two rows, header "2" and one row. A
     * created_at that does not parse throws at the !!.
     */
    private fun mapUI(list: List<JarItemMine>, listUI: MutableList<JarItemMineUI>) {
        val listWithMonth = ArrayList<JarItemMineWithMonth>(list.size)
        val years = ArrayList<Int>(list.size)
        list.forEach {
            cal.time = it.created_at.parseToDate()!!
            val month = cal.get(Calendar.MONTH) + 1
            years.add(cal.get(Calendar.YEAR))
            listWithMonth.add(JarItemMineWithMonth(it, month))
        }
        // groupBy keeps first-seen order and keys on the year and month, so the same month of
        // different years gets its own header.
        val monthListMap = listWithMonth.withIndex()
            .groupBy({ years[it.index] to it.value.month }, { it.value }).toList()
        monthListMap.forEach { monthListPair ->
            listUI.add(
                JarItemMineUI(
                    3,
                    monthListPair.second[0].item,
                    monthListPair.first.second.toString()
                )
            )
            monthListPair.second.forEach {
                listUI.add(JarItemMineUI(2, it.item, null))
            }
        }
    }

    /**
     * Sends the delete for jar_id under the current tempId.
     */
    fun deleteJar(jar_id: Int, item: JarItemMineUI) {
        fetch({
            RemoteData.jarApi().deleteJar(jar_id, JarManager.tempId.id)
        }, JarMineVmHandler(this, 1)::invoke, CommonVmCallback(23)::invoke)
    }

    /**
     * Asks for 20 items per page. page should equal _page so that the failure branch can step it
     * back.
     */
    fun getList(page: Int) {
        fetch({
            RemoteData.jarApi().jarListMine(JarManager.tempId.id, null, page, 20)
        }, JarMineVmHandler(this, 0)::invoke, {
            // A failed later page gives its number back so the next load-more asks for it again.
            if (page > 1 && _page == page) _page--
            CommonVmCallback(22).invoke(it)
        })
    }

    fun initList(category: String? = null) {
        _page = 1
        getList(1)
    }

    /**
     * Sends only visible_range for this jar. On success it sets the field on the same item object
     * and emits Update at position, so only that row changes. item.item must be non-null, which
     * type 1 rows are not.
     */
    fun jarUpdateRange(range: Int, item: JarItemMineUI, position: Int) {
        fetch({
            RemoteData.jarApi().jarUpdate(
                JarPostBody(
                    identify_id = JarManager.tempId.id,
                    jar_id = item.item!!.id,
                    visible_range = range
                )
            )
        }, {
            item.item!!.visible_range = range
            _listMine.value = ListChange.Update(item, position)
            toast(JarManager.getRangeStr(range))
        }, CommonVmCallback(24)::invoke)
    }

    /**
     * Pre-increment, so _page already holds the requested number when getListSuccess reads it. For
     * example, _page 2 requests page 3.
     */
    fun loadMore(category: String? = null) {
        getList(++_page)
    }

    /**
     * These helpers take the view model explicitly where they touch its state, and each returns
     * Unit typed as Any.
     */
    companion object {
        @JvmStatic
        fun newListMineLiveData(): MutableLiveData<ListChange<JarItemMineUI>> {
            return MutableLiveData()
        }

        @JvmStatic
        fun jarUpdateRangeError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun getListError(it: Throwable): Any {
            return Unit
        }

        /**
         * Restarts from page one, so the next getListSuccess clears and rebuilds both caches.
         */
        @JvmStatic
        fun deleteJarSuccess(vm: JarMineVm, it: Unit): Any {
            vm.initList()
            return Unit
        }

        @JvmStatic
        fun deleteJarError(it: Throwable): Any {
            return Unit
        }

        /**
         * On page 1 it clears both caches. An empty result yields only the type 1 row for male
         * users, or no rows at all. Otherwise it groups the items and puts the type 1 row first
         * for male users. In both cases it emits Init.
         */
        @JvmStatic
        fun getListSuccess(vm: JarMineVm, response: ItemsResponse<JarItemMine>): Any {
            val list = response.items.toList()
            val listUI = ArrayList<JarItemMineUI>()
            if (vm._page == 1) {
                vm.listAll.clear()
                vm.listUIAll.clear()
                vm.listAll.addAll(list)
                if (list.isEmpty()) {
                    //列表为空
                    if (AccountManager.gender == AccountManager.male) {
                        //男性,在顶部添加类型1的条目
                        listUI.add(JarItemMineUI(1, null, null))
                    }
                } else {
                    vm.mapUI(list, listUI)
                    //第一条是否是本月
                    val listFirst = list[0]
                    val now = Date()
                    listFirst.created_at.contains(DateUtil.ymdFormat.format(now))
                    if (AccountManager.gender == AccountManager.male) {
                        //男性,在顶部添加类型1的条目
                        listUI.add(0, JarItemMineUI(1, null, null))
                    }
                }
                vm.listUIAll.addAll(listUI)
                vm._listMine.value = ListChange.Init(listUI)
            } else {
                //判断是否有数据
                if (list.isNotEmpty()) {
                    // The rows shown so far, less the type 1 row at the top, are the grouping of listAll.
                    val before = vm.listUIAll.count { it.type != 1 }
                    vm.listAll.addAll(list)
                    val listUITemp = ArrayList<JarItemMineUI>()
                    vm.mapUI(vm.listAll, listUITemp)
                    // For example, if 5 grouped rows were shown (one header and 4 items) and the
                    // new page adds 2 items from the same month, the regrouping gives 7 rows, and
                    // the sublist from index 5 holds just the 2 new rows.
                    listUI.addAll(listUITemp.subList(before, listUITemp.size))
                    vm.listUIAll.addAll(listUI)
                    vm._listMine.value = ListChange.Append(listUI)
                } else {
                    // An empty later page still emits an empty Append, and _page stays at the
                    // number it requested.
                    vm._listMine.value = ListChange.Append(listUI)
                }
            }
            return Unit
        }
    }
}
