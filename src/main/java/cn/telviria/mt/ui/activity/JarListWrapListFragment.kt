/*
 * Hosts the jar home screen: a temp-identity avatar, a hint text, entry buttons and a child
 * JarListFragment. initData calls vm.mineTmpId(). onMineTmpIdResult either asks for the home page
 * with id 0 when the first temp id has an empty nickname, or adopts that id through
 * onTempIdCreated. It then adds the list fragment unless one tagged "jarList" already exists. A
 * non-null JarTempId posted on the event bus takes the same onTempIdCreated path on the main
 * thread. The mine and post actions, and the type action through jarType, run only after
 * JarInitManager.check.
 */
package cn.telviria.mt.ui.activity

import android.app.ActivityOptions
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.telviria.mt.R
import cn.telviria.mt.base.ext.setVisible
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.FragmentUtil
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.JarHomeHint
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.bean.JarType
import cn.telviria.mt.databinding.FragmentJarWarpListBinding
import cn.telviria.mt.manager.JarInitManager
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.ui.fragment.JarListFragment
import cn.telviria.mt.ui.pop.JarGuideBottomSheet
import cn.telviria.mt.ui.pop.JarTypeBottomSheet
import cn.telviria.mt.ui.pop.JarTypeInfoBottomSheet
import cn.telviria.mt.util.ProgressManager
import cn.telviria.mt.vm.JarListWrapVm
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JarListWrapListFragment : BaseVmFragment<FragmentJarWarpListBinding, JarListWrapVm>() {

	override fun initBinding() = FragmentJarWarpListBinding.inflate(layoutInflater)

	override fun initViewModel() = JarListWrapVm::class

	override val registerEventbus = true

	/**
	 * Becomes true once onTempIdCreated has run. It stays false while the fetched temp id has an
	 * empty nickname.
	 */
	var flagTempIdInit = false

	override fun initData() {
		super.initData()
		vm.mineTmpId()
	}

	override fun initViews() {
		super.initViews()
		// Both views are visible only when AccountManager.gender equals AccountManager.male.
		bd.jarWrapIv.setVisible(AccountManager.gender == AccountManager.male)
		bd.jarPostCl.setVisible(AccountManager.gender == AccountManager.male)

		bd.jarWrapIv.setOnClickListener(JarListClickListener(this, 0))
		bd.jarPostCl.setOnClickListener(JarListClickListener(this, 1))
		bd.btnMine.setOnClickListener(JarListClickListener(this, 2))
		// Unlike the other buttons, this one opens JarActivity without going through
		// JarInitManager.check.
		bd.jarHomePostIv.setOnClickListener { JarActivity.startMe(requireContext()) }

	}

	fun checkTemp() {
		// Acts only when JarManager.hadInit() and ProgressManager.jarAgreed are both false.
		if (!JarManager.hadInit() && !ProgressManager.jarAgreed) {
			FragmentUtil.getManager(MiscActivityFunction(3)::invoke)
		}
	}

	override fun initObservers() {
		super.initObservers()
		vm.jarHome.observe(this, JarListResultHandler(this, 1)::invoke)
		vm.mineTmpId.observe(this, JarListResultHandler(this, 2)::invoke)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEventJarTempId(jarTempId: JarTempId?) {
		jarTempId?.let {
			onTempIdCreated(it)
		}
	}

	override fun onResume() {
		super.onResume()
		// Reloads the hint on every resume with whatever temp id JarManager holds at that moment.
		vm.getJarHomePage(JarManager.tempId.id)
	}

	private fun onTempIdCreated(jarTempId: JarTempId) {
		// The id is stored first, so that later onResume calls reload the page with this same id.
		JarManager.tempId = jarTempId
		vm.getJarHomePage(jarTempId.id)
		flagTempIdInit = true
		GlideUtils.loadCircleImg(bd.ivTempAvatar, jarTempId.avatar)
	}

	private fun jarType() {
		JarInitManager.check(JarListFragmentSupplier(this, 1)::invoke)
	}

	companion object {
		@JvmStatic
		fun onTypeClick(view: View, fragment: JarListWrapListFragment) = fragment.jarType()

		@JvmStatic
		fun onPostClick(view: View, fragment: JarListWrapListFragment) {
			JarInitManager.check(MultiTargetSupplier(1, view, fragment)::invoke)
		}

		@JvmStatic
		fun openPostActivity(view: View, fragment: JarListWrapListFragment): Any {
			// The animation grows from the view's center with zero starting size. A 200x100 view
			// scales up from (100, 50).
			ActivityOptions.makeScaleUpAnimation(view, view.width / 2, view.height / 2, 0, 0).apply {
				JarPostActivity.startMe(fragment.requireActivity(), this.toBundle())
			}
			return Unit
		}

		@JvmStatic
		fun onMineClick(view: View, fragment: JarListWrapListFragment) {
			JarInitManager.check(JarListFragmentSupplier(fragment, 0)::invoke)
			// The event is tracked on every click, whatever the check decides.
			EventTracker.userMainPageClickTrackEvent("蜜罐", "蜜罐我的")
		}

		@JvmStatic
		fun onMineCheckPassed(fragment: JarListWrapListFragment): Any {
			JarMineActivity.startMe(fragment.requireActivity())
			return Unit
		}

		@JvmStatic
		fun showTypeSheet(fragment: JarListWrapListFragment): Any {
			val typeList = JarManager.typeList
			// When JarManager.typeList is null, no sheet is shown.
			if (typeList != null) {
				@Suppress("UNCHECKED_CAST")
				JarTypeBottomSheet(typeList, saveCallback = JarListResultHandler(fragment, 0) as (JarType) -> Boolean)
					.show(fragment.childFragmentManager, "jar_type")
			}
			return Unit
		}

		@JvmStatic
		fun onJarTypeSelected(fragment: JarListWrapListFragment, type: JarType): Any {
			JarTypeInfoBottomSheet.startMe(fragment.requireActivity(), type)
			return true
		}

		/** The jar guide; agreeing runs agreeJarGuide. */
		@JvmStatic
		fun showGuideSheet(fm: FragmentManager): Any {
			JarGuideBottomSheet(SignalMiscSupplier(4)::invoke).show(fm, "jar_guide")
			return Unit
		}

		@JvmStatic
		fun agreeJarGuide(): Any = JarInitManager.agreeJarGuide()

		@JvmStatic
		fun onJarHomeResult(fragment: JarListWrapListFragment, it: Result<JarHomeHint>): Any = with(fragment) {
			// A failure leaves the current hint text unchanged.
			when (it) {
				is Result.Success -> {
					bd.jarWarpDes.text = it.result.show_text
				}
				is Result.Failure -> {
				}
			}
			Unit
		}

		@JvmStatic
		fun onMineTmpIdResult(fragment: JarListWrapListFragment, it: Result<ItemsResponse<JarTempId>>): Any = with(fragment) {
			when (it) {
				is Result.Success -> {
					// Only the first item is read, so the list must hold at least one.
					val tempId = it.result.items[0] as JarTempId
					// With an empty nickname, the home page is loaded with id 0, and the temp id
					// is neither stored nor shown.
					if (tempId.nickname.isEmpty()) {
						vm.getJarHomePage(0)
					} else {
						onTempIdCreated(tempId)
					}
					// The tag lookup keeps a repeated result from adding a second JarListFragment
					// into jarWrapFrame.
					if (childFragmentManager.findFragmentByTag("jarList") == null) {
						val jarListFragment = JarListFragment()
						childFragmentManager.apply {
							beginTransaction().apply {
								add(R.id.jarWrapFrame, jarListFragment, "jarList")
								commit()
							}
						}
					}
				}
				is Result.Failure -> {
				}
			}
			Unit
		}
	}
}
