package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cn.telviria.mt.R
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.bean.JarTempId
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

	lateinit var detail: JarPostBody
	var mode=0  // 0 发布 1 编辑

	companion object {
		fun startMe(context: Context) {
			context.startActivity(Intent(context, JarActivity::class.java))
		}
	}

	override fun initObservers() {
		super.initObservers()
		vm.mineTmpId.observe(this) {
			when (it) {
				is Result.Success -> {
					// Only the first item is read. An empty nickname is treated as having no temp
					// identity yet.
					val tmpId = it.result.items[0] as JarTempId
					if (tmpId.nickname.isEmpty()) {
						fetchListWithoutTempId()
					} else {
						onTempIdCreated(tmpId)
					}
				}

				is Result.Failure -> {

				}
			}
		}
		vm.detailToday.observe(this){
			when(it){
				is Result.Success->{
					val info = it.result.info
					if (info!=null){
						// An existing post today switches to edit mode, and detail is rebuilt from
						// it so that its id and type carry over.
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
						// The type icon loads only when JarManager knows that type.
						JarManager.getTypeById(detail.type!!)?.apply {
							GlideUtils.loadImg(bd.ivJarType, icon)
						}
					}
				}
				is Result.Failure->{

				}
			}
		}
	}

	lateinit var typeBottomSheet: JarTypeBottomSheet

	/**
	 * This takes the same path as onTempIdCreated but does not assign JarManager.tempId, so that
	 * must already hold the id.
	 */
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

	/**
	 * The first resume is skipped because initData already starts the lookup. Later resumes, such
	 * as returning from the editor, reload today's post only once a temp id is known.
	 */
	override fun onResume() {
		super.onResume()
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
		vm.mineTmpId()
	}

	override fun initBinding() = ActivityJarBinding.inflate(layoutInflater)

	override fun windowInsetsRoot(): View = bd.clMain

	override fun initViews() {
		super.initViews()
		bd.btnPost.setOnClickListener {
			postJar()
		}
		bd.btnTopPost.setOnClickListener {
			postJar()
		}
		bd.ivJar.setOnClickListener {
			postJar()
		}
		bd.btnBack.setOnClickListener {
			finish()
		}
		bd.btnMine.setOnClickListener {
			JarInitManager.check {
				JarMineActivity.startMe(this)
			}
		}

		bd.mtCtl.mListener = object :MtCollapsingToolbarLayout.OnScrimsListener{
			override fun onScrimsStateChange(shown: Boolean) {
				bd.btnTopPost.visibilityOf(shown)
				bd.ivBg.visibilityOf(!shown)
			}
		}

		// The background moves with the app bar offset, which goes negative while collapsing.
		bd.abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
			bd.ivBg.translationY= verticalOffset.toFloat()
		})

		initList()
	}

	private fun initList(){
		supportFragmentManager.beginTransaction().apply {
			add(R.id.fcvComment, JarListFragment(), "list")
		}.commit()
	}

	private fun postJar() {
		JarInitManager.check {
			// The type sheet opens only in publish mode. In edit mode these buttons do nothing.
			if (mode==0){
				JarManager.typeList?.let {
					// The chosen type is written into detail before the editor opens.
					typeBottomSheet = JarTypeBottomSheet(it) { type ->
						detail.type = type.id
						JarEditActivity.startMe(this,detail,mode)
						true
					}
					typeBottomSheet.show(supportFragmentManager,"jar_type")
				}
			}
		}
	}
}
