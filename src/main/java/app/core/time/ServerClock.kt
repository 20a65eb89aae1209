package app.core.time

/** The time as the app reckons the server's: the device clock (no server offset is known to the app). */
object ServerClock {
    fun now(): Long = System.currentTimeMillis()
}
