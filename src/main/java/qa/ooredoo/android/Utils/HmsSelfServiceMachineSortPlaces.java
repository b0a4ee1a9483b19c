package qa.ooredoo.android.Utils;

import com.huawei.hms.maps.model.LatLng;

import java.util.Comparator;

import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;

/**
 * Huawei-maps twin of the Google-maps comparator of the same name without "Hms".
 * Orders machines by distance from the given location, nearest first. Coordinates are parsed from
 * strings, so a null or non-numeric one throws.
 */
public class HmsSelfServiceMachineSortPlaces implements Comparator<SelfServiceMachine> {
    LatLng currentLoc;

    public HmsSelfServiceMachineSortPlaces(LatLng selectedLocation) {
        currentLoc = selectedLocation;
    }

    @Override
    public int compare(SelfServiceMachine lhs, SelfServiceMachine rhs) {
        double firstLat = Double.parseDouble(lhs.getLatitude());
        double firstLon = Double.parseDouble(lhs.getLongitude());
        double secondLat = Double.parseDouble(rhs.getLatitude());
        double secondLon = Double.parseDouble(rhs.getLongitude());
        double diff1 = distance(currentLoc.latitude, currentLoc.longitude, firstLat, firstLon);
        double diff2 = distance(currentLoc.latitude, currentLoc.longitude, secondLat, secondLon);
        // Distances are compared exactly, so the ordering stays consistent.
        return Double.compare(diff1, diff2);
    }


    /**
     * Haversine formula scaled by the equatorial radius of 6378137 metres.
     */
    public double distance(double fromLat, double fromLon, double toLat, double toLon) {
        double radius = 6378137;   // approximate Earth radius, *in meters*
        double deltaLat = Math.toRadians(toLat - fromLat);
        double deltaLon = Math.toRadians(toLon - fromLon);
        double angle = 2 * Math.asin(Math.sqrt(
                Math.pow(Math.sin(deltaLat / 2), 2) +
                        Math.cos(Math.toRadians(fromLat)) * Math.cos(Math.toRadians(toLat)) *
                                Math.pow(Math.sin(deltaLon / 2), 2)));
        return radius * angle;
    }
}
