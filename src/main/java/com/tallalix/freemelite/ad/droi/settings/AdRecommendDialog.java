/*
 * Shows a bottom sheet with a wheel of day counts plus one final text option, and applies the
 * choice when OK is pressed. The wheel listener copies the selected item text into mSelectText,
 * which onClick reads back. Choosing the final option turns the launcher close-ad switch off and
 * fires the callback's ok. Any day count is parsed back out of the item text into a number of
 * days. Every confirmation stores that day count and the current time in AppConfig, reports the
 * choice to statistics, and dismisses the sheet.
 */
package com.tallalix.freemelite.ad.droi.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tallalix.freemelite.ad.droi.AdsStatisticsUtils;
import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.freemelite.common.view.BottomView;

import java.util.ArrayList;

import app.logging.Logger;

public class AdRecommendDialog extends BottomView implements View.OnClickListener {
    private View mContainer;
    private Context mContext;
    /**
     * Stays empty until the wheel listener reports a selection; onClick compares and parses this
     * text.
     */
    private String mSelectText = "";
    private Callback mCallback;

    private int[] data = {1,3,5,7,9,14}; // day counts offered in the wheel
    /**
     * Holds one formatted entry per element of data, followed by the final option, in wheel order.
     */
    private ArrayList<String> numberlist = new ArrayList<>();

    public AdRecommendDialog(Context context,Callback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        initData();
        initView();
    }

    private void initData() {
        numberlist.clear();
        for (int i = 0; i < data.length; i++) {
            // Each day count is placed into the ad_recommend_day_text template, so the item text
            // carries the number that onClick later parses back out.
            numberlist.add(String.format(mContext.getResources().getString(R.string.ad_recommend_day_text),data[i]));
        }
        numberlist.add(mContext.getResources().getString(R.string.ad_recommend_last_text));
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContainer = inflater.inflate(R.layout.ad_recommend_dialog_layout, this, true);

        mContainer.findViewById(R.id.quit_ok).setOnClickListener(this);
        mContainer.findViewById(R.id.quit_cancel).setOnClickListener(this);

        WheelView wheelView = mContainer.findViewById(R.id.wheel_view);
        wheelView.setOffset(1);
        wheelView.setItems(numberlist);
        wheelView.setSeletion(0);

        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Logger.log("AdRecommendDialog", ">>>>>onSelected: selectedIndex = "+selectedIndex+">>>item = "+item);
                // Stores the displayed text, not the index, so onClick must recover the day count
                // by string parsing.
                mSelectText = item;
            }
        });

    }

    @Override
    public void dialogCancel() {
        getBottomDialog().dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.quit_ok) {
            // Stays 0 when the final option is chosen, and 0 is what gets stored in that case.
            int closeAdDays = 0;

            if (mSelectText.equals(mContext.getResources().getString(R.string.ad_recommend_last_text))) {
                AppConfig.setLauncherCloseAdSwitch(false);
            } else {
                Logger.log("AdRecommendDialog", "onClick: mSelectText == "+mSelectText.lastIndexOf(mContext.getResources().getString(R.string.ad_recommend_day)));
                // Takes everything before the last occurrence of the ad_recommend_day text, for
                // example the leading 7 of the seven-day entry; that prefix must be a plain
                // integer or Integer.valueOf throws.
                closeAdDays = Integer.valueOf(mSelectText.substring(0, mSelectText.lastIndexOf(mContext.getResources().getString(R.string.ad_recommend_day))));
            }

            AdsStatisticsUtils.onAdSwitch(mContext, "LauncherSwitchType",mSelectText);

            // Both the day count and the current time in milliseconds are written on every
            // confirmation, so the stored time marks when the choice was made.
            AppConfig.getInstance().putInt("launcher_close_ad_time", closeAdDays);
            AppConfig.getInstance().putLong("launcher_close_ad_current_time", System.currentTimeMillis());
            // ok is called only for the final option; confirming a day count calls neither
            // callback method.
            if (mCallback != null && mSelectText.equals(mContext.getResources().getString(R.string.ad_recommend_last_text))) {
                mCallback.ok();
            }

            dialogCancel();
        } else if (v.getId() == R.id.quit_cancel) {
            if (mCallback != null) {
                mCallback.cancle();
            }

            dialogCancel();
        }
    }

    public interface Callback {
        void ok();

        void cancle();
    }
}
