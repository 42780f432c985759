/*
 * Describes one voucher and builds its display text from raw integer codes. OutTime picks one of
 * three validity texts from timeType and currentStatus. signle maps classify to a scope label,
 * showVoucherStatus maps currentStatus to a status label, and getArriveMoneyString chooses between
 * a no-threshold label and a formatted minimum spend. Every label comes from R string resources
 * through the BTApp instance, and times are formatted by TimeUtil.
 */
package com.dalsalor.yiyuan.bean.voucher;

import com.dalsalor.yiyuan.app.BTApp;
import com.norteria.yiyuan.overseas.R;

import app.util.TimeUtil;

/**
 * 代金券描述bean
 */

public class VoucherBase {

    public int available;
    /**
     * A value of 1 selects the expiry or relative-validity text in OutTime; any other value shows
     * a start-end date range.
     */
    public int timeType;
    public int arriveMoney; //使用券最少额度，如：20代表满20可以使用
    /**
     * Read by both OutTime and showVoucherStatus. Only 1, 2 and 3 have status labels, and 2 also
     * switches OutTime to the relative text when timeType is 1.
     */
    public int currentStatus;
    public int endTime;
    public int startTime;
    public int voucherId; //券的id
    public String ext;
    public int id;// 领取后的券的id
    public String name;
    public int minusMoney;
    public int classify; //券的所属范围，1单个游戏
    public int type;//类型 2无门槛券

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    /**
     * Value placed into the tip_received_valid_after_x_day format string; OutTime reads it only
     * when timeType is 1 and currentStatus is 2.
     */
    public long relativeTime;

    /**
     * 时间的描述和获取
     * @return
     */
    public String OutTime() {
        // Cases: timeType 1 with currentStatus 2 gives the relative text. timeType 1 with any
        // other status gives endTime as a full date plus the string_maturity1 suffix. Any other
        // timeType gives formatDate(startTime), a dash, then formatDate(endTime).
        if(timeType == 1){
            if(currentStatus == 2){
                return String.format(BTApp.getInstances().getString(R.string.tip_received_valid_after_x_day),relativeTime);
            }else{
                return TimeUtil.formatFullDate(endTime) + BTApp.getInstances().getString(R.string.string_maturity1);
            }
        }
            return TimeUtil.formatDate(startTime) + "-" + TimeUtil.formatDate(endTime);
    }




    /**
     * 类型的描述的展示
     */
    public String signle() {
        // Only classify 1 gives the single-game label; 0 or any other value falls back to the
        // all-field label.
        return classify==1? BTApp.getInstances().getString(R.string.tip_single_game_coupon): BTApp.getInstances().getString(R.string.tip_all_field_coupon) ;
    }

    /**
     * 状态的描述和展示
     */
    public String showVoucherStatus(){
        switch (currentStatus){
            case 1:
            return BTApp.getInstances().getString(R.string.string_received);
            case 2:
            return  BTApp.getInstances().getString(R.string.string_get);
            case 3:
            return  BTApp.getInstances().getString(R.string.string_already_received);
        }
        // Statuses outside 1 to 3 give an empty string, not null.
        return  "";

    }

    public int getArriveMoney() {
        return arriveMoney;
    }

    public void setArriveMoney(int arriveMoney) {
        this.arriveMoney = arriveMoney;
    }

    /**
     * 满足条件的描述和展示
     */
    public String getArriveMoneyString() {
        // A type 2 voucher ignores arriveMoney entirely. Any other type puts arriveMoney into
        // tip_full_x_can_use; for example, 20 fills the placeholder with 20.
        if(type == 2) return BTApp.getInstances().getString(R.string.string_any_money_can_use);
        return String.format(BTApp.getInstances().getString(R.string.tip_full_x_can_use),arriveMoney);
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMinusMoney() {
        return minusMoney;
    }

    public String getMinusMoneyString() {
        return ""+minusMoney;
    }

    public void setMinusMoney(int minusMoney) {
        this.minusMoney = minusMoney;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
