/*
 * Shows the result of an exchange as an animated status image, a description and a confirm button
 * that closes the dialog. setExchangeResultImage and setExchangeResultText only store values, so
 * they may be called before the view exists. setUiBeforShow applies those values to the widgets
 * built in onCreateView and starts the image animation.
 */
package com.mitevia.user.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class ExchangeResultDialog extends BaseDialog {
    private ImageView mDialogExchangeResultState;
    private TextView mDialogExchangeResultDesc;
    private Button mDialogExchangeResultConfirm;
    /**
     * Holds the context passed to the constructor and hides the mContext field inherited from
     * BaseDialog.
     */
    private Context mContext;
    /**
     * Stays 0 until setExchangeResultImage is called.
     */
    private int exchangeResultStateResId;
    private String exchangeResultDesc;

    public ExchangeResultDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_exchange_result_layout, null);
        mDialogExchangeResultState = (ImageView) rootView.findViewById(R.id.dialogExchangeResultState);
        mDialogExchangeResultDesc = (TextView) rootView.findViewById(R.id.dialogExchangeResultDesc);
        mDialogExchangeResultConfirm = (Button) rootView.findViewById(R.id.dialogExchangeResultConfirm);
        rootView.setBackgroundDrawable(CornerUtils
                .cornerDrawable(getContext().getResources().getColor
                                (R.color.dialog_background_color),
                        dp2px(DialogConfig.RADIUS)));
        rootView.setScaleX(DialogConfig.SCALE_X);
        rootView.setScaleY(DialogConfig.SCALE_Y);
        return rootView;
    }

    public void setExchangeResultImage(int resourceId) {
        exchangeResultStateResId = resourceId;
    }

    public void setExchangeResultText(String resultText) {
        exchangeResultDesc = resultText;
    }

    @Override
    public void setUiBeforShow() {
        setCanceledOnTouchOutside(false);
        showAnim(new FadeEnter().duration(DialogConfig.DURATION_FADE_ENTER));
        dismissAnim(new FadeExit().duration(DialogConfig.DURATION_FADE_EXIT));
        // A new Animation is loaded from the resource on each call, so showing the dialog again
        // replays the animation from its start on the status image.
        Animation loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.exchange_result_dialog_anim);
        mDialogExchangeResultState.startAnimation(loadAnimation);
        mDialogExchangeResultState.setImageResource(exchangeResultStateResId);
        mDialogExchangeResultDesc.setText(exchangeResultDesc);
        mDialogExchangeResultConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

    }
}
