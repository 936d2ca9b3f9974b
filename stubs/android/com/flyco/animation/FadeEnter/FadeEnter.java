// Stand-in for FlycoAnimation's FadeEnter: fades a view in.
package com.flyco.animation.FadeEnter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class FadeEnter extends BaseAnimatorSet {
	@Override
	protected Animator createAnimator(View view) {
		return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
	}
}
