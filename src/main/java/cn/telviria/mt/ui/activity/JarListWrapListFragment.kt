package cn.telviria.mt.ui.activity

import android.app.ActivityOptions
import android.view.View
import cn.telviria.mt.R
import cn.telviria.mt.base.ext.setVisible
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.FragmentUtil
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.JarTempId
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

	var flagTempIdInit = false

	override fun initData() {
		super.initData()
		vm.mineTmpId()
	}

	override fun initViews() {
		super.initViews()
		// Both entry points are shown only for male accounts.
		bd.jarWrapIv.setVisible(AccountManager.gender == AccountManager.male)
		bd.jarPostCl.setVisible(AccountManager.gender == AccountManager.male)

		bd.jarWrapIv.setOnClickListener { jarType() }
		bd.jarPostCl.setOnClickListener { view: View ->
			JarInitManager.check {
				// The scale-up animation grows from the centre of the tapped view, starting at
				// zero size.
				ActivityOptions.makeScaleUpAnimation(view, view.width / 2, view.height / 2, 0, 0).apply {
					JarPostActivity.startMe(requireActivity(), this.toBundle())
				}
			}
		}
		bd.btnMine.setOnClickListener {
			JarInitManager.check {
				JarMineActivity.startMe(requireActivity())
			}
			EventTracker.userMainPageClickTrackEvent("蜜罐", "蜜罐我的")
		}

	}

	fun checkTemp() {
		// The guide sheet appears only while the jar is not initialised and the user has not
		// agreed. Agreeing sets jarAgreed so it is not shown again.
		if (!JarManager.hadInit() && !ProgressManager.jarAgreed) {
			FragmentUtil.getManager {
				JarGuideBottomSheet {
					ProgressManager.jarAgreed = true
					JarInitManager.postGuideKey("jarAgreenment")
					JarInitManager.jarGuideAgreed()
				}.show(it, "jar_guide")
			}
		}
	}

	override fun initObservers() {
		super.initObservers()
		vm.jarHome.observe(this) {
			when (it) {
				is Result.Success -> {
					bd.jarWarpDes.text = it.result.show_text
				}
				is Result.Failure -> {
				}
			}
		}
		vm.mineTmpId.observe(this) {
			when (it) {
				is Result.Success -> {
					// Only the first item is read. An empty items list throws
					// IndexOutOfBoundsException.
					val tempId = it.result.items[0] as JarTempId
					// An empty nickname means there is no temp id yet. The home page loads with id
					// 0 and JarManager.tempId is left unchanged.
					if (tempId.nickname.isEmpty()) {
						vm.getJarHomePage(0)
					} else {
						onTempIdCreated(tempId)
					}
					// The tag lookup stops a second child list from being added when mineTmpId
					// emits again or the fragment is restored.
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
		}
	}

	/**
	 * Runs on the main thread because it updates views. A null event is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEventJarTempId(jarTempId: JarTempId?) {
		jarTempId?.let {
			onTempIdCreated(it)
		}
	}

	override fun onResume() {
		super.onResume()
		// Every resume reloads the home page using whatever JarManager.tempId holds at that
		// moment.
		vm.getJarHomePage(JarManager.tempId.id)
	}

	private fun onTempIdCreated(jarTempId: JarTempId) {
		JarManager.tempId = jarTempId
		vm.getJarHomePage(jarTempId.id)
		flagTempIdInit = true
		GlideUtils.loadCircleImg(bd.ivTempAvatar, jarTempId.avatar)
	}

	private fun jarType() {
		JarInitManager.check {
			val typeList = JarManager.typeList
			if (typeList != null) {
				JarTypeBottomSheet(typeList) { type ->
					JarTypeInfoBottomSheet.startMe(requireActivity(), type)
					true
				}.show(childFragmentManager, "jar_type")
			}
		}
	}
}
