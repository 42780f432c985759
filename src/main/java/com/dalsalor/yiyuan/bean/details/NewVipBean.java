/*
 * Wraps VIP level data as a response type inheriting from PopupResult. A DataBean holds an int
 * type marker and a list of levels, each with a level name, an int money amount and a double
 * vipMoney amount. All accessors only get and set fields.
 */
package com.dalsalor.yiyuan.bean.details;

import app.net.model.PopupResult;

import java.util.List;

public class NewVipBean extends PopupResult {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public int isVipType;
        public List<VipListBean> vipList;

        public int getIsVipType() {
            return isVipType;
        }

        public List<VipListBean> getVipList() {
            return vipList;
        }

        public void setIsVipType(int isVipType) {
            this.isVipType = isVipType;
        }

        public void setVipList(List<VipListBean> vipList) {
            this.vipList = vipList;
        }

        public static class VipListBean {

            public String level;
            /**
             * money is an int while vipMoney is a double, so comparing the two needs one of them
             * converted.
             */
            public int money;
            public double vipMoney;

            public String getLevel() {
                return level;
            }

            public int getMoney() {
                return money;
            }

            public double getVipMoney() {
                return vipMoney;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public void setVipMoney(double vipMoney) {
                this.vipMoney = vipMoney;
            }
        }
    }
}
