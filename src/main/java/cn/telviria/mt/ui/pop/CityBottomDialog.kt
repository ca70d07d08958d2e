/*
 * Shows a non-draggable bottom sheet for choosing a province and then one of its cities. The
 * province list is read from a bundled JSON asset with Moshi and flattened into two parallel name
 * lists for a two-column character picker, whose columns are then restyled. Picker changes map the
 * two column positions back into the parsed list to track the current city. Save hands that city
 * to callback and closes the sheet only when callback returns true.
 */
package cn.telviria.mt.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color

import cn.jeesoft.widget.pickerview.CharacterPickerView
import cn.telviria.mt.base.page.BaseBottomDialog
import cn.telviria.mt.base.util.JsObj
import cn.telviria.mt.bean.CityBean
import cn.telviria.mt.bean.ProvinceBean
import cn.telviria.mt.databinding.DialogCityBinding

import com.squareup.moshi.Types
import com.weigan.loopview.LoopView

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import android.view.View

class CityBottomDialog(context: Context, val callback: (CityBean) -> Boolean) :
    BaseBottomDialog<DialogCityBinding>(context) {
    private lateinit var city: CityBean
    private lateinit var list: List<ProvinceBean>

    @SuppressLint("CheckResult")
    override fun initViews() {
        super.initViews()
        behavior.isDraggable = false
        bd.btnSave.setOnClickListener(CityBottomDialogClickListener(this, 0))
        bd.btnCancel.setOnClickListener(CityBottomDialogClickListener(this, 1))
        //解析数据
        val open = context.assets.open("config/cn_city_list.json")
        val json = inputStreamToString(open)
        val counType =
            Types.newParameterizedType(List::class.java, ProvinceBean::class.java);
        val jsonAdapter = JsObj.moshi.adapter<List<ProvinceBean>>(counType)
        // If parsing yields null, list and city stay uninitialised, and reading them later in
        // onOptionsChanged or onSaveClick throws.
        jsonAdapter.fromJson(json)?.apply {
            // The first city of the first province is the default, so save has a value before any
            // picker change.
            city = this[0].cities[0]
            list = this
            showCityList(list)
            city = list[0].cities[0]
        }

        val cpvList: CharacterPickerView = bd.cpvList
        cpvList.getChildAt(0).background = null

        cpvList.setOnOptionChangedListener { option1, option2, option3 -> onOptionsChanged(this, option1, option2, option3) }

        // Both visible columns get the same look: seven visible rows and separate colours for the
        // centred item, the divider and the outer items.
        val lv1 =
            cpvList.findViewById<LoopView>(cn.jeesoft.widget.pickerview.R.id.lv_pickerview_normal_option1)
        lv1.setItemsVisibleCount(7)
        lv1.centerTextColor = Color.parseColor("#FFFFFE")
        lv1.dividerColor = Color.parseColor("#6E7480")
        lv1.outerTextColor = Color.parseColor("#8e8e8e")
        val lv2 =
            cpvList.findViewById<LoopView>(cn.jeesoft.widget.pickerview.R.id.lv_pickerview_normal_option2)
        lv2.setItemsVisibleCount(7)
        lv2.centerTextColor = Color.parseColor("#FFFFFE")
        lv2.dividerColor = Color.parseColor("#6E7480")
        lv2.outerTextColor = Color.parseColor("#8e8e8e")
    }

    fun inputStreamToString(inputStream: InputStream): String {
        // use closes the reader, and with it the asset stream, after the whole content is read as
        // UTF-8 text.
        InputStreamReader(inputStream, StandardCharsets.UTF_8).use { return it.readText() }
    }

    /**
     * Builds one list of province names and, at the same index, a list of that province's city
     * names, so picker positions i and c address list[i].cities[c]. A province with null cities
     * gets an empty column.
     */
    fun showCityList(provinceBeanList: List<ProvinceBean>) {
        val options2Items1 = ArrayList<String>()  // 省
        val options3Items1 = ArrayList<ArrayList<String>>()  // 市
        for (i in provinceBeanList.indices) {  // 遍历1级数据，获取2级数据
            val cityList = provinceBeanList[i].cities ?: ArrayList()
            val options2Items2 = ArrayList<String>()  // 市
            for (c in cityList.indices) {  // 遍历2级数据，获取城市名
                val cityName = cityList[c].name
                options2Items2.add(cityName)  // 市
            }
            options3Items1.add(options2Items2)
            options2Items1.add(provinceBeanList[i].name)  // 省
        }
        val characterPickerWindow = bd.cpvList
        characterPickerWindow.setPicker(
            options2Items1,
            options3Items1
        )
        // 设置字体大小
        characterPickerWindow.maxTextSize = 17f
    }

    override fun initBinding(): DialogCityBinding {
        return DialogCityBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onSaveClick(f: CityBottomDialog, view: View): Unit = with(f) {
            if (callback(city)) dismiss()
        }

        @JvmStatic
        fun onCancelClick(f: CityBottomDialog, view: View): Unit = with(f) {
            dismiss()
        }

        @JvmStatic
        fun onOptionsChanged(f: CityBottomDialog, option1: Int, option2: Int, option3: Int): Unit = with(f) {
            city = list[option1].cities[option2]
        }
    }
}
