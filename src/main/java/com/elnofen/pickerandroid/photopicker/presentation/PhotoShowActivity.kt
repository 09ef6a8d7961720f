/*
 * Shows one image full screen, loaded by Picasso from a URL carried in the launching intent.
 * Tapping the layout or pressing back closes the screen with supportFinishAfterTransition, which
 * runs any shared-element return transition. Callers should build the intent with
 * getStartingIntent, so the extra key matches the one onCreate reads.
 */
package com.elnofen.pickerandroid.photopicker.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.Picasso
import com.elnofen.pickerandroid.photopicker.databinding.ActivityImageShowBinding

class PhotoShowActivity : AppCompatActivity() {

	private lateinit var binding: ActivityImageShowBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityImageShowBinding.inflate(layoutInflater)
		setContentView(binding.root)

		val url = intent.getStringExtra(EXTRA_URL)

		Picasso.get()
			.load(url)
			.into(binding.imageShowView)

		binding.imageShowLayout.setOnClickListener {
			supportFinishAfterTransition()
		}

		// Back goes through the same supportFinishAfterTransition as the tap, so both ways out
		// close the screen the same way.
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
			override fun handleOnBackPressed() {
				supportFinishAfterTransition()
			}
		})
	}

	companion object {
		private const val EXTRA_URL = "EXTRA_URL"

		fun getStartingIntent(callingContext: Context, url: String): Intent {
			val starter = Intent(callingContext, PhotoShowActivity::class.java)
			starter.putExtra(EXTRA_URL, url)
			return starter
		}
	}
}
