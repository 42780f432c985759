/*
 * Names the two verification purposes as the constants phone and pwd.
 */
package com.dalsalor.yiyuan.bean.userinfo;

/**
 * What the current phone is verified for: changing the phone or the password.
 */
public enum CheckType {
    phone, pwd
}
