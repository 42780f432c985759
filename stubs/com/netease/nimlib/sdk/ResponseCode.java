// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): result codes.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    short RES_SUCCESS = 200;
    short RES_EXCEPTION = 1000;
}
