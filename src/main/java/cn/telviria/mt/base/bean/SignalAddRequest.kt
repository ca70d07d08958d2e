package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * Only content is required; type and media default to null, is_syn_dy to zero.
 */
@Keep
data class SignalAddRequest(
    val content:String,
    var type:String? = null,
    var media:List<Media>? = null,
    val is_syn_dy: Int = 0,
){
    // Not part of the constructor, so left out of equals/hashCode/toString
    var mode = 0
}
