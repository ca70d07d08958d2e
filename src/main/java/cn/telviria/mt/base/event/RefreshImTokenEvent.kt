package cn.telviria.mt.base.event

/**
 * Describe : 刷新im的token
 */
class RefreshImTokenEvent {
}
