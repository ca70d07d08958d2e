/*
 * Holds shared jar state: the type list and colors loaded by typeList(), and the current temp id,
 * whose non-zero id marks initialization. typeList() only starts a request; onTypeListSuccess
 * fills both lists, so lookups fall back until it has run. Range codes are also mapped to display
 * labels.
 */
package cn.telviria.mt.manager

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base_view.ex.application
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.bean.JarType
import cn.telviria.mt.bean.JarTypeResponse
import cn.telviria.mt.repo.RemoteData

object JarManager {
    const val CL_ROOT = 0
    const val CL1 = 1
    const val CL2 = 2

    var typeList: List<JarType>? = null
    var colorList: List<String>? = null

    /**
     * Id 0 is the unset state that hadInit checks against.
     */
    var tempId = JarTempId(0, "", "")


    fun typeList() {
        application.fetch(
            { RemoteData.jarApi().getTypeList() },
            IndexedFunction1(11)::invoke,
            IndexedFunction1(12)::invoke
        )
    }

    @JvmStatic
    fun onTypeListSuccess(it: JarTypeResponse): Any {
        typeList = it.items
        colorList = it.colors
        return Unit
    }

    @JvmStatic
    fun onTypeListError(it: Throwable): Any {
        return Unit
    }

    fun getTypeById(id: Int): JarType? {
        // Null when the list is not loaded yet or no type has this id.
        return typeList?.find { it.id == id }
    }

    fun hadInit(): Boolean {
        return tempId.id != 0
    }

    fun getRangeStr(range: Int): String {
        // Codes other than 1 and 2 map to an empty label.
        return when (range) {
            1 -> "所有人可见"
            2 -> "仅自己可见"
            else -> ""
        }
    }

    fun getIndexById(id: Int): Int {
        // Returns 0 while the list is unloaded; otherwise scans from the end, so with duplicate
        // ids the last index wins, and -1 means no match.
        typeList ?: return 0
        for (i in typeList!!.size - 1 downTo 0) {
            if (typeList!![i].id == id) {
                return i
            }
        }
        return -1
    }


}
