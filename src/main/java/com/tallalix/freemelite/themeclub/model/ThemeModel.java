/*
 * Response holder with an error code, a list of subjects and a list of themes. The two lists are
 * independent, and nothing here ties a theme to an entry in subjects.
 */
package com.tallalix.freemelite.themeclub.model;

import java.util.List;

public class ThemeModel extends BaseModel {

    private int errorCode;
    private List<SubjectsBean> subjects;
    private List<ThemesBean> themes;

    public int getErrorCode() {
        return errorCode;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public List<ThemesBean> getThemes() {
        return themes;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setSubjects(List<SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    public void setThemes(List<ThemesBean> themes) {
        this.themes = themes;
    }
}
