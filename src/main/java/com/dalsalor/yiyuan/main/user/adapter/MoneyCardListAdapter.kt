/*
 * Renders a selectable list of money cards and tracks a single selection. The constructor's select
 * index seeds the selected card id and type. Each bind fills in the price, value and type visuals
 * from the card and highlights the row whose position equals select. Tapping a row moves select to
 * that position, copies its id and type, redraws every row and then calls the registered
 * SelectListener. Listeners can therefore read getCurrentCardId or selectedCardType inside the
 * callback.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ext.list.safeGet
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.databinding.ItemGopayCardBinding
import com.norteria.yiyuan.overseas.R

class MoneyCardListAdapter(
    private val act: Activity,
    private val list: List<MoneyCardBean>,
    var select: Int
) : RecyclerView.Adapter<CommonVH<ItemGopayCardBinding>>() {

    /**
     * These stay at 0 and 1 when the starting select index does not point into the list.
     */
    var selectedCardId = 0
    var selectedCardType = 1
    var listener: SelectListener? = null
        private set

    interface SelectListener {
        fun onSelected()
    }
    init {
        // Guarded so that a starting index outside the list keeps the defaults instead of throwing
        // on list[select].
        if (list.safeGet(select).isFound) {
            selectedCardId = list[select].cardId
            selectedCardType = list[select].cardType
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(vh: CommonVH<ItemGopayCardBinding>, position: Int) {
        val binding = vh.binding
        val card = list[position]

        binding.contentText.text = String.format(
            act.getString(R.string.string_open_platform_welfare),
            card.returnPtbNum,
            card.everydayPtbNum
        )

        // The discount price shows only when stock remains and isDiscount is 1, so discountStock 0
        // falls back to cardPrice even when isDiscount is 1.
        if (card.discountStock > 0 && card.isDiscount == 1) {
            binding.priceText.text = card.discountPrice.toString()
        } else {
            binding.priceText.text = card.cardPrice.toString()
        }

        binding.cardValueText.text = String.format(
            act.getString(R.string.string_value),
            card.cardValue
        )

        // Type 1 shows the struck-through raw price and abaaba, but isDiscount 2 hides abaaba
        // again and resets priceText to cardPrice, overriding the choice made above.
        if (card.cardType == 1) {
            binding.cardTypeIcon.setBackgroundResource(R.drawable.hsfgfgfhfgdhfgd)
            binding.rawPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.rawPriceText.text = card.cardPrice.toString()
            binding.abaaba.visibility = View.VISIBLE
            if (card.isDiscount == 2) {
                binding.abaaba.visibility = View.GONE
                binding.priceText.text = card.cardPrice.toString()
            }
        } else {
            binding.cardTypeIcon.setBackgroundResource(R.drawable.cvdhfgdgdfsgdfsg)
            binding.abaaba.visibility = View.GONE
        }

        // The highlight is matched by position, not by card id, so it stays on the index if the
        // list contents change.
        if (select == position) {
            binding.jbIcon?.visibility = View.VISIBLE
            binding.backgroundView?.setBackgroundResource(R.drawable.bg_round_2_gray52)
        } else {
            binding.jbIcon?.visibility = View.GONE
            binding.backgroundView?.setBackgroundResource(R.drawable.bg_round_2_gray51)
        }
        // position is captured at bind time, and notifyDataSetChanged rebinds all rows so the
        // previous highlight is cleared before the listener runs.
        binding.root.setOnClickListener {
            select = position
            selectedCardId = card.cardId
            selectedCardType = card.cardType
            notifyDataSetChanged()
            listener?.onSelected()
        }

    }

    fun getCurrentCardId(): Int {
        return selectedCardId
    }

    fun setOnSelectListener(listen: SelectListener) {
        listener = listen
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemGopayCardBinding> {
        return CommonVH(
            ItemGopayCardBinding.inflate(
                LayoutInflater.from(act), parent, false
            )
        )
    }
}
