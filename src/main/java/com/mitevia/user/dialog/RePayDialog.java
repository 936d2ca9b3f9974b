/*
 * Tells the user that a payment failed and offers to cancel or to pay again. The setters only
 * store the two listeners and an optional title. setUiBeforShow attaches the listeners to the
 * buttons and, when a title was given, puts it in place of the default failure message.
 */
package com.mitevia.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mitevia.user.R;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class RePayDialog extends BaseDialog {
    private TextView contentTv;
    private Button cancelBtn;
    private Button confirmBtn;
    private View.OnClickListener cancelPayListener;
    private View.OnClickListener rePayListener;
    /**
     * An optional message that replaces the default body text. A null or empty value keeps the
     * default text set in onCreateView.
     */
    private String title;


    public RePayDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(getContext(), R.layout.dialog_content_with_two_button_layout, null);
        contentTv = (TextView) view.findViewById(R.id.contentTwoButtonContent);
        cancelBtn = (Button) view.findViewById(R.id.contentTwoButtonCancel);
        confirmBtn = (Button) view.findViewById(R.id.contentTwoButtonConfirm);
        view.setBackgroundDrawable(CornerUtils.cornerDrawable(getContext().getResources().getColor(R.color.dialog_background_color), dp2px(DialogConfig.RADIUS)));

        contentTv.setText("支付失败,请您重新支付");
        cancelBtn.setText("取消");
        confirmBtn.setText("重新支付");
        view.setScaleX(DialogConfig.SCALE_X);
        view.setScaleY(DialogConfig.SCALE_Y);

        return view;
    }

    public void setOnCancelPayClickListener(View.OnClickListener cancelPayListener) {
        this.cancelPayListener = cancelPayListener;
    }

    public void setOnRePayClickListener(View.OnClickListener rePayListener) {
        this.rePayListener = rePayListener;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    @Override
    public void setUiBeforShow() {
        showAnim(new FadeEnter().duration(DialogConfig.DURATION_FADE_ENTER));
        dismissAnim(new FadeExit().duration(DialogConfig.DURATION_FADE_EXIT));

        setCanceledOnTouchOutside(false);

        // Neither button dismisses the dialog here, so each caller listener must close it if
        // needed. Listeners set after this method runs are not attached.
        cancelBtn.setOnClickListener(cancelPayListener);

        confirmBtn.setOnClickListener(rePayListener);
        // TextUtils.isEmpty treats null and the empty string the same way, so both leave the
        // default text in place.
        if (!TextUtils.isEmpty(title)) {
            contentTv.setText(title);
        }
    }
}
