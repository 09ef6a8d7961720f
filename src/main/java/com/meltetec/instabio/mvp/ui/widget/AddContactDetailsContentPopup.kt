/*
 * Bottom sheet that lets the user pick one of four contact detail kinds and reports the choice as
 * a key string: email, phone, address or link. The binding is built in onCreate from the inflated
 * popupImplView, and the click listeners are attached after that. The close button dismisses the
 * sheet without calling back.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupAddContactDetailsContentBinding

class AddContactDetailsContentPopup(context: Context, private val addContent: (String) -> Unit) : BottomPopupView(context) {

    private lateinit var binding: PopupAddContactDetailsContentBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_contact_details_content
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupAddContactDetailsContentBinding.bind(popupImplView)

        onViewClicked()
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }

        binding.sivEmail.setOnClickListener {
            // dismissWith holds the callback until the sheet has finished closing, so the caller
            // receives the key only once the popup is gone.
            dismissWith {
                addContent.invoke("email")
            }
        }

        binding.sivPhone.setOnClickListener {
            dismissWith {
                addContent.invoke("phone")
            }
        }

        binding.sivAddress.setOnClickListener {
            dismissWith {
                addContent.invoke("address")
            }
        }

        binding.sivLink.setOnClickListener {
            dismissWith {
                addContent.invoke("link")
            }
        }
    }
}
