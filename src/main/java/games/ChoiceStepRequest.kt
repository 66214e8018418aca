package games

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.LanguageRequest

/**
 * Defaults are VU [0], AN 0, CE 0 and GI "0". A null gameId is left out by default Gson.
 */
open class ChoiceStepRequest(
    @SerializedName("VU")
    private val userChoice: List<Int> = listOf(0),
    @SerializedName("AN")
    private val actionStep: Int = 0,
    @SerializedName("CE")
    private val choicePosition: Int = 0,
    @SerializedName("GI")
    private val gameId: String? = "0",
    language: String,
    whence: Int
) : LanguageRequest(language, whence)
