package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.NewsPostBody
import cn.telviria.mt.repo.RemoteData

class NewsPostVm : BaseViewModel() {
    private val _post by lazy { MutableLiveData<Boolean>() }
    val post: LiveData<Boolean> get() = _post

    /**
     * Observers get true once the post succeeds and false on any failure; the response itself is
     * only logged.
     */
    fun postNews(body: NewsPostBody) {
        fetch(
            request = { RemoteData.newsApi().postNews(body) },
            success = {
                logD("userinfo : $it")
                _post.value = true
            },
            failed = { _post.value = false }
        )
    }
}
