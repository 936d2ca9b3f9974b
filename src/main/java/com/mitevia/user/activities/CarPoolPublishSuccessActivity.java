/*
 * Shows one of the customer's unfinished carpool orders and drives its next step. Loading starts
 * in onCreate: initDate asks the server for unfinished orders, and the callbacks on this activity
 * choose the shared order field and render it with initMyCarPoolOrder. For an order still waiting,
 * they also fetch nearby drivers. Clicks then act on that same order field: cancel it, add a thank
 * fee through two pickers, or report boarding and arrival with the latest Baidu location fix.
 * onReceiveLocation refreshes that fix every ten seconds while the activity is started, and cancel
 * and arrival results call initDate again to reload the list.
 */
package com.mitevia.user.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitevia.user.R;
import com.mitevia.user.adapter.CarPoolOrderAdapter;
import com.mitevia.user.adapter.SimpleCarPoolAdapter;
import com.mitevia.user.application.MyApplication;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.dialog.LoadingDialog;
import com.mitevia.user.entity.HitchhikeOrder;
import com.mitevia.user.net.ApiService;
import com.mitevia.user.presenter.PublishCarPoolOrderPresenter;
import com.mitevia.user.utils.ImageViewTintUtil;
import com.mitevia.user.utils.PopupWindowUtil;
import com.mitevia.user.views.widget.AddThankFreePicker;
import com.mitevia.user.views.widget.OtherThankFreePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * ApiService calls made with this as the callback report back through the presenter methods below,
 * and location fixes arrive through onReceiveLocation. Both write state that the click handler
 * later reads.
 */
public class CarPoolPublishSuccessActivity extends BaseActivity implements PublishCarPoolOrderPresenter,BDLocationListener {


    @Bind(R.id.nearCarPoolOrderListView)
    ListView nearCarPoolOrderListView;
    @Bind(R.id.timeOfMyCarPoolOrder)
    TextView timeOfMyCarPoolOrder;
    @Bind(R.id.beginAddress)
    TextView beginAddress;
    @Bind(R.id.arriveAddress)
    TextView arriveAddress;
    @Bind(R.id.carPooleCost)
    TextView carPooleCost;
    @Bind(R.id.unCarPooleCost)
    TextView unCarPooleCost;
    @Bind(R.id.numberCarPoolOrder)
    TextView numberCarPoolOrder;
    @Bind(R.id.about_my_car_pool_order)
    ImageView aboutMyCarPoolOrder;
    private LoadingDialog dialog;

    private CarPoolOrderAdapter mAdapter;
    private PopupWindow mPopupWindow;

    /**
     * mList backs the nearby-driver list, and mCarPoolOrders holds the customer's unfinished
     * orders for the popup. Both are cleared and refilled in place, so an adapter built on either
     * list sees the new contents.
     */
    private List<HitchhikeOrder> mList=new ArrayList<>();
    private List<HitchhikeOrder> mCarPoolOrders=new ArrayList<>();

    private int pageIndex=1;
    /**
     * Lets only the first order-list response keep the order passed in the intent; every later
     * response shows the list's first order instead.
     */
    private boolean isFirst=true;

    /**
     * The order that every action targets. It is set from the intent, by the order-list response,
     * or by a pick in the popup.
     */
    private HitchhikeOrder order;
    @Bind(R.id.my_order_bottom_layout)
    LinearLayout myOrderBottomLayout;

    @Bind(R.id.aboard)
    TextView aboard;
    @Bind(R.id.arrive)
    TextView arrive;
    @Bind(R.id.my_operate)
    RelativeLayout myOperate;

    /**
     * Latest fix in bd09ll degrees, zero until the first fix arrives. address keeps the last
     * non-null address text.
     */
    private double mLatitude;
    private double mLongitude;
    private String address;


    private LocationClient mLocClient;

    private OtherThankFreePicker otherThankFreePicker;
    private AddThankFreePicker addThankFreePicker;

    private String thankFreeCost;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_pool_publish_success);
        // Binding comes right after setContentView, so the fields are set before any response
        // renders into them.
        ButterKnife.bind(this);
        ImageViewTintUtil.setImageViewTint((ImageView)findViewById(R.id.carPoolBack));
        dialog=new LoadingDialog(this);
        initDate();
        initOtherThankFreePicker();
        initAddThankFreePicker();
        initLocation();
    }

    private void initDate(){

        // The intent order may be null; the list response then falls back to the first unfinished
        // order.
        order=getIntent().getParcelableExtra("customerCarPoolOrder");

        ApiService.getUnCommeleteCarPoolOrder(getCookieInfo(this),
                getCustomerId(this),"1",this);
    }



    private void initOtherThankFreePicker(){
        otherThankFreePicker =new OtherThankFreePicker(this,
                new OtherThankFreePicker.ResultHandler() {
                    @Override
                    public void handle(String content) {
                        // The typed amount is stored and then sent as the thank fee for the
                        // current order. The result comes back in addThankFreeCostSuc.
                        CarPoolPublishSuccessActivity.this.thankFreeCost =content;

                        ApiService.getAddThankFreeCarPoolOrder(getCookieInfo(CarPoolPublishSuccessActivity.this),
                                order.getHitchhikeOrderId(),
                                CarPoolPublishSuccessActivity.this.thankFreeCost,
                                CarPoolPublishSuccessActivity.this);
                    }
                });
    }


    private void initAddThankFreePicker(){
        addThankFreePicker=new AddThankFreePicker(this,
                new AddThankFreePicker.ResultHandler() {
                    @Override
                    public void handle(String mes) {
                        // The "其他" entry opens the free-amount picker instead of sending anything;
                        // any other label is sent as the fee text as it stands.
                        if("其他".equals(mes)){
                            otherThankFreePicker.show();
                        }else{
                            CarPoolPublishSuccessActivity.this.thankFreeCost =mes;

                            ApiService.getAddThankFreeCarPoolOrder(getCookieInfo(CarPoolPublishSuccessActivity.this),
                                    order.getHitchhikeOrderId(),
                                    CarPoolPublishSuccessActivity.this.thankFreeCost,
                                    CarPoolPublishSuccessActivity.this);

                        }
                    }
                });
        addThankFreePicker.setTimeDialogTitle(new SpannableString("感谢费"));
    }


    private void initLocation() {

        if (mLocClient == null) {
            mLocClient = new LocationClient(this);
        }
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        option.setOpenGps(true);
        // bd09ll returns Baidu coordinates in degrees, and a scan span of 10000 ms requests a new
        // fix every ten seconds until stop is called. Address output is switched on so
        // onReceiveLocation can read address text.
        option.setCoorType("bd09ll");
        option.setProdName("打车软件");
        option.setScanSpan(10000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }


    private View getPopupWindowContentView(){
        // A new list view and adapter are built for every popup over mCarPoolOrders, so each popup
        // shows the current order list.
        View contentView= LayoutInflater.from(this).inflate(R.layout.popup_content_layout,null);
        ListView itemMyCarPoolListview=(ListView)contentView.findViewById(R.id.item_my_car_pool_listview);
        simpleCarPoolAdapter=new SimpleCarPoolAdapter(this,mCarPoolOrders);
        itemMyCarPoolListview.setAdapter(simpleCarPoolAdapter);

        itemMyCarPoolListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes mCarPoolOrders directly. The picked order becomes the order
                // field, so the actions below go to the order on screen.
                order=mCarPoolOrders.get(position);
                initMyCarPoolOrder(order);
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }

    /**
     * Dims the whole activity window: alpha is 0.5 while the popup shows. poponDismissListener
     * restores it to 1 and clears the FLAG_DIM_BEHIND added here.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {

        if (bdLocation!=null){
            Log.v("locationReceiver",bdLocation.toString());
            Log.v("locationReceiver",""+bdLocation.getAddress().address);
            // The city of each fix is shared through the application's static field.
            MyApplication.cityName=bdLocation.getCity();


            mLatitude=bdLocation.getLatitude();
            mLongitude=bdLocation.getLongitude();
            // A fix without address text keeps the last address.
            if(bdLocation.getAddress().address!=null){
                address=bdLocation.getAddress().address;
            }
        }

    }

    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            CarPoolPublishSuccessActivity.this.backgroundAlpha(1f);
            CarPoolPublishSuccessActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

    }

    private void  showPopupWindow(View anchor){
        View contentView=getPopupWindowContentView();
        mPopupWindow=new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // On older Android releases a PopupWindow dismisses on outside touches only when it has a
        // background, so an empty ColorDrawable is set.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int pos[]= PopupWindowUtil.calculatePopWindowPos(anchor,contentView);
        // The computed position is used as x and y for the popup's top-left corner, after x is
        // moved 20 pixels to the left.
        pos[0]-=20;
        mPopupWindow.showAtLocation(anchor, Gravity.TOP|Gravity.START,pos[0],pos[1]);
        mPopupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        mPopupWindow.setOnDismissListener(new poponDismissListener());
    }


    /**
     * One handler serves every button on the screen, and the branches are chosen by view id.
     * Cancel, aboard and arrive all read the order field, so an order must have been chosen first.
     */
    @OnClick({R.id.carPoolBack, R.id.about_my_car_pool_order,R.id.add_thank_free,R.id.cancelOrder,
            R.id.aboard,R.id.arrive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.carPoolBack:
                finish();
                break;
            case R.id.about_my_car_pool_order:
                showPopupWindow(aboutMyCarPoolOrder);
                break;

            case R.id.add_thank_free:
                addThankFreePicker.show();
                break;

            case  R.id.cancelOrder:
                // Cancel sends a fixed reason string, and the result arrives in
                // cancelCarPoolOrderSuc.
                ApiService.getCancelCarPoolOrder(getCookieInfo(this),getCustomerId(this),
                        order.getHitchhikeOrderId(),"改变主意",this);
                break;
            case R.id.aboard:

                // Coordinates are sent as integer micro-degrees: 39.9151234 × 1E6 cast to int
                // gives 39915123, because the cast drops the fraction. address can still be null
                // if no fix with address text has arrived.
                ApiService.getBoardedCar(getCookieInfo(this),getCustomerId(this),
                        order.getHitchhikeOrderId(),String.valueOf((int)( mLatitude * 1E6)),
                        String.valueOf((int)( mLongitude * 1E6)),address,this);
                break;

            case R.id.arrive:

                ApiService.getArriveDestination(getCookieInfo(this),getCustomerId(this),
                        order.getHitchhikeOrderId(),String.valueOf((int)( mLatitude * 1E6)),
                        String.valueOf((int)( mLongitude * 1E6)),address,this);

                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestStart() {
        // The loading dialog shows for each request and is hidden again on error or finish.
        if(dialog!=null){
            dialog.show();
        }
    }

    @Override
    public void onRequestError() {
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void onRequestFinish() {
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void onReLogin(String errorCode) {

    }

    @Override
    public void onPublishCarPoolOrderFailure(String errorCode) {

        showToast(errorCodeToString(errorCode));
    }

    @Override
    public void onPublishCarPoolOrderSuccess(String json, Boolean isPublish) {

    }


    SimpleCarPoolAdapter simpleCarPoolAdapter;

    @Override
    public void getUnCommeleteCarPoolOrderSuccess(ArrayList<HitchhikeOrder> carPoolOrders) {
        // A null or empty list means there are no unfinished orders, so the screen closes after
        // the toast.
        if(carPoolOrders!=null&&carPoolOrders.size()>0){
            mCarPoolOrders.clear();
            mCarPoolOrders.addAll(carPoolOrders);


            // Example: the intent carries order X and the list is [A, X]. The first response keeps
            // X and clears isFirst. After a cancel, initDate reads X again, but order becomes A.
            if(order!=null&&isFirst){
                isFirst=false;
            }else{
                order=carPoolOrders.get(0);
            }

            initMyCarPoolOrder(order);
        }else{
            Toast.makeText(this,"暂无数据",Toast.LENGTH_SHORT).show();
            finish();
        }

    }



    /**
     * The parameter shadows the field, but every caller passes the field itself.
     */
    private void initMyCarPoolOrder(HitchhikeOrder order){


        // Builds one coloured line from time, passenger count and carpool flag. For example,
        // "08:30", 2 and canCarpool 1 give "08:30   2人   拼车"; only 0 gives "不拼车".
        SpannableStringBuilder sspTime=new SpannableStringBuilder(order.getEarliestDepartureTime());
        sspTime.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                this,R.color.black_content_text_color)),0,sspTime.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableStringBuilder sspPerson=new SpannableStringBuilder(order.getPassengersNumber()+"人");
        sspPerson.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
                R.color.not_normal_text_color_4)),0,sspPerson.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableStringBuilder sspCarPool=new SpannableStringBuilder(order.getCanCarpool()==0?"不拼车":"拼车");
        sspCarPool.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
                R.color.colorPrimaryDark)),0,sspCarPool.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableStringBuilder sspPublish=new SpannableStringBuilder();
        sspPublish.append(sspTime).append("   ");
        sspPublish.append(sspPerson).append("   ");
        sspPublish.append(sspCarPool);


        timeOfMyCarPoolOrder.setText(sspPublish);
        beginAddress.setText(order.getOrigin());
        arriveAddress.setText(order.getDestination());
        carPooleCost.setText(String.valueOf(order.getCarpoolingExpectCost()));
        unCarPooleCost.setText(String.valueOf(order.getExpectCost()));

        String orderState=order.getOrderState();
        Log.v("未完成的顺风车订单",orderState);
        // States 2, 4 and 5 show the aboard button, and state 6 shows the arrive button; both hide
        // the nearby-driver list. Any other state counts as waiting, shows the list and asks for
        // drivers.
        if(AppConstants.RIDE_CAR_STATE_2.equals(orderState)||AppConstants.RIDE_CAR_STATE_4.equals(orderState)||AppConstants.RIDE_CAR_STATE_5.equals(orderState)){
            myOrderBottomLayout.setVisibility(View.GONE);
            myOperate.setVisibility(View.VISIBLE);
            arrive.setVisibility(View.GONE);
            aboard.setVisibility(View.VISIBLE);
            nearCarPoolOrderListView.setVisibility(View.GONE);
            numberCarPoolOrder.setText("为保证你的权益，请上车后点击我已上车按钮...");
        }else if(AppConstants.RIDE_CAR_STATE_6.equals(orderState)){
            numberCarPoolOrder.setText("为保证您的权益，到达目的地后请点击到达按钮。");
            myOperate.setVisibility(View.VISIBLE);
            myOrderBottomLayout.setVisibility(View.GONE);
            aboard.setVisibility(View.GONE);
            arrive.setVisibility(View.VISIBLE);
            nearCarPoolOrderListView.setVisibility(View.GONE);
        }else{
            numberCarPoolOrder.setText("您可以申请与顺路的司机同行...");
            myOperate.setVisibility(View.GONE);
            myOrderBottomLayout.setVisibility(View.VISIBLE);
            nearCarPoolOrderListView.setVisibility(View.VISIBLE);
            // The request sends origin longitude before latitude, then the carpool flag; the
            // answer arrives in getNearCarPoolOrderSuccess.
            ApiService.getNearCarPoolOrder(getCookieInfo(this),getCustomerId(this),
                    String.valueOf(order.getOriginLongitude()),
                    String.valueOf(order.getOriginLatitude()),
                    String.valueOf(order.getCanCarpool()), this);
        }

    }

    @Override
    public void getNearCarPoolOrderSuccess(List<HitchhikeOrder> carPoolOrders) {
        if(carPoolOrders!=null&&carPoolOrders.size()>0){
            // For example, 5 results give "5位顺路车主".
            numberCarPoolOrder.setText(carPoolOrders.size()+"位顺路车主");
            mList.clear();
            mList.addAll(carPoolOrders);
            // A new adapter is made on every response and is given the current order alongside the
            // drivers.
            mAdapter=new CarPoolOrderAdapter(this,mList,order);
            nearCarPoolOrderListView.setAdapter(mAdapter);
        }else{
            // Clearing and rebinding on an empty answer removes drivers left over from a previous
            // order.
            mList.clear();
            mAdapter=new CarPoolOrderAdapter(this,mList,order);
            nearCarPoolOrderListView.setAdapter(mAdapter);
            numberCarPoolOrder.setText("附近没有顺路的车主");
        }
    }

    @Override
    public void onSureEnterMyOrderActivity() {

    }

    @Override
    public void carPoolBoarded(Boolean success) {

        Toast.makeText(this,success?"操作成功":"操作失败",Toast.LENGTH_SHORT).show();

        // The toast reflects the result, but the switch to the arrive button runs in both cases.
        aboard.setVisibility(View.GONE);
        arrive.setVisibility(View.VISIBLE);
    }

    @Override
    public void carPoolArriveDestination(Boolean success) {


        Toast.makeText(this,success?"操作成功":"操作失败",Toast.LENGTH_SHORT).show();
        // Reloads after arrival. isFirst is already false by then, so the first order of the new
        // list is shown, or the screen closes if none remain.
        initDate();
    }

    @Override
    public void addThankFreeCostSuc(Boolean isSuc) {

        Log.v("addThankFreeCostSuc",""+isSuc);
        Toast.makeText(this,isSuc?"操作成功":"操作失败",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void cancelCarPoolOrderSuc(Boolean isSuc) {

        // Reloads the same way as after arrival, so a cancelled last order closes the screen.
        initDate();
        Toast.makeText(this,isSuc?"操作成功":"操作失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Positioning stops while the activity is not visible, so no fixes arrive in the
        // background.
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop stopped positioning; boarded and arrived need fresh fixes again.
        mLocClient.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the client before the activity goes away, which also covers a destroy without a
        // prior stop.
        mLocClient.stop();
        super.onDestroy();
    }
}
