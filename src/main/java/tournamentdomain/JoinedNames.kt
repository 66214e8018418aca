package tournamentdomain

// The tournament source of the feature screens (getCurrencies, getLastBalance, getBalanceInfo).
typealias TournamentsRepository = tournaments.CurrencyPresenter
