package ads;

public class AdErrorFactory {
    public static AdError create(int code, String message) {
        return new AdError(code, message);
    }
}
