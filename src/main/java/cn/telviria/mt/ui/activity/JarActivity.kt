/*
 * Shows the jar home screen with a list fragment under a collapsing app bar. initData requests the
 * user's temporary identity. When it has a nickname, onTempIdCreated stores it in JarManager,
 * builds a blank post body and requests today's jar. If today's jar exists, onDetailTodayResult
 * switches mode to edit and refills detail from it. Post clicks and the mine button pass through
 * JarInitManager.check first. Picking a type writes it into detail and opens JarEditActivity with
 * detail and mode.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cn.telviria.mt.R
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.JarDetailToday
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.bean.JarType
import cn.telviria.mt.databinding.ActivityJarBinding
import cn.telviria.mt.manager.JarInitManager
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.ui.fragment.JarListFragment
import cn.telviria.mt.ui.layout.MtCollapsingToolbarLayout
import cn.telviria.mt.ui.pop.JarTypeBottomSheet
import cn.telviria.mt.vm.JarVm
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.reflect.KClass

@Deprecated("老版本的蜜罐首页")
class JarActivity : BaseVmActivity<ActivityJarBinding, JarVm>() {

	override val navigationPadding: Boolean
		get() = false
	override val isShowNavBackBar = false
	override fun initViewModel(): KClass<JarVm> = JarVm::class
	override val isShowStarry = false
	override val statusPadding=true
	override val registerEventbus: Boolean
		get() = true

	/**
	 * Set by onTempIdInit, onTempIdCreated or onDetailTodayResult; onJarTypePicked reads it, so
	 * one of those must have run first.
	 */
	lateinit var detail: JarPostBody
	/**
	 * Only onDetailTodayResult changes this, to 1, and nothing here sets it back.
	 */
	var mode=0  // 0 发布 1 编辑

	companion object {
		fun startMe(context: Context) {
			context.startActivity(Intent(context, JarActivity::class.java))
		}

		@JvmStatic
		fun onMineTmpIdResult(activity: JarActivity, it: Result<ItemsResponse<JarTempId>>): Any = with(activity) {
			when (it) {
				is Result.Success -> {
					// Only the first item is read; an empty list would throw here.
					val tmpId = it.result.items[0] as JarTempId
					// An empty nickname means no identity is ready, so onTempIdCreated and its
					// request for today's jar are skipped.
					if (tmpId.nickname.isEmpty()) {
						fetchListWithoutTempId()
					} else {
						onTempIdCreated(tmpId)
					}
				}

				is Result.Failure -> {

				}
			}
			Unit
		}

		@JvmStatic
		fun onDetailTodayResult(activity: JarActivity, it: Result<JarDetailToday>): Any = with(activity) {
			when(it){
				is Result.Success->{
					val info = it.result.info
					// When there is no jar today, mode stays 0 and the blank detail is kept.
					if (info!=null){
						mode=1
						detail = JarPostBody(
							JarManager.tempId.id,
							info.title,
							info.content,
							"",
							info.type,
							info.id,
							info.visible_range
						)
						// The icon loads only if JarManager finds a type for the id; otherwise the
						// image is left unchanged.
						JarManager.getTypeById(detail.type!!)?.apply {
							GlideUtils.loadImg(bd.ivJarType, icon)
						}
					}
				}
				is Result.Failure->{

				}
			}
			Unit
		}

		@JvmStatic
		fun onJarTypePicked(activity: JarActivity, type: JarType): Any {
			activity.detail.type = type.id
			JarEditActivity.startMe(activity, activity.detail, activity.mode)
			return true
		}

		@JvmStatic
		fun onMineCheckPassed(activity: JarActivity): Any {
			JarMineActivity.startMe(activity)
			return Unit
		}

		@JvmStatic
		fun showTypeSheet(activity: JarActivity): Any {
			// In edit mode, or while JarManager has no type list, no sheet is shown.
			if (activity.mode==0){
				JarManager.typeList?.let {
					@Suppress("UNCHECKED_CAST")
					activity.typeBottomSheet = JarTypeBottomSheet(it, saveCallback = JarActivityDispatchFunction(activity, 2) as (JarType) -> Boolean)
					activity.typeBottomSheet.show(activity.supportFragmentManager,"jar_type")
				}
			}
			return Unit
		}

		/**
		 * Three different post controls all lead to the same postJar gate.
		 */
		@JvmStatic
		fun onPostClick(activity: JarActivity, view: View) = activity.postJar()

		@JvmStatic
		fun onPostBottomClick(activity: JarActivity, view: View) = activity.postJar()

		@JvmStatic
		fun onJarImageClick(activity: JarActivity, view: View) = activity.postJar()

		@JvmStatic
		fun onBackClick(activity: JarActivity, view: View) = activity.finish()

		@JvmStatic
		fun onMineClick(activity: JarActivity, view: View) = JarInitManager.check(JarSupplier(activity, 0)::invoke)

		/**
		 * AppBarLayout reports 0 when expanded and negative values as it collapses; an offset of
		 * -120 moves the background 120 px up with the bar.
		 */
		@JvmStatic
		fun onOffsetChanged(activity: JarActivity, appBarLayout: AppBarLayout, verticalOffset: Int) {
			activity.bd.ivBg.translationY= verticalOffset.toFloat()
		}
	}

	override fun initObservers() {
		super.initObservers()
		vm.mineTmpId.observe(this, JarActivityDispatchFunction(this, 0)::invoke)
		vm.detailToday.observe(this, JarActivityDispatchFunction(this, 1)::invoke)
	}

	lateinit var typeBottomSheet: JarTypeBottomSheet

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onTempIdInit(result: JarTempId) {
		flagTempIdInit=true
		detail = JarPostBody(
			JarManager.tempId.id,
			null,
			null,
			"",
			0,
			0,
			1
		)
		GlideUtils.loadCircleImg(bd.ivTempAvatar, result.avatar)
		vm.getJarToday(JarManager.tempId.id)
	}

	private var flagTempIdInit=false
	private var flagFirstResume=true

	override fun onResume() {
		super.onResume()
		// The first resume after creation is skipped, because initData already starts a request.
		// Later resumes, e.g. back from JarEditActivity, refresh today's jar once the temporary
		// identity is known.
		if (flagTempIdInit&&!flagFirstResume){
			vm.getJarToday(JarManager.tempId.id)
		}
		if (flagFirstResume){
			flagFirstResume=false
		}
	}

	private fun fetchListWithoutTempId(){
	}

	private fun onTempIdCreated(result: JarTempId) {
		// Must come before the body below, which reads JarManager.tempId.id; in the other order it
		// would use the previous id.
		JarManager.tempId = result
		flagTempIdInit=true
		detail = JarPostBody(
			JarManager.tempId.id,
			null,
			null,
			"",
			0,
			0,
			1
		)
		GlideUtils.loadCircleImg(bd.ivTempAvatar, result.avatar)
		fetchList()
	}

	private fun fetchList() {
		vm.getJarToday(JarManager.tempId.id)
	}

	override fun initData() {
		super.initData()
		// Starts the chain that leads to onMineTmpIdResult.
		vm.mineTmpId()
	}

	override fun initBinding() = ActivityJarBinding.inflate(layoutInflater)

	override fun windowInsetsRoot(): View = bd.clMain

	override fun initViews() {
		super.initViews()
		bd.btnPost.setOnClickListener(JarClickListener(this, 0))
		bd.btnTopPost.setOnClickListener(JarClickListener(this, 1))
		bd.ivJar.setOnClickListener(JarClickListener(this, 2))
		bd.btnBack.setOnClickListener(JarClickListener(this, 3))
		bd.btnMine.setOnClickListener(JarClickListener(this, 4))

		// When the scrim shows, the top post button appears and the background hides, and the
		// reverse when the scrim hides.
		bd.mtCtl.mListener = object :MtCollapsingToolbarLayout.OnScrimsListener{
			override fun onScrimsStateChange(shown: Boolean) {
				bd.btnTopPost.visibilityOf(shown)
				bd.ivBg.visibilityOf(!shown)
			}
		}

		bd.abl.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))

		initList()
	}

	private fun initList(){
		supportFragmentManager.beginTransaction().apply {
			add(R.id.fcvComment, JarListFragment(), "list")
		}.commit()
	}

	private fun postJar() {
		// The post action runs only once this check calls back.
		JarInitManager.check(JarSupplier(this, 1)::invoke)
	}
}
