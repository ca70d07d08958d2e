/*
 * Receives MusicItem lists in two phases: onInit for the initial list and onLoadMore for later
 * additions.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.bean.MusicItem

interface ListPagerListener {

    fun onInit(items: List<MusicItem>)

    fun onLoadMore(items: List<MusicItem>)
}
