/*
 * Tests the Qibla compass screen behind the first home tile. bearingToKaaba is checked against
 * known cities. compass registers fake sensors, grants location and opens the tile. Sensor events
 * then set the fragment's heading and turn the needle to bearing minus heading, and pausing
 * removes the listener. The other tests follow the checks before the screen opens: GPS off shows a
 * dialog leading to location settings, a due rationale shows a dialog before the permission
 * request, a denial shows a dialog leading to the app details settings, and a grant lets the
 * bearing appear after a short delay.
 */
package com.melrelix.ringtones.presentation.features.qibla

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.TimeUnit
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class QiblaTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var ctrl: ActivityController<MainActivity>
    /**
     * A getter, so act always follows the controller that the latest launch() built.
     */
    private val act get() = ctrl.get()

    private fun idle(ms: Long = 1000) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    private fun lm(c: Context) = shadowOf(c.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    private fun launch(gps: Boolean) {
        ctrl = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Sets GPS on both the application's and the activity's LocationManager, so whichever
        // context the code asks sees the same state.
        listOf(app, act).forEach { lm(it).setProviderEnabled(LocationManager.GPS_PROVIDER, gps) }
        // A fix in London with a nonzero time. The 119.0 in later assertions is the bearing from
        // this point.
        lm(app).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location("gps").apply { latitude = 51.5074; longitude = -0.1278; time = 1 })
        idle()
    }
    private fun tile() {
        // Position 0 of rvFeatures is the Qibla tile. Its click goes through the GPS and
        // permission checks.
        act.findViewById<RecyclerView>(R.id.rvFeatures).findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
    }
    private fun qibla() = (act.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as FragmentQibla
    private fun answer(granted: Boolean) {
        // Navigating to fragmentCompass makes the activity request ACCESS_FINE_LOCATION. The
        // answer uses 0 for granted and -1 for denied, the values of PERMISSION_GRANTED and
        // PERMISSION_DENIED. A grant is also recorded in the shadow app first, so later permission
        // checks agree.
        act.navController.navigate(R.id.fragmentCompass); idle()
        val req = shadowOf(act).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION), req.requestedPermissions.toList())
        if (granted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(if (granted) 0 else -1))
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun bearingToKaabaFromKnownPlaces() {
        // Expected bearings in degrees clockwise from north, each within 0.5: London 119.0, New
        // York 58.5, Jakarta 295.2.
        listOf(Triple(51.5074, -0.1278, 119.0), Triple(40.7128, -74.006, 58.5), Triple(-6.2088, 106.8456, 295.2))
            .forEach { (lat, lon, b) -> assertEquals(b, FragmentQibla.bearingToKaaba(lat, lon), 0.5) }
    }

    private val sm get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private fun compass(vararg types: Int): FragmentQibla {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // Adds one fake sensor per requested type before launch, so getDefaultSensor finds them.
        types.forEach { shadowOf(sm).addSensor(ShadowSensor.newInstance(it)) }
        launch(true); tile()
        return qibla()
    }
    /**
     * Builds an event for the default sensor of that type, with values v, and delivers it to every
     * registered listener.
     */
    private fun send(type: Int, vararg v: Float) =
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sm.getDefaultSensor(type), v).build())

    @Test
    fun tileShowsBearingAndNeedleTurnsByHeading() {
        val q = compass(Sensor.TYPE_ROTATION_VECTOR)
        // The bearing is shown with one decimal place and a degree sign.
        assertEquals("Qibla: 119.0\u00b0", q.binding.tvBearing.text.toString())
        // device turned 30 degrees clockwise about its z axis: heading 30
        send(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, sin(Math.toRadians(-15.0)).toFloat())
        assertEquals(30f, q.heading, 0.01f)
        // The needle turns by bearing minus heading, about 119.0 - 30 = 89.0 degrees.
        assertEquals((FragmentQibla.bearingToKaaba(51.5074, -0.1278) - 30).toFloat(), q.binding.ivNeedle.rotation, 0.01f)
        ctrl.pause()
        // Pausing the activity unregisters the fragment from SensorManager.
        assertFalse(shadowOf(sm).hasListener(q))
    }

    @Test
    fun headingFromAccelerometerAndMagnetometer() {
        val q = compass(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)
        // Gravity along +z means the device lies flat. The field's horizontal part along -x puts
        // magnetic north off the device's left side, so its top points east: heading 90.
        send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f)
        send(Sensor.TYPE_MAGNETIC_FIELD, -20f, 0f, -40f)
        assertEquals(90f, q.heading, 0.01f)
        // The needle reads qiblaBearing - 90, about 29 degrees for London.
        assertEquals(q.qiblaBearing!!.toFloat() - 90f, q.binding.ivNeedle.rotation, 0.01f)
    }

    @Test
    fun permissionAnswerOnCompassStartsItOrOffersSettings() {
        launch(true)
        val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.packageName, null))
        // An activity is registered for the app-details intent, so that intent resolves when the
        // dialog starts it.
        shadowOf(app.packageManager).addResolveInfoForIntent(settings, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "s"; name = "s.S" } })
        // The denial shows the permission-required dialog with the settings message.
        answer(false); idle()
        val d = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf(app.getString(R.string.permission_required), app.getString(R.string.settings_permission_message)),
            listOf(d.text(R.id.tvTitle), d.text(R.id.tvMessage)))
        d.findViewById<View>(R.id.btnAction).performClick()
        // filterEquals compares action, data, type, class and categories, so the started intent
        // matches the package's details screen.
        assertTrue(settings.filterEquals(shadowOf(act).nextStartedActivity))
        // After the grant, the bearing is still unset at 400 ms and set by 600 ms, so it arrives
        // through delayed work between the two.
        answer(true); idle(400)
        assertEquals(null, qibla().qiblaBearing)
        idle(200)
        assertEquals(119.0, qibla().qiblaBearing!!, 0.5)
    }

    @Test
    fun tileAsksForGpsThenForPermission() {
        // With GPS off, the tile shows the GPS dialog instead of asking for permission, and its
        // action opens the location settings.
        launch(false); tile()
        val d = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf(app.getString(R.string.gps_intro), app.getString(R.string.ok_call)), listOf(d.text(R.id.tvTitle), d.text(R.id.tvMessage)))
        d.findViewById<View>(R.id.btnAction).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(act).nextStartedActivity.action)
        // With GPS on for both managers, the next tap gets past the GPS check and requests the
        // permission.
        listOf(app, act).forEach { lm(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        tile()
        assertEquals(listOf(ACCESS_FINE_LOCATION), shadowOf(act).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun tileWithRationaleDueAsksForPermissionOnConfirm() {
        launch(true)
        // When a rationale is due, the tile first shows the rationale dialog, and confirming it
        // sends the permission request.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        tile()
        val d = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(app.getString(R.string.show_rational), d.text(R.id.tvTitle))
        d.findViewById<View>(R.id.btnAction).performClick()
        assertEquals(listOf(ACCESS_FINE_LOCATION), shadowOf(act).lastRequestedPermission.requestedPermissions.toList())
    }
}
