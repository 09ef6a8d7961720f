/*
 * Shows one received form message in detail and lets the user call the sender, email them or
 * delete the message. The message arrives as a Parcelable extra under "message", together with an
 * optional list position "pos" and a "fromDetail" flag that hides the source line. initDatas fills
 * the header views from that object and turns its field list, or its fixed service, subject,
 * message and preferred-time values, into rows for FormMsgFieldAdapter. Deletion goes through the
 * presenter with the stored id and position, and the presenter reports back through the contract's
 * View methods.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.DateUtil;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.databinding.ActivityMessageDetailBinding;
import com.meltetec.instabio.di.component.DaggerMessageDetailComponent;
import com.meltetec.instabio.mvp.contract.MessageDetailContract;
import com.meltetec.instabio.mvp.model.entity.FormMsgField;
import com.meltetec.instabio.mvp.model.entity.FormMsgModel;
import com.meltetec.instabio.mvp.presenter.MessageDetailPresenter;
import com.meltetec.instabio.mvp.ui.adapter.FormMsgFieldAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> implements MessageDetailContract.View {

    /**
     * View binding for the layout, set in initView; every other method reads views through it, so
     * nothing may touch it before initView runs.
     */
    private ActivityMessageDetailBinding binding;
    /**
     * Id of the shown message, copied from the extra in initDatas; stays 0 when no message extra
     * was passed.
     */
    private int mMsgId;
    /**
     * List position from the "pos" extra, -1 if absent; it is only handed to the presenter
     * together with the id on delete.
     */
    private int mPos;
    private FormMsgFieldAdapter mFieldAdapter;

    /**
     * Builds the Dagger component from the app component with this activity as the contract View,
     * then injects the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returning 0 tells BaseActivity that the content view is already set here through view
     * binding, so it does not inflate a layout of its own.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        this.binding = ActivityMessageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setupRv must run before initDatas, because initDatas adds rows to mFieldAdapter, which
        // setupRv creates.
        initToolbar();
        setupRv();
        initDatas();
        onViewClicked();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void setupRv() {
        ArmsUtils.configRecyclerView(binding.rvFormMsgFields, new LinearLayoutManager(this));
        mFieldAdapter = new FormMsgFieldAdapter();

        // Only the message text of a row whose key is "phone" reacts to a tap. It opens the dialer
        // with that row's raw value and without the dial code, unlike the header phone view.
        mFieldAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_msg) {
                FormMsgField item = mFieldAdapter.getItem(position);
                if ("phone".equals(item.getKey())) {
                    EventManager.INSTANCE.sendEvent("form_call", null);
                    Uri uri = Uri.parse(String.format("tel:%s", item.getValue()));
                    startActivity(new Intent(Intent.ACTION_DIAL, uri));
                }
            }
        });
        binding.rvFormMsgFields.setAdapter(mFieldAdapter);

        // Vertical dividers inset 15dp at both ends, with none drawn after the last row.
        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this, RecyclerView.VERTICAL);

        itemDecoration.setLastItemDecorated(false);
        itemDecoration.setDividerInsetStart(SizeUtils.dp2px(15));
        itemDecoration.setDividerInsetEnd(SizeUtils.dp2px(15));
        binding.rvFormMsgFields.addItemDecoration(itemDecoration);
    }

    private void initDatas() {
        Intent data = getIntent();

        // When opened from another detail screen the source line is hidden here, and its text is
        // skipped further down.
        if (data.getBooleanExtra("fromDetail", false)) {
            binding.tvFromLink.setVisibility(View.GONE);
        }
        mPos = data.getIntExtra("pos", -1);

        FormMsgModel mFormMsgField = data.getParcelableExtra("message");
        if (mFormMsgField != null) {
            mMsgId = mFormMsgField.id;
            // A missing or empty username shows "Subscriber" both in the avatar and as the sender
            // name.
            binding.cavAvatar.setText(TextUtils.isEmpty(mFormMsgField.username)
                    ? "Subscriber" : mFormMsgField.username);
            binding.tvSender.setText(TextUtils.isEmpty(mFormMsgField.username)
                    ? "Subscriber" : mFormMsgField.username);
            if (!TextUtils.isEmpty(mFormMsgField.email)){
                binding.tvEmail.setText(mFormMsgField.email);
                binding.tvEmail.setVisibility(View.VISIBLE);
            }
            if (!data.getBooleanExtra("fromDetail", false)) {
                SpanUtils.with(binding.tvFromLink)
                        .append(String.format("%s: ", getString(R.string.source)))
                        .setForegroundColor(ContextCompat.getColor(this, R.color.boulder))
                        .append(CommonUtils.getLinkUrl(mFormMsgField.source))
                        .setForegroundColor(ContextCompat.getColor(this, R.color.dark_grey))
                        .create();
            }
            if (!TextUtils.isEmpty(mFormMsgField.created)) {
                // The stored time is converted from UTC to local time in the same "yyyy-MM-dd
                // HH:mm:ss" pattern, then shown on two lines: "yyyy/MM/dd" above and "HH:mm"
                // below.
                String local = DateUtil.utc2Local(mFormMsgField.created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                String date = TimeUtils.date2String(TimeUtils.string2Date(local), "yyyy/MM/dd");
                String time = TimeUtils.date2String(TimeUtils.string2Date(local), "HH:mm");
                binding.tvCreatedTime.setText(String.format("%s\n%s", date, time));
            }
            // The top-level phone goes in first and is hidden when it is empty; a "phone" entry in
            // fields can still override the text and show the view in the loop below.
            binding.tvPhone.setText(mFormMsgField.phone);
            binding.tvPhone.setVisibility(!TextUtils.isEmpty(mFormMsgField.phone) ? View.VISIBLE : View.GONE);

            if (!CollectionUtils.isEmpty(mFormMsgField.fields)) { // form msg
                // Tags each field for the adapter: 2 for entries keyed "file", 1 for everything
                // else.
                for (FormMsgField fmf : mFormMsgField.fields) {
                    if ("file".equals(fmf.getKey())) {
                        fmf.setFieldType(2);
                    } else {
                        fmf.setFieldType(1);
                    }
                }

                // check the phone is existed
                for (FormMsgField fmf : mFormMsgField.fields) {
                    // The first "phone" field with a value wins and stops the loop. A dial code is
                    // put in front with a space, so dial "+44" and value "123" display as "+44
                    // 123".
                    if ("phone".equals(fmf.getKey()) && !TextUtils.isEmpty(fmf.getValue())) {
                        binding.tvPhone.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(fmf.getDial())) {
                            binding.tvPhone.setText(String.format("%s %s", fmf.getDial(), fmf.getValue()));
                        } else {
                            binding.tvPhone.setText(fmf.getValue());
                        }
                        break;
                    }
                }
                mFieldAdapter.addData(mFormMsgField.fields);
            } else {
                // Messages without a field list get rows built from their fixed properties, in the
                // order Service, Subject, Message, Date and Time, leaving out any that are empty.
                List<FormMsgField> fields = new ArrayList<>();
                if (!TextUtils.isEmpty(mFormMsgField.service)) {
                    fields.add(new FormMsgField("dropdown", 0, "Service", mFormMsgField.service, null, 0, null));
                }
                if (!TextUtils.isEmpty(mFormMsgField.subject)) {
                    fields.add(new FormMsgField("input", 0, "Subject", mFormMsgField.subject, null, 0, null));
                }
                if (!TextUtils.isEmpty(mFormMsgField.message)) {
                    fields.add(new FormMsgField("text", 0, "Message", mFormMsgField.message, null, 0, null));
                }
                if (!TextUtils.isEmpty(mFormMsgField.preferred)) {
                    // The preferred value is parsed with TimeUtils' default "yyyy-MM-dd HH:mm:ss"
                    // pattern and split into a date row and a time row.
                    fields.add(new FormMsgField("date", 0, "Date", TimeUtils.date2String(TimeUtils.string2Date(mFormMsgField.preferred), "yyyy-MM-dd"), null, 0, null));
                    fields.add(new FormMsgField("time", 0, "Time", TimeUtils.date2String(TimeUtils.string2Date(mFormMsgField.preferred), "HH:mm:ss"), null, 0, null));
                }

                for (FormMsgField fmf : fields) {
                    // All of these synthesized rows use the plain type 1, because none of them is
                    // a file.
                    fmf.setFieldType(1);
                }
                mFieldAdapter.addData(fields);
            }
        }
    }

    /**
     * Wires the action buttons; each listener reads the current view text or fields at click time,
     * so it sees whatever initDatas set.
     */
    public void onViewClicked() {
        binding.btnSendEmail.setOnClickListener(v -> {
            EventManager.INSTANCE.sendEvent("form_send_email", null);
            jump2Email();
        });
        // Asks for confirmation in a custom-layout XPopup dialog; only the confirm action calls
        // deleteFormMsg, and cancel has no listener.
        binding.btnDelete.setOnClickListener(v -> new XPopup.Builder(this)
                .asConfirm(null, getString(R.string.delete_form_msg_prompt),
                        getString(R.string.cancel), getString(R.string.delete),
                        () -> mPresenter.deleteFormMsg(mMsgId, mPos), null, false, R.layout.layout_custom_alert_dialog)
                .show());
        binding.tvPhone.setOnClickListener(v -> {
            EventManager.INSTANCE.sendEvent("form_call", null);
            // Dials whatever tvPhone currently shows, including a dial code prefixed by initDatas.
            Uri uri = Uri.parse(String.format("tel:%s", binding.tvPhone.getText()));
            startActivity(new Intent(Intent.ACTION_DIAL, uri));
        });
    }

    // jump to email
    private void jump2Email() {
        // The address comes from the email view's text, which initDatas fills only when the
        // message has an email.
        Uri uri = Uri.parse(String.format("mailto:%s", binding.tvEmail.getText()));
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // A chooser lets the user pick which app handles the mailto intent.
        startActivity(Intent.createChooser(intent, "Send email"));
    }

    /**
     * The contract View callbacks used by the presenter: snackbar text, activity launch and
     * closing this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
