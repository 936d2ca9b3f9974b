/*
 * Lets the user type a promo code and checks it with the server for the phone number given to the
 * constructor. When VerificationCodeInput reports a complete entry, the code goes to
 * ApiService.verificationPromoCode with this dialog as the VerificationPromoCode callback. The
 * start and finish callbacks show and hide a LoadingDialog. Success closes the dialog with a
 * toast, while a refused code or a request error enables the input again and shows a message.
 */
package com.mitevia.user.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.mitevia.user.R;
import com.mitevia.user.net.ApiService;
import com.mitevia.user.presenter.VerificationPromoCode;
import com.mitevia.user.views.VerificationCodeInput;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.widget.base.BaseDialog;

public class InputPromoCode extends BaseDialog implements VerificationPromoCode {
    private Context mContext;
    private VerificationCodeInput verificationCodeInput;
    private ImageView closeButton;
    private String mPhoneNumber;
    /**
     * A loading indicator created once in the constructor and shown for the length of each
     * request.
     */
    private LoadingDialog mDialog;
    /**
     * Nothing in this class assigns it, so it stays false and touches outside never close the
     * dialog.
     */
    private boolean mCancel;

    public InputPromoCode(Context context, String phoneNumber) {
        super(context);
        mContext = context;
        mPhoneNumber = phoneNumber;
        mDialog = new LoadingDialog(mContext);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout
                .dialog_input_promo_code, null);
        // The width is scaled to 0.6 instead of the shared 0.8, so the dialog is narrower than its
        // scaled height would suggest.
        view.setScaleX(0.6f);
        view.setScaleY(DialogConfig.SCALE_Y);
        closeButton = (ImageView) view.findViewById(R.id.close_button);
        verificationCodeInput = (VerificationCodeInput) view.findViewById(R.id.verificationCodeInput);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        verificationCodeInput.setOnCompleteListener(new VerificationCodeInput
                .Listener() {
            @Override
            public void onComplete(String content) {
                // Each completed entry starts a new request, and its results come back through the
                // callback methods below.
                ApiService.verificationPromoCode(mPhoneNumber, content, InputPromoCode.this);
            }
        });
        return view;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setUiBeforShow() {
        showAnim(new FadeEnter().duration(DialogConfig
                .DURATION_FADE_ENTER));
        dismissAnim(new FadeExit().duration(DialogConfig
                .DURATION_FADE_EXIT));
        setCanceledOnTouchOutside(mCancel);
    }

    @Override
    public void onRequestStart() {
        mDialog.show();
    }

    @Override
    public void onRequestError() {
        // The code was not checked: the input takes it again, as after a refused code.
        verificationCodeInput.setEnabled(true);
        Toast.makeText(mContext, R.string.server_connection_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestFinish() {
        mDialog.dismiss();
    }

    @Override
    public void onReLogin(String errorCode) {

    }

    @Override
    public void onVerificationPromoCodeSuccess(Boolean isVerficate) {
        // The dialog closes before the toast, and the toast is built on mContext, so the toast
        // still appears after the dialog is gone.
        dismiss();
        Toast.makeText(mContext, "验证码验证成功!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVerificationPromoCodeFailure(String ex) {
        // The failure text ex is shown directly as the toast message.
        verificationCodeInput.setEnabled(true);
        Toast.makeText(mContext, ex, Toast.LENGTH_SHORT).show();
    }
}
