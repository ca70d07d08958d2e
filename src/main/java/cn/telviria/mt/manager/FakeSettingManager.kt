/*
 * Exposes the personalized recommendation flag as a property delegated to KVD in the f_setting
 * store, with true as its default.
 */
package cn.telviria.mt.manager

import cn.telviria.mt.base.util.KVD

object FakeSettingManager {

    const val KEY_PERSONALIZED_RECOMMEND = "PersonalizedRecommend"

    var personalizedRecommend by KVD("f_setting", true, KEY_PERSONALIZED_RECOMMEND)
}
