/*
 * Binds the my-games layout. inflate builds the view tree from R.layout.activity_my_games and
 * hands it to bind, which looks up the tab strip, the title bar and the pager by id in that order
 * and wraps them with the root. The first id not found stops the lookup, and its resource name
 * goes into a NullPointerException. A layout missing any of the three views therefore fails at
 * bind time rather than on first use.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityMyGamesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public ActivityMyGamesBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
        @NonNull TitleLayout titleLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflation never attaches to the parent, so attaching, when asked, happens on the next
        // lines.
        View root = inflater.inflate(R.layout.activity_my_games, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyGamesBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id holding the id that failed, and the code after the block reports
        // that id.
        missingId: {
            id = R.id.tablayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            TitleLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivityMyGamesBinding((ConstraintLayout) rootView, tabLayout, titleLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
