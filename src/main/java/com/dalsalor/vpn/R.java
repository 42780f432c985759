package com.dalsalor.vpn;

public final class R {
}
