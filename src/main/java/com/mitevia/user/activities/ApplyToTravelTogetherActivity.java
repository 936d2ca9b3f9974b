/*
 * Shows a passenger a driver's carpool order and lets them apply to ride along. onCreate reads
 * both orders from the Intent, asks ApiService for the driver order's details, starts a location
 * fix and searches for a driving route between the driver's origin and destination. Results come
 * back through this class's listener and presenter callbacks, which fill the text views, center
 * the map on the user and draw the route. Applying opens a confirmation dialog whose result, with
 * the thank-free cost optionally chosen in a picker, is sent through ApiService. A non-empty reply
 * moves on to the publish-success screen.
 */
package com.mitevia.user.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.mitevia.user.R;
import com.mitevia.user.application.MyApplication;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.dialog.ConfirmCarPoolOrderDialog;
import com.mitevia.user.dialog.LoadingDialog;
import com.mitevia.user.entity.HitchhikeOrder;
import com.mitevia.user.net.ApiService;
import com.mitevia.user.presenter.ApplyToTravelTogetherPresenter;
import com.mitevia.user.utils.ImageViewTintUtil;
import com.mitevia.user.utils.baiduUtils.DrivingRouteOverlay;
import com.mitevia.user.views.widget.OtherThankFreePicker;

/**
 * 申请拼车
 */
public class ApplyToTravelTogetherActivity extends BaseActivity implements BaiduMap.OnMapStatusChangeListener, BDLocationListener,
        ApplyToTravelTogetherPresenter, OnGetRoutePlanResultListener {

    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.driver_name)
    TextView driverName;
    @Bind(R.id.car_number)
    TextView carNumber;
    @Bind(R.id.car_brand)
    TextView carBrand;
    @Bind(R.id.order_time)
    TextView orderTime;
    @Bind(R.id.begin_address)
    TextView beginAddress;
    @Bind(R.id.destination_address)
    TextView destinationAddress;
    @Bind(R.id.imgMingxiMap)
    ImageView imgMingxiMap;
    /**
     * Created in routePlan, which onCreate always calls, and destroyed in onDestroy.
     */
    private RoutePlanSearch mSearch;
    private LoadingDialog dialog;
    private String driverPhoneNumber;
    private BaiduMap mBaiduMap;
    /**
     * Starts as the customer order's origin in initDate. Each location fix in onReceiveLocation
     * then overwrites it.
     */
    private double mLatitude;
    private double mLongitude;
    private ConfirmCarPoolOrderDialog confirmCarPoolOrderDialog;
    /**
     * Both orders come from the Intent extras. They are dereferenced directly in onCreate, so the
     * starting Intent must supply both.
     */
    private HitchhikeOrder driverCarPoolOrder;
    private HitchhikeOrder customerCarPoolOrder;
    private LocationClient mLocClient;
    /**
     * Screen size in pixels, read in initDate. It sets the on-screen anchor for the user's
     * location and the span the route is zoomed to fit.
     */
    private int width;
    private int height;
    private OtherThankFreePicker otherThankFreePicker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_to_travel_together);
        ButterKnife.bind(this);
        ImageViewTintUtil.setImageViewTint((ImageView) findViewById(R.id.carPoolBack));
        dialog = new LoadingDialog(this);
        // Order matters here. initDate must run first because it supplies the orders that the
        // dialogs and routePlan use. initMap must run before initLocation, which uses mBaiduMap.
        initDate();
        initMap();
        initLocation();
        initConfirmCarPoolOrder();
        initOtherThankFreePicker();
        // Anything from the first "(" onward is dropped, so "West Station(North Gate)" is searched
        // as "West Station". The search is always restricted to the city 兰州.
        routePlan(driverCarPoolOrder.getOrigin().contains("(") ? driverCarPoolOrder.getOrigin().substring(0,driverCarPoolOrder.getOrigin().indexOf("(")) : driverCarPoolOrder.getOrigin(),
                driverCarPoolOrder.getDestination().contains("(") ? driverCarPoolOrder.getDestination().substring(0,driverCarPoolOrder.getDestination().indexOf("(")) : driverCarPoolOrder.getDestination(), "兰州");
    }

    /**
     * 进行驾车路线规划
     *
     * @param start
     * @param end
     * @param city
     */
    public void routePlan(String start, String end, String city) {
        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        // The listener is this activity, so the driving result arrives in onGetDrivingRouteResult.
        mSearch.setOnGetRoutePlanResultListener(this);
        // Both ends are looked up by place name within the given city, not by coordinates.
        PlanNode stNode = PlanNode.withCityNameAndPlaceName(city, start); //在该城市内搜索起点
        PlanNode enNode = PlanNode.withCityNameAndPlaceName(city, end); //在该城市内搜索终点
        mSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
    }

    /**
     * 添加乘客终点和司机终点覆盖物
     */
    private void addMark() {
        // 添加乘客终点图标
        LatLng point = new LatLng(customerCarPoolOrder.getDestinationLatitude() / 1E6, customerCarPoolOrder.getDestinationLongitude() / 1E6);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.end_position);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
        // The driver's destination gets the start_position icon and the passenger's gets
        // end_position. Both coordinates are divided by 1E6, so a stored 36061000 becomes 36.061
        // degrees.
        LatLng driverPoint = new LatLng(driverCarPoolOrder.getDestinationLatitude() / 1E6, driverCarPoolOrder.getDestinationLongitude() / 1E6);
        //构建Marker图标
        BitmapDescriptor driverBitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.start_position);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions driverOption = new MarkerOptions()
                .position(driverPoint)
                .icon(driverBitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(driverOption);
    }

    /**
     * A picked value is written straight into the confirm dialog. This works because onCreate
     * builds the dialog before this picker, and both exist before any click.
     */
    private void initOtherThankFreePicker() {
        otherThankFreePicker = new OtherThankFreePicker(this, new OtherThankFreePicker.ResultHandler() {
            @Override
            public void handle(String content) {
                confirmCarPoolOrderDialog.setThankFreeCost(content);
            }
        });
    }

    private void initConfirmCarPoolOrder() {
        confirmCarPoolOrderDialog = new ConfirmCarPoolOrderDialog(this, new ConfirmCarPoolOrderDialog.ResultHandler() {
            @Override
            public void handle(String carPoolCost, String thankFreeCost) {
                // Sends both order ids, the cookie and the thank-free cost. The reply is delivered
                // to this activity's presenter callbacks, such as confirmTravelTogetherSuccess.
                ApiService.getConfirmCarPoolOrder(getCookieInfo(ApplyToTravelTogetherActivity.this), customerCarPoolOrder.getHitchhikeOrderId(), driverCarPoolOrder.getHitchhikeOrderId(), thankFreeCost, ApplyToTravelTogetherActivity.this);

            }

            @Override
            public void openOtherThankFreeCost() {
                // Opened from inside the dialog; the picker's result flows back through
                // setThankFreeCost.
                otherThankFreePicker.show();

            }
        });
        // Prefills the dialog from the customer order, so initDate must have set it.
        confirmCarPoolOrderDialog.initDate(customerCarPoolOrder);
    }


    private void initMap() {
        //百度地图
        mMapView.showZoomControls(false);//不显示缩放
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapStatusChangeListener(this);
        // mBaiduMap is fetched from mMapView immediately above.
        if (mBaiduMap == null) {
            mBaiduMap = mMapView.getMap();
        }

        UiSettings settings = mBaiduMap.getUiSettings();
        settings.setAllGesturesEnabled(true);//所有手势可用
        settings.setCompassEnabled(false);//指南针不可用
        // Dragging is switched off after all gestures are enabled, while zoom stays on. The map
        // can be zoomed in place but not panned away from the route.
        settings.setScrollGesturesEnabled(false);//滑动手势不可用
        settings.setOverlookingGesturesEnabled(false);//俯视手势不可用(俯视为3D效果)
        settings.setZoomGesturesEnabled(true);//缩放可用


    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still has to place the
     * call.
     */
    public void diallPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);    //用intent启动拨打电话
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick({R.id.myLocation, R.id.carPoolBack, R.id.apply_to_send, R.id.contact_driver})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contact_driver:
                // The driver's phone comes with the order details; before they load there is none.
                if (!TextUtils.isEmpty(driverPhoneNumber)) diallPhone(driverPhoneNumber);
                break;
            case R.id.apply_to_send:
                confirmCarPoolOrderDialog.show();
                break;
            case R.id.myLocation:
                // Restarts the client, because onReceiveLocation stops it after each fix. Each tap
                // therefore yields one fresh fix and re-centers the map.
                mLocClient.start();
                break;
            case R.id.carPoolBack:
                finish();
                break;
        }
    }

    private void initLocation() {

        // Reuses an existing client instead of creating a second one.
        if (mLocClient == null) {
            mLocClient = new LocationClient(this);
        }
        mLocClient.registerLocationListener(this);
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.showMapPoi(true);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        option.setOpenGps(true);
        // Requests bd09ll coordinates so the fixes line up with the map's own coordinate system.
        option.setCoorType("bd09ll");
        option.setProdName("打车软件");
        // Asks for a fix every 10000 ms. In practice only the first fix after each start is used,
        // since onReceiveLocation stops the client.
        option.setScanSpan(10000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    private void initDate() {
        Intent intent = getIntent();
        driverCarPoolOrder = intent.getParcelableExtra("driverCarPoolOrder");
        customerCarPoolOrder = intent.getParcelableExtra("customerCarPoolOrder");
        mLongitude = customerCarPoolOrder.getOriginLongitude();
        mLatitude = customerCarPoolOrder.getOriginLatitude();
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;

        // Fetches the driver order's details. The answer fills the text views in
        // onLookOrderDetailSuccess or shows a toast in onLookOrderDetailFailure.
        ApiService.getOrderDetailWithOrderId(getCookieInfo(this), driverCarPoolOrder.getHitchhikeOrderId(), this);
    }


    /**
     * Map status callbacks are required by the listener interface and do nothing here.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }


    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {

    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // mMapView is nulled in onDestroy, so a fix that arrives after destruction is ignored.
        if (bdLocation == null || mMapView == null)
            return;
        // Stopping here makes each start produce a single fix.
        mLocClient.stop();
        // Stores the city in shared application state, where other screens can read it.
        MyApplication.cityName = bdLocation.getCity();
        mLatitude = bdLocation.getLatitude();
        mLongitude = bdLocation.getLongitude();
        LatLng ll = new LatLng(mLatitude, mLongitude);
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(5)
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0)
                .latitude(mLatitude)
                .longitude(mLongitude)
                .satellitesNum(50)
                .build();
        mBaiduMap.setMyLocationData(locData);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(AppConstants.MAP_SCALE);
        // Anchors the location horizontally centered and a quarter down the screen. On a 1080x1920
        // screen that is the point (540, 480).
        builder.targetScreen(new Point(width / 2, height / 4));
        mBaiduMap.setMapStatus(builder.build());
    }

    @Override
    protected void onPause() {
        // The map view needs the activity's lifecycle forwarded to it. onResume,
        // onSaveInstanceState and onDestroy do the same.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops location updates while the screen is hidden. Tapping myLocation starts them again.
        if (mLocClient != null) mLocClient.stop();
    }

    @Override
    protected void onDestroy() {
        //退出时，关闭定位
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // mSearch always exists here because onCreate called routePlan.
        mSearch.destroy();
        mMapView = null;
        super.onDestroy();
    }


    /**
     * Shows the loading dialog when a request starts. Error or finish dismisses it only if it is
     * still showing.
     */
    @Override
    public void onRequestStart() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onRequestError() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    @Override
    public void onRequestFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    @Override
    public void onReLogin(String msg) {

    }

    @Override
    public void onLookOrderDetailFailure(String errorResult) {
        Toast.makeText(this, errorResult, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLookOrderDetailSuccess(HitchhikeOrder hitchhikeOrder) {
        // Kept for the contact_driver button, which does nothing while this is still empty.
        driverPhoneNumber = hitchhikeOrder.getDriverPhone();
        driverName.setText(hitchhikeOrder.getDriverName());
        carNumber.setText(hitchhikeOrder.getCarNumber());
        // Color and brand are joined with two spaces, for example "White  Sedan".
        carBrand.setText(hitchhikeOrder.getCarColor() + "  " + hitchhikeOrder.getCarBrand());
        orderTime.setText(hitchhikeOrder.getEarliestDepartureTime());
        beginAddress.setText(hitchhikeOrder.getOrigin());
        destinationAddress.setText(hitchhikeOrder.getDestination());
    }

    /**
     * 成功申请
     *
     * @param result
     */
    @Override
    public void confirmTravelTogetherSuccess(String result) {
        Log.v("confirmsccess",result);
        // An empty reply shows nothing and keeps the user here. Otherwise the customer order is
        // passed on to the success screen, and this screen closes so Back does not return to it.
        if (!TextUtils.isEmpty(result)) {
            Toast.makeText(this, "操作成功，请耐心等待", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("customerCarPoolOrder", customerCarPoolOrder);
            intent.setClass(this,CarPoolPublishSuccessActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        // Required by the route listener interface. routePlan issues only driving searches.
        if (walkingRouteResult == null || walkingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (walkingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {

            //终点或起点有岐义，需要选择具体的城市列表或地址列表
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        if (transitRouteResult == null || transitRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (transitRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {

            //终点或起点有岐义，需要选择具体的城市列表或地址列表
        }
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {

            //终点或起点有岐义，需要选择具体的城市列表或地址列表
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // Clears earlier overlays before drawing, so the new route is not stacked on top of an
            // old one.
            mBaiduMap.clear();
            //设置路径规划类Overlay
            DrivingRouteOverlay routeOverlay = new DrivingRouteOverlay(mBaiduMap);
            mBaiduMap.setOnMarkerClickListener(routeOverlay);
            // Only the first route line of the result is drawn.
            routeOverlay.setData(drivingRouteResult.getRouteLines().get(0));
            //向地图上添加覆盖物
            routeOverlay.addToMap();
            //调节地图的缩放等级，使RouteOverlay能够显示在当前地图上，确保路径完全显示，并将其比例尺调至起终点的合适位置处
            routeOverlay.zoomToSpan(width, height );
        }
    }

    /**
     * Required by the listener interface and left empty, since only driving routes are requested.
     */
    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }
}
