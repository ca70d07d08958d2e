/*
 * Lets one object serve both as the TabLayoutMediator tab strategy and as the window-insets
 * listener for MeFragment, forwarding each call to a static fragment method.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MeInsetsTabListener implements TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener {
    public final MeFragment fragment;

    public MeInsetsTabListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    /**
     * TabLayoutMediator calls this once for each tab position while it builds the tabs.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        MeFragment.configureTab(this.fragment, tab, position);
    }

    /**
     * The insets the fragment returns become this listener's result without change.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return MeFragment.onApplyInsets(this.fragment, view, windowInsetsCompat);
    }
}
