/*
 * A bottom-sheet view that shows a loading message: the constructor stores the given title,
 * inflates a layout into itself and puts the title in its text view. Cancelling hands off to
 * superCancel on the dialog returned by the inherited getBottomDialog().
 */
package com.tallalix.freemelite.ad.droi.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.common.view.BottomView;

public class AdLoadingViewDialog extends BottomView {

    private View mContainer;

    private Context mContext;

    private String mTitle;

    public AdLoadingViewDialog(@NonNull Context context, String title) {
        super(context);

        mContext = context;
        mTitle = title;
        initView();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a root and attachToRoot set to true, inflate returns the root, so mContainer is
        // this view itself.
        mContainer = inflater.inflate(R.layout.view_ad_loading_layout, this, true);
        TextView title = mContainer.findViewById(R.id.loading_title);
        title.setText(mTitle);
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
