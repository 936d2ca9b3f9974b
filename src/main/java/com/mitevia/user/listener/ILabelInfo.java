/*
 * Extracts a label's text, text color, stroke color and background color from a record of generic
 * type T.
 */
package com.mitevia.user.listener;

/**
 * ILabelInfo接口: 标签信息提取接口，用于提取标签文字，文字颜色以及背景和边框的颜色信息
 */
public interface ILabelInfo<T> {
    public String getLabelName(T record);
    public String getTextColor(T record);
    public String getStrokeColor(T record);
    public String getBackgroundColor(T record);
}
