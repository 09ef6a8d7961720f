/*
 * Saves a block component of type 37 and fetches one component's details, reporting progress
 * through a single UiState flow that a screen observes. Saving has two paths: with no local
 * imagePath it posts the given imageUri directly; otherwise it fetches S3 upload credentials,
 * uploads the file, and posts only after the upload listener returns the stored key. Each call
 * sets Loading first and ends in Success or Error, so observers see the state of the most recent
 * call.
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

class AddEditQABlockViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Kept private and exposed read-only below, so only this view model can change the state.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    fun addEditQABlock(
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
            // A null or empty imagePath means there is nothing to upload, so imageUri is sent as
            // the image value unchanged.
            if(imagePath.isNullOrEmpty()) {
                val res = Post<ComponentWrapper>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.qas/part/1/") {
                    param("type", 37)
                    param("subtype", "cmpt-digital-prod")
                    param("image", imageUri)
                    param("title", title)
                    param("subtitle", cropRatio)
                    param("path", goodsId)
                    param("cid", cid)
                    param("pos", addingDirection)

                    // When componentId is null or empty, no id query is added to the request.
                    if(!componentId.isNullOrEmpty()) {
                        addQuery("id", componentId)
                    }
                }.await()
                // Success here carries res.cmpt, while getComponentDetails passes the whole
                // wrapper, so observers must handle both payload types.
                _uiState.value = UiState.Success(res.cmpt)
            } else {
                // Credentials are fetched before the upload starts; if this request fails, the
                // outer catch reports the error and no upload begins.
                val credentials = Get<AWSCredentials>("app/s3/upt/token/").await()
                CommonUtils.uploadImage2AWS(
                        getApplication(),
                        credentials,
                        imagePath,
                        MediaType.IMAGE,
                        cropRatio,
                        object : OnUploadListener {
                            override fun onUploadSuccess(key: String) {
                                // The upload callback runs outside the outer coroutine, so a new
                                // scope is launched; its failures go to its own catch below, not
                                // the outer one.
                                this@AddEditQABlockViewModel.scopeNetLife {
                                    val res = Post<ComponentWrapper>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.qas/part/1/") {
                                        param("type", 37)
                                        param("subtype", "cmpt-digital-prod")
                                        param("image", key)
                                        param("title", title)
                                        param("subtitle", cropRatio)
                                        param("path", goodsId)

                                        // In this branch cid and pos are sent only when cid is
                                        // non-empty, whereas the direct branch always sends both.
                                        if(!cid.isNullOrEmpty()) {
                                            param("cid", cid)
                                            param("pos", addingDirection)
                                        }
                                        if(!componentId.isNullOrEmpty()) {
                                            addQuery("id", componentId)
                                        }
                                    }.await()

                                    _uiState.value = UiState.Success(res.cmpt)
                                }.catch {
                                    _uiState.value = UiState.Error(it.message ?: "Unknown error")
                                }
                            }

                            // The uploader's message is passed straight to Error, and no post is
                            // made.
                            override fun onUploadFailed(msg: String) {
                                _uiState.value = UiState.Error(msg)
                            }
                        }
                )
            }
        }.catch {
            // Falls back to "Unknown error" when the exception has no message.
            _uiState.value = UiState.Error(it.message ?: "Unknown error")
        }
    }

    fun getComponentDetails(linkId: String, componentId: String) {
        _uiState.value = UiState.Loading
        // The try block only catches exceptions thrown while the scope is being launched; failures
        // inside the request are reported by the catch on the scope.
        try {
            scopeNetLife {
                val res = Get<ComponentWrapper>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.goods.one/part/1/") {
                    addQuery("id", componentId)
                }.await()
                _uiState.value = UiState.Success(res)
            }.catch {
                _uiState.value = UiState.Error(it.message ?: "Unknown error")
            }
        } catch (e: Exception) {
            _uiState.value = UiState.Error(e.message ?: "Unknown error")
        }
    }
}
