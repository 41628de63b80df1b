/*
 * Binds VideoRing items into video cards for a BaseQuickAdapter with load-more support. The layout
 * id passed to the superclass is 0 because onCreateDefViewHolder inflates VideoItemLayoutBinding
 * itself and sizes the views to itemWidth and itemHeight. Each bind loads pvurl into the cover
 * with Glide, writes nm as the title and shows or hides the vip badge.
 */
package com.tallalix.ringtone.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.remote.model.VideoRing
import com.tallalix.ringtone.databinding.VideoItemLayoutBinding
import com.tallalix.ringtone.utils.RingtVipUtils

class VideoLoadAdapter(private val tag:String, private val itemWidth: Int, private val itemHeight: Int) :
    BaseQuickAdapter<VideoRing, BaseViewHolder>(0),
    LoadMoreModule {
    interface VideoItemListener {}


    private var listener:VideoItemListener?=null
    var isShowNoNet = false

    fun setListener(listener: VideoItemListener) {
        this.listener = listener
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createItemViewHolder(parent)
    }

    /**
     * Sizes are set once per holder: the cover gets itemWidth by itemHeight and the title only
     * itemWidth, so it lines up with the cover.
     */
    fun createItemViewHolder(parent: ViewGroup):BaseViewHolder{

        val layout = VideoItemLayoutBinding.inflate(LayoutInflater.from(context),parent,false).root
        layout.findViewById<View>(R.id.video_bg).apply {
            val layoutParams = this.layoutParams
            layoutParams.height = itemHeight
            layoutParams.width = itemWidth
            this.layoutParams = layoutParams
        }
        layout.findViewById<View>(R.id.video_title).apply {
            val layoutParams = this.layoutParams
            layoutParams.width = itemWidth
            this.layoutParams = layoutParams
        }
        return createBaseViewHolder(layout)
    }

    /**
     * Gives the library a plain BaseLoadMoreModule tied to this adapter.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(adapter)
    }

    fun bindVideoItem(holder:BaseViewHolder, ring: VideoRing){
        var videImage =holder.getView<ImageView>(R.id.video_bg)
        var param = videImage.layoutParams
        videImage.layoutParams = param
        Glide.with(videImage).load(ring.pvurl).into(videImage)
        holder.setText(R.id.video_title,ring.nm)
        // The badge is visible only when RingtVipUtils.isLoggedInNewLauncher() returns true and
        // the adapter's tag is not DOWNLOAD_VIDEO_RECORD; if either condition fails, it is set to
        // GONE.
        holder.getView<View>(R.id.vip).visibility = if (RingtVipUtils.isLoggedInNewLauncher() && tag !="DOWNLOAD_VIDEO_RECORD" ){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    override fun convert(holder: BaseViewHolder, item: VideoRing) {
        bindVideoItem(holder,item)
    }

    /**
     * The item's isAd value is used as its view type, so ad and non-ad items both reach
     * onCreateDefViewHolder, which builds the same card for each.
     */
    override fun getDefItemViewType(position: Int): Int {
        return data[position].isAd
    }
}
