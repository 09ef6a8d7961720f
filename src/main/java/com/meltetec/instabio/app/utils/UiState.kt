/*
 * Sealed set of screen states; Success carries any payload, Error carries text.
 */
package com.meltetec.instabio.app.utils

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    data class Success(val data: Any?) : UiState()
    data class Error(val message: String) : UiState()
}
