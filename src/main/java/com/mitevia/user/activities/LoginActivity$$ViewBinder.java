/*
 * Attaches LoginActivity's layout views to its fields and sends taps on three of them to its
 * onClick. bind looks up each id in source, casts the view into the matching field of target, and
 * puts a debouncing listener on the back, login and resend views. unbind nulls the same eight
 * fields so the activity stops holding the views. Every lookup is required, so bind only works
 * once the layout containing all eight ids is set.
 */
package com.mitevia.user.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mitevia.user.R;

public class LoginActivity$$ViewBinder<T extends com.mitevia.user.activities.LoginActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this field/method text when the id is absent
    // from the layout, so renaming an id in activity_login without changing it here breaks the
    // screen as soon as bind runs.
    view = finder.findRequiredView(source, R.id.loginBack, "field 'mLoginBack' and method 'onClick'");
    target.mLoginBack = finder.castView(view, R.id.loginBack, "field 'mLoginBack'");
    // The listener hands the tapped view straight to onClick, which tells the three views apart by
    // id, so one handler serves the back, login and resend taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.verificationCodeInput, "field 'verificationCodeInput'");
    target.verificationCodeInput = finder.castView(view, R.id.verificationCodeInput, "field 'verificationCodeInput'");
    view = finder.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onClick'");
    target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.protocol, "field 'mProtocol'");
    target.mProtocol = finder.castView(view, R.id.protocol, "field 'mProtocol'");
    view = finder.findRequiredView(source, R.id.count_time_mes, "field 'countTimeMes' and method 'onClick'");
    target.countTimeMes = finder.castView(view, R.id.count_time_mes, "field 'countTimeMes'");
    // Setting a click listener also makes the view clickable; LoginActivity switches countTimeMes
    // back to not clickable afterwards, which only holds because that happens after this bind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notificate_layout, "field 'notificateLayout'");
    target.notificateLayout = finder.castView(view, R.id.notificate_layout, "field 'notificateLayout'");
    view = finder.findRequiredView(source, R.id.invitation_code, "field 'invitationCode'");
    target.invitationCode = finder.castView(view, R.id.invitation_code, "field 'invitationCode'");
    view = finder.findRequiredView(source, R.id.invitation_code_layout, "field 'invitationCodeLayout'");
    target.invitationCodeLayout = finder.castView(view, R.id.invitation_code_layout, "field 'invitationCodeLayout'");
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mLoginBack = null;
    target.verificationCodeInput = null;
    target.mLogin = null;
    target.mProtocol = null;
    target.countTimeMes = null;
    target.notificateLayout = null;
    target.invitationCode = null;
    target.invitationCodeLayout = null;
  }
}
