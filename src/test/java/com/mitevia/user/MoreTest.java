/*
 * Walks from the main grid's seventh entry to the more screen and opens each screen that screen
 * links to, checking what each one shows. The open helper clicks a row, checks that the next
 * started Intent names the expected screen, and builds that screen from the Intent. Each step
 * therefore runs in a fresh activity, started the way the app starts it. The order is: saved
 * drivers, saved home address, the two web pages, the about screen, then feedback.
 * TestUtil.idleUntil waits for list contents that arrive asynchronously.
 */
package com.mitevia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mitevia.user.activities.AboutActivity;
import com.mitevia.user.activities.ChoosePositionActivity;
import com.mitevia.user.activities.CollectionAddressActivity;
import com.mitevia.user.activities.CollectionDriverActivity;
import com.mitevia.user.activities.MainActivity;
import com.mitevia.user.activities.MoreActivity;
import com.mitevia.user.activities.SuggestionActivity;
import com.mitevia.user.activities.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
	@Test
	public void moreScreenOpensEachOfItsScreens() {
		TestUtil.login("13900000001");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The grid is measured and laid out by hand so that the view holder at position 6 exists
		// and can be clicked.
		RecyclerView grid = (RecyclerView) main.findViewById(R.id.mainFunctionGrid);
		grid.measure(0, 0);
		grid.layout(0, 0, 480, 800);
		grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.itemCallCarImage).performClick();
		Intent toMore = TestUtil.nextStarted(main);
		assertEquals(MoreActivity.class.getName(), toMore.getComponent().getClassName());
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class, toMore).setup().get();

		// saved drivers: the stand-in's list is shown and a removed one leaves it
		CollectionDriverActivity drivers = open(more, R.id.collectionDriverLayout, CollectionDriverActivity.class);
		ListView list = (ListView) drivers.findViewById(R.id.collectionDriverListView);
		// The driver list fills from a request, so the test waits until it has rows.
		TestUtil.idleUntil(() -> list.getCount() > 0);
		List<String> before = names(list);
		// Cancelling the first row must remove exactly that driver and keep the rest in their
		// order.
		list.getChildAt(0).findViewById(R.id.itemCollectionDriverCancel).performClick();
		TestUtil.idleUntil(() -> list.getCount() == before.size() - 1);
		assertEquals(before.subList(1, before.size()), names(list));

		// saved address: the place picked on ChoosePositionActivity is shown, also after reopening
		CollectionAddressActivity address = open(more, R.id.collectionAddressLayout, CollectionAddressActivity.class);
		address.findViewById(R.id.collectionAddressHomeLayout).performClick();
		// The home row starts the place picker. Because the test builds the picker itself, the
		// picker's result is handed back to the address screen through receiveResult.
		Intent toChoose = TestUtil.nextStarted(address);
		ChoosePositionActivity choose = Robolectric.buildActivity(ChoosePositionActivity.class, toChoose).setup().get();
		((EditText) choose.findViewById(R.id.choosePositionKeyword)).setText("兰州西站");
		ListView places = (ListView) choose.findViewById(R.id.choosePositionListView);
		// The keyword search is done once exactly one place is listed.
		TestUtil.idleUntil(() -> places.getCount() == 1);
		shadowOf(places).populateItems();
		shadowOf(places).performItemClick(0);
		shadowOf(address).receiveResult(toChoose, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
		assertEquals("兰州西站", text(address, R.id.collectionAddressHome));
		// A freshly opened address screen still shows the place, so the choice outlives the screen
		// that made it.
		address = open(more, R.id.collectionAddressLayout, CollectionAddressActivity.class);
		assertEquals("兰州西站", text(address, R.id.collectionAddressHome));

		// help and user terms pages
		int[] rows = {R.id.moreItemLayout01, R.id.moreItemLayout02};
		String[][] pages = {{"常见问题帮助", "http://app.example/mobile/problem.jsp"},
				{"用户条款", "http://app.example/mobile/userItem.jsp"}};
		// The first two rows open the help page and the user terms page, each checked by its title
		// and loaded URL.
		for (int i = 0; i < rows.length; i++) {
			WebViewActivity web = open(more, rows[i], WebViewActivity.class);
			assertEquals(pages[i][0], text(web, R.id.webViewTitle));
			assertEquals(pages[i][1], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
		}

		// about: name and version
		AboutActivity about = open(more, R.id.moreItemLayout03, AboutActivity.class);
		assertEquals(more.getString(R.string.app_name), text(about, R.id.aboutAppName));
		assertEquals("版本号: 1.0", text(about, R.id.aboutVersion));

		// feedback: nothing typed gives a toast, a text goes out with ACTION_SEND
		SuggestionActivity suggestion = open(more, R.id.moreItemLayout04, SuggestionActivity.class);
		// With nothing typed, send shows a toast and starts nothing.
		suggestion.findViewById(R.id.suggestionSend).performClick();
		assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(suggestion).getNextStartedActivity());
		((EditText) suggestion.findViewById(R.id.suggestionContent)).setText(" 司机很好 ");
		suggestion.findViewById(R.id.suggestionSend).performClick();
		// The started Intent wraps the ACTION_SEND intent in its EXTRA_INTENT extra, and the typed
		// text arrives trimmed.
		Intent send = TestUtil.nextStarted(suggestion).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("司机很好", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** Clicks a row of the more screen and starts the screen its Intent names. */
	private static <T extends Activity> T open(Activity from, int rowId, Class<T> screen) {
		from.findViewById(rowId).performClick();
		Intent intent = TestUtil.nextStarted(from);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static List<String> names(ListView list) {
		// populateItems creates the row views so that getChildCount and getChildAt see every
		// entry.
		shadowOf(list).populateItems();
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.itemCollectionDriverName)).getText().toString());
		}
		return names;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
