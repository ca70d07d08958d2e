package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
    private val _like by lazy { MutableLiveData<Result<Like>>() }
    val like: LiveData<Result<Like>> get() = _like

    private val _list by lazy { MutableLiveEvent<ListChange<NewsListItem>>() }
    val list: LiveEvent<ListChange<NewsListItem>> get() = _list

    private val _newsDeleteState by lazy { MutableLiveData<Int>() }

    // Holds the deleted position on success, -1 on failure
    val newsDeleteState: LiveData<Int> get() = _newsDeleteState

    fun deleteNews(newsId: String, position: Int) {
        fetch({
                  RemoteData.newsApi().deleteNews(newsId)
              }, {
                  _newsDeleteState.value = position
              }, {
                  _newsDeleteState.value = -1
              })
    }

    private var _page = 1
    fun initList(type: Int?) {
        // Reset before the request so its response replaces the list rather than appending to it.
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
              }, {
                  // Failures reach the same LiveData through ViewModelUtils.postFailure.
                  _like.value = Result.Success(it)
              }, { e ->
                  ViewModelUtils.postFailure(e, _like)
              })
    }

    fun loadMore(type: Int?) {
        // Advanced before the request; its response is appended because _page is then above 1.
        _page += 1
        getList(NewsMineRequest(
                uid = type,
                page = _page,
                limit = 20
                               ))
    }

    fun visibleRange(body: VisibleRangeBody) {
        fetch({
                  // The outcome is not observed; both callbacks are empty.
                  RemoteData.newsApi().visibleRange(body)
              }, {
              }, {

              })
    }

    fun getList(request: NewsMineRequest) {
        fetch({
                  RemoteData.newsApi().getNewsList(request.uid, request.page, request.limit)
              }, {
                  // Init or Append is chosen from _page when the response arrives, not from
                  // request.page, so a direct getList call follows whatever page was last set.
                  if (_page == 1) {
                      _list.value = ListChange.Init(it.items)
                  } else {
                      _list.value = ListChange.Append(it.items)
                  }
              }, {})
    }
}
