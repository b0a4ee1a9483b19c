package qa.ooredoo.android.Utils;

import com.huawei.hms.maps.model.LatLng;

import java.util.Comparator;

import qa.ooredoo.selfcare.sdk.model.OoredooStore;

/**
 * Huawei-maps twin of the Google-maps comparator of the same name without "Hms".
 * Orders stores by distance from the given location, nearest first. Coordinates are parsed from
 * strings, so a null or non-numeric one throws.
 */
public class HmsSortPlaces implements Comparator<OoredooStore> {
    LatLng currentLoc;

    public HmsSortPlaces(LatLng selectedLocation) {
        currentLoc = selectedLocation;
    }

    @Override
    public int compare(OoredooStore lhs, OoredooStore rhs) {
        double lhsLatitude = Double.parseDouble(lhs.getLatitude());
        double lhsLongitude = Double.parseDouble(lhs.getLongitude());
        double rhsLatitude = Double.parseDouble(rhs.getLatitude());
        double rhsLongitude = Double.parseDouble(rhs.getLongitude());
        double dis1 = distance(currentLoc.latitude, currentLoc.longitude, lhsLatitude, lhsLongitude);
        double dis2 = distance(currentLoc.latitude, currentLoc.longitude, rhsLatitude, rhsLongitude);
        // Distances are compared exactly, so the ordering stays consistent.
        return Double.compare(dis1, dis2);
    }


    /**
     * Haversine formula scaled by the equatorial radius of 6378137 metres.
     */
    public double distance( double fromLat, double fromLon, double toLat, double toLon) {
        double radius = 6378137;   // approximate Earth radius, *in meters*
        double deltaLat = Math.toRadians(toLat - fromLat);
        double deltaLon = Math.toRadians(toLon - fromLon);
        double angle = 2 * Math.asin( Math.sqrt(
                Math.pow(Math.sin(deltaLat/2), 2) +
                        Math.cos(Math.toRadians(fromLat)) * Math.cos(Math.toRadians(toLat)) *
                                Math.pow(Math.sin(deltaLon/2), 2) ) );
        return radius * angle;
    }
}
