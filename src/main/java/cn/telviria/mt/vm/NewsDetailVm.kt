package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.Like
import cn.telviria.mt.bean.NewsDetail
import cn.telviria.mt.bean.VisibleRangeBody
import cn.telviria.mt.repo.RemoteData

class NewsDetailVm : BaseViewModel() {

    /**
     * Each result LiveData is created on first access, so unused streams are never allocated.
     */
    private val _detail by lazy {
        MutableLiveData<Result<NewsDetail>>()
    }

    private val _like by lazy {
        MutableLiveData<Result<Like>>()
    }

    private val _subLike by lazy {
        MutableLiveEvent<Boolean>()
    }

    private val _commentCnt by lazy {
        MutableLiveData<Int>()
    }

    private val _newsDeleteState by lazy {
        MutableLiveData<Int>()
    }

    val detail: LiveData<Result<NewsDetail>> get() = _detail

    val like: LiveData<Result<Like>> get() = _like

    /**
     * One-shot event whose value is always true; observers react to its arrival, not its content.
     */
    val subLike: LiveEvent<Boolean> get() = _subLike

    val commentCnt: LiveData<Int> get() = _commentCnt

    val newsDeleteState: LiveData<Int> get() = _newsDeleteState

    fun subLike() {
        _subLike.value = true
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun updateCommentCnt(cnt: Int) {
        _commentCnt.value = cnt
    }

    fun visibleRange(body: VisibleRangeBody) {
        fetch({
            RemoteData.newsApi().visibleRange(body)
        }, {

        }, {

        })
    }

    fun getDetail(attitudeId: Int) {
        fetch({
            RemoteData.newsApi().getNewsDetail(attitudeId)
        }, {
            _detail.value = Result.Success(it)
        }, {
            ViewModelUtils.postFailure(it, _detail)
        })
    }

    fun like(newsId: Int, like: Int) {
        fetch({
            RemoteData.newsApi().likeNews(newsId, like)
        }, {
            _like.value = Result.Success(it)
        }, {
            ViewModelUtils.postFailure(it, _like)
        })
    }

    /**
     * Publishes 1 on success and -1 on failure; null means no delete has finished yet.
     */
    fun deleteNews(newsId: String) {
        fetch({
            RemoteData.newsApi().deleteNews(newsId)
        }, {
            _newsDeleteState.value = 1
        }, {
            _newsDeleteState.value = -1
        })
    }
}
