/*
 * Bottom popup that lets the user pick a comparison period of 1, 7 or 30 days and announces the
 * choice over EventBus. onCreate starts building the three row labels on an IO thread and then,
 * without waiting, sets up the RecyclerView and adapter. The finished rows reach the adapter
 * through replaceData in onSuccess, where the row whose days equal mDays is marked selected and
 * its index is kept in mLastSelectPos. Tapping a different row posts a Bundle of mType and that
 * row's days under the tag "sortOverview" and closes the popup. Tapping the footer closes it
 * without posting.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.DateUtil;
import com.meltetec.instabio.mvp.model.entity.PeriodModel;
import com.meltetec.instabio.mvp.ui.adapter.PeriodQuickAdapter;
import com.vondear.rxtool.RxTextTool;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class PeriodBottomPpw extends BottomPopupView {


    private Context mContext;
    private PeriodQuickAdapter mAdapter;
    /**
     * The popup does not read this value itself; it copies it unchanged into the "type" entry of
     * the posted Bundle.
     */
    private int mType;
    private int mDays; //1-1天，7-7天， 30-30天
    private List<PeriodModel> mPeriods;
    /**
     * Index of the row that matches mDays, set in onSuccess. It stays 0 if no row matches, and a
     * tap on the first row is then ignored.
     */
    private int mLastSelectPos;

    public PeriodBottomPpw(Context context, int type, int days) {
        super(context);
        mContext = context;
        mType = type;
        mDays = days;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.compare_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initDatas only starts the background task. The adapter that onSuccess fills is created
        // by initRecyclerView on this thread before the result is delivered back on the main
        // thread.
        initDatas();
        initRecyclerView();
    }

    private void initDatas() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<PeriodModel>>() {
            @Override
            public List<PeriodModel> doInBackground() {
                // textColor1 colours the current window and textColor2 the earlier window it is
                // compared against.
                int textColor1 = ContextCompat.getColor(mContext, R.color.color_14);
                int textColor2 = ContextCompat.getColor(mContext, R.color.color_all_7);
                SpannableStringBuilder builder = RxTextTool.getBuilder(String.format("%s(%s)\nVS ", mContext.getString(R.string.today), DateUtil.getPastDateWithWeek(0)))
                        .setForegroundColor(textColor1)
                        .append(String.format("%s(%s)", mContext.getString(R.string.yesterday), DateUtil.getPastDateWithWeek(1)))
                        .setForegroundColor(textColor2)
                        .create();
                // Windows are counted back from today: days 6 to 0 ago make the last seven days,
                // and days 13 to 7 ago make the seven days before them.
                SpannableStringBuilder builder1 = RxTextTool.getBuilder(String.format("%s(%s-%s)\nVS ", mContext.getString(R.string.last_7_days), DateUtil.getPastDate(6), DateUtil.getPastDate(0)))
                        .setForegroundColor(textColor1)
                        .append(String.format("%s(%s-%s)", mContext.getString(R.string.previous_period), DateUtil.getPastDate(13), DateUtil.getPastDate(7)))
                        .setForegroundColor(textColor2)
                        .create();
                // The thirty-day row follows the same pattern: days 29 to 0 ago against days 59 to
                // 30 ago, two windows of thirty days each.
                SpannableStringBuilder builder2 = RxTextTool.getBuilder(String.format("%s(%s-%s)\nVS ", mContext.getString(R.string.last_30_days), DateUtil.getPastDate(29), DateUtil.getPastDate(0)))
                        .setForegroundColor(textColor1)
                        .append(String.format("%s(%s-%s)", mContext.getString(R.string.previous_period), DateUtil.getPastDate(59), DateUtil.getPastDate(30)))
                        .setForegroundColor(textColor2)
                        .create();
                // The list order fixes the row positions: 0 is one day, 1 is seven days and 2 is
                // thirty days.
                mPeriods = new ArrayList<>();
                mPeriods.add(new PeriodModel(builder, 1));
                mPeriods.add(new PeriodModel(builder1, 7));
                mPeriods.add(new PeriodModel(builder2, 30));
                return mPeriods;
            }

            @Override
            public void onSuccess(List<PeriodModel> result) {
                for (PeriodModel model : result) {
                    // Example: mDays = 7 selects the second model and sets mLastSelectPos to 1,
                    // and the other two models are cleared.
                    if (model.days == mDays) {
                        model.selected = true;
                        mLastSelectPos = result.indexOf(model);
                    } else {
                        model.selected = false;
                    }
                }
                // Replaces the adapter's rows with the built list and redraws them. Cancel and
                // failure push nothing to the adapter.
                mAdapter.replaceData(result);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
            }
        });
    }

    private void initRecyclerView() {
        // The item animator is cast to DefaultItemAnimator and its change animation is turned off,
        // so rows refresh without a cross-fade.
        RecyclerView recyclerView = findViewById(R.id.rv_periods);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // mPeriods may not be built yet at this point; the rows are supplied later by replaceData.
        mAdapter = new PeriodQuickAdapter(mPeriods);
        // The header and footer are extra adapter rows around the period rows, and the footer acts
        // as the cancel button.
        mAdapter.addHeaderView(createHeaderView());
        mAdapter.addFooterView(createFooterView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the period that is already selected does nothing: no event is posted and the
            // popup stays open.
            if (position == mLastSelectPos) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("type", mType);
            bundle.putInt("days", ((PeriodModel) adapter.getItem(position)).days);
            // The event is posted with the keys "type" and "days". Selection flags are not updated
            // because the popup closes right after.
            EventBus.getDefault().post(bundle, "sortOverview");
            dismiss();
        });
        recyclerView.setAdapter(mAdapter);
        // Thin dividers, half a dp converted to pixels, separate the rows.
        recyclerView.addItemDecoration(new CommonDecoration()
                .setColor(ContextCompat.getColor(mContext, R.color.color_all_e))
                .setDividerHeight(SizeUtils.dp2px(0.5f))
        );
    }

    private View createHeaderView() {
        TextView textView = new TextView(mContext);
        textView.setText(R.string.data_settings);
        textView.setTypeface(ResourcesCompat.getFont(mContext, R.font.maven_pro_black));
        textView.setTextSize(16);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_all_7));
        // The header is a fixed 50dp tall with a 20dp left inset, and its text is centred
        // vertically.
        textView.setHeight(SizeUtils.dp2px(50));
        textView.setPadding(SizeUtils.dp2px(20), 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    private View createFooterView() {
        TextView textView = new TextView(mContext);
        textView.setText(R.string.cancel);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        textView.setTextSize(16);
        textView.setTypeface(ResourcesCompat.getFont(mContext, R.font.maven_pro_medium));
        // A full-width 48dp row with the cancel text centred in it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48));
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        // Cancel only closes the popup and posts nothing.
        textView.setOnClickListener(v -> {
            dismiss();
        });
        return textView;
    }
}
