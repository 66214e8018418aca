package results

/** A bought (paid) rotation, as the shop dialog hands it on (DalvoToPresenter's purchase result). */
typealias GameResult = promomodels.GetBonusView
