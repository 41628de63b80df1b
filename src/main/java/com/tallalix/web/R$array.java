/*
 * Integer ids of the package's array resources, one constant each.
 */
package com.tallalix.web;

public final class R$array {
    public static final int my_block_div = 2130903070;
    public static final int my_web_view_block_scheme = 2130903071;

    private R$array() {}
}
