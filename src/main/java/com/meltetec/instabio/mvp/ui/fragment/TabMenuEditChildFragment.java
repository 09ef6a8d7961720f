/*
 * Edits one tab or menu entry of a link page: its title, icon, action (link to a page or to a
 * URL), homepage status and deletion. The arguments supply the link id, the part value, the full
 * tab list and the entry being edited, and initData then reads them, builds the action dropdown,
 * binds the entry to the views and wires clicks to the presenter. Title and icon edits are pushed
 * at once into the web preview through renderTabMenu. Presenter success callbacks patch the shared
 * LinkDetailLiveData and post "refresh_page_list". setData can later swap the edited entry and
 * rebinds the views through assignViews.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.databinding.FragmentTabMenuEditChildBinding;
import com.meltetec.instabio.di.component.DaggerTabMenuEditChildComponent;
import com.meltetec.instabio.mvp.contract.TabMenuEditChildContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.ImageMedia;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.TabModel;
import com.meltetec.instabio.mvp.presenter.TabMenuEditChildPresenter;
import com.meltetec.instabio.mvp.ui.activity.IconLibraryActivity;
import com.meltetec.instabio.mvp.ui.activity.SelectPageActivity;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;
import com.meltetec.instabio.mvp.ui.widget.TooltipPopup;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class TabMenuEditChildFragment extends BaseFragment<TabMenuEditChildPresenter> implements TabMenuEditChildContract.View {

    private FragmentTabMenuEditChildBinding mBinding;
    private String mLinkId;
    /**
     * Also forwarded unchanged to the presenter and to the preview JS calls; the help tooltip
     * picks the menu text only when it is 4.
     */
    private int mPart;// 5 = tab, otherwise menu
    /**
     * Position of the entry in the tab list; stays 0 until setData sets it and is reset to 0 after
     * a delete, and is passed to the delete calls and to removeTab.
     */
    private int mIndex;
    private List<TabModel> mTabModels;
    private TabModel mTabModel;
    private String mIconPath;
    /**
     * Copy of mTabModel.id, refreshed each time mTabModel is replaced; used by the update, delete
     * and set-homepage requests.
     */
    private int mTabId;
    /**
     * Set only by the two-argument constructor; renderTabMenu and removeTabMenu call into it.
     */
    private AgentWeb mAgentWeb;
    /**
     * Keeps the latest title watcher so a later assignViews can detach it before making a new one;
     * otherwise each rebinding would stack another watcher on etMenuName.
     */
    private TextWatcher mTitleWatcher;


    /**
     * Leaves the arguments and mAgentWeb unset.
     */
    public TabMenuEditChildFragment() {

    }


    /**
     * The bundle becomes the fragment arguments read by initDatas.
     */
    public TabMenuEditChildFragment(Bundle bundle, AgentWeb agentWeb) {
        setArguments(bundle);
        mAgentWeb = agentWeb;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view; inject sets mPresenter
        // through the members injector.
        DaggerTabMenuEditChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTabMenuEditChildBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initDatas fills mPart, mTabModels and mTabModel, which initViews and
        // assignViews read, and initEvents binds clicks last.
        initDatas();
        initViews();
        assignViews();
        initEvents();
    }

    private void initDatas() {
        Bundle args = getArguments();
        if (args != null) {
            mLinkId = args.getString("linkId");
            mPart = args.getInt("linkType");
            if (mPart == 5) {// tab edit
                // The icon view is shown only when editing a tab.
                mBinding.civTabIcon.setVisibility(View.VISIBLE);
            }
            mTabModels = args.getParcelableArrayList("tabs");
            mTabModel = args.getParcelable("tab_model");
            mTabId = mTabModel.id;
        }
    }

    private void initViews() {
        // Dropdown position 0 is "link to page" and 1 is "link URL", matching the cases in the
        // item listener below.
        String[] actions = new String[]{getString(R.string.link_to_page), getString(R.string.link_url)};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireContext(), R.layout.simple_list_item, actions);
        mBinding.actvAction.setAdapter(arrayAdapter);
        // The dropdown is pick-only, so focusing it hides the soft keyboard.
        mBinding.actvAction.setOnFocusChangeListener((v, hasFocus) -> {// hide the keyboard
            if (hasFocus) {
                KeyboardUtils.hideSoftInput(mBinding.actvAction);
            }
        });
        mBinding.actvAction.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0://page
                    // Page mode sets tabtype 2 and hides the URL field; with no related page id
                    // the select button shows, otherwise the page chip.
                    mTabModel.tabtype = 2;
                    mBinding.tilLinkUrl.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(mTabModel.relateid)) {
                        mBinding.btnSelectPage.setVisibility(View.VISIBLE);
                        mBinding.chipPageName.setVisibility(View.GONE);
                    } else {
                        mBinding.btnSelectPage.setVisibility(View.GONE);
                        mBinding.chipPageName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1://link
                    // URL mode sets tabtype 1 and hides both page controls.
                    mTabModel.tabtype = 1;
                    mBinding.tilLinkUrl.setVisibility(View.VISIBLE);
                    mBinding.btnSelectPage.setVisibility(View.GONE);
                    mBinding.chipPageName.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });

        if (mPart == 5) {// tab edit
            // Only tab editing swaps the labels; menu editing keeps the layout defaults.
            mBinding.tvMenuEditLabel.setText(R.string.tab_edit);
            mBinding.tilMenuName.setHint(R.string.tab_name);
            mBinding.btnRemoveMenu.setText(R.string.delete_tab);
        }
    }

    private void assignViews() {
        // assignViews runs at start, from setData and after a delete, so each visibility is set in
        // both branches of every check instead of relying on the previous binding.
        mBinding.etMenuName.setText(mTabModel.title);
        // 如果没有图标
        if (TextUtils.isEmpty(mTabModel.image)) {
            // With no custom image a preset icon is loaded whose file name comes from
            // mTabModel.type, e.g. type 3 gives tab3.png; tab_icon shows while loading or on
            // failure.
            Glide.with(mContext)
                    .load(String.format(Locale.getDefault(), "https://cdn.example/icons/tab/tab%d.png", mTabModel.type))
                    .placeholder(R.drawable.tab_icon)
                    .error(R.drawable.tab_icon)
                    .into(mBinding.civTabIcon);
        } else {
            Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(mTabModel.image))
                    .placeholder(R.drawable.tab_icon)
                    .error(R.drawable.tab_icon)
                    .into(mBinding.civTabIcon);
        }

        // The default page and the homepage cannot be deleted.
        mBinding.btnRemoveMenu.setVisibility((isDefaultPage(mTabModel) || mTabModel.isHomepage) ? View.GONE : View.VISIBLE);

        if (isDefaultPage(mTabModel)) {// 如果是默认页
            // The default page shows a fixed chip without a close icon and hides the action and
            // URL fields, so it cannot be relinked.
            mBinding.btnSelectPage.setVisibility(View.GONE);
            mBinding.chipPageName.setVisibility(View.VISIBLE);
            mBinding.chipPageName.setText(R.string.default_page);
            mBinding.chipPageName.setCloseIconVisible(false);
            mBinding.tilAction.setVisibility(View.GONE);
            mBinding.tilLinkUrl.setVisibility(View.GONE);
        } else {
            mBinding.chipPageName.setCloseIconVisible(true);
            mBinding.tilAction.setVisibility(View.VISIBLE);
            // tabtype 1 is URL mode; every other value is shown as page mode. setText with false
            // fills the dropdown without filtering its list.
            if (mTabModel.tabtype == 1) {
                mBinding.btnSelectPage.setVisibility(View.GONE);
                mBinding.chipPageName.setVisibility(View.GONE);
                mBinding.tilLinkUrl.setVisibility(View.VISIBLE);
                mBinding.etLinkUrl.setText(mTabModel.link);
                mBinding.actvAction.setText(getString(R.string.link_url), false);
            } else {
                mBinding.tilLinkUrl.setVisibility(View.GONE);
                if (mTabModel.page != null) {
                    mBinding.chipPageName.setVisibility(View.VISIBLE);
                    mBinding.btnSelectPage.setVisibility(View.GONE);
                    mBinding.chipPageName.setText(mTabModel.page.title);
                } else {
                    mBinding.chipPageName.setVisibility(View.GONE);
                    mBinding.btnSelectPage.setVisibility(View.VISIBLE);
                }
                mBinding.actvAction.setText(getString(R.string.link_to_page), false);
            }
        }

        if (mTabModel.isHomepage) {
            // A homepage locks the action dropdown with a grey box and hides the chip close icon,
            // so its page cannot be changed or disconnected.
            mBinding.groupIsHomepage.setVisibility(View.VISIBLE);
            mBinding.groupSetHomepage.setVisibility(View.GONE);
            mBinding.tilAction.setEnabled(false);
            mBinding.tilAction.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_grey));
            mBinding.chipPageName.setCloseIconVisible(false);
        } else {
            // Reset explicitly because an earlier binding may have locked the field; colour 0
            // clears the grey box.
            mBinding.tilAction.setEnabled(true);
            mBinding.tilAction.setBoxBackgroundColor(0);
            mBinding.groupIsHomepage.setVisibility(View.GONE);
            mBinding.groupSetHomepage.setVisibility(View.VISIBLE);
            // && binds tighter than ||: enabled for tabtype above 1 with a related page id, or for
            // the default page. E.g. tabtype 2 with relateid "abc" is enabled, tabtype 1 only if
            // it is the default page.
            mBinding.btnSetHome.setEnabled(mTabModel.tabtype > 1 && !TextUtils.isEmpty(mTabModel.relateid) || isDefaultPage(mTabModel));
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit writes the title into the model and re-renders the preview.
                mTabModel.title = s.toString();
                renderTabMenu();
            }
        };

        if (mTitleWatcher != null) {
            mBinding.etMenuName.removeTextChangedListener(mTitleWatcher);
        }
        mTitleWatcher = textWatcher;
        // The focus listener fires only on a focus change, so a field that already has focus gets
        // the watcher attached here.
        if (mBinding.etMenuName.hasFocus()) {
            mBinding.etMenuName.addTextChangedListener(textWatcher);
        }
        // The watcher is attached only while the field has focus, so programmatic setText calls
        // (here or in onChangeIconEvent) neither overwrite the model nor re-render.
        mBinding.etMenuName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.etMenuName.addTextChangedListener(textWatcher);
            } else {
                mBinding.etMenuName.removeTextChangedListener(textWatcher);
            }
        });

        TextWatcher urlTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The URL only updates the model; the preview is not re-rendered.
                mTabModel.link = s.toString();
            }
        };
        // Same focus gating as the title field.
        mBinding.etLinkUrl.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.etLinkUrl.addTextChangedListener(urlTextWatcher);
            } else {
                mBinding.etLinkUrl.removeTextChangedListener(urlTextWatcher);
            }
        });

        // Both use the mTabModel current at click time, so they follow entries swapped in by
        // setData.
        mBinding.btnSelectPage.setOnClickListener(v -> onSelectPageEvent(mTabModel.id));
        mBinding.chipPageName.setOnCloseIconClickListener(v -> onDisconnectPage(mTabModel));

    }

    private void initEvents() {
        mBinding.ibDone.setOnClickListener(v -> {
            // The check reads the field text, but the request sends mTabModel.title as maintained
            // by the watcher.
            if (TextUtils.isEmpty(mBinding.etMenuName.getText())) {
                ToastUtils.showShort(R.string.please_enter_title);
            } else {
                mPresenter.updateTab(mLinkId, mTabId, mTabModel.type, mTabModel.tabtype, mTabModel.title, mTabModel.link, mTabModel.image);
            }
        });

        // mPart chooses both the dialog strings and whether deleteTab or deleteMenu is called.
        mBinding.btnRemoveMenu.setOnClickListener(view ->
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(mPart == 5 ? R.string.delete_tab : R.string.delete_menu)
                        .setMessage(mPart == 5 ? R.string.delete_tab_prompt : R.string.delete_menu_prompt)
                        .setPositiveButton(R.string.delete, (dialog, which) -> {
                            if (mPresenter != null) {
                                if (mPart == 5) {
                                    mPresenter.deleteTab(mLinkId, mTabId, mIndex);
                                } else {
                                    mPresenter.deleteMenu(mLinkId, mTabId, mIndex);
                                }
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show()
        );

        // Option 0 opens the icon library and option 1 the gallery.
        mBinding.civTabIcon.setOnClickListener(view ->
                new XPopup.Builder(requireContext())
                        .asCustom(new MediaChooserPopup(requireContext(), getString(R.string.add_thumbnail), Arrays.asList(
                                new Pair<>(R.drawable.ic_thumbnail_library, getString(R.string.thumbnail_library)),
                                new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album))
                        ), subtype -> {
                            switch (subtype) {
                                case 0:// thumbnail library
                                    Intent intent = new Intent(mContext, IconLibraryActivity.class);
                                    final Bundle bundle = new Bundle();
                                    // Opens the icon library with type 3 and isChange true.
                                    bundle.putInt("type", 3);
                                    bundle.putBoolean("isChange", true);
                                    intent.putExtras(bundle);
                                    launchActivity(intent);
                                    break;
                                case 1:// local gallery
                                    // Crops to a 1:1 square of at most 400 by 400; the path is
                                    // kept in mIconPath because the upload continues in
                                    // onAWSCredentialsGetSuccess once credentials arrive.
                                    CommonUtils.openGalleryForSingle(requireActivity(), new UCropOptionsBuilder()
                                            .withAspectRatio(1, 1)
                                            .withMaxResultSize(400, 400)
                                            .build(), imagePath -> {
                                        mIconPath = imagePath;
                                        mPresenter.getAWSCredentials();
                                    });
                                    break;
                            }
                            return null;
                        }))
                        .show()
        );

        mBinding.btnSetHome.setOnClickListener(v -> mPresenter.setPageAsHomepage(mLinkId, mPart, mTabId));

        // Value 4 picks the menu tooltip; any other value, including 5, picks the tab tooltip.
        mBinding.ibHelp.setOnClickListener(v -> TooltipPopup.Companion.show(requireContext(), v, getString(mPart == 4 ? R.string.tooltip_menu_set_homepage : R.string.tooltip_tab_set_homepage), 0, 0));
    }

    /**
     * 默认页：第一个 tabtype == 0 的标签；没有时取 id 最小的标签
     */
    private boolean isDefaultPage(TabModel tabModel) {
        // An id of 0 counts as unset. E.g. ids 7 (tabtype 2), 3 (tabtype 1), 9 (tabtype 0) give 7,
        // then 3, then 9 with a break, so 9; without a tabtype 0 the smallest id wins. An empty
        // list leaves 0. It always scans mTabModels from the arguments.
        int defaultPageId = 0;
        for (TabModel model : mTabModels) {
            if (model.tabtype == 0) {
                defaultPageId = model.id;
                break;
            }
            if (defaultPageId == 0 || model.id < defaultPageId) {
                defaultPageId = model.id;
            }
        }
        return tabModel.id == defaultPageId;
    }

    @Subscriber(tag = "select_page")
    public void onSelectPageEvent(int tabId) {
        // Reached by the select button and by events tagged "select_page"; the picker gets the
        // link id, part and tab id.
        Intent intent = new Intent(mContext, SelectPageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("linkId", mLinkId);
        bundle.putInt("linkType", mPart);
        bundle.putInt("tab_id", tabId);
        intent.putExtras(bundle);
        launchActivity(intent);
    }


    /**
     * 把当前 标签/菜单 渲染到 webview
     */
    private void renderTabMenu() {
        try {
            // Serialized with Gson, then URL-encoded with "+" rewritten as "%20", so "My Tab"
            // reaches the JS function as "My%20Tab". Any JSON or encoding exception is printed and
            // the preview stays unchanged.
            JSONObject tabMenuJSON = new JSONObject(GsonUtils.toJson(mTabModel));

            Timber.tag(TAG).i("renderTabMenu: %s", tabMenuJSON.toString());
            mAgentWeb.getJsAccessEntrace().quickCallJs("renderTabMenu", URLEncoder.encode(tabMenuJSON.toString(), "UTF-8").replaceAll("\\+", "%20"), String.valueOf(mPart));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Non-Bundle data is ignored; the work is posted to the UI thread because assignViews
        // touches views.
        if (data instanceof Bundle) {
            ((AppCompatActivity) mContext).runOnUiThread(() -> {
                Bundle bundle = (Bundle) data;
                mIndex = bundle.getInt("BUNDLE_INDEX");
                mTabModel = bundle.getParcelable("tab_model");
                mTabId = mTabModel.id;
                assignViews();
            });
        }
    }

    /**
     * 断开按钮点击事件
     */
    @Subscriber(tag = "disconnect_page")
    public void onDisconnectPage(TabModel model) {
        // Runs on chip close and on "disconnect_page" events, sending the given model's id and
        // relateid once confirmed.
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.disconnect_page)
                .setMessage(R.string.disconnect_page_prompt)
                .setPositiveButton(R.string.disconnect, (dialog, which) ->
                        mPresenter.disconnectPage(mLinkId, mPart, model.id, model.relateid)
                )
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onTabDeleteSuccess(int index) {
        // The preview entry is removed first, while mTabId and mIndex still name the deleted
        // entry; the LiveData list then drops that index and editing moves to the first remaining
        // tab at index 0.
        removeTabMenu();
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        linkDetail.tab.tabs.remove(index);

        LinkDetailLiveData.getInstance().setValue(linkDetail);
        mTabModel = linkDetail.tab.tabs.get(0);
        mTabId = mTabModel.id;
        mIndex = 0;
        assignViews();
        if (getParentFragment() != null) {
            ((WebAppTabEditFragment) getParentFragment()).changeAddStatus(linkDetail.tab.tabs);
        }
        EventBus.getDefault().post("", "refresh_page_list");
    }

    @Override
    public void onAWSCredentialsGetSuccess(AWSCredentials credentials) {
        // On success the image is stored with type 0, the icon is reloaded only while a context
        // exists, and the preview is re-rendered; a failure only shows its message.
        CommonUtils.uploadImage2AWS(mContext, credentials, mIconPath, MediaType.THUMBNAIL, new OnUploadListener() {
            @Override
            public void onUploadSuccess(String image) {
                mTabModel.image = image;
                mTabModel.type = 0;
                if (mContext != null) {
                    Glide.with(mContext).load(CommonUtils.getImageLoadUrl(image)).into(mBinding.civTabIcon);
                }
                renderTabMenu();
            }

            @Override
            public void onUploadFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onTabUpdateSuccess(TabModel tabModel) {
        ToastUtils.showShort(R.string.success);
        // Clearing focus also detaches the title watcher.
        mBinding.etMenuName.clearFocus();
        // sync the LiveData
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        if (linkDetail != null && linkDetail.tab != null && linkDetail.tab.tabs != null) {
            // Only the title, image, link and type of the entry with the same id are copied, then
            // the LiveData is republished.
            TabModel newTabModel = CollectionUtils.find(linkDetail.tab.tabs, value -> tabModel.id == value.id);
            if (newTabModel != null) {
                newTabModel.title = tabModel.title;
                newTabModel.image = tabModel.image;
                newTabModel.link = tabModel.link;
                newTabModel.type = tabModel.type;
                LinkDetailLiveData.getInstance().setValue(linkDetail);
            }
        }

        // refresh the page list fragment
        EventBus.getDefault().post("", "refresh_page_list");
    }

    @Override
    public void onPageDisconnectSuccess(int tabId) {
        // The local model and the matching LiveData entry both lose their related page, and
        // set-home is disabled because it needs a page.
        mTabModel.relateid = "";
        mBinding.chipPageName.setVisibility(View.GONE);
        mBinding.btnSelectPage.setVisibility(View.VISIBLE);
        mBinding.btnSetHome.setEnabled(false);
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        List<TabModel> tabModels = linkDetail.tab.tabs;
        for (TabModel tabModel : tabModels) {
            if (tabModel.id == tabId) {
                tabModel.relateid = "";
                tabModel.page = null;
                break;
            }
        }

        LinkDetailLiveData.getInstance().setValue(linkDetail);

        // refresh the page list fragment
        EventBus.getDefault().post("", "refresh_page_list");
    }

    private void removeTabMenu() {
        // Passes the id, index and part of the current entry to the preview's removeTab.
        mAgentWeb.getJsAccessEntrace().quickCallJs("removeTab", String.valueOf(mTabId), String.valueOf(mIndex), String.valueOf(mPart));
    }

    @Override
    public void onSetHomepageSuccess() {
        // Locks the views the same way as the homepage branch of assignViews and also hides
        // delete.
        mTabModel.isHomepage = true;
        mBinding.groupIsHomepage.setVisibility(View.VISIBLE);
        mBinding.groupSetHomepage.setVisibility(View.GONE);
        mBinding.tilAction.setEnabled(false);
        mBinding.tilAction.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_grey));
        mBinding.chipPageName.setCloseIconVisible(false);
        mBinding.btnRemoveMenu.setVisibility(View.GONE);
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        List<TabModel> tabModels = linkDetail.tab.tabs;

        for (TabModel tabModel : tabModels) {
            if (tabModel.id == mTabModel.id) {
                tabModel.isHomepage = true;
                // The new homepage gets tabtype 10 unless it is the default page; a previous
                // non-default homepage reverts to tabtype 2, and every other entry loses the flag.
                if (!isDefaultPage(tabModel)) {
                    tabModel.tabtype = 10; // set as homepage
                }
            } else {
                if (!isDefaultPage(tabModel) && tabModel.isHomepage) {
                    tabModel.tabtype = 2;
                }
                tabModel.isHomepage = false;
            }
        }

        LinkDetailLiveData.getInstance().setValue(linkDetail);
    }

    @Subscriber(tag = "changeIcon")
    public void onChangeIconEvent(Bundle bundle) {
        ImageMedia media = bundle.getParcelable("icon");
        // Ignored when no entry is bound or the event carries no icon.
        if (mTabModel == null || media == null) {
            return;
        }
        mTabModel.image = media.img;
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(mTabModel.image)).into(mBinding.civTabIcon);
        // The icon subtype becomes the model type; an empty title is filled from the icon title.
        // That setText on an unfocused field does not reach the watcher, so the preview is
        // rendered explicitly.
        mTabModel.type = media.subtype;
        if (TextUtils.isEmpty(mTabModel.title)) {
            mTabModel.title = media.title;
            mBinding.etMenuName.setText(mTabModel.title);
        }
        renderTabMenu();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    /**
     * 更新页面
     */
    @Subscriber(tag = "UPDATE_RELATE_PAGE")
    public void onUpdatePageEvent(TabModel model) {
        // The chip and set-home button update only when the event carries a page; the LiveData
        // entry with the same id is replaced by the event's model object.
        mTabModel.relateid = model.relateid;
        if (model.page != null) {
            mBinding.btnSelectPage.setVisibility(View.GONE);
            mBinding.chipPageName.setVisibility(View.VISIBLE);
            mBinding.chipPageName.setText(model.page.title);
            mBinding.btnSetHome.setEnabled(true);
        }
        // sync the LiveData
        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
        List<TabModel> tabModels = linkDetail.tab.tabs;
        for (TabModel tabModel : tabModels) {
            if (tabModel.id == model.id) {
                tabModels.set(tabModels.indexOf(tabModel), model);
                break;
            }
        }
        LinkDetailLiveData.getInstance().setValue(linkDetail);
    }
}
