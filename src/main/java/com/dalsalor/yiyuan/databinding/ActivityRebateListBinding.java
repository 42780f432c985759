/*
 * Binds the rebate list layout, a LinearLayout holding a tab strip, a title bar and a pager.
 * inflate builds the tree from R.layout.activity_rebate_list detached, adds it to the parent when
 * asked, and passes it to bind. bind finds the three views in order by their ids and throws a
 * NullPointerException naming the first id not found. Otherwise it passes them to the constructor,
 * which stores them with the root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityRebateListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final ViewPager viewPager;

    public ActivityRebateListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
        @NonNull TitleLayout titleLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRebateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRebateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rebate_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRebateListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A failed lookup leaves id at the failing value, and the code after the block turns
            // it into a resource name.
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The title bar is found under tl_title_rebate and stored in the titleLayout field.
            id = R.id.tl_title_rebate;
            TitleLayout tlTitleRebate = rootView.findViewById(id);
            if (tlTitleRebate == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Arguments follow the
            // constructor's order: tab strip, title bar, pager.
            return new ActivityRebateListBinding((LinearLayout) rootView, tabLayout, tlTitleRebate, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
