package ys

/**
 * The category of a row of the local last_action table (its `type` column): app.torsaria.TorsaRiaLastActionRepository
 * writes each opened game under ONE_X_GAMES, counts the rows of that category and trims the oldest one.
 * The id is a key of this device's database only (no server reads it) and no other category writes to the
 * table, so ONE_X_GAMES takes the fixed key 1; it must stay the same across versions, since rows keep it.
 */
enum class GameCategory(val id: Int) {
    ONE_X_GAMES(1)
}
