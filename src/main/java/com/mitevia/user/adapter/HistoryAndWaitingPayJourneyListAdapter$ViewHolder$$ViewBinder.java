/*
 * Fills the six @Bind fields of HistoryAndWaitingPayJourneyListAdapter.ViewHolder. bind looks up
 * each journey view id under source through the ButterKnife finder and casts it to TextView.
 * unbind sets all six fields back to null.
 */
package com.mitevia.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mitevia.user.R;

public class HistoryAndWaitingPayJourneyListAdapter$ViewHolder$$ViewBinder<T extends HistoryAndWaitingPayJourneyListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the inflated layout; the quoted field
    // name appears in that error.
    view = finder.findRequiredView(source, R.id.journeyOrderType, "field 'mJourneyOrderType'");
    target.mJourneyOrderType = finder.castView(view, R.id.journeyOrderType, "field 'mJourneyOrderType'");
    // mjourneyOrderState is spelled with a lower-case j both here and in the holder, so renaming
    // it in one place breaks compilation unless the other follows.
    view = finder.findRequiredView(source, R.id.journeyOrderState, "field 'mjourneyOrderState'");
    target.mjourneyOrderState = finder.castView(view, R.id.journeyOrderState, "field 'mjourneyOrderState'");
    view = finder.findRequiredView(source, R.id.journeyOrderStartPosition, "field 'mJourneyOrderStartPosition'");
    target.mJourneyOrderStartPosition = finder.castView(view, R.id.journeyOrderStartPosition, "field 'mJourneyOrderStartPosition'");
    view = finder.findRequiredView(source, R.id.journeyOrderEndPosition, "field 'mJourneyOrderEndPosition'");
    target.mJourneyOrderEndPosition = finder.castView(view, R.id.journeyOrderEndPosition, "field 'mJourneyOrderEndPosition'");
    view = finder.findRequiredView(source, R.id.journeyOrderBeginTime, "field 'mJourneyOrderBeginTime'");
    target.mJourneyOrderBeginTime = finder.castView(view, R.id.journeyOrderBeginTime, "field 'mJourneyOrderBeginTime'");
    view = finder.findRequiredView(source, R.id.journeyOrderEndTime, "field 'mJourneyOrderEndTime'");
    target.mJourneyOrderEndTime = finder.castView(view, R.id.journeyOrderEndTime, "field 'mJourneyOrderEndTime'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.mJourneyOrderType = null;
    target.mjourneyOrderState = null;
    target.mJourneyOrderStartPosition = null;
    target.mJourneyOrderEndPosition = null;
    target.mJourneyOrderBeginTime = null;
    target.mJourneyOrderEndTime = null;
  }
}
