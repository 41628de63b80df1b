/*
 * Holds a wallpaper list response made of an integer error code and a list of WallpaperBean items,
 * exposed through plain getters and setters and printed together by toString.
 */
package com.tallalix.freemelite.themeclub.model;

import java.util.List;

public class WallpaperListModel extends BaseModel {

    private int errorCode;
    /**
     * Stays null until setWallPapers is called, and the getter hands back whatever reference was
     * stored.
     */
    private List<WallpaperBean> wallPapers;

    public int getErrorCode() {
        return errorCode;
    }

    public List<WallpaperBean> getWallPapers() {
        return wallPapers;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setWallPapers(List<WallpaperBean> wallPapers) {
        this.wallPapers = wallPapers;
    }

    @Override
    public String toString() {
        return "WallpaperListModel{" +
                "errorCode=" + errorCode +
                ", wallPapers=" + wallPapers +
                '}';
    }
}
