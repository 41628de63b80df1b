/*
 * A TextView that can be linked into a LogChain; next holds the following link, which setNext
 * stores and getNext returns unchanged.
 */
package com.tallalix.freemelite.common.debug;

import android.content.Context;
import android.widget.TextView;

import g0.LogChain;

public class LogTextView extends TextView implements LogChain {

    public LogChain next;

    protected LogTextView(Context context) {
        super(context);
    }

    @Override
    public void setNext(LogChain next) {
        this.next = next;
    }

    @Override
    public LogChain getNext() {
        return next;
    }
}
