package com.mitevia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mitevia.user.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Test
	public void startScreenAsksForCodeThenLoginStoresCustomer() {
		String phone = TestUtil.newPhone();
		Intent toLogin = TestUtil.requestCode(phone);
		assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
		assertEquals(phone, toLogin.getStringExtra("phoneNumber"));
		assertTrue(toLogin.getBooleanExtra("isVail", false));
		assertTrue(TestUtil.login(phone).length() > 0);
	}
}
