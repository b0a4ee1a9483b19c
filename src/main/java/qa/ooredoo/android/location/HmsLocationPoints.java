package qa.ooredoo.android.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.events.LocationEvent;

/**
 * Location updates for the map screens on devices without Google services: starts listening as
 * soon as it is made and posts every fix as a sticky LocationEvent, until
 * removeLocationUpdatesWithCallback stops it. Listens to the network and GPS providers that are on;
 * without the location permission it posts nothing.
 */
public class HmsLocationPoints implements LocationListener {

    private final LocationManager locationManager;

    @SuppressLint("MissingPermission")
    public HmsLocationPoints(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        try {
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, 10000, 10, this, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // no location permission: no updates
        }
    }

    public void removeLocationUpdatesWithCallback() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        EventBus.getDefault().postSticky(new LocationEvent(location));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
