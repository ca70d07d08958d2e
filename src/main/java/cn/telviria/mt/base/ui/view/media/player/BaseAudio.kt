/*
 * Wraps a player of type P, built by a factory from the global config, in a state machine that
 * forwards each state change to an optional controller and to registered listeners. A URL or asset
 * descriptor must be set first. After that, start() or preloadAudio() creates the player, loads
 * the source and prepares it asynchronously. Player callbacks (onPrepared, onInfo, onCompletion,
 * onError) all pass through setPlayState, which starts or stops a fixed-rate progress task. A
 * saved position is read from the ProgressManager before preparing and written back on release,
 * and errors release the player and post a delayed runnable carrying the stop flag.
 */
package cn.telviria.mt.base.ui.view.media.player

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import cn.telviria.mt.base.ui.view.media.controller.BaseVideoController
import cn.telviria.mt.base.ui.view.media.controller.MediaAudioPlayerControl
import cn.telviria.mt.base.ui.view.media.exo.PlayerFactory
import com.blankj.utilcode.util.ThreadUtils
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The player type is fixed per instance, and the init block casts the configured factory to
 * produce P without checking.
 */
open class BaseAudio<P : AbstractPlayer> @JvmOverloads constructor(
    val context: Context,
) : MediaAudioPlayerControl, AbstractPlayer.PlayerEventListener {
    /**
     * While this is null, getActivity returns null and setPlayState forwards states only to
     * listeners.
     */
    private var mVideoController: BaseVideoController? = null
    /**
     * Keyed by mUrl: supplies the resume position before prepare and receives the cached position
     * on release and 0 on completion.
     */
    private var mProgressManager: ProgressManager? = null


    /**
     * Null before initPlayer and after release, so every use goes through a null check or safe
     * call.
     */
    var mMediaPlayer: P? = null
    private var mPlayerFactory: PlayerFactory<P>


    /**
     * Set by preloadAudio and cleared by start, startPlay and startInPlaybackState;
     * retryAfterError uses it to choose between preloading again and starting.
     */
    private var isPreloadVideo: Boolean = false


    /**
     * Applied as volume 0 or 1 by setOptions and setMute, and also suppresses audio focus requests
     * and releases.
     */
    private var mIsMute: Boolean = false

    //是否已停止播放
    private var isStopPlaying: Boolean = true

    /**
     * Holds one of the STATE_ constants and is written only by setPlayState.
     */
    var currentPlayState = STATE_IDLE

    //已经播放的时间
    private var mCurrentPosition: Long = 0

    /**
     * Guards startProgress so the periodic task is never scheduled twice.
     */
    private var mIsStartProgress: Boolean = false

    /**
     * Passed together with mUrl to the player's setDataSource.
     */
    var mHeaders: Map<String, String>? = null

    /**
     * Created lazily; callbacks iterate a null-filtered copy, so a listener may add or remove
     * listeners while being notified.
     */
    var mOnStateChangeListeners: MutableList<OnStateChangeListener?>? = null

    /**
     * 是否启用音频焦点
     */
    var mEnableAudioFocus: Boolean
    /**
     * Created by startPlay or preloadAudio only when mEnableAudioFocus is true, and abandoned and
     * dropped by release.
     */
    private var mAudioFocusHelper: AudioHelper? = null

    /**
     * A fresh task is built after each stopProgress, because stopProgress cancels the task and
     * drops it.
     */
    private var taskProgress: ThreadUtils.Task<Long>? = null

    val url: String?
        get() = mUrl


    private var mUrl: String? = null

    /**
     * Takes precedence over mUrl in prepareDataSource and is closed by release.
     */
    var mAssetFileDescriptor: AssetFileDescriptor? = null

    var mIsLooping: Boolean = false

    /**
     * Counts errors since the player was last seen playing; onError retries while the count is
     * below 4, so the first three errors retry and the fourth leaves the state at ERROR.
     */
    private var mErrorNum = 0

    init {
        //读取全局配置
        val config = VideoViewManager.config
        mEnableAudioFocus = config.mEnableAudioFocus
        mProgressManager = config.mProgressManager
        mPlayerFactory = config.mPlayerFactory as PlayerFactory<P>
    }

    /**
     * The listener is attached before initPlayer so that no callback is missed, and setInitOptions
     * runs before initialisation while setOptions reapplies looping and volume afterwards.
     */
    private fun initPlayer() {
        mMediaPlayer = mPlayerFactory.createPlayer(context)
        mMediaPlayer?.setPlayerEventListener(this)
        setInitOptions()
        mMediaPlayer?.initPlayer()
        setOptions()
    }

    private fun isInIdleState(): Boolean {
        return currentPlayState == STATE_IDLE
    }

    private fun isInStartAbortState(): Boolean {
        return currentPlayState == STATE_START_ABORT
    }

    private fun setProgress() {
        // Reading the position also refreshes mCurrentPosition, so each tick keeps the value that
        // release later saves up to date.
        val position = getCurrentPosition()
        val duration = getDuration()
        if (mOnStateChangeListeners != null) {
            for (l in getSnapshot(mOnStateChangeListeners!!)) {
                l?.onPlayProgress(duration, position)
            }
        }
    }

    private fun startProgress() {
        if (mIsStartProgress) return
        if (taskProgress == null) {
            // The background step does no work, and each completion either reports progress or
            // stops the schedule once playback is no longer active.
            taskProgress = object : ThreadUtils.SimpleTask<Long>() {
                override fun doInBackground(): Long {
                    return 0L
                }

                override fun onSuccess(result: Long?) {
                    if (isPlaying()) {
                        setProgress()
                    } else {
                        stopProgress()
                    }
                }
            }

        }
        // The same task is run every 10 time units in milliseconds, so listeners get progress
        // about a hundred times per second while playing.
        ThreadUtils.executeBySingleAtFixRate(
            taskProgress,
            10L,
            TimeUnit.MILLISECONDS,
        )
        mIsStartProgress = true
    }

    private fun stopProgress() {
        if (!mIsStartProgress) return
        // The cancelled task is discarded so that the next startProgress schedules a new one.
        taskProgress?.cancel()
        taskProgress = null
        mIsStartProgress = false
    }

    /**
     * 设置播放状态监听器
     */
    fun addOnStateChangeListener(listener: OnStateChangeListener) {
        if (mOnStateChangeListeners == null) mOnStateChangeListeners = ArrayList()
        // Duplicates are not filtered, so a listener added twice is notified twice.
        mOnStateChangeListeners?.add(listener)
    }

    fun clearOnStateChangeListeners() {
        if (mOnStateChangeListeners != null) {
            mOnStateChangeListeners!!.clear()
        }
    }

    /**
     * 获取缓冲百分比
     */
    override fun getBufferedPercentage(): Int {
        return if (mMediaPlayer != null) mMediaPlayer!!.getBufferedPercentage() else 0
    }

    override fun getCurrentMediaItemIndex(): Int {
        return if (mMediaPlayer != null) mMediaPlayer!!.getCurrentMediaItemIndex() else 0
    }

    /**
     * 获取当前播放的位置
     */
    override fun getCurrentPosition(): Long {
        var position = 0L
        // Outside playback states this returns 0 and leaves the cached position alone, so a saved
        // position survives preparation until onPrepared seeks to it.
        if (isInPlaybackState()) {
            if (mMediaPlayer != null) {
                position = mMediaPlayer!!.getCurrentPosition()
            }
            mCurrentPosition = position
        }
        return position
    }

    /**
     * 获取总时长
     */
    override fun getDuration(): Long {
        if (isInPlaybackState() && mMediaPlayer != null) {
            return mMediaPlayer!!.getDuration()
        }
        return 0
    }

    override fun getSpeed(): Float {
        if (isInPlaybackState() && mMediaPlayer != null) {
            return mMediaPlayer!!.getSpeed()
        }
        // Outside playback states this reports normal speed rather than the player's value.
        return 1.0f
    }

    override fun getTcpSpeed(): Long {
        return if (mMediaPlayer != null) mMediaPlayer!!.getTcpSpeed() else 0
    }

    override fun getVideoSate(): Int {
        return currentPlayState
    }

    /**
     * 是否处于正常播放状态
     */
    fun isInPlaybackState(): Boolean {
        // True only with a player present and a state of PREPARED, PLAYING, PAUSED, BUFFERING,
        // BUFFERED or LOOP_END.
        return (
            (mMediaPlayer != null)
                && (
                (
                    currentPlayState != STATE_ERROR
                        && currentPlayState != STATE_IDLE
                        && currentPlayState != STATE_PREPARING
                        && currentPlayState != STATE_START_ABORT
                        && currentPlayState != STATE_COMPLETED
                    )
                )
            )
    }

    /**
     * 是否是本地数据源
     */
    fun isLocalDataSource(): Boolean {
        // An asset descriptor always counts as local; otherwise the URL scheme decides, so a
        // "file" URI gives true and an "http" URI gives false.
        if (mAssetFileDescriptor != null) {
            return true
        }
        if (!TextUtils.isEmpty(mUrl)) {
            val uri = Uri.parse(mUrl)
            return "android.resource" == uri.scheme || "file" == uri.scheme || "rawresource" == uri.scheme
        }
        return false
    }

    /**
     * 是否处于暂停状态
     */
    fun isPaused(): Boolean {
        return currentPlayState == STATE_PAUSED
    }

    /**
     * 是否正在播放
     */
    override fun isPlaying(): Boolean {
        return isInPlaybackState() && mMediaPlayer != null && mMediaPlayer!!.isPlaying!!
    }

    /**
     * 获取Activity
     *
     * @return
     */
    fun getActivity(): Activity? {
        // The cast assumes the controller's context is an Activity.
        return if (mVideoController == null || mVideoController!!.context == null)
            null
        else
            mVideoController?.context as Activity
    }

    /**
     * 是否是静音
     */
    override fun isMute(): Boolean {
        return mIsMute
    }

    /**
     * 播放完成
     */
    override fun onCompletion() {
        // Resetting to 0 both in memory and in storage makes the next start begin from the
        // beginning.
        mCurrentPosition = 0
        if (mProgressManager != null) {
            mProgressManager!!.saveProgress(mUrl, 0)
        }
        setPlayState(STATE_COMPLETED)
    }

    /**
     * 出现错误，释放后延迟重试
     */
    override fun onError() {
        mErrorNum++
        setPlayState(STATE_ERROR)
        if (mErrorNum < 4) {
            Log.e("PlayerError", "---onError---异常进入重试---【$mErrorNum】")
            // The stop flag is captured before release, so the delayed runnable sees the value the
            // flag had when the error occurred.
            val stopped = isStopPlaying
            release()
            ThreadUtils.getMainHandler()
                .postDelayed(
                    FlaggedDispatchRunnable(this, 0, stopped),
                    300,
                )
        }
    }

    /**
     * 监听视频的加载情况
     */
    override fun onInfo(what: Int, extra: Int) {
        // Only 701, 702, 3 and 801 change state, mapping to BUFFERING, BUFFERED, PLAYING and
        // LOOP_END respectively; any other code is ignored.
        when (what) {
            701 -> setPlayState(STATE_BUFFERING)
            702 -> setPlayState(STATE_BUFFERED)
            3 -> setPlayState(STATE_PLAYING)
            801 -> setPlayState(STATE_LOOP_END)
        }
    }

    /**
     * 装载完成
     */
    override fun onPrepared() {
        setPlayState(STATE_PREPARED)
        //音频焦点监听
        if (!isMute() && mAudioFocusHelper != null) {
            mAudioFocusHelper?.requestFocus()
        }
        // Resumes from the cached or saved position: a value of 42000 is sought right after
        // preparing, while 0 plays from the start.
        if (mCurrentPosition > 0) {
            seekTo(mCurrentPosition)
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {

    }

    /**
     * 暂停
     */
    override fun pause() {
        // The stop flag is set even when nothing is playing, so setPlayState turns later state
        // changes into pause attempts until start or resume clears it.
        isStopPlaying = true
        if (isInPlaybackState() && mMediaPlayer != null && mMediaPlayer!!.isPlaying!!) {
            if (mMediaPlayer != null) {
                mMediaPlayer!!.pause()
            }
            setPlayState(STATE_PAUSED)
            if (mAudioFocusHelper != null && !isMute()) {
                mAudioFocusHelper?.abandonFocus()
            }
        }
    }

    /**
     * Follows the same setup as startPlay but keeps the stop flag set and passes false to
     * prepareAsync instead of true.
     */
    override fun preloadAudio() {
        isPreloadVideo = true
        isStopPlaying = true
        if (showNetWarning()) {
            setPlayState(STATE_START_ABORT)
        }
        //初始化音频焦点管理器
        if (mEnableAudioFocus) {
            mAudioFocusHelper = AudioHelper(this)
        }
        //读取保存的播放进度
        if (mProgressManager != null) {
            mCurrentPosition = mProgressManager!!.getSavedProgress(mUrl)
        }
        //初始化播放器
        initPlayer()
        if (prepareDataSource()) {
            mMediaPlayer?.prepareAsync(false)
            setPlayState(STATE_PREPARING)
        }
    }

    /**
     * 插入视频源
     */
    open fun prepareDataSource(): Boolean {
        // The descriptor wins over the URL; with neither set this returns false and callers skip
        // prepareAsync, leaving the state unchanged.
        if (mAssetFileDescriptor != null) {
            if (mMediaPlayer != null) {
                mMediaPlayer!!.setDataSource(mAssetFileDescriptor!!)
            }
            return true
        } else if (!TextUtils.isEmpty(mUrl)) {
            mMediaPlayer?.setDataSource(mUrl, mHeaders)
            return true
        }
        return false
    }

    /**
     * 释放数据
     */
    fun release() {
        // Does nothing when the state is already IDLE; otherwise it tears down the player,
        // descriptor and focus, then saves the cached position before zeroing it.
        if (!isInIdleState()) {
            if (mMediaPlayer != null) {
                if (mMediaPlayer != null) {
                    mMediaPlayer!!.pause()
                }
                if (mMediaPlayer != null) {
                    mMediaPlayer?.release()
                }
                mMediaPlayer = null
            }
            if (mAssetFileDescriptor != null) {
                if (mAssetFileDescriptor != null) {
                    try {
                        mAssetFileDescriptor!!.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            if (mAudioFocusHelper != null) {
                if (mAudioFocusHelper != null) {
                    mAudioFocusHelper!!.abandonFocus()
                }
                mAudioFocusHelper = null
            }
            saveProgress()
            mCurrentPosition = 0
            setPlayState(STATE_IDLE)
            stopProgress()
        }
    }

    /**
     * 移除播放状态监听器
     */
    fun removeOnStateChangeListener(listener: OnStateChangeListener) {
        if (mOnStateChangeListeners != null) {
            mOnStateChangeListeners!!.remove(listener)
        }
    }

    /**
     * 重新播放，播放器配置不变
     *
     * @param resetPosition 是否从头开始播放
     */
    override fun replay(resetPosition: Boolean) {
        // Keeping mCurrentPosition when resetPosition is false makes onPrepared seek back to where
        // playback was.
        if (resetPosition) {
            mCurrentPosition = 0
        }
        startPrepare(true)
    }

    /**
     * 继续
     */
    fun resume() {
        isStopPlaying = false
        // Acts only when the player is in a playback state but not currently playing, and clears
        // the stop flag in every case.
        if (isInPlaybackState() && mMediaPlayer != null && !mMediaPlayer!!.isPlaying!!) {
            if (mMediaPlayer != null) {
                mMediaPlayer!!.start()
            }
            setPlayState(STATE_PLAYING)
            if (mAudioFocusHelper != null && !isMute()) {
                mAudioFocusHelper?.requestFocus()
            }
        }
    }

    /**
     * 保存播放进度
     */
    fun saveProgress() {
        // A position of 0 is never written here, so a stored position stays until onCompletion
        // overwrites it with 0.
        if (mProgressManager != null &&
            mCurrentPosition > 0 &&
            mProgressManager != null
        ) {
            mProgressManager!!.saveProgress(mUrl, mCurrentPosition)
        }
    }

    /**
     * 拖动到哪个进度
     *
     * @param pos
     */
    override fun seekTo(pos: Long) {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.seekTo(pos)
        }
    }

    fun setAssetFileDescriptor(fd: AssetFileDescriptor?) {
        // Clearing the URL makes the descriptor the only source, the counterpart of setUrl
        // clearing the descriptor.
        this.mUrl = null
        mAssetFileDescriptor = fd
    }

    /**
     * 设置是否启用音频焦点监听，监听哪些操作可以参考{@link AudioHelper 音频焦点帮助类}
     *
     * @param enableAudioFocus true 启用
     */
    fun setEnableAudioFocus(enableAudioFocus: Boolean) {
        // Takes effect only at the next startPlay or preloadAudio, where the focus helper is
        // created.
        mEnableAudioFocus = enableAudioFocus
    }

    /**
     * 初始化播放器配置，子类可重写
     */
    open fun setInitOptions() {
    }

    fun setLooping(looping: Boolean) {
        // The value is stored so that setOptions reapplies it to any newly created player.
        mIsLooping = looping
        if (mMediaPlayer != null && mMediaPlayer != null) {
            mMediaPlayer!!.setLooping(looping)
        }
    }

    override fun setMute(isMute: Boolean) {
        mIsMute = isMute
        if (mMediaPlayer != null) {
            // For example, muting sets both channels to 0.0, while unmuting restores both to 1.0.
            val volume = if ((isMute)) 0.0f else 1.0f
            if (mMediaPlayer != null) {
                mMediaPlayer!!.setVolume(volume, volume)
            }
        }
    }

    fun setOnStateChangeListener(listener: OnStateChangeListener) {

        // Unlike addOnStateChangeListener, this replaces every existing listener with the single
        // one given.
        if (mOnStateChangeListeners == null) {
            mOnStateChangeListeners = ArrayList()
        } else {
            if (mOnStateChangeListeners != null) {
                mOnStateChangeListeners!!.clear()
            }
        }
        mOnStateChangeListeners?.add(listener)
    }

    fun setOptions() {
        if (mMediaPlayer != null) {
            //循环播放
            mMediaPlayer!!.setLooping(mIsLooping)
        }
        //是否开启静音
        val volume = if ((mIsMute)) 0.0f else 1.0f
        if (mMediaPlayer != null) {
            mMediaPlayer!!.setVolume(volume, volume)
        }
    }

    /**
     * Whenever the player is seen playing, the error counter is reset.
     */
    fun setPlayState(playState: Int) {
        if (isPlaying()) {
            mErrorNum = 0
        }
        // While the stop flag is set, any state other than PAUSED first calls pause. If the player
        // was playing, pause records PAUSED and the requested state is dropped; otherwise the
        // requested state is applied as usual.
        if (playState != STATE_PAUSED && isStopPlaying) {
            val wasPlaying = isPlaying()
            pause()
            if (wasPlaying) return
        }
        currentPlayState = playState
        if (mVideoController != null) {
            mVideoController!!.setPlayState(playState)
        }
        // Only PLAYING starts progress ticks; BUFFERING, BUFFERED, START_ABORT and LOOP_END leave
        // the progress task as it was.
        when (playState) {
            STATE_IDLE -> stopProgress()
            STATE_PREPARING -> stopProgress()
            STATE_PREPARED -> stopProgress()
            STATE_PLAYING -> startProgress()
            STATE_PAUSED -> stopProgress()
            STATE_ERROR -> stopProgress()
            STATE_COMPLETED -> stopProgress()
        }
        if (mOnStateChangeListeners != null) {
            for (l in getSnapshot(mOnStateChangeListeners!!)) {
                l?.onPlayStateChanged(playState)
            }
        }
    }

    fun setPlayerFactory(playerFactory: PlayerFactory<P>?) {
        if (playerFactory == null) {
            // A null factory is rejected with an exception here, so mPlayerFactory always holds a
            // factory.
            throw IllegalArgumentException("PlayerFactory can not be null!")
        }
        mPlayerFactory = playerFactory
    }

    fun setProgressManager(progressManager: ProgressManager?) {
        mProgressManager = progressManager
    }

    /**
     * 设置播放速度，只能在播放中设置
     *
     * @param speed 速度
     */
    override fun setSpeed(speed: Float) {
        // Calls made outside a playback state are silently ignored.
        if ((isInPlaybackState() && mMediaPlayer != null)) mMediaPlayer!!.setSpeed(speed)
    }

    fun setUrl(url: String?) {
        setUrl(url, null)
    }

    fun setVolume(v1: Float, v2: Float) {
        if ((mMediaPlayer != null) && mMediaPlayer != null) {
            mMediaPlayer!!.setVolume(v1, v2)
        }
    }

    fun showNetWarning(): Boolean {
        //本地视频不需要提示
        if ((isLocalDataSource() || mVideoController == null)) {
            return false
        }
        return false
    }

    /*
     * 跳到播放位置
     */
    fun skipPositionWhenPlay(position: Int) {
        // The position is applied by onPrepared's seek, but startPlay replaces it with the
        // ProgressManager's saved value whenever a manager is set.
        mCurrentPosition = position.toLong()
    }

    /**
     * 开始播放
     */
    override fun start() {
        isStopPlaying = false
        isPreloadVideo = false
        // From IDLE or START_ABORT this builds a new player; from a playback state it resumes the
        // existing one; from COMPLETED it rewinds to 0 first; ERROR and PREPARING fall through and
        // do nothing.
        if ((isInIdleState() || isInStartAbortState())) {
            startPlay()
        } else if (isInPlaybackState()) {
            startInPlaybackState()
        } else if (currentPlayState == STATE_COMPLETED) {
            //重新定位播放
            seekTo(0)
            startInPlaybackState()
        }
    }

    fun startInPlaybackState() {
        isStopPlaying = false
        isPreloadVideo = false
        if (mMediaPlayer != null) {
            mMediaPlayer?.start()
        }
        setPlayState(STATE_PLAYING)
        if (mAudioFocusHelper != null && !isMute()) {
            mAudioFocusHelper?.requestFocus()
        }
    }

    /**
     * Returns true once preparation has been requested, even if prepareDataSource found no source.
     */
    fun startPlay(): Boolean {
        isStopPlaying = false
        isPreloadVideo = false
        //如果要显示移动网络提示则不继续播放
        if (showNetWarning()) {
            setPlayState(STATE_START_ABORT)
            return false
        }
        //初始化音频焦点管理器
        if (mEnableAudioFocus) {
            mAudioFocusHelper = AudioHelper(this)
        }
        //读取保存的播放进度
        if (mProgressManager != null) {
            mCurrentPosition = mProgressManager!!.getSavedProgress(mUrl)
        }
        //初始化播放器
        initPlayer()
        startPrepare(false)
        return true
    }

    fun startPrepare(reset: Boolean) {
        // With reset true the existing player is reused: it is reset and the looping and volume
        // options are reapplied before the source is loaded again.
        if (reset) {
            if (mMediaPlayer != null) {
                mMediaPlayer?.reset()
            }
            setOptions()
        }
        if (prepareDataSource()) {
            mMediaPlayer?.prepareAsync(true)
            setPlayState(STATE_PREPARING)
        }
    }

    override fun seekTo(mediaItemIndex: Int, time: Long) {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.seekTo(mediaItemIndex, time)
        }
    }

    open fun setUrl(url: String?, headers: Map<String, String>?) {
        // Clearing the descriptor makes the URL the source, since the descriptor would otherwise
        // take precedence.
        this.mAssetFileDescriptor = null
        this.mUrl = url
        this.mHeaders = headers
    }


    /**
     * onPlayProgress arrives from the periodic task only while playing, and onPlayStateChanged
     * arrives after each state change that setPlayState applies.
     */
    interface OnStateChangeListener {
        /**
         * 播放进度改变
         */
        fun onPlayProgress(duration: Long, position: Long)

        /**
         * 播放状态改变
         */
        fun onPlayStateChanged(playState: Int)
    }

    /**
     * Empty implementations let a subclass override only the callback it needs.
     */
    open class SimpleOnStateChangeListener : OnStateChangeListener {
        override fun onPlayProgress(duration: Long, position: Long) {
        }

        override fun onPlayStateChanged(playState: Int) {
        }
    }

    companion object {

        /**
         * 播放器的各种状态
         */
        //当前播放器状态：错误
        const val STATE_ERROR: Int = -1

        //当前播放器状态：闲置
        const val STATE_IDLE: Int = 0

        //当前播放器状态：准备
        const val STATE_PREPARING: Int = 1

        //当前播放器状态：准备完成
        const val STATE_PREPARED: Int = 2

        //当前播放器状态：播放
        const val STATE_PLAYING: Int = 3

        //当前播放器状态：暂停
        const val STATE_PAUSED: Int = 4

        //当前播放器状态：播放完成
        const val STATE_COMPLETED: Int = 5

        //当前播放器状态：缓冲
        const val STATE_BUFFERING: Int = 6

        //当前播放器状态：缓冲完成
        const val STATE_BUFFERED: Int = 7

        //当前播放器状态：准备开始播放中止
        const val STATE_START_ABORT: Int = 8

        //当前播放器状态循环播放完成
        const val STATE_LOOP_END: Int = 9

        /**
         * With the flag set no retry happens. Otherwise, because release left the state at IDLE,
         * start() goes through startPlay and builds a fresh player, and a preloading player is
         * preloaded again instead.
         */
        @JvmStatic
        fun retryAfterError(isStopPlaying: Boolean, player: BaseAudio<*>) {
            if (!isStopPlaying) {
                Log.e("PlayerError", "---onError---异常开始重试---【" + player.mErrorNum + "】")
                if (player.isPreloadVideo) {
                    player.preloadAudio()
                } else {
                    player.start()
                }
            }
        }

        /**
         * 获取集合的拷贝，过滤掉空元素
         *
         * @return 不含空元素的集合
         */
        fun <T> getSnapshot(other: Collection<T>): List<T> {
            // Copies the elements into a new list and skips nulls, so the caller iterates a stable
            // list even if the original changes during callbacks.
            val result = ArrayList<T>(other.size)
            for (o in other) {
                if (o != null) {
                    result.add(o)
                }
            }
            return result
        }
    }
}
