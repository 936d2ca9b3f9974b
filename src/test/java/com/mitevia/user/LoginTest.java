/*
 * Covers the SMS code login, the terms link, the logout on a session the server no longer knows,
 * and the static login state rules of BaseActivity. The login test reads the sent code from the
 * test server through TestUtil, so it can type both a deliberately wrong code and the right one.
 * Session state is read back through BaseActivity.getCustomerId, getCookieInfo and the stored
 * CustomerInfo object. A login fills these, and a rejected session clears them.
 */
package com.mitevia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.mitevia.user.activities.BaseActivity;
import com.mitevia.user.activities.LoginActivity;
import com.mitevia.user.activities.MainActivity;
import com.mitevia.user.activities.WalletActivity;
import com.mitevia.user.activities.WebViewActivity;
import com.mitevia.user.entity.CustomerInfo;
import com.mitevia.user.rideapi.RideApiServer;
import com.mitevia.user.utils.SharedPreferenceUtil;

import java.net.HttpCookie;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.xutils.http.cookie.DbCookieStore;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Test
	public void wrongCodeThenResendThenRightCodeStoresTheSession() {
		String phone = TestUtil.newPhone();
		// requestCode asks for a code for a new phone, so the invitation code row is shown, as for
		// a first-time user.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestUtil.requestCode(phone)).setup().get();
		assertEquals(View.VISIBLE, login.findViewById(R.id.invitation_code_layout).getVisibility());
		// the first countdown takes no resend either
		assertFalse(login.findViewById(R.id.count_time_mes).isClickable());
		ViewGroup input = (ViewGroup) login.findViewById(R.id.verificationCodeInput);
		String code = TestUtil.server().lastSmsCode(phone);
		// Adding one modulo 10000 and padding to four digits always gives a code different from
		// the sent one; for example 9999 wraps to 0000.
		TestUtil.typeCode(input, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
		// Typing a full code disables the input until the answer arrives.
		assertFalse(input.getChildAt(0).isEnabled());
		click(login, R.id.login);
		TestUtil.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A wrong code re-enables and clears the input, and no customer id is stored.
		assertTrue(input.getChildAt(0).isEnabled());
		assertEquals("", ((TextView) input.getChildAt(0)).getText().toString());
		assertNull(BaseActivity.getCustomerId(login));

		TextView resend = (TextView) login.findViewById(R.id.count_time_mes);
		// Sixty seconds of looper time run out the countdown, after which the resend text appears.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals("重新发送", resend.getText().toString());
		click(login, R.id.count_time_mes);
		TestUtil.idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
		// A resend starts a new countdown, so the text stops being clickable again.
		assertFalse(resend.isClickable());

		TestUtil.typeCode(input, TestUtil.server().lastSmsCode(phone));
		click(login, R.id.login);
		TestUtil.idleUntil(login::isFinishing);
		String customerId = BaseActivity.getCustomerId(login);
		assertTrue(customerId.length() > 0);
		// The stored cookie starts with the session cookie name followed by an equals sign.
		assertTrue(BaseActivity.getCookieInfo(login).startsWith(RideApiServer.SESSION + "="));
		CustomerInfo info = (CustomerInfo) SharedPreferenceUtil.getObject(login, "CustomerInfo");
		assertEquals(customerId, info.getCustomerId());

		// 老用户不再显示邀请码
		Intent again = TestUtil.requestCode(phone);
		// For a registered phone the returned Intent carries isVail false, so the second login
		// screen hides the invitation row.
		assertFalse(again.getBooleanExtra("isVail", true));
		login = Robolectric.buildActivity(LoginActivity.class, again).setup().get();
		assertEquals(View.GONE, login.findViewById(R.id.invitation_code_layout).getVisibility());
	}

	@Test
	public void agreementLinkOpensTheTermsPage() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestUtil.requestCode(TestUtil.newPhone())).setup().get();
		TextView protocol = (TextView) login.findViewById(R.id.protocol);
		Spanned text = (Spanned) protocol.getText();
		// Tapping the first link span in the agreement text starts the web screen.
		text.getSpans(0, text.length(), URLSpan.class)[0].onClick(protocol);
		Intent toTerms = shadowOf(login).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), toTerms.getComponent().getClassName());
		WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class, toTerms).setup().get();
		assertEquals("乘客端服务协议", ((TextView) terms.findViewById(R.id.webViewTitle)).getText().toString());
		assertEquals("http://app.example/mobile/userItem.jsp",
				shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void unknownSessionLogsOutAndReturnsToStart() {
		TestUtil.login(TestUtil.newPhone());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// 服务器不认识的会话
		BaseActivity.saveCookieInfo(main, RideApiServer.SESSION + "=gone");
		DbCookieStore.INSTANCE.removeAll();
		Intent intent = new Intent(main, WalletActivity.class).putExtra("walletAccountId", "WA1");
		WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
		// The wallet screen's first request is rejected. That finishes the screen, clears the
		// customer id, the cookie and CustomerInfo, and starts MainActivity.
		TestUtil.idleUntil(wallet::isFinishing);
		assertEquals("登录已失效,请重新登录", ShadowToast.getTextOfLatestToast());
		assertNull(BaseActivity.getCustomerId(wallet));
		assertNull(BaseActivity.getCookieInfo(wallet));
		assertNull(SharedPreferenceUtil.getObject(wallet, "CustomerInfo"));
		assertEquals(MainActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loginStateRules() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// An empty or a null id counts as not logged in.
		assertFalse(BaseActivity.LoginSuccess(main, ""));
		assertFalse(BaseActivity.LoginSuccess(main, null));
		assertNull(BaseActivity.getCustomerId(main));
		// parseCookieInfo joins name=value pairs with a semicolon and a space; an empty list gives
		// an empty string.
		assertEquals("", BaseActivity.parseCookieInfo(Collections.<HttpCookie>emptyList()));
		assertEquals("a=1; b=2", BaseActivity.parseCookieInfo(Arrays.asList(new HttpCookie("a", "1"), new HttpCookie("b", "2"))));

		// All four codes, one of them in upper case, map to the expired login text.
		for (String code : new String[]{"err01021", "err01010", "err01019", "ERR01020"}) {
			assertEquals("登录已失效,请重新登录", main.errorCodeToString(code));
		}
		assertEquals("验证码错误", main.errorCodeToString("err00001"));
		assertEquals("推广码无效", main.errorCodeToString("err00003"));
		// A text that is not a known code comes back unchanged.
		assertEquals("服务器忙", main.errorCodeToString("服务器忙"));
	}

	/** ButterKnife drops a second click until the looper idles. */
	private static void click(LoginActivity login, int id) {
		login.findViewById(id).performClick();
		// Idling the main looper after each click lets the next click through.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
