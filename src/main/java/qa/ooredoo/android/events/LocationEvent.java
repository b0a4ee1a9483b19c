package qa.ooredoo.android.events;

import android.location.Location;

/**
 * Posted (sticky) with the device location once it is known.
 */
public class LocationEvent {

    private Location location;

    public LocationEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
