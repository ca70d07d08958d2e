/*
 * Runs the interest-tag step of a sign-up flow. It adds a TabRecFragment of type 1 to the fcv
 * container and keeps the current selection in an EditTagVm scoped to this activity. Save sends
 * the selection through addAllTag. The companion handlers then chain: onPostAllResult asks
 * InitInfoVm for progress step 4 on success or shows a toast on failure, and onPostResult calls
 * doNext on success. A LoginEvent closes the screen.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.UserTagRecLabel
import cn.telviria.mt.databinding.ActivityInterestBinding
import cn.telviria.mt.event.LoginEvent
import cn.telviria.mt.ui.fragment.TabRecFragment
import cn.telviria.mt.util.ProgressManager
import cn.telviria.mt.vm.EditTagVm
import cn.telviria.mt.vm.InitInfoVm
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import kotlin.reflect.KClass

class InterestActivity : BaseVmActivity<ActivityInterestBinding, InitInfoVm>() {

	override val isShowNavBackBar = true
	override fun initViewModel(): KClass<InitInfoVm> = InitInfoVm::class
	override val registerEventbus = true

	companion object {
		fun startMe(context: Context) {
			context.startActivity(Intent(context, InterestActivity::class.java))
		}

		@JvmStatic
		fun onPostResult(activity: InterestActivity, it: Boolean): Any {
			if (it) {
				activity.doNext()
			}
			return Unit
		}

		@JvmStatic
		fun onSelectedTagsChanged(activity: InterestActivity, it: List<UserTagRecLabel>): Any {
			val size = it.size
			// Shows the count against the 20 limit, e.g. 3 tags gives "（3/20）"; saving is allowed
			// only while at least one tag is selected.
			activity.bd.tvTitleCnt.text = "（$size/20）"
			activity.bd.btnSave.isEnabled = size > 0
			return Unit
		}

		@JvmStatic
		fun onPostAllResult(activity: InterestActivity, it: Boolean): Any {
			if (it) {
				activity.vm.postProgress(4)
			} else {
				toast("提交失败")
			}
			return Unit
		}
	}

	lateinit var tabVm: EditTagVm

	/**
	 * tabVm is lateinit and initObservers reads tabVm.select, so this must run first or the
	 * property access throws.
	 */
	override fun initData() {
		super.initData()
		tabVm = ViewModelProvider(this)[EditTagVm::class].apply {
			registerSubVm(this)
		}
	}

	private fun doNext() {
		val jsonObject = JSONObject()
		jsonObject.put("login_type","使用目的")
		EventTracker.trackEvent("user_login_progree_click",jsonObject)

		// Records step 4 before leaving, so the flow continues from the city step.
		ProgressManager.progress = 4
		CityActivity.startMe(this)
	}

	override fun initObservers() {
		super.initObservers()

		vm.progress.observe(this, InterestCallback(this, 2)::invoke)

		tabVm.select.observe(this, InterestCallback(this, 1)::invoke)

		tabVm.postAll.observe(this, InterestCallback(this, 0)::invoke)
	}

	override fun initBinding(): ActivityInterestBinding = ActivityInterestBinding.inflate(layoutInflater)

	override fun initViews() {
		super.initViews()
			supportFragmentManager.beginTransaction().apply {
				add(R.id.fcv, TabRecFragment().apply {
					arguments = bundleOf(
						"type" to 1
					)
				})
		}.commit()

		bd.btnSave.setOnClickListener {
			// Nothing is sent while the selection has never been set, since the value is then
			// null.
			tabVm.select.value?.let {
				tabVm.addAllTag(it)
			}
		}
	}

	/**
	 * Delivered on the main thread, so finish can be called directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLogin(event: LoginEvent){
		finish()
	}
}
