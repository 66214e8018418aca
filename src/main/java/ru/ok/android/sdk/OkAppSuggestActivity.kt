/*
 * Runs the invite widget flow with the WidgetSuggest id and its own cancel message.
 */
package ru.ok.android.sdk

class OkAppSuggestActivity : OkAppInviteActivity() {
    protected override fun getWidgetId(): String {
        return "WidgetSuggest"
    }

    protected override fun getCancelledMessageId(): Int {
        return R.string.suggest_canceled
    }
}
