package com.meltetec.instabio.mvp.ui.widget

import com.google.gson.reflect.TypeToken
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper

/**
 * The anonymous TypeToken subclass keeps the generic List<ComponentStyleWrapper> type, which Gson
 * needs to parse the JSON array form of the style text.
 */
class ComponentStyleListType : TypeToken<List<ComponentStyleWrapper>>()
