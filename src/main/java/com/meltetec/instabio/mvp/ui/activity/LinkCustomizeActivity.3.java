package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.style.IOSStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.app.utils.ExtensionsKt;
import com.meltetec.instabio.app.utils.RegexUtil;
import com.meltetec.instabio.databinding.ActivityLinkCustomizeBinding;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.RegexCheck;
import com.meltetec.instabio.mvp.presenter.LinkCustomizePresenter;
import com.meltetec.instabio.mvp.ui.widget.PageTypeBotPopup;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * screen for customizing a link page; it observes LinkDetail updates and drives the web preview
 * through JavaScript calls on mAgentWeb
 */
public class LinkCustomizeActivity extends BaseActivity<LinkCustomizePresenter> implements LinkCustomizeContract.View, Observer<LinkDetail> {

    private ActivityLinkCustomizeBinding mBinding;

    /**
     * mRank is a running score that checkCommons lowers by each rule's rank and checkFormBlock
     * spends against thresholds, so its value depends on which checks already ran
     */
    private int mLinkType, mState, mRank, mCurrentIndicatorPos, mExploreState;

    private String mLinkId, mReason, mContentJson;

    private AgentWeb mAgentWeb;

    private List<PageModel> mPageModels;

    private LinkDetail mLinkDetail;

    private boolean isCreateFlow, isEditTabMenu;

    /**
     * every listener reads mBinding and mAgentWeb on click, so both must be set before any button
     * is pressed
     */
    public void onViewClicked() {
        mBinding.btnAppearance.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // type 1 opens the biolink template editor; every other type also gets its linkType
            // and the full detail parcel
            if (mLinkType == 1) { // biolink
                if (mLinkDetail != null) {
                    bundle.putInt("subtype", mLinkDetail.theme.subtype);
                    bundle.putInt("type", mLinkDetail.theme.type);
                }
                BioLinkTemplateCustomizeActivity.start(this, bundle);
            } else {
                bundle.putInt("linkType", mLinkType);
                if (mLinkDetail != null) {
                    bundle.putInt("subtype", mLinkDetail.theme.subtype);
                    bundle.putInt("type", mLinkDetail.theme.type);
                    bundle.putParcelable("detail", mLinkDetail);
                }
                TemplateEditorActivity.start(this, bundle);
            }
        });
        mBinding.btnSort.setOnClickListener(v -> {
            EventManager.INSTANCE.sendEvent("cmpt_sort", null);
            mBinding.llDone.setVisibility(View.VISIBLE);
            // sort mode is toggled inside the page script; biolink pages use a separate function,
            // and the argument 1 turns it on
            mAgentWeb.getJsAccessEntrace().quickCallJs(mLinkType == 1 ? "sortOnOffBiolink(1)" : "sortOnOff(1)");
        });
        mBinding.btnSwitch.setOnClickListener(v -> {
            Intent intent = new Intent(this, ThemeListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("linkType", mLinkType);
            bundle.putString("linkId", mLinkId);
            bundle.putBoolean("is_switch", true);
            if (mLinkDetail != null) {
                bundle.putInt("themeId", mLinkDetail.theme.id);
                // the sub type comes from basic.type, not from the theme
                bundle.putInt("subType", mLinkDetail.basic.type);
            }
            intent.putExtras(bundle);
            launchActivity(intent);
        });
        mBinding.llDone.setOnClickListener(v -> {
            EventManager.INSTANCE.sendEvent("cmpt_sort_done", null);
            mBinding.llDone.setVisibility(View.GONE);
            // leaves sort mode in the page before saving; 0 is the off value matching the 1 sent
            // when sorting started
            mAgentWeb.getJsAccessEntrace().quickCallJs(mLinkType == 1 ? "sortOnOffBiolink(0)" : "sortOnOff(0)");
            // nothing was reordered, so no request is sent
            if (TextUtils.isEmpty(mContentJson)) return;
            JSONObject jsonObject = new JSONObject();
            try {
                // wraps the stored array as {"contents": [...]}; a malformed string is only logged
                // and the order is not saved
                JSONArray jsonArray = new JSONArray(mContentJson);
                jsonObject.put("contents", jsonArray);
                RequestBody body = CommonUtils.createRequestBody(jsonObject.toString());
                mPresenter.orderContents(mLinkId, 1, null, body, mContentJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mBinding.ivPre.setOnClickListener(v -> {
            // the back arrow never moves below the first page
            if (mCurrentIndicatorPos == 0) {
                return;
            }
            mCurrentIndicatorPos--;
            // Locale.ENGLISH keeps the index in ASCII digits on any device locale, so the script
            // receives e.g. SiteSwitchCard('2')
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.ENGLISH, "SiteSwitchCard('%d')", mCurrentIndicatorPos));
            mBinding.indicator.animatePageSelected(mCurrentIndicatorPos);
            mBinding.tvPageName.setText(mLinkDetail.tab.tabs.get(mCurrentIndicatorPos).title);
            mBinding.ivNext.setVisibility(View.VISIBLE);
            if (mCurrentIndicatorPos == 0) {
                mBinding.ivPre.setVisibility(View.GONE);
            }
        });
        mBinding.ivNext.setOnClickListener(v -> {
            // there is no upper bound check here; the index stays in range only because this arrow
            // is hidden on the last page, e.g. with three tabs it disappears once the index
            // reaches 2
            mCurrentIndicatorPos++;
            mAgentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.ENGLISH, "SiteSwitchCard('%d')", mCurrentIndicatorPos));
            mBinding.indicator.animatePageSelected(mCurrentIndicatorPos);
            mBinding.tvPageName.setText(mLinkDetail.tab.tabs.get(mCurrentIndicatorPos).title);
            mBinding.ivPre.setVisibility(View.VISIBLE);
            if (mCurrentIndicatorPos == mLinkDetail.tab.tabs.size() - 1) {
                mBinding.ivNext.setVisibility(View.GONE);
            }
        });
        mBinding.ivManagePage.setOnClickListener(v -> {
            isEditTabMenu = true;
            Intent intent = new Intent(this, PageSortActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            // the cast needs tabs to be an ArrayList at runtime, otherwise it throws
            // ClassCastException
            bundle.putParcelableArrayList("pages", (ArrayList) mLinkDetail.tab.tabs);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        mBinding.btnAddPage.setOnClickListener(v -> {
            var bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", 6);
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(new PageTypeBotPopup(this, bundle))
                    .show();
        });
    }

    /**
     * scores how much real content the page holds; 0 when no detail is loaded, otherwise one point
     * for a title or description of at least six characters plus at most one point per component,
     * e.g. the title "Hello!" and one component with a whitelisted link scores 2
     */
    private int checkComplexity() {
        if (mLinkDetail == null) {
            return 0;
        }
        int rank = 0;
        var title = mLinkDetail.basic.title;
        var desc = mLinkDetail.basic.desc;

        if (title != null && title.length() >= 6
                || desc != null && desc.length() >= 6) {
            rank += 1;
        }

        // components from the top-level lists and from every page are scored together; null or
        // empty lists are skipped
        List<Component> allCmpts = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mLinkDetail.cmpts)) {
            allCmpts.addAll(mLinkDetail.cmpts);
        }
        if (CollectionUtils.isNotEmpty(mLinkDetail.content)) {
            allCmpts.addAll(mLinkDetail.content);
        }
        if (CollectionUtils.isNotEmpty(mPageModels)) {
            for (PageModel pageModel : mPageModels) {
                if (CollectionUtils.isNotEmpty(pageModel.contents)) {
                    allCmpts.addAll(pageModel.contents);
                }
            }
        }

        // each component that carries enough meaningful content adds one point
        for (Component component : allCmpts) {
            switch (component.type) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 19:
                case 21:
                case 28: {
                    // subs is iterated without a null check, so these types need a non-null list
                    final List<ContentModel> links = component.subs;
                    for (ContentModel link : links) {
                        if (isWhitelistLink(link.link)) {
                            rank += 1;
                            break;
                        }
                    }
                }
                break;
                case 3: {
                    // a component without subs is judged by its own link
                    if (CollectionUtils.isEmpty(component.subs)) {
                        final String link = component.link;
                        if (isWhitelistLink(link)) rank += 1;
                    } else {
                        final List<ContentModel> links = component.subs;
                        for (ContentModel link : links) {
                            if (isWhitelistLink(link.link)) {
                                rank += 1;
                                break;
                            }
                        }
                    }
                }
                break;
                case 5:
                case 30: {
                    final var title1 = component.title;
                    final var subTitle = component.subtitle;
                    var desc1 = component.desc;
                    if ((title1 != null && title1.length() >= 6) || (subTitle != null && subTitle.length() >= 6) || (desc1 != null && desc1.length() >= 6)) {
                        rank += 1;
                    }
                }
                break;
                case 10: {
                    // when links is non-empty, subs is never consulted, even if no link scored;
                    // only enabled entries (state 1) count
                    final List<ContentModel> links = component.links;
                    if (CollectionUtils.isNotEmpty(links)) {
                        for (ContentModel link : links) {
                            if (link.state == 1 && isWhitelistLink(link.link)) {
                                rank += 1;
                                break;
                            }
                        }
                        break;
                    }

                    final List<ContentModel> subs = component.subs;
                    if (CollectionUtils.isNotEmpty(subs)) {
                        for (ContentModel sub : subs) {
                            if (sub.state == 1 && isWhitelistLink(sub.link)) {
                                rank += 1;
                                break;
                            }
                        }
                    }
                }
                break;
                case 12: {
                    if (CollectionUtils.isNotEmpty(component.subs)) {
                        // only the first sub's text is considered
                        if (!TextUtils.isEmpty(component.subs.get(0).text)) rank += 1;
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
                case 40: {
                    final String link = component.link;
                    if (isWhitelistLink(link)) {
                        rank += 1;
                    }
                }
                break;
                case 16:
                case 23:
                case 24:
                case 27:
                case 29: {
                    if (component.state == 1 && !TextUtils.isEmpty(component.text)) rank += 1;
                }
                break;
                case 20:
                case 22: {
                    // either a whitelisted link or a title of six or more characters is enough
                    for (ContentModel sub : component.subs) {
                        if (isWhitelistLink(sub.link) || (sub.title != null && sub.title.length() >= 6)) {
                            rank += 1;
                            break;
                        }
                    }
                }
                break;
                case 32: {
                    if (component.state == 1 && CollectionUtils.isNotEmpty(component.subs)) {
                        rank += 1;
                    }
                }
                break;
                case 33: {
                    if (component.state == 1 && CollectionUtils.isNotEmpty(component.subs)) {
                        for (ContentModel content : component.subs) {
                            // a path of six or more characters on any sub scores the point
                            if ((content.path != null && content.path.length() >= 6)) {
                                rank += 1;
                                break;
                            }
                        }
                    }
                }
                break;
                case 37:
                case 38: {
                    if (component.state == 1 && !TextUtils.isEmpty(component.path)) {
                        rank += 1;
                    }
                }
                break;
                default:
                    break;
            }
        }
        return rank;
    }

    /**
     * the checks run in this order and stop at the first that blocks; later checks then never run,
     * so any score they would spend or lower stays untouched
     */
    private boolean checkBlacklist(RegexCheck regexCheck, Set<String> urls, List<String> images, List<String> buttons, List<String> whites, List<String> titles, List<String> words) {
        return checkLinkBlock(regexCheck, urls) ||
                checkFormBlock(regexCheck, whites, titles) ||
                checkKeywordsBlock(regexCheck, images, buttons, urls, words);
    }

    /**
     * applies every common rule to its target strings and lowers mRank by the rule's rank for each
     * item that matches, so one rule can lower it several times; returns the updated field value
     */
    private int checkCommons(RegexCheck regexCheck, List<String> images, List<String> buttons, Set<String> urls, List<String> words) {

        for (RegexCheck.CommonsBean common : regexCheck.commons) {
            // rules 关键词
            for (RegexCheck.BlockBean.KeywordsBean rule : common.rules) {
                // rules without a key are ignored; unknown keys fall through the switch with no
                // effect
                if (TextUtils.isEmpty(rule.key)) {
                    continue;
                }
                switch (rule.key) {
                    case "cover":
                        // 角色：仅封面匹配
                        // key: cover
                        // regexp: 封面URL

                        final String imagesString = TextUtils.join(" ", images);
                        boolean matchResult = false;
                        // all regexps of a rule must match the same string; a rule with an empty
                        // regexp list never matches, and the same holds in every case below
                        for (String regexp : rule.regexp) {
                            if (!RegexUtil.isMatch(regexp, imagesString)) {
                                matchResult = false;
                                break;
                            }
                            matchResult = true;
                        }
                        if (matchResult) {
                            mReason = imagesString;
                            Timber.tag(TAG).d("命中 cover: %s", imagesString);
                            mRank -= common.rank;
                        }
                        break;
                    case "button":
                        // 角色：仅按钮匹配

                        for (String button : buttons) {
                            boolean matchResult1 = false;
                            for (String regexp : rule.regexp) {
                                if (!RegexUtil.isMatch(regexp, button)) {
                                    matchResult1 = false;
                                    break;
                                }
                                matchResult1 = true;
                            }
                            if (matchResult1) {
                                mReason = button;
                                Timber.tag(TAG).d("命中 button: %s", button);
                                mRank -= common.rank;
                            }
                        }
                        break;
                    case "buttons":
                        // 角色：按钮+URL

                        List<String> buttonsAndUrls = new ArrayList<>();
                        // each button and each URL is tested on its own, so a matching button and
                        // a matching URL both lower the score
                        buttonsAndUrls.addAll(buttons);
                        buttonsAndUrls.addAll(urls);
                        for (String s : buttonsAndUrls) {
                            boolean matchResult2 = false;
                            for (String regexp : rule.regexp) {
                                if (!RegexUtil.isMatch(regexp, s)) {
                                    matchResult2 = false;
                                    break;
                                }
                                matchResult2 = true;
                            }
                            if (matchResult2) {
                                mReason = s;
                                Timber.tag(TAG).d("命中 buttons: %s", s);
                                mRank -= common.rank;
                            }
                        }
                        break;
                    case "links":
                        // 角色：仅URL匹配

                        for (String url : urls) {
                            boolean matchResult3 = false;
                            for (String regexp : rule.regexp) {
                                if (!RegexUtil.isMatch(regexp, url)) {
                                    matchResult3 = false;
                                    break;
                                }
                                matchResult3 = true;
                            }
                            if (matchResult3) {
                                mReason = url;
                                Timber.tag(TAG).d("命中 links: %s", url);
                                mRank -= common.rank;
                            }
                        }
                        break;
                    case "keywords":
                        // 角色：仅非按钮匹配

                        for (String word : words) {
                            boolean matchResult4 = false;
                            for (String regexp : rule.regexp) {
                                if (!RegexUtil.isMatch(regexp, word)) {
                                    matchResult4 = false;
                                    break;
                                }
                                matchResult4 = true;
                            }
                            if (matchResult4) {
                                mReason = word;
                                Timber.tag(TAG).d("命中 keywords: %s", word);
                                mRank -= common.rank;
                            }
                        }
                        break;
                    case "text": {
                        // 角色：全文查找

                        List<String> allKeyWords = new ArrayList<>();
                        allKeyWords.addAll(urls);
                        allKeyWords.addAll(images);
                        allKeyWords.addAll(buttons);
                        allKeyWords.addAll(words);
                        final String allAppearedWords = TextUtils.join(" ", allKeyWords);
                        boolean matchResult5 = false;
                        for (String regexp : rule.regexp) {
                            if (!RegexUtil.isMatch(regexp, allAppearedWords)) {
                                matchResult5 = false;
                                break;
                            }
                            matchResult5 = true;
                        }
                        if (matchResult5) {
                            // mReason is set to the empty string here rather than to the matched
                            // text
                            mReason = "";
                            Timber.tag(TAG).d("命中 text: %s", allAppearedWords);
                            mRank -= common.rank;
                        }
                        break;
                    }
                }
            }
        }
        return mRank;
    }

    @Override
    public void onPublishSuccess() {
        // state 1 publishes directly and adds one to the stored publish count; any other state
        // shows the review notice instead
        if (mState == 1) {
            Hawk.put("KEY_PUBLISHED_COUNT", Hawk.get("KEY_PUBLISHED_COUNT", 0) + 1);
            if (mExploreState == 1) {
                ToastUtils.showShort(R.string.synced_with_explore);
            } else {
                // outside the create flow the tip dismisses itself after 1500 ms and closes the
                // page from onDismiss
                if (!isCreateFlow) {
                    PopTip.build()
                            .setStyle(IOSStyle.style())
                            .setMessage(R.string.publish_success)
                            .setIconResId(R.drawable.ic_success_outline)
                            .setBackgroundColor(Color.parseColor("#CC000000"))
                            .setMessageTextInfo(new TextInfo().setBold(true).setFontSize(14).setFontColor(Color.WHITE))
                            .setDialogLifecycleCallback(new DialogLifecycleCallback<PopTip>() {
                                @Override
                                public void onShow(PopTip popTip) {
                                    super.onShow(popTip);
                                    ExtensionsKt.vibrate(LinkCustomizeActivity.this);
                                }

                                @Override
                                public void onDismiss(PopTip popTip) {
                                    super.onDismiss(popTip);
                                    LinkCustomizeActivity.this.killMyself();
                                }
                            })
                            .autoDismiss(1500L)
                            .show();
                    // the tip closes the page itself once it is dismissed
                    return;
                } else {
                    // in the create flow the user moves on to domain setup; a new empty LinkBean
                    // is passed when no detail has loaded
                    Intent intent = new Intent(this, DomainCustomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", mLinkId);
                    bundle.putParcelable("basic", mLinkDetail == null ? new LinkBean() : mLinkDetail.basic);
                    bundle.putBoolean("BUNDLE_IS_CREATE_FLOW", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
            killMyself();
        } else {
            // the dialog cannot be dismissed by touch or back; confirming closes the page
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm(getString(R.string.submitted_for_review),
                            getString(R.string.review_hint),
                            getString(R.string.cancel), getString(R.string.got_it), this::killMyself, null, true, R.layout.layout_custom_alert_dialog)
                    .show();
        }
    }

    /**
     * the rule JSON is read from SPUtils and parsed on every call; with no stored rule nothing is
     * whitelisted, otherwise any single matching white regexp is enough
     */
    private boolean isWhitelistLink(String link) {
        var source = SPUtils.getInstance().getString("check_rule");
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        final RegexCheck regexCheck = GsonUtils.fromJson(source, RegexCheck.class);
        for (RegexCheck.WhiteBean white : regexCheck.white) {
            for (String s : white.regexp) {
                if (RegexUtil.isMatch(s, link)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean checkLinkBlock(RegexCheck regexCheck, Set<String> urls) {
        // with no block links configured, links never cause a block
        if (regexCheck == null || regexCheck.block == null || CollectionUtils.isEmpty(regexCheck.block.links)) {
            return false;
        }
        // all URLs are joined with spaces so each pattern is tested against them together; an
        // empty set gives an empty string
        final String allMatchWords = TextUtils.join(" ", urls);
        // blocked only when every block rule matches
        for (String regexLinks : regexCheck.block.links) {
            if (!RegexUtil.isMatch(regexLinks, allMatchWords)) {
                return false;
            }
        }
        return true;
    }

    private boolean checkFormBlock(RegexCheck regexCheck, List<String> whites, List<String> titles) {
        // title rules test each title and keyword rules test each entry in whites; other keys are
        // ignored
        for (RegexCheck.BlockBean.KeywordsBean keyword : regexCheck.block.form) {

            if ("title".equals(keyword.key)) {
                for (String title : titles) {
                    boolean matchResult = false;
                    for (String regex : keyword.regexp) {
                        if (!RegexUtil.isMatch(regex, title)) {
                            matchResult = false;
                            break;
                        }
                        matchResult = true;
                    }
                    if (matchResult) {
                        // a match is forgiven when the page has earned at least threshold points,
                        // and the threshold is then spent from mRank, e.g. a score of 5 with
                        // threshold 3 passes and leaves 2, so a second match with threshold 3
                        // blocks
                        if (keyword.threshold > 0 && mRank >= keyword.threshold) {
                            mRank = mRank - keyword.threshold;
                            matchResult = false;
                        }
                    }
                    mReason = title;
                    if (matchResult) return true;
                }
            } else if ("keywords".equals(keyword.key)) {
                for (String urlOrBtn : whites) {
                    boolean matchResult = false;
                    for (String regex : keyword.regexp) {
                        if (!RegexUtil.isMatch(regex, urlOrBtn)) {
                            matchResult = false;
                            break;
                        }
                        matchResult = true;
                    }
                    if (matchResult) {
                        if (keyword.threshold > 0 && mRank >= keyword.threshold) {
                            mRank = mRank - keyword.threshold;
                            matchResult = false;
                        }
                    }
                    mReason = urlOrBtn;
                    if (matchResult) return true;
                }
            }
        }
        return false;
    }

}
