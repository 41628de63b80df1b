/*
 * Shows a dialog-style screen offering an update that has already been found. show starts it
 * through an action limited to the app's own package and passes the version name. onCreate fills
 * the layout from that name and from the update info returned by UpdateSelfUtil, then wires two
 * buttons: one hands off to FileManager.startInstall and closes, and the other just closes. Any
 * exception while building the screen is logged and the activity finishes. Touches outside the
 * window never dismiss it.
 */
package com.tallalix.updateself.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tallalix.updateself.R;
import com.tallalix.updateself.download.HttpManager;
import com.tallalix.updateself.helper.FileManager;
import com.tallalix.updateself.helper.Logcat;
import com.tallalix.updateself.helper.TextHelper;
import com.tallalix.updateself.helper.UpdateSelfUtil;

public class UpdateCheckDialogActivity extends Activity {
	/**
	 * Application context, passed to the install call so that it does not use this activity, which
	 * finishes right after.
	 */
	public Context mApp;

	private void setStatusNavBarColor(Activity activity) {
		Window window = activity.getWindow();
		// Translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for the
		// transparent bar colours below to take effect.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

		// draw the layout behind the status and navigation bars
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.setNavigationBarColor(Color.TRANSPARENT);
	}

	public static void show(Context ctx, String versionname) {
		Logcat.d("TallalixLiteOdm", ">>>>>>>>intall UpdateCheckDialogActivity show= ");
		// The action must match an intent filter of this activity; setPackage limits resolution to
		// this app.
		Intent intent = new Intent("com.tallalix.updateself.activity.CheckDialogActivity");
		intent.setPackage(UpdateSelfUtil.getPackageName(ctx.getApplicationContext()));
		// NEW_TASK is needed because ctx may not be an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("versionname", versionname);
		ctx.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setStatusNavBarColor(this);
			mApp = getApplicationContext();

			View mProgressView = View.inflate(this, R.layout.update_self_check_dialog_content, null);
			setContentView(mProgressView);

			// newinfo is used below without a null check; a null here ends up in the catch, which
			// closes the screen.
			HttpManager.NewUpdateInfo newinfo = UpdateSelfUtil.getNewInfo(mApp);
			Intent intent = getIntent();
			String versionname = "";
			if (intent != null) {
				// An absent extra leaves versionname null, which the concatenation below prints as
				// "null".
				versionname = intent.getStringExtra("versionname");
			}

			// 检查有更新
			((ImageView) mProgressView.findViewById(R.id.app_icon)).setImageResource(UpdateSelfUtil.readDefaultIcon(this));
			((TextView) mProgressView.findViewById(R.id.appname)).setText(mApp.getString(R.string.updateself_verison_update_title));
			((TextView) mProgressView.findViewById(R.id.title)).setText(mApp.getString(R.string.updateself_find_verison_update));
			((TextView) mProgressView.findViewById(R.id.appversion)).setText("V" + versionname + "_" + newinfo.verCode);

			TextView messageText = mProgressView.findViewById(R.id.message);
			messageText.setText(TextHelper.formatChangelog(newinfo.dContent));
			// The line count is only known after layout, so the check is posted; multi-line
			// changelogs are left-aligned, and a single line keeps the layout's gravity.
			messageText.post(new Runnable() {
				@Override
				public void run() {
					Logcat.d("TallalixLiteOdm", ">>>>>>>>intall onCreate messageText.getLineCount()= " + messageText.getLineCount());
					if (messageText.getLineCount() > 1) {
						messageText.setGravity(Gravity.LEFT);
					}
				}
			});

			String text_confirm = mApp.getString(R.string.updateself_update_now);
			TextView textConfirmTv = mProgressView.findViewById(R.id.update);
			// Either button may be absent from the layout; then it is simply not wired.
			if (textConfirmTv != null) {
				textConfirmTv.setText(text_confirm);
				textConfirmTv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The install is started from the application context and the prompt
						// closes at once.
						FileManager.startInstall(mApp);
						finish();
					}
				});
			}
			String text_cancel = mApp.getString(R.string.updateself_exit);
			TextView textCancelTv = mProgressView.findViewById(R.id.cancel);
			if (textCancelTv != null) {
				textCancelTv.setText(text_cancel);
				textCancelTv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
			}
		} catch (Exception e) {
			Logcat.e("TallalixLiteOdm", "UpdateCheckDialogActivity err:" + e);
			finish();
		}

		// Also runs after the catch has called finish.
		setFinishOnTouchOutside(false);
	}
}
