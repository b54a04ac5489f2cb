// Stand-in for anko-sdk27-coroutines, which no registry serves: View.onClick only. The handler
// runs directly on the main thread, where clicks arrive, without a coroutine.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

fun View?.onClick(handler: (v: View?) -> Unit) {
    this?.setOnClickListener { v -> handler(v) }
}
