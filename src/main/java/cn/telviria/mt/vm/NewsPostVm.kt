/*
 * Sends a new post and reports the outcome as a Boolean on post: true when the call succeeds,
 * false when it throws. The holder is created on first use, and each later postNews result
 * overwrites the previous one.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.NewsPostBody
import cn.telviria.mt.repo.RemoteData

class NewsPostVm : BaseViewModel() {
    private val _post by lazy(VmGetterDispatchOne(10) as () -> MutableLiveData<Boolean>)
    val post: LiveData<Boolean> get() = _post

    fun postNews(body: NewsPostBody) {
        fetch(
            { RemoteData.newsApi().postNews(body) },
            NewsPostCallbackDispatch(this, 0)::invoke,
            NewsPostCallbackDispatch(this, 1)::invoke
        )
    }

    companion object {
        @JvmStatic
        fun createPostLiveData() = MutableLiveData<Boolean>()

        @JvmStatic
        fun onPostSuccess(vm: NewsPostVm, it: Unit): Any {
            logD("userinfo : $it")
            vm._post.value = true
            return Unit
        }

        @JvmStatic
        fun onPostError(vm: NewsPostVm, it: Throwable): Any {
            // The throwable is dropped here, so observers only see false and cannot tell one
            // failure cause from another.
            vm._post.value = false
            return Unit
        }
    }
}
