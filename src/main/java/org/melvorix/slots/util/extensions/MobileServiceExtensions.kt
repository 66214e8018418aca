package org.melvorix.slots.util.extensions

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import gametypes.MobileServices

/**
 * Google's services when Google Play services are available on the device, Huawei's otherwise.
 */
fun Context.getMobileService(): MobileServices =
    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
        MobileServices.GMS
    } else {
        MobileServices.HMS
    }
