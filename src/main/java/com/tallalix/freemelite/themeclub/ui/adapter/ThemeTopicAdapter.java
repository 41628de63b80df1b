/*
 * Lists subject topics in a RecyclerView, each showing its name and small image, followed by a
 * final synthetic entry for other topics. setSubjects rebuilds the list from beans whose
 * recommended strategy is 1 and then appends that extra entry, so the last position is never an
 * input subject. onBindViewHolder loads each subject image and, at the last position, replaces it
 * with a fixed icon. Each holder hands its binding an AuthorDetailTabListener and the bound
 * subject; the adapter itself sets no click listener on any view.
 */
package com.tallalix.freemelite.themeclub.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.model.SubjectsBean;

import java.util.ArrayList;
import java.util.List;

import util.ActivityStateUtil;

import databinding.ThemeTopicItemBinding;

import listener.AuthorDetailTabListener;

public class ThemeTopicAdapter extends RecyclerView.Adapter<ThemeTopicAdapter.ThemeTopicViewHolder> {
    public LayoutInflater mLayoutInflater;
    /**
     * Holds only the filtered subjects plus the appended entry, and is rebuilt by each setSubjects
     * call.
     */
    public List<SubjectsBean> subjects = new ArrayList<>();
    public Context context;

    public ThemeTopicAdapter(Context context) {
        this.context = context;
    }

    public class ThemeTopicViewHolder extends RecyclerView.ViewHolder {
        public final ThemeTopicItemBinding binding;

        public ThemeTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is set once when the holder is created, not on each bind, while the
            // subject is set on the binding in onBindViewHolder.
            bindClickListener();
        }

        public final void bindClickListener() {
            binding.setClickListener(new AuthorDetailTabListener());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeTopicViewHolder holder, int position) {
        if (ActivityStateUtil.isDestroyed(context)) {
            return;
        }
        if (subjects != null) {
            holder.binding.topicTitle.setText(subjects.get(position).getSubjectNameZh());
            holder.binding.setSubject(subjects.get(position));
            // This load runs for every row, the last one included.
            Glide.with(holder.binding.topicImage.getContext())
                    .load(subjects.get(position).getSmallImage())
                    .placeholder(R.mipmap.theme_club_theme_subject_default)
                    .fitCenter()
                    .into(holder.binding.topicImage);
            // The last entry is the "other topics" item and shows a fixed icon
            if (position == subjects.size() - 1) {
                // A second request into the same ImageView replaces the first, so the last row
                // shows the bundled icon; the appended bean has no small image set.
                Glide.with(holder.binding.topicImage.getContext())
                        .load(R.mipmap.theme_club_theme_other_topic_icon)
                        .placeholder(R.mipmap.theme_club_theme_subject_default)
                        .fitCenter()
                        .into(holder.binding.topicImage);
            }
        }
    }

    @NonNull
    @Override
    public ThemeTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = mLayoutInflater.inflate(R.layout.themeclub_theme_topic_item, parent, false);
        return new ThemeTopicViewHolder(itemView);
    }

    public void setSubjects(List<SubjectsBean> subjects) {
        // Clearing first makes each call replace the current topics instead of adding to them.
        this.subjects.clear();
        // Keeps only beans with recommended strategy 1, in input order. subjects must not be null,
        // or the loop throws.
        for (SubjectsBean subjectsBean : subjects) {
            int recommendedStrategy = subjectsBean.getRecommendedStrategy();
            if (recommendedStrategy == 1) {
                this.subjects.add(subjectsBean);
            }
        }
        // Appended after filtering, so even an empty input yields one item. Its id is
        // Integer.MAX_VALUE and its name is a localized string.
        SubjectsBean otherSubjectsBean = new SubjectsBean();
        otherSubjectsBean.setSubjectId(Integer.MAX_VALUE);
        otherSubjectsBean.setSubjectNameZh(context.getString(R.string.theme_club_other_theme_topic_text));
        this.subjects.add(otherSubjectsBean);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }
}
