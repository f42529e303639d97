// Stand-in for drake Net's ViewModel.scopeNetLife (library not served): a scope cancelled when the view model is cleared.
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

fun ViewModel.scopeNetLife(block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(parent = viewModelScope.coroutineContext.job).start(block)
