/*
 * Supplies a ViewPager2 with pages taken from a list handed in through setFragmentList, returning
 * the list's fragment at each position. getItemCount reports the list size, or zero while no list
 * is set. createFragment returns a blank Fragment for any position past the end, so the list must
 * be set before the pager first asks for pages.
 */
package cn.telviria.mt.ui.yunxin;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {
    private static final String TAG = "FragmentAdapter";
    /**
     * Stored by reference, so both overrides read whatever the caller's list holds when the pager
     * queries them.
     */
    private List<Fragment> fragmentList;

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public FragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // With a three-item list, position 3 yields a new empty Fragment instead of an
        // IndexOutOfBoundsException.
        if (fragmentList == null || fragmentList.size() <= position) {
            return new Fragment();
        }
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
