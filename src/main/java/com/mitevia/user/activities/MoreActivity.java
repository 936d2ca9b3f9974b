/*
 * Shows the "more" menu. The QR caption is built with the app name, then one onClick handles all
 * seven bound ids, either closing the screen or starting another activity. Four entries open their
 * own screens. The help and user-terms entries open WebViewActivity with an action constant plus a
 * URL extra and a title extra whose keys belong to that action.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitevia.user.R;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.utils.ImageViewTintUtil;

public class MoreActivity extends BaseActivity {
    @Bind(R.id.qRCodeDesc)
    TextView mQRCodeDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        ImageViewTintUtil.setImageViewTint((ImageView) findViewById(R.id.moreBack));
        // Built at runtime so the caption follows R.string.app_name.
        mQRCodeDesc.setText("扫描二维码,快速下载" + getString(R.string.app_name));
    }

    /**
     * This id list has to match both the cases below and the bindings in MoreActivity$$ViewBinder;
     * an id listed here without a case does nothing when tapped.
     */
    @OnClick({R.id.moreBack, R.id.collectionDriverLayout, R.id.collectionAddressLayout,
            R.id.moreItemLayout01, R.id.moreItemLayout02, R.id.moreItemLayout03, R.id.moreItemLayout04})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.moreBack:
                finish();
                break;

            case R.id.collectionDriverLayout:
                Intent intent_collection_driver = new Intent(MoreActivity.this, CollectionDriverActivity.class);
                startActivity(intent_collection_driver);
                break;

            case R.id.collectionAddressLayout:
                Intent intent_collection_address = new Intent(MoreActivity.this, CollectionAddressActivity.class);
                startActivity(intent_collection_address);
                break;

            case R.id.moreItemLayout01:
                Intent mIntent01 = new Intent(MoreActivity.this, WebViewActivity.class);
                // Action and extra keys travel as a pair: this entry uses the moreQuestionHelper
                // keys, while the terms entry below uses the moreUserProtocol keys for the same
                // address that LoginActivity opens under LoginProtocolAction.
                mIntent01.setAction(AppConstants.MoreQuestionHelperAction);
                mIntent01.putExtra("moreQuestionHelperUrl", "http://app.example/mobile/problem.jsp");
                mIntent01.putExtra("moreQuestionHelperTitle", "常见问题帮助");
                startActivity(mIntent01);
                break;

            case R.id.moreItemLayout02:
                Intent mIntent02 = new Intent(MoreActivity.this, WebViewActivity.class);
                mIntent02.setAction(AppConstants.MoreUserProtocolAction);
                mIntent02.putExtra("moreUserProtocolUrl", "http://app.example/mobile/userItem.jsp");
                mIntent02.putExtra("moreUserProtocolTitle", "用户条款");
                startActivity(mIntent02);
                break;

            case R.id.moreItemLayout03:
                Intent intent_about = new Intent(MoreActivity.this, AboutActivity.class);
                startActivity(intent_about);
                break;

            case R.id.moreItemLayout04:
                Intent intent_suggestion = new Intent(MoreActivity.this, SuggestionActivity.class);
                startActivity(intent_suggestion);
                break;
        }
    }
}
