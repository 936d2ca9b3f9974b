/*
 * Wraps each backend request the rider app makes in a static method that builds an xUtils
 * RequestParams POST, usually with the login session string as a cookie header, and hands the
 * String response to an anonymous CommonCallback. Most callbacks parse the JSON with Gson into a
 * QueryResult of the expected payload and route it to a presenter. Success callbacks receive the
 * payload. Failure callbacks receive nothing, an exception code or an exception message, and a
 * code matching one of four Api relogin codes also triggers onReLogin. Transport errors usually go
 * to onRequestError, while onRequestStart and onRequestFinish bracket the request. The login
 * method empties the shared xUtils cookie store, reads back the cookies the server set and passes
 * them on as the string later calls send as cookieInfo, while booking, car-model and commuter-bus
 * methods hand raw JSON to their presenters.
 */
package com.mitevia.user.net;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.mitevia.user.activities.BaseActivity;
import com.mitevia.user.entity.AppVersionInfo;
import com.mitevia.user.entity.AroundCarInfo;
import com.mitevia.user.entity.CancelOrderReasonInfo;
import com.mitevia.user.entity.CarTypeInfo;
import com.mitevia.user.entity.ContactsInfo;
import com.mitevia.user.entity.CouponInfo;
import com.mitevia.user.entity.CustomerInfo;
import com.mitevia.user.entity.DriverPositionInfo;
import com.mitevia.user.entity.ExchangeCodeInfo;
import com.mitevia.user.entity.GetPreParIdInfo;
import com.mitevia.user.entity.HitchhikeOrder;
import com.mitevia.user.entity.InvoiceHistoryInfo;
import com.mitevia.user.entity.InvoiceInfo;
import com.mitevia.user.entity.OrderDetailInfo;
import com.mitevia.user.entity.OtherInfo;
import com.mitevia.user.entity.QueryResult;
import com.mitevia.user.entity.SeatIntervalTypeInfo;
import com.mitevia.user.entity.WalletAccount;
import com.mitevia.user.entity.WalletRecordInfo;
import com.mitevia.user.presenter.AddInvoiceInfoPresenter;
import com.mitevia.user.presenter.AdvertisementPresenter;
import com.mitevia.user.presenter.AliPrePayPresenter;
import com.mitevia.user.presenter.ApplyToTravelTogetherPresenter;
import com.mitevia.user.presenter.AvaliableBillAmountPresenter;
import com.mitevia.user.presenter.BillByJourneyPresenter;
import com.mitevia.user.presenter.BillByMoneyOrJourneyPresenter;
import com.mitevia.user.presenter.BookingCarPresenter;
import com.mitevia.user.presenter.BookingOrderDetailPresenter;
import com.mitevia.user.presenter.CancelCollectionDriverPresenter;
import com.mitevia.user.presenter.CancelOrderPresenter;
import com.mitevia.user.presenter.CheckUpdatePresenter;
import com.mitevia.user.presenter.CollectionDriverListPresenter;
import com.mitevia.user.presenter.CollectionDriverPresenter;
import com.mitevia.user.presenter.CommutingBusMessagePresenter;
import com.mitevia.user.presenter.CommutingBusOrderPresenter;
import com.mitevia.user.presenter.CouponListPresenter;
import com.mitevia.user.presenter.CustomerInfoPresenter;
import com.mitevia.user.presenter.DeleteMessagePresenter;
import com.mitevia.user.presenter.DispatchOrderPresenter;
import com.mitevia.user.presenter.EvaluationPresenter;
import com.mitevia.user.presenter.ExchangeCodePresenter;
import com.mitevia.user.presenter.ExchangeHistoryListPresenter;
import com.mitevia.user.presenter.ExpectCostPresenter;
import com.mitevia.user.presenter.FindDriverByIdPresenter;
import com.mitevia.user.presenter.FindDriversComparedPresenter;
import com.mitevia.user.presenter.HistoryBillListPresenter;
import com.mitevia.user.presenter.HistoryOrderDetailPresenter;
import com.mitevia.user.presenter.HistoryOrderPresenter;
import com.mitevia.user.presenter.HistoryPassengerPresenter;
import com.mitevia.user.presenter.HistoryPlaneNumberPresenter;
import com.mitevia.user.presenter.InvoiceInfoListPresenter;
import com.mitevia.user.presenter.LoginPresenter;
import com.mitevia.user.presenter.PreCancelOrderPresenter;
import com.mitevia.user.presenter.PublishCarPoolOrderPresenter;
import com.mitevia.user.presenter.SeatIntervalTypePresenter;
import com.mitevia.user.presenter.ServiceCarInfoPresenter;
import com.mitevia.user.presenter.SubmitOrderPresenter;
import com.mitevia.user.presenter.UnCompleteOrderDetailPresenter;
import com.mitevia.user.presenter.UnCompletedOrderPresenter;
import com.mitevia.user.presenter.UncompletedOrderCountPresenter;
import com.mitevia.user.presenter.UpdateCustomerInfoPresenter;
import com.mitevia.user.presenter.UsableCouponListByOrderIdPresenter;
import com.mitevia.user.presenter.UsableCouponListPresenter;
import com.mitevia.user.presenter.ValidateCodePresenter;
import com.mitevia.user.presenter.VerificationPromoCode;
import com.mitevia.user.presenter.WaitPayOrderListPresenter;
import com.mitevia.user.presenter.WalletAccountPresenter;
import com.mitevia.user.presenter.WalletBalancePresenter;
import com.mitevia.user.presenter.WalletPayOrderPresenter;
import com.mitevia.user.presenter.WalletRechargeSpendRecordPresenter;
import com.mitevia.user.presenter.WeChatPrePayPresenter;
import com.mitevia.user.utils.LogUtil;
import com.mitevia.user.views.ImageCycleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;
import org.xutils.x;

/**
 * Holds no instance state. Each static method builds its own RequestParams and callback object, so
 * calls are independent and may run at the same time. The only shared state they touch is the
 * cookie store xUtils keeps for the whole process, and the login and promo-code methods empty that
 * store before posting. Nothing here queues or orders requests, so a caller that starts two
 * requests on one presenter can get their callbacks in either order.
 */
public class ApiService {
    private static final String TAG = ApiService.class.getSimpleName();

    /**
     * Fetches the cancel reasons for one order, sending orderId, orderState and orderType as form
     * fields. On a successful response the presenter gets the CancelOrderReasonInfo wrapper
     * holding its list of CancelOrderReason items. A failed response calls onPreCancelOrderFailure
     * and may also call onReLogin. Transport failures call onRequestError and log the exception,
     * and onRequestStart and onRequestFinish bracket the whole exchange.
     */
    public static void getPreCancelOrderAction(String cookieInfo, String orderId,String orderState,String orderType,
            final PreCancelOrderPresenter presenter) {
        RequestParams param = new RequestParams("https://ride-api.example/ghl_orderService/c_preCancelOrder.json");
        // The session string goes out verbatim as the cookie header. Nothing here checks it, so an
        // empty or expired value is only noticed through the exception code the server sends back
        // and the relogin check further down.
        param.addHeader("cookie", cookieInfo);
        param.addBodyParameter("orderId",orderId);
        param.addBodyParameter("orderState",orderState);
        param.addBodyParameter("orderType",orderType);

        // Logs the assembled parameters, order id included, at verbose level before anything is
        // sent.
        Log.v("getPreCancelOrderAction", "param==" + param.toString());
        // Runs on the caller's thread before post is called, so the presenter's start state is
        // always set before any callback of this request can arrive.
        presenter.onRequestStart();
        // post returns at once and the request runs asynchronously. The callback methods below
        // fire later, and because the returned Cancelable is dropped, callers of this method have
        // no handle with which to cancel it.
        x.http().post(param, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("getPreCancelOrderAction", "getPreCancelOrderAction==" + json);
                // The anonymous TypeToken subclass keeps the full nested generic type at runtime,
                // so Gson builds real CancelOrderReason objects inside the list. Passing a plain
                // Class would lose the inner type arguments and leave the list holding generic
                // maps.
                QueryResult<CancelOrderReasonInfo<List<CancelOrderReasonInfo.CancelOrderReason>>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<CancelOrderReasonInfo<List<CancelOrderReasonInfo.CancelOrderReason>>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onPreCancelOrderSuccess(result.getResult());
                }else{
                    // The failure callback runs before the relogin check, so the presenter can
                    // reset its state first. onReLogin then fires only when the exception code
                    // equals one of the four Api relogin codes, ignoring case. A null code matches
                    // none of them, because equalsIgnoreCase(null) returns false.
                    presenter.onPreCancelOrderFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            // Covers network and HTTP failures. xUtils also reports here an exception thrown from
            // onSuccess, with isOnCallback set to true, so a Gson parse failure in the success
            // handler also ends in onRequestError.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
                Log.v("getPreCancelOrderAction", "onError==" + ex.toString());
            }

            // Left empty. A cancelled request still reaches onFinished, which is where the
            // presenter's loading state is closed.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            // xUtils calls onFinished after success, error or cancellation, so onRequestFinish
            // balances the earlier onRequestStart on each of those paths.
            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    /**
     * Cancels one order with the user's reason. The reason is sent under the form key
     * orderReturnReson, which must keep that spelling to match what the request sends today. The
     * String payload of the response is discarded, and the presenter only learns whether the
     * cancel succeeded, failed or could not be sent.
     */
    public static void getCoustomerCancelOrderAction(String cookieInfo, String orderId, String desc,final CancelOrderPresenter presenter){
        RequestParams param = new RequestParams("https://ride-api.example/ghl_cancelOrder/c_cancelOrder.json");
        param.addHeader("cookie", cookieInfo);
        param.addBodyParameter("orderId",orderId);
        param.addBodyParameter("orderReturnReson",desc);
        presenter.onRequestStart();
        x.http().post(param, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // The payload is typed as String only so isSuccess and the exception code can be
                // read. No part of it is forwarded.
                QueryResult<String> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<String>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onCancelOrderSuccess();
                }else{
                    // A failed cancel reports no code to the presenter. The code is used only in
                    // the relogin comparison that follows.
                    presenter.onCancelOrderFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Unlike getPreCancelOrderAction, nothing is logged here. The presenter alone
                // learns of the transport failure, and the exception itself is not passed on.
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    /*
    获取历史乘车人
     */
    public static void getHistoryPassengerAction(String cookieInfo, String customerId, final HistoryPassengerPresenter presenter) {
        // Loads the passengers the customer has ridden with before, keyed by customerId, and
        // delivers them as a list of ContactsInfo in the order the server sends. If a successful
        // response has no result field, Gson leaves it null and the presenter receives null rather
        // than an empty list.
        RequestParams params = new RequestParams("https://ride-api.example/finishOrder/c_getHistoryPassenger.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // The TypeToken keeps the element type, so each list entry is built as a
                // ContactsInfo rather than a generic map.
                QueryResult<List<ContactsInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<ContactsInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onHistoryPassengerRequestSuccess(result.getResult());
                } else {
                    //没有返回结果或者发生异常
                    presenter.onHistoryPassengerRequestNoResult();
                    // Relogin detection runs only on a failed response and only after the
                    // no-result callback. An expired session therefore produces two presenter
                    // calls in a row: no-result first, then onReLogin.
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //报错了，没有接收到返回消息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    /*
        提交订单评价内容
     */
    public static void getEvaluationAction(String cookieInfo, String orderId,
                                           String comment,
                                           String evaluationAttitudeNumber, final EvaluationPresenter presenter) {
        // Submits a rating for one order. The free-text comment goes out as commentContent and the
        // score string as commentQuality, both unchanged, so an empty comment is sent as an empty
        // field. The presenter gets no payload on either branch, only success or failure.
        RequestParams params = new RequestParams("https://ride-api.example/orderComment/c_save.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("orderId", orderId);
        params.addBodyParameter("commentContent", comment);
        params.addBodyParameter("commentQuality", evaluationAttitudeNumber);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // Only the success flag and exception code of this response are read. The String
                // payload is ignored.
                QueryResult<String> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<String>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onEvaluationSuccess();
                } else {
                    // No exception code is passed to the presenter on failure, so it cannot show
                    // the server's reason.
                    presenter.onEvaluationFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport error skips both evaluation callbacks. Only onRequestError and then
                // onRequestFinish reach the presenter.
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

     /*
          历史兑换码
           */

    public static void getExchangeCodeHistory(String cookieInfo, String customerId, String pageIndex, final ExchangeHistoryListPresenter presenter) {
        // Pages through the customer's redeemed exchange codes. pageIndex is forwarded exactly as
        // the caller formats it. No page size is sent, so how many items a page holds is decided
        // by the server.
        RequestParams params = new RequestParams("https://ride-api.example/exchangeCode/c_exchangeList.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("pageIndex", pageIndex);
        params.addBodyParameter("customerId", customerId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {

                // Each response is parsed as a list of ExchangeCodeInfo. The presenter receives
                // only the items of the page just requested.
                QueryResult<List<ExchangeCodeInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<ExchangeCodeInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onExchangeHistoryRequestSuccess(result.getResult());
                } else {
                    //没有返回结果或者发生异常
                    presenter.onExchangeHistoryRequestNoResult();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        // This relogin call follows onExchangeHistoryRequestNoResult, so both fire
                        // for an expired session.
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //报错了，没有接收到返回消息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    /*
    兑换功能
     */

    public static void getExchangeCodeAction(String cookieInfo, String customerId, String exchangeCode, final ExchangeCodePresenter presenter) {
        // Redeems one exchange code for the customer. Success carries no payload. Failure passes
        // the server's exception code to onExchangeCodeRequestFailure, and that same code is then
        // tested against the relogin codes. A relogin code therefore reaches the presenter twice:
        // once as a redeem failure and once through onReLogin.
        RequestParams params = new RequestParams("https://ride-api.example/exchangeCode/c_exchange.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("exchangeCode", exchangeCode);
        params.addBodyParameter("customerId", customerId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {

                // The payload itself is ignored. Only the success flag and the exception code of
                // the QueryResult are used.
                QueryResult<String> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<String>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onExchangeCodeRequestSuccess();
                } else {
                    //没有返回结果或者发生异常
                    presenter.onExchangeCodeRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //报错了，没有接收到返回消息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    /*
    历史订单的详情
     */
    public static void getOrderDetailAction(String cookieInfo, String orderId, final HistoryOrderDetailPresenter presenter) {
        // Fetches the full detail of one finished order by orderId and delivers the parsed
        // OrderDetailInfo. getWaitPayOrderDetailAction reports into the same two presenter
        // methods, so one presenter type receives detail for finished, waiting-payment and
        // waiting-dispatch orders alike.
        RequestParams params = new RequestParams("https://ride-api.example/finishOrder/c_getHistoryOrderDetail.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("orderId", orderId);
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                Log.v("orderDetail",json);
                QueryResult<OrderDetailInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<OrderDetailInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onHistoryOrderDetailRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onHistoryOrderDetailRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

     /*
        获取最大开票金额
        @ params customerId
         */

    public static void getMaxInvoiceMoneyAction(String cookieInfo, String customerId, final AvaliableBillAmountPresenter presenter) {
        // Asks how much invoice amount the customer can still claim. The server returns an
        // InvoiceInfo, but only its avaliableBillAmount value is handed to the presenter, so every
        // other field of that object is dropped here.
        RequestParams params = new RequestParams("https://ride-api.example/bill/c_avaliableBillAmount.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                QueryResult<InvoiceInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<InvoiceInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // Relies on a successful response always carrying a result object, whose
                    // available amount is read directly in the same expression.
                    presenter.onAvaliableBillSuccess(result.getResult().getAvaliableBillAmount());
                } else {
                    //业务逻辑失败
                    presenter.onAvaliableBillRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

               /*
         按行程开发票历史
          */

    public static void getInvoiceJourneyAction(String cookieInfo, String customerId, String pageIndex, final BillByJourneyPresenter presenter) {
        // Lists finished orders that can be invoiced by trip. Each request asks for a page of size
        // 3 at the caller's pageIndex, and the result is a list of OrderDetailInfo handed over
        // whole to the presenter.
        RequestParams params = new RequestParams("https://ride-api.example/bill/c_billOrderList.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("pageIndex", pageIndex);
        // The page size is a string literal shared by every caller of this method. Changing it
        // changes how many orders each page holds everywhere the method is used.
        params.addBodyParameter("pageSize", "3");
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<List<OrderDetailInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<OrderDetailInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onBillByJourneyRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onBillByJourneyRequestFailure();

                    // Runs after onBillByJourneyRequestFailure, which receives no code, so
                    // onReLogin is the only place an expired-session code reaches this presenter.
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }


    /*
    历史发票
     */

    public static void getHistoryInvoiceAction(String cookieInfo, String customerId, String pageIndex, final HistoryBillListPresenter presenter) {
        // Pages through the invoices the customer has already requested. As with the exchange
        // history, no page size is sent. Each item is parsed as an InvoiceHistoryInfo and the page
        // is passed on whole.
        RequestParams params = new RequestParams("https://ride-api.example/bill/c_list.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("pageIndex", pageIndex);
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型

                QueryResult<List<InvoiceHistoryInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<InvoiceHistoryInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onHistoryBillListRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onHistoryBillListRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

    /*
    按金额申请开发票
     */

    public static void submitInvoiceInfoByMoneyAction(String cookieInfo, String customerId, InvoiceInfo info, final BillByMoneyOrJourneyPresenter presenter) {
        // Requests an invoice for a sum of money rather than for particular trips. All bill fields
        // except customerId are read from the InvoiceInfo: its per-money value becomes billAmount,
        // its type becomes billType, its head becomes billSettingRise, its content becomes
        // billSettingContent, and the contact name, phone and address fill the three receive
        // fields.
        RequestParams params = new RequestParams("https://ride-api.example/bill/c_billByMoney.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("billAmount", info.getInvoicePerMoney());
        params.addBodyParameter("billType", info.getInvoiceType());
        // billSettingType is fixed at "0" here, in submitInvoiceInfoByJourneyAction and in
        // addInvoiceInfoAction, so all three send the same setting type.
        params.addBodyParameter("billSettingType", "0");
        params.addBodyParameter("billSettingRise", info.getInvoiceHead());
        params.addBodyParameter("billSettingContent", info.getInvoiceContent());
        params.addBodyParameter("billSettingReceiveName", info.getInvoiceContactName());
        params.addBodyParameter("billSettingReceivePhone", info.getInvoiceContactPhone());
        params.addBodyParameter("billSettingReceiveAddress", info.getInvoiceContactAddress());
        // The InvoiceInfo's invoice number goes out under the key pages.
        params.addBodyParameter("pages", info.getInvoiceNumber());
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<String> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<String>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // Both invoice submit methods report into the same presenter pair, so the
                    // callback alone does not say which of the two requests finished.
                    presenter.onBillByMoneyOrJourneyRequestSuccess();
                } else {
                    //业务逻辑失败
                    presenter.onBillByMoneyOrJourneyRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

       /*
         按行程开发票
          */

    public static void submitInvoiceInfoByJourneyAction(String cookieInfo, String customerId, InvoiceInfo info, final BillByMoneyOrJourneyPresenter presenter) {
        // Requests an invoice for chosen trips. It sends the same setting fields as
        // submitInvoiceInfoByMoneyAction, including billSettingType "0", but omits billAmount and
        // adds orderIds. The orderIds value is the InvoiceInfo's order id string, forwarded in
        // whatever format the caller built.
        RequestParams params = new RequestParams("https://ride-api.example/bill/c_billByOrders.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("billType", info.getInvoiceType());
        params.addBodyParameter("billSettingType", "0");
        params.addBodyParameter("billSettingRise", info.getInvoiceHead());
        params.addBodyParameter("billSettingContent", info.getInvoiceContent());
        params.addBodyParameter("billSettingReceiveName", info.getInvoiceContactName());
        params.addBodyParameter("billSettingReceivePhone", info.getInvoiceContactPhone());
        params.addBodyParameter("billSettingReceiveAddress", info.getInvoiceContactAddress());
        params.addBodyParameter("pages", info.getInvoiceNumber());
        // This field is what separates a by-trip request from a by-amount one. The by-amount
        // method sends billAmount in its place.
        params.addBodyParameter("orderIds", info.getOrderIdStr());
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<String> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<String>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onBillByMoneyOrJourneyRequestSuccess();
                } else {
                    //业务逻辑失败
                    presenter.onBillByMoneyOrJourneyRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

     /*
           获取发票列表的信息
            */

    public static void getInvoiceInfoListAction(String cookieInfo, String customerId, final InvoiceInfoListPresenter presenter) {
        // Loads the invoice settings saved for the customer. Each entry is parsed into an
        // InvoiceInfo, the same type the two submit methods read their fields from.
        RequestParams params = new RequestParams("https://ride-api.example/billSetting/c_list.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<List<InvoiceInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<InvoiceInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // The full list is forwarded, whether it holds several entries, one, or none.
                    presenter.onInvoiceInfoListRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onInvoiceInfoListRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

    /*
               添加发票的信息
                */
    public static void addInvoiceInfoAction(String cookieInfo, String customerId, String invoiceInfoHead, String invoiceInfoContent, String invoiceInfoContactName, String invoiceInfoContactPhone, String invoiceInfoContactAddress,
                                            final AddInvoiceInfoPresenter presenter) {
        // Saves a new invoice setting. Head, content and the receiver's name, phone and address
        // arrive as separate strings rather than inside an InvoiceInfo, and go out under the
        // billSetting keys used by the submit methods. billSettingType is again fixed at "0".
        RequestParams params = new RequestParams("https://ride-api.example/billSetting/c_save.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("billSettingRise", invoiceInfoHead);
        params.addBodyParameter("billSettingContent", invoiceInfoContent);
        params.addBodyParameter("billSettingType", "0");
        params.addBodyParameter("billSettingReceiveName", invoiceInfoContactName);
        params.addBodyParameter("billSettingReceivePhone", invoiceInfoContactPhone);
        params.addBodyParameter("billSettingReceiveAddress", invoiceInfoContactAddress);
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<String> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<String>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onAddInvoiceInfoSuccess();
                } else {
                    //业务逻辑失败
                    presenter.onAddInvoiceInfoFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

    /**
     * Requests an SMS code for a phone number. No cookie header is sent. Neither onRequestStart
     * nor onRequestFinish is called, so the presenter only ever gets the success, failure, relogin
     * or error callbacks.
     */
    public static void customerGetSmsValidateCodeAction(final String phone, final ValidateCodePresenter presenter) {
        RequestParams param = new RequestParams("https://ride-api.example/login/semiLogin/c_getSmsValidateCode.json");
        param.addParameter("customerPhone", phone);
        Log.v("param", param.toString());
        x.http().post(param, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("json", json);
                // The payload is parsed into the inner verificationCode class. Only its
                // isNewCustomer flag reaches the presenter, and because that flag is a Boolean
                // object it arrives as null when the response omits it.
                QueryResult<verificationCode> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<verificationCode>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onValidateCodeRequestSuccess(result.getResult().getNewCustomer());
                } else {
                    // Failure passes the exception code. The relogin test below uses the same
                    // code.
                    presenter.onValidateCodeRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The exception text is logged before the presenter is told, which helps separate
                // network failures from parse failures thrown in onSuccess.
                Log.v("json_ex", ex.toString());
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            // Empty, matching the absence of an onRequestStart call for this request.
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Payload shape for the SMS code and emergency contact responses. Gson fills the single
     * Boolean field from the JSON key isNewCustomer, because the Gson instances above use the
     * default naming, which maps each field by its own name.
     */
    class verificationCode {
        private Boolean isNewCustomer;

        public verificationCode(Boolean isNewCustomer) {
            this.isNewCustomer = isNewCustomer;
        }

        /**
         * Returns the object form, so callers must allow for null rather than unboxing blindly.
         */
        public Boolean getNewCustomer() {
            return isNewCustomer;
        }

        public void setNewCustomer(Boolean newCustomer) {
            isNewCustomer = newCustomer;
        }
    }


    /**
     * Adds an emergency contact number for the customer identified by phone, with no cookie header
     * and no start or finish callbacks. It reuses the ValidateCodePresenter callbacks and the
     * verificationCode payload of the SMS code request. Success is therefore reported through
     * onValidateCodeRequestSuccess, with whatever isNewCustomer value the response carries,
     * possibly null.
     */
    public static void addEmergencyContactPhone(String customerPhone, String emergencyContactPhone, final ValidateCodePresenter presenter) {
        RequestParams param = new RequestParams("https://ride-api.example/customer/c_addEmergencyContactPhone.json");
        param.addParameter("customerPhone", customerPhone);
        param.addParameter("emergencyContactPhone", emergencyContactPhone);
        Log.v("param", param.toString());
        x.http().post(param, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("json", json);
                QueryResult<verificationCode> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<verificationCode>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // Relies on a successful response carrying a result object, whose flag is read
                    // directly.
                    presenter.onValidateCodeRequestSuccess(result.getResult().getNewCustomer());
                } else {
                    presenter.onValidateCodeRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("json_ex", ex.toString());
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*
    通过手机号码和验证码登陆
     */

    public static void customerLoginByCustomerPhoneAndSmsValidateCodeAction(String phoneNum, String smsCode,String promoCode, String deviceId,final LoginPresenter presenter) {
        // Logs in with the phone number and SMS code, sending the device id as loginDeviceId and
        // the promo code as given. It is the only method here that reads cookies back from the
        // store and hands them to a presenter. The later methods take that string as their
        // cookieInfo argument.
        RequestParams params = new RequestParams("https://ride-api.example/login/semiLogin/c_login.json");
        params.addBodyParameter("customerPhone", phoneNum);
        params.addBodyParameter("smsValidateCode", smsCode);
        params.addBodyParameter("loginDeviceId", deviceId);
        params.addBodyParameter("promoCode",promoCode);
        presenter.onRequestStart();
        // Empties the process-wide xUtils cookie store before posting. When the response arrives,
        // the store then holds only cookies from this login, not ones left by an earlier session.
        DbCookieStore.INSTANCE.removeAll();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("json", json);
                //提取cookie保存，以后所有接口都需要带上cookie
                DbCookieStore store = DbCookieStore.INSTANCE;
                // Reads the cookies xUtils saved from the login response.
                // BaseActivity.parseCookieInfo then turns the list into the header string.
                List<HttpCookie> cookies = store.getCookies();
                String cookieInfo = BaseActivity.parseCookieInfo(cookies);
                // The cookie string is handed over before the body is parsed. The presenter
                // receives it even when the login fails or the JSON cannot be parsed.
                presenter.onCookieCallback(cookieInfo);
                QueryResult<CustomerInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<CustomerInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onLoginSuccess(result.getResult());
                } else {
                    // Login failure passes the server's readable exception message rather than its
                    // code. The relogin test still compares the code.
                    presenter.onLoginFailure(result.getExceptionMessage());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport error passes nothing about the cause. The cookie callback above is
                // skipped too, because it only runs inside onSuccess.
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    /**
     * Checks a promo code against a phone number. Like the login call, it empties the shared
     * cookie store before posting, so any session cookies held there are dropped whenever this
     * runs. No cookie header is sent.
     */
    public static void verificationPromoCode(String phoneNum, String promoCode,final VerificationPromoCode presenter) {
        RequestParams params = new RequestParams("https://ride-api.example/login/semiLogin/c_getGeneralizationCode.json");
        params.addBodyParameter("customerPhone", phoneNum);
        params.addBodyParameter("promoCode", promoCode);
        presenter.onRequestStart();
        DbCookieStore.INSTANCE.removeAll();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("json", json);
                QueryResult<Boolean> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<Boolean>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // Inside this branch isSuccess() is already true, so the presenter always
                    // receives true. The Boolean payload itself is never read.
                    presenter.onVerificationPromoCodeSuccess(result.isSuccess());
                } else {
                    // Failure passes the exception message. Unlike most methods here, no relogin
                    // test follows.
                    presenter.onVerificationPromoCodeFailure(result.getExceptionMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }


    /*
    检查是否有版本更新
     */
    public static void checkApplicationUpdate(String cookie, String appType, int versionCode,final CheckUpdatePresenter presenter) {
        // Asks whether a newer app build exists for the given device type. versionCode is sent as
        // its decimal string, so build 42 goes out as "42". A successful response means an update
        // is available and delivers its AppVersionInfo. Any failed response, whatever its code, is
        // reported through noAppUpdate with that code.
        RequestParams params = new RequestParams("https://ride-api.example/appVersionInfo/checkUpdate.json");
        params.addHeader("cookie", cookie);
        params.addBodyParameter("deviceType", appType);
        params.addBodyParameter("versionCode",String.valueOf(versionCode));
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("checkUpdate",json);
                QueryResult<AppVersionInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<AppVersionInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.hasAppUpdate(result.getResult());
                } else {
                    // noAppUpdate also receives relogin codes. For an expired session the
                    // presenter sees noAppUpdate first and then onReLogin.
                    presenter.noAppUpdate(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    /*
    获取宣传栏栏目的信息
     */
    public static void getAdvertisementAction(final AdvertisementPresenter presenter) {
        // Fetches the list of banner images, with no cookie header and no form fields. There are
        // no start, finish, failure or error callbacks: only a successful parsed response reaches
        // the presenter, and a failed response, a transport error or a cancellation leaves it
        // untouched.
        RequestParams params = new RequestParams("https://ride-api.example/res/advertisement.jpg");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<ArrayList<ImageCycleView.ImageInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<ArrayList<ImageCycleView.ImageInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onAdvertisementRequestSuccess(result.getResult());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
            }
        });
    }

    /*
    检查未完成订单的数量
    @param customerId
     */

    public static void checkUncompletedOrderCountInfo(String cookieInfo, String customerId,final UncompletedOrderCountPresenter presenter) {
        // Counts the customer's unfinished orders. No onRequestStart is sent, and onError,
        // onCancelled and onFinished are empty, so this call never changes the presenter's loading
        // state. Only a parsed response, success or failure, reaches it.
        RequestParams params = new RequestParams("https://ride-api.example/ghl_orderService/c_getServiceOrderCount.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        // Logs the params, customerId included, before sending.
        Log.v("UncompletedOrderCount", "params==" + params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("UncompletedOrderCount", "UncompletedOrderCountInfo==" + json);
                QueryResult<OtherInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<OtherInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // The count arrives wrapped in an OtherInfo object rather than as a bare
                    // number.
                    presenter.onUncompletedOrderCountRequestSuccess(result.getResult());
                } else {
                    presenter.onUncompletedOrderCountRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*
    查找附近的司机信息
    @param LatLng
     */
    public static void findServiceCarWithRadius(LatLng location, final FindDriversComparedPresenter presenter) {
        // Finds drivers near a map point. Latitude and longitude are read from the LatLng as
        // doubles and sent without a cookie header. There are no start or finish callbacks, and
        // both a failed response and a transport error end in
        // onFindDriversComparedRequestNoResult.
        RequestParams params = new RequestParams("https://ride-api.example/redisDriverPosition/c_getNearDriverPositionList.json");
        params.addParameter("latitude", location.latitude);
        params.addParameter("longitude", location.longitude);
        Log.v("params", params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("params", json);
                // Each nearby driver is parsed as an AroundCarInfo, and the list is forwarded
                // whole.
                QueryResult<List<AroundCarInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<AroundCarInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onFindDriversComparedRequestSuccess(result.getResult());
                } else {
                    presenter.onFindDriversComparedRequestNoResult();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The same callback as a failed response, so the presenter gets one signal for
                // both failures and cannot tell a network error from an empty answer.
                presenter.onFindDriversComparedRequestNoResult();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

     /*
        删除个人消息
         */

    public static void deleteMessageAction(String cookieInfo, final String noticeId,final int position, final DeleteMessagePresenter presenter) {
        // Deletes one notice by noticeId. The list position is not sent. It is captured by the
        // callback and handed back unchanged on success, tying the result to the row that asked
        // for it. A failure does not return the position.
        RequestParams params = new RequestParams("https://ride-api.example/notice/c_deleteNotice.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("noticeId", noticeId);
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<String> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<String>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // position is final so the anonymous callback can capture it. It is the value
                    // at call time, even if the caller's list has changed since.
                    presenter.onDeleteMessageSuccess(position);
                } else {
                    //业务逻辑失败
                    presenter.onDeleteMessageFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

    /*
    钱包的充值和消费记录
     */

    public static void getWalletRecordAction(String cookieInfo, final int chargeOut, String walletAccountId, final int pageIndex, final WalletRechargeSpendRecordPresenter presenter) {
        // Pages through transactions for one wallet account. The int arguments are converted with
        // String.valueOf, so chargeOut 1 and pageIndex 2 are sent as "1" and "2". The result is a
        // list of WalletRecordInfo for that page.
        RequestParams params = new RequestParams("https://ride-api.example/walletAccountDeal/c_getWalletDealList.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("pageIndex", String.valueOf(pageIndex));
        params.addBodyParameter("chargeOut", String.valueOf(chargeOut));
        params.addBodyParameter("walletAccountId", walletAccountId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<List<WalletRecordInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<WalletRecordInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onWalletRechargeSpendRecordRequestSuccess(result.getResult());
                } else {
                    // The failure callback takes no code, so the exception code is used only in
                    // the relogin test that follows.
                    presenter.onWalletRechargeSpendRecordRequestFailure();
                    //业务逻辑失败
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

    /*
        查询未完成订单详情
         */
    public static Callback.Cancelable getUncompletedJourneyDetailAction(String cookieInfo, String orderId, final UnCompleteOrderDetailPresenter presenter) {
        // Fetches detail for an order still in progress and returns the xUtils Cancelable so the
        // caller can stop the request. No onRequestStart or onRequestFinish call is made, and
        // transport errors are swallowed by the empty onError.
        RequestParams params = new RequestParams("https://ride-api.example/orderService/c_orderDetail.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("orderId", orderId);
        // Returning the Cancelable from post is what makes cancelling possible. After cancel(),
        // xUtils calls onCancelled and then onFinished, both empty here, so the presenter hears
        // nothing.
        return x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("ncompletedJourneyDetail","getUncompletedJourneyDetailAction=="+json);
                //2请求成功，得到服务端返回的内容
                //解析返回类型

                QueryResult<OrderDetailInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<OrderDetailInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // The presenter gets the parsed OrderDetailInfo, the same type the
                    // finished-order detail call delivers.
                    presenter.onUnCompleteOrderDetailRequestSuccess(result.getResult());
                } else {
                    presenter.onUnCompleteOrderDetailRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
            }
        });
    }

     /*
        根据订单的id查询司机的位置
         */
    public static Callback.Cancelable findDriverPositionByOrderId(String cookieInfo, String orderId, final FindDriverByIdPresenter presenter) {
        // Looks up the driver position for one order as a DriverPositionInfo and returns the
        // Cancelable so the caller can stop it. Only a successful response reaches the presenter.
        // A failed response is ignored, and a transport error is only logged.
        RequestParams params = new RequestParams("https://ride-api.example/ghl_orderService/c_getDriverRangeForBeginAddressDistanceAndDuration.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("orderId", orderId);
        return x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("DriverPositionByOrderId", "findDriverPositionByOrderId==" + json);
                QueryResult<DriverPositionInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<DriverPositionInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // There is no failure branch, so a failed response, including a relogin code,
                    // produces no presenter call at all.
                    presenter.onFindDriverSuccess(result.getResult());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("DriverPositionByOrderId", "onError==" + ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
            }
        });
    }

     /*
        未完成的订单信息
         */
     public static void getUnCompletedOrderAction(final RequestParams params, final UnCompletedOrderPresenter presenter) {
         //1准备发起请求啦
         presenter.onRequestStart();
         // Loads unfinished orders with RequestParams built entirely by the caller. Those params
         // must already hold the URL, the cookie header and any body fields, because nothing is
         // added here. The response is parsed as a list of OrderDetailInfo.
         x.http().post(params, new Callback.CommonCallback<String>() {
             @Override
             public void onSuccess(String json) {
                 // Logs the full response before parsing.
                 Log.v("json",json);
                 QueryResult<List<OrderDetailInfo>> result =
                         new Gson().fromJson(json, new TypeToken<QueryResult<List<OrderDetailInfo>>>() {
                         }.getType());
                 if (result.isSuccess()) {
                     presenter.onUncompletedOrderRequestSuccess(result.getResult());
                 } else {
                     presenter.onUncompletedOrderRequestFailure();
                     if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                             ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                         presenter.onReLogin(result.getExceptionCode());
                     }
                 }
             }

             @Override
             public void onError(Throwable ex, boolean isOnCallback) {
                 //3请求失败，返回错误信息
                 presenter.onRequestError();
             }

             @Override
             public void onCancelled(CancelledException cex) {
             }

             @Override
             public void onFinished() {
                 //4请求结束
                 presenter.onRequestFinish();
             }
         });
     }

    /*
    修改个人信息
    @params cookie,customerId,customerName,customerSex,customerBirthday,customerEmail
     */

    public static void getUpdateCustomerInfoAction(String cookieInfo, String customerId, String userName, String userSex,
                                                   String userEmailAddressStr,String customerBirthday,final UpdateCustomerInfoPresenter presenter) {
        // Updates the customer profile. The arguments go out as customerName, customerSex,
        // customerBirthday and customerEmail, taken from userName, userSex, customerBirthday and
        // userEmailAddressStr. On success the presenter receives the CustomerInfo the server
        // returns rather than the values that were sent.
        RequestParams params = new RequestParams("https://ride-api.example/customer/c_updateCustomerInfo.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("customerName", userName);
        params.addBodyParameter("customerSex", userSex);
        params.addBodyParameter("customerBirthday", customerBirthday);
        params.addBodyParameter("customerEmail", userEmailAddressStr);
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<CustomerInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<CustomerInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onUpdateCustomerInfoSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onUpdateCustomerInfoFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }
     /*
          获取个人信息
           */

    public static void getCustomerInfoAction(String cookieInfo, final String customerId, final CustomerInfoPresenter presenter) {
        // Starts the progress state first, then builds the request. Fetches the customer profile
        // as a CustomerInfo, and on failure hands the exception code to the presenter.
        presenter.onRequestStart();
        RequestParams params = new RequestParams("https://ride-api.example/customer/c_getCustomerInfo.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<CustomerInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<CustomerInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // The same CustomerInfo type the profile update returns, so both calls feed
                    // the presenter one shape.
                    presenter.onCustomerInfoRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onCustomerInfoRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }


    /*
    查询待派单的订单
     */
    public static void getWaitingSendOrderListAction(String cookieInfo, String customerId, String pageIndex, final WaitPayOrderListPresenter presenter) {
        // Loads orders still waiting for dispatch. The request always asks for page 1 with a page
        // size of 50, so one call covers at most the first 50 orders the server pages out.
        RequestParams params = new RequestParams("https://ride-api.example/ghl_waitDispatchOrder/c_getWaitDispatchList.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        // These two are added with addParameter as int values, unlike the string body fields
        // above.
        params.addParameter("pageIndex", 1);
        params.addParameter("pageSize", 50);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("json",json);
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<List<OrderDetailInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<OrderDetailInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // Results go to the same WaitPayOrderListPresenter methods as
                    // getWaitingPayOrderListAction, so the presenter receives both kinds of order
                    // list through one callback.
                    presenter.onWaitPayOrderListRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onWaitPayOrderListRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                Log.v("onError",ex.toString());
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Cancellation is only logged. onFinished still follows and closes the presenter's
                // loading state.
                Log.v("onCancelled",cex.toString());
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

    /*
    查询待支付的订单
    @params customerId->用户id
     */

    public static void getWaitingPayOrderListAction(String cookieInfo, String customerId, String pageIndex, final WaitPayOrderListPresenter presenter) {
        // Loads orders waiting for payment with the same fixed page 1 and size 50 as
        // getWaitingSendOrderListAction, parsing the list the same way and reporting through the
        // same presenter methods.
        RequestParams params = new RequestParams("https://ride-api.example/waitPayOrder/c_getWaitPayOrderList.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addParameter("pageIndex", 1);
        params.addParameter("pageSize", 50);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("json",json);
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<List<OrderDetailInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<OrderDetailInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // A successful response delivers the list of OrderDetailInfo as parsed, empty
                    // or not.
                    presenter.onWaitPayOrderListRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onWaitPayOrderListRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                }
            }}

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                Log.v("onError",ex.toString());
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.v("onCancelled",cex.toString());
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }



    /**
     * Lists coupons usable for one order, identified by orderId together with customerId. The
     * result is an ArrayList of CouponInfo. Failure passes no code, and the relogin test still
     * runs.
     */
    public static void getUsableCouponInfoListByOrderIdAction(String cookieInfo, String customerId, String orderId, final UsableCouponListByOrderIdPresenter presenter) {
        RequestParams params = new RequestParams("https://ride-api.example/coupon/c_usableCouponListByOrderId.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("orderId", orderId);
        params.addBodyParameter("customerId", customerId);
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<ArrayList<CouponInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<ArrayList<CouponInfo>>>() {
                        }.getType());
                // The concrete ArrayList type in the TypeToken is what Gson builds, so the
                // presenter receives an ArrayList, not just a List.
                if (result.isSuccess()) {
                    presenter.onUsableCouponByOrderIdRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onUsableCouponByOrderIdRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

    /**
     * Pays an order from the wallet, sending orderId, customerId and couponId as given. Success
     * carries no payload. Failure passes the exception code to onWalletPayOrderFailure before the
     * relogin test compares the same code.
     */
    public static void checkWalletPayEnvironment(String cookieInfo, String customerId, String orderId, String couponId,final WalletPayOrderPresenter presenter){
        RequestParams params = new RequestParams("https://ride-api.example/orderPay/c_orderWalletPay.json");
        params.addHeader("cookie",cookieInfo);
        params.addBodyParameter("orderId",orderId);
        params.addBodyParameter("customerId",customerId);
        params.addBodyParameter("couponId",couponId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // Only the success flag and exception code are read. The String payload is
                // discarded.
                QueryResult<String> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<String>>() {
                        }.getType());
                if (result.isSuccess()){
                    presenter.onWalletPayOrderSuccess();
                } else {
                    presenter.onWalletPayOrderFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {   presenter.onRequestError();

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {  presenter.onRequestFinish();

            }
        });
    }

    /**
     * Asks the server for WeChat prepay data for an order with a coupon id, and passes the whole
     * GetPreParIdInfo to the presenter on success. Failure passes no code, so the presenter cannot
     * tell why the prepay was refused.
     */
    public static void checkWeChatEnvironment(String cookieInfo, String customerId, String orderId, String couponId,final WeChatPrePayPresenter presenter){
        RequestParams params = new RequestParams("https://ride-api.example/pay/c_wechatPayOrder.json");
        params.addHeader("cookie",cookieInfo);
        params.addBodyParameter("orderId",orderId);
        params.addBodyParameter("customerId",customerId);
        params.addBodyParameter("couponId",couponId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<GetPreParIdInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<GetPreParIdInfo>>() {
                        }.getType());
                if (result.isSuccess()){
                    // Every field of the parsed GetPreParIdInfo is forwarded, unlike the Alipay
                    // variant, which forwards only one value.
                    presenter.onWeChatPrePaySuccess(result.getResult());
                } else {
                    presenter.onWeChatPrePayFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {   presenter.onRequestError();

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {  presenter.onRequestFinish();

            }
        });
    }

    /**
     * The same request shape as checkWeChatEnvironment, but for the Alipay order endpoint. Success
     * forwards only the pay info value from the GetPreParIdInfo.
     */
    public static void checkAliPayEnvironment(String cookieInfo, String customerId, String orderId, String couponId,final AliPrePayPresenter presenter){
        RequestParams params = new RequestParams("https://ride-api.example/pay/c_aliPayOrder.json");
        params.addHeader("cookie",cookieInfo);
        params.addBodyParameter("orderId",orderId);
        params.addBodyParameter("customerId",customerId);
        params.addBodyParameter("couponId",couponId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<GetPreParIdInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<GetPreParIdInfo>>() {}.getType());

                if (result.isSuccess()){
                    // Relies on a successful response always carrying a result. getPayInfo is
                    // called on it directly.
                    presenter.onAliPrePaySuccess(result.getResult().getPayInfo());
                } else {
                     presenter.onAliPrePayFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {   presenter.onRequestError();

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {  presenter.onRequestFinish();

            }
        });
    }

    /**
     * Reads one wallet account by walletAccountId and delivers it as a WalletAccount. Failure
     * passes the exception code, so the presenter can report the server's reason.
     */
    public static void getCoustomeWalletBalanceAction(String cookie, final String walletAccountId, final WalletBalancePresenter presenter) {
        RequestParams params = new RequestParams("https://ride-api.example/walletAccount/c_getWalletInfo.json");
        params.addHeader("cookie",cookie);
        params.addBodyParameter("walletAccountId",walletAccountId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<WalletAccount> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<WalletAccount>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // A single WalletAccount, while getBusinessAccountAction delivers a list of
                    // the same type.
                    presenter.onWalletBalanceRequestSuccess(result.getResult());
                } else {
                    presenter.onWalletBalanceRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {   presenter.onRequestError();

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {  presenter.onRequestFinish();

            }
        });
    }

    /**
     * Prepares an Alipay payment for a plain amount rather than an order. It sends customerId and
     * networkPaymentAmount instead of orderId and couponId, and reports through the same
     * AliPrePayPresenter methods as checkAliPayEnvironment, so the presenter handles both the same
     * way.
     */
    public static void checkWalletAliPayEnvironment(String cookieInfo, String customerId, String totalMoney,final AliPrePayPresenter presenter){
        RequestParams params = new RequestParams("https://ride-api.example/pay/c_aliPay.json");
        params.addHeader("cookie",cookieInfo);
        params.addBodyParameter("customerId",customerId);
        // totalMoney is forwarded exactly as the caller formatted it. No conversion or rounding
        // happens here.
        params.addBodyParameter("networkPaymentAmount",totalMoney);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<GetPreParIdInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<GetPreParIdInfo>>() {}.getType());

                if (result.isSuccess()){
                    presenter.onAliPrePaySuccess(result.getResult().getPayInfo());
                } else {
                    presenter.onAliPrePayFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {   presenter.onRequestError();

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {  presenter.onRequestFinish();

            }
        });
    }

    /**
     * WeChat counterpart of checkWalletAliPayEnvironment: the same customerId and
     * networkPaymentAmount fields, with the full GetPreParIdInfo delivered on success through the
     * callbacks that checkWeChatEnvironment uses.
     */
    public static void checkWalletWeChatEnvironment(String cookieInfo, String customerId, String totalMoney,final WeChatPrePayPresenter presenter){
        RequestParams params = new RequestParams("https://ride-api.example/pay/c_wechatPay.json");
        params.addHeader("cookie",cookieInfo);
        params.addBodyParameter("customerId",customerId);
        params.addBodyParameter("networkPaymentAmount",totalMoney);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<GetPreParIdInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<GetPreParIdInfo>>() {
                        }.getType());
                if (result.isSuccess()){
                    // The whole parsed object is forwarded, so the presenter reads the prepay
                    // fields itself.
                    presenter.onWeChatPrePaySuccess(result.getResult());
                } else {
                    presenter.onWeChatPrePayFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {   presenter.onRequestError();

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {  presenter.onRequestFinish();

            }
        });
    }



    /*
    获取服务车型的样式
     */

    public static void getServiceCarInfoAction(String cookieInfo, final ServiceCarInfoPresenter presenter) {
        // Fetches the car types the customer can choose from, with only the cookie as input. The
        // result is a list of CarTypeInfo, and failure passes the exception code.
        RequestParams params = new RequestParams("https://ride-api.example/carType/c_getCarTypeList.json");
        params.addHeader("cookie", cookieInfo);
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("json",json);
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<List<CarTypeInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<CarTypeInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // The list is forwarded as parsed. Ordering comes from the server.
                    presenter.onServiceCarInfoRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onServiceCarInfoRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())){
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

      /*
        获取车座类型
         */

    public static void getSeatIntervalTypeMes(String cookieInfo,final SeatIntervalTypePresenter presenter) {
        // Fetches seat interval types and converts them, so the presenter receives CarTypeInfo
        // objects, the same item type that getServiceCarInfoAction delivers.
        RequestParams params = new RequestParams("https://ride-api.example/seatIntervalType/c_getSeatIntervalTypeList.json");
        params.addHeader("cookie", cookieInfo);
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("json",json);
                //2请求成功，得到服务端返回的内容
                //解析返回类型
                QueryResult<List<SeatIntervalTypeInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<SeatIntervalTypeInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // 把车座类型转换成CarTypeInfo列表
                    List<CarTypeInfo> carTypeInfos = new ArrayList<CarTypeInfo>();
                    // Example: a response with two seat intervals yields two CarTypeInfo entries
                    // in the same order, each with the interval's id, image, name and description
                    // copied into the car-type fields. An empty list skips the loop, and the
                    // presenter gets an empty list.
                    if (result.getResult().size() > 0) {
                        for (SeatIntervalTypeInfo seatIntervalTypeInfo : result.getResult()) {
                            CarTypeInfo  carTypeInfo = new CarTypeInfo();
                            carTypeInfo.setCarTypeId(seatIntervalTypeInfo.getSeatIntervalId());
                            carTypeInfo.setCarTypeImage(seatIntervalTypeInfo.getSeatIntervalImage());
                            carTypeInfo.setCarTypeName(seatIntervalTypeInfo.getSeatIntervalName());
                            carTypeInfo.setCarTypeDesc(seatIntervalTypeInfo.getSeatIntervalDesc());
                            carTypeInfos.add(carTypeInfo);
                        }
                    }
                    // The converted list is passed on even when it is empty, so success is
                    // reported for a response that lists no seat types.
                    presenter.onSeatIntervalTypeRequestSuccess(carTypeInfos);
                } else {
                    //业务逻辑失败
                    presenter.onSeatIntervalTypeRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())){
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }


     /*
         提交实时订单到服务器
          */
    public static void getSubmitOrderAction(String cookieInfo, final OrderDetailInfo orderInfo, final SubmitOrderPresenter presenter) {
        // Submits a real-time ride order built from an OrderDetailInfo. Addresses carry their
        // detail in parentheses, and numeric fields are converted with String.valueOf. On success
        // the presenter gets the new order id together with the same orderInfo object that was
        // submitted.
        RequestParams params = new RequestParams("https://ride-api.example/ghl_waitDispatchOrder/c_saveOrder.json");
        params.addHeader("cookie", cookieInfo);
        // The target address may be empty. In that case the raw value is sent unchanged. Otherwise
        // the detail is appended, so "Central Station" with detail "North Exit" becomes "Central
        // Station(North Exit)".
        if(TextUtils.isEmpty(orderInfo.getOrderTargetAddress())) {
            params.addBodyParameter("orderTargetAddress", orderInfo.getOrderTargetAddress());
        }else {
            params.addBodyParameter("orderTargetAddress", orderInfo.getOrderTargetAddress() + "(" + orderInfo.getOrderTargetAddressDetail() + ")");
        }
        params.addBodyParameter("passengerName", orderInfo.getPassengerName());
        params.addBodyParameter("passengerPhone", orderInfo.getPassengerPhone());
        params.addBodyParameter("passengerMessage", orderInfo.getPassengerMessage());
        params.addBodyParameter("walletAccountId",orderInfo.getWalletAccountId());
        params.addBodyParameter("orderType", orderInfo.getOrderType());
        params.addBodyParameter("customerId", orderInfo.getCustomerId());
        params.addBodyParameter("couponId", orderInfo.getCouponId());
        // Coordinates and the expected distance, duration and cost below are turned into text with
        // String.valueOf, so their format follows Java's default string form for each getter's
        // type.
        params.addBodyParameter("orderBeginAddressLatitude", String.valueOf(orderInfo.getOrderBeginAddressLatitude()));
        params.addBodyParameter("orderBeginAddressLongitude", String.valueOf(orderInfo.getOrderBeginAddressLongitude()));
        // The begin address always gets its detail appended. The emptiness check used for the
        // target address is not applied here.
        params.addBodyParameter("orderBeginAddress", orderInfo.getOrderBeginAddress()+"("+orderInfo.getOrderBeginAddressDetail()+")");
        params.addBodyParameter("orderTargetAddressLatitude", String.valueOf(orderInfo.getOrderTargetAddressLatitude()));
        params.addBodyParameter("orderTargetAddressLongitude", String.valueOf(orderInfo.getOrderTargetAddressLongitude()));
        params.addBodyParameter("orderCarTypeId", orderInfo.getOrderCarTypeId());
        params.addBodyParameter("orderCarTypeName",orderInfo.getOrderCarTypeName());
        params.addBodyParameter("expectDistance", String.valueOf(orderInfo.getExpectDistance()));
        params.addBodyParameter("expectDurationTime", String.valueOf(orderInfo.getExpectDurationTime()));
        params.addBodyParameter("expectCost", String.valueOf(orderInfo.getExpectCost()));
        params.addBodyParameter("flightNumber", orderInfo.getFlightNumber());
        params.addBodyParameter("useCarTime", orderInfo.getUseCarTime());
        Log.v("logMes",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("getSubmitOrderAction", json);
                QueryResult<OrderDetailInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<OrderDetailInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // The order id comes from the server's OrderDetailInfo, while orderInfo is the
                    // caller's own object, handed back unchanged.
                    presenter.onSubmitOrderSuccess(result.getResult().getOrderId(),orderInfo);
                } else {
                    // Failure passes the exception code, and the relogin test then reuses it.
                    presenter.onSubmitOrderFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("onError", ex.toString());
                presenter.onRequestError();

            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Cancellation is only logged. onFinished still follows.
                Log.v("onError", "onCancel");

            }

            @Override
            public void onFinished() {
                Log.v("onError", "onFinish");
                presenter.onRequestFinish();

            }
        });

    }

    /*
    提交拼车订单到服务器
    @param earliestDepartureTime,latestDepartureTime,canCarpool,passengersNumber,
    gratitudeCost,passengerMessage
     */

    public static void carPoolPubLishOrder(String cookieInfo, final OrderDetailInfo orderInfo, final PublishCarPoolOrderPresenter presenter,
                                           String earliestDepartureTime,String latestDepartureTime,String canCarpool
    ,String passengersNumber,String gratitudeCost,String passengerMessage){
        // Publishes a carpool order. It reuses OrderDetailInfo for the shared fields but renames
        // the location keys: the begin address goes out as origin with originLatitude and
        // originLongitude, and the target address as destination with destinationLatitude and
        // destinationLongitude. Six extra strings carry the departure window, the carpool choice,
        // the passenger count, the gratitude cost and a message.
        RequestParams params = new RequestParams("https://ride-api.example/rideCar/c_saveOrder.json");
        params.addHeader("cookie", cookieInfo);
        // The same emptiness rule as the ride order: an empty destination is sent raw, and a
        // non-empty one gets its detail appended in parentheses.
        if(TextUtils.isEmpty(orderInfo.getOrderTargetAddress())) {
            params.addBodyParameter("destination", orderInfo.getOrderTargetAddress());
        }else {
            params.addBodyParameter("destination", orderInfo.getOrderTargetAddress() + "(" + orderInfo.getOrderTargetAddressDetail() + ")");
        }
        params.addBodyParameter("passengerName", orderInfo.getPassengerName());
        params.addBodyParameter("passengerPhone", orderInfo.getPassengerPhone());
        params.addBodyParameter("passengerMessage", orderInfo.getPassengerMessage());
        params.addBodyParameter("walletAccountId",orderInfo.getWalletAccountId());
        params.addBodyParameter("orderType", orderInfo.getOrderType());
        params.addBodyParameter("customerId", orderInfo.getCustomerId());
        params.addBodyParameter("couponId", orderInfo.getCouponId());
        params.addBodyParameter("originLatitude", String.valueOf(orderInfo.getOrderBeginAddressLatitude()));
        params.addBodyParameter("originLongitude", String.valueOf(orderInfo.getOrderBeginAddressLongitude()));
        params.addBodyParameter("origin", orderInfo.getOrderBeginAddress()+"("+orderInfo.getOrderBeginAddressDetail()+")");
        params.addBodyParameter("destinationLatitude", String.valueOf(orderInfo.getOrderTargetAddressLatitude()));
        params.addBodyParameter("destinationLongitude", String.valueOf(orderInfo.getOrderTargetAddressLongitude()));
        params.addBodyParameter("orderCarTypeId", orderInfo.getOrderCarTypeId());
        params.addBodyParameter("orderCarTypeName",orderInfo.getOrderCarTypeName());
        params.addBodyParameter("expectDistance", String.valueOf(orderInfo.getExpectDistance()));
        params.addBodyParameter("expectDurationTime", String.valueOf(orderInfo.getExpectDurationTime()));
        params.addBodyParameter("expectCost", String.valueOf(orderInfo.getExpectCost()));
        params.addBodyParameter("flightNumber", orderInfo.getFlightNumber());
        params.addBodyParameter("useCarTime", orderInfo.getUseCarTime());
        params.addBodyParameter("earliestDepartureTime",earliestDepartureTime);
        params.addBodyParameter("latestDepartureTime",latestDepartureTime);
        params.addBodyParameter("canCarpool",canCarpool);
        params.addBodyParameter("passengersNumber",passengersNumber);
        params.addBodyParameter("gratitudeCost",gratitudeCost);
        params.addBodyParameter("passengerMessage",passengerMessage);
        // carpoolingExpectCost is read from orderInfo and sent as a string alongside the plain
        // expectCost.
        params.addBodyParameter("carpoolingExpectCost", String.valueOf(orderInfo.getCarpoolingExpectCost()));
        Log.v("carPoolParams",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("carPoolParams", json);
                // The payload is typed as Object, so Gson builds a String, number, list or map
                // from whatever JSON the server sends. The presenter receives its toString() form
                // together with the success flag, which is true in this branch.
                QueryResult<Object> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<Object>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onPublishCarPoolOrderSuccess(result.getResult().toString(),result.isSuccess());
                } else {
                    // Failure passes the exception message, not the code.
                    presenter.onPublishCarPoolOrderFailure(result.getExceptionMessage());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
                Log.v("carPoolParams",ex.toString());

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();

            }
        });
    }


    /*
         包车提交实时订单到服务器
          */
    public static void getTourSubmitOrderAction(String cookieInfo, final OrderDetailInfo orderInfo, final SubmitOrderPresenter presenter,
                                                String useCarEndTime) {
        // Submits a chartered tour order. The body matches getSubmitOrderAction field for field
        // and adds useCarEndTime, the seat interval type id and name, and charterPassengers.
        // Results go to the same SubmitOrderPresenter methods, so the presenter handles both order
        // kinds alike.
        RequestParams params = new RequestParams("https://ride-api.example/ghl_waitDispatchOrder/c_saveTourCharterOrder.json");
        params.addHeader("cookie", cookieInfo);
        if(TextUtils.isEmpty(orderInfo.getOrderTargetAddress())) {
            params.addBodyParameter("orderTargetAddress", orderInfo.getOrderTargetAddress());
        }else {
            params.addBodyParameter("orderTargetAddress", orderInfo.getOrderTargetAddress() + "(" + orderInfo.getOrderTargetAddressDetail() + ")");
        }
        params.addBodyParameter("passengerName", orderInfo.getPassengerName());
        params.addBodyParameter("passengerPhone", orderInfo.getPassengerPhone());
        params.addBodyParameter("passengerMessage", orderInfo.getPassengerMessage());
        params.addBodyParameter("walletAccountId",orderInfo.getWalletAccountId());
        params.addBodyParameter("orderType", orderInfo.getOrderType());
        params.addBodyParameter("customerId", orderInfo.getCustomerId());
        params.addBodyParameter("couponId", orderInfo.getCouponId());
        params.addBodyParameter("orderBeginAddressLatitude", String.valueOf(orderInfo.getOrderBeginAddressLatitude()));
        params.addBodyParameter("orderBeginAddressLongitude", String.valueOf(orderInfo.getOrderBeginAddressLongitude()));
        params.addBodyParameter("orderBeginAddress", orderInfo.getOrderBeginAddress()+"("+orderInfo.getOrderBeginAddressDetail()+")");
        params.addBodyParameter("orderTargetAddressLatitude", String.valueOf(orderInfo.getOrderTargetAddressLatitude()));
        params.addBodyParameter("orderTargetAddressLongitude", String.valueOf(orderInfo.getOrderTargetAddressLongitude()));
        params.addBodyParameter("orderCarTypeId", orderInfo.getOrderCarTypeId());
        params.addBodyParameter("orderCarTypeName",orderInfo.getOrderCarTypeName());
        params.addBodyParameter("expectDistance", String.valueOf(orderInfo.getExpectDistance()));
        params.addBodyParameter("expectDurationTime", String.valueOf(orderInfo.getExpectDurationTime()));
        params.addBodyParameter("expectCost", String.valueOf(orderInfo.getExpectCost()));
        params.addBodyParameter("flightNumber", orderInfo.getFlightNumber());
        params.addBodyParameter("useCarTime", orderInfo.getUseCarTime());

        // The end time is the only extra field taken from an argument. The three fields after it
        // are read from orderInfo.
        params.addBodyParameter("useCarEndTime",useCarEndTime);
        params.addBodyParameter("orderSeatIntervalTypeId",orderInfo.getOrderSeatIntervalTypeId());
        params.addBodyParameter("orderSeatIntervalTypeName",orderInfo.getOrderSeatIntervalTypeName());
        params.addBodyParameter("charterPassengers",orderInfo.getCharterPassengers());
        Log.v("logMes",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("getSubmitOrderAction", json);
                QueryResult<OrderDetailInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<OrderDetailInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // As with the ride order, the returned order id is paired with the caller's
                    // own orderInfo.
                    presenter.onSubmitOrderSuccess(result.getResult().getOrderId(),orderInfo);
                } else {
                    presenter.onSubmitOrderFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("onError", ex.toString());
                presenter.onRequestError();

            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.v("onError", "onCancel");

            }

            @Override
            public void onFinished() {
                Log.v("onError", "onFinish");
                presenter.onRequestFinish();

            }
        });

    }



    /*
    获取预估费用
     */

    public static void getExpectCostAction(String cookieInfo, int orderBeginAddressLatitude, int orderBeginAddressLongitude, int orderTargetAddressLatitude, int orderTargetAddressLongitude,
                                           String orderType ,String chooseCarTypeId,final ExpectCostPresenter presenter) {
        // Gets a fare estimate for a ride. The four coordinates arrive as ints and are sent as
        // decimal strings, so 31 goes out as "31". The chosen car type goes out as orderCarTypeId.
        // The estimate comes back inside an OrderDetailInfo.
        Log.v("json", "getExpectCostAction begin==" + orderType);
        RequestParams params = new RequestParams("https://ride-api.example/ghl_waitDispatchOrder/c_getExpectCost.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("orderBeginAddressLatitude", String.valueOf(orderBeginAddressLatitude));
        params.addBodyParameter("orderBeginAddressLongitude", String.valueOf(orderBeginAddressLongitude));
        params.addBodyParameter("orderTargetAddressLatitude", String.valueOf(orderTargetAddressLatitude));
        params.addBodyParameter("orderTargetAddressLongitude", String.valueOf(orderTargetAddressLongitude));
        params.addBodyParameter("orderType", orderType);
        params.addBodyParameter("orderCarTypeId",chooseCarTypeId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                  Log.v("sucjson",json);
                QueryResult<OrderDetailInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<OrderDetailInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // The whole OrderDetailInfo is forwarded, and the presenter reads the estimate
                    // fields from it.
                    presenter.onExpectCostRequestSuccess(result.getResult());
                } else {
                    presenter.onExpectCostRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The presenter is told before the error is logged. onFinished then closes the
                // request.
                presenter.onRequestError();
                Log.v("expectjson", ex.toString());

            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.v("canceljson", cex.toString());

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
                Log.v("finishjson", "finish");

            }
        });
    }

    /*
    获取包车预估费用
     */

    public static void getTourExpectCostAction(String cookieInfo, int orderBeginAddressLatitude, int orderBeginAddressLongitude, int orderTargetAddressLatitude, int orderTargetAddressLongitude,
                                           String orderType ,String chooseCarTypeId,final ExpectCostPresenter presenter) {
        // Gets a fare estimate for a chartered tour. It differs from getExpectCostAction only in
        // the endpoint and in sending chooseCarTypeId under the key orderSeatIntervalTypeId, so
        // the value passed here has to be a seat interval id.
        Log.v("json", "getExpectCostAction begin==" + orderType);
        RequestParams params = new RequestParams("https://ride-api.example/ghl_waitDispatchOrder/c_getTourCharteredExpectCost.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("orderBeginAddressLatitude", String.valueOf(orderBeginAddressLatitude));
        params.addBodyParameter("orderBeginAddressLongitude", String.valueOf(orderBeginAddressLongitude));
        params.addBodyParameter("orderTargetAddressLatitude", String.valueOf(orderTargetAddressLatitude));
        params.addBodyParameter("orderTargetAddressLongitude", String.valueOf(orderTargetAddressLongitude));
        params.addBodyParameter("orderType", orderType);
        params.addBodyParameter("orderSeatIntervalTypeId",chooseCarTypeId);
        Log.v("paraMes",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                  Log.v("sucjson",json);
                QueryResult<OrderDetailInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<OrderDetailInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // Shares onExpectCostRequestSuccess with the ride and carpool estimates, so
                    // one presenter type serves all three.
                    presenter.onExpectCostRequestSuccess(result.getResult());
                } else {
                    presenter.onExpectCostRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
                Log.v("expectjson", ex.toString());

            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.v("canceljson", cex.toString());

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
                Log.v("finishjson", "finish");

            }
        });
    }


     /*
        可用优惠券列表
         */

    public static void getUsableCouponInfoListAction(String cookieInfo, String customerId, float totalPrice, final UsableCouponListPresenter presenter) {
        // Lists coupons usable against a price. The float total is sent as realCost with
        // String.valueOf, so 12.5f goes out as "12.5" and 30f as "30.0".
        RequestParams params = new RequestParams("https://ride-api.example/coupon/c_usableCouponList.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("realCost", String.valueOf(totalPrice));
        //1准备发起请求啦
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<ArrayList<CouponInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<ArrayList<CouponInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // Delivers an ArrayList of CouponInfo, the same shape as the per-order coupon
                    // call.
                    presenter.onUsableCouponRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onUsableCouponRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }


    /*
    再次呼叫
     */
    public static void getResendOrderAction(String cookieInfo, String orderId, final DispatchOrderPresenter presenter) {
        // Calls for a car again on an existing order, sending the cookie and orderId. Only a
        // successful response reaches the presenter, with the returned OrderDetailInfo. There is
        // no start callback, and failures, errors and completion produce no callback either.
        RequestParams params = new RequestParams("https://ride-api.example/waitDispatchOrder/c_callCar.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("orderId", orderId);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<OrderDetailInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<OrderDetailInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // No failure branch exists, so a refused re-dispatch and a relogin code are
                    // both silent.
                    presenter.onDispatchOrderSuccess(result.getResult());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
            }
        });
    }

    /*
        获取历史订单
         */
    public static void getFinishOrderListAction(String cookieInfo, String customerId, String pageIndex, final HistoryOrderPresenter presenter) {
        // Pages through finished orders for the customer. pageIndex is forwarded as given, no page
        // size is sent, and failure passes the exception code.
        RequestParams params = new RequestParams("https://ride-api.example/finishOrder/c_getHistoryOrderList.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("pageIndex", pageIndex);
        params.addBodyParameter("customerId", customerId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("json",json);
                QueryResult<List<OrderDetailInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<OrderDetailInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // Each page is parsed as a list of OrderDetailInfo, the same type that
                    // getOrderDetailAction returns for one order.
                    presenter.onHistoryOrderRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onHistoryOrderRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }


    /*
        获取可用优惠券列表
         */
    public static void getCanUseCouponListAction(String cookieInfo, String customerId, String pageIndex, final CouponListPresenter presenter) {
        // Lists coupons the customer can still use, page by page. getNotCanUseCouponListAction
        // uses the same presenter methods, so the callback alone does not say which of the two
        // lists arrived.
        RequestParams params = new RequestParams("https://ride-api.example/coupon/c_useableCouponList.json");
        params.addHeader("cookie", cookieInfo);
        // customerId and pageIndex use addParameter rather than addBodyParameter, as in the
        // unusable-coupon call.
        params.addParameter("customerId", customerId);
        params.addParameter("pageIndex", pageIndex);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<List<CouponInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<CouponInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onCouponListRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onCouponListRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

    /*
        获取不可用优惠券列表
         */
    public static void getNotCanUseCouponListAction(String cookieInfo, String customerId, String pageIndex, final CouponListPresenter presenter) {
        // Lists coupons that can no longer be used, with the same parameters, parsing and
        // callbacks as getCanUseCouponListAction. Only the endpoint differs.
        RequestParams params = new RequestParams("https://ride-api.example/coupon/c_unuseableCouponList.json");
        params.addHeader("cookie", cookieInfo);
        params.addParameter("customerId", customerId);
        params.addParameter("pageIndex", pageIndex);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<List<CouponInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<CouponInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onCouponListRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onCouponListRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

   /*
     获取待支付订单详情和待派单订单详情
     */


    public static void getWaitPayOrderDetailAction(String cookieInfo, String orderId, final HistoryOrderDetailPresenter presenter,int posiontion) {
        // Loads detail for an order waiting for dispatch or for payment. posiontion picks the
        // endpoint. The result goes to the same two presenter methods as getOrderDetailAction.
        String mes;
        // posiontion 1 selects the waiting-dispatch detail endpoint. Any other value, such as 0 or
        // 2, selects the waiting-payment one.
        if(posiontion == 1){
            mes = "https://ride-api.example/ghl_waitDispatchOrder/c_getWaitDispatchOrderDetails.json";

        }else{
            mes = "https://ride-api.example/waitPayOrder/c_getWaitPayOrderDetail.json";
        }
        // Logs which branch was chosen, then the full params, before sending.
        Log.v("params",""+posiontion);
        RequestParams params = new RequestParams(mes);
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("orderId", orderId);
        presenter.onRequestStart();
        Log.v("params",params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("json",json);
                QueryResult<OrderDetailInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<OrderDetailInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onHistoryOrderDetailRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onHistoryOrderDetailRequestFailure(result.getExceptionCode());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }




      /*
         获取企业用户的可用余额
          */

    public static void getBusinessAccountAction(String cookieInfo, String customerId, final WalletAccountPresenter presenter) {
        // Fetches the customer's wallet accounts as an ArrayList of WalletAccount. The params and
        // the raw response are both logged under one tag.
        RequestParams params = new RequestParams("https://ride-api.example/walletAccount/c_getWalletList.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        presenter.onRequestStart();
        Log.v("alivaiance",params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("alivaiance",json);
                QueryResult<ArrayList<WalletAccount>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<ArrayList<WalletAccount>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // The whole list is forwarded. Choosing an account from it happens outside
                    // this method.
                    presenter.onWalletAccountRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onWalletAccountRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

    /*
    历史航班号
     */
    public static void getPlaneNumberHistoryAction(String cookieInfo, String customerId, final HistoryPlaneNumberPresenter presenter) {
        // Loads flight numbers from the customer's past orders. The server returns them as
        // OrderDetailInfo items, and the list is forwarded whole.
        RequestParams params = new RequestParams("https://ride-api.example/finishOrder/c_getHistoryFlightNumber.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<List<OrderDetailInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<OrderDetailInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onHistoryPlaneNumberRequestSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onHistoryPlaneNumberRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

     /*
          收藏司机
           */

    public static void collectionDriverAction(String cookieInfo, String customerId,String driverId
            ,final CollectionDriverPresenter presenter){
        // Stores a driver in the customer's favourites. Success carries no payload and failure no
        // code, so the presenter learns only the outcome.
        RequestParams params = new RequestParams("https://ride-api.example/customerStoreDriver/c_store.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("driverId", driverId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<String> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<String>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onCollectionDriverSuccess();
                } else {
                    //业务逻辑失败
                    presenter.onCollectionDriverFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }

    /*
    取消司机收藏
    @param customerId
     */

        public static void cancelCollectionDriverAction(String cookieInfo, String customerId,String driverId
                ,final int position
                 ,final CancelCollectionDriverPresenter presenter){
            // Removes a driver from the favourites. The list position is captured and handed back
            // only on success, as in deleteMessageAction.
            RequestParams params = new RequestParams("https://ride-api.example/customerStoreDriver/c_deleteStore.json");
            params.addHeader("cookie", cookieInfo);
            params.addBodyParameter("customerId", customerId);
            params.addBodyParameter("driverId", driverId);
            presenter.onRequestStart();
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String json) {
                    QueryResult<String> result =
                            new Gson().fromJson(json, new TypeToken<QueryResult<String>>() {
                            }.getType());
                    if (result.isSuccess()) {
                        // The position is the value at call time. A failure does not return it.
                        presenter.onCancelCollectionDriverSuccess(position);
                    } else {
                        //业务逻辑失败
                        presenter.onCancelCollectionDriverFailure();
                        if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                                ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                            presenter.onReLogin(result.getExceptionCode());
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    //3请求失败，返回错误信息
                    presenter.onRequestError();
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    //4请求结束
                    presenter.onRequestFinish();
                }
            });
        }


     /*
          获取司机的收藏列表
           */

    public static void getCollectionDriverList(String cookieInfo, String customerId
            , final CollectionDriverListPresenter presenter){
        // Loads the favourite drivers with page 1 and page size 50 fixed as strings. Each driver
        // is parsed as an OrderDetailInfo.
        RequestParams params = new RequestParams("https://ride-api.example/customerStoreDriver/c_getCustomerStoreDriverListPage.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("pageIndex","1");
        params.addBodyParameter("pageSize","50");
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                QueryResult<List<OrderDetailInfo>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<OrderDetailInfo>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onCollectionDriverListSuccess(result.getResult());
                } else {
                    //业务逻辑失败
                    presenter.onCollectionDriverListFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //3请求失败，返回错误信息
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                //4请求结束
                presenter.onRequestFinish();
            }
        });
    }


    /*
                  预约包车

                   */
    public static void bookingCarToServer(int tag,String cookieInfo,String customerId,String companyName, String passengerName,String passengerPhoneNu,String beginTimeMessage,
                                          String endTimeMessage,String beginAddressMessage,String endAddressMessage,String carBrandId,String carTypeId,String commentMessage,
                                          int carAmountMessage,final BookingCarPresenter presenter){
        // Books a chartered car. The callback parses nothing: the raw JSON goes to
        // bookingCarResultFromServer, so success and failure are decided in the presenter. tag and
        // carAmountMessage are ints added with addParameter, and the rest are string body fields
        // sent unchanged.
        RequestParams params = new RequestParams("https://ride-api.example/passengerOrder/c_savePassengerOrder.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addParameter("tag", tag);
        params.addBodyParameter("companyName", companyName);
        params.addBodyParameter("passengerName", passengerName);
        params.addBodyParameter("passengerPhoneNu", passengerPhoneNu);
        params.addBodyParameter("beginTimeMessage", beginTimeMessage);
        params.addBodyParameter("endTimeMessage", endTimeMessage);
        params.addBodyParameter("beginAddressMessage", beginAddressMessage);
        params.addBodyParameter("endAddressMessage", endAddressMessage);
        params.addBodyParameter("carTypeId", carTypeId);
        params.addBodyParameter("carBrandId", carBrandId);
        params.addBodyParameter("commentMessage", commentMessage);
        params.addParameter("carAmountMessage", carAmountMessage);
        Log.v("chuandicanshu",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // No relogin test runs here. The raw response is the presenter's to interpret.
                presenter.bookingCarResultFromServer(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
                // The presenter is told first, then the error is logged.
                Log.v("gotoerr",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

         /*
                获取车型种类
                 */
    public static void getCarTypeMessage(String cookieInfo,final BookingCarPresenter presenter) {
        // Fetches car models and hands the raw JSON to getCarTypeMessage on the same
        // BookingCarPresenter that bookingCarToServer uses.
        RequestParams params = new RequestParams("https://ride-api.example/carModels/c_getCarModelsList.json");
        params.addHeader("cookie", cookieInfo);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                presenter.getCarTypeMessage(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

        /*
                获取车型品牌
                 */

    public static void getCarBrandMessage(String cookieInfo,final BookingCarPresenter presenter) {
        // Fetches car brands and passes the raw JSON to getCarBrandMessage. Start, error and
        // finish callbacks are shared with the other BookingCarPresenter requests, so if two run
        // at once, each calls onRequestStart and onRequestFinish on its own.
        RequestParams params = new RequestParams("https://ride-api.example/carBrand/c_getCarBrandList.json");
        params.addHeader("cookie", cookieInfo);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                presenter.getCarBrandMessage(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }


                /*
                获取预约包车的详情
                 */

    public static void getBookingOrderDetail(String cookieInfo, String recordId, final BookingOrderDetailPresenter presenter) {
        // Fetches one booking record by recordId and passes the raw JSON to the presenter for
        // parsing.
        RequestParams params = new RequestParams("https://ride-api.example/passengerOrder/c_getPassengerOrderDetails.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("recordId", recordId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                presenter.bookingOrderDetailPresenter(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    // 分段输出过长的日志
    public static void i(String tag, String msg) {
        // Splits a long message into chunks of max_str_length characters, 2001 minus the tag
        // length. Example: tag "aaJson" has 6 characters, so the limit is 1995. A 5000-character
        // message is logged as 1995 characters twice, leaving 1010, which the final Log.i writes.
        // A message no longer than the limit, including an empty one, skips the loop and is logged
        // once.
        int max_str_length = 2001 - tag.length();
        while (msg.length() > max_str_length) {
            Log.i(tag,msg.substring(0, max_str_length));
            // Reassigning the local msg to the remainder leaves the caller's string untouched,
            // since Java strings are immutable.
            msg = msg.substring(max_str_length);
        }

        Log.i(tag,msg);
    }

    /*
        获取上下班接送车的信息
         */
    public static void getCommutingBusMessage(String cookieInfo, String customerId, int type, final CommutingBusMessagePresenter presenter) {
        // Loads commuter routes and the customer's route orders. type is an int sent with
        // addParameter. The raw JSON goes to onCommutingBusMesRequestSuccess, and a transport
        // error becomes onCommutingBusMesRequestFailure with the exception's text rather than
        // onRequestError.
        RequestParams params = new RequestParams("https://ride-api.example/commuterCar/c_getRouteAndRouteOrderList.json");
        params.addHeader("cookie",cookieInfo);
        params.addParameter("customerId",customerId);
        params.addParameter("type", type);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // Logged through i above, which splits the response into chunks when it is longer
                // than one entry.
                i("aaJson",json);
                presenter.onCommutingBusMesRequestSuccess(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The presenter gets the exception's toString() text, so it can display or log the
                // cause.
                presenter.onCommutingBusMesRequestFailure(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }
    /*
                获取城际铁路信息
                 */

    public static void getTheInterCityRailwaysMessage(String cookieInfo,String customerIntercityId,final CommutingBusMessagePresenter presenter) {
        // Loads intercity routes and orders. The customerIntercityId argument goes out under the
        // key customerId. The raw response is logged twice, through Log.v and LogUtil.v, before it
        // reaches the same success callback as the commuter routes.
        RequestParams params = new RequestParams("https://ride-api.example/intercity/c_getRouteAndRouteOrderYiList.json");
        params.addHeader("cookie",cookieInfo);
        params.addParameter("customerId",customerIntercityId);
        Log.v("aaJson",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("aaJson",json);
                LogUtil.v("railMes",json);
                presenter.onCommutingBusMesRequestSuccess(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("aaJson",ex.toString());
                presenter.onCommutingBusMesRequestFailure(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }


        /*
              预约上下班接送
               */
    public static void toBookingCommutingBus(String cookieInfo, String scheduledBusOrderId, String customerId, String stationId
    ,final int groupPosition,final int childPosition, final CommutingBusMessagePresenter presenter){
        // Books a seat on a scheduled commuter trip at a station. groupPosition and childPosition
        // are not sent. They are handed back with the raw JSON so the result stays tied to the
        // group and child indexes that made the request.
        RequestParams params = new RequestParams("https://ride-api.example/commuterCar/c_myOnCar.json");
        params.addHeader("cookie",cookieInfo);
        params.addParameter("customerId",customerId);
        params.addParameter("scheduledBusOrderId",scheduledBusOrderId);
        params.addParameter("stationId",stationId);
        Log.v("param",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("ajosn",json);
                // Both indexes are the values captured at call time, passed through unchanged.
                presenter.toBookingCommutingBus(json,groupPosition,childPosition);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("excep",ex.toString());
                presenter.onCommutingBusMesRequestFailure(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

               /*
                   预约城际铁路的上下班的乘车
                    */

    public static void toBookingCommutingInterRailWayUrl(String cookieInfo, String intercityScheduledBusOrderId, String customerId, String IntercityStationId
            ,final int groupPosition,final int childPosition,final CommutingBusMessagePresenter presenter){
        // Intercity version of toBookingCommutingBus. The order and station ids use intercity
        // keys, but the result goes to the same toBookingCommutingBus callback with the same
        // positions.
        RequestParams params = new RequestParams("https://ride-api.example/intercity/c_myOnCarYi.json");
        params.addHeader("cookie",cookieInfo);
        params.addParameter("customerId",customerId);
        params.addParameter("intercityScheduledBusOrderId",intercityScheduledBusOrderId);
        params.addParameter("intercityStationId",IntercityStationId);
        Log.v("param",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("ajosn",json);
                presenter.toBookingCommutingBus(json,groupPosition,childPosition);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("excep",ex.toString());
                presenter.onCommutingBusMesRequestFailure(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

        /*
          申请上下班接送的服务
           */
    public static void toApplyForCommutingBus(String cookieInfo,String commuterUserCode,String customerId,final CommutingBusMessagePresenter presenter){
        // Applies for commuter service with a user code. The raw JSON goes to
        // toApplyForCommutingBus, and errors become onCommutingBusMesRequestFailure with the
        // exception text.
        RequestParams params = new RequestParams("https://ride-api.example/commuterCar/c_applicationCommuterCustomer.json");
        params.addHeader("cookie",cookieInfo);
        params.addParameter("customerId",customerId);
        params.addParameter("commuterUserCode",commuterUserCode);
        Log.v("param",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("ajosn",json);
                presenter.toApplyForCommutingBus(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("excep",ex.toString());
                presenter.onCommutingBusMesRequestFailure(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

           /*
              取消上下班接送的车次
               */
    public static void toCancelCommutingBus(String cookieInfo,String scheduledBusOrderId,String customerId,final int groupPosition,final int childPosition
            ,final CommutingBusMessagePresenter presenter){
        // Cancels a commuter reservation, sending customerId and scheduledBusOrderId, and echoes
        // the positions back with the raw JSON to toCancelCommutingBus.
        RequestParams params = new RequestParams("https://ride-api.example/commuterCar/c_passengerCancelReservation.json");
        params.addHeader("cookie",cookieInfo);
        params.addParameter("customerId",customerId);
        params.addParameter("scheduledBusOrderId",scheduledBusOrderId);
        Log.v("param",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("ajosn",json);
                presenter.toCancelCommutingBus(json,groupPosition,childPosition);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("excep",ex.toString());
                presenter.onCommutingBusMesRequestFailure(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

               /*
            取消城市铁路的上下班请求
             */
    public static void toCancelCommutingInterRailWayUrl(String cookieInfo,String intercityScheduledBusOrderId,String customerId,final int groupPostion,final int childPosition
            ,final CommutingBusMessagePresenter presenter){
        // Intercity counterpart of toCancelCommutingBus, keyed by intercityScheduledBusOrderId.
        // Results use the same toCancelCommutingBus callback and the same echoed positions.
        RequestParams params = new RequestParams("https://ride-api.example/intercity/c_passengerCancelReservationYi.json");
        params.addHeader("cookie",cookieInfo);
        params.addParameter("customerId",customerId);
        params.addParameter("intercityScheduledBusOrderId",intercityScheduledBusOrderId);
        Log.v("param",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("ajosn",json);
                presenter.toCancelCommutingBus(json,groupPostion,childPosition);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("excep",ex.toString());
                presenter.onCommutingBusMesRequestFailure(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

          /*
                获取上下班接送的预约时间
                 */
    public static void getCommutingBusTime(String cookieInfo,final CommutingBusMessagePresenter presenter) {
        // Fetches the bookable time range for commuter trips. The cookie is the only input, and
        // the raw JSON goes to getBookingTimeRange.
        RequestParams params = new RequestParams("https://ride-api.example/commuterCar/c_getScheduledTime.json");
        params.addHeader("cookie",cookieInfo);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("ajosn",json);
                presenter.getBookingTimeRange(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("excep",ex.toString());
                presenter.onCommutingBusMesRequestFailure(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    /**
     * Asks for the distance between the customer and the driver of a scheduled trip, passing the
     * raw JSON to getDistanceWithDriver. Errors become failure callbacks carrying the exception
     * text.
     */
    public static void getDistanceWithDriver(String cookieInfo,String scheduledBusOrderId,String customerId,final CommutingBusMessagePresenter presenter){
        RequestParams params = new RequestParams("https://ride-api.example/commuterCar/c_getDistanceDriverPosition.json");
        params.addHeader("cookie",cookieInfo);
        params.addParameter("customerId",customerId);
        params.addParameter("scheduledBusOrderId",scheduledBusOrderId);
        Log.v("param",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("ajosn",json);
                presenter.getDistanceWithDriver(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("excep",ex.toString());
                presenter.onCommutingBusMesRequestFailure(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

                /**
                 *  得到上下班的车辆订单详情
                 */
    public static void getCommutingBusOrderDetailWithId(String cookieInfo,String scheduledBusOrderId, String customerId
            ,final CommutingBusOrderPresenter presenter) {
        // Loads one commuter order's detail. Unlike the CommutingBusMessagePresenter methods,
        // errors here go to onRequestError with no text, and the raw JSON goes to
        // onCommutingOrderDetail.
        RequestParams params = new RequestParams("https://ride-api.example/commuterCar/c_getScheduledOrderDetil.json");
        params.addHeader("cookie",cookieInfo);
        params.addParameter("scheduledBusOrderId", scheduledBusOrderId);
        params.addParameter("customerId",customerId);
        Log.v("param",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("commutingBusDetail",json);
                presenter.onCommutingOrderDetail(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("excep",ex.toString());
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();

            }
        });
    }

        /*
                获取到达的站的距离和时间
                 */
    public static void getCommutingBusStationDistanceDetailWithId(String cookieInfo,String scheduledBusOrderId
            ,final CommutingBusOrderPresenter presenter) {
        // Fetches station distance and time for a scheduled order, keyed only by
        // scheduledBusOrderId, and passes the raw JSON to onCommutingOrderStationDetail.
        RequestParams params = new RequestParams("https://ride-api.example/commuterCar/c_getDistance.json");
        params.addHeader("cookie",cookieInfo);
        params.addParameter("scheduledBusOrderId", scheduledBusOrderId);
        Log.v("param",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("commutingDriverdistance",json);
                presenter.onCommutingOrderStationDetail(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.v("excep",ex.toString());
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();

            }
        });
    }

          /*
                查找进行中的拼车
                 */
    public static void getUnCommeleteCarPoolOrder(String cookieInfo,String customerId,String flag,PublishCarPoolOrderPresenter presenter) {
        // Finds the customer's carpool orders, forwarding flag as given. presenter is not declared
        // final, which compiles because it is effectively final. Assigning to it anywhere in the
        // method would break the anonymous callback's capture.
        RequestParams params = new RequestParams("https://ride-api.example/rideCar/c_findOrderByCustomerId.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("flag", flag);
        presenter.onRequestStart();
        Log.v("unCommeleteCarPoolOrder", params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("unCommeleteCarPoolOrder", json);
                // Parsed as an ArrayList of HitchhikeOrder and delivered through
                // getUnCommeleteCarPoolOrderSuccess. Failures share onPublishCarPoolOrderFailure
                // with the other carpool calls.
                QueryResult<ArrayList<HitchhikeOrder>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<ArrayList<HitchhikeOrder>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.getUnCommeleteCarPoolOrderSuccess(result.getResult());
                } else {
                    presenter.onPublishCarPoolOrderFailure(result.getExceptionMessage());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

            /*
                添加感谢费
                 */
    public static void getAddThankFreeCarPoolOrder(String cookieInfo,String hitchhikeOrderId,String gratitudeCost
            ,PublishCarPoolOrderPresenter presenter){
        // Adds a gratitude cost to a carpool order, both values sent as strings. Success passes
        // true from isSuccess() rather than the Boolean payload, and failure passes the exception
        // message.
        RequestParams params = new RequestParams("https://ride-api.example/rideCar/c_addGratitudeCost.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("hitchhikeOrderId", hitchhikeOrderId);
        params.addBodyParameter("gratitudeCost",gratitudeCost);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("addThankFreeCost", json);
                QueryResult<Boolean> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<Boolean>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.addThankFreeCostSuc(result.isSuccess());
                } else {
                    presenter.onPublishCarPoolOrderFailure(result.getExceptionMessage());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
                Log.v("addThankFreeCost",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

              /*
                乘客确认拼车
                 */
    public static void getConfirmCarPoolOrder(String cookieInfo,String customerHitchhikeOrderId,String driverHitchhikeOrderId
            ,String gratitudeCost,ApplyToTravelTogetherPresenter presenter){
        // Confirms that the passenger joins a driver's carpool by linking the customer's order to
        // the driver's order and sending the gratitude cost. On success only the hitchhike order
        // id from the returned HitchhikeOrder reaches the presenter. Failure goes to
        // onLookOrderDetailFailure, the same method a failed detail lookup uses.
        RequestParams params = new RequestParams("https://ride-api.example/rideCar/c_passengerAddOrder.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerHitchhikeOrderId", customerHitchhikeOrderId);
        params.addBodyParameter("driverHitchhikeOrderId", driverHitchhikeOrderId);
        params.addBodyParameter("gratitudeCost", gratitudeCost);
        Log.v("confirmCarPoolOrder", params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("confirmCarPoolOrder", json);
                QueryResult<HitchhikeOrder> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<HitchhikeOrder>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // Relies on a successful response carrying a HitchhikeOrder, whose id is read
                    // directly.
                    presenter.confirmTravelTogetherSuccess(result.getResult().getHitchhikeOrderId());
                } else {
                    presenter.onLookOrderDetailFailure(result.getExceptionMessage());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
                Log.v("confirmCarPoolOrder",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

               /*
                    乘客上车
                     */

    public static void getBoardedCar(String cookieInfo,String customerId,String hitchhikeOrderId,String boardingLocationLatitude,String boardingLocationLongitude
    ,String boardingLocation,PublishCarPoolOrderPresenter presenter) {
        // Marks the passenger as boarded. The boarding point's latitude, longitude and description
        // are strings the caller has already formatted, and they are sent unchanged.
        RequestParams params = new RequestParams("https://ride-api.example/rideCar/c_passengersConfirmOnCar.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("hitchhikeOrderId", hitchhikeOrderId);
        params.addBodyParameter("boardingLocationLatitude", boardingLocationLatitude);
        params.addBodyParameter("boardingLocationLongitude", boardingLocationLongitude);
        params.addBodyParameter("boardingLocation", boardingLocation);
        presenter.onRequestStart();
        Log.v("onBoardedCar",params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("onBoardedCar", json);
                QueryResult<Boolean> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<String>>() {
                        }.getType());
                // Only the success flag is used, so the presenter receives true on this branch.
                if (result.isSuccess()) {
                    presenter.carPoolBoarded(result.isSuccess());
                } else {
                    presenter.onPublishCarPoolOrderFailure(result.getExceptionMessage());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
                Log.v("onBoardedCar",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    /*
        到达目的地
         */
    public static void getArriveDestination(String cookieInfo,String customerId,String hitchhikeOrderId,String alightingLocationLatitude,String alightingLocationLongitude
    ,String alightingLocation,PublishCarPoolOrderPresenter presenter){
        // Marks arrival, sending the alighting point as three caller-formatted strings. Success
        // reports true through carPoolArriveDestination, and failure passes the exception message.
        RequestParams params = new RequestParams("https://ride-api.example/rideCar/c_passengersConfirmArrival.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("hitchhikeOrderId", hitchhikeOrderId);
        params.addBodyParameter("alightingLocationLatitude", alightingLocationLatitude);
        params.addBodyParameter("alightingLocationLongitude", alightingLocationLongitude);
        params.addBodyParameter("alightingLocation", alightingLocation);
        Log.v("onArriveDestination", params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("onArriveDestination", json);
                QueryResult<Boolean> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<Boolean>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.carPoolArriveDestination(result.isSuccess());
                } else {
                    presenter.onPublishCarPoolOrderFailure(result.getExceptionMessage());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
                Log.v("onArriveDestination",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

       /*
            取消拼车
             */

    public static void getCancelCarPoolOrder(String cookieInfo,String customerId,String hitchhikeOrderId,String cancelReason
            ,PublishCarPoolOrderPresenter presenter){
        // Cancels the passenger's carpool order with a reason. Success reports true through
        // cancelCarPoolOrderSuc, and failure passes the exception message to the shared carpool
        // failure callback.
        RequestParams params = new RequestParams("https://ride-api.example/rideCar/c_passengersCancelOrder.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("hitchhikeOrderId", hitchhikeOrderId);
        params.addBodyParameter("cancelReason", cancelReason);
        presenter.onRequestStart();
          x.http().post(params, new Callback.CommonCallback<String>() {
              @Override
              public void onSuccess(String json) {
                  Log.v("cancelCarOrder", json);
                  QueryResult<Boolean> result =
                          new Gson().fromJson(json, new TypeToken<QueryResult<Boolean>>() {
                          }.getType());
                  if (result.isSuccess()) {
                      presenter.cancelCarPoolOrderSuc(result.isSuccess());
                  } else {
                      presenter.onPublishCarPoolOrderFailure(result.getExceptionMessage());
                      if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                              ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                          presenter.onReLogin(result.getExceptionCode());
                      }
                  }
              }
              @Override
              public void onError(Throwable ex, boolean isOnCallback) {
                  presenter.onRequestError();
                  Log.v("cancelCarOrder",ex.toString());
              }

              @Override
              public void onCancelled(CancelledException cex) {
              }

              @Override
              public void onFinished() {
                  presenter.onRequestFinish();
              }
          });

    }

    /**
     * Loads one carpool order by hitchhikeOrderId and delivers the parsed HitchhikeOrder. Failure
     * passes the exception message.
     */
    public static void getOrderDetailWithOrderId(String cookieInfo,String hitchhikeOrderId
    ,ApplyToTravelTogetherPresenter presenter){
        RequestParams params = new RequestParams("https://ride-api.example/rideCar/c_getOrderByOrderId.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("hitchhikeOrderId", hitchhikeOrderId);
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("orderDetailWithId", json);
                QueryResult<HitchhikeOrder> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<HitchhikeOrder>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onLookOrderDetailSuccess(result.getResult());
                } else {
                    presenter.onLookOrderDetailFailure(result.getExceptionMessage());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    /**
     * Lists carpool orders near a point. longitude, latitude and canPool are strings sent
     * unchanged, canPool under the key canCarpool. getCarPoolExpectCostAction instead converts a
     * Boolean for that key.
     */
    public static void getNearCarPoolOrder(String cookieInfo,String customerId,String longitude,String latitude,String canPool
    ,PublishCarPoolOrderPresenter presenter){
        RequestParams params = new RequestParams("https://ride-api.example/rideCar/c_customerGetNearOrderList.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("customerId", customerId);
        params.addBodyParameter("longitude", longitude);
        params.addBodyParameter("latitude", latitude);
        params.addBodyParameter("canCarpool", canPool);
        Log.v("nearCarPoolOrder",params.toString());
        presenter.onRequestStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("nearCarPoolOrder", json);
                QueryResult<List<HitchhikeOrder>> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<List<HitchhikeOrder>>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.getNearCarPoolOrderSuccess(result.getResult());
                } else {
                    presenter.onPublishCarPoolOrderFailure(result.getExceptionMessage());
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

    /**
     * Gets a carpool fare estimate. The int coordinates are sent as decimal strings under the
     * origin and destination keys used by the carpool endpoints, and the estimate arrives in an
     * OrderDetailInfo.
     */
    public static void getCarPoolExpectCostAction(String cookieInfo, int orderBeginAddressLatitude, int orderBeginAddressLongitude, int orderTargetAddressLatitude, int orderTargetAddressLongitude,
                                           String orderType ,Boolean canCarpool ,final ExpectCostPresenter presenter) {
        RequestParams params = new RequestParams("https://ride-api.example/rideCar/c_getExpectCost.json");
        params.addHeader("cookie", cookieInfo);
        params.addBodyParameter("originLatitude", String.valueOf(orderBeginAddressLatitude));
        params.addBodyParameter("originLongitude", String.valueOf(orderBeginAddressLongitude));
        params.addBodyParameter("destinationLatitude", String.valueOf(orderTargetAddressLatitude));
        params.addBodyParameter("destinationLongitude", String.valueOf(orderTargetAddressLongitude));
        params.addBodyParameter("orderType", orderType);
        // The Boolean is turned into a form value: true is sent as "0" and false as "1".
        params.addBodyParameter("canCarpool",canCarpool?"0":"1");
        presenter.onRequestStart();
        Log.v("expectjson",params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Log.v("expectjson",json);
                QueryResult<OrderDetailInfo> result =
                        new Gson().fromJson(json, new TypeToken<QueryResult<OrderDetailInfo>>() {
                        }.getType());
                if (result.isSuccess()) {
                    presenter.onExpectCostRequestSuccess(result.getResult());
                } else {
                    presenter.onExpectCostRequestFailure();
                    if(Api.reLoginErrorCode.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode02.equalsIgnoreCase(result.getExceptionCode())
                            ||Api.reLoginErrorCode03.equalsIgnoreCase(result.getExceptionCode())||Api.reLoginErrorCode04.equalsIgnoreCase(result.getExceptionCode())) {
                        presenter.onReLogin(result.getExceptionCode());
                    }
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                presenter.onRequestError();
                Log.v("expectjson", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                presenter.onRequestFinish();
            }
        });
    }

}
