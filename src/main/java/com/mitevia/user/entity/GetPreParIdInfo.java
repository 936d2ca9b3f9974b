package com.mitevia.user.entity;

/**
 * Prepay reply of the Alipay and WeChat pay calls.
 */
public class GetPreParIdInfo {
    private String payInfo;   //支付信息

    public String getPayInfo() {
        return payInfo;
    }
}
