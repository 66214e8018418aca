/*
 * Collects in one interface a getter for each of the service types imported above. Code that needs
 * one of those services can take a single ApiServiceProvider instead of receiving each service on
 * its own. The interface holds no state and has no default bodies, so an implementing class
 * decides how each service is built or shared, and callers only see the returned object. The
 * getters take no arguments and do not depend on one another, so they can be called in any order.
 * Each getter is named get followed by the simple name of the type it returns.
 */
package imageloader

import com.melvorix.torsaria.features.telderio.service.TeldeRioApiService
import com.melvorix.torsaria.features.zenlarel.services.ZenlarelApiService
import com.melvorix.torsaria.features.telvolor.data.api.TelvoLorApiService
import com.melvorix.torsaria.features.bura.services.BuraApiService
import com.melvorix.torsaria.features.cases.services.CasesApiService
import com.melvorix.torsaria.features.cell.soltavex.services.SoltaVexApiService
import com.melvorix.torsaria.features.cell.island.services.IslandApiService
import com.melvorix.torsaria.features.cell.kamikaze.services.KamikazeApiService
import com.melvorix.torsaria.features.cell.ixtetra.base.services.IxteTraApiService
import com.melvorix.torsaria.features.cell.swampland.services.SwampLandApiService
import com.melvorix.torsaria.features.chests.common.services.ChestsApiService
import com.melvorix.torsaria.features.common.services.FactorsApiService
import com.melvorix.torsaria.features.crystal.services.CrystalApiService
import com.melvorix.torsaria.features.galbezo.data.api.GalbeZoApiService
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
import com.melvorix.torsaria.features.belrerex.servises.BelreRexApiService
import com.melvorix.torsaria.features.belvobex.services.BelvoBexApiService
import com.melvorix.torsaria.features.keno.services.KenoApiService
import com.melvorix.torsaria.features.ixvitec.services.IxviTecApiService
import com.melvorix.torsaria.features.leftright.common.services.GarageApiService
import com.melvorix.torsaria.features.altarex.services.AltaRexApiService
import com.melvorix.torsaria.features.luckywheel.services.LuckyWheelApiService
import com.melvorix.torsaria.features.telrarel.services.TelrarelApiService
import com.melvorix.torsaria.features.mivevan.services.MiveVanApiService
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

/**
 * All 65 getters are abstract and have non-null return types, so an implementation must supply
 * every one of them and may not return null. Adding a getter here means adding an override to
 * every implementing class, and removing a service means deleting its import, its getter and each
 * override. The getters follow neither alphabetical nor package order, so find one by its type
 * name rather than by where it sits.
 */
interface ApiServiceProvider {

    fun getBuraApiService(): BuraApiService
    fun getTeldeRioApiService(): TeldeRioApiService
    /**
     * FactorsApiService comes from the shared common.services package rather than from a single
     * feature package.
     */
    fun getFactorsApiService(): FactorsApiService
    fun getWarApiService(): WarApiService
    /**
     * SolnoBexService comes from slots.solnobex; its getter has no Api in its name because the
     * type has none, and the same holds for several other getters here.
     */
    fun getSolnoBexService(): SolnoBexService
    fun getLuckyWheelApiService(): LuckyWheelApiService
    fun getGarteRixApiService(): GarteRixApiService
    /**
     * ChestsApiService comes from chests.common, the shared part of the chests feature.
     */
    fun getChestsApiService(): ChestsApiService
    fun getRockPaperScissorsApiService(): RockPaperScissorsApiService
    fun getGalroRelApiService(): GalroRelApiService
    /**
     * The getter keeps the doubled Get of its return type, GetTelvaLioService, which lives in the
     * getbonus package.
     */
    fun getGetTelvaLioService(): GetTelvaLioService
    /**
     * GardeDexApiService is the common three-row slots service. BurningHot, DradaVo and
     * TelvaFen have their own getters.
     */
    fun getGardeDexApiService(): GardeDexApiService
    /**
     * Muffins here and Resident further down both come from stepbystep subpackages.
     */
    fun getMuffinsApiService(): MuffinsApiService
    fun getZenlarelApiService(): ZenlarelApiService
    fun getCasesApiService(): CasesApiService
    fun getBelvoBexApiService(): BelvoBexApiService
    fun getPartyApiService(): PartyApiService
    fun getAltaRexApiService(): AltaRexApiService
    fun getMiveVanApiService(): MiveVanApiService
    fun getKenoApiService(): KenoApiService
    fun getIxviTecApiService(): IxviTecApiService
    fun getSolitaireApiService(): SolitaireApiService
    /**
     * Kamikaze, Island, SwampLand and SoltaVex come from subpackages of features.cell, the same
     * area as the ixtetra base service.
     */
    fun getKamikazeApiService(): KamikazeApiService
    fun getZentaLioApiService(): ZentaLioApiService
    fun getDominoApiService(): DominoApiService
    fun getTelrarelApiService(): TelrarelApiService
    /**
     * GalbeZoApiService, like TelvoLorApiService below, sits in a data.api package rather than a
     * services one.
     */
    fun getGalbeZoApiService(): GalbeZoApiService
    fun getLormeMexService(): LormeMexService
    fun getDrabeLioApiService(): DrabeLioApiService
    fun getRenvoVelApiService(): RenvoVelApiService
    fun getDradaVoApiService(): DradaVoApiService
    /**
     * GarageApiService is imported from leftright.common.services, so its getter name does not
     * match its feature package.
     */
    fun getGarageApiService(): GarageApiService
    fun getSattaMatkaApiService(): SattaMatkaApiService
    /**
     * CoinGameApiService comes from the ixlatra package.
     */
    fun getCoinGameApiService(): CoinGameApiService
    fun getBelreRexApiService(): BelreRexApiService
    /**
     * MiteToApiService is the common one-row slots service. HiLoRoyal and LanreVia have
     * their own getters.
     */
    fun getMiteToApiService(): MiteToApiService
    fun getBranoDexApiService(): BranoDexApiService
    fun getDorreTroService(): DorreTroService
    /**
     * BurningHot, DradaVo and TelvaFen come from slots.threerow subpackages that sit next to the
     * shared GardeDex service.
     */
    fun getBurningHotApiService(): BurningHotApiService
    fun getOdysseyService(): OdysseyService
    fun getSwampLandApiService(): SwampLandApiService
    fun getUnderAndOverApiService(): UnderAndOverApiService
    fun getSoltaVexApiService(): SoltaVexApiService
    /**
     * PromoGamesApiService is the shared service of promo.common.
     */
    fun getPromoGamesApiService(): PromoGamesApiService
    fun getThimblesApiService(): ThimblesApiService
    fun getScratchCardApiService(): ScratchCardApiService
    /**
     * IxteTraApiService comes from the ixtetra base package. Kamikaze, Island, SwampLand and
     * SoltaVex each have their own getter.
     */
    fun getIxteTraApiService(): IxteTraApiService
    /**
     * HiLoRoyal and LanreVia come from slots.onerow subpackages that sit next to the shared MiteTo
     * service.
     */
    fun getHiLoRoyalService(): HiLoRoyalService
    fun getEvbeTixApiService(): EvbeTixApiService
    /**
     * RusRouletteApiService lives in the russianroulette package under a shorter type name.
     */
    fun getRusRouletteApiService(): RusRouletteApiService
    fun getTwentyOneApiService(): TwentyOneApiService
    fun getTordaLinService(): TordaLinService
    fun getCrystalApiService(): CrystalApiService
    fun getFenleliaApiService(): FenleliaApiService
    fun getTalriTecApiService(): TalriTecApiService
    fun getTelvoLorApiService(): TelvoLorApiService
    fun getSantaApiService(): SantaApiService
    fun getResidentApiService(): ResidentApiService
    fun getIslandApiService(): IslandApiService
    fun getLanreViaService(): LanreViaService
    fun getTelvaFenService(): TelvaFenService
    fun getDiceApiService(): DiceApiService
    fun getPelriTiaService(): PelriTiaService
    fun getCalriLorApiService(): CalriLorApiService
    fun getDalreBexApiService(): DalreBexApiService
}
