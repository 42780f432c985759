/*
 * Lets a fragment claim a back press; true stops the helper's search.
 */
package app.view.backpress

interface BackPressable {
    /**
     * 处理返回键事件
     *
     * @return 如果返回false，则继续寻找下一个需要处理返回键的Fragment
     */
    fun onBackPressed() : Boolean
}
