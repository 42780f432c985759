/*
 * Supplies the load-more footer for the adapter library: getRootView inflates message_load_more,
 * and each state getter finds one child of that layout by id, which the base class shows or hides
 * per load state. The layout must therefore contain all four ids.
 */
package app.ui.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.yiyuan.overseas.R

class CustomLoadMoreView : BaseLoadMoreView() {

  override fun getRootView(parent: ViewGroup): View {
    return parent.getItemView(R.layout.message_load_more)
  }

  override fun getLoadFailView(holder: BaseViewHolder): View {
    return holder.getView(R.id.load_more_load_fail_view)
  }

  override fun getLoadEndView(holder: BaseViewHolder): View {
    return holder.getView(R.id.load_more_load_end_view)
  }

  override fun getLoadingView(holder: BaseViewHolder): View {
    return holder.getView(R.id.load_more_loading_view)
  }

  override fun getLoadComplete(holder: BaseViewHolder): View {
    return holder.getView(R.id.load_more_load_complete_view)
  }
}
