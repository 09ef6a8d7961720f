/*
 * Shows a centered popup that tells the user how to put their link on one social platform, chosen
 * by the platform key given to the constructor. onCreate binds the inflated layout, wires the
 * listeners and then fills the title, description, sample image and button label for that key. The
 * main button dismisses the popup and, once it is gone, opens the platform's app, falling back to
 * its website in a browser when no app handles the intent. A tap on the right edge of the title
 * opens a help article for the same key.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.MotionEvent
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.DialogSocialShareBinding

/**
 * The popup is only built from code with a context and a platform key, so the XML-style view
 * constructors are absent and that lint warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class SocialShareDialog(context: Context, val platform: String) : CenterPopupView(context) {
    /**
     * Set in onCreate before any listener is wired; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSocialShareBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the content inflated from getImplLayoutId, so the binding must match
        // dialog_social_share.
        binding = DialogSocialShareBinding.bind(popupImplView)
        // Must run after the binding is assigned, since every listener it sets reads binding.
        onViewClicked()
        // The when has no else branch, so an unknown key leaves the layout's default texts and
        // image in place.
        when (platform) {
            "fb" -> {
                binding.tvTitle.text = "Facebook"
                binding.tvDesc.text = context.getString(R.string.add_link_to_social_profile, "Facebook")
                binding.ivSampleGraph.setImageResource(R.drawable.img_facebook_profile)
                binding.btnJumpBrowser.text = context.getString(R.string.go_to_my_social_platform, "Facebook")
            }
            "ins" -> {
                binding.tvTitle.text = "Instagram"
                binding.tvDesc.text = context.getString(R.string.add_link_to_social_profile, "Instagram")
                binding.ivSampleGraph.setImageResource(R.drawable.img_instagram_profile)
                binding.btnJumpBrowser.text = context.getString(R.string.go_to_my_social_platform, "Instagram")
            }
            "twitter" -> {
                binding.tvTitle.text = "Twitter"
                binding.tvDesc.text = context.getString(R.string.add_link_to_social_profile, "Twitter")
                binding.ivSampleGraph.setImageResource(R.drawable.img_twitter_profile)
                binding.btnJumpBrowser.text = context.getString(R.string.go_to_my_social_platform, "Twitter")
            }
            "tiktok" -> {
                binding.tvTitle.text = "TikTok"
                binding.tvDesc.text = context.getString(R.string.add_link_to_social_profile, "TikTok")
                binding.ivSampleGraph.setImageResource(R.drawable.img_tiktok_profile)
                binding.btnJumpBrowser.text = context.getString(R.string.go_to_my_social_platform, "TikTok")
            }
            "youtube" -> {
                binding.tvTitle.text = "Youtube"
                binding.tvDesc.text = context.getString(R.string.add_link_to_social_profile, "Youtube")
                binding.ivSampleGraph.setImageResource(R.drawable.img_youtube_profile)
                binding.btnJumpBrowser.text = context.getString(R.string.go_to_my_social_platform, "Youtube")
            }
            "page" -> {
                binding.tvTitle.text = "Facebook page"
                // Clears all four compound drawables, so the page dialog shows no icon on the
                // title to tap.
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvDesc.text = context.getString(R.string.add_link_to_social_profile, "Facebook page")
                binding.ivSampleGraph.setImageResource(R.drawable.img_facebook_profile)
                binding.btnJumpBrowser.text = context.getString(R.string.go_to_my_social_platform, "Facebook page")
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_social_share
    }

    private fun onViewClicked() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnJumpBrowser.setOnClickListener {
            // dismissWith runs the block after the dismiss finishes, so the other app or browser
            // starts only once the popup has closed; an unknown key just closes it.
            dismissWith {
                when (platform) {
                    "fb" -> {
                        openFacebook()
                    }
                    "ins" -> {
                        openInstagram()
                    }
                    "twitter" -> {
                        openTwitter()
                    }
                    "tiktok" -> {
                        openApp("com.zhiliaoapp.musically", "https://www.tiktok.com/")
                    }
                    "youtube" -> {
                        openApp("com.google.android.youtube", "https://www.youtube.com/")
                    }
                    "page" -> {
                        openApp("com.facebook.pages.app", "https://www.facebook.com/business/tools/meta-business-suite")
                    }
                }
            }
        }
        // A tap on the title's right compound drawable opens the help article
        binding.tvTitle.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // totalPaddingRight covers the padding, the drawable and its gap. With width =
                // 1000 and totalPaddingRight = 80, a release at x >= 920 counts as hitting the
                // drawable.
                if (event.x >= binding.tvTitle.width - binding.tvTitle.totalPaddingRight) {
                    // A release on the icon for "page" or an unknown key matches no branch and
                    // opens nothing.
                    when (platform) {
                        "fb" -> {
                            CommonUtils.openBrowser("https://help.example/article/put-your-link-in-your-facebook-profile")
                        }
                        "ins" -> {
                            CommonUtils.openBrowser("https://help.example/article/adding-your-link-to-your-instagram-profile")
                        }
                        "twitter" -> {
                            CommonUtils.openBrowser("https://help.example/article/put-your-link-in-your-twitter-profile")
                        }
                        "tiktok" -> {
                            CommonUtils.openBrowser("https://help.example/article/put-your-link-in-your-tiktok-profile")
                        }
                        "youtube" -> {
                            CommonUtils.openBrowser("https://help.example/article/add-your-link-to-your-youtube-channel")
                        }
                    }
                }
            }
            // Returning true for every event, ACTION_DOWN included, keeps the later ACTION_UP
            // coming to this listener and stops the TextView from handling the touch itself.
            return@setOnTouchListener true
        }
    }

    /**
     * Sends ACTION_VIEW limited to packageName with no data; if no activity in that package
     * handles it, ActivityNotFoundException is thrown and officialWebsite opens instead in
     * whatever app handles the URL.
     */
    private fun openApp(packageName: String, officialWebsite: String) {
        val showIntent = Intent(Intent.ACTION_VIEW)
        showIntent.setPackage(packageName)
        try {
            context.startActivity(showIntent)
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(officialWebsite))
            )
        }
    }

    /**
     * Aims the URL at the Instagram app by package; if starting it fails for any reason, the plain
     * site opens without a package restriction.
     */
    private fun openInstagram() {
        val uri = Uri.parse("http://instagram.com/_u/")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.setPackage("com.instagram.android")
        try {
            context.startActivity(likeIng)
        } catch (e: Exception) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/")
                )
            )
        }
    }

    /**
     * Uses the twitter scheme limited to the Twitter app's package; any exception from starting it
     * falls back to the web URL.
     */
    private fun openTwitter() {
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name="))
        intent.setPackage("com.twitter.android")
        try {
            context.startActivity(intent)
        } catch (anfe: Exception) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/"))
            )
        }
    }

    /**
     * No package is set here, so the system picks the handler for the URL that getFacebookPageURL
     * returns; if none can start, the Facebook home page opens.
     */
    private fun openFacebook() {
        var facebookIntent = Intent(Intent.ACTION_VIEW)
        val facebookUrl: String = getFacebookPageURL(context)
        facebookIntent.data = Uri.parse(facebookUrl)
        try {
            context.startActivity(facebookIntent)
        } catch (e: Exception) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/"))
            )
        }
    }

    /**
     * Picks the URL form from the installed Facebook app's state, falling back to the web URL
     * whenever the app cannot be used.
     */
    private fun getFacebookPageURL(context: Context): String {
        val FACEBOOK_URL = "https://www.facebook.com/"
        val FACEBOOK_PAGE_ID = ""
        val packageManager = context.packageManager
        return try {
            // Both lookups throw NameNotFoundException when the package is not installed, which
            // lands in the catch below.
            val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
            val activated = packageManager.getApplicationInfo("com.facebook.katana", 0).enabled
            if (activated) {
                // A versionCode of 3002850 or higher gets the facewebmodal form wrapping the web
                // URL; lower codes get the page form.
                if (versionCode >= 3002850) {
                    "fb://facewebmodal/f?href=$FACEBOOK_URL"
                } else {
                    "fb://page/$FACEBOOK_PAGE_ID"
                }
            } else {
                // An installed but disabled app would not handle the fb scheme, so the plain web
                // URL is returned.
                FACEBOOK_URL
            }
        } catch (e: PackageManager.NameNotFoundException) {
            FACEBOOK_URL
        }
    }
}
