/*
 * Shows one illustration with a caption. newInstance packs a resource id and text into the
 * fragment arguments, and onViewCreated reads them back under the same keys. It loads the image
 * with Glide and sets the title. A fragment created without arguments keeps the layout as
 * inflated.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.meltetec.instabio.databinding.FragmentImageIntroBinding

class ImageIntroFragment : Fragment() {

    private var _binding: FragmentImageIntroBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentImageIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys "image" and "text" must match those written in newInstance.
        arguments?.let {
            // Glide is bound to this fragment, so the load follows its lifecycle.
            Glide.with(this).load(it.getInt("image")).into(binding.ivIllustration)
            binding.tvTitle.text = it.getString("text")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held past the
        // view's lifetime.
        _binding = null
    }

    companion object {
        /**
         * Arguments are set instead of constructor parameters, so the fragment can be recreated
         * with them.
         */
        fun newInstance(imgResId: Int, text: String): ImageIntroFragment {
            val args = Bundle()
            args.putInt("image", imgResId)
            args.putString("text", text)
            val fragment = ImageIntroFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
