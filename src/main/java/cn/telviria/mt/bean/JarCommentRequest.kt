/*
 * Paged request for comments on one jar, overriding PageRequest's page and limit.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

import cn.telviria.mt.base.bean.PageRequest

@Keep
data class JarCommentRequest(
    val identify_id: Int,
    val jar_id: Int,
    override val page: Int,
    override val limit: Int,
) : PageRequest()
