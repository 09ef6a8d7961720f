/*
 * Models one request as idle, loading, success carrying data, or error carrying a message and a
 * code that defaults to 0.
 */
package com.meltetec.instabio.app.utils

sealed class RequestState<out T> {
    object Idle : RequestState<Nothing>()
    object Loading : RequestState<Nothing>()
    data class Success<T>(val data: T) : RequestState<T>()
    data class Error(val message: String, val code: Int = 0) : RequestState<Nothing>()

    val isLoading get() = this is Loading
    val isSuccess get() = this is Success<*>
    val isError get() = this is Error
    /**
     * Throws ClassCastException unless this is Success; the OrNull variants catch that and return
     * null.
     */
    val successData get() = (this as Success<T>).data
    val successDataOrNull get() = try { (this as Success<T>).data } catch (_: Exception) { null }

    val errorMessage get() = (this as Error).message
    val errorMessageOrNull get() = try { (this as Error).message } catch (_: Exception) { null }
}
