package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.JarDetail
import cn.telviria.mt.bean.JarLikePostBody
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.repo.RemoteData

class JarDetailVm : BaseViewModel() {

    private val _likeJar by lazy { MutableLiveEvent<Result<JarLikePostBody>>() }
    val likeJar: LiveEvent<Result<JarLikePostBody>>
        get() = _likeJar

    private val _detail by lazy { MutableLiveData<Result<JarDetail>>() }
    val detail: LiveData<Result<JarDetail>>
        get() = _detail

    private val _del by lazy { MutableLiveEvent<Boolean>() }
    val del: LiveEvent<Boolean>
        get() = _del

    private val _range by lazy { MutableLiveEvent<Int>() }
    val range: LiveEvent<Int>
        get() = _range

    /**
     * 更新罐子信息
     * @param range 罐子信息状态
     * @param jar_id 罐子信息id
     */
    fun jarUpdateRange(range: Int, jar_id: Int) {
        // Failures are swallowed. Range is set and the toast shown only after the update succeeds.
        fetch({
            RemoteData.jarApi().jarUpdate(
                JarPostBody(
                    JarManager.tempId.id,
                    jarId = jar_id,
                    jarRange = range
                )
            )
        }, {
            _range.value = range
            toast(JarManager.getRangeStr(range))
        }, throwableCallback = { })
    }

    /**
     * 删除当前正在查看的罐子
     * @param jar_id 罐子id
     */
    fun deleteJar(jar_id: Int) {
        // Emits only true and only on success. A failed delete emits nothing.
        fetch({
            RemoteData.jarApi().deleteJar(jar_id, JarManager.tempId.id)
        }, {
            _del.value = true
        }, throwableCallback = { })
    }

    /**
     * 获取罐子的详细信息
     */
    fun getDetail(jarId: Int, identifyId: Int) {
        // Failures are posted into detail as an error result, so its observers receive both
        // success and failure.
        fetch({
            RemoteData.jarApi().getDetail(jarId, identifyId)
        }, {
            _detail.value = Result.Success(it)
        }, throwableCallback = { ViewModelUtils.postErrorResult(it, _detail) })
    }

    /**
     * 对罐子点赞
     */
    fun likeJar(jarId: Int, body: JarLikePostBody) {
        fetch({
            RemoteData.jarApi().likeJar(jarId, body)
        }, {
            // Emits the request body that was sent, not a server response, so observers see the
            // like state this call asked for.
            _likeJar.value = Result.Success(body)
        }, throwableCallback = { ViewModelUtils.postErrorEvent(it, _likeJar) })
    }
}
