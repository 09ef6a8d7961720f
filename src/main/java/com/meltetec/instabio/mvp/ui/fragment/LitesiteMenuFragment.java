/*
 * Edits the ordered menu tabs of one link. The tab list lives in the shared LinkDetailLiveData:
 * onChanged copies tab.tabs into the adapter whenever the value is set, and each presenter success
 * callback writes its change back into that value, which refreshes this list and any other
 * observer. Users can delete rows, drag to reorder them (the first row stays fixed), and add a row
 * from the footer; after each drag the whole list is posted as JSON. EventBus events tagged
 * "select_page" and "disconnect_page" open page selection or ask to confirm a disconnect.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerLitesiteMenuComponent;
import com.meltetec.instabio.mvp.contract.LitesiteMenuContract;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import com.meltetec.instabio.mvp.presenter.LitesiteMenuPresenter;
import com.meltetec.instabio.mvp.ui.activity.SelectPageActivity;
import com.meltetec.instabio.mvp.ui.adapter.MenuDragAdapter;
import com.meltetec.instabio.mvp.ui.widget.CommonDecoration;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LitesiteMenuFragment extends BaseFragment<LitesiteMenuPresenter> implements LitesiteMenuContract.View, Observer<LinkDetail> {

    @BindView(R.id.rv_menus)
    RecyclerView mRecyclerView;

    /**
     * Null until initRecyclerView runs, which is why onChanged checks it.
     */
    private MenuDragAdapter mAdapter;
    private String mLinkId;

    public static LitesiteMenuFragment newInstance(Bundle bundle) {
        LitesiteMenuFragment fragment = new LitesiteMenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLitesiteMenuComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_litesite_menu, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Observing with the fragment as lifecycle owner limits updates to the fragment's active
        // lifecycle; the adapter is created just after this call, and onChanged checks for null in
        // case a value arrives before it exists.
        LinkDetailLiveData.getInstance().observe(this, this);
        initDatas();
        initRecyclerView();
    }

    private void initDatas() {
        Bundle args = getArguments();
        if (args != null) {
            mLinkId = args.getString("linkId");
        }
    }


    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MenuDragAdapter(new ArrayList<>());

        // The footer is not part of getData, so orderMenus and the position checks only see tab
        // rows, and position 0 is the first tab.
        mAdapter.addFooterView(inflateFooterView());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete_menu) {
                TabModel item = (TabModel) adapter.getItem(position);
                // A row with id 0 is removed from the adapter only, with no dialog, no presenter
                // call and no LiveData update; other rows ask for confirmation and are then
                // removed through onMenuDeleteSuccess.
                if (item.id == 0) {
                    adapter.remove(position);
                } else {
                    MessageDialog.show(R.string.delete_menu, R.string.delete_menu_prompt, R.string.delete, R.string.cancel)
                            .setOkButtonClickListener((dialog, view1) -> {
                                mPresenter.deleteMenu(mLinkId, item.id, position);
                                // Returning false does not block the dialog's normal dismissal
                                // after OK.
                                return false;
                            });
                }
            }
        });
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Any non-idle state, drag or swipe, lifts the row with translationZ 30, and
                // clearView sets it back to 0; both calls are guarded because translationZ needs
                // Lollipop or later.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        viewHolder.itemView.setTranslationZ(30);
                    }
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    viewHolder.itemView.setTranslationZ(0);
                }
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Row 0 gets no drag or swipe flags, so it cannot be picked up; together with
                // onMove, which refuses drops onto slot 0, row 0 stays first, and dragging row 2
                // upward stops at row 1.
                if (viewHolder.getAdapterPosition() == 0) {
                    return makeMovementFlags(0, 0);
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // 不能移动到第0个位置
                if (target.getAdapterPosition() == 0) {
                    return false;
                }
                return super.onMove(recyclerView, source, target);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        // Drags start only from the iv_drag handle, and false as the last argument makes the
        // handle start a drag on touch instead of long press.
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, false);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // After every drop the full current order is sent, with finish false so the screen
                // stays open.
                orderMenus(false);
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new CommonDecoration()
                .setColor(ContextCompat.getColor(mContext, R.color.color_all_e))
                .setDividerHeight(SizeUtils.dp2px(1)));

    }

    private View inflateFooterView() {
        // Inflated against the list's parent for layout params but not attached, since the adapter
        // adds it as its footer.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_content_footer, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(R.string.add_menu);
        // Asks the presenter to add a menu using the fixed arguments 43 and 1; the new tab comes
        // back through onMenuAddSuccess.
        view.setOnClickListener(v -> mPresenter.addMenu(mLinkId, 43, 1));
        return view;
    }

    /**
     * Turns each adapter row into JSON through Gson and wraps the rows as {"tabs":[...]}, so an
     * empty list sends {"tabs":[]}. finish is passed through so onMenuOrderSuccess can close the
     * screen. If any conversion throws, the stack trace is printed and no request is sent; no
     * request is sent either while mPresenter is null.
     */
    public void orderMenus(boolean finish) {
        JSONObject rootObj = new JSONObject();
        JSONArray jsonArr = new JSONArray();
        try {
            for (TabModel menu : mAdapter.getData()) {
                jsonArr.put(new JSONObject(GsonUtils.toJson(menu)));
            }
            rootObj.put("tabs", jsonArr);
            RequestBody requestBody = CommonUtils.createRequestBody(rootObj.toString());
            if (mPresenter != null) {
                mPresenter.orderMenu(mLinkId, requestBody, finish);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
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
    public void killMyself() {
        ((AppCompatActivity) mContext).finish();
    }

    @Override
    public void onMenuDeleteSuccess(int pos) {
        // Removes the row from the shared list and sets the value again, so the row disappears
        // through onChanged rather than through the adapter; pos matches because the adapter was
        // filled from tab.tabs in the same order.
        LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
        if (linkDetailModel != null && linkDetailModel.tab != null) {
            linkDetailModel.tab.tabs.remove(pos);
            LinkDetailLiveData.getInstance().setValue(linkDetailModel);
        }
    }

    @Override
    public void onPageDisconnectSuccess(int tabId) {
        LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
        // Clears relateid and page on the first tab with a matching id, publishes the change, then
        // posts an empty string under "refresh_page_list" so its subscribers reload.
        for (TabModel menu : linkDetailModel.tab.tabs) {
            if (menu.id == tabId) {
                menu.relateid = "";
                menu.page = null;
                break;
            }
        }
        LinkDetailLiveData.getInstance().setValue(linkDetailModel);
        EventBus.getDefault().post("", "refresh_page_list");
    }

    @Override
    public void onMenuOrderSuccess(boolean exit) {
        LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
        // Puts the adapter's current order into the shared value so other observers see it;
        // setting the value also calls onChanged here.
        linkDetailModel.tab.tabs = mAdapter.getData();
        LinkDetailLiveData.getInstance().setValue(linkDetailModel);

        if (exit) {
            killMyself();
        }
    }

    @Override
    public void onMenuAddSuccess(TabModel tabModel) {
        // Adds the row to the adapter first, so that the shared list taken from getData already
        // includes it.
        mAdapter.addData(tabModel);

        LinkDetail linkDetailModel = LinkDetailLiveData.getInstance().getValue();
        linkDetailModel.tab.tabs = mAdapter.getData();
        LinkDetailLiveData.getInstance().setValue(linkDetailModel);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onChanged(LinkDetail linkDetailModel) {
        if (mAdapter != null) {
            // Replaces the whole list on every update, discarding any local-only changes such as
            // removed id-0 rows.
            mAdapter.replaceData(linkDetailModel.tab.tabs);
        }
    }

    @Subscriber(tag = "select_page")
    public void onSelectPageEvent(int tabId) {
        Intent intent = new Intent(mContext, SelectPageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("linkId", mLinkId);
        bundle.putInt("linkType", 5);
        bundle.putInt("tab_id", tabId);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    @Subscriber(tag = "disconnect_page")
    public void onDisconnectPage(TabModel tabModel) {
        MessageDialog.show(R.string.disconnect_page, R.string.disconnect_page_prompt, R.string.disconnect, R.string.cancel)
                .setOkButtonClickListener((dialog, view) -> {
                    mPresenter.disconnectPage(mLinkId, 5, tabModel.id, tabModel.relateid);
                    return false;
                });
    }
}
