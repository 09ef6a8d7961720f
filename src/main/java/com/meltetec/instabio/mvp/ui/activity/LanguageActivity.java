/*
 * Lets the user pick the app language from a fixed list of 24 locales and apply it with the
 * toolbar's save action. mLastSelectPos is the single index whose model is flagged selected. The
 * click handler and the startup matching move that flag with the same steps: mark the new row,
 * refresh it, clear the old row, refresh it, then update the index. At startup the row is chosen
 * from the locale LanguageUtils reports as applied or, when none is applied, from the system
 * locale or a stored language$country value.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityLanguageBinding;
import com.meltetec.instabio.mvp.model.entity.LanguageModel;
import com.meltetec.instabio.mvp.ui.adapter.LanguageQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivity {
    private ActivityLanguageBinding mBinding;
    private LanguageQuickAdapter mAdapter;
    /**
     * Index of the row flagged selected; it starts at 0 to match English, the only model built
     * with the selected flag set.
     */
    private int mLastSelectPos;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        initRecyclerView();
        initViews();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        mBinding.toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_save ) {
                // Saves whichever row is currently selected, even if that locale is already in
                // effect.
                Locale nextLocale = mAdapter.getItem(mLastSelectPos).locale;
                LanguageUtils.applyLanguage(nextLocale, true);
                return true;
            }
            return false;
        });
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mBinding.rvLanguages, new LinearLayoutManager(this));
        mBinding.rvLanguages.setNestedScrollingEnabled(false);
        ((DefaultItemAnimator)mBinding.rvLanguages.getItemAnimator()).setSupportsChangeAnimations(false);

        // Each entry pairs a display name with the Locale applied on save; initViews matches rows
        // using only the locale's language and country.
        List<LanguageModel> list = new ArrayList<>();
        list.add(new LanguageModel("English", Locale.US, true));
        list.add(new LanguageModel("Portugu\u00eas", new Locale("pt", "PT")));
        list.add(new LanguageModel("Bahasa Indonesia", new Locale("in", "ID")));
        list.add(new LanguageModel("\ud55c\uad6d\uc5b4", Locale.KOREA));
        list.add(new LanguageModel("\u65e5\u672c\u8a9e", Locale.JAPAN));

        list.add(new LanguageModel("Deutsch", Locale.GERMANY));
        list.add(new LanguageModel("Fran\u00e7ais", Locale.FRANCE));
        list.add(new LanguageModel("Espa\u00f1ol", new Locale("es", "ES")));
        list.add(new LanguageModel("Italiano", new Locale("it", "IT")));
        list.add(new LanguageModel("\u4e2d\u6587 \u2013 \u7e41\u9ad4", Locale.TRADITIONAL_CHINESE));

        list.add(new LanguageModel("\u4e2d\u6587 \u2013 \u7b80\u4f53", Locale.SIMPLIFIED_CHINESE));
        list.add(new LanguageModel("P\u0443\u0441\u0441\u043a\u0438\u0439", new Locale("ru", "RU")));
        list.add(new LanguageModel("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", new Locale("ar", "EG")));
        list.add(new LanguageModel("Ti\u00ea\u0301ng Vi\u00ea\u0323t", new Locale("vi", "VN")));
        list.add(new LanguageModel("\u0e44\u0e17\u0e22", new Locale("th", "TH")));

        list.add(new LanguageModel("Nederlands", new Locale("nl", "NL")));
        list.add(new LanguageModel("Bahasa Melayu", new Locale("ms", "MY")));
        list.add(new LanguageModel("T\u00fcrk\u00e7e", new Locale("tr", "TR")));
        list.add(new LanguageModel("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430", new Locale("uk", "UA")));
        list.add(new LanguageModel("Dansk", new Locale("da", "DK")));

        list.add(new LanguageModel("Norsk", new Locale("no", "NO")));
        list.add(new LanguageModel("Svenska", new Locale("sv", "SE")));
        list.add(new LanguageModel("\u010ce\u0161tina", new Locale("cs", "CZ")));
        list.add(new LanguageModel("\u0939\u093f\u0928\u094d\u0926\u0940", new Locale("hi", "IN")));

        mAdapter = new LanguageQuickAdapter(list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already selected changes nothing, so exactly one row stays
            // flagged.
            if (position != mLastSelectPos) {
                ((LanguageModel) adapter.getItem(position)).selected = true;
                adapter.notifyItemChanged(position);

                ((LanguageModel) adapter.getItem(mLastSelectPos)).selected = false;
                adapter.notifyItemChanged(mLastSelectPos);

                mLastSelectPos = position;
            }
        });
        mBinding.rvLanguages.setAdapter(mAdapter);

        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(this, RecyclerView.VERTICAL);
        // Leaves no divider after the final row.
        decoration.setLastItemDecorated(false);
        mBinding.rvLanguages.addItemDecoration(decoration);
    }

    private void initViews() {
        // Raw value stored under KEY_LOCALE in the Utils preference file. It is compared below
        // against strings such as pt$PT, built from each row's language and country.
        String localeKVStr = SPUtils.getInstance("Utils").getString("KEY_LOCALE");
        Locale appliedLanguage = LanguageUtils.getAppliedLanguage();
        Locale systemLanguage = LanguageUtils.getSystemLanguage();

        for (LanguageModel model : mAdapter.getData()) {
            Locale locale = model.locale;
            String language = locale.getLanguage();
            String country = locale.getCountry();

            // An applied locale takes priority and is the only one matched. If no row matches it
            // exactly, English at index 0 stays selected, since this runs right after
            // initRecyclerView.
            if (appliedLanguage != null) {
                // Language and country must both match; for example, an applied ja_JP selects the
                // row at index 4 and clears index 0.
                if (TextUtils.equals(appliedLanguage.getLanguage(), language) && TextUtils.equals(appliedLanguage.getCountry(), country) ) {
                    int index = mAdapter.getData().indexOf(model);

                    // Skipped when the match is already the selected row, such as English at index
                    // 0.
                    if (mLastSelectPos != index) {
                        model.selected = true;
                        mAdapter.notifyItemChanged(index);

                        mAdapter.getItem(mLastSelectPos).selected = false;
                        mAdapter.notifyItemChanged(mLastSelectPos);

                        mLastSelectPos = index;
                    }
                    // The first matching row ends the search.
                    break;
                }
            } else {
                // With no applied locale, each row is first tested against the system locale; for
                // example, a zh_CN system locale selects the row holding
                // Locale.SIMPLIFIED_CHINESE.
                if (TextUtils.equals(systemLanguage.getLanguage(), language) && TextUtils.equals(systemLanguage.getCountry(), country) ) {
                    int index = mAdapter.getData().indexOf(model);

                    if (mLastSelectPos != index) {
                        model.selected = true;
                        mAdapter.notifyItemChanged(index);

                        mAdapter.getItem(mLastSelectPos).selected = false;
                        mAdapter.notifyItemChanged(mLastSelectPos);

                        mLastSelectPos = index;
                    }
                    break;
                } else {
                    // Reached only for rows that do not match the system locale, so in list order
                    // the first row matching either the system locale or the stored string wins; a
                    // stored es$ES matches the es_ES row.
                    if (TextUtils.equals(localeKVStr, String.format("%s$%s", language, country))) {
                        int index = mAdapter.getData().indexOf(model);

                        if (mLastSelectPos != index) {
                            model.selected = true;
                            mAdapter.notifyItemChanged(index);

                            mAdapter.getItem(mLastSelectPos).selected = false;
                            mAdapter.notifyItemChanged(mLastSelectPos);

                            mLastSelectPos = index;
                        }
                        break;
                    }
                }
            }
        }

    }

}
