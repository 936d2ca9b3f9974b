/*
 * Fills the six @Bind fields of CouponAdapter.ViewHolder. bind finds each id under source through
 * the ButterKnife finder and casts all of them except mCouponHead to their declared types. unbind
 * sets all six fields back to null.
 */
package com.mitevia.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mitevia.user.R;

public class CouponAdapter$ViewHolder$$ViewBinder<T extends CouponAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.couponName, "field 'mCouponName'");
    target.mCouponName = finder.castView(view, R.id.couponName, "field 'mCouponName'");
    // The field and the id names differ here, as they also do for mCouponLimit and mCouponMoney;
    // error messages quote the field name.
    view = finder.findRequiredView(source, R.id.couponExpiredTime, "field 'mCouponValidTime'");
    target.mCouponValidTime = finder.castView(view, R.id.couponExpiredTime, "field 'mCouponValidTime'");
    view = finder.findRequiredView(source, R.id.couponLimitValue, "field 'mCouponLimit'");
    target.mCouponLimit = finder.castView(view, R.id.couponLimitValue, "field 'mCouponLimit'");
    view = finder.findRequiredView(source, R.id.couponDenomination, "field 'mCouponMoney'");
    target.mCouponMoney = finder.castView(view, R.id.couponDenomination, "field 'mCouponMoney'");
    view = finder.findRequiredView(source, R.id.couponState, "field 'mCouponState'");
    target.mCouponState = finder.castView(view, R.id.couponState, "field 'mCouponState'");
    view = finder.findRequiredView(source, R.id.couponHead, "field 'mCouponHead'");
    // mCouponHead is declared as a plain View, so the found view is assigned without a cast.
    target.mCouponHead = view;
  }

  /**
   * Clearing every field drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mCouponName = null;
    target.mCouponValidTime = null;
    target.mCouponLimit = null;
    target.mCouponMoney = null;
    target.mCouponState = null;
    target.mCouponHead = null;
  }
}
