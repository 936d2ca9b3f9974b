/*
 * Shows a full-width dialog at the bottom of the screen that confirms a carpool order and lets the
 * user pick a thank-you fee. The constructor creates the Dialog first and then looks up its views;
 * initDate fills them from a HitchhikeOrder and records the order id. Four checkboxes act as one
 * choice that writes a fee into carPoolCost. The fourth box instead asks the ResultHandler for a
 * custom amount, which comes back through setThankFreeCost. Confirm passes the order id and the
 * current fee text to ResultHandler.handle and closes the dialog.
 */
package com.mitevia.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mitevia.user.R;
import com.mitevia.user.entity.HitchhikeOrder;

/**
 * 确认拼车订单
 */

public class ConfirmCarPoolOrderDialog implements View.OnClickListener{

    private Context context;
    private Dialog dialog;
    /**
     * Shows the chosen fee; its trimmed text is the value that confirm passes to handle.
     */
    private TextView carPoolCost;
    private CheckBox selectOne, selectTwo, selectThree, selectFour;
    private TextView carPoolTime;
    private TextView beginAddress;
    private TextView endAddress;
    private TextView carpooledCost;
    private TextView uncarpooledCost;
    /**
     * Set only by initDate, so it is still null if confirm is tapped before initDate has run.
     */
    private String customerHitchhikeOrderId;
    private ResultHandler handler;

    public ConfirmCarPoolOrderDialog(Context context, ResultHandler handler) {
        this.context = context;
        this.handler = handler;
        // initDialog must run first, because initView finds every view through dialog.
        initDialog();
        initView();
    }

    public void initDate(HitchhikeOrder hitchhikeOrder) {
        /**
         * 年月日时分
         */
        SpannableStringBuilder earliestDepartureTime = new SpannableStringBuilder(hitchhikeOrder.getEarliestDepartureTime());
        // Each part is coloured over its full length. SPAN_EXCLUSIVE_INCLUSIVE means text inserted
        // at a part's end would take the same colour.
        earliestDepartureTime.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_content_text_color)),
                0, earliestDepartureTime.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        /**
         *人数
         */
        SpannableStringBuilder personNumber = new SpannableStringBuilder(hitchhikeOrder.getPassengersNumber()+"人");
        personNumber.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.not_normal_text_color_4)),
                0, personNumber.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        /*
         *是否拼车
         */
        SpannableStringBuilder isCanPool = new SpannableStringBuilder(hitchhikeOrder.getCanCarpool() ==0 ? "不拼车" : "拼车");
        isCanPool.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark)),
                0, isCanPool.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The three coloured parts are joined by three spaces each. A time T, 3 passengers and a
        // canCarpool of 0 give "T   3人   不拼车"; any canCarpool other than 0 shows 拼车.
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(earliestDepartureTime).append("   ");
        result.append(personNumber).append("   ");
        result.append(isCanPool);
        carPoolTime.setText(result);
        beginAddress.setText(hitchhikeOrder.getOrigin());
        endAddress.setText(hitchhikeOrder.getDestination());
        carpooledCost.setText(String.valueOf(hitchhikeOrder.getCarpoolingExpectCost()));
        uncarpooledCost.setText(String.valueOf(hitchhikeOrder.getExpectCost()));
        // The fee starts at the order's gratitude cost until a checkbox change overwrites it.
        carPoolCost.setText(String.valueOf(hitchhikeOrder.getGratitudeCost()));
        customerHitchhikeOrderId = hitchhikeOrder.getHitchhikeOrderId();
    }


    private void initView() {
        carPoolCost = (TextView) dialog.findViewById(R.id.car_pool_cost);
        selectOne = (CheckBox) dialog.findViewById(R.id.select_one);
        selectTwo = (CheckBox) dialog.findViewById(R.id.select_two);
        selectThree = (CheckBox) dialog.findViewById(R.id.select_three);
        selectFour = (CheckBox) dialog.findViewById(R.id.select_four);
        carPoolTime = (TextView) dialog.findViewById(R.id.car_pool_time);
        beginAddress = (TextView) dialog.findViewById(R.id.begin_address);
        endAddress = (TextView) dialog.findViewById(R.id.end_address);
        carpooledCost = (TextView) dialog.findViewById(R.id.carpooled_cost);
        uncarpooledCost = (TextView) dialog.findViewById(R.id.uncarpooled_cost);
        dialog.findViewById(R.id.contentTwoButtonConfirm).setOnClickListener(this);
        dialog.findViewById(R.id.cancel_order).setOnClickListener(this);

        // Checking a box unchecks the other three. Any of them that was checked fires its own
        // listener and writes "0.0", and then this listener writes its own fee. For example, with
        // box two checked (10), checking box one makes box two write "0.0", and then box one
        // writes "5".
        selectOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectTwo.setChecked(false);
                    selectThree.setChecked(false);
                    selectFour.setChecked(false);
                    carPoolCost.setText("5");
                }else {
                    carPoolCost.setText("0.0");
                }
            }
        });

        selectTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectOne.setChecked(false);
                    selectThree.setChecked(false);
                    selectFour.setChecked(false);
                    carPoolCost.setText("10");
                }else {
                    carPoolCost.setText("0.0");
                }
            }
        });

        selectThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectOne.setChecked(false);
                    selectTwo.setChecked(false);
                    selectFour.setChecked(false);
                    carPoolCost.setText("20");
                }else {
                    carPoolCost.setText("0.0");
                }
            }
        });

        // Checking box four writes no fee itself: a box it unchecks first resets the text to
        // "0.0", and then the handler is asked for a custom amount, which arrives through
        // setThankFreeCost. Unchecking box four resets the fee to "0.0".
        selectFour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectOne.setChecked(false);
                    selectThree.setChecked(false);
                    selectTwo.setChecked(false);
                    handler.openOtherThankFreeCost();
                }else {
                    carPoolCost.setText("0.0");
                }
            }
        });
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.time_dialog);
            // The back key cannot close the dialog; it is dismissed only through the cancel and
            // confirm buttons or dialogDismiss.
            dialog.setCancelable(false);
            // Android requires window features to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_confirm_car_pool_order);
            ButterKnife.bind(dialog);
            Window window = dialog.getWindow();
            //对话框显示在底部，宽度铺满屏幕
            window.setGravity(Gravity.BOTTOM);
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Gravity puts the dialog at the bottom, and its width is set to the display's full
            // pixel width.
            lp.width = dm.widthPixels;
            window.setAttributes(lp);
        }
    }

    public void setTimeDialogTitle(SpannableString title) {

    }

    /**
     * Receives the amount from the custom fee flow; confirm sends this text.
     */
    public void setThankFreeCost(String thankCost) {
        carPoolCost.setText(thankCost);
    }

    public void show(){
        dialog.show();
    }

    public void dialogDismiss(){
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_order:
                dialog.dismiss();
                break;

            case R.id.contentTwoButtonConfirm:
                // The button is disabled before the handler call, so a second tap cannot submit
                // the order again; nothing in this class enables it again.
                dialog.findViewById(R.id.contentTwoButtonConfirm).setEnabled(false);
                // Sends whatever the fee label holds: "0.0" after the boxes are cleared, or the
                // gratitude cost from initDate if no box was touched.
                handler.handle(customerHitchhikeOrderId, carPoolCost.getText().toString().trim());
                dialog.dismiss();
                break;

        }
    }

    private void setSelectState(CheckBox select, float thankCost) {
        selectOne.setChecked(false);
        selectTwo.setChecked(false);
        selectThree.setChecked(false);
        selectFour.setChecked(false);
        carPoolCost.setText(String.valueOf(thankCost));
    }

    /**
     * Callback supplied by the owner. handle receives the order id and the fee text on confirm,
     * and openOtherThankFreeCost is called when box four is checked.
     */
    public interface ResultHandler {
        void handle(String customerHitchhikeOrderId, String gratitudeCost);
        void openOtherThankFreeCost();
    }
}
