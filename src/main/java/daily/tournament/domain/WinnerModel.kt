package daily.tournament.domain

/** One winner of the daily tournament (see model.Winner). */
typealias WinnerModel = model.Winner
