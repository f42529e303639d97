// Stand-in for drake Net's AndroidScope (library not served): a one-shot CoroutineScope on the main thread, cancelled with its lifecycle; errors become a toast.
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.utils.TipUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class AndroidScope(lifecycleOwner: LifecycleOwner? = null, parent: Job? = null) : CoroutineScope {

    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + SupervisorJob(parent) + CoroutineExceptionHandler { _, e -> handleError(e) }

    init {
        // Only ON_DESTROY cancels the scope in this stub, while drake Net's AndroidScope takes the
        // cancelling lifecycle event as a constructor argument, which defaults to ON_DESTROY.
        lifecycleOwner?.lifecycle?.let { lifecycle ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) cancel()
            }
            lifecycle.addObserver(observer)
            coroutineContext.job.invokeOnCompletion {
                Handler(Looper.getMainLooper()).post { lifecycle.removeObserver(observer) }
            }
        }
    }

    /** Runs [block] once; the scope completes when it ends. */
    internal fun start(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch { block() }
        (coroutineContext.job as kotlinx.coroutines.CompletableJob).complete()
        return this
    }

    fun cancel(cause: CancellationException? = null) {
        coroutineContext.job.cancel(cause)
    }

    protected open fun handleError(e: Throwable) {
        Log.e("Net", "request failed", e)
        TipUtils.toast(e.message ?: e.javaClass.simpleName)
    }
}
