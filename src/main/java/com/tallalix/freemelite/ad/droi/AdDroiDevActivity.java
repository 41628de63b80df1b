/*
 * Builds a developer screen that lists the ad configuration held by DroiAdManager. setupViews,
 * called from onCreate after the content view is set, wires the back button, copies the map values
 * into a list, sorts that list and hands it to AdAdapter. AdAdapter binds each AdBean into a
 * recycled row through a ViewHolder.
 */
package com.tallalix.freemelite.ad.droi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tallalix.freemelite.R;
import com.tallalix.freemelite.common.preference.SettingBaseActivity;
import com.tallalix.freemelite.common.view.InfoItemLayout;
import com.tallalix.freemelite.common.view.Titlebar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ads.AdTitles;

/**
 * Lists every AdBean from DroiAdManager.getAdBeanMap() in ascending tallalix id order. Each row
 * shows the title, the type and the pid.
 */
public class AdDroiDevActivity extends SettingBaseActivity {

    private Titlebar mTitlebar;
    private ListView listView;

    /**
     * Requires setContentView to have run first, since every findViewById here looks in that
     * layout.
     */
    private void setupViews() {
        mTitlebar = (Titlebar) findViewById(R.id.titlebar);
        mTitlebar.setDividerVisible(true);

        mTitlebar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdDroiDevActivity.this.finish();
            }
        });

        listView = (ListView) findViewById(R.id.list);

        // The values are copied into a new list because a map's values collection is not a List
        // and cannot be sorted in place.
        List<AdBean> beanList = new ArrayList<>();

        beanList.addAll(DroiAdManager.getAdBeanMap().values());

        // Ascending tallalix id, matching the number shown in each row's title.
        Collections.sort(beanList, new Comparator<AdBean>() {
            @Override
            public int compare(AdBean lhs, AdBean rhs) {
                return lhs.getTallalixId() - rhs.getTallalixId();
            }
        });


        // With no beans, no adapter is set, so the list stays empty.
        if (beanList.size() > 0) {
            AdAdapter adapter = new AdAdapter(AdDroiDevActivity.this, beanList);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ad_droi_dev_activity);
        setupViews();
    }

    /**
     * Caches a row's three child views in its tag so that recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public TextView adTitle;
        public InfoItemLayout adType;
        public InfoItemLayout adPid;
    }

    public class AdAdapter extends BaseAdapter {
        private List<AdBean> mBeanList;
        private LayoutInflater mInflater;
        private Context mContext;

        public AdAdapter(Context context, List<AdBean> beanList) {
            mContext = context;
            mBeanList = beanList;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return mBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A null convertView means there is no row to reuse: inflate one, look up its children
            // once and store the holder as its tag; otherwise read the holder back from the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.ad_droi_info_item, null);
                viewHolder.adTitle = (TextView) convertView.findViewById(R.id.title);
                viewHolder.adType = (InfoItemLayout) convertView.findViewById(R.id.type);
                viewHolder.adPid = (InfoItemLayout) convertView.findViewById(R.id.pid);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final AdBean bean = mBeanList.get(position);

            // Example: a bean with tallalix id 2 shows its AdTitles title followed by (2).
            viewHolder.adTitle.setText(AdTitles.getTitle(mContext, bean.getTallalixId()) + " (" + bean.getTallalixId() + ")");
            // Beans built by the JSON overload of createBeanFromJson never get a type, so this
            // shows UnKnown for them.
            viewHolder.adType.setDescription(bean.getTypeDes(mContext));
            viewHolder.adPid.setDescription(bean.getPid());
            return convertView;
        }
    }
}
