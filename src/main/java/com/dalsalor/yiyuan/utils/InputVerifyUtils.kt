/*
 * Holds only a private, lazily created instance and defines no other members.
 */
package com.dalsalor.yiyuan.utils

/**
 * description ：输入校验
 */
class InputVerifyUtils {

    companion object {
        private val instance by lazy {
            InputVerifyUtils()
        }
    }

}
