package i10

/** The answer to a promo code activation, as BonusesRepository.usePromocode returns it. */
typealias PromocodeResponse = org.melvorix.slots.account.cashback.slots.models.response.BaseResponse
