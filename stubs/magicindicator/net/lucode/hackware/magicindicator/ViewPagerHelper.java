// Stand-in for MagicIndicator's ViewPagerHelper (the library is not served here): written from the project's calls.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    /** Makes the indicator follow the pager's pages. */
    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        // Scroll state changes are not passed on here, unlike MagicIndicator's bind, which
        // forwards onPageScrollStateChanged too.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        indicator.onPageSelected(viewPager.getCurrentItem());
    }
}
