package com.tallalix.freemelite.ad.droi;

import android.content.Context;
import android.text.TextUtils;

import com.tallalix.freemelite.R;

import org.json.JSONObject;

public class AdBean {

    public static final String KEY_TALLALIX_ID = "freemeid";
    public static final String KEY_ID = "pid";
    public static final String KEY_DESC = "desc";

    public static final int TYPE_NATIVE = 1;
    public static final int TYPE_LIST = 2;

    private int mTallalixId;
    private int mType;
    private String mPid;
    private String mDesc;

    public int getTallalixId() {
        return mTallalixId;
    }

    public void setTallalixId(int tallalixId) {
        mTallalixId = tallalixId;
    }

    public String getPid() {
        return mPid;
    }

    public void setPid(String pid) {
        mPid = pid;
    }

    /**
     * Any type other than TYPE_NATIVE or TYPE_LIST, including the unset default 0, yields
     * "UnKnown".
     */
    public String getTypeDes(Context context) {
        String ret = "UnKnown";
        switch (mType) {
            case TYPE_NATIVE:
                ret = context.getString(R.string.ad_droi_type_native);
                break;

            case TYPE_LIST:
                ret = context.getString(R.string.ad_droi_type_list);
                break;
        }

        return ret;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Sets the type, but unlike the JSON overload it does not check tallalixId or pid.
     */
    public static AdBean createBeanFromJson(int tallalixId, String pid, int type) {
        AdBean adBean = new AdBean();
        adBean.setTallalixId(tallalixId);
        adBean.setPid(pid);
        adBean.setType(type);
        return adBean;
    }

    /**
     * Returns null if a key is missing or has the wrong type, tallalixId is not positive, or pid is
     * empty. The type is not read, so getTypeDes on the result gives "UnKnown".
     */
    public static AdBean createBeanFromJson(JSONObject jsonObject) {
        try {
            int tallalixId = jsonObject.getInt(KEY_TALLALIX_ID);
            String pid = jsonObject.getString(KEY_ID);
            if (tallalixId > 0 && !TextUtils.isEmpty(pid)) {
                AdBean bean = new AdBean();
                bean.setTallalixId(tallalixId);
                bean.setPid(pid);
                return bean;
            }
        } catch (Exception e) {
            //don't crash
        }
        return null;
    }
}
