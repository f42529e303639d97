// Stand-in for drake Net's DialogCoroutineScope (library not served): shows a loading dialog while the block runs; dismissing it cancels the block.
package com.drake.net.scope

import android.app.Dialog
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.job

class DialogCoroutineScope(
    activity: FragmentActivity,
    dialog: Dialog?,
    cancelable: Boolean,
    lifecycleOwner: LifecycleOwner = activity
) : AndroidScope(lifecycleOwner) {

    @Suppress("DEPRECATION")
    private val dialog: Dialog = dialog ?: ProgressDialog(activity)

    init {
        this.dialog.setCancelable(cancelable)
        this.dialog.setOnDismissListener { cancel() }
        this.dialog.show()
        coroutineContext.job.invokeOnCompletion {
            activity.runOnUiThread { if (this.dialog.isShowing) this.dialog.dismiss() }
        }
    }
}
