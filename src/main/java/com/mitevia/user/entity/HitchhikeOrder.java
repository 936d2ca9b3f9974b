/*
 * Holds one ride-share order as plain fields (places, whole-number coordinates, times as text,
 * money amounts, driver and car details, order state) and lets Android move it between components
 * as a Parcel. Callers fill it through the setters or the no-argument constructor. writeToParcel
 * flattens the fields in one fixed sequence, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in exactly that sequence. The sequence does not follow field
 * declaration order. Every field added, removed or retyped must change both lists at the same
 * position.
 */
package com.mitevia.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable, so instances can go into Intents and Bundles. Parcelable supplies
 * describeContents, writeToParcel and the static CREATOR field that the platform looks up by
 * reflection.
 */
public class HitchhikeOrder implements Parcelable {
    private static final long serialVersionUID = 1L;
    private String hitchhikeOrderId;  // 搭车员订单id

    private String alightingLocation;   //	下车位置
    /**
     * All latitude and longitude fields in this class are ints, so they carry whole numbers only.
     * The parcel copies them unchanged with writeInt and readInt.
     */
    private int alightingLocationLatitude;   //	下车位置纬度
    private int alightingLocationLongitude;   //	下车位置经度
    private String alightingTime;    //下车时间
    private String arriveBeginAddressTime;   //搭车员到达起点的时间
    private String boardingLocation;   //	乘车位置
    private int boardingLocationLatitude;   //	乘车位置纬度
    private int boardingLocationLongitude;   //	乘车位置经度
    private String boardingTime;     //	上车时间
    /**
     * An int flag rather than a boolean. It is parcelled with writeInt, so any integer value
     * passes through, not just 0 and 1.
     */
    private int canCarpool;    //	是否允许拼车
    private String carBrand;    //	车品牌
    private String carColor;   //	车颜色
    private String chargeDesc;   // 优惠描述
    private int chargeType;    //	计费类型
    private String customerId;   //    乘客人Id
    private String earliestDepartureTime;   //	可接受的最早出行时间
    private String latestDepartureTime;   //	可接受的最晚出行时间
    private String destination;  // 终点位置描述
    private int destinationLatitude;   // 终点位置纬度;
    private int destinationLongitude;    //	终点位置经度
    /**
     * This float and most other float fields are parcelled as boxed Float objects through
     * writeSerializable, not as raw floats. Each one must be read back with readSerializable and a
     * Float cast.
     */
    private float discountRate;    //营销优惠减免比率
    private String driverId;    //	司机id
    private String driverName;   //	司机name
    private String driverNo;   //   司机编号
    private String driverPhone;   //  司机手机号
    private float expectCost;    //	预计费用
    private float expectDistance;  //预计行驶距离
    private int expectDurationTime;   //	预计费时长
    private int freeSeatNumber;    //	剩余座位数量
    private float gratitudeCost;    //	搭车费用
    /**
     * The only float field that is parcelled with writeFloat/readFloat. It sits just after
     * gratitudeCost in both parcel sequences.
     */
    private float carpoolingExpectCost;  //拼车费用
    private int isWithoutDelay;   // 是否准时执行
    private String joinCompanyId;   // 加盟公司Id
    private float longOutKmPrice;   //	超程公里价格
    private String orderAcceptedTime;   //订单被接受时间
    private String orderCreateTime;    //订单发起时间
    private String orderOwnerId;   //	订单拥有者Id
    private int orderOwnerType;  //	订单拥有者类型
    private String orderPayTime;    //	支付时间
    private String orderPayType;    //	支付方式
    private float orderSmallChange;    //	顺风车订单零钱使用部分
    private String orderState;    //	订单状态
    private String orderType;    //	订单类型
    private String origin;    //	起点位置描述
    private int originLatitude;   // 起点位置纬度
    private int originLongitude;    //	起点位置经度
    private float packageFixPrice;    //	套餐固定费用
    private float packageKm;    //	套餐固定里程
    private float packageOutKmPrice;    //	超程公里价格
    private int passengersNumber;    //	乘车人数
    private float realPayTotal;    //	实际支付费用
    private String submitCostTime;    //	订单完成时间
    private String walletAccountId;    //	用户的钱包账号Id
    /**
     * The fields from here down have no inline notes. In the parcel they come after
     * walletAccountId, except orderNo, which is written second, right after hitchhikeOrderId.
     */
    private String customerPhone;
    private String orderNo;
    /**
     * A String even though realPayTotal is a float. It is parcelled with writeString and never
     * parsed, so any text, or null, survives a round trip unchanged.
     */
    private String realCostTotal;
    private String passengerMessage;
    private String carNumber;
    private String realDistance;
    private String longKm;
    private String realDurationTime;

    /**
     * Each getter and setter pair below only reads or assigns its field. Nothing is validated, so
     * null strings, negative counts and any float value are stored as given and later parcelled
     * as-is.
     */
    public float getCarpoolingExpectCost() {
        return carpoolingExpectCost;
    }

    public void setCarpoolingExpectCost(float carpoolingExpectCost) {
        this.carpoolingExpectCost = carpoolingExpectCost;
    }

    public String getHitchhikeOrderId() {
        return hitchhikeOrderId;
    }

    public void setHitchhikeOrderId(String hitchhikeOrderId) {
        this.hitchhikeOrderId = hitchhikeOrderId;
    }

    public String getAlightingLocation() {
        return alightingLocation;
    }

    public void setAlightingLocation(String alightingLocation) {
        this.alightingLocation = alightingLocation;
    }

    public int getAlightingLocationLatitude() {
        return alightingLocationLatitude;
    }

    public void setAlightingLocationLatitude(int alightingLocationLatitude) {
        this.alightingLocationLatitude = alightingLocationLatitude;
    }

    public int getAlightingLocationLongitude() {
        return alightingLocationLongitude;
    }

    public void setAlightingLocationLongitude(int alightingLocationLongitude) {
        this.alightingLocationLongitude = alightingLocationLongitude;
    }

    public String getAlightingTime() {
        return alightingTime;
    }

    public void setAlightingTime(String alightingTime) {
        this.alightingTime = alightingTime;
    }

    public String getArriveBeginAddressTime() {
        return arriveBeginAddressTime;
    }

    public void setArriveBeginAddressTime(String arriveBeginAddressTime) {
        this.arriveBeginAddressTime = arriveBeginAddressTime;
    }

    public String getBoardingLocation() {
        return boardingLocation;
    }

    public void setBoardingLocation(String boardingLocation) {
        this.boardingLocation = boardingLocation;
    }

    public int getBoardingLocationLatitude() {
        return boardingLocationLatitude;
    }

    public void setBoardingLocationLatitude(int boardingLocationLatitude) {
        this.boardingLocationLatitude = boardingLocationLatitude;
    }

    public int getBoardingLocationLongitude() {
        return boardingLocationLongitude;
    }

    public void setBoardingLocationLongitude(int boardingLocationLongitude) {
        this.boardingLocationLongitude = boardingLocationLongitude;
    }

    public String getBoardingTime() {
        return boardingTime;
    }

    public void setBoardingTime(String boardingTime) {
        this.boardingTime = boardingTime;
    }

    public int getCanCarpool() {
        return canCarpool;
    }

    public void setCanCarpool(int canCarpool) {
        this.canCarpool = canCarpool;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getChargeDesc() {
        return chargeDesc;
    }

    public void setChargeDesc(String chargeDesc) {
        this.chargeDesc = chargeDesc;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getEarliestDepartureTime() {
        return earliestDepartureTime;
    }

    public void setEarliestDepartureTime(String earliestDepartureTime) {
        this.earliestDepartureTime = earliestDepartureTime;
    }

    public String getLatestDepartureTime() {
        return latestDepartureTime;
    }

    public void setLatestDepartureTime(String latestDepartureTime) {
        this.latestDepartureTime = latestDepartureTime;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getDestinationLatitude() {
        return destinationLatitude;
    }

    public void setDestinationLatitude(int destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public int getDestinationLongitude() {
        return destinationLongitude;
    }

    public void setDestinationLongitude(int destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(float discountRate) {
        this.discountRate = discountRate;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public float getExpectCost() {
        return expectCost;
    }

    public void setExpectCost(float expectCost) {
        this.expectCost = expectCost;
    }

    public float getExpectDistance() {
        return expectDistance;
    }

    public void setExpectDistance(float expectDistance) {
        this.expectDistance = expectDistance;
    }

    public int getExpectDurationTime() {
        return expectDurationTime;
    }

    public void setExpectDurationTime(int expectDurationTime) {
        this.expectDurationTime = expectDurationTime;
    }

    public int getFreeSeatNumber() {
        return freeSeatNumber;
    }

    public void setFreeSeatNumber(int freeSeatNumber) {
        this.freeSeatNumber = freeSeatNumber;
    }

    public float getGratitudeCost() {
        return gratitudeCost;
    }

    public void setGratitudeCost(float gratitudeCost) {
        this.gratitudeCost = gratitudeCost;
    }

    public int getIsWithoutDelay() {
        return isWithoutDelay;
    }

    public void setIsWithoutDelay(int isWithoutDelay) {
        this.isWithoutDelay = isWithoutDelay;
    }

    public String getJoinCompanyId() {
        return joinCompanyId;
    }

    public void setJoinCompanyId(String joinCompanyId) {
        this.joinCompanyId = joinCompanyId;
    }

    public float getLongOutKmPrice() {
        return longOutKmPrice;
    }

    public void setLongOutKmPrice(float longOutKmPrice) {
        this.longOutKmPrice = longOutKmPrice;
    }

    public String getOrderAcceptedTime() {
        return orderAcceptedTime;
    }

    public void setOrderAcceptedTime(String orderAcceptedTime) {
        this.orderAcceptedTime = orderAcceptedTime;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderOwnerId() {
        return orderOwnerId;
    }

    public void setOrderOwnerId(String orderOwnerId) {
        this.orderOwnerId = orderOwnerId;
    }

    public int getOrderOwnerType() {
        return orderOwnerType;
    }

    public void setOrderOwnerType(int orderOwnerType) {
        this.orderOwnerType = orderOwnerType;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public String getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayType(String orderPayType) {
        this.orderPayType = orderPayType;
    }

    public float getOrderSmallChange() {
        return orderSmallChange;
    }

    public void setOrderSmallChange(float orderSmallChange) {
        this.orderSmallChange = orderSmallChange;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getOriginLatitude() {
        return originLatitude;
    }

    public void setOriginLatitude(int originLatitude) {
        this.originLatitude = originLatitude;
    }

    public int getOriginLongitude() {
        return originLongitude;
    }

    public void setOriginLongitude(int originLongitude) {
        this.originLongitude = originLongitude;
    }

    public float getPackageFixPrice() {
        return packageFixPrice;
    }

    public void setPackageFixPrice(float packageFixPrice) {
        this.packageFixPrice = packageFixPrice;
    }

    public float getPackageKm() {
        return packageKm;
    }

    public void setPackageKm(float packageKm) {
        this.packageKm = packageKm;
    }

    public float getPackageOutKmPrice() {
        return packageOutKmPrice;
    }

    public void setPackageOutKmPrice(float packageOutKmPrice) {
        this.packageOutKmPrice = packageOutKmPrice;
    }

    public int getPassengersNumber() {
        return passengersNumber;
    }

    public void setPassengersNumber(int passengersNumber) {
        this.passengersNumber = passengersNumber;
    }

    public float getRealPayTotal() {
        return realPayTotal;
    }

    public void setRealPayTotal(float realPayTotal) {
        this.realPayTotal = realPayTotal;
    }

    public String getSubmitCostTime() {
        return submitCostTime;
    }

    public void setSubmitCostTime(String submitCostTime) {
        this.submitCostTime = submitCostTime;
    }

    public String getWalletAccountId() {
        return walletAccountId;
    }

    public void setWalletAccountId(String walletAccountId) {
        this.walletAccountId = walletAccountId;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRealCostTotal() {
        return realCostTotal;
    }

    public void setRealCostTotal(String realCostTotal) {
        this.realCostTotal = realCostTotal;
    }

    public String getPassengerMessage() {
        return passengerMessage;
    }

    public void setPassengerMessage(String passengerMessage) {
        this.passengerMessage = passengerMessage;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getRealDistance() {
        return realDistance;
    }

    public void setRealDistance(String realDistance) {
        this.realDistance = realDistance;
    }

    public String getRealDurationTime() {
        return realDurationTime;
    }

    public void setRealDurationTime(String realDurationTime) {
        this.realDurationTime = realDurationTime;
    }

    public String getLongKm() {
        return longKm;
    }

    public void setLongKm(String longKm) {
        this.longKm = longKm;
    }

    /**
     * Leaves every String null and every number 0. Callers then fill the object through the
     * setters.
     */
    public HitchhikeOrder() {

    }

    /**
     * Returns 0 because no field is a file descriptor or another object needing special
     * marshalling flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence. flags is ignored. Strings use writeString, which
     * also encodes null; ints use writeInt; floats use boxed writeSerializable, except
     * carpoolingExpectCost.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hitchhikeOrderId);
        // orderNo goes second, not in declaration position. The reading constructor also reads it
        // second, and the two must stay paired.
        dest.writeString(this.orderNo);
        dest.writeString(this.alightingLocation);
        dest.writeInt(this.alightingLocationLatitude);
        dest.writeInt(this.alightingLocationLongitude);
        dest.writeString(this.alightingTime);
        dest.writeString(this.arriveBeginAddressTime);
        dest.writeString(this.boardingLocation);
        dest.writeInt(this.boardingLocationLatitude);
        dest.writeInt(this.boardingLocationLongitude);
        dest.writeString(this.boardingTime);
        dest.writeInt(this.canCarpool);
        dest.writeString(this.carBrand);
        dest.writeString(this.carColor);
        dest.writeString(this.chargeDesc);
        dest.writeInt(this.chargeType);
        dest.writeString(this.customerId);
        dest.writeString(this.earliestDepartureTime);
        dest.writeString(this.latestDepartureTime);
        dest.writeString(this.destination);
        dest.writeInt(this.destinationLatitude);
        dest.writeInt(this.destinationLongitude);
        // The float is autoboxed to Float and written as a serialized object. This costs more
        // bytes than writeFloat, but it is what the reader expects at this slot.
        dest.writeSerializable(this.discountRate);
        dest.writeString(this.driverId);
        dest.writeString(this.driverName);
        dest.writeString(this.driverNo);
        dest.writeString(this.driverPhone);
        dest.writeSerializable(this.expectCost);
        dest.writeSerializable(this.expectDistance);
        dest.writeInt(this.expectDurationTime);
        dest.writeInt(this.freeSeatNumber);
        dest.writeSerializable(this.gratitudeCost);
        // A raw float. It must match readFloat at the same slot in the constructor. Switching only
        // one side to the serializable form would misread this value and every field after it.
        dest.writeFloat(this.carpoolingExpectCost);
        dest.writeInt(this.isWithoutDelay);
        dest.writeString(this.joinCompanyId);
        dest.writeSerializable(this.longOutKmPrice);
        dest.writeString(this.orderAcceptedTime);
        dest.writeString(this.orderCreateTime);
        dest.writeString(this.orderOwnerId);
        dest.writeInt(this.orderOwnerType);
        dest.writeString(this.orderPayTime);
        dest.writeString(this.orderPayType);
        dest.writeSerializable(this.orderSmallChange);
        dest.writeString(this.orderState);
        dest.writeString(this.orderType);
        dest.writeString(this.origin);
        dest.writeInt(this.originLatitude);
        dest.writeInt(this.originLongitude);
        dest.writeSerializable(this.packageFixPrice);
        dest.writeSerializable(this.packageKm);
        dest.writeSerializable(this.packageOutKmPrice);
        dest.writeInt(this.passengersNumber);
        dest.writeSerializable(this.realPayTotal);
        dest.writeString(this.submitCostTime);
        dest.writeString(this.walletAccountId);
        // The trailing string fields. If a new field is appended after longKm here but read before
        // longKm in the constructor, longKm would receive the new field's value and the new field
        // would receive longKm's value.
        dest.writeString(this.customerPhone);
        dest.writeString(this.realCostTotal);
        dest.writeString(this.passengerMessage);
        dest.writeString(this.carNumber);
        dest.writeString(this.realDistance);
        dest.writeString(this.realDurationTime);
        dest.writeString(this.longKm);
    }

    /**
     * Rebuilds an order by reading the Parcel in the same sequence writeToParcel used. The Parcel
     * has no field names, only positions, so this list and the writer's list must match entry for
     * entry.
     */
    protected HitchhikeOrder(Parcel in) {
        this.hitchhikeOrderId = in.readString();
        this.orderNo = in.readString();
        this.alightingLocation = in.readString();
        this.alightingLocationLatitude = in.readInt();
        this.alightingLocationLongitude = in.readInt();
        this.alightingTime = in.readString();
        this.arriveBeginAddressTime = in.readString();
        this.boardingLocation = in.readString();
        this.boardingLocationLatitude = in.readInt();
        this.boardingLocationLongitude = in.readInt();
        this.boardingTime = in.readString();
        this.canCarpool = in.readInt();
        this.carBrand = in.readString();
        this.carColor = in.readString();
        this.chargeDesc = in.readString();
        this.chargeType = in.readInt();
        this.customerId = in.readString();
        this.earliestDepartureTime = in.readString();
        this.latestDepartureTime = in.readString();
        this.destination = in.readString();
        this.destinationLatitude = in.readInt();
        this.destinationLongitude = in.readInt();
        // readSerializable returns a Float, which is cast and then auto-unboxed. If the sequence
        // drifts so this slot holds other data, the read or the cast fails, or later fields shift.
        this.discountRate = (Float) in.readSerializable();
        this.driverId = in.readString();
        this.driverName = in.readString();
        this.driverNo = in.readString();
        this.driverPhone = in.readString();
        this.expectCost = (Float) in.readSerializable();
        this.expectDistance = (Float) in.readSerializable();
        this.expectDurationTime = in.readInt();
        this.freeSeatNumber = in.readInt();
        this.gratitudeCost = (Float) in.readSerializable();
        // The raw-float counterpart of writeFloat in writeToParcel.
        this.carpoolingExpectCost = in.readFloat();
        this.isWithoutDelay = in.readInt();
        this.joinCompanyId = in.readString();
        this.longOutKmPrice = (Float) in.readSerializable();
        this.orderAcceptedTime = in.readString();
        this.orderCreateTime = in.readString();
        this.orderOwnerId = in.readString();
        this.orderOwnerType = in.readInt();
        this.orderPayTime = in.readString();
        this.orderPayType = in.readString();
        this.orderSmallChange = (Float) in.readSerializable();
        this.orderState = in.readString();
        this.orderType = in.readString();
        this.origin = in.readString();
        this.originLatitude = in.readInt();
        this.originLongitude = in.readInt();
        this.packageFixPrice = (Float) in.readSerializable();
        this.packageKm = (Float) in.readSerializable();
        this.packageOutKmPrice = (Float) in.readSerializable();
        this.passengersNumber = in.readInt();
        this.realPayTotal = (Float) in.readSerializable();
        this.submitCostTime = in.readString();
        this.walletAccountId = in.readString();
        this.customerPhone = in.readString();
        this.realCostTotal = in.readString();
        this.passengerMessage = in.readString();
        this.carNumber = in.readString();
        this.realDistance = in.readString();
        this.realDurationTime = in.readString();
        // The last value written is the last value read. Nothing in the parcel marks the end, so
        // extra or missing trailing fields are not detected.
        this.longKm = in.readString();
    }

    /**
     * The platform finds this public static field by name to unparcel HitchhikeOrder instances.
     * Renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<HitchhikeOrder> CREATOR = new Creator<HitchhikeOrder>() {
        @Override
        public HitchhikeOrder createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes this order's values from the
            // current read position of source.
            return new HitchhikeOrder(source);
        }

        @Override
        public HitchhikeOrder[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The platform fills the
            // slots when it unparcels typed arrays.
            return new HitchhikeOrder[size];
        }
    };
}
