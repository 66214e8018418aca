package treasuremodels

/** The round of a treasure game (safes, chests), as the safes screen names it. */
typealias MultiStepResult = app.treasure.PlayTreasureResult
