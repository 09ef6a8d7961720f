/*
 * Lets the user pick at most ten category tags from a fixed list and hands the picks back to
 * whoever is listening on the event bus. initData sets up the toolbar first, then reads any tags
 * chosen earlier from the launching intent, then builds the list. The list is filled off the main
 * thread, and when it arrives the earlier tags are matched by code and shown as selected.
 * mSelectedCount is shared by that preselection step and the click listener, and it enforces the
 * limit of ten. Pressing the done menu item collects every selected item, posts them in a Bundle
 * under the "ADD_EXPLORE_TAG" tag and closes the screen.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityTagListBinding;
import com.meltetec.instabio.di.component.DaggerExploreTagListComponent;
import com.meltetec.instabio.mvp.contract.ExploreTagListContract;
import com.meltetec.instabio.mvp.model.entity.PromoteSubItem;
import com.meltetec.instabio.mvp.presenter.ExploreTagListPresenter;
import com.meltetec.instabio.mvp.ui.adapter.ExploreTagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ExploreTagListActivity extends BaseActivity<ExploreTagListPresenter> implements ExploreTagListContract.View {


    /**
     * View binding created in initView; every other method reaches views through it, so initView
     * must run before initData.
     */
    private ActivityTagListBinding mBinding;
    /**
     * Tags passed in by the caller under "tags"; stays null when the intent has no extras or no
     * such entry, and is read only once the full list has loaded.
     */
    private List<PromoteSubItem> mTags;
    /**
     * Created in setupRecyclerView; the done listener set earlier in initToolbar reads it only
     * when tapped, by which time it is assigned.
     */
    private ExploreTagAdapter mTagAdapter;
    /**
     * Count shown in tvTagCount and compared with the limit of ten; it is seeded from the size of
     * mTags, not from how many of those tags were matched in the list.
     */
    private int mSelectedCount;

    /**
     * The given bundle becomes the intent extras; a "tags" parcelable list in it marks tags as
     * already chosen.
     */
    public static void start(Context context, Bundle bundle) {
        var intent = new Intent(context, ExploreTagListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects the
        // presenter into the activity.
        DaggerExploreTagListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the content view from the binding here; the returned 0 passes no layout id.
        mBinding = ActivityTagListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Toolbar goes first, then mTags is read, then the list is set up; mTags is used only
        // inside the async callback, after it has been read.
        initToolbar();
        initDatas();
        setupRecyclerView();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        // Finds the action_save item in the toolbar menu and retitles it to the done text;
        // findItem returns null if the menu lacks that id.
        MenuItem item = mBinding.toolbar.getMenu().findItem(R.id.action_save);
        item.setTitle(R.string.done);
        item.setOnMenuItemClickListener(menuItem -> {
            // Selection is taken from the adapter's current data, not from mTags, so preselected
            // tags the user cleared are dropped and the result follows list order: for example,
            // items at positions 0 and 5 selected give a two-item list in that order.
            List<PromoteSubItem> selectedTags = new ArrayList<>();
            for (PromoteSubItem tag : mTagAdapter.getData()) {
                if (tag.selected) {
                    selectedTags.add(tag);
                }
            }
            Bundle bundle = new Bundle();
            // The cast holds because selectedTags was built as an ArrayList.
            bundle.putParcelableArrayList("tags", (ArrayList<? extends Parcelable>) selectedTags);
            // Subscribers registered for the "ADD_EXPLORE_TAG" tag receive the Bundle before the
            // activity finishes; returning true consumes the menu click.
            EventBus.getDefault().post(bundle, "ADD_EXPLORE_TAG");
            killMyself();
            return true;
        });
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getParcelableArrayList gives null when the key is absent; the later isEmpty check
            // treats null and an empty list the same way.
            mTags = bundle.getParcelableArrayList("tags");
        }
    }

    private void setupRecyclerView() {
        // The adapter starts empty and gets its items in onSuccess, so the list is blank until the
        // background task returns.
        mTagAdapter = new ExploreTagAdapter(new ArrayList<>());
        // The list is built on an IO thread, and onSuccess runs on the main thread, where touching
        // the adapter and views is allowed.
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<PromoteSubItem>>() {
            @Override
            public List<PromoteSubItem> doInBackground() {
                // The list has 45 entries, each pairing a localized label with a short code; only
                // the code is used to match earlier tags, so a code change breaks the preselection
                // of tags saved with the old code.
                List<PromoteSubItem> list = new ArrayList<>();
                list.add(new PromoteSubItem(getString(R.string.online_store), "olst"));
                list.add(new PromoteSubItem(getString(R.string.sale), "sale"));
                list.add(new PromoteSubItem(getString(R.string.video), "video"));
                list.add(new PromoteSubItem(getString(R.string.game), "game"));
                list.add(new PromoteSubItem(getString(R.string.education), "edu"));
                list.add(new PromoteSubItem(getString(R.string.portfolio), "ptfl"));
                list.add(new PromoteSubItem(getString(R.string.arts), "art"));
                list.add(new PromoteSubItem(getString(R.string.photograph), "phgr"));
                list.add(new PromoteSubItem(getString(R.string.design), "design"));
                list.add(new PromoteSubItem(getString(R.string.health_and_wellness), "hlwn"));
                list.add(new PromoteSubItem(getString(R.string.make_up), "mkup"));
                list.add(new PromoteSubItem(getString(R.string.skin_care), "skca"));
                list.add(new PromoteSubItem(getString(R.string.hair), "hair"));
                list.add(new PromoteSubItem(getString(R.string.fashion_and_clothing), "fsct"));
                list.add(new PromoteSubItem(getString(R.string.jewelry_and_accessories), "jlas"));
                list.add(new PromoteSubItem(getString(R.string.arts_and_crafts), "artcf"));
                list.add(new PromoteSubItem(getString(R.string.home_and_decor), "hmdc"));
                list.add(new PromoteSubItem(getString(R.string.electronics), "elec"));
                list.add(new PromoteSubItem(getString(R.string.kids_and_babies), "kdbb"));
                list.add(new PromoteSubItem(getString(R.string.books_and_publishers), "bkpl"));
                list.add(new PromoteSubItem(getString(R.string.pets_and_animals), "ptam"));
                list.add(new PromoteSubItem(getString(R.string.consulting_and_coaching), "csco"));
                list.add(new PromoteSubItem(getString(R.string.services_and_maintenance), "svmt"));
                list.add(new PromoteSubItem(getString(R.string.advertising_and_marketing), "admk"));
                list.add(new PromoteSubItem(getString(R.string.technology), "tech"));
                list.add(new PromoteSubItem(getString(R.string.real_estate), "estate"));
                list.add(new PromoteSubItem(getString(R.string.finance_and_law), "fnlw"));
                list.add(new PromoteSubItem(getString(R.string.automotive_and_cars), "amca"));
                list.add(new PromoteSubItem(getString(R.string.farming_and_gardening), "fmgd"));
                list.add(new PromoteSubItem(getString(R.string.apartments_and_hotels), "amht"));
                list.add(new PromoteSubItem(getString(R.string.travel_services), "tvsv"));
                list.add(new PromoteSubItem(getString(R.string.catering_and_chef), "ctcf"));
                list.add(new PromoteSubItem(getString(R.string.restaurant), "rstr"));
                list.add(new PromoteSubItem(getString(R.string.cafe_and_bakery), "cfbk"));
                list.add(new PromoteSubItem(getString(R.string.bar_and_club), "brcb"));
                list.add(new PromoteSubItem(getString(R.string.food_and_drinks), "fddk"));
                list.add(new PromoteSubItem(getString(R.string.singer_and_musician), "sgmc"));
                list.add(new PromoteSubItem(getString(R.string.band), "band"));
                list.add(new PromoteSubItem(getString(R.string.dj_and_producer), "djpd"));
                list.add(new PromoteSubItem(getString(R.string.music_industry), "msis"));
                list.add(new PromoteSubItem(getString(R.string.music_promotion), "mspt"));
                list.add(new PromoteSubItem(getString(R.string.weddings), "wed"));
                list.add(new PromoteSubItem(getString(R.string.holidays_and_celebrations), "hdcb"));
                list.add(new PromoteSubItem(getString(R.string.event_production), "evpd"));
                list.add(new PromoteSubItem(getString(R.string.venues), "venue"));

                return list;
            }

            @Override
            public void onSuccess(List<PromoteSubItem> result) {
                // Appends all entries; the adapter was empty, so positions match indices in
                // result.
                mTagAdapter.addData(result);
                // True for a non-null, non-empty mTags; otherwise the count shows 0 and
                // mSelectedCount stays 0.
                if (!CollectionUtils.isEmpty(mTags)) {
                    mSelectedCount = mTags.size();
                    mBinding.tvTagCount.setText(getString(R.string.selected_tag_count, mSelectedCount));
                    // Mark the previously chosen tags as selected
                    for (PromoteSubItem tag : mTags) {
                        // For each incoming tag, scans the full list and stops at the first code
                        // match; a tag whose code is not in the list marks nothing.
                        for (PromoteSubItem item : mTagAdapter.getData()) {
                            if (TextUtils.equals(item.code, tag.code)) {
                                item.selected = true;
                                // indexOf finds the item's position so only that row is redrawn.
                                mTagAdapter.notifyItemChanged(mTagAdapter.getData().indexOf(item));
                                break;
                            }
                        }
                    }
                } else {
                    mBinding.tvTagCount.setText(getString(R.string.selected_tag_count, 0));
                }
            }

            // Cancel and failure leave the list empty and the count text unchanged.
            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });

        mBinding.rvTags.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) mBinding.rvTags.getItemAnimator()).setSupportsChangeAnimations(false);
        // Flexbox wraps the tags into rows sized by their content.
        mBinding.rvTags.setLayoutManager(new FlexboxLayoutManager(this));
        // Tapping toggles selection: a selected tag is always cleared and the count drops; an
        // unselected one is added only while the count is below ten.
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            PromoteSubItem item = (PromoteSubItem) adapter.getItem(position);
            if (item.selected) {
                mSelectedCount--;
                item.selected = false;
                adapter.notifyItemChanged(position);
                mBinding.tvTagCount.setText(getString(R.string.selected_tag_count, mSelectedCount));
            } else {
                // At most 10 tags can be selected
                if (mSelectedCount >= 10) {
                    // For example, with ten tags selected, tapping an eleventh shows this hint and
                    // leaves the count and the item unchanged.
                    ToastUtils.showShort(R.string.tag_exceed_limit_hint);
                } else {
                    // Increment comes before the text update so the label shows the new count, for
                    // example 3 to 4.
                    mSelectedCount++;
                    item.selected = true;
                    adapter.notifyItemChanged(position);
                    mBinding.tvTagCount.setText(getString(R.string.selected_tag_count, mSelectedCount));
                }
            }
        });
        // The adapter is attached after the click listener is set, so the first taps are already
        // handled.
        mBinding.rvTags.setAdapter(mTagAdapter);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows the message as a snackbar; checkNotNull throws first on a null message.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // checkNotNull rejects a null intent before the framework helper starts it.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Also called by the done handler after posting, so closing always follows the event.
        finish();
    }
}
