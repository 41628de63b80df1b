/*
 * Holds an int count that callers read, change by one, reset to zero or set; changes by one wrap
 * around on overflow.
 */
package com.tallalix.ringtone.vm;

public final class Counter
{
	public int count;

	public final int getCount() {
		return count;
	}

	public final void decrement() {
		count--;
	}

	public final void increment() {
		count++;
	}

	public final void reset() {
		count = 0;
	}

	public final void setCount(int count) {
		this.count = count;
	}
}
