package com.mitevia.user.entity;

/**
 * One passenger of the customer's earlier orders (history passenger list).
 */
public class ContactsInfo {
    private String passengerName;   //乘客姓名
    private String passengerPhone;   //乘客电话

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }
}
