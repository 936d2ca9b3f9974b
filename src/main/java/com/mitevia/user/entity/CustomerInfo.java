package com.mitevia.user.entity;

import java.io.Serializable;

/**
 * The logged-in customer as the login call returns it; kept in SharedPreferences as "CustomerInfo".
 */
public class CustomerInfo implements Serializable {
    private String customerId;   //客户id
    private String customerPhone;   //客户手机号

    public String getCustomerId() {
        return customerId;
    }
}
