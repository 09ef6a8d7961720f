/*
 * Edits the ordered list of link buttons that belong to one component of a bio link page: adding,
 * switching on or off, deleting, drag-reordering and searching. The page is read from the shared
 * LinkDetailLiveData and written back to it. onChanged rebuilds the list and the layout from the
 * cached page, and each presenter success callback patches the cached component and then
 * republishes it. Each callback sets skipOnChangedListener just before it republishes, so the next
 * onChanged returns at once instead of re-rendering from the activity's own write. The topAdd flag
 * decides whether the add card sits above or below the list, and, through getOrder, which order
 * value a new button is requested with.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.ActivityLinkButtonEditBinding;
import com.meltetec.instabio.di.component.DaggerLinkButtonEditComponent;
import com.meltetec.instabio.mvp.contract.LinkButtonEditContract;
import com.meltetec.instabio.mvp.model.entity.ButtonType;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FormTemplate;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.Template;
import com.meltetec.instabio.mvp.presenter.LinkButtonEditPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ButtonListDragAdapter;
import com.meltetec.instabio.mvp.ui.fragment.AddButtonBottomSheetFragment;
import com.meltetec.instabio.mvp.ui.widget.LinksCollapsibleBottomSheet;
import com.meltetec.instabio.mvp.ui.widget.TooltipPopup;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the Observer of LinkDetail, so the registration in initData routes every
 * published page into onChanged below.
 */
public class LinkButtonEditActivity extends BaseActivity<LinkButtonEditPresenter> implements LinkButtonEditContract.View, Observer<LinkDetail> {
    private ActivityLinkButtonEditBinding binding;

    /**
     * Both ids come from the launching extras and are passed on to every presenter call.
     * mContentId picks the component out of linkDetail.cmpts by matching Component.id.
     */
    private String mLinkId, mContentId;
    private int mLinkType;
    private ButtonListDragAdapter mAdapter;
    /**
     * True while the add card is pinned above the list, so new buttons are inserted first. The
     * ivArrow click flips it, and onChanged re-applies the layout for its current value without
     * changing it.
     */
    private boolean topAdd;
    /**
     * A one-shot flag. It is set right before this activity calls setValue on the shared LiveData
     * and is cleared by the next onChanged, which then skips its full rebuild.
     */
    private boolean skipOnChangedListener;
    /**
     * The full, unfiltered list for this component, kept pointing at the cached component's links
     * list. The search watcher filters from it, and an empty query restores it into the adapter.
     */
    private List<ContentModel> buttonList;
    private int mSubtype;
    /**
     * Taken from linkDetail.theme in onChanged and forwarded as the "theme" extra to the edit,
     * history and offer screens. It stays null until the first onChanged that is not skipped.
     */
    private Template mTemplate;
    private int mIndex;
    /**
     * Opens the form template picker. Its result is handled in initResultLauncher.
     */
    private ActivityResultLauncher<Intent> mSelectFormTemplate;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLinkButtonEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityLinkButtonEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // onChanged touches mAdapter and binding. Of these, mAdapter is only created later in
        // initRecyclerView, so the observer must not be called before that method has run.
        LinkDetailLiveData.getInstance().observe(this, this);
        // registerForActivityResult must be called before the activity reaches the started state,
        // which is why the launcher is registered during this setup rather than on click.
        initResultLauncher();
        initToolbar();
        initDatas();
        initEvents();
        initRecyclerView();
        onViewClicked();
    }

    private void initResultLauncher() {
        mSelectFormTemplate = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null) {
                    // The picker returns the chosen FormTemplate under the "data" key. A cancelled
                    // picker, a missing intent or a missing extra adds nothing.
                    FormTemplate formTemplate = intent.getParcelableExtra("data");
                    if (formTemplate != null) {
                        // This is the overload that also takes the template's title and text. The
                        // order is read from getOrder when the result arrives, so it follows the
                        // add card's position at that moment.
                        mPresenter.addNewButton(mLinkId, mContentId, ButtonType.Form.getValue(), getOrder(), formTemplate.title, formTemplate.text);
                    }
                }
            }
        });
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The menu item is added in code rather than from a menu resource. It opens the
        // collapsible-links sheet for the same page and component.
        MenuItem menuItem = binding.toolbar.getMenu().add(R.string.links_collapsible).setIcon(R.drawable.ic_graphic_layout);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setOnMenuItemClickListener(item -> {
            new XPopup.Builder(this)
                    .autoFocusEditText(false)
                    .asCustom(new LinksCollapsibleBottomSheet(this, mLinkId, mContentId))
                    .show();

            return true;
        });
    }

    private void initDatas() {
        // Without extras, the ids stay null and the ints stay 0, and those values are then sent as
        // they are to the presenter.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("linkType");
            mContentId = bundle.getString("COMPONENT_ID");
            mIndex = bundle.getInt("BUNDLE_INDEX");
            mSubtype = bundle.getInt("subtype");
        }

    }

    private void initEvents() {
        // Fires on every keyboard show and hide. A search analytics event is logged only when the
        // keyboard closes while the query is non-empty.
        KeyboardVisibilityEvent.setEventListener(this, this, isOpen -> {
            if (!isOpen) {
                if (!TextUtils.isEmpty(binding.tilSearchBar.getEditText().getText())) {
                    EventManager.INSTANCE.sendEvent("button_search", null);
                }
            }
        });
        binding.tilSearchBar.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter re-runs on every edit, starting from buttonList rather than from the
                // adapter's current data, so deleting characters widens the results again.
                String input = s.toString();
                List<ContentModel> searchResults = new ArrayList<>();
                // An empty query shows the whole list again and clears hideSort on every item, so
                // each item looks as it does when no search is active.
                if (TextUtils.isEmpty(input)) {
                    for (ContentModel item : buttonList) {
                        item.hideSort = false;
                    }
                    mAdapter.replaceData(buttonList);
                } else {
                    for (ContentModel item : buttonList) {
                        // The three branches have the same effect: an item matches when its title
                        // or its link contains the query, ignoring case, and empty titles or links
                        // are skipped. For example, the query "shop" matches the title "My Shop"
                        // even if the link is empty. Items that do not match keep whatever
                        // hideSort value they already had.
                        if (!TextUtils.isEmpty(item.title) && !TextUtils.isEmpty(item.link) && (item.title.toLowerCase().contains(input.toLowerCase()) || item.link.toLowerCase().contains(input.toLowerCase()))) {
                            item.hideSort = true;
                            searchResults.add(item);
                        } else if (!TextUtils.isEmpty(item.title) && item.title.toLowerCase().contains(input.toLowerCase())) {
                            item.hideSort = true;
                            searchResults.add(item);
                        } else if (!TextUtils.isEmpty(item.link) && item.link.toLowerCase().contains(input.toLowerCase())) {
                            item.hideSort = true;
                            searchResults.add(item);
                        }
                    }
                    mAdapter.replaceData(searchResults);

                    // The search empty view is set only when the filtered list is empty.
                    if (CollectionUtils.isEmpty(mAdapter.getData())) {
                        mAdapter.setEmptyView(R.layout.layout_common_search_empty_view, binding.rvButtons);
                    }
                }
            }
        });
    }

    private void initRecyclerView() {
        binding.rvButtons.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ButtonListDragAdapter(R.layout.recycle_item_button, new ArrayList<>());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position is the adapter position. While a search is active it indexes the filtered
            // list, not buttonList.
            ContentModel button = mAdapter.getItem(position);
            int id = view.getId();
            if (id == R.id.content) {
                Intent intent = new Intent();
                // Whichever screen opens receives the same extras: the page, the component and its
                // index, the tapped button, the current theme and the subtype.
                if (button.type == 11) {
                    intent.setClass(this, AddEditHeaderButtonActivity.class);
                } else {
                    intent.setClass(this, ButtonEditActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putInt("linkType", mLinkType);
                bundle.putString("COMPONENT_ID", mContentId);
                bundle.putInt("BUNDLE_INDEX", mIndex);
                bundle.putParcelable("button", button);
                bundle.putParcelable("theme", mTemplate);
                bundle.putInt("subtype", mSubtype);
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            } else if (id == R.id.iv_switch) {
                ImageView ivSwitch = (ImageView) view;
                if (mPresenter != null) {
                    // Whether the switch is on is read from the icon itself, by comparing its
                    // drawable's constant state with a freshly loaded ic_switch_on.
                    if (ivSwitch.getDrawable().getConstantState().equals(
                            ContextCompat.getDrawable(this, R.drawable.ic_switch_on).getConstantState())
                    ) {
                        // The icon is flipped before the request completes. The cached state is
                        // only updated later, in onToggleButtonSuccess.
                        ivSwitch.setImageResource(R.drawable.ic_switch_off);
                        mPresenter.toggleBioButton(mLinkId, button.id, mContentId, 2/*switch off*/, mLinkType);
                    } else {
                        ivSwitch.setImageResource(R.drawable.ic_switch_on);
                        mPresenter.toggleBioButton(mLinkId, button.id, mContentId, 1/*switch on*/, mLinkType);
                    }
                }
            } else if (id == R.id.right_menu) {
                //弹出确认弹窗
                XPopup.Builder builder = new XPopup.Builder(this);
                ConfirmPopupView confirmPopupView = builder.asConfirm(getString(R.string.delete_button), getString(R.string.delete_button_prompt),
                        getString(R.string.cancel), getString(R.string.delete), () -> {
                            if (mPresenter != null) {
                                // The position captured when the dialog was opened is passed
                                // through, so that onButtonDeleteSuccess can remove that row from
                                // the adapter.
                                mPresenter.deleteBioButton(mLinkId, button.id, mContentId, position);
                            }
                        }, null, false, R.layout.layout_custom_delete_dialog);
                confirmPopupView.show();
            }
        });

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Lifts the row while it is being dragged. clearView puts it back to 0 once the
                // gesture ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setTranslationZ(30f);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setTranslationZ(0f);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.rvButtons);
        // Dragging starts only from the iv_drag handle inside each row.
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, false);
        mAdapter.setOnItemDragListener(
                new OnItemDragListener() {
                    @Override
                    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {

                    }

                    @Override
                    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                    }

                    @Override
                    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
                        // The new order is sent only when the item is dropped, not on every
                        // intermediate move.
                        orderButtons();
                    }
                }
        );

        binding.rvButtons.setAdapter(mAdapter);

        binding.rvButtons.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first row gets the 12dp top gap, so the list starts slightly below
                // whatever it is attached to.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(12f);
                }
            }
        });
    }


    private void onViewClicked() {
        // 新增按钮
        binding.cardAddButton.setOnClickListener(v -> {
            // A fresh sheet is created on each tap. Its callback receives the chosen ButtonType,
            // and each branch either requests a new button with a default title string or opens
            // another screen.
            AddButtonBottomSheetFragment fragment = AddButtonBottomSheetFragment.Companion.newInstance();
            fragment.setCallback(buttonType -> {
                switch (buttonType) {
                    case Link:
                        addNewButton(ButtonType.Link.getValue(), getString(R.string.button_name));
                        break;

                    case Video:
                        addNewButton(ButtonType.Video.getValue(), getString(R.string.my_video));
                        break;

                    case Pinterest:
                        addNewButton(ButtonType.Pinterest.getValue(), getString(R.string.my_pinterest));
                        break;

                    case Support:
                        // Support, Feed and File are gated on CommonUtils.isPro(). For non-pro
                        // users, the purchase screen opens with a source value for that button,
                        // and no button is created.
                        if (CommonUtils.isPro()) {
                            addNewButton(ButtonType.Support.getValue(), getString(R.string.support_me));
                        } else {
                            PurchaseActivity.start(this, ProSource.BiolinkButtonSupport.getValue());
                        }
                        break;

                    case TikTok:
                        addNewButton(ButtonType.TikTok.getValue(), getString(R.string.my_tiktok));
                        break;

                    case Feed:
                        if (CommonUtils.isPro()) {
                            addNewButton(ButtonType.Feed.getValue(), getString(R.string.my_feed));
                        } else {
                            PurchaseActivity.start(this, ProSource.Feed.getValue());
                        }
                        break;

                    case Twitter:
                        addNewButton(ButtonType.Twitter.getValue(), getString(R.string.my_twitter));
                        break;

                    case Contact:
                        addNewButton(ButtonType.Contact.getValue(), getString(R.string.contact_me));
                        break;

                    case CarouselService:
                        addNewButton(ButtonType.CarouselService.getValue(), getString(R.string.my_feature_service));
                        break;

                    case CarouselVideo:
                        addNewButton(ButtonType.CarouselVideo.getValue(), getString(R.string.my_video_list));
                        break;

                    case CarouselPortfolio:
                        addNewButton(ButtonType.CarouselPortfolio.getValue(), getString(R.string.my_feature_portfolio));
                        break;

                    case MusicRelease:
                        addNewButton(ButtonType.MusicRelease.getValue(), getString(R.string.music_release));
                        break;

                    case PreSave:
                        addNewButton(ButtonType.PreSave.getValue(), getString(R.string.presave));
                        break;

                    case History:
                        // History does not create a button here. The history screen gets the page
                        // context plus the order from getOrder, so anything it adds lands at the
                        // same end as a direct add.
                        Bundle bundle = new Bundle();
                        bundle.putString("linkId", mLinkId);
                        bundle.putInt("linkType", mLinkType);
                        bundle.putInt("BUNDLE_INDEX", mIndex);
                        bundle.putInt("order", getOrder());
                        bundle.putString("COMPONENT_ID", mContentId);
                        bundle.putParcelable("theme", mTemplate);
                        bundle.putInt("subtype", mSubtype);
                        ButtonHistoryActivity.start(this, bundle);
                        break;

                    case Shopee:
                        Bundle offerBundle = new Bundle();
                        offerBundle.putString("linkId", mLinkId);
                        offerBundle.putInt("linkType", mLinkType);
                        offerBundle.putInt("BUNDLE_INDEX", mIndex);
                        offerBundle.putInt("order", getOrder());
                        offerBundle.putString("COMPONENT_ID", mContentId);
                        offerBundle.putParcelable("theme", mTemplate);
                        offerBundle.putInt("subtype", mSubtype);
                        // The offer library opens only when both "APP_ID" and "SECRET" are present
                        // in Hawk storage. Otherwise the connect screen opens with
                        // BUNDLE_WHAT_OFFER set to 1.
                        if (Hawk.contains("APP_ID") && Hawk.contains("SECRET")) {
                            OfferLibraryActivity.start(this, offerBundle);
                        } else {
                            offerBundle.putInt("BUNDLE_WHAT_OFFER", 1);
                            ConnectShopeeActivity.start(this, offerBundle);
                        }
                        break;

                    case Form:
                        Intent intent = new Intent(this, FormTemplateListActivity.class);
                        Bundle formBundle = new Bundle();
                        // The selection comes back through mSelectFormTemplate, where the button
                        // is actually created.
                        formBundle.putInt("what", 1);
                        intent.putExtras(formBundle);
                        mSelectFormTemplate.launch(intent);
                        break;

                    case Threads:
                        addNewButton(ButtonType.Threads.getValue(), getString(R.string.my_threads));
                        break;

                    case Twitch:
                        addNewButton(ButtonType.Twitch.getValue(), getString(R.string.my_twitch));
                        break;

                    case Spring:
                        addNewButton(ButtonType.Spring.getValue(), getString(R.string.my_spring_store));
                        break;

                    case Instagram:
                        addNewButton(ButtonType.Instagram.getValue(), getString(R.string.my_instagram_post));
                        break;

                    case Podcast:
                        addNewButton(ButtonType.Podcast.getValue(), getString(R.string.my_podcast));
                        break;

                    case Provecho:
                        addNewButton(ButtonType.Provecho.getValue(), getString(R.string.my_recipes));
                        break;

                    case GoFundMe:
                        addNewButton(ButtonType.GoFundMe.getValue(), getString(R.string.gofundme));
                        break;

                    case Bonfire:
                        addNewButton(ButtonType.Bonfire.getValue(), getString(R.string.bonfire));
                        break;

                    case File:
                        if (CommonUtils.isPro()) {
                            addNewButton(ButtonType.File.getValue(), getString(R.string.file));
                        } else {
                            PurchaseActivity.start(this, ProSource.ButtonFile.getValue());
                        }
                        break;

                    case PayPal:
                        addNewButton(ButtonType.PayPal.getValue(), getString(R.string.pay_via_paypal));
                        break;

                    case Stripe:
                        addNewButton(ButtonType.Stripe.getValue(), getString(R.string.pay_via_stripe));
                        break;

                    case Venmo:
                        addNewButton(ButtonType.Venmo.getValue(), getString(R.string.pay_via_venmo));
                        break;

                    case CashApp:
                        addNewButton(ButtonType.CashApp.getValue(), getString(R.string.pay_via_cashapp));
                        break;

                    case Zelle:
                        addNewButton(ButtonType.Zelle.getValue(), getString(R.string.pay_via_zelle));
                        break;

                    default:
                        break;
                }
                // The callback has to return a value. null is returned after every branch,
                // including the default one, which ignores any other type.
                return null;
            });
            fragment.show(getSupportFragmentManager(), "AddButtonBottomSheetFragment");
        });

        // Requests the opposite of what the icon shows: 1 when it is off and 0 when it is on. The
        // icon itself is only updated in onTogglePagingSuccess.
        binding.switchNumber.setOnClickListener(v -> mPresenter.togglePaging(mLinkId, mContentId, null,
                !binding.switchNumber.getDrawable().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.ic_switch_on).getConstantState()) ? 1 : 0));
        // Sends 0 when the icon shows on and 2 when it shows off. A value of 2 in auto_paging is
        // what onChanged and onTogglePagingSuccess draw as on.
        binding.switchSearch.setOnClickListener(v -> mPresenter.toggleSearch(mLinkId, mContentId,
                binding.switchSearch.getDrawable().getConstantState().equals(
                        ContextCompat.getDrawable(this, R.drawable.ic_switch_on).getConstantState()) ? 0 : 2,
                null));
        binding.ivSearchHelp.setOnClickListener(v -> TooltipPopup.show(this, v, getString(R.string.hint_search_button), -SizeUtils.dp2px(8f), 0));
        binding.ivArrow.setOnClickListener(v -> {
            // topAdd is true, so the card is currently at the top. This branch moves the card to
            // the bottom of the screen, and topAdd becomes false at the end of the click.
            if (topAdd) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.rootView);
                //清空card_add_button的top约束
                constraintSet.clear(R.id.card_add_button, ConstraintSet.TOP);
                //把card_add_button的bottom约束到父布局的bottom上去
                constraintSet.connect(R.id.card_add_button, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, SizeUtils.dp2px(15f));
                // The list is re-anchored under the search bar when the bar is shown, and under
                // the top container when only the sort container is shown.
                if (binding.flSearchBar.getVisibility() == View.VISIBLE) {
                    constraintSet.connect(R.id.fl_search_bar, ConstraintSet.TOP, R.id.ll_top_container, ConstraintSet.BOTTOM, SizeUtils.dp2px(15f));
                    constraintSet.connect(R.id.rv_buttons, ConstraintSet.TOP, R.id.fl_search_bar, ConstraintSet.BOTTOM);
                } else if (binding.clSortContainer.getVisibility() == View.VISIBLE) {
                    constraintSet.connect(R.id.rv_buttons, ConstraintSet.TOP, R.id.ll_top_container, ConstraintSet.BOTTOM);
                }
                constraintSet.applyTo(binding.rootView);
                binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_up);
                // The 80dp bottom padding keeps the last rows scrollable out from under the card
                // that is now pinned at the bottom.
                binding.rvButtons.setPadding(0, 0, 0, (int) SizeUtils.dp2px(80f));
                if (CollectionUtils.isNotEmpty(mAdapter.getData())) {
                    binding.rvButtons.smoothScrollToPosition(mAdapter.getData().size() - 1);
                }
            } else {
                // Moves the card to the top. If the sort container is visible, the card goes below
                // the top container. Otherwise it is pinned 15dp from the parent's top, and the
                // list gets 65dp of top padding instead so its first row is not hidden under the
                // card.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.rootView);
                constraintSet.clear(R.id.card_add_button, ConstraintSet.BOTTOM);
                if (binding.clSortContainer.getVisibility() == View.VISIBLE) {
                    constraintSet.connect(R.id.card_add_button, ConstraintSet.TOP, R.id.ll_top_container, ConstraintSet.BOTTOM, SizeUtils.dp2px(15f));
                    if (binding.flSearchBar.getVisibility() == View.VISIBLE) {
                        constraintSet.connect(R.id.fl_search_bar, ConstraintSet.TOP, R.id.card_add_button, ConstraintSet.BOTTOM, SizeUtils.dp2px(15f));
                        constraintSet.connect(R.id.rv_buttons, ConstraintSet.TOP, R.id.fl_search_bar, ConstraintSet.BOTTOM);
                    } else {
                        constraintSet.connect(R.id.rv_buttons, ConstraintSet.TOP, R.id.card_add_button, ConstraintSet.BOTTOM);
                    }
                    binding.rvButtons.setPadding(0, 0, 0, 0);
                } else {
                    constraintSet.connect(R.id.card_add_button, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, SizeUtils.dp2px(15f));
                    binding.rvButtons.setPadding(0, (int) SizeUtils.dp2px(65f), 0, 0);
                }
                constraintSet.applyTo(binding.rootView);
                binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_down);
                binding.rvButtons.smoothScrollToPosition(0);
            }
            // The flip happens after the layout is applied, so both branches above read the value
            // from before the click.
            topAdd = !topAdd;
        });
    }

    /**
     * Returns the order for a new button: 0 when adding at the bottom, and the first displayed
     * item's order when adding at the top. For example, with orders [5, 6, 7] shown and topAdd
     * true, it returns 5. With an empty list it returns 0 either way.
     */
    private int getOrder() {
        int topOrder = 0;
        if (topAdd) {
            if (CollectionUtils.isEmpty(mAdapter.getData())) {
                topOrder = 0;
            } else {
                topOrder = mAdapter.getData().get(0).order;
            }
        }
        return topOrder;
    }

    /**
     * Sends the ids in the adapter's current order as a JSON array, for example
     * [{"id":"a"},{"id":"b"}]. The position in the array is the only ordering information sent.
     */
    private void orderButtons() {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        for (ContentModel button : mAdapter.getData()) {
            jsonObject = new JSONObject();
            // A failed put only prints the trace, and the object is still added to the array
            // without its id.
            try {
                jsonObject.put("id", button.id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        if (mPresenter != null) {
            mPresenter.orderBioButtons(mLinkId, mContentId, CommonUtils.createRequestBody(jsonArray.toString()));
        }
    }

    private void addNewButton(String type, String title) {
        if (mPresenter != null) {
            // Order and type are the only inputs besides the default title. The button is inserted
            // into the list only when onButtonAddSuccess runs.
            mPresenter.addNewButton(mLinkId, mContentId, type, getOrder(), title);
        }
    }

    /**
     * 简略信息展示
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 结束自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onButtonSortSuccess() {
        // The flag is raised before the cache is touched, so the setValue below does not make
        // onChanged rebuild the list that was just dragged into place.
        skipOnChangedListener = true;
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail == null) {
            return;
        }
        Component component = CollectionUtils.find(linkDetail.cmpts, cmpt -> TextUtils.equals(cmpt.id, mContentId));
        if (component != null) {
            // The adapter's order becomes the cached order. A copy is stored, and buttonList then
            // points at that new list.
            component.links = new ArrayList<>(mAdapter.getData());
            buttonList = component.links;
        }
        LinkDetailLiveData.getInstance().setValue(linkDetail);
    }

    @Override
    public void onToggleButtonSuccess(ContentModel button) {
        skipOnChangedListener = true;
        // Only the state of the one toggled button is copied into the cached list. The adapter's
        // rows are left as they are, since the switch icon was already flipped on tap.
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail == null) {
            return;
        }
        Component component = CollectionUtils.find(linkDetail.cmpts, cmpt -> TextUtils.equals(cmpt.id, mContentId));
        if (component != null && !CollectionUtils.isEmpty(component.links)) {
            for (ContentModel contentModel : component.links) {
                if (TextUtils.equals(contentModel.id, button.id)) {
                    contentModel.state = button.state; //更新
                    break;
                }
            }
            int count = 0;
            for (ContentModel contentModel : component.links) {
                if (contentModel.state == 1) {
                    count++;
                }
            }
            // Uses the same rule as onChanged: the search container is shown only once at least 15
            // buttons have state 1. For example, 14 enabled buttons keep it hidden.
            binding.clSearchContainer.setVisibility(count < 15 ? View.GONE : View.VISIBLE);
        }
        LinkDetailLiveData.getInstance().setValue(linkDetail);

    }

    @Override
    public void onButtonDeleteSuccess(String buttonId, int position) {
        // The row is removed from the adapter by its position, and then from the cached list by
        // matching id.
        mAdapter.remove(position);
        skipOnChangedListener = true;
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        Component component = CollectionUtils.find(linkDetail.cmpts, cmpt -> TextUtils.equals(cmpt.id, mContentId));
        List<ContentModel> links = component.links;
        for (ContentModel contentModel : links) {
            if (TextUtils.equals(contentModel.id, buttonId)) {
                links.remove(contentModel);
                // Leaving the loop right after the removal avoids continuing to iterate a list
                // that has just been changed, which would throw ConcurrentModificationException.
                break;
            }
        }
        buttonList = links;
        // Only the search bar is re-checked here, against the same 20-link threshold used in
        // onChanged.
        if (links.size() < 20) {
            binding.flSearchBar.setVisibility(View.GONE);
        }
        LinkDetailLiveData.getInstance().setValue(linkDetail);
    }

    @Override
    public void onButtonAddSuccess(ContentModel button, String type) {
        // Marks only the new item for animation. How this flag is used is up to the adapter.
        button.shouldAnimate = true;
        // Inserts the item at the same end that getOrder targeted when the add was requested, and
        // scrolls there.
        if (topAdd) {
            mAdapter.addData(0, button);
            binding.rvButtons.smoothScrollToPosition(0);
        } else {
            mAdapter.addData(button);
            binding.rvButtons.smoothScrollToPosition(mAdapter.getData().size() - 1);
        }
        skipOnChangedListener = true;
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        Component component = CollectionUtils.find(linkDetail.cmpts, cmpt -> TextUtils.equals(cmpt.id, mContentId));
        if (component != null) {
            // The cached component gets a copy of the adapter's data, so the cache reflects the
            // list as displayed, including the new item.
            component.links = new ArrayList<>(mAdapter.getData());
            buttonList = component.links;
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }
    }

    @Override
    public void onTogglePagingSuccess(Integer state, Component component) {
        // Set even when the cache is empty, so the next onChanged is skipped in that case too.
        skipOnChangedListener = true;
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail != null) {
            Component cmpt = CollectionUtils.find(linkDetail.cmpts, c -> TextUtils.equals(c.id, mContentId));
            // A null state selects the numbering branch, which updates sort_num. A non-null state
            // selects the search branch, which updates auto_paging.
            if (state == null) {
                cmpt.sort_num = component.sort_num;
                // The switch icons are set only from the server's component, so the icon always
                // reflects the confirmed value rather than the value that was requested.
                binding.switchNumber.setImageResource(component.sort_num == 1 ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
                if (component.sort_num == 1) {
                    EventManager.INSTANCE.sendEvent("button_number", null);
                }
            } else {
                if (component.auto_paging == 2) {
                    EventManager.INSTANCE.sendEvent("biolink_cmpt_button_search", null);
                }
                cmpt.auto_paging = component.auto_paging;
                binding.switchSearch.setImageResource(component.auto_paging == 2 ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
            }
            LinkDetailLiveData.getInstance().setValue(linkDetail);
        }
    }

    @Override
    public void onChanged(LinkDetail linkDetail) {
        // Consumes the one-shot flag set by a success callback. Exactly one notification is
        // skipped for each flag set.
        if (skipOnChangedListener) {
            skipOnChangedListener = false;
            return;
        }
        if (linkDetail == null) {
            return;
        }
        this.mTemplate = linkDetail.theme;
        Component component = CollectionUtils.find(linkDetail.cmpts, cmpt -> TextUtils.equals(cmpt.id, mContentId));
        if (component != null) {
            // buttonList and the adapter share the cached links list here, so later searches
            // filter the same objects the cache holds.
            buttonList = component.links;
            mAdapter.replaceData(component.links);
            // The sort container is hidden only when there are fewer than 10 links and numbering
            // is off. For example, 12 links with sort_num 0 show it, and so do 3 links with
            // sort_num 1.
            binding.clSortContainer.setVisibility(!(component.links.size() < 10 && component.sort_num != 1) ? View.VISIBLE : View.GONE);
            binding.switchNumber.setImageResource(component.sort_num == 1 ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
            int count = 0;
            for (ContentModel contentModel : component.links) {
                if (contentModel.state == 1) {
                    count++;
                }
            }
            // Counts only buttons with state 1, so disabled buttons do not count toward the 15
            // needed to show the search switch.
            binding.clSearchContainer.setVisibility(count >= 15 ? View.VISIBLE : View.GONE);
            binding.switchSearch.setImageResource(component.auto_paging == 2 ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
            // The search bar depends on the total number of links, enabled or not: 20 or more
            // shows it.
            binding.flSearchBar.setVisibility(component.links.size() >= 20 ? View.VISIBLE : View.GONE);
            // The top container is shown only when it has at least one visible child section.
            binding.llTopContainer.setVisibility(
                    (binding.clSortContainer.getVisibility() == View.VISIBLE || binding.clSearchContainer.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE
            );
            // The layout is re-applied for the current topAdd, because the visibility changes
            // above move the anchors the card and list are attached to. Each branch then assigns
            // the same topAdd value it tested.
            if (!topAdd) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.rootView);
                //清空card_add_button的top约束
                constraintSet.clear(R.id.card_add_button, ConstraintSet.TOP);
                //把card_add_button的bottom约束到父布局的bottom上去
                constraintSet.connect(R.id.card_add_button, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, SizeUtils.dp2px(15f));
                if (binding.flSearchBar.getVisibility() == View.VISIBLE) {
                    constraintSet.connect(R.id.fl_search_bar, ConstraintSet.TOP, R.id.ll_top_container, ConstraintSet.BOTTOM, SizeUtils.dp2px(15f));
                    constraintSet.connect(R.id.rv_buttons, ConstraintSet.TOP, R.id.fl_search_bar, ConstraintSet.BOTTOM);
                } else if (binding.clSortContainer.getVisibility() == View.VISIBLE) {
                    constraintSet.connect(R.id.rv_buttons, ConstraintSet.TOP, R.id.ll_top_container, ConstraintSet.BOTTOM);
                }
                constraintSet.applyTo(binding.rootView);
                binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_up);
                binding.rvButtons.setPadding(0, 0, 0, (int) SizeUtils.dp2px(80f));
                topAdd = false;
            } else {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.rootView);
                constraintSet.clear(R.id.card_add_button, ConstraintSet.BOTTOM);
                if (binding.clSortContainer.getVisibility() == View.VISIBLE) {
                    constraintSet.connect(R.id.card_add_button, ConstraintSet.TOP, R.id.ll_top_container, ConstraintSet.BOTTOM, SizeUtils.dp2px(15f));
                    if (binding.flSearchBar.getVisibility() == View.VISIBLE) {
                        constraintSet.connect(R.id.fl_search_bar, ConstraintSet.TOP, R.id.card_add_button, ConstraintSet.BOTTOM, SizeUtils.dp2px(15f));
                        constraintSet.connect(R.id.rv_buttons, ConstraintSet.TOP, R.id.fl_search_bar, ConstraintSet.BOTTOM);
                    } else {
                        constraintSet.connect(R.id.rv_buttons, ConstraintSet.TOP, R.id.card_add_button, ConstraintSet.BOTTOM);
                    }
                    binding.rvButtons.setPadding(0, 0, 0, 0);
                } else {
                    constraintSet.connect(R.id.card_add_button, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, SizeUtils.dp2px(15f));
                    binding.rvButtons.setPadding(0, (int) SizeUtils.dp2px(65f), 0, 0);
                }
                constraintSet.applyTo(binding.rootView);
                binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_down);
                topAdd = true;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When a touch starts outside the focused EditText, focus is cleared and the soft keyboard
        // is hidden. This is how the search field loses focus when the user taps elsewhere.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect r = new Rect();
                // Compares screen coordinates on both sides: the global visible rectangle against
                // the raw touch position.
                v.getGlobalVisibleRect(r);
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) { // 点击的不是输入框区域时收起软键盘
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touch that hides the keyboard still reaches the
        // view under it.
        return super.dispatchTouchEvent(ev);
    }
}
