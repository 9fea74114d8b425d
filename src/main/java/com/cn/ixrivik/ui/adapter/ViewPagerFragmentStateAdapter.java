/*
 * Feeds a ViewPager2 from a mutable list of existing fragment instances, using each fragment's
 * hashCode as its stable item id. fragmentMap holds the same hash values, so containsItem can tell
 * the pager which ids still exist after addFragment or removeFragment has changed the list. Both
 * methods update the list and the map together and then notify the pager. createFragment hands
 * back the instance already in the list instead of creating a new one.
 */
package com.cn.ixrivik.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewPagerFragmentStateAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    /**
     * Keyed by each fragment's int hashCode, the same value getItemId reports, so ids and map keys
     * stay in step.
     */
    private Map<Integer, Fragment> fragmentMap;

    public ViewPagerFragmentStateAdapter(@NonNull FragmentManager fragmentManager,
                                         @NonNull Lifecycle lifecycle,
                                         List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
        fragmentMap = new HashMap<>();
        for (Fragment fragment : fragments) {
            fragmentMap.put(fragment.hashCode(), fragment);
        }
    }

    @Override
    public boolean containsItem(long itemId) {
        // The cast undoes the widening in getItemId, so an int hash passed through as a long comes
        // back unchanged and is found.
        return fragmentMap.containsKey((int) itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = fragments.get(position);
        fragment.getClass().getSimpleName();
        return fragments.get(position);
    }

    /**
     * The position must lie between 0 and the list size, or List.add throws. The map entry is
     * added so that containsItem recognises the new id once the pager asks.
     */
    public void addFragment(Integer position, Fragment fragment) {
        fragments.add(position, fragment);
        fragmentMap.put(fragment.hashCode(), fragment);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, fragments.size());
        notifyDataSetChanged();
        for (int i = 0; i < fragments.size(); i ++) {
            Fragment everyFragment = fragments.get(i);
            everyFragment.getClass().getSimpleName();
        }
    }

    public void removeFragment(Integer position) {
        if (position >= 0 && position < fragments.size()) {
            // intValue() makes Java pick List.remove(int), which removes by index; passing the
            // Integer would pick remove(Object) instead. The removed fragment's hash is then
            // dropped from the map so that containsItem stops reporting it.
            fragmentMap.remove(fragments.remove(position.intValue()).hashCode());
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position ,fragments.size());
        notifyDataSetChanged();
        for (int i = 0; i < fragments.size(); i ++) {
            Fragment everyFragment = fragments.get(i);
            everyFragment.getClass().getSimpleName();
        }
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Must match the keys in fragmentMap; ViewPager2 uses this id to keep or discard each
        // fragment's saved state.
        return fragments.get(position).hashCode();
    }

    @Override
    public void setStateRestorationPolicy(@NonNull StateRestorationPolicy strategy) {
        super.setStateRestorationPolicy(strategy);

    }


}
