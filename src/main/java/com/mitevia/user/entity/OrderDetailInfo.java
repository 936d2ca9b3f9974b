/*
 * Carries one order in both directions. To submit, a caller chains the setters, each of which
 * returns this, so the whole request builds in one expression. On the way back, the estimate,
 * order and driver fields are filled from the server's reply. Fields without setters, such as the
 * id, flight number, package data and driver details, can only come from that reply. Primitive
 * fields default to 0, so an unset price, distance or coordinate reads as 0, not as missing.
 */
package com.mitevia.user.entity;

import java.io.Serializable;

/**
 * An order: built with the chained setters to submit it, and filled by Gson from the estimate,
 * order and saved-driver replies. Coordinates are degrees x 1e6 as int.
 */
public class OrderDetailInfo implements Serializable {
    /**
     * No setter exists, so a new order has a null id until one is read from a reply.
     */
    private String orderId;   //订单id
    private String orderType;   //订单类型
    private String orderBeginAddress;   //起点地址
    private String orderBeginAddressDetail;   //起点地址详址
    /**
     * Scaled integers: 39.908692° is stored as 39908692. Longitudes up to ±180° become ±180000000,
     * which fits an int.
     */
    private int orderBeginAddressLatitude;   //起点纬度(度x1e6)
    private int orderBeginAddressLongitude;   //起点经度(度x1e6)
    private String orderTargetAddress;   //目的地址
    private String orderTargetAddressDetail;   //目的地址详址
    /**
     * Uses the same ×1e6 scale as the start point, and the two must not be mixed with raw degrees.
     */
    private int orderTargetAddressLatitude;   //目的地纬度(度x1e6)
    private int orderTargetAddressLongitude;   //目的地经度(度x1e6)
    private String orderCarTypeId;   //服务车型id
    private String orderCarTypeName;   //服务车型名称
    /**
     * A float, so a reply such as 12.35 km keeps only about seven significant digits.
     */
    private float expectDistance;   //预估距离(公里)
    private int expectDurationTime;   //预估时间(分钟)
    private float expectCost;   //预估价
    /**
     * Read only: it has no setter and is filled from a reply. carpoolingExpectCost below is the
     * one a caller can set.
     */
    private float carpoolExpectCost;   //拼车预估价
    private float carpoolingExpectCost;   //拼车费用
    private String passengerName;   //乘客姓名
    private String passengerPhone;   //乘客电话
    private String passengerMessage;   //乘客留言
    private String couponId;   //代金劵id
    private String customerId;   //客户id
    private String walletAccountId;   //账户id
    /**
     * A value outside 0 and 1 is not checked here; the unset default 0 means custom charging.
     */
    private int chargeType;   //计费类型 0 自定义计费 1 套餐计费
    private String useCarTime;   //用车时间
    private String orderSeatIntervalTypeId;   //座位区间类型id
    private String orderSeatIntervalTypeName;   //座位区间类型名称
    private String charterPassengers;   //旅游包车人数
    private String flightNumber;   //航班号
    /**
     * These package fields have no setters and are meaningful only when chargeType is the package
     * type.
     */
    private float packageFixPrice;   //套餐固定费用
    private int packageKm;   //套餐包含公里数
    private int packageMinute;   //套餐包含分钟数
    private float drivingCharge;   //代驾费
    private String packageOut;   //套餐费用描述
    private String carBrand;   //车品牌
    private String endServiceTime;   //服务结束时间
    private String realEndAddress;   //实际下车地址
    /**
     * The driver and car fields below are all read-only and stay null until a reply naming a
     * driver is parsed.
     */
    private String driverId;   //司机id
    private String driverName;   //司机姓名
    private String driverPhone;   //司机手机号
    private String carNumber;   //车牌号

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Each setter returns this, for example new
     * OrderDetailInfo().setOrderType(t).setOrderBeginAddress(a).setCustomerId(c).
     */
    public OrderDetailInfo setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public String getOrderBeginAddress() {
        return orderBeginAddress;
    }

    public OrderDetailInfo setOrderBeginAddress(String orderBeginAddress) {
        this.orderBeginAddress = orderBeginAddress;
        return this;
    }

    public String getOrderBeginAddressDetail() {
        return orderBeginAddressDetail;
    }

    public OrderDetailInfo setOrderBeginAddressDetail(String orderBeginAddressDetail) {
        this.orderBeginAddressDetail = orderBeginAddressDetail;
        return this;
    }

    public int getOrderBeginAddressLatitude() {
        return orderBeginAddressLatitude;
    }

    /**
     * Takes the already-scaled value, so callers multiply degrees by 1e6 and round before passing
     * it; 31.2304° becomes 31230400.
     */
    public OrderDetailInfo setOrderBeginAddressLatitude(int orderBeginAddressLatitude) {
        this.orderBeginAddressLatitude = orderBeginAddressLatitude;
        return this;
    }

    public int getOrderBeginAddressLongitude() {
        return orderBeginAddressLongitude;
    }

    public OrderDetailInfo setOrderBeginAddressLongitude(int orderBeginAddressLongitude) {
        this.orderBeginAddressLongitude = orderBeginAddressLongitude;
        return this;
    }

    public String getOrderTargetAddress() {
        return orderTargetAddress;
    }

    public OrderDetailInfo setOrderTargetAddress(String orderTargetAddress) {
        this.orderTargetAddress = orderTargetAddress;
        return this;
    }

    public String getOrderTargetAddressDetail() {
        return orderTargetAddressDetail;
    }

    public OrderDetailInfo setOrderTargetAddressDetail(String orderTargetAddressDetail) {
        this.orderTargetAddressDetail = orderTargetAddressDetail;
        return this;
    }

    public int getOrderTargetAddressLatitude() {
        return orderTargetAddressLatitude;
    }

    public OrderDetailInfo setOrderTargetAddressLatitude(int orderTargetAddressLatitude) {
        this.orderTargetAddressLatitude = orderTargetAddressLatitude;
        return this;
    }

    public int getOrderTargetAddressLongitude() {
        return orderTargetAddressLongitude;
    }

    public OrderDetailInfo setOrderTargetAddressLongitude(int orderTargetAddressLongitude) {
        this.orderTargetAddressLongitude = orderTargetAddressLongitude;
        return this;
    }

    public String getOrderCarTypeId() {
        return orderCarTypeId;
    }

    public OrderDetailInfo setOrderCarTypeId(String orderCarTypeId) {
        this.orderCarTypeId = orderCarTypeId;
        return this;
    }

    public String getOrderCarTypeName() {
        return orderCarTypeName;
    }

    public OrderDetailInfo setOrderCarTypeName(String orderCarTypeName) {
        this.orderCarTypeName = orderCarTypeName;
        return this;
    }

    public float getExpectDistance() {
        return expectDistance;
    }

    public OrderDetailInfo setExpectDistance(float expectDistance) {
        this.expectDistance = expectDistance;
        return this;
    }

    public int getExpectDurationTime() {
        return expectDurationTime;
    }

    public OrderDetailInfo setExpectDurationTime(int expectDurationTime) {
        this.expectDurationTime = expectDurationTime;
        return this;
    }

    public float getExpectCost() {
        return expectCost;
    }

    /**
     * Stores the estimate unchanged; nothing here rounds it to cents.
     */
    public OrderDetailInfo setExpectCost(float expectCost) {
        this.expectCost = expectCost;
        return this;
    }

    public float getCarpoolExpectCost() {
        return carpoolExpectCost;
    }

    public float getCarpoolingExpectCost() {
        return carpoolingExpectCost;
    }

    public OrderDetailInfo setCarpoolingExpectCost(float carpoolingExpectCost) {
        this.carpoolingExpectCost = carpoolingExpectCost;
        return this;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public OrderDetailInfo setPassengerName(String passengerName) {
        this.passengerName = passengerName;
        return this;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public OrderDetailInfo setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
        return this;
    }

    public String getPassengerMessage() {
        return passengerMessage;
    }

    public OrderDetailInfo setPassengerMessage(String passengerMessage) {
        this.passengerMessage = passengerMessage;
        return this;
    }

    public String getCouponId() {
        return couponId;
    }

    public OrderDetailInfo setCouponId(String couponId) {
        this.couponId = couponId;
        return this;
    }

    public String getCustomerId() {
        return customerId;
    }

    public OrderDetailInfo setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public String getWalletAccountId() {
        return walletAccountId;
    }

    public OrderDetailInfo setWalletAccountId(String walletAccountId) {
        this.walletAccountId = walletAccountId;
        return this;
    }

    public int getChargeType() {
        return chargeType;
    }

    /**
     * Pass 0 for custom charging or 1 for a package.
     */
    public OrderDetailInfo setChargeType(int chargeType) {
        this.chargeType = chargeType;
        return this;
    }

    public String getUseCarTime() {
        return useCarTime;
    }

    public OrderDetailInfo setUseCarTime(String useCarTime) {
        this.useCarTime = useCarTime;
        return this;
    }

    public String getOrderSeatIntervalTypeId() {
        return orderSeatIntervalTypeId;
    }

    public OrderDetailInfo setOrderSeatIntervalTypeId(String orderSeatIntervalTypeId) {
        this.orderSeatIntervalTypeId = orderSeatIntervalTypeId;
        return this;
    }

    public String getOrderSeatIntervalTypeName() {
        return orderSeatIntervalTypeName;
    }

    public OrderDetailInfo setOrderSeatIntervalTypeName(String orderSeatIntervalTypeName) {
        this.orderSeatIntervalTypeName = orderSeatIntervalTypeName;
        return this;
    }

    public String getCharterPassengers() {
        return charterPassengers;
    }

    public OrderDetailInfo setCharterPassengers(String charterPassengers) {
        this.charterPassengers = charterPassengers;
        return this;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public float getPackageFixPrice() {
        return packageFixPrice;
    }

    public int getPackageKm() {
        return packageKm;
    }

    public int getPackageMinute() {
        return packageMinute;
    }

    public float getDrivingCharge() {
        return drivingCharge;
    }

    public String getPackageOut() {
        return packageOut;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getEndServiceTime() {
        return endServiceTime;
    }

    public String getRealEndAddress() {
        return realEndAddress;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getCarNumber() {
        return carNumber;
    }
}
