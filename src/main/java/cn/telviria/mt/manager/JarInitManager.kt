/*
 * Drives setup of a temporary jar identity for the user. init either asks FragmentUtil for a
 * fragment manager or, once the guide agreement flag is set, goes straight to fetching the user's
 * temp id list through application.fetch. If the first listed id has a nickname, it is stored in
 * JarManager.tempId and posted on the default EventBus. If not, a random temp id is fetched
 * instead; showTempIdDialog opens a JarTempIdDialog for an id, and onTempIdPicked stores the
 * chosen id through the same store-and-post path.
 */
package cn.telviria.mt.manager

import androidx.fragment.app.FragmentManager
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.util.FragmentUtil
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.application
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
        // hadInit is true only once JarManager.tempId holds a non-zero id, which only
        // onTempIdCreated sets here.
        if (!JarManager.hadInit()) {
            init()
            return
        }
        block()
    }

    fun init() {
        logD("jar init")
        // agreeJarGuide sets jarAgreed, so after agreement later calls skip the fragment-manager
        // step and fetch the temp id list directly.
        if (!ProgressManager.jarAgreed) {
            FragmentUtil.getManager(IndexedFunction1(3)::invoke)
        } else {
            jarGuideAgreed()
        }
    }

    fun jarGuideAgreed() {
        mineTmpId()
    }

    fun mineTmpId() {
        application.fetch(
            { RemoteData.jarApi().tempIdList() },
            IndexedFunction1(4)::invoke,
            IndexedFunction1(5)::invoke
        )
    }

    fun onTempIdResponse(it: Result<ItemsResponse<JarTempId>>) {
        when (it) {
            is Result.Failure -> {}
            is Result.Success -> {
                // Only the first item is looked at; an empty nickname is treated as not set up
                // yet, so a random id is requested for the picker.
                val tempId = it.result.items[0]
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
        // Setting tempId is what makes hadInit return true; the same object is then posted so
        // EventBus subscribers for JarTempId receive it.
        JarManager.tempId = tempId
        EventBus.getDefault().post(tempId)
    }

    fun initTempIdPicker() {
        randomTmpId()
    }

    fun randomTmpId() {
        application.fetch(
            { RemoteData.jarApi().randomTempId() },
            IndexedFunction1(8)::invoke,
            IndexedFunction1(9)::invoke
        )
    }

    private fun showTempIdPicker(tempId: JarTempId) {
        FragmentUtil.getManager(ResultDispatcher(tempId, 4)::invoke)
    }

    /**
     * status defaults to 1, and both values go to the init progress API; the success and error
     * handlers further down do nothing with the outcome.
     */
    fun postGuideKey(key: String, status: Int = 1) {
        application.fetch(
            { RemoteData.initInfoApi().initProgress(status, key) },
            IndexedFunction1(6)::invoke,
            IndexedFunction1(7)::invoke
        )
    }

    @JvmStatic
    fun showJarGuide(it: FragmentManager): Any {
        JarGuideBottomSheet(JarInitFunction0()::invoke).show(it, "jar_guide")
        // Returns Unit typed as Any, as do the other @JvmStatic handlers in this object.
        return Unit
    }

    @JvmStatic
    fun agreeJarGuide(): Any {
        // The flag is set before the progress post and the fetch, so a later init skips the
        // fragment-manager step even if the post fails.
        ProgressManager.jarAgreed = true
        postGuideKey("jarAgreenment")
        jarGuideAgreed()
        return Unit
    }

    @JvmStatic
    fun onMineTmpIdSuccess(it: ItemsResponse<JarTempId>): Any {
        // Success and failure are both wrapped in Result so onTempIdResponse handles the two paths
        // in one place.
        onTempIdResponse(Result.Success(it))
        return Unit
    }

    @JvmStatic
    fun onMineTmpIdError(it: Throwable): Any {
        onTempIdResponse(Result.Failure(it))
        return Unit
    }

    @JvmStatic
    fun onRandomTmpIdSuccess(it: JarTempId): Any {
        showTempIdPicker(it)
        return Unit
    }

    @JvmStatic
    fun onRandomTmpIdError(it: Throwable): Any {
        // A failed random-id request shows no picker and sets no temp id.
        return Unit
    }

    @JvmStatic
    fun showTempIdDialog(tempId: JarTempId, it: FragmentManager): Any {
        JarTempIdDialog(tempId, IndexedFunction1(10)::invoke).show(it, "jar_pick_temp_id")
        return Unit
    }

    @JvmStatic
    fun onTempIdPicked(result: JarTempId): Any {
        // A picked id takes the same store-and-post path as a named id found in the list.
        onTempIdCreated(result)
        return Unit
    }

    @JvmStatic
    fun onPostGuideKeySuccess(it: Unit): Any {
        return Unit
    }

    @JvmStatic
    fun onPostGuideKeyError(it: Throwable): Any {
        return Unit
    }
}
