/*
 * Shows a bottom dialog with continue and cancel buttons and reports the user's choice to a
 * Callback2 listener. Each button dismisses the dialog through dialogCancel and then calls
 * onConfirm or cancel.
 */
package com.tallalix.ringtone.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tallalix.commonxy.dialog.BottomView;
import com.tallalix.ringtone.databinding.NowifiNotifyDialogLayoutBinding;

public class WifiTipsBottomView extends BottomView implements View.OnClickListener
{
	public Callback2 listener;
	public NowifiNotifyDialogLayoutBinding binding;

	public WifiTipsBottomView(Context context, Callback2 listener) {
		super(context);
		this.listener = listener;
		this.binding = NowifiNotifyDialogLayoutBinding.inflate(LayoutInflater.from(context), this, true);
		this.binding.continueDown.setOnClickListener(this);
		this.binding.cancelBtn.setOnClickListener(this);
	}

	@Override
	public void dialogCancel() {
		binding = null;
		getBottomDialog().dismiss();
	}

	@Override
	public void onClick(View v) {
		// The button ids are read before dialogCancel clears binding.
		if (v.getId() == binding.continueDown.getId()) {
			dialogCancel();
			listener.onConfirm();
		}
		else if (v.getId() == binding.cancelBtn.getId()) {
			dialogCancel();
			listener.cancel();
		}
	}

	public interface Callback2{
		void onConfirm();
		void cancel();
	}
}
