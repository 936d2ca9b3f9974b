/*
 * Lets a user book a car. The screen collects the pickup and drop-off addresses, a car type, a
 * contact, the use time, a coupon and a paying wallet account, gets an estimated cost from the
 * server and submits the order. `onCreate` binds the views, reads the start position from the
 * launching Intent, and requests the account list and the car types. Each presenter callback
 * stores its server result in fields that later steps read. Choosing an address or a car type
 * starts a cost estimate, and a successful estimate then asks for usable coupons at that price.
 * Submit checks that an account, both addresses and a charge rule are present, checks the balance,
 * and then sends an OrderDetailInfo assembled from these fields.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.mitevia.user.presenter.ServiceCarInfoPresenter;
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

public class ImmediatelyCallCarActivity extends BaseActivity
        implements ServiceCarRecyclerAdapter.ItemClickListener, ServiceCarInfoPresenter, SubmitOrderPresenter, ExpectCostPresenter, UsableCouponListPresenter, WalletAccountPresenter {

    /**
     * The adapter receives this same list object. Code that changes the car list must change this
     * list in place and then call `notifyDataSetChanged`.
     */
    private List<CarTypeInfo> mList = new ArrayList<>();//车型列表
    private ServiceCarRecyclerAdapter mAdapter;
    @Bind(R.id.immediatelyCallCarForOther)
    TextView mImmediatelyCallCarForOther;//下车联系人信息
    @Bind(R.id.immediatelyCallCarStartPosition)
    TextView mImmediatelyCallCarStartPosition;//上车地址
    @Bind(R.id.immediatelyCallCarArrivePosition)
    TextView mImmediatelyCallCarArrivePosition;//下车地址
    @Bind(R.id.immediatelyCallCarTypeListView)
    RecyclerView mImmediatelyCallCarTypeListView;//车型列表
    @Bind(R.id.immediatelyCallCarCoupon)
    TextView mImmediatelyCallCarCoupon;//代金券信息
    @Bind(R.id.immediatelyCallCarCouponLayout)
    LinearLayout mImmediatelyCallCarCouponLayout;//代金券布局
    @Bind(R.id.immediatelyCallCarServiceCarDesc)
    TextView mImmediatelyCallCarServiceCarDesc;//服务车型描述
    @Bind(R.id.immediatelyCallCarProjectionCost)
    TextView mImmediatelyCallCarProjectionCost;//预估价
    @Bind(R.id.immediatelyCallCarWithUserAccount)
    TextView mImmediatelyCallCarWithUserAccount;//选择账户
    @Bind(R.id.immediatelyCallCarWithUserAccountLayout)
    LinearLayout mImmediatelyCallCarWithUserAccountLayout;//选择账户布局
    @Bind(R.id.immediatelyCallCarWithUserAccountLayoutRoot)
    LinearLayout mImmediatelyCallCarWithUserAccountLayoutRoot;//选择账户布局
    @Bind(R.id.immediatelyCallCarRuleDetail)
    TextView mImmediatelyCallCarRuleDetail;//计费规则详情
    @Bind(R.id.immediatelyCallCarChargeTypeTip)
    TextView mImmediatelyCallCarChargeTypeTip;//计费规则提示
    @Bind(R.id.begin_time_message)
    TextView beginTimeMessage;//开始时间
    @Bind(R.id.end_time_message)
    TextView endTimeMessage;//结束时间
    @Bind(R.id.titleMes)
    TextView titleMes;
    /**
     * Set by a successful estimate and nulled when an estimate fails. While it is null, both the
     * rule-detail link and submit stop with a toast.
     */
    private OrderDetailInfo mDetailInfo;
    private CustomDatePicker beginDatePicker;
    private CustomDatePicker endDatePicker;
    /**
     * Both strings use the "yyyy-MM-dd HH:mm" format. `caculateTotalTime` parses them, so they
     * must keep that format.
     */
    private String beginTimeMes;
    private String endTimeMes;
    private String chooseCarTypeId;//车型id
    private String chooseCarTypeName;//车型名称
    private String arrivePosition;//目的地址
    private String arrivePositionDetail;//目的地址详细信息
    /**
     * Both coordinates default to -1 when the chooser's result carries no value. They are scaled
     * by 1E6 before being sent.
     */
    private double arrivePositionLatitude;//目的地址维度
    private double arrivePositionLongitude;//目的地址经度
    private String startPosition;//起始地址
    private String startPositionDetail;//起始地址详细信息
    private double startPositionLatitude;//起始地址维度
    private double startPositionLongitude;//起始地址经度
    private String couponId;//代金券id
    private String couponName;//代金券名字
    private String contactsName;//乘客姓名
    private String contactsPhone;//乘客电话
    private String contactMessage;//留言
    private CarTypeInfo serviceCarInfo;//车型信息
    /**
     * Copied from whichever wallet account is selected. The usable-coupon query is scoped to this
     * customer id.
     */
    private String relationCustomerId;//预估接口客户Id
    private ArrayList<CouponInfo> mCouponInfos = new ArrayList<>();//优惠券列表
    private LoadingDialog dialog;
    /**
     * The estimate from the server, truncated to int. A value of 0 means no usable estimate, so
     * submit refuses charge type 0 while it is 0, and the wallet result skips the coupon query.
     */
    private int totalPrice = 0;
    /**
     * The fixed package price, truncated to int. Submit needs it to be non-zero when the charge
     * type is 1.
     */
    private int packageCost = 0;
    private int distance;//距离
    private int duration;//预估时间
    private WalletAccount mWalletAccount;//选择账户
    private ArrayList<WalletAccount> mWalletAccountList = new ArrayList<>();//员工账户列表
    private int activityFlag;//页面标记，用于区分不同订单类型，不同的标题（1：预约叫车；2：旅游包车；3：短租自驾；4：长租服务；5：公务用车）
    /**
     * Compared against `totalPrice` when submitting. A negative value blocks ordering with a
     * top-up prompt.
     */
    private float avaliableBalance; //可用余额
    /**
     * These two values only tell `showTipDialog` which text to show and whether to offer the
     * driver-recharge button.
     */
    private int FLAG_BALANCE_NOT_ENOUGH = 0; //余额不足
    private int FLAG_BALANCE_NEGATIVE = 1; //余额为负数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immediately_call_car);
        // Binding has to happen before `initData`, because `initData` writes to bound views such
        // as the start-position label and the car list.
        ButterKnife.bind(this);
        ImageViewTintUtil.setImageViewTint((ImageView) findViewById(R.id.immediatelyCallCarBack));
        // The loading dialog is created before any request starts, because `onRequestStart` and
        // `onRequestFinish` show and dismiss it.
        dialog = new LoadingDialog(this);
        initData();//初始化数据
        initDatePicker();//用车时间
        // `initTitle` reads `activityFlag`, which `initData` fills in, so it has to run after
        // `initData`.
        initTitle(activityFlag);
    }

    private void initTitle(int flag) {
        // Flag 1, the default 0 and any value not matched below all keep this title. For example,
        // flag 3 selects "短租自驾".
        String title = "预约叫车";
        switch (flag) {
            case 2:
                title = "旅游包车";
                break;
            case 3:
                title = "短租自驾";
                break;
            case 4:
                title = "长租服务";
                break;
            case 5:
                title  = "公务用车";
                break;
        }
        titleMes.setText(title);
    }

    //初始化用车时间
    private void initDatePicker() {
        // Both labels and both time strings start at the current minute. With equal begin and end
        // times, the day count is 1.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        beginTimeMessage.setText(now);
        endTimeMessage.setText(now);
        beginTimeMes = now;
        endTimeMes = now;

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR) + 5);
        // The latest selectable time is five years from now. Both pickers allow times from now up
        // to that limit.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR) + 5);

        beginDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                beginTimeMessage.setText(time);
                beginTimeMes = time;
            }
        }, now, sdf.format(endCalendar.getTime()));
        beginDatePicker.showSpecificTime(true); // 显示时和分
        beginDatePicker.setIsLoop(true); // 允许循环滚动

        endDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                endTimeMessage.setText(time);
                endTimeMes = time;
            }
        }, now, sdf.format(endCalendar.getTime()));
        endDatePicker.showSpecificTime(true); // 显示时和分
        endDatePicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * The start coordinates default to -1 when the launching Intent lacks them. The two requests
     * at the end are independent, and their callbacks may arrive in either order.
     */
    private void initData() {
        Intent mIntent = getIntent();
        startPositionLatitude = mIntent.getDoubleExtra("startLatitude", -1);
        startPositionLongitude = mIntent.getDoubleExtra("startLongitude", -1);
        activityFlag = mIntent.getIntExtra("activityFlag", 0);
        startPosition = mIntent.getStringExtra("startPosition");
        startPositionDetail = mIntent.getStringExtra("startPositionDetail");
        mImmediatelyCallCarStartPosition.setText(startPosition);
        // The adapter shares `mList`, so the later car-list callback only has to refill that list
        // and notify.
        mAdapter = new ServiceCarRecyclerAdapter(this, mList);
        mImmediatelyCallCarTypeListView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mImmediatelyCallCarTypeListView.setLayoutManager(layoutManager);
        mAdapter.setOnItemClickListener(this);

        //获取账户信息
        ApiService.getBusinessAccountAction(getCookieInfo(this), getCustomerId(this), this);
        //获取车型信息
        ApiService.getServiceCarInfoAction(getCookieInfo(this), this);
    }

    //*******************************************button触发事件集合***********************************************//
    @OnClick({R.id.immediatelyCallCarForOtherLayout, R.id.immediatelyCallCarStartPosition,
            R.id.immediatelyCallCarArrivePosition, R.id.immediatelyCallCarBack, R.id.begin_time_message,
            R.id.end_time_message, R.id.immediatelyCallCarCouponLayout, R.id.immediatelyCallCarSubmitOrder, R.id.immediatelyCallCarRuleDetail,R.id.immediatelyCallCarWithUserAccountLayout
    })
    public void onClick(View view) {
        // Dispatches on the id of the tapped view. Picker screens are opened with
        // `startActivityForResult`, and their results come back through `onActivityResult` under
        // the matching request code.
        switch (view.getId()) {
            case R.id.immediatelyCallCarForOtherLayout://选择联系信息
                Intent intent = new Intent(this, ChooseContactsActivity.class);
                startActivityForResult(intent, AppConstants.ChooseContactsRequestCode);
                break;
            case R.id.immediatelyCallCarWithUserAccountLayout://选择账户
                Intent chooseWalletIntent = new Intent(this,ChooseWalletAccountActivity.class);
                // The chooser receives the list from the last account response. Its pick comes
                // back under `ChooseWalletAccountRequestCode`.
                chooseWalletIntent.putParcelableArrayListExtra("walletAccountList",mWalletAccountList);
                startActivityForResult(chooseWalletIntent, AppConstants.ChooseWalletAccountRequestCode);
                break;
            case R.id.immediatelyCallCarStartPosition://选择起始地址
                Intent locationIntent = new Intent(this, ChoosePositionActivity.class);
                locationIntent.setAction(AppConstants.ChooseStartPositionAction);
                startActivityForResult(locationIntent, AppConstants.StartPositionRequestCode);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                break;
            case R.id.immediatelyCallCarArrivePosition://选择目的地址
                Intent arrivePositionIntent = new Intent(this, ChoosePositionActivity.class);
                arrivePositionIntent.setAction(AppConstants.ChooseArrivePositionAction);
                startActivityForResult(arrivePositionIntent, AppConstants.ArrivePositionRequestCode);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                break;
            case R.id.immediatelyCallCarBack://返回
                finish();
                break;
            case R.id.begin_time_message://用车开始时间
                // The picker opens at the time currently shown, so it resumes from the last
                // choice.
                beginDatePicker.show(beginTimeMessage.getText().toString().trim());
                break;
            case R.id.end_time_message://归还时间
                endDatePicker.show(endTimeMessage.getText().toString().trim());
                break;
            case R.id.immediatelyCallCarCouponLayout://找出优惠券id
                // The list is empty until a coupon query succeeds with results, or after one
                // fails. In that case only a toast is shown.
                if (mCouponInfos.size() == 0) {
                    showToast("暂无可用代金券");
                    break;
                }
                Intent couponIntent = new Intent(this, CanUseCouponActivity.class);
                couponIntent.setAction(AppConstants.ChooseUsableCouponAction);
                couponIntent.putExtra("couponList", mCouponInfos);
                startActivityForResult(couponIntent, AppConstants.ChooseCouponRequestCode);
                break;
            case R.id.immediatelyCallCarRuleDetail://计费规则
                // The rule details need both a selected car type and a successful estimate.
                if (serviceCarInfo == null||mDetailInfo == null) {
                    showToast("未获取到计费规则信息");
                    return;
                }
                Log.v("cyargeType",""+mDetailInfo.getChargeType());
                // Charge type 0 opens a detail page with the car type and the estimate. Any other
                // charge type shows the estimate in a dialog.
                if (mDetailInfo.getChargeType() == 0) { //自定义计费模式
                    Intent mIntent = new Intent(this, ProjectionCostDetailActivity.class);
                    mIntent.putExtra("serviceCarInfo", serviceCarInfo);
                    mIntent.putExtra("detailInfo", mDetailInfo);
                    startActivity(mIntent);
                } else { //我叫车计费模式
                    CostRulerDialog costRulerDialog = new CostRulerDialog(this);
                    costRulerDialog.setCostData(mDetailInfo);
                    costRulerDialog.show();
                }
                break;
            case R.id.immediatelyCallCarSubmitOrder://提交订单
                // The checks run in this order: account, start address, arrive address, then
                // charge rule. The first one that fails shows its toast and stops the submit.
                if (mWalletAccount == null) {
                    showToast("未获取到账户信息");
                    return;
                }
                Log.v("logMes", "开始下单");
                String arriveAddress = mImmediatelyCallCarArrivePosition.getText().toString();
                String startAddress = mImmediatelyCallCarStartPosition.getText().toString();
                if (TextUtils.isEmpty(startAddress)) {
                    showToast("上车地点不能为空");
                    return;
                }
                if (TextUtils.isEmpty(arriveAddress)) {
                    showToast("下车地点不能为空");
                    return;
                }
                if (serviceCarInfo == null || mDetailInfo == null) {
                    showToast("未获取到计费规则信息");
                    return;
                }
                //自定义套餐
                if (mDetailInfo.getChargeType() == 0 && totalPrice == 0) {
                    showToast("正在计算预估价,请稍后...");
                    return;
                } else if (mDetailInfo.getChargeType() == 1 && packageCost == 0) {
                    showToast("未获取到套餐价");
                    return;
                }

                // 装载参数
                final OrderDetailInfo orderInfo = new OrderDetailInfo();
                // Addresses come from the fields set by the choosers, not from the label text.
                // Coordinates become integer micro-degrees; for example, 31.2304 × 1E6 = 31230400,
                // and the cast truncates any fraction toward zero.
                orderInfo.setOrderType(AppConstants.ORDER_TYPE_8)//订单类型
                        .setOrderBeginAddress(startPosition)//起点地址
                        .setOrderBeginAddressDetail(startPositionDetail)//起点地址详址
                        .setOrderBeginAddressLatitude((int) (startPositionLatitude * 1E6))//开始纬度
                        .setOrderBeginAddressLongitude((int) (startPositionLongitude * 1E6))//开始经度
                        .setOrderTargetAddress(arrivePosition)//目的地址
                        .setOrderTargetAddressDetail(arrivePositionDetail)//目的地址详址
                        .setOrderTargetAddressLatitude((int) (arrivePositionLatitude * 1E6))//目的地址纬度
                        .setOrderTargetAddressLongitude((int) (arrivePositionLongitude * 1E6))//目的地址经度
                        .setOrderCarTypeId(chooseCarTypeId)//服务车型id
                        .setOrderCarTypeName(chooseCarTypeName)//服务车型名称
                        .setExpectDistance(distance)//预估距离
                        .setExpectDurationTime(duration)//预估时间
                        .setExpectCost(totalPrice)//预估价
                        .setPassengerName(contactsName)//乘客姓名
                        .setPassengerPhone(contactsPhone)//乘客电话
                        .setPassengerMessage(contactMessage)//乘客留言
                        .setCouponId(couponId)//代金劵id
                        .setCustomerId(getCustomerId(this))//客户id（个人账户）
                        .setWalletAccountId(mWalletAccount.getWalletAccountId())//账户id（个人账户）
                        .setChargeType(mDetailInfo.getChargeType())//计费类型
                        .setUseCarTime(beginTimeMessage.getText().toString());//开始用车时间

                // The balance is compared with `totalPrice` whatever the charge type. For example,
                // a balance of 50 against an estimate of 80 opens the "not enough" dialog, which
                // carries the built order.
                if (avaliableBalance < 0) {
                    showTipDialog(FLAG_BALANCE_NEGATIVE, null);
                    return;
                } else if (avaliableBalance < totalPrice) {
                    showTipDialog(FLAG_BALANCE_NOT_ENOUGH, orderInfo);
                    return;
                }
                    // Reached only when the balance is at least `totalPrice`. The result comes
                    // back in `onSubmitOrderSuccess` or `onSubmitOrderFailure`.
                    ApiService.getSubmitOrderAction(getCookieInfo(this), orderInfo, ImmediatelyCallCarActivity.this);
                break;
        }
    }


    /**
     * 余额不足或者余额为负,显示提示框
     */
    private void showTipDialog(int flag, final OrderDetailInfo orderInfo) {
        // Returns at once when no account is selected. Accounts whose type differs from
        // `WALLET_ACCOUNT_TYPE_1` only get a toast. The local `dialog` below hides the
        // LoadingDialog field inside this method.
        if (mWalletAccount == null) {
            return;
        }
        if(!AppConstants.WALLET_ACCOUNT_TYPE_1.equals(mWalletAccount.getWalletAccountType())){
            showToast("企业账户余额不足,不能下单");
        }else {
            final SubmitOrderDialog dialog = new SubmitOrderDialog(ImmediatelyCallCarActivity.this);
            // With a negative balance, the driver-recharge option is hidden and `orderInfo` is
            // null. Only in the "not enough" case is that option shown, and it submits the
            // captured order.
            if (flag == FLAG_BALANCE_NEGATIVE) { //余额为负
                dialog.setDriverRechargeVisible(false);
                dialog.setTitleText("您的可用余额为负,请前去充值");
            } else {
                dialog.setDriverRechargeVisible(true);
                dialog.setTitleText("您的可用余额不足");
            }
            dialog.show();
            dialog.setOnDriverRechargeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //再次下单
                    ApiService.getSubmitOrderAction(getCookieInfo(ImmediatelyCallCarActivity.this), orderInfo, ImmediatelyCallCarActivity.this);
                }
            });
            // Opens the wallet of the selected account and closes this screen. Any booking state
            // entered here is lost.
            dialog.setOnRechargeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ImmediatelyCallCarActivity.this, WalletActivity.class);
                    intent.putExtra("walletAccountId", mWalletAccount.getWalletAccountId());
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    //**************************************车型列表事件********************************************//
    @Override
    public void onItemClick(final TextView textView, final ImageView imageView, final int position) {
        // Records the chosen car type. A new estimate is requested only when the arrive label
        // already has text.
        chooseCarTypeId = mList.get(position).getCarTypeId();
        chooseCarTypeName = mList.get(position).getCarTypeName();
        serviceCarInfo = mList.get(position);
        mImmediatelyCallCarServiceCarDesc.setText(mList.get(position).getCarTypeDesc());

        if (!TextUtils.isEmpty(mImmediatelyCallCarArrivePosition.getText().toString().trim())) {
            //有了车型id,地址维度,开始预估
            ApiService.getExpectCostAction(getCookieInfo(this), (int) (startPositionLatitude * 1E6), (int) (startPositionLongitude * 1E6), (int) (arrivePositionLatitude * 1E6), (int) (arrivePositionLongitude * 1E6), AppConstants.ORDER_TYPE_2, chooseCarTypeId, this);
        }
        // Every selection flag is cleared before the chosen item is set. In the reverse order the
        // clear would also reset the chosen item, so the list would show nothing selected.
        clearAllViewBackground();
        serviceCarInfo.setSelect(true);//选中的车型信息
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Changes only the `select` flags in the data. The caller must call `notifyDataSetChanged` for
     * the list to redraw.
     */
    protected void clearAllViewBackground() {
        for (int i = 0; i < mList.size(); i++) {
            CarTypeInfo carTypeInfo = mList.get(i);
            carTypeInfo.setSelect(false);
        }
    }

    //------------------------------ActivityResault------------------------------------//
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // `resultCode` is not checked. Each branch acts only when `data` is non-null, and a null
        // `data` leaves the state unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.ArrivePositionRequestCode) {//取目的地址信息
            if (data != null) {
                arrivePosition = data.getStringExtra("arrivePosition");
                arrivePositionDetail = data.getStringExtra("arrivePositionDetail");
                arrivePositionLatitude = data.getDoubleExtra("arriveLatitude", -1);
                arrivePositionLongitude = data.getDoubleExtra("arriveLongitude", -1);
                // The estimate runs after every new destination, using whatever `chooseCarTypeId`
                // holds at that moment.
                mImmediatelyCallCarArrivePosition.setText(arrivePosition);
                //进行一次价格预估
                ApiService.getExpectCostAction(getCookieInfo(this), (int) (startPositionLatitude * 1E6), (int) (startPositionLongitude * 1E6), (int) (arrivePositionLatitude * 1E6), (int) (arrivePositionLongitude * 1E6), AppConstants.ORDER_TYPE_2, chooseCarTypeId, this);
            }
        } else if (AppConstants.StartPositionRequestCode == requestCode) {//起始地址
            if (data != null) {
                startPosition = data.getStringExtra("startPosition");
                startPositionDetail = data.getStringExtra("startPositionDetail");
                startPositionLatitude = data.getDoubleExtra("startLatitude", -1);
                startPositionLongitude = data.getDoubleExtra("startLongitude", -1);
                mImmediatelyCallCarStartPosition.setText(startPosition);
                //进行一次价格预估
                if (!TextUtils.isEmpty(arrivePosition)) {
                    ApiService.getExpectCostAction(getCookieInfo(this), (int) (startPositionLatitude * 1E6), (int) (startPositionLongitude * 1E6), (int) (arrivePositionLatitude * 1E6), (int) (arrivePositionLongitude * 1E6), AppConstants.ORDER_TYPE_2, chooseCarTypeId, this);
                }
            }
        } else if (AppConstants.ChooseContactsRequestCode == requestCode) {//下车联系人信息
            if (data != null) {
                contactsName = data.getStringExtra("contactName");
                contactsPhone = data.getStringExtra("contactPhone");
                contactMessage = data.getStringExtra("contactMessage");
                // The label shows the name and the phone separated by three spaces, for example
                // "Ann   138...".
                mImmediatelyCallCarForOther.setText(contactsName + "   " + contactsPhone);
            }
        } else if (AppConstants.ChooseCouponRequestCode == requestCode) {//可用优惠券id
            if (data != null) {
                couponId = data.getStringExtra("couponId");
                couponName = data.getStringExtra("couponName");
                // An empty or missing coupon name blanks the label, while the `couponId` from the
                // result is still kept.
                if (TextUtils.isEmpty(couponName)) {
                    mImmediatelyCallCarCoupon.setText("");
                } else {
                    //当车型选择以后，可用代金券才会有信息
                    mImmediatelyCallCarCoupon.setText(couponName);
                }
            }
        }else if (AppConstants.ChooseWalletAccountRequestCode == requestCode){
            if (data != null) {
                mWalletAccount = data.getParcelableExtra("walletAccount");
                if (TextUtils.isEmpty(mWalletAccount.getGroupCustomerName())){
                    mImmediatelyCallCarWithUserAccount.setText("个人账户");
                }else {
                    mImmediatelyCallCarWithUserAccount.setText(mWalletAccount.getGroupCustomerName());
                }
                // Switching accounts changes the customer that coupons are queried for. Coupons
                // are re-queried only when an estimate already exists.
                relationCustomerId = mWalletAccount.getRelationCustomerId();
                if (totalPrice != 0) { //当预估价为0时，不去获取代金券
                    ApiService.getUsableCouponInfoListAction(getCookieInfo(this), relationCustomerId, totalPrice, this);
                }
                // The balance is refreshed from the new account. A negative balance opens the
                // top-up prompt at once.
                avaliableBalance = mWalletAccount.getWalletAccountAvaliableBalance();
                if (avaliableBalance < 0) {
                    showTipDialog(FLAG_BALANCE_NEGATIVE, null);
                }
            }
        }
    }

    //---------------------------------ExpectCostPresenter--------------------------//
    //预估价请求成功
    @Override
    public void onExpectCostRequestSuccess(OrderDetailInfo mOrderDetailInfo) {
        // Stores the estimate and truncates both prices to int, so 45.8 becomes 45. The stored
        // `totalPrice` is the single-period price, and the day multiplier below affects only the
        // label.
        this.mDetailInfo = mOrderDetailInfo;
        this.packageCost = (int) mOrderDetailInfo.getPackageFixPrice();
        this.totalPrice = (int) mOrderDetailInfo.getExpectCost();
        int totalTime = 0;
        Log.v("beginTime",""+beginTimeMes);
        Log.v("endTime",""+endTimeMes);
        try {
            // If parsing fails, `totalTime` stays 0 and the label shows the bare price with no day
            // count.
            totalTime = caculateTotalTime(beginTimeMes,endTimeMes);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (this.mDetailInfo.getChargeType() == 0) {//自定义计费模式，直接显示计算后结果
            if (totalTime != 0){
                // For example, a `totalPrice` of 200 over 3 days displays "¥600(3天)".
                mImmediatelyCallCarProjectionCost.setText("¥" + totalPrice*totalTime+"("+totalTime+"天)");
            }else {
                mImmediatelyCallCarProjectionCost.setText("¥" + totalPrice);
            }
            mImmediatelyCallCarChargeTypeTip.setVisibility(View.GONE);
        } else {//套餐计费模式，显示一口价
            if(totalTime != 0){
                mImmediatelyCallCarProjectionCost.setText("¥" + packageCost*totalTime+"("+totalTime+"天)");
            }else {
                mImmediatelyCallCarProjectionCost.setText("¥" + packageCost);
            }
            mImmediatelyCallCarChargeTypeTip.setVisibility(View.VISIBLE);
        }
        mImmediatelyCallCarRuleDetail.setVisibility(View.VISIBLE);
        this.distance = (int) mOrderDetailInfo.getExpectDistance();
        this.duration = mOrderDetailInfo.getExpectDurationTime();
        //获取代金券
        ApiService.getUsableCouponInfoListAction(getCookieInfo(this), relationCustomerId, totalPrice, this);
    }

    /**
     * Counts calendar spans as whole days plus one, and throws ParseException if either string
     * does not match the pattern. For example, equal times give 0/day + 1 = 1, and 30 hours apart
     * gives 1 + 1 = 2. A negative gap of under a day also gives 1, because the integer division
     * truncates toward zero.
     */
    public static int caculateTotalTime(String bT, String eT) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long beginTime = format.parse(bT).getTime();
        long endTime = format.parse(eT).getTime();
        return (int)((endTime-beginTime)/(1000*60*60*24)+1);
    }

    //预估价请求失败
    @Override
    public void onExpectCostRequestFailure() {
        // Resets every value taken from an estimate. Because `mDetailInfo` becomes null, submit
        // and rule details stop at the charge-rule toast until a new estimate succeeds.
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

    //---------------------------ServiceCarInfoPresenter-----------------------//
    //车型列表请求成功
    @Override
    public void onServiceCarInfoRequestSuccess(List<CarTypeInfo> carInfoList) {
        // Refills the shared list in place so the adapter sees the new items. The first car type
        // becomes the default id, name and description, but its `select` flag is left unset.
        mList.clear();
        mList.addAll(carInfoList);
        if (mList != null && mList.size() > 0) {
            chooseCarTypeId = mList.get(0).getCarTypeId();//默认车型信息
            chooseCarTypeName = mList.get(0).getCarTypeName();
            serviceCarInfo = mList.get(0);
            mImmediatelyCallCarServiceCarDesc.setText(mList.get(0).getCarTypeDesc());
            mAdapter.notifyDataSetChanged();
        } else {
            showToast("暂无数据");
        }
    }

    //车型列表请求失败
    @Override
    public void onServiceCarInfoRequestFailure(String errorCode) {
        showToast(errorCodeToString(errorCode));
    }

    //---------------------------------提交订单

    //提交订单成功
    @Override
    public void onSubmitOrderSuccess(String urlType, OrderDetailInfo mOrderInfo) {
        // Closes the screen after the toast, without handing the returned order to any other
        // screen.
        Toast.makeText(this, "下单成功，请等待管理员短信通知！", Toast.LENGTH_SHORT).show();
        finish();
    }

    //提交订单返回状态有误
    @Override
    public void onSubmitOrderFailure(String errorCode) {
        showToast(errorCodeToString(errorCode));
    }

    //---------------------------------代金券请求回调---------------------------//
    @Override
    public void onUsableCouponRequestSuccess(ArrayList<CouponInfo> couponInfos) {
        // A null result is replaced by an empty list, and the field then refers to the list that
        // was passed in. When coupons exist, the first one is preselected as `couponId`.
        this.mCouponInfos = couponInfos != null ? couponInfos : new ArrayList<CouponInfo>();
        if (mCouponInfos != null && mCouponInfos.size() > 0) {
            couponName = mCouponInfos.get(0).getCouponName();
            couponId = mCouponInfos.get(0).getCouponId();
            mImmediatelyCallCarCoupon.setText(couponName);
        } else {
            // With no coupons, the label is blanked, the hint is shown and `couponId` is cleared,
            // so submit sends no coupon.
            mImmediatelyCallCarCoupon.setText("");
            mImmediatelyCallCarCoupon.setHint("未使用");
            mCouponInfos.clear();
            couponId = null;
        }
    }

    /**
     * Clears the coupon state the same way as an empty result, so a failed query never leaves an
     * earlier coupon selected.
     */
    @Override
    public void onUsableCouponRequestFailure() {
        mImmediatelyCallCarCoupon.setText("");
        mImmediatelyCallCarCoupon.setHint("未使用");
        mCouponInfos.clear();
        couponId = null;
    }
    //------------------------------账户请求回调
    @Override
    public void onWalletAccountRequestSuccess(ArrayList<WalletAccount> walletAccountInfos) {
        // The field is replaced by the list that was passed in, and its first entry becomes the
        // default account. That account's balance and customer id are copied for the balance check
        // and the coupon query.
        mWalletAccountList.clear();
        mWalletAccountList = walletAccountInfos;
        mWalletAccount = mWalletAccountList.get(0);
        mImmediatelyCallCarWithUserAccount.setText("个人账户");
        avaliableBalance = mWalletAccountList.get(0).getWalletAccountAvaliableBalance();
        relationCustomerId = mWalletAccountList.get(0).getRelationCustomerId();
        // With a single account, the account chooser is hidden. A negative balance then dismisses
        // the loading dialog before the prompt opens.
        if (mWalletAccountList.size() == 1) {
            mImmediatelyCallCarWithUserAccountLayoutRoot.setVisibility(View.GONE);
            if (avaliableBalance < 0) {
                dialog.dismiss();
                showTipDialog(FLAG_BALANCE_NEGATIVE, null);
            }
        } else {
            mImmediatelyCallCarWithUserAccountLayoutRoot.setVisibility(View.VISIBLE);
        }
    }

    //获取账户信息失败
    @Override
    public void onWalletAccountRequestFailure() {
    }

    //网络请求开始
    @Override
    public void onRequestStart() {
        // Every request on this screen shares this one loading dialog, shown here and dismissed in
        // `onRequestFinish`.
        dialog.show();
    }

    //网络连接错误
    @Override
    public void onRequestError() {
        showToast(getResources().getString(R.string.server_connection_error));
    }

    //网络连接请求完毕
    @Override
    public void onRequestFinish() {
        dialog.dismiss();
    }

    //需要重新登录
    @Override
    public void onReLogin(String errorCode) {
        // Shows the server's reason, calls `ExitLoginSuccess`, opens the login screen and closes
        // this one.
        showToast(errorCodeToString(errorCode));
        ExitLoginSuccess(this);
        Intent mIntent = new Intent(ImmediatelyCallCarActivity.this, com.mitevia.user.activities.LoginActivity.class);
        startActivity(mIntent);
        finish();
    }
}
