/*
 * Event object holding a list of RedDot entries for its receivers.
 */
package cn.telviria.mt.base.event

import cn.telviria.mt.base.bean.RedDot

class RedSockChangeEvent(val red_dot:List<RedDot>) {

}
