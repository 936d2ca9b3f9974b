package com.mitevia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mitevia.user.activities.CarpoolActivity;
import com.mitevia.user.activities.CharteredActivity;
import com.mitevia.user.activities.ImmediatelyCallCarActivity;
import com.mitevia.user.activities.LoginActivity;
import com.mitevia.user.activities.MainActivity;
import com.mitevia.user.activities.MoreActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
	@Test
	public void codeLoginThenGridOpensEachFunctionFromTheLocationFix() {
		System.setProperty("stub.location.lat", "36.0611");
		System.setProperty("stub.location.lng", "103.8343");
		System.setProperty("stub.location.address", "城关区东方红广场");
		try {
			TestUtil.server();
			ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
			MainActivity main = controller.get();
			RecyclerView grid = (RecyclerView) main.findViewById(R.id.mainFunctionGrid);
			assertEquals(View.GONE, grid.getVisibility());
			String phone = TestUtil.newPhone();
			((EditText) main.findViewById(R.id.mainPhone)).setText(phone);
			main.findViewById(R.id.mainGetCode).performClick();
			Intent toLogin = TestUtil.nextStarted(main);
			assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
			assertEquals(phone, toLogin.getStringExtra("phoneNumber"));
			// getBooleanExtra defaults to false, so a missing isVail extra fails here as well as a
			// false one.
			assertTrue(toLogin.getBooleanExtra("isVail", false));

			LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
			TestUtil.typeCode((ViewGroup) login.findViewById(R.id.verificationCodeInput), TestUtil.server().lastSmsCode(phone));
			login.findViewById(R.id.login).performClick();
			TestUtil.idleUntil(login::isFinishing);

			// pause().resume() runs MainActivity's onPause and onResume. The assertions that
			// follow expect the login form gone and the grid shown once the login has finished.
			controller.pause().resume();
			assertEquals(View.GONE, main.findViewById(R.id.mainLoginLayout).getVisibility());
			assertEquals(View.VISIBLE, grid.getVisibility());
			shadowOf(Looper.getMainLooper()).idle();
			Class<?>[] screens = {ImmediatelyCallCarActivity.class, ImmediatelyCallCarActivity.class,
					ImmediatelyCallCarActivity.class, ImmediatelyCallCarActivity.class, CharteredActivity.class,
					CarpoolActivity.class, MoreActivity.class};
			// Flags pair with screens by index: the four ImmediatelyCallCarActivity items carry 1,
			// 3, 4 and 5. For the rest, 0 matches getIntExtra's default, so an absent flag also
			// passes.
			int[] flags = {1, 3, 4, 5, 0, 0, 0};
			assertEquals(screens.length, grid.getAdapter().getItemCount());
			for (int i = 0; i < screens.length; i++) {
				grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.itemCallCarImage).performClick();
				// getNextStartedActivity takes the Intent off Robolectric's queue, so each loop
				// turn reads only the Intent its own click started.
				Intent intent = shadowOf(main).getNextStartedActivity();
				assertEquals(screens[i].getName(), intent.getComponent().getClassName());
				assertEquals(flags[i], intent.getIntExtra("activityFlag", 0));
				// Both coordinates must match the properties set above to within 1e-9. The same
				// address must fill both startPosition and startPositionDetail.
				assertEquals(36.0611, intent.getDoubleExtra("startLatitude", 0), 1e-9);
				assertEquals(103.8343, intent.getDoubleExtra("startLongitude", 0), 1e-9);
				assertEquals("城关区东方红广场", intent.getStringExtra("startPosition"));
				assertEquals("城关区东方红广场", intent.getStringExtra("startPositionDetail"));
			}
		} finally {
			System.clearProperty("stub.location.lat");
			System.clearProperty("stub.location.lng");
			System.clearProperty("stub.location.address");
		}
	}

	@Test
	public void refusedOrUnreachableCodeRequestOpensNothing() throws Exception {
		TestUtil.server();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) main.findViewById(R.id.mainPhone)).setText("1380000");
		main.findViewById(R.id.mainGetCode).performClick();
		TestUtil.idleUntil(() -> "手机号码不正确".equals(ShadowToast.getTextOfLatestToast()));
		// assertNull checks that nothing was queued. TestUtil.nextStarted is not used here because
		// it would wait 20 s and then fail.
		assertNull(shadowOf(main).getNextStartedActivity());

		// Inside unreachable the proxy port points at a closed port, so even a fresh valid number
		// ends in the connection-error toast.
		TestUtil.unreachable(() -> {
			((EditText) main.findViewById(R.id.mainPhone)).setText(TestUtil.newPhone());
			main.findViewById(R.id.mainGetCode).performClick();
			TestUtil.idleUntil(() -> main.getString(R.string.server_connection_error).equals(ShadowToast.getTextOfLatestToast()));
			assertNull(shadowOf(main).getNextStartedActivity());
		});
	}
}
