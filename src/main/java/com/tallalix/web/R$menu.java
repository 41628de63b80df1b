/*
 * Integer id of the package's single menu resource, for menu inflation.
 */
package com.tallalix.web;

public final class R$menu {
    public static final int my_web_view_menu = 2131623941;

    private R$menu() {}
}
