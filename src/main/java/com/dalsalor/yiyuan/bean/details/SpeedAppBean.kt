package com.dalsalor.yiyuan.bean.details

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 加速器应用介绍
 */
@Parcelize
data class SpeedAppBean(
        val name: String = "",
        val icon: String = "",
        val desc: String = "",
        val jumpUrl: String = "",
) : Parcelable
