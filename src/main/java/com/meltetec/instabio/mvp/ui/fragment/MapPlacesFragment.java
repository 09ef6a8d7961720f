/*
 * Keeps an editable list of at most five places for a map, shown in a RecyclerView with an add
 * button that hides at the limit. Data may arrive through setData before the views exist. initData
 * then fills the list from the stored MapInfo. Adding and editing go through an
 * AddEditLocationPopup, whose result returns as an "ADD_EDIT_PLACE" event. A
 * "TRIGGER_AUTOCOMPLETE" event opens the Places autocomplete screen, and the picked place is
 * posted back as an "UPDATE_ADDRESS" event. getPlaces returns the adapter's current list.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.di.component.DaggerMapPlacesComponent;
import com.meltetec.instabio.mvp.contract.MapPlacesContract;
import com.meltetec.instabio.mvp.model.entity.MapInfo;
import com.meltetec.instabio.mvp.model.entity.PlaceModel;
import com.meltetec.instabio.mvp.presenter.MapPlacesPresenter;
import com.meltetec.instabio.mvp.ui.adapter.MapPlacesAdapter;
import com.meltetec.instabio.mvp.ui.widget.AddEditLocationPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class MapPlacesFragment extends BaseFragment<MapPlacesPresenter> implements MapPlacesContract.View {

    @BindView(R.id.root_view)
    NestedScrollView mRootView;
    @BindView(R.id.rv_addresses)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_add_location)
    Button mBtnAddLocation;

    private MapPlacesAdapter mPlacesAdapter;
    private MapInfo mMapInfo;
    /**
     * Set in initData once the views and adapter exist. setData checks it before touching them.
     */
    private boolean mActivityCreated;
    private ActivityResultLauncher<Intent> mResultLauncher;
    /**
     * The place fields the autocomplete screen returns: coordinates, id, name and address.
     */
    private final List<Place.Field> mFields = Arrays.asList(Place.Field.LAT_LNG, Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS);
    /**
     * Position of the item whose edit popup was opened. An edit event replaces the item at this
     * position.
     */
    private int mCurrentEditItemPos = -1;
    private static final int MAX_PLACE_COUNT = 5;

    public static MapPlacesFragment newInstance() {
        return new MapPlacesFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMapPlacesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_places, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mActivityCreated = true;

        setupRv();

        // Covers a MapInfo that setData stored before the views existed.
        if (mMapInfo != null && CollectionUtils.isNotEmpty(mMapInfo.locations)) {
            mPlacesAdapter.replaceData(mMapInfo.locations);
            // For example, five stored places hide the add button at once.
            if (mMapInfo.locations.size() >= MAX_PLACE_COUNT) {
                mBtnAddLocation.setVisibility(View.GONE);
            }
        }
    }

    private void setupRv() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPlacesAdapter = new MapPlacesAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mPlacesAdapter);

        mPlacesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked item is passed to the edit popup so it opens with that place's values.
            PlaceModel place = (PlaceModel) adapter.getItem(position);

            if (view.getId() == R.id.iv_edit) {
                // Stored so the later "ADD_EDIT_PLACE" event knows which row to replace.
                mCurrentEditItemPos = position;
                new XPopup.Builder(mContext)
                        .autoFocusEditText(false)
                        .asCustom(new AddEditLocationPopup(mContext, place))
                        .show();
            } else if (view.getId() == R.id.iv_delete) {
                adapter.remove(position);
                // Going from five places to four shows the add button again.
                if (mPlacesAdapter.getData().size() < MAX_PLACE_COUNT) {
                    mBtnAddLocation.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // A MapInfo is always stored, but the list is only filled once the views exist. Otherwise
        // initData does that later.
        if (data instanceof MapInfo){
            mMapInfo = (MapInfo) data;
            if (mActivityCreated) {
                // Button visibility is recomputed from the new list size.
                mPlacesAdapter.replaceData(mMapInfo.locations);
                mBtnAddLocation.setVisibility(mPlacesAdapter.getData().size() >= MAX_PLACE_COUNT ? View.GONE : View.VISIBLE);
            }
        } else if (data instanceof PlaceModel) {
            PlaceModel place = (PlaceModel) data;
            // Needs setupRv to have run, because the adapter is created there. The place is
            // appended to the end of the list.
            mPlacesAdapter.addData(place);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started.
        mResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            Intent data = result.getData();
            // On success, the chosen place is sent on the event bus under "UPDATE_ADDRESS" for
            // other subscribers. A cancel does nothing.
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Timber.i("Place: " + place.getName() + ", " + place.getId());
                EventBus.getDefault().post(place, "UPDATE_ADDRESS");
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On an autocomplete error, the status message from the result is shown as a short
                // toast.
                Status status = Autocomplete.getStatusFromIntent(data);
                ToastUtils.showShort(status.getStatusMessage());
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.btn_add_location)
    public void onViewClicked() {
        // Opens the popup with no place, so it starts empty for adding.
        new XPopup.Builder(mContext)
                .autoFocusEditText(false)
                .asCustom(new AddEditLocationPopup(mContext))
                .show();
    }

    /**
     * Valid only after setupRv has created the adapter.
     */
    public List<PlaceModel> getPlaces() {
        return mPlacesAdapter.getData();
    }

    @Subscriber(tag = "ADD_EDIT_PLACE")
    public void onAddEditAddress(Bundle bundle) {
        PlaceModel place = bundle.getParcelable("place");

        // A true "is_add" flag appends the place and hides the button at five. Otherwise, the
        // place replaces the one at mCurrentEditItemPos.
        if (bundle.getBoolean("is_add")) {
            mPlacesAdapter.addData(place);
            if (mPlacesAdapter.getData().size() >= MAX_PLACE_COUNT) {
                mBtnAddLocation.setVisibility(View.GONE);
            }
        } else {
            mPlacesAdapter.setData(mCurrentEditItemPos, place);
        }
    }

    @Subscriber(tag = "TRIGGER_AUTOCOMPLETE")
    public void onTriggerAutocomplete(String from) {
        // Opens the full-screen autocomplete, asking for the fields in mFields. The result is
        // handled by the launcher registered in onCreate.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, mFields).build(mContext);
        mResultLauncher.launch(intent);
    }
}
