/*
 * Runs the screen for creating or editing a map block: a live map preview plus two tabbed child
 * fragments, one listing places and one for style settings. initData reads the intent extras,
 * seeds both fragments with the stored MapInfo JSON, requests the map asynchronously and wires
 * view-model observers that push style values onto the map. Place events from the event bus add
 * markers. Save builds a MapInfo from the places fragment and the view model and hands it to the
 * presenter. On success, onMapUpdateSuccess either posts a render event or rewrites the shared
 * LinkDetailLiveData, then finishes.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityGoogleMapEditBinding;
import com.meltetec.instabio.di.component.DaggerGoogleMapEditComponent;
import com.meltetec.instabio.mvp.contract.GoogleMapEditContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.MapInfo;
import com.meltetec.instabio.mvp.model.entity.MapStyle;
import com.meltetec.instabio.mvp.model.entity.PlaceModel;
import com.meltetec.instabio.mvp.presenter.GoogleMapEditPresenter;
import com.meltetec.instabio.mvp.ui.fragment.MapPlacesFragment;
import com.meltetec.instabio.mvp.ui.fragment.MapStyleFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class GoogleMapEditActivity extends BaseActivity<GoogleMapEditPresenter> implements GoogleMapEditContract.View, OnMapReadyCallback {

    private ActivityGoogleMapEditBinding mBinding;
    /**
     * Position matters: index 0 is always cast to MapPlacesFragment and index 1 to
     * MapStyleFragment in several places, so the order built in initFragments must not change.
     */
    private List<Fragment> mFragmentList;
    /**
     * Id of the component being edited, taken from the "data" extra; it stays empty when no
     * component was passed, and onMapUpdateSuccess treats that as adding a new component.
     */
    private String mContentId;
    private String mLinkId;
    /**
     * A value of 1 selects the biolink path in three places: where the JSON is read in initDatas,
     * which presenter call save uses, and how onMapUpdateSuccess updates LinkDetail.
     */
    private int mLinkType;
    private String mPageId;
    private String mSubtype;
    /**
     * Id of the neighbouring component and the side ("top" or otherwise) used to place a new
     * component's id in LinkDetail.orders.
     */
    private String cid;
    private String position;
    /**
     * A value of 2 makes onMapUpdateSuccess post "render_page" instead of updating LinkDetail.
     */
    private int mFrom;
    /**
     * Slot in LinkDetail.content that is replaced after saving when the link type is not 1.
     */
    private int mIndex;

    /**
     * -1 means no fragment is shown yet, so switchFragment skips the hide step and never skips the
     * first switch.
     */
    private int mActiveFragmentIndex = -1;
    private AddEditMapViewModel mAddEditMapViewModel;

    private GoogleMap mGoogleMap;
    /**
     * Used only for camera moves to a device location or a picked place; the zoom the user chooses
     * lives in the view model.
     */
    private static final int DEFAULT_ZOOM = 15;

    // Keys for storing activity state.
    private static final String KEY_CAMERA_POSITION = "camera_position";
    private static final String KEY_LOCATION = "location";
    /**
     * Set by getDeviceLocation, cleared when permission is denied, and written to the saved state
     * together with the camera position.
     */
    private Location lastKnownLocation;

    private PlacesClient mPlacesClient;
    // A default location (Sydney, Australia) and default zoom to use when location permission is not granted.
    private final LatLng defaultLocation = new LatLng(-33.8523341, 151.2106085);
    /**
     * Request code matched in onRequestPermissionsResult so that other permission results are not
     * treated as the location result.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Gates every location call; it is reset to false before each permission result is handled.
     */
    private boolean locationPermissionGranted;
    /**
     * Newest marker added to the map; the directions observer re-shows its info window so the
     * address line's visibility refreshes.
     */
    private Marker mMarker;
    // Entry point to the Fused Location Provider.
    private FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Read by the info window adapter each time a window is built, which decides whether the
     * address line is visible.
     */
    private boolean mShowDirections = true;

    /**
     * Copies the whole bundle into the intent extras; initDatas reads keys such as "linkId",
     * "linkType" and "data" from it.
     */
    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, GoogleMapEditActivity.class);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects mPresenter
        // before initData uses it.
        DaggerGoogleMapEditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityGoogleMapEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0; //return 0 if you have layout else return a layout xml id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initFragments must run before initDatas, because initDatas casts and fills the entries
        // of mFragmentList.
        initFragments(savedInstanceState);
        initToolbar();
        initDatas();

        setupGoogleMapPlatform();

        initTabLayout();

        // The view model is scoped to this activity, so the style values survive configuration
        // changes.
        mAddEditMapViewModel = new ViewModelProvider(this).get(AddEditMapViewModel.class);
        // listen for map style changes
        mAddEditMapViewModel.zoomLevelLiveData.observe(this, zoom -> {
            if (mGoogleMap != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(zoom);
                mGoogleMap.moveCamera(cameraUpdate);
            }
        });
        mAddEditMapViewModel.zoomControlLiveData.observe(this, show -> {
            if (mGoogleMap != null) {
                mGoogleMap.getUiSettings().setZoomControlsEnabled(show);
            }
        });
        // Turning dragging off disables only scroll gestures; zoom gestures are left as they are.
        mAddEditMapViewModel.enableDraggingLiveData.observe(this, enable -> {
            if (mGoogleMap != null) {
                mGoogleMap.getUiSettings().setScrollGesturesEnabled(enable);
            }
        });
        // showInfoWindow rebuilds the window through getInfoWindow, which reads mShowDirections,
        // so the address line appears or disappears at once.
        mAddEditMapViewModel.showDirectionLiveData.observe(this, enable -> {
            mShowDirections = enable;
            // re-apply custom info window
            if (mMarker != null) {
                mMarker.showInfoWindow();
            }
        });
    }

    private void initFragments(Bundle savedInstanceState) {
        mFragmentList = new ArrayList<>();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the fragments added under
        // these tags (switchFragment uses the class simple name as tag), so they are reused
        // instead of creating duplicates.
        if (fragmentManager.findFragmentByTag("MapPlacesFragment") == null) {
            mFragmentList.add(MapPlacesFragment.newInstance());
        } else {
            mFragmentList.add(fragmentManager.findFragmentByTag("MapPlacesFragment"));
        }
        if (fragmentManager.findFragmentByTag("MapStyleFragment") == null) {
            mFragmentList.add(MapStyleFragment.newInstance());
        } else {
            mFragmentList.add(fragmentManager.findFragmentByTag("MapStyleFragment"));
        }

        // On a fresh start the places tab is shown directly; on recreation only the tab is
        // selected here, and the fragment itself is switched in onRestoreInstanceState.
        if (savedInstanceState == null) {
            switchFragment(0);
        } else {
            int currentFragmentIndex = savedInstanceState.getInt("key_current_fragment_index", 0);
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(currentFragmentIndex);
            tab.select();
        }
    }

    private void initToolbar() {
        // Navigation back closes the screen without saving.
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                MapPlacesFragment mapPlacesFragment = (MapPlacesFragment) mFragmentList.get(0);
                List<PlaceModel> places = mapPlacesFragment.getPlaces();
                // Saving is refused with a toast when there is no place, so no request is sent.
                if (CollectionUtils.isEmpty(places)) {
                    ToastUtils.showShort("Please add at least one place.");
                } else {
                    // The title, description and address come from the first place only, while
                    // every place goes into locations.
                    MapInfo params = new MapInfo();
                    params.locations = places;
                    PlaceModel place = places.get(0);
                    params.title = place.title;
                    params.desc = place.desc;
                    params.address = place.address;
                    // Booleans are encoded as 1 or 0, and the float zoom is truncated: 15.7f
                    // becomes 15. The getValue calls are not null because each MutableLiveData
                    // starts with a value and its setters take primitives.
                    params.style = new MapStyle(mAddEditMapViewModel.zoomLevelLiveData.getValue().intValue(),
                            mAddEditMapViewModel.zoomControlLiveData.getValue() ? 1 : 0,
                            mAddEditMapViewModel.enableDraggingLiveData.getValue() ? 1 : 0,
                            mAddEditMapViewModel.showDirectionLiveData.getValue() ? 1 : 0
                    );
                    // The biolink call also sends cid and position so the server can place a new
                    // block; the other call sends the link type instead.
                    if (mLinkType == 1) {
                        mPresenter.editBiolinkMapComponent(mLinkId, mContentId, mPageId, 12,
                                mSubtype, params.title, params.desc, params.address, GsonUtils.toJson(params), cid, position);
                    } else {
                        mPresenter.editMapComponent(mLinkId, mLinkType, mContentId, mPageId, 12,
                                mSubtype, params.title, params.desc, params.address, GsonUtils.toJson(params));
                    }
                }
                // Returning true marks the save item as handled; other menu items fall through to
                // false.
                return true;
            }
            return false;
        });
    }

    @SuppressWarnings("ConstantConditions")
    private void initDatas() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLinkId = extras.getString("linkId");
            mLinkType = extras.getInt("linkType");
            mIndex = extras.getInt("BUNDLE_INDEX");
            mFrom = extras.getInt("from");
            mPageId = extras.getString("BUNDLE_PAGE_ID");
            cid = extras.getString("BUNDLE_SELECTED_CMPT_ID");
            position = extras.getString("BUNDLE_POSITION");
            // The component is present only when an existing block is edited; without it
            // mContentId and mSubtype stay null.
            Component component = extras.getParcelable("data");
            if (component != null) {
                mContentId = component.id;
                mSubtype = component.subtype;
                if (!TextUtils.isEmpty(component.pageid)) {
                    mPageId = component.pageid; // 页内组件，更新 pageid
                }
                // The map JSON is stored in the component's own text for link type 1, and in the
                // text of its first sub-content otherwise.
                String jsonString = null;
                // from biolink
                if (mLinkType == 1) {
                    jsonString = component.text;
                } else {
                    List<ContentModel> contentModels = component.subs;
                    if (!CollectionUtils.isEmpty(contentModels)) {
                        jsonString = contentModels.get(0).text;
                    }
                }
                // When the JSON is empty or parses to null, both fragments keep their defaults;
                // otherwise both get the same MapInfo.
                if (!TextUtils.isEmpty(jsonString)) {
                    MapInfo mapInfo = GsonUtils.fromJson(jsonString, MapInfo.class);
                    if (mapInfo != null) {
                        MapPlacesFragment mapPlacesFragment = (MapPlacesFragment) mFragmentList.get(0);
                        mapPlacesFragment.setData(mapInfo);
                        MapStyleFragment mapStyleFragment = (MapStyleFragment) mFragmentList.get(1);
                        mapStyleFragment.setData(mapInfo);
                    }
                }
            }
        }
    }

    /**
     * Initialize the Google Map Platform.
     */
    private void setupGoogleMapPlatform() {
        // Maps
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync later calls onMapReady, which applies the style values and may start the
        // location flow.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        // Places
        String API_KEY = "";
        try {
            // Reads the key from the manifest meta-data entry that the Maps SDK also uses. If the
            // package lookup fails, only the stack trace is printed and Places is initialized with
            // the initial value.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = appInfo.metaData;
            API_KEY = (String) aBundle.get("com.google.android.geo.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Places.initialize(getApplicationContext(), API_KEY);
        // This client is used only by showCurrentPlace.
        mPlacesClient = Places.createClient(this);
        // Maps
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
    }

    private void initTabLayout() {
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map one to one to fragment indexes; any other position is ignored.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        switchFragment(0);
                        break;
                    case 1:
                        switchFragment(1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void switchFragment(int index) {
        // Re-selecting the fragment already shown does nothing, so no empty transaction is
        // committed.
        if (index == mActiveFragmentIndex) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment showFragment = mFragmentList.get(index);
        if (mActiveFragmentIndex != -1) {
            Fragment hideFragment = mFragmentList.get(mActiveFragmentIndex);
            if (hideFragment != null) {
                fragmentTransaction.hide(hideFragment);
            }
        }

        // A fragment is added the first time it is shown, with its class simple name as tag;
        // initFragments and onRestoreInstanceState look it up by that tag. Later switches only
        // unhide it.
        if (!showFragment.isAdded()) {
            fragmentTransaction
                    .add(R.id.fragment_container, showFragment, showFragment.getClass().getSimpleName())
                    .show(showFragment);
        } else {
            fragmentTransaction.show(showFragment);
        }

        // commitAllowingStateLoss does not throw if state has already been saved, but a
        // transaction committed that late may be lost on recreation.
        fragmentTransaction.commitAllowingStateLoss();
        // The index is updated only after the commit, so the next call hides this fragment.
        mActiveFragmentIndex = index;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Read back by initFragments to pick the tab and by onRestoreInstanceState to pick the
        // fragment.
        outState.putInt("key_current_fragment_index", mActiveFragmentIndex);

        if (mGoogleMap != null) {
            // Camera and location are saved only when the map is ready, because the camera
            // position comes from the map.
            outState.putParcelable(KEY_CAMERA_POSITION, mGoogleMap.getCameraPosition());
            outState.putParcelable(KEY_LOCATION, lastKnownLocation);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        // Rebuilds the list from the fragments the FragmentManager restored, found by class simple
        // name, and keeps the current instance when none was restored.
        for (Fragment fragment : mFragmentList) {
            Fragment restoredFragment = fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName());
            if (restoredFragment == null) {
                fragments.add(fragment);
            } else {
                fragments.add(restoredFragment);
            }
        }
        mFragmentList = fragments;
        // After recreation mActiveFragmentIndex is still -1, so this switch always runs and hides
        // nothing first.
        switchFragment(savedInstanceState.getInt("key_current_fragment_index", 0));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on null before showing the text in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Also called at the end of onMapUpdateSuccess, so a successful save always closes the
        // screen.
        finish();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The observers skip any change made while the map was null, so the current view-model
        // values are applied here once.
        mGoogleMap = googleMap;
        mGoogleMap.moveCamera(CameraUpdateFactory.zoomTo(mAddEditMapViewModel.zoomLevelLiveData.getValue()));
        mGoogleMap.getUiSettings().setZoomControlsEnabled(mAddEditMapViewModel.zoomControlLiveData.getValue());
        mGoogleMap.getUiSettings().setScrollGesturesEnabled(mAddEditMapViewModel.enableDraggingLiveData.getValue());

        // getInfoWindow returns a view in every case, so the map uses it as the whole window and
        // never asks getInfoContents.
        mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker arg0) {
                // A new view is inflated each time a window is shown, so changes to
                // mShowDirections take effect on the next showInfoWindow.
                View infoWindow = LayoutInflater.from(GoogleMapEditActivity.this).inflate(R.layout.custom_info_window, null);
                // Getting view from the layout file
                TextView title = infoWindow.findViewById(R.id.tv_title);
                TextView snippet = infoWindow.findViewById(R.id.tv_snippet);
                TextView tvAddress = infoWindow.findViewById(R.id.tv_address);
                // Only the address line's visibility and underline are set here; its text comes
                // from the layout.
                tvAddress.setVisibility(mShowDirections ? View.VISIBLE : View.GONE);
                tvAddress.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                String title_str = arg0.getTitle();
                // An empty title or snippet leaves the layout's default text in place.
                if (!TextUtils.isEmpty(title_str)) {
                    title.setText(title_str);
                }
                String snippet_str = arg0.getSnippet();
                if (!TextUtils.isEmpty(snippet_str)) {
                    snippet.setText(snippet_str);
                }
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker arg0) {
                return null;
            }
        });

        // The location flow runs only when no place exists yet, as for a new map; an existing map
        // keeps its stored places.
        MapPlacesFragment mapPlacesFragment = (MapPlacesFragment) mFragmentList.get(0);
        List<PlaceModel> places = mapPlacesFragment.getPlaces();
        if (CollectionUtils.isEmpty(places)) {
            getLocationPermission();
        }
    }

    private void getLocationPermission() {
        // Request location permission, so that we can get the location of the device.
        // The result of the permission request is handled by a callback, onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;
            updateLocationUI();
            getDeviceLocation();
            showCurrentPlace();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Updates the map's my-location UI depending on whether location permission is granted.
     */
    private void updateLocationUI() {
        // Returns early if the map is not ready yet; showCurrentPlace does the same.
        if (mGoogleMap == null) {
            return;
        }
        // setMyLocationEnabled needs the location permission and throws SecurityException without
        // it, so the exception is caught and logged.
        try {
            if (locationPermissionGranted) {
                mGoogleMap.setMyLocationEnabled(true);
                mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            } else {
                mGoogleMap.setMyLocationEnabled(false);
                mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                // Clearing the location means a denied state does not save an old position.
                lastKnownLocation = null;
            }
        } catch (SecurityException e) {
            Timber.e(e);
        }
    }

    private void getDeviceLocation() {
        /*
         * Get the best and most recent location of the device, which may be null in rare
         * cases when a location is not available.
         */
        try {
            if (locationPermissionGranted) {
                // getLastLocation can succeed with a null result; the camera then stays where it
                // is. Only a failed task falls back to the default location.
                Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
                // This overload ties the listener to the activity, so it is removed when the
                // activity stops.
                locationResult.addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Set the map's camera position to the current location of the device.
                        lastKnownLocation = task.getResult();
                        if (lastKnownLocation != null) {
                            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(lastKnownLocation.getLatitude(),
                                            lastKnownLocation.getLongitude()), DEFAULT_ZOOM));
                        }
                    } else {
                        Timber.d("Current location is null. Using defaults.");
                        Timber.e(task.getException());
                        mGoogleMap.moveCamera(CameraUpdateFactory
                                .newLatLngZoom(defaultLocation, DEFAULT_ZOOM));
                    }
                });
            }
        } catch (SecurityException e) {
            Timber.e(e);
        }
    }

    private void showCurrentPlace() {
        if (mGoogleMap == null) {
            return;
        }

        if (locationPermissionGranted) {
            // Get the likely places - that is, the businesses and other points of interest that
            // are the best match for the device's current location.
            List<Place.Field> placeFields = Arrays.asList(Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
            // Only the name, address and coordinates are requested, which are the only fields used
            // below.
            FindCurrentPlaceRequest request = FindCurrentPlaceRequest.newInstance(placeFields);
            Task<FindCurrentPlaceResponse> placeResponse = mPlacesClient.findCurrentPlace(request);
            placeResponse.addOnCompleteListener(task -> {
                // The map may have been cleared and set to null in onDestroy before the response
                // arrives.
                if (mGoogleMap == null) {
                    return;
                }
                if (task.isSuccessful() && task.getResult() != null) {
                    FindCurrentPlaceResponse findCurrentPlaceResponse = task.getResult();
                    List<PlaceLikelihood> placeLikelihoods = findCurrentPlaceResponse.getPlaceLikelihoods();
                    if (!CollectionUtils.isEmpty(placeLikelihoods)) {
                        // Only the first likelihood entry is used; for a list of [A, B] the place
                        // A is shown and B is ignored.
                        Place currentPlace = placeLikelihoods.get(0).getPlace();
                        LatLng latLng = currentPlace.getLatLng();
                        String name = currentPlace.getName();
                        String address = currentPlace.getAddress();
                        // Only the first attribution is appended to the address, on its own line.
                        if (currentPlace.getAttributions() != null) {
                            address += "\n" + currentPlace.getAttributions().get(0);
                        }
                        // Show this place on first map load
                        PlaceModel placeModel = new PlaceModel();
                        placeModel.title = name;
                        placeModel.address = address;
                        placeModel.latitude = String.valueOf(latLng.latitude);
                        placeModel.longitude = String.valueOf(latLng.longitude);
                        // The places fragment gets this place as its data, so saving without edits
                        // stores this place.
                        MapPlacesFragment mapPlacesFragment = (MapPlacesFragment) mFragmentList.get(0);
                        mapPlacesFragment.setData(placeModel);
                        // show marker
                        mMarker = mGoogleMap.addMarker(new MarkerOptions()
                                .title(name)
                                .position(latLng)
                                .snippet(address));
                        // move camera
                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
                    }
                } else {
                    // A failed lookup is only logged; no marker is added.
                    Timber.tag(TAG).e(task.getException());
                }
            });
        } else {
            // Without permission a default marker is placed at defaultLocation, with title and
            // snippet from string resources.
            Timber.i("The user did not grant location permission.");

            // Add a default marker, because the user hasn't selected a place.
            mMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .title(getString(R.string.default_info_title))
                    .position(defaultLocation)
                    .snippet(getString(R.string.default_info_snippet)));
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The flag is cleared first, so a result for any other request code leaves location
        // disabled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        locationPermissionGranted = false;
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionGranted = true;
                updateLocationUI();
                getDeviceLocation();
                showCurrentPlace();
            } else {
                // Denied: the my-location UI is turned off and the default marker is added; the
                // device location is never requested.
                updateLocationUI();
                showCurrentPlace();
            }
        }
    }

    /**
     * add place
     */
    @Subscriber(tag = "ADD_EDIT_PLACE")
    public void onAddEditPlace(Bundle bundle) {
        // Receives place events posted with the "ADD_EDIT_PLACE" tag. Only latitude is checked for
        // null; parseDouble throws on a null or non-numeric coordinate.
        PlaceModel placeModel = bundle.getParcelable("place");
        // Events that arrive before the map is ready are dropped and no marker is added for them.
        if (placeModel != null && placeModel.latitude != null && mGoogleMap != null) {
            LatLng latLng = new LatLng(Double.parseDouble(placeModel.latitude), Double.parseDouble(placeModel.longitude));
            String title = placeModel.title;
            String snippet = placeModel.address;
            // Each event adds a new marker and keeps the earlier ones; mMarker then points to the
            // newest.
            mMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .title(title)
                    .position(latLng)
                    .snippet(snippet));
            // move camera
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the map and nulling the field makes late place callbacks stop at their null
        // checks.
        if (mGoogleMap != null) {
            mGoogleMap.clear();
            mGoogleMap = null;
        }
    }

    @Override
    public void onMapUpdateSuccess(Component data) {
        // Order of cases: from == 2 posts "render_page"; otherwise a page id that differs from the
        // link id posts "render_tab_page"; only in the remaining case is LinkDetail updated.
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (!TextUtils.isEmpty(mPageId) && !TextUtils.equals(mPageId, mLinkId)) {
            EventBus.getDefault().post(mPageId, "render_tab_page");
        } else {
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            if (linkDetail != null) {
                // from biolink
                if (mLinkType == 1) {
                    // The extras tell LinkDetail observers which component changed and which
                    // anchor and side were used.
                    Bundle bundle = new Bundle();
                    bundle.putString("COMPONENT_ID", data.id);
                    bundle.putString("BUNDLE_SELECTED_CMPT_ID", cid);
                    bundle.putString("BUNDLE_POSITION", position);
                    linkDetail.extras = bundle;
                    // When editing, the component with the same id is replaced; if no id matches,
                    // the list is left unchanged.
                    if (!TextUtils.isEmpty(mContentId)) {
                        for (int i = 0; i < linkDetail.cmpts.size(); i++) {
                            if (linkDetail.cmpts.get(i).id.equals(mContentId)) {
                                linkDetail.cmpts.set(i, data);
                                break;
                            }
                        }
                    } else {
                        // New block: with no anchor its id goes at the end of orders. With orders
                        // [a, b, c] and cid b, "top" gives [a, new, b, c] and any other position
                        // gives [a, b, new, c].
                        mPresenter.logFeatureAdd(mLinkId, 12, "BLOCK_MAPS", data.id);
                        linkDetail.cmpts.add(data);
                        if (TextUtils.isEmpty(cid)) {
                            linkDetail.orders.add(data.id);
                        } else {
                            int from = linkDetail.orders.indexOf(cid);
                            if ("top".equals(position)) {
                                linkDetail.orders.add(from, data.id);
                            } else {
                                linkDetail.orders.add(from + 1, data.id);
                            }
                        }
                    }
                } else {
                    // For other link types the saved component replaces the entry at the index
                    // passed in the extras.
                    linkDetail.content.set(mIndex, data);
                }
                // The same object is published again so observers run; setValue must be called on
                // the main thread.
                LinkDetailLiveData.getInstance().setValue(linkDetail);
            }
        }
        // Every branch ends here, so the screen closes after any successful update.
        killMyself();
    }

    /**
     * Holds the four map style settings with defaults of zoom 15 and all toggles on. Each setting
     * is private mutable LiveData exposed as read-only LiveData and changed only through the
     * setters below. The activity observes them and applies the values to the map.
     */
    public static class AddEditMapViewModel extends ViewModel {
        private final MutableLiveData<Float> _zoomLevelLiveData = new MutableLiveData<>(15f);
        private final MutableLiveData<Boolean> _zoomControlLiveData = new MutableLiveData<>(true);
        private final MutableLiveData<Boolean> _enableDraggingLiveData = new MutableLiveData<>(true);
        private final MutableLiveData<Boolean> _showDirectionLiveData = new MutableLiveData<>(true);

        public LiveData<Float> zoomLevelLiveData;
        public LiveData<Boolean> zoomControlLiveData;
        public LiveData<Boolean> enableDraggingLiveData;
        public LiveData<Boolean> showDirectionLiveData;

        /**
         * The public fields point to the same objects as the private mutable ones, so readers see
         * every update but cannot set values through them.
         */
        public AddEditMapViewModel() {
            zoomLevelLiveData = _zoomLevelLiveData;
            zoomControlLiveData = _zoomControlLiveData;
            enableDraggingLiveData = _enableDraggingLiveData;
            showDirectionLiveData = _showDirectionLiveData;
        }

        /**
         * setValue must run on the main thread and notifies active observers at once, which moves
         * the map camera.
         */
        public void updateZoomLevel(float zoomLevel) {
            _zoomLevelLiveData.setValue(zoomLevel);
        }

        public void toggleZoomControl(boolean on) {
            _zoomControlLiveData.setValue(on);
        }

        public void toggleDragging(boolean enableDragging) {
            _enableDraggingLiveData.setValue(enableDragging);
        }

        /**
         * The activity stores this value and redraws the marker's info window, which shows or
         * hides the address line.
         */
        public void toggleDirections(boolean show) {
            _showDirectionLiveData.setValue(show);
        }
    }
}
