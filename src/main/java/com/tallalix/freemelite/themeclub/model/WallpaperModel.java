/*
 * Holds a recommendation response made of an integer error code, a list of recommended
 * WallpaperBean items and a list of recommended SubjectsBean items, each reachable through a plain
 * getter and setter. toString prints all three fields in one line.
 */
package com.tallalix.freemelite.themeclub.model;

import java.util.List;

public class WallpaperModel extends BaseModel {

    private int errorCode;
    /**
     * Both recommendation lists default to null until their setters run, so a reader must allow
     * for null as well as for an empty list.
     */
    private List<WallpaperBean> recommendWallPapers;
    private List<SubjectsBean> recommendSubjects;

    public int getErrorCode() {
        return errorCode;
    }

    public List<SubjectsBean> getRecommendSubjects() {
        return recommendSubjects;
    }

    public List<WallpaperBean> getRecommendWallPapers() {
        return recommendWallPapers;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setRecommendSubjects(List<SubjectsBean> recommendSubjects) {
        this.recommendSubjects = recommendSubjects;
    }

    public void setRecommendWallPapers(List<WallpaperBean> recommendWallPapers) {
        this.recommendWallPapers = recommendWallPapers;
    }

    /**
     * The lists are printed through their own toString, so the element text comes from
     * WallpaperBean and SubjectsBean.
     */
    @Override
    public String toString() {
        return "WallpaperModel{" +
                "errorCode=" + errorCode +
                ", recommendWallPapers=" + recommendWallPapers +
                ", recommendSubjects=" + recommendSubjects +
                '}';
    }
}
