package common.core.perf.system.stats

import android.os.SystemClock

/** A monotonic clock for timing work, in milliseconds (fractional). */
object PerfClock {

    @JvmStatic
    fun read(): Double = SystemClock.elapsedRealtimeNanos() / 1_000_000.0

    @JvmStatic
    fun now(): Double = read()
}
