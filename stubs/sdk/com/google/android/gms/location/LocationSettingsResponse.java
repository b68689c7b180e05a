// Stand-in for Play services Location's LocationSettingsResponse (Location needs Google Play services): the settings check passed.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
