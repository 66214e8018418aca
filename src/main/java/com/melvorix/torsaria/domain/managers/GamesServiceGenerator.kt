/*
 * Declares a getter for each game backend service, plus a few shared ones, each returning a typed
 * service from a feature package. Callers ask this interface for the service they need instead of
 * building one themselves. None of the getters take parameters, so every choice of instance, its
 * creation, reuse and setup, rests with the implementing class. The getters are not in any sorted
 * order, so search by type name before adding one to avoid a duplicate.
 */
package com.melvorix.torsaria.domain.managers

import com.melvorix.torsaria.features.telderio.service.TeldeRioApiService
import com.melvorix.torsaria.features.zenlarel.services.ZenlarelApiService
import com.melvorix.torsaria.features.bura.services.BuraApiService
import com.melvorix.torsaria.features.cases.services.CasesApiService
import com.melvorix.torsaria.features.cell.soltavex.services.SoltaVexApiService
import com.melvorix.torsaria.features.cell.island.services.IslandApiService
import com.melvorix.torsaria.features.cell.kamikaze.services.KamikazeApiService
import com.melvorix.torsaria.features.cell.ixtetra.base.services.IxteTraApiService
import com.melvorix.torsaria.features.cell.swampland.services.SwampLandApiService
import com.melvorix.torsaria.features.chests.common.services.ChestsApiService
import com.melvorix.torsaria.features.common.services.FactorsApiService
import com.melvorix.torsaria.features.crownandanchor.services.CrownAndAnchorService
import com.melvorix.torsaria.features.crystal.services.CrystalApiService
import com.melvorix.torsaria.features.dice.services.DiceApiService
import com.melvorix.torsaria.features.domino.services.DominoApiService
import com.melvorix.torsaria.features.fenlelia.services.FenleliaApiService
import com.melvorix.torsaria.features.talritec.services.TalriTecApiService
import com.melvorix.torsaria.features.dorretro.services.DorreTroService
import com.melvorix.torsaria.features.evbetix.services.EvbeTixApiService
import com.melvorix.torsaria.features.getbonus.services.GetTelvaLioService
import com.melvorix.torsaria.features.calrilor.services.CalriLorApiService
import com.melvorix.torsaria.features.ixlatra.services.CoinGameApiService
import com.melvorix.torsaria.features.tordalin.services.TordaLinService
import com.melvorix.torsaria.features.lordavex.services.LordaVexApiService
import com.melvorix.torsaria.features.belrerex.servises.BelreRexApiService
import com.melvorix.torsaria.features.belvobex.services.BelvoBexApiService
import com.melvorix.torsaria.features.keno.services.KenoApiService
import com.melvorix.torsaria.features.ixvitec.services.IxviTecApiService
import com.melvorix.torsaria.features.leftright.common.services.GarageApiService
import com.melvorix.torsaria.features.altarex.services.AltaRexApiService
import com.melvorix.torsaria.features.luckywheel.services.LuckyWheelApiService
import com.melvorix.torsaria.features.telrarel.services.TelrarelApiService
import com.melvorix.torsaria.features.mivevan.services.MiveVanApiService
import com.melvorix.torsaria.features.moreless.services.MoreLessApiService
import com.melvorix.torsaria.features.pelritia.services.PelriTiaService
import com.melvorix.torsaria.features.odyssey.services.OdysseyService
import com.melvorix.torsaria.features.party.services.PartyApiService
import com.melvorix.torsaria.features.drabelio.service.DrabeLioApiService
import com.melvorix.torsaria.features.promo.common.services.PromoGamesApiService
import com.melvorix.torsaria.features.branodex.services.BranoDexApiService
import com.melvorix.torsaria.features.dalrebex.services.DalreBexApiService
import com.melvorix.torsaria.features.rockpaperscissors.services.RockPaperScissorsApiService
import com.melvorix.torsaria.features.russianroulette.services.RusRouletteApiService
import com.melvorix.torsaria.features.santa.services.SantaApiService
import com.melvorix.torsaria.features.sattamatka.services.SattaMatkaApiService
import com.melvorix.torsaria.features.scratchcard.services.ScratchCardApiService
import com.melvorix.torsaria.features.galrorel.services.GalroRelApiService
import com.melvorix.torsaria.features.zentalio.services.ZentaLioApiService
import com.melvorix.torsaria.features.renvovel.service.RenvoVelApiService
import com.melvorix.torsaria.features.slots.solnobex.service.SolnoBexService
import com.melvorix.torsaria.features.slots.onerow.common.services.MiteToApiService
import com.melvorix.torsaria.features.slots.onerow.galrolor.services.GalroLorApiService
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.services.HiLoRoyalService
import com.melvorix.torsaria.features.slots.onerow.lanrevia.services.LanreViaService
import com.melvorix.torsaria.features.slots.threerow.burninghot.services.BurningHotApiService
import com.melvorix.torsaria.features.slots.threerow.common.services.GardeDexApiService
import com.melvorix.torsaria.features.slots.threerow.dradavo.services.DradaVoApiService
import com.melvorix.torsaria.features.slots.threerow.telvafen.services.TelvaFenService
import com.melvorix.torsaria.features.solitaire.services.SolitaireApiService
import com.melvorix.torsaria.features.garterix.services.GarteRixApiService
import com.melvorix.torsaria.features.stepbystep.muffins.services.MuffinsApiService
import com.melvorix.torsaria.features.stepbystep.resident.services.ResidentApiService
import com.melvorix.torsaria.features.thimbles.services.ThimblesApiService
import com.melvorix.torsaria.features.twentyone.services.TwentyOneApiService
import com.melvorix.torsaria.features.underandover.services.UnderAndOverApiService
import com.melvorix.torsaria.features.war.services.WarApiService
import com.melvorix.torsaria.features.lormemex.services.LormeMexService
import com.melvorix.torsaria.features.yahtzee.services.YahtzeeApiService

interface GamesServiceGenerator {

    /**
     * Returns a Service-suffixed type from features.slots.solnobex, which sits outside the onerow
     * and threerow slot groups.
     */
    fun getSolnoBexService(): SolnoBexService

    /**
     * Pairs with YahtzeeComponent and YahtzeeModule, whose game type is TorsaRiaType.YAHTZEE.
     */
    fun getYahtzeeApiService(): YahtzeeApiService

    /**
     * Comes from features.common.services, not from any one game's feature package.
     */
    fun getFactorsApiService(): FactorsApiService

    /**
     * Pairs with WarComponent and WarModule, whose game type is TorsaRiaType.WAR; all three sit
     * under a war package.
     */
    fun getWarApiService(): WarApiService

    /**
     * Named CrownAndAnchorService, without the Api part that most other return types carry.
     */
    fun getCrownAndAnchorService(): CrownAndAnchorService

    fun getLuckyWheelApiService(): LuckyWheelApiService

    fun getGarteRixApiService(): GarteRixApiService

    /**
     * Its type is in features.chests.common, a shared package rather than a per-game one.
     */
    fun getChestsApiService(): ChestsApiService

    fun getRockPaperScissorsApiService(): RockPaperScissorsApiService

    /**
     * Same feature package as GalroRelWidget, which GamesImageManager.setWidgetDrawable accepts.
     */
    fun getGalroRelApiService(): GalroRelApiService

    /**
     * The doubled Get mirrors the type name GetTelvaLioService, which is imported from
     * features.getbonus.
     */
    fun getGetTelvaLioService(): GetTelvaLioService

    /**
     * This type comes from the three-row slots common package, separate from the per-game getters
     * for BurningHot, DradaVo and TelvaFen.
     */
    fun getGardeDexApiService(): GardeDexApiService

    /**
     * Muffins and Resident (getResidentApiService) both come from features.stepbystep subpackages.
     */
    fun getMuffinsApiService(): MuffinsApiService

    fun getZenlarelApiService(): ZenlarelApiService

    fun getCasesApiService(): CasesApiService

    fun getBelvoBexApiService(): BelvoBexApiService

    fun getPartyApiService(): PartyApiService

    fun getAltaRexApiService(): AltaRexApiService

    fun getMiveVanApiService(): MiveVanApiService

    fun getMoreLessApiService(): MoreLessApiService

    fun getKenoApiService(): KenoApiService

    fun getIxviTecApiService(): IxviTecApiService

    fun getSolitaireApiService(): SolitaireApiService

    /**
     * One of the getters whose types come from features.cell subpackages, alongside Island,
     * SwampLand, SoltaVex and IxteTra.
     */
    fun getKamikazeApiService(): KamikazeApiService

    fun getZentaLioApiService(): ZentaLioApiService

    /**
     * From features.slots.onerow.galrolor; HiLoRoyal and LanreVia are the other per-game one-row
     * slot getters.
     */
    fun getGalroLorApiService(): GalroLorApiService

    fun getDrabeLioApiService(): DrabeLioApiService

    fun getDominoApiService(): DominoApiService

    /**
     * From features.slots.threerow; BurningHot and TelvaFen are its three-row siblings.
     */
    fun getDradaVoApiService(): DradaVoApiService

    fun getTelrarelApiService(): TelrarelApiService

    fun getSattaMatkaApiService(): SattaMatkaApiService

    /**
     * Pairs with LormeMexModule, whose game type is TorsaRiaType.WILD_FRUITS, and with
     * LormeMexComponent's activity and fragment injections.
     */
    fun getLormeMexService(): LormeMexService

    /**
     * Its type is imported from features.belrerex.servises, not a services package like most
     * others.
     */
    fun getBelreRexApiService(): BelreRexApiService

    fun getRenvoVelApiService(): RenvoVelApiService

    fun getBranoDexApiService(): BranoDexApiService

    /**
     * Named GarageApiService but imported from features.leftright.common.services.
     */
    fun getGarageApiService(): GarageApiService

    fun getBurningHotApiService(): BurningHotApiService

    /**
     * Named CoinGameApiService but imported from features.ixlatra.services.
     */
    fun getCoinGameApiService(): CoinGameApiService

    fun getSwampLandApiService(): SwampLandApiService

    /**
     * This type comes from the one-row slots common package, separate from the GalroLor,
     * HiLoRoyal and LanreVia getters.
     */
    fun getMiteToApiService(): MiteToApiService

    fun getSoltaVexApiService(): SoltaVexApiService

    /**
     * Service-suffixed, like Odyssey, TordaLin and PelriTia, rather than ending in ApiService.
     */
    fun getDorreTroService(): DorreTroService

    /**
     * Pairs with ThimblesComponent and ThimblesModule, whose game type is TorsaRiaType.THIMBLES.
     */
    fun getThimblesApiService(): ThimblesApiService

    fun getOdysseyService(): OdysseyService

    /**
     * This type comes from a scroll cell base package, separate from the Kamikaze, Island,
     * SwampLand and SoltaVex getters.
     */
    fun getIxteTraApiService(): IxteTraApiService

    /**
     * Pairs with UnderAndOverModule, whose game type is TorsaRiaType.UNDER_AND_OVER_7, and with
     * UnderAndOverComponent.
     */
    fun getUnderAndOverApiService(): UnderAndOverApiService

    fun getEvbeTixApiService(): EvbeTixApiService

    /**
     * Comes from features.promo.common.services, a shared promo package rather than one game's.
     */
    fun getPromoGamesApiService(): PromoGamesApiService

    /**
     * Pairs with TwentyOneModule, whose game type is TorsaRiaType.TWENTY_ONE, and with
     * TwentyOneComponent.
     */
    fun getTwentyOneApiService(): TwentyOneApiService

    fun getScratchCardApiService(): ScratchCardApiService

    fun getCrystalApiService(): CrystalApiService

    /**
     * A Service-suffixed type from features.slots.onerow.hiloroyal.
     */
    fun getHiLoRoyalService(): HiLoRoyalService

    fun getFenleliaApiService(): FenleliaApiService

    /**
     * The type name says RusRoulette while its package is features.russianroulette.
     */
    fun getRusRouletteApiService(): RusRouletteApiService

    fun getTalriTecApiService(): TalriTecApiService

    fun getTordaLinService(): TordaLinService

    fun getSantaApiService(): SantaApiService

    fun getLordaVexApiService(): LordaVexApiService

    fun getResidentApiService(): ResidentApiService

    fun getIslandApiService(): IslandApiService

    fun getLanreViaService(): LanreViaService

    /**
     * Pairs with TelvaFenModule, whose game type is TorsaRiaType.WESTERN_SLOT, so the getter name
     * and the enum constant differ.
     */
    fun getTelvaFenService(): TelvaFenService

    fun getDiceApiService(): DiceApiService

    fun getPelriTiaService(): PelriTiaService

    fun getCalriLorApiService(): CalriLorApiService

    fun getDalreBexApiService(): DalreBexApiService

    fun getBuraApiService(): BuraApiService

    /**
     * Imported from features.telderio.service, singular, as are DrabeLio, RenvoVel and SolnoBex.
     */
    fun getTeldeRioApiService(): TeldeRioApiService
}
