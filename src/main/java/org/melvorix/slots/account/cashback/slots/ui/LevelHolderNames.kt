package org.melvorix.slots.account.cashback.slots.ui

import org.melvorix.slots.account.cashback.slots.models.CashbackLevel
import org.melvorix.slots.account.cashback.slots.models.LevelInfoModel

/*
 * The names the level card holders read, over LevelInfoModel.Level's fields as its response
 * constructor fills them: status = id, experience = threshold (response experience),
 * coefficient = number (response coefficient), cashbackPercent = percent (response percentStr).
 */
internal val LevelInfoModel.Level.status: CashbackLevel
    get() = id

internal val LevelInfoModel.Level.experience: Long
    get() = threshold

internal val LevelInfoModel.Level.coefficient: Int
    get() = number

internal val LevelInfoModel.Level.cashbackPercent: String
    get() = percent

internal val CashbackLevel.iconRes: Int
    get() = getIconRes()

/** The level number the adapter's viewType carries (CashbackPresenter passes getLevelNumber()). */
internal val CashbackLevel.levelId: Int
    get() = getLevelNumber()
