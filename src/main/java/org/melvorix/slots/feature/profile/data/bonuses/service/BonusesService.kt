package org.melvorix.slots.feature.profile.data.bonuses.service

import bonus.BonusRequest
import bonus.RegisterBonus
import com.melvorix.onexcore.data.errors.ServerError
import app.gifts.BonusListResponse
import im0.a_2
import im0.c_2
import im0.e_2
import im0.f_2
import im0.i_2
import im0.o_2
import im0.t
import mu.b_2
import mu.v_2
import org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse
import app.request.ServiceRequest
import app.response.BaseResponse

/**
 * Methods only declare endpoint paths and parameter names; callers supply every value, and nothing
 * is defaulted or checked here.
 */
interface BonusesService {
    /**
     * This endpoint takes the language as "lng", unlike the "language" name used by the Account/v1
     * methods.
     */
    @f_2("MobileOpen/GetRegisterBonus")
    fun getBonusPromotion(
        @t("partner") partner: Int,
        @t("lng") language: String
    ): mu.o_2<Any>

    @f_2("Account/v1/Bonus/GetRegisterBonuses")
    fun getRegisterBonuses(
        @t("partner") partner: Int,
        @t("countryId") country: Int,
        @t("currencyId") currency: Long,
        @t("language") language: String
    ): mu.o_2<BaseResponse<List<RegisterBonus>, ServerError>>

    @o_2("Account/v1/Bonus/ChangeRegisterBonus")
    fun changeRegisterBonus(
        @i_2("Authorization") token: String,
        @a_2 model: BonusRequest
    ): mu.o_2<BaseResponse<Any, ServerError>>

    @f_2("Account/v1/Bonus/GetRoleplayingBonus")
    fun getBonuses(
        @i_2("Authorization") token: String,
        @t("language") language: String
    ): v_2<BonusesResponse>

    @o_2("Account/v1/Bonus/ChangeUserBonusAgreement")
    fun changeUserBonusAgreement(
        @i_2("Authorization") token: String,
        @t("countryId") countryId: Int,
        @a_2 model: BonusRequest
    ): v_2<BaseResponse<Any, ServerError>>

    /**
     * The from and to bounds are passed as given; their order is not checked here.
     */
    @f_2("MobileB2/BonusHistoryByDate")
    fun getBonusesHistoryByDate(
        @i_2("Authorization") token: String,
        @t("accid") accid: Long,
        @t("lng") lng: String,
        @t("whence") whence: Int,
        @t("unixTimeUtcFrom") unixTimeUtcFrom: Long,
        @t("unixTimeUtcTo") unixTimeUtcTo: Long
    ): mu.o_2<BonusListResponse>

    @o_2("MobileSecureX/MobileBonusChoice")
    fun setBonusChoice(
        @i_2("Authorization") token: String,
        @a_2 serviceRequest: ServiceRequest
    ): mu.o_2<Any>

    /**
     * The bonus id goes out under the name "Data", not "id".
     */
    @e_2
    @o_2("Account/v1/Bonus/CancelRoleplayingBonus")
    fun refuseBonus(
        @i_2("Authorization") token: String,
        @c_2("Data") id: Int
    ): b_2
}
