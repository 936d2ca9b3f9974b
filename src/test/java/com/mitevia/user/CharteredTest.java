/*
 * Drives the chartered tour booking screen through Robolectric, from the main grid entry at
 * position 4 to a submitted order. It also checks the day count that the tour screen shares with
 * the immediate-call screen. Each test builds its screen with BookCarTest helpers, runs the looper
 * until an asynchronous condition holds, and reads the sent order back through
 * BookCarTest.lastOrder. DayCount lets both static caculateTotalTime methods run through the same
 * assertions.
 */
package com.mitevia.user;

import static com.mitevia.user.BookCarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mitevia.user.activities.CharteredActivity;
import com.mitevia.user.activities.ImmediatelyCallCarActivity;
import com.mitevia.user.presenter.UsableCouponListPresenter;

import java.text.ParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The chartered tour order, and the day count both order screens share. */
@RunWith(RobolectricTestRunner.class)
public class CharteredTest {
	/**
	 * Matches the signature of both caculateTotalTime methods, so they can be gathered as method
	 * references in one array.
	 */
	interface DayCount {
		int days(String begin, String end) throws ParseException;
	}

	@Test
	public void charteredTourFromGrid() throws Exception {
		// Grid position 4 leads to the tour screen; the next line checks that the Intent names
		// CharteredActivity before the screen is built from it.
		Intent toTour = BookCarTest.fromGrid(TestUtil.newPhone(), 4);
		assertEquals(CharteredActivity.class.getName(), toTour.getComponent().getClassName());
		CharteredActivity tour = BookCarTest.open(CharteredActivity.class, toTour);
		assertEquals("旅游包车", text(tour, R.id.titleMes));
		assertEquals(View.VISIBLE, tour.findViewById(R.id.charterPassengersLayout).getVisibility());
		// the seat types, the first one chosen
		RecyclerView seats = (RecyclerView) tour.findViewById(R.id.immediatelyCallCarTypeListView);
		assertEquals("5座", ((TextView) seats.findViewHolderForAdapterPosition(0).itemView
				.findViewById(R.id.itemServiceCarName)).getText().toString());
		assertTrue(text(tour, R.id.immediatelyCallCarServiceCarDesc).startsWith("起步价12"));
		// the tour estimate: metered for 5座, the package for 7座
		BookCarTest.pickPlace(tour, R.id.immediatelyCallCarArrivePosition, "东方红");
		// The rule detail only becomes visible once the estimate for the picked destination has
		// arrived, so the cost check waits for it.
		TestUtil.idleUntil(() -> tour.findViewById(R.id.immediatelyCallCarRuleDetail).getVisibility() == View.VISIBLE);
		// The metered estimate for the first type depends on the route, so only its shape is
		// checked: a yuan amount followed by one day.
		assertTrue(text(tour, R.id.immediatelyCallCarProjectionCost).matches("¥\\d+\\(1天\\)"));
		BookCarTest.carType(tour, 1);
		// The second type shows a fixed package of 399 for one day; the wait covers the
		// asynchronous re-estimate after the switch.
		TestUtil.idleUntil(() -> "¥399(1天)".equals(text(tour, R.id.immediatelyCallCarProjectionCost)));
		BookCarTest.carType(tour, 0);
		// Back on the first type, the charge type tip is hidden again.
		TestUtil.idleUntil(() -> tour.findViewById(R.id.immediatelyCallCarChargeTypeTip).getVisibility() == View.GONE);
		((EditText) tour.findViewById(R.id.charterPassengers)).setText("3");
		BookCarTest.contact(tour, "王五", "13822223333");

		BookCarTest.click(tour, R.id.immediatelyCallCarSubmitOrder);
		// A successful submit finishes the screen, so waiting on isFinishing means the order
		// request has completed.
		TestUtil.idleUntil(tour::isFinishing);
		assertEquals("下单成功，请等待管理员短信通知！", ShadowToast.getTextOfLatestToast());
		JsonObject order = BookCarTest.lastOrder();
		// The sent order carries the tour order type, the seat type id of the first choice, the
		// passenger count typed above and the contact name.
		assertEquals("OT00007", order.get("orderType").getAsString());
		assertEquals("ST00005", order.get("orderSeatIntervalTypeId").getAsString());
		assertEquals("3", order.get("charterPassengers").getAsString());
		assertEquals("王五", order.get("passengerName").getAsString());
	}

	@Test
	public void lowBalanceContinueSendsTheTourOrder() throws Exception {
		CharteredActivity tour = BookCarTest.open(CharteredActivity.class, BookCarTest.fromGrid(TestUtil.newPhone(), 4));
		// thirdTypeAfterArrival picks a destination and the third car type, then waits for the
		// shown estimate of 899 for one day.
		BookCarTest.thirdTypeAfterArrival(tour, "¥899(1天)");
		((EditText) tour.findViewById(R.id.charterPassengers)).setText("12");
		// 899 against the opening 200: 继续下单 sends the tour order anyway
		BookCarTest.lowBalance(tour).findViewById(R.id.submitOrderContinue).performClick();
		// Continuing past the low balance prompt still submits, so the screen finishes just as it
		// does on a normal order.
		TestUtil.idleUntil(tour::isFinishing);
		JsonObject order = BookCarTest.lastOrder();
		assertEquals("ST00019", order.get("orderSeatIntervalTypeId").getAsString());
		assertEquals("12", order.get("charterPassengers").getAsString());
	}

	@Test
	public void couponReplyWithoutAListMeansNoCoupon() {
		// Both booking screens are built, the tour one from grid position 4 and the immediate one
		// from position 0, so the same coupon rule is checked on each.
		Activity[] screens = {BookCarTest.open(CharteredActivity.class, BookCarTest.fromGrid(TestUtil.newPhone(), 4)),
				BookCarTest.open(ImmediatelyCallCarActivity.class, BookCarTest.fromGrid(TestUtil.newPhone(), 0))};
		// Each screen acts as a UsableCouponListPresenter; after a null reply, tapping the coupon
		// row must show the no-coupon toast.
		for (Activity screen : screens) {
			((UsableCouponListPresenter) screen).onUsableCouponRequestSuccess(null);
			BookCarTest.click(screen, R.id.immediatelyCallCarCouponLayout);
			assertEquals("暂无可用代金券", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void dayCountIsWholeDaysPlusOne() throws ParseException {
		// Each method counts whole days between two times and adds one. The same minute gives 0 +
		// 1 = 1, and 36 hours later gives 1 whole day + 1 = 2.
		for (DayCount count : new DayCount[]{ImmediatelyCallCarActivity::caculateTotalTime, CharteredActivity::caculateTotalTime}) {
			assertEquals(1, count.days("2024-03-01 08:00", "2024-03-01 08:00"));
			assertEquals(2, count.days("2024-03-01 08:00", "2024-03-02 20:00"));
			// an end 25 hours before the begin counts 0: the price is shown without days
			assertEquals(0, count.days("2024-03-02 09:00", "2024-03-01 08:00"));
			// A date in another format and without a time fails to parse, and the ParseException
			// reaches the caller.
			assertThrows(ParseException.class, () -> count.days("2024/03/01", "2024-03-01 08:00"));
		}
	}
}
