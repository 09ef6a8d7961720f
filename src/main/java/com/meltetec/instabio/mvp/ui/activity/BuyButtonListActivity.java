/*
 * Edits the buy buttons (channels) of one product. The starting rows, link id, link type and
 * product id come from the intent extras. With no product id, all edits stay local and saving
 * posts the rows on "edit_product_channel". With one, saving and deleting go through the
 * presenter, and the server's answer is posted on that same tag. New rows come from a popup,
 * either as a blank button or from BuyButtonHistoryActivity through "choose_channel". A row's icon
 * changes either through the icon library ("changeIcon") or through a cropped gallery image
 * uploaded to AWS. Both paths apply their result to the row saved in selectedPos.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.di.component.DaggerBuyButtonListComponent;
import com.meltetec.instabio.mvp.contract.BuyButtonListContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;
import com.meltetec.instabio.mvp.model.entity.ImageMedia;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.BuyButtonListPresenter;
import com.meltetec.instabio.mvp.ui.adapter.BuyButtonQuickAdapter;
import com.meltetec.instabio.mvp.ui.widget.AddBuyButtonBottomPopup;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 购买按钮列表
 */
public class BuyButtonListActivity extends BaseActivity<BuyButtonListPresenter> implements BuyButtonListContract.View {

    /**
     * Passed with mPart to every presenter call that writes to the server.
     */
    private String mLinkId;
    /**
     * Read from the "linkType" extra. It is 0 when the extra is absent.
     */
    private int mPart;
    /**
     * An empty or null value switches the screen to local-only editing, both for save and for
     * delete.
     */
    private String mProdId;
    private BuyButtonQuickAdapter mAdapter;
    /**
     * Server deletions still waiting for an answer, keyed by request key. When the answer comes,
     * the row is found by its model rather than by a position that may have shifted.
     */
    private final Map<Integer, BuyChannelModel> mDeleteRequests = new HashMap<>();
    /**
     * Next request key, incremented once per server deletion.
     */
    private int mNextDeleteKey;
    /**
     * The row whose icon was last tapped. Both the AWS upload callback and onChangeIconEvent write
     * to this index, so it must still point at that row when they run.
     */
    private int selectedPos;
    /**
     * Path of the cropped image. It is set before credentials are requested, because
     * onCredentialsGetSuccess uploads whatever path is stored here.
     */
    private String mIconPath;
    private com.meltetec.instabio.databinding.ActivityBuyButtonListBinding mBinding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuyButtonListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = com.meltetec.instabio.databinding.ActivityBuyButtonListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecyclerView must run before initDatas, because initDatas adds the starting rows to
        // mAdapter.
        initToolbar();
        initRecyclerView();
        initViews();
        initDatas();
        onViewClicked();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                // Any row with a non-empty link that RegexUtil flags as invalid stops the save
                // with a toast. Rows with empty links pass. Returning true marks the menu click as
                // handled.
                for (BuyChannelModel datum : mAdapter.getData()) {
                    if (!TextUtils.isEmpty(datum.link) && RegexUtil.isInvalidLink(datum.link)) {
                        ToastUtils.showShort(R.string.link_url_invalid_hint);
                        return true;
                    }
                }

                // In local mode, the current rows go straight back to the listener and the screen
                // closes.
                if (TextUtils.isEmpty(mProdId)) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("channels", (ArrayList<? extends Parcelable>) mAdapter.getData());
                    EventBus.getDefault().post(bundle, "edit_product_channel");
                    killMyself();
                } else {
                    try {
                        JSONObject profile = new JSONObject();
                        //修改商品
                        JSONArray channelsJson = new JSONArray();
                        for (BuyChannelModel datum : mAdapter.getData()) {
                            // Every row is stamped with the product id. It is then serialised with
                            // Gson and re-parsed so it can sit in a JSONArray, giving a body like
                            // {"channels":[{...},{...}]}.
                            datum.subid = mProdId;
                            channelsJson.put(new JSONObject(GsonUtils.toJson(datum)));
                        }
                        profile.put("channels", channelsJson);
                        RequestBody requestBody = CommonUtils.createRequestBody(profile.toString());
                        if (mPresenter != null) {
                            // The screen stays open until onChannelUpdateSuccess, which posts the
                            // server's list and closes it.
                            mPresenter.updateBuyChannel(mLinkId, mPart, mProdId, requestBody);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }
            return false;
        });
    }

    private void initRecyclerView() {
        mBinding.rvButtons.setNestedScrollingEnabled(false);
        mBinding.rvButtons.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BuyButtonQuickAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BuyChannelModel channel = (BuyChannelModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    new MaterialAlertDialogBuilder(this)
                            .setTitle(R.string.delete_button)
                            .setMessage(R.string.delete_buy_button_prompt)
                            .setPositiveButton(R.string.delete, (dialog, which) -> {
                                // Without a product id the row is dropped locally at once. With
                                // one, removal waits for the server and onChannelDeleteSuccess with
                                // this same request key.
                                if (TextUtils.isEmpty(mProdId)) {
                                    // The local removal uses the position captured when the row
                                    // was clicked.
                                    adapter.remove(position);
                                } else {
                                    int key = mNextDeleteKey++;
                                    mDeleteRequests.put(key, channel);
                                    mPresenter.deleteBuyChannel(mLinkId, mPart, channel.id, mProdId, key);
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                    break;

                case R.id.iv_channel_icon:
                    // Remembered for the results that arrive later from the library event or from
                    // the upload.
                    selectedPos = position;
                    // Each popup index maps to a case below: 0 opens the library, 1 opens the
                    // album, and 2 removes the image. "Remove" is added last and only when an
                    // image exists, so index 2 can only be clicked then.
                    List<Pair<Integer, String>> menuItems = new ArrayList<>();
                    menuItems.add(new Pair<>(R.drawable.ic_thumbnail_library, getString(R.string.thumbnail_library)));
                    menuItems.add(new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album)));
                    if (!TextUtils.isEmpty(channel.image)) {
                        menuItems.add(new Pair<>(R.drawable.ic_remove, getString(R.string.remove)));
                    }
                    BasePopupView popupView = new XPopup.Builder(this).asCustom(new MediaChooserPopup(this, getString(R.string.add_thumbnail), menuItems, clickedPosition -> {
                        switch (clickedPosition) {
                            case 0:
                                // This class handles the "changeIcon" event in onChangeIconEvent,
                                // which applies the icon to the row at selectedPos.
                                launchActivity(new Intent(this, IconLibraryActivity.class));
                                break;

                            case 1:
                                // The crop is square and at most 400×400 pixels.
                                UCrop.Options options = new UCropOptionsBuilder().withAspectRatio(1, 1)
                                        .withMaxResultSize(400, 400)
                                        .build();
                                CommonUtils.openGalleryForSingle(this, options, iconPath -> {
                                    // The path is stored first, because the upload happens only
                                    // after the credentials arrive in onCredentialsGetSuccess.
                                    mIconPath = iconPath;
                                    if (mPresenter != null) {
                                        mPresenter.getAWSCredentials();
                                    }
                                });
                                break;

                            case 2:
                                // Only the image is cleared. The row's title, name and link are
                                // kept.
                                channel.image = "";
                                adapter.notifyItemChanged(position);
                                break;
                        }
                        return null;
                    }));
                    popupView.show();
                    break;
            }
        });
        mBinding.rvButtons.setAdapter(mAdapter);
    }

    private void initViews() {
        mBinding.tvUpgrade.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod makes the clickable span respond to taps. The transparent highlight
        // keeps a pressed span from drawing a coloured background.
        mBinding.tvUpgrade.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(BuyButtonListActivity.this, PurchaseActivity.class);
                // Tells the purchase screen which entry point the upgrade came from.
                intent.putExtra("source", ProSource.LiteSiteBuyButton.getValue());
                launchActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // The link part is drawn in the accent colour without an underline.
                paint.setColor(ContextCompat.getColor(BuyButtonListActivity.this, R.color.colorAccent));
                paint.setUnderlineText(false);
            }
        };
        // Builds the text as a clickable "upgrade" followed by a space and the grey "add more
        // channels".
        SpanUtils.with(mBinding.tvUpgrade)
                .append(getString(R.string.upgrade))
                .setClickSpan(clickableSpan)
                .append(" " + getString(R.string.add_more_channels))
                .setForegroundColor(ContextCompat.getColor(this, R.color.dark_grey))
                .create();

        // The account is read from Hawk under "account_info". Any pro value other than 1 shows the
        // upgrade text and disables the add button until "paymentSuccess" arrives.
        User user = Hawk.get("account_info");
        if (user.pro != 1) {
            mBinding.tvUpgrade.setVisibility(View.VISIBLE);
            mBinding.btnAdd.setEnabled(false);
        }
    }

    private void initDatas() {
        // Without extras, the list stays empty and both ids stay null, which means local mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mPart = bundle.getInt("linkType");
            mProdId = bundle.getString("id");
            ArrayList<BuyChannelModel> channelList = bundle.getParcelableArrayList("channels");
            // A missing "channels" list is replaced by an empty one.
            mAdapter.addData(channelList != null ? channelList : new ArrayList<>());
        }
    }

    public void onViewClicked() {
        mBinding.btnAdd.setOnClickListener(v -> {
            BasePopupView popupView = new XPopup.Builder(this).asCustom(new AddBuyButtonBottomPopup(this, clickedView -> {
                switch (clickedView.getId()) {
                    case R.id.tv_history:
                        Intent intent = new Intent(this, BuyButtonHistoryActivity.class);
                        // The current rows are passed along so the history screen can mark
                        // channels whose id equals a row's channelid as already present.
                        intent.putExtra("channels", (ArrayList<? extends Parcelable>) mAdapter.getData());
                        launchActivity(intent);
                        break;

                    case R.id.tv_new_button:
                        // A new button starts with the "buy now" text as both icon name and title.
                        // Every other field keeps its default.
                        BuyChannelModel channel = new BuyChannelModel();
                        channel.icon_name = getString(R.string.buy_now);
                        channel.title = getString(R.string.buy_now);
                        mAdapter.addData(channel);
                        break;
                }
            }));
            popupView.show();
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
    public void killMyself() {
        finish();
    }

    /**
     * Receives the list the server saved. It is posted on the same tag as local mode, so the
     * listener handles both cases the same way.
     */
    @Override
    public void onChannelUpdateSuccess(List<BuyChannelModel> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("channels", (ArrayList<? extends Parcelable>) list);
        EventBus.getDefault().post(bundle, "edit_product_channel");
        killMyself();
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials) {
        // Uploads mIconPath as a thumbnail. On success, the returned CDN URL becomes the image of
        // the row at selectedPos, if that index still holds a row. The loading indicator is hidden
        // on both outcomes.
        CommonUtils.uploadImage2AWS(this, credentials, mIconPath, MediaType.THUMBNAIL, new OnUploadListener() {
            @Override
            public void onUploadSuccess(String cdnUrl) {
                hideLoading();
                BuyChannelModel channel = mAdapter.getItem(selectedPos);
                if (channel != null) {
                    channel.image = cdnUrl;
                    mAdapter.notifyItemChanged(selectedPos);
                }
            }

            @Override
            public void onUploadFailed(String message) {
                hideLoading();
                showMessage(message);
            }
        });
    }

    @Override
    public void onChannelDeleteSuccess(int position) {
        // The argument is the request key, not a position. An unknown key, or a model already gone
        // from the list, removes nothing.
        BuyChannelModel channel = mDeleteRequests.remove(position);
        int index = channel == null ? -1 : mAdapter.getData().indexOf(channel);
        if (index >= 0) {
            mAdapter.remove(index);
        }
        // After each server deletion, the remaining rows are broadcast on "edit_product_channel",
        // but the screen stays open for further edits.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("channels", (ArrayList<? extends Parcelable>) mAdapter.getData());
        EventBus.getDefault().post(bundle, "edit_product_channel");
    }

    @Subscriber(tag = "changeIcon")
    public void onChangeIconEvent(Bundle bundle) {
        // Copies a library icon into the row at selectedPos. The image, type and icon name are
        // replaced, and the title is rebuilt. For example, an icon titled "X" gives the title
        // "Order via X". The link is replaced only when the icon carries a non-empty one.
        ImageMedia icon = bundle.getParcelable("icon");
        BuyChannelModel channel = mAdapter.getItem(selectedPos);
        channel.image = icon.img;
        channel.type = icon.subtype;
        channel.icon_name = icon.title;
        channel.title = String.format("%s %s", "Order via", icon.title);
        if (!TextUtils.isEmpty(icon.link)) {
            channel.link = icon.link;
        }
        mAdapter.notifyItemChanged(selectedPos);
    }

    @Subscriber(tag = "choose_channel")
    public void onChooseChannelEvent(Bundle bundle) {
        List<BuyChannelModel> channelList = bundle.getParcelableArrayList("channels");
        if (channelList != null && channelList.size() > 0) {
            for (BuyChannelModel channelModel : channelList) {
                // The history screen's id becomes channelid and id is reset to 0. For example, id
                // 7 becomes channelid 7 and id 0. The row is then added as a new entry that refers
                // to its source channel, and that same channelid is what the history screen later
                // matches against.
                channelModel.channelid = channelModel.id;
                channelModel.id = 0;
            }
            mAdapter.addData(channelList);
        }
    }

    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent() {
        // After payment, the upgrade text is hidden and adding buttons is allowed again.
        mBinding.tvUpgrade.setVisibility(View.GONE);
        mBinding.btnAdd.setEnabled(true);
    }
}
