/*
 * Packs one deferred action into a Runnable. The creator passes an integer type code, a target and
 * a payload, and run() casts both objects to the classes that code expects and forwards the
 * payload to the matching call. Only the three constructor values are held, so an instance can be
 * posted now and run later on whatever thread executes it. A code that does not match the real
 * classes of target or payload shows up only when run() executes, as a ClassCastException.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.util.Log
import android.view.Surface

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.VideoSize
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuicallkit.view.component.hint.CallTimerView
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.zhpan.bannerview.BannerViewPager

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.rx3.SchedulerCoroutineDispatcher

import org.greenrobot.eventbus.util.AsyncExecutor
import org.libpag.PAGFile

/**
 * Runs one of several deferred callbacks, selected by [type], on [target] with [payload].
 */
class DelegatingRunnable(val type: Int, val target: Any, val payload: Any) : Runnable {

    /**
     * The generic casts (lists, Consumer, CancellableContinuationImpl,
     * BackgroundThreadStateHandler) cannot be checked at runtime because their type arguments are
     * erased, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Codes 0 to 23 each select one branch; any other value, negatives included, falls through
        // to the else branch, which treats target as a BackgroundThreadStateHandler.
        when (type) {
            // Codes 0 to 4 pass target and payload as the two arguments of a static helper on the
            // target's own class.
            0 -> ChatView.applyBackgroundDrawable(target as ChatView, payload as Drawable)
            1 -> ChatPresenter.handleMessageBean(target as ChatPresenter, payload as TUIMessageBean)
            2 -> ChatPresenter.handleMessageList(target as ChatPresenter, payload as MutableList<out TUIMessageBean>)
            3 -> BannerViewPager.refreshPager(target as BannerViewPager<*, *>, payload as MutableList<*>)
            4 -> ComponentActivity.`_access$addObserverForBackInvoker`(target as ComponentActivity, payload as OnBackPressedDispatcher)
            // Codes 5 to 9 all go through the same d_3 member of the MediaMetricsListener and
            // differ only in which metrics event class the payload is reported as.
            5 -> (target as MediaMetricsListener).d_3.reportTrackChangeEvent(payload as TrackChangeEvent)
            6 -> (target as MediaMetricsListener).d_3.reportNetworkEvent(payload as NetworkEvent)
            7 -> (target as MediaMetricsListener).d_3.reportPlaybackErrorEvent(payload as PlaybackErrorEvent)
            8 -> (target as MediaMetricsListener).d_3.reportPlaybackMetrics(payload as PlaybackMetrics)
            9 -> (target as MediaMetricsListener).d_3.reportPlaybackStateEvent(payload as PlaybackStateEvent)
            10 -> (target as AudioRendererEventListener.EventDispatcher).b.c(payload as String)
            // Passing false to jobFinished tells JobScheduler that this job does not need to be
            // rescheduled.
            11 -> (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            12 -> (target as CancellableContinuationImpl<Unit>).B(payload as SchedulerCoroutineDispatcher, Unit)
            13 -> (target as ResourcesCompat.FontCallback).c(payload as Typeface)
            14 -> (target as Consumer<MediaSourceEventListener>).accept(payload as MediaSourceEventListener)
            15 -> AsyncExecutor.a(target as AsyncExecutor, payload as AsyncExecutor.RunnableEx)
            // Here the roles are reversed from most branches: target is the path string and
            // payload the listener, and both go to PAGFile.b unchanged.
            16 -> (target as String).let { path ->
                (payload as PAGFile.LoadListener).apply {
                    PAGFile.b(path, this)
                }
            }

            17 -> CallTimerView.updateTimer(target as CallTimerView, payload as Int)
            18 -> (target as VideoRendererEventListener.EventDispatcher).b.onVideoSizeChanged(payload as VideoSize)
            19 -> (target as VideoRendererEventListener.EventDispatcher).b.k(payload as Exception)
            20 -> (target as VideoRendererEventListener.EventDispatcher).b.a(payload as String)
            21 -> (target as SphericalGLSurfaceView).let { spherical ->
                val oldSurfaceTexture = spherical.g
                val oldSurface = spherical.h
                val newSurfaceTexture = payload as SurfaceTexture
                // The new SurfaceTexture is wrapped and stored before anything is released, so
                // each entry of spherical.a is handed the new Surface while the old pair is still
                // alive.
                val newSurface = Surface(newSurfaceTexture)
                spherical.g = newSurfaceTexture
                spherical.h = newSurface
                spherical.a.forEach {
                    it.g(newSurface)
                }
                // Release comes last, after the swap and the loop; the ?. calls skip it on the
                // first call, when no previous texture or surface was stored.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }

            // The violation is logged together with the target string and then rethrown, so this
            // branch always ends with the Violation propagating out of run() on the executing
            // thread.
            22 -> (target as String).let { tag ->
                (payload as Violation).run {
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", this)
                    throw this
                }
            }

            23 -> (target as Context).let { context ->
                (payload as ConditionVariable).apply {
                    // A null result from getSystemService makes the cast to the non-null
                    // AudioManager type throw, so in that case b() is never reached.
                    AudioManagerCompat.a = context.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager
                    b()
                }
            }

            else -> (target as BackgroundThreadStateHandler<Any>).let { state ->
                val oldState = state.d
                state.d = payload
                if (!oldState.equals(payload)) {
                    state.c.b(oldState, payload)
                }
            }
        }
    }
}
