/*
 * Backs a ViewPager2 with a fixed list of fragments hosted by an activity, and takes the page
 * count and each page straight from that list.
 */
package cn.telviria.mt.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageAdapter(act: FragmentActivity, val list: List<Fragment>):FragmentStateAdapter(act) {
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
    override fun getItemCount(): Int {
        return list.size
    }
}
