/*
 * Edits a content module that holds a list of products. It shows the products from the "data"
 * extra in a draggable list, opens ProductEditActivity to edit or add one, and sends deletes and
 * new orders through the presenter. Presenter callbacks then refresh whatever shows the module: a
 * "render_page" event or a return to CreatePageActivity when mFrom is 2; the shared
 * LinkDetailLiveData at mIndex for persistent modules; otherwise a "render_tab_page" event. Events
 * tagged "edit_product" and "delete_product" update the list in place, and the context fields from
 * initDatas are copied into each bundle sent onward.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerProductContentComponent;
import com.meltetec.instabio.mvp.contract.ProductContentContract;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.presenter.ProductContentPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ProductDragAdapter;
import com.meltetec.instabio.mvp.ui.widget.BubblePopupWindow;
import com.meltetec.instabio.mvp.ui.widget.CommonDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@SuppressLint("NonConstantResourceId")
public class ProductContentActivity extends BaseActivity<ProductContentPresenter>
        implements ProductContentContract.View {
    @BindView(R.id.topBar)
    QMUITopBar mTopBar;
    @BindView(R.id.rv_products)
    RecyclerView mRecyclerView;

    private ProductDragAdapter mAdapter;
    private String mLinkId; //资料id
    private int mPart; //类型编号
    private String mContentId; //模块id
    private String mSubtype; //cms模块类型
    private int mIndex; //模块在数组中的位置
    private int mFrom; //来自哪个页面
    private String mPageId; //当前页id
    private boolean mPersistence; //是否是长期有效的模块

    /**
     * The bundle needs the keys read in initDatas; "data" carries the module and its products.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ProductContentActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductContentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_content;
    }

    @Override
    public boolean useEventBus() {
        EventBus.getDefault().registerSticky(this);
        return true;
    }

    /**
     * initRecyclerView must run before initDatas, because initDatas adds the products to the
     * mAdapter it creates.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initRecyclerView();
        initDatas();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.products);
        mTopBar.addLeftImageButton(R.mipmap.nav_back_btn, R.id.ib_back).setOnClickListener(v -> killMyself());
    }

    private void initRecyclerView() {
        // The cast relies on the default item animator being a SimpleItemAnimator. Change
        // animations are turned off so that rows replaced by setData in onEditProductEvent update
        // without a cross-fade.
        mRecyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and initDatas fills it. The footer row for adding a product
        // sits after the items.
        mAdapter = new ProductDragAdapter(new ArrayList<>(), false);
        mAdapter.addFooterView(inflateFooterView());
        // Only the more icon reacts here; it opens a bubble with edit and delete actions for the
        // tapped product.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentModel model = (ContentModel) adapter.getItem(position);
            if (view.getId() == R.id.iv_more) {
                BubblePopupWindow bubblePopupWindow = new BubblePopupWindow(this);
                View moreView = LayoutInflater.from(this).inflate(R.layout.layout_more_bubble_popup, null);
                moreView.findViewById(R.id.tv_edit).setOnClickListener(v -> {
                    bubblePopupWindow.dismiss();
                    // Edit passes the module context plus the product itself, so
                    // ProductEditActivity opens on that product.
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", mLinkId);
                    bundle.putInt("linkType", mPart);
                    bundle.putString("COMPONENT_ID", mContentId);
                    bundle.putString("subtype", mSubtype);
                    bundle.putInt("BUNDLE_INDEX", mIndex);
                    bundle.putInt("from", mFrom);
                    bundle.putString("BUNDLE_PAGE_ID", mPageId);
                    bundle.putBoolean("persistence", mPersistence);
                    bundle.putBoolean("from_list",true);
                    bundle.putParcelable("product", model);
                    ProductEditActivity.start(this, bundle);
                });
                moreView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
                    bubblePopupWindow.dismiss();
                    MessageDialog.show(R.string.delete_product, R.string.delete_product_prompt, R.string.delete, R.string.cancel)
                            .setOkButtonClickListener((baseDialog, v1) -> {
                                // The adapter position captured at tap time goes to the presenter
                                // and comes back to onProductDeleteSuccess as the row to remove.
                                mPresenter.deleteProduct(mLinkId, mPart, model.id, mContentId, position);
                                return false;
                            });
                });
                bubblePopupWindow.setBubbleView(moreView);
                bubblePopupWindow.setParam(SizeUtils.dp2px(120), ViewGroup.LayoutParams.WRAP_CONTENT);
                bubblePopupWindow.show(view, Gravity.BOTTOM, SizeUtils.dp2px(80));
            }
        });
        // Tapping anywhere else on a row opens the same editor as the Edit action.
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
            bundle.putParcelable("product", (ContentModel) adapter.getItem(position));
            bundle.putBoolean("from_list",true);
            ProductEditActivity.start(this, bundle);
        });
        // Raises a picked-up row to translationZ 30 so it stands out while dragged, and drops it
        // back to 0 when released, only on API 21 and above where translationZ exists.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // let the view holder stand out from other when dragging
                    if (Build.VERSION.SDK_INT >= 21) {
                        viewHolder.itemView.setTranslationZ(30);
                    }
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                if (Build.VERSION.SDK_INT >= 21) {
                    viewHolder.itemView.setTranslationZ(0f);
                }
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        // Drag starts only from the iv_drag handle, because the false turns off dragging on a long
        // press of the whole row.
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, false);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            // When a drag ends the adapter data is already in its new order, and the whole order
            // is sent as {"subs":[{"id":...},...]}. Example: products A, B, C dragged into C, A, B
            // send the ids C, A, B.
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                try {
                    JSONObject jb = new JSONObject();
                    JSONArray array = new JSONArray();
                    for (ContentModel model : mAdapter.getData()) {
                        JSONObject object = new JSONObject();
                        object.put("id", model.id);
                        array.put(object);
                    }
                    jb.put("subs", array);
                    RequestBody requestBody = CommonUtils.createRequestBody(jb.toString());
                    if (mPresenter != null) {
                        mPresenter.orderSubContent(mLinkId, mPart, mContentId, requestBody);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new CommonDecoration().setColor(ContextCompat.getColor(this, R.color.color_all_e))
                .setDividerHeight(SizeUtils.dp2px(1)));
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mPart = bundle.getInt("linkType");
            mIndex = bundle.getInt("index");
            mFrom = bundle.getInt("from");
            mPageId = bundle.getString("page_id");
            mPersistence = bundle.getBoolean("persistence");
            // Without a "data" module, mContentId and mSubtype stay null and the list stays empty.
            ContentTypeModel data = bundle.getParcelable("data");
            if (data != null) {
                mContentId = data.id;
                // A non-empty pageid on the module overrides the "page_id" extra.
                if (!TextUtils.isEmpty(data.pageid)) {
                    mPageId = data.pageid;
                }
                mSubtype = data.subtype;
                List<ContentModel> lists = data.subs;
                if (lists != null) {
                    mAdapter.addData(lists);
                }
            }
        }
    }

    private View inflateFooterView() {
        // Inflated against the RecyclerView's parent without attaching, so its layout params
        // resolve. Tapping it opens ProductEditActivity with no "product", to add one.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_content_footer, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv)).setText(R.string.add_product_service);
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
            bundle.putBoolean("from_list",true);
            ProductEditActivity.start(this, bundle);
        });
        return view;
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

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Removes the row at the position captured when delete was tapped, then refreshes the module's
     * host. For a persistent module the product at the same position is removed from
     * content[mIndex].subs, so that list must be in the adapter's order.
     */
    @Override
    public void onProductDeleteSuccess(int pos) {
        mAdapter.remove(pos);
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else {
            if (mPersistence) {
                LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
                if (linkDetailModel != null && linkDetailModel.content != null) {
                    linkDetailModel.content.get(mIndex).subs.remove(pos);
                    // setValue posts the same edited object again so LiveData observers are
                    // notified.
                    LinkDetailLiveData.getInstance().setValue(linkDetailModel);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
    }

    @Override
    public void onContentDeleteSuccess() {
        // For mFrom 2 this starts CreatePageActivity. Otherwise the module at mIndex is removed or
        // a tab re-render is posted, and this screen closes.
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            if (mPersistence) {
                LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
                if (linkDetailModel != null && linkDetailModel.content != null) {
                    linkDetailModel.content.remove(mIndex);
                    LinkDetailLiveData.getInstance().setValue(linkDetailModel);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
            killMyself();
        }
    }

    /**
     * In the persistent case the module's subs take a copy of the adapter's list in its current,
     * possibly dragged, order.
     */
    @Override
    public void onContentUpdateSuccess() {
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else {
            if (mPersistence) {
                LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
                if (linkDetailModel != null && linkDetailModel.content != null) {
                    linkDetailModel.content.get(mIndex).subs = new ArrayList<>(mAdapter.getData());
                    LinkDetailLiveData.getInstance().setValue(linkDetailModel);
                }
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
    }

    /**
     * Removes the sticky copy first so the same edit is not delivered again on a later sticky
     * registration. A product whose id matches a row replaces that row in place, and an unknown id
     * is appended as new; model.id must be non-null, since equals is called on it.
     */
    @Subscriber(tag = "edit_product")
    public void onEditProductEvent(ContentModel model) {
        EventBus.getDefault().removeStickyEvent(ContentModel.class, "edit_product");
        for (ContentModel contentModel : mAdapter.getData()) {
            if (model.id.equals(contentModel.id)) {
                mAdapter.setData(mAdapter.getData().indexOf(contentModel), model);
                return;
            }
        }
        mAdapter.addData(model);
    }

    @Subscriber(tag = "delete_product")
    public void onDeleteProductEvent(String productId) {
        // Removes the first row whose id matches. TextUtils.equals treats two nulls as equal, and
        // an unknown id changes nothing.
        for (ContentModel contentModel : mAdapter.getData()) {
            if (TextUtils.equals(contentModel.id, productId)) {
                mAdapter.remove(mAdapter.getData().indexOf(contentModel));
                return;
            }
        }
    }

    @OnClick(R.id.ibtn_delete)
    public void onViewClicked() {
        // Deletes the whole module after confirmation; the result arrives in
        // onContentDeleteSuccess.
        MessageDialog.show(R.string.delete_content, R.string.delete_content_prompt,
                R.string.delete, R.string.cancel).setOkButtonClickListener((baseDialog, v) -> {
            mPresenter.deleteContent(mLinkId, mPart, mContentId, mPageId, mIndex);
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        // When opened from a page (mFrom 2), back starts CreatePageActivity instead of the default
        // back handling.
        if (mFrom == 2) {
            ArmsUtils.startActivity(CreatePageActivity.class);
        } else {
            super.onBackPressed();
        }
    }
}
