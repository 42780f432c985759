/*
 * Holds a header row of the member list. The shown name starts as the letter and can be replaced,
 * while the letter itself stays fixed.
 */
package com.dalsalor.yiyuan.bean.chart;

/**
 * A section header of the group member list: the letter (or role) it heads and the text shown.
 */
public class MemberTitle {
    private String letter;
    private String name;

    public MemberTitle(String letter) {
        this.letter = letter;
        this.name = letter;
    }

    public String getLetter() {
        return letter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
