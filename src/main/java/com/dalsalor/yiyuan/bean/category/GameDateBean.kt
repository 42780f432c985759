/*
 * Carries one mutable date string, as a data class with value equality.
 */
package com.dalsalor.yiyuan.bean.category

data class GameDateBean(var date: String)
