/*
 * Previews forms by loading a local HTML template into each row's WebView. Once the page finishes
 * loading, it calls the template's renderContent JavaScript function with the form serialized as
 * JSON. Each bind builds a FormModel from the row's subtype, path and JSON text, URL-encodes it,
 * and passes it together with the mode "preview". Touches on the WebView are passed through, and a
 * finger lift clicks the row.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.WebViewClient;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FormModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import timber.log.Timber;

public class HomeFormQuickAdapter extends BaseQuickAdapter<ContentModel, BaseViewHolder> {
    private static final String TAG = "HomeFormQuickAdapter";

    public HomeFormQuickAdapter(List<ContentModel> data) {
        super(R.layout.recycle_item_litesite_form, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModel item) {
        WebView webView = helper.getView(R.id.webView);
        // JavaScript must be enabled or the template script, and with it the renderContent call,
        // would not run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                helper.itemView.performClick();
            }
            return false;
        });
        webView.loadUrl("file:////android_asset/form-tmpl.html");

        // The call is made in onPageFinished because renderContent is defined by the template and
        // exists only after the page has loaded.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                Timber.tag(TAG).d("onPageFinished");
                try {
                    FormModel form = new FormModel();
                    form.subtype = item.subtype;
                    form.path = item.path;
                    // item.text holds the form context as JSON. It is parsed into CtxBean here so
                    // that it is nested as an object, not as a string, when the whole form is
                    // serialized again.
                    form.ctx = GsonUtils.fromJson(item.text, FormModel.CtxBean.class);
                    // URLEncoder turns spaces into '+' and quotes into escapes such as %27 and
                    // %22, so the payload can sit safely inside single quotes. Replacing '+' with
                    // %20 gives standard percent-encoding; for example, the JSON text x y becomes
                    // x+y and then x%20y.
                    String js = String.format("javascript:renderContent('%s','%s')", URLEncoder.encode(GsonUtils.toJson(form), "UTF-8").replaceAll("\\+", "%20"), "preview");
                    webView.evaluateJavascript(js, s -> Timber.tag(TAG).d("value: %s", s));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

        });
    }
}
