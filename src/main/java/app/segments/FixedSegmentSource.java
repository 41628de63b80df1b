package app.segments;

import java.util.List;

import v3.i_2;

public final class FixedSegmentSource implements i_2 {

    public final List<v3.b_2> items;

    public FixedSegmentSource(List<v3.b_2> items) {
        this.items = items;
    }

    @Override public int d() {
        return 1;
    }

    @Override public long c(int index) {
        return 0L;
    }

    @Override public int a(long playTimeMs) {
        return -1;
    }

    @Override public List<v3.b_2> b(long index) {
        return items;
    }
}
