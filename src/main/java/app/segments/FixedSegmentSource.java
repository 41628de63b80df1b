/*
 * A Subtitle with a single event at time 0 and no later event (-1). It returns the stored cue list
 * for every query, so the same cues apply throughout.
 */
package app.segments;

import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

public final class FixedSegmentSource implements Subtitle {

    public final List<Cue> items;

    public FixedSegmentSource(List<Cue> items) {
        this.items = items;
    }

    @Override public int getEventTimeCount() {
        return 1;
    }

    @Override public long getEventTime(int index) {
        return 0L;
    }

    @Override public int getNextEventTimeIndex(long playTimeMs) {
        return -1;
    }

    @Override public List<Cue> getCues(long index) {
        return items;
    }
}
