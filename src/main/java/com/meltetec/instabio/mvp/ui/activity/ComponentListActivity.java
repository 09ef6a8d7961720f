/*
 * Shows a two-pane picker of page components: a type list, and beside it the styles for the
 * selected type, both built from the "components.json" asset. initDatas reads the launch extras,
 * then parses the asset on an IO task into mComponentMap keyed by each wrapper's key. onSuccess
 * builds one type row per key and fills the style list for the first type. Choosing a style asks
 * the presenter to create the component or to add a chat button widget, while choosing a form
 * opens NewFormEditActivity. The success callbacks log the added feature, then either post a
 * render event or return a result before closing.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.databinding.ActivityComponentListBinding;
import com.meltetec.instabio.di.component.DaggerComponentListComponent;
import com.meltetec.instabio.mvp.contract.ComponentListContract;
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentRequestBody;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.presenter.ComponentListPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ComponentStyleAdapter;
import com.meltetec.instabio.mvp.ui.adapter.ComponentTypeAdapter;
import com.meltetec.instabio.mvp.ui.adapter.FormComponentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ComponentListActivity extends BaseActivity<ComponentListPresenter> implements ComponentListContract.View {
    private ActivityComponentListBinding mBinding;
    /**
     * Insertion-ordered, so the type list follows the order of entries in the asset; a later entry
     * with a duplicate key replaces the earlier value but keeps the first position.
     */
    private final Map<String, ComponentWrapper> mComponentMap = new LinkedHashMap<>();
    private ComponentTypeAdapter mTypeAdapter;
    private ComponentStyleAdapter mStyleAdapter;
    /**
     * Starts at 0 to match onSuccess marking the first type row as selected.
     */
    private int mLastSelectedTypePos;
    private String mLinkId;
    private String mPageId;
    private int mLinkType;
    /**
     * Order, index, direction and page id come from the extras and are passed on unchanged to the
     * create request, the form editor or the result bundle.
     */
    private int mOrder;
    private String mDirection;
    private int mIndex;
    /**
     * When true and "from" is not 2, a created component goes back to the caller as an activity
     * result instead of a render event.
     */
    private boolean mPersistence;
    private FormComponentAdapter mFormComponentAdapter;
    private int mFrom;
    /**
     * When set, the "chatbutton" type is removed from the type list.
     */
    private boolean mHasChatButtonComponent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerComponentListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityComponentListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        initToolbar();
        initTypeRv();
        initStyleRv();
        initDatas();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initTypeRv() {
        ((DefaultItemAnimator) mBinding.rvTypes.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.rvTypes.setLayoutManager(new LinearLayoutManager(this));
        mTypeAdapter = new ComponentTypeAdapter(new ArrayList<>());
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A previous selection always exists here, so the old row is unmarked without a -1
            // check. Example: moving from type 0 to type 3 marks row 3, unmarks row 0 and stores
            // 3.
            if (position != mLastSelectedTypePos) {
                final Component componentItem = (Component) adapter.getItem(position);
                componentItem.selected = true;
                adapter.notifyItemChanged(position);

                final Component lastItem = (Component) adapter.getItem(mLastSelectedTypePos);
                lastItem.selected = false;
                adapter.notifyItemChanged(mLastSelectedTypePos);
                mLastSelectedTypePos = position;

                // The form type shows its own adapter built from the wrapper's subs; every other
                // type copies the wrapper's defaults onto its components and shows them in the
                // shared style adapter.
                if ("form".equalsIgnoreCase(componentItem.contentType)) {
                    // The form adapter is created once and then reused, so later visits to the
                    // form type keep the subs list from the first visit.
                    if (mFormComponentAdapter == null) {
                        mFormComponentAdapter = new FormComponentAdapter(mComponentMap.get(componentItem.contentType).subs);
                        mFormComponentAdapter.setOnItemClickListener((a, v, pos) -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("what", 9);
                            bundle.putParcelable("form", mFormComponentAdapter.getItem(pos)._default);
                            // Only components.get(0) is read, so each form sub must carry at least
                            // one component.
                            bundle.putString("subtype", mFormComponentAdapter.getItem(pos).components.get(0).subtype);
                            bundle.putString("linkId", mLinkId);
                            bundle.putInt("linkType", mLinkType);
                            bundle.putString("BUNDLE_PAGE_ID", mPageId);
                            bundle.putString("BUNDLE_DIRECTION", mDirection);
                            bundle.putInt("BUNDLE_ORDER", mOrder);
                            bundle.putInt("BUNDLE_INDEX", mIndex);
                            bundle.putBoolean("persistence", mPersistence);
                            bundle.putInt("from", mFrom);
                            NewFormEditActivity.Companion.start(this, bundle);
                        });
                    }
                    mBinding.rvStyles.setAdapter(mFormComponentAdapter);
                } else {
                    final ComponentWrapper componentWrapper = mComponentMap.get(componentItem.contentType);
                    List<Component> components = componentWrapper.components;
                    for (Component component : components) {
                        // A wrapper type of -1 leaves each component's own type as parsed; any
                        // other value overwrites it. onSuccess, by contrast, copies the wrapper
                        // type for the first type unconditionally.
                        if (componentWrapper.type != -1) {
                            component.type = componentWrapper.type;
                        }
                        component._default = componentWrapper._default;
                        component.defaults = componentWrapper.defaults;
                    }
                    // replaceData swaps in the new type's styles, and the adapter is reattached
                    // because the form branch may have replaced it on the list.
                    mStyleAdapter.replaceData(components);
                    mBinding.rvStyles.setAdapter(mStyleAdapter);
                }


            }
        });
        mBinding.rvTypes.setAdapter(mTypeAdapter);
    }

    private void initStyleRv() {
        mBinding.rvStyles.setLayoutManager(new LinearLayoutManager(this));
        mStyleAdapter = new ComponentStyleAdapter(new ArrayList<>());
        mStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
            final Component component = mStyleAdapter.getItem(position);
            if (mPresenter != null && component != null) {
                // Type 0 goes to the chat button call. Any other type is sent as a create request
                // with type, subtype, order and both default fields, and null as the third
                // argument.
                if (component.type == 0) {
                    mPresenter.addChatButtonWidget(mLinkId, mLinkType);
                } else {
                    ComponentRequestBody componentRequestBody = new ComponentRequestBody(component.type, component.subtype,
                            mOrder, component._default, component.defaults);
                    mPresenter.createComponent(mLinkId, mLinkType, null, mPageId, componentRequestBody);
                }
            }
        });
        mBinding.rvStyles.setAdapter(mStyleAdapter);
    }

    private void initDatas() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkType = bundle.getInt("linkType");
            mLinkId = bundle.getString("linkId");
            mPageId = bundle.getString("BUNDLE_PAGE_ID");
            mPersistence = bundle.getBoolean("persistence");
            mFrom = bundle.getInt("from");
            mOrder = bundle.getInt("BUNDLE_ORDER");
            mIndex = bundle.getInt("BUNDLE_INDEX");
            mDirection = bundle.getString("BUNDLE_DIRECTION");
            mHasChatButtonComponent = bundle.getBoolean("hasChatButtonComponent");
        }

        // The asset is parsed in doInBackground, and onSuccess then fills both adapters from the
        // returned map.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Map<String, ComponentWrapper>>() {
            @Override
            public Map<String, ComponentWrapper> doInBackground() {
                final String json = ResourceUtils.readAssets2String("components.json");
                try {
                    final JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Each array element is turned back into a string and mapped by Gson into
                        // a ComponentWrapper, which is stored under its key.
                        final ComponentWrapper component = GsonUtils.fromJson(jsonObject.toString(), ComponentWrapper.class);
                        mComponentMap.put(component.key, component);
                    }
                    return mComponentMap;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A JSON error yields a new empty map rather than mComponentMap.
                return new HashMap<>();
            }

            @Override
            public void onSuccess(Map<String, ComponentWrapper> result) {
                // One type row per map key, carrying only contentType; styles are looked up from
                // the wrapper when the row is clicked.
                final Set<Map.Entry<String, ComponentWrapper>> entries = result.entrySet();
                List<Component> components = new ArrayList<>();
                for (Map.Entry<String, ComponentWrapper> entry : entries) {
                    final Component component = new Component();
                    component.contentType = entry.getKey();
                    components.add(component);
                }

                // filter out chat button component if has
                if (mHasChatButtonComponent) {
                    // CollectionUtils.filter removes the non-matching items from this list in
                    // place, so the first row used below is the first remaining type.
                    CollectionUtils.filter(components, input -> !TextUtils.equals(input.contentType, "chatbutton"));
                }

                // Pairs with mLastSelectedTypePos starting at 0.
                components.get(0).selected = true;
                mTypeAdapter.addData(components);

                // The lookup uses the first row after filtering, so if "chatbutton" was first and
                // is hidden, the initial styles come from the next type.
                ComponentWrapper componentWrapper = result.get(mTypeAdapter.getItem(0).contentType);
                List<Component> componentList = componentWrapper.components;
                for (Component component : componentList) {
                    component.type = componentWrapper.type;
                    component._default = componentWrapper._default;
                    component.defaults = componentWrapper.defaults;
                }
                mStyleAdapter.addData(componentList);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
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

    @Override
    public void onComponentAddSuccess(Component component) {
        String feature = "";
        // Maps the component type, or the subtype for types 4 and -1, to a feature name for
        // logFeatureAdd; types with no case log an empty string. Example: type 4 with a subtype
        // containing "list" logs "CMPT_IMAGE_GALLERY", and otherwise "CMPT_IMAGE".
        switch (component.type) {
            case 4:
                feature = !TextUtils.isEmpty(component.subtype) && component.subtype.contains("list") ? "CMPT_IMAGE_GALLERY" : "CMPT_IMAGE";
                break;
            case 12:
                feature = "CMPT_MAP";
                break;
            case 8:
                feature = "CMPT_TEXT";
                break;
            case 11:
                feature = "CMPT_DIVIDER";
                break;
            case 3:
                feature = "CMPT_VIDEO";
                break;
            case 2:
                feature = "CMPT_SOCIAL";
                break;
            case 7:
                feature = "CMPT_SLIDE";
                break;
            case 10:
                feature = "CMPT_BUTTON";
                break;
            case 5:
                feature = "CMPT_PROFILE";
                break;
            case 1:
                feature = "CMPT_COVER";
                break;
            case 9:
                feature = "CMPT_FORM";
                break;
            case 6:
                feature = "CMPT_PRODUCT";
                break;
            case 47:
                feature = "CMPT_FAQS";
                break;
            case 46:
                feature = "CMPT_CONTACT";
                break;
            case 49:
                feature = "CMPT_TEAM";
                break;
            case 48:
                feature = "CMPT_MENU";
                break;
            case 0:
                feature = "CMPT_CHATBTN";
                break;
            case -1:
                // Type -1 is resolved by exact subtype match; an empty or unlisted subtype keeps
                // the empty feature name.
                if (!TextUtils.isEmpty(component.subtype)) {
                    switch (component.subtype) {
                        case "cmpt-pin-pin":
                            feature = "CMPT_PINTEREST";
                            break;
                        case "cmpt-tw-profile":
                            feature = "CMPT_TWITTER";
                            break;
                        case "cmpt-ytb-sub":
                            feature = "CMPT_YOUTUBESUB";
                            break;
                        case "cmpt-music-embed":
                            feature = "CMPT_MUSIC";
                            break;
                        case "cmpt-tiktok-profile":
                            feature = "CMPT_TIKTOK";
                            break;
                        case "cmpt-fbp-profile":
                            feature = "CMPT_FBPAGE";
                            break;
                    }

                }
                break;
        }
        mPresenter.logFeatureAdd(mLinkId, component.type, feature, component.id);

        // With "from" 2 the page is re-rendered by event. Otherwise a persistence launch returns
        // the component and its position extras as RESULT_OK, and a launch without persistence
        // posts a tab page render event.
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else {
            if (mPersistence) {
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_ORDER", mOrder);
                bundle.putInt("BUNDLE_INDEX", mIndex);
                bundle.putString("BUNDLE_DIRECTION", mDirection);
                bundle.putParcelable("COMPONENT_INFO", component);
                bundle.putString("BUNDLE_PAGE_ID", mPageId);
                setResult(RESULT_OK, new Intent().putExtras(bundle));
                finish();
            } else {
                EventBus.getDefault().post(mPageId, "render_tab_page");
            }
        }
        killMyself();
    }

    @Override
    public void onChatButtonWidgetAddSuccess(ChatButtonRemote chatButton) {
        // When "from" is not 2, the caller receives the remote chat button under the "chatButton"
        // extra.
        if (mFrom == 2) {
            EventBus.getDefault().post(mPageId, "render_page");
        } else {
            setResult(RESULT_OK, new Intent().putExtra("chatButton", chatButton));
        }
        killMyself();
    }
}
