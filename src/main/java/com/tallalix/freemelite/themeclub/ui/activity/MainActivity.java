/*
 * Empty subclass that exposes the themeclub.activity MainActivity under the ui.activity package.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

public class MainActivity extends com.tallalix.freemelite.themeclub.activity.MainActivity {
}
