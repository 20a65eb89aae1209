package com.lorvodex.hey.heyshoot.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.lorvodex.utils.XYUtilsCenter
import kotlin.math.abs

/**
 * Reads the device's angle (0, 90, 180 or 270 degrees, from the accelerometer) for the shoot
 * screen. A shot asks for the angle with requestAngle(1) (a photo) or requestAngle(2) (a video)
 * and is answered through onImageAngleUpdate / onVideoAngleUpdate once a reading is there: at
 * once while the sensor is running and has read one, else with the next reading after start().
 * A device without an accelerometer answers 0 at once.
 */
class HeySensorManager(private val listener: Listener) : SensorEventListener {

  abstract class Listener {
    open fun onImageAngleUpdate(angle: Int) {}

    open fun onVideoAngleUpdate(angle: Int) {}
  }

  private var sensorManager: SensorManager? = null
  /** The last angle read since start(), -1 while there is none. */
  private var angle = -1
  /** The kind of shot waiting for an angle (1 photo, 2 video), 0 for none. */
  private var pendingRequest = 0

  fun start() {
    if (sensorManager != null) return
    val manager = XYUtilsCenter.getContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    val accelerometer = manager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    if (manager == null || accelerometer == null) {
      angle = 0
      deliver()
      return
    }
    sensorManager = manager
    manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
  }

  fun stop() {
    sensorManager?.unregisterListener(this)
    sensorManager = null
    angle = -1
  }

  fun requestAngle(type: Int) {
    pendingRequest = type
    deliver()
  }

  override fun onSensorChanged(event: SensorEvent) {
    if (event.sensor?.type != Sensor.TYPE_ACCELEROMETER) return
    val x = event.values[0]
    val y = event.values[1]
    // Gravity along +y is the upright phone; along +x it lies turned to the left (top to the left).
    angle = if (abs(x) > abs(y)) {
      if (x > 0) 90 else 270
    } else {
      if (y >= 0) 0 else 180
    }
    deliver()
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

  private fun deliver() {
    if (angle < 0) return
    when (pendingRequest) {
      1 -> listener.onImageAngleUpdate(angle)
      2 -> listener.onVideoAngleUpdate(angle)
      else -> return
    }
    pendingRequest = 0
  }
}
