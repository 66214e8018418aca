package org.melvorix.slots.account.gifts.service

import ev.v_2
import bonuses.BonusesResponse
import bonuses.CountResponse
import response.ResponseWrapper
import requests.BonusStatusRequest
import requests.PromocodeRequest
import promocode.PromocodeResponse
import lanmeno.LanmenoResponse
import wa0.a_2
import wa0.f_2
import wa0.i_2
import wa0.o_2
import wa0.t

interface GiftService {
    @f_2("MobileB2/CountBonusesAvailable")
    fun activeBonusesCount(
        @i_2("Authorization") token: String,
        @t("accId") id: Long,
        @t("lng") lng: String,
        @t("whence") mobile: Int
    ): v_2<CountResponse>

    /**
     * Unlike the bonus calls, accId is passed as a String here, and the country goes in fcountry
     * where the bonus calls send lng.
     */
    @f_2("MobileF2/CntAvailableOffers")
    fun activeLanmenoCount(
        @i_2("Authorization") token: String,
        @t("accId") id: String,
        @t("fcountry") fcountry: String,
        @t("whence") mobile: Int
    ): v_2<CountResponse>

    @f_2("MobileB2/AvailablePlayerBonuses")
    fun availableBonuses(
        @i_2("Authorization") token: String,
        @t("accId") id: Long,
        @t("lng") lng: String,
        @t("whence") mobile: Int
    ): v_2<BonusesResponse>

    @f_2("MobileF2/AvailableOffers")
    fun availableLanmeno(
        @i_2("Authorization") token: String,
        @t("accId") id: String,
        @t("fcountry") fcountry: String,
        @t("whence") mobile: Int
    ): v_2<LanmenoResponse>

    @o_2("MobileB2/ChangeStatus")
    fun setStatusBonus(
        @i_2("Authorization") token: String,
        @a_2 statusRequest: BonusStatusRequest
    ): v_2<BonusesResponse>

    /**
     * Accept has a default but sits before the body parameter, so a caller relying on the default
     * must pass promocodeRequest by name.
     */
    @o_2("promocode/UsePromocode")
    fun usePromocode(
        @i_2("Authorization") token: String,
        @i_2("Accept") accept: String = "application/vnd.xenvelop+json",
        @a_2 promocodeRequest: PromocodeRequest
    ): v_2<ResponseWrapper<PromocodeResponse>>
}
