/*
 * Reads the link id and stats part from the intent and titles the toolbar. On first creation only,
 * it puts an AudienceDistributionFragment into the container with the same two values as
 * arguments. The fields are filled before the fragment is added, and the getters expose them to
 * it.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.ui.fragment.AudienceDistributionFragment;

/**
 * Audience details of one link opened on their own page: hosts AudienceDistributionFragment, which reads the
 * link and its part from here. Extras: "linkId" (String), "linkType" (int, the stats part).
 */
public class AudienceFragDetailsActivity extends BaseActivity {

    private String mLinkId;
    private int mPart;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audience_analysis;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLinkId = bundle.getString("linkId");
            // A missing linkType gives part 1. When the intent has no extras, the fields stay null
            // and 0, and those values go to the fragment.
            mPart = bundle.getInt("linkType", 1);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.audience_distribution);
        toolbar.setNavigationOnClickListener(v -> finish());

        // On recreation the fragment manager restores the earlier fragment, so committing a new
        // one here would duplicate it.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("linkId", mLinkId);
            args.putInt("linkType", mPart);
            AudienceDistributionFragment fragment = new AudienceDistributionFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    /**
     * Null until initData has read the extras.
     */
    public String getLinkId() {
        return mLinkId;
    }

    /**
     * 0 until initData runs, and also when the intent had no extras.
     */
    public int getPart() {
        return mPart;
    }
}
