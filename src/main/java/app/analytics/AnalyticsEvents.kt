/*
 * Records which info screen the user opened: every method sends the same event name, ev_info, to
 * the injected analytics with a one-entry map, and none keeps state, so they may be called in any
 * order.
 */
package app.analytics


class AnalyticsEvents(
  private val analytics: Analytics
) {
  fun trackAbout() {
    // Within this class the dim_info value is the only thing that differs between calls.
    analytics.logEvent("ev_info", mapOf("dim_info" to "p_info_about"))
  }

  fun trackAwards() {
    analytics.logEvent("ev_info", mapOf("dim_info" to "p_info_awards"))
  }

  fun trackContact() {
    analytics.logEvent("ev_info", mapOf("dim_info" to "p_info_contact"))
  }

  fun trackHowBet() {
    analytics.logEvent("ev_info", mapOf("dim_info" to "p_info_how_bet"))
  }

  fun trackPartners() {
    analytics.logEvent("ev_info", mapOf("dim_info" to "p_info_partners"))
  }

  fun trackPayments() {
    analytics.logEvent("ev_info", mapOf("dim_info" to "p_info_payments"))
  }

  fun trackRules() {
    analytics.logEvent("ev_info", mapOf("dim_info" to "p_info_rules"))
  }

  fun trackSocial() {
    analytics.logEvent("ev_info", mapOf("dim_info" to "p_info_social"))
  }
}
