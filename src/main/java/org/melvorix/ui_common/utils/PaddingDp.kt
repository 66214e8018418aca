package org.melvorix.ui_common.utils

import android.view.View

/** The older name of [setPaddings] (values in dp; a null side keeps its padding). */
fun View.setPaddingDp(
    paddingLeftDp: Float? = null,
    paddingTopDp: Float? = null,
    paddingRightDp: Float? = null,
    paddingBottomDp: Float? = null
) = setPaddings(paddingLeftDp, paddingTopDp, paddingRightDp, paddingBottomDp)
