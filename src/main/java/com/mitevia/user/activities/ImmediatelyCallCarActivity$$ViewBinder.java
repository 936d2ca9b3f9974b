/*
 * Connects the activity's layout to its fields and click handler. `bind` finds each view in
 * `source` by resource id through the Finder, casts it to the field's declared type and stores it
 * on the target. Ten of the views also get a DebouncingOnClickListener, and each of these forwards
 * to the target's single `onClick(View)`. `unbind` clears the sixteen view fields again. `bind`
 * must run before the activity touches any of these fields.
 */
package com.mitevia.user.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitevia.user.R;

public class ImmediatelyCallCarActivity$$ViewBinder<T extends ImmediatelyCallCarActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per target, after the layout is inflated. If any required id is absent from
     * `source`, `findRequiredView` throws, and the description string names the field or method in
     * the error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup. Each listener below is attached to the view
        // found just before it, so a lookup and its listener must stay next to each other.
        View view;
        // This id is bound to a field only and gets no click listener, so taps on it are not
        // routed to `onClick`.
        view = finder.findRequiredView(source, R.id.immediatelyCallCarForOther, "field 'mImmediatelyCallCarForOther'");
        // `castView` casts to the type of the field being assigned. A layout element of another
        // type fails here, with this description in the message.
        target.mImmediatelyCallCarForOther = finder.castView(view, R.id.immediatelyCallCarForOther, "field 'mImmediatelyCallCarForOther'");
        // The description names both the field and the method because this view is stored and also
        // made clickable.
        view = finder.findRequiredView(source, R.id.immediatelyCallCarStartPosition, "field 'mImmediatelyCallCarStartPosition' and method 'onClick'");
        target.mImmediatelyCallCarStartPosition = finder.castView(view, R.id.immediatelyCallCarStartPosition, "field 'mImmediatelyCallCarStartPosition'");
        // The debouncing listener drops further clicks on the bound views until the main thread
        // clears its flag, so a quick double tap does not run `onClick` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the tapped view itself. The activity's `onClick` then
                // switches on `getId()` to tell the buttons apart.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.immediatelyCallCarArrivePosition, "field 'mImmediatelyCallCarArrivePosition' and method 'onClick'");
        target.mImmediatelyCallCarArrivePosition = finder.castView(view, R.id.immediatelyCallCarArrivePosition, "field 'mImmediatelyCallCarArrivePosition'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The car-type RecyclerView is only stored here. The activity sets its adapter and layout
        // manager later.
        view = finder.findRequiredView(source, R.id.immediatelyCallCarTypeListView, "field 'mImmediatelyCallCarTypeListView'");
        target.mImmediatelyCallCarTypeListView = finder.castView(view, R.id.immediatelyCallCarTypeListView, "field 'mImmediatelyCallCarTypeListView'");
        view = finder.findRequiredView(source, R.id.immediatelyCallCarCoupon, "field 'mImmediatelyCallCarCoupon'");
        target.mImmediatelyCallCarCoupon = finder.castView(view, R.id.immediatelyCallCarCoupon, "field 'mImmediatelyCallCarCoupon'");
        view = finder.findRequiredView(source, R.id.immediatelyCallCarCouponLayout, "field 'mImmediatelyCallCarCouponLayout' and method 'onClick'");
        target.mImmediatelyCallCarCouponLayout = finder.castView(view, R.id.immediatelyCallCarCouponLayout, "field 'mImmediatelyCallCarCouponLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.immediatelyCallCarServiceCarDesc, "field 'mImmediatelyCallCarServiceCarDesc'");
        target.mImmediatelyCallCarServiceCarDesc = finder.castView(view, R.id.immediatelyCallCarServiceCarDesc, "field 'mImmediatelyCallCarServiceCarDesc'");
        view = finder.findRequiredView(source, R.id.immediatelyCallCarProjectionCost, "field 'mImmediatelyCallCarProjectionCost'");
        target.mImmediatelyCallCarProjectionCost = finder.castView(view, R.id.immediatelyCallCarProjectionCost, "field 'mImmediatelyCallCarProjectionCost'");
        view = finder.findRequiredView(source, R.id.immediatelyCallCarWithUserAccount, "field 'mImmediatelyCallCarWithUserAccount'");
        target.mImmediatelyCallCarWithUserAccount = finder.castView(view, R.id.immediatelyCallCarWithUserAccount, "field 'mImmediatelyCallCarWithUserAccount'");
        view = finder.findRequiredView(source, R.id.immediatelyCallCarWithUserAccountLayout, "field 'mImmediatelyCallCarWithUserAccountLayout' and method 'onClick'");
        target.mImmediatelyCallCarWithUserAccountLayout = finder.castView(view, R.id.immediatelyCallCarWithUserAccountLayout, "field 'mImmediatelyCallCarWithUserAccountLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The account row's outer container has no listener. The activity only toggles its
        // visibility once it knows how many accounts exist.
        view = finder.findRequiredView(source, R.id.immediatelyCallCarWithUserAccountLayoutRoot, "field 'mImmediatelyCallCarWithUserAccountLayoutRoot'");
        target.mImmediatelyCallCarWithUserAccountLayoutRoot = finder.castView(view, R.id.immediatelyCallCarWithUserAccountLayoutRoot, "field 'mImmediatelyCallCarWithUserAccountLayoutRoot'");
        view = finder.findRequiredView(source, R.id.immediatelyCallCarRuleDetail, "field 'mImmediatelyCallCarRuleDetail' and method 'onClick'");
        target.mImmediatelyCallCarRuleDetail = finder.castView(view, R.id.immediatelyCallCarRuleDetail, "field 'mImmediatelyCallCarRuleDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.immediatelyCallCarChargeTypeTip, "field 'mImmediatelyCallCarChargeTypeTip'");
        target.mImmediatelyCallCarChargeTypeTip = finder.castView(view, R.id.immediatelyCallCarChargeTypeTip, "field 'mImmediatelyCallCarChargeTypeTip'");
        // The begin and end time labels are both fields and click targets. Tapping one opens its
        // date picker through the shared `onClick`.
        view = finder.findRequiredView(source, R.id.begin_time_message, "field 'beginTimeMessage' and method 'onClick'");
        target.beginTimeMessage = finder.castView(view, R.id.begin_time_message, "field 'beginTimeMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.end_time_message, "field 'endTimeMessage' and method 'onClick'");
        target.endTimeMessage = finder.castView(view, R.id.end_time_message, "field 'endTimeMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title label is set from `activityFlag` after binding.
        view = finder.findRequiredView(source, R.id.titleMes, "field 'titleMes'");
        target.titleMes = finder.castView(view, R.id.titleMes, "field 'titleMes'");
        // The back, contact-layout and submit views are found only to attach a listener. No field
        // keeps them, so `unbind` has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.immediatelyCallCarBack, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.immediatelyCallCarForOtherLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Submit is bound last. The order of binding does not affect behaviour, because each
        // lookup is independent.
        view = finder.findRequiredView(source, R.id.immediatelyCallCarSubmitOrder, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets every field assigned in `bind` back to null, so the target stops holding the view
     * hierarchy. The click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mImmediatelyCallCarForOther = null;
        target.mImmediatelyCallCarStartPosition = null;
        target.mImmediatelyCallCarArrivePosition = null;
        target.mImmediatelyCallCarTypeListView = null;
        target.mImmediatelyCallCarCoupon = null;
        target.mImmediatelyCallCarCouponLayout = null;
        target.mImmediatelyCallCarServiceCarDesc = null;
        target.mImmediatelyCallCarProjectionCost = null;
        target.mImmediatelyCallCarWithUserAccount = null;
        target.mImmediatelyCallCarWithUserAccountLayout = null;
        target.mImmediatelyCallCarWithUserAccountLayoutRoot = null;
        target.mImmediatelyCallCarRuleDetail = null;
        target.mImmediatelyCallCarChargeTypeTip = null;
        target.beginTimeMessage = null;
        target.endTimeMessage = null;
        target.titleMes = null;
    }
}
