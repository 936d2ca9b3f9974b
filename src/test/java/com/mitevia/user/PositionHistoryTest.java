/*
 * Checks the picked-place history of ChoosePositionActivity when it is opened for a destination.
 * Each picked place is kept once, newest first, and the result Intent carries its name, detail and
 * coordinates. The pick helper types a keyword, or types nothing to pick from the history, then
 * clicks the row with the given name and returns the result.
 */
package com.mitevia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mitevia.user.activities.ChoosePositionActivity;
import com.mitevia.user.constants.AppConstants;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PositionHistoryTest {
	@Test
	public void pickedPlacesAreKeptOnceNewestFirst() {
		// A pick from a search returns name, detail, latitude and longitude as result extras.
		Intent data = pick(open(), "兰州站", "兰州站");
		assertEquals("兰州站", data.getStringExtra("arrivePosition"));
		assertEquals("城关区火车站东路", data.getStringExtra("arrivePositionDetail"));
		assertEquals(36.0335, data.getDoubleExtra("arriveLatitude", 0), 1e-6);
		assertEquals(103.8487, data.getDoubleExtra("arriveLongitude", 0), 1e-6);
		pick(open(), "大学", "西北师范大学");

		ChoosePositionActivity history = open();
		// With no keyword the two earlier picks are listed, newest first.
		assertEquals(Arrays.asList("西北师范大学", "兰州站"), shown(history));
		// Picking the older entry from the history moves it to the top without adding a second
		// copy.
		assertEquals("兰州站", pick(history, "", "兰州站").getStringExtra("arrivePosition"));

		ChoosePositionActivity again = open();
		assertEquals(Arrays.asList("兰州站", "西北师范大学"), shown(again));
		again.findViewById(R.id.choosePositionBack).performClick();
		assertTrue(again.isFinishing());
		// Back finishes with RESULT_CANCELED and no result Intent.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
		assertNull(shadowOf(again).getResultIntent());
	}

	@Test
	public void unknownPlaceShowsNothingAndLateResultKeepsHistory() {
		pick(open(), "兰州站", "兰州站");
		ChoosePositionActivity choose = open();
		EditText keyword = (EditText) choose.findViewById(R.id.choosePositionKeyword);
		keyword.setText("不存在的地方");
		shadowOf(Looper.getMainLooper()).idle();
		// An unknown keyword lists nothing.
		assertEquals(Collections.emptyList(), shown(choose));
		keyword.setText("兰州");
		// Clearing the keyword right after a partial one brings back the history; no late search
		// result replaces it.
		keyword.setText("");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Collections.singletonList("兰州站"), shown(choose));
	}

	/** Opened as the booking screens do for the destination. */
	private static ChoosePositionActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePositionActivity.class);
		// The arrive action makes the picker report its choice under the arrive extras.
		intent.setAction(AppConstants.ChooseArrivePositionAction);
		return Robolectric.buildActivity(ChoosePositionActivity.class, intent).setup().get();
	}

	/** Types the keyword (none: the history), clicks the row of the name and returns the result. */
	private static Intent pick(ChoosePositionActivity choose, String keyword, String name) {
		if (!keyword.isEmpty()) {
			((EditText) choose.findViewById(R.id.choosePositionKeyword)).setText(keyword);
		}
		// a later pick gets a later insertTime
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		ListView list = (ListView) choose.findViewById(R.id.choosePositionListView);
		// The row is found by the name's position in the shown list, and the pick must then finish
		// the picker with RESULT_OK.
		shadowOf(list).performItemClick(shown(choose).indexOf(name));
		assertTrue(choose.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
		return shadowOf(choose).getResultIntent();
	}

	private static List<String> shown(ChoosePositionActivity choose) {
		ListView list = (ListView) choose.findViewById(R.id.choosePositionListView);
		// populateItems builds the rows so each can be read through its text1 view.
		shadowOf(list).populateItems();
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			names.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
		}
		return names;
	}
}
