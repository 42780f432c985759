/*
 * Shows the user's vouchers in three tabs, unused, used and expired, each a MyVoucherSubFragment
 * built with index 0, 1 or 2 inside a ViewPager2. jump opens it only with a network connection and
 * a logged-in user. initData builds the pages, names the tabs by position and bolds the selected
 * tab's text.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.databinding.ActMyvoucherListBinding;
import com.dalsalor.yiyuan.main.user.fragment.MyVoucherSubFragment;
import com.norteria.yiyuan.overseas.R;

import com.google.android.material.tabs.TabLayoutMediator;
import app.util.AppHelper;
import app.analytics.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyVoucherActivity extends BaseActivity {

    /**
     * With no connection, only a toast is shown; the login check runs next and may redirect
     * instead of opening the screen.
     */
    public static void jump(Activity context) {
        if (!AppHelper.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.string_please_check_network_status));
            return;
        }
        if (!AppHelper.checkLoginOrRedirect(context)) {
            return;
        }
        Intent intent = new Intent(context, MyVoucherActivity.class);
        context.startActivity(intent);
    }

    public ActMyvoucherListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActMyvoucherListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The three fragments are built once and the adapter hands back these same instances; the
        // fixed count of 3 must match this list and the three tab titles.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyVoucherSubFragment.newInstance(0));
        fragments.add(MyVoucherSubFragment.newInstance(1));
        fragments.add(MyVoucherSubFragment.newInstance(2));

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(R.string.string_unuse);
                    break;

                case 1:
                    tab.setText(R.string.string_used);

                    break;

                case 2:
                    tab.setText(R.string.string_expired);
                    break;
            }
        });

        // Selecting a tab bolds its text and deselecting restores it; reselecting changes nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabLayout.updateTabTextStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabLayout.updateTabTextStyle(tab, true);
            }
        });
        //预加载后面的fragment
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapter);
        // The mediator is attached only after the adapter is set, since TabLayoutMediator needs
        // the ViewPager2 to have an adapter when attaching.
        tabLayoutMediator.attach();
        //主动触发第一个标签的选中处理
        TabLayout.updateTabTextStyle(binding.tabLayout.getTabAt(0), true);
    }

    @Override
    public void initViewProperty() {

    }
}
