package app.channel;

import com.dalsalor.yiyuan.base.BTBaseFragment;
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment;
import com.dalsalor.yiyuan.main.home.fragment.HomeTabFragment;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment 缓存管理类
 * 使用单例模式管理 Fragment 实例
 */
public class FragmentCache {
    /** 单例实例 */
    public static FragmentCache instance;
    /** Fragment 缓存 Map，key 为 Tab 索引 */
    public Map<Integer, BTBaseFragment> fragments = new HashMap<>();

    /**
     * 获取单例实例
     */
    public static FragmentCache getInstance() {
        if (instance == null) {
            instance = new FragmentCache();
        }
        return instance;
    }

    /**
     * 清空所有缓存的 Fragment
     */
    public void clearAll() {
        // The next getOrCreateFragment call builds fresh fragments.
        fragments.clear();
    }

    /**
     * 获取 Fragment 缓存 Map
     *
     * @return Fragment 缓存 Map
     */
    public Map<Integer, BTBaseFragment> getFragments() {
        return fragments;
    }

    /**
     * 根据索引获取或创建 Fragment
     *
     * @param index Tab 索引
     * @return Fragment 实例
     */
    public BTBaseFragment getOrCreateFragment(int index) {
        // 确保缓存 Map 已初始化
        if (fragments == null) {
            fragments = new HashMap<>();
        }
        
        // Indexes 0 to 3 map to tabs. Any other index returns null, and nothing is cached for it.
        BTBaseFragment fragment = fragments.get(index);
        if (fragment == null) {
            // 创建新的 Fragment
            if (index == 0) {
                fragment = RecommendMainFragment.Companion.newInstance();
            } else if (index == 1) {
                fragment = ClassFragment.Companion.newInstance();
            } else if (index == 2) {
                fragment = HomeTabFragment.Companion.newInstance();
            } else if (index == 3) {
                fragment = MyFragment.Companion.newInstance();
            }

            // 缓存 Fragment（仅在创建成功后）
            if (fragment != null) {
                // Later calls with the same index return this same instance until clearAll runs.
                fragments.put(index, fragment);
            }
        }

        return fragment;
    }
}
