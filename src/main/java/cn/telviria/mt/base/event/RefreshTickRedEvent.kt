/*
 * Event object carrying a single integer count in num.
 */
package cn.telviria.mt.base.event

class RefreshTickRedEvent(val num: Int)
