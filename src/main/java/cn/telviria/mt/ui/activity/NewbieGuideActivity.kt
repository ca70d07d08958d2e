/*
 * Shows a welcome screen that greets the signed-in user by their AccountManager nickname and plays
 * two PAG animations loaded from assets. The start button leads on to the main screen, posts a
 * LoginEvent on the default EventBus and closes this screen.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.databinding.ActivityNewbieGuideBinding
import cn.telviria.mt.event.LoginEvent
import kotlin.reflect.KClass
import org.greenrobot.eventbus.EventBus
import org.libpag.PAGFile

class NewbieGuideActivity:BaseVmActivity<ActivityNewbieGuideBinding, BaseViewModel>(){


    override fun initBinding(): ActivityNewbieGuideBinding = ActivityNewbieGuideBinding.inflate(layoutInflater)
    override fun initViewModel(): KClass<BaseViewModel> = BaseViewModel::class
    override val isShowNavBackBar: Boolean
        get() = true
    override val titleRes: Int = 0

    companion object{
        fun startMe(context: Context){
           context.startActivity(Intent(context, NewbieGuideActivity::class.java))
        }

    }


    override fun initViews() {
        super.initViews()
        bd.tvTitle.text = "hi！${AccountManager.nickname}，终于等到你～"


        //播放双通图标
        val loadFromAssets = PAGFile.Load(assets, "pag/signal_transmission_successful.pag")
        // Each PAG view gets its own composition from a separate asset file, and playback starts
        // straight after it is set.
        bd.pag.setComposition(loadFromAssets)
        bd.pag.play()
        //播放中间图标
        val loadFromAssets2 = PAGFile.Load(assets, "pag/signal_result_center.pag")
        bd.centerPag.setComposition(loadFromAssets2)
        bd.centerPag.play()

        // Opens MainActivity, tells EventBus subscribers about the login, then finishes so that
        // Back from the main screen does not return here.
        bd.btnStart.setOnClickListener {
            MainActivity.startMe(this@NewbieGuideActivity)
            EventBus.getDefault().post(LoginEvent())
            finish()
        }
    }
}
