/*
 * Response holder that pairs a list of themes with a list of wallpapers under one error code,
 * shaped like the sample below. It adds only these three fields and their plain accessors to
 * BaseModel, and both lists stay null until set.
 */
package com.tallalix.freemelite.themeclub.model;

import java.util.List;

public class AuthorListModel extends BaseModel {

    /**
     * errorCode : 0
     * themes : []
     * wallPapers : []
     */

    private int errorCode;
    private List<ThemesBean> themes;
    private List<WallpaperBean> wallPapers;


    public int getErrorCode() {
        return errorCode;
    }

    public List<ThemesBean> getThemes() {
        return themes;
    }

    public List<WallpaperBean> getWallPapers() {
        return wallPapers;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setThemes(List<ThemesBean> themes) {
        this.themes = themes;
    }

    public void setWallPapers(List<WallpaperBean> wallPapers) {
        this.wallPapers = wallPapers;
    }
}
