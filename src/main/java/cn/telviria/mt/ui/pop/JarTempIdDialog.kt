/*
 * Shows a dialog that reveals a temporary identity (nickname and avatar) after a PAG animation,
 * and lets the user either draw another random identity or confirm the one shown. The property
 * first always holds the identity on screen. It starts as the constructor argument, is replaced by
 * every successful random result, and is what confirm sends. The view model's randomTmpId and
 * updateTempId LiveData are observed for the lifetime of the view. The companion functions take
 * the dialog as f and carry the click and result logic. A successful confirm is broadcast on
 * EventBus, toasted, the dialog is dismissed, and then callback runs.
 */
package cn.telviria.mt.ui.pop

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.page.BaseVmDialogFragment
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.databinding.DialogJarTempIdBinding
import cn.telviria.mt.vm.JarTempIdVm
import kotlin.reflect.KClass
import org.greenrobot.eventbus.EventBus
import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * 领取身份
 */
class JarTempIdDialog(
    var first: JarTempId = JarTempId(nickname = "", avatar = ""),
    val callback: (it: JarTempId) -> Unit = {},
) : BaseVmDialogFragment<DialogJarTempIdBinding, JarTempIdVm>() {
    override val closeOnRestore = true


    override fun initData() {
        super.initData()
    }

    override fun initObservers() {
        super.initObservers()
        // Observing with viewLifecycleOwner removes these observers when the dialog's view is
        // destroyed, so results never touch a dead binding.
        vm.randomTmpId.observe(viewLifecycleOwner, JarTempIdDialogFunction(this, 0)::invoke)

        vm.updateTempId.observe(viewLifecycleOwner, JarTempIdDialogFunction(this, 1)::invoke)
    }

    override fun initViewModel(): KClass<JarTempIdVm> = JarTempIdVm::class

    override fun initViews() {
        super.initViews()

        // With the default constructor argument, this shows an empty nickname and avatar until a
        // random identity arrives.
        switchTempId(first)

        bd.btnSwitch.setOnClickListener(JarTempIdDialogClickListener(this, 0))
        bd.btnConfirm.setOnClickListener(JarTempIdDialogClickListener(this, 1))
    }

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialog = dialog
        isCancelable = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initBinding(): DialogJarTempIdBinding =
        DialogJarTempIdBinding.inflate(layoutInflater)

    // Replacing first here is what makes a later confirm post the identity now displayed.
    private fun switchTempId(result: JarTempId) {
        first = result

        bd.tvTempName.text    = result.nickname
        GlideUtils.loadCircleImg(bd.ivTempAvatar,result.avatar)
        // Name and avatar stay hidden while the animation plays and are revealed only in
        // onAnimationEnd.
        bd.tvTempName.visibilityOf(false)
        bd.ivTempAvatar.visibilityOf(false)

        // The PAG composition is loaded from the app's assets each time an identity is shown, so
        // the reveal animation replays for every switch.
        val pagFile1: PAGFile =
            PAGFile.Load(requireActivity().assets, "pag/jar_temp_id.pag")
        bd.pag.setComposition(pagFile1)
        bd.pag.play()
        bd.pag.addListener(object : PAGImageView.PAGImageViewListener {
            override fun onAnimationStart(p0: PAGImageView?) {
            }

            override fun onAnimationEnd(p0: PAGImageView?) {
                bd.tvTempName.visibilityOf(true)
                bd.ivTempAvatar.visibilityOf(true)
            }

            override fun onAnimationCancel(p0: PAGImageView?) {
            }

            override fun onAnimationRepeat(p0: PAGImageView?) {
            }

            override fun onAnimationUpdate(p0: PAGImageView?) {
            }

        })
    }


    companion object {
        @JvmStatic
        fun onRandomTempIdResult(f: JarTempIdDialog, it: Result<JarTempId>): Any = with(f) {
            // On Failure, first and the displayed identity stay as they were.
            when (it) {
                is Result.Success -> {
                    switchTempId(it.result)
                }

                is Result.Failure -> {
                    // todo 错误处理
                }
            }
            // The function is declared to return Any, so Unit is returned explicitly after the
            // when.
            Unit
        }

        @JvmStatic
        fun onUpdateTempIdResult(f: JarTempIdDialog, it: Result<JarTempId>): Any = with(f) {
            when (it) {
                is Result.Success -> {

                    // The JarTempId object itself is the event, so any EventBus subscriber for
                    // that type receives it.
                    EventBus.getDefault().post(it.result)

                    toast("领取身份成功")

                    dismiss()

                    // The callback gets the identity from the server result, not the local first,
                    // and runs after dismiss has been requested.
                    callback.invoke(it.result)
                }

                is Result.Failure -> {
                    // todo 错误处理
                }
            }
            Unit
        }

        @JvmStatic
        fun onRandomClick(f: JarTempIdDialog, view: View): Unit = with(f) {
            // Nothing on screen changes here. Only a Success passed to onRandomTempIdResult
            // replaces the identity.
            vm.randomTmpId()
        }

        @JvmStatic
        fun onConfirmClick(f: JarTempIdDialog, view: View): Unit = with(f) {
            // This sends whatever first holds, which is still the constructor argument if no
            // random result has succeeded yet.
            vm.postTmpId(first)
        }
    }
}
