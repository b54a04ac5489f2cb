package stubs.device;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzl;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the map renderer under Robolectric, where Google Maps never starts (no Play
 * services). A test names the shadows it needs in its @Config (with instrumentedPackages
 * "com.google.android.gms.maps"); they are not registered for every run. The factories build camera
 * updates and marker icons without the renderer; the map fragment hands its callback a map that
 * draws nothing and only keeps its camera: a camera update moves it at once and tells the camera
 * change listener, as a finished animation does.
 */
public final class DeviceMap {
    private DeviceMap() {
    }

    @Implements(BitmapDescriptorFactory.class)
    public static class Icons {
        @Implementation
        protected static BitmapDescriptor fromResource(int id) {
            // Works without initialized map services, whereas the real factory throws until they
            // are initialized.
            return new BitmapDescriptor(ObjectWrapper.wrap(id));
        }
    }

    @Implements(CameraUpdateFactory.class)
    public static class CameraUpdates {
        @Implementation
        protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
            // Width, height and padding are ignored and the zoom is always 15, whereas the real
            // factory picks the zoom that fits the bounds.
            return update(new CameraPosition(bounds.getCenter(), 15, 0, 0));
        }

        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
            return update(new CameraPosition(target, zoom, 0, 0));
        }

        private static CameraUpdate update(CameraPosition position) {
            return ReflectionHelpers.callConstructor(CameraUpdate.class, ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(position)));
        }
    }

    @Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
    public static class Fragment {
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            GoogleMap map = new GoogleMap(renderer());
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    private static IGoogleMapDelegate renderer() {
        CameraPosition[] camera = {new CameraPosition(new LatLng(0, 0), 0, 0, 0)};
        zzl[] cameraListener = {null};
        IUiSettingsDelegate settings = nothing(IUiSettingsDelegate.class);
        return (IGoogleMapDelegate) Proxy.newProxyInstance(DeviceMap.class.getClassLoader(), new Class<?>[] {IGoogleMapDelegate.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCameraPosition":
                            return camera[0];
                        case "getUiSettings":
                            return settings;
                        case "setOnCameraChangeListener":
                            cameraListener[0] = (zzl) args[0];
                            return null;
                        case "moveCamera":
                        case "animateCamera":
                        case "animateCameraWithCallback":
                        case "animateCameraWithDurationAndCallback":
                            // The camera jumps at once, and the callback of an animation is never
                            // called, whereas the real map calls onFinish when an animation ends.
                            camera[0] = (CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                            if (cameraListener[0] != null) cameraListener[0].onCameraChange(camera[0]);
                            return null;
                        default:
                            // Every other map call, adding markers included, is ignored and
                            // answers zero, false or null, so nothing is drawn.
                            return ReflectionHelpers.defaultValueForType(method.getReturnType().getName());
                    }
                });
    }

    private static <T> T nothing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(DeviceMap.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> ReflectionHelpers.defaultValueForType(method.getReturnType().getName())));
    }
}
