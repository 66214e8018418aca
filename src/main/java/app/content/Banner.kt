package app.content

import com.melvorix.onexnews.data.entity.BannerResponse

/**
 * A promotional banner: its picture and texts, and the action a tap starts (lotteryId names the
 * game or section the action opens).
 */
class Banner(
    val type: Int,
    val id: Int,
    val url: String,
    val translateId: String,
    val title: String,
    val deeplink: String,
    val actionUrl: String,
    val lotteryId: Int,
    val actionType: BannerActionType,
    val description: String,
    val previewUrl: String,
    val siteUrl: String,
    val prizeText: String,
    val headerText: String,
    val buttonText: String,
    /**
     * The screen places (location ids) the banner is shown on, as BannersInteractor filters
     * them; none when the source names none.
     */
    val places: List<Int> = emptyList(),
    /** Position among the banners, as BannersInteractor and BannersRepositoryImpl sort them. */
    val sortID: Int = 0,
    /** The banner type ids (response key TP) that lottery BannersInteractor filters on. */
    val types: List<Int> = emptyList()
) {

    /** The sort position under the name BannersRepositoryImpl reads. */
    val sortOrder: Int
        get() = sortID

    /**
     * Missing texts become empty; an unknown action opens the banner's info.
     */
    constructor(value: BannerResponse.Value, typeId: Int) : this(
        type = typeId,
        id = value.bannerId,
        url = value.imageUrl.orEmpty(),
        translateId = value.translateId.orEmpty(),
        title = value.bannerTitle.orEmpty(),
        deeplink = "",
        actionUrl = "",
        lotteryId = value.lotteryId,
        actionType = BannerActionType.fromId(value.actionType) ?: BannerActionType.ACTION_INFO,
        description = value.bannerDescription.orEmpty(),
        previewUrl = value.previewUrl.orEmpty(),
        siteUrl = "",
        prizeText = value.prizeId.orEmpty(),
        headerText = "",
        buttonText = "",
        types = value.types.orEmpty()
    )

    /**
     * A banner as BannerModelMapper builds it from a banner.response.BannerResponse: typeId is its
     * type (the place it shows on, and the type the lottery list filters on), picture its url and
     * its preview's, position its sort place; an id that is not a number (a translate key) is numbered by
     * its hash, as 0 marks the list's placeholder, and the id as
     * sent is the translateId that the news screens look it up by. extra names the action's target
     * (the game or section id, the lottery's action). The fields with no counterpart here
     * (bonuses, dates, settings, conditions, buttons, cells, rules, promo code) are not kept: no
     * reader of Banner asks for them.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        bonuses: List<Any>,
        typeId: Int,
        whenDelete: Int,
        id: String,
        date: String,
        title: String,
        picture: String,
        status: Boolean,
        settings: Any?,
        actionType: BannerActionType,
        extra: String,
        phone: String,
        conditions: List<Any>,
        buttons: List<Pair<BannerButtonType, String>>,
        cells: Any?,
        description: String,
        rules: String,
        position: Int,
        promoCode: String
    ) : this(
        type = typeId,
        id = id.toIntOrNull() ?: id.hashCode(),
        url = picture,
        translateId = id,
        title = title,
        deeplink = "",
        actionUrl = "",
        lotteryId = extra.toIntOrNull() ?: 0,
        actionType = actionType,
        description = description,
        previewUrl = picture,
        siteUrl = "",
        prizeText = "",
        headerText = "",
        buttonText = "",
        places = listOf(typeId),
        sortID = position,
        types = listOf(typeId)
    )

    /**
     * A placeholder made by empty(): the list shows it until the real banners have loaded.
     */
    val isStatic: Boolean
        get() = id == 0 && url.isEmpty()

    companion object {
        fun empty(): Banner = Banner(
            type = 0,
            id = 0,
            url = "",
            translateId = "",
            title = "",
            deeplink = "",
            actionUrl = "",
            lotteryId = 0,
            actionType = BannerActionType.ACTION_INFO,
            description = "",
            previewUrl = "",
            siteUrl = "",
            prizeText = "",
            headerText = "",
            buttonText = ""
        )
    }
}
