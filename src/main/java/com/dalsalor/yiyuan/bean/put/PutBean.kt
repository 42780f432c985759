/*
 * Holds one nullable web URL that defaults to an empty string.
 */
package com.dalsalor.yiyuan.bean.put

data class PutBean (var webUrl: String? = "")
