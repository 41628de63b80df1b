package ads;

/**
 * A recommended-app ad of a back end.
 */
public abstract class AppAd {
}
