/*
 * Shows the user's rebate application records as a paged tab bar. initViewProperty creates the
 * presenter, builds six list fragments and six titles through initTabs, hands them to a TabAdapter
 * on the ViewPager, adds tabs, links the tab bar to the pager and then widens each tab after
 * layout. The activity also implements the list adapter's CheckAgainListener, and its checkAgain
 * overloads either pass a request to ApplyAgainPresenter or act on a PopupResult. Two event-bus
 * subscribers update count badges on the main thread.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.databinding.ActivityRebateListBinding;
import com.dalsalor.yiyuan.main.game.adapter.TabAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateAllListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateAppendListFragmentFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateHasGiveListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateReviewListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateWaitGiveListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateWaitSelectPrizeFragment;
import com.norteria.yiyuan.overseas.R;

import app.analytics.AppLauncherHelper;
import app.analytics.ToastUtils;
import app.net.model.PopupResult;
import app.util.AppHelper;
import app.util.DensityUtils;
import app.welfare.rebate.view.RebateCheckView;
import welfare.presenter.ApplyAgainPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ApplyWelfareListActivity extends BaseActivity implements RebateCheckView, RebateListAdapter.CheckAgainListener {

    public TextView redGameText;
    public TextView redBuffText;

    public ApplyAgainPresenter presenter;

    /**
     * Runs on the main thread for events tagged fresh_red_buff. A count of 0 hides the badge; any
     * other value, negative ones included, is shown as its decimal text, so 3 displays "3".
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_red_buff")
    private void freshRedBuff(int num){
        if (num==0){
            redBuffText.setVisibility(View.GONE);
        }else{
            redBuffText.setVisibility(View.VISIBLE);
            redBuffText.setText(num +"");
        }
    }

    /**
     * Follows the same rule as the buff badge, for events tagged fresh_red, and applies it to the
     * game badge.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_red")
    private void freshRedGame(int num){
        if (num==0){
            redGameText.setVisibility(View.GONE);
        }else{
            redGameText.setVisibility(View.VISIBLE);
            redGameText.setText(num +"");
        }
    }

    /**
     * initTabs fills these fields and adds them to the fragments list in the order all,
     * waitSelectPrize, review, hasGive, append, waitGive, which differs from the order the fields
     * are declared in.
     */
    public RebateAllListFragment allListFragment ;
    public RebateWaitSelectPrizeFragment waitSelectPrizeFragment ;
    public RebateReviewListFragment reviewListFragment ;
    public RebateHasGiveListFragment hasGiveListFragment ;
    public RebateWaitGiveListFragment waitGiveListFragment ;
    public RebateAppendListFragmentFragment appendListFragment;
    /**
     * Both lists are built in initTabs and hold six entries after it runs. Each tab added below
     * takes its label from titles by index.
     */
    public List<Fragment> fragments;
    public List<String> titles;
    public TabAdapter tabAdapter;
    public ActivityRebateListBinding binding;

    /**
     * Returns early on either failed check. Without a network connection it shows a toast and
     * stops. When checkLoginOrRedirect returns false it stops without starting anything and leaves
     * any redirect to that helper. No select extra is passed, so the page opens on index 0.
     */
    public static void jump(Activity activity){
        if (!AppHelper.isConnected(activity)) {
            ToastUtils.showToast(activity, activity.getString(R.string.string_please_check_network_status));
            return;
        }
        if(!AppHelper.checkLoginOrRedirect(activity)){
            return;
        }
      activity.startActivity(new Intent(activity,ApplyWelfareListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so the view tree and
        // the binding field exist before the base class's creation work begins.
        binding = ActivityRebateListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewProperty() {
        // Created before any list callback can need it, because the checkAgain overloads that take
        // a game name dereference it without a null check.
        presenter = new ApplyAgainPresenter();
        presenter.setView(this);
        Intent intent = getIntent();
        // The starting page comes from the optional select extra and defaults to 0. It is applied
        // only after the pager has been linked to the tabs.
        int currentItem = intent.getIntExtra("select",0);
        // Must run before the TabAdapter is built, because it creates the fragments and titles
        // lists that are passed to the adapter.
        initTabs();
        binding.titleLayout.setTitleText(this.getString(R.string.xml_apply_for_record));
        binding.titleLayout.hideRightButtons();
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        tabAdapter = new TabAdapter(getSupportFragmentManager(), fragments,titles);
        binding.viewPager.setAdapter(tabAdapter);
        // With six pages, a limit of 5 on each side of the current page keeps every created
        // fragment alive, so switching tabs does not rebuild a list.
        binding.viewPager.setOffscreenPageLimit(5);
        // Clears any existing tabs so that the five added below are the only ones present before
        // linking.
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.setTabMode(0);

        // Each tab reads its label from titles by index, so titles must hold at least five entries
        // at this point.
        TabLayout.Tab tab0 = binding.tabLayout.newTab();
        tab0.setText(titles.get(0));
        binding.tabLayout.addTab(tab0);
        TabLayout.Tab tab1 = binding.tabLayout.newTab();
        tab1.setText(titles.get(1));
        binding.tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = binding.tabLayout.newTab();
        tab2.setText(titles.get(2));
        binding.tabLayout.addTab(tab2);
        TabLayout.Tab tab3 = binding.tabLayout.newTab();
        tab3.setText(titles.get(3));
        binding.tabLayout.addTab(tab3);
        TabLayout.Tab tab4 = binding.tabLayout.newTab();
        tab4.setText(titles.get(4));
        binding.tabLayout.addTab(tab4);

        // 将TabLayout和ViewPager进行关联
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(currentItem);

        // Added after setCurrentItem. From then on, each selection change clears the selected text
        // style on the tab being left and applies it to the tab being entered.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabLayout.setTabTextSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabLayout.setTabTextSelected(tab, true);
            }
        });

        // Styles the first tab's text as selected directly, because the listener above reacts only
        // to selection changes made after it was added.
        TabLayout.setTabTextSelected(binding.tabLayout.getTabAt(0), true);


        // Posted so it runs after the tab bar has been laid out; before layout each tab text still
        // reports a width of 0.
        binding.tabLayout.post(() -> {

            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {

                TabLayout.textOf(binding.tabLayout.getTabAt(i)).setPadding(12, 0, 12, 0);
                // 通过自定义View的Layout参数来动态修改Item的宽度
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tabLayout.getTabAt(i).view.getLayoutParams();
                // Width is 90 px plus the current text width, all in raw pixels. For example, a
                // text 120 px wide gives a tab 210 px wide.
                layoutParams.width = 30 * 3 + TabLayout.textOf(binding.tabLayout.getTabAt(i)).getWidth();
                binding.tabLayout.getTabAt(i).view.setLayoutParams(layoutParams);
            }
            // Redraws the tab bar once every tab width has been set.
            binding.tabLayout.invalidate();
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Each call replaces both lists and creates new fragment instances, each given this activity.
     * Calling it again therefore discards the earlier fragments.
     */
    public final void initTabs(){
        //Fragment
        allListFragment = RebateAllListFragment.newInstance(this);
        waitSelectPrizeFragment = RebateWaitSelectPrizeFragment.newInstance(this);
        reviewListFragment = RebateReviewListFragment.newInstance(this);
        hasGiveListFragment = RebateHasGiveListFragment.newInstance(this);
        appendListFragment = RebateAppendListFragmentFragment.newInstance(this);
        waitGiveListFragment = RebateWaitGiveListFragment.newInstance(this);
        //加入集合
        fragments = new ArrayList<>();
        fragments.add(allListFragment);
        fragments.add(waitSelectPrizeFragment);
        fragments.add(reviewListFragment);
        fragments.add(hasGiveListFragment);
        fragments.add(appendListFragment);
        fragments.add(waitGiveListFragment);
        //Tab名称
        titles = new ArrayList<>();
        titles.add(getString(R.string.xml_all));
        titles.add(getString(R.string.xml_await_platform_check));
        titles.add(getString(R.string.xml_await_game_maker_check));
        titles.add(getString(R.string.xml_already_grant));
        titles.add(getString(R.string.xml_additional_grant));
        titles.add(getString(R.string.xml_message_error));
    }

    /**
     * Resizes tab views after the tab bar has been laid out. It treats the first child of
     * tabLayout as the strip of tab views and reads each tab view's private mTextView field
     * through reflection.
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // Holds 2 dp converted to pixels, despite the name. Every width and margin
                    // below is a multiple of it; for example, it could be 6 px on a screen of
                    // density 3.
                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 2);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A text view that has not been laid out reports width 0. measure(0, 0)
                        // passes UNSPECIFIED specs, so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Extra width per tab index, in dp10 units, is 7, 12 and 15, then 9 for
                        // indexes 3 to 5. A tab at index 6 or later keeps the width its params
                        // already had. With dp10 at 6 px and a text 100 px wide, index 1 gets 100
                        // + 72 = 172 px.
                        if(i==0){
                            params.width =  width+dp10*7 ;
                        }
                        if(i==1){
                            params.width =  width+dp10*12 ;
                        }
                        if(i==2){
                            params.width =  width+dp10*15;
                        }
                        if(i==3){
                            params.width =  width+dp10*9 ;
                        }
                        if(i==4){
                            params.width =  width+dp10*9 ;
                        }
                        if(i==5){
                            params.width =  width+dp10*9 ;
                        }
                        // One dp10 unit of margin on each side spaces the tabs apart without
                        // adding to the tab view's own width.
                        params.leftMargin = dp10;
                        params.rightMargin =dp10;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showErrMsg(String msg) {
        //异常时

    }

    @Override
    public void checkAgain(PopupResult popupResult, Intent intent) {
        // A code of 0 starts the given intent. Any other code opens the launcher helper with the
        // result's message instead.
        if (popupResult.getCode() == 0) {
            //跳转
            startActivity(intent);
        } else {
            AppLauncherHelper.openAppLauncher(this,popupResult.getMessage());
        }
    }

    @Override
    public void checkAgain(Intent intent,String gameName) {
        // Delegates to the presenter with no button view, so the button-hiding step in the
        // PopupResult overload has nothing to act on for this path.
        presenter.applyAgain(gameName,intent,null);

    }

    @Override
    public void checkAgain(Intent intent,String gameName,TextView buttonTitle) {
        // Passes the button view through, which the PopupResult overload below hides when the
        // result code is non-zero.
        presenter.applyAgain(gameName,intent,buttonTitle);
    }

    @Override
    public void checkAgain(PopupResult popupResult, Intent intent, TextView buttonTitle) {
        // On a non-zero code, the button is hidden before the launcher opens if one is present. A
        // null button is skipped, so callers without one can still use this overload.
        if (popupResult.getCode() == 0) {
            //跳转
            startActivity(intent);
        } else {
            if(buttonTitle!=null){
                buttonTitle.setVisibility(View.GONE);
            }
            AppLauncherHelper.openAppLauncher(this,popupResult.getMessage());
        }
    }
}
