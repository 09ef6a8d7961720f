/*
 * Shows a gallery component's images as a draggable list and keeps shared page state in step with
 * every change. initData builds the adapter first, then reads the link, page and component ids
 * from the arguments and fills the list from the component's subs. Row taps, the edit action and
 * the add button all open GalleryImageEditActivity with the same ids. Deletions and drag-end
 * reorders go through the presenter. Edits and deletions that arrive as EventBus events change the
 * adapter, and updateLiveData then pushes the new list into PageComponentLiveData or
 * LinkDetailLiveData, or posts a render event.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.databinding.FragmentGalleryContentBinding;
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding;
import com.meltetec.instabio.di.component.DaggerGalleryContentComponent;
import com.meltetec.instabio.mvp.contract.GalleryContentContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData;
import com.meltetec.instabio.mvp.presenter.GalleryContentPresenter;
import com.meltetec.instabio.mvp.ui.activity.GalleryImageEditActivity;
import com.meltetec.instabio.mvp.ui.adapter.GalleryDragAdapter;
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GalleryContentFragment extends BaseFragment<GalleryContentPresenter> implements GalleryContentContract.View {

    /**
     * Read from the "linkType" argument and sent to the presenter and the editor as the link type.
     */
    private int mPart;
    private int mIndex;
    /**
     * Comes from the "from" argument; the value 2 makes updateLiveData write the page component
     * and post "render_page".
     */
    private int mFrom;
    /**
     * Page id from the arguments, replaced by a non-empty component pageid; updateLiveData
     * compares it with mLinkId to decide where updates go.
     */
    private String mPageId;
    private String mLinkId;
    /**
     * Id of the gallery component, used to find it in LinkDetail content and sent with every
     * presenter call.
     */
    private String mContentId;
    private String mSubtype;
    private GalleryDragAdapter mAdapter;
    /**
     * Popup entries, built lazily by getActions; index 0 is edit and index 1 is delete, matching
     * the switch cases in the more-button listener.
     */
    private List<Pair<Integer, String>> actions;
    private boolean mPersistence;

    private FragmentGalleryContentBinding mBinding;

    /**
     * The bundle should carry the keys read in extractArguments; setArguments keeps it so it is
     * still there when the fragment is recreated.
     */
    public static GalleryContentFragment newInstance(Bundle bundle) {
        GalleryContentFragment fragment = new GalleryContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the generated component, passing this fragment as the
        // contract View.
        DaggerGalleryContentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root view is attached by the fragment
        // framework.
        mBinding = FragmentGalleryContentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupStateLayout();
        // Must run before extractArguments, which adds the component's images to mAdapter and
        // needs it to exist.
        setupRecyclerView();
        extractArguments();
        onViewClicked();
    }

    private void setupStateLayout() {
        mBinding.stateLayout.onEmpty((view, payload) -> {
            LayoutListComponentEmptyBinding binding = LayoutListComponentEmptyBinding.bind(view);
            binding.ivPicture.setImageResource(R.drawable.img_media_lib_empty);
            binding.tvTitle.setText(R.string.no_items_here);
            binding.btnAdd.setText(R.string.add_item);
            // The empty state's own button forwards to the main add button, so both open the
            // editor the same way.
            binding.btnAdd.setOnClickListener(v -> mBinding.btnAdd.performClick());
            return null;
        });
    }

    private void setupRecyclerView() {
        mBinding.rvItems.setNestedScrollingEnabled(false);
        mBinding.rvItems.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GalleryDragAdapter(new ArrayList<>());
        View dragTipsFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_drag_tips_footer, mBinding.rvItems, false);
        // The footer is kept apart from the adapter data, so it never appears in getData or in the
        // order request.
        mAdapter.addFooterView(dragTipsFooter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is captured as final so the popup and the delete dialog, which run later,
            // act on the image that was clicked.
            final ContentModel item = (ContentModel) adapter.getItem(position);
            if (view.getId() == R.id.ib_more) {
                new XPopup.Builder(requireContext())
                        .atView(view)
                        .hasShadowBg(false)
                        .asCustom(new CustomBubbleAttachPopup(requireContext(), getActions(), action -> {
                            switch (action) {
                                // Edit opens the editor with this image and all of the gallery's
                                // ids.
                                case 0:
                                    final Bundle bundle = new Bundle();
                                    bundle.putString("linkId", mLinkId);
                                    bundle.putBoolean("persistence", mPersistence);
                                    bundle.putString("COMPONENT_ID", mContentId);
                                    bundle.putString("subtype", mSubtype);
                                    bundle.putString("BUNDLE_PAGE_ID", mPageId);
                                    bundle.putInt("BUNDLE_INDEX", mIndex);
                                    bundle.putInt("from", mFrom);
                                    bundle.putParcelable("image", item);
                                    GalleryImageEditActivity.start(mContext, bundle);
                                    break;
                                case 1:
                                    // Delete asks for confirmation first; the row itself is
                                    // removed in onImageDeleteSuccess, not here.
                                    new MaterialAlertDialogBuilder(requireContext())
                                            .setTitle(R.string.delete_item)
                                            .setMessage(R.string.delete_item_prompt)
                                            .setPositiveButton(R.string.delete, (dialog, which) -> {
                                                if (mPresenter != null) {
                                                    mPresenter.deleteImage(mLinkId, mPart, item.id, mContentId, position);
                                                }
                                            })
                                            .setNegativeButton(R.string.cancel, null)
                                            .show();
                                    break;
                            }
                            // The popup callback must return a value, so it returns null.
                            return null;
                        }))
                        .show();
            }
        });

        // Tapping a row opens the editor like the edit action does, but it also passes linkType.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putString("COMPONENT_ID", mContentId);
            bundle.putString("subtype", mSubtype);
            bundle.putInt("BUNDLE_INDEX", mIndex);
            bundle.putBoolean("persistence", mPersistence);
            bundle.putInt("from", mFrom);
            bundle.putString("BUNDLE_PAGE_ID", mPageId);
            bundle.putParcelable("image", (ContentModel) adapter.getItem(position));
            GalleryImageEditActivity.start(mContext, bundle);
        });

        // 设置drag 和 swipe
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // Raises the dragged row above its neighbours; translationZ is in pixels.
                    viewHolder.itemView.setTranslationZ(30);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Resets the elevation when the gesture ends, because the view holder may be
                // reused for another row.
                viewHolder.itemView.setTranslationZ(0);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rvItems);

        mAdapter.enableDragItem(itemTouchHelper);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            // Sends the whole list in its new order, not only the moved item. Each image is
            // converted to JSON with Gson and put under "images". For example, dragging A, B, C
            // into C, A, B sends {"images":[C,A,B]} in that order.
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                try {
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray();
                    for (ContentModel model : mAdapter.getData()) {
                        JSONObject json = new JSONObject(GsonUtils.toJson(model));
                        // Writes "id" from model.id directly, whatever the Gson output held for
                        // that key.
                        json.put("id", model.id);
                        array.put(json);
                    }
                    object.put("images", array);
                    RequestBody body = CommonUtils.createRequestBody(object.toString());
                    if (mPresenter != null) {
                        mPresenter.orderSubContent(mLinkId, mPart, mContentId, body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.rvItems.setAdapter(mAdapter);
    }

    private void extractArguments() {
        final Bundle args = getArguments();
        // With no arguments, no ids are set and the state layout keeps its default state.
        if (args != null) {
            mLinkId = args.getString("linkId");
            mPart = args.getInt("linkType");
            mIndex = args.getInt("BUNDLE_INDEX");
            mPageId = args.getString("BUNDLE_PAGE_ID");
            mFrom = args.getInt("from");
            mPersistence = args.getBoolean("persistence");
            final Component component = args.getParcelable("data");
            if (component != null) {
                mContentId = component.id;
                mSubtype = component.subtype;
                // A non-empty pageid on the component overrides the BUNDLE_PAGE_ID argument.
                if (!TextUtils.isEmpty(component.pageid)) {
                    mPageId = component.pageid;
                }
                if (component.subs != null) {
                    mAdapter.addData(component.subs);
                }
            }
            // Chooses the empty or content state from what the component supplied; a component
            // with no subs shows the empty view.
            if (CollectionUtils.isEmpty(mAdapter.getData())) {
                mBinding.stateLayout.showEmpty(null);
            } else {
                mBinding.stateLayout.showContent(null);
            }
        }
    }

    private void onViewClicked() {
        // Opens the editor without an "image" entry, unlike the row tap and the edit action.
        mBinding.btnAdd.setOnClickListener(v -> {
            final Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mPart);
            bundle.putInt("BUNDLE_INDEX", mIndex);
            bundle.putString("COMPONENT_ID", mContentId);
            bundle.putString("subtype", mSubtype);
            bundle.putString("BUNDLE_PAGE_ID", mPageId);
            bundle.putBoolean("persistence", mPersistence);
            bundle.putInt("from", mFrom);
            GalleryImageEditActivity.start(mContext, bundle);
        });
    }

    /**
     * Built on first use because getString needs the fragment to be attached; later calls reuse
     * the same list.
     */
    private List<Pair<Integer, String>> getActions() {
        if (actions == null) {
            actions = new ArrayList<>();
            actions.add(new Pair<>(R.drawable.ic_edit_24dp, getString(R.string.edit)));
            actions.add(new Pair<>(R.drawable.ic_delete_24dp, getString(R.string.delete)));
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
     * After a successful reorder the adapter already holds the new order, so only the state layout
     * and the shared state need refreshing.
     */
    @Override
    public void onGalleryOrderSuccess() {
        updateLiveData();
    }

    @Override
    public void onImageDeleteSuccess(int position, String id) {
        // Forwards to the id-based overload, which finds the row by its id.
        onImageDeleteSuccess(id);
    }

    /**
     * Picks one of three routes. The first runs when mFrom is 2, or when mPageId is non-empty and
     * differs from mLinkId: it writes the page component. The second runs when mPageId is empty
     * and mLinkId is something else: it only posts "render_tab_page". Otherwise the two ids are
     * equal and LinkDetail is updated. For example, with mFrom 1, page "p" and link "l", the first
     * route runs and posts "render_tab_page".
     */
    private void updateLiveData() {
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mBinding.stateLayout.showEmpty(null);
        } else {
            mBinding.stateLayout.showContent(null);
        }
        if (mFrom == 2 || (!TextUtils.isEmpty(mPageId) && !TextUtils.equals(mPageId, mLinkId))) {
            Component pageComponent = (Component) PageComponentLiveData.INSTANCE.getLiveData().getValue();
            if (pageComponent != null) {
                // Replaces the held page component's subs with the adapter's current list before
                // it is published again.
                pageComponent.subs = mAdapter.getData();
                PageComponentLiveData.INSTANCE.updateComponent(pageComponent);
            }
            // Posted even when no page component is held: a new page's screen (from 2) hears "render_page",
            // the page editor "render_tab_page".
            EventBus.getDefault().post(mPageId, mFrom == 2 ? "render_page" : "render_tab_page");
        } else if (!TextUtils.equals(mLinkId, mPageId)) {
            // Renders tab page
            EventBus.getDefault().post(mPageId, "render_tab_page");
        } else {
            // Finds this gallery in the link detail content by mContentId; nothing changes if
            // there is no detail or no matching component.
            LinkDetail detail = LinkDetailLiveData.getInstance().getValue();
            Component component = detail == null ? null
                    : CollectionUtils.find(detail.content, item -> TextUtils.equals(item.id, mContentId));
            if (component != null) {
                component.subs = mAdapter.getData();
                // Setting the same detail object again lets observers see the nested subs change.
                LinkDetailLiveData.getInstance().setValue(detail);
            }
        }
    }

    /**
     * Only the first sub of the event's component is used. A row with the same id is replaced in
     * place; if there is none, the image is appended. data.subs must be non-empty and the model id
     * non-null.
     */
    @Subscriber(tag = "edit_gallery")
    public void onEditGalleryEvent(@NonNull Component data) {
        ContentModel model = data.subs.get(0);
        for (ContentModel item : mAdapter.getData()) {
            if (model.id.equals(item.id)) {
                mAdapter.setData(mAdapter.getData().indexOf(item), model);
                updateLiveData();
                return;
            }
        }
        mAdapter.addData(model);
        updateLiveData();
    }

    @Subscriber(tag = "delete_gallery_image")
    public void onImageDeleteSuccess(String id) {
        for (ContentModel model : mAdapter.getData()) {
            if (TextUtils.equals(model.id, id)) {
                mAdapter.remove(mAdapter.getData().indexOf(model));
                // Stops the loop right after the removal, so iteration does not go on over the
                // list it has just changed.
                break;
            }
        }
        updateLiveData();
    }

}
