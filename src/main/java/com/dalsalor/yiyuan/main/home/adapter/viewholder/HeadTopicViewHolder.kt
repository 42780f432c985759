/*
 * Shows a horizontal strip of topic entries with an indicator that slides as the strip scrolls,
 * and can play a one-time nudge animation that scrolls the strip right and back. bindTopics builds
 * the layout manager, adapter, click listener and indicator scroll listener on the first non-empty
 * bind only. Later binds just push the new list into the adapter. currentResult is shared with the
 * click listener, so clicks always index the most recently bound list. attachScrollListenerLater
 * installs setupScrollAnimation after a delay, and scrollOffset is the running scroll position
 * that its animators read.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.analytics.JumpKit
import app.analytics.ListUtils
import app.util.DensityUtils
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.RecomTopicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norteria.yiyuan.overseas.R

class HeadTopicViewHolder(view: View): RecyclerView.ViewHolder(view) {
    private val rootView = view
    val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)
    private var adapter: RecomTopicAdapter? = null
    /**
     * Holds the last non-empty result; null or empty binds return before this assignment and leave
     * it unchanged.
     */
    private var currentResult: RecomTopResult? = null
    val viewIndicator = rootView.findViewById<View>(R.id.view_indicator)
    /**
     * Container of the indicator; hidden for empty lists and for lists of five or fewer entries.
     */
    private val cardIndicator = rootView.findViewById<View>(R.id.card_indicator)

      /**
       * Waits 1000 ms before adding the offset tracker and starting the animation; every call adds
       * another tracker and plays the animation again.
       */
      fun attachScrollListenerLater() {
        recyclerView.postDelayed({
            setupScrollAnimation(recyclerView)
        }, 1000)
    }
    fun bindTopics(result: RecomTopResult?) {
        // An empty or missing list only hides the indicator card; the adapter keeps whatever items
        // it last showed.
        if(result == null || result.subjectList == null || result.subjectList.size == 0){
            cardIndicator.visibility = View.GONE
            return
        }
        currentResult = result
        // 设置卡片显示状态
        if (result.subjectList.size > 5) {
            // For example, six entries show the card, and exactly five hide it.
            cardIndicator.visibility = View.VISIBLE
        } else {
            cardIndicator.visibility = View.GONE
        }

        // Only the first bind creates the adapter, so the click and scroll listeners below are
        // attached once per holder.
        if(adapter == null){
            val context = itemView.context
            val lm = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = RecomTopicAdapter(context, result.getSubjectList())
            recyclerView.layoutManager = lm
            recyclerView.adapter = adapter
            adapter?.addDecoration(recyclerView)
            //点击事件
            adapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The listener reads the latest bound result, so the position is checked
                    // against that list before indexing it.
                    val latest = currentResult ?: return
                    if (ListUtils.safeGet(latest.getSubjectList(), position).isFound()) {
                        val bean = latest.getSubjectList()[position]
                        JumpKit.jump2(context, bean.linkType, bean.jumpurl, bean.subjectType)
                        EventTracker.trackHomeIconClick(bean.id, position, bean.title
                            , bean.linkType, bean.jumpurl, bean.jumpurl)
                    }
                }
            })
            //指示器
            recyclerView.post {
                // Added inside a posted runnable, so it is attached on a later main-thread turn
                // rather than during this bind.
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // These params are read once and mutated in place; reassigning them below
                    // makes the view lay out again.
                    private val layoutParams = viewIndicator.layoutParams as ConstraintLayout.LayoutParams
                    private var horizontalRange = 0

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val list = this@HeadTopicViewHolder.recyclerView
                        // Range is the content width minus the visible width, i.e. the largest
                        // possible offset; it is 0 when everything fits, which also prevents
                        // dividing by zero below.
                        horizontalRange = list.computeHorizontalScrollRange() - list.computeHorizontalScrollExtent()
                        if (horizontalRange != 0) {
                            //滑动距离总长度
                            val length = list.computeHorizontalScrollOffset()
                            val itemWidth = DensityUtils.dpToPx(11, context)
                            // The margin maps offset 0..range onto 0..11dp; e.g. range 1000 px,
                            // offset 500 px and 33 px for 11dp give 500 * 33 / 1000 = 16 px
                            // (integer division).
                            layoutParams.leftMargin = length * itemWidth / horizontalRange
                            viewIndicator.layoutParams = layoutParams
                        }
                    }
                })
            }
        }else{
            // Rebinding reuses the existing adapter and only replaces its data.
            adapter?.updateList(result.getSubjectList())
        }
    }

    /**
     * 向右滑动后回到原位置
     */
    fun setupScrollAnimation(rv: RecyclerView) {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every horizontal scroll after attachment is accumulated, user scrolls included,
                // so scrollOffset follows the strip's actual position.
                scrollOffset += dx
            }
        })
         // 创建向右滑动的动画
        val rightSlide = ObjectAnimator.ofInt(0, 300)
        rightSlide.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val v = animation.animatedValue as Int
                // For example, value 120 with scrollOffset 80 requests a further 40 px to the
                // right.
                rv.smoothScrollBy(v - scrollOffset, 0)
            }
        })
        rightSlide.setDuration(500)

        // 创建向左滑动回到原位置的动画
        val leftSlide = ObjectAnimator.ofInt(300, 0)
        leftSlide.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val v = animation.animatedValue as Int
                if (v < 0) {
                    return
                }
                rv.smoothScrollBy(v - scrollOffset, 0)
            }
        })
        leftSlide.setDuration(500)

        // 把两个动画组合起来，先执行向右滑动的动画，然后执行向左滑动的动画
        val animatorSet = AnimatorSet()
        // The right slide finishes before the left slide back to offset 0 starts.
        animatorSet.play(rightSlide).before(leftSlide)
        animatorSet.start()
    }
    /**
     * Shared by the tracking listener and both animators; it starts at 0 when the holder is
     * created.
     */
    private var scrollOffset = 0
}
