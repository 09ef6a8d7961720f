/*
 * Passes the incoming intent's data URI to whichever settings screen is already in the stack,
 * preferring FormRespSettingsActivity, then finishes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils

class MailchimpEntryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ActivityUtils.isActivityExistsInStack(FormRespSettingsActivity::class.java)) {
            val intent = Intent(this, FormRespSettingsActivity::class.java)
                .setData(this.intent.data)
            startActivity(intent)
        } else if (ActivityUtils.isActivityExistsInStack(MailchimpSettingsActivity::class.java)) {
            val intent = Intent(this, MailchimpSettingsActivity::class.java)
                .setData(this.intent.data)
            startActivity(intent)
        }
        // Runs in every case, so when neither screen is in the stack the data is dropped.
        finish()
    }
}
