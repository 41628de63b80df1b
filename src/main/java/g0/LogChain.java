package g0;

/**
 * A link of a chain of log outputs: each link passes on to the next one it was given.
 */
public interface LogChain {
    void setNext(LogChain next);

    LogChain getNext();
}
