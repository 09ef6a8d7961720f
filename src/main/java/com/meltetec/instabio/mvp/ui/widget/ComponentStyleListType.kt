/*
 * Gives Gson the full generic type of a list of ComponentStyleWrapper for parsing.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.google.gson.reflect.TypeToken
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper

class ComponentStyleListType : TypeToken<List<ComponentStyleWrapper>>()
