// Stand-in for drake Net's scope functions (library not served): lifecycle-bound coroutine scopes for UI code.
package com.drake.net.utils

import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.DialogCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/** Runs [block] on the main thread until it ends or the owner is destroyed; errors are toasted. */
fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(this).start(block)

/** Like [scopeNetLife], with [dialog] (a loading dialog when null) shown while [block] runs. */
fun FragmentActivity.scopeDialog(
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = DialogCoroutineScope(this, dialog, cancelable).start(block)

fun Fragment.scopeDialog(
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = DialogCoroutineScope(requireActivity(), dialog, cancelable, this).start(block)

/** Runs [block] for a pull-to-refresh, then ends the refresh (failed if [block] threw). */
fun PageRefreshLayout.scope(block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(findViewTreeLifecycleOwner()).start(block).also { scope ->
        scope.coroutineContext.job.invokeOnCompletion { post { finish(it == null) } }
    }
