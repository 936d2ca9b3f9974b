// Stand-in for FlycoAnimation's FadeExit: fades a view out.
package com.flyco.animation.FadeExit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class FadeExit extends BaseAnimatorSet {
	@Override
	protected Animator createAnimator(View view) {
		return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
	}
}
