/*
 * Returns the locality name for the device's most accurate cached location, or an empty string.
 * getLocations checks permissions and starts a one-second network-provider update job if none is
 * running. It then picks the best last-known fix through getLastKnownLocation and reverse-geocodes
 * it through convertAddress. The shared job field keeps update requests from overlapping; the
 * coroutine clears it once its listener is removed.
 */
package com.brimeno.yx485.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import com.drake.net.utils.withMain
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Locale

object LocationUtils {

    /**
     * Set by getLocations when an update coroutine starts, and reset to null by that coroutine
     * when it finishes.
     */
    private var job: Job? = null

    /**
     * Returns "" when both location permissions are denied, when no provider has a cached fix,
     * when the geocoder finds no locality, or when any exception is thrown.
     */
    @SuppressLint("MissingPermission")
    fun getLocations(context: Context): String {
        var str = ""
        try {
            val locationManager =
                context.getSystemService(Service.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()

            criteria.accuracy = Criteria.ACCURACY_COARSE
            criteria.isAltitudeRequired = false
            criteria.isBearingRequired = false
            criteria.isCostAllowed = true
            criteria.powerRequirement = Criteria.POWER_LOW

            // Either fine or coarse permission is enough; the method bails out only when both are
            // denied.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return ""
            }

            // The update request runs for about one second and may be launched again after job is
            // cleared. It runs asynchronously, so this call reads only locations already cached. The first
            // call may therefore return an empty string.
            if (job == null) {
                job = GlobalScope.launch {
                    // requestLocationUpdates without a Looper argument delivers on the calling
                    // thread's Looper, so the request is made on the main thread.
                    withMain {
                        // The listener ignores each fix; the updates only serve to refresh the
                        // provider's cached last-known location.
                        val listener = LocationListener { }
                        locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 1000L, 0.1F, listener
                        )
                        delay(1000)
                        locationManager.removeUpdates(listener)
                    }
                    // Runs after withMain returns, so the listener has already been removed before
                    // another call may launch a new job.
                    job = null
                }
            }

            val lastKnownLocation = getLastKnownLocation(locationManager)

            lastKnownLocation?.let {
                str += convertAddress(context, it.latitude, it.longitude)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return str
    }

    /**
     * Only enabled providers are checked, and providers with no cached fix are skipped. A smaller
     * accuracy value is a tighter radius, so a 10 m fix beats a 30 m one. Returns null if no
     * provider has a fix.
     */
    private fun getLastKnownLocation(locationManager: LocationManager): Location? {
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            val location = locationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                bestLocation = location
            }
        }
        return bestLocation
    }

    /**
     * Only the first result's locality is used; a null locality or an empty result yields "".
     * IOException is handled here, and other exceptions reach the catch in getLocations.
     */
    private fun convertAddress(context: Context, latitude: Double, longitude: Double): String {
        val geocoder = Geocoder(context, Locale.getDefault())
        val sb = StringBuilder()
        try {
            // getFromLocation is synchronous and does its lookup on the calling thread, asking for
            // at most one address.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addresses.isEmpty()) {
                sb.append(addresses[0].locality ?: "")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }

}
