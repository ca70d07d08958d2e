/*
 * Exposes a shakeOpen flag whose storage is delegated to KVDSafe.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.util.KVDSafe

object NotifyManager {
    var shakeOpen: Boolean by KVDSafe("notify", true, "shake_open")
}
