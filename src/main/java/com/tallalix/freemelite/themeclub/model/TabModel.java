package com.tallalix.freemelite.themeclub.model;

/**
 * Holds one tab's name, icon and tag, where the icon and tag are plain ints. The empty constructor
 * leaves the name null and both ints at 0, while the three-argument constructor sets all three
 * fields at once.
 */
public class TabModel extends BaseModel {
    private String mTabName;
    private int mTabIcon;
    private int mTabTag;

    public TabModel() {
    }

    public TabModel(String tabName, int tabIcon, int tabTag) {
        mTabName = tabName;
        mTabIcon = tabIcon;
        mTabTag = tabTag;
    }

    public int getTabIcon() {
        return mTabIcon;
    }

    public String getTabName() {
        return mTabName;
    }

    public int getTabTag() {
        return mTabTag;
    }

    public void setTabIcon(int tabIcon) {
        mTabIcon = tabIcon;
    }

    public void setTabName(String tabName) {
        mTabName = tabName;
    }

    public void setTabTag(int tabTag) {
        mTabTag = tabTag;
    }
}
