package cn.telviria.mt.base.manager

import android.text.style.ClickableSpan

/**
 * A clickable link inside agreement text; each link says what it opens in onClick.
 */
abstract class MtClickSpan : ClickableSpan()
