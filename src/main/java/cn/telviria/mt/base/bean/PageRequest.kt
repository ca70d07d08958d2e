/*
 * Abstract base whose subclasses supply the page number and limit values for paging.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * 分页请求体
 */
@Keep
abstract class PageRequest {
    abstract val page: Int
    abstract val limit: Int
}
