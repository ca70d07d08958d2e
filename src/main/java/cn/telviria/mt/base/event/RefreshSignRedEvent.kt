package cn.telviria.mt.base.event

/**
 * Describe : 刷新红点数
 */
class RefreshSignRedEvent(val num: Int)
