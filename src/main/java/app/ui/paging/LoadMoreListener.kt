/*
 * Single-method callback for requesting the next page of a list.
 */
package app.ui.paging

interface LoadMoreListener {
    fun onLoadMore()
}
