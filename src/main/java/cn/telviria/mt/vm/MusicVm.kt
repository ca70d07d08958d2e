/*
 * Holds the state behind one music room's screen and sends its network calls: the room playlist,
 * the paged list of all music, the track now playing and the playback controls. Each request
 * method calls viewModelScope.fetch with a lambda that calls RemoteData.musicApi() for roomId,
 * plus callback objects. Companion handlers such as onRequestPagerSuccess write results into
 * private mutable LiveData, which the UI reads through read-only properties. Paged results reach
 * the screen through listPagerListener rather than LiveData, so set roomId and the listener before
 * calling init().
 */
package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.ContinuationDispatcher
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.MusicInRoomRequest
import cn.telviria.mt.bean.MusicItem
import cn.telviria.mt.bean.MusicPlaying
import cn.telviria.mt.bean.MusicRoomModeRequest
import cn.telviria.mt.bean.MusicRoomNextRequest
import cn.telviria.mt.bean.MusicRoomRequest
import cn.telviria.mt.bean.MusicRoomVolumeRequest
import cn.telviria.mt.repo.RemoteData

class MusicVm : BaseViewModel() {
    var listPagerListener: ListPagerListener? = null
    /**
     * Defaults to -1. Every request in this class sends roomId, so assign the real room before
     * init() or any post method.
     */
    var roomId: Int = -1

    /**
     * One-based number of the last page requested. loadMore raises it before requesting, and a
     * failed request for a later page lowers it again.
     */
    var page = 1
    /**
     * Accumulates loaded pages in order, because both branches of onRequestPagerSuccess append
     * here.
     */
    var listAll: MutableList<MusicItem> = ArrayList()

    /**
     * Created on first access by the lazy supplier. In this class only onRequestPlayListSuccess
     * assigns it.
     */
    private val _listPlay by lazy(MultiVmSupplier(27) as () -> MutableLiveData<Result<ItemsResponse<MusicItem>>>)
    val listPlay: LiveData<Result<ItemsResponse<MusicItem>>>
        get() = _listPlay

    /**
     * Carries the item given to delMusic once onDelMusicSuccess runs.
     */
    private val _listDel by lazy(MultiVmSupplier(28) as () -> MutableLiveEvent<MusicItem>)
    val listDel: LiveEvent<MusicItem>
        get() = _listDel

    /**
     * Written both by the current-track response and by updateCurPlaying, so whichever writes last
     * wins.
     */
    private val _curPlaying by lazy(MultiVmSupplier(29) as () -> MutableLiveData<MusicPlaying>)
    val curPlaying: LiveData<MusicPlaying>
        get() = _curPlaying

    fun init() {
        requestPager()
        requestCurPlaying()
    }

    /**
     * Increments before requesting so that requestPager reads the new number: page 1 becomes 2 and
     * the call asks for page 2.
     */
    fun loadMore() {
        page++
        requestPager()
    }

    // 房间播放列表
    fun requestPlayList() {
        // Sends only roomId. The response lands in _listPlay through onRequestPlayListSuccess.
        viewModelScope.fetch({ RemoteData.musicApi().getRoomList(roomId) }, MusicCallback(this, 1)::invoke, IndexedCallback(4)::invoke)
    }

    // 全部音乐列表
    fun requestPager() {
        // Captures the page this call is for, since page can change before the response arrives.
        val requestPage = page
        // Asks for 20 items per page and passes null as the second argument.
        viewModelScope.fetch({ RemoteData.musicApi().getAllList(roomId, null, requestPage, 20) }, MusicCallback(this, 2)::invoke, {
            // Rolls back only when this was a later page and no newer loadMore has moved page. For
            // example, page 3 fails while page is still 3, so page returns to 2 and the next
            // loadMore retries 3. A failed page 1 stays at 1.
            if (requestPage > 1 && page == requestPage) page--
            IndexedCallback(7).invoke(it)
        })
    }

    // 删除房间播放列表
    fun delMusic(music: MusicItem, position: Int) {
        // The item itself is passed along with the request so that the success path can report
        // which item was removed.
        viewModelScope.fetch({ RemoteData.musicApi().delFromRoomList(MusicInRoomRequest(roomId, music.music_id)) }, ContinuationDispatcher(10, this, music)::invoke, IndexedCallback(14)::invoke)
    }

    // 添加房间播放列表
    fun postPlayListAdd(music: MusicItem) {
        viewModelScope.fetch({ RemoteData.musicApi().addToRoomList(MusicInRoomRequest(roomId, music.music_id)) }, MusicCallback(this, 3)::invoke, IndexedCallback(11)::invoke)
    }

    // 查看当前播放
    fun requestCurPlaying() {
        viewModelScope.fetch({ RemoteData.musicApi().getCurMusic(roomId) }, MusicCallback(this, 0)::invoke, IndexedCallback(9)::invoke)
    }

    // 暂停播放
    fun postPause() {
        viewModelScope.fetch({ RemoteData.musicApi().pause(MusicRoomRequest(roomId)) }, IndexedCallback(15)::invoke, IndexedCallback(1)::invoke)
    }

    // 播放音乐
    fun postPlay(music: MusicItem) {
        viewModelScope.fetch({ RemoteData.musicApi().playMusic(MusicInRoomRequest(roomId, music.music_id)) }, IndexedCallback(12)::invoke, IndexedCallback(13)::invoke)
    }

    // 切歌
    fun postNext(r: Boolean) {
        // Encodes the flag as 1 for true and 0 for false in the request body.
        viewModelScope.fetch({ RemoteData.musicApi().next(MusicRoomNextRequest(roomId, if (r) 1 else 0)) }, IndexedCallback(8)::invoke, IndexedCallback(10)::invoke)
    }

    // 修改音量
    fun postVolume(volume: Int) {
        viewModelScope.fetch({ RemoteData.musicApi().postVolume(MusicRoomVolumeRequest(roomId, volume)) }, IndexedCallback(2)::invoke, IndexedCallback(3)::invoke)
    }

    // 修改播放模式
    fun postMode(mode: Int) {
        viewModelScope.fetch({ RemoteData.musicApi().postMode(MusicRoomModeRequest(roomId, mode)) }, IndexedCallback(5)::invoke, IndexedCallback(6)::invoke)
    }

    // 更新当前播放
    fun updateCurPlaying(data: MusicPlaying) {
        // Assigns synchronously, so call it on the main thread, as LiveData.setValue requires.
        _curPlaying.value = data
    }

    /**
     * Handlers take the view model explicitly wherever they touch its state. Every one returns
     * Unit typed as Any, and every error handler discards its Throwable.
     */
    companion object {
        @JvmStatic
        fun createListPlayLiveData() = MutableLiveData<Result<ItemsResponse<MusicItem>>>()

        @JvmStatic
        fun createListDelEvent() = MutableLiveEvent<MusicItem>()

        @JvmStatic
        fun createCurPlayingLiveData() = MutableLiveData<MusicPlaying>()

        @JvmStatic
        fun onRequestPlayListSuccess(vm: MusicVm, it: ItemsResponse<MusicItem>): Any {
            // Wraps the whole response, not just its items, in Result.Success.
            vm._listPlay.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onRequestPlayListError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onRequestPagerSuccess(vm: MusicVm, paging: ItemsResponse<MusicItem>): Any {
            // Page 1 counts as the first load and goes to onInit, and any later page goes to
            // onLoadMore. Both branches also append to listAll, and a null listener skips only the
            // callback.
            if (vm.page == 1) {
                vm.listPagerListener?.onInit(paging.items)
                vm.listAll.addAll(paging.items)
            } else {
                vm.listPagerListener?.onLoadMore(paging.items)
                vm.listAll.addAll(paging.items)
            }
            return Unit
        }

        @JvmStatic
        fun onRequestPagerError(it: Throwable): Any {
            return Unit
        }

        /**
         * Publishes the same item delMusic received so observers can drop it. The Unit response is
         * ignored.
         */
        @JvmStatic
        fun onDelMusicSuccess(vm: MusicVm, music: MusicItem, it: Unit): Any {
            vm._listDel.value = music
            return Unit
        }

        @JvmStatic
        fun onDelMusicError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onPlayListAddSuccess(vm: MusicVm, it: Unit): Any {
            // The only effect of a successful add is this toast. The room playlist is not
            // re-requested here.
            vm.toast("添加成功")
            return Unit
        }

        @JvmStatic
        fun ignorePlayListAddError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onRequestCurPlayingSuccess(vm: MusicVm, it: MusicPlaying): Any {
            vm._curPlaying.value = it
            return Unit
        }

        @JvmStatic
        fun ignoreCurPlayingError(it: Throwable): Any {
            return Unit
        }

        /**
         * Responses to playback controls carry Unit and leave all LiveData in this class
         * unchanged.
         */
        @JvmStatic
        fun onPostPauseSuccess(it: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onPostPauseError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onPostPlaySuccess(it: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onPostPlayError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onPostNextSuccess(it: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onPostNextError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onPostVolumeSuccess(it: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onPostVolumeError(it: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun onPostModeSuccess(it: Unit): Any {
            return Unit
        }

        @JvmStatic
        fun onPostModeError(it: Throwable): Any {
            return Unit
        }
    }
}
