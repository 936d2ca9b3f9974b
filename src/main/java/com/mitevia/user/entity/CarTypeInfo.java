package com.mitevia.user.entity;

import java.io.Serializable;

/**
 * A service car type (or a chartered seat type) the customer can choose; select marks the chosen one.
 */
public class CarTypeInfo implements Serializable {
    private String carTypeId;   //车型id
    private String carTypeName;   //车型名称
    private String carTypeDesc;   //车型描述
    private String carTypeImage;   //车型图片
    private boolean select;   //是否选中

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCarTypeDesc() {
        return carTypeDesc;
    }

    public void setCarTypeDesc(String carTypeDesc) {
        this.carTypeDesc = carTypeDesc;
    }

    public String getCarTypeImage() {
        return carTypeImage;
    }

    public void setCarTypeImage(String carTypeImage) {
        this.carTypeImage = carTypeImage;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
