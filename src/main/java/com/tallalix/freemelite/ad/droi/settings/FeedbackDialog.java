/*
 * Shows a bottom sheet of five radio-button feedback choices and reports each choice to analytics
 * as soon as it is checked. The radio group's listener maps the checked id to its button and sends
 * that button's label in an event map. The OK button only dismisses the sheet, so it sends nothing
 * itself.
 */
package com.tallalix.freemelite.ad.droi.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.common.analytics.AnalyticsDelegate;
import com.tallalix.freemelite.common.view.BottomView;

import java.util.HashMap;
import java.util.Map;

public class FeedbackDialog extends BottomView implements View.OnClickListener {
    private View mContainer;
    private Context mContext;

    /**
     * Holds the five buttons below; its check-change listener is the only place events are sent.
     */
    private RadioGroup radioButton_group;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    private RadioButton radioButton5;

    public FeedbackDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContainer = inflater.inflate(R.layout.ad_feedback_dialog_layout, this, true);

        mContainer.findViewById(R.id.quit_ok).setOnClickListener(this);
        // Called on the view itself rather than on mContainer; this works because the layout was
        // inflated into this view with attach set to true.
        radioButton1 = (RadioButton) findViewById(R.id.check_1);
        radioButton2 = (RadioButton) findViewById(R.id.check_2);
        radioButton3 = (RadioButton) findViewById(R.id.check_3);
        radioButton4 = (RadioButton) findViewById(R.id.check_4);
        radioButton5 = (RadioButton) findViewById(R.id.check_5);
        radioButton_group = (RadioGroup)findViewById(R.id.radioButton_group);

        // Fires on every change of checked button, so a user who switches answers before pressing
        // OK sends one event per change.
        radioButton_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // An id matching none of the five buttons sends no event; a cleared RadioGroup
                // reports -1 and falls through all branches.
                if (id == R.id.check_1) {
                    Map<String,String> map = new HashMap<>();
                    // The value is the prefix Ad_Feedback_ followed by the button's displayed
                    // label, so the label text decides what analytics receives.
                    map.put("NewsPageNativeAdsType","Ad_Feedback_"+radioButton1.getText());
                    AnalyticsDelegate.onLauncherFeedbackEvent(mContext,map);
                } else if (id == R.id.check_2) {
                    Map<String,String> map = new HashMap<>();
                    map.put("NewsPageNativeAdsType","Ad_Feedback_"+radioButton2.getText());
                    AnalyticsDelegate.onLauncherFeedbackEvent(mContext,map);
                } else if (id == R.id.check_3) {
                    Map<String,String> map = new HashMap<>();
                    map.put("NewsPageNativeAdsType","Ad_Feedback_"+radioButton3.getText());
                    AnalyticsDelegate.onLauncherFeedbackEvent(mContext,map);
                } else if (id == R.id.check_4) {
                    Map<String,String> map = new HashMap<>();
                    map.put("NewsPageNativeAdsType","Ad_Feedback_"+radioButton4.getText());
                    AnalyticsDelegate.onLauncherFeedbackEvent(mContext,map);
                } else if (id == R.id.check_5) {
                    Map<String,String> map = new HashMap<>();
                    map.put("NewsPageNativeAdsType","Ad_Feedback_"+radioButton5.getText());
                    AnalyticsDelegate.onLauncherFeedbackEvent(mContext,map);
                }
            }
        });
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().dismiss();
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent here; the feedback was already reported when the button was checked.
        if (v.getId() == R.id.quit_ok) {
            dialogCancel();
        }
    }
}
