/*
 * Connects the layout's views to ApplyToTravelTogetherActivity. bind looks up eight views and
 * stores them in the activity's fields, and routes clicks on four more views to its single
 * onClick. unbind clears those fields again. The text passed with each lookup names the field or
 * method it serves, so a missing id can be reported.
 */
package com.mitevia.user.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.mitevia.user.R;

/**
 * One binder serves any subclass of the activity because the target is typed T, and every field it
 * writes is package-visible on that class.
 */
public class ApplyToTravelTogetherActivity$$ViewBinder<T extends ApplyToTravelTogetherActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, using the given description, when an id is absent from the layout.
   * castView then converts the view to the type of the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.driver_name, "field 'driverName'");
    target.driverName = finder.castView(view, R.id.driver_name, "field 'driverName'");
    view = finder.findRequiredView(source, R.id.car_number, "field 'carNumber'");
    target.carNumber = finder.castView(view, R.id.car_number, "field 'carNumber'");
    view = finder.findRequiredView(source, R.id.car_brand, "field 'carBrand'");
    target.carBrand = finder.castView(view, R.id.car_brand, "field 'carBrand'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.begin_address, "field 'beginAddress'");
    target.beginAddress = finder.castView(view, R.id.begin_address, "field 'beginAddress'");
    view = finder.findRequiredView(source, R.id.destination_address, "field 'destinationAddress'");
    target.destinationAddress = finder.castView(view, R.id.destination_address, "field 'destinationAddress'");
    view = finder.findRequiredView(source, R.id.imgMingxiMap, "field 'imgMingxiMap'");
    target.imgMingxiMap = finder.castView(view, R.id.imgMingxiMap, "field 'imgMingxiMap'");
    // The four click targets share one listener method, and onClick tells them apart by view id.
    // DebouncingOnClickListener drops a click that arrives while another is still being handled.
    view = finder.findRequiredView(source, R.id.myLocation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.carPoolBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_to_send, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_driver, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the eight view fields are nulled. The click listeners stay on the views and are released
   * with the views.
   */
  @Override public void unbind(T target) {
    target.mMapView = null;
    target.driverName = null;
    target.carNumber = null;
    target.carBrand = null;
    target.orderTime = null;
    target.beginAddress = null;
    target.destinationAddress = null;
    target.imgMingxiMap = null;
  }
}
