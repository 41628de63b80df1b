/*
 * Identifiers for three style resources; the class holds only constants and allows no instances.
 */
package com.tallalix.commonxy;

public final class R$style {
    public static final int BottomDialogStyle = 2131951907;
    public static final int XyAppTheme = 2131952862;
    public static final int XyMainDialogStyle = 2131952863;

    private R$style() {
    }
}
