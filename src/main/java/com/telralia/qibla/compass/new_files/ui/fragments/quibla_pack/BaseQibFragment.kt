/*
 * Turns compass readings into screen rotations for the qibla pages. Subclasses hand in the dial,
 * the needle and a rotation callback. Sensors are registered in onResume only when at least one of
 * these is set, removed in onPause, and the views are released in onDestroyView. Each reading
 * becomes a rotation matrix, either from the rotation-vector sensor or from the latest
 * accelerometer and magnetometer values. That matrix gives a magnetic azimuth, which becomes a
 * true heading once the stored place's declination is added. Until the place observer has run,
 * headings still turn the views but no deviation is reported.
 */
package com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack

import android.content.Context
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import com.telralia.qibla.compass.new_files.base.BaseFragment
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Base of the qibla screen and its pages: listens to the compass while resumed, keeps the qibla
 * bearing of the stored place, turns the dial (-heading) and the needle (qibla - heading), and
 * reports the deviation from the qibla to [checkIndicatorState].
 */
open class BaseQibFragment : BaseFragment(), SensorEventListener {

    /** Called on each heading with the deviation from the qibla in whole degrees (-180..179). */
    open var checkIndicatorState: (Int) -> Unit = {}

    /** Bearing from the stored place to the Kaaba, in degrees from true north. */
    var qiblaBearing: Float = 0f

    private var arrowView: ImageView? = null
    private var compassView: ImageView? = null
    private var arrowRotation: ((Float) -> Unit)? = null
    /**
     * Set when the first place arrives, so checkIndicatorState never receives a deviation measured
     * from the default bearing of 0.
     */
    private var hasPlace = false
    /**
     * Declination of the magnetic field at the stored place, added to the magnetic azimuth; it is
     * 0 until a place is known.
     */
    private var declination = 0f
    /**
     * Latest reading of each sensor on the fallback path; both must be present before a matrix can
     * be built.
     */
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null
    /**
     * Filled in place on each reading and then read by getOrientation.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    fun setArrowView(v: ImageView) {
        arrowView = v
    }

    fun setCompassView(v: ImageView) {
        compassView = v
    }

    fun setArrowRotation(cb: (Float) -> Unit) {
        arrowRotation = cb
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getLocationNameFlow().observe(viewLifecycleOwner) {
            // Recomputed, together with the declination, each time the stored place changes.
            qiblaBearing = bearing(it.latitude, it.longitude).toFloat()
            // The sensors give magnetic north; the bearing is from true north.
            declination = GeomagneticField(
                it.latitude.toFloat(), it.longitude.toFloat(), 0f, System.currentTimeMillis()
            ).declination
            hasPlace = true
        }
    }

    override fun onResume() {
        super.onResume()
        // With no view and no callback there is nothing to turn, so no sensor is registered.
        if (arrowView == null && compassView == null && arrowRotation == null) return
        val manager = sensorManager() ?: return
        // The accelerometer and magnetometer are registered separately, and only when the device
        // has no rotation-vector sensor.
        val rotationVector = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (rotationVector != null) {
            manager.registerListener(this, rotationVector, SensorManager.SENSOR_DELAY_UI)
        } else {
            manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
            manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
                manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes this listener from every sensor it was registered with, so no readings arrive
        // while paused.
        sensorManager()?.unregisterListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once cleared, onHeading skips these through its null checks.
        arrowView = null
        compassView = null
        arrowRotation = null
    }

    private fun sensorManager() =
        context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    override fun onSensorChanged(event: SensorEvent) {
        val ready = when (event.sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                true
            }
            Sensor.TYPE_ACCELEROMETER -> {
                // copyOf(3) keeps only the x, y and z values.
                gravity = event.values.copyOf(3)
                fromGravityAndField()
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                geomagnetic = event.values.copyOf(3)
                fromGravityAndField()
            }
            else -> false
        }
        // Gives false before both fallback sensors have reported, or when getRotationMatrix fails,
        // for example in free fall. In those cases no heading is sent.
        if (!ready) return
        SensorManager.getOrientation(rotationMatrix, orientation)
        // orientation[0] is the azimuth in radians from magnetic north, in the range -π..π.
        val magnetic = Math.toDegrees(orientation[0].toDouble()).toFloat()
        // The double modulo folds negative values into 0..360. For example, magnetic -10 with
        // declination 3 gives -7 and then 353.
        onHeading(((magnetic + declination) % 360f + 360f) % 360f)
    }

    private fun fromGravityAndField(): Boolean {
        val g = gravity ?: return false
        val m = geomagnetic ?: return false
        return SensorManager.getRotationMatrix(rotationMatrix, null, g, m)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** [heading]: where the top of the phone points, in degrees from true north. */
    private fun onHeading(heading: Float) {
        // The dial turns opposite to the phone, so its north mark stays on true north.
        compassView?.rotation = -heading
        // For example, bearing 60 and heading 20 rotate the needle 40 degrees clockwise from the
        // top of the phone.
        arrowView?.rotation = qiblaBearing - heading
        arrowRotation?.invoke(heading)
        // For example, qibla 10 and heading 350 give -340, then 200 after adding 540 and taking
        // the modulo, then 20 after subtracting 180.
        if (hasPlace) checkIndicatorState(deviation(qiblaBearing, heading))
    }

    fun vibrate() {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        // VibrationEffect exists only from API 26; older releases take the duration directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(VIBRATE_MS)
        }
    }

    /** Initial great-circle bearing from (lat, lng) to the Kaaba, 0..360 degrees. */
    fun bearing(lat: Double, lng: Double): Double {
        val from = Math.toRadians(lat)
        val to = Math.toRadians(KAABA_LAT)
        // dLng is the east-west gap from the place to the Kaaba. The y and x values below are the
        // components whose atan2 gives the bearing in -180..180.
        val dLng = Math.toRadians(KAABA_LNG - lng)
        val y = sin(dLng) * cos(to)
        val x = cos(from) * sin(to) - sin(from) * cos(to) * cos(dLng)
        // The shift folds the result into 0..360. For example, an atan2 of -90 becomes 270, which
        // is due west.
        return (Math.toDegrees(atan2(y, x)) + 360.0) % 360.0
    }

    /** Great-circle (haversine) distance from (lat, lng) to the Kaaba, in km. */
    fun distFrom(lat: Double, lng: Double): Double {
        val dLat = Math.toRadians(KAABA_LAT - lat)
        val dLng = Math.toRadians(KAABA_LNG - lng)
        // Haversine term a. The same point as the Kaaba gives a = 0 and a distance of 0 km.
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat)) * cos(Math.toRadians(KAABA_LAT)) *
                sin(dLng / 2) * sin(dLng / 2)
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }

    companion object {
        const val KAABA_LAT = 21.4225
        const val KAABA_LNG = 39.8262
        const val EARTH_RADIUS_KM = 6371.0
        const val VIBRATE_MS = 150L

        /** qibla - heading folded into -180..180, truncated to whole degrees. */
        fun deviation(qibla: Float, heading: Float): Int =
            (((qibla - heading) % 360f + 540f) % 360f - 180f).toInt()
    }
}
