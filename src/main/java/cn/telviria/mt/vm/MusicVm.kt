package cn.telviria.mt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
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
     * Every request reads roomId when it is called; it stays -1 until the caller assigns it.
     */
    var roomId: Int = -1

    var page = 1
    var listAll: MutableList<MusicItem> = ArrayList()

    private val _listPlay by lazy { MutableLiveData<Result<ItemsResponse<MusicItem>>>() }
    val listPlay: LiveData<Result<ItemsResponse<MusicItem>>>
        get() = _listPlay

    private val _listDel by lazy { MutableLiveEvent<MusicItem>() }
    val listDel: LiveEvent<MusicItem>
        get() = _listDel

    private val _curPlaying by lazy { MutableLiveData<MusicPlaying>() }
    val curPlaying: LiveData<MusicPlaying>
        get() = _curPlaying

    fun init() {
        requestPager()
        requestCurPlaying()
    }

    fun loadMore() {
        // The page number is advanced before the request, so requestPager asks for the next page
        // of 20.
        page++
        requestPager()
    }

    // 房间播放列表
    fun requestPlayList() {
        viewModelScope.fetch({ RemoteData.musicApi().getRoomList(roomId) }, {
            _listPlay.value = Result.Success(it)
        }, { })
    }

    // 全部音乐列表
    fun requestPager() {
        // Page 1 goes to onInit and later pages to onLoadMore, and both append to listAll.
        viewModelScope.fetch({ RemoteData.musicApi().getAllList(roomId, null, page, 20) }, { paging ->
            if (page == 1) {
                listPagerListener?.onInit(paging.items)
                listAll.addAll(paging.items)
            } else {
                listPagerListener?.onLoadMore(paging.items)
                listAll.addAll(paging.items)
            }
        }, { })
    }

    // 删除房间播放列表
    fun delMusic(music: MusicItem, position: Int) {
        viewModelScope.fetch({ RemoteData.musicApi().delFromRoomList(MusicInRoomRequest(roomId, music.music_id)) }, {
            // The removed item is emitted only after the server call succeeds.
            _listDel.value = music
        }, { })
    }

    // 添加房间播放列表
    fun postPlayListAdd(music: MusicItem) {
        viewModelScope.fetch({ RemoteData.musicApi().addToRoomList(MusicInRoomRequest(roomId, music.music_id)) }, {
            toast("添加成功")
        }, { })
    }

    // 查看当前播放
    fun requestCurPlaying() {
        viewModelScope.fetch({ RemoteData.musicApi().getCurMusic(roomId) }, {
            _curPlaying.value = it
        }, { })
    }

    // 暂停播放
    fun postPause() {
        viewModelScope.fetch({ RemoteData.musicApi().pause(MusicRoomRequest(roomId)) }, { }, { })
    }

    // 播放音乐
    fun postPlay(music: MusicItem) {
        viewModelScope.fetch({ RemoteData.musicApi().playMusic(MusicInRoomRequest(roomId, music.music_id)) }, { }, { })
    }

    // 切歌
    fun postNext(r: Boolean) {
        // The flag is sent as an integer: true becomes 1 and false becomes 0.
        viewModelScope.fetch({ RemoteData.musicApi().next(MusicRoomNextRequest(roomId, if (r) 1 else 0)) }, { }, { })
    }

    // 修改音量
    fun postVolume(volume: Int) {
        viewModelScope.fetch({ RemoteData.musicApi().postVolume(MusicRoomVolumeRequest(roomId, volume)) }, { }, { })
    }

    // 修改播放模式
    fun postMode(mode: Int) {
        viewModelScope.fetch({ RemoteData.musicApi().postMode(MusicRoomModeRequest(roomId, mode)) }, { }, { })
    }

    // 更新当前播放
    fun updateCurPlaying(data: MusicPlaying) {
        // This sets the LiveData value directly, so it must be called on the main thread.
        _curPlaying.value = data
    }
}
