/*
 * Hosts a map picker with a search list and hands all logic to JJULocationWithSearchController.
 * The controller is built after the RecyclerView has its layout manager. configureRecylerView,
 * setupUi and the getters for the search field, list, adapter and map are how the screen is
 * driven. The map is stored in onMapReady before the controller is told. The lifecycle calls reach
 * the controller after super on start and resume, and before super on pause and destroy.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULocationWithSearchController;
import com.synodex.jojoutilitieslib.support.adapter.JJULocationAdapter;

import java.util.List;

/**
 * Map location picker with a place search: a picked result moves the map there, and the camera
 * target returns with its address, province and country (result code 105).
 */
public class JJULocationWithSearchActivity extends JJUBaseAutoActivity implements OnMapReadyCallback,
        GoogleMap.OnCameraChangeListener {
    private JJULocationWithSearchController controller;
    private GoogleMap googleMap;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_location_with_search;
    }

    @Override
    public void initiateDefaultValue() {
        recyclerView = findViewById(R.id.search_recycle_view);
        // A RecyclerView shows nothing without a layout manager, so it is set once here, before
        // any adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The controller is created before getMapAsync, so onMapReady cannot run while controller
        // is still null.
        controller = new JJULocationWithSearchController(this);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.location_map_fragment)).getMapAsync(this);
    }

    public void configureRecylerView(List<JJULocationModel> dataList) {
        // Each call builds a new adapter, and a tapped row hands its JJULocationModel straight to
        // the controller. getAdapter returns the adapter set last, and null before the first call.
        adapter = new JJULocationAdapter(dataList, model -> controller.selectLocationFromList(model));
        recyclerView.setAdapter(adapter);
    }

    public void setupUi(boolean isDisableDetectLocation) {
        // GONE is used rather than INVISIBLE, so the hidden detect button also gives up its space
        // in the layout.
        findViewById(R.id.detect_location_button).setVisibility(isDisableDetectLocation ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        controller.onMapReady();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Only the camera's centre point is forwarded, on every camera move.
        controller.onCameraChange(cameraPosition.target);
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.onResume();
    }

    @Override
    protected void onPause() {
        controller.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on without checking the request code, so the controller must filter
        // them.
        controller.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public EditText getSearchKeyEditText() {
        return findViewById(R.id.search_key_edit_text);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }
}
