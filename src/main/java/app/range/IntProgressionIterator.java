/*
 * Iterates integers from start toward end in steps of step, including end. The constructor uses
 * the sign of step to decide whether the range is empty. nextInt returns nextValue and stops after
 * returning a value equal to end, so nextValue and hasRemaining together hold the position.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {

    public int nextValue;
    public boolean hasRemaining;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        if (step > 0) {
            this.hasRemaining = start <= end;
        } else {
            this.hasRemaining = start >= end;
        }
        this.nextValue = this.hasRemaining ? start : end;
    }

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        // Example: start 1, end 7, step 3 yields 1, 4, 7, and returning 7 turns hasRemaining
        // false. For an empty range nextValue starts at end, so this branch throws.
        if (value == end) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.nextValue += step;
        }
        return value;
    }

    public final int step;

    public final int end;

}
