/*
 * Saves a digital product block and loads a component's details, reporting progress to observers
 * through one state flow. Saving either posts the given image URI directly, or first fetches
 * upload credentials, uploads the local image and then posts the key the upload returns. Both
 * methods set Loading first and later Success or Error on the same flow, so a later call
 * overwrites whatever an earlier call published.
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

class AddEditDigitalProductBlockViewModel(application: Application) : AndroidViewModel(application) {
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Form fields are mapped as follows: cropRatio is sent as subtitle and goodsId as path, and
     * componentId becomes an id query only when it is non-empty.
     */
    fun addEditDigitalProduct(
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
        _uiState.value = UiState.Loading

        scopeNetLife {
            // Without a local image the existing image URI is submitted; otherwise the image is uploaded first
            if (imagePath.isNullOrEmpty()) {
                val result = Post<ComponentWrapper>("bl/${CommonUtils.getUid()}/link/${linkId}/op/service.bio.digital/part/1/") {
                    param("type", 37)
                    param("subtype", "cmpt-digital-prod")
                    param("image", imageUri)
                    param("title", title)
                    param("subtitle", cropRatio)
                    param("path", goodsId)
                    param("cid", cid)
                    param("pos", addingDirection)
                    if (!componentId.isNullOrEmpty()) {
                        addQuery("id", componentId)
                    }
                }.await()

                // Only the cmpt part of the response is published here, while getComponentDetails
                // publishes the whole wrapper, so observers receive different payloads from the
                // same flow.
                _uiState.value = UiState.Success(result.cmpt)
            } else {
                // Fresh credentials are requested before every upload; if this request fails, the
                // outer catch publishes the error.
                val credentials = Get<AWSCredentials>("app/s3/upt/token/").await()

                // The upload reports back through callbacks instead of suspending, so the outer
                // scope can finish before either callback fires; the post therefore runs in its
                // own scope with its own catch.
                CommonUtils.uploadImage2AWS(getApplication<Application>(), credentials, imagePath, MediaType.IMAGE, cropRatio, object : OnUploadListener {
                    override fun onUploadSuccess(key: String) {
                        scopeNetLife {
                            val result = Post<ComponentWrapper>("bl/${CommonUtils.getUid()}/link/${linkId}/op/service.bio.digital/part/1/") {
                                param("type", 37)
                                param("subtype", "cmpt-digital-prod")
                                param("image", key)
                                param("title", title)
                                param("subtitle", cropRatio)
                                param("path", goodsId)
                                // Unlike the direct branch, cid and pos are sent only when cid is
                                // non-empty, so a null or empty cid leaves both fields out.
                                if (cid.isNullOrEmpty().not()) {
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

                    override fun onUploadFailed(msg: String) {
                        // The upload's message is published as it is, with no "Unknown error"
                        // fallback.
                        _uiState.value = UiState.Error(msg)
                    }
                })
            }
        }.catch {
            _uiState.value = UiState.Error(it.message ?: "Unknown error")
        }
    }

    fun getComponentDetails(linkId: String, componentId: String) {
        _uiState.value = UiState.Loading

        // Request failures go to the scope's catch block; this try only sees exceptions thrown
        // while the scope is being created.
        try {
            scopeNetLife {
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
