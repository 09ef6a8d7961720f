package com.meltetec.instabio.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.CollectionUtils;
import com.jess.arms.base.BaseActivity;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.presenter.LinkCustomizePresenter;

/**
 * Screen for customizing one bio link. It holds the link's id, type and loaded detail, which the
 * script bridge below reads when the page calls back.
 */
public class LinkCustomizeActivity extends BaseActivity<LinkCustomizePresenter> implements LinkCustomizeContract.View, Observer<LinkDetail> {

    private String mLinkId;
    private LinkDetail mLinkDetail;
    private String mContentJson;
    private int mLinkType;

    /**
     * Bridge whose methods are called from the page's JavaScript, which passes every argument as a
     * string. Android runs these calls on a WebView thread rather than the main thread.
     */
    public class AndroidInterface {

        @JavascriptInterface
        public void orderBiolinkContentsAction(String contents) {
            // Each reorder replaces the stored JSON as received, so only the latest order is kept.
            // The string is not parsed here.
            mContentJson = contents;
        }

        @JavascriptInterface
        public void deleteBiolinkBlockAction(String id, String type, String url, String editblockActionFnName) {
            // The id must match a component in mLinkDetail.cmpts. The lookup compares ids with
            // TextUtils.equals, and the first match is used.
            Component component = CollectionUtils.find(mLinkDetail.cmpts, component1 -> TextUtils.equals(component1.id, id));
            // Blocks with more than two items offer an undo popup instead of deleting right away
            switch (component.type) {
                // Gallery, link, graphic-link and product blocks (4, 10, 19, 33) confirm first.
                // Their size then decides between undo and an immediate delete.
                case 4:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_gallery_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_gallery_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> {
                                        // The undo path starts at three items. With 3 gallery subs
                                        // the undo popup is shown. With 2, 1, none or a null list
                                        // the block is deleted straight away once confirmed.
                                        if (component.subs != null && component.subs.size() > 2) {
                                            displayUndoPopup(id, 4);
                                        } else {
                                            mPresenter.deleteBioLinkComponent(mLinkId, id);
                                        }
                                    }, null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                case 10:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_links_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_button_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> {
                                        // Link blocks count their entries in links, not subs, but
                                        // use the same rule: more than two entries leads to the
                                        // undo popup.
                                        if (component.links != null && component.links.size() > 2) {
                                            displayUndoPopup(id, 10);
                                        } else {
                                            mPresenter.deleteBioLinkComponent(mLinkId, id);
                                        }
                                    }, null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                case 19:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_graphic_link_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_graphic_link_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> {
                                        if (component.subs != null && component.subs.size() > 2) {
                                            displayUndoPopup(id, 19);
                                        } else {
                                            mPresenter.deleteBioLinkComponent(mLinkId, id);
                                        }
                                    }, null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                case 33:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_physical_goods_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_product_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> {
                                        if (component.subs != null && component.subs.size() > 2) {
                                            displayUndoPopup(id, 33);
                                        } else {
                                            mPresenter.deleteBioLinkComponent(mLinkId, id);
                                        }
                                    }, null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                // Team, menu and FAQ blocks (49, 48, 47) have no undo path. Confirming deletes
                // them whatever their size.
                case 49:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_team_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_team_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> mPresenter.deleteBioLinkComponent(mLinkId, id), null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                case 48:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_menu_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_menu_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> mPresenter.deleteBioLinkComponent(mLinkId, id), null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                case 47:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_faq_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_faq_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> mPresenter.deleteBioLinkComponent(mLinkId, id), null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
                // Any other type gets the generic title and prompt, and confirming deletes it.
                default:
                    new XPopup.Builder(LinkCustomizeActivity.this)
                            .asConfirm(
                                    LinkCustomizeActivity.this.getString(R.string.delete_block),
                                    LinkCustomizeActivity.this.getString(R.string.delete_block_prompt),
                                    LinkCustomizeActivity.this.getString(R.string.cancel),
                                    LinkCustomizeActivity.this.getString(R.string.delete),
                                    () -> mPresenter.deleteBioLinkComponent(mLinkId, id), null, false, R.layout.layout_custom_delete_dialog)
                            .show();
                    break;
            }
        }

        @JavascriptInterface
        public void editWidgetChatAction(String id, String type, String index, String url, String editButtonActionFnName) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkId);
            bundle.putInt("linkType", mLinkType);
            // The index is a position in mLinkDetail.widgets and must be numeric and in the range
            // 0 to size-1. For example, "0" selects the first chat widget.
            bundle.putParcelable("data", mLinkDetail.widgets.get(Integer.parseInt(index)));
            EditChatButtonActivity.start(LinkCustomizeActivity.this, bundle);
        }

        @JavascriptInterface
        public void deleteWidgetChatAction(String id, String type, String index, String url, String deleteButtonActionFnName) {
            // The index is parsed before the popup opens, so a non-numeric value throws here and
            // no dialog is shown. The widget id is read only when Delete is tapped, so it comes
            // from the list as it is at that moment.
            int i = Integer.parseInt(index);
            new XPopup.Builder(LinkCustomizeActivity.this)
                    .asConfirm(null,
                            LinkCustomizeActivity.this.getString(R.string.delete_chat_button_prompt),
                            LinkCustomizeActivity.this.getString(R.string.cancel),
                            LinkCustomizeActivity.this.getString(R.string.delete),
                            () -> mPresenter.deleteChatButtonWidget(mLinkId, mLinkType, mLinkDetail.widgets.get(i).getId(), i), null, false, R.layout.layout_custom_delete_dialog)
                    .show();
        }
    }
}
