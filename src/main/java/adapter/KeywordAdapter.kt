package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.ringtone.R

/**
 * Keyword chips (search history, hot words); a click reports the position and the word.
 */
class KeywordAdapter(private val onClick: (Int, String) -> Unit) :
    ListAdapter<String, KeywordAdapter.Holder>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }) {

    class Holder(val word: TextView) : RecyclerView.ViewHolder(word)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.keyword_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val word = getItem(position)
        holder.word.text = word
        holder.word.setOnClickListener { onClick(holder.bindingAdapterPosition, word) }
    }
}
