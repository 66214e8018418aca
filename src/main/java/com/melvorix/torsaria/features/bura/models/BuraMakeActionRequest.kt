/*
 * Request body for one move, built by BuraRepository.makeAction with the stored controlTry.
 */
package com.melvorix.torsaria.features.bura.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest

/**
 * The repository sets cardCount to playerCards.size. JvmSuppressWildcards keeps the list type
 * exact in the JVM signature.
 */
class BuraMakeActionRequest(
    @SerializedName("CT")
    private val controlTry: Int,

    @SerializedName("PE")
    private val openCards: Boolean,

    @SerializedName("PCC")
    private val cardCount: Int,

    @SerializedName("PC")
    private val playerCards: @JvmSuppressWildcards List<BuraCard>,

    language: String,
    serverType: Int
) : BaseRequest(language, serverType)
