package com.tallalix.freemelite.themeclub.model;

/**
 * Common base of the legacy (v1) server result models (ThemeModel, WallpaperModel, *ListModel...);
 * each adds its own fields and toString.
 */
public class BaseModel {
}
