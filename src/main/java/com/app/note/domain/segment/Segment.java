/*
 * Models a segment as one of three variants of the abstract Segment. Bounds and Interval each
 * carry a start and an end as longs with getters, and Empty carries nothing and offers a shared
 * EMPTY instance. Code that receives a Segment tells the cases apart by its runtime type.
 */
package com.app.note.domain.segment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Segment
{
    public Segment()
    {
    }

    public Segment(DefaultConstructorMarker marker)
    {
        this();
    }

    public static final class Bounds extends Segment
    {
        public final long start;
        public final long end;

        /**
         * Stores both values as given; nothing checks that start is at most end.
         */
        public Bounds(long paramLong1, long paramLong2)
        {
            super(null);
            this.start = paramLong1;
            this.end = paramLong2;
        }

        public final long getEnd()
        {
            return this.end;
        }

        public final long getStart()
        {
            return this.start;
        }
    }

    public static final class Empty extends Segment
    {
        public static final Empty EMPTY = new Empty();

        public Empty()
        {
            super(null);
        }
    }

    public static final class Interval extends Segment
    {
        public final long start;
        public final long end;

        public Interval(long paramLong1, long paramLong2)
        {
            super(null);
            this.start = paramLong1;
            this.end = paramLong2;
        }

        public final long getStart()
        {
            return start;
        }

        public final long getEnd()
        {
            return end;
        }
    }
}
