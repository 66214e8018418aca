package app.analytics

/**
 * The analytics the games promo screen presenter (TorsaRiaPromoPresenter) is built with, over the
 * app analytics. No promo event is logged by any caller yet, so it holds no event of its own.
 */
class GamesPromoAnalytics(private val analytics: Analytics)
