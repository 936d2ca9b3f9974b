/*
 * Runs the SMS step of phone login: a phone number and an isVail flag arrive by intent, the code
 * typed into verificationCodeInput is collected, and both go to ApiService together with an
 * optional invitation code and the device id. The activity is its own callback for the resend and
 * login requests, and onRequestStart/onRequestFinish show and hide the loading dialog around them.
 * A 60-second countdown on countTimeMes gates resending; it starts once on create, starts again on
 * each resend and is cancelled in onDestroy. A successful login stores the customer info and the
 * device id, then closes the screen.
 */
package com.mitevia.user.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitevia.user.R;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.dialog.InputPromoCode;
import com.mitevia.user.dialog.LoadingDialog;
import com.mitevia.user.entity.CustomerInfo;
import com.mitevia.user.net.ApiService;
import com.mitevia.user.presenter.LoginPresenter;
import com.mitevia.user.presenter.ValidateCodePresenter;
import com.mitevia.user.utils.ApplicationUtils;
import com.mitevia.user.utils.ImageViewTintUtil;
import com.mitevia.user.utils.SharedPreferenceUtil;
import com.mitevia.user.views.VerificationCodeInput;

public class LoginActivity extends BaseActivity implements LoginPresenter, ValidateCodePresenter {
    @Bind(R.id.loginBack)
    ImageView mLoginBack;
    @Bind(R.id.verificationCodeInput)
    VerificationCodeInput verificationCodeInput;
    @Bind(R.id.login)
    Button mLogin;
    @Bind(R.id.protocol)
    TextView mProtocol;
    @Bind(R.id.count_time_mes)
    TextView countTimeMes;
    @Bind(R.id.notificate_layout)
    TextView notificateLayout;
    @Bind(R.id.invitation_code)
    EditText invitationCode;
    @Bind(R.id.invitation_code_layout)
    LinearLayout invitationCodeLayout;

    /**
     * Read from the intent in initEvent and can be null if the caller passed no extra, which the
     * TextUtils.isEmpty checks in onClick catch.
     */
    private String phoneNumber;
    /**
     * Set only when verificationCodeInput reports a complete code; until then it is null and login
     * stops at the empty-field toast.
     */
    private String SmsCode;
    private CountDownTimer downTimer = null;
    private InputPromoCode inputPromoCode;
    /**
     * Taken from the "isVail" extra with a default of false; it only decides whether the
     * invitation code row is shown.
     */
    private Boolean isVail;
    private LoadingDialog mDialog;
    /**
     * Captured on each login tap and saved only once onLoginSuccess accepts the login.
     */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ImageViewTintUtil.setImageViewTint((ImageView) findViewById(R.id.loginBack));
        initEvent();
        initeView();
    }

    //视图
    private void initeView() {
        verificationCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                SmsCode = content;
                Toast.makeText(LoginActivity.this, content, Toast.LENGTH_SHORT).show();
            }
        });
        // A code was just sent: resending waits for the first countdown too.
        countTimeMes.setClickable(false);
        countDownTime();
    }

    //倒计时
    private void countDownTime() {
        // Ticks every 1000 ms for 60000 ms; onTick shows whole seconds left by integer division,
        // so 45300 ms appears as "45 s".
        downTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countTimeMes.setText(millisUntilFinished / 1000 + " s");
            }

            @Override
            public void onFinish() {
                // This is the only place in this activity that makes the resend link tappable
                // again, so the resend branch of onClick normally starts a new timer only after
                // this one has ended.
                countTimeMes.setClickable(true);
                countTimeMes.setText("重新发送");
            }
        }.start();
    }


    private void initEvent() {
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phoneNumber");
        notificateLayout.setText("已向  " + phoneNumber + "  发送验证码");
        isVail = intent.getBooleanExtra("isVail", false);
        mDialog = new LoadingDialog(this);
        inputPromoCode = new InputPromoCode(this, phoneNumber);

        if (isVail) {
            invitationCodeLayout.setVisibility(View.VISIBLE);
        } else {
            invitationCodeLayout.setVisibility(View.GONE);
        }

        // The text before 《 is 12 characters long, so index 12 is 《. The span from 12 to 20 covers
        // it and the next seven characters, so how much of the agreement title is linked and
        // coloured depends on the length of app_name.
        SpannableStringBuilder ssb = new SpannableStringBuilder("点击登录,即表示您同意 《"
                + getString(R.string.app_name) + "服务协议》");
        ssb.setSpan(new MyURLSpan("http://app.example/mobile/userItem.jsp"), 12, 20,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.actionBarColor)), 12, 20,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mProtocol.setText(ssb);
        // LinkMovementMethod is what delivers taps to the span's onClick; without it the text
        // keeps its colour but ignores touches.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 协议
     */
    @SuppressLint("ParcelCreator")
    private class MyURLSpan extends URLSpan {
        String mUrl;

        public MyURLSpan(String url) {
            super(url);
            mUrl = url;
        }

        /**
         * Replaces URLSpan's default of firing a view intent for the address, so the agreement
         * opens inside WebViewActivity under LoginProtocolAction and is titled with the app name.
         */
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            intent.setAction(AppConstants.LoginProtocolAction);
            intent.putExtra("LoginProtocolUrl", mUrl);
            intent.putExtra("LoginProtocolTitle", getString(R.string.app_name) + "服务协议");
            startActivity(intent);
        }
    }

    @Override
    public void onValidateCodeRequestSuccess(Boolean isVail) {
        showToast("验证码发送成功");
    }

    @Override
    public void onValidateCodeRequestFailure(String errorCode) {
        // Turns the code into text through errorCodeToString, while onLoginFailure shows its code
        // as it arrives.
        showToast(errorCodeToString(errorCode));
    }


    @OnClick({R.id.loginBack, R.id.login, R.id.count_time_mes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginBack:
                finish();
                break;

            case R.id.count_time_mes:
                // Same rule as the login branch: the number must be non-empty and exactly 11
                // characters long, and nothing else about its format is checked.
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast("手机号码不能为空");
                } else if (phoneNumber.length() != 11) {
                    showToast("手机号码不合法");
                } else {
                    // The link is locked and greyed before the request goes out, so repeated taps
                    // cannot queue more SMS sends while the countdown runs.
                    countTimeMes.setClickable(false);
                    countTimeMes.setBackgroundColor(Color.GRAY);
                    showToast("验证码发送中,请稍后...");
                    countDownTime();
                    ApiService.customerGetSmsValidateCodeAction(phoneNumber, this);
                }
                break;

            case R.id.login:
                deviceId = ApplicationUtils.getDeviceID(this);
                if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(SmsCode)) {
                    showToast("手机号码或验证码不能为空");
                } else {
                    if (phoneNumber.length() != 11) {
                        showToast("手机号码不合法");
                    } else {
                        // The invitation code is trimmed and sent whatever the row's visibility,
                        // so a hidden row sends whatever the field holds.
                        ApiService.customerLoginByCustomerPhoneAndSmsValidateCodeAction(phoneNumber, SmsCode,
                                invitationCode.getText().toString().trim(), deviceId, this);
                    }
                }
                break;
        }
    }

    @Override
    public void onLoginSuccess(CustomerInfo info) {
        // A null result is treated as no data, and the screen stays open.
        if (info == null) {
            showToast("暂无数据");
        } else {
            // Customer info and device id are saved, and the screen closed, only when LoginSuccess
            // accepts the customer id; otherwise the user stays here with a failure toast.
            if (LoginSuccess(this, info.getCustomerId())) {
                SharedPreferenceUtil.saveObject(this, "CustomerInfo", info);
                saveDeviceId(this, deviceId);
                finish();
            } else {
                showToast("登陆失败");
            }
        }
    }

    @Override
    public void onLoginFailure(String errorCode) {
        verificationCodeInput.setEnabled(true);
        showToast(errorCode);
    }

    @Override
    public void onReLogin(String errorCode) {

    }


    @Override
    public void onCookieCallback(String cookie) {
        saveCookieInfo(this, cookie);
    }

    @Override
    public void onRequestStart() {
        // mDialog is created in initEvent, so this and onRequestFinish depend on onCreate having
        // run before any request starts.
        mDialog.show();
    }

    @Override
    public void onRequestError() {
        showToast(getResources().getString(R.string.server_connection_error));
    }

    @Override
    public void onRequestFinish() {
        mDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick/onFinish calls from writing to countTimeMes after the
        // activity is destroyed.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }
}
