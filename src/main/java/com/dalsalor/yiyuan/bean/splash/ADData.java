/*
 * Plain data holder for one ad entry in the splash package. Every field is public and also has a
 * getter and setter that do nothing else, so reading a field directly and calling its getter give
 * the same value.
 */
package com.dalsalor.yiyuan.bean.splash;

public class ADData {

    public int id;
    public String image;
    /**
     * linkType and subjectType stay as raw ints; this class never maps their values to meanings.
     */
    public int linkType;
    public String jumpurl;
    public String title;
    public int subjectType;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
