/*
 * PopupResult subtype carrying one Voucher: a VoucherBase extended with a game name and a list of
 * excluded game names. The class adds helpers that turn that list and the validity times into
 * display strings.
 */
package com.dalsalor.yiyuan.bean.voucher;

import app.net.model.PopupResult;
import app.util.TimeUtil;

import java.util.List;

public class VoucherDetailBean extends PopupResult {

    public Voucher  data;

    public Voucher getData() {
        return data;
    }

    public void setData(Voucher data) {
        this.data = data;
    }


    public static class Voucher extends VoucherBase {

        public String gameName;
        public List<String> excludeGameNames;


        /**
         * 获取排除游戏的名称
         * @return
         */
        public String getExcludeGameNames() {
            // A null or empty list gives "". Otherwise the names are joined with "、" and no
            // leading separator, so [A, B, C] gives "A、B、C".
            StringBuilder sb = new StringBuilder();
            if(null == excludeGameNames || 0 == excludeGameNames.size()){
                return sb.toString();
            }
            int  i = 0;
            for (String excludeGameName : excludeGameNames) {
                if(i == 0){
                    sb.append(excludeGameName);
                }else{
                    sb.append("、");
                    sb.append(excludeGameName);
                }
                i++;
            }
            return sb.toString();
        }


        public String getGameName() {
            return gameName;
        }

        /**
         * 获取使用的日期范围
         * @return
         */
        public String timeSca(){
            // Always formats the start-end date range, whatever timeType is, unlike the inherited
            // OutTime.
            return TimeUtil.formatDate(getStartTime())+"-"+TimeUtil.formatDate(getEndTime());
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }
    }
}
