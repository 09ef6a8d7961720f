/*
 * Edits the profile background part of the shared template config: a page background color, and a
 * header background that is either a color or an image. Every handler reads the
 * TemplateConfigLiveData singleton, creates any missing bgImg or bgHeader objects, sets part to 3
 * and publishes the same object with setValue. Header images come from the media library through
 * onEvent, or from a cropped gallery pick. A gallery pick goes through uploadImage (fetch AWS
 * credentials), then uploadWithS3 (upload the file), then uploadPhoto (report the URL).
 * assignViews restores the controls from the config at start and on SWITCH_THEME events, and the
 * loading dialog stays up from the credential request until the upload ends.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.databinding.FragmentThemeProfileBackgroundBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.TemplateConfig;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.ValueBean;
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import kotlin.Pair;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class ThemeProfileBackgroundFragment extends BaseFragment implements IView {

    /**
     * Set in initView and nulled in onDestroyView, so callbacks that can arrive after the view is
     * gone must check it, as onUploadSuccess does.
     */
    private FragmentThemeProfileBackgroundBinding binding;
    /**
     * URL of the current header image, from an S3 upload or a media library pick; it is written
     * into bgHeader.image.
     */
    private String mUploadImg;
    /**
     * Path of the cropped gallery file that uploadWithS3 uploads; onEvent clears it when an image
     * comes from the media library instead.
     */
    private String mLocalPath;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private QMUITipDialog mLoadingDialog;

    public static ThemeProfileBackgroundFragment newInstance() {
        return new ThemeProfileBackgroundFragment();
    }

    public static ThemeProfileBackgroundFragment newInstance(int linkType) {
        ThemeProfileBackgroundFragment fragment = new ThemeProfileBackgroundFragment();
        Bundle args = new Bundle();
        // The argument is stored under the key "linkType"; nothing in this class reads it back.
        args.putInt("linkType", linkType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentThemeProfileBackgroundBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initEvents();
        assignViews();
    }

    private void initEvents() {
        // Switches the panels to the color picker, but the config's header style changes to
        // "color" only when a header color is already stored. Otherwise only visibility changes
        // and nothing is published, including the fresh TemplateConfig built when none exists.
        binding.chipColor.setOnClickListener(v -> {
            binding.flImageContainer.setVisibility(View.GONE);
            binding.colorPanelHeaderBg.setVisibility(View.VISIBLE);

            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            templateConfig = templateConfig == null ? new TemplateConfig() : templateConfig;
            templateConfig.part = 3;
            if (templateConfig.bgImg == null) {
                templateConfig.bgImg = new TemplateBean();
            }
            if (templateConfig.bgImg.bgHeader == null) {
                templateConfig.bgImg.bgHeader = new ValueBean();
            }
            if (TextUtils.isEmpty(templateConfig.bgImg.bgHeader.color)) return;
            templateConfig.bgImg.bgHeader.style = "color";
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        });
        // Unlike the color chip, this returns when there is no config, and switches the style to
        // "image" only when an image URL is already stored.
        binding.chipImage.setOnClickListener(v -> {
            binding.flImageContainer.setVisibility(View.VISIBLE);
            binding.colorPanelHeaderBg.setVisibility(View.GONE);

            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            if (templateConfig == null) return;
            templateConfig.part = 3;
            if (templateConfig.bgImg == null) {
                templateConfig.bgImg = new TemplateBean();
            }
            if (templateConfig.bgImg.bgHeader == null) {
                templateConfig.bgImg.bgHeader = new ValueBean();
            }
            if (TextUtils.isEmpty(templateConfig.bgImg.bgHeader.image)) return;
            templateConfig.bgImg.bgHeader.style = "image";
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
        });
        // The chooser offers two items: position 0 opens the media library and position 1 opens
        // the gallery with cropping.
        binding.flImageContainer.setOnClickListener(v -> {
            new XPopup.Builder(requireContext())
                    .asCustom(new MediaChooserPopup(requireContext(),
                            getString(R.string.add_image),
                            Arrays.asList(new Pair<>(R.drawable.ic_media_library, getString(R.string.media_library)),
                                    new Pair<>(R.drawable.ic_album, getString(R.string.album))),
                            position -> {
                                switch (position) {
                                    case 0:
                                        MediaLibraryActivity.start(requireContext(), ImageProvider.ProfileBanner.INSTANCE);
                                        break;
                                    case 1:
                                        // An 11:5 crop matches the "11x5" ratio tag that
                                        // uploadWithS3 sends along with the file.
                                        CommonUtils.openGalleryForSingle(requireActivity(), new UCropOptionsBuilder()
                                                .withAspectRatio(11, 5)
                                                .withMaxResultSize(1200, 1200).build(), localPath -> {
                                            // The path is kept in a field because uploadImage
                                            // takes no argument, and uploadWithS3 reads mLocalPath
                                            // later, after the credentials arrive.
                                            mLocalPath = localPath;
                                            uploadImage();
                                        });
                                        break;
                                }
                                // The chooser callback is a value-returning function type, so the
                                // Java lambda has to return something; null is returned.
                                return null;
                            })).show();
        });
        // Page background color: the color is written into the existing bgImg.value, which this
        // handler does not create, and the key is set to "bgImgColor".
        binding.colorPanelBg.setOnColorChangedListener(color -> {
            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            templateConfig = templateConfig == null ? new TemplateConfig() : templateConfig;
            templateConfig.part = 3;
            if (templateConfig.bgImg == null) {
                templateConfig.bgImg = new TemplateBean();
            }
            templateConfig.bgImg.key = "bgImgColor";
            templateConfig.bgImg.value.color = color;
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
            return null;
        });
        // Picking a header color creates bgHeader if needed and forces its style to "color", so it
        // replaces any header image in the config.
        binding.colorPanelHeaderBg.setOnColorChangedListener(color -> {
            TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
            templateConfig = templateConfig == null ? new TemplateConfig() : templateConfig;
            templateConfig.part = 3;
            if (templateConfig.bgImg == null) {
                templateConfig.bgImg = new TemplateBean();
            }
            templateConfig.bgImg.bgHeader = templateConfig.bgImg.bgHeader == null ? new ValueBean() : templateConfig.bgImg.bgHeader;
            templateConfig.bgImg.bgHeader.style = "color";
            templateConfig.bgImg.bgHeader.color = color;
            TemplateConfigLiveData.getInstance().setValue(templateConfig);
            return null;
        });
    }

    /**
     * Pushes the current config into the controls, stopping early when the config, bgImg or
     * bgHeader is missing. Colors without a leading "#" are fixed in place on the shared config
     * objects without calling setValue, for example "ff0000" becomes "#ff0000".
     */
    private void assignViews() {
        TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
        if (templateConfig == null) return;
        TemplateBean bgImg = templateConfig.bgImg;
        if (bgImg == null) return;
        ValueBean valueBean = bgImg.value;
        if (valueBean != null) {
            if (!TextUtils.isEmpty(valueBean.color) && !valueBean.color.startsWith("#")) {
                valueBean.color = "#" + valueBean.color;
            }

            binding.colorPanelBg.setInitialColor(valueBean.color);
        }
        ValueBean bgHeader = bgImg.bgHeader;
        if (bgHeader == null) return;
        // Image style: checks the image chip, shows the image container and loads the stored URL
        // into the preview.
        if (TextUtils.equals(bgHeader.style, "image")) {
            binding.chipGroupHeader.check(R.id.chip_image);
            binding.flImageContainer.setVisibility(View.VISIBLE);
            binding.colorPanelHeaderBg.setVisibility(View.GONE);
            Glide.with(requireContext())
                    .load(CommonUtils.getImageLoadUrl(bgHeader.image))
                    .into(binding.ivHeaderImage);
        } else if (TextUtils.equals(bgHeader.style, "color")) {
            if (!TextUtils.isEmpty(bgHeader.color) && !bgHeader.color.startsWith("#")) {
                bgHeader.color = "#" + bgHeader.color;
            }
            binding.colorPanelHeaderBg.setInitialColor(bgHeader.color);
        }
    }

    /**
     * Fetches upload credentials and hands them to uploadWithS3. On a failure response it hides
     * the dialog and shows the server message; on a stream error, doOnError hides it. The chain is
     * bound to this fragment's lifecycle, so it is disposed with the fragment.
     */
    @SuppressLint("CheckResult")
    private void uploadImage() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(Utils.getApp());
        Api api = appComponent.repositoryManager().obtainRetrofitService(Api.class);
        api.getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle((com.jess.arms.mvp.IView) this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(@NonNull BaseResponse<AWSCredentials> resp) {
                        if (resp.isSuccess()) {
                            uploadWithS3(resp.getData());
                        } else {
                            hideLoading();
                            showMessage(resp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new QMUITipDialog.Builder(requireContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create(false);
        }
        mLoadingDialog.show();
    }

    public void uploadWithS3(AWSCredentials credentials) {

        // Uploads the file at mLocalPath as an image tagged "11x5". The dialog started in
        // uploadImage is hidden here, on success or on failure.
        CommonUtils.uploadImage2AWS(getContext(), credentials, mLocalPath, MediaType.IMAGE, "11x5", new OnUploadListener() {
            @Override
            public void onUploadSuccess(String avatarUrl) {
                hideLoading();
                mUploadImg = avatarUrl;
                // The remote report and the preview run only while the fragment is attached, and
                // the preview only while the view binding exists.
                if (!isDetached()) {
                    uploadPhoto(mUploadImg);
                    if (binding != null) {
                        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(mUploadImg)).into(binding.ivHeaderImage);
                    }
                }
                // The config is updated even when the fragment is detached, so the uploaded image
                // is still recorded in the shared template.
                TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
                if (templateConfig == null) return;
                if (templateConfig.bgImg == null) {
                    templateConfig.bgImg = new TemplateBean();
                }
                if (templateConfig.bgImg.bgHeader == null) {
                    templateConfig.bgImg.bgHeader = new ValueBean();
                }
                templateConfig.bgImg.bgHeader.style = "image";
                templateConfig.bgImg.bgHeader.image = mUploadImg;
                templateConfig.part = 3;
                TemplateConfigLiveData.getInstance().setValue(templateConfig);
            }

            @Override
            public void onUploadFailed(String errorMsg) {
                hideLoading();
                showMessage(errorMsg);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * Reports the URL for the current uid, with an empty third argument, and only logs the reply.
     * This chain is not lifecycle-bound and is skipped when the context's activity is no longer
     * alive.
     */
    private void uploadPhoto(String photoUrl) {
        if (!ActivityUtils.isActivityAlive(mContext)) return;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        Api api = appComponent.repositoryManager().obtainRetrofitService(Api.class);
        api.uploadPhoto(CommonUtils.getUid(), photoUrl, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        Timber.tag(TAG).d(response.getMsg());
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Checking isShowing makes repeated calls from the success, failure and error paths do
        // nothing after the first.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is destroyed; callbacks that may run later check
        // binding for null.
        binding = null;
    }

    /**
     * A theme switch replaces the config, so the controls are refilled from it.
     */
    @Subscriber(tag = "SWITCH_THEME")
    public void onSwitchTemplate(String data) {
        assignViews();
    }

    /**
     * Takes the media library pick from the bundle's "imageUri" and uses it directly as the header
     * URL, with no upload. mLocalPath is cleared, and the config is written the same way as after
     * an upload.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    public void onEvent(Bundle bundle) {
        this.mUploadImg = bundle.getString("imageUri");
        this.mLocalPath = null;
        if (!isDetached()) {
            Glide.with(this).load(CommonUtils.getImageLoadUrl(mUploadImg)).into(binding.ivHeaderImage);
        }
        TemplateConfig templateConfig = TemplateConfigLiveData.getInstance().getValue();
        if (templateConfig == null) return;
        if (templateConfig.bgImg == null) {
            templateConfig.bgImg = new TemplateBean();
        }
        if (templateConfig.bgImg.bgHeader == null) {
            templateConfig.bgImg.bgHeader = new ValueBean();
        }
        templateConfig.bgImg.bgHeader.style = "image";
        templateConfig.bgImg.bgHeader.image = mUploadImg;
        templateConfig.part = 3;
        TemplateConfigLiveData.getInstance().setValue(templateConfig);
    }
}
