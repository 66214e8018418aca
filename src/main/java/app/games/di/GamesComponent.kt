/*
 * Declares how per-game components are obtained: most methods are overloads of plus that take one
 * game's module object and return that game's component, three inject methods take a fragment or
 * screen and return nothing, and one method hands back a factory instead of a component. The
 * nested Factory is the entry point declared here for building a GamesComponent from app
 * dependencies and a game type provider. The nested interfaces at the end each fix
 * PresenterFactory to one presenter and NavigationRouter under a name of their own.
 */
package app.games.di

import com.melvorix.torsaria.features.GamesNavigationFragment
import com.melvorix.torsaria.features.GamesNavigationPresenter
import com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter
import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter
import com.melvorix.torsaria.features.telvolor.presentation.TelvoLorPresenter
import com.melvorix.torsaria.features.bura.presenters.BuraPresenter
import com.melvorix.torsaria.features.cases.presenters.CasesPresenter
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter
import com.melvorix.torsaria.features.chests.common.presenters.CasinoChestsPresenter
import com.melvorix.torsaria.features.galbezo.presentation.GalbeZoPresenter
import com.melvorix.torsaria.features.dice.presenters.DicePresenter
import com.melvorix.torsaria.features.domino.presenters.DominoPresenter
import com.melvorix.torsaria.features.fenlelia.presenters.FenleliaPresenter
import com.melvorix.torsaria.features.talritec.presenters.TalriTecPresenter
import com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter
import com.melvorix.torsaria.features.evbetix.EvbeTixPresenter
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter
import com.melvorix.torsaria.features.getbonus.presenters.MarioPresenter
import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter
import com.melvorix.torsaria.features.ixlatra.presenters.IxlaTraPresenter
import com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter
import com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter
import com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter
import com.melvorix.torsaria.features.keno.presenters.KenoPresenter
import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter
import com.melvorix.torsaria.features.leftright.leftrighthand.presenters.LeftRightHandPresenter
import com.melvorix.torsaria.features.altarex.presenters.AltaRexPresenter
import com.melvorix.torsaria.features.luckywheel.presenters.LuckyWheelPresenter
import com.melvorix.torsaria.features.telrarel.presenters.TelrarelPresenter
import com.melvorix.torsaria.features.mivevan.presenters.MiveVanPresenter
import com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter
import com.melvorix.torsaria.features.party.presenters.PartyPresenter
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
import com.melvorix.torsaria.features.promo.lottery.presenters.LotteryPresenter
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesPresenter
import com.melvorix.torsaria.features.promo.fendadex.presenters.WheelPresenter
import com.melvorix.torsaria.features.branodex.BranoDexStatisticFragment
import com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter
import com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter
import com.melvorix.torsaria.features.dalrebex.presenters.DalreBexPresenter
import com.melvorix.torsaria.features.rockpaperscissors.presenters.RockPaperScissorsPresenter
import com.melvorix.torsaria.features.russianroulette.presenters.RusRoulettePresenter
import com.melvorix.torsaria.features.santa.presenters.SantaPresenter
import com.melvorix.torsaria.features.sattamatka.presenters.SattaMatkaPresenter
import com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter
import com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter
import com.melvorix.torsaria.features.renvovel.presenter.RenvoVelPresenter
import com.melvorix.torsaria.features.calbenex.presenters.CalbeNexPresenter
import com.melvorix.torsaria.features.slots.solnobex.SolnoBexPresenter
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter
import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotPresenter
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoPresenter
import com.melvorix.torsaria.features.slots.threerow.telvafen.WesternSlotsPresenter
import com.melvorix.torsaria.features.stepbystep.muffins.presenters.MuffinsPresenter
import com.melvorix.torsaria.features.stepbystep.resident.presenters.ResidentPresenter
import com.melvorix.torsaria.features.thimbles.presenters.ThimblesPresenter
import com.melvorix.torsaria.features.twentyone.presenters.TwentyOnePresenter
import com.melvorix.torsaria.features.underandover.presenters.UnderAndOverPresenter
import com.melvorix.torsaria.features.war.presenters.WarPresenter
import com.melvorix.torsaria.features.lormemex.presenters.LormeMexPresenter
import mvp.PresenterFactory
import org.melvorix.ui_common.router.NavigationRouter

/**
 * Holds no implementations, so every plus, inject and factory method below has to be supplied by
 * whatever class implements this interface.
 */
interface GamesComponent {

    /**
     * Every plus overload shares one name, so the compiler picks the overload from the module
     * argument's declared type. Each module type may therefore appear in only one plus, and a
     * value typed as anything other than the exact module class will not select the intended
     * overload.
     */
    fun plus(module: acacia.GameModule): acacia.GameComponent

    fun plus(module: alder.GameModule): alder.GameComponent

    fun plus(module: aspen.GameModule): aspen.GameComponent

    fun plus(module: beech.GameModule): beech.GameComponent

    fun plus(module: birch.GameModule): birch.GameComponent

    fun plus(module: cedar.GameModule): cedar.GameComponent

    fun plus(module: cherry.GameModule): cherry.GameComponent

    fun plus(module: chestnut.GameModule): chestnut.GameComponent

    fun plus(module: cypress.GameModule): cypress.GameComponent

    fun plus(module: elm.GameModule): elm.GameComponent

    /**
     * Returns Unit, so its effect can only show up on the BranoDexStatisticFragment passed in,
     * unlike the plus methods around it that hand back a new component.
     */
    fun inject(fragment: BranoDexStatisticFragment)

    fun plus(module: fir.GameModule): fir.GameComponent

    fun plus(module: hawthorn.GameModule): hawthorn.GameComponent

    fun plus(module: hazel.GameModule): hazel.GameComponent

    fun plus(module: hemlock.GameModule): hemlock.GameComponent

    fun plus(module: hickory.GameModule): hickory.GameComponent

    fun plus(module: holly.GameModule): holly.GameComponent

    fun plus(module: juniper.GameModule): juniper.GameComponent

    fun plus(module: larch.GameModule): larch.GameComponent

    fun plus(module: laurel.GameModule): laurel.GameComponent

    fun plus(module: linden.GameModule): linden.GameComponent

    fun plus(module: magnolia.GameModule): magnolia.GameComponent

    fun plus(module: maple.GameModule): maple.GameComponent

    fun plus(module: mulberry.GameModule): mulberry.GameComponent

    fun plus(module: oak.GameModule): oak.GameComponent

    fun plus(module: olive.GameModule): olive.GameComponent

    fun plus(module: palm.GameModule): palm.GameComponent

    fun plus(module: pear.GameModule): pear.GameComponent

    fun plus(module: pine.GameModule): pine.GameComponent

    fun plus(module: plum.GameModule): plum.GameComponent

    /**
     * Receives an existing GamesNavigationFragment instance rather than producing one, so the
     * fragment has to be created before this call.
     */
    fun inject(fragment: GamesNavigationFragment)

    fun plus(module: poplar.GameModule): poplar.GameComponent

    /**
     * Unlike its neighbours, the argument comes from juniper while the result is redwood's
     * component. It coexists with plus(juniper.GameModule) only because ExtraGameModule and
     * GameModule are different types.
     */
    fun plus(module: juniper.ExtraGameModule): redwood.GameComponent

    fun plus(module: rowan.GameModule): rowan.GameComponent

    fun plus(module: sequoia.GameModule): sequoia.GameComponent

    fun plus(module: spruce.GameModule): spruce.GameComponent

    fun plus(module: sycamore.GameModule): sycamore.GameComponent

    fun plus(module: teak.GameModule): teak.GameComponent

    fun plus(module: walnut.GameModule): walnut.GameComponent

    /**
     * Takes no module and returns willow's nested Factory type rather than a finished component.
     * No plus overload for willow exists here, so this is the only route to willow declared in
     * this interface.
     */
    fun gameComponentFactory(): willow.GameComponent.Factory

    fun plus(module: yew.GameModule): yew.GameComponent

    fun plus(module: agate.GameModule): agate.GameComponent

    fun plus(module: amber.GameModule): amber.GameComponent

    fun plus(module: amethyst.GameModule): amethyst.GameComponent

    /**
     * Takes a GameScreen from iron rather than a fragment, and no plus for iron is declared here;
     * like the other inject methods it returns nothing.
     */
    fun inject(screen: iron.GameScreen)

    fun plus(module: beryl.GameModule): beryl.GameComponent

    fun plus(module: citrine.GameModule): citrine.GameComponent

    fun plus(module: coral.GameModule): coral.GameComponent

    fun plus(module: diamond.GameModule): diamond.GameComponent

    /**
     * Written with the full package because every game shares the simple names GameModule and
     * GameComponent; the qualifier is what keeps this parameter type distinct from the other
     * overloads.
     */
    fun plus(module: com.melvorix.torsaria.di.stepbystep.resident.GameModule): com.melvorix.torsaria.di.stepbystep.resident.GameComponent

    fun plus(module: emerald.GameModule): emerald.GameComponent

    fun plus(module: garnet.GameModule): garnet.GameComponent

    fun plus(module: jade.GameModule): jade.GameComponent

    fun plus(module: jasper.GameModule): jasper.GameComponent

    fun plus(module: jet.GameModule): jet.GameComponent

    fun plus(module: onyx.GameModule): onyx.GameComponent

    fun plus(module: opal.GameModule): opal.GameComponent

    fun plus(module: pearl.GameModule): pearl.GameComponent

    fun plus(module: peridot.GameModule): peridot.GameComponent

    fun plus(module: quartz.GameModule): quartz.GameComponent

    fun plus(module: ruby.GameModule): ruby.GameComponent

    fun plus(module: sapphire.GameModule): sapphire.GameComponent

    fun plus(module: topaz.GameModule): topaz.GameComponent

    fun plus(module: turquoise.GameModule): turquoise.GameComponent

    fun plus(module: zircon.GameModule): zircon.GameComponent

    fun plus(module: basalt.GameModule): basalt.GameComponent

    fun plus(module: granite.GameModule): granite.GameComponent

    fun plus(module: marble.GameModule): marble.GameComponent

    fun plus(module: slate.GameModule): slate.GameComponent

    fun plus(module: shale.GameModule): shale.GameComponent

    fun plus(module: flint.GameModule): flint.GameComponent

    /**
     * Also fully qualified, here under cell.minesweeper; the distinct package gives a module type
     * that no other plus parameter uses.
     */
    fun plus(module: com.melvorix.torsaria.di.cell.minesweeper.GameModule): com.melvorix.torsaria.di.cell.minesweeper.GameComponent

    fun plus(module: obsidian.GameModule): obsidian.GameComponent

    fun plus(module: pumice.GameModule): pumice.GameComponent

    fun plus(module: gneiss.GameModule): gneiss.GameComponent

    fun plus(module: chalk.GameModule): chalk.GameComponent

    fun plus(module: clay.GameModule): clay.GameComponent

    fun plus(module: gypsum.GameModule): gypsum.GameComponent

    fun plus(module: mica.GameModule): mica.GameComponent

    fun plus(module: talc.GameModule): talc.GameComponent

    fun plus(module: feldspar.GameModule): feldspar.GameComponent

    fun plus(module: dolomite.GameModule): dolomite.GameComponent

    fun plus(module: limestone.GameModule): limestone.GameComponent

    fun plus(module: sandstone.GameModule): sandstone.GameComponent

    fun plus(module: schist.GameModule): schist.GameComponent

    fun plus(module: cobalt.GameModule): cobalt.GameComponent

    fun plus(module: copper.GameModule): copper.GameComponent

    fun plus(module: nickel.GameModule): nickel.GameComponent

    fun plus(module: zinc.GameModule): zinc.GameComponent

    /**
     * Sits under stepbystep like the resident entry, yet the two are separate overloads because
     * their GameModule classes live in different packages.
     */
    fun plus(module: com.melvorix.torsaria.di.stepbystep.muffins.GameModule): com.melvorix.torsaria.di.stepbystep.muffins.GameComponent

    /**
     * Last overload. Adding a game means another plus with a module type no existing overload
     * uses, otherwise the two declarations conflict at compile time.
     */
    fun plus(module: tin.GameModule): tin.GameComponent

    /**
     * Nested, so it is referred to as GamesComponent.Factory, which keeps it apart from willow's
     * GameComponent.Factory returned above.
     */
    interface Factory {
        /**
         * Both arguments are non-null parameters, so a caller needs the app dependencies and the
         * game type provider in hand before any plus or inject call can be made on the result.
         */
        fun create(
            appDependencies: AppDependencies,
            gameTypeProvider: GameTypeProvider
        ): GamesComponent
    }

    /**
     * Adds no members: it is PresenterFactory fixed to ZenlarelPresenter and NavigationRouter
     * under its own name, so code can depend on this one type instead of spelling out both
     * arguments. Every nested interface below follows the same pattern with its own presenter.
     */
    interface ZenlarelComponent: PresenterFactory<ZenlarelPresenter, NavigationRouter>

    interface BoughtBonusGamesComponent: PresenterFactory<BoughtBonusGamesPresenter, NavigationRouter>

    interface TelvoLorComponent: PresenterFactory<TelvoLorPresenter, NavigationRouter>

    interface BuraComponent: PresenterFactory<BuraPresenter, NavigationRouter>

    interface CasesComponent: PresenterFactory<CasesPresenter, NavigationRouter>

    interface NewBaseCellComponent: PresenterFactory<NewBaseCellPresenter, NavigationRouter>

    interface CasinoChestsComponent: PresenterFactory<CasinoChestsPresenter, NavigationRouter>

    interface GalbeZoComponent: PresenterFactory<GalbeZoPresenter, NavigationRouter>

    /**
     * These are distinct types even though each is only a PresenterFactory: an implementation of
     * DiceComponent is not accepted where BuraComponent is required, while each is accepted where
     * PresenterFactory of its own presenter and NavigationRouter is expected.
     */
    interface DiceComponent: PresenterFactory<DicePresenter, NavigationRouter>

    interface DominoComponent: PresenterFactory<DominoPresenter, NavigationRouter>

    interface FenleliaComponent: PresenterFactory<FenleliaPresenter, NavigationRouter>

    interface TalriTecComponent: PresenterFactory<TalriTecPresenter, NavigationRouter>

    interface DorreTroComponent: PresenterFactory<DorreTroPresenter, NavigationRouter>

    interface EvbeTixComponent: PresenterFactory<EvbeTixPresenter, NavigationRouter>

    interface GetBonusComponent: PresenterFactory<GetBonusPresenter, NavigationRouter>

    /**
     * GetBonusPresenter and MarioPresenter both come from the getbonus.presenters package, yet
     * each presenter gets its own interface.
     */
    interface MarioComponent: PresenterFactory<MarioPresenter, NavigationRouter>

    interface CalriLorComponent: PresenterFactory<CalriLorPresenter, NavigationRouter>

    interface IxlaTraComponent: PresenterFactory<IxlaTraPresenter, NavigationRouter>

    interface TordaLinComponent: PresenterFactory<TordaLinPresenter, NavigationRouter>

    interface BelreRexComponent: PresenterFactory<BelreRexPresenter, NavigationRouter>

    interface BelvoBexComponent: PresenterFactory<BelvoBexPresenter, NavigationRouter>

    interface KenoComponent: PresenterFactory<KenoPresenter, NavigationRouter>

    /**
     * Garage and LeftRightHand presenters both sit under the leftright package, each in its own
     * subpackage and with its own factory type.
     */
    interface GarageComponent: PresenterFactory<GaragePresenter, NavigationRouter>

    interface LeftRightHandComponent: PresenterFactory<LeftRightHandPresenter, NavigationRouter>

    interface AltaRexComponent: PresenterFactory<AltaRexPresenter, NavigationRouter>

    interface LuckyWheelComponent: PresenterFactory<LuckyWheelPresenter, NavigationRouter>

    interface TelrarelComponent: PresenterFactory<TelrarelPresenter, NavigationRouter>

    interface MiveVanComponent: PresenterFactory<MiveVanPresenter, NavigationRouter>

    interface OdysseyComponent: PresenterFactory<OdysseyPresenter, NavigationRouter>

    interface PartyComponent: PresenterFactory<PartyPresenter, NavigationRouter>

    /**
     * TreasurePresenter comes from promo.common, while Memories, Lottery and Wheel come from their
     * own promo subpackages; WheelPresenter is imported from promo.fendadex, so its interface name
     * follows the class, not the package.
     */
    interface TreasureComponent: PresenterFactory<TreasurePresenter, NavigationRouter>

    interface MemoriesComponent: PresenterFactory<MemoriesPresenter, NavigationRouter>

    interface LotteryComponent: PresenterFactory<LotteryPresenter, NavigationRouter>

    interface WheelComponent: PresenterFactory<WheelPresenter, NavigationRouter>

    /**
     * Kept separate from BranoDexComponent below because the two name different presenters,
     * BranoDexStatisticPresenter and BranoDexPresenter, both imported from the branodex package.
     */
    interface BranoDexStatisticComponent: PresenterFactory<BranoDexStatisticPresenter, NavigationRouter>

    interface BranoDexComponent: PresenterFactory<BranoDexPresenter, NavigationRouter>

    interface DalreBexComponent: PresenterFactory<DalreBexPresenter, NavigationRouter>

    interface RockPaperScissorsComponent: PresenterFactory<RockPaperScissorsPresenter, NavigationRouter>

    interface RusRouletteComponent: PresenterFactory<RusRoulettePresenter, NavigationRouter>

    interface SantaComponent: PresenterFactory<SantaPresenter, NavigationRouter>

    interface SattaMatkaComponent: PresenterFactory<SattaMatkaPresenter, NavigationRouter>

    interface ScratchCardComponent: PresenterFactory<ScratchCardPresenter, NavigationRouter>

    interface GalroRelComponent: PresenterFactory<GalroRelPresenter, NavigationRouter>

    interface RenvoVelComponent: PresenterFactory<RenvoVelPresenter, NavigationRouter>

    interface CalbeNexComponent: PresenterFactory<CalbeNexPresenter, NavigationRouter>

    /**
     * GardeDex is imported from the threerow common package and MiteTo from the onerow common
     * package; both sit under features.slots, and each still needs its own interface.
     */
    interface GardeDexComponent: PresenterFactory<GardeDexPresenter, NavigationRouter>

    interface SolnoBexComponent: PresenterFactory<SolnoBexPresenter, NavigationRouter>

    interface HiLoRoyalComponent: PresenterFactory<HiLoRoyalPresenter, NavigationRouter>

    interface BurningHotComponent: PresenterFactory<BurningHotPresenter, NavigationRouter>

    interface DradaVoComponent: PresenterFactory<DradaVoPresenter, NavigationRouter>

    interface MiteToComponent: PresenterFactory<MiteToPresenter, NavigationRouter>

    interface LanreViaComponent: PresenterFactory<LanreViaPresenter, NavigationRouter>

    /**
     * WesternSlotsPresenter is imported from the telvafen package, so this interface is named
     * after the presenter class, not the package.
     */
    interface WesternSlotsComponent: PresenterFactory<WesternSlotsPresenter, NavigationRouter>

    interface MuffinsComponent: PresenterFactory<MuffinsPresenter, NavigationRouter>

    interface ResidentComponent: PresenterFactory<ResidentPresenter, NavigationRouter>

    interface ThimblesComponent: PresenterFactory<ThimblesPresenter, NavigationRouter>

    interface TwentyOneComponent: PresenterFactory<TwentyOnePresenter, NavigationRouter>

    interface UnderAndOverComponent: PresenterFactory<UnderAndOverPresenter, NavigationRouter>

    interface WarComponent: PresenterFactory<WarPresenter, NavigationRouter>

    interface LormeMexComponent: PresenterFactory<LormeMexPresenter, NavigationRouter>

    /**
     * Names GamesNavigationPresenter, imported from the same features package as the
     * GamesNavigationFragment that inject accepts above.
     */
    interface GamesNavigationComponent: PresenterFactory<GamesNavigationPresenter, NavigationRouter>

}
