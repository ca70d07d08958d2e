package cn.telviria.mt.manager

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.util.FragmentUtil
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.getApplication
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.repo.RemoteData
import cn.telviria.mt.ui.pop.JarGuideBottomSheet
import cn.telviria.mt.ui.pop.JarTempIdDialog
import cn.telviria.mt.util.ProgressManager

import org.greenrobot.eventbus.EventBus

object JarInitManager {
    // Runs the block only when a temp id exists; otherwise starts initialization instead.
    fun check(block: () -> Unit) {
        if (!JarManager.hadInit()) {
            init()
            return
        }
        block()
    }

    fun init() {
        logD("jar init")
        // The guide sheet appears only until the user agrees. The flag is set inside the callback,
        // so later calls skip straight to fetching the temp id.
        if (!ProgressManager.jarAgreed) {
            FragmentUtil.getManager {
                JarGuideBottomSheet {
                    ProgressManager.jarAgreed = true
                    postGuideKey("jarAgreenment")
                    jarGuideAgreed()
                }.show(it, "jar_guide")
            }
        } else {
            jarGuideAgreed()
        }
    }

    fun jarGuideAgreed() {
        mineTmpId()
    }

    fun mineTmpId() {
        getApplication().fetch(
            { RemoteData.jarApi().tempIdList() },
            { onTempIdResponse(Result.Success(it)) },
            { onTempIdResponse(Result.Failure(it)) }
        )
    }

    fun onTempIdResponse(it: Result<ItemsResponse<JarTempId>>) {
        // A failure leaves tempId unset, so hadInit stays false and the next check call starts
        // init again.
        when (it) {
            is Result.Failure -> {}
            is Result.Success -> {
                val tempId = it.result.items[0]
                // An empty nickname means no temp id has been chosen yet, so the user picks one
                // from a random suggestion.
                if (tempId.nickname.isEmpty()) {
                    initTempIdPicker()
                } else {
                    onTempIdCreated(tempId)
                }
            }
        }
    }

    private fun onTempIdCreated(tempId: JarTempId) {
        logD("tempId created : $tempId")
        // A non-zero id here makes hadInit true. Subscribers receive this same instance through
        // EventBus.
        JarManager.tempId = tempId
        EventBus.getDefault().post(tempId)
    }

    fun initTempIdPicker() {
        randomTmpId()
    }

    fun randomTmpId() {
        getApplication().fetch(
            { RemoteData.jarApi().randomTempId() },
            { showTempIdPicker(it) },
            { }
        )
    }

    private fun showTempIdPicker(tempId: JarTempId) {
        FragmentUtil.getManager {
            JarTempIdDialog(tempId) { result ->
                onTempIdCreated(result)
            }.show(it, "jar_pick_temp_id")
        }
    }

    fun postGuideKey(key: String, status: Int = 1) {
        getApplication().fetch(
            { RemoteData.initInfoApi().initProgress(status, key) },
            { },
            { }
        )
    }
}
