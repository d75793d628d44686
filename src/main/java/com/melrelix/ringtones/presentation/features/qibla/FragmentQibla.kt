package com.melrelix.ringtones.presentation.features.qibla

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import base.BaseFragment
import com.melrelix.ringtones.R
import com.melrelix.ringtones.databinding.FragmentQiblaBinding
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import analytics.logException
import analytics.trackScreen

/**
 * Qibla compass: from the device's location it works out the initial great-circle bearing to the
 * Kaaba and turns the needle by that bearing less the device heading read from the rotation-vector
 * sensor (or the accelerometer and magnetometer). Without the location permission it asks for it;
 * the answer arrives in [QiblaPermissionCallback].
 */
class FragmentQibla : BaseFragment<FragmentQiblaBinding>(FragmentQiblaBinding::inflate), SensorEventListener {

    /**
     * A field initializer, because registerForActivityResult must run before the fragment is
     * created.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), QiblaPermissionCallback(this))

    /**
     * Set once the permission is held, so onResume knows to restart the sensors; cleared with the
     * view.
     */
    private var compassStarted = false
    private var sensorManager: SensorManager? = null
    private var locationManager: LocationManager? = null

    /** Bearing from the device location to the Kaaba in degrees from north, null until a location is known. */
    var qiblaBearing: Double? = null
        private set

    /** Device heading (azimuth) in degrees from north, from the last sensor reading. */
    var heading: Float = 0f
        private set

    /**
     * Reused on every sensor event; gravity and geomagnetic keep the latest readings until both
     * flags are set.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    /** Takes the first fix when no last known location was available, then stops listening. */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Stops first so fixes from the other providers do not recompute the bearing; the
            // first fix wins.
            stopLocationUpdates()
            onLocation(location)
        }
    }

    /** The activity hosting this screen, for dialogs and the settings page. */
    fun requireHostContext(): FragmentActivity = requireActivity()

    override fun initViews() {
        val granted = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (granted) {
            onPermissionGranted()
        } else {
            // A failed launch is only logged; the screen then shows no bearing.
            try {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            } catch (e: Exception) {
                logException("qiblaPermission", e)
            }
        }
        trackScreen("qibla_compass_screen")
    }

    /** Starts the compass: reads the location now and the heading sensors while the screen is resumed. */
    fun onPermissionGranted() {
        // The permission answer can arrive after the view is gone, when binding can no longer be
        // used.
        if (!isAdded || view == null) return
        compassStarted = true
        startLocation()
        if (isResumed) startSensors()
    }

    override fun onResume() {
        super.onResume()
        if (compassStarted) startSensors()
    }

    override fun onPause() {
        // Sensors stop while paused; onResume registers them again if the compass was started.
        stopSensors()
        super.onPause()
    }

    override fun onDestroyView() {
        // The listener is still registered if no fix arrived before leaving.
        stopLocationUpdates()
        compassStarted = false
        qiblaBearing = null
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission")
    private fun startLocation() {
        val manager = context?.applicationContext?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return
        locationManager = manager
        try {
            // Newest fix across all providers, of any age; providers with no fix give null and are
            // dropped.
            val last = manager.allProviders
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (last != null) {
                onLocation(last)
            } else {
                for (provider in manager.getProviders(true)) {
                    // Zero time and distance take every update, but the listener removes itself
                    // after the first.
                    manager.requestLocationUpdates(provider, 0L, 0f, locationListener, Looper.getMainLooper())
                }
            }
        } catch (e: Exception) {
            // A revoked permission or a missing provider leaves the screen waiting for a location.
            logException("qiblaLocation", e)
        }
    }

    private fun stopLocationUpdates() {
        try {
            locationManager?.removeUpdates(locationListener)
        } catch (e: Exception) {
            logException("qiblaLocation", e)
        }
    }

    private fun onLocation(location: Location) {
        val bearing = bearingToKaaba(location.latitude, location.longitude)
        qiblaBearing = bearing
        if (view == null) return
        binding.tvBearing.text = getString(
            R.string.qibla_bearing_format, String.format(Locale.US, "%.1f\u00b0", bearing)
        )
        updateNeedle()
    }

    private fun startSensors() {
        val manager = sensorManager
            ?: (context?.applicationContext?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)
                ?.also { sensorManager = it }
            ?: return
        // The rotation vector is preferred; otherwise accelerometer and magnetometer are combined,
        // and with neither the dial never turns.
        val rotation = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (rotation != null) {
            manager.registerListener(this, rotation, SensorManager.SENSOR_DELAY_UI)
        } else {
            manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
            manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
                manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    private fun stopSensors() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor?.type) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                SensorManager.getOrientation(rotationMatrix, orientation)
                onHeading(orientation[0])
            }
            Sensor.TYPE_ACCELEROMETER -> {
                // Copied because the framework may reuse the event and its values array.
                System.arraycopy(event.values, 0, gravity, 0, 3)
                hasGravity = true
                headingFromAccelerometerAndMagnetometer()
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(event.values, 0, geomagnetic, 0, 3)
                hasGeomagnetic = true
                headingFromAccelerometerAndMagnetometer()
            }
        }
    }

    private fun headingFromAccelerometerAndMagnetometer() {
        if (hasGravity && hasGeomagnetic &&
            SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
        ) {
            SensorManager.getOrientation(rotationMatrix, orientation)
            onHeading(orientation[0])
        }
    }

    /** [azimuth] in radians as SensorManager.getOrientation gives it. */
    private fun onHeading(azimuth: Float) {
        // The azimuth runs from -π to π; -0.5 rad is -28.6°, shifted to 331.4°.
        heading = ((Math.toDegrees(azimuth.toDouble()) + 360.0) % 360.0).toFloat()
        updateNeedle()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** The dial turns with the device so that its top shows north; the needle points at the Kaaba. */
    private fun updateNeedle() {
        if (view == null) return
        // Turned opposite to the heading so the dial's north mark stays on north.
        binding.ivDial.rotation = -heading
        val bearing = qiblaBearing ?: return
        // E.g. bearing 119 and heading 30 turn the needle 89° clockwise; negative results are left
        // as they are.
        binding.ivNeedle.rotation = (bearing - heading).toFloat()
    }

    companion object {
        const val KAABA_LATITUDE = 21.4225
        const val KAABA_LONGITUDE = 39.8262

        /**
         * Initial great-circle bearing in degrees (0 to 360, clockwise from north) from the given
         * place to the Kaaba, e.g. about 119 from London.
         */
        @JvmStatic
        fun bearingToKaaba(latitude: Double, longitude: Double): Double {
            val phi1 = Math.toRadians(latitude)
            val phi2 = Math.toRadians(KAABA_LATITUDE)
            // sin and cos absorb any wrap past ±180°, so this difference needs no normalising.
            val deltaLambda = Math.toRadians(KAABA_LONGITUDE - longitude)
            val y = sin(deltaLambda) * cos(phi2)
            val x = cos(phi1) * sin(phi2) - sin(phi1) * cos(phi2) * cos(deltaLambda)
            // atan2 gives -180° to 180°; adding 360 and taking the remainder moves it into 0 to
            // 360.
            return (Math.toDegrees(atan2(y, x)) + 360.0) % 360.0
        }
    }
}
