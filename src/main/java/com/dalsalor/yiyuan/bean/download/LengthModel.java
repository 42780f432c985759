/*
 * Pairs a download's length with a retry count. The no-argument constructor leaves both at zero,
 * to be filled in later through the public fields.
 */
package com.dalsalor.yiyuan.bean.download;

/**
 * A download's expected length and how often it was fetched again.
 */
public class LengthModel {
    public long length;
    public int tryTimes;

    public LengthModel() {
    }

    public LengthModel(long length, int tryTimes) {
        this.length = length;
        this.tryTimes = tryTimes;
    }

    public long getLength() {
        return length;
    }

    public int getTryTimes() {
        return tryTimes;
    }
}
