/*
 * Keeps per-group story data in an in-memory map keyed by group ID, and mirrors the map as one
 * JSON string in KVDSafe storage. init must run before lookups, because it replaces the map with
 * the decoded saved JSON. saveStoryGroupInfo updates one entry and then rewrites the whole map as
 * JSON.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.bean.StoryCustomBean
import cn.telviria.mt.base.util.KVDSafe
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

object StoryGroupInfoManager {

    // 使用映射结构，key=groupID，value=StoryCustomBean
    private var storyGroupInfoMap = mutableMapOf<String, StoryCustomBean>()

    /**
     * The key includes AccountManager.id as read when this object is initialized, so it stays
     * fixed for the object's lifetime.
     */
    var storyPlayInfo: String by KVDSafe(
        "story_play",
        "",
        "story_group_info-${AccountManager.id}"
    )

    // 检查是否存在指定的 groupId
    fun containsKey(key: String): Boolean {
        return storyGroupInfoMap.containsKey(key)
    }

    // 根据 groupId 获取对应的 StoryCustomBean
    fun getStoryGroupInfo(groupId: String): StoryCustomBean? {
        return storyGroupInfoMap[groupId]
    }

    // 初始化，加载已经保存的 storyGroupInfo
    fun init() {
        storyGroupInfoMap = mutableMapOf()
        storyPlayInfo?.let {
            try {
                val type = object : TypeToken<Map<String, StoryCustomBean>>() {}.type
                val loadedMap = Gson().fromJson<Map<String, StoryCustomBean>>(it, type)
                loadedMap?.let { info -> storyGroupInfoMap.putAll(info) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 保存指定 groupId 的 StoryCustomBean
    fun saveStoryGroupInfo(groupId: String, result: StoryCustomBean) {
        storyGroupInfoMap[groupId] = result
        storyPlayInfo = Gson().toJson(storyGroupInfoMap)
    }
}
