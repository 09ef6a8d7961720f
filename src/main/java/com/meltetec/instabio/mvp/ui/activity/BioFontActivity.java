/*
 * Shows a list of text styles, each rendering either its own name or the user's typed text through
 * a per-style substitution table, and copies a row's result to the clipboard when tapped. initData
 * sets up the toolbar, builds the list and adapter, then attaches the text watcher; the watcher
 * reads mAdapter, so the list must exist first. Both the first fill and every edit go through
 * char2Symbol, which replaces each character from '0' upward with the entry at the same index in a
 * dash-separated table. The remaining view methods pass messages, intents and close requests on to
 * framework helpers.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.ActivityBioFontBinding;
import com.meltetec.instabio.di.component.DaggerBioFontComponent;
import com.meltetec.instabio.mvp.contract.BioFontContract;
import com.meltetec.instabio.mvp.model.entity.BioFontEntity;
import com.meltetec.instabio.mvp.presenter.BioFontPresenter;
import com.meltetec.instabio.mvp.ui.adapter.BioFontQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BioFontActivity extends BaseActivity<BioFontPresenter> implements BioFontContract.View {

    /**
     * Inflated in initView and used by every later setup step, so initView has to run before
     * initData.
     */
    private ActivityBioFontBinding mBinding;
    /**
     * Created in initRecyclerView; the text watcher walks its data, so it is null until the list
     * is built.
     */
    private BioFontQuickAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // activity, which is how the presenter gets supplied.
        DaggerBioFontComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set here from the binding root, and 0 is returned after that.
        mBinding = ActivityBioFontBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initEvent's watcher uses the adapter that initRecyclerView creates.
        initTopBar();
        initRecyclerView();
        initEvent();
    }

    private void initTopBar() {
        // The toolbar's back arrow simply closes the screen.
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mBinding.rvFonts, new LinearLayoutManager(this));
        // Stops the list from taking part in nested scrolling with its parent.
        mBinding.rvFonts.setNestedScrollingEnabled(false);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) mBinding.rvFonts.getItemAnimator();
        // Turns off the change animation so rows redraw in place when their text is replaced on
        // each keystroke; the cast assumes the default animator is still installed.
        itemAnimator.setSupportsChangeAnimations(false);

        // Each entity pairs a display name with a dash-separated table whose N-th entry replaces
        // the character with code 48 + N, running from '0' up to 'z' (75 entries).
        List<BioFontEntity> list = new ArrayList<>();
        list.add(new BioFontEntity("Antrophobia", "0-1-2-3-4-5-6-7-8-9-:-;-<-=->-?-@-\u03b1-\u0432-\u00a2-\u2202-\u0454-f-g-\u043d-\u03b9-\u05e0-\u043a-\u2113-\u043c-\u0438-\u03c3-\u03c1-q-\u044f-\u0455-\u0442-\u03c5-\u03bd-\u03c9-\u03c7-\u0443-z-[-\\-]-^-_-`-\u03b1-\u0432-\u00a2-\u2202-\u0454-f-g-\u043d-\u03b9-\u05e0-\u043a-\u2113-\u043c-\u0438-\u03c3-\u03c1-q-\u044f-\u0455-\u0442-\u03c5-\u03bd-\u03c9-\u03c7-\u0443-z"));
        list.add(new BioFontEntity("Bold Script", "0-1-2-3-4-5-6-7-8-9-:-;-<-=->-?-@-\ud835\udcd0-\ud835\udcd1-\ud835\udcd2-\ud835\udcd3-\ud835\udcd4-\ud835\udcd5-\ud835\udcd6-\ud835\udcd7-\ud835\udcd8-\ud835\udcd9-\ud835\udcda-\ud835\udcdb-\ud835\udcdc-\ud835\udcdd-\ud835\udcde-\ud835\udcdf-\ud835\udce0-\ud835\udce1-\ud835\udce2-\ud835\udce3-\ud835\udce4-\ud835\udce5-\ud835\udce6-\ud835\udce7-\ud835\udce8-\ud835\udce9-[-\\-]-^-_-`-\ud835\udcea-\ud835\udceb-\ud835\udcec-\ud835\udced-\ud835\udcee-\ud835\udcef-\ud835\udcf0-\ud835\udcf1-\ud835\udcf2-\ud835\udcf3-\ud835\udcf4-\ud835\udcf5-\ud835\udcf6-\ud835\udcf7-\ud835\udcf8-\ud835\udcf9-\ud835\udcfa-\ud835\udcfb-\ud835\udcfc-\ud835\udcfd-\ud835\udcfe-\ud835\udcff-\ud835\udd00-\ud835\udd01-\ud835\udd02-\ud835\udd03"));
        list.add(new BioFontEntity("Small caps", "\ud835\udff6-\ud835\udff7-\ud835\udff8-\ud835\udff9-\ud835\udffa-\ud835\udffb-\ud835\udffc-\ud835\udffd-\ud835\udffe-\ud835\udfff-:-;-<-=->-?-@-\u1d00-\u0299-\u1d04-\u1d05-\u1d07-\u0493-\u0262-\u029c-\u026a-\u1d0a-\u1d0b-\u029f-\u1d0d-\u0274-\u1d0f-\u1d18-\u01eb-\u0280-s-\u1d1b-\u1d1c-\u1d20-\u1d21-x-\u028f-\u1d22-[-\\-]-^-_-`-\u1d00-\u0299-\u1d04-\u1d05-\u1d07-\u0493-\u0262-\u029c-\u026a-\u1d0a-\u1d0b-\u029f-\u1d0d-\u0274-\u1d0f-\u1d18-\u01eb-\u0280-s-\u1d1b-\u1d1c-\u1d20-\u1d21-x-\u028f-\u1d22"));
        list.add(new BioFontEntity("Fancy style43", "0-1-2-3-4-5-6-7-8-9-:-;-<-=->-?-@-\u0e04-\u10ea-\u096e-\u10eb-\u0aef-\u0532-\u0aed-\u04ba-\u027f-\u0286-\u049b-\u0546-\u0271-\u0548-\u0ae6-\u01bf-\u04a9-\u0550-\u03c2-\u0a6e-\u03c5-\u0c6e-\u03c9-\u0aea-\u05e2-\u0abd-[-\\-]-^-_-`-\u0e04-\u10ea-\u096e-\u10eb-\u0aef-\u0532-\u0aed-\u04ba-\u027f-\u0286-\u049b-\u0546-\u0271-\u0548-\u0ae6-\u01bf-\u04a9-\u0550-\u03c2-\u0a6e-\u03c5-\u0c6e-\u03c9-\u0aea-\u05e2-\u0abd"));
        list.add(new BioFontEntity("Bubble", "\u24ea-\u2460-\u2461-\u2462-\u2463-\u2464-\u2465-\u2466-\u2467-\u2468-:-;-<-=->-?-@-\u24b6-\u24b7-\u24b8-\u24b9-\u24ba-\u24bb-\u24bc-\u24bd-\u24be-\u24bf-\u24c0-\u24c1-\u24c2-\u24c3-\u24c4-\u24c5-\u24c6-\u24c7-\u24c8-\u24c9-\u24ca-\u24cb-\u24cc-\u24cd-\u24ce-\u24cf-[-\\-]-^-_-`-\u24d0-\u24d1-\u24d2-\u24d3-\u24d4-\u24d5-\u24d6-\u24d7-\u24d8-\u24d9-\u24da-\u24db-\u24dc-\u24dd-\u24de-\u24df-\u24e0-\u24e1-\u24e2-\u24e3-\u24e4-\u24e5-\u24e6-\u24e7-\u24e8-\u24e9"));
        list.add(new BioFontEntity("Fraktur", "\u0585-\u0575-\u0577-\u0545-\u056f-\u054f-\u0573-\u0534-\u0551-\u0563-:-;-<-=->-?-@-\ud835\udd04-\ud835\udd05-\u212d-\ud835\udd07-\ud835\udd08-\ud835\udd09-\ud835\udd0a-\u210c-\u2111-\ud835\udd0d-\ud835\udd0e-\ud835\udd0f-\ud835\udd10-\ud835\udd11-\ud835\udd12-\ud835\udd13-\ud835\udd14-\u211c-\ud835\udd16-\ud835\udd17-\ud835\udd18-\ud835\udd19-\ud835\udd1a-\ud835\udd1b-\ud835\udd1c-\u2128-[-\\-]-^-_-`-\ud835\udd1e-\ud835\udd1f-\ud835\udd20-\ud835\udd21-\ud835\udd22-\ud835\udd23-\ud835\udd24-\ud835\udd25-\ud835\udd26-\ud835\udd27-\ud835\udd28-\ud835\udd29-\ud835\udd2a-\ud835\udd2b-\ud835\udd2c-\ud835\udd2d-\ud835\udd2e-\ud835\udd2f-\ud835\udd30-\ud835\udd31-\ud835\udd32-\ud835\udd33-\ud835\udd34-\ud835\udd35-\ud835\udd36-\ud835\udd37"));
        list.add(new BioFontEntity("Double Struck", "\ud835\udfd8-\ud835\udfd9-\ud835\udfda-\ud835\udfdb-\ud835\udfdc-\ud835\udfdd-\ud835\udfde-\ud835\udfdf-\ud835\udfe0-\ud835\udfe1-:-;-<-=->-?-@-\ud835\udd38-\ud835\udd39-\u2102-\ud835\udd3b-\ud835\udd3c-\ud835\udd3d-\ud835\udd3e-\u210d-\ud835\udd40-\ud835\udd41-\ud835\udd42-\ud835\udd43-\ud835\udd44-\u2115-\ud835\udd46-\u2119-\u211a-\u211d-\ud835\udd4a-\ud835\udd4b-\ud835\udd4c-\ud835\udd4d-\ud835\udd4e-\ud835\udd4f-\ud835\udd50-\u2124-[-\\-]-^-_-`-\ud835\udd52-\ud835\udd53-\ud835\udd54-\ud835\udd55-\ud835\udd56-\ud835\udd57-\ud835\udd58-\ud835\udd59-\ud835\udd5a-\ud835\udd5b-\ud835\udd5c-\ud835\udd5d-\ud835\udd5e-\ud835\udd5f-\ud835\udd60-\ud835\udd61-\ud835\udd62-\ud835\udd63-\ud835\udd64-\ud835\udd65-\ud835\udd66-\ud835\udd67-\ud835\udd68-\ud835\udd69-\ud835\udd6a-\ud835\udd6b"));
        list.add(new BioFontEntity("Italic", "0-1-2-3-4-5-6-7-8-9-:-;-<-=->-?-@-\ud835\ude08-\ud835\ude09-\ud835\ude0a-\ud835\ude0b-\ud835\ude0c-\ud835\ude0d-\ud835\ude0e-\ud835\ude0f-\ud835\ude10-\ud835\ude11-\ud835\ude12-\ud835\ude13-\ud835\ude14-\ud835\ude15-\ud835\ude16-\ud835\ude17-\ud835\ude18-\ud835\ude19-\ud835\ude1a-\ud835\ude1b-\ud835\ude1c-\ud835\ude1d-\ud835\ude1e-\ud835\ude1f-\ud835\ude20-\ud835\ude21-[-\\-]-^-_-`-\ud835\ude22-\ud835\ude23-\ud835\ude24-\ud835\ude25-\ud835\ude26-\ud835\ude27-\ud835\ude28-\ud835\ude29-\ud835\ude2a-\ud835\ude2b-\ud835\ude2c-\ud835\ude2d-\ud835\ude2e-\ud835\ude2f-\ud835\ude30-\ud835\ude31-\ud835\ude32-\ud835\ude33-\ud835\ude34-\ud835\ude35-\ud835\ude36-\ud835\ude37-\ud835\ude38-\ud835\ude39-\ud835\ude3a-\ud835\ude3b"));
        list.add(new BioFontEntity("Plus sign bellow", "0\u031f-1\u031f-2\u031f-3\u031f-4\u031f-5\u031f-6\u031f-7\u031f-8\u031f-9-:-;-<-=->-?-@\u031f-A\u031f-B\u031f-C\u031f-D\u031f-E\u031f-F\u031f-G\u031f-H\u031f-I\u031f-J\u031f-K\u031f-L\u031f-M\u031f-N\u031f-O\u031f-P\u031f-Q\u031f-R\u031f-S\u031f-T\u031f-U\u031f-V\u031f-W\u031f-X\u031f-Y\u031f-Z\u031f-[-\\-]-^-_-`-a\u031f-b\u031f-c\u031f-d\u031f-e\u031f-f\u031f-g\u031f-h\u031f-i\u031f-j\u031f-k\u031f-l\u031f-m\u031f-n\u031f-o\u031f-p\u031f-q\u031f-r\u031f-s\u031f-t\u031f-u\u031f-v\u031f-w\u031f-x\u031f-y\u031f-z\u031f"));
        list.add(new BioFontEntity("Black square", "0-1-2-3-4-5-6-7-8-9-:-;-<-=->-?-@-\ud83c\udd70-\ud83c\udd71-\ud83c\udd72-\ud83c\udd73-\ud83c\udd74-\ud83c\udd75-\ud83c\udd76-\ud83c\udd77-\ud83c\udd78-\ud83c\udd79-\ud83c\udd7a-\ud83c\udd7b-\ud83c\udd7c-\ud83c\udd7d-\ud83c\udd7e-\ud83c\udd7f-\ud83c\udd80-\ud83c\udd81-\ud83c\udd82-\ud83c\udd83-\ud83c\udd84-\ud83c\udd85-\ud83c\udd86-\ud83c\udd87-\ud83c\udd88-\ud83c\udd89-[-\\-]-^-_-`-\ud83c\udd70-\ud83c\udd71-\ud83c\udd72-\ud83c\udd73-\ud83c\udd74-\ud83c\udd75-\ud83c\udd76-\ud83c\udd77-\ud83c\udd78-\ud83c\udd79-\ud83c\udd7a-\ud83c\udd7b-\ud83c\udd7c-\ud83c\udd7d-\ud83c\udd7e-\ud83c\udd7f-\ud83c\udd80-\ud83c\udd81-\ud83c\udd82-\ud83c\udd83-\ud83c\udd84-\ud83c\udd85-\ud83c\udd86-\ud83c\udd87-\ud83c\udd88-\ud83c\udd89"));
        // Initial text for each row is its own name run through its own table, so every row
        // previews its style.
        for (BioFontEntity entity : list) {
            entity.text = char2Symbol(entity.fontFamily, entity.symbol);
        }
        mAdapter = new BioFontQuickAdapter(list);
        // Copies whatever the row currently shows, which is the typed text if any, otherwise the
        // styled name.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BioFontEntity entity = (BioFontEntity) adapter.getItem(position);
            ClipboardUtils.copyText(entity.text);
            ToastUtils.showShort(R.string.copied);
        });
        mBinding.rvFonts.setAdapter(mAdapter);
        // Adds 15dp of space under every row except the last, so there is no trailing gap after
        // the list.
        mBinding.rvFonts.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view);
                // Compares the adapter position with the last index; item count 10 means only
                // position 9 gets no bottom offset.
                if (index != parent.getLayoutManager().getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(15f);
                }
            }
        });
    }

    private void initEvent() {
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input, including text cleared back to nothing, brings every row back to
                // its styled name.
                if (TextUtils.isEmpty(editable)) {
                    for (BioFontEntity entity : mAdapter.getData()) {
                        entity.text = char2Symbol(entity.fontFamily, entity.symbol);
                    }
                } else {
                    // The whole input is converted again for every style on each change rather
                    // than only the edited part.
                    for (BioFontEntity entity : mAdapter.getData()) {
                        entity.text = char2Symbol(editable.toString(), entity.symbol);
                    }
                }
                // Rebinds all rows, because every row's text has changed.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Maps each UTF-16 unit of chars through the table in symbol; units outside the table are
     * copied unchanged. Example for "Hi!": 'H' is 72, index 24; 'i' is 105, index 57; '!' is 33,
     * index -15, so it stays '!'. One table entry may be several chars, so the result can be
     * longer than the input. Since '-' is the separator, no entry can itself contain '-'.
     */
    private String char2Symbol(String chars, String symbol) {
        char[] newChars = chars.toCharArray();
        String[] symbols = symbol.split("-");
        StringBuilder result = new StringBuilder();
        for (char ch : newChars) {
            // Surrogate halves and other units above 'z' give indexes past the table end and fall
            // through to the copy branch.
            int index = ch - 48; // offset from '0'
            if (index >= 0 && index < symbols.length) {
                result.append(symbols[index]);
            } else {
                result.append(ch);
            }
        }
        return result.toString();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }

}
