/*
 * Shows each of the app's dialogs on a plain Robolectric activity and checks their texts, which
 * buttons dismiss them and which listener each button runs. Clicks go through the click helper,
 * which runs the main looper for one second so that a dismissal behind an exit fade has finished
 * before isShowing is read. The clicks list records every listener call in order, so one assertion
 * per test checks both which listeners ran and in what sequence.
 */
package com.mitevia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mitevia.user.dialog.ConfirmOrCancelDialog;
import com.mitevia.user.dialog.ConfirmUpdateUserInfoDialog;
import com.mitevia.user.dialog.ExchangeResultDialog;
import com.mitevia.user.dialog.ExitLoginDialog;
import com.mitevia.user.dialog.NetworkSettingDialog;
import com.mitevia.user.dialog.NoticeDialog;
import com.mitevia.user.dialog.RePayDialog;
import com.mitevia.user.listener.DialogConfirmOrCancelListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
	/**
	 * One bare activity hosts every dialog. JUnit creates a test instance per method, so each test
	 * gets a fresh activity and an empty clicks list.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> clicks = new ArrayList<>();

	@Test
	public void twoButtonDialogsRunTheirListenersOrDismiss() {
		ExitLoginDialog exit = new ExitLoginDialog(activity);
		exit.setOnExitClickListener(v -> clicks.add("exit"));
		exit.show();
		assertEquals("您确定要退出吗?", text(exit, R.id.contentTwoButtonContent));
		// The exit button runs its listener but leaves the dialog open; only cancel dismisses it.
		click(exit, R.id.contentTwoButtonConfirm);
		assertTrue(exit.isShowing());
		click(exit, R.id.contentTwoButtonCancel);
		assertFalse(exit.isShowing());

		ConfirmUpdateUserInfoDialog update = new ConfirmUpdateUserInfoDialog(activity);
		update.setOnConfirmUpdateListener(v -> clicks.add("update"));
		update.show();
		// Confirm adds "update" to the list. The following cancel adds nothing, since only the
		// confirm listener is set.
		click(update, R.id.contentTwoButtonConfirm);
		click(update, R.id.contentTwoButtonCancel);
		assertFalse(update.isShowing());

		RePayDialog rePay = new RePayDialog(activity);
		rePay.setOnCancelPayClickListener(v -> clicks.add("cancelPay"));
		rePay.setOnRePayClickListener(v -> clicks.add("rePay"));
		rePay.setDialogTitle("余额不足,请您重新支付");
		rePay.show();
		assertEquals("余额不足,请您重新支付", text(rePay, R.id.contentTwoButtonContent));
		// Here cancel and confirm both run their listeners and neither dismisses, so the dialog is
		// still showing after both.
		click(rePay, R.id.contentTwoButtonCancel);
		click(rePay, R.id.contentTwoButtonConfirm);
		assertTrue(rePay.isShowing());
		assertEquals(Arrays.asList("exit", "update", "cancelPay", "rePay"), clicks);

		NetworkSettingDialog network = new NetworkSettingDialog(activity);
		network.show();
		// Cancel dismisses without starting anything; confirm dismisses and starts the wireless
		// settings screen.
		click(network, R.id.contentTwoButtonCancel);
		assertFalse(network.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		network.show();
		click(network, R.id.contentTwoButtonConfirm);
		assertFalse(network.isShowing());
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void noticeAndExchangeResultShowTheirTextsAndDismiss() {
		NoticeDialog notice = new NoticeDialog(activity);
		notice.show();
		// The times are set after show, so the dialog's views already exist when setDialogContent
		// writes the work and off-work labels.
		notice.setDialogContent("07:30", "17:30");
		assertEquals("上班预订时间：07:30", text(notice, R.id.onWork_time));
		assertEquals("下班预订时间：17:30", text(notice, R.id.offWork_time));
		click(notice, R.id.i_know);
		assertFalse(notice.isShowing());

		ExchangeResultDialog result = new ExchangeResultDialog(activity);
		// Image and text are set before show and appear once the dialog is shown.
		result.setExchangeResultImage(R.drawable.icon_coupon_used);
		result.setExchangeResultText("兑换成功");
		result.show();
		assertEquals("兑换成功", text(result, R.id.dialogExchangeResultDesc));
		click(result, R.id.dialogExchangeResultConfirm);
		assertFalse(result.isShowing());
	}

	@Test
	public void confirmOrCancelReportsOrderDataTypeAndRow() {
		ConfirmOrCancelDialog dialog = new ConfirmOrCancelDialog(activity);
		// The listener joins order id, customer id, flag, group, child and row into one string, so
		// each confirm is checked by a single list entry.
		dialog.setDialogListener(new DialogConfirmOrCancelListener() {
			@Override
			public void dialogCancel(ConfirmOrCancelDialog d) {
				clicks.add("cancel");
			}

			@Override
			public void dialogSure(ConfirmOrCancelDialog d, String orderId, String customerId, int flag, int group, int child, int row) {
				clicks.add(orderId + " " + customerId + " " + flag + " " + group + " " + child + " " + row);
			}
		});
		// The 2 and 3 come back as group and child on every confirm.
		dialog.setDialogMessage("OR0001", "CU0001", 2, 3);
		dialog.show();

		// type 1: only the station list; a row confirms with its position
		dialog.setDialogType(1);
		assertEquals(View.GONE, dialog.findViewById(R.id.content_layout).getVisibility());
		dialog.setListAdapter(new String[] {"兰州站", "兰州西站"});
		ListView stations = (ListView) dialog.findViewById(R.id.stations_list_view);
		assertEquals(View.VISIBLE, stations.getVisibility());
		shadowOf(stations).populateItems();
		// Clicking the second station confirms at once with flag 1 and row 1, the first entry
		// expected at the end.
		shadowOf(stations).performItemClick(1);

		// type 2: content and code input; the button confirms with row 0
		dialog.setDialogType(2);
		// Switching to type 2 hides the station list and shows the content text and the code
		// input.
		dialog.setDialogContent("请输入申请码");
		assertEquals(View.GONE, stations.getVisibility());
		assertEquals("请输入申请码", text(dialog, R.id.dialog_content));
		((EditText) dialog.findViewById(R.id.apply_code)).setText(" 8866 ");
		// getApplyCodeMessage trims the typed code, so the surrounding spaces are dropped.
		assertEquals("8866", dialog.getApplyCodeMessage());
		// The sure button confirms with flag 2 and row 0, the second expected entry.
		click(dialog, R.id.sure_button);

		// type 0: content only
		dialog.setDialogType(0);
		assertEquals(View.GONE, dialog.findViewById(R.id.apply_code).getVisibility());
		// Cancel runs dialogCancel, the third and last entry.
		click(dialog, R.id.cancel_button);
		assertEquals(Arrays.asList("OR0001 CU0001 1 2 3 1", "OR0001 CU0001 2 2 3 0", "cancel"), clicks);
	}

	/** Clicks and lets the exit fade finish. */
	private static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		// One second of looper time covers the exit fade, so after a dismissing click isShowing is
		// already false.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
