// Stand-in for FlycoDialog's BaseDialog: a Dialog whose content comes from onCreateView(), with
// setUiBeforShow() run before each show and fade animations on show and dismiss.
package com.flyco.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog extends Dialog {
	protected Context mContext;
	private View mContentView;
	private BaseAnimatorSet mShowAnim;
	private BaseAnimatorSet mDismissAnim;

	public BaseDialog(Context context) {
		super(context);
		mContext = context;
	}

	public abstract View onCreateView();

	/**
	 * Runs at every show, after onCreateView and before the dialog is visible.
	 */
	public abstract void setUiBeforShow();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 透明窗口背景，显示内容自己的圆角背景
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mContentView = onCreateView();
		setContentView(mContentView);
	}

	@Override
	protected void onStart() {
		super.onStart();
		setUiBeforShow();
		if (mShowAnim != null) {
			mShowAnim.playOn(mContentView, null);
		}
	}

	public void showAnim(BaseAnimatorSet showAnim) {
		mShowAnim = showAnim;
	}

	public void dismissAnim(BaseAnimatorSet dismissAnim) {
		mDismissAnim = dismissAnim;
	}

	/**
	 * Plays the exit animation first when the dialog is showing; otherwise dismisses at once.
	 */
	@Override
	public void dismiss() {
		if (mDismissAnim == null || !isShowing()) {
			super.dismiss();
			return;
		}
		mDismissAnim.playOn(mContentView, new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				BaseDialog.super.dismiss();
			}
		});
	}

	protected int dp2px(float dp) {
		return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
	}
}
