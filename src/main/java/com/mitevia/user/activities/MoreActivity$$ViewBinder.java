/*
 * Attaches MoreActivity's views. The QR caption text view goes into the mQRCodeDesc field, and
 * each of seven rows (the back button, two collection entries and four menu items) gets a
 * debouncing listener. That listener passes the tapped view to the activity's onClick, which tells
 * the rows apart by id. Only the text view is stored, so unbind has a single field to clear.
 */
package com.mitevia.user.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mitevia.user.R;

public class MoreActivity$$ViewBinder<T extends com.mitevia.user.activities.MoreActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qRCodeDesc, "field 'mQRCodeDesc'");
    target.mQRCodeDesc = finder.castView(view, R.id.qRCodeDesc, "field 'mQRCodeDesc'");
    // The message names only the method because this view is looked up just to attach a listener,
    // yet a missing id still fails here at bind time.
    view = finder.findRequiredView(source, R.id.moreBack, "method 'onClick'");
    // DebouncingOnClickListener drops taps that arrive before the main thread re-enables it after
    // the previous one, so a quick double tap runs onClick once and opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collectionDriverLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collectionAddressLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.moreItemLayout01, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.moreItemLayout02, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.moreItemLayout03, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.moreItemLayout04, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The seven listeners stay on their views; only the stored field is released.
   */
  @Override public void unbind(T target) {
    target.mQRCodeDesc = null;
  }
}
