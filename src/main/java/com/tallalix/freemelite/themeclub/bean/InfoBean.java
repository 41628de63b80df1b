/*
 * Describes one displayable item through its ids, texts, image references, size, price, discount,
 * thumbnail bytes, type codes and order info, plus click callbacks; extending Serializable lets
 * implementations go through Java object serialization.
 */
package com.tallalix.freemelite.themeclub.bean;

import android.content.Context;

import com.tallalix.freemelite.themeclub.data.model.OrderInfo;

import java.io.Serializable;

public interface InfoBean extends Serializable {

    int id();

    String name();

    String packageName();

    String assemblyId();

    String assemblyTitle();

    String assemblySubTitle();

    String author();

    int showTitle();

    double size();

    String imageUrl();

    String viewImage();

    String markImg();

    double price();

    float discount();

    byte[] thumb();

    int type();

    int operType();

    String pageId();

    int useType();

    String themeTag();

    String themeTagId();

    String themeFilePath();

    OrderInfo orderInfo();

    boolean isDefault();

    /**
     * The overloads differ in how the click is identified: by a position with a type, or by a page
     * id with a title and size.
     */
    void onClick(Context context, int pos, int type);

    void onClick(Context context, String pageId, String title, int size);

    void onMoreClick(Context context, int titleId, String title);

}
