package com.mitevia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mitevia.user.activities.CanUseCouponActivity;
import com.mitevia.user.activities.ChooseContactsActivity;
import com.mitevia.user.activities.ChoosePositionActivity;
import com.mitevia.user.activities.ChooseWalletAccountActivity;
import com.mitevia.user.activities.ImmediatelyCallCarActivity;
import com.mitevia.user.activities.MainActivity;
import com.mitevia.user.activities.ProjectionCostDetailActivity;
import com.mitevia.user.activities.WalletActivity;
import com.mitevia.user.dialog.CostRulerDialog;
import com.mitevia.user.entity.CouponInfo;
import com.mitevia.user.entity.HistoryPositionInfo;
import com.mitevia.user.entity.WalletAccount;
import com.mitevia.user.rideapi.RideApiServer;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Booking a car from the grid, and the rules ImmediatelyCallCarActivity applies. */
@RunWith(RobolectricTestRunner.class)
public class BookCarTest {
	private static final String OK = "下单成功，请等待管理员短信通知！";

	@Test
	public void bookCarFromGrid() throws Exception {
		Intent toBook = fromGrid("13900000001", 0);
		assertEquals(ImmediatelyCallCarActivity.class.getName(), toBook.getComponent().getClassName());
		ImmediatelyCallCarActivity book = open(ImmediatelyCallCarActivity.class, toBook);
		assertEquals("预约叫车", text(book, R.id.titleMes));
		// the seed phone has a personal and a company account: take the company's
		ArrayList<WalletAccount> accounts = choose(book, R.id.immediatelyCallCarWithUserAccountLayout,
				ChooseWalletAccountActivity.class, c -> itemClick(c, R.id.chooseWalletAccountListView, 1))
				.getIntent().getParcelableArrayListExtra("walletAccountList");
		assertEquals(2, accounts.size());
		assertEquals("兰州智行科技有限公司", text(book, R.id.immediatelyCallCarWithUserAccount));
		pickPlace(book, R.id.immediatelyCallCarStartPosition, "城关校区");
		pickPlace(book, R.id.immediatelyCallCarArrivePosition, "中川");
		assertEquals("兰州大学(城关校区)", text(book, R.id.immediatelyCallCarStartPosition));
		// the estimate, then the coupons it allows (the first one applied)
		TestUtil.idleUntil(() -> text(book, R.id.immediatelyCallCarCoupon).length() > 0);
		assertTrue(text(book, R.id.immediatelyCallCarProjectionCost).matches("¥\\d+\\(1天\\)"));
		CanUseCouponActivity couponChooser = choose(book, R.id.immediatelyCallCarCouponLayout, CanUseCouponActivity.class,
				c -> itemClick(c, R.id.canUseCouponListView, c.<ListView>findViewById(R.id.canUseCouponListView).getCount() - 1));
		ListView coupons = (ListView) couponChooser.findViewById(R.id.canUseCouponListView);
		CouponInfo coupon = (CouponInfo) coupons.getItemAtPosition(coupons.getCount() - 1);
		assertEquals(coupon.getCouponName(), text(book, R.id.immediatelyCallCarCoupon));
		contact(book, "李四", "13811112222");
		assertEquals("李四   13811112222", text(book, R.id.immediatelyCallCarForOther));
		// charge type 0: the rule is the estimate's detail page
		book.findViewById(R.id.immediatelyCallCarRuleDetail).performClick();
		ProjectionCostDetailActivity rule = Robolectric.buildActivity(ProjectionCostDetailActivity.class,
				TestUtil.nextStarted(book)).setup().get();
		assertEquals("舒适型", text(rule, R.id.projectionCostDetailCarType));

		click(book, R.id.immediatelyCallCarSubmitOrder);
		TestUtil.idleUntil(book::isFinishing);
		assertEquals(OK, ShadowToast.getTextOfLatestToast());
		JsonObject order = lastOrder();
		assertEquals("OT00008", order.get("orderType").getAsString());
		assertEquals("CT00001", order.get("orderCarTypeId").getAsString());
		assertEquals(coupon.getCouponId(), order.get("couponId").getAsString());
		assertEquals(accounts.get(1).getWalletAccountId(), order.get("walletAccountId").getAsString());
		assertEquals("李四", order.get("passengerName").getAsString());
		assertTrue(order.get("orderTargetAddress").getAsString().startsWith("兰州中川国际机场"));
	}

	@Test
	public void packageRuleAndLowBalanceOfferContinueOrRecharge() throws Exception {
		Intent toBook = fromGrid(TestUtil.newPhone(), 0);
		ImmediatelyCallCarActivity book = open(ImmediatelyCallCarActivity.class, toBook);
		thirdTypeAfterArrival(book, "¥299(1天)");
		// charge type 1: the rule is the package dialog
		click(book, R.id.immediatelyCallCarRuleDetail);
		Dialog rule = ShadowDialog.getLatestDialog();
		assertTrue(rule instanceof CostRulerDialog);
		assertEquals("豪华型-奔驰E级", ((TextView) rule.findViewById(R.id.costRulerCarType)).getText().toString());
		// 299 and more against the opening 200: 继续下单 sends the order anyway
		lowBalance(book).findViewById(R.id.submitOrderContinue).performClick();
		TestUtil.idleUntil(book::isFinishing);
		assertEquals(OK, ShadowToast.getTextOfLatestToast());
		assertEquals("CT00003", lastOrder().get("orderCarTypeId").getAsString());
		// 去充值 opens the account's wallet and closes the order screen
		ImmediatelyCallCarActivity again = open(ImmediatelyCallCarActivity.class, toBook);
		thirdTypeAfterArrival(again, "¥299(1天)");
		lowBalance(again).findViewById(R.id.submitOrderRecharge).performClick();
		WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, TestUtil.nextStarted(again)).setup().get();
		assertTrue(again.isFinishing());
		TestUtil.idleUntil(() -> "¥200.0".equals(text(wallet, R.id.walletBalance)));
	}

	@Test
	public void placesRuleAndCouponAreCheckedBeforeUse() {
		Intent toBook;
		System.setProperty("stub.location.address", "");// a fix without an address
		try {
			toBook = fromGrid(TestUtil.newPhone(), 2);
		} finally {
			System.clearProperty("stub.location.address");
		}
		ImmediatelyCallCarActivity book = open(ImmediatelyCallCarActivity.class, toBook);
		assertEquals("长租服务", text(book, R.id.titleMes));
		toast(book, R.id.immediatelyCallCarRuleDetail, "未获取到计费规则信息");
		toast(book, R.id.immediatelyCallCarCouponLayout, "暂无可用代金券");
		toast(book, R.id.immediatelyCallCarSubmitOrder, "上车地点不能为空");
		pickPlace(book, R.id.immediatelyCallCarStartPosition, "城关校区");
		toast(book, R.id.immediatelyCallCarSubmitOrder, "下车地点不能为空");
	}

	@Test
	public void pickersStayWithinFiveYearsAndDaysMultiplyTheEstimate() throws Exception {
		ImmediatelyCallCarActivity book = open(ImmediatelyCallCarActivity.class, fromGrid(TestUtil.newPhone(), 1));
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		String now = text(book, R.id.begin_time_message);
		assertEquals(now, format.format(format.parse(now)));
		// before now is kept at now
		pickTime(book, R.id.begin_time_message, 0, 0, 0);
		assertEquals(now, text(book, R.id.begin_time_message));
		pickPlace(book, R.id.immediatelyCallCarArrivePosition, "东方红");
		TestUtil.idleUntil(() -> book.findViewById(R.id.immediatelyCallCarRuleDetail).getVisibility() == View.VISIBLE);
		String oneDay = text(book, R.id.immediatelyCallCarProjectionCost);
		int price = Integer.parseInt(oneDay.substring(1, oneDay.indexOf('(')));
		assertEquals("¥" + price + "(1天)", oneDay);
		// ending two days later counts 3 days, for the metered price and for the package
		pickTime(book, R.id.end_time_message, 2, -1, -1);
		carType(book, 0);
		TestUtil.idleUntil(() -> ("¥" + 3 * price + "(3天)").equals(text(book, R.id.immediatelyCallCarProjectionCost)));
		carType(book, 2);
		TestUtil.idleUntil(() -> "¥897(3天)".equals(text(book, R.id.immediatelyCallCarProjectionCost)));
		assertEquals(View.VISIBLE, book.findViewById(R.id.immediatelyCallCarChargeTypeTip).getVisibility());
		// the last day's last minute is kept at five years from now
		pickTime(book, R.id.end_time_message, Integer.MAX_VALUE, 23, 59);
		Calendar last = Calendar.getInstance();
		last.setTime(format.parse(now));
		last.set(Calendar.YEAR, last.get(Calendar.YEAR) + 5);
		assertEquals(format.format(last.getTime()), text(book, R.id.end_time_message));
	}

	// ------------------------------------------------ shared with CharteredTest

	/** Logs in, taps the start screen's grid row and returns the Intent it starts. */
	static Intent fromGrid(String phone, int row) {
		TestUtil.login(phone);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		RecyclerView grid = (RecyclerView) main.findViewById(R.id.mainFunctionGrid);
		grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.itemCallCarImage).performClick();
		return TestUtil.nextStarted(main);
	}

	/** Starts an order screen and waits for its accounts and its three car (seat) types. */
	static <T extends Activity> T open(Class<T> type, Intent intent) {
		T screen;
		View accounts;
		// while the stand-in is held it answers nothing, so the row is marked before the accounts' reply shows or hides it
		synchronized (TestUtil.server()) {
			screen = Robolectric.buildActivity(type, intent).setup().get();
			accounts = screen.findViewById(R.id.immediatelyCallCarWithUserAccountLayoutRoot);
			accounts.setVisibility(View.INVISIBLE);
		}
		RecyclerView types = (RecyclerView) screen.findViewById(R.id.immediatelyCallCarTypeListView);
		TestUtil.idleUntil(() -> accounts.getVisibility() != View.INVISIBLE && types.getAdapter().getItemCount() == 3);
		return screen;
	}

	/** Taps a row, runs the chooser it starts, lets act pick and feeds the chooser's result back. */
	static <T extends Activity> T choose(Activity screen, int row, Class<T> type, Consumer<T> act) {
		screen.findViewById(row).performClick();
		Intent request = TestUtil.nextStarted(screen);
		assertEquals(type.getName(), request.getComponent().getClassName());
		T chooser = Robolectric.buildActivity(type, request).setup().get();
		act.accept(chooser);
		shadowOf(screen).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		return chooser;
	}

	/** Searches the keyword in ChoosePositionActivity and picks the first place found. */
	static void pickPlace(Activity screen, int row, String keyword) {
		choose(screen, row, ChoosePositionActivity.class, c -> {
			((EditText) c.findViewById(R.id.choosePositionKeyword)).setText(keyword);
			ListView list = (ListView) c.findViewById(R.id.choosePositionListView);
			TestUtil.idleUntil(() -> list.getCount() > 0
					&& ((HistoryPositionInfo) list.getItemAtPosition(0)).getPosition().contains(keyword));
			list.performItemClick(null, 0, 0);
		});
	}

	static void contact(Activity screen, String name, String phone) {
		choose(screen, R.id.immediatelyCallCarForOtherLayout, ChooseContactsActivity.class, c -> {
			((EditText) c.findViewById(R.id.chooseContactsName)).setText(name);
			((EditText) c.findViewById(R.id.chooseContactsPhone)).setText(phone);
			c.findViewById(R.id.chooseContactsConfirm).performClick();
		});
	}

	static void carType(Activity screen, int position) {
		RecyclerView types = (RecyclerView) screen.findViewById(R.id.immediatelyCallCarTypeListView);
		types.findViewHolderForAdapterPosition(position).itemView.performClick();
	}

	/** The order the stand-in stored last (what the app sent). */
	static JsonObject lastOrder() throws ReflectiveOperationException {
		RideApiServer server = TestUtil.server();
		Field orders = RideApiServer.class.getDeclaredField("orders");
		orders.setAccessible(true);
		synchronized (server) {
			List<?> list = (List<?>) orders.get(server);
			return (JsonObject) list.get(list.size() - 1);
		}
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Clicks and idles, so ButterKnife takes the next click too. */
	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	// ------------------------------------------------ this class only

	private static void itemClick(Activity screen, int list, int position) {
		((ListView) screen.findViewById(list)).performItemClick(null, position, 0);
	}

	private static void toast(Activity screen, int id, String expected) {
		click(screen, id);
		assertEquals(expected, ShadowToast.getTextOfLatestToast());
	}

	/**
	 * An arrival, then the third type (豪华型, 19座): waits for the arrival's estimate first, so it
	 * cannot land after the type's, then for the type's price for one day.
	 */
	static void thirdTypeAfterArrival(Activity screen, String price) {
		pickPlace(screen, R.id.immediatelyCallCarArrivePosition, "东方红");
		TestUtil.idleUntil(() -> screen.findViewById(R.id.immediatelyCallCarRuleDetail).getVisibility() == View.VISIBLE);
		carType(screen, 2);
		TestUtil.idleUntil(() -> price.equals(text(screen, R.id.immediatelyCallCarProjectionCost)));
	}

	static Dialog lowBalance(Activity screen) {
		click(screen, R.id.immediatelyCallCarSubmitOrder);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("您的可用余额不足", ((TextView) dialog.findViewById(R.id.submitOrderTitle)).getText().toString());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.submitOrderContinue).getVisibility());
		return dialog;
	}

	/** Opens a time picker, sets day index, hour and minute (-1 keeps, past the end takes the last) and confirms. */
	private static void pickTime(Activity screen, int row, int day, int hour, int minute) {
		click(screen, row);
		Dialog dialog = ShadowDialog.getLatestDialog();
		ViewGroup content = (ViewGroup) dialog.findViewById(R.id.pickerContent);
		int[] values = {day, hour, minute};
		for (int i = 0; i < values.length; i++) {
			NumberPicker picker = (NumberPicker) content.getChildAt(i);
			if (values[i] >= 0) {
				picker.setValue(Math.min(values[i], picker.getMaxValue()));
			}
		}
		dialog.findViewById(R.id.pickerConfirm).performClick();
	}
}
