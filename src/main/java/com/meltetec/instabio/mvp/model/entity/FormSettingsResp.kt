/*
 * Bundles a form response, Mailchimp list beans and usages; each may be null.
 */
package com.meltetec.instabio.mvp.model.entity

data class FormSettingsResp(val formResponse: FormResponse?,
                            val list: List<MailchimpModel.ListsBean>?,
                            val usages: Usages?)
