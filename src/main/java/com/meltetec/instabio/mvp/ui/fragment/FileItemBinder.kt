/*
 * Fills one file row from its DigitalFile model with three parts: the name, an info line, and an
 * icon chosen by the type string. Link entries, whose type is "url", show their URL. Other entries
 * show their extension and formatted size.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.formatFileSize
import com.meltetec.instabio.databinding.RecycleItemDigitalFileBinding
import com.meltetec.instabio.mvp.model.entity.DigitalFile

object FileItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val fileData = holder.getModel<DigitalFile>()
        val binding = holder.getBinding<RecycleItemDigitalFileBinding>()

        binding.tvFileName.text = fileData.name
        if (fileData.type == "url") {
            binding.tvFileInfo.text = fileData.url
        } else {
            // For example, type "pdf" shows ".pdf " followed by whatever formatFileSize returns
            // for the size.
            binding.tvFileInfo.text = "." + fileData.type + " " + formatFileSize(fileData.size)
        }

        // The type is matched exactly and is case-sensitive, so "JPG" matches no image entry and
        // gets the generic file icon.
        when (fileData.type) {
            "7z", "bz", "gz", "xz", "arc", "bz2", "jar", "rar", "tar", "tgz", "zip" -> {
                binding.ivFileType.setImageResource(R.drawable.ic_file_zip)
            }
            "ts", "3g2", "3gp", "avi", "flv", "m4v", "mkv", "mov", "mpg", "mp4", "ogv", "wmv", "heiv", "hevc", "mpeg", "webm" -> {
                binding.ivFileType.setImageResource(R.drawable.ic_file_video)
            }
            "aac", "amr", "cda", "m4a", "mid", "mp3", "oga", "ogg", "wav", "flac", "midi", "opus", "weba" -> {
                binding.ivFileType.setImageResource(R.drawable.ic_file_audio)
            }
            "bmp", "cr2", "gif", "ico", "jpg", "jxr", "png", "psd", "svg", "tif", "apng", "avif", "heic", "heif", "jpeg", "tiff", "webp", "heics", "heifs" -> {
                binding.ivFileType.setImageResource(R.drawable.ic_file_image)
            }
            "url" -> {
                binding.ivFileType.setImageResource(R.drawable.ic_file_link)
            }
            else -> {
                binding.ivFileType.setImageResource(R.drawable.ic_file_file)
            }
        }
    }
}
