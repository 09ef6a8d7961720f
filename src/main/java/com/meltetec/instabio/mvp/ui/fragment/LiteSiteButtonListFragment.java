/*
 * Shows the buttons of one button component as a draggable list and lets the user add, edit,
 * toggle, delete and reorder them. initData reads the arguments, fills the adapter from the
 * component's subs and wires the clicks. Toggle, delete and reorder go to the presenter, whose
 * success callbacks change the adapter and then call updateLiveData. EventBus subscribers apply
 * edits, additions, deletions and bulk replacements from other screens the same way.
 * updateLiveData refreshes the empty state and pushes the list into the shared page or link
 * LiveData, while topAdd ties together the Add control's edge, the add order, where new buttons
 * land and the list's bottom padding.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.FragmentLiteSiteButtonListBinding;
import com.meltetec.instabio.databinding.LayoutLinksEmptyBinding;
import com.meltetec.instabio.di.component.DaggerButtonCmptListComponent;
import com.meltetec.instabio.mvp.contract.ButtonCmptListContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData;
import com.meltetec.instabio.mvp.presenter.ButtonCmptListPresenter;
import com.meltetec.instabio.mvp.ui.activity.ButtonCmptEditActivity;
import com.meltetec.instabio.mvp.ui.activity.ButtonHistoryActivity;
import com.meltetec.instabio.mvp.ui.activity.ConnectShopeeActivity;
import com.meltetec.instabio.mvp.ui.activity.OfferLibraryActivity;
import com.meltetec.instabio.mvp.ui.adapter.ButtonListDragAdapter;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LiteSiteButtonListFragment extends BaseFragment<ButtonCmptListPresenter> implements ButtonCmptListContract.View {
    private String mLinkId;
    private String mContentId;
    private String mPageId;
    /**
     * Component passed in under "data"; its subs seed the list, and its pageid, when non-empty,
     * overrides BUNDLE_PAGE_ID.
     */
    private Component mComponent;
    private String mSubtype;
    private int mLinkType;
    private int mIndex;
    private int mType;
    /**
     * When this is 2, updateLiveData takes the page-component path whatever the ids are.
     */
    private int mFrom;
    private boolean mPersistence;

    /**
     * Holds the live list; sortButtons and updateLiveData read its data directly, so every change
     * must reach the adapter before they run.
     */
    private ButtonListDragAdapter mAdapter;
    private FragmentLiteSiteButtonListBinding mBinding;


    /**
     * True while the Add container is pinned to the top of clContent, false while it sits at the
     * bottom; starts false. It is read by the add order, the insert position of new buttons and
     * the item decoration.
     */
    private boolean topAdd;

    /**
     * The bundle should carry the keys read in extractArguments; missing keys leave null strings,
     * zero ints and false.
     */
    public static LiteSiteButtonListFragment newInstance(Bundle bundle) {
        LiteSiteButtonListFragment fragment = new LiteSiteButtonListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the contract view; inject fills mPresenter
        // through the members injector.
        DaggerButtonCmptListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLiteSiteButtonListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must be read first, because setupRecyclerView passes mSubtype and mType to the
        // adapter and reads mComponent.
        extractArguments();
        setupStateLayout();
        setupRecyclerView();
        onViewClicked();
    }

    /**
     * The keys match those forwarded to the edit and add screens, so the values pass through
     * unchanged; a null bundle leaves every field at its default.
     */
    private void extractArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("linkType");
            mContentId = bundle.getString("COMPONENT_ID");
            mPageId = bundle.getString("BUNDLE_PAGE_ID");
            mIndex = bundle.getInt("BUNDLE_INDEX");
            mType = bundle.getInt("type");
            mFrom = bundle.getInt("from");
            mSubtype = bundle.getString("subtype");
            mPersistence = bundle.getBoolean("persistence");
            mComponent = bundle.getParcelable("data");

            if (mComponent != null && !TextUtils.isEmpty(mComponent.pageid)) {
                // Prefer the page id carried by the component when it has one
                mPageId = mComponent.pageid;
            }
        }
    }

    private void setupStateLayout() {
        // The empty view offers two entry points; each first moves the Add container to its edge
        // and sets topAdd, then clicks btnAdd so the chooser opens with the matching order.
        mBinding.stateLayout.onEmpty((view, payload) -> {
            LayoutLinksEmptyBinding emptyBinding = LayoutLinksEmptyBinding.bind(view);
            emptyBinding.ivPicture.setImageResource(R.drawable.img_graphic_links_empty);
            emptyBinding.tvTitle.setText(R.string.hint_no_links);
            emptyBinding.btnAdd.setText(R.string.add_new_button);
            // Pins the Add container to the bottom and lets the list start at the top, the same
            // layout the arrow toggle produces when topAdd becomes false.
            emptyBinding.btnAdd.setOnClickListener(v -> {
                topAdd = false;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mBinding.clContent);
                constraintSet.clear(R.id.cl_add_container, ConstraintSet.TOP);
                constraintSet.connect(R.id.cl_add_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, SizeUtils.dp2px(16f));
                constraintSet.connect(R.id.rv_links, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet.applyTo(mBinding.clContent);
                mBinding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_up);
                mBinding.btnAdd.performClick();
            });
            // Pins the Add container to the top with the list below it, matching the arrow
            // toggle's layout when topAdd becomes true.
            emptyBinding.ivArrow.setOnClickListener(v -> {
                topAdd = true;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mBinding.clContent);
                constraintSet.clear(R.id.cl_add_container, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.cl_add_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, SizeUtils.dp2px(16f));
                constraintSet.connect(R.id.rv_links, ConstraintSet.TOP, R.id.cl_add_container, ConstraintSet.BOTTOM);
                constraintSet.applyTo(mBinding.clContent);
                mBinding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_down);
                mBinding.btnAdd.performClick();
            });
            return null;
        });
    }

    private void setupRecyclerView() {
        mBinding.rvLinks.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        mBinding.rvLinks.setNestedScrollingEnabled(false);

        // Starts empty; data is added further down once mComponent is checked, and the drag-tips
        // footer always sits after the buttons.
        mAdapter = new ButtonListDragAdapter(R.layout.recycle_item_button, new ArrayList<>(), mSubtype, mType);
        mAdapter.addFooterView(LayoutInflater.from(requireContext()).inflate(R.layout.layout_drag_tips_footer, mBinding.rvLinks, false));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentModel contentModel = (ContentModel) adapter.getItem(position);
            if (contentModel == null) {
                ToastUtils.showShort("Data Exception");
                return;
            }
            if (view.getId() == R.id.iv_switch) {
                ImageView ivSwitch = (ImageView) view;
                if (mPresenter != null) {
                    // The request is chosen from what the switch currently shows: the on drawable
                    // sends 2, anything else sends 1. The item itself only changes in
                    // onSwitchButtonSuccess.
                    if (ivSwitch.getDrawable().getConstantState().equals(ContextCompat.getDrawable(requireContext(), R.drawable.ic_switch_on).getConstantState())) {
                        mPresenter.toggleButton(mLinkId, mLinkType, contentModel.id, mContentId, mSubtype, 2, position);
                    } else {
                        mPresenter.toggleButton(mLinkId, mLinkType, contentModel.id, mContentId, mSubtype, 1, position);
                    }
                }
            } else if (view.getId() == R.id.content) {
                // Opens the editor for this button with the same context fields the Add flow
                // passes, plus from_list and the button itself.
                Intent intent = new Intent(requireContext(), ButtonCmptEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putInt("linkType", mLinkType);
                bundle.putString("COMPONENT_ID", mContentId);
                bundle.putBoolean("from_list", true);
                bundle.putBoolean("persistence", mPersistence);
                bundle.putInt("from", mFrom);
                bundle.putString("subtype", mSubtype);
                bundle.putString("BUNDLE_PAGE_ID", mPageId);
                bundle.putInt("BUNDLE_INDEX", mIndex);
                bundle.putParcelable("button", contentModel);
                bundle.putInt("type", mType);
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            } else if (view.getId() == R.id.right_menu) {
                // The delete request only runs from the dialog's confirm action; the position
                // passed is not used by onButtonDeleteSuccess, which matches by id.
                CommonUtils.displayAlertDialog(
                        requireContext(),
                        getString(R.string.delete_button),
                        getString(R.string.delete_button_prompt),
                        getString(R.string.delete),
                        getString(R.string.cancel),
                        () -> mPresenter.deleteButton(mLinkId, mLinkType, contentModel.id, mContentId, position),
                        null,
                        false);
            }
        });

        // Raises the held row's elevation while it is dragged and resets it to 0 when it is
        // released.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setTranslationZ(30);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setTranslationZ(0);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rvLinks);

        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Runs once per drag release, after the adapter has already reordered its data, so
                // the whole new order is sent.
                sortButtons();
            }
        });
        // enable drag item
        mAdapter.enableDragItem(itemTouchHelper);

        mBinding.rvLinks.setAdapter(mAdapter);

        // Adds extra bottom space below the last item while the Add button sits at the bottom
        mBinding.rvLinks.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int lastVisiblePosition = parent.getChildAdapterPosition(view);
                // getItemCount also counts the footer, so the 80dp offset lands under the
                // drag-tips footer, the last row, and only while the Add container is at the
                // bottom.
                if (!topAdd && lastVisiblePosition == mAdapter.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(80f);
                }
            }
        });

        // A null component or empty subs leaves the list empty.
        if (mComponent != null) {
            List<ContentModel> list = mComponent.subs;
            if (!CollectionUtils.isEmpty(list)) {
                mAdapter.addData(list);
            }
        }

        // The footer is not part of getData, so a list holding only the footer still shows the
        // empty state.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mBinding.stateLayout.showEmpty(null);
        } else {
            mBinding.stateLayout.showContent(null);
        }
    }

    private void onViewClicked() {
        // Moving the container to the bottom scrolls to the last button; moving it to the top
        // scrolls to the first.
        mBinding.ivArrow.setOnClickListener(view -> {
            if (topAdd) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mBinding.clContent);
                constraintSet.clear(R.id.cl_add_container, ConstraintSet.TOP);
                constraintSet.connect(R.id.cl_add_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, SizeUtils.dp2px(16f));
                constraintSet.connect(R.id.rv_links, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet.applyTo(mBinding.clContent);
                mBinding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_up);
                if (CollectionUtils.isNotEmpty(mAdapter.getData())) {
                    mBinding.rvLinks.smoothScrollToPosition(mAdapter.getData().size() - 1);
                }
            } else {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mBinding.clContent);
                constraintSet.clear(R.id.cl_add_container, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.cl_add_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, SizeUtils.dp2px(16f));
                constraintSet.connect(R.id.rv_links, ConstraintSet.TOP, R.id.cl_add_container, ConstraintSet.BOTTOM);
                constraintSet.applyTo(mBinding.clContent);
                mBinding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_down);
                mBinding.rvLinks.smoothScrollToPosition(0);
            }
            // Flipped after the layout change; invalidateItemDecorations then recomputes the
            // bottom padding for the new value.
            topAdd = !topAdd;
            mBinding.rvLinks.invalidateItemDecorations();
        });
        mBinding.btnAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            bundle.putString("COMPONENT_ID", mContentId);
            bundle.putInt("from", mFrom);
            bundle.putString("subtype", mSubtype);
            bundle.putBoolean("persistence", mPersistence);
            bundle.putString("BUNDLE_PAGE_ID", mPageId);
            bundle.putInt("BUNDLE_INDEX", mIndex);
            bundle.putInt("type", mType);
            // Order passed to the add screens is the current button count while topAdd is true,
            // otherwise 0. Example: 3 buttons with the container at the top gives order 3.
            if (topAdd) {
                bundle.putInt("order", mAdapter.getData().size());
            } else {
                bundle.putInt("order", 0);
            }
            List<Pair<Integer, String>> list = new ArrayList<>();
            list.add(new Pair<>(R.drawable.ic_add_video_link, getString(R.string.link)));
            list.add(new Pair<>(R.drawable.ic_history, getString(R.string.history)));
            // Popup indices follow this list's order: 0 link, 1 history, 2 Shopee, so case 2 can
            // only be picked when Shopee is supported.
            if (CommonUtils.isShopeeSupported()) {
                list.add(new Pair<>(R.drawable.ic_shopee_affiliate, getString(R.string.shopee_affiliate)));
            }
            new XPopup.Builder(requireContext()).asCustom(new MediaChooserPopup(requireContext(), getString(R.string.add_button), list, index -> {
                switch (index) {
                    case 0:
                        ButtonCmptEditActivity.start(requireContext(), bundle);
                        break;
                    case 1:
                        ButtonHistoryActivity.start(requireContext(), bundle);
                        break;
                    case 2:
                        // Both stored Hawk keys are needed to open the offer library; if either is
                        // missing, the connect screen opens with BUNDLE_WHAT_OFFER set to 1.
                        if (!Hawk.contains("APP_ID") || !Hawk.contains("SECRET")) {
                            bundle.putInt("BUNDLE_WHAT_OFFER", 1);
                            ConnectShopeeActivity.start(requireContext(), bundle);
                        } else {
                            // Shopee library
                            OfferLibraryActivity.start(requireContext(), bundle);
                        }
                        break;
                }
                return null;
            })).show();
        });
    }

    /**
     * Sends the adapter's current order as {"subs":[{"id":...}]}. Example: dragging C above A and
     * B gives subs with ids C, A, B in that order. A JSONException is only printed and no request
     * is sent.
     */
    private void sortButtons() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray subArray = new JSONArray();
            for (ContentModel contentModel : mAdapter.getData()) {
                JSONObject subObj = new JSONObject();
                subObj.put("id", contentModel.id);
                subArray.put(subObj);
            }
            jsonObject.put("subs", subArray);
            mPresenter.orderButtonList(mLinkId, mLinkType, mContentId, CommonUtils.createRequestBody(jsonObject.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOrderSuccess() {
        // The adapter already holds the new order, so only the empty state and the shared data
        // need refreshing.
        updateLiveData();
    }

    @Override
    public void onSwitchButtonSuccess(ContentModel data, int position) {
        ((ContentModel) mAdapter.getItem(position)).state = data.state;
        mAdapter.notifyItemChanged(position);
        updateLiveData();
    }

    @Override
    public void onButtonDeleteSuccess(String id, int position) {
        // Removes the item with the deleted id, wherever it sits in the list now.
        for (ContentModel contentModel : mAdapter.getData()) {
            if (TextUtils.equals(contentModel.id, id)) {
                mAdapter.remove(mAdapter.getData().indexOf(contentModel));
                break;
            }
        }
        updateLiveData();
    }

    /**
     * Refreshes the empty view, then writes the list into whichever shared store owns this
     * component.
     */
    private void updateLiveData() {
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mBinding.stateLayout.showEmpty(null);
        } else {
            mBinding.stateLayout.showContent(null);
        }

        // Page path: mFrom is 2, or the page id is set and differs from the link id. Example:
        // mFrom 0, mPageId "p1", mLinkId "l1" takes this branch, while both ids "l1" fall to the
        // last branch. The page component's subs become the adapter's own list, and render_page
        // carries mPageId.
        if (mFrom == 2 || (!TextUtils.isEmpty(mPageId) && !TextUtils.equals(mPageId, mLinkId))) {
            Component pageComponent = (Component) PageComponentLiveData.INSTANCE.getLiveData().getValue();
            if (pageComponent != null) {
                pageComponent.subs = mAdapter.getData();
                // update page component livedata
                PageComponentLiveData.INSTANCE.updateComponent(pageComponent);
            }
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (!TextUtils.equals(mLinkId, mPageId)) {
            EventBus.getDefault().post(mPageId, "render_tab_page");
        } else {

            // Link path with equal ids: the component whose id is mContentId gets the adapter's
            // list, and the same LinkDetail is set again so observers are notified; with no match,
            // nothing is updated.
            LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
            Component component = CollectionUtils.find(
                    linkDetail.content,
                    component1 -> TextUtils.equals(component1.id, mContentId));
            if (component != null) {
                component.subs = mAdapter.getData();
                // update livedata
                LinkDetailLiveData.getInstance().setValue(linkDetail);
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Replaces the item with the same id in place; otherwise it inserts the button at the top
     * while topAdd is true and at the end otherwise. data.id must be non-null.
     */
    @Subscriber(tag = "update_button")
    public void onEditButtonEvent(ContentModel data) {
        for (ContentModel contentModel : mAdapter.getData()) {
            if (data.id.equals(contentModel.id)) {
                mAdapter.setData(mAdapter.getData().indexOf(contentModel), data);
                updateLiveData();
                return;
            }
        }
        if (topAdd) {
            mAdapter.addData(0, data);
        } else {
            mAdapter.addData(data);
        }
        updateLiveData();
    }

    /**
     * Same id-based removal as onButtonDeleteSuccess, applied to deletes made on another screen.
     */
    @Subscriber(tag = "delete_button")
    public void onDeleteButtonEvent(String id) {
        for (ContentModel contentModel : mAdapter.getData()) {
            if (TextUtils.equals(contentModel.id, id)) {
                mAdapter.remove(mAdapter.getData().indexOf(contentModel));
                break;
            }
        }
        updateLiveData();
    }

    @Subscriber(tag = "refresh_button_cmpt_list")
    public void onAddHistoryBtnCmptSuccessEvent(Bundle bundle) {
        // Replaces the whole list with the "buttons" list; a missing list keeps the current items
        // but still refreshes the shared data.
        ArrayList<ContentModel> buttonModelList = bundle.getParcelableArrayList("buttons");
        if (buttonModelList != null) {
            mAdapter.replaceData(buttonModelList);
        }
        updateLiveData();
    }
}
