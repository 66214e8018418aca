/*
 * Builds API service objects for the app's game features and hands them out through the two
 * provider interfaces this class implements. Construction wires one OkHttpClientFactory with a
 * fixed interceptor chain and a ServiceGenerator bound to a single domain. After that, every
 * getter is a one-line call to ServiceGenerator.getService with the class literal of the wanted
 * interface. The provider keeps no returned service, so each call reaches getService again, and
 * any reuse of instances depends on ServiceGenerator.
 */
package app.gamesapi

import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.crownandanchor.services.CrownAndAnchorService
import com.melvorix.torsaria.features.lordavex.services.LordaVexApiService
import com.melvorix.torsaria.features.moreless.services.MoreLessApiService
import com.melvorix.torsaria.features.slots.onerow.galrolor.services.GalroLorApiService
import com.melvorix.torsaria.features.yahtzee.services.YahtzeeApiService
import com.google.gson.Gson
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
import imageloader.ApiServiceProvider
import net.quameren.AppHeadersInterceptor
import net.quameren.ConnectionInterceptor
import net.quameren.ProphylaxisInterceptor
import net.quameren.ServerErrorInterceptor
import app.network2.OkHttpClientFactory
import app.network2.ProxySettingsProvider
import app.network2.ServiceGenerator
import app.network2.GsonProvider as ServiceModule
import app.settings2.FlagStore
import app.utils.NetworkConnectionUtil
import network.interceptor.ApiRequestInterceptor
import network.interceptor.ResponseLogger
import okhttp3.Interceptor
import common.model.GameInfo as AppSettingsManager
import common.model.ItemState as PrefsSettingsManager

/**
 * Every constructor parameter is a plain parameter, not a property, so it can be read only in the
 * two initializers below; a new method that needs one must first turn it into a val.
 * appSettingsManager feeds both AppHeadersInterceptor and ApiRequestInterceptor. domain and
 * serviceModule go only to ServiceGenerator, and each of the rest feeds one interceptor or the
 * client factory. AppSettingsManager, PrefsSettingsManager and ServiceModule are import aliases of
 * GameInfo, ItemState and GsonProvider. httpClientHolder must stay declared before
 * retrofitFactory, because the bound reference reads that property when retrofitFactory is
 * initialized.
 */
class GamesServiceProvider(
    domain: String,
    proxySettingsStore: ProxySettingsProvider,
    responseLogger: ResponseLogger,
    appSettingsManager: AppSettingsManager,
    prefsSettingsManager: PrefsSettingsManager,
    serviceModule: ServiceModule,
    networkConnectionUtil: NetworkConnectionUtil,
    prophylaxisStatus: FlagStore,
    gson: Gson
) : ApiServiceProvider, GamesServiceGenerator {

    /**
     * One client setup serves every game service below, so each interceptor here applies to all of
     * them, and logging is off for all of them alike. The interceptors are passed as
     * one ordered list. If the factory registers them in that order, OkHttp hands each request to
     * ConnectionInterceptor first and ApiRequestInterceptor last, and responses travel back the
     * other way. Reordering the list changes which interceptor sees a response first.
     * ProphylaxisInterceptor receives the three maintenance and highload paths together with the
     * flag store, so any further such path belongs in that list. ServerErrorInterceptor receives
     * the same Gson instance the caller passes in.
     */
    private val httpClientHolder = OkHttpClientFactory(
        proxySettingsStore = proxySettingsStore,
        loggingEnabled = false,
        interceptors = listOf<Interceptor>(
            ConnectionInterceptor(networkConnectionUtil),
            ProphylaxisInterceptor(
                prophylaxisStatus,
                listOf(
                    "/genfiles/cms/maintenance_mode/settings.json",
                    "/genfiles/cms/maintenance_mode/settings-test.json",
                    "/prophylaxis/highload.json"
                )
            ),
            AppHeadersInterceptor(appSettingsManager),
            ServerErrorInterceptor(gson),
            ApiRequestInterceptor(prefsSettingsManager, responseLogger, appSettingsManager)
        )
    )

    /**
     * The generator takes a reference to getMainClient, not its current value. ServiceGenerator therefore
     * gets the client at the moment it asks for one, not a client fixed when this provider was
     * built. Every service it creates resolves its relative paths against the one domain passed to
     * the constructor.
     */
    private val retrofitFactory = ServiceGenerator(
        serviceModule = serviceModule,
        okHttpClientFactory = httpClientHolder::getMainClient,
        domain = domain
    )

    /**
     * Every getter below follows this shape: it passes its interface's class literal to getService
     * and returns the result. It adds no caching, error handling or null check of its own. The
     * getter name is always "get" followed by the exact interface name.
     */
    override fun getBuraApiService(): BuraApiService {
        // The class literal alone selects which interface ServiceGenerator builds. A copied getter
        // that keeps an old literal but changes the name would quietly serve the wrong game's
        // endpoints.
        return retrofitFactory.getService(BuraApiService::class)
    }

    /**
     * TeldeRioApiService comes from a package ending in service, singular, under
     * features.telderio, while most game packages here end in services.
     */
    override fun getTeldeRioApiService(): TeldeRioApiService {
        return retrofitFactory.getService(TeldeRioApiService::class)
    }

    /**
     * SolnoBexService sits under features.slots.solnobex.service and has no Api in its name, so
     * the getter has none either.
     */
    override fun getSolnoBexService(): SolnoBexService {
        return retrofitFactory.getService(SolnoBexService::class)
    }

    /**
     * FactorsApiService is imported from features.common.services rather than from one game's
     * package, yet it travels through the same interceptor chain and domain as the game services.
     */
    override fun getFactorsApiService(): FactorsApiService {
        return retrofitFactory.getService(FactorsApiService::class)
    }

    override fun getWarApiService(): WarApiService {
        return retrofitFactory.getService(WarApiService::class)
    }

    /**
     * Like every other service here, this one's requests pass the maintenance and highload check
     * in ProphylaxisInterceptor before reaching the network.
     */
    override fun getLuckyWheelApiService(): LuckyWheelApiService {
        return retrofitFactory.getService(LuckyWheelApiService::class)
    }

    override fun getGarteRixApiService(): GarteRixApiService {
        return retrofitFactory.getService(GarteRixApiService::class)
    }

    /**
     * ChestsApiService is imported from features.chests.common.services, a shared package inside
     * the chests feature.
     */
    override fun getChestsApiService(): ChestsApiService {
        return retrofitFactory.getService(ChestsApiService::class)
    }

    override fun getRockPaperScissorsApiService(): RockPaperScissorsApiService {
        return retrofitFactory.getService(RockPaperScissorsApiService::class)
    }

    override fun getGalroRelApiService(): GalroRelApiService {
        return retrofitFactory.getService(GalroRelApiService::class)
    }

    /**
     * GetTelvaLioService is imported from features.getbonus.services. Its package name and
     * interface name differ, so look it up through the import rather than by name.
     */
    override fun getGetTelvaLioService(): GetTelvaLioService {
        return retrofitFactory.getService(GetTelvaLioService::class)
    }

    /**
     * GardeDexApiService lives in slots.threerow.common.services, the shared package of the
     * three-row slot features. BurningHot, DradaVo and TelvaFen each have their own getter below.
     */
    override fun getGardeDexApiService(): GardeDexApiService {
        return retrofitFactory.getService(GardeDexApiService::class)
    }

    /**
     * MuffinsApiService comes from features.stepbystep.muffins. The getter for the other
     * stepbystep service, ResidentApiService, appears further down.
     */
    override fun getMuffinsApiService(): MuffinsApiService {
        return retrofitFactory.getService(MuffinsApiService::class)
    }

    override fun getZenlarelApiService(): ZenlarelApiService {
        return retrofitFactory.getService(ZenlarelApiService::class)
    }

    override fun getCasesApiService(): CasesApiService {
        return retrofitFactory.getService(CasesApiService::class)
    }

    override fun getBelvoBexApiService(): BelvoBexApiService {
        return retrofitFactory.getService(BelvoBexApiService::class)
    }

    /**
     * PartyApiService gets the same headers from AppHeadersInterceptor as every other service,
     * because all of them share one client setup.
     */
    override fun getPartyApiService(): PartyApiService {
        return retrofitFactory.getService(PartyApiService::class)
    }

    override fun getAltaRexApiService(): AltaRexApiService {
        return retrofitFactory.getService(AltaRexApiService::class)
    }

    override fun getMiveVanApiService(): MiveVanApiService {
        return retrofitFactory.getService(MiveVanApiService::class)
    }

    override fun getKenoApiService(): KenoApiService {
        return retrofitFactory.getService(KenoApiService::class)
    }

    override fun getIxviTecApiService(): IxviTecApiService {
        return retrofitFactory.getService(IxviTecApiService::class)
    }

    override fun getSolitaireApiService(): SolitaireApiService {
        return retrofitFactory.getService(SolitaireApiService::class)
    }

    /**
     * KamikazeApiService is one of five services under features.cell, with Island, IxteTra,
     * SoltaVex and SwampLand. Each of the five is requested through its own getter.
     */
    override fun getKamikazeApiService(): KamikazeApiService {
        return retrofitFactory.getService(KamikazeApiService::class)
    }

    override fun getZentaLioApiService(): ZentaLioApiService {
        return retrofitFactory.getService(ZentaLioApiService::class)
    }

    override fun getDominoApiService(): DominoApiService {
        return retrofitFactory.getService(DominoApiService::class)
    }

    override fun getTelrarelApiService(): TelrarelApiService {
        return retrofitFactory.getService(TelrarelApiService::class)
    }

    /**
     * GalbeZoApiService is imported from a data.api package rather than a services package, the
     * same layout TelvoLorApiService uses.
     */
    override fun getGalbeZoApiService(): GalbeZoApiService {
        return retrofitFactory.getService(GalbeZoApiService::class)
    }

    /**
     * LormeMexService has no Api in its name, and the getter keeps the interface name exactly.
     */
    override fun getLormeMexService(): LormeMexService {
        return retrofitFactory.getService(LormeMexService::class)
    }

    override fun getDrabeLioApiService(): DrabeLioApiService {
        return retrofitFactory.getService(DrabeLioApiService::class)
    }

    /**
     * RenvoVelApiService is imported from features.renvovel.service, singular, like the TeldeRio
     * and DrabeLio packages.
     */
    override fun getRenvoVelApiService(): RenvoVelApiService {
        return retrofitFactory.getService(RenvoVelApiService::class)
    }

    override fun getDradaVoApiService(): DradaVoApiService {
        return retrofitFactory.getService(DradaVoApiService::class)
    }

    /**
     * GarageApiService is imported from features.leftright.common.services. The getter is named
     * after the interface, not the feature package.
     */
    override fun getGarageApiService(): GarageApiService {
        return retrofitFactory.getService(GarageApiService::class)
    }

    override fun getSattaMatkaApiService(): SattaMatkaApiService {
        return retrofitFactory.getService(SattaMatkaApiService::class)
    }

    /**
     * CoinGameApiService is imported from features.ixlatra.services, so its package name and
     * getter name do not match.
     */
    override fun getCoinGameApiService(): CoinGameApiService {
        return retrofitFactory.getService(CoinGameApiService::class)
    }

    /**
     * BelreRexApiService is imported from the package path features.belrerex.servises exactly as
     * written, which matters when searching for the interface.
     */
    override fun getBelreRexApiService(): BelreRexApiService {
        return retrofitFactory.getService(BelreRexApiService::class)
    }

    /**
     * MiteToApiService comes from slots.onerow.common.services, shared by the one-row slot
     * features such as HiLoRoyal, LanreVia and GalroLor.
     */
    override fun getMiteToApiService(): MiteToApiService {
        return retrofitFactory.getService(MiteToApiService::class)
    }

    override fun getBranoDexApiService(): BranoDexApiService {
        return retrofitFactory.getService(BranoDexApiService::class)
    }

    override fun getDorreTroService(): DorreTroService {
        return retrofitFactory.getService(DorreTroService::class)
    }

    override fun getBurningHotApiService(): BurningHotApiService {
        return retrofitFactory.getService(BurningHotApiService::class)
    }

    /**
     * OdysseyService, like several other interfaces here, drops the Api part of the name, and the
     * getter mirrors that.
     */
    override fun getOdysseyService(): OdysseyService {
        return retrofitFactory.getService(OdysseyService::class)
    }

    override fun getSwampLandApiService(): SwampLandApiService {
        return retrofitFactory.getService(SwampLandApiService::class)
    }

    override fun getUnderAndOverApiService(): UnderAndOverApiService {
        return retrofitFactory.getService(UnderAndOverApiService::class)
    }

    override fun getSoltaVexApiService(): SoltaVexApiService {
        return retrofitFactory.getService(SoltaVexApiService::class)
    }

    /**
     * PromoGamesApiService is imported from features.promo.common.services, a common package
     * inside the promo feature.
     */
    override fun getPromoGamesApiService(): PromoGamesApiService {
        return retrofitFactory.getService(PromoGamesApiService::class)
    }

    override fun getThimblesApiService(): ThimblesApiService {
        return retrofitFactory.getService(ThimblesApiService::class)
    }

    override fun getScratchCardApiService(): ScratchCardApiService {
        return retrofitFactory.getService(ScratchCardApiService::class)
    }

    /**
     * IxteTraApiService comes one level deeper than the other cell services, from
     * features.cell.ixtetra.base.services.
     */
    override fun getIxteTraApiService(): IxteTraApiService {
        return retrofitFactory.getService(IxteTraApiService::class)
    }

    override fun getHiLoRoyalService(): HiLoRoyalService {
        return retrofitFactory.getService(HiLoRoyalService::class)
    }

    override fun getEvbeTixApiService(): EvbeTixApiService {
        return retrofitFactory.getService(EvbeTixApiService::class)
    }

    /**
     * Errors from this service reach callers after ServerErrorInterceptor has handled the response
     * with the Gson instance passed to the constructor.
     */
    override fun getRusRouletteApiService(): RusRouletteApiService {
        return retrofitFactory.getService(RusRouletteApiService::class)
    }

    override fun getTwentyOneApiService(): TwentyOneApiService {
        return retrofitFactory.getService(TwentyOneApiService::class)
    }

    override fun getTordaLinService(): TordaLinService {
        return retrofitFactory.getService(TordaLinService::class)
    }

    override fun getCrystalApiService(): CrystalApiService {
        return retrofitFactory.getService(CrystalApiService::class)
    }

    override fun getFenleliaApiService(): FenleliaApiService {
        return retrofitFactory.getService(FenleliaApiService::class)
    }

    override fun getTalriTecApiService(): TalriTecApiService {
        return retrofitFactory.getService(TalriTecApiService::class)
    }

    /**
     * TelvoLorApiService is imported from features.telvolor.data.api, the same data.api layout
     * that GalbeZo uses.
     */
    override fun getTelvoLorApiService(): TelvoLorApiService {
        return retrofitFactory.getService(TelvoLorApiService::class)
    }

    override fun getSantaApiService(): SantaApiService {
        return retrofitFactory.getService(SantaApiService::class)
    }

    /**
     * ResidentApiService is the second stepbystep service, imported from
     * features.stepbystep.resident.services.
     */
    override fun getResidentApiService(): ResidentApiService {
        return retrofitFactory.getService(ResidentApiService::class)
    }

    override fun getIslandApiService(): IslandApiService {
        return retrofitFactory.getService(IslandApiService::class)
    }

    /**
     * LanreViaService belongs to the one-row slot group under
     * features.slots.onerow.lanrevia.services.
     */
    override fun getLanreViaService(): LanreViaService {
        return retrofitFactory.getService(LanreViaService::class)
    }

    /**
     * TelvaFenService belongs to the three-row slot group under
     * features.slots.threerow.telvafen.services.
     */
    override fun getTelvaFenService(): TelvaFenService {
        return retrofitFactory.getService(TelvaFenService::class)
    }

    override fun getDiceApiService(): DiceApiService {
        return retrofitFactory.getService(DiceApiService::class)
    }

    override fun getPelriTiaService(): PelriTiaService {
        return retrofitFactory.getService(PelriTiaService::class)
    }

    override fun getCalriLorApiService(): CalriLorApiService {
        return retrofitFactory.getService(CalriLorApiService::class)
    }

    override fun getDalreBexApiService(): DalreBexApiService {
        return retrofitFactory.getService(DalreBexApiService::class)
    }

    /**
     * CrownAndAnchorService has no Api in its name, and its package is
     * features.crownandanchor.services.
     */
    override fun getCrownAndAnchorService(): CrownAndAnchorService {
        return retrofitFactory.getService(CrownAndAnchorService::class)
    }

    /**
     * GalroLorApiService sits under features.slots.onerow.galrolor.services, beside the other
     * one-row slot services.
     */
    override fun getGalroLorApiService(): GalroLorApiService {
        return retrofitFactory.getService(GalroLorApiService::class)
    }

    override fun getLordaVexApiService(): LordaVexApiService {
        return retrofitFactory.getService(LordaVexApiService::class)
    }

    override fun getMoreLessApiService(): MoreLessApiService {
        return retrofitFactory.getService(MoreLessApiService::class)
    }

    /**
     * To add a game, declare its getter in ApiServiceProvider or GamesServiceGenerator, import the
     * interface, and add an override here in the same one-line shape. The order of the getters has
     * no effect.
     */
    override fun getYahtzeeApiService(): YahtzeeApiService {
        return retrofitFactory.getService(YahtzeeApiService::class)
    }
}
