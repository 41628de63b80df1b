package com.tallalix.freemelite.themeclub.model;

import java.io.Serializable;

/**
 * Serializable record of one subject: its numeric id, Chinese and English names, a
 * recommendedStrategy int, and two image strings, small and big. Each field has a plain getter and
 * setter with no checks, so null or empty values pass through unchanged; the sample above shows
 * both image strings empty. ThemesBean keeps a single instance as subjectsBean, and ThemeModel
 * keeps a list of them.
 */
public class SubjectsBean implements Serializable{
    /**
     * subjectNameZh : 测试数据0
     * recommendedStrategy : 0
     * subjectNameEn : test0
     * subjectId : 2
     * smallImage :
     * bigImage :
     */

    private String subjectNameZh;
    private int recommendedStrategy;
    private String subjectNameEn;
    private int subjectId;
    private String smallImage;
    private String bigImage;

    public String getBigImage() {
        return bigImage;
    }

    public int getRecommendedStrategy() {
        return recommendedStrategy;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectNameEn() {
        return subjectNameEn;
    }

    public String getSubjectNameZh() {
        return subjectNameZh;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public void setRecommendedStrategy(int recommendedStrategy) {
        this.recommendedStrategy = recommendedStrategy;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectNameEn(String subjectNameEn) {
        this.subjectNameEn = subjectNameEn;
    }

    public void setSubjectNameZh(String subjectNameZh) {
        this.subjectNameZh = subjectNameZh;
    }
}
