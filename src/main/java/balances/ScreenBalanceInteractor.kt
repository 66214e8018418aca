package balances

/** The balances of a screen by balance type (as YahtzeePresenter and LanreViaPresenter join it). */
typealias ScreenBalanceInteractor = app.balance.BalanceManager
