/*
 * Handles a tap on a home feature tile: it casts the adapter's click listener to FragmentHome and
 * branches on the feature's id. Ids 2 to 5 each navigate from the home destination to a fixed
 * screen and then call onFeatureOpened. Id 1 guards the compass screen: it needs the GPS provider
 * on and fine-location permission granted before it navigates. Otherwise it offers to enable GPS,
 * or it requests the permission, showing a rationale dialog first when Android says one is due.
 * Any other id does nothing.
 */
package com.melrelix.ringtones.presentation.home.adapters

import analytics.logException
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import com.melrelix.ringtones.R
import com.melrelix.ringtones.helpers.extensions.navigateTo
import com.melrelix.ringtones.presentation.dialogs.showSettingPermissionDialog
import com.melrelix.ringtones.presentation.home.datamodel.FeatureItem
import com.melrelix.ringtones.presentation.home.ui.FragmentHome
import utils.showRationaleDialog

/**
 * Each instance is a function object bound to one adapter and one feature, so it can be passed
 * wherever a () -> Unit click action is expected.
 */
internal class FeatureClickAction(
    private val adapter: FeatureAdapter,
    private val feature: FeatureItem
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless the adapter's listener is a FragmentHome.
        with(adapter.featureClickListener as FragmentHome) {
            when (feature.featureId) {
                1 -> {
                    // A detached fragment has a null activity and falls back to false. A failing
                    // system-service call is logged and also counts as off. Either case leads to
                    // the enable-GPS dialog.
                    val isGpsEnabled = activity?.let {
                        try {
                            (it.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                                .isProviderEnabled(LocationManager.GPS_PROVIDER)
                        } catch (e: Exception) {
                            logException("isGpsEnabledTag", e)
                            false
                        }
                    } ?: false
                    if (isGpsEnabled) {
                        // As with the GPS check, a null activity or a thrown exception counts as
                        // not granted and leads to the permission request.
                        val isLocationPermission = activity?.let {
                            try {
                                ContextCompat.checkSelfPermission(
                                    it, Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                            } catch (e: Exception) {
                                logException("isGpsEnabledTag", e)
                                false
                            }
                        } ?: false
                        // Only with GPS on and the permission granted does the compass open and
                        // onFeatureOpened run.
                        if (isLocationPermission) {
                            // call Fragment Compass
                            this.navigateTo(R.id.fragmentHome, ActionOnlyNavDirections(R.id.fragmentCompass))
                            onFeatureOpened()
                        } else {
                            // When a rationale is due, the explanation dialog is shown first and
                            // its confirmation requests the permission.
                            val isRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            if (isRationale) {
                                showRationaleDialog(
                                    activity, R.string.show_rational, R.string.open_compass
                                ) {
                                    // This tap only starts the request. No navigation or
                                    // onFeatureOpened call follows in this branch.
                                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                                }
                            } else {
                                // A failure to launch the request is logged instead of propagating
                                // out of the click.
                                try {
                                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                                } catch (e: Exception) {
                                    logException("requestCameraPermission", e)
                                }
                            }
                        }
                    } else {
                        // Confirming this dialog calls the fragment's requestGpsEnabling.
                        showSettingPermissionDialog(
                            activity,
                            getString(R.string.gps_intro),
                            getString(R.string.ok_call),
                            R.drawable.app_logo
                        ) {
                            requestGpsEnabling()
                        }
                    }
                }

                // Ids 2 to 5 need no checks, and onFeatureOpened runs right after each navigateTo.
                2 -> {
                    // open the tasbih counter
                    this.navigateTo(R.id.fragmentHome, ActionOnlyNavDirections(R.id.fragmentKalimas))
                    onFeatureOpened()
                }

                3 -> {
                    this.navigateTo(R.id.fragmentHome, ActionOnlyNavDirections(R.id.fragmentAllNaats))
                    onFeatureOpened()
                }

                4 -> {
                    this.navigateTo(R.id.fragmentHome, ActionOnlyNavDirections(R.id.fragmentKalimaNashedd))
                    onFeatureOpened()
                }

                5 -> {
                    this.navigateTo(R.id.fragmentHome, ActionOnlyNavDirections(R.id.fragmentQaida))
                    onFeatureOpened()
                }
            }
        }
    }
}
