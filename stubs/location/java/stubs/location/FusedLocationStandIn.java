// Stand-in for Google Play services' fused location provider (FusedLocationProviderClient of
// play-services-location), which can't answer here: it hands each fix of the device's own GPS
// provider (android.location.LocationManager) to the caller's LocationCallback, as the fused
// provider would. Only the calls the app makes are answered.
package stubs.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Hands fixes from the platform GPS provider alone to each LocationCallback, where the real client
 * fuses GPS, network and other sources; only requesting callback updates on a looper and removing
 * them are answered.
 */
public final class FusedLocationStandIn implements FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();

    public FusedLocationStandIn(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Delivers the last known fix at once, then every new one, on [looper]. */
    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        android.location.LocationListener listener =
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        // Only the interval and minimum distance reach the platform call; priority and the maximum
        // number of updates in the request are ignored, unlike the real client, which honors them.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(),
                request.getMinUpdateDistanceMeters(), listener, looper);
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) new Handler(looper).post(() -> listener.onLocationChanged(last));
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    // Not called by the app.
    @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { throw unused(); }
    @Override public Task<Void> flushLocations() { throw unused(); }
    @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { throw unused(); }
    @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { throw unused(); }
    @Override public Task<Location> getLastLocation() { throw unused(); }
    @Override public Task<Location> getLastLocation(LastLocationRequest request) { throw unused(); }
    @Override public Task<LocationAvailability> getLocationAvailability() { throw unused(); }
    @Override public Task<Void> removeLocationUpdates(android.app.PendingIntent intent) { throw unused(); }
    @Override public Task<Void> removeLocationUpdates(LocationListener listener) { throw unused(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, android.app.PendingIntent intent) { throw unused(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) { throw unused(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) { throw unused(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) { throw unused(); }
    @Override public Task<Void> setMockLocation(Location location) { throw unused(); }
    @Override public Task<Void> setMockMode(boolean mockMode) { throw unused(); }

    /**
     * Every unanswered call throws this exception, where the real client returns a Task instead.
     */
    private static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("not used by the app");
    }
}
