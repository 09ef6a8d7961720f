/*
 * Receives the TikTok SDK callback after a TikTok login attempt and forwards the authorization
 * code to whichever waiting screen is already in the back stack. onCreate passes the launching
 * intent to the SDK, which reports back through onResp or onErrorIntent. Both paths end by
 * finishing this short-lived activity.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler
import com.bytedance.sdk.open.tiktok.common.model.BaseReq
import com.bytedance.sdk.open.tiktok.common.model.BaseResp

class TikTokEntryActivity : AppCompatActivity(), IApiEventHandler {
    private lateinit var ttOpenApi : TikTokOpenApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handle event callback
        ttOpenApi = TikTokOpenApiFactory.create(this)
        // ttOpenApi must be assigned before this call because it is lateinit. This activity is
        // passed as the handler, so the parsed result comes back through the callbacks below.
        ttOpenApi.handleIntent(this.intent, this)
    }


    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // Only authorization responses are acted on. Any other response type goes straight to
        // finish.
        if (resp is Authorization.Response) {
            if (resp.isSuccess) {
                // 授权成功
                if (ActivityUtils.isActivityExistsInStack(TikTokListActivity::class.java)) {
                    // goto tiktok list
                    val intent = Intent(this, TikTokListActivity::class.java)
                    // All three branches pass the code under the same "auth_code" extra key.
                    intent.putExtra("auth_code", resp.authCode)
                    startActivity(intent)
                } else if (ActivityUtils.isActivityExistsInStack(AddTikTokActivity::class.java)) {
                    // goto link tiktok
                    val intent = Intent(this, AddTikTokActivity::class.java)
                    intent.putExtra("auth_code", resp.authCode)
                    startActivity(intent)
                } else if(ActivityUtils.isActivityExistsInStack(TikTokShopSelectVideoActivity::class.java)) {
                    val intent = Intent(this, TikTokShopSelectVideoActivity::class.java)
                    intent.putExtra("auth_code", resp.authCode)
                    startActivity(intent)
                }
            } else {
                // 授权失败
                if (!resp.errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(resp.errorMsg)
                }
            }
        }
        // Runs for every response, successful or not.
        finish()
    }

    override fun onErrorIntent(intent: Intent?) {
        // 错误数据
        ToastUtils.showShort("Intent Error")
        finish()
    }

}
