/*
 * Holds the server's endpoint addresses as string constants and builds GET-style query URLs from a
 * parameter map. Each endpoint constant is baseUrl plus a fixed path, so the host is set in one
 * place; imageUrl is a separate host. getParams joins a base, a path and the output of the private
 * urlEncode helper, which walks the map once and emits key=value pairs. The class holds only these
 * constants, and its private constructor keeps it from being instantiated.
 */
package com.mitevia.user.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class Api {
	
	private Api() {}

	/**
	 * 参数转换成UrlEncode
	 *
	 * @param params 参数列表
	 * @return 编码后的参数串
	 */
	private static String urlEncode(Map<String, ?> params) {
		// Each entry becomes key=value&, and only the value is URL-encoded as UTF-8. The key is
		// appended raw, so keys must already be URL-safe.
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, ?> entry : params.entrySet()) {
			try {
				// Appending "" turns any value into a String, so a null value is sent as the text
				// null. URLEncoder writes a space as +, so for name "a b" then id 7 the output is
				// name=a+b&id=7&.
				sb.append(entry.getKey()).append("=")
						.append(URLEncoder.encode(entry.getValue() + "", "UTF-8")).append("&");
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is a charset every Java platform must support, so this branch is not
				// expected to run. If it did, the key and = already appended would stay in the
				// string with no value after them.
				e.printStackTrace();
			}
		}
		// The & after the last pair is kept, and an empty map gives an empty string.
		return sb.toString();
	}
	/**
	 * 获取整个url
	 * @param baseUrl 基本url
	 * @param url 自己的url
	 * @param params 参数列表
	 * @return 整个url
	 */
	public static String getParams(String baseUrl,String url,Map<String,String> params){
        // params must not be null, because urlEncode calls entrySet on it directly. The pairs come
        // out in the map's own iteration order, so a HashMap gives no fixed order.
        String paramsString =  urlEncode(params);
		// The ? is added even when there are no parameters, so "/a.json" with an empty map ends in
		// /a.json?. No / is put between baseUrl and url, so url needs its own leading slash, as
		// the constant paths below have.
		return  baseUrl + url + "?" + paramsString;
	}
	// 请求的基本域名地址
	public final static String baseUrl="https://api.example";
	
	/**
	 * 图片的基本地址
	 */
	public final static String imageUrl="https://img.example";
	/**
	 * Every endpoint below is baseUrl joined to a literal path. That makes each one a Java
	 * constant expression, whose value is copied into each class that reads it, so changing the
	 * host needs those classes rebuilt as well.
	 */
	public final static String commutingBusStationDistanceDetailWithId = baseUrl + "/commuterCar/c_getDistance.json";
	public final static String commutingBusOrderDetailWithId = baseUrl + "/commuterCar/c_getScheduledOrderDetil.json";

	/**
	 * 客户获取短信验证码
	 */
	public final static String customerGetSmsValidateCode=baseUrl + "/login/semiLogin/c_getSmsValidateCode.json";
	
	/**
	 * Counterpart of collectionDriver: both sit under /customerStoreDriver, with c_store storing a
	 * driver and c_deleteStore removing one.
	 */
	public final static String cancelCollectionDriver = baseUrl + "/customerStoreDriver/c_deleteStore.json";
	/**
	 * 客户使用手机号码和短信验证登陆
	 */
	public final static String customerLoginByCustomerPhoneAndSmsValidateCode=baseUrl + "/login/semiLogin/c_login.json";
	public final static String customerInfo=baseUrl + "/customer/c_getCustomerInfo.json";
	public final static String customerWalletBalanceAction = baseUrl + "/walletAccount/c_getWalletInfo.json";
	/**
	 * 获取账户列表
     */
	public final static String walletAccountList=baseUrl + "/walletAccount/c_getWalletList.json";
	/**
	 * 获取账户支出记录
     */
	public final static String walletExpenseRecordAction=baseUrl + "/walletAccountDeal/c_getWalletDealList.json";
	/**
	 * 支付宝预充值
     */
	public final static String customerPrePayWalletAction=baseUrl + "/pay/c_aliPay.json";
	/**
	 * 微信预充值
     */
	public final static String PreInsteadPayWalletWebChat=baseUrl + "/pay/c_wechatPay.json";
	/**
	 * 钱包支付订单
	 */
	public final static String customerWalletPayOrderAction = baseUrl + "/orderPay/c_orderWalletPay.json";
	/**
	 * Paths with the ghl_ prefix form their own group, separate from the unprefixed orderService,
	 * waitDispatchOrder and cancelOrder paths. For example, cancelOrderAction uses
	 * /ghl_cancelOrder, while dispatchOrder uses /waitDispatchOrder.
	 */
	public final static String preCancelOrderAction = baseUrl + "/ghl_orderService/c_preCancelOrder.json";
	public final static String unCommeleteCarPoolOrder = baseUrl + "/rideCar/c_findOrderByCustomerId.json";
	public final static String cancelCarPoolOrder = baseUrl + "/rideCar/c_passengersCancelOrder.json";
	public final static String findOneDriverById = baseUrl + "/ghl_orderService/c_getDriverRangeForBeginAddressDistanceAndDuration.json";
	public final static String findDriversCompared = baseUrl + "/redisDriverPosition/c_getNearDriverPositionList.json";
	/**
	 * Commuter bus paths sit under /commuterCar and intercity paths under /intercity, and the
	 * intercity action names end in Yi.
	 */
	public final static String getCommutingBusMessageUrl = baseUrl + "/commuterCar/c_getRouteAndRouteOrderList.json";
	public final static String getDistanceWithDriverUrl = baseUrl + "/commuterCar/c_getDistanceDriverPosition.json";
	public final static String getTheInterCityRailwaysMessageUrl = baseUrl + "/intercity/c_getRouteAndRouteOrderYiList.json";
	/**
	 * 实例化预付款计费订单到服务器
     */
	public final static String submitOrder = baseUrl + "/ghl_waitDispatchOrder/c_saveOrder.json";
	/**
	 * 拼车下单
     */
	public final static String carPoolPublishOrder = baseUrl + "/rideCar/c_saveOrder.json";
	/**
	 * Expected cost comes from three separate endpoints by order type: this one,
	 * getCarPoolExpectCost under /rideCar, and getTourExpectCost for tour charters.
	 */
	public final static String getExpectCost = baseUrl + "/ghl_waitDispatchOrder/c_getExpectCost.json";
	/**
	 * 查询拼车期望花费
	 */
	public final static String getCarPoolExpectCost = baseUrl + "/rideCar/c_getExpectCost.json";
	public final static String tourSubmitOrder = baseUrl + "/ghl_waitDispatchOrder/c_saveTourCharterOrder.json";
	/**
	 * 拼车顺路车
	 */
	public final static String unNearCarPoolOrder = baseUrl + "/rideCar/c_customerGetNearOrderList.json";
	/**
	 * 确认拼车
	 */
	public final static String confirmTravelTogether = baseUrl + "/rideCar/c_passengerAddOrder.json";
	/**
	 * Has the same path as NoticeInfoUrl, and deleteMessageAction has the same path as
	 * DeleteNoticeUrl, so either name reaches the same endpoint.
	 */
	public final static String messageCenterAction = baseUrl + "/notice/c_getNoticeList.json";
	public final static String deleteMessageAction = baseUrl + "/notice/c_deleteNotice.json";
	public final static String getBookingCarDetail = baseUrl + "/passengerOrder/c_getPassengerOrderDetails.json";
	/**
	 * Pays an order by Alipay, and PayOrderWebChat pays one by WeChat. These mirror the wallet
	 * top-up endpoints customerPrePayWalletAction and PreInsteadPayWalletWebChat, which use
	 * different paths.
	 */
	public final static String customerPrePayOrderAction = baseUrl + "/pay/c_aliPayOrder.json";
	public final static String PayOrderWebChat = baseUrl + "/pay/c_wechatPayOrder.json";

	public final static String getBillByMoney = baseUrl + "/bill/c_billByMoney.json";
	public final static String getBillByJourney = baseUrl + "/bill/c_billByOrders.json";
	public final static String getAvailableBillAmount = baseUrl + "/bill/c_avaliableBillAmount.json";
	/**
	 * getUsableCouponList and getCanUseCouponList point at different paths, c_usableCouponList and
	 * c_useableCouponList, so they are distinct endpoints despite the similar names.
	 */
	public final static String getUsableCouponList = baseUrl + "/coupon/c_usableCouponList.json";
	public final static String getCanUseCouponList = baseUrl + "/coupon/c_useableCouponList.json";
	public final static String getUsableCouponListByOrderId = baseUrl + "/coupon/c_usableCouponListByOrderId.json";
	public final static String getNotCanUseCouponList = baseUrl + "/coupon/c_unuseableCouponList.json";
	public final static String invoiceInfoListAction = baseUrl + "/billSetting/c_list.json";
	public final static String addInvoiceInfoAction = baseUrl + "/billSetting/c_save.json";
	public final static String getBillOrderList = baseUrl + "/bill/c_billOrderList.json";
	public final static String getHistoryBillList = baseUrl + "/bill/c_list.json";
	public final static String getServiceCarInfo = baseUrl + "/carType/c_getCarTypeList.json";
	public final static String bookingCarToServerAction = baseUrl + "/passengerOrder/c_savePassengerOrder.json";
	public final static String toBookingCommutingBusUrl = baseUrl + "/commuterCar/c_myOnCar.json";
	public final static String toBookingCommutingInterRailWayUrl = baseUrl + "/intercity/c_myOnCarYi.json";
	public final static String dispatchOrder = baseUrl + "/waitDispatchOrder/c_callCar.json";
	public final static String cancelOrderAction = baseUrl + "/ghl_cancelOrder/c_cancelOrder.json";
	public final static String evaluationAction = baseUrl + "/orderComment/c_save.json";
	public final static String bookingCarOrlerList = baseUrl + "/passengerOrder/c_getPassengerOrderList.json";
	public final static String carTypeMessageAction = baseUrl + "/carModels/c_getCarModelsList.json";
	public final static String carBrandMessageAction = baseUrl + "/carBrand/c_getCarBrandList.json";
	public final static String exchangeCodeAction = baseUrl + "/exchangeCode/c_exchange.json";
	public final static String exchangeHistoryListAction = baseUrl + "/exchangeCode/c_exchangeList.json";
	public final static String getServiceOrderList = baseUrl + "/orderService/c_getServiceOrderList.json";
	public final static String getSeatIntervalTypeMes = baseUrl + "/seatIntervalType/c_getSeatIntervalTypeList.json";
	public final static String getCommutingBusTimeUrl = baseUrl + "/commuterCar/c_getScheduledTime.json";
	public final static String collectionDriver = baseUrl + "/customerStoreDriver/c_store.json";
	public final static String getCollectionDriverList = baseUrl + "/customerStoreDriver/c_getCustomerStoreDriverListPage.json";
	/**
	 * History orders live under /finishOrder, while open ones use orderService paths such as
	 * unCompleteOrderDetail.
	 */
	public final static String finishOrder = baseUrl + "/finishOrder/c_getHistoryOrderList.json";
	public final static String orderDetail = baseUrl + "/finishOrder/c_getHistoryOrderDetail.json";
	public final static String getOrderDetailWithOrderId = baseUrl + "/rideCar/c_getOrderByOrderId.json";
	public final static String unCompleteOrderDetail = baseUrl + "/orderService/c_orderDetail.json";

    /**
     * Unlike the rest, this names a .jpg resource on the API host rather than on imageUrl.
     */
    public final static String advertisementAction = baseUrl + "/res/advertisement.jpg";

	public final static String addEmergencyContactPhone = baseUrl + "/customer/c_addEmergencyContactPhone.json";
	/**
	 * 计费员或者维护人员
	 */
	public final static String chargeProtocol = baseUrl + "/mobile/chargeProtocol.jsp";
	/**
	 * 使用说明
	 */
	public final static String problem = baseUrl + "/mobile/problem.jsp";
	/**
	 * 用户须知
	 */
	public final static String userItem = baseUrl + "/mobile/userItem.jsp";
	public final static String updateCustomerInfo = baseUrl + "/customer/c_updateCustomerInfo.json";
	public final static String getHistoryPassenger = baseUrl + "/finishOrder/c_getHistoryPassenger.json";
	public final static String getHistoryFlightNumber = baseUrl + "/finishOrder/c_getHistoryFlightNumber.json";
	public final static String getWaitPayOrderList = baseUrl + "/waitPayOrder/c_getWaitPayOrderList.json";
	public final static String getWaitPayOrderDetail = baseUrl + "/waitPayOrder/c_getWaitPayOrderDetail.json";
	public final static String addThankFreeCost = baseUrl + "/rideCar/c_addGratitudeCost.json";
	public final static String verificationPromoCode = baseUrl + "/login/semiLogin/c_getGeneralizationCode.json";
	public final static String ShareInfoURL = baseUrl + "/customerPrivateCode/c_customerPrivateCode.json";
    public final static String NoticeInfoUrl = baseUrl + "/notice/c_getNoticeList.json";
    public final static String DeleteNoticeUrl = baseUrl + "/notice/c_deleteNotice.json";
    public final static String checkUpdateUrl = baseUrl + "/appVersionInfo/checkUpdate.json";
    /**
     * These cancel the intercity and commuter bus bookings made through
     * toBookingCommutingInterRailWayUrl and toBookingCommutingBusUrl.
     */
    public final static String toCancelCommutingInterRailWayUrl=baseUrl + "/intercity/c_passengerCancelReservationYi.json";
	public final static String toCancelCommutingBusUrl=baseUrl + "/commuterCar/c_passengerCancelReservation.json";
	/**
	 * Carpool trip steps under /rideCar: a passenger confirms arrival here and boarding through
	 * carPoolBoarded.
	 */
	public final static String carPoolArriveDestination=baseUrl + "/rideCar/c_passengersConfirmArrival.json";
	public final static String carPoolBoarded=baseUrl + "/rideCar/c_passengersConfirmOnCar.json";
	public final static String toApplyForCommutingBus=baseUrl + "/commuterCar/c_applicationCommuterCustomer.json";
	/**
	 * 请求重新登陆返回的错误码
	 */
	public static final String reLoginErrorCode="err01021";
	/**
	 * Three more codes in the same re-login group as reLoginErrorCode. They are plain strings, so
	 * a check against them has to match the full code text.
	 */
	public static final String reLoginErrorCode02="err01010";
	public static final String reLoginErrorCode03="err01019";
	public static final String reLoginErrorCode04="err01020";
	/**
	 * Waiting-for-dispatch list and detail, in the same /ghl_waitDispatchOrder group as
	 * submitOrder, getExpectCost and getTourExpectCost.
	 */
	public static final String getWaitSendOrderList = baseUrl + "/ghl_waitDispatchOrder/c_getWaitDispatchList.json";
	public static final String getWaitSendOrderDetail = baseUrl + "/ghl_waitDispatchOrder/c_getWaitDispatchOrderDetails.json";
	public static final String getTourExpectCost = baseUrl + "/ghl_waitDispatchOrder/c_getTourCharteredExpectCost.json";
	/**
	 * Count of service orders, under /ghl_orderService alongside preCancelOrderAction and
	 * findOneDriverById.
	 */
	public static final String uncompletedOrderCount = baseUrl + "/ghl_orderService/c_getServiceOrderCount.json";
}
