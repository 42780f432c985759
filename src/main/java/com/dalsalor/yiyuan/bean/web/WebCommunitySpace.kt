package com.dalsalor.yiyuan.bean.web

/**
 * The community page's filter bar position, in dp.
 */
data class WebCommunitySpace(val marginTop: Int, val titleBarHeight: Int)
