/*
 * Shows the buttons of one component of a bio link as a draggable, searchable list, and lets the
 * user add, open, toggle and reorder them. The link and component ids come from the fragment
 * arguments. The shared LinkDetailLiveData fills the list through onChanged. User actions go to
 * the presenter, and its success callbacks update the adapter and then write the changed
 * LinkDetail back to the same LiveData. Before each write-back they set skipOnChangedListener, so
 * the fragment ignores the echo of its own update. The topAdd flag decides whether the add bar
 * sits above or below the list, and that choice drives the layout, the insert position, the
 * requested order and the list's bottom spacing.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.drake.statelayout.Status;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.FragmentBiolinkLinksBinding;
import com.meltetec.instabio.databinding.LayoutLinksEmptyBinding;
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
import com.meltetec.instabio.mvp.ui.activity.AddEditHeaderButtonActivity;
import com.meltetec.instabio.mvp.ui.activity.ButtonEditActivity;
import com.meltetec.instabio.mvp.ui.activity.ButtonHistoryActivity;
import com.meltetec.instabio.mvp.ui.activity.ConnectShopeeActivity;
import com.meltetec.instabio.mvp.ui.activity.FormTemplateListActivity;
import com.meltetec.instabio.mvp.ui.activity.OfferLibraryActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.adapter.ButtonListDragAdapter;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view and as an observer of the shared link detail, which is its only
 * source of button data.
 */
public class BiolinkLinksFragment extends BaseFragment<LinkButtonEditPresenter> implements LinkButtonEditContract.View, Observer<LinkDetail> {

    private FragmentBiolinkLinksBinding binding;

    /**
     * Filled from the arguments in initDatas and sent on to the presenter and to every screen this
     * fragment opens.
     */
    private String mLinkId;
    private int mLinkType;
    private String mContentId;
    private int mIndex;
    private int mSubtype;

    /**
     * Theme of the link, cached from each LinkDetail update and passed to the edit, history and
     * Shopee screens.
     */
    private Template mTemplate;

    private ButtonListDragAdapter mAdapter;
    /**
     * One-shot flag: set just before this fragment calls setValue on the shared LiveData, and
     * cleared by the next onChanged, which it skips so the adapter is not rebuilt from data it
     * already shows.
     */
    private boolean skipOnChangedListener;
    /**
     * Opens the form template picker, and its result creates a Form button.
     */
    private ActivityResultLauncher<Intent> mSelectFormTemplate;
    /**
     * Full, unfiltered button list; the search filters it, and an empty query restores it to the
     * adapter.
     */
    private List<ContentModel> buttonList;
    /**
     * True when the add bar is pinned to the top, so new buttons go first; false when it is at the
     * bottom, so new buttons are appended.
     */
    private boolean topAdd;

    /**
     * The bundle is expected to carry the linkId, linkType, COMPONENT_ID, BUNDLE_INDEX and subtype
     * keys read in initDatas.
     */
    public static BiolinkLinksFragment newInstance(Bundle bundle) {
        BiolinkLinksFragment fragment = new BiolinkLinksFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter, which later code null-checks before each call.
        DaggerLinkButtonEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        binding = FragmentBiolinkLinksBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupStateLayout();
        LinkDetailLiveData.getInstance().observe(this, this);
        initDatas();
        initEvents();
        setupRecyclerView();
        onViewClicked();
    }

    private void setupStateLayout() {
        // The empty-state view offers two entry points, and each one first fixes where the add bar
        // sits, then opens the add sheet. Choosing here also sets topAdd, so the new button is
        // inserted on the matching side.
        binding.stateLayout.onEmpty((view, payload) -> {
            LayoutLinksEmptyBinding emptyBinding = LayoutLinksEmptyBinding.bind(view);
            emptyBinding.ivPicture.setImageResource(R.drawable.img_graphic_links_empty);
            emptyBinding.tvTitle.setText(R.string.hint_no_links);
            emptyBinding.btnAdd.setText(R.string.add_new_link);
            emptyBinding.btnAdd.setOnClickListener(v -> {

                // Bottom placement: the add bar is anchored 16dp above the parent bottom, the
                // search bar is pinned 16dp below the top, and the list hangs under the search
                // bar.
                topAdd = false;
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.clContent);
                set.clear(R.id.cl_add_container, ConstraintSet.TOP);
                set.connect(R.id.cl_add_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM, SizeUtils.dp2px(16));
                set.connect(R.id.fl_search_bar, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP, SizeUtils.dp2px(16));
                set.connect(R.id.rv_links, ConstraintSet.TOP, R.id.fl_search_bar, ConstraintSet.BOTTOM);
                set.applyTo(binding.clContent);

                binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_up);

                // Simulating a click reuses the add-sheet listener set in onViewClicked instead of
                // duplicating it.
                binding.btnAdd.performClick();
            });

            emptyBinding.ivArrow.setOnClickListener(v -> {

                // Top placement: the add bar is pinned 16dp below the top, and the search bar
                // follows directly under it.
                topAdd = true;
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.clContent);
                set.clear(R.id.cl_add_container, ConstraintSet.BOTTOM);
                set.connect(R.id.cl_add_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP, SizeUtils.dp2px(16));
                set.connect(R.id.fl_search_bar, ConstraintSet.TOP, R.id.cl_add_container, ConstraintSet.BOTTOM);
                set.applyTo(binding.clContent);

                binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_down);

                binding.btnAdd.performClick();
            });

            // The callback is a Kotlin function type called from Java, so it has to return a
            // value, and null stands in for Unit.
            return null;
        });
    }

    private void initDatas() {
        // With no arguments the fields keep their defaults; with missing keys getString yields
        // null and getInt yields 0.
        Bundle bundle = getArguments();
        if (null != bundle) {
            mLinkId = bundle.getString("linkId");
            mLinkType = bundle.getInt("linkType");
            mContentId = bundle.getString("COMPONENT_ID");
            mIndex = bundle.getInt("BUNDLE_INDEX");
            mSubtype = bundle.getInt("subtype");
        }
    }

    private void initEvents() {

        // Logs one analytics event each time the keyboard closes while the search field holds
        // text.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), this, isOpen -> {
            if (!isOpen && !TextUtils.isEmpty(binding.tilSearchBar.getEditText().getText())) {
                EventManager.INSTANCE.sendEvent("button_search", null);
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

                // The filter keeps a button when its title or its link contains the query,
                // ignoring case. For example, "shop" matches the title "My Shop" or a link
                // containing "Shopping". A button with both fields empty never matches.
                String text = s.toString();

                if (TextUtils.isEmpty(text)) {

                    // An empty query restores the full list and shows the add bar again. The
                    // replace is posted to the main looper, so it runs after this text callback
                    // returns.
                    new Handler(Looper.getMainLooper()).post(() -> mAdapter.replaceData(buttonList));
                    binding.clAddContainer.setVisibility(View.VISIBLE);
                } else {
                    List<ContentModel> list = new ArrayList<>();
                    // The add bar is hidden while a filter is active, so no button can be added to
                    // a filtered view.
                    binding.clAddContainer.setVisibility(View.GONE);
                    buttonList.forEach(bean -> {
                        if (!TextUtils.isEmpty(bean.title) && !TextUtils.isEmpty(bean.link)) {
                            if (bean.title.toLowerCase().contains(text.toLowerCase()) ||
                                    bean.link.toLowerCase().contains(text.toLowerCase())) {
                                list.add(bean);
                            }
                        } else if (!TextUtils.isEmpty(bean.title)) {
                            if (bean.title.toLowerCase().contains(text.toLowerCase())) {
                                list.add(bean);
                            }
                        } else if (!TextUtils.isEmpty(bean.link)) {
                            if (bean.link.toLowerCase().contains(text.toLowerCase())) {
                                list.add(bean);
                            }
                        }
                    });

                    // Posted like the restore path, so the adapter changes after this callback
                    // returns.
                    new Handler(Looper.getMainLooper()).post(() -> mAdapter.setNewData(list));

                    // The emptiness check uses the list built synchronously above, so it does not
                    // wait for the posted setNewData.
                    if (CollectionUtils.isEmpty(list)) {
                        mAdapter.setEmptyView(R.layout.layout_common_search_empty_view, binding.rvLinks);
                    }
                }
            }
        });
    }

    private void setupRecyclerView() {
        binding.rvLinks.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Starts empty; rows arrive from onChanged through the LiveData.
        mAdapter = new ButtonListDragAdapter(R.layout.recycle_item_button, new ArrayList<>());

        // The footer holding the drag tip sits after every button row, so it also becomes the
        // adapter's last position.
        View footer = LayoutInflater.from(requireContext()).inflate(R.layout.layout_drag_tips_footer, binding.rvLinks, false);
        mAdapter.addFooterView(footer);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            ContentModel bean = mAdapter.getItem(position);

            // Guards against a position with no item behind it, for example after the list changed
            // under a pending click.
            if (bean == null) {
                ToastUtils.showShort("Something went wrong, please try again later.");
                return;
            }

            if (view.getId() == R.id.iv_switch) {
                ImageView ivSwitch = (ImageView) view;

                if (null != mPresenter) {
                    // The current switch state is read from the icon by comparing drawable
                    // constant states with ic_switch_on. The icon flips before the server answers.
                    // Turning off sends state 2 and turning on sends state 1.
                    if (ivSwitch.getDrawable().getConstantState().equals(ContextCompat.getDrawable(requireContext(), R.drawable.ic_switch_on).getConstantState())) {
                        ivSwitch.setImageResource(R.drawable.ic_switch_off);
                        mPresenter.toggleBioButton(mLinkId, bean.id, mContentId, 2, mLinkType);

                    } else {
                        ivSwitch.setImageResource(R.drawable.ic_switch_on);
                        mPresenter.toggleBioButton(mLinkId, bean.id, mContentId, 1, mLinkType);
                    }
                }
            } else if (view.getId() == R.id.content) {

                // Tapping a row opens an editor for that button, carrying the same context keys
                // the fragment itself received.
                Intent intent = new Intent();

                // type 11 is a header button
                if (bean.type == 11) {
                    intent.setClass(requireContext(), AddEditHeaderButtonActivity.class);
                } else {
                    intent.setClass(requireContext(), ButtonEditActivity.class);
                }

                Bundle bundle = new Bundle();
                bundle.putString("linkId", mLinkId);
                bundle.putInt("linkType", mLinkType);
                bundle.putString("COMPONENT_ID", mContentId);
                bundle.putInt("BUNDLE_INDEX", mIndex);
                bundle.putParcelable("button", bean);
                // The button itself and the cached theme go along, so the editor can render the
                // button in the link's style.
                bundle.putParcelable("theme", mTemplate);
                bundle.putInt("subtype", mSubtype);

                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            }
        });

        // drag animation
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // Lifts the dragged row above its neighbours for as long as it is dragged or
                    // swiped; clearView resets it to 0.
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
        itemTouchHelper.attachToRecyclerView(binding.rvLinks);
        // The adapter has to be given the helper that is attached to this RecyclerView to start
        // drags from its rows.
        mAdapter.enableDragItem(itemTouchHelper);

        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // After each drop the whole current order is sent, not just the single move.
                orderButtons();
            }
        });
        binding.rvLinks.setAdapter(mAdapter);

        binding.rvLinks.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Because of the footer, the last adapter position is the footer row. When the add
                // bar floats at the bottom, this gives it 80dp of extra space so the bar does not
                // cover it. invalidateItemDecorations reruns this whenever topAdd changes.
                if (!topAdd && parent.getChildAdapterPosition(view) == mAdapter.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(80);
                }
            }
        });
    }

    private void onViewClicked() {
        binding.btnAdd.setOnClickListener(v -> {
            // The sheet reports the chosen ButtonType, and each case maps it to a button with a
            // localized default title. Support, Feed and File need a paid user; other users are
            // sent to the purchase screen, tagged with the matching ProSource. History, Shopee and
            // Form open another screen instead of creating a button here.
            AddButtonBottomSheetFragment buttonBottomSheetFragment = AddButtonBottomSheetFragment.Companion.newInstance();
            buttonBottomSheetFragment.setCallback(buttonType -> {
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
                        if (CommonUtils.isPaidUser()) {
                            addNewButton(ButtonType.Support.getValue(), getString(R.string.support_me));
                        } else {
                            PurchaseActivity.start(requireContext(), ProSource.BiolinkButtonSupport.getValue());
                        }
                        break;
                    case TikTok:
                        addNewButton(ButtonType.TikTok.getValue(), getString(R.string.my_tiktok));
                        break;
                    case Feed:
                        if (CommonUtils.isPaidUser()) {
                            addNewButton(ButtonType.Feed.getValue(), getString(R.string.my_feed));
                        } else {
                            PurchaseActivity.start(requireContext(), ProSource.Feed.getValue());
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
                        // The history screen gets the same context plus the order from getOrder,
                        // so a button restored there lands on the side chosen by topAdd.
                        Bundle bundle = new Bundle();
                        bundle.putString("linkId", mLinkId);
                        bundle.putInt("linkType", mLinkType);
                        bundle.putInt("BUNDLE_INDEX", mIndex);
                        bundle.putInt("order", getOrder());
                        bundle.putString("COMPONENT_ID", mContentId);
                        bundle.putParcelable("theme", mTemplate);
                        bundle.putInt("subtype", mSubtype);
                        ButtonHistoryActivity.start(requireContext(), bundle);
                        break;
                    case Shopee:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("linkId", mLinkId);
                        bundle1.putInt("linkType", mLinkType);
                        bundle1.putInt("BUNDLE_INDEX", mIndex);
                        bundle1.putInt("order", getOrder());
                        bundle1.putString("COMPONENT_ID", mContentId);
                        bundle1.putParcelable("theme", mTemplate);
                        bundle1.putInt("subtype", mSubtype);

                        // Stored APP_ID and SECRET values in Hawk lead straight to the offer
                        // library; otherwise the connect screen opens with BUNDLE_WHAT_OFFER set
                        // to 1.
                        if (Hawk.contains("APP_ID") && Hawk.contains("SECRET")) {
                            OfferLibraryActivity.start(requireContext(), bundle1);
                        } else {
                            bundle1.putInt("BUNDLE_WHAT_OFFER", 1);
                            ConnectShopeeActivity.start(requireContext(), bundle1);
                        }
                        break;
                    case Form:
                        Intent intent = new Intent(requireContext(), FormTemplateListActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("what", 1);
                        intent.putExtras(bundle2);
                        // The picked template comes back through the launcher registered in
                        // setupResultLauncher.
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
                        if (CommonUtils.isPaidUser()) {
                            addNewButton(ButtonType.File.getValue(), getString(R.string.file));
                        } else {
                            PurchaseActivity.start(requireContext(), ProSource.ButtonFile.getValue());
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
                // Returns null in place of Kotlin Unit, as in the empty-state callback.
                return null;
            });
            buttonBottomSheetFragment.show(getChildFragmentManager(), "AddButtonBottomSheetFragment");
        });

        binding.ivArrow.setOnClickListener(v -> {

            // Flips the add bar to the other side, then scrolls to the end where new buttons will
            // now appear. Moving to the bottom scrolls to the last button; moving to the top
            // scrolls to the first.
            if (topAdd) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.clContent);
                set.clear(R.id.cl_add_container, ConstraintSet.TOP);
                set.connect(R.id.cl_add_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM, SizeUtils.dp2px(16));
                set.connect(R.id.fl_search_bar, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP, SizeUtils.dp2px(16));
                set.connect(R.id.rv_links, ConstraintSet.TOP, R.id.fl_search_bar, ConstraintSet.BOTTOM);
                set.applyTo(binding.clContent);

                binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_up);

                // Guarded because an empty list has no last position to scroll to.
                if (CollectionUtils.isNotEmpty(mAdapter.getData())) {
                    binding.rvLinks.smoothScrollToPosition(mAdapter.getData().size() - 1);
                }
            } else {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.clContent);
                set.clear(R.id.cl_add_container, ConstraintSet.BOTTOM);
                set.connect(R.id.cl_add_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP, SizeUtils.dp2px(16));
                set.connect(R.id.fl_search_bar, ConstraintSet.TOP, R.id.cl_add_container, ConstraintSet.BOTTOM);
                set.applyTo(binding.clContent);

                binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_down);
                binding.rvLinks.smoothScrollToPosition(0);
            }

            // Flipped only after the layout is rebuilt, since each branch tests the old value.
            topAdd = !topAdd;
            // The decoration's 80dp bottom space depends on topAdd, so existing offsets must be
            // recomputed.
            binding.rvLinks.invalidateItemDecorations();
        });
    }

    private void orderButtons() {
        // Sends the adapter order as an array of id objects. For example, after dragging B above A
        // it sends [{"id":"B"},{"id":"A"}]. Any footer view is not part of getData, so it is never
        // sent.
        JSONArray jsonArray = new JSONArray();

        for (ContentModel button : mAdapter.getData()) {

            JSONObject obj = new JSONObject();

            try {
                obj.put("id", button.id);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            jsonArray.put(obj);
        }

        if (null != mPresenter) {
            mPresenter.orderBioButtons(mLinkId, mContentId, CommonUtils.createRequestBody(jsonArray.toString()));
        }
    }

    private void addNewButton(String buttonType, String title) {
        if (null != mPresenter) {
            // The requested order comes from getOrder, which depends on whether the add bar is at
            // the top.
            mPresenter.addNewButton(mLinkId, mContentId, buttonType, getOrder(), title);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // registerForActivityResult must be called before the fragment is started, and
        // onViewCreated runs before onStart.
        setupResultLauncher();
    }

    private void setupResultLauncher() {
        // form template result
        mSelectFormTemplate = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();

                if (intent != null) {
                    // The picked template's title and text become the title and content of a new
                    // Form button.
                    FormTemplate formTemplate = intent.getParcelableExtra("data");

                    if (formTemplate != null) {
                        mPresenter.addNewButton(mLinkId, mContentId, ButtonType.Form.getValue(), getOrder(), formTemplate.title, formTemplate.text);
                    }
                }
            }
        });
    }

    /**
     * At the top, a new button asks for the order of the current first button; for example, a
     * first button with order 7 gives 7. An empty list gives 0. At the bottom the request always
     * uses 0.
     */
    private int getOrder() {

        if (topAdd) {
            return CollectionUtils.isEmpty(mAdapter.getData()) ? 0 : mAdapter.getData().get(0).order;
        } else {
            return 0;
        }
    }

    @Override
    public void onButtonSortSuccess() {
        // Set before setValue below so the echo of this write reaches onChanged and is skipped.
        skipOnChangedListener = true;
        // Keeps the search source in the new dragged order.
        buttonList = mAdapter.getData();
        LinkDetail value = LinkDetailLiveData.getInstance().getValue();

        if (value == null) {
            return;
        }

        Component component = CollectionUtils.find(value.cmpts, bean -> TextUtils.equals(bean.id, mContentId));

        if (component != null) {
            // The component now holds the adapter's own list, so the shared model and the screen
            // show the same order.
            component.links = mAdapter.getData();
        }

        LinkDetailLiveData.getInstance().setValue(value);
    }

    @Override
    public void onToggleButtonSuccess(ContentModel bean) {
        skipOnChangedListener = true;
        // Only the state field of the matching button is copied into the shared model; the switch
        // icon was already flipped on tap.
        LinkDetail value = LinkDetailLiveData.getInstance().getValue();

        if (value == null) {
            return;
        }

        Component component = CollectionUtils.find(value.cmpts, bean1 -> TextUtils.equals(bean1.id, mContentId));

        if (component != null && !CollectionUtils.isEmpty(component.links)) {

            for (ContentModel model : component.links) {

                if (TextUtils.equals(model.id, bean.id)) {
                    model.state = bean.state;
                    break;
                }
            }
        }

        LinkDetailLiveData.getInstance().setValue(value);
    }

    @Override
    public void onButtonDeleteSuccess(String buttonId, int position) {
        // Removes by adapter position, while the shared model below is matched by button id.
        mAdapter.remove(position);

        // Uses the same threshold as onChanged: the search bar is shown only from 20 buttons up.
        if (mAdapter.getData().size() < 20) {
            binding.flSearchBar.setVisibility(View.GONE);
        }

        skipOnChangedListener = true;
        LinkDetail value = LinkDetailLiveData.getInstance().getValue();
        Component linkBioCurrent = CollectionUtils.find(value.cmpts, bean -> TextUtils.equals(bean.id, mContentId));

        List<ContentModel> buttons = linkBioCurrent.links;

        for (ContentModel button : buttons) {

            if (TextUtils.equals(button.id, buttonId)) {
                // Breaking right after the removal stops the for-each loop from stepping on past
                // the changed list.
                buttons.remove(button);
                break;
            }
        }

        LinkDetailLiveData.getInstance().setValue(value);

        // Deleting the last button switches to the empty state, which offers the add entry points
        // again.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            binding.stateLayout.showEmpty(null);
        }
    }

    @Override
    public void onButtonAddSuccess(ContentModel button, String title) {
        button.shouldAnimate = true;// 开启新增动画

        // Inserts on the side the add bar is on, matching the order asked for in getOrder, and
        // scrolls there.
        if (topAdd) {
            mAdapter.addData(0, button);
            binding.rvLinks.smoothScrollToPosition(0);
        } else {
            mAdapter.addData(button);
            binding.rvLinks.smoothScrollToPosition(mAdapter.getData().size() - 1);
        }
        // The last row changed, so the bottom offset for the floating add bar is recomputed.
        binding.rvLinks.invalidateItemDecorations();
        buttonList = mAdapter.getData();

        skipOnChangedListener = true;
        LinkDetail value = LinkDetailLiveData.getInstance().getValue();
        Component component = CollectionUtils.find(value.cmpts, bean -> TextUtils.equals(bean.id, mContentId));

        if (component != null) {
            // The shared component takes the adapter list, and buttonList follows it so search
            // sees the new button.
            component.links = mAdapter.getData();
            buttonList = component.links;
            LinkDetailLiveData.getInstance().setValue(value);
        }

        // Leaves the empty state once the first button has been added from it.
        if (CollectionUtils.isNotEmpty(mAdapter.getData()) && binding.stateLayout.getStatus() == Status.EMPTY) {
            binding.stateLayout.showContent(null);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onChanged(LinkDetail linkDetail) {

        // setValue on the main thread delivers to active observers at once, so this skip consumes
        // exactly the update this fragment just wrote.
        if (skipOnChangedListener) {
            skipOnChangedListener = false;
            return;
        }

        if (linkDetail != null) {

            mTemplate = linkDetail.theme;
            // Only the component whose id matches the COMPONENT_ID argument belongs to this list;
            // the other components are ignored.
            Component linkBioCurrent = CollectionUtils.find(linkDetail.cmpts, bean -> TextUtils.equals(bean.id, mContentId));

            if (linkBioCurrent != null) {
                // buttonList refers to the component's own list, so the search filters and
                // restores the shared data.
                buttonList = linkBioCurrent.links;
                mAdapter.replaceData(linkBioCurrent.links);

                if (CollectionUtils.isEmpty(mAdapter.getData())) {
                    binding.stateLayout.showEmpty(null);
                } else {
                    binding.stateLayout.showContent(null);
                }

                // For example, 19 buttons hide the search bar and 20 show it.
                binding.flSearchBar.setVisibility(linkBioCurrent.links.size() < 20 ? View.GONE : View.VISIBLE);

                // Re-applies the current placement, because the constraints and the arrow icon
                // must match topAdd after every refresh. With the bar at the bottom, the search
                // bar and list are chained from the top only when the search bar is visible.
                if (!topAdd) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.clContent);
                    set.clear(R.id.cl_add_container, ConstraintSet.TOP);
                    set.connect(R.id.cl_add_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM, SizeUtils.dp2px(16));
                    if (binding.flSearchBar.getVisibility() == View.VISIBLE) {
                        set.connect(R.id.fl_search_bar, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                                ConstraintSet.TOP, SizeUtils.dp2px(16));
                        set.connect(R.id.rv_links, ConstraintSet.TOP, R.id.fl_search_bar, ConstraintSet.BOTTOM);
                    }
                    set.applyTo(binding.clContent);

                    binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_up);
                    topAdd = false;
                } else {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.clContent);
                    set.clear(R.id.cl_add_container, ConstraintSet.BOTTOM);
                    set.connect(R.id.cl_add_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP, SizeUtils.dp2px(16));
                    set.applyTo(binding.clContent);

                    binding.ivArrow.setImageResource(R.drawable.ic_add_button_arrow_down);
                    topAdd = true;
                }
                // The bottom offset depends on topAdd and on the new last position, so it is
                // recomputed after each refresh.
                binding.rvLinks.invalidateItemDecorations();
            }
        }
    }
}
