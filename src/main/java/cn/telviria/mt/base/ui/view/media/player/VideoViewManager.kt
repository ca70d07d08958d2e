/*
 * Holds the player Config, built on the first read of config through the lazy delegate, and
 * createInstance, which builds a Config with audio focus on, a new ProgressManager and a factory
 * making ExoMediaPlayer.
 */
package cn.telviria.mt.base.ui.view.media.player

import cn.telviria.mt.base.coroutine.Function0Dispatcher
import cn.telviria.mt.base.ui.view.media.exo.ExoMediaPlayer
import cn.telviria.mt.base.ui.view.media.exo.PlayerFactory

/**
 * The settings every BaseAudio starts from.
 */
object VideoViewManager {

    @Suppress("UNCHECKED_CAST")
    val config: Config by lazy(Function0Dispatcher(24) as () -> Config)

    /**
     * The declared return type is Any, so callers must cast the result to Config.
     */
    @JvmStatic
    fun createInstance(): Any = Config(true, ProgressManager(), PlayerFactory { ExoMediaPlayer(it) })

    class Config(
        val mEnableAudioFocus: Boolean,
        val mProgressManager: ProgressManager?,
        val mPlayerFactory: PlayerFactory<*>
    )
}
