/*
 * Posts the images' image values as a JSON images array to the current user's media library add
 * endpoint, suspending until the response arrives.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.Post
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.ContentModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

suspend fun CoroutineScope.uploadImagesToLibrary(images: List<ContentModel>) {
    Post<String>("plat/" + CommonUtils.getUid() + "/media/image/op/add/") {
        val imageArray = JSONArray()
        images.forEach { imageArray.put(it.image) }
        json(JSONObject().put("images", imageArray))
    }.await()
    // Logged only when await returns without throwing.
    Timber.d("图片批量上传到媒体库成功")
}
