package privacy;

import android.content.res.Resources;

import java.util.List;

/**
 * What the privacy-update dialog shows and what its buttons do, as a screen that hosts it
 * (PrivacyUpdateHost) supplies them.
 */
public interface PrivacyConfig {
    int getThemeStyle();

    String getTitleText(Resources resources);

    String getContentText(Resources resources);

    List<PrivacyLinkInfo> getLinks(Resources resources);

    boolean isAgreeEnabled();

    boolean isDisagreeVisible();

    String getAgreeText(Resources resources);

    String getDisagreeText(Resources resources);

    boolean onDisagree();

    boolean onAgree();

    default boolean isTitleCentered() {
        return false;
    }

    default boolean isScrollbarFadingEnabled() {
        return false;
    }
}
