package com.dalsalor.yiyuan.utils.character

import com.dalsalor.yiyuan.bean.chart.MemberInfo
import java.util.Comparator

class PinyinComparator : Comparator<MemberInfo> {


    /**
     * "@" entries always sort first and "#" entries always last; entries sharing the same letter
     * fall through to name order.
     */
    override fun compare(o1: MemberInfo, o2: MemberInfo): Int = when {
        o1.letter != o2.letter && (o1.letter == "@" || o2.letter == "#") -> {
            -1
        }
        o1.letter != o2.letter && (o1.letter == "#" || o2.letter == "@") -> {
            1
        }
        else -> {
            if (o1.letter == o2.letter) {
                // Equal letters fall back to name order; a null name (filed under "#") sorts first.
                compareValues(o1.name, o2.name)
            } else {
                o1.letter!!.compareTo(o2.letter!!)
            }
        }
    }
    companion object {
        val instance: PinyinComparator by lazy { PinyinComparator() }

    }

}
