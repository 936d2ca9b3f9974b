/*
 * Binds the views of the car-pool screen to CarpoolActivity's fields and attaches its click
 * handlers. bind looks up each id in source, casts it to the field's type and stores it, and hooks
 * the clickable ones to the activity's single onClick. unbind clears the same fields afterwards. A
 * missing id or a wrong view type makes Butter Knife throw, and the message quotes the description
 * string passed with the lookup.
 */
package com.mitevia.user.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitevia.user.R;

public class CarpoolActivity$$ViewBinder<T extends com.mitevia.user.activities.CarpoolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each cast result goes into a field, so the local only
    // has to hold the view long enough to attach a listener.
    View view;
    // Plain field binding with no listener. If the layout lacks this id, findRequiredView throws
    // and the description names the field in the message.
    view = finder.findRequiredView(source, R.id.immediatelyCallCarForOther, "field 'mImmediatelyCallCarForOther'");
    target.mImmediatelyCallCarForOther = finder.castView(view, R.id.immediatelyCallCarForOther, "field 'mImmediatelyCallCarForOther'");
    // The description names both the field and onClick, because the view is stored and also gets a
    // click listener. If the id is missing, the error points to both uses.
    view = finder.findRequiredView(source, R.id.immediatelyCallCarStartPosition, "field 'mImmediatelyCallCarStartPosition' and method 'onClick'");
    target.mImmediatelyCallCarStartPosition = finder.castView(view, R.id.immediatelyCallCarStartPosition, "field 'mImmediatelyCallCarStartPosition'");
    // The listener goes on the view just looked up, before view is reassigned to the next id.
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every clickable id forwards to the same target.onClick, which tells the views apart by
          // their id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.immediatelyCallCarArrivePosition, "field 'mImmediatelyCallCarArrivePosition' and method 'onClick'");
    target.mImmediatelyCallCarArrivePosition = finder.castView(view, R.id.immediatelyCallCarArrivePosition, "field 'mImmediatelyCallCarArrivePosition'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.immediatelyCallCarTypeListView, "field 'mImmediatelyCallCarTypeListView'");
    target.mImmediatelyCallCarTypeListView = finder.castView(view, R.id.immediatelyCallCarTypeListView, "field 'mImmediatelyCallCarTypeListView'");
    view = finder.findRequiredView(source, R.id.immediatelyCallCarServiceCarDesc, "field 'mImmediatelyCallCarServiceCarDesc'");
    target.mImmediatelyCallCarServiceCarDesc = finder.castView(view, R.id.immediatelyCallCarServiceCarDesc, "field 'mImmediatelyCallCarServiceCarDesc'");
    view = finder.findRequiredView(source, R.id.immediatelyCallCarWithUserAccount, "field 'mImmediatelyCallCarWithUserAccount'");
    target.mImmediatelyCallCarWithUserAccount = finder.castView(view, R.id.immediatelyCallCarWithUserAccount, "field 'mImmediatelyCallCarWithUserAccount'");
    view = finder.findRequiredView(source, R.id.immediatelyCallCarWithUserAccountLayout, "field 'mImmediatelyCallCarWithUserAccountLayout' and method 'onClick'");
    target.mImmediatelyCallCarWithUserAccountLayout = finder.castView(view, R.id.immediatelyCallCarWithUserAccountLayout, "field 'mImmediatelyCallCarWithUserAccountLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.immediatelyCallCarWithUserAccountLayoutRoot, "field 'mImmediatelyCallCarWithUserAccountLayoutRoot'");
    target.mImmediatelyCallCarWithUserAccountLayoutRoot = finder.castView(view, R.id.immediatelyCallCarWithUserAccountLayoutRoot, "field 'mImmediatelyCallCarWithUserAccountLayoutRoot'");
    // From here the ids use snake_case names, but they are bound the same way. The departure-time,
    // head-count, message and thank-fee rows are clickable.
    view = finder.findRequiredView(source, R.id.begin_service_time, "field 'beginServiceTime' and method 'onClick'");
    target.beginServiceTime = finder.castView(view, R.id.begin_service_time, "field 'beginServiceTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.person_number, "field 'personNumber' and method 'onClick'");
    target.personNumber = finder.castView(view, R.id.person_number, "field 'personNumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leave_a_message, "field 'leaveAMmessage' and method 'onClick'");
    target.leaveAMmessage = finder.castView(view, R.id.leave_a_message, "field 'leaveAMmessage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.add_thank_fee, "field 'addThankFee' and method 'onClick'");
    target.addThankFee = finder.castView(view, R.id.add_thank_fee, "field 'addThankFee'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // thank_fee and the cost labels below it are display-only. The activity sets their text and
    // colours, and the cost texts are later read back when the order is published.
    view = finder.findRequiredView(source, R.id.thank_fee, "field 'thankFee'");
    target.thankFee = finder.castView(view, R.id.thank_fee, "field 'thankFee'");
    // allowCarPool is only stored here. Its check listener is set by the activity in onCreate, not
    // by the binder.
    view = finder.findRequiredView(source, R.id.allow_car_pool, "field 'allowCarPool'");
    target.allowCarPool = finder.castView(view, R.id.allow_car_pool, "field 'allowCarPool'");
    view = finder.findRequiredView(source, R.id.carpooled_cost_title, "field 'carpooledCostTitle'");
    target.carpooledCostTitle = finder.castView(view, R.id.carpooled_cost_title, "field 'carpooledCostTitle'");
    view = finder.findRequiredView(source, R.id.carpooled_cost, "field 'carpooledCost'");
    target.carpooledCost = finder.castView(view, R.id.carpooled_cost, "field 'carpooledCost'");
    view = finder.findRequiredView(source, R.id.carpooled_dan_wei, "field 'carpooledDanWei'");
    target.carpooledDanWei = finder.castView(view, R.id.carpooled_dan_wei, "field 'carpooledDanWei'");
    view = finder.findRequiredView(source, R.id.uncarpooled_cost_title, "field 'uncarpooledCostTitle'");
    target.uncarpooledCostTitle = finder.castView(view, R.id.uncarpooled_cost_title, "field 'uncarpooledCostTitle'");
    view = finder.findRequiredView(source, R.id.uncarpooled_cost, "field 'uncarpooledCost'");
    target.uncarpooledCost = finder.castView(view, R.id.uncarpooled_cost, "field 'uncarpooledCost'");
    view = finder.findRequiredView(source, R.id.uncarpooled_cost_dan_wei, "field 'uncarpooledCostDanWei'");
    target.uncarpooledCostDanWei = finder.castView(view, R.id.uncarpooled_cost_dan_wei, "field 'uncarpooledCostDanWei'");
    // This id and the next two are only bound to onClick and have no field. The activity finds the
    // back image again with findViewById to tint it.
    view = finder.findRequiredView(source, R.id.carPoolBack, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.immediatelyCallCarForOtherLayout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The publish button. Its click runs the account, destination and estimate checks in the
    // activity's onClick.
    view = finder.findRequiredView(source, R.id.carPoolPublishOrder, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * unbind nulls exactly the fields that bind assigned. Listeners stay on the views, and the three
   * method-only ids have no field to clear.
   */
  @Override
  public void unbind(T target) {
    target.mImmediatelyCallCarForOther = null;
    target.mImmediatelyCallCarStartPosition = null;
    target.mImmediatelyCallCarArrivePosition = null;
    target.mImmediatelyCallCarTypeListView = null;
    target.mImmediatelyCallCarServiceCarDesc = null;
    target.mImmediatelyCallCarWithUserAccount = null;
    target.mImmediatelyCallCarWithUserAccountLayout = null;
    target.mImmediatelyCallCarWithUserAccountLayoutRoot = null;
    target.beginServiceTime = null;
    target.personNumber = null;
    target.leaveAMmessage = null;
    target.addThankFee = null;
    target.thankFee = null;
    target.allowCarPool = null;
    target.carpooledCostTitle = null;
    target.carpooledCost = null;
    target.carpooledDanWei = null;
    target.uncarpooledCostTitle = null;
    target.uncarpooledCost = null;
    target.uncarpooledCostDanWei = null;
  }
}
