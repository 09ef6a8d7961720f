/*
 * Shows and edits a map's style: a zoom level slider and three on/off switches for zoom controls,
 * dragging and a directions link. Style data can come in through setData before the views are
 * bound, so it is cached and applied when initData runs; later calls apply it at once. User
 * changes are not written back to the MapStyle here. They are pushed to the activity-scoped
 * AddEditMapViewModel, which is shared with the host activity.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.slider.Slider;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.MapInfo;
import com.meltetec.instabio.mvp.model.entity.MapStyle;
import com.meltetec.instabio.mvp.ui.activity.GoogleMapEditActivity;

public class MapStyleFragment extends BaseFragment {

    @BindView(R.id.slider_zoom_level)
    Slider mSliderZoomLevel;
    @BindView(R.id.iv_toggle_zoom_control)
    ImageView mIvToggleZoomControl;
    @BindView(R.id.iv_toggle_dragging)
    ImageView mIvToggleDragging;
    @BindView(R.id.iv_toggle_direction)
    ImageView mIvToggleDirection;

    /**
     * Obtained in initData from the activity's ViewModelProvider, so it is null until then and is
     * the same instance any other caller scoped to that activity gets.
     */
    private GoogleMapEditActivity.AddEditMapViewModel mViewModel;
    /**
     * Set to true in initData and tells setData whether the bound views can be updated yet.
     */
    private boolean mActivityCreated;
    /**
     * Holds the last style received through setData so initData can show one that arrived early;
     * it may be null.
     */
    private MapStyle mMapStyle;

    public static MapStyleFragment newInstance() {
        return new MapStyleFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_style, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivityCreated = true;

        // If no style has arrived yet, this does nothing and leaves the layout's default slider
        // value and switch images in place.
        assignViews(mMapStyle);

        mViewModel = new ViewModelProvider(requireActivity()).get(GoogleMapEditActivity.AddEditMapViewModel.class);

        mSliderZoomLevel.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                // The zoom is reported only when the finger is lifted, so dragging across several
                // values sends one update instead of one per step.
                mViewModel.updateZoomLevel(slider.getValue());
            }
        });
    }

    @Override
    public void setData(Object data) {
        // Any other data type is ignored. A MapInfo whose style is null still overwrites the
        // cached style with null.
        if (data instanceof MapInfo) {
            MapStyle mapStyle = ((MapInfo) data).style;
            mMapStyle = mapStyle;
            if (mActivityCreated) {
                assignViews(mapStyle);
            }
        }
    }

    private void assignViews(MapStyle mapStyle) {
        // Each flag is an int where 0 means off and any other value, such as 1 or 2, means on.
        if (mapStyle != null) {
            mSliderZoomLevel.setValue((float) mapStyle.zoom);
            mIvToggleZoomControl.setImageResource(mapStyle.zoomControl == 0 ? R.drawable.ic_switch_off : R.drawable.ic_switch_on);
            mIvToggleDragging.setImageResource(mapStyle.draggable == 0 ? R.drawable.ic_switch_off : R.drawable.ic_switch_on);
            mIvToggleDirection.setImageResource(mapStyle.directionsLink == 0 ? R.drawable.ic_switch_off : R.drawable.ic_switch_on);
        }
    }

    /**
     * Left empty because this fragment does no component setup of its own.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.iv_question_mark, R.id.iv_toggle_zoom_control, R.id.iv_toggle_dragging, R.id.iv_toggle_direction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_question_mark:
                ToastUtils.showShort(R.string.zoom_level_desc);
                break;
            case R.id.iv_toggle_zoom_control:
                // The switch state is kept only in the image. It is read back by comparing the
                // drawable's constant state with that of a newly loaded ic_switch_on, so "on"
                // flips to off and any other image flips to on.
                if (mIvToggleZoomControl.getDrawable().getConstantState()
                        .equals(ContextCompat.getDrawable(mContext, R.drawable.ic_switch_on).getConstantState())) {
                    mIvToggleZoomControl.setImageResource(R.drawable.ic_switch_off);
                    // The image changes before the view model is told, so the next tap reads the
                    // new state.
                    mViewModel.toggleZoomControl(false);
                } else {
                    mIvToggleZoomControl.setImageResource(R.drawable.ic_switch_on);
                    mViewModel.toggleZoomControl(true);
                }
                break;
            case R.id.iv_toggle_dragging:
                if (mIvToggleDragging.getDrawable().getConstantState()
                        .equals(ContextCompat.getDrawable(mContext, R.drawable.ic_switch_on).getConstantState())) {
                    mIvToggleDragging.setImageResource(R.drawable.ic_switch_off);
                    mViewModel.toggleDragging(false);
                } else {
                    mIvToggleDragging.setImageResource(R.drawable.ic_switch_on);
                    mViewModel.toggleDragging(true);
                }
                break;
            case R.id.iv_toggle_direction:
                if (mIvToggleDirection.getDrawable().getConstantState()
                        .equals(ContextCompat.getDrawable(mContext, R.drawable.ic_switch_on).getConstantState())) {
                    mIvToggleDirection.setImageResource(R.drawable.ic_switch_off);
                    mViewModel.toggleDirections(false);
                } else {
                    mIvToggleDirection.setImageResource(R.drawable.ic_switch_on);
                    mViewModel.toggleDirections(true);
                }
                break;
        }
    }
}
