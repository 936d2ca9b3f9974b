/*
 * Lets a rider set up and publish a car-pool trip: start and destination, departure window, head
 * count, message, thank-you fee, car type and paying wallet account. onCreate binds the views,
 * reads the start point from the launching intent, builds the pickers, and requests the wallet
 * accounts, car types and any uncompleted car-pool order. The answers come back through the
 * presenter callbacks this class implements. Picking a destination starts a chain of pickers
 * (earliest time, latest time, head count), and the head-count pick asks the server for an
 * estimate that fills totalPrice, packageCost and mDetailInfo. Publishing needs an account, a
 * destination and a nonzero totalPrice, then checks the available balance before it sends the
 * order or shows a top-up dialog.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.mitevia.user.dialog.CancelOrSureDialog;
import com.mitevia.user.dialog.LoadingDialog;
import com.mitevia.user.dialog.SubmitOrderDialog;
import com.mitevia.user.entity.CarTypeInfo;
import com.mitevia.user.entity.CouponInfo;
import com.mitevia.user.entity.HitchhikeOrder;
import com.mitevia.user.entity.OrderDetailInfo;
import com.mitevia.user.entity.WalletAccount;
import com.mitevia.user.net.ApiService;
import com.mitevia.user.presenter.ExpectCostPresenter;
import com.mitevia.user.presenter.PublishCarPoolOrderPresenter;
import com.mitevia.user.presenter.ServiceCarInfoPresenter;
import com.mitevia.user.presenter.SubmitOrderPresenter;
import com.mitevia.user.presenter.UsableCouponListPresenter;
import com.mitevia.user.presenter.WalletAccountPresenter;
import com.mitevia.user.utils.ImageViewTintUtil;
import com.mitevia.user.views.widget.AddThankFreePicker;
import com.mitevia.user.views.widget.ChoicePersonNumberPicker;
import com.mitevia.user.views.widget.CustomDatePicker;
import com.mitevia.user.views.widget.LeaveMessagePicker;
import com.mitevia.user.views.widget.OtherThankFreePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 发包车订单
 */

public class CarpoolActivity extends BaseActivity implements ServiceCarRecyclerAdapter.ItemClickListener, ServiceCarInfoPresenter, PublishCarPoolOrderPresenter, ExpectCostPresenter, UsableCouponListPresenter, WalletAccountPresenter, SubmitOrderPresenter {
    @Bind(R.id.immediatelyCallCarForOther) TextView mImmediatelyCallCarForOther;
    @Bind(R.id.immediatelyCallCarStartPosition)TextView mImmediatelyCallCarStartPosition;
    @Bind(R.id.immediatelyCallCarArrivePosition) TextView mImmediatelyCallCarArrivePosition;
    @Bind(R.id.immediatelyCallCarTypeListView) RecyclerView mImmediatelyCallCarTypeListView;
    @Bind(R.id.immediatelyCallCarServiceCarDesc) TextView mImmediatelyCallCarServiceCarDesc;
    @Bind(R.id.immediatelyCallCarWithUserAccount) TextView mImmediatelyCallCarWithUserAccount;
    @Bind(R.id.immediatelyCallCarWithUserAccountLayout) LinearLayout mImmediatelyCallCarWithUserAccountLayout;
    @Bind(R.id.immediatelyCallCarWithUserAccountLayoutRoot) LinearLayout mImmediatelyCallCarWithUserAccountLayoutRoot;
    /**
     * The time picked last is the one shown here. The late-time picker overwrites the early time,
     * so after the full chain this row shows the latest time.
     */
    @Bind(R.id.begin_service_time)TextView beginServiceTime;//最早发车时间
    @Bind(R.id.person_number) TextView personNumber;
    @Bind(R.id.leave_a_message) TextView leaveAMmessage;
    @Bind(R.id.add_thank_fee)TextView addThankFee;
    @Bind(R.id.thank_fee) TextView thankFee;
    @Bind(R.id.allow_car_pool)CheckBox allowCarPool;
    @Bind(R.id.carpooled_cost_title) TextView carpooledCostTitle;
    @Bind(R.id.carpooled_cost) TextView carpooledCost;
    @Bind(R.id.carpooled_dan_wei) TextView carpooledDanWei;
    @Bind(R.id.uncarpooled_cost_title) TextView uncarpooledCostTitle;
    @Bind(R.id.uncarpooled_cost)TextView uncarpooledCost;
    @Bind(R.id.uncarpooled_cost_dan_wei)TextView uncarpooledCostDanWei;

    /**
     * The pickers are built once in onCreate. Their handlers refer to one another (early to late
     * to head count, fee to other fee), so all of them must exist before the first one is shown.
     */
    private AddThankFreePicker addThankFreePicker;
    private OtherThankFreePicker otherThankFreePicker;
    private LoadingDialog dialog;
    private CustomDatePicker earlyDatePicker;//最早发车
    private CustomDatePicker lateDatePicker;//最晚发车
    private LeaveMessagePicker leaveMessagePicker;
    private ChoicePersonNumberPicker personNumberPicker;
    /**
     * This list is handed to ServiceCarRecyclerAdapter, which keeps the reference. Refreshes
     * therefore clear and refill this same list instead of replacing it.
     */
    private List<CarTypeInfo> mList = new ArrayList<>();

    private String startPosition;
    /**
     * Coordinates are kept in degrees and multiplied by 1e6 and truncated to int for every
     * request. For example, 30.5 becomes 30500000. A missing extra defaults to -1, which is sent
     * as -1000000.
     */
    private double startPositionLatitude;
    private double startPositionLongitude;
    private String startPositionDetail;
    private String arrivePosition;
    private double arrivePositionLatitude;
    private double arrivePositionLongitude;
    private ServiceCarRecyclerAdapter mAdapter;
    private String chooseCarTypeId;
    private String chooseCarTypeName;
    /**
     * distance and duration are copied from the last successful estimate and go into the published
     * order unchanged. A failed estimate resets them to 0.
     */
    private int distance;
    private int duration;
    private String arrivePositionDetail;
    private String contactsName;
    private String contactsPhone;
    private String contactMessage;

    private String couponId;
    private String couponName;

    private CarTypeInfo serviceCarInfo;

    private ArrayList<CouponInfo> mCouponInfos = new ArrayList<>();
    private ArrayList<WalletAccount> mWalletAccountList = new ArrayList<>();
    private WalletAccount mWalletAccount;
    private String relationCustomerId;

    /**
     * Both times start as the current minute, in the picker format yyyy-MM-dd HH:mm, so the order
     * has values even if the time picker is never opened.
     */
    private String earlyTime;//最早发车时间
    private String lateTime;//最晚发车时间

    /**
     * Zero means no estimate is available. Publishing refuses while it is 0, and
     * onExpectCostRequestFailure puts it back to 0.
     */
    private float totalPrice = 0;
    /**
     * Set together with totalPrice on a successful estimate and cleared together with it on
     * failure. A nonzero totalPrice therefore guarantees this is non-null when publish reads its
     * charge type.
     */
    private OrderDetailInfo mDetailInfo;
    private String mOrderType;
    private float packageCost = 0;//拼包车预估总价

    /**
     * Plain int fields used as a two-value switch for showTipDialog: 0 means the balance is below
     * the price, and 1 means the balance is below zero.
     */
    private int FLAG_BALANCE_NOT_ENOUGH = 0;
    private int FLAG_BALANCE_NEGATIVE = 1;
    /**
     * Taken from the chosen wallet account, either the first account on load or the one picked in
     * ChooseWalletAccountActivity. It is compared with totalPrice when publishing.
     */
    private float avaliableBalance;//当前钱包账户的可用余额
    /**
     * Set by the head-count picker and sent as a string when publishing. It stays 0 until a head
     * count is picked.
     */
    private int mOrderTypeNumber;//订单出行人数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carpool);
        // Binding must come before initData and the pickers, because both write to bound views
        // straight away.
        ButterKnife.bind(this);
        ImageViewTintUtil.setImageViewTint(((ImageView)findViewById(R.id.carPoolBack)));
        dialog = new LoadingDialog(this);
        // initData runs before the pickers are built. Its requests are asynchronous, so their
        // callbacks cannot arrive before the rest of onCreate finishes.
        initData();
        initDatePicker();
        intPersonNumberPicker();
        initLeaveMessagePicker();
        initAddThankFreePicker();
        initOtherThankFreePicker();
        //发包车时发包车费用颜色变化
        allowCarPool.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked gives the car-pool price group not_normal_text_color_3 and the exclusive
                // price group black_content_text_color. Unchecked swaps the two colours. The
                // listener changes only colours, and the checkbox state is read again when
                // publishing.
                if (isChecked){
                    carpooledCostTitle.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.not_normal_text_color_3));
                    carpooledCost.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.not_normal_text_color_3));
                    carpooledDanWei.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.not_normal_text_color_3));
                    uncarpooledCostTitle.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.black_content_text_color));
                    uncarpooledCost.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.black_content_text_color));
                    uncarpooledCostDanWei.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.black_content_text_color));
                }else {
                    carpooledCostTitle.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.black_content_text_color));
                    carpooledCost.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.black_content_text_color));
                    carpooledDanWei.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.black_content_text_color));
                    uncarpooledCostTitle.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.not_normal_text_color_3));
                    uncarpooledCost.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.not_normal_text_color_3));
                    uncarpooledCostDanWei.setTextColor(ContextCompat.getColor(CarpoolActivity.this,R.color.not_normal_text_color_3));
                }
            }
        });
    }
    private void initAddThankFreePicker(){
        addThankFreePicker = new AddThankFreePicker(this, new AddThankFreePicker.ResultHandler() {
            @Override
            public void handle(String mes) {
                // The fee picker returns its selected text. The "其他" entry opens the free-entry
                // picker instead of being shown, and that picker writes to thankFee itself.
                if ("其他".equals(mes)){
                    otherThankFreePicker.show();
                }else {
                    thankFee.setText(mes);
                }
            }
        });
        addThankFreePicker.setTimeDialogTitle(new SpannableString("感谢费"));
    }
    private void initLeaveMessagePicker(){
        leaveMessagePicker = new LeaveMessagePicker(this, new LeaveMessagePicker.ResultHandler() {
            @Override
            public void handle(String mes) {
                leaveAMmessage.setText(mes);
            }
        });
        leaveMessagePicker.setTimeDialogTitle(new SpannableString("留言"));
    }
    private void intPersonNumberPicker(){
        personNumberPicker = new ChoicePersonNumberPicker(this, new ChoicePersonNumberPicker.ResultHandler() {
            @Override
            public void handle(String mes,String orderType,int orderTypeNumber) {
                // orderType and orderTypeNumber come from the picker. The type goes into the
                // estimate request and the order, and the number is sent as the head count when
                // publishing.
                personNumber.setText(mes);
                mOrderType = orderType;
                mOrderTypeNumber = orderTypeNumber;
                // An estimate is only requested once both place names are set. The arrive name
                // comes only from the destination picker, so the first pass through the picker
                // chain is what normally triggers it.
                if (!TextUtils.isEmpty(arrivePosition) && !TextUtils.isEmpty(startPosition)){
                    ApiService.getCarPoolExpectCostAction(getCookieInfo(CarpoolActivity.this),
                            (int) (startPositionLatitude * 1e6),
                            (int) (startPositionLongitude * 1e6),
                            (int) (arrivePositionLatitude * 1e6),
                            (int) (arrivePositionLongitude * 1e6),orderType,allowCarPool.isChecked(),
                            CarpoolActivity.this);
                }
            }
        });
        personNumberPicker.setTimeDialogTitle(new SpannableString("请选择出行人数"));
    }
    private void initOtherThankFreePicker(){
        otherThankFreePicker = new OtherThankFreePicker(this, new OtherThankFreePicker.ResultHandler() {
            @Override
            public void handle(String content) {
                thankFee.setText(content);
            }
        });

    }

    private void initDatePicker() {
        // Locale.CHINA fixes the digits and separators, so the strings given to CustomDatePicker
        // and sent as earlyTime and lateTime keep one layout.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        beginServiceTime.setText(now);
        earlyTime = now;
        lateTime = now;

        Calendar start = Calendar.getInstance();
        // Setting YEAR to its own value leaves start at the current moment. end is the same moment
        // one year later, so both pickers allow times from now up to one year ahead.
        start.set(Calendar.YEAR, start.get(Calendar.YEAR));
        Calendar end = Calendar.getInstance();
        end.set(Calendar.YEAR, end.get(Calendar.YEAR) + 1);
        // lateDatePicker is not assigned yet at this point. The handler only reads it when a time
        // is picked, after initDatePicker has finished.
        earlyDatePicker = new CustomDatePicker(this,new CustomDatePicker.ResultHandler(){

            @Override
            public void handle(String time) {
                beginServiceTime.setText(time);
                earlyTime = time;
                // Picking the earliest time opens the latest-time picker at the time just chosen,
                // so the two picks happen as one step.
                lateDatePicker.show(beginServiceTime.getText().toString());
            }
        },sdf.format(start.getTime()), sdf.format(end.getTime()));
        earlyDatePicker.showSpecificTime(true); // 显示时和分
        earlyDatePicker.setIsLoop(true); // 允许循环滚动

        lateDatePicker = new CustomDatePicker(this,new CustomDatePicker.ResultHandler(){

            @Override
            public void handle(String time) {
                beginServiceTime.setText(time);
                lateTime = time;
                // Confirming the latest time moves on to the head-count picker. That pick triggers
                // the estimate request.
                personNumberPicker.show();
            }
        },sdf.format(start.getTime()), sdf.format(end.getTime()));
        lateDatePicker.showSpecificTime(true); // 显示时和分
        lateDatePicker.setIsLoop(true); // 允许循环滚动
        String earlySpaMessage = "最早出发时间";
        String lateSpaMessage = "最晚出发时间";
        SpannableString earlySpa = new SpannableString(earlySpaMessage);
        SpannableString lateSpa = new SpannableString(lateSpaMessage);

        // Each title's character at index 1, the second character, gets the grey colour. The end
        // index 2 is exclusive.
        earlySpa.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.not_normal_text_color_3)), 1, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        lateSpa.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.not_normal_text_color_3)), 1, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        earlyDatePicker.setTimeDialogTitle(earlySpa);
        lateDatePicker.setTimeDialogTitle(lateSpa);
    }

    private void initData() {
        Intent  intent = getIntent();
        // The start point comes from the launching intent, and missing coordinates default to -1.
        // arrivePosition stays null here, so no estimate can be requested until a destination is
        // picked.
        startPositionLatitude = intent.getDoubleExtra("startLatitude",-1);
        startPositionLongitude = intent.getDoubleExtra("startLongitude",-1);
        startPosition = intent.getStringExtra("startPosition");
        startPositionDetail = intent.getStringExtra("startPositionDetail");

        mImmediatelyCallCarStartPosition.setText(startPosition);

        mAdapter = new ServiceCarRecyclerAdapter(CarpoolActivity.this, mList);
        mImmediatelyCallCarTypeListView.setAdapter(mAdapter);
        // A horizontal list of car types. The adapter reports taps back to this activity through
        // onItemClick.
        mImmediatelyCallCarTypeListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter.setOnItemClickListener(this);
        // Three independent requests: wallet accounts (for the payer and its balance), car types
        // (which also sets the default selection), and uncompleted car-pool orders with the
        // argument "1" (which may offer to resume one).
        ApiService.getBusinessAccountAction(getCookieInfo(this), getCustomerId(this), this);
        ApiService.getServiceCarInfoAction(getCookieInfo(this), this);
        ApiService.getUnCommeleteCarPoolOrder(getCookieInfo(this),getCustomerId(this),"1",this);
    }

    @OnClick({R.id.carPoolBack,R.id.immediatelyCallCarForOtherLayout,R.id.immediatelyCallCarWithUserAccountLayout,R.id.immediatelyCallCarStartPosition,R.id.immediatelyCallCarArrivePosition,R.id.begin_service_time,R.id.person_number,R.id.leave_a_message,R.id.add_thank_fee,R.id.carPoolPublishOrder})
    public void onClick(View view)
    {
        switch (view.getId()){
            case R.id.carPoolBack:
                finish();
                break;
            case R.id.immediatelyCallCarForOtherLayout:
                Intent intentForOthers = new Intent(this, ChooseContactsActivity.class);
                // Returns the passenger name, phone and message in onActivityResult. Those values
                // replace the booking user's details in the order.
                startActivityForResult(intentForOthers, AppConstants.ChooseContactsRequestCode);
                break;
            case R.id.immediatelyCallCarWithUserAccountLayout:
                Intent intentWithUserAccount = new Intent(this, ChooseWalletAccountActivity.class);
                // Passes the account list loaded at startup. If the accounts have not loaded yet,
                // this is the initial empty list.
                intentWithUserAccount.putParcelableArrayListExtra("walletAccountList",mWalletAccountList);
                startActivityForResult(intentWithUserAccount, AppConstants.ChooseWalletAccountRequestCode);
                break;
            case R.id.immediatelyCallCarStartPosition:
                Intent indeedStartPosition = new Intent(this, ChoosePositionActivity.class);
                indeedStartPosition.setAction(AppConstants.ChooseStartPositionAction);
                startActivityForResult(indeedStartPosition, AppConstants.StartPositionRequestCode);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                break;
            case R.id.immediatelyCallCarArrivePosition:
                Intent intentArrivePosition = new Intent(this, ChoosePositionActivity.class);
                intentArrivePosition.setAction(AppConstants.ChooseArrivePositionAction);
                startActivityForResult(intentArrivePosition, AppConstants.ArrivePositionRequestCode);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                break;
            case R.id.begin_service_time:
                // Opens the picker at the time currently shown, which also starts the late-time
                // and head-count chain.
                earlyDatePicker.show(beginServiceTime.getText().toString());
                break;
            case R.id.person_number:
                personNumberPicker.show();
                break;
            case R.id.leave_a_message:
                leaveMessagePicker.show();
                break;
            case R.id.add_thank_fee:
                addThankFreePicker.show();
                break;
            case R.id.carPoolPublishOrder:
                // The checks run in this order: account, destination text, then estimate. The
                // first one that fails shows a toast and stops.
                if (mWalletAccount == null){
                    showToast("未获取到账户信息");
                    return;
                }
                // This local shadows the field. The empty check uses the displayed text, while the
                // order builder below reads the field through this.arrivePosition.
                String arrivePosition = mImmediatelyCallCarArrivePosition.getText().toString();
                if (TextUtils.isEmpty(arrivePosition)){
                    showToast("下车地点不能为空");
                    return;
                }
                // A zero price also means mDetailInfo is null, so this check keeps the
                // getChargeType call below from running without an estimate.
                if (totalPrice == 0){
                    showToast("正在计算预估价,请稍后...");
                    return;
                }
                // Every coordinate in the order is degrees times 1e6, truncated. setExpectCost
                // takes the exclusive price, and setCarpoolingExpectCost takes the car-pool price.
                final OrderDetailInfo orderInfo = new OrderDetailInfo();
                orderInfo.setOrderType(mOrderType)
                        .setOrderBeginAddress(startPosition)
                        .setOrderBeginAddressDetail(startPositionDetail)
                        .setOrderBeginAddressLatitude((int) (startPositionLatitude * 1e6))
                        .setOrderBeginAddressLongitude((int) (startPositionLongitude * 1e6))
                        .setOrderTargetAddress(this.arrivePosition)
                        .setOrderTargetAddressDetail(arrivePositionDetail)
                        .setOrderTargetAddressLatitude((int) (arrivePositionLatitude * 1e6))
                        .setOrderTargetAddressLongitude((int) (arrivePositionLongitude * 1e6))
                        .setOrderCarTypeId(chooseCarTypeId)
                        .setOrderCarTypeName(chooseCarTypeName)
                        .setExpectDistance(distance)
                        .setExpectDurationTime(duration)
                        .setExpectCost(totalPrice)
                        .setCarpoolingExpectCost(packageCost)
                        .setPassengerName(contactsName)
                        .setPassengerPhone(contactsPhone)
                        .setPassengerMessage(contactMessage)
                        .setCouponId(couponId)
                        .setCustomerId(getCustomerId(this))
                        .setWalletAccountId(mWalletAccount.getWalletAccountId())
                        .setChargeType(mDetailInfo.getChargeType());
                // A negative balance is checked first and stops without passing the order. For
                // example, a balance of -5 reaches the negative dialog even when the price is 3.
                if (avaliableBalance < 0){
                    showTipDialog(FLAG_BALANCE_NEGATIVE,null);
                    return;
                }
                // For example, a balance of 20 against a price of 35.5 shows the shortfall dialog
                // with the built order, so the user can still send it from there.
                if (avaliableBalance < totalPrice){
                    showTipDialog(FLAG_BALANCE_NOT_ENOUGH, orderInfo);
                    return;
                }
                // The extra arguments are the time window, "1" or "0" for the checkbox, the head
                // count, the displayed cost of the chosen mode, and the trimmed message text.
                ApiService.carPoolPubLishOrder(getCookieInfo(this), orderInfo, CarpoolActivity.this,
                        earlyTime, lateTime, allowCarPool.isChecked() ? "1" : "0",String.valueOf(mOrderTypeNumber),
                        allowCarPool.isChecked() ? carpooledCost.getText().toString().trim() : uncarpooledCost.getText().toString().trim(),
                        leaveAMmessage.getText().toString().trim());
                break;
        }
    }
    private void showTipDialog(int flag, final OrderDetailInfo orderInfo){
        // Does nothing without an account. An account whose type is not WALLET_ACCOUNT_TYPE_1 gets
        // only the toast and no dialog.
        if (mWalletAccount != null) {
            if(!AppConstants.WALLET_ACCOUNT_TYPE_1.equals(mWalletAccount.getWalletAccountType())){
                showToast("企业账户余额不足,不能下单");
            }
            else {
                SubmitOrderDialog dialog = new SubmitOrderDialog(CarpoolActivity.this);
                // The negative-balance dialog hides the publish-anyway option. orderInfo is null
                // only with this flag, so that listener's null order is never reachable from a
                // visible button.
                if (flag == FLAG_BALANCE_NEGATIVE){
                    dialog.setDriverRechargeVisible(false);
                    dialog.setTitleText("您的可用余额为负,请前去充值");
                }else {
                    dialog.setDriverRechargeVisible(true);
                    dialog.setTitleText("您的可用余额不足");
                }
                dialog.show();
                dialog.setOnDriverRechargeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the order captured when the dialog was built, but reads the times,
                        // checkbox, costs and message as they are when the button is clicked.
                        ApiService.carPoolPubLishOrder(getCookieInfo(CarpoolActivity.this), orderInfo, CarpoolActivity.this,
                                earlyTime, lateTime, allowCarPool.isChecked() ? "1" : "0",String.valueOf(mOrderTypeNumber),
                                allowCarPool.isChecked() ? carpooledCost.getText().toString().trim() : uncarpooledCost.getText().toString().trim(),
                                leaveAMmessage.getText().toString().trim());
                    }
                });
                dialog.setOnRechargeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the wallet for the current account and closes this screen, so the
                        // trip has to be set up again after topping up.
                        Intent intent=new Intent(CarpoolActivity.this,WalletActivity.class);
                        intent.putExtra("walletAccountId",mWalletAccount.getWalletAccountId());
                        startActivity(intent);
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void onItemClick(TextView textView, ImageView imageView, int position) {
        // Records the tapped car type by list position, then clears every visible row's highlight
        // before marking the tapped row.
        chooseCarTypeId = mList.get(position).getCarTypeId();
        chooseCarTypeName = mList.get(position).getCarTypeName();
        serviceCarInfo = mList.get(position);
        mImmediatelyCallCarServiceCarDesc.setText(mList.get(position).getCarTypeDesc());
        clearAllViewBackground();
        textView.setTextColor(getResources().getColor(R.color.edit_text_focus_stroke_color));
        imageView.setImageResource(R.drawable.icon_car_selected);
    }

    protected void clearAllViewBackground()
    {
        for (int i = 0; i < mList.size(); i++)
        {
            // This returns null for rows that are not laid out, such as rows scrolled off screen.
            // Those rows are skipped and keep whatever the adapter draws when they are bound
            // again.
            final RecyclerView.ViewHolder holder = mImmediatelyCallCarTypeListView.findViewHolderForAdapterPosition(i);
            if (holder != null)
            {
                TextView mTextView = ((TextView) (holder.itemView.findViewById(R.id.itemServiceCarName)));
                mTextView.setTextColor(getResources().getColor(R.color.edit_text_hint_color));
                ImageView mImageView = ((ImageView) (holder.itemView.findViewById(R.id.itemServiceCarSelected)));
                // Resource id 0 clears the tick image from the row.
                mImageView.setImageResource(0);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch acts only when data is non-null. resultCode is not checked, so any returned
        // intent is used.
        if (requestCode == AppConstants.ArrivePositionRequestCode)
        {
            if (data != null)
            {
                arrivePosition = data.getStringExtra("arrivePosition");
                arrivePositionDetail = data.getStringExtra("arrivePositionDetail");
                arrivePositionLatitude = data.getDoubleExtra("arriveLatitude",-1);
                arrivePositionLongitude = data.getDoubleExtra("arriveLongitude",-1);
                mImmediatelyCallCarArrivePosition.setText(arrivePosition);
                // A new destination reopens the early-time picker, which starts the time and
                // head-count chain again and leads to a fresh estimate.
                earlyDatePicker.show(beginServiceTime.getText().toString());
            }
        }else if (AppConstants.StartPositionRequestCode == requestCode){
            if (data != null){
                startPosition = data.getStringExtra("startPosition");
                startPositionDetail = data.getStringExtra("startPositionDetail");
                startPositionLatitude = data.getDoubleExtra("startLatitude",-1);
                startPositionLongitude = data.getDoubleExtra("startLongitude",-1);
                // Once an estimate exists, a new start re-requests it for the new route, with the
                // person count's order type already picked.
                mImmediatelyCallCarStartPosition.setText(startPosition);
                if (mDetailInfo != null){
                    ApiService.getCarPoolExpectCostAction(getCookieInfo(this),
                            (int) (startPositionLatitude * 1e6),
                            (int) (startPositionLongitude * 1e6),
                            (int) (arrivePositionLatitude * 1e6),
                            (int) (arrivePositionLongitude * 1e6),mOrderType,allowCarPool.isChecked(),
                            this);
                }
            }
        } else if (AppConstants.ChooseContactsRequestCode == requestCode){
            if (data != null){
                contactsName = data.getStringExtra("contactName");
                contactsPhone = data.getStringExtra("contactPhone");
                contactMessage = data.getStringExtra("contactMessage");
                // Shows the name and phone separated by three spaces. Both are sent as the
                // passenger's details when the order is published.
                mImmediatelyCallCarForOther.setText(contactsName + "   " + contactsPhone);
            }
        }else if (AppConstants.ChooseCouponRequestCode == requestCode){
            if (data != null){
                // The coupon id and name are stored, and the id goes into the next published
                // order.
                couponId = data.getStringExtra("couponId");
                couponName = data.getStringExtra("couponName");
                if (TextUtils.isEmpty(couponName)){
                }
            }
        } else if (AppConstants.ChooseWalletAccountRequestCode == requestCode){
            if (data != null){
                // The chosen account replaces the default one. An empty group customer name is
                // shown as the personal account label "个人账户".
                mWalletAccount = data.getParcelableExtra("walletAccount");
                if (TextUtils.isEmpty(mWalletAccount.getGroupCustomerName()))
                    mImmediatelyCallCarWithUserAccount.setText("个人账户");
                else
                    mImmediatelyCallCarWithUserAccount.setText(mWalletAccount.getGroupCustomerName());
                relationCustomerId = mWalletAccount.getRelationCustomerId();
                // Coupons for the new account are only requested once a price exists, because the
                // request needs totalPrice.
                if (totalPrice != 0)
                    ApiService.getUsableCouponInfoListAction(getCookieInfo(this), relationCustomerId, totalPrice, this);
                // Only a negative balance is flagged right away. A balance below the price is
                // handled when publishing.
                avaliableBalance = mWalletAccount.getWalletAccountAvaliableBalance();
                if (avaliableBalance < 0){
                    showTipDialog(FLAG_BALANCE_NEGATIVE,null);
                }
            }
        }
    }

    @Override
    public void onExpectCostRequestSuccess(OrderDetailInfo orderInfo) {
        // One estimate supplies both prices. The displayed texts are String.valueOf(float), for
        // example 25.5f becomes "25.5", and publishing sends this text back as the chosen cost.
        mDetailInfo = orderInfo;
        packageCost = orderInfo.getCarpoolExpectCost();
        totalPrice = orderInfo.getExpectCost();
        carpooledCost.setText(String.valueOf(orderInfo.getCarpoolExpectCost()));
        uncarpooledCost.setText(String.valueOf(orderInfo.getExpectCost()));
        // The estimated distance is truncated to int. For example, 1234.9 becomes 1234.
        distance = (int) orderInfo.getExpectDistance();
        duration = orderInfo.getExpectDurationTime();
    }

    @Override
    public void onExpectCostRequestFailure() {
        // Also dismisses the loading dialog. Clearing the price and details blocks publishing and
        // stops a new start point from re-requesting until a head count is picked again.
        dialog.dismiss();
        mDetailInfo = null;
        totalPrice = 0;
        packageCost = 0;
        distance = 0;
        duration = 0;
        showToast("预估价估算失败");
    }

    @Override
    public void onServiceCarInfoRequestSuccess(List<CarTypeInfo> carInfoList) {
        // Refills the list the adapter already holds. The first car type becomes the default
        // choice, although no row is highlighted until one is tapped.
        mList.clear();
        mList.addAll(carInfoList);
        if (mList != null && mList.size() > 0){
            chooseCarTypeId = mList.get(0).getCarTypeId();
            chooseCarTypeName = mList.get(0).getCarTypeName();
            serviceCarInfo = mList.get(0);
            mImmediatelyCallCarServiceCarDesc.setText(mList.get(0).getCarTypeDesc());
            mAdapter.notifyDataSetChanged();
        }else {
            showToast("暂无数据");
        }
    }

    @Override
    public void onServiceCarInfoRequestFailure(String errorCode) {
        showToast(errorCodeToString(errorCode));
    }

    @Override
    public void onSubmitOrderSuccess(String orderId, OrderDetailInfo orderInfo) {

    }

    @Override
    public void onSubmitOrderFailure(String errorCode) {
        showToast(errorCodeToString(errorCode));
    }

    @Override
    public void onUsableCouponRequestSuccess(ArrayList<CouponInfo> list) {

    }

    @Override
    public void onUsableCouponRequestFailure() {

    }

    @Override
    public void onWalletAccountRequestSuccess(ArrayList<WalletAccount> list) {
        mWalletAccountList.clear();
        // After clear, the field points to the server's list, which is then passed on to
        // ChooseWalletAccountActivity. The first account becomes the payer and its balance is used
        // from then on.
        mWalletAccountList = list;
        mWalletAccount = mWalletAccountList.get(0);
        mImmediatelyCallCarWithUserAccount.setText("个人账户");
        avaliableBalance = mWalletAccountList.get(0).getWalletAccountAvaliableBalance();
        relationCustomerId = mWalletAccountList.get(0).getRelationCustomerId();
        // With one account there is nothing to choose, so the choice row is hidden and a negative
        // balance is flagged straight away. The loading dialog is dismissed first so the tip is
        // not left behind it.
        if (mWalletAccountList.size() == 1){
            mImmediatelyCallCarWithUserAccountLayoutRoot.setVisibility(View.GONE);
            //如果是个人账户,检查余额是否够
            if (avaliableBalance < 0){
                dialog.dismiss();
                showTipDialog(FLAG_BALANCE_NEGATIVE,null);
                return;
            }
        }else {
            // Several accounts make the row visible so the user can switch the payer through
            // ChooseWalletAccountActivity.
            mImmediatelyCallCarWithUserAccountLayoutRoot.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onWalletAccountRequestFailure() {

    }

    /**
     * The shared LoadingDialog is shown at the start of every request and dismissed at the end,
     * whichever request it is.
     */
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
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPublishCarPoolOrderFailure(String errorCode) {
        showToast(errorCodeToString(errorCode));
    }

    @Override
    public void onPublishCarPoolOrderSuccess(String json, Boolean isPublish) {
        // Closes the setup screen after opening the success screen, so Back does not return to a
        // published form.
        startActivity(new Intent(this,CarPoolPublishSuccessActivity.class));
        finish();
        Toast.makeText(CarpoolActivity.this, "行程发布成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getUnCommeleteCarPoolOrderSuccess(ArrayList<HitchhikeOrder> carPoolOrders) {
        // Only a non-empty list shows the prompt. This activity is the confirm listener, so
        // choosing to enter goes through onSureEnterMyOrderActivity.
        if (carPoolOrders != null && carPoolOrders.size() > 0){
            CancelOrSureDialog cancelOrSureDialog = new CancelOrSureDialog(this);
            cancelOrSureDialog.show();
            cancelOrSureDialog.setDialogTitle("您还有未完成的订单，是否进入?","取消","进入");
            cancelOrSureDialog.setOnDialogSureListener(this);
        }
    }

    @Override
    public void getNearCarPoolOrderSuccess(List<HitchhikeOrder> carPoolOrders) {

    }

    @Override
    public void onSureEnterMyOrderActivity() {
        // Opens the same screen a successful publish opens, and closes this one.
        startActivity(new Intent(this,CarPoolPublishSuccessActivity.class));
        finish();
    }

    @Override
    public void carPoolBoarded(Boolean success) {

    }

    @Override
    public void carPoolArriveDestination(Boolean success) {

    }

    @Override
    public void addThankFreeCostSuc(Boolean isSuc) {

    }

    @Override
    public void cancelCarPoolOrderSuc(Boolean isSuc) {

    }
}
