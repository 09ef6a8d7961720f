/*
 * Lets the user build an ordered set of product images: a three-column grid backed by dragImages,
 * whose last entry is the add-icon resource URI, and a banner preview backed by bannerImages, a
 * copy of every entry but that last one. Each change to the grid (delete, drag, media-library
 * event, upload results, images passed in the intent) edits dragImages, calls drag2Banner, then
 * refreshes both views and the "n/total" indicator. Gallery images are cropped, then uploaded
 * after the presenter supplies AWS credentials. Saving posts bannerImages on the event bus under
 * "edit_product_image" and closes. Non-pro accounts see an upgrade footer, and once they hold one
 * image the add tile opens the purchase screen instead of a picker.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.app.utils.UCropOptionsBuilder;
import com.meltetec.instabio.databinding.ActivityProductImageBinding;
import com.meltetec.instabio.di.component.DaggerProductImageComponent;
import com.meltetec.instabio.mvp.contract.ProductImageContract;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.presenter.ProductImagePresenter;
import com.meltetec.instabio.mvp.ui.adapter.ProductImageQuickAdapter;
import com.meltetec.instabio.mvp.ui.holder.ProductImageViewHolder;
import com.meltetec.instabio.mvp.ui.widget.GridSpacingItemDecoration;
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ProductImageActivity extends BaseActivity<ProductImagePresenter> implements ProductImageContract.View {

    private ActivityProductImageBinding mBinding;
    private ProductImageQuickAdapter mAdapter;
    /**
     * Grid data; the adapter wraps this same list, and its last element is the add icon's URI, so
     * new images are always inserted at size() - 1.
     */
    private ArrayList<String> dragImages;
    private ArrayList<String> bannerImages;
    /**
     * Product layout subtype read from the intent; it picks the crop aspect ratio and is passed to
     * banner holders and to the media library.
     */
    private String mSubtype;
    /**
     * Wrapper around the upgrade hint; it is only created for non-pro accounts, so it stays null
     * for pro users.
     */
    private FrameLayout mFooterView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter.
        DaggerProductImageComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityProductImageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: dragImages must exist before the adapter wraps it, and initBanner uses
        // mAdapter and mFooterView, which initRecyclerView creates.
        initToolbar();
        initData();
        initRecyclerView();
        initBanner();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                final Bundle bundle = new Bundle();
                // Only real images are returned; the add icon never reaches bannerImages.
                bundle.putStringArrayList("productImages", bannerImages);
                EventBus.getDefault().post(bundle, "edit_product_image");
                finish();
                return true;
            }
            return false;
        });
    }

    private void initData() {
        final String addIconUri = String.format(Locale.US, "android.resource://%s/drawable/%d", AppUtils.getAppPackageName(), R.drawable.product_image_icon_add);

        dragImages = new ArrayList<>();
        dragImages.add(addIconUri);
        bannerImages = new ArrayList<>();

        drag2Banner();
    }

    private void initRecyclerView() {

        mBinding.productImageRv.setLayoutManager(new GridLayoutManager(this, 3));

        mAdapter = new ProductImageQuickAdapter(dragImages);

        // The footer is added only when the stored account's pro flag is not 1.
        if (Hawk.<User>get("account_info").pro != 1) {
            mAdapter.addFooterView(inflateFooterView());
        }

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // The banner mirrors the grid minus its trailing icon, so the same index is
                // removed from both lists; the indicator then resets to page 1 or hides when
                // nothing is left.
                bannerImages.remove(position);
                if (!CollectionUtils.isEmpty(bannerImages)) {
                    mBinding.productImageTvIndicator.setText(String.format(Locale.getDefault(), "%d/%d", 1, bannerImages.size()));
                }else {
                    mBinding.productImageTvIndicator.setVisibility(View.GONE);
                }
                mAdapter.remove(position);
                mBinding.convenientBanner.notifyDataSetChanged();
                if (Hawk.<User>get("account_info").pro != 1) {
                    // A size below 2 means only the add icon remains, so the upgrade hint is
                    // hidden until an image exists.
                    if (mAdapter.getData().size() < 2) {
                        mFooterView.setVisibility(View.GONE);
                    }else {
                        mFooterView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        final ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // The trailing add icon cannot be picked up for dragging.
                if (viewHolder.getAdapterPosition() == mAdapter.getData().size() - 1) {
                    return makeMovementFlags(0, 0);
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                // No item may be dropped onto the icon's slot, which keeps the icon last.
                if (target.getAdapterPosition() == mAdapter.getData().size() - 1) {
                    return false;
                }
                return super.onMove(recyclerView, source, target);
            }
        };

        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.productImageRv);
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_product_image, true);

        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                // The adapter has already reordered dragImages during the drag; the banner copy is
                // rebuilt from it and both views are refreshed.
                drag2Banner();
                mAdapter.notifyDataSetChanged();
                mBinding.convenientBanner.notifyDataSetChanged();
                mBinding.productImageTvIndicator.setText(String.format(Locale.getDefault(), "%d/%d", 1, bannerImages.size()));
            }
        });

        mBinding.productImageRv.setAdapter(mAdapter);

        mBinding.productImageRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                final String image = (String) adapter.getItem(position);
                // Only the add icon's resource URI opens a picker; tapping a real image does
                // nothing here.
                if (image.contains("android.resource://")) {
                    if (view.findViewById(R.id.iv_product_image).getVisibility() == View.VISIBLE) {
                        if (Hawk.<User>get("account_info").pro == 1) {
                            // Pro accounts may hold five images: with 2 images plus the icon the
                            // size is 3, so 5 - 3 + 1 = 3 more may be picked.
                            chooseImage(5 - mAdapter.getData().size() + 1);
                        } else {
                            // For non-pro accounts, once one image exists (size 2 with the icon)
                            // the tap opens the purchase screen; otherwise one image may be
                            // picked.
                            if (mAdapter.getData().size() >= 2) {
                                final Intent intent = new Intent(ProductImageActivity.this, PurchaseActivity.class);
                                intent.putExtra("source", ProSource.LiteSiteProductImage.getValue());
                                launchActivity(intent);
                            } else {
                                chooseImage(1);
                            }
                        }
                    }
                }
            }
        });

        mBinding.productImageRv.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
    }

    private void initBanner() {
        // The banner receives bannerImages by reference, so later updates must change that list
        // rather than replace it.
        mBinding.convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public ProductImageViewHolder createHolder(View itemView) {
                // mSubtype is read when each holder is created, not when this creator is
                // registered.
                return new ProductImageViewHolder(itemView, ProductImageActivity.this, mSubtype);
            }

            @Override
            public int getLayoutId() {
                return R.layout.recycle_item_product_image;
            }
        }, bannerImages).setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onPageSelected(int index) {
                // The indicator shows the 1-based page over the total, e.g. index 0 with 3 images
                // gives "1/3".
                mBinding.productImageTvIndicator.setText(String.format(Locale.getDefault(), "%d/%d", index + 1, bannerImages.size()));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {

            }
        });
        final Intent intent = getIntent();
        mSubtype = intent.getStringExtra("subtype");
        if (intent.hasExtra("productImages")) {
            final ArrayList<String> productImages = intent.getStringArrayListExtra("productImages");
            if (productImages != null && productImages.size() > 0) {
                // Incoming images are placed before the add icon so that it stays last.
                dragImages.addAll(dragImages.size() - 1, productImages);
                mAdapter.notifyDataSetChanged();
                drag2Banner();
                mBinding.convenientBanner.notifyDataSetChanged();
                mBinding.productImageTvIndicator.setVisibility(View.VISIBLE);
                mBinding.productImageTvIndicator.setText(String.format(Locale.getDefault(), "%d/%d", 1, bannerImages.size()));

                if (Hawk.<User>get("account_info").pro != 1) {
                    if (mAdapter.getData().size() < 2) {
                        mFooterView.setVisibility(View.GONE);
                    }else {
                        mFooterView.setVisibility(View.VISIBLE);
                    }
                }

            }
        }else {
            // With no images passed in, the upgrade hint is hidden; the null check covers pro
            // accounts, which have no footer.
            if (mFooterView != null) {
                mFooterView.setVisibility(View.GONE);
            }
        }
    }

    // The last item of dragImages is the "add" icon, so it is left out of the banner
    private void drag2Banner() {
        // Cleared and refilled in place because the banner and the save action both use this
        // instance.
        bannerImages.clear();
        for (int i = 0; i < dragImages.size() - 1; i++) {
            bannerImages.add(dragImages.get(i));
        }
    }

    private View inflateFooterView() {
        // Kept in a field so that later changes can toggle the hint's visibility.
        mFooterView = new FrameLayout(this);
        final TextView footerView = new TextView(ProductImageActivity.this);
        footerView.setGravity(Gravity.CENTER);
        footerView.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight suppresses the tap flash.
        footerView.setMovementMethod(LinkMovementMethod.getInstance());

        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                final Intent intent = new Intent(ProductImageActivity.this, PurchaseActivity.class);
                intent.putExtra("source", ProSource.LiteSiteProductImage.getValue());
                launchActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ProductImageActivity.this, R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };
        SpanUtils.with(footerView)
            .append(getString(R.string.upgrade))
            .setClickSpan(clickSpan)
            .append(" " + getString(R.string.add_more_images))
            .setForegroundColor(ContextCompat.getColor(this, R.color.dark_grey))
            .create();

        mFooterView.addView(footerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return mFooterView;
    }

    /**
     * maxCount limits only the gallery branch; the media library option receives no count.
     */
    private void chooseImage(int maxCount) {
        new XPopup.Builder(this)
            .asCustom(new MediaChooserPopup(this,
                getString(R.string.add_image),
                Arrays.asList(
                    new Pair<>(R.drawable.ic_media_library, getString(R.string.media_library)),
                    new Pair<>(R.drawable.ic_album, getString(R.string.choose_from_album))
                ),
                index -> {
                    if (index == 0) {
                        // Images tagged CHOOSE_IMAGE_FROM_MEDIA_LIBRARY are added one at a time by
                        // onEvent.
                        MediaLibraryActivity.start(this, new ImageProvider.Product(mSubtype));
                    } else if (index == 1) {
                        // Crops to the subtype's aspect ratio, capped at 1200 by 1200 pixels, then
                        // hands the chosen URIs to the presenter; onCredentialsGetSuccess takes
                        // credentials and that URI list and uploads each one.
                        final UCropOptionsBuilder optionsBuilder = new UCropOptionsBuilder().withAspectRatio(getWidthRatio(), getHeightRatio()).withMaxResultSize(1200, 1200);
                        CommonUtils.openGalleryForMultiple(this, optionsBuilder.build(), maxCount, imageUris -> {
                            mPresenter.getAWSCredentials(imageUris);
                        });
                    }
                    // The callback is a Kotlin function type returning Unit, so Java returns null.
                    return null;
                })).show();
    }

    private int getWidthRatio() {
        // Both listRow2 subtypes crop 2:3, imageTitlePrice crops 16:9, and anything else,
        // including null, is square.
        return "cmpt-product-listRow2ImageRectTitlePrice".equals(mSubtype) || "cmpt-product-listRow2ImageRectTitlePriceButton".equals(mSubtype) ? 2 : "cmpt-product-imageTitlePrice".equals(mSubtype) ? 16 : 1;
    }

    private int getHeightRatio() {
        return "cmpt-product-listRow2ImageRectTitlePrice".equals(mSubtype) || "cmpt-product-listRow2ImageRectTitlePriceButton".equals(mSubtype) ? 3 : "cmpt-product-imageTitlePrice".equals(mSubtype) ? 9 : 1;
    }

    @Override
    public void onCredentialsGetSuccess(AWSCredentials credentials, final List<String> imageUris) {
        // URLs are collected in the order uploads finish, which may differ from the order they
        // were selected.
        final List<String> images = new ArrayList<>();
        // A one-element array lets the anonymous listener increment the failure count.
        final int[] failed = {0};
        for (String uri : imageUris) {
            // The ratio string sent with each upload, e.g. "2x3" or "16x9".
            CommonUtils.uploadImage2AWS(this, credentials, uri, MediaType.IMAGE, String.format(Locale.ENGLISH, "%dx%d", getWidthRatio(), getHeightRatio()), new OnUploadListener() {
                @Override
                public void onUploadSuccess(String imageUrl) {

                    if (ActivityUtils.isActivityAlive(ProductImageActivity.this)) {
                        images.add(imageUrl);
                        finishIfDone();
                    }
                }

                private void finishIfDone() {
                        // end loading
                        if (images.size() + failed[0] == imageUris.size() && !images.isEmpty()) {

                            hideLoading();

                            dragImages.addAll(dragImages.size() - 1 , images);
                            drag2Banner();
                            mAdapter.notifyDataSetChanged();
                            mBinding.convenientBanner.notifyDataSetChanged();
                            mBinding.productImageTvIndicator.setVisibility(View.VISIBLE);
                            mBinding.productImageTvIndicator.setText(String.format(Locale.getDefault(), "%d/%d", 1, bannerImages.size()));

                            // Same footer rule as elsewhere, but paid status comes from
                            // CommonUtils instead of the stored account flag.
                            if (!CommonUtils.isPaidUser()) {
                                if (mAdapter.getData().size() < 2) {
                                    mFooterView.setVisibility(View.GONE);
                                }else {
                                    mFooterView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                }

                @Override
                public void onUploadFailed(String err) {
                    // Loading is hidden and the error shown on each failure, even while other
                    // uploads are still running.
                    hideLoading();
                    showMessage(err);
                    // The failure is counted even if the activity is gone; the grid is only
                    // touched while it is alive.
                    failed[0]++;
                    if (ActivityUtils.isActivityAlive(ProductImageActivity.this)) {
                        finishIfDone();
                    }
                }
            });
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty messages are dropped instead of being shown as a blank snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Subscriber(tag = "paymentSuccess")
    public void onPaymentSuccessEvent() {
        // After payment the upgrade footer is removed from the adapter, not just hidden.
        mAdapter.removeAllFooterView();
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    public void onEvent(Bundle bundle) {
        // Each event adds one URI just before the add icon, with no check against the image limit.
        dragImages.add(dragImages.size() - 1, bundle.getString("imageUri"));
        drag2Banner();
        mAdapter.notifyDataSetChanged();
        mBinding.convenientBanner.notifyDataSetChanged();
        mBinding.productImageTvIndicator.setVisibility(View.VISIBLE);
        mBinding.productImageTvIndicator.setText(String.format(Locale.getDefault(), "%d/%d", 1, bannerImages.size()));

        if (!CommonUtils.isPaidUser()) {
            if (mAdapter.getData().size() < 2) {
                mFooterView.setVisibility(View.GONE);
            }else {
                mFooterView.setVisibility(View.VISIBLE);
            }
        }

    }
}
