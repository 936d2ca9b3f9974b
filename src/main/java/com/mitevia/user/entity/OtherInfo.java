/*
 * Holds three values with plain getters and setters: a float radius, an int order count and an int
 * rent amount. Every field defaults to 0 when not set.
 */
package com.mitevia.user.entity;

public class OtherInfo {
    private float serviceAreaRadius;
    private int orderNumber;
    private int rentMoney;



    public OtherInfo (){}
    /**
     * The int argument widens to float on assignment; orderNumber and rentMoney stay 0.
     */
    public OtherInfo(int serviceAreaRadius) {
        this.serviceAreaRadius=serviceAreaRadius;
    }

    public float getServiceAreaRadius() {
        return serviceAreaRadius;
    }

    public void setServiceAreaRadius(float serviceAreaRadius) {
        this.serviceAreaRadius = serviceAreaRadius;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getRentMoney() {
        return rentMoney;
    }

    public void setRentMoney(int rentMoney) {
        this.rentMoney = rentMoney;
    }

    @Override
    public String toString() {
        return "OtherInfo{" +
                "serviceAreaRadius=" + serviceAreaRadius +
                ", orderNumber=" + orderNumber +
                ", rentMoney=" + rentMoney +
                '}';
    }
}
