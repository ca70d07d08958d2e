/*
 * Event object wrapping a RedDotModel, which may be null.
 */
package cn.telviria.mt.base.event

import cn.telviria.mt.base.bean.RedDotModel

class RefreshRedEvent (val data: RedDotModel?)
