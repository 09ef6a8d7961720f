// Stand-in for the GIPHY UI SDK (com.giphy.sdk.ui), not served by any registry (com.giphy.sdk:core 1.0.2 is, for the models): only the members this app calls.
// The GIF search grid is not rebuilt: the dialog says GIF search is unavailable and offers nothing to select.
package com.giphy.sdk.ui.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings

class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)

        fun onDismissed(selectedContentType: GPHContentType)

        fun didSearchTerm(term: String)
    }

    var gifSelectionListener: GifSelectionListener? = null

    private var settings = GPHSettings()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("GIPHY")
            .setMessage("GIF search is not available.")
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val listener = gifSelectionListener ?: activity as? GifSelectionListener
        listener?.onDismissed(settings.mediaTypeConfig.firstOrNull() ?: GPHContentType.gif)
    }

    companion object {
        fun newInstance(settings: GPHSettings = GPHSettings()): GiphyDialogFragment =
            GiphyDialogFragment().apply { this.settings = settings }
    }
}
