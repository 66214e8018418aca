/*
 * Creates a new Handler on each invocation, serving as a lazy initializer.
 */
package org.melvorix.ui_common.viewcomponents.recycler.managers

import android.os.Handler

internal object HandlerProvider : () -> Handler {

    override fun invoke(): Handler = Handler()
}
