/*
 * Bottom-sheet view that inflates its layout and optionally replaces the message text. It routes
 * its ok and cancel buttons to abstract hooks that the creator implements.
 */
package com.tallalix.commonxy.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tallalix.commonxy.R;

public abstract class XyDissAgreeBottomView extends BottomView{

    /**
     * Initialized after super(context) and before the constructor body, so the constructor can
     * already look up children. Because the layout is attached to this view, the returned view is
     * this view.
     */
    public View rootView = LayoutInflater.from(getContext())
            .inflate(R.layout.xy_dissagree_bottomview,this,true);

    public XyDissAgreeBottomView(Context context, String tips) {
        super(context);
        if (!TextUtils.isEmpty(tips)){
            ((TextView) rootView.findViewById(R.id.content))
                    .setText(tips);
        }
        bindClicks();
    }

    public abstract void onCancelClick();

    public abstract void onOkClick();

    public final void bindClicks(){
        rootView.findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkClick();
            }
        });
        rootView.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
    }

    @Override
    public void dialogCancel() {
        // Needs setBottomDialog to have been called first.
        getBottomDialog().dismissDialog();
    }

}
