package cn.telviria.mt.base.event

/**
 * Describe : 触发玩棒
 */
class PlayBangBangEvent {
}
