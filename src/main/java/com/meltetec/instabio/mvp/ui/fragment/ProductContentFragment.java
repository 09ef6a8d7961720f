/*
 * Shows the products of one content component as a list that can be dragged to reorder, and keeps
 * the server and the rest of the app in step with changes. initData reads the link, page and
 * component ids and the component's sub-items from the arguments. Those values build the adapter
 * and are copied into each bundle that opens the product editor or the store picker. A finished
 * drag sends the full id order to the presenter. The presenter's delete and reorder callbacks then
 * refresh shared state in one of three ways, chosen by mFrom and mPersistence. Subscriber methods
 * apply edits, batch adds and deletes made on other screens to the adapter.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerProductContentComponent;
import com.meltetec.instabio.mvp.contract.ProductContentContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.presenter.ProductContentPresenter;
import com.meltetec.instabio.mvp.ui.activity.MyShopActivity;
import com.meltetec.instabio.mvp.ui.activity.ProductEditActivity;
import com.meltetec.instabio.mvp.ui.adapter.ProductDragAdapter;
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ProductContentFragment extends BaseFragment<ProductContentPresenter> implements ProductContentContract.View {

    public static ProductContentFragment newInstance(Bundle args) {
        ProductContentFragment fragment = new ProductContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProductContentComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @BindView(R.id.rv_products)
    RecyclerView mRecyclerView;
    private ProductDragAdapter mAdapter;
    private List<ContentModel> mSubs;
    /**
     * Menu entries for a row's more button, built once on first use; their order sets the indices
     * the popup reports.
     */
    private List<Pair<Integer, String>> actions;
    private String mSubtype;
    private String mPageId;
    private String mContentId;
    private String mLinkId;
    /**
     * mPart is read from "linkType" and sent back under that key. mFrom equal to 2 selects the
     * "render_page" refresh path.
     */
    private int mPart, mIndex, mFrom;
    /**
     * When true and mFrom is not 2, changes are written into the shared LinkDetailLiveData instead
     * of being posted as a re-render event.
     */
    private boolean mPersistence;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_content, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the adapter is built from mSubs and mSubtype, so the arguments must be
        // read first.
        retrieveData();
        initRecyclerView();
    }

    /**
     * With no arguments every field keeps its default (null strings and list, zero ints). With no
     * "data" component, mContentId, mSubtype and mSubs stay null while the other keys are still
     * read.
     */
    private void retrieveData() {
        Bundle data = getArguments();
        if (data != null) {
            mLinkId = data.getString("linkId");
            mPart = data.getInt("linkType");
            mIndex = data.getInt("BUNDLE_INDEX");
            mFrom = data.getInt("from");
            mPageId = data.getString("BUNDLE_PAGE_ID");
            mPersistence = data.getBoolean("persistence");
            Component component = data.getParcelable("data");
            if (component != null) {
                mContentId = component.id;
                // The component's page id wins only when it is non-empty. For example,
                // BUNDLE_PAGE_ID "p1" with pageid "" keeps "p1".
                if (!TextUtils.isEmpty(component.pageid)) {
                    mPageId = component.pageid;
                }
                mSubtype = component.subtype;
                mSubs = component.subs;
            }
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        // Change animations are off, so replacing an item through setData redraws the row in place
        // without a cross-fade. The cast assumes the default item animator.
        itemAnimator.setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        // The flag is true only for a non-empty subtype containing "Rect". For example, "ListRect"
        // gives true, while null or "List" gives false.
        mAdapter = new ProductDragAdapter(mSubs, !TextUtils.isEmpty(mSubtype) && mSubtype.contains("Rect"));
        mAdapter.addFooterView(inflateFooterView());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentModel contentModel = (ContentModel) adapter.getItem(position);
            int id = view.getId();
            // Only the more button opens the menu; clicks on other child views are ignored.
            if (id == R.id.iv_more) {
                new XPopup.Builder(requireContext())
                        .atView(view)
                        .hasShadowBg(false)
                        .asCustom(new CustomBubbleAttachPopup(requireContext(), getActions(), integer -> {
                            // 0 is Edit and 1 is Remove, matching the order in getActions.
                            switch (integer) {
                                case 0:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("linkId", mLinkId);
                                    bundle.putInt("linkType", mPart);
                                    bundle.putString("COMPONENT_ID", mContentId);
                                    bundle.putString("subtype", mSubtype);
                                    bundle.putInt("BUNDLE_INDEX", mIndex);
                                    bundle.putInt("from", mFrom);
                                    bundle.putString("BUNDLE_PAGE_ID", mPageId);
                                    bundle.putBoolean("persistence", mPersistence);
                                    bundle.putBoolean("from_list", true);
                                    bundle.putParcelable("product", contentModel);
                                    ProductEditActivity.start(mContext, bundle);
                                    break;
                                case 1:
                                    new XPopup.Builder(mContext)
                                            .asConfirm(getString(R.string.remove_service),
                                                    getString(R.string.remove_service_prompt),
                                                    getString(R.string.cancel),
                                                    getString(R.string.remove),
                                                    () -> mPresenter.deleteProduct(mLinkId, mPart, contentModel.id, mContentId, position),
                                                    null, false,
                                                    R.layout.layout_custom_delete_dialog)
                                            .show();
                                    break;
                            }
                            return null;
                        }))
                        .show();
            }
        });
        // Tapping anywhere on a row opens the editor with the same bundle as the Edit menu entry.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("COMPONENT_ID", mContentId);
            bundle.putString("subtype", mSubtype);
            bundle.putInt("BUNDLE_INDEX", mIndex);
            bundle.putInt("from", mFrom);
            bundle.putString("BUNDLE_PAGE_ID", mPageId);
            bundle.putBoolean("persistence", mPersistence);
            ContentModel contentModel = (ContentModel) adapter.getItem(position);
            bundle.putParcelable("product", contentModel);
            bundle.putBoolean("from_list", true);
            ProductEditActivity.start(mContext, bundle);
        });
        // Raises the picked-up row with translationZ 30 while a drag is active, and clearView
        // drops it back to 0 when the row is released.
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
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        // Dragging starts from the iv_drag handle; false means no long press is needed on it.
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, false);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            // After each drop this builds {"subs":[{"id":...},...]} in the adapter's current order
            // and sends the whole list, even when the row ended where it began. For example, rows
            // A,B with B moved up give [{"id":"B"},{"id":"A"}].
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    List<ContentModel> dataList = mAdapter.getData();
                    for (ContentModel model : dataList) {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("id", model.id);
                        jsonArray.put(jsonObject1);
                    }
                    jsonObject.put("subs", jsonArray);
                    RequestBody body = CommonUtils.createRequestBody(jsonObject.toString());
                    // Without a presenter the new order stays only in the adapter.
                    if (mPresenter != null) {
                        mPresenter.orderSubContent(mLinkId, mPart, mContentId, body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        // No divider is drawn below the last item.
        itemDecoration.setLastItemDecorated(false);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    private View inflateFooterView() {
        // Inflating against the list's parent gives the footer matching layout params; false
        // leaves attaching to the adapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_content_footer, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(R.string.add_service);
        // Each click builds one bundle, shared by both choices. Only the store path adds "source"
        // = "product". Unlike row clicks, this bundle carries no "product", so the editor opens
        // without an existing item.
        view.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putInt("BUNDLE_INDEX", mIndex);
            bundle.putString("COMPONENT_ID", mContentId);
            bundle.putString("subtype", mSubtype);
            bundle.putString("BUNDLE_PAGE_ID", mPageId);
            bundle.putBoolean("persistence", mPersistence);
            bundle.putInt("from", mFrom);
            bundle.putBoolean("from_list", true);
            new XPopup.Builder(requireContext())
                    .asCustom(new MediaChooserPopup(
                            requireContext(),
                            getString(R.string.add_service),
                            Arrays.asList(new Pair<>(R.drawable.ic_account_myshop, getString(R.string.select_from_store)),
                                    new Pair<>(R.drawable.ic_add_manually, getString(R.string.add_manually))),
                            integer -> {
                                switch (integer) {
                                    case 0:
                                        bundle.putString("source", "product");
                                        Intent intent = new Intent(mContext, MyShopActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        ProductEditActivity.start(mContext, bundle);
                                        break;
                                }
                                return null;
                            }))
                    .show();
        });
        return view;
    }

    /**
     * Built lazily, so getString runs only once the fragment is attached and showing a menu.
     */
    private List<Pair<Integer, String>> getActions() {
        if (actions == null) {
            actions = new ArrayList<>();
            actions.add(new Pair<>(R.drawable.ic_edit_24dp, getString(R.string.edit)));
            actions.add(new Pair<>(R.drawable.ic_delete_24dp, getString(R.string.remove)));
        }
        return actions;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The row is removed locally first. Then mFrom 2 posts mPageId under "render_page". Otherwise
     * mPersistence removes the same position from the component at mIndex in LinkDetailLiveData.
     * Otherwise mPageId is posted under "render_tab_page".
     */
    @Override
    public void onProductDeleteSuccess(int position) {
        mAdapter.remove(position);
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (mPersistence) {
            LinkDetail detail = LinkDetailLiveData.getInstance().getValue();
            if (detail != null && detail.content != null) {
                // Assumes the shared component's subs are in the same order as the adapter, so one
                // position refers to the same product in both.
                detail.content.get(mIndex).subs.remove(position);
                // Setting the same object again makes LiveData notify its observers of the change.
                LinkDetailLiveData.getInstance().setValue(detail);
            }
        } else {
            EventBus.getDefault().post(mPageId, "render_tab_page");
        }
    }

    /**
     * Called after a reorder succeeds; picks among the same three refresh paths as a delete.
     */
    @Override
    public void onContentUpdateSuccess() {
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else if (mPersistence) {
            LinkDetail detail = LinkDetailLiveData.getInstance().getValue();
            if (detail != null && detail.content != null) {
                // After a reorder, a copy of the adapter's current list becomes the component's
                // subs in the shared detail.
                detail.content.get(mIndex).subs = new ArrayList<>(mAdapter.getData());
                LinkDetailLiveData.getInstance().setValue(detail);
            }
        } else {
            EventBus.getDefault().post(mPageId, "render_tab_page");
        }
    }

    /**
     * Matches by id and replaces the first matching row in place; an id not in the list is
     * appended at the end. contentModel.id must not be null, since equals is called on it.
     */
    @Subscriber(tag = "edit_product")
    public void onEditProductEvent(ContentModel contentModel) {
        for (ContentModel model : mAdapter.getData()) {
            if (contentModel.id.equals(model.id)) {
                int position = mAdapter.getData().indexOf(model);
                mAdapter.setData(position, contentModel);
                return;
            }
        }
        mAdapter.addData(contentModel);
    }

    /**
     * Replaces the whole list with the bundle's "subs" and writes that same list into the shared
     * detail whatever mFrom and mPersistence are. A missing list changes nothing.
     */
    @Subscriber(tag = "TAG_BATCH_ADD_PRODUCT")
    public void onBatchAddProduct(Bundle bundle) {
        ArrayList<ContentModel> subs = bundle.getParcelableArrayList("subs");
        if (subs != null) {
            mAdapter.replaceData(subs);

            // update LinkDetailLiveData
            LinkDetail detail = LinkDetailLiveData.getInstance().getValue();
            if (detail != null && detail.content != null) {
                // The adapter and the shared detail get the same list object here.
                detail.content.get(mIndex).subs = subs;
                LinkDetailLiveData.getInstance().setValue(detail);
            }
        }
    }

    /**
     * Removes only the first row with a matching id. TextUtils.equals lets a null id match a null
     * model id. No match changes nothing, and no server call or shared-state update follows.
     */
    @Subscriber(tag = "delete_product")
    public void onDeleteProductEvent(String id) {
        for (ContentModel model : mAdapter.getData()) {
            if (TextUtils.equals(model.id, id)) {
                int position = mAdapter.getData().indexOf(model);
                mAdapter.remove(position);
                return;
            }
        }
    }

}
