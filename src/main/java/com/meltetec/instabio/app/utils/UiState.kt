package com.meltetec.instabio.app.utils

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    /**
     * UiState is not generic, so matched Success data arrives untyped and needs casting.
     */
    data class Success<out T>(val data: T) : UiState()
    data class Error(val message: String) : UiState()
}
