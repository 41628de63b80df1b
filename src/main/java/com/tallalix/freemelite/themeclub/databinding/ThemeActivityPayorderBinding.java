/*
 * Gives typed access to the theme_activity_payorder layout beneath a RelativeLayout root. The
 * layout has two parallel groups of five views, prefixed ali and wx, plus a price area, a go-pay
 * text view, three text views for goods and price, and a nested toolbar binding. Both inflate
 * overloads funnel into bind, which looks up sixteen ids in a fixed order and wraps the toolbar in
 * TitleBarLayoutBinding. bind throws a NullPointerException naming the first id it cannot find. A
 * successful bind sets every final field.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ThemeActivityPayorderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound from R.id.ali_cb. The field name differs from the id, so look up ali_cb when editing
     * the layout.
     */
    @NonNull
    public final ImageView aliCheckbox;

    @NonNull
    public final ImageView aliLogo;

    @NonNull
    public final TextView aliName;

    @NonNull
    public final TextView aliNoUseReason;

    /**
     * A RelativeLayout at R.id.ali_pay. It has the same id suffix as wxPay, and the two groups are
     * looked up separately.
     */
    @NonNull
    public final RelativeLayout aliPay;

    @NonNull
    public final TextView goPay;

    /**
     * Bound from R.id.ll_price; the ll_ prefix is dropped and the word order changed in the field
     * name.
     */
    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TitleBarLayoutBinding toolbar;

    /**
     * goodsName, payPrice and payPriceTag come from tv_goods_name, tv_pay_price and
     * tv_pay_price_tag, with the tv_ prefix dropped.
     */
    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView payPrice;

    @NonNull
    public final TextView payPriceTag;

    /**
     * Bound from R.id.wx_cb, mirroring aliCheckbox for the wx group.
     */
    @NonNull
    public final ImageView wxCheckbox;

    @NonNull
    public final ImageView wxLogo;

    @NonNull
    public final TextView wxName;

    @NonNull
    public final TextView wxNoUseReason;

    @NonNull
    public final RelativeLayout wxPay;

    /**
     * Parameter order must match the order bind passes its arguments. Most parameters share the
     * TextView or ImageView type, so swapping two of the same type would still compile but put
     * views in the wrong fields.
     */
    public ThemeActivityPayorderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aliCheckbox,
            @NonNull ImageView aliLogo, @NonNull TextView aliName, @NonNull TextView aliNoUseReason,
            @NonNull RelativeLayout aliPay, @NonNull TextView goPay, @NonNull LinearLayout priceLayout,
            @NonNull TitleBarLayoutBinding toolbar, @NonNull TextView goodsName, @NonNull TextView payPrice,
            @NonNull TextView payPriceTag, @NonNull ImageView wxCheckbox, @NonNull ImageView wxLogo,
            @NonNull TextView wxName, @NonNull TextView wxNoUseReason, @NonNull RelativeLayout wxPay) {
        this.rootView = rootView;
        this.aliCheckbox = aliCheckbox;
        this.aliLogo = aliLogo;
        this.aliName = aliName;
        this.aliNoUseReason = aliNoUseReason;
        this.aliPay = aliPay;
        this.goPay = goPay;
        this.priceLayout = priceLayout;
        this.toolbar = toolbar;
        this.goodsName = goodsName;
        this.payPrice = payPrice;
        this.payPriceTag = payPriceTag;
        this.wxCheckbox = wxCheckbox;
        this.wxLogo = wxLogo;
        this.wxName = wxName;
        this.wxNoUseReason = wxNoUseReason;
        this.wxPay = wxPay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeActivityPayorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller receives a detached root with no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeActivityPayorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns this layout's RelativeLayout root, not
        // parent. parent still supplies layout params, and the addView below attaches only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.theme_activity_payorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeActivityPayorderBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id so the error can name it.
        int id;
        // Sixteen lookups run from ali_cb through wx_pay in the order of the fields. When several
        // views are missing, the message names only the first; for example, missing both ali_logo
        // and wx_logo reports ali_logo.
        missingId: {
            id = R.id.ali_cb;
            ImageView aliCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (aliCheckbox == null) {
                break missingId;
            }

            id = R.id.ali_logo;
            ImageView aliLogo = ViewBindings.findChildViewById(rootView, id);
            if (aliLogo == null) {
                break missingId;
            }

            id = R.id.ali_name;
            TextView aliName = ViewBindings.findChildViewById(rootView, id);
            if (aliName == null) {
                break missingId;
            }

            id = R.id.ali_no_use_reason;
            TextView aliNoUseReason = ViewBindings.findChildViewById(rootView, id);
            if (aliNoUseReason == null) {
                break missingId;
            }

            id = R.id.ali_pay;
            RelativeLayout aliPay = ViewBindings.findChildViewById(rootView, id);
            if (aliPay == null) {
                break missingId;
            }

            id = R.id.go_pay;
            TextView goPay = ViewBindings.findChildViewById(rootView, id);
            if (goPay == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is taken as a plain View; its typed children are reached through the
            // nested binding built right after the null check.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs in the middle of the lookups. An exception from the nested bind escapes before
            // the tv_ and wx ids are checked and skips the message below.
            TitleBarLayoutBinding binding_toolbar = TitleBarLayoutBinding.bind(toolbar);

            id = R.id.tv_goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            TextView payPrice = ViewBindings.findChildViewById(rootView, id);
            if (payPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_price_tag;
            TextView payPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (payPriceTag == null) {
                break missingId;
            }

            id = R.id.wx_cb;
            ImageView wxCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (wxCheckbox == null) {
                break missingId;
            }

            id = R.id.wx_logo;
            ImageView wxLogo = ViewBindings.findChildViewById(rootView, id);
            if (wxLogo == null) {
                break missingId;
            }

            id = R.id.wx_name;
            TextView wxName = ViewBindings.findChildViewById(rootView, id);
            if (wxName == null) {
                break missingId;
            }

            id = R.id.wx_no_use_reason;
            TextView wxNoUseReason = ViewBindings.findChildViewById(rootView, id);
            if (wxNoUseReason == null) {
                break missingId;
            }

            id = R.id.wx_pay;
            RelativeLayout wxPay = ViewBindings.findChildViewById(rootView, id);
            if (wxPay == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws a ClassCastException. The
            // seventeen arguments must follow the constructor's parameter order exactly.
            return new ThemeActivityPayorderBinding((RelativeLayout) rootView, aliCheckbox, aliLogo,
                    aliName, aliNoUseReason, aliPay, goPay, priceLayout, binding_toolbar, goodsName,
                    payPrice, payPriceTag, wxCheckbox, wxLogo, wxName, wxNoUseReason, wxPay);
        }
        // Converts id into its resource name, such as one ending in id/wx_pay, to name the missing
        // view in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
