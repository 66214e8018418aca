/*
 * Holds a cell game's server reply as Gson-mapped fields, extending BaseBonusResponse and
 * Serializable; controlNumber is the only mutable field.
 */
package com.melvorix.torsaria.features.party.base.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse
import java.io.Serializable

/**
 * Every parameter has a default, such as five columns, so a key missing from the JSON keeps that
 * value; userPosition and winsSum also read the alternate keys AU and WS.
 */
open class CellGameState(

        @SerializedName("CC")
        private val columnCount: Int = 5,

        @SerializedName("AN")
        var controlNumber: Int = 0,

        @SerializedName("ST")
        val gameState: Int = 2,

        @SerializedName("SW")
        val currentSumWin: Float = 0f,

        @SerializedName("BS")
        private val betSum: Float = 0f,

        @SerializedName("GP")
        private val goldPosition: List<Int> = emptyList(),

        @SerializedName("AP")
        private val applePosition: List<List<Int?>> = emptyList(),

        @SerializedName(value = "UA", alternate = ["AU"])
        private val userPosition: List<Int> = emptyList(),

        @SerializedName(value = "CF", alternate = ["WS"])
        private val winsSum: Any? = null,

        ) : BaseBonusResponse(), Serializable
