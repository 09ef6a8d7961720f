/*
 * Receives the Shopee Open redirect and forwards its data URI to MyShopActivity if that is in the
 * back stack, otherwise to ShopeeOpenAuthManageActivity if that is. If neither is present the data
 * is dropped. It finishes immediately in every case.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils

class ShopeeOpenEntryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ActivityUtils.isActivityExistsInStack(MyShopActivity::class.java)) {
            startActivity(Intent(this, MyShopActivity::class.java).setData(intent.data))
        } else if (ActivityUtils.isActivityExistsInStack(ShopeeOpenAuthManageActivity::class.java)) {
            startActivity(Intent(this, ShopeeOpenAuthManageActivity::class.java).setData(intent.data))
        }

        finish()
    }
}
