/*
 * Screen that builds and submits a chartered tour order: start and arrival places, a car type,
 * begin and end times, a passenger count, a paying wallet account and an optional coupon. On
 * creation it requests the wallet accounts and the car types. Picking a car type or a place
 * requests an expected cost. A successful cost reply then requests usable coupons for that amount.
 * The fields filled by those callbacks (mDetailInfo, totalPrice, packageCost, mWalletAccount,
 * avaliableBalance) are what the submit branch of onClick checks before it builds an
 * OrderDetailInfo and sends it, or diverts to a balance dialog. All network results come back
 * through the presenter callbacks this class implements.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitevia.user.R;
import com.mitevia.user.adapter.ServiceCarRecyclerAdapter;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.dialog.CostRulerDialog;
import com.mitevia.user.dialog.LoadingDialog;
import com.mitevia.user.dialog.SubmitOrderDialog;
import com.mitevia.user.entity.CarTypeInfo;
import com.mitevia.user.entity.CouponInfo;
import com.mitevia.user.entity.OrderDetailInfo;
import com.mitevia.user.entity.WalletAccount;
import com.mitevia.user.net.ApiService;
import com.mitevia.user.presenter.ExpectCostPresenter;
import com.mitevia.user.presenter.SeatIntervalTypePresenter;
import com.mitevia.user.presenter.SubmitOrderPresenter;
import com.mitevia.user.presenter.UsableCouponListPresenter;
import com.mitevia.user.presenter.WalletAccountPresenter;
import com.mitevia.user.utils.ImageViewTintUtil;
import com.mitevia.user.views.widget.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CharteredActivity extends BaseActivity implements ServiceCarRecyclerAdapter.ItemClickListener, SubmitOrderPresenter, ExpectCostPresenter,
        UsableCouponListPresenter, WalletAccountPresenter, SeatIntervalTypePresenter {

    @Bind(R.id.immediatelyCallCarForOther)
    TextView mImmediatelyCallCarForOther;
    @Bind(R.id.immediatelyCallCarStartPosition)
    TextView       mImmediatelyCallCarStartPosition;
    @Bind(R.id.immediatelyCallCarArrivePosition)
    TextView       mImmediatelyCallCarArrivePosition;
    @Bind(R.id.immediatelyCallCarTypeListView)
    RecyclerView   mImmediatelyCallCarTypeListView;
    @Bind(R.id.immediatelyCallCarCoupon)
    TextView       mImmediatelyCallCarCoupon;
    @Bind(R.id.immediatelyCallCarCouponLayout)
    LinearLayout   mImmediatelyCallCarCouponLayout;
    @Bind(R.id.immediatelyCallCarServiceCarDesc)
    TextView       mImmediatelyCallCarServiceCarDesc;
    @Bind(R.id.immediatelyCallCarProjectionCost)
    TextView       mImmediatelyCallCarProjectionCost;
    @Bind(R.id.immediatelyCallCarWithUserAccount)
    TextView       mImmediatelyCallCarWithUserAccount;
    @Bind(R.id.immediatelyCallCarWithUserAccountLayout)
    LinearLayout   mImmediatelyCallCarWithUserAccountLayout;
    @Bind(R.id.immediatelyCallCarWithUserAccountLayoutRoot)
    LinearLayout   mImmediatelyCallCarWithUserAccountLayoutRoot;
    @Bind(R.id.immediatelyCallCarRuleDetail)
    TextView       mImmediatelyCallCarRuleDetail;
    @Bind(R.id.immediatelyCallCarChargeTypeTip)
    TextView       mImmediatelyCallCarChargeTypeTip;
    /**
     * Set from the selected CarTypeInfo. It is sent both as the order's car type id and as its
     * seat-interval type id, and is passed to every cost request.
     */
    private String chooseCarTypeId;
    private String chooseCarTypeName;
    /**
     * Place name and detail text that go into the order. The start text view only mirrors this
     * value, and submit reads the view just to check that it is not empty.
     */
    private String startPosition;
    private String startPositionDetail;
    private String arrivePosition;
    private String arrivePositionDetail;
    private String contactsName;
    private String contactsPhone;
    private String contactMessage;
    private String couponId;
    private String couponName;
    /**
     * Degrees as doubles, defaulting to -1 when an intent extra is missing. Each is multiplied by
     * 1e6 and truncated to int before it is sent.
     */
    private double startPositionLatitude;
    private double startPositionLongitude;
    private double arrivePositionLatitude;
    private double arrivePositionLongitude;
    private int    activityFlag;
    /**
     * Shared by reference with mAdapter, so updates must clear and refill this list in place
     * rather than replace it, or the adapter would keep showing the old list.
     */
    private List<CarTypeInfo> mList      = new ArrayList<>();
    private ServiceCarRecyclerAdapter mAdapter;
    /**
     * Replaced on each coupon reply. The coupon row opens the chooser only while this list is
     * non-empty.
     */
    private ArrayList<CouponInfo> mCouponInfos    = new ArrayList<>();
    /**
     * Cost and charge-rule reply. It stays null until a cost request succeeds and is reset to null
     * on failure, which blocks both the rule detail and submit.
     */
    private OrderDetailInfo       mDetailInfo     = null;
    private ArrayList<WalletAccount> mWalletAccountList = new ArrayList<>();
    /**
     * Paying account. The first account from the account reply is used unless the user picks
     * another; submit refuses to run while this is null.
     */
    private WalletAccount    mWalletAccount;
    /**
     * Balance of the chosen account. It is compared against totalPrice for a single day, not
     * against the day-multiplied amount shown.
     */
    private float            avaliableBalance;
    private LoadingDialog    dialog;
    private String           relationCustomerId;
    /**
     * Per-day expected cost from the last cost reply. Zero means no cost yet and blocks submit
     * when the charge type is 0.
     */
    private int totalPrice = 0;//总的预估价格
    /**
     * Per-day package price, used instead of totalPrice when the charge type is not 0. Zero blocks
     * submit when the charge type is 1.
     */
    private int packageCost = 0;//套餐价格
    private CarTypeInfo serviceCarInfo;
    /**
     * Values passed to showTipDialog to pick its wording and whether the button that continues
     * with the order is shown.
     */
    private int FLAG_BALANCE_NOT_ENOUGH = 0;
    private int FLAG_BALANCE_NEGATIVE   = 1;
    /**
     * Copied from the cost reply into the order. Both are reset to 0 when a cost request fails.
     */
    private int distance;
    private int duration;
    @Bind(R.id.begin_time_message)
    TextView beginTimeMessage;
    @Bind(R.id.end_time_message)
    TextView endTimeMessage;
    @Bind(R.id.titleMes)
    TextView titleMes;
    private CustomDatePicker beginDatePicker;
    private CustomDatePicker endDatePicker;
    /**
     * Picker results in "yyyy-MM-dd HH:mm" format. onExpectCostRequestSuccess parses them to count
     * the hire days.
     */
    private String beginTimeMes;
    private String endTimeMes;
    @Bind(R.id.charterPassengers)
    EditText charterPassengers;
    @Bind(R.id.charterPassengersLayout)
    LinearLayout charterPassengersLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immediately_call_car);
        ButterKnife.bind(this);
        ImageViewTintUtil.setImageViewTint((ImageView) findViewById(R.id.immediatelyCallCarBack));
        // Created before initData starts the first requests, because the request-start, finish and
        // failure callbacks show or dismiss this dialog.
        dialog = new LoadingDialog(this);
        initData();
        initDatePicker();
    }

    private void initDatePicker() {
        // Both pickers and their labels use this one pattern, which is also the pattern
        // caculateTotalTime parses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String       now = sdf.format(new Date());
        beginTimeMessage.setText(now);
        endTimeMessage.setText(now);

        // The stored times start equal to the label text, so the day count is 1 until the user
        // changes a time.
        beginTimeMes = now;
        endTimeMes = now;
        Calendar startTime = Calendar.getInstance();
        startTime.set(Calendar.YEAR, startTime.get(Calendar.YEAR) + 5);
        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.YEAR, endTime.get(Calendar.YEAR) + 5);

        // Both pickers allow any time from now up to five years ahead. Each result handler updates
        // its own label and its own stored string.
        beginDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                beginTimeMessage.setText(time);
                beginTimeMes = time;
            }
        }, now, sdf.format(endTime.getTime()));

        beginDatePicker.showSpecificTime(true);
        beginDatePicker.setIsLoop(true);

        endDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                endTimeMessage.setText(time);
                endTimeMes = time;
            }
        }, now, sdf.format(endTime.getTime()));

        endDatePicker.showSpecificTime(true);
        endDatePicker.setIsLoop(true);
    }

    /**
     * Reads the start place passed in by the caller and sets up the horizontal car-type list. It
     * then requests the accounts and car types; cost is not requested here, so it needs a later
     * car-type or place choice.
     */
    private void initData() {
        Intent intent = getIntent();
        startPositionLatitude = intent.getDoubleExtra("startLatitude", -1);
        startPositionLongitude = intent.getDoubleExtra("startLongitude", -1);
        activityFlag = intent.getIntExtra("activityFlag", 0);
        startPosition = intent.getStringExtra("startPosition");
        startPositionDetail = intent.getStringExtra("startPositionDetail");
        mImmediatelyCallCarStartPosition.setText(startPosition);
        // The adapter is created on mList itself, which is why later updates mutate that list in
        // place.
        mAdapter = new ServiceCarRecyclerAdapter(this, mList);
        mImmediatelyCallCarTypeListView.setAdapter(mAdapter);
        mImmediatelyCallCarTypeListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter.setOnItemClickListener(this);
        titleMes.setText("旅游包车");
        charterPassengersLayout.setVisibility(View.VISIBLE);
        //获取账户列表和车型列表
        ApiService.getBusinessAccountAction(getCookieInfo(this),getCustomerId(this),this);
        ApiService.getSeatIntervalTypeMes(getCookieInfo(this),this);
    }

    @OnClick({R.id.immediatelyCallCarForOtherLayout, R.id.immediatelyCallCarBack, R.id.begin_time_message,R.id.end_time_message,R.id.immediatelyCallCarCouponLayout, R.id.immediatelyCallCarRuleDetail, R.id.immediatelyCallCarWithUserAccountLayout, R.id.immediatelyCallCarSubmitOrder, R.id.immediatelyCallCarStartPosition, R.id.immediatelyCallCarArrivePosition})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.immediatelyCallCarForOtherLayout:
                intent = new Intent(this, ChooseContactsActivity.class);
                startActivityForResult(intent, AppConstants.ChooseContactsRequestCode);
                break;
            case R.id.immediatelyCallCarWithUserAccountLayout:
                intent = new Intent(this, ChooseWalletAccountActivity.class);
                intent.putParcelableArrayListExtra("walletAccountList", mWalletAccountList);
                startActivityForResult(intent, AppConstants.ChooseWalletAccountRequestCode);
                break;
            case R.id.immediatelyCallCarStartPosition:
                intent = new Intent(this, ChoosePositionActivity.class);
                intent.setAction(AppConstants.ChooseStartPositionAction);
                startActivityForResult(intent, AppConstants.StartPositionRequestCode);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.immediatelyCallCarArrivePosition:
                intent = new Intent(this, ChoosePositionActivity.class);
                intent.setAction(AppConstants.ChooseArrivePositionAction);
                startActivityForResult(intent, AppConstants.ArrivePositionRequestCode);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.immediatelyCallCarBack:
                finish();
                break;
            case R.id.begin_time_message://设置开始时间
                beginDatePicker.show(beginTimeMessage.getText().toString().trim());
                break;
            case R.id.end_time_message://设置结束时间
                endDatePicker.show(endTimeMessage.getText().toString().trim());
                break;
            case R.id.immediatelyCallCarCouponLayout:
                // The coupon chooser opens only when the last coupon reply held entries; otherwise
                // a toast is shown.
                if (mCouponInfos.size() != 0) {
                    intent = new Intent(this, CanUseCouponActivity.class);
                    intent.setAction(AppConstants.ChooseUsableCouponAction);
                    intent.putExtra("couponList", mCouponInfos);
                    startActivityForResult(intent, AppConstants.ChooseCouponRequestCode);
                } else {
                    showToast("暂无可用代金券");
                }
                break;
            case R.id.immediatelyCallCarRuleDetail:
                // Charge type 0 opens the cost detail screen with the selected car and the cost
                // reply. Any other charge type shows the package rules in a dialog.
                if (serviceCarInfo == null || mDetailInfo == null) {
                    showToast("未获取到计费规则信息");
                } else {
                    Log.v("cyargeType",""+mDetailInfo.getChargeType());
                    if (mDetailInfo.getChargeType() == 0){
                        intent = new Intent(this, ProjectionCostDetailActivity.class);
                        intent.putExtra("serviceCarInfo", serviceCarInfo);
                        intent.putExtra("detailInfo", mDetailInfo);
                        startActivity(intent);
                    }else{
                        CostRulerDialog dialog = new CostRulerDialog(this);
                        dialog.setCostData(mDetailInfo);
                        dialog.show();
                    }
                }
                break;
            case R.id.immediatelyCallCarSubmitOrder:
                // The checks run in order and each returns on its own failure: account, start
                // text, arrival text, rule info, then the price that applies to the charge type.
                if (mWalletAccount == null) {
                    showToast("未获取到账户信息");
                    return;
                }
                Log.v("logMes","开始下单");
                // This local shadows the field of the same name and is used only for the empty
                // check; the order below takes the field through this.arrivePosition.
                String arrivePosition = mImmediatelyCallCarArrivePosition.getText().toString();
                String beginPosition = mImmediatelyCallCarStartPosition.getText().toString();
                if (TextUtils.isEmpty(beginPosition)) {
                    showToast("上车地点不能为空");
                    return;
                }
                if (TextUtils.isEmpty(arrivePosition)) {
                    showToast("下车地点不能为空");
                    return;
                }
                if (serviceCarInfo == null || mDetailInfo == null) {
                    showToast("未获取到计费规则信息");
                    return;
                }
                if (mDetailInfo.getChargeType() == 0&&totalPrice == 0) {
                    showToast("正在计算预估价,请稍后...");
                    return;
                }
                if (mDetailInfo.getChargeType() == 1&&packageCost == 0) {
                    showToast("未获取到套餐价");
                    return;
                }
                // Coordinates are scaled by 1E6 and truncated, e.g. a latitude of 31.2304 becomes
                // 31230400. The expected cost is the per-day totalPrice, and an empty passenger
                // field is sent as "1".
                final OrderDetailInfo orderInfo = new OrderDetailInfo();
                orderInfo.setOrderType(AppConstants.ORDER_TYPE_7)
                        .setOrderBeginAddress(startPosition)
                        .setOrderBeginAddressDetail(startPositionDetail)
                        .setOrderBeginAddressLatitude((int) (startPositionLatitude * 1E6))
                        .setOrderBeginAddressLongitude((int) (startPositionLongitude * 1E6))
                        .setOrderTargetAddress(this.arrivePosition)
                        .setOrderTargetAddressDetail(arrivePositionDetail)
                        .setOrderTargetAddressLatitude((int) (arrivePositionLatitude * 1E6))
                        .setOrderTargetAddressLongitude((int) (arrivePositionLongitude * 1E6))
                        .setOrderCarTypeId(chooseCarTypeId)
                        .setOrderCarTypeName(chooseCarTypeName)
                        .setExpectDistance(distance)
                        .setExpectDurationTime(duration)
                        .setExpectCost(totalPrice)
                        .setPassengerName(contactsName)
                        .setPassengerPhone(contactsPhone)
                        .setPassengerMessage(contactMessage)
                        .setCouponId(couponId)
                        .setCustomerId(getCustomerId(this))
                        .setWalletAccountId(mWalletAccount.getWalletAccountId())
                        .setChargeType(mDetailInfo.getChargeType())
                        .setUseCarTime(beginTimeMessage.getText().toString())//预定用车时间
                        .setOrderSeatIntervalTypeId(chooseCarTypeId)
                        .setOrderSeatIntervalTypeName(chooseCarTypeName)
                        .setCharterPassengers(TextUtils.isEmpty(charterPassengers.getText().toString().trim())?"1":charterPassengers.getText().toString().trim());//旅游包车人数

                // A negative balance shows a tip dialog that carries no order. A balance below the
                // per-day price passes the built order to the dialog so the user can still
                // continue with it.
                if (avaliableBalance < 0) {
                    showTipDialog(FLAG_BALANCE_NEGATIVE, null);
                    return;
                }
                if (avaliableBalance < totalPrice) {
                    showTipDialog(FLAG_BALANCE_NOT_ENOUGH, orderInfo);
                    return;
                }
                ApiService.getTourSubmitOrderAction(getCookieInfo(this), orderInfo, this, null);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when no account is set. Accounts whose type is not WALLET_ACCOUNT_TYPE_1 get a
     * toast and no dialog. For the negative flag orderInfo is null, which is why the button that
     * submits it is hidden in that case.
     */
    private void showTipDialog(int flag, final OrderDetailInfo orderInfo) {
        if (mWalletAccount != null) {
            if (!AppConstants.WALLET_ACCOUNT_TYPE_1.equals(mWalletAccount.getWalletAccountType())) {
                showToast("企业账户余额不足,不能下单");
                return;
            }
            final SubmitOrderDialog dialog = new SubmitOrderDialog(this);
            if (flag == FLAG_BALANCE_NEGATIVE) {
                dialog.setDriverRechargeVisible(false);
                dialog.setTitleText("您的可用余额为负,请前去充值");
            } else {
                dialog.setDriverRechargeVisible(true);
                dialog.setTitleText("您的可用余额不足");
            }
            dialog.show();
            // The listener set with setOnDriverRechargeListener submits the order passed in,
            // unchanged.
            dialog.setOnDriverRechargeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiService.getTourSubmitOrderAction(getCookieInfo(CharteredActivity.this), orderInfo, CharteredActivity.this, null);
                }
            });
            // The recharge button opens the wallet for the current account and closes this screen,
            // so the unsubmitted order is discarded.
            dialog.setOnRechargeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CharteredActivity.this, WalletActivity.class);
                    intent.putExtra("walletAccountId", mWalletAccount.getWalletAccountId());
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void onItemClick(TextView textView, ImageView leftImg, int position) {
        chooseCarTypeId = mList.get(position).getCarTypeId();
        chooseCarTypeName = mList.get(position).getCarTypeName();
        serviceCarInfo = mList.get(position);
        mImmediatelyCallCarServiceCarDesc.setText(mList.get(position).getCarTypeDesc());
        if(!TextUtils.isEmpty(mImmediatelyCallCarArrivePosition.getText().toString().trim())){
            ApiService.getTourExpectCostAction(getCookieInfo(this), (int) (startPositionLatitude*1e6), (int)(startPositionLongitude*1e6),
                    (int) (arrivePositionLatitude*1e6), (int)(arrivePositionLongitude*1e6), AppConstants.ORDER_TYPE_7, chooseCarTypeId, this);
        }

        // Selection lives as a flag on each CarTypeInfo: all flags are cleared, one is set, and
        // the adapter then redraws the whole list.
        clearAllViewBackground();
        serviceCarInfo.setSelect(true);
        mAdapter.notifyDataSetChanged();

    }

    protected void clearAllViewBackground() {
        for (int i = 0; i < mList.size(); i++) {
            CarTypeInfo carTypeInfo = mList.get(i);
            carTypeInfo.setSelect(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.ArrivePositionRequestCode) {
            if (data != null) {
                arrivePosition = data.getStringExtra("arrivePosition");
                arrivePositionDetail = data.getStringExtra("arrivePositionDetail");
                arrivePositionLatitude = data.getDoubleExtra("arriveLatitude", -1);
                arrivePositionLongitude = data.getDoubleExtra("arriveLongitude", -1);
                mImmediatelyCallCarArrivePosition.setText(arrivePosition);
                // A new arrival place always triggers a cost request, using the current start
                // place and chooseCarTypeId.
                ApiService.getTourExpectCostAction(getCookieInfo(this), (int) (startPositionLatitude*1e6), (int)(startPositionLongitude*1e6),
                        (int) (arrivePositionLatitude*1e6), (int)(arrivePositionLongitude*1e6), AppConstants.ORDER_TYPE_7, chooseCarTypeId, this);


            }
        } else if (AppConstants.StartPositionRequestCode == requestCode) {
            if (data != null) {
                startPosition = data.getStringExtra("startPosition");
                startPositionDetail = data.getStringExtra("startPositionDetail");
                startPositionLatitude = data.getDoubleExtra("startLatitude", -1);
                startPositionLongitude = data.getDoubleExtra("startLongitude", -1);
                mImmediatelyCallCarStartPosition.setText(startPosition);
                // Returning from the start chooser requests a cost only if an arrival place was
                // already chosen.
                if (!TextUtils.isEmpty(arrivePosition)) {
                    ApiService.getTourExpectCostAction(getCookieInfo(this), (int) (startPositionLatitude*1e6), (int)(startPositionLongitude*1e6),
                            (int) (arrivePositionLatitude*1e6), (int)(arrivePositionLongitude*1e6), AppConstants.ORDER_TYPE_7, chooseCarTypeId, this);

                }
            }
        } else if (AppConstants.ChooseContactsRequestCode == requestCode) {
            if (data != null) {
                contactsName = data.getStringExtra("contactName");
                contactsPhone = data.getStringExtra("contactPhone");
                contactMessage = data.getStringExtra("contactMessage");
                mImmediatelyCallCarForOther.setText(contactsName + "   " + contactsPhone);
            }

        } else if (AppConstants.ChooseCouponRequestCode == requestCode) {
            if (data != null) {
                couponId = data.getStringExtra("couponId");
                couponName = data.getStringExtra("couponName");
                if (TextUtils.isEmpty(couponName)) {
                    mImmediatelyCallCarCoupon.setText("");
                } else {
                    mImmediatelyCallCarCoupon.setText(couponName);
                }
            }
        } else if (AppConstants.ChooseWalletAccountRequestCode == requestCode) {
            if (data != null) {
                // Switching accounts changes relationCustomerId, so coupons are requested again,
                // but only once a cost exists, since the coupon request is sent the amount.
                mWalletAccount = data.getParcelableExtra("walletAccount");
                if (TextUtils.isEmpty(mWalletAccount.getGroupCustomerName())) {
                    mImmediatelyCallCarWithUserAccount.setText("个人账户");
                } else {
                    mImmediatelyCallCarWithUserAccount.setText(mWalletAccount.getGroupCustomerName());
                }
                relationCustomerId = mWalletAccount.getRelationCustomerId();
                if(totalPrice!=0){
                    ApiService.getUsableCouponInfoListAction(getCookieInfo(this),relationCustomerId,totalPrice,this);
                }
                avaliableBalance = mWalletAccount.getWalletAccountAvaliableBalance();
                // A negative balance is reported as soon as such an account is picked, instead of
                // waiting for submit.
                if(avaliableBalance<0){
                    showTipDialog(FLAG_BALANCE_NEGATIVE, null);
                }
            }
        }

    }

    @Override
    public void onExpectCostRequestSuccess(OrderDetailInfo orderInfo) {
        mDetailInfo = orderInfo;
        packageCost = (int)orderInfo.getPackageFixPrice();
        totalPrice = (int) orderInfo.getExpectCost();
        //获取天数
        int days = 0;
        Log.v("beginTime",""+beginTimeMes);
        Log.v("endTime",""+endTimeMes);
        try {
            days = caculateTotalTime(beginTimeMes,endTimeMes);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(mDetailInfo.getChargeType()==0){
            if(days!=0){
                mImmediatelyCallCarProjectionCost.setText("¥"+totalPrice*days+"("+days+"天)");
            }else{
                mImmediatelyCallCarProjectionCost.setText("¥"+totalPrice);
            }
            mImmediatelyCallCarChargeTypeTip.setVisibility(View.GONE);
        }else{
            if(days!=0){
                mImmediatelyCallCarProjectionCost.setText("¥"+packageCost*days+"("+days+"天)");
            }else{
                mImmediatelyCallCarProjectionCost.setText("¥"+packageCost);
            }
            mImmediatelyCallCarChargeTypeTip.setVisibility(View.VISIBLE);
        }
        mImmediatelyCallCarRuleDetail.setVisibility(View.VISIBLE);
        distance = (int) orderInfo.getExpectDistance();
        duration = orderInfo.getExpectDurationTime();
        // Coupons are requested with the per-day totalPrice, not the multiplied amount shown.
        ApiService.getUsableCouponInfoListAction(getCookieInfo(this), relationCustomerId, totalPrice, this);
    }

    /**
     * Whole days from start to end plus one, with integer division truncating toward zero. Equal
     * times give 0/86400000 + 1 = 1; an end 36 hours later gives 1 + 1 = 2; an end 30 hours
     * earlier gives -1 + 1 = 0. Throws ParseException on text that does not match the pattern.
     */
    public static int caculateTotalTime(String start, String ent) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm" );
        long startTime = formatter.parse(start).getTime();

        long endTime = formatter.parse(ent).getTime();
        return (int)((endTime-startTime)/(24*60*60*1000)+1);
    }

    @Override
    public void onExpectCostRequestFailure() {
        dialog.dismiss();
        mDetailInfo = null;
        mImmediatelyCallCarRuleDetail.setVisibility(View.GONE);
        totalPrice = 0;
        packageCost = 0;
        distance = 0;
        duration = 0;
        mImmediatelyCallCarProjectionCost.setText("¥0");
        showToast("预估价估算失败");
    }

    @Override
    public void onSeatIntervalTypeRequestSuccess(List<CarTypeInfo> carInfoList) {
        mList.clear();
        mList.addAll(carInfoList);
        if(mList!=null&&mList.size()>0){
            chooseCarTypeId = mList.get(0).getCarTypeId();
            chooseCarTypeName = mList.get(0).getCarTypeName();
            serviceCarInfo = mList.get(0);
            mImmediatelyCallCarServiceCarDesc.setText(mList.get(0).getCarTypeDesc());
            clearAllViewBackground();
            serviceCarInfo.setSelect(true);
            mAdapter.notifyDataSetChanged();
        }else{
            showToast("暂无数据");
        }
    }

    @Override
    public void onSeatIntervalTypeRequestFailure(String errorCode) {
        showToast(errorCodeToString(errorCode));
    }

    @Override
    public void onSubmitOrderSuccess(String orderId, OrderDetailInfo orderInfo) {
        Toast.makeText(this, "下单成功，请等待管理员短信通知！", Toast.LENGTH_SHORT).show();
        finish();

    }

    @Override
    public void onSubmitOrderFailure(String errorCode) {
        showToast(errorCodeToString(errorCode));
    }

    @Override
    public void onUsableCouponRequestSuccess(ArrayList<CouponInfo> list) {
        mCouponInfos = list != null ? list : new ArrayList<CouponInfo>();
        if(mCouponInfos != null&&mCouponInfos.size()>0){
            couponName = mCouponInfos.get(0).getCouponName();
            couponId = mCouponInfos.get(0).getCouponId();
            mImmediatelyCallCarCoupon.setText(couponName);
        }else{
            mImmediatelyCallCarCoupon.setText("");
            mImmediatelyCallCarCoupon.setHint("未使用");
            mCouponInfos.clear();
            couponId = null;
        }
    }

    @Override
    public void onUsableCouponRequestFailure() {
        mImmediatelyCallCarCoupon.setText("");
        mImmediatelyCallCarCoupon.setHint("未使用");
        mCouponInfos.clear();
        couponId = null;
    }


    @Override
    public void onWalletAccountRequestSuccess(ArrayList<WalletAccount> list) {
        mWalletAccountList.clear();
        mWalletAccountList = list;
        mWalletAccount = mWalletAccountList.get(0);
        mImmediatelyCallCarWithUserAccount.setText("个人账户");//当前默认为个人账户
        avaliableBalance = mWalletAccountList.get(0).getWalletAccountAvaliableBalance();
        relationCustomerId = mWalletAccountList.get(0).getRelationCustomerId();
        //如果只有一个账户就不显示可选择账户项，否则显示
        if (mWalletAccountList.size() == 1) {
            mImmediatelyCallCarWithUserAccountLayoutRoot.setVisibility(View.GONE);
            if(avaliableBalance<0){
                // With only one account there is nothing to switch to, so a negative balance is
                // reported right away over the closed loading dialog.
                dialog.dismiss();
                showTipDialog(FLAG_BALANCE_NEGATIVE, null);
            }
        } else {
            mImmediatelyCallCarWithUserAccountLayoutRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWalletAccountRequestFailure() {

    }

    @Override
    public void onRequestStart() {
        dialog.show();
    }

    @Override
    public void onRequestError() {
        showToast(getResources().getString(R.string.server_connection_error));
    }

    @Override
    public void onRequestFinish() {
        dialog.dismiss();
    }

    @Override
    public void onReLogin(String errorCode) {
        showToast(errorCodeToString(errorCode));
        ExitLoginSuccess(this);
        Intent reLogin = new Intent(this, LoginActivity.class);
        startActivity(reLogin);
        finish();
    }

}
