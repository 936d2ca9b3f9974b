// Stand-in for FlycoAnimation's BaseAnimatorSet: an animation of a set duration played on a view.
package com.flyco.animation;

import android.animation.Animator;
import android.view.View;

public abstract class BaseAnimatorSet {
	private long mDuration = 500;

	protected abstract Animator createAnimator(View view);

	public BaseAnimatorSet duration(long duration) {
		mDuration = duration;
		return this;
	}

	/**
	 * Starts the animation on view; listener (may be null) hears its end.
	 */
	public void playOn(View view, Animator.AnimatorListener listener) {
		Animator animator = createAnimator(view);
		animator.setDuration(mDuration);
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.start();
	}
}
