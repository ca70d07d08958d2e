/*
 * Hands the pager the fragment at each index from a list fixed at construction, with the title
 * from the same index. If the titles list is shorter than the fragments list, the extra pages get
 * a null title rather than an error.
 */
package cn.telviria.mt.migrate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter over a fixed list of pages, titles[i] naming fragments[i] (the tab navigators
 * read the same titles). Only the current page is resumed.
 */
class CommonStateAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
