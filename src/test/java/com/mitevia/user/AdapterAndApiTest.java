/*
 * Runs under Robolectric to check two things: how HistoryAndWaitingPayJourneyListAdapter fills one
 * journey row from an OrderDetailInfo parsed with Gson, and how Api.getParams builds a query URL.
 * journeyRow turns a JSON order into a rendered row, and text reads a TextView from that row.
 */
package com.mitevia.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mitevia.user.adapter.HistoryAndWaitingPayJourneyListAdapter;
import com.mitevia.user.entity.OrderDetailInfo;
import com.mitevia.user.net.Api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterAndApiTest {
	@Test
	public void journeyRowShowsOrderAndFallsBackToTargetAddress() {
		View row = journeyRow("{orderType:'OT00002',orderBeginAddress:'兰州站',orderTargetAddress:'兰州西站',"
				+ "useCarTime:'2024-05-01 08:00',endServiceTime:'2024-05-01 08:40',realEndAddress:'西关什字'}");
		assertEquals("预约订单", text(row, R.id.journeyOrderType));
		assertEquals("审核中", text(row, R.id.journeyOrderState));
		assertEquals("兰州站", text(row, R.id.journeyOrderStartPosition));
		assertEquals("西关什字", text(row, R.id.journeyOrderEndPosition));
		assertEquals("2024-05-01 08:00", text(row, R.id.journeyOrderBeginTime));
		assertEquals("2024-05-01 08:40", text(row, R.id.journeyOrderEndTime));
		// With realEndAddress empty, the end position falls back to orderTargetAddress; above, a
		// non-empty realEndAddress is shown instead of the target.
		assertEquals("兰州西站", text(journeyRow("{orderTargetAddress:'兰州西站',realEndAddress:''}"), R.id.journeyOrderEndPosition));
	}

	@Test
	public void journeyRowNamesEachOrderType() {
		// OT00007 and a missing type are both expected to show 暂无.
		String[] types = {"OT00003", "OT00004", "OT00005", "OT00006", "OT00007", null};
		List<String> shown = new ArrayList<>();
		for (String type : types) {
			shown.add(text(journeyRow(new Gson().toJson(new OrderDetailInfo().setOrderType(type))), R.id.journeyOrderType));
		}
		assertEquals(Arrays.asList("接机订单", "送机订单", "半日租用车订单", "全日租用车订单", "暂无", "暂无"), shown);
	}

	@Test
	public void getParamsEncodesValuesInMapOrder() {
		Map<String, String> params = new LinkedHashMap<>();
		// A space, & and = in a value must come out form-encoded as +, %26 and %3D. A null value
		// is written as the text null, pairs follow the LinkedHashMap's insertion order, and each
		// pair ends with &.
		params.put("address", "兰州站 东广场&1=2");
		params.put("phone", "13900000001");
		params.put("couponId", null);
		assertEquals("https://api.example/coupon/c_list.json?address=%E5%85%B0%E5%B7%9E%E7%AB%99+%E4%B8%9C%E5%B9%BF%E5%9C%BA%261%3D2"
				+ "&phone=13900000001&couponId=null&", Api.getParams(Api.baseUrl, "/coupon/c_list.json", params));
	}

	/** One row of the journey list for an order as the backend sends it. */
	private static View journeyRow(String json) {
		List<OrderDetailInfo> orders = Arrays.asList(new Gson().fromJson(json, OrderDetailInfo.class));
		// getView needs a parent to inflate the row against; position 0 is the only order in the
		// list.
		ListView parent = new ListView(RuntimeEnvironment.getApplication());
		return new HistoryAndWaitingPayJourneyListAdapter(RuntimeEnvironment.getApplication(), orders).getView(0, null, parent);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
