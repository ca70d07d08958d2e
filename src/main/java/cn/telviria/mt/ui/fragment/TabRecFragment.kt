/*
 * Shows recommended tag groups as ViewPager2 pages under a TabLayout and lets the user toggle tags
 * on each page. The view model comes from the activity, so tag edits land in an EditTagVm shared
 * with anything else that gets it from the same activity. initData asks for the groups,
 * onGroupsLoaded passes only a successful result to initTabList, and initTabList builds the pager
 * adapter, the tab titles and the indicator. The type argument decides whether a toggle edits the
 * user's tags (addTag/delTag) or a selection (select/unselect), with the selection capped at
 * LIMIT.
 */
package cn.telviria.mt.ui.fragment

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.UserTagRecGroup
import cn.telviria.mt.bean.UserTagShow
import cn.telviria.mt.databinding.FragmentTabRecBinding
import cn.telviria.mt.ui.adapter.UserTagRecPagerAdapter
import cn.telviria.mt.vm.EditTagVm
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.reflect.KClass
import cn.telviria.mt.base.manager.ResultDispatcher
import app.ui.click.TabConfigCallback
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout

class TabRecFragment : BaseVmFragment<FragmentTabRecBinding,EditTagVm>() {

    companion object{
        const val LIMIT = 20
        const val TYPE = "type"
        const val SELECT_LIST = "select_list"
        const val TYPE_NORMAL = 0
        /**
         * Equals 1, while TYPE_NORMAL is 0.
         */
        const val TYPE_SELECT = TYPE_NORMAL+1

        @JvmStatic
        fun onGroupsLoaded(f: TabRecFragment, result: Result<ItemsResponse<UserTagRecGroup>>) {
            // Loading and error results are dropped, so the tabs stay empty if the group request
            // fails.
            when (result) {
                is Result.Success -> f.initTabList(result.result.items)
                else -> {}
            }
        }

        @JvmStatic
        fun configureTab(strings: ArrayList<CharSequence>, tab: TabLayout.Tab, position: Int) {
            // position indexes the titles directly, so the list must hold one title per page.
            tab.text = strings[position]
        }
    }
    var type = TYPE_NORMAL

    override fun initData() {
        super.initData()
        vm.getTagRecGroupList()
    }

    override fun initObservers() {
        super.initObservers()
        // Uses the fragment itself as lifecycle owner, not the view lifecycle.
        vm.recGroupList.observe(this, ResultDispatcher(this, 28)::invoke)
    }

    var selectList :ArrayList<UserTagShow>?=null

    override fun initParams() {
        super.initParams()
        // Both a missing bundle and a missing key fall back to TYPE_NORMAL.
        type = arguments?.getInt(TYPE,0)?:0
        // Stays null when the argument is absent, and it is passed unchanged to the pager adapter.
        selectList = arguments?.getParcelableArrayList(SELECT_LIST)
    }

    override fun initViewModel(): KClass<EditTagVm> {
        return EditTagVm::class
    }

    override fun initViewModelProvider(): FragmentActivity {
        return requireActivity()
    }




    override fun initBinding(): FragmentTabRecBinding {
        return FragmentTabRecBinding.inflate(layoutInflater)
    }


    private fun customTabIndicatorDrawable(): Drawable {
        // The !! throws a NullPointerException if the drawable resource cannot be loaded.
        return ContextCompat.getDrawable(requireContext(),R.drawable.icon_tab_bottom_indicator)!!
    }

    private fun customizeTabIndicator() {
        val tabLayout = bd.tl

        // 设置自定义 Tab 指示器
        tabLayout.setSelectedTabIndicator(customTabIndicatorDrawable())
        // 让指示器宽度自适应内容
        tabLayout.isTabIndicatorFullWidth = false
    }

    private fun initTabList(items:List<UserTagRecGroup>){
        val tabLayout = bd.tl
        val viewPager2 = bd.vp

        // Titles are collected in item order, so tab i labels page i.
        val strings = ArrayList<CharSequence>()
        items.forEach {
            strings.add(it.group)
        }
        val  adapter = UserTagRecPagerAdapter(selectList).apply {
            submitList(items)

            innerOnItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                val item = adapter.items[position]
                val label = item.label
                logD(label)
                val alreadySelect = item.selected
                // Only a new selection in TYPE_SELECT is checked, and deselecting is always
                // allowed. For example, with 20 items in vm.select, tapping a 21st unselected tag
                // shows a toast and returns with nothing changed. A null select value counts as 0.
                if (!alreadySelect && type == TYPE_SELECT){
                    val values = vm.select.value?.size?:0
                    if (values ==LIMIT){
                        toast("最多${LIMIT}个")
                        return@OnItemClickListener
                    }
                }
                // The item is flipped first and then written back through set so the row redraws
                // with its new state.
                item.selected = !alreadySelect


                adapter.set(position,item)

                if (item.selected){
                    if (type ==TYPE_NORMAL){
                        vm.addTag(item)
                    }else if (type == TYPE_SELECT){
                        vm.select(item)
                    }
                }else {
                    if (type == TYPE_SELECT){
                        vm.unselect(item)
                    }
                    // In TYPE_SELECT a deselect goes only through unselect. delTag runs only in
                    // TYPE_NORMAL and only when label_id is non-null.
                    item.label_id?.toInt()?.let { label_id ->
                        if (type ==TYPE_NORMAL){
                           vm.delTag(label_id)
                        }
                    }

                }
            }
        }

        viewPager2.adapter = adapter

        val tabConfigStrategy = TabConfigCallback(strings, 29)

        // The adapter is assigned before attach because TabLayoutMediator throws if the ViewPager2
        // has no adapter.
        TabLayoutMediator(tabLayout, viewPager2,tabConfigStrategy).attach()
        // Applied after attach, once the mediator has filled in the tabs.
        customizeTabIndicator()
    }

}
