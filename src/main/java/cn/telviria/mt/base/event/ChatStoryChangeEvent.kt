package cn.telviria.mt.base.event

/**
 * 剧情切换
 */
class ChatStoryChangeEvent(val uid: String)
