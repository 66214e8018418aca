package org.melvorix.slots.account.support

import com.melvorix.ui_common.router.WelmeTecViewProvider

/**
 * Back from a screen opened by the block dialog: shows that dialog again, the geo block one
 * (showCount) when blocked, else the location one (setLocked), with the same code.
 */
fun WelmeTecViewProvider.lock(code: Int, blocked: Boolean) {
    if (blocked) showCount(code) else setLocked(code)
}
