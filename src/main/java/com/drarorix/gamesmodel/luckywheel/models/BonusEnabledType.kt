package com.drarorix.gamesmodel.luckywheel.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Тип использования бонуса валдеры для бонусов колеса фортуны */
enum class BonusEnabledType : Serializable {
    /** 0 - бонус не может использоваться */
    @SerializedName("0")
    NOTHING,

    /** 1 - бонус может быть использован без проигрыша в Бонусную игру "Валдера" */
    @SerializedName("1")
    BONUS_ENABLED,

    /** 2 - плюс бонусы множители ставок, которые сыграют в бонусную игру «Валдера», потеряют свои множители, не влияют на игру */
    @SerializedName("2")
    BONUS_LOSE
}
