/*
 * Connects each view of the carpool order screen to its field on the activity, and routes the
 * clickable views to the activity's single onClick handler. bind runs once against a finder and a
 * source. It looks up every view by id, casts it to the field's declared type and stores it on the
 * target. Six of the ids also get a click listener, and three of those have no field. unbind
 * clears the same twelve fields, so it must follow bind, and the target should not use those views
 * afterward.
 */
package com.mitevia.user.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitevia.user.R;

public class CarPoolPublishSuccessActivity$$ViewBinder<T extends CarPoolPublishSuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with a message built from its description string if the id is
   * not in the inflated layout, so every listed id must exist there. The description names the
   * field and, where present, the onClick method, for that message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nearCarPoolOrderListView, "field 'nearCarPoolOrderListView'");
    // castView casts the found view to the type of the target field, here a ListView, and reports
    // the same description if the types disagree.
    target.nearCarPoolOrderListView = finder.castView(view, R.id.nearCarPoolOrderListView, "field 'nearCarPoolOrderListView'");
    view = finder.findRequiredView(source, R.id.timeOfMyCarPoolOrder, "field 'timeOfMyCarPoolOrder'");
    target.timeOfMyCarPoolOrder = finder.castView(view, R.id.timeOfMyCarPoolOrder, "field 'timeOfMyCarPoolOrder'");
    view = finder.findRequiredView(source, R.id.beginAddress, "field 'beginAddress'");
    target.beginAddress = finder.castView(view, R.id.beginAddress, "field 'beginAddress'");
    view = finder.findRequiredView(source, R.id.arriveAddress, "field 'arriveAddress'");
    target.arriveAddress = finder.castView(view, R.id.arriveAddress, "field 'arriveAddress'");
    view = finder.findRequiredView(source, R.id.carPooleCost, "field 'carPooleCost'");
    target.carPooleCost = finder.castView(view, R.id.carPooleCost, "field 'carPooleCost'");
    view = finder.findRequiredView(source, R.id.unCarPooleCost, "field 'unCarPooleCost'");
    target.unCarPooleCost = finder.castView(view, R.id.unCarPooleCost, "field 'unCarPooleCost'");
    view = finder.findRequiredView(source, R.id.numberCarPoolOrder, "field 'numberCarPoolOrder'");
    target.numberCarPoolOrder = finder.castView(view, R.id.numberCarPoolOrder, "field 'numberCarPoolOrder'");
    view = finder.findRequiredView(source, R.id.about_my_car_pool_order, "field 'aboutMyCarPoolOrder' and method 'onClick'");
    target.aboutMyCarPoolOrder = finder.castView(view, R.id.about_my_car_pool_order, "field 'aboutMyCarPoolOrder'");
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // It then passes the view to target.onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_order_bottom_layout, "field 'myOrderBottomLayout'");
    target.myOrderBottomLayout = finder.castView(view, R.id.my_order_bottom_layout, "field 'myOrderBottomLayout'");
    view = finder.findRequiredView(source, R.id.aboard, "field 'aboard' and method 'onClick'");
    target.aboard = finder.castView(view, R.id.aboard, "field 'aboard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.arrive, "field 'arrive' and method 'onClick'");
    target.arrive = finder.castView(view, R.id.arrive, "field 'arrive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_operate, "field 'myOperate'");
    target.myOperate = finder.castView(view, R.id.my_operate, "field 'myOperate'");
    // The back, thank-fee and cancel views only need clicks, so no field is assigned for them.
    view = finder.findRequiredView(source, R.id.carPoolBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_thank_free, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancelOrder, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.nearCarPoolOrderListView = null;
    target.timeOfMyCarPoolOrder = null;
    target.beginAddress = null;
    target.arriveAddress = null;
    target.carPooleCost = null;
    target.unCarPooleCost = null;
    target.numberCarPoolOrder = null;
    target.aboutMyCarPoolOrder = null;
    target.myOrderBottomLayout = null;
    target.aboard = null;
    target.arrive = null;
    target.myOperate = null;
  }
}
