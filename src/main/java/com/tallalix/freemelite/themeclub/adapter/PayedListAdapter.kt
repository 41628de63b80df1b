/*
 * Binds each paid-order row from a ThemeDetailBean and its orderInfo: preview image, name, order
 * id, pay time, payment method and price. Load-more paging comes from LoadMoreModule. Taps on the
 * copy area reach the adapter's child-click listener.
 */
package com.tallalix.freemelite.themeclub.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.model.PayedThemeRequest
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils

class PayedListAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<ThemeDetailBean, BaseViewHolder>(layoutRes),
    LoadMoreModule {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registered before super because the holder's click wiring is set up while super creates
        // it. The child-click ids are kept in a set, so calling this for every new holder still
        // adds the id only once.
        addChildClickViewIds(R.id.copy_container)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: ThemeDetailBean) {
        Glide.with(context)
            .load(item.imageUrl())
            .placeholder(R.drawable.default_image_bg)
            .into(holder.getView<ImageView>(R.id.theme_preview))
        holder.getView<TextView>(R.id.source_name).text = item.name()
        holder.getView<TextView>(R.id.order_id).text = item.orderInfo?.orderId
        holder.getView<TextView>(R.id.time).text =
            context.getString(R.string.theme_order_time_text) + item.orderInfo?.payTime
        // The Alipay text is the fallback. It is shown for any payType, or a null orderInfo, that
        // matches neither the WeChat type nor the exchange type.
        var payType : String = context.getString(R.string.theme_order_alipay_text)
        if(item.orderInfo?.payType == PayedThemeRequest.wxPayType()){
            payType = context.getString(R.string.theme_order_wechat_text)
        }else if(item.orderInfo?.payType == PayedThemeRequest.exchangePayType()){
            payType = context.getString(R.string.theme_exchange_text)
        }
        holder.getView<TextView>(R.id.pay_way).text =
            context.getString(R.string.theme_order_type_text) + payType
        val textFormat = context.getString(R.string.theme_order_price_text)
        var price = context.resources.getString(R.string.theme_price_type_text)
        // A missing orderInfo or price becomes 0f, so the price line is still filled. The
        // two-decimal text is inserted into the price template, and the result is then prefixed
        // with the price label.
        price = String.format(price, ThemeTagUtils.formatTwoDecimals(item.orderInfo?.price?.toFloat() ?: 0f))
        holder.getView<TextView>(R.id.pay_price).text =
            textFormat + price
    }


}
