/*
 * Holds the state of one news item's detail screen: the loaded detail, a like result, a one-shot
 * like event, a comment count and a delete status, each kept in a lazily created private holder
 * and exposed read-only. Public methods start requests with fetch against RemoteData.newsApi().
 * The companion's success and error handlers write each outcome into the matching holder. Detail
 * and like results are wrapped in Result, while deletion reports 1 or -1 as a plain Int.
 */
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

    private val _detail by lazy(VmGetterDispatchOne(1) as () -> MutableLiveData<Result<NewsDetail>>)

    private val _like by lazy(VmGetterDispatchOne(2) as () -> MutableLiveData<Result<Like>>)

    private val _subLike by lazy(VmGetterDispatchOne(3) as () -> MutableLiveEvent<Boolean>)

    private val _commentCnt by lazy(VmGetterDispatchOne(4) as () -> MutableLiveData<Int>)

    private val _newsDeleteState by lazy(VmGetterDispatchOne(5) as () -> MutableLiveData<Int>)

    val detail: LiveData<Result<NewsDetail>> get() = _detail

    val like: LiveData<Result<Like>> get() = _like

    val subLike: LiveEvent<Boolean> get() = _subLike

    val commentCnt: LiveData<Int> get() = _commentCnt

    val newsDeleteState: LiveData<Int> get() = _newsDeleteState

    fun subLike() {
        _subLike.value = true
    }

    /**
     * Sets the value synchronously, so callers must be on the main thread as LiveData's setValue
     * requires; the count is stored as given, with no range check.
     */
    fun updateCommentCnt(cnt: Int) {
        _commentCnt.value = cnt
    }

    fun visibleRange(body: VisibleRangeBody) {
        fetch({
            RemoteData.newsApi().visibleRange(body)
        }, IndexedCallback(17)::invoke, IndexedCallback(16)::invoke)
    }

    /**
     * Only starts the request; _detail is not touched here, so observers keep any earlier value
     * until a handler writes a new one.
     */
    fun getDetail(attitudeId: Int) {
        fetch({
            RemoteData.newsApi().getNewsDetail(attitudeId)
        }, NewsDetailCallbackDispatch(this, 0)::invoke, NewsDetailCallbackDispatch(this, 3)::invoke)
    }

    fun like(newsId: Int, like: Int) {
        fetch({
            RemoteData.newsApi().likeNews(newsId, like)
        }, NewsDetailCallbackDispatch(this, 1)::invoke, NewsDetailCallbackDispatch(this, 2)::invoke)
    }

    /**
     * Takes the id as a String, while getDetail and like take Int ids.
     */
    fun deleteNews(newsId: String) {
        fetch({
            RemoteData.newsApi().deleteNews(newsId)
        }, NewsDetailCallbackDispatch(this, 4)::invoke, NewsDetailCallbackDispatch(this, 5)::invoke)
    }

    companion object {
        @JvmStatic
        fun createDetailLiveData() = MutableLiveData<Result<NewsDetail>>()

        @JvmStatic
        fun createLikeLiveData() = MutableLiveData<Result<Like>>()

        @JvmStatic
        fun createSubLikeEvent() = MutableLiveEvent<Boolean>()

        @JvmStatic
        fun createCommentCntLiveData() = MutableLiveData<Int>()

        @JvmStatic
        fun createNewsDeleteStateLiveData() = MutableLiveData<Int>()

        @JvmStatic
        fun onVisibleRangeSuccess(it: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onVisibleRangeError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onDetailSuccess(vm: NewsDetailVm, it: NewsDetail): Any {
            // Wraps the loaded item in Result.Success and sets it synchronously, replacing any
            // earlier detail.
            vm._detail.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onDetailError(vm: NewsDetailVm, it: Throwable): Any {
            // Failures go to the same holder through ViewModelUtils.postFailure, so observers of
            // detail see success and failure on one stream.
            ViewModelUtils.postFailure(it, vm._detail)
            return Unit
        }

        @JvmStatic
        fun onLikeSuccess(vm: NewsDetailVm, it: Like): Any {
            vm._like.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onLikeError(vm: NewsDetailVm, it: Throwable): Any {
            ViewModelUtils.postFailure(it, vm._like)
            return Unit
        }

        @JvmStatic
        fun onDeleteNewsSuccess(vm: NewsDetailVm, it: Unit): Any {
            // Observers read 1 for success and -1 for failure; before the first delete finishes,
            // the holder has no value.
            vm._newsDeleteState.value = 1
            return Unit
        }

        @JvmStatic
        fun onDeleteNewsError(vm: NewsDetailVm, it: Throwable): Any {
            vm._newsDeleteState.value = -1
            return Unit
        }
    }
}
