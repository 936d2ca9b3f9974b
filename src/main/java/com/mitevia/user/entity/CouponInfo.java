package com.mitevia.user.entity;

import java.io.Serializable;

/**
 * A coupon of the customer. Value and limit are kept as text; couponUseState "1" used, "2" out of
 * date, "3" frozen, anything else usable.
 */
public class CouponInfo implements Serializable {
    private String couponId;   //代金券id
    private String couponName;   //代金券名称
    private String couponExpiredTime;   //有效期
    private String couponLimitValue;   //最低消费金额
    private String couponDenomination;   //面额
    private String couponUseState;   //使用状态

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponExpiredTime() {
        return couponExpiredTime;
    }

    public String getCouponLimitValue() {
        return couponLimitValue;
    }

    public String getCouponDenomination() {
        return couponDenomination;
    }

    public String getCouponUseState() {
        return couponUseState;
    }
}
