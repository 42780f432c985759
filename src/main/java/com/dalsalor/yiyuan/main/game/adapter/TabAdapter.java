/*
 * Feeds a ViewPager fragments and their tab titles from two parallel lists, where title i labels
 * fragment i. The two lists must keep the same length, because getCount reads titles while getItem
 * reads fragments.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TabAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;
    public List<Fragment> fragments;

    /**
     * Titles and fragments follow the map's iteration order, so tab order depends on the map type;
     * a LinkedHashMap, for example, keeps insertion order.
     */
    public TabAdapter(FragmentManager fm, Map<String, Fragment> map) {
        super(fm);

        Iterator<Map.Entry<String, Fragment>> entry = map.entrySet().iterator();

        this.titles = new ArrayList<>();
        this.fragments = new ArrayList<>();

        while (entry.hasNext()) {
            Map.Entry<String, Fragment> next = entry.next();
            this.titles.add(next.getKey());
            this.fragments.add(next.getValue());
        }
    }

    /**
     * The given lists are stored as they are, so addFragment also grows the caller's lists.
     */
    public TabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * A fragment already present, compared with equals, is ignored along with its title. Otherwise
     * both lists grow by one and the pager is told to refresh.
     */
    public void addFragment(Fragment fragment, String title) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
            titles.add(title);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside titles, so position 5 with 3 titles reads title 2.
        return titles.get(position % titles.size());
    }
}
