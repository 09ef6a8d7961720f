/*
 * Shows a bottom popup with a two-column grid of content types. Tapping one dismisses the popup
 * and then opens the matching screen, passing the link id and an origin tag in a Bundle. The
 * constructor stores the mode, link id and form flag. onCreate binds the views, builds a list of
 * Components whose contents depend on the mode, and wires the click handler. onDismiss releases
 * the bindings. Mode 1 adds a form entry, mode 2 adds about and link entries, and any other mode
 * shows only the three base entries.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.ui.activity.AboutActivity;
import com.meltetec.instabio.mvp.ui.activity.FormHistoryActivity;
import com.meltetec.instabio.mvp.ui.activity.FormTemplateListActivity;
import com.meltetec.instabio.mvp.ui.activity.GalleryContentActivity;
import com.meltetec.instabio.mvp.ui.activity.PageLinkActivity;
import com.meltetec.instabio.mvp.ui.activity.ProductContentActivity;
import com.meltetec.instabio.mvp.ui.activity.VideoContentActivity;
import com.meltetec.instabio.mvp.ui.adapter.ContentTypeQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentTypeBotPpw extends BottomPopupView {
    private Unbinder mUnbinder;
    /**
     * Picks which extra entries appear and which origin tag is sent. Only 1 and 2 are handled, so
     * any other value leaves mFrom null.
     */
    private int mType;
    private String mFrom, mLinkId;
    /**
     * When true, tapping the form entry only shows a toast instead of opening the add-form menu.
     */
    private boolean mHasForm;
    @BindView(R.id.rv_type)
    RecyclerView mRecyclerView;

    public ContentTypeBotPpw(Context context, int type, String linkId, boolean hasForm) {
        super(context);
        mType = type;
        mLinkId = linkId;
        mHasForm = hasForm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Binding has to happen before mRecyclerView is used below. The returned Unbinder is
        // released in onDismiss.
        mUnbinder = ButterKnife.bind(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        List<Component> list = new ArrayList<>();
        // The middle argument is the type code matched by the click switch below: 6 opens
        // ProductContentActivity, 3 opens VideoContentActivity and 4 opens GalleryContentActivity.
        // An entry whose code has no case there closes the popup and opens nothing.
        list.add(new Component(getContext().getString(R.string.products), 6, R.drawable.content_type_product));
        list.add(new Component(getContext().getString(R.string.videos), 3, R.drawable.content_type_video));
        list.add(new Component(getContext().getString(R.string.gallery), 4, R.drawable.content_type_gallery));

        if (mType == 1) {
            list.add(new Component(getContext().getString(R.string.form), 9, R.drawable.content_type_subscribe));
            // This origin tag goes into the Bundle under "from" for every screen started from this
            // popup.
            mFrom = "content";
        } else if (mType == 2) {
            mFrom = "tab";
            list.add(new Component(getContext().getString(R.string.about), 8, R.drawable.about));
            list.add(new Component(getContext().getString(R.string.link), 1, R.drawable.ic_link));
        }

        ContentTypeQuickAdapter adapter = new ContentTypeQuickAdapter(R.layout.recycle_item_content_type, list);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Component item = adapter.getItem(position);
            if (item != null) {
                // Navigation runs in the callback handed to dismissWith, so it happens after the
                // popup has been dismissed rather than on the tap itself.
                dismissWith(() -> {
                    // A fresh Bundle is built on each tap. The form branch ignores it and passes
                    // linkId in its own way.
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", mLinkId);
                    bundle.putString("from", mFrom);
                    switch (item.type) {
                        case 3:
                            VideoContentActivity.start(getContext(), bundle);
                            break;
                        case 6:
                            ProductContentActivity.start(getContext(), bundle);
                            break;
                        case 4:
                            GalleryContentActivity.start(getContext(), bundle);
                            break;
                        case 8:
                            AboutActivity.start(getContext(), bundle);
                            break;
                        case 9: {
                            // With a form already present, a toast is shown and the menu below is
                            // never opened.
                            if (mHasForm) {
                                ToastUtils.showShort(R.string.support_one_form);
                            } else {
                                BottomMenu.show(getContext().getString(R.string.add_form),
                                        Arrays.asList(new CharSequence[]{getContext().getString(R.string.choose_from_form_history), getContext().getString(R.string.choose_from_form_template)}),
                                        (menu, text, which) -> {
                                            // which is the position in the two-item list above. 0
                                            // opens FormHistoryActivity with linkId as an Intent
                                            // extra. 1 opens FormTemplateListActivity with linkId
                                            // and "what" = 8 in a Bundle. Any other value starts
                                            // nothing.
                                            switch (which) {
                                                case 0:
                                                    ArmsUtils.startActivity(new Intent(getContext(), FormHistoryActivity.class).putExtra("linkId", mLinkId));
                                                    break;
                                                case 1:
                                                    Intent intent = new Intent(getContext(), FormTemplateListActivity.class);
                                                    Bundle args = new Bundle();
                                                    args.putString("linkId", mLinkId);
                                                    args.putInt("what", 8);
                                                    intent.putExtras(args);
                                                    ArmsUtils.startActivity(intent);
                                                    break;
                                            }
                                            return false;
                                        }
                                );
                            }
                            break;
                        }
                        case 1:
                            PageLinkActivity.start(getContext(), bundle);
                            break;
                    }
                });
            }
        });
        mRecyclerView.setAdapter(adapter);
        // 22 dp is converted to pixels with SizeUtils and passed as both arguments of
        // GridSpacingItemDecoration.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(22f), SizeUtils.dp2px(22f)));
    }

    @Override
    protected void onDismiss() {
        // Unbinding clears mRecyclerView before the base class finishes dismissing. It relies on
        // onCreate having set mUnbinder.
        mUnbinder.unbind();
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // The popup base class inflates this layout. It must contain R.id.rv_type, because the
        // generated binding requires that view and throws if it is missing.
        return R.layout.content_type_popup;
    }
}
