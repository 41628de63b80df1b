/*
 * A two-button confirmation dialog. The constructor stores the message and listener, onCreate
 * inflates the layout and calls setupViews to find the views and apply texts, and clicks reach the
 * listener with a positive or negative flag. Title, submit and cancel labels replace the layout's
 * defaults only when non-empty. They must be set before onCreate runs, because setupViews reads
 * them only once.
 */
package com.tallalix.freemelite.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class CommonDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public TextView submitView;
    public TextView cancelView;
    public TextView titleView;
    public TextView contentView;
    public String message;
    public String titleText;
    public String submitText;
    public String cancelText;
    public OnDialogButtonListener listener;

    public interface OnDialogButtonListener {
        void onButtonClick(Dialog dialog, boolean isPositiveButton);
    }

    public CommonDialog(Context context, int theme, String message, OnDialogButtonListener listener) {
        super(context, theme);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    public final void setupViews() {
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.title);
        submitView = findViewById(R.id.submit);
        submitView.setOnClickListener(this);
        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);

        contentView.setText(message);

        if (!TextUtils.isEmpty(submitText)) {
            submitView.setText(submitText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
    }

    public CommonDialog setTitleText(String title) {
        this.titleText = title;
        return this;
    }

    /**
     * Cancel reports false and then dismisses. Submit reports true but leaves the dialog open, so
     * the listener has to dismiss it if it should close.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.cancel == id) {
            if (listener != null) {
                listener.onButtonClick(this, false);
            }
            dismiss();
        } else if (R.id.submit == id) {
            if (listener != null) {
                listener.onButtonClick(this, true);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Touches outside the window do not close the dialog, so the buttons are the intended way
        // out.
        setCanceledOnTouchOutside(false);
        setupViews();
    }


}
