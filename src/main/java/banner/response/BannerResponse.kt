package banner.response

import com.google.gson.JsonElement

/**
 * One banner of the translate/v1/mobile banner calls (BannersService), with the fields that
 * BannerModelMapper and BannersRepositoryImpl read. No file names the JSON keys, so Gson fills the
 * fields by their property names; a key that is absent leaves its field null. The shape of
 * bonuses, conditions, settings and cells is given by no reader: they are kept as raw JSON.
 */
class BannerResponse {
    val id: String? = null
    val typeId: Int? = null
    val typeIds: List<Int>? = null
    val bonuses: List<JsonElement>? = null
    val whenDelete: Int? = null
    val date: String? = null
    val title: String? = null
    val picture: String? = null
    val status: Boolean? = null
    val settings: JsonElement? = null
    val actionTypeId: Int? = null
    val extra: String? = null
    val phone: String? = null
    val conditions: List<JsonElement>? = null
    val buttons: List<Button>? = null
    val cells: JsonElement? = null
    val description: String? = null
    val rules: String? = null

    /**
     * A banner button: its type number and its value (the promo code for type 6).
     */
    class Button {
        val typeId: Int? = null
        val value: String? = null
    }
}
