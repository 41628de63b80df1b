/*
 * Exposes the one font id, timenumber_regular, as an inlined compile-time int constant.
 */
package com.tallalix.newssource;

public final class R$font {
    public static final int timenumber_regular = 2131296257;

    private R$font() {
    }
}
