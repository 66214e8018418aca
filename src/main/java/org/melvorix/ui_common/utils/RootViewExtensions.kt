package org.melvorix.ui_common.utils

import android.app.Activity
import android.view.View

/** The activity's content view. */
fun Activity.rootView(): View? = findViewById(android.R.id.content)
