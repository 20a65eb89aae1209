/*
 * Supplies a pager with fragments from one list that the owner replaces whole through
 * setFragments. getCount and getItem both read that list, so position i shows the i-th fragment.
 */
package com.lorvodex.hey.heylist.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HeyDetailPagerAdpter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments = new ArrayList();

    public final void setFragments(ArrayList<Fragment> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "fragmentList");
        this.fragments = arrayList;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    /**
     * An index outside 0 to size minus 1 makes the list's get throw. After setFragments, the pager
     * only sees the new count once it is told the data changed.
     */
    public Fragment getItem(int i) {
        Object obj = this.fragments.get(i);
        Intrinsics.checkExpressionValueIsNotNull(obj, "mFragmentList.get(index = position)");
        return (Fragment) obj;
    }

    public HeyDetailPagerAdpter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        this.fragments.clear();
    }
}
