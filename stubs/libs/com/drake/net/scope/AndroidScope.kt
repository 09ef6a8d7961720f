// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope on [dispatcher] (the main thread by default) whose failures go to the [catch] handler
 * (default: logged and toasted) and whose end, failed or not, runs the [finally] handler. With a
 * [lifecycleOwner] it is cancelled when that owner reaches [lifeEvent].
 */
open class AndroidScope @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    init {
        if (lifecycleOwner != null) runOnMain {
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == lifeEvent) {
                        cancel()
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    protected var catch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> catch(throwable) }

    final override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    /** Starts [block] in this scope; [finally] runs when it ends. */
    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(context = kotlin.coroutines.EmptyCoroutineContext, block = block).invokeOnCompletion { finally(it) }
        return this
    }

    protected open fun catch(e: Throwable) {
        catch?.invoke(this, e) ?: handleError(e)
    }

    protected open fun finally(e: Throwable?) {
        finally?.invoke(this, e)
    }

    /** Handles a failure of this scope instead of the default (log and toast). */
    open fun catch(block: AndroidScope.(e: Throwable) -> Unit = {}): AndroidScope {
        this.catch = block
        return this
    }

    /** Runs [block] when the scope's work ends, with the failure or cancellation if there was one. */
    open fun finally(block: AndroidScope.(e: Throwable?) -> Unit = {}): AndroidScope {
        this.finally = block
        return this
    }

    /** The default failure handling: logged, and its message toasted. */
    open fun handleError(e: Throwable) {
        Log.e("NET_LOG", "scope failed", e)
        val app = NetConfig.appOrNull ?: return
        val message = e.localizedMessage ?: e.javaClass.simpleName
        runOnMain { Toast.makeText(app, message, Toast.LENGTH_SHORT).show() }
    }

    /** Cancels all work of this scope. */
    open fun cancel(cause: CancellationException? = null) {
        coroutineContext[Job]?.cancel(cause)
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}
