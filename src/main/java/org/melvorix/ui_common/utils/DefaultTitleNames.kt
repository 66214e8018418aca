package org.melvorix.ui_common.utils

/**
 * The default title of an alert: none, as CustomAlertDialog.newInstance leaves it (titleRes = "").
 * The games promo screen titles its points-bonus dialog with it.
 */
fun String.Companion.getDefaultTitle(): String = ""
