package ads;

/**
 * Which layout an ad is built into and which of its views take the title, description, icon,
 * image, call to action and rating; an id of 0 leaves that part out.
 */
public class AdViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int descId;
    public final int logoId;
    public final int imageId;
    public final int ctaId;
    public final int ratingId;

    private AdViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        descId = b.descId;
        logoId = b.iconId;
        imageId = b.imageId;
        ctaId = b.callToActionId;
        ratingId = b.ratingId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId, descId, iconId, imageId, callToActionId, ratingId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder descId(int id) {
            descId = id;
            return this;
        }

        public Builder iconId(int id) {
            iconId = id;
            return this;
        }

        public Builder imageId(int id) {
            imageId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder ratingId(int id) {
            ratingId = id;
            return this;
        }

        public AdViewBinder build() {
            return new AdViewBinder(this);
        }
    }
}
