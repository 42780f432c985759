/*
 * Label entry for display lists; its shown text is the title, which may be null.
 */
package app.ui.item

import app.widget.list.DisplayItem

/**
 * 问题标签实体类
 */
class LabelItem(
    var title: String?=null,                //问题标题
    val category: String? = null       //问题分类id
) : DisplayItem {
    override fun displayText(): CharSequence? {
        return title
    }
}
