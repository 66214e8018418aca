/*
 * Clears a TextView's text by setting an empty string.
 */
package org.melvorix.ui_common.utils

import android.widget.TextView

fun TextView.clearText() = setText("")
