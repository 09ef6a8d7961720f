/*
 * A bottom sheet for adding a place or editing a given PlaceModel, which talks to the rest of the
 * app only through tagged EventBus posts. Touching the address field posts TRIGGER_AUTOCOMPLETE,
 * and a Place posted on UPDATE_ADDRESS fills the fields and the stored coordinates. Saving copies
 * the fields into the model and posts it on ADD_EDIT_PLACE. The popup registers with EventBus in
 * onCreate and unregisters in onDestroy, so it receives Place results only between those two
 * calls.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.PopupAddEditLocationBinding;
import com.meltetec.instabio.mvp.model.entity.PlaceModel;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddEditLocationPopup extends BottomPopupView {

    private PopupAddEditLocationBinding mBinding;

    private PlaceModel mPlaceModel;

    /**
     * Coordinates are kept as strings, separate from the text fields. They come from the edited
     * model or from the last UPDATE_ADDRESS Place and are written to the model only on save.
     */
    private String mLongitude;

    private String mLatitude;

    public AddEditLocationPopup(@NonNull Context context) {
        super(context);
    }

    public AddEditLocationPopup(@NonNull Context context, PlaceModel place) {
        super(context);
        this.mPlaceModel = place;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopupAddEditLocationBinding.bind(getPopupImplView());
        EventBus.getDefault().register(this);
        // A supplied model switches the title to edit mode and pre-fills the fields. Without one,
        // the popup starts empty and save creates a new model.
        if (mPlaceModel != null) {
            mBinding.tvLabel.setText(R.string.edit_address);
            assignViews();
        }
        initEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void assignViews() {
        mBinding.etTitle.setText(mPlaceModel.title);
        mBinding.etDesc.setText(mPlaceModel.desc);
        mBinding.etAddress.setText(mPlaceModel.address);
        mLongitude = mPlaceModel.longitude;
        mLatitude = mPlaceModel.latitude;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEvents() {
        mBinding.etAddress.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) { //react on click, not touch+release
                EventBus.getDefault().post("", "TRIGGER_AUTOCOMPLETE");
            }
            // Returning false leaves the touch to the field itself, so normal focus and cursor
            // handling still happen.
            return false;
        });
        mBinding.ivSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etAddress.getText())) {
                ToastUtils.showShort("Please enter the address first.");
                return;
            }
            Bundle bundle = new Bundle();
            // is_add is put in the bundle only when no model existed yet, so receivers can tell an
            // add from an edit by whether the key is present.
            if (mPlaceModel == null) {
                mPlaceModel = new PlaceModel();
                bundle.putBoolean("is_add", true);
            }
            mPlaceModel.address = mBinding.etAddress.getText().toString();
            mPlaceModel.title = mBinding.etTitle.getText().toString();
            mPlaceModel.desc = mBinding.etDesc.getText().toString();
            mPlaceModel.latitude = mLatitude;
            mPlaceModel.longitude = mLongitude;
            bundle.putParcelable("place", mPlaceModel);

            EventBus.getDefault().post(bundle, "ADD_EDIT_PLACE");
            dismiss();
        });
    }

    @Subscriber(tag = "UPDATE_ADDRESS")
    public void updateAddress(Place place) {
        LatLng latLng = place.getLatLng();
        // Coordinates change only when the Place carries a LatLng; otherwise the previous values
        // stay. This happens even after dismissal, while the text fields are updated only while
        // the popup is showing.
        if (latLng != null) {
            mLongitude = String.valueOf(latLng.longitude);
            mLatitude = String.valueOf(latLng.latitude);
        }
        if (!isDismiss()) {
            mBinding.etAddress.setText(place.getAddress());
            mBinding.etTitle.setText(place.getName());
            mBinding.etDesc.setText(place.getAttributions() != null
                    ? TextUtils.join(", ", place.getAttributions()) : "");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_edit_location;
    }
}
