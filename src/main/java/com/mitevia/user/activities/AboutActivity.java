/*
 * Builds a fixed about screen: the tinted back icon closes the activity, the title shows the app
 * name string, and the version line adds the installed package's version name after the 版本号
 * prefix.
 */
package com.mitevia.user.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.utils.ImageViewTintUtil;

/**
 * Shows the app name and the version name from the package manager.
 */
public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		ImageView back = (ImageView) findViewById(R.id.aboutBack);
		ImageViewTintUtil.setImageViewTint(back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.aboutAppName)).setText(getString(R.string.app_name));
		// The lookup is for the app's own package, so it normally succeeds; if it throws, the
		// stack trace is printed and the version view keeps its layout text.
		try {
			((TextView) findViewById(R.id.aboutVersion)).setText("版本号: "
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
