package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.databinding.LayoutSupportHeaderBinding;
import com.meltetec.instabio.databinding.LayoutVerifyEmailBannerBinding;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.RegexCheck;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.LinkCustomizePresenter;
import com.meltetec.instabio.mvp.ui.widget.BlockUndoPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LinkCustomizeActivity extends BaseActivity<LinkCustomizePresenter> implements LinkCustomizeContract.View, Observer<LinkDetail> {
    private   String                          mLinkId;
    private   AgentWeb                        mAgentWeb;
    private   LinkDetail                      mLinkDetail;
    private   String                          mCoverTitle;
    private   String                          mCoverImg;
    private   String                          mVerified;
    private   int                             mState;
    private   int                             mLinkType;
    private   List<PageModel>                 mPageModels;
    private   RegexCheck                      mRegexCheck;
    private   String                          mReason;
    private   LayoutVerifyEmailBannerBinding  mBannerBinding;
    private   LayoutSupportHeaderBinding      mSupportBinding;
    private   int                             mResendCount;
    private Set<String> linkList;
    private int mRank;

    private void displayVerifyBanner() {
        User user = Hawk.get("account_info");

        mBannerBinding.llRoot.setVisibility(View.VISIBLE);
        mBannerBinding.llRoot.setPadding(SizeUtils.dp2px(10), ImmersionBar.getStatusBarHeight(this), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        mBannerBinding.ivClose.setVisibility(View.VISIBLE);
        mBannerBinding.ivClose.setOnClickListener(v -> mBannerBinding.llRoot.setVisibility(View.GONE));
        mBannerBinding.tvVerifyHint.setText(getString(R.string.resend_verify_email_hint, user.email));

        mBannerBinding.tvResend.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (mBannerBinding.tvResend.getRight() - mBannerBinding.tvResend.getCompoundDrawablesRelative()[2].getBounds().width())) {
                    // open help center
                    CommonUtils.openBrowser("https://help.linkpage.example/article/verify-your-account");
                    return true;
                }
            }
            return false;
        });
        mBannerBinding.tvResend.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mBannerBinding.tvResend.setOnClickListener(v -> {
            mResendCount++;
            if (mResendCount == 2) {
                mSupportBinding.llSupportRoot.setVisibility(View.VISIBLE);
                mSupportBinding.ivClose.setOnClickListener(v1 -> mSupportBinding.llSupportRoot.setVisibility(View.GONE));

                SpanUtils.with(mSupportBinding.tvSupportEmail)
                        .append(getString(R.string.contact_for_support))
                        .append("support@linkpage.example").setUnderline()
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@linkpage.example"));
                                intent.putExtra(Intent.EXTRA_TEXT, ((User) Hawk.get("account_info")).email); // 正文
                                startActivity(intent);
                            }
                        }).create();
            }

            mPresenter.sendVerificationEmail(user.email);
        });
    }

    private void checkLink() {
        if (mLinkDetail == null) {
            return;
        }

        final User user = Hawk.get("account_info");

        // skip rule validation
        if (user.check.state == 2) {
            return;
        }

        if (user.check.state == 0 || user.check.state == 10 || user.check.state == 3 || user.check.state == 4) {
            return;
        }

        String ruleStr = SPUtils.getInstance().getString("check_rule");
        if (TextUtils.isEmpty(ruleStr)) {
            return;
        }
        mRegexCheck = GsonUtils.fromJson(ruleStr, RegexCheck.class);
        if (mRegexCheck == null) {
            return;
        }

        List<String> linkTitleList,
                bodyTextList,
                headingTitleList,
                basicCmptList,
                allCmptList = new ArrayList<>();   // titles, subtitles and descriptions of components

        linkList = new HashSet<>();                  // link urls of components
        linkTitleList = new ArrayList<>();           // titles of links
        bodyTextList = new ArrayList<>();            // body text of text items
        headingTitleList = new ArrayList<>();        // heading titles of text items
        basicCmptList = new ArrayList<>();           // title and description of the bio

        basicCmptList.add(mLinkDetail.basic.title);
        basicCmptList.add(mLinkDetail.basic.desc);

        List<Component> cmptList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mLinkDetail.cmpts)) {
            cmptList.addAll(mLinkDetail.cmpts);
        }
        if (CollectionUtils.isNotEmpty(mLinkDetail.content)) {
            cmptList.addAll(mLinkDetail.content);
        }

        // pages
        if (CollectionUtils.isNotEmpty(mPageModels)) {
            for (PageModel pageModel : mPageModels) {
                if (CollectionUtils.isNotEmpty(pageModel.contents)) {
                    cmptList.addAll(pageModel.contents);
                }
            }
        }


        for (Component cmpt : cmptList) {
            switch (cmpt.type) {
                case 1:
                case 4:
                case 6:
                case 19:
                case 20:
                case 21:
                case 22:
                    if (CollectionUtils.isNotEmpty(cmpt.subs)) {
                        for (ContentModel contentModel : cmpt.subs) {
                            if (!TextUtils.isEmpty(contentModel.link)) {
                                linkList.add(contentModel.link.trim());
                            }
                            if (!TextUtils.isEmpty(contentModel.title)) {
                                allCmptList.add(contentModel.title);
                            }
                            if (!TextUtils.isEmpty(contentModel.subtitle)) {
                                allCmptList.add(contentModel.subtitle);
                            }
                            if (!TextUtils.isEmpty(contentModel.desc)) {
                                allCmptList.add(contentModel.desc);
                            }
                        }
                    }
                    break;
                case 2:
                case 7:
                case 28:
                    if (CollectionUtils.isNotEmpty(cmpt.subs)) {
                        for (ContentModel contentModel : cmpt.subs) {
                            if (!TextUtils.isEmpty(contentModel.link)) {
                                linkList.add(contentModel.link.trim());
                            }
                        }
                    }
                    break;
                case 3:
                    if (CollectionUtils.isNotEmpty(cmpt.subs)) {
                        for (ContentModel contentModel : cmpt.subs) {
                            if (!TextUtils.isEmpty(contentModel.link)) {
                                linkList.add(contentModel.link.trim());
                            }
                            if (!TextUtils.isEmpty(contentModel.title)) {
                                allCmptList.add(contentModel.title);
                            }
                        }
                    } else if (!TextUtils.isEmpty(cmpt.link)) {
                        linkList.add(cmpt.link.trim());
                    }
                    break;
                case 30: // both title and link; falls through to the title handling
                    if (!TextUtils.isEmpty(cmpt.link)) {
                        linkList.add(cmpt.link.trim());
                    }
                case 5:
                case 8:
                case 13:
                    if (!TextUtils.isEmpty(cmpt.title)) {
                        allCmptList.add(cmpt.title);
                    }
                    if (!TextUtils.isEmpty(cmpt.subtitle)) {
                        allCmptList.add(cmpt.subtitle);
                    }
                    if (!TextUtils.isEmpty(cmpt.desc)) {
                        allCmptList.add(cmpt.desc);
                    }
                    break;
                case 9:
                    if (CollectionUtils.isNotEmpty(cmpt.subs)) {
                        for (ContentModel contentModel : cmpt.subs) {
                            if (!TextUtils.isEmpty(contentModel.title)) {
                                headingTitleList.add(contentModel.title);
                            }
                            if (!TextUtils.isEmpty(contentModel.text)) {
                                bodyTextList.add(contentModel.text);
                            }
                        }
                    }
                    break;
                case 10:
                    if (CollectionUtils.isNotEmpty(cmpt.subs)) {
                        for (ContentModel contentModel : cmpt.subs) {
                            if (contentModel.type == 10) {
                                headingTitleList.add(contentModel.title);
                                bodyTextList.add(contentModel.text);
                            } else {
                                if (!TextUtils.isEmpty(contentModel.link)) {
                                    linkList.add(contentModel.link.trim());
                                }
                                linkTitleList.add(contentModel.title);
                            }
                        }
                    }
                    if (CollectionUtils.isNotEmpty(cmpt.links)) {
                        for (ContentModel contentModel : cmpt.links) {
                            if (contentModel.type == 10) {
                                headingTitleList.add(contentModel.title);
                                bodyTextList.add(contentModel.text);
                            } else {
                                if (!TextUtils.isEmpty(contentModel.link)) {
                                    linkList.add(contentModel.link.trim());
                                }
                                linkTitleList.add(contentModel.title);
                            }
                        }
                    }
                    break;
                case 14:
                case 15:
                case 17:
                case 18:
                case 25:
                case 26:
                case 31:
                case 34:
                case 36:
                case 39:
                case 40:
                    if (!TextUtils.isEmpty(cmpt.link)) {
                        linkList.add(cmpt.link.trim());
                    }
                    break;
            }
        }

        // rule whitelist
        mRank = checkWhitelist(linkList);
        if (mRank >= 8) {   // trust account
            if (mPresenter != null) {
                mPresenter.trustAccount(mLinkId, mRank);
            }
            return;
        }

        // rule complexity
        final int complexityRank = checkComplexity();

        // rule blacklist
        if (checkBlacklist(mRegexCheck, linkList, basicCmptList, linkTitleList, bodyTextList, headingTitleList, allCmptList)) {
            if (complexityRank >= 5) {
                mPresenter.suspectAccount(mLinkId, "severely", mReason, mRank, complexityRank);
            } else {
                mPresenter.blockAccount(mLinkId, mReason, mRank, complexityRank);
            }
            return;
        }

        // rule common
        if (user.check.state == 1) {
            mRank = checkCommons(mRegexCheck, basicCmptList, linkTitleList, linkList, allCmptList);
            if (mPresenter != null) {
                if (mRank <= -12) {
                    mPresenter.blockAccount(mLinkId, mReason, mRank, complexityRank);
                } else if (mRank <= -6) {
                    mPresenter.suspectAccount(mLinkId, "moderately", mReason, mRank, complexityRank);
                }
                if (mRank <= -2) {
                    mPresenter.suspectAccount(mLinkId, "suspect", mReason, mRank, complexityRank);
                } else if (mRank < 0 || complexityRank <= 2) {
                    mPresenter.suspectAccount(mLinkId, "mildly", mReason, mRank, complexityRank);
                }
            }
        }
    }

    /**
     * Captures the rendered page as a thumbnail and shows a preview dialog for publishing.
     *
     */
    private void captureWebView(final String desc) {
        showLoading();
        mAgentWeb.getJsAccessEntrace().quickCallJs("initPage", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                new Handler().postDelayed(() -> CommonUtils.captureWebViewContent(mAgentWeb.getWebCreator().getWebView(), bitmap -> {
                    ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
                        @Override
                        public String doInBackground() {
                            File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, 70);
                            return file.getAbsolutePath();
                        }

                        @Override
                        public void onSuccess(final String result) {
                            hideLoading();
                            if (!ActivityUtils.isActivityAlive(LinkCustomizeActivity.this)) return;

                            FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.layout_explore_thumbnail_preview) {
                                @Override
                                public void onBind(FullScreenDialog dialog, View v) {
                                    ImageView imageView = v.findViewById(R.id.iv_thumbnail);
                                    MaterialButton btnPublish = v.findViewById(R.id.btn_publish);
                                    CheckBox cbSync = v.findViewById(R.id.cb_sync);

                                    Glide.with(LinkCustomizeActivity.this).load(result).into(imageView);

                                    btnPublish.setOnClickListener(v1 -> {
                                        dialog.dismiss();
                                        showLoading();
                                        if (mPresenter != null) {
                                            if (cbSync.isChecked()) {
                                                mPresenter.getAWSCredentials(result, desc);
                                            } else {
                                                mPresenter.publishLink(mLinkId, mLinkType, mCoverTitle, desc, mCoverImg, mState, "", mVerified, mLinkDetail.basic.decoration);
                                            }
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFail(Throwable t) {

                        }
                    });
                    return "";
                }), 1500);
            }
        }, "preview");
    }

    private void displayUndoPopup(String cmptId, int type) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("renderCmptShowOff", cmptId, "0");

        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .shadowBgColor(Color.parseColor("#A0000000"))
                .enableDrag(false)
                .asCustom(new BlockUndoPopup(this, type, () -> {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("renderCmptShowOff", cmptId, "1");
                    return null;
                }, () -> {
                    mPresenter.deleteBioLinkComponent(mLinkId, cmptId);
                    return null;
                }, () -> {
                    mPresenter.deleteBioLinkComponent(mLinkId, cmptId);
                    return null;
                })).show();
    }

    private int checkWhitelist(Set<String> cmptList) {
        String ruleStr = SPUtils.getInstance().getString("check_rule");
        if (TextUtils.isEmpty(ruleStr)) {
            return 0;
        }

        int rank = 0;
        RegexCheck regexCheck = GsonUtils.fromJson(ruleStr, RegexCheck.class);
        for (String link : cmptList) {
            for (RegexCheck.WhiteBean whiteBean : regexCheck.white) {
                // adds the rank for each leading regex that matches, stopping at the first miss
                Iterator<String> iterator = whiteBean.regexp.iterator();
                while (iterator.hasNext() && RegexUtil.isMatch(iterator.next(), link)) {
                    rank += whiteBean.rank;
                }
            }
        }

        return rank;
    }


}
