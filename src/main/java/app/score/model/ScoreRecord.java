/*
 * Mutable tally that maps an action type to its count; the no-argument and masked constructors
 * start from a new empty map, and getRecordMap hands out that same map for callers to change.
 */
package app.score.model;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreRecord {
    public final HashMap<String, Integer> recordMap;

    public ScoreRecord() {
        this(null, 1, null);
    }

    public ScoreRecord(HashMap<String, Integer> hashMap) {
        Intrinsics.checkParameterIsNotNull(hashMap, "recordMap");
        this.recordMap = hashMap;
    }

    public final HashMap<String, Integer> getRecordMap() {
        return this.recordMap;
    }

    public ScoreRecord(HashMap hashMap, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask swaps in a new empty map; mask 0 keeps the given map.
        this((mask & 1) != 0 ? new HashMap() : hashMap);
    }
}
