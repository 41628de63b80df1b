/*
 * Pairs one theme with a list of themes that share its subject. Unlike the other holders, it
 * extends no base class and implements Serializable directly; both fields start null.
 */
package com.tallalix.freemelite.themeclub.model;

import java.io.Serializable;
import java.util.List;

public class ThemePackageListModel implements Serializable {
    private List<ThemesBean> sameSubjectThemes;
    private ThemesBean singleTheme;

    public List<ThemesBean> getSameSubjectThemes() {
        return sameSubjectThemes;
    }

    public ThemesBean getSingleTheme() {
        return singleTheme;
    }

    public void setSameSubjectThemes(List<ThemesBean> sameSubjectThemes) {
        this.sameSubjectThemes = sameSubjectThemes;
    }

    public void setSingleTheme(ThemesBean singleTheme) {
        this.singleTheme = singleTheme;
    }
}
