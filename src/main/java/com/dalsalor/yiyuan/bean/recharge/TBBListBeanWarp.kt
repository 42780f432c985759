/*
 * Pairs one TBBListBean with a page number in a single object.
 */
package com.dalsalor.yiyuan.bean.recharge

class TBBListBeanWarp (val data: TBBListBean, val page: Int)
