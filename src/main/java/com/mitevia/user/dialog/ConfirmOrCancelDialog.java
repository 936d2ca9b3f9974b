/*
 * Shows a confirm or cancel dialog whose body is a message, a message plus a code field, or a
 * list, as chosen by setDialogType. The caller stores order details with setDialogMessage and sets
 * a listener with setDialogListener. The confirm button and list taps both call dialogSure with
 * those stored values, and the cancel button calls dialogCancel. onCreateView finds the widgets,
 * so the setters that touch views only work after it has run.
 */
package com.mitevia.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.listener.DialogConfirmOrCancelListener;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.widget.base.BaseDialog;

public class ConfirmOrCancelDialog extends BaseDialog {
	private TextView dialogContent;
	private EditText applyCode;
	private ListView stationsListView;
	private LinearLayout contentLayout;
	private String orderId;
	private String customerId;
	private int flags;
	/**
	 * The group and child positions are never read here except to be passed back to the listener,
	 * so the caller can find the row the dialog was opened for.
	 */
	private int groupPosition;
	private int childPosition;

	private DialogConfirmOrCancelListener listener;

	public ConfirmOrCancelDialog(Context context) {
		super(context);
	}

	public void setDialogListener(DialogConfirmOrCancelListener listener) {
		this.listener = listener;
	}

	public void setDialogMessage(String orderId, String customerId,
			int groupPosition, int childPosition) {
		this.orderId = orderId;
		this.customerId = customerId;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}

	public void setDialogContent(String content) {
		dialogContent.setText(content);
	}

	/**
	 * The flag is always stored, but any value other than 0, 1 or 2 leaves all three widgets as
	 * they were. For example, 1 hides the message area and the code field and shows the list,
	 * while 2 shows both the message area and the code field.
	 */
	public void setDialogType(int flag) {
		flags = flag;
		if (flag == 2) {
			contentLayout.setVisibility(View.VISIBLE);
			stationsListView.setVisibility(View.GONE);
			applyCode.setVisibility(View.VISIBLE);
		}
		if (flag == 1) {
			contentLayout.setVisibility(View.GONE);
			stationsListView.setVisibility(View.VISIBLE);
			applyCode.setVisibility(View.GONE);

		}
		if (flag == 0) {
			contentLayout.setVisibility(View.VISIBLE);
			stationsListView.setVisibility(View.GONE);
			applyCode.setVisibility(View.GONE);
		}
	}

	@Override
	public View onCreateView() {
		View view = getLayoutInflater().inflate(R.layout.dialog_confirmorcancel,
				null);
		view.setScaleX(DialogConfig.SCALE_X);
		view.setScaleY(DialogConfig.SCALE_Y);

		dialogContent = (TextView) view.findViewById(R.id.dialog_content);
		applyCode = (EditText) view.findViewById(R.id.apply_code);
		contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
		stationsListView = (ListView) view.findViewById(R.id.stations_list_view);
		TextView cancelButton = (TextView) view.findViewById(R.id.cancel_button);
		TextView sureButton = (TextView) view.findViewById(R.id.sure_button);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener must be set before a button is tapped. Neither button dismisses the
				// dialog here, so closing it is up to the listener.
				listener.dialogCancel(ConfirmOrCancelDialog.this);
			}
		});
		sureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The last argument is 0 here, while a list row tap sends its row index instead,
				// so the confirm button and row 0 give the same trailing value.
				listener.dialogSure(ConfirmOrCancelDialog.this,
						ConfirmOrCancelDialog.this.orderId,
						ConfirmOrCancelDialog.this.customerId,
						ConfirmOrCancelDialog.this.flags,
						ConfirmOrCancelDialog.this.groupPosition,
						ConfirmOrCancelDialog.this.childPosition, 0);
			}
		});
		return view;
	}

	/**
	 * Builds a plain one-text-per-row adapter over data and makes each row tap act as a confirm
	 * that carries that row's index. Call it only after the view has been created.
	 */
	public void setListAdapter(String[] data) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
				android.R.layout.simple_list_item_1, data);
		stationsListView.setAdapter(adapter);
		stationsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				listener.dialogSure(ConfirmOrCancelDialog.this,
						ConfirmOrCancelDialog.this.orderId,
						ConfirmOrCancelDialog.this.customerId,
						ConfirmOrCancelDialog.this.flags,
						ConfirmOrCancelDialog.this.groupPosition,
						ConfirmOrCancelDialog.this.childPosition, position);
			}
		});
	}

	/**
	 * Returns the code field's text with leading and trailing whitespace removed, so input made
	 * only of spaces gives an empty string.
	 */
	public String getApplyCodeMessage() {
		return applyCode.getText().toString().trim();
	}

	@Override
	public void setUiBeforShow() {
		showAnim(new FadeEnter().duration(DialogConfig.DURATION_FADE_ENTER));
		dismissAnim(new FadeExit().duration(DialogConfig.DURATION_FADE_EXIT));
		setCanceledOnTouchOutside(false);
	}
}
