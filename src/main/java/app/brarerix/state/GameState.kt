/*
 * Declares the Gson-mapped fields that every game state shares and gives each one a default value.
 * It also extends BonusInfoResponse and is Serializable.
 */
package app.brarerix.state

import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Two keys accept an alternate JSON name: "UA" or "AU" for userPosition and "CF" or "WS" for
 * winsSum. Because winsSum is typed Any?, Gson stores whatever JSON shape arrives under that key.
 */
public open class GameState(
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
    private val applePosition: List<List<Int>> = emptyList(),
    @SerializedName(value = "UA", alternate = ["AU"])
    private val userPosition: List<Int> = emptyList(),
    @SerializedName(value = "CF", alternate = ["WS"])
    private val winsSum: Any? = null
) : BonusInfoResponse(), Serializable
