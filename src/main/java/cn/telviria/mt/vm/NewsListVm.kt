/*
 * Runs a paged news list plus like, delete and visibility-range calls, each passed to fetch with a
 * success and a failure callback. Results reach observers through lazily created holders for the
 * like result, list change events and the delete state. A page counter is shared by initList,
 * loadMore, the list failure path and onListLoaded. Because the counter starts at 1, calling
 * loadMore before initList requests page 2 first.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.Like
import cn.telviria.mt.bean.NewsListItem
import cn.telviria.mt.bean.NewsMineRequest
import cn.telviria.mt.bean.VisibleRangeBody
import cn.telviria.mt.repo.RemoteData

class NewsListVm : BaseViewModel() {
    private val _like by lazy(VmGetterDispatchOne(9) as () -> MutableLiveData<Result<Like>>)
    val like: LiveData<Result<Like>> get() = _like

    private val _list by lazy(VmGetterDispatchOne(8) as () -> MutableLiveEvent<ListChange<NewsListItem>>)
    val list: LiveEvent<ListChange<NewsListItem>> get() = _list

    private val _newsDeleteState by lazy(VmGetterDispatchOne(7) as () -> MutableLiveData<Int>)

    // Holds the deleted position on success, -1 on failure
    val newsDeleteState: LiveData<Int> get() = _newsDeleteState

    fun deleteNews(newsId: String, position: Int) {
        fetch({
                  RemoteData.newsApi().deleteNews(newsId)
              }, ViewModelUnitDispatch(this, position, 2)::invoke, NewsListCallbackDispatch(this, 1)::invoke)
    }

    /**
     * Holds the last page requested. loadMore raises it before sending, a failed page lowers it
     * again, and onListLoaded reads it to choose between replacing and appending.
     */
    private var _page = 1
    fun initList(type: Int?) {
        _page = 1
        getList(NewsMineRequest(
                uid = type,
                page = 1,
                limit = 20
                               ))
    }

    fun like(newsId: Int, like: Int) {
        fetch({
                  RemoteData.newsApi().likeNews(newsId, like)
              }, NewsListCallbackDispatch(this, 2)::invoke, NewsListCallbackDispatch(this, 3)::invoke)
    }

    fun loadMore(type: Int?) {
        _page += 1
        getList(NewsMineRequest(
                uid = type,
                page = _page,
                limit = 20
                               ))
    }

    fun visibleRange(body: VisibleRangeBody) {
        fetch({
                  RemoteData.newsApi().visibleRange(body)
              }, IndexedCallback(19)::invoke, IndexedCallback(20)::invoke)
    }

    /**
     * Example: after initList and two loadMore calls the counter is 3. If page 3 fails it drops to
     * 2, so the next loadMore asks for 3 again. If initList resets it to 1 while page 3 is still
     * in flight, that later failure finds 1 and leaves it alone. A failed page 1 never lowers the
     * counter.
     */
    fun getList(request: NewsMineRequest) {
        fetch({
                  RemoteData.newsApi().getNewsList(request.uid, request.page, request.limit)
              }, NewsListCallbackDispatch(this, 0)::invoke, { e: Throwable ->
                  // A page that failed to load is requested again by the next loadMore.
                  if (request.page > 1 && _page == request.page) _page--
                  IndexedCallback(21).invoke(e)
              })
    }

    companion object {
        @JvmStatic
        fun createLikeLiveData() = MutableLiveData<Result<Like>>()

        @JvmStatic
        fun createListEvent() = MutableLiveEvent<ListChange<NewsListItem>>()

        @JvmStatic
        fun createDeleteStateLiveData() = MutableLiveData<Int>()

        /**
         * Assigning value, rather than posting it, must happen on the main thread, and the other
         * handlers that assign value share this need.
         */
        @JvmStatic
        fun onDeleteNewsSuccess(vm: NewsListVm, position: Int, it: Unit): Any {
            vm._newsDeleteState.value = position
            return Unit
        }

        @JvmStatic
        fun onDeleteNewsError(vm: NewsListVm, it: Throwable): Any {
            vm._newsDeleteState.value = -1
            return Unit
        }

        @JvmStatic
        fun onLikeSuccess(vm: NewsListVm, it: Like): Any {
            vm._like.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onLikeError(vm: NewsListVm, e: Throwable): Any {
            ViewModelUtils.postFailure(e, vm._like)
            return Unit
        }

        /**
         * Both outcomes of visibleRange end here without touching any holder, so observers see no
         * change either way.
         */
        @JvmStatic
        fun onVisibleRangeSuccess(it: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onVisibleRangeError(it: Throwable): Any {
            return Unit
        }

        /**
         * Uses the counter as it stands when the items arrive, not the page the request carried.
         * At 1 the items replace the list through Init; otherwise Append adds them, as for page 2
         * after one loadMore.
         */
        @JvmStatic
        fun onListLoaded(vm: NewsListVm, it: ItemsResponse<NewsListItem>): Any {
            if (vm._page == 1) {
                vm._list.value = ListChange.Init(it.items)
            } else {
                vm._list.value = ListChange.Append(it.items)
            }
            return Unit
        }

        /**
         * No holder changes, so a failed load emits no list event.
         */
        @JvmStatic
        fun onListError(it: Throwable): Any {
            return Unit
        }
    }
}
