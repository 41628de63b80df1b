/*
 * Response holder for a single list of ThemesBean items plus an error code; the list stays null
 * until set.
 */
package com.tallalix.freemelite.themeclub.model;

import java.util.List;

public class ThemeListModel extends BaseModel {

    private int errorCode;
    private List<ThemesBean> themes;

    public int getErrorCode() {
        return errorCode;
    }

    public List<ThemesBean> getThemes() {
        return themes;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setThemes(List<ThemesBean> themes) {
        this.themes = themes;
    }

    @Override
    public String toString() {
        // The printed label reads ThemeRecommendModel, so log lines from this class carry that
        // name rather than ThemeListModel.
        return "ThemeRecommendModel{" +
                "errorCode=" + errorCode +
                ", themes=" + themes +
                '}';
    }
}
