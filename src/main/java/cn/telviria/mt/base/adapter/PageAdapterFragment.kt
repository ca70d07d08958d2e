/*
 * Works like PageAdapter but is hosted by a parent fragment, so its pages live in that fragment's
 * child fragment manager.
 */
package cn.telviria.mt.base.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageAdapterFragment(fragment: Fragment, val list: List<Fragment>) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
