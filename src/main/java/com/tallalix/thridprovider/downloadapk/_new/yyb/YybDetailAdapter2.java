/*
 * Serves a ViewPager2 with one fragment per ItemBean, and keeps a parallel list of integer ids so
 * pages keep their identity when an item is removed. submitList installs the data, numbers the ids
 * from 0, collects package names for the closing page, refreshes the pager and then reports the
 * index of the chosen item through the callback. createFragment picks the page type. A LastItem
 * entry gets a page built from the source type and the package list. Every other entry gets a page
 * carrying the bean itself. removeItem deletes the first bean with a matching package name
 * together with the id at the same position.
 */
package com.tallalix.thridprovider.downloadapk._new.yyb;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.yyb.bean.LastItem;
import com.tallalix.thridprovider.util.RecommendLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class YybDetailAdapter2 extends FragmentStateAdapter {
    /**
     * Holds the caller's list itself once submitList has run, so removals here and changes made by
     * the caller affect each other.
     */
    private List<ItemBean> mData = new ArrayList<>();

    /**
     * Must stay the same length as mData and in the same order, because getItemId reads it by
     * position.
     */
    private List<Integer> mItemIdList = new ArrayList<>();

    private int mSourceType;

    private int id = 0;

    // 传给最后一页的包名列表
    private ArrayList<String> mItemPkgList = new ArrayList<>();


    public YybDetailAdapter2(@NonNull FragmentManager fragmentManager,
                          Lifecycle lifecycle)
    {
        super(fragmentManager, lifecycle);
    }

    /**
     * Tries three matches in turn for each entry: equals, then equal toString output, then equal
     * title and package name. Any exception from the third test, such as a null title, is ignored
     * and the loop goes on. Returns 0 when nothing matches, including for an empty list.
     */
    private int getIndexCurrentItem(List<ItemBean> data, ItemBean current){
        for (int i = 0 ; i < data.size() ; i++){
            ItemBean bean = data.get(i);
            if (bean.equals(current)){
                return i;
            }

            if (bean.toString().equals(current.toString())) {
                return i;
            }

            try {
                if (bean.getTitle().equals(current.getTitle()) && bean.getPackageName().equals(current.getPackageName())) {
                    return i;
                }
            } catch (Exception e){}
        }
        return 0;
    }

    @Override
    public boolean containsItem(long itemId) {
        // An id counts as present only while it is still in mItemIdList.
        return mItemIdList.contains((int) itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position must be below getItemCount. The pager asks only for positions in that range.
        ItemBean itemBean = mData.get(position);
        Fragment fragment;
        // 最后 加载跳转View
        if (itemBean instanceof LastItem) {
            fragment = new RecommendDialogLastItemFragment();
            Bundle args = new Bundle();
            args.putInt("sourceType", mSourceType);
            // Receives every package name appended by submitList, including the LastItem's own
            // placeholder package name.
            args.putStringArrayList("pkg_list", mItemPkgList);
            fragment.setArguments(args);
            return fragment;
        }

        // 常规条目
        fragment = new RecommendDialogItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("current_item", itemBean);
        fragment.setArguments(args);

        return fragment;
    }

    public void destroy() {
        mItemIdList.clear();
        mData.clear();
        mItemPkgList.clear();
    }

    public List<ItemBean> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // After a removal the remaining ids keep their values, for example [0,1,2] becomes [0,2],
        // so position 1 now reports id 2 and its existing fragment can be kept.
        return mItemIdList.get(position);
    }

    public void removeItem(ItemBean item) {
        Iterator<ItemBean> iterator = mData.iterator();
        // Ends as the index of the removed bean, or as mData's size when no package name matched.
        int removeIndex = 0;
        while (iterator.hasNext()) {
            if (iterator.next().getPackageName().equals(item.getPackageName())) {
                iterator.remove();
                break;
            }
            removeIndex++;
        }

        RecommendLog.logInfo("YybDetailAdapter2", "removeItem: " + removeIndex + ", mData=" + mData);
        try {
            // When nothing matched, removeIndex equals the list size, so get throws and the catch
            // logs the failure without refreshing. The value is boxed as an Integer so that the
            // next call runs remove(Object) and deletes by value, not by index.
            Integer remove = mItemIdList.get(removeIndex);
            mItemIdList.remove(remove);
            notifyDataSetChanged();
        } catch (Exception e) {
            RecommendLog.logError("YybDetailAdapter2", "removeItem -->" + item, e);
        }
    }

    public interface ViewPagerSelectCallback{
        void setCurrentItem(int index);
    }

    public void submitList(List<ItemBean> data, ItemBean current, int sourceType,ViewPagerSelectCallback callback) {
        mSourceType = sourceType;
        mData = data;
        id = 0;
        int index = getIndexCurrentItem(data, current);
        // The ids restart at 0 for each new list, so containsItem no longer recognises ids that
        // are absent from the new set.
        mItemIdList.clear();
        for (ItemBean itemBean : data) {
            mItemIdList.add(id++);
            mItemPkgList.add(itemBean.getPackageName());
        }

        RecommendLog.logInfo("YybDetailAdapter2", "submitList: " + mData+", index="+index);
        notifyDataSetChanged();

        // Runs after notifyDataSetChanged so the pager already has the new items when it is asked
        // to move. The callback must not be null.
        callback.setCurrentItem(index);
    }
}
