package com.dalsalor.yiyuan.bean.details

/**
 * Answer to a follow toggle: followType 1 followed, 0 not.
 */
data class FollowGameResult(
    var code: Int,
    var followType: Int,
    var message: String?
)
