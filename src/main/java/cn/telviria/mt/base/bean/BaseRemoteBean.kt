package cn.telviria.mt.base.bean

/**
 * 分页请求起始页
 */
const val PAGE_START = 1

/**
 * 分页请求一页的数量
 */
const val PAGE_LIMIT = 20
