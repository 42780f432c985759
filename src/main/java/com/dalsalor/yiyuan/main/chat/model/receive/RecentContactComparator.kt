/*
 * Provides one shared comparator that sorts group items by the time of their recent contact.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import com.dalsalor.yiyuan.bean.chart.GroupItemBean

// 按最近会话时间倒序，没有会话的按 0 处理
class RecentContactComparator private constructor() : Comparator<GroupItemBean> {
    override fun compare(o1: GroupItemBean, o2: GroupItemBean): Int {
        var time1:Long = 0
        var time2:Long = 0
        if(o1.recentContact != null){
            time1 = o1.recentContact!!.time
        }
        if(o2.recentContact != null){
            time2 = o2.recentContact!!.time
        }
        // A positive difference means o1 is newer, so it returns -1 and sorts first; e.g. 500 vs
        // 300 gives -1, and an item without a contact (0) sorts after any positive time.
        val time: Long = time1 - time2
        return if (time == 0L) {
            0
        } else if (time < 0) 1 else -1
    }

    companion object {
        /**
         * 单例对象实现
         */
        val instance: RecentContactComparator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RecentContactComparator()
        }
    }
}
