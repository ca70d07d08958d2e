/*
 * Loads either the user's fans or their mutual follows from the user-info API, attaches a news
 * status to each user through one batched lookup, and exposes the outcome as a Result on
 * followList. Both loaders run inside fetch and write to the same followListData holder. Success
 * and failure results therefore replace each other there, and observers see whichever load
 * finished last.
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.repo.RemoteData

class FollowVm : BaseViewModel() {

  /**
   * Created lazily on first access and shared by both loaders. Only the read-only followList view
   * is exposed outside the class.
   */
  private val followListData by lazy(VmGetterDispatchTwo(21) as () -> MutableLiveData<Result<ItemsResponse<FollowUser>>>)
  val followList: LiveData<Result<ItemsResponse<FollowUser>>>
    get() = followListData

  companion object {

    @JvmStatic
    fun newFollowListData(): MutableLiveData<Result<ItemsResponse<FollowUser>>> {
      return MutableLiveData()
    }

    @JvmStatic
    fun onFollowListError(vm: FollowVm, it: Throwable): Any {
      // Failures from the mutual-follow and fan loads go into the same holder as their successes.
      ViewModelUtils.postFailure(it, vm.followListData)
      return Unit
    }

    @JvmStatic
    fun onFollowListLoaded(vm: FollowVm, response: ItemsResponse<FollowUser>): Any {
      logD("userinfo : $response")
      // Assigning value directly, unlike postFailure, requires this callback to run on the main
      // thread.
      vm.followListData.value = Result.Success(response)
      return Unit
    }

    @JvmStatic
    fun onFansError(vm: FollowVm, it: Throwable): Any {
      ViewModelUtils.postFailure(it, vm.followListData)
      return Unit
    }

    @JvmStatic
    fun onFansLoaded(vm: FollowVm, response: ItemsResponse<FollowUser>): Any {
      logD("userinfo : $response")
      vm.followListData.value = Result.Success(response)
      return Unit
    }
  }

  fun getFans() {
    fetch({
      val response = RemoteData.userInfoApi().getFans()
      // An empty list skips the status request and is returned unchanged.
      if (response.items.isEmpty()) return@fetch response

      // For example, users with ids 5 and 9 give the query string "5,9".
      val ids = response.items.map { it.id }.joinToString(",")
      val newsStatusResponse = BaseRemoteData.baseNewsApi().getUsersNewsStatus(ids)
      // Statuses come back in the same order as the requested ids
      response.items = response.items.zip(newsStatusResponse.items)
        .map { (user, newsStatus) ->
          user.news_status = newsStatus
          return@map user
        }

      return@fetch response
    }, FollowCallbackDispatch(this, 2)::invoke, FollowCallbackDispatch(this, 3)::invoke)
  }

  /**
   * Same enrichment pipeline as getFans, but it starts from the mutual-follow endpoint.
   */
  fun getFollowList_2() {
    fetch({
      val response = RemoteData.userInfoApi().getMutual()
      if (response.items.isEmpty()) return@fetch response

      val ids = response.items.map { it.id }.joinToString(",")
      val newsStatusResponse = BaseRemoteData.baseNewsApi().getUsersNewsStatus(ids)
      // Statuses come back in the same order as the requested ids
      response.items = response.items.zip(newsStatusResponse.items)
        .map { (user, newsStatus) ->
          user.news_status = newsStatus
          return@map user
        }

      return@fetch response
    }, FollowCallbackDispatch(this, 0)::invoke, FollowCallbackDispatch(this, 1)::invoke)
  }
}
