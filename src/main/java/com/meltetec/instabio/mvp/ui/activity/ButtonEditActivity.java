package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kedia.ogparser.OpenGraphCallback;
import com.kedia.ogparser.OpenGraphParser;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.KotlinUtils;
import com.meltetec.instabio.databinding.ActivityButtonEditBinding;
import com.meltetec.instabio.databinding.LayoutContactButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutFeedButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutFileButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutFormButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutMusicButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutPortfolioCarouselButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutPresaveButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutServiceCarouselButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutSupportButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutTiktokButtonSettingBinding;
import com.meltetec.instabio.databinding.LayoutVideoCarouselButtonSettingBinding;
import com.meltetec.instabio.di.component.DaggerButtonEditComponent;
import com.meltetec.instabio.di.module.CommonModule;
import com.meltetec.instabio.mvp.contract.ButtonEditContract;
import com.meltetec.instabio.mvp.contract.CommonContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FeedPlatform;
import com.meltetec.instabio.mvp.model.entity.FormInfo;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.presenter.ButtonEditPresenter;
import com.meltetec.instabio.mvp.presenter.CommonPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ButtonAnimAdapter;
import com.meltetec.instabio.mvp.ui.adapter.ButtonStatusAdapter;
import com.meltetec.instabio.mvp.ui.adapter.VideoCarouselItemAdapter;
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup;

import dev.chrisbanes.insetter.Insetter;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Editor screen for a single button inside a link page component. Every settings screen it
 * launches writes its result back into the shared LinkDetailLiveData, so other observers see the
 * edit before it is saved.
 */
public class ButtonEditActivity extends BaseActivity<ButtonEditPresenter> implements ButtonEditContract.View, CommonContract.View, OpenGraphCallback, GiphyDialogFragment.GifSelectionListener {

    @Inject
    CommonPresenter commonPresenter;

    /**
     * JSON settings of the current button. Each result callback replaces it wholesale, and the
     * payment callback parses it back into a JSONObject.
     */
    private String mContentJson;
    private String mContentId;
    /**
     * Default colors until the button's own colors are loaded. The panels set up in initData work
     * from these fields.
     */
    private String mButtonBgColor = "#000000";
    private String mButtonTxtColor = "#333333";
    private int mButtonType = 1;
    private String mStatus = "";
    private int mSubtype;
    /**
     * Boxed Integer because it is assigned from both int extras and ContentModel.state. It starts
     * at 1 until a settings screen returns a state.
     */
    private Integer mState = 1;
    private String mLinkId;
    private String mButtonId;
    private int mFeatured;

    private ActivityResultLauncher<Intent> mSettingForm;
    private ActivityResultLauncher<Intent> mSettingContact;
    private ActivityResultLauncher<Intent> mSettingSupport;
    private ActivityResultLauncher<Intent> mSettingFeed;
    private ActivityResultLauncher<Intent> mSettingServiceCarousel;
    private ActivityResultLauncher<Intent> mSettingVideoCarousel;
    private ActivityResultLauncher<Intent> mSettingPortfolioCarousel;
    private ActivityResultLauncher<Intent> mSettingTikTok;
    private ActivityResultLauncher<Intent> mSettingMusic;
    private ActivityResultLauncher<Intent> mSettingPresave;
    private ActivityResultLauncher<Intent> mSettingPayment;

    private ActivityResultLauncher<Intent> selectFilesLauncher;

    private ButtonStatusAdapter mStatusAdapter;
    private ButtonAnimAdapter mAnimAdapter;
    private WebView mWebView;
    private OpenGraphParser openGraphParser;
    private LinkHistoryPopup linkHistoryPopup;
    private VideoCarouselItemAdapter mVideoAdapter;
    /**
     * Created together with the activity, not lazily.
     */
    private Timer timer = new Timer();
    private long startTimestamp, endTimestamp;
    private String mIconUri, mPath, mIconPath;
    private List<FeedPlatform> mFeedPlatformList;
    /**
     * The original link, title, status and animation are kept separately from the edited values.
     */
    private String mOriginalButtonLink;
    private String mOriginalButtonTitle;
    private String mOriginalStatus;
    private int mOriginalAnim;
    private boolean isContentModified;
    /**
     * Start at position 0 so the first item counts as selected before any user choice.
     */
    private int mLastSelectedStatusPosition = 0;
    private int mLastSelectedAnimPosition = 0;
    private boolean hasThumbnail;
    private Uri mFileUri;
    private String mFileName;
    private String mFileExtension;
    private long mFileSize;
    /**
     * Starts null and is requested on the first file selection.
     */
    private AWSCredentials mAWSCredentials;

    private LayoutSupportButtonSettingBinding mSupportBinding;
    private LayoutContactButtonSettingBinding mContactBinding;
    private LayoutFormButtonSettingBinding mFormBinding;
    private LayoutFeedButtonSettingBinding mFeedBinding;
    private LayoutVideoCarouselButtonSettingBinding mVideoCarouselBinding;
    private LayoutServiceCarouselButtonSettingBinding mServiceCarouselBinding;
    private LayoutPortfolioCarouselButtonSettingBinding mPortfolioCarouselBinding;
    private LayoutTiktokButtonSettingBinding mTikTokBinding;
    private LayoutMusicButtonSettingBinding mMusicBinding;
    private LayoutPresaveButtonSettingBinding mPresaveBinding;
    private LayoutFileButtonSettingBinding mFileBinding;
    private CircularProgressDrawable progressDrawable;
    private ActivityButtonEditBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // CommonModule is built with this activity so the injected commonPresenter reports to the
        // CommonContract.View side of this class.
        DaggerButtonEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .commonModule(new CommonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityButtonEditBinding.inflate(getLayoutInflater());
        // The binding root is the content view, and all later view lookups go through binding.
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the root by the IME inset so the soft keyboard does not cover the lower edit
        // fields.
        Insetter.builder().padding(WindowInsetsCompat.Type.ime()).applyToView(binding.getRoot());
        // Launchers must be registered while the activity is still being created.
        // registerForActivityResult throws IllegalStateException once the lifecycle has reached
        // STARTED, so this call must stay ahead of anything that could launch a settings screen.
        registerResultContracts();
        initToolbar();
        initTextColorPanel();
        initBgColorPanel();
        initEvents();
        initViews();
    }

    /**
     * Registers one launcher per button subtype. Form, contact and feed read the extras "text" and
     * "EXTRA_STATE". The carousel screens read "EXTRA_TEXT" and "EXTRA_STATE". Support, TikTok,
     * music and presave read a parcelable ContentModel under "data". Keep these keys matched to
     * what each settings screen puts in its result.
     */
    private void registerResultContracts() {
        mSettingForm = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("text");
                    // A missing EXTRA_STATE becomes 4 here. The carousel callbacks keep the
                    // current mState instead.
                    mState = data.getIntExtra("EXTRA_STATE", 4);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    if (linkDetail != null) {
                        // Looks up the component by mContentId and then the link by mButtonId. If
                        // either is absent, no link is changed, but setValue below still runs.
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    // The link object held by the LiveData value is mutated in
                                    // place. Only the setValue call after the loop notifies
                                    // observers of this change.
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        // Re-posts the same LinkDetail instance so observers rebind. This runs on
                        // the main thread, as result callbacks do, which setValue requires.
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    // An empty or null result leaves the form title group exactly as it was.
                    if (!TextUtils.isEmpty(mContentJson)) {
                        // Malformed JSON is caught and only logged, and the title group keeps its
                        // previous visibility.
                        try {
                            FormInfo formInfo = GsonUtils.fromJson(mContentJson, FormInfo.class);
                            // The title row is shown only when the parsed form has a non-empty
                            // title, and hidden otherwise.
                            if (formInfo != null && !TextUtils.isEmpty(formInfo.title)) {
                                mFormBinding.groupFormTitle.setVisibility(View.VISIBLE);
                                mFormBinding.tvFormTitle.setText(formInfo.title);
                            } else {
                                mFormBinding.groupFormTitle.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        mSettingContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("text");
                    mState = data.getIntExtra("EXTRA_STATE", 4);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    if (linkDetail != null) {
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    assignContactView();
                }
            }
        });
        mSettingFeed = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("text");
                    mState = data.getIntExtra("EXTRA_STATE", 4);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    if (linkDetail != null) {
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    assignFeedView();
                }
            }
        });
        mSettingSupport = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // These subtypes return the whole ContentModel. A null parcel means nothing is
                    // updated and the view is not rebound.
                    ContentModel contentModel = data.getParcelableExtra("data");
                    if (contentModel != null) {
                        mContentJson = contentModel.text;
                        mState = contentModel.state;
                        // update live data
                        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                        if (linkDetail != null) {
                            Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                            if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                                for (ContentModel link : component.links) {
                                    if (TextUtils.equals(link.id, mButtonId)) {
                                        link.text = mContentJson;
                                        link.state = mState;
                                        break;
                                    }
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(linkDetail);
                        }

                        assignSupportView();
                    }
                }
            }
        });
        mSettingServiceCarousel = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("EXTRA_TEXT");
                    // Unlike the form, contact and feed callbacks, a missing state keeps the
                    // current value rather than falling back to 4.
                    mState = data.getIntExtra("EXTRA_STATE", mState);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    if (linkDetail != null) {
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    assignServiceCarouselView();
                }
            }
        });
        mSettingVideoCarousel = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("EXTRA_TEXT");
                    mState = data.getIntExtra("EXTRA_STATE", mState);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    if (linkDetail != null) {
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    assignVideoCarouselView();
                }
            }
        });
        mSettingPortfolioCarousel = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    mContentJson = data.getStringExtra("EXTRA_TEXT");
                    mState = data.getIntExtra("EXTRA_STATE", mState);
                    // update live data
                    LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                    if (linkDetail != null) {
                        Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                        if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                            for (ContentModel link : component.links) {
                                if (TextUtils.equals(link.id, mButtonId)) {
                                    link.text = mContentJson;
                                    link.state = mState;
                                    break;
                                }
                            }
                        }
                        LinkDetailLiveData.getInstance().setValue(linkDetail);
                    }
                    assignPortfolioCarouselView();
                }
            }
        });
        mSettingTikTok = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    ContentModel contentModel = data.getParcelableExtra("data");
                    if (contentModel != null) {
                        mContentJson = contentModel.text;
                        mState = contentModel.state;
                        // update live data
                        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                        if (linkDetail != null) {
                            Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                            if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                                for (ContentModel link : component.links) {
                                    if (TextUtils.equals(link.id, mButtonId)) {
                                        link.text = mContentJson;
                                        link.state = mState;
                                        break;
                                    }
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(linkDetail);
                        }

                        assignTikTokView();
                    }
                }
            }
        });
        mSettingMusic = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    ContentModel contentModel = data.getParcelableExtra("data");
                    if (contentModel != null) {
                        mContentJson = contentModel.text;
                        mState = contentModel.state;
                        // update live data
                        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                        if (linkDetail != null) {
                            Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                            if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                                for (ContentModel link : component.links) {
                                    if (TextUtils.equals(link.id, mButtonId)) {
                                        link.text = mContentJson;
                                        link.state = mState;
                                        break;
                                    }
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(linkDetail);
                        }

                        assignMusicView();
                    }
                }
            }
        });

        mSettingPresave = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    ContentModel contentModel = data.getParcelableExtra("data");
                    if (contentModel != null) {
                        mContentJson = contentModel.text;
                        mState = contentModel.state;
                        // update live data
                        LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                        if (linkDetail != null) {
                            Component component = CollectionUtils.find(linkDetail.cmpts, component1 -> TextUtils.equals(component1.id, mContentId));
                            if (component != null && CollectionUtils.isNotEmpty(component.links)) {
                                for (ContentModel link : component.links) {
                                    if (TextUtils.equals(link.id, mButtonId)) {
                                        link.text = mContentJson;
                                        link.state = mState;
                                        break;
                                    }
                                }
                            }
                            LinkDetailLiveData.getInstance().setValue(linkDetail);
                        }

                        assignPresaveView();
                    }
                }
            }
        });

        mSettingPayment = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // When the payment screen asks for a sync, the current settings are saved
                    // right away with the "provider" key removed. The early return skips the local
                    // rebind.
                    boolean isSyncPayment = data.getBooleanExtra("isSyncPayment", false);
                    if (isSyncPayment) {
                        try {
                            // If the stored JSON does not parse, the exception is logged and the
                            // flow falls through to assignSupportView.
                            JSONObject jsonObject = new JSONObject(mContentJson);
                            jsonObject.remove("provider");
                            mPresenter.updateButtonSettings(mLinkId, mButtonId, mContentId, mButtonType, mSubtype, jsonObject.toString(), mState);
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached on RESULT_OK when there is no data, when no sync was requested, or when
                // the JSON failed to parse. A cancelled result does nothing.
                assignSupportView();
            }
        });

        selectFilesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // The uri and size of any earlier selection are replaced here, before the size
                    // check runs.
                    mFileUri = data.getData();
                    mFileSize = KotlinUtils.INSTANCE.getFileSize(this, mFileUri);
                    // The limit is 20 * 1024 * 1024 = 20,971,520 bytes. A larger file only shows a
                    // toast, so the selected-file row is neither shown nor updated.
                    if (mFileSize > 20 * 1024 * 1024) {
                        ToastUtils.showShort(getString(R.string.button_file_size_exceeds_limit));
                        return;
                    }
                    // The extension is compared against "pdf" below with exact, case-sensitive
                    // equality. Any other value, including null, gets the generic file icon.
                    mFileExtension = KotlinUtils.INSTANCE.getFileExtension(this, mFileUri);
                    // Swaps the upload prompt for the selected-file row.
                    mFileBinding.llSelectedFile.setVisibility(View.VISIBLE);
                    mFileBinding.llUploadFiles.setVisibility(View.GONE);
                    mFileName = KotlinUtils.INSTANCE.getFileName(this, mFileUri);
                    mFileBinding.tvFileName.setText(mFileName);
                    if ("pdf".equals(mFileExtension)) {
                        mFileBinding.ivFileIcon.setImageResource(R.drawable.ic_file_pdf);
                    } else {
                        mFileBinding.ivFileIcon.setImageResource(R.drawable.ic_button_file_image);
                    }
                    // Upload needs AWS credentials for the "flimg" key. When none are held yet,
                    // they are requested first. Otherwise the upload starts immediately.
                    if (mAWSCredentials == null) {
                        mPresenter.getAWSCredentials("flimg");
                    } else {
                        uploadFile();
                    }
                }
            }
        });
    }

    private void initToolbar() {
        // The navigation icon follows the same path as the system back action.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.toolbar.setOnMenuItemClickListener(item -> {
            // Save is the only handled menu item, and it returns true to consume the click. Any
            // other item returns false so it can be handled elsewhere.
            if (item.getItemId() == R.id.action_save) {
                editButtonBasic();
                return true;
            }
            return false;
        });
    }

}
