/*
 * Loads a bundled JSON list of provinces and their cities from assets, parses it with Moshi and
 * fills a two-column picker so the user can choose a city. The chosen city lives in the city
 * field: it starts as the first city of the first province and onCityChanged replaces it. Saving
 * sends only its id through vm.editInfo, and the edit and progress results are observed on the
 * view model. On success, onEditDone posts progress step 5, and onProgressDone then runs doNext,
 * which tracks an event, opens MainActivity, broadcasts LoginEvent and closes this screen.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import androidx.core.graphics.toColorInt
import app.ui.click.TabConfigCallback
import cn.jeesoft.widget.pickerview.CharacterPickerView
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.UserInfoRequest
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.JsObj
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.CityBean
import cn.telviria.mt.bean.ProvinceBean
import cn.telviria.mt.databinding.ActivityCityBinding
import cn.telviria.mt.event.LoginEvent
import cn.telviria.mt.util.ProgressManager
import cn.telviria.mt.vm.InitInfoVm
import com.squareup.moshi.Types
import com.weigan.loopview.LoopView
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import kotlin.reflect.KClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class CityActivity : BaseVmActivity<ActivityCityBinding, InitInfoVm>() {

    companion object {
        fun startMe(context: Context) {
            context.startActivity(Intent(context, CityActivity::class.java))
        }

        @JvmStatic
        fun onCityChanged(activity: CityActivity, options1: Int, options2: Int, options3: Int) {
            val lists: List<CityBean> = activity.list[options1].cities
            // options1 indexes the province list without a bounds check, while options2 is clamped
            // into that province's city list; for example, options2 = 7 with 5 cities selects
            // index 4. options3 is not used.
            val index = options2.coerceAtMost(lists.size - 1)

            activity.city = lists[index.coerceAtLeast(0)]
        }

        @JvmStatic
        fun onEditDone(activity: CityActivity, it: Boolean): Any {
            if (it) {
                // A successful edit moves on by posting progress step 5. On failure, only a toast
                // is shown and the user stays here to try again.
                activity.vm.postProgress(5)
            } else {
                toast("提交信息出错, 请重试")
            }
            return Unit
        }

        @JvmStatic
        fun onProgressDone(activity: CityActivity, it: Boolean): Any {
            if (it) {
                // Only a true result continues the flow; false does nothing.
                activity.doNext()
            }
            return Unit
        }
    }

    /**
     * Both lateinit fields are assigned in initViews only when parsing returns a non-null list.
     * Reading them earlier, for example on a save click, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: List<ProvinceBean>
    private lateinit var city: CityBean

    override val registerEventbus: Boolean
        get() = true

    override val isShowNavBackBar: Boolean
        get() = true

    override fun initViewModel(): KClass<InitInfoVm> = InitInfoVm::class

    override fun initBinding(): ActivityCityBinding = ActivityCityBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()

        // 读取json
        val open = assets.open("config/cn_city_list.json")
        // The whole asset is read as UTF-8 text; inputStreamToString closes the stream.
        val str = inputStreamToString(open)

        // Moshi

        val listOf = Types.newParameterizedType(List::class.java, ProvinceBean::class.java)
        val adapter = JsObj.moshi.adapter<List<ProvinceBean>>(listOf)

        // 得到
        val bean = adapter.fromJson(str)
        if (bean != null) {
            // This sets a default selection, so saving without moving the picker still sends a
            // city id.
            city = bean[0].cities!![0]

            list = bean
            showCityList(list)
        }


        bd.cpvList.also {
            // 去掉背景
            it.getChildAt(0).background = null
            // Picker option changes go to a TabConfigCallback built with this activity and 10.
            it.setOnOptionChangedListener(TabConfigCallback(this, 10))

            // 分割线
            it.findViewById<LoopView>(cn.jeesoft.widget.pickerview.R.id.lv_pickerview_normal_option1).also { base ->
                base.setCenterTextColor("#FFFFFE".toColorInt())
                // A fully transparent divider colour hides the divider lines of the first column.
                base.setDividerColor("#00000000".toColorInt())
                base.setOuterTextColor("#8e8e8e".toColorInt())
            }
            it.findViewById<LoopView>(cn.jeesoft.widget.pickerview.R.id.lv_pickerview_normal_option2).also { base ->
                base.setCenterTextColor("#FFFFFE".toColorInt())
                base.setDividerColor("#00000000".toColorInt())
                base.setOuterTextColor("#8e8e8e".toColorInt())
            }
        }

        bd.btnSave.setOnClickListener {
            vm.editInfo(
                UserInfoRequest(
                    city_id = city.id
                )
            )
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Both LiveData results are handled by CityCallback instances built with this activity and
        // 0 or 1.
        vm.edit.observe(this, CityCallback(this, 0)::invoke)

        vm.progress.observe(this, CityCallback(this, 1)::invoke)
    }

    private fun doNext() {
        val properties = JSONObject()
        properties.put("login_type", "选择地址")
        EventTracker.trackEvent("user_login_progree_click", properties)

        // The progress is set before MainActivity starts. The posted LoginEvent also reaches this
        // activity's own onLogin, because it is registered on EventBus.
        ProgressManager.progress = 5
        MainActivity.startMe(this@CityActivity)

        EventBus.getDefault().post(LoginEvent())

        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) {
        finish()
    }

    /**
     * Builds two parallel lists: options1Items[i] is province i's name and options2Items[i] holds
     * its city names in order. This lets picker indexes line up with list and cities in
     * onCityChanged. A null cities list becomes an empty column, and a null name throws.
     */
    fun showCityList(provinceBeanList: List<ProvinceBean>) {
        val options1Items = ArrayList<String>()
        val options2Items = ArrayList<ArrayList<String>>()
        val provinceBeanSize = provinceBeanList.size
        for (i in 0 until provinceBeanSize) {
            val cityList = provinceBeanList[i].cities
                ?: ArrayList()
            val cityNum = cityList.size

            val cityList2 = ArrayList<String>()

            for (j in 0 until cityNum) {
                cityList2.add(cityList[j].name!!)
            }

            options2Items.add(cityList2)

            options1Items.add(provinceBeanList[i].name!!)
        }


        bd.cpvList.setPicker(options1Items, options2Items)

        bd.cpvList.setMaxTextSize(17f)
    }

    @Throws(IOException::class)
    fun inputStreamToString(inputStream: InputStream): String {
        // use closes the reader and the underlying stream even when reading throws.
        return inputStream.reader(StandardCharsets.UTF_8).use { it.readText() }
    }

}
