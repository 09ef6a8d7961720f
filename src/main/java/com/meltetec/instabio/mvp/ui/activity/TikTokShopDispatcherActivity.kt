/*
 * Hands a deep link's data on to whichever shop screen is already open: MyShopActivity is checked
 * first, then TikTokShopProductLibraryActivity. If neither is in the back stack, the link is
 * dropped.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils

class TikTokShopDispatcherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.data
        if (ActivityUtils.isActivityExistsInStack(MyShopActivity::class.java)) {
            startActivity(Intent(
                this,
                MyShopActivity::class.java
            ).setData(data))
        } else if (ActivityUtils.isActivityExistsInStack(TikTokShopProductLibraryActivity::class.java)) {
            startActivity(Intent(
                this,
                TikTokShopProductLibraryActivity::class.java
            ).setData(data))
        }
        // Finishes in every branch, so this screen never stays on the stack.
        finish()
    }
}
