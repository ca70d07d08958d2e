/*
 * Holds feature switches read through Moshi: the four string fields bind to slash-separated JSON
 * keys, while flash and avatar match their own names.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class FuncConfig(
    val flash: Boolean? = false,
    val avatar: Boolean? = false,
    @Json(name = "app/func_switch/avatar_must")
    val avatarMust: String? = null,
    @Json(name = "app/func_switch/flash")
    val funcFlash: String? = null,
    @Json(name = "app/func_switch/story_tab")
    val storyTab: String? = null,
    @Json(name = "app/func_switch/story_help")
    val storyHelp: String? = null
)
