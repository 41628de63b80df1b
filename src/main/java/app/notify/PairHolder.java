/*
 * Mutable holder for two strings, reachable both as public fields and through getters and setters.
 */
package app.notify;

public class PairHolder {
    public String first;
    public String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
