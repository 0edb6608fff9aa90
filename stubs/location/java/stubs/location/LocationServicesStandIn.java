// Stand-in for Google Play services' LocationServices (play-services-location), which can't answer
// here: a Robolectric shadow whose getFusedLocationProviderClient hands the app a
// FusedLocationStandIn (fixes from the device's own GPS provider). A test turns it on with
// @Config(shadows = [LocationServicesStandIn::class, GeocoderStandIn::class],
//         instrumentedPackages = ["com.google.android.gms.location"]).
package stubs.location;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class LocationServicesStandIn {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        // Returns a FusedLocationStandIn built from the same argument, instead of the client that
        // the real LocationServices creates.
        return new FusedLocationStandIn(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationStandIn(context);
    }
}
