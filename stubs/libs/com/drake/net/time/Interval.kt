// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.time

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * A counter on the main thread: from [start] towards [end] (down when start > end, up otherwise; -1 as end
 * counts for ever), one step every [period] [unit] after [initialDelay]. Each value goes to the [subscribe]
 * handlers; reaching [end] runs the [finish] handlers.
 */
open class Interval @JvmOverloads constructor(
    var end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    private val subscribeList = mutableListOf<Interval.(Long) -> Unit>()
    private val finishList = mutableListOf<Interval.(Long) -> Unit>()
    private var scope: CoroutineScope? = null
    private var job: Job? = null

    /** The current value. */
    var count: Long = start
        private set

    /** Runs [block] with every value. */
    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribeList.add(block)
        return this
    }

    /** Runs [block] with the last value when [end] is reached. */
    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishList.add(block)
        return this
    }

    /** Starts counting from [start]; a running counter is left as it is. */
    fun start(): Interval {
        if (job?.isActive == true) return this
        count = start
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope = it }
        job = scope.launch {
            delay(unit.toMillis(initialDelay))
            while (true) {
                subscribeList.forEach { it(count) }
                if (end != -1L && count == end) {
                    finishList.forEach { it(count) }
                    break
                }
                count += if (start > end && end != -1L) -1 else 1
                delay(unit.toMillis(period))
            }
        }
        return this
    }

    /** Stops counting without running the finish handlers. */
    fun cancel() {
        scope?.cancel()
        scope = null
        job = null
    }

    /** Cancels the counter when [lifecycleOwner] reaches [lifeEvent]. */
    @JvmOverloads
    fun life(lifecycleOwner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    cancel()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        return this
    }
}
