/*
 * Integer id of the package's single integer resource, not the integer value itself.
 */
package com.tallalix.web;

public final class R$integer {
    public static final int my_web_view_feature = 2131427402;

    private R$integer() {}
}
