/*
 * Constant string keys for stored values such as account data, guide flags, the environment mode
 * and volume settings. The values are case-sensitive and not uniform: some are capitalised and
 * some lowercase, so lookups should use these constants rather than retyped literals.
 */
package cn.telviria.mt.base.value

object Key {
    const val SHARED_PREF_ACCOUNT_TOKEN: String = "Token"

    const val SHARED_PREF_ACCOUNT_IM_TOKEN: String = "IM_Token"

    const val SHARED_PREF_ACCOUNT_ID: String = "id"

    const val SHARED_PREF_ACCOUNT_NICKNAME: String = "nickname"

    const val SHARED_PREF_ACCOUNT_IS_LOGIN: String = "is_login"

    const val SHARED_PREF_ACCOUNT_GENDER: String = "gender"

    /**
     * The stored key is "head_pic", not a name derived from AVATAR. AVATAR_KEY below uses a
     * separate value, so the two never collide.
     */
    const val SHARED_PREF_ACCOUNT_AVATAR: String = "head_pic"

    const val SHARED_PREF_ACCOUNT_PHONE: String = "phone"

    const val SHARED_PREF_SHOW_GUIDE: String = "show_guide"

    const val AGREED: String = "agreed"

    const val RECEIVE_SIGNAL_GUIDE: String = "receive_signal_guide"

    const val SIGNAL_INTRODUCTION_GUIDE: String = "signal_introduction_guide"

    const val CHAT_GUIDE_MAIN: String = "chat_guide_main"

    const val STORY_HELP: String = "story_help"

    const val STORY_TAB: String = "story_tab"

    const val STORY_GROUP_INFO_KEY: String = "story_group_info"

    /**
     * 环境切换
     */
    const val ENV_MODE_DEBUG: String = "env_mode_debug"

    /**
     * 其他
     */
    const val TAG_RECORD_VOLUME: String = "record_volume"

    const val TAG_EAR_MONITOR_VOLUME: String = "ear_monitor_volume"

    /**
     * Unlike the other keys, this value is identical to its constant name, in upper case.
     */
    const val CUSTOM_X_DEBUG_BRANCH: String = "CUSTOM_X_DEBUG_BRANCH"

    const val SIGNAL_GUIDE_MAIN: String = "signal_guide_main"

    const val SHARED_PREF_VISIT_TIME: String = "visit_time"

    const val IM_APP_KEY: String = "im_app_key"

    const val LIVING_FORCE_BT: String = "living_force_bt"

    const val LIVE_VOICE_MODE: String = "live_voice_mode"

    const val AVATAR_KEY: String = "avatar_key"

    const val SHAKE_OPEN: String = "shake_open"

    const val SUPER_OPEN_KEY: String = "super_open"

    const val FLASH_KEY: String = "flash_key"
}
