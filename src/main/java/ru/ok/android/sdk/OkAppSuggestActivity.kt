package ru.ok.android.sdk

import jm0.i_2

/**
 * Reuses the invite flow, changing only the widget name and cancel resource.
 */
class OkAppSuggestActivity : OkAppInviteActivity() {
    protected override fun f(): String {
        return "WidgetSuggest"
    }

    protected override fun c(): Int {
        return i_2.suggest_canceled
    }
}
