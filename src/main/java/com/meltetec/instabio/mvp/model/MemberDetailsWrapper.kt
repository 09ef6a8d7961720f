/*
 * Holds a single nullable MemberDetails under the name meta.
 */
package com.meltetec.instabio.mvp.model

import com.meltetec.instabio.mvp.model.entity.MemberDetails

data class MemberDetailsWrapper(val meta: MemberDetails?)
