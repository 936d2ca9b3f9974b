package com.mitevia.user.entity;

/**
 * One function button of the start screen's grid: icon resource id and its text.
 */
public class CallCarLayoutInfo {
    private int functionImageId;   //功能图标
    private String functionDesc;   //功能名称

    public CallCarLayoutInfo(int functionImageId, String functionDesc) {
        this.functionImageId = functionImageId;
        this.functionDesc = functionDesc;
    }

    public int getFunctionImageId() {
        return functionImageId;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }
}
