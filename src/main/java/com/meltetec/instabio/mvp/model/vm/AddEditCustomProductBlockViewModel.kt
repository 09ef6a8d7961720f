/*
 * Saves a custom product block and loads a block's details, reporting every outcome through one
 * state flow. Both public methods set Loading first, then run their requests inside scopeNetLife,
 * ending in Success or Error. When a local image path is given, upload credentials are fetched and
 * the image is uploaded, and the block is posted only from the upload callback with the returned
 * key. Otherwise the block is posted directly with the existing image URI. Both methods write the
 * same flow, so the latest call's state replaces any earlier one.
 */
package com.meltetec.instabio.mvp.model.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.MediaType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AddEditCustomProductBlockViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Add or edit a custom product block
     */
    fun addEditCustomProduct(
        linkId: String,
        componentId: String?,
        imagePath: String?,
        imageUri: String?,
        title: String?,
        cropRatio: String,
        goodsId: String,
        cid: String?,
        addingDirection: String?
    ) {
        // Loading is published before any request starts, so observers see it even when the
        // request fails at once.
        _uiState.value = UiState.Loading

        try {
            scopeNetLife {
                // A null or empty path means no new picture was chosen, so the existing imageUri
                // is sent unchanged.
                if (imagePath.isNullOrEmpty()) {
                    // No new local image, use the existing image URI

                    val result = Post<ComponentWrapper>("bl/${CommonUtils.getUid()}/link/${linkId}/op/service.bio.ctmprod/part/1/") {
                        // These fields must stay the same as the ones in the upload callback, or a
                        // saved block would differ depending on whether a new image was picked.
                        param("type", 44)
                        param("subtype", "cmpt-ctm-prod")
                        param("image", imageUri)
                        param("title", title)
                        param("subtitle", cropRatio)
                        param("path", goodsId)
                        // cid and pos are sent together only when cid is non-empty; pos itself may
                        // still be null.
                        if (!cid.isNullOrEmpty()) {
                            param("cid", cid)
                            param("pos", addingDirection)
                        }
                        // The id query is added only for a non-empty componentId, so a null or
                        // empty id sends no id at all.
                        if (!componentId.isNullOrEmpty()) {
                            addQuery("id", componentId)
                        }
                    }.await()

                    // Only the inner cmpt is emitted here, while getComponentDetails emits the
                    // whole wrapper, so observers receive two different Success payloads.
                    _uiState.value = UiState.Success(result.cmpt)

                } else {
                    // Upload image to AWS first

                    val credentials = Get<AWSCredentials>("app/s3/upt/token/").await()

                    CommonUtils.uploadImage2AWS(
                        getApplication(),
                        credentials,
                        imagePath,
                        MediaType.IMAGE,
                        cropRatio,
                        object : OnUploadListener {
                            // This callback runs outside the outer coroutine, so it opens its own
                            // scope; failures here reach only the catch attached to it.
                            override fun onUploadSuccess(key: String) {
                                // After upload success, save block
                                scopeNetLife {

                                    val result = Post<ComponentWrapper>("bl/${CommonUtils.getUid()}/link/${linkId}/op/service.bio.ctmprod/part/1/") {
                                        param("type", 44)
                                        param("subtype", "cmpt-ctm-prod")
                                        param("image", key)  // use S3 image key
                                        param("title", title)
                                        param("subtitle", cropRatio)
                                        param("path", goodsId)
                                        if (!cid.isNullOrEmpty()) {
                                            param("cid", cid)
                                            param("pos", addingDirection)
                                        }
                                        if (!componentId.isNullOrEmpty()) {
                                            addQuery("id", componentId)
                                        }
                                    }.await()

                                    _uiState.value = UiState.Success(result.cmpt)
                                }.catch {
                                    _uiState.value = UiState.Error(it.message ?: "Unknown error")
                                }
                            }

                            // On upload failure no post is made, and the listener's message
                            // becomes the error.
                            override fun onUploadFailed(msg: String) {
                                _uiState.value = UiState.Error(msg)
                            }
                        }
                    )
                }
            }.catch {
                _uiState.value = UiState.Error(it.message ?: "Unknown error")
            }
        } catch (e: Exception) {
            // This handles only exceptions thrown while starting the scope; failures inside the
            // coroutine go to the catch above.
            _uiState.value = UiState.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * Get component details for editing
     */
    fun getComponentDetails(linkId: String, componentId: String) {
        _uiState.value = UiState.Loading

        try {
            scopeNetLife {
                // The component is fetched by the same linkId and componentId used when editing
                // it.
                val result = Get<ComponentWrapper>("bl/${CommonUtils.getUid()}/link/${linkId}/op/service.goods.one/part/1/") {
                    addQuery("id", componentId)
                }.await()

                _uiState.value = UiState.Success(result)
            }.catch {
                _uiState.value = UiState.Error(it.message ?: "Unknown error")
            }
        } catch (e: Exception) {
            _uiState.value = UiState.Error(e.message ?: "Unknown error")
        }
    }
}
