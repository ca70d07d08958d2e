/*
 * Constant string names, each with a distinct value, so no two of these constants can select the
 * same name.
 */
package cn.telviria.mt.base.value

object KVN {

    const val GUIDE: String = "guide"
    const val USER: String = "user"
    const val SUPER: String = "super"
    const val NOTIFY: String = "notify"
    const val ENV: String = "env"
    const val F_SETTING: String = "f_setting"
    const val LIVING: String = "living"
    const val STORY_PLAY: String = "story_play"
    const val REMOTE_CONFIG: String = "remote_config"
    const val TEEN: String = "teen"
    const val NIM: String = "nim"
}
