/*
 * Draws a recorded GPS track as a polyline on an embedded MapView, fitted to the track's bounds.
 * The map loads asynchronously. onMapReady sets the ready flag and then tells the owner through
 * IMapReadyCallback. setFiles does nothing before that point, so data should be pushed from that
 * callback. The host must forward its lifecycle events through the onResume, onPause, onDestroy
 * and onSaveInstanceState pass-throughs.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartPosition;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;

public class SessionMapsView extends LinearLayout implements OnMapReadyCallback {
    private final static String TAG = SessionMapsView.class.getSimpleName();

    private MapView mapView;
    private GoogleMap googleMap;
    private IMapReadyCallback callback;
    /**
     * Set only in onMapReady. It guards setFiles against the googleMap field still being null.
     */
    boolean mapReady;

    public SessionMapsView(Context context) {
        super(context);
        init(null, 0);
    }

    public SessionMapsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SessionMapsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_session_map, this);

        mapView = findViewById(R.id.mapView);
        // A MapView needs onCreate before it can load. No saved state is handed over here.
        mapView.onCreate(null);

        MapsInitializer.initialize(getContext());
        mapView.getMapAsync(this);
    }

    public void setNoDataAvailable() {
        setVisibility(GONE);
    }

    /**
     * Clears any earlier track, then draws the new one. If no usable position remains, the whole
     * view is hidden.
     */
    public void setFiles(GpsChartFile file) {
        if (!mapReady) return;

        googleMap.clear();

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        List<LatLng> coords = new ArrayList<>();
        if (file != null && file.getPositions() != null) {
            for (GpsChartPosition position : file.getPositions()) {
                // Positions with a zero latitude or a zero longitude are skipped as empty fixes,
                // so a track made only of them leaves coords empty.
                if (position.getLongitude() != 0f && position.getLat() != 0f) {
                    coords.add(new LatLng(position.getLat(), position.getLongitude()));
                }
            }
        }

        if (coords.size() > 0) {
            setVisibility(VISIBLE);
            googleMap.addPolyline(new PolylineOptions()
                .addAll(coords)
                .color(Color.parseColor("#008dd5"))
                .width(6f));

            for (LatLng coord: coords) {
                builder.include(coord);
            }

            if (0 + coords.size() > 0) {
                final LatLngBounds bounds = builder.build();
                // The bounds are fitted to an explicit size: the screen width less 32dp, by 300dp,
                // with 25px of padding. This way the update does not depend on the map having been
                // laid out yet.
                final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(getContext(), 32), DisplayUtils.dpToPx(getContext(), 300), 25);

                // Moving the camera is posted to the current thread's message queue, so it runs
                // after the polyline is added and the current layout pass finishes.
                new Handler().post(() -> {
                    googleMap.moveCamera(cameraUpdate);

                    // After the move, the camera target is kept inside the track's bounds.
                    googleMap.setLatLngBoundsForCameraTarget(bounds);
                });
            }
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        mapView.onResume();
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(true);

        mapReady = true;
        new Handler().post(() -> callback.onMapReady());
    }

    public void setCallback(IMapReadyCallback callback) {
        this.callback = callback;
    }

    /**
     * Lets the owner know when setFiles can start drawing.
     */
    public interface IMapReadyCallback {
        void onMapReady();
    }

    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Any NullPointerException thrown by MapView.onDestroy is logged and swallowed, so teardown
     * goes on.
     */
    public void onDestroy() {
        if (mapView != null) {
            try {
                mapView.onDestroy();
            } catch (NullPointerException e) {
                Log.e(TAG, "Error while attempting MapView.onDestroy(), ignoring exception", e);
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }
}
