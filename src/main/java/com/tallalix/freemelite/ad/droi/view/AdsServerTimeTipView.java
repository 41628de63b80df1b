/*
 * A bottom-sheet tip that offers two buttons. Continue only closes the tip; extend opens the
 * system date-and-time settings screen and then closes it. Both paths end in dialogCancel, which
 * calls superCancel on the dialog returned by getBottomDialog().
 */
package com.tallalix.freemelite.ad.droi.view;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.common.view.BottomView;

public class AdsServerTimeTipView extends BottomView {

    private Context mContext;

    private View mContainer;

    public AdsServerTimeTipView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mContainer = inflater.inflate(R.layout.ads_server_time_tip_layout, this, true);
        TextView continueBtn = mContainer.findViewById(R.id.continue_btn);
        TextView extendBtn = mContainer.findViewById(R.id.extend_btn);

        continueBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCancel();
            }
        });

        extendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings screen is started from the constructor's context, and the tip
                // closes right away without waiting for the user to return.
                Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                mContext.startActivity(intent);
                dialogCancel();
            }
        });

    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
