/*
 * Checks that the promo code dialog built by LoginActivity takes a new entry after a refused code
 * and after a failed connection, and closes after an accepted one. Each entry is typed box by box,
 * then the test idles the main looper until the expected toast appears.
 */
package com.mitevia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitevia.user.activities.LoginActivity;
import com.mitevia.user.dialog.InputPromoCode;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PromoCodeTest {
	@Test
	public void wrongPromoCodeCanBeRetypedAndRightOneClosesTheDialog() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestUtil.requestCode(TestUtil.newPhone())).setup().get();
		// LoginActivity建好的对话框
		Field field = LoginActivity.class.getDeclaredField("inputPromoCode");
		// The dialog is a private field, read by reflection so the test drives the instance the
		// activity itself created.
		field.setAccessible(true);
		InputPromoCode dialog = (InputPromoCode) field.get(login);
		dialog.show();
		ViewGroup input = (ViewGroup) dialog.findViewById(R.id.verificationCodeInput);

		TestUtil.typeCode(input, "1357");
		TestUtil.idleUntil(() -> "推广码无效".equals(ShadowToast.getTextOfLatestToast()));
		// Index 3 is the fourth and last box. It is enabled and empty after a refusal, so the
		// input was reset for retyping while the dialog stayed open.
		assertTrue(input.getChildAt(3).isEnabled());
		assertEquals("", ((TextView) input.getChildAt(3)).getText().toString());
		assertTrue(dialog.isShowing());

		// the server out of reach: the input takes a code again
		TestUtil.unreachable(() -> {
			TestUtil.typeCode(input, "2468");
			TestUtil.idleUntil(() -> login.getString(R.string.server_connection_error).equals(ShadowToast.getTextOfLatestToast()));
			assertTrue(input.getChildAt(3).isEnabled());
		});

		TestUtil.typeCode(input, "6688");
		TestUtil.idleUntil(() -> "验证码验证成功!".equals(ShadowToast.getTextOfLatestToast()));
		// Advances the paused main looper's clock by one second, so work posted with a delay after
		// the success toast runs before the dialog is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(dialog.isShowing());
	}
}
