/*
 * Shows a list of ThemeTag names in a RecyclerView and reports clicks to an ItemClickListener.
 * submitList replaces the tags and the stored selectedPosition, then redraws everything.
 * onBindViewHolder picks each tag's tc, zh or en name from the device locale. It also attaches a
 * click handler that passes the displayed text, the tag id and selectedPosition to the listener.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.data.model.ThemeTag
import com.tallalix.freemelite.themeclub.databinding.TagItemLayoutBinding
import app.logging.Logger

class TagViewAdapter constructor(context: Context, itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<TagViewAdapter.ViewHolder>() {
    val context: Context
    val tags: MutableList<ThemeTag> = ArrayList()
    val clickListener: ItemClickListener
    /**
     * Starts at 0 and changes only through submitList. The click handler reads it at click time,
     * not at bind time.
     */
    var selectedPosition: Int

    interface ItemClickListener {
        fun onTagClicked(tagName: String, tagId: Int, position: Int)
    }

    /**
     * Always a full redraw. There is no diffing, so every visible row is rebound.
     */
    fun submitList(tagList: List<ThemeTag>, selectedPosition: Int) {
        this.tags.clear()
        this.tags.addAll(tagList)
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * Keeps the view binding so that binds reach the text view without a lookup.
     */
    inner class ViewHolder constructor(viewBinding: TagItemLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.getRoot()) {
        val binding: TagItemLayoutBinding

        init {
            this.binding = viewBinding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TagItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The locale is read again on every bind, so rebinding after a configuration change shows the
     * new language.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tagStr = tags.get(position)
        val binding: TagItemLayoutBinding = holder.binding
        // Only the language code "zh" is matched: a zh locale whose tag holds TW or HK shows the tc
        // name, any other zh the zh name, and every other language shows the English name.
        val locale = context.getResources().getConfiguration().locale
        val lang = locale.language
        Logger.debug("TagViewAdapter", "convert language:" + lang)
        if (TextUtils.equals(lang, "zh")) {
            val languageTag = locale.toLanguageTag()
            binding.text.text = if (languageTag.contains("TW") || languageTag.contains("HK")) tagStr.tc else tagStr.zh
        } else {
            binding.text.text = tagStr.en
        }
        // A new listener replaces the old one on each bind. tagStr is captured from this bind, so
        // a recycled row reports the tag it currently shows.
        binding.getRoot().setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                clickListener.onTagClicked(binding.text.getText().toString(), tagStr.id, selectedPosition)
            }
        })
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    /**
     * Runs after the tags initializer and sets the remaining properties from the constructor
     * arguments.
     */
    init {
        this.context = context
        selectedPosition = 0
        this.clickListener = itemClickListener
    }
}
