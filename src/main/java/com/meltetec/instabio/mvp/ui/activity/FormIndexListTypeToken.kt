/*
 * Gives Gson the full generic type List<Int?>, which type erasure would otherwise lose.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.google.gson.reflect.TypeToken

class FormIndexListTypeToken : TypeToken<List<Int?>>()
