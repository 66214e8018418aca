package gamemodel

/** The answer to one dice bet (BranoDexRepository.requestPlay): DiceBetResponse under the name its presenter reads. */
typealias BetResultSingle = DiceBetResponse
