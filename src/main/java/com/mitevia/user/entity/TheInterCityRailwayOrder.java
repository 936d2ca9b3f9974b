/*
 * Models intercity scheduled bus orders grouped by line: the outer object holds a list of groups,
 * each group pairs one Line with its Orders, and each Line carries its stations. Every nested
 * class is a non-static inner class, so creating one in code needs an enclosing instance, as in
 * outer.new Line(). List fields start as empty ArrayLists, so getters return a usable list until a
 * setter stores null. Field names match the keys in the sample records in the comments below.
 */
package com.mitevia.user.entity;

import java.util.ArrayList;
import java.util.List;

public class TheInterCityRailwayOrder {


    /**
     * Starts empty rather than null, so iterating it is fine on a freshly built object. The setter
     * stores the given list reference itself, so later changes to that list show through this
     * object.
     */
    private List<IntercityScheduledBusOrderList> intercityScheduledBusOrderList = new ArrayList<>();

    public List<IntercityScheduledBusOrderList> getIntercityScheduledBusOrderList() {
        return intercityScheduledBusOrderList;
    }

    public void setIntercityScheduledBusOrderList(List<IntercityScheduledBusOrderList> intercityScheduledBusOrderList) {
        this.intercityScheduledBusOrderList = intercityScheduledBusOrderList;
    }

    /**
     * One group: a line and the orders that belong to it. Despite the List suffix, each instance
     * is a single group, and the outer list holds many of them.
     */
    public class IntercityScheduledBusOrderList {
        /**
         * Has no default value, so getLine returns null until setLine runs, unlike orders, which
         * starts as an empty list.
         */
        private Line line;
        private List<Order> orders = new ArrayList<>();

        public Line getLine() {
            return line;
        }

        public void setLine(Line line) {
            this.line = line;
        }

        /**
         * Returns the live list, not a copy, so adding to it changes this group's orders.
         */
        public List<Order> getOrders() {
            return orders;
        }

        public void setOrders(List<Order> orders) {
            this.orders = orders;
        }
    }

    /**
     * Route data of one line: endpoints with names and coordinates, schedule times, distance,
     * contact details, a state code and the station list.
     */
    public class Line {

        /**
         * intercityId : 1811251732042W47I6
         * intercityName : 新开线
         * arrivalTime : 09:00:00
         * beginAddressLatitude : 26.99545
         * beginAddressLongitude : 106.632678
         * createTime : 2018-11-25 17:32:04
         * departureTime : 08:00:00
         * endAddress : 贵阳北站
         * endAddressLatitude : 26.71902
         * endAddressLongitude : 106.712692
         * intercityStationList : [{"intercityStationId":"1811251733290111H11","intercityId":"1811251732042W47I6","intercityStationName":"站点1111","intercityStationLatitude":"23.497983","intercityStationLongitude":"243.293234","intercityStationSequence":"2"}]
         * mileage : 10
         * state : 1
         */

        private String intercityId;
        private String intercityName;
        /**
         * Schedule times are plain text in the hour:minute:second form shown in the sample, so
         * comparing them or computing durations needs parsing first.
         */
        private String arrivalTime;
        private String beginAddress;
        /**
         * Line coordinates are doubles, unlike station coordinates in IntercityStationList, which
         * are strings.
         */
        private double beginAddressLatitude;
        private double beginAddressLongitude;
        /**
         * createTime is text holding date and time together, as in the sample; it is not parsed
         * here.
         */
        private String createTime;
        private String departureTime;
        private String endAddress;
        private double endAddressLatitude;
        private double endAddressLongitude;
        /**
         * Distance is a whole number here; the sample gives 10.
         */
        private int mileage;
        /**
         * personInCharge, phone and beginAddress have no keys in the sample record above, so they
         * remain null whenever they are not supplied.
         */
        private String personInCharge;
        private String phone;
        /**
         * State is a bare int code, and this class defines no meanings for its values.
         */
        private int state;
        /**
         * Starts empty; stations keep the order in which they were stored, and their position
         * along the line is given separately by intercityStationSequence.
         */
        private List<IntercityStationList> intercityStationList = new ArrayList<>();

        public String getIntercityId() {
            return intercityId;
        }

        public void setIntercityId(String intercityId) {
            this.intercityId = intercityId;
        }

        public String getIntercityName() {
            return intercityName;
        }

        public void setIntercityName(String intercityName) {
            this.intercityName = intercityName;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getBeginAddress() {
            return beginAddress;
        }

        public void setBeginAddress(String beginAddress) {
            this.beginAddress = beginAddress;
        }

        public double getBeginAddressLatitude() {
            return beginAddressLatitude;
        }

        public void setBeginAddressLatitude(double beginAddressLatitude) {
            this.beginAddressLatitude = beginAddressLatitude;
        }

        public double getBeginAddressLongitude() {
            return beginAddressLongitude;
        }

        public void setBeginAddressLongitude(double beginAddressLongitude) {
            this.beginAddressLongitude = beginAddressLongitude;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public double getEndAddressLatitude() {
            return endAddressLatitude;
        }

        public void setEndAddressLatitude(double endAddressLatitude) {
            this.endAddressLatitude = endAddressLatitude;
        }

        public double getEndAddressLongitude() {
            return endAddressLongitude;
        }

        public void setEndAddressLongitude(double endAddressLongitude) {
            this.endAddressLongitude = endAddressLongitude;
        }

        public int getMileage() {
            return mileage;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public String getPersonInCharge() {
            return personInCharge;
        }

        public void setPersonInCharge(String personInCharge) {
            this.personInCharge = personInCharge;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Returns the stored list itself, so adding stations through it changes this line.
         */
        public List<IntercityStationList> getIntercityStationList() {
            return intercityStationList;
        }

        /**
         * Stores the given reference as is, replacing the empty default; passing null makes
         * getIntercityStationList return null.
         */
        public void setIntercityStationList(List<IntercityStationList> intercityStationList) {
            this.intercityStationList = intercityStationList;
        }

        /**
         * One stop of a line. Its intercityId holds a line id, which in the samples equals the
         * owning line's intercityId, though nothing here enforces that.
         */
        public class IntercityStationList {
            /**
             * intercityStationId : 1811251733290111H11
             * intercityId : 1811251732042W47I6
             * intercityStationName : 站点1111
             * intercityStationLatitude : 23.497983
             * intercityStationLongitude : 243.293234
             * intercityStationSequence : 2
             */

            private String intercityStationId;
            private String intercityId;
            private String intercityStationName;
            /**
             * Coordinates are strings here, so they must be parsed, for example with
             * Double.parseDouble, before use in a map or distance calculation. A blank or
             * malformed value throws NumberFormatException at that point.
             */
            private String intercityStationLatitude;
            private String intercityStationLongitude;
            /**
             * Sequence is text, and sorting stations by it as strings puts "10" before "2", so
             * parse it to a number to get route order.
             */
            private String intercityStationSequence;

            public String getIntercityStationId() {
                return intercityStationId;
            }

            public void setIntercityStationId(String intercityStationId) {
                this.intercityStationId = intercityStationId;
            }

            public String getIntercityId() {
                return intercityId;
            }

            public void setIntercityId(String intercityId) {
                this.intercityId = intercityId;
            }

            public String getIntercityStationName() {
                return intercityStationName;
            }

            public void setIntercityStationName(String intercityStationName) {
                this.intercityStationName = intercityStationName;
            }

            public String getIntercityStationLatitude() {
                return intercityStationLatitude;
            }

            public void setIntercityStationLatitude(String intercityStationLatitude) {
                this.intercityStationLatitude = intercityStationLatitude;
            }

            public String getIntercityStationLongitude() {
                return intercityStationLongitude;
            }

            public void setIntercityStationLongitude(String intercityStationLongitude) {
                this.intercityStationLongitude = intercityStationLongitude;
            }

            public String getIntercityStationSequence() {
                return intercityStationSequence;
            }

            public void setIntercityStationSequence(String intercityStationSequence) {
                this.intercityStationSequence = intercityStationSequence;
            }
        }
    }


    /**
     * One scheduled bus order: times, state, cost, passenger counts, reservation flag, vehicle and
     * driver details, endpoints and the line it runs on.
     */
    public class Order {

        /**
         * intercityScheduledBusOrderId : 1812201139037Y7S0B
         * departureTime : 09:00:00
         * arrivalTime : 10:00:00
         * orderState : 11
         * orderCost : 10.0
         * maxPassengerNumber : 5
         * realPassengerNumber : 4
         * createTime : 2018-12-20 15:41:49
         * type : 99
         * isReservation : 1
         * oilPrice : 5.0
         * beginAddressLongitude : 27.065738
         * beginAddressLatitude : 106.891207
         * endAddressLongitude : 26.555403
         * endAddressLatitude : 106.724391
         * mileage : 10
         * driverId : 18113021215130630HSW
         * intercityName : 包月线路
         */

        private String intercityScheduledBusOrderId;
        private String departureTime;
        private String arrivalTime;
        /**
         * orderState is a string while type, isReservation and intercityType are ints, so state
         * checks compare text (for example "11" in the sample), not numbers.
         */
        private String orderState;
        /**
         * Cost and oil price are floats, and float cannot hold every decimal exactly, so sums of
         * many costs may show small rounding differences.
         */
        private float orderCost;
        /**
         * Nothing here keeps realPassengerNumber at or below maxPassengerNumber; both setters
         * accept any int.
         */
        private int maxPassengerNumber;
        private int realPassengerNumber;
        private String createTime;
        private int type;
        /**
         * isReservation is an int rather than a boolean; the sample holds 1.
         */
        private int isReservation;
        /**
         * carNumber, driverName, beginAddress, endAddress, phone, personInCharge, intercityId and
         * intercityType have no keys in the sample record above, and they keep Java defaults (null
         * or 0) unless set.
         */
        private String carNumber;
        private float oilPrice;
        private String driverName;
        private String beginAddress;
        /**
         * Order declares longitude before latitude, the reverse of Line, so read each value
         * through its named getter when copying between the two.
         */
        private double beginAddressLongitude;
        private double beginAddressLatitude;
        private String endAddress;
        private double endAddressLongitude;
        private double endAddressLatitude;
        private int mileage;
        private String driverId;
        private String phone;
        private String personInCharge;
        private String intercityName;
        private String intercityId;
        /**
         * intercityType is separate from type; both are bare int codes, and this class defines no
         * meanings for their values.
         */
        private int intercityType;

        public String getIntercityScheduledBusOrderId() {
            return intercityScheduledBusOrderId;
        }

        public void setIntercityScheduledBusOrderId(String intercityScheduledBusOrderId) {
            this.intercityScheduledBusOrderId = intercityScheduledBusOrderId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * Returns the state text; compare it with equals, not ==, since string identity is not
         * guaranteed.
         */
        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public float getOrderCost() {
            return orderCost;
        }

        /**
         * Accepts any float, including negative values, and applies no rounding to cents.
         */
        public void setOrderCost(float orderCost) {
            this.orderCost = orderCost;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public int getMaxPassengerNumber() {
            return maxPassengerNumber;
        }

        public void setMaxPassengerNumber(int maxPassengerNumber) {
            this.maxPassengerNumber = maxPassengerNumber;
        }

        public int getRealPassengerNumber() {
            return realPassengerNumber;
        }

        public void setRealPassengerNumber(int realPassengerNumber) {
            this.realPassengerNumber = realPassengerNumber;
        }

        public float getOilPrice() {
            return oilPrice;
        }

        public void setOilPrice(float oilPrice) {
            this.oilPrice = oilPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBeginAddress() {
            return beginAddress;
        }

        public void setBeginAddress(String beginAddress) {
            this.beginAddress = beginAddress;
        }

        public double getBeginAddressLongitude() {
            return beginAddressLongitude;
        }

        public void setBeginAddressLongitude(double beginAddressLongitude) {
            this.beginAddressLongitude = beginAddressLongitude;
        }

        public double getBeginAddressLatitude() {
            return beginAddressLatitude;
        }

        public void setBeginAddressLatitude(double beginAddressLatitude) {
            this.beginAddressLatitude = beginAddressLatitude;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public double getEndAddressLongitude() {
            return endAddressLongitude;
        }

        public void setEndAddressLongitude(double endAddressLongitude) {
            this.endAddressLongitude = endAddressLongitude;
        }

        public double getEndAddressLatitude() {
            return endAddressLatitude;
        }

        public void setEndAddressLatitude(double endAddressLatitude) {
            this.endAddressLatitude = endAddressLatitude;
        }

        public int getMileage() {
            return mileage;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getIntercityName() {
            return intercityName;
        }

        public void setIntercityName(String intercityName) {
            this.intercityName = intercityName;
        }

        public String getPersonInCharge() {
            return personInCharge;
        }

        public void setPersonInCharge(String personInCharge) {
            this.personInCharge = personInCharge;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getIntercityId() {
            return intercityId;
        }

        public void setIntercityId(String intercityId) {
            this.intercityId = intercityId;
        }

        /**
         * Returns the int type code as stored. It is 0 when never set, which a caller cannot tell
         * apart from a stored 0.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIntercityType() {
            return intercityType;
        }

        public void setIntercityType(int intercityType) {
            this.intercityType = intercityType;
        }

        public int getIsReservation() {
            return isReservation;
        }

        public void setIsReservation(int isReservation) {
            this.isReservation = isReservation;
        }
    }


}
