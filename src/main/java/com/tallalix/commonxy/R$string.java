/*
 * Identifiers for string resources, including agree, disagree, tip and content texts; the class
 * holds only constants and cannot be instantiated.
 */
package com.tallalix.commonxy;

public final class R$string {
    public static final int xy_Agree = 2131887512;
    public static final int xy_Disagree = 2131887513;
    public static final int xy_Tip = 2131887514;
    public static final int xy_agree = 2131887515;
    public static final int xy_cancel = 2131887516;
    public static final int xy_content1 = 2131887517;
    public static final int xy_content2 = 2131887518;
    public static final int xy_tip_text = 2131887519;

    private R$string() {
    }
}
