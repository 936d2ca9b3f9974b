package com.mitevia.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mitevia.user.activities.BaseActivity;
import com.mitevia.user.activities.LoginActivity;
import com.mitevia.user.activities.MainActivity;
import com.mitevia.user.rideapi.RideApiServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.security.GeneralSecurityException;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import org.robolectric.Robolectric;

/** What the tests share: the ride-api stand-in, waiting for replies, and logging in as the app does. */
final class TestUtil {
	private static RideApiServer server;
	private static int phones;

	private TestUtil() {
	}

	/**
	 * The stand-in, started once per run; the JVM proxy setting points the app's URLs at it and the
	 * default TLS socket factory trusts its certificate.
	 */
	static synchronized RideApiServer server() {
		if (server == null) {
			try {
				server = new RideApiServer().start();
				HttpsURLConnection.setDefaultSSLSocketFactory(server.trustingSocketFactory());
			} catch (IOException | GeneralSecurityException e) {
				throw new IllegalStateException(e);
			}
		}
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(server.port()));
		return server;
	}

	/** Runs the steps with the proxy setting pointed at a closed port, as if the stand-in were out of reach. */
	static void unreachable(Runnable steps) {
		String port = System.getProperty("https.proxyPort");
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		try {
			steps.run();
		} finally {
			System.setProperty("https.proxyPort", port);
		}
	}

	/** A phone number no other test has used, so the stand-in sees a new customer. */
	static synchronized String newPhone() {
		return String.format("1380000%04d", ++phones);
	}

	/**
	 * Robolectric's main looper is paused: xUtils' replies run only when the test idles it. Idles until
	 * the condition holds, for 20 s at most.
	 */
	static void idleUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20_000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits for the next activity this one starts. */
	static Intent nextStarted(Activity activity) {
		Intent[] next = new Intent[1];
		idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Types a code into a VerificationCodeInput, box by box. */
	static void typeCode(ViewGroup input, String code) {
		for (int i = 0; i < code.length(); i++) {
			((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
		}
	}

	/** Asks for a code on the start screen; returns the LoginActivity Intent it opens. */
	static Intent requestCode(String phone) {
		server();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) main.findViewById(R.id.mainPhone)).setText(phone);
		main.findViewById(R.id.mainGetCode).performClick();
		return nextStarted(main);
	}

	/** Logs in through the start screen and LoginActivity; returns the stored customer id. */
	static String login(String phone) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, requestCode(phone)).setup().get();
		typeCode((ViewGroup) login.findViewById(R.id.verificationCodeInput), server().lastSmsCode(phone));
		login.findViewById(R.id.login).performClick();
		idleUntil(login::isFinishing);
		String customerId = BaseActivity.getCustomerId(login);
		assertNotNull(customerId);
		return customerId;
	}
}
