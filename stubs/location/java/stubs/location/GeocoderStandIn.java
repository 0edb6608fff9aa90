// Stand-in for the device's reverse geocoder (android.location.Geocoder, answered on a phone by
// Google Play services' geocoding, which can't answer here): a Robolectric shadow that answers a
// position with the nearest of a few known places (within 30 km), else with no address, as the
// service does for an unknown spot. Turned on by a test's @Config(shadows = ...), see
// LocationServicesStandIn.
package stubs.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class GeocoderStandIn {
    /** Known places: latitude, longitude, first address line, locality. */
    private static final Object[][] PLACES = {
            {24.6907, 46.6855, "Olaya Street, Al Olaya", "Riyadh"},
            {21.5433, 39.1728, "Tahlia Street, Al Andalus", "Jeddah"},
            {21.4225, 39.8262, "Ibrahim Al Khalil Street, Al Haram", "Mecca"},
    };
    private static final float RANGE_METERS = 30_000f;

    @Implementation
    protected static boolean isPresent() {
        // Always true here, whereas the platform's Geocoder.isPresent reports whether the device
        // actually has a geocoding backend.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // No range check on latitude or longitude here, unlike the platform method, which throws
        // IllegalArgumentException for values out of range.
        List<Address> found = new ArrayList<>();
        Object[] nearest = null;
        float best = RANGE_METERS;
        for (Object[] place : PLACES) {
            float[] meters = new float[1];
            Location.distanceBetween(latitude, longitude, (double) place[0], (double) place[1], meters);
            if (meters[0] <= best) {
                best = meters[0];
                nearest = place;
            }
        }
        if (nearest != null && maxResults > 0) {
            Address address = new Address(Locale.getDefault());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setAddressLine(0, (String) nearest[2]);
            address.setLocality((String) nearest[3]);
            found.add(address);
        }
        return found;
    }
}
