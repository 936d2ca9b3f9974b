/*
 * Pairs an int image identifier with its text caption for sharing; the no-argument constructor
 * leaves them 0 and null, and the two-argument one sets both.
 */
package com.mitevia.user.entity;

public class ShareInfo {

    private int imageResId;//图片id
    private String imageDesc;//图片文字描述

    public ShareInfo() {
    }

    public ShareInfo(int imageResId, String imageDesc) {
        this.imageResId = imageResId;
        this.imageDesc = imageDesc;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getImageDesc() {
        return imageDesc;
    }

    public void setImageDesc(String imageDesc) {
        this.imageDesc = imageDesc;
    }

    @Override
    public String toString() {
        // Prints both values, quoting only the caption.
        return "ShareInfo{" +
                "imageResId=" + imageResId +
                ", imageDesc='" + imageDesc + '\'' +
                '}';
    }
}
