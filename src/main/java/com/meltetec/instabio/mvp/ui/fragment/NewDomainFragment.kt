/*
 * Inflates the new-domain layout through view binding and clears the binding in onDestroyView, so
 * the fragment keeps no view references while its view is gone.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meltetec.instabio.databinding.FragmentNewDomainBinding

class NewDomainFragment : Fragment() {

  private var _binding: FragmentNewDomainBinding? = null
  /**
   * Reading this before onCreateView or after onDestroyView throws NullPointerException.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentNewDomainBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

}
