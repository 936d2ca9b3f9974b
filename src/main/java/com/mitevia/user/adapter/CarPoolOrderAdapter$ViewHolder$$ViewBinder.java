/*
 * Fills the five @Bind fields of CarPoolOrderAdapter.ViewHolder. bind looks up each id under
 * source through the ButterKnife finder and casts the view to the field's declared type. unbind
 * sets the same five fields back to null.
 */
package com.mitevia.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mitevia.user.R;

public class CarPoolOrderAdapter$ViewHolder$$ViewBinder<T extends CarPoolOrderAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the inflated layout, and the quoted field name
    // is used in that error; castView likewise fails if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.beginAddress, "field 'beginAddress'");
    target.beginAddress = finder.castView(view, R.id.beginAddress, "field 'beginAddress'");
    view = finder.findRequiredView(source, R.id.arriveAddress, "field 'arriveAddress'");
    target.arriveAddress = finder.castView(view, R.id.arriveAddress, "field 'arriveAddress'");
    view = finder.findRequiredView(source, R.id.releaseSeat, "field 'releaseSeat'");
    target.releaseSeat = finder.castView(view, R.id.releaseSeat, "field 'releaseSeat'");
    view = finder.findRequiredView(source, R.id.timeWithCarPoolOrder, "field 'timeWithCarPoolOrder'");
    target.timeWithCarPoolOrder = finder.castView(view, R.id.timeWithCarPoolOrder, "field 'timeWithCarPoolOrder'");
    view = finder.findRequiredView(source, R.id.applyCarPool, "field 'applyCarPool'");
    target.applyCarPool = finder.castView(view, R.id.applyCarPool, "field 'applyCarPool'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.beginAddress = null;
    target.arriveAddress = null;
    target.releaseSeat = null;
    target.timeWithCarPoolOrder = null;
    target.applyCarPool = null;
  }
}
