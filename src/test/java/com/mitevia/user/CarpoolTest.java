/*
 * Robolectric tests that drive the carpool screens end to end against a ride server reached over
 * HTTP. Each test logs in a fresh phone, opens CarpoolActivity from the start grid, chooses a
 * destination, answers the pickers it opens and publishes, then works the status and
 * ride-with-driver screens. The helpers are chained in this order: openCarpool, then estimate (or
 * publish, which calls it), then openStatus on the intent that publishing started. click idles the
 * main looper after each tap, and TestUtil.idleUntil waits out asynchronous replies, so the
 * assertions see settled screens. myTrips reads back what the server stored, so the checks cover
 * what the app actually sent.
 */
package com.mitevia.user;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.stub.Place;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitevia.user.activities.ApplyToTravelTogetherActivity;
import com.mitevia.user.activities.BaseActivity;
import com.mitevia.user.activities.CarPoolPublishSuccessActivity;
import com.mitevia.user.activities.CarpoolActivity;
import com.mitevia.user.activities.ChoosePositionActivity;
import com.mitevia.user.activities.MainActivity;
import com.mitevia.user.dialog.CancelOrSureDialog;
import com.mitevia.user.entity.HitchhikeOrder;
import com.mitevia.user.entity.QueryResult;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publish a carpool, its status screen, ride with a driver; and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CarpoolTest {
	@Test
	public void publishThroughPickerChainThenPendingTripIsOffered() throws IOException {
		TestUtil.login(TestUtil.newPhone());
		CarpoolActivity carpool = openCarpool();
		// the catalogue's car types
		String[] catalogue = {"舒适型", "商务型", "豪华型"};
		RecyclerView types = carpool.findViewById(R.id.immediatelyCallCarTypeListView);
		// The car type list fills asynchronously, so view holders are only read after the adapter
		// reports all three types.
		TestUtil.idleUntil(() -> types.getAdapter().getItemCount() == catalogue.length);
		for (int i = 0; i < catalogue.length; i++) {
			assertEquals(catalogue[i], ((TextView) types.findViewHolderForAdapterPosition(i)
					.itemView.findViewById(R.id.itemServiceCarName)).getText().toString());
		}
		String[] costs = estimate(carpool);
		// Each of these taps opens a picker; the message picker has a text field, so pick types
		// into it.
		click(carpool, R.id.leave_a_message);
		pick("在北门等");
		click(carpool, R.id.add_thank_fee);
		// Choosing 其他 on the fee wheel leads to a second picker, in which 8 is entered.
		pick("其他");
		pick("8");
		assertEquals("8", text(carpool, R.id.thank_fee));
		// 2人 comes from the last picker answered inside estimate.
		assertEquals("2人", text(carpool, R.id.person_number));
		click(carpool, R.id.carPoolPublishOrder);
		assertEquals(CarPoolPublishSuccessActivity.class.getName(), TestUtil.nextStarted(carpool).getComponent().getClassName());
		assertEquals("行程发布成功", ShadowToast.getTextOfLatestToast());
		HitchhikeOrder trip = myTrips(carpool).get(0);
		assertEquals("兰州大学(城关校区)(城关区天水南路222号)", trip.getDestination());
		assertEquals(2, trip.getPassengersNumber());
		assertEquals("在北门等", trip.getPassengerMessage());
		// The stored expected cost is the whole-car figure and the carpooling cost is the shared
		// one; a delta of 0 means the shown text must parse to exactly the stored float.
		assertEquals(Float.parseFloat(costs[1]), trip.getExpectCost(), 0);
		assertEquals(Float.parseFloat(costs[0]), trip.getCarpoolingExpectCost(), 0);

		// 拼车 again: the unfinished trip is offered, 进入 opens it
		CarpoolActivity again = openCarpool();
		// Reopening with an unfinished trip shows a CancelOrSureDialog; waiting on its type avoids
		// reading an older dialog.
		TestUtil.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CancelOrSureDialog);
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals("您还有未完成的订单，是否进入?", ((TextView) prompt.findViewById(R.id.contentTwoButtonContent)).getText().toString());
		prompt.findViewById(R.id.contentTwoButtonConfirm).performClick();
		assertEquals(CarPoolPublishSuccessActivity.class.getName(), TestUtil.nextStarted(again).getComponent().getClassName());
		assertTrue(again.isFinishing());
	}

	@Test
	public void statusShowsMyTripAndNearbyDriversThenThankFeePopupAndCancel() throws IOException {
		TestUtil.login(TestUtil.newPhone());
		// The first trip allows carpooling and the second does not; the status screen opens on the
		// second, through the intent its publish started.
		publish(openCarpool(), true);
		CarpoolActivity carpool = openCarpool();
		String[] costs = publish(carpool, false);
		CarPoolPublishSuccessActivity status = openStatus(TestUtil.nextStarted(carpool)).get();
		assertEquals("城关区火车站东路(城关区火车站东路)", text(status, R.id.beginAddress));
		assertTrue(text(status, R.id.timeOfMyCarPoolOrder).endsWith("2人   不拼车"));
		assertEquals(costs[0], text(status, R.id.carPooleCost));
		assertEquals(costs[1], text(status, R.id.unCarPooleCost));
		assertEquals(View.VISIBLE, status.findViewById(R.id.my_order_bottom_layout).getVisibility());
		assertEquals(View.GONE, status.findViewById(R.id.my_operate).getVisibility());
		ListView near = status.findViewById(R.id.nearCarPoolOrderListView);
		// The count label is built from the nearby list's own size.
		assertEquals(near.getCount() + "位顺路车主", text(status, R.id.numberCarPoolOrder));
		View row = near.getAdapter().getView(0, null, near);
		assertEquals("兰州大学(城关校区)", ((TextView) row.findViewById(R.id.beginAddress)).getText().toString());

		click(status, R.id.add_thank_free);
		pick("10");
		TestUtil.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

		// the popup lists both trips; the one picked there is the one cancelled
		List<HitchhikeOrder> trips = myTrips(status);
		click(status, R.id.about_my_car_pool_order);
		PopupWindow popup = shadowOf(status.getApplication()).getLatestPopupWindow();
		ListView mine = popup.getContentView().findViewById(R.id.item_my_car_pool_listview);
		// Row 1 is built detached, only to read its state and to pass to the click.
		View myRow = mine.getAdapter().getView(1, null, mine);
		assertEquals(2, mine.getCount());
		assertEquals("待接单", ((TextView) myRow.findViewById(R.id.simpleCarPoolState)).getText().toString());
		mine.performItemClick(myRow, 1, 1);
		assertFalse(popup.isShowing());
		// Picking the older trip, which allows carpooling, switches the screen to it, and the
		// screen then shows 拼车.
		assertTrue(text(status, R.id.timeOfMyCarPoolOrder).endsWith("   拼车"));
		click(status, R.id.cancelOrder);
		TestUtil.idleUntil(() -> text(status, R.id.timeOfMyCarPoolOrder).endsWith("不拼车"));
		// trips was read before any cancel and is newest first, so only the whole-car trip at
		// index 0 remains; this shows the cancel hit the trip picked in the popup.
		assertEquals(Arrays.asList(trips.get(0).getHitchhikeOrderId()),
				myTrips(status).stream().map(HitchhikeOrder::getHitchhikeOrderId).toList());

		// Cancelling the last trip finishes the screen with the no-data toast.
		click(status, R.id.cancelOrder);
		TestUtil.idleUntil(status::isFinishing);
		assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rideWithNearbyDriverThenBoardAndArrive() throws IOException {
		TestUtil.login(TestUtil.newPhone());
		CarpoolActivity carpool = openCarpool();
		publish(carpool, true);
		CarPoolPublishSuccessActivity status = openStatus(TestUtil.nextStarted(carpool)).get();
		ListView near = status.findViewById(R.id.nearCarPoolOrderListView);
		// The driver's order is read before applying, so the ride screen can be compared with it.
		HitchhikeOrder driver = (HitchhikeOrder) near.getAdapter().getItem(0);
		near.getAdapter().getView(0, null, near).findViewById(R.id.applyCarPool).performClick();
		ApplyToTravelTogetherActivity ride = Robolectric.buildActivity(ApplyToTravelTogetherActivity.class,
				TestUtil.nextStarted(status)).setup().get();
		TestUtil.idleUntil(() -> text(ride, R.id.driver_name).length() > 0);
		assertEquals(driver.getDriverName(), text(ride, R.id.driver_name));
		assertEquals(driver.getCarNumber(), text(ride, R.id.car_number));
		BaiduMap map = ((MapView) ride.findViewById(R.id.mapView)).getMap();
		// Latitudes are held as degrees times a million, and the map is expected to centre on the
		// route's midpoint: 36000000 and 36100000 give 36.05.
		assertEquals((driver.getOriginLatitude() + driver.getDestinationLatitude()) / 2e6, map.getMapStatus().target.latitude, 1e-3);
		// 我的位置 moves the map to the fix
		click(ride, R.id.myLocation);
		// The location fix is expected to be the first entry of Place.all().
		assertEquals(Place.all().get(0).lat, map.getMapStatus().target.latitude, 1e-9);

		click(ride, R.id.apply_to_send);
		Dialog confirm = ShadowDialog.getLatestDialog();
		((CheckBox) confirm.findViewById(R.id.select_four)).setChecked(true);
		// Ticking select_four is expected to open a picker; the 15 chosen there shows as
		// car_pool_cost and is sent as the gratitude cost.
		pick("15");
		assertEquals("15", ((TextView) confirm.findViewById(R.id.car_pool_cost)).getText().toString());
		confirm.findViewById(R.id.contentTwoButtonConfirm).performClick();
		Intent paired = TestUtil.nextStarted(ride);
		assertEquals(CarPoolPublishSuccessActivity.class.getName(), paired.getComponent().getClassName());
		assertEquals("操作成功，请耐心等待", ShadowToast.getTextOfLatestToast());
		HitchhikeOrder trip = myTrips(ride).get(0);
		// The started intent carries the order as customerCarPoolOrder, and its id must match the
		// newest stored trip.
		assertEquals(((HitchhikeOrder) paired.getParcelableExtra("customerCarPoolOrder")).getHitchhikeOrderId(), trip.getHitchhikeOrderId());
		assertEquals(driver.getDriverName(), trip.getDriverName());
		assertEquals(15f, trip.getGratitudeCost(), 0);

		// the paired trip (opened as 拼车's prompt opens it) offers only 我已上车, then only 我已到达
		ActivityController<CarPoolPublishSuccessActivity> mineRun = openStatus(new Intent(ride, CarPoolPublishSuccessActivity.class));
		CarPoolPublishSuccessActivity mine = mineRun.get();
		// Opened with a bare intent that has no order extra, the screen must find the paired trip
		// itself and offer only the boarding action.
		assertEquals(View.GONE, mine.findViewById(R.id.my_order_bottom_layout).getVisibility());
		assertEquals(View.GONE, mine.findViewById(R.id.nearCarPoolOrderListView).getVisibility());
		assertEquals(View.VISIBLE, mine.findViewById(R.id.aboard).getVisibility());
		assertEquals(View.GONE, mine.findViewById(R.id.arrive).getVisibility());
		// back on the screen after leaving it: 我已上车 sends a fresh fix
		Place moved = Place.all().get(1);
		// While this property is set, returning to the screen is expected to take a new fix at the
		// second place. It is cleared in finally so that later tests get the default.
		System.setProperty("stub.location.address", moved.address);
		try {
			// Cycling the controller through pause, stop, restart and resume mimics leaving the
			// screen and coming back.
			mineRun.pause().stop().restart().resume();
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			System.clearProperty("stub.location.address");
		}
		click(mine, R.id.aboard);
		TestUtil.idleUntil(() -> mine.findViewById(R.id.arrive).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, mine.findViewById(R.id.aboard).getVisibility());
		// The boarding location sent is the fix taken on return, not the one from the first start.
		assertEquals(moved.address, myTrips(mine).get(0).getBoardingLocation());
		click(mine, R.id.arrive);
		TestUtil.idleUntil(mine::isFinishing);
	}

	@Test
	public void allowCarPoolChoosesFlagAndPriceSent() throws IOException {
		TestUtil.login(TestUtil.newPhone());
		// Two trips on one phone: the shared one first, the whole-car one second.
		String[] shared = publish(openCarpool(), true);
		String[] whole = publish(openCarpool(), false);
		List<HitchhikeOrder> trips = myTrips(RuntimeEnvironment.getApplication());
		// Trips come newest first, so index 0 is the whole-car trip with flag 0 and the whole-car
		// estimate as its gratitude cost. Index 1 has flag 1 and the carpool estimate.
		assertEquals(0, trips.get(0).getCanCarpool());
		assertEquals(Float.parseFloat(whole[1]), trips.get(0).getGratitudeCost(), 0);
		assertEquals(1, trips.get(1).getCanCarpool());
		assertEquals(Float.parseFloat(shared[0]), trips.get(1).getGratitudeCost(), 0);
	}

	@Test
	public void newStartAfterEstimateIsPricedForTheNewRoute() throws IOException {
		TestUtil.login(TestUtil.newPhone());
		CarpoolActivity carpool = openCarpool();
		String[] first = estimate(carpool);
		BookCarTest.pickPlace(carpool, R.id.immediatelyCallCarStartPosition, "兰州西站");
		// The new start must trigger a fresh estimate; waiting for the whole-car figure to change
		// shows that it arrived.
		TestUtil.idleUntil(() -> !first[1].equals(text(carpool, R.id.uncarpooled_cost)));
		String whole = text(carpool, R.id.uncarpooled_cost);
		click(carpool, R.id.carPoolPublishOrder);
		TestUtil.idleUntil(carpool::isFinishing);
		HitchhikeOrder trip = myTrips(carpool).get(0);
		assertTrue(trip.getOrigin().startsWith("兰州西站"));
		// The published price is the one for the new route, not the first estimate.
		assertEquals(Float.parseFloat(whole), trip.getExpectCost(), 0);
	}

	@Test
	public void publishNeedsDestinationThenEstimate() {
		TestUtil.login(TestUtil.newPhone());
		CarpoolActivity carpool = openCarpool();
		// With no destination, publishing stops at the first check.
		click(carpool, R.id.carPoolPublishOrder);
		assertEquals("下车地点不能为空", ShadowToast.getTextOfLatestToast());
		chooseArrive(carpool);
		// A destination without answered pickers leaves no estimate, so publishing is refused and
		// the screen stays open.
		click(carpool, R.id.carPoolPublishOrder);
		assertEquals("正在计算预估价,请稍后...", ShadowToast.getTextOfLatestToast());
		assertFalse(carpool.isFinishing());
	}

	/** Opens 拼车 from the start screen's grid, with the start from its location fix; waits for the accounts. */
	private static CarpoolActivity openCarpool() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		RecyclerView grid = main.findViewById(R.id.mainFunctionGrid);
		// Grid position 5 opens the carpool screen.
		grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.itemCallCarImage).performClick();
		CarpoolActivity carpool = Robolectric.buildActivity(CarpoolActivity.class, TestUtil.nextStarted(main)).setup().get();
		// On this screen the account row ends up GONE, so waiting for GONE waits for the accounts'
		// reply.
		TestUtil.idleUntil(() -> carpool.findViewById(R.id.immediatelyCallCarWithUserAccountLayoutRoot).getVisibility() == View.GONE);
		return carpool;
	}

	/** Picks 兰州大学(城关校区) in ChoosePositionActivity and feeds its result back. */
	private static void chooseArrive(CarpoolActivity carpool) {
		click(carpool, R.id.immediatelyCallCarArrivePosition);
		Intent choose = TestUtil.nextStarted(carpool);
		ChoosePositionActivity chooser = Robolectric.buildActivity(ChoosePositionActivity.class, choose).setup().get();
		((EditText) chooser.findViewById(R.id.choosePositionKeyword)).setText("城关校区");
		ListView places = chooser.findViewById(R.id.choosePositionListView);
		TestUtil.idleUntil(() -> places.getCount() > 0);
		// The click passes a row built by the adapter rather than null.
		places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
		// No idle follows, and estimate calls pick right after, so the first picker must already
		// be shown once the result is delivered.
		shadowOf(carpool).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
	}

	/** Destination, then the pickers it opens (earliest, latest, 2人); returns the estimate {carpool, whole car}. */
	private static String[] estimate(CarpoolActivity carpool) {
		chooseArrive(carpool);
		// The first two pickers keep their default earliest and latest times, and the third
		// chooses 2人.
		pick(null);
		pick(null);
		pick("2人");
		// The whole-car cost shows 0 until the estimate arrives.
		TestUtil.idleUntil(() -> !"0".equals(text(carpool, R.id.uncarpooled_cost)));
		return new String[]{text(carpool, R.id.carpooled_cost), text(carpool, R.id.uncarpooled_cost)};
	}

	private static String[] publish(CarpoolActivity carpool, boolean allowCarPool) {
		String[] costs = estimate(carpool);
		((CheckBox) carpool.findViewById(R.id.allow_car_pool)).setChecked(allowCarPool);
		// The checkbox is set after the estimate and before publishing, so its state decides the
		// trip's carpool flag.
		click(carpool, R.id.carPoolPublishOrder);
		// Publishing finishes the screen; the status intent it started can still be taken
		// afterwards with nextStarted.
		TestUtil.idleUntil(carpool::isFinishing);
		return costs;
	}

	private static ActivityController<CarPoolPublishSuccessActivity> openStatus(Intent intent) {
		ActivityController<CarPoolPublishSuccessActivity> run = Robolectric.buildActivity(CarPoolPublishSuccessActivity.class, intent).setup();
		CarPoolPublishSuccessActivity status = run.get();
		// The begin address fills only after the trip has loaded.
		TestUtil.idleUntil(() -> text(status, R.id.beginAddress).length() > 0);
		ListView near = status.findViewById(R.id.nearCarPoolOrderListView);
		// The nearby list is hidden for a paired trip, so its adapter is awaited only when the
		// list is visible.
		if (near.getVisibility() == View.VISIBLE) {
			TestUtil.idleUntil(() -> near.getAdapter() != null);
		}
		return run;
	}

	/** The latest picker: types the text or turns its first wheel to it (null keeps it), then 确定. */
	private static void pick(String value) {
		Dialog picker = ShadowDialog.getLatestDialog();
		View first = ((android.view.ViewGroup) picker.findViewById(R.id.pickerContent)).getChildAt(0);
		// A text field gets the value as typed, null included; a wheel is turned to the index of
		// the matching label.
		if (first instanceof EditText) {
			((EditText) first).setText(value);
		} else if (value != null) {
			NumberPicker wheel = (NumberPicker) first;
			wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(value));
		}
		picker.findViewById(R.id.pickerConfirm).performClick();
	}

	/** Clicks and idles, so ButterKnife takes the next click. */
	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The customer's unfinished trips as the stand-in stores them, newest first. */
	private static List<HitchhikeOrder> myTrips(Context context) throws IOException {
		// A plain GET sent with the app's login cookie, so the server answers for the logged-in
		// customer.
		HttpURLConnection c = (HttpURLConnection) new URL("https://ride-api.example/rideCar/c_findOrderByCustomerId.json").openConnection();
		c.setRequestProperty("Cookie", BaseActivity.getCookieInfo(context));
		try (InputStreamReader in = new InputStreamReader(c.getInputStream(), UTF_8)) {
			QueryResult<List<HitchhikeOrder>> r = new Gson().fromJson(in, new TypeToken<QueryResult<List<HitchhikeOrder>>>() {
			}.getType());
			return r.getResult();
		}
	}
}
