/*
 * Wraps exactly one non-null RechargeData as its only property.
 */
package com.dalsalor.yiyuan.bean.recharge

class RechargeWrapData (val data: RechargeData)
