/*
 * Asks whether to add a game's reservation to the device calendar, with the option ticked by
 * default. onCreate attaches the layout, ticks the option, wires the clicks and logs a page view
 * for the game name. Pressing OK adds the event through CalendarUtil only when the option is still
 * ticked, logs which choice was made, and dismisses in either case.
 */
package com.dalsalor.yiyuan.dialog

import app.analytics.EventTracker
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.bean.calendar.CalendarBean
import com.dalsalor.yiyuan.databinding.DialogReserveCalendarTipBinding
import com.dalsalor.yiyuan.utils.calendar.CalendarUtil
import com.norteria.yiyuan.overseas.R

class ReserveGameCalendarTipDialog(
    val activity: AppCompatActivity,
    val calendarBean: CalendarBean,
) : Dialog(activity, R.style.customDialog_1) {

    private val mBinding by lazy {
        DialogReserveCalendarTipBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        selectDefault()
        bindListeners()
        EventTracker.trackReservationPopupPageview(calendarBean.gameName)
    }

    private fun selectDefault() {
        // 默认勾选
        mBinding.ivSelect.isSelected = true
    }

    private fun bindListeners() {

        val ivSelect = mBinding.ivSelect
        mBinding.selectLayout.setOnClickListener(ToggleSelectListener(ivSelect))
        mBinding.okButton.setOnClickListener {
            if (ivSelect.isSelected) {
                // A new CalendarBean built from the same six fields is passed, not calendarBean
                // itself.
                CalendarUtil.INSTANCE
                    .addEventQuiesce(
                        activity,
                        CalendarBean(
                            calendarBean.gameId,
                            calendarBean.start,
                            calendarBean.end,
                            calendarBean.title,
                            calendarBean.desc,
                            calendarBean.gameName,
                        )
                    )
                // The click is logged with 1 when the option was ticked and the event added, and
                // with 2 when it was unticked.
                EventTracker.trackReservationPopupClick(calendarBean.gameName, 1)
            } else {
                EventTracker.trackReservationPopupClick(calendarBean.gameName, 2)
            }

            dismiss()
        }
    }

    /**
     * Flips the icon's selected state on every click, whichever view this listener is attached to;
     * the OK handler reads that state.
     */
    class ToggleSelectListener(private val icon: ImageView) : View.OnClickListener {
        override fun onClick(v: View) {
            icon.isSelected = !icon.isSelected
        }
    }
}
