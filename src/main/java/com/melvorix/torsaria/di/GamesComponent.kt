/*
 * Declares the games dependency graph as one interface. Its inject methods fill a screen straight
 * from the graph. Its many per-game methods take a module, config or game descriptor and return
 * that game's child component or injector; many games have two entry points, one from a module and
 * one from a game argument. The nested interfaces are what those children give a screen: either an
 * inject(...) for one fragment type, or a factory that turns the screen's NavigationRouter into
 * its presenter.
 */
package com.melvorix.torsaria.di

import com.melvorix.torsaria.features.GamesNavigationFragment
import com.melvorix.torsaria.features.GamesNavigationPresenter
import mvp.PresenterFactory
import network.UnderAndOverGame
import com.melvorix.torsaria.features.underandover.presenters.UnderAndOverPresenter
import org.melvorix.ui_common.router.NavigationRouter

import com.melvorix.torsaria.di.telderio.TeldeRioComponent
import com.melvorix.torsaria.di.telderio.TeldeRioModule
import com.melvorix.torsaria.di.zenlarel.ZenlarelComponent
import com.melvorix.torsaria.di.zenlarel.ZenlarelModule
import com.melvorix.torsaria.di.dalvoto.DalvoToComponent
import com.melvorix.torsaria.di.bura.BuraComponent
import com.melvorix.torsaria.di.bura.BuraModule
import com.melvorix.torsaria.di.cases.CasesComponent
import com.melvorix.torsaria.di.cases.CasesModule
import com.melvorix.torsaria.di.cell.apple.AppleComponent
import com.melvorix.torsaria.di.cell.apple.AppleModule
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaComponent
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaComponent
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightComponent
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexComponent
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule
import com.melvorix.torsaria.di.cell.island.IslandComponent
import com.melvorix.torsaria.di.cell.island.IslandModule
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeComponent
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperComponent
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule
import com.melvorix.torsaria.di.cell.swampland.SwampLandComponent
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule
import com.melvorix.torsaria.di.cell.witch.WitchComponent
import com.melvorix.torsaria.di.cell.witch.WitchModule
import com.melvorix.torsaria.di.crownandanchor.CrownAndAnchorComponent
import com.melvorix.torsaria.di.crownandanchor.CrownAndAnchorModule
import com.melvorix.torsaria.di.crystal.CrystalComponent
import com.melvorix.torsaria.di.crystal.CrystalModule
import com.melvorix.torsaria.di.dice.DiceComponent
import com.melvorix.torsaria.di.dice.DiceModule
import com.melvorix.torsaria.di.domino.DominoModule
import com.melvorix.torsaria.di.fenlelia.FenleliaModule
import com.melvorix.torsaria.di.talritec.TalriTecComponent
import com.melvorix.torsaria.di.talritec.TalriTecModule
import com.melvorix.torsaria.di.dorretro.DorreTroComponent
import com.melvorix.torsaria.di.dorretro.DorreTroModule
import com.melvorix.torsaria.di.evbetix.EvbeTixComponent
import com.melvorix.torsaria.di.evbetix.EvbeTixModule
import com.melvorix.torsaria.di.getbonus.GetBonusComponent
import com.melvorix.torsaria.di.getbonus.GetBonusModule
import com.melvorix.torsaria.di.calrilor.CalriLorModule
import com.melvorix.torsaria.di.ixlatra.IxlaTraComponent
import com.melvorix.torsaria.di.ixlatra.IxlaTraModule
import com.melvorix.torsaria.di.tordalin.TordaLinComponent
import com.melvorix.torsaria.di.tordalin.TordaLinModule
import com.melvorix.torsaria.di.lordavex.LordaVexComponent
import com.melvorix.torsaria.di.lordavex.LordaVexModule
import com.melvorix.torsaria.di.belrerex.BelreRexComponent
import com.melvorix.torsaria.di.belrerex.BelreRexModule
import com.melvorix.torsaria.di.belvobex.BelvoBexComponent
import com.melvorix.torsaria.di.belvobex.BelvoBexModule
import com.melvorix.torsaria.di.keno.KenoComponent
import com.melvorix.torsaria.di.keno.KenoModule
import com.melvorix.torsaria.di.ixvitec.IxviTecComponent
import com.melvorix.torsaria.di.ixvitec.IxviTecModule
import com.melvorix.torsaria.di.leftright.garage.GarageModule
import com.melvorix.torsaria.di.leftright.leftrighthand.LeftRightHandComponent
import com.melvorix.torsaria.di.leftright.leftrighthand.LeftRightHandModule
import com.melvorix.torsaria.di.altarex.AltaRexComponent
import com.melvorix.torsaria.di.altarex.AltaRexModule
import com.melvorix.torsaria.di.solnobex.SolnoBexComponent
import com.melvorix.torsaria.di.solnobex.SolnoBexModule
import com.melvorix.torsaria.di.luckywheel.LuckyWheelComponent
import com.melvorix.torsaria.di.luckywheel.LuckyWheelModule
import com.melvorix.torsaria.di.mario.MarioComponent
import com.melvorix.torsaria.di.mario.MarioModule
import com.melvorix.torsaria.di.telrarel.TelrarelComponent
import com.melvorix.torsaria.di.telrarel.TelrarelModule
import com.melvorix.torsaria.di.mivevan.MiveVanComponent
import com.melvorix.torsaria.di.mivevan.MiveVanModule
import com.melvorix.torsaria.di.moreless.MoreLessComponent
import com.melvorix.torsaria.di.moreless.MoreLessModule
import com.melvorix.torsaria.di.pelritia.PelriTiaComponent
import com.melvorix.torsaria.di.pelritia.PelriTiaModule
import com.melvorix.torsaria.di.newyearbonus.NewYearBonusComponent
import com.melvorix.torsaria.di.newyearbonus.NewYearBonusModule
import com.melvorix.torsaria.di.odyssey.OdysseyComponent
import com.melvorix.torsaria.di.odyssey.OdysseyModule
import com.melvorix.torsaria.di.party.PartyComponent
import com.melvorix.torsaria.di.party.PartyModule
import com.melvorix.torsaria.di.drabelio.DrabeLioComponent
import com.melvorix.torsaria.di.drabelio.DrabeLioModule
import com.melvorix.torsaria.di.promo.chests.ChestsComponent
import com.melvorix.torsaria.di.promo.chests.ChestsModule
import com.melvorix.torsaria.di.promo.chests.piratechest.PirateChestComponent
import com.melvorix.torsaria.di.promo.chests.piratechest.PirateChestModule
import com.melvorix.torsaria.di.promo.chests.poseidon.PoseidonComponent
import com.melvorix.torsaria.di.promo.chests.poseidon.PoseidonModule
import com.melvorix.torsaria.di.promo.lottery.LotteryComponent
import com.melvorix.torsaria.di.promo.lottery.LotteryModule
import com.melvorix.torsaria.di.promo.memories.MemoriesComponent
import com.melvorix.torsaria.di.promo.memories.MemoriesModule
import com.melvorix.torsaria.di.promo.safes.SafesComponent
import com.melvorix.torsaria.di.promo.safes.SafesModule
import com.melvorix.torsaria.di.promo.fendadex.FendaDexComponent
import com.melvorix.torsaria.di.promo.fendadex.FendaDexModule
import com.melvorix.torsaria.di.branodex.BranoDexComponent
import com.melvorix.torsaria.di.branodex.BranoDexModule
import com.melvorix.torsaria.di.dalrebex.DalreBexComponent
import com.melvorix.torsaria.di.dalrebex.DalreBexModule
import com.melvorix.torsaria.di.rockpaperscissors.RockPaperScissorsComponent
import com.melvorix.torsaria.di.rockpaperscissors.RockPaperScissorsModule
import com.melvorix.torsaria.di.rusroulette.RusRouletteModule
import com.melvorix.torsaria.di.santa.SantaComponent
import com.melvorix.torsaria.di.santa.SantaModule
import com.melvorix.torsaria.di.sattamatka.SattaMatkaComponent
import com.melvorix.torsaria.di.sattamatka.SattaMatkaModule
import com.melvorix.torsaria.di.scratchcard.ScratchCardComponent
import com.melvorix.torsaria.di.scratchcard.ScratchCardModule
import com.melvorix.torsaria.di.galrorel.GalroRelComponent
import com.melvorix.torsaria.di.galrorel.GalroRelModule
import com.melvorix.torsaria.di.zentalio.ZentaLioComponent
import com.melvorix.torsaria.di.zentalio.ZentaLioModule
import com.melvorix.torsaria.di.renvovel.RenvoVelComponent
import com.melvorix.torsaria.di.renvovel.RenvoVelModule
import com.melvorix.torsaria.di.calbenex.CalbeNexComponent
import com.melvorix.torsaria.di.calbenex.CalbeNexModule
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalComponent
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalModule
import com.melvorix.torsaria.di.slots.burninghot.BurningHotComponent
import com.melvorix.torsaria.di.slots.burninghot.BurningHotModule
import com.melvorix.torsaria.di.slots.classic.ClassicComponent
import com.melvorix.torsaria.di.slots.classic.ClassicModule
import com.melvorix.torsaria.di.slots.diamond.DiamondComponent
import com.melvorix.torsaria.di.slots.diamond.DiamondModule
import com.melvorix.torsaria.di.slots.formulaone.FormulaOneComponent
import com.melvorix.torsaria.di.slots.formulaone.FormulaOneModule
import com.melvorix.torsaria.di.slots.galrolor.GalroLorComponent
import com.melvorix.torsaria.di.slots.galrolor.GalroLorModule
import com.melvorix.torsaria.di.slots.gameofthrones.GameOfThronesComponent
import com.melvorix.torsaria.di.slots.gameofthrones.GameOfThronesModule
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoComponent
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoModule
import com.melvorix.torsaria.di.slots.hiloroyal.HiLoRoyalComponent
import com.melvorix.torsaria.di.slots.hiloroyal.HiLoRoyalModule
import com.melvorix.torsaria.di.slots.hiloroyal.DradaVoModule
import com.melvorix.torsaria.di.slots.lanrevia.LanreViaComponent
import com.melvorix.torsaria.di.slots.lanrevia.LanreViaModule
import com.melvorix.torsaria.di.slots.talvovan.TalvoVanComponent
import com.melvorix.torsaria.di.slots.talvovan.TalvoVanModule
import com.melvorix.torsaria.di.slots.dradavo.DradaVoComponent
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsComponent
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsModule
import com.melvorix.torsaria.di.slots.starwars.StarWarsComponent
import com.melvorix.torsaria.di.slots.starwars.StarWarsModule
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadComponent
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadModule
import com.melvorix.torsaria.di.slots.worldcup.WorldCupComponent
import com.melvorix.torsaria.di.slots.worldcup.WorldCupModule
import com.melvorix.torsaria.di.solitaire.SolitaireComponent
import com.melvorix.torsaria.di.solitaire.SolitaireModule
import com.melvorix.torsaria.di.garterix.GarteRixComponent
import com.melvorix.torsaria.di.garterix.GarteRixModule
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsComponent
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule
import com.melvorix.torsaria.di.stepbystep.resident.ResidentComponent
import com.melvorix.torsaria.di.stepbystep.resident.ResidentModule
import com.melvorix.torsaria.di.thimbles.ThimblesComponent
import com.melvorix.torsaria.di.thimbles.ThimblesModule
import com.melvorix.torsaria.di.twentyone.TwentyOneComponent
import com.melvorix.torsaria.di.twentyone.TwentyOneModule
import com.melvorix.torsaria.di.underandover.UnderAndOverComponent
import com.melvorix.torsaria.di.underandover.UnderAndOverModule
import com.melvorix.torsaria.di.war.WarComponent
import com.melvorix.torsaria.di.war.WarModule
import com.melvorix.torsaria.di.telvafen.TelvaFenComponent
import com.melvorix.torsaria.di.telvafen.TelvaFenModule
import com.melvorix.torsaria.di.lormemex.LormeMexComponent
import com.melvorix.torsaria.di.lormemex.LormeMexModule
import com.melvorix.torsaria.di.yahtzee.YahtzeeComponent
import com.melvorix.torsaria.di.yahtzee.YahtzeeModule
import com.melvorix.torsaria.features.branodex.BranoDexStatisticActivity
import com.melvorix.torsaria.features.rules.GameRulesActivity

/**
 * Inside this body, nested interface names win over the file's imports. So any return type that
 * shares a simple name with a nested interface, such as DominoComponent, CalbeNexComponent or
 * MiveVanComponent, has to be written with its full package.
 */
interface GamesComponent {

    /**
     * Fills the navigation fragment that hands a game over to its activity; it is injected from
     * this graph, with no game component in between.
     */
    fun inject(fragment: GamesNavigationFragment)

    /** The bonus-choice wrapper dialog; it has no injected members. */
    fun inject(dialog: app.games.di.GamesNavigationDialog)

    /** The provably-fair statistic screen: date formatter, settings and its presenter factory. */
    fun inject(fragment: com.melvorix.torsaria.features.branodex.BranoDexStatisticFragment)

    /**
     * The component of the under-and-over fragment; the game's type is fixed by its module.
     */
    fun underAndOverComponent(game: UnderAndOverGame): UnderAndOverComponent

    /**
     * The components of the game fragments: each fills its fragment with a presenter factory.
     */
    fun calriLorComponent(game: app.calrilor.CalriLorGameProvider): com.melvorix.torsaria.di.calrilor.CalriLorComponent
    /**
     * The full package is needed because the nested DominoComponent further down would otherwise
     * be chosen. It returns the same type as createDominoComponent, reached from a game type
     * instead of a module.
     */
    fun dominoComponent(game: app.di.service.DominoGameType): com.melvorix.torsaria.di.domino.DominoComponent
    /**
     * It yields the same FenleliaComponent type as createFenleliaComponent. The full name keeps
     * the nested FenleliaComponent from being picked.
     */
    fun withGameType(game: app.di.provider.FenleliaGameType): com.melvorix.torsaria.di.fenlelia.FenleliaComponent
    /**
     * It returns the same type as createGarageComponent. The nested GarageComponent is a separate
     * presenter factory, so dropping the package here would change the return type.
     */
    fun provideGarageComponent(game: features.garage.GarageGameProvider): com.melvorix.torsaria.di.leftright.garage.GarageComponent
    /**
     * Left unqualified because no nested interface shares this name. createLeftRightHandComponent
     * returns the same type from a module.
     */
    fun leftRightHandComponent(game: app.games.leftright.LeftRightHandGameTypeProvider): LeftRightHandComponent
    /**
     * Qualified for the same reason as dominoComponent: a nested RusRouletteComponent exists in
     * this interface.
     */
    fun rusRouletteComponent(game: app.di.network2.RouletteGameHolder): com.melvorix.torsaria.di.rusroulette.RusRouletteComponent
    /**
     * Same BelreRexComponent type as createBelreRexComponent, reached from a game provider instead
     * of a module.
     */
    fun belreRexComponent(game: game.belrerex.BelreRexGameProvider): com.melvorix.torsaria.di.belrerex.BelreRexComponent
    /**
     * This is one of several overloads named plus. Kotlin picks among them by the argument's type
     * alone, so no two plus methods may take the same parameter type.
     */
    fun plus(game: app.di.session2.BranoDexGameType): com.melvorix.torsaria.di.branodex.BranoDexComponent
    /**
     * It takes GetBonusModule, the same parameter type as createGetBonusComponent, and returns the
     * same component type; the two differ only in name. The getBonusComponent overload two lines
     * below takes a different type and returns the New Year bonus component.
     */
    fun getBonusComponent(game: com.melvorix.torsaria.di.getbonus.GetBonusModule): com.melvorix.torsaria.di.getbonus.GetBonusComponent
    /**
     * Same MarioComponent type as createMarioComponent, reached from a config.
     */
    fun marioComponent(game: games.mario.MarioConfig): com.melvorix.torsaria.di.mario.MarioComponent
    /**
     * This shares its name with the GetBonusModule overload above. The NewYearZenviTra argument
     * type alone decides that this one, and not the bonus one, is called.
     */
    fun getBonusComponent(game: app.games.newyearbonus.NewYearZenviTra): com.melvorix.torsaria.di.newyearbonus.NewYearBonusComponent
    /**
     * Same IxlaTraComponent type as createIxlaTraComponent, reached from a game type provider.
     */
    fun ixlaTraComponent(game: app.di.config2.IxlaTraGameTypeProvider): com.melvorix.torsaria.di.ixlatra.IxlaTraComponent
    /**
     * Same LormeMexComponent type as createLormeMexComponent, reached from a game-info object.
     */
    fun lormeMexComponent(game: app.lormemex.LormeMexGameInfo): com.melvorix.torsaria.di.lormemex.LormeMexComponent
    /**
     * createOdysseyComponent returns the same OdysseyComponent type from OdysseyModule.
     */
    fun odysseyComponent(config: app.service.factory.OdysseyConfig): com.melvorix.torsaria.di.odyssey.OdysseyComponent
    /**
     * This takes a different MinesweeperModule class, from app.games.minesweeper, than the
     * imported one createMinesweeperComponent takes. It also returns an injector rather than
     * MinesweeperComponent, and the full package names keep the two apart.
     */
    fun minesweeperComponent(module: app.games.minesweeper.MinesweeperModule): app.games.minesweeper.MinesweeperInjector
    /**
     * Returns a preview injector rather than SoltaVexComponent; createSoltaVexComponent returns
     * that component from SoltaVexModule.
     */
    fun soltaVexComponent(config: soltavex.SoltaVexConfig): ui.soltavex.preview.SoltaVexPreviewInjector
    /**
     * Like minesweeperComponent, it takes a ZalmeTiaModule from another package than the imported
     * one and returns an injector. createZalmeTiaComponent is the component form.
     */
    fun zalmeTiaComponent(module: app.zalmetia.ZalmeTiaModule): app.games.zalmetia.ZalmeTiaInjector
    /**
     * Returns the AppleFortune injector. createAppleComponent returns AppleComponent from the
     * imported AppleModule.
     */
    fun plus(module: games.applefortune.AppleFortuneModule): app.games.apple.AppleFortuneInjector
    /**
     * Takes a GameCellFactory and returns the Kamikaze injector. createKamikazeComponent returns
     * KamikazeComponent from KamikazeModule.
     */
    fun cellComponent(module: app.ixvolin.GameCellFactory): app.kamikaze2.KamikazeInjector
    /**
     * Returns an injector. createSwampLandComponent returns SwampLandComponent from
     * SwampLandModule.
     */
    fun swampLandComponent(module: app.games.cells.SwampLandCells): games.swampland.SwampLandInjector
    /**
     * Returns the Island injector. createIslandComponent returns IslandComponent from
     * IslandModule.
     */
    fun plus(module: games.island.IslandGameProvider): app.island.IslandInjector
    /**
     * Returns the DorveVan injector. The component counterpart in the dorvevan package is reached
     * through createEastenNightComponent.
     */
    fun plus(module: app.di.modules.DorveVanModule): dorvevan.DorveVanInjector
    /**
     * Returns the same RenvoVelComponent type as createRenvoVelComponent, reached from a game
     * object.
     */
    fun plus(game: renvovel.RenvoVelGame): com.melvorix.torsaria.di.renvovel.RenvoVelComponent
    /**
     * It takes SantaModule although the parameter is called game. It has the same parameter and
     * return type as createSantaComponent, so the two differ only in name.
     */
    fun santaComponent(game: com.melvorix.torsaria.di.santa.SantaModule): com.melvorix.torsaria.di.santa.SantaComponent
    /**
     * Same SattaMatkaComponent type as createSattaMatkaComponent, reached from a game-info object.
     */
    fun sattaMatkaComponent(game: app.di.providers2.SattaMatkaGameInfo): com.melvorix.torsaria.di.sattamatka.SattaMatkaComponent
    /**
     * Same DradaVoComponent type as createDradaVoComponent, reached from a game type.
     */
    fun dradaVoComponent(game: app.session.service.DradaVoGameType): com.melvorix.torsaria.di.slots.dradavo.DradaVoComponent
    /**
     * Same TelrarelComponent type as createTelrarelComponent, reached from a game provider.
     */
    fun telrarelComponent(game: games.telrarel.TelrarelGameProvider): com.melvorix.torsaria.di.telrarel.TelrarelComponent
    /**
     * Same TordaLinComponent type as createTordaLinComponent, reached from a game provider.
     */
    fun tordaLinComponent(game: app.di.service5.TordaLinGameProvider): com.melvorix.torsaria.di.tordalin.TordaLinComponent
    /**
     * Unqualified because no nested ZenlarelComponent exists. createZenlarelComponent returns the
     * same type from a module.
     */
    fun zenlarelComponent(game: app.zenlarel.ZenlarelGameHolder): ZenlarelComponent
    /**
     * Same TwentyOneComponent type as createTwentyOneComponent, reached from a game holder.
     */
    fun twentyOneComponent(game: app.di.locale.TwentyOneGameHolder): TwentyOneComponent
    /**
     * It takes a PromocodeCategoryAdapter and returns the same CasesComponent type as
     * createCasesComponent.
     */
    fun casesComponent(game: modules.PromocodeCategoryAdapter): CasesComponent

    /**
     * This is the module form; casesComponent reaches the same type from an adapter argument.
     */
    fun createCasesComponent(module: CasesModule): CasesComponent

    fun createDominoComponent(module: DominoModule): com.melvorix.torsaria.di.domino.DominoComponent

    /**
     * This is the module form. The Formula One fragment itself goes through plus(FormulaOneGame),
     * which returns ThreeRowSlotFragmentComponent.
     */
    fun createFormulaOneComponent(module: FormulaOneModule): FormulaOneComponent

    fun createLeftRightHandComponent(module: LeftRightHandModule): LeftRightHandComponent

    /**
     * This is the module form. The LanreVia fragment is injected through plus(GameTypeProvider)
     * instead.
     */
    fun createLanreViaComponent(module: LanreViaModule): LanreViaComponent

    /**
     * Module form only; no game-argument counterpart is declared for Crystal.
     */
    fun createCrystalComponent(module: CrystalModule): CrystalComponent

    /**
     * Module form only; no game-argument counterpart is declared for SolnoBex.
     */
    fun createSolnoBexComponent(module: SolnoBexModule): SolnoBexComponent

    /**
     * The TalvoVan fragment goes through plus(TalvoVanGameType), which returns
     * ThreeRowSlotFragmentComponent.
     */
    fun createTalvoVanComponent(module: TalvoVanModule): TalvoVanComponent

    /**
     * Module form only; no game-argument counterpart is declared for WorldCup.
     */
    fun createWorldCupComponent(module: WorldCupModule): WorldCupComponent

    /**
     * Module form only; no game-argument counterpart is declared for MoreLess.
     */
    fun createMoreLessComponent(module: MoreLessModule): MoreLessComponent

    /**
     * This is the module form. The fragment goes through plusThimblesModule below, which takes a
     * game provider rather than a ThimblesModule.
     */
    fun createThimblesComponent(module: ThimblesModule): ThimblesComponent

    /**
     * Its ThimblesGameProvider parameter does not overlap createThimblesComponent's
     * ThimblesModule. The component it returns fills ThimblesFragment.
     */
    fun plusThimblesModule(provider: game.thimbles.ThimblesGameProvider): ThimblesFragmentComponent

    /**
     * This is the module form. WarFragment goes through plus(WarGameInfo).
     */
    fun createWarComponent(module: WarModule): WarComponent

    /**
     * The returned component fills WarFragment, which then builds its presenter through
     * WarPresenterFactory.
     */
    fun plus(info: app.di.cache2.WarGameInfo): WarFragmentComponent

    /** What LanreViaFragment (the Hi-Lo Triple fragment) is injected through. */
    fun plus(provider: app.di.profile3.GameTypeProvider): LanreViaFragmentComponent

    /** What TelvaFenFragment (the Western Slot fragment) is injected through. */
    fun plus(provider: selbetor.TelvaFenGameProvider): TelvaFenFragmentComponent

    /** What the Formula One three-row fragment (app.ui.threerow.ThreeRowGameFragment) is injected through. */
    fun plus(game: app.games.formulaone.FormulaOneGame): ThreeRowSlotFragmentComponent

    /** What the classic bonus one-row slot fragment (onerow.BonusMiteToFragment) is injected through. */
    fun plus(config: gardevik.GardeVikConfig): MiteToFragmentComponent

    /** What the Battle Royal bonus slot fragment (app.slots.bonus.BonusSlotsFragment) is injected through. */
    fun slotsComponent(config: games.battleroyal.BattleRoyalConfig): MiteToFragmentComponent

    /** What the Star Wars three-row fragment (slots.ThreeRowSlotView) is injected through. */
    fun createStarWarsComponent(provider: app.starwars.StarWarsGameProvider): ThreeRowSlotFragmentComponent

    /** What the Game of Thrones bonus slot fragment (app.slots.ui2.BonusSlotFragment) is injected through. */
    fun gameOfThronesComponent(config: app.games.provider.GameOfThronesConfig): ThreeRowSlotFragmentComponent

    /** What the Merry Christmas bonus slot fragment (app.slots3.BonusSlotFragment) is injected through. */
    fun plus(game: app.di.provider3.TalvoVanGameType): ThreeRowSlotFragmentComponent

    /** What HiLoRoyalFragment is injected through. */
    fun hiLoRoyalComponent(game: app.session.service.HiLoRoyalGameType): HiLoRoyalFragmentComponent

    /** What BuraFragment is injected through. */
    fun plusBuraComponent(holder: app.bura3.BuraGameTypeHolder): BuraFragmentComponent

    /** What BurningHotFragment is injected through. */
    fun burningHotComponent(provider: app.di.services.BurningHotGameProvider): BurningHotFragmentComponent

    /** What PartyFragment is injected through (its own module class; the presenter is built for the fragment's router). */
    fun partySubcomponent(module: app.di.rules.PartyModule): PartyFragmentComponent

    /**
     * sattaMatkaComponent reaches the same type from a game-info object.
     */
    fun createSattaMatkaComponent(module: SattaMatkaModule): SattaMatkaComponent

    /**
     * This is the module form. ChestsFragment goes through chestsComponent(ChestsGameType).
     */
    fun createChestsComponent(module: ChestsModule): ChestsComponent

    /**
     * Returns the nested ChestsFragmentComponent, whose single method fills ChestsFragment.
     */
    fun chestsComponent(gameType: app.di.settings.ChestsGameType): ChestsFragmentComponent

    /**
     * It takes the same MuffinsModule as muffinsSubcomponent but returns MuffinsComponent instead
     * of MuffinsInjector. Sharing a parameter type, the two can only coexist under different
     * names.
     */
    fun createMuffinsComponent(module: MuffinsModule): MuffinsComponent

    /** What muffins.MuffinsStepByStepActivity (the fragment form of MuffinsActivity) is injected through. */
    fun muffinsSubcomponent(module: MuffinsModule): com.melvorix.torsaria.di.stepbystep.muffins.MuffinsInjector

    /**
     * Module form only; no game-argument counterpart is declared for LordaVex.
     */
    fun createLordaVexComponent(module: LordaVexModule): LordaVexComponent

    /**
     * Module form only; no game-argument counterpart is declared for GalroLor.
     */
    fun createGalroLorComponent(module: GalroLorModule): GalroLorComponent

    /**
     * Module form only; no game-argument counterpart is declared for GarteRix.
     */
    fun createGarteRixComponent(module: GarteRixModule): GarteRixComponent

    /**
     * withGameType reaches the same type from a game type.
     */
    fun createFenleliaComponent(module: FenleliaModule): com.melvorix.torsaria.di.fenlelia.FenleliaComponent

    /**
     * Qualified because a nested MiveVanComponent presenter factory exists in this interface.
     */
    fun createMiveVanComponent(module: MiveVanModule): com.melvorix.torsaria.di.mivevan.MiveVanComponent

    /**
     * Returns the nested component whose single method fills MiveVanFragment.
     */
    fun miveVanSubcomponent(config: app.service.config.MiveVanConfig): MiveVanFragmentComponent

    /**
     * Returns WitchBannerComponent, which fills WitchBannerFragment. createWitchComponent is the
     * module form.
     */
    fun plus(config: app.provider.cell.WitchGameConfig): WitchBannerComponent

    /**
     * This is the module form. pirateChestComponent returns an injector from a game type.
     */
    fun createPirateChestComponent(module: PirateChestModule): PirateChestComponent
    fun pirateChestComponent(game: app.di.provider2.PirateChestGameType): app.chests.ui.PirateChestInjector

    /**
     * This is the module form. BurningHotFragment goes through burningHotComponent.
     */
    fun createBurningHotComponent(module: BurningHotModule): BurningHotComponent

    /**
     * This is the module form. The DorreTro presenter factory is declared as a nested interface
     * below.
     */
    fun createDorreTroComponent(module: DorreTroModule): DorreTroComponent

    /**
     * plus(RenvoVelGame) reaches the same type from a game object.
     */
    fun createRenvoVelComponent(module: RenvoVelModule): RenvoVelComponent

    /**
     * plus(AppleFortuneModule) returns the injector form.
     */
    fun createAppleComponent(module: AppleModule): AppleComponent

    /**
     * soltaVexComponent returns the preview injector form.
     */
    fun createSoltaVexComponent(module: SoltaVexModule): SoltaVexComponent

    /**
     * Module form only; no game-argument counterpart is declared for IxviTec.
     */
    fun createIxviTecComponent(module: IxviTecModule): IxviTecComponent

    /**
     * It takes the imported di.party PartyModule. partySubcomponent takes
     * app.di.rules.PartyModule, a different class with the same simple name.
     */
    fun createPartyComponent(module: PartyModule): PartyComponent

    /**
     * marioComponent reaches the same type from a config.
     */
    fun createMarioComponent(module: MarioModule): MarioComponent

    /**
     * Qualified because a nested MemoriesComponent presenter factory exists in this interface.
     */
    fun createMemoriesComponent(module: MemoriesModule): com.melvorix.torsaria.di.promo.memories.MemoriesComponent

    /** What MemoriesFragment and its game screen (MemoriesGameActivity) are injected through. */
    fun memoriesComponent(game: app.memories.MemoriesGameProvider): MemoriesFragmentComponent

    /**
     * Fills GameRulesActivity straight from this graph, like the inject methods at the top.
     */
    fun injectGameRules(activity: GameRulesActivity)

    /**
     * This is the module form. HiLoRoyalFragment goes through hiLoRoyalComponent.
     */
    fun createHiLoRoyalComponent(module: HiLoRoyalModule): HiLoRoyalComponent

    /**
     * The module and component are imported from the dorvevan package. plus(DorveVanModule)
     * returns the injector form.
     */
    fun createEastenNightComponent(module: EastenNightModule): EastenNightComponent

    /**
     * It has the same parameter and return types as getBonusComponent(GetBonusModule); the two
     * differ only in name.
     */
    fun createGetBonusComponent(module: GetBonusModule): GetBonusComponent

    /**
     * twentyOneComponent reaches the same type from a game holder.
     */
    fun createTwentyOneComponent(module: TwentyOneModule): TwentyOneComponent

    /**
     * Module form only; no game-argument counterpart is declared for DrabeLio.
     */
    fun createDrabeLioComponent(module: DrabeLioModule): DrabeLioComponent

    /**
     * This is the module form. The fragment goes through gameOfThronesComponent, which returns
     * ThreeRowSlotFragmentComponent.
     */
    fun createGameOfThronesComponent(module: GameOfThronesModule): GameOfThronesComponent

    /**
     * This is the module form. plus(WitchGameConfig) returns the banner component.
     */
    fun createWitchComponent(module: WitchModule): WitchComponent

    /**
     * Qualified because a nested RusRouletteComponent exists in this interface;
     * rusRouletteComponent returns the same type.
     */
    fun createRusRouletteComponent(module: RusRouletteModule): com.melvorix.torsaria.di.rusroulette.RusRouletteComponent

    /**
     * This is the module form; plus(ScratchCardGameProvider) on the next line returns the same
     * type.
     */
    fun createScratchCardComponent(module: ScratchCardModule): ScratchCardComponent
    fun plus(game: features.scratchcard.ScratchCardGameProvider): ScratchCardComponent

    /**
     * Module form only; no game-argument counterpart is declared for GrandTheftAuto.
     */
    fun createGrandTheftAutoComponent(module: GrandTheftAutoModule): GrandTheftAutoComponent

    /**
     * Qualified because a nested GarageComponent presenter factory exists in this interface.
     */
    fun createGarageComponent(module: GarageModule): com.melvorix.torsaria.di.leftright.garage.GarageComponent

    /**
     * This shares its name with the CalbeNexGameConfig overload below. The argument type decides
     * which one is called, and the two return different CalbeNexComponent types, one from
     * di.calbenex and one from app.calbenex.
     */
    fun createCalbeNexComponent(module: CalbeNexModule): com.melvorix.torsaria.di.calbenex.CalbeNexComponent
    fun createCalbeNexComponent(config: app.calbenex.CalbeNexGameConfig): app.calbenex.CalbeNexComponent

    /**
     * odysseyComponent reaches the same type from a config.
     */
    fun createOdysseyComponent(module: OdysseyModule): OdysseyComponent

    /**
     * This is the module form. TelvaFenFragment goes through plus(TelvaFenGameProvider).
     */
    fun createTelvaFenComponent(module: TelvaFenModule): TelvaFenComponent

    /**
     * Module form only; no game-argument counterpart is declared for Yahtzee.
     */
    fun createYahtzeeComponent(module: YahtzeeModule): YahtzeeComponent

    /**
     * Module form only; no game-argument counterpart is declared for FendaDex.
     */
    fun createFendaDexComponent(module: FendaDexModule): FendaDexComponent

    /**
     * This overloads createStarWarsComponent(StarWarsGameProvider). The module argument picks this
     * one, which returns StarWarsComponent instead of ThreeRowSlotFragmentComponent.
     */
    fun createStarWarsComponent(module: StarWarsModule): StarWarsComponent

    /**
     * Module form only; no game-argument counterpart is declared for TeldeRio.
     */
    fun createTeldeRioComponent(module: TeldeRioModule): TeldeRioComponent

    /**
     * DradaVoModule is imported from the hiloroyal package while DradaVoComponent comes
     * from dradavo. Moving either class means updating both imports.
     */
    fun createDradaVoComponent(module: DradaVoModule): DradaVoComponent

    /**
     * getBonusComponent(NewYearZenviTra) reaches the same type.
     */
    fun createNewYearBonusComponent(module: NewYearBonusModule): NewYearBonusComponent

    /**
     * santaComponent takes the same SantaModule and returns the same type.
     */
    fun createSantaComponent(module: SantaModule): SantaComponent

    /**
     * Module form only; no game-argument counterpart is declared for AltaRex.
     */
    fun createAltaRexComponent(module: AltaRexModule): AltaRexComponent

    /**
     * Module form only; no game-argument counterpart is declared for Lottery.
     */
    fun createLotteryComponent(module: LotteryModule): LotteryComponent

    /**
     * plus(BranoDexGameType) reaches the same type from a game type.
     */
    fun createBranoDexComponent(module: BranoDexModule): BranoDexComponent

    /**
     * This is the module form. EvbeTixFragment goes through plusEvbeTix.
     */
    fun createEvbeTixComponent(module: EvbeTixModule): EvbeTixComponent

    /**
     * Neither type here is imported, so both are spelled in full.
     */
    fun telvoLorComponent(module: module.BookOfRaModule): com.melvorix.torsaria.di.telvolor.TelvoLorComponent

    /**
     * The module and component both come from the galbezo package and are spelled in full.
     */
    fun galbeZoComponent(module: galbezo.GalbeZoModule): galbezo.GalbeZoComponent

    /** What EvbeTixFragment is injected through (the presenter is built for the fragment's router). */
    fun plusEvbeTix(provider: app.evbetix.di.EvbeTixProvider): EvbeTixFragmentComponent

    /**
     * Module form only; no game-argument counterpart is declared for TalriTec.
     */
    fun createTalriTecComponent(module: TalriTecModule): TalriTecComponent

    /**
     * It takes the same RentaLiaModule as rentaLiaComponent right below. The two differ by name
     * and by the type they return.
     */
    fun createRentaLiaComponent(module: RentaLiaModule): RentaLiaComponent
    /** What the Dragon's Gold cell fragment (games.dragonsgold.DragonsGoldFragment) is injected through. */
    fun rentaLiaComponent(module: RentaLiaModule): DragonsGoldComponent

    /**
     * Module form only; no game-argument counterpart is declared for CrownAndAnchor.
     */
    fun createCrownAndAnchorComponent(module: CrownAndAnchorModule): CrownAndAnchorComponent

    /**
     * This is the module form. poseidonComponent on the next line returns an injector from a
     * config.
     */
    fun createPoseidonComponent(module: PoseidonModule): PoseidonComponent
    fun poseidonComponent(config: app.di.cache.PoseidonConfig): app.chests2.PoseidonInjector

    /**
     * telrarelComponent reaches the same type from a game provider.
     */
    fun createTelrarelComponent(module: TelrarelModule): TelrarelComponent

    /**
     * Module form only; no game-argument counterpart is declared for Resident.
     */
    fun createResidentComponent(module: ResidentModule): ResidentComponent

    /**
     * Module form only; no game-argument counterpart is declared for Dice.
     */
    fun createDiceComponent(module: DiceModule): DiceComponent

    /**
     * plus(IslandGameProvider) returns the injector form.
     */
    fun createIslandComponent(module: IslandModule): IslandComponent

    /**
     * underAndOverComponent(UnderAndOverGame) reaches the same type from a game value.
     */
    fun createUnderAndOverComponent(module: UnderAndOverModule): UnderAndOverComponent

    /**
     * Module form only; no game-argument counterpart is declared for Solitaire.
     */
    fun createSolitaireComponent(module: SolitaireModule): SolitaireComponent

    /**
     * Module form only; no game-argument counterpart is declared for RockPaperScissors.
     */
    fun createRockPaperScissorsComponent(module: RockPaperScissorsModule): RockPaperScissorsComponent

    /**
     * cellComponent(GameCellFactory) returns the Kamikaze injector form.
     */
    fun createKamikazeComponent(module: KamikazeModule): KamikazeComponent

    /**
     * This is the module form. BuraFragment goes through plusBuraComponent.
     */
    fun createBuraComponent(module: BuraModule): BuraComponent

    /**
     * ixlaTraComponent reaches the same type from a provider.
     */
    fun createIxlaTraComponent(module: IxlaTraModule): IxlaTraComponent

    /**
     * Module form only; no game-argument counterpart is declared for PelriTia.
     */
    fun createPelriTiaComponent(module: PelriTiaModule): PelriTiaComponent

    /**
     * Module form only; no game-argument counterpart is declared for Safes.
     */
    fun createSafesComponent(module: SafesModule): SafesComponent

    /**
     * Qualified because a nested CalriLorComponent exists in this interface.
     */
    fun createCalriLorComponent(module: CalriLorModule): com.melvorix.torsaria.di.calrilor.CalriLorComponent

    /**
     * Module form only; no game-argument counterpart is declared for ZentaLio.
     */
    fun createZentaLioComponent(module: ZentaLioModule): ZentaLioComponent

    /**
     * This is the only method here that takes no argument, and it returns DalvoToComponent's
     * nested Builder rather than a built component.
     */
    fun createDalvoToBuilder(): DalvoToComponent.Builder

    /**
     * Fills the dependencies of a BranoDexStatisticActivity directly, separate from
     * createBranoDexComponent.
     */
    fun injectBranoDexStatistic(activity: BranoDexStatisticActivity)

    /**
     * tordaLinComponent reaches the same type from a game provider.
     */
    fun createTordaLinComponent(module: TordaLinModule): TordaLinComponent

    /**
     * Module form only; no game-argument counterpart is declared for WalkingDead.
     */
    fun createWalkingDeadComponent(module: WalkingDeadModule): WalkingDeadComponent

    /**
     * This is the module form; dalreBexComponent on the next line returns the same type from a
     * game provider.
     */
    fun createDalreBexComponent(module: DalreBexModule): DalreBexComponent
    fun dalreBexComponent(game: app.di.provider4.DalreBexGameProvider): DalreBexComponent

    /**
     * minesweeperComponent takes a different MinesweeperModule class and returns an injector.
     */
    fun createMinesweeperComponent(module: MinesweeperModule): MinesweeperComponent

    /**
     * The Battle Royal fragment goes through slotsComponent(BattleRoyalConfig), which returns
     * MiteToFragmentComponent.
     */
    fun createBattleRoyalComponent(module: BattleRoyalModule): BattleRoyalComponent

    /**
     * belreRexComponent reaches the same type from a game provider.
     */
    fun createBelreRexComponent(module: BelreRexModule): BelreRexComponent

    /**
     * zenlarelComponent reaches the same type from a game holder.
     */
    fun createZenlarelComponent(module: ZenlarelModule): ZenlarelComponent

    /**
     * zalmeTiaComponent takes another ZalmeTiaModule class and returns an injector.
     */
    fun createZalmeTiaComponent(module: ZalmeTiaModule): ZalmeTiaComponent

    /**
     * swampLandComponent returns the injector form from a cells argument.
     */
    fun createSwampLandComponent(module: SwampLandModule): SwampLandComponent

    /**
     * Module form only; no game-argument counterpart is declared for Diamond.
     */
    fun createDiamondComponent(module: DiamondModule): DiamondComponent

    /**
     * It returns the imported LuckyWheelComponent. plus(LuckyWheelGameConfig) on the next line
     * returns app.di.providers.LuckyWheelComponent, a different type with the same simple name.
     */
    fun createLuckyWheelComponent(module: LuckyWheelModule): LuckyWheelComponent
    fun plus(config: app.di.providers.LuckyWheelGameConfig): app.di.providers.LuckyWheelComponent

    /**
     * Module form only; no game-argument counterpart is declared for ReelsOfGods.
     */
    fun createReelsOfGodsComponent(module: ReelsOfGodsModule): ReelsOfGodsComponent

    /**
     * Module form only; no game-argument counterpart is declared for Classic.
     */
    fun createClassicComponent(module: ClassicModule): ClassicComponent

    /**
     * Module form only; no game-argument counterpart is declared for Keno.
     */
    fun createKenoComponent(module: KenoModule): KenoComponent

    /**
     * Qualified because a nested BelvoBexComponent presenter factory exists in this interface.
     */
    fun createBelvoBexComponent(module: BelvoBexModule): com.melvorix.torsaria.di.belvobex.BelvoBexComponent

    /** What BelvoBexFragment is injected through (the presenter is built for the fragment's router). */
    fun belvoBexComponent(holder: app.di.config3.GameTypeHolder): BelvoBexFragmentComponent

    /**
     * Module form only. The GalroRel presenter factory is declared as a nested interface below.
     */
    fun createGalroRelComponent(module: GalroRelModule): GalroRelComponent

    /**
     * lormeMexComponent reaches the same type from a game-info object.
     */
    fun createLormeMexComponent(module: LormeMexModule): LormeMexComponent

    /**
     * Builds the navigation presenter for the router the fragment passes in.
     */
    interface GamesNavigationComponent : PresenterFactory<GamesNavigationPresenter, NavigationRouter>

    /**
     * Builds a cell game's presenter for the router the game fragment passes in.
     */
    interface NewBaseCellComponent : PresenterFactory<com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter, NavigationRouter>

    /**
     * Builds the under-and-over presenter for the router the fragment passes in.
     */
    fun interface UnderAndOverPresenterFactory {
        /**
         * Being a fun interface with one abstract method, this and the other fun interfaces below
         * can be implemented with a lambda that takes the router.
         */
        fun create(router: NavigationRouter): UnderAndOverPresenter
    }

    fun interface BelreRexPresenterFactory {
        /**
         * Returns the BelreRex presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter
    }

    fun interface BranoDexPresenterFactory {
        /**
         * Returns the BranoDex game presenter. The statistic screen uses the separate
         * BranoDexStatisticPresenterFactory.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter
    }

    fun interface GetBonusPresenterFactory {
        /**
         * Returns the GetBonus presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter
    }

    fun interface MarioPresenterFactory {
        /**
         * The Mario presenter type lives in the getbonus presenters package, so moving it means
         * updating this full name.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.getbonus.presenters.MarioPresenter
    }

    fun interface IxlaTraPresenterFactory {
        /**
         * Returns the IxlaTra presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.ixlatra.presenters.IxlaTraPresenter
    }

    fun interface DorreTroPresenterFactory {
        /**
         * Returns the DorreTro presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter
    }

    fun interface GalroRelPresenterFactory {
        /**
         * Returns the GalroRel presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter
    }

    fun interface MiteToPresenterFactory {
        /**
         * Returns the shared one-row MiteTo presenter from onerow.common.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter
    }

    fun interface LormeMexPresenterFactory {
        /**
         * Returns the LormeMex presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.lormemex.presenters.LormeMexPresenter
    }

    fun interface BranoDexStatisticPresenterFactory {
        /**
         * Its method is createPresenter, not create as in most factories here, so callers must use
         * that name.
         */
        fun createPresenter(router: NavigationRouter): com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter
    }

    fun interface OdysseyPresenterFactory {
        /**
         * Returns the Odyssey presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter
    }

    fun interface RenvoVelPresenterFactory {
        /**
         * The presenter package here is renvovel.presenter, singular, unlike most others.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.renvovel.presenter.RenvoVelPresenter
    }

    fun interface SantaPresenterFactory {
        /**
         * Returns the Santa presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.santa.presenters.SantaPresenter
    }

    fun interface SattaMatkaPresenterFactory {
        /**
         * Returns the SattaMatka presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.sattamatka.presenters.SattaMatkaPresenter
    }

    fun interface DradaVoPresenterFactory {
        /**
         * The presenter lives directly in the threerow.dradavo package, not in a presenters
         * subpackage.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoPresenter
    }

    fun interface TelrarelPresenterFactory {
        /**
         * Returns the Telrarel presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.telrarel.presenters.TelrarelPresenter
    }

    fun interface ScratchCardPresenterFactory {
        /**
         * Returns the ScratchCard presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter
    }

    fun interface LuckyWheelPresenterFactory {
        /**
         * Returns the LuckyWheel presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.luckywheel.presenters.LuckyWheelPresenter
    }

    /** What CalbeNexFragment is handed (createCalbeNexComponent(CalbeNexGameConfig)) to build its presenter. */
    fun interface CalbeNexComponent {
        /**
         * This is also named createPresenter, so it cannot be swapped for one of the create(...)
         * factories without renaming calls.
         */
        fun createPresenter(router: NavigationRouter): com.melvorix.torsaria.features.calbenex.presenters.CalbeNexPresenter
    }

    fun interface MiveVanComponent {
        /**
         * Its name shadows the imported-style MiveVanComponent inside this body, which is why
         * createMiveVanComponent spells its return type in full.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.mivevan.presenters.MiveVanPresenter
    }

    fun interface WitchBannerComponent {
        /**
         * Returned by plus(WitchGameConfig).
         */
        fun inject(fragment: games.witch.ui.WitchBannerFragment)
    }

    fun interface DragonsGoldComponent {
        /**
         * Returned by rentaLiaComponent(RentaLiaModule).
         */
        fun inject(fragment: games.dragonsgold.DragonsGoldFragment)
    }

    fun interface MiveVanFragmentComponent {
        /**
         * Returned by miveVanSubcomponent(MiveVanConfig).
         */
        fun inject(fragment: com.melvorix.torsaria.features.mivevan.MiveVanFragment)
    }

    /** What ThimblesFragment is handed (plusThimblesModule) to build its presenter on its own router. */
    fun interface ThimblesPresenterFactory {
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.thimbles.presenters.ThimblesPresenter
    }

    /** What ChestsFragment is handed (chestsComponent) to build its presenter on its own router. */
    fun interface TreasureComponent {
        /**
         * The presenter comes from the promo.common presenters package.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
    }

    fun interface ChestsFragmentComponent {
        /**
         * Returned by chestsComponent(ChestsGameType).
         */
        fun inject(fragment: com.melvorix.torsaria.features.promo.chests.ChestsFragment)
    }

    /** What MemoriesFragment is handed (memoriesComponent) to build its presenter on its own router. */
    fun interface MemoriesComponent {
        /**
         * This is also named createPresenter rather than create.
         */
        fun createPresenter(router: NavigationRouter): com.melvorix.torsaria.features.promo.memories.presenters.MemoriesPresenter
    }

    /**
     * It has two abstract methods, so it cannot be a fun interface or be built from a lambda.
     * memoriesComponent returns it.
     */
    interface MemoriesFragmentComponent {
        fun inject(fragment: com.melvorix.torsaria.features.promo.memories.MemoriesFragment)

        fun injectGameActivity(activity: com.melvorix.torsaria.features.promo.memories.MemoriesGameActivity)
    }

    fun interface ThimblesFragmentComponent {
        /**
         * Returned by plusThimblesModule(ThimblesGameProvider).
         */
        fun inject(fragment: com.melvorix.torsaria.features.thimbles.ThimblesFragment)
    }

    /** What WarFragment is handed (plus(WarGameInfo)) to build its presenter on its own router. */
    fun interface WarPresenterFactory {
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.war.presenters.WarPresenter
    }

    fun interface WarFragmentComponent {
        /**
         * Returned by plus(WarGameInfo).
         */
        fun inject(fragment: com.melvorix.torsaria.features.war.WarFragment)
    }

    fun interface DalreBexPresenterFactory {
        /**
         * This is also named createPresenter rather than create.
         */
        fun createPresenter(router: NavigationRouter): com.melvorix.torsaria.features.dalrebex.presenters.DalreBexPresenter
    }

    fun interface LanreViaFragmentComponent {
        /**
         * Returned by plus(GameTypeProvider).
         */
        fun inject(fragment: com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaFragment)
    }

    fun interface TelvaFenFragmentComponent {
        /**
         * Returned by plus(TelvaFenGameProvider).
         */
        fun inject(fragment: com.melvorix.torsaria.features.slots.threerow.telvafen.TelvaFenFragment)
    }

    fun interface MiteToFragmentComponent {
        /**
         * Shared by plus(GardeVikConfig) and slotsComponent(BattleRoyalConfig). One component type
         * serves both, so only the argument passed to the factory method tells them apart.
         */
        fun inject(fragment: com.melvorix.torsaria.features.slots.onerow.common.MiteToFragment)
    }

    fun interface ThreeRowSlotFragmentComponent {
        /**
         * Returned by four methods, plus(FormulaOneGame),
         * createStarWarsComponent(StarWarsGameProvider), gameOfThronesComponent and
         * plus(TalvoVanGameType), which all fill the same ThreeRowSlotFragment type.
         */
        fun inject(fragment: com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotFragment)
    }

    fun interface HiLoRoyalFragmentComponent {
        /**
         * Returned by hiLoRoyalComponent(HiLoRoyalGameType).
         */
        fun inject(fragment: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalFragment)
    }

    /** Builds HiLoRoyalFragment's presenter for the fragment's router. */
    fun interface HiLoRoyalPresenterFactory {
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter
    }

    fun interface BurningHotFragmentComponent {
        /**
         * Returned by burningHotComponent(BurningHotGameProvider).
         */
        fun inject(fragment: com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotFragment)
    }

    /** Builds BurningHotFragment's presenter for the fragment's router. */
    fun interface BurningHotPresenterFactory {
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotPresenter
    }

    /** Builds TelvaFenFragment's presenter for the fragment's router. */
    fun interface WesternSlotsPresenterFactory {
        /**
         * The presenter is WesternSlotsPresenter from the telvafen package, so its name does not
         * follow the fragment's.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.slots.threerow.telvafen.WesternSlotsPresenter
    }

    fun interface BelvoBexFragmentComponent {
        /**
         * Returned by belvoBexComponent(GameTypeHolder).
         */
        fun inject(fragment: com.melvorix.torsaria.features.belvobex.BelvoBexFragment)
    }

    /** Builds BelvoBexFragment's presenter (di.belvobex.BelvoBexComponent is named in full here). */
    fun interface BelvoBexComponent {
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter
    }

    fun interface EvbeTixFragmentComponent {
        /**
         * Returned by plusEvbeTix(EvbeTixProvider).
         */
        fun inject(fragment: com.melvorix.torsaria.features.evbetix.EvbeTixFragment)
    }

    /** Builds EvbeTixFragment's presenter (a nested EvbeTixComponent would shadow di.evbetix.EvbeTixComponent). */
    fun interface EvbeTixPresenterFactory {
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.evbetix.EvbeTixPresenter
    }

    fun interface PartyFragmentComponent {
        /**
         * Returned by partySubcomponent(app.di.rules.PartyModule).
         */
        fun inject(fragment: com.melvorix.torsaria.features.party.PartyFragment)
    }

    /** Builds PartyFragment's presenter (a nested PartyComponent would shadow di.party.PartyComponent). */
    fun interface PartyPresenterFactory {
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.party.presenters.PartyPresenter
    }

    /** Builds LanreViaFragment's presenter (a nested LanreViaComponent would shadow di.slots.lanrevia.LanreViaComponent). */
    fun interface LanreViaPresenterFactory {
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter
    }

    fun interface TordaLinPresenterFactory {
        /**
         * Returns the TordaLin presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter
    }

    /** Builds TwentyOneFragment's presenter for the fragment's own router. */
    fun interface TwentyOneFactory {
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.twentyone.presenters.TwentyOnePresenter
    }

    /** Builds ZenlarelFragment's presenter for the fragment's own router. */
    fun interface ZenlarelPresenterFactory {
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter
    }

    /**
     * This is not a fun interface, since it takes its method from PresenterFactory. Its simple
     * name clashes with di.calrilor.CalriLorComponent, which is why the methods returning that
     * type spell it in full.
     */
    interface CalriLorComponent : PresenterFactory<com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter, NavigationRouter>

    /**
     * Same pattern as CalriLorComponent: it extends PresenterFactory, and its name forces
     * dominoComponent and createDominoComponent to use the full package.
     */
    interface DominoComponent : PresenterFactory<com.melvorix.torsaria.features.domino.presenters.DominoPresenter, NavigationRouter>

    /**
     * It extends PresenterFactory, and its name forces withGameType and createFenleliaComponent to
     * use the full package.
     */
    interface FenleliaComponent : PresenterFactory<com.melvorix.torsaria.features.fenlelia.presenters.FenleliaPresenter, NavigationRouter>

    fun interface GarageComponent {
        /**
         * Its name shadows di.leftright.garage.GarageComponent inside this body, hence the full
         * names on the garage factory methods.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter
    }

    /** What CasesFragment is handed (casesComponent) to build its presenter on its own router. */
    fun interface CasesPresenterFactory {
        /**
         * This is also named createPresenter rather than create.
         */
        fun createPresenter(router: NavigationRouter): com.melvorix.torsaria.features.cases.presenters.CasesPresenter
    }

    fun interface LeftRightHandPresenterFactory {
        /**
         * Returns the LeftRightHand presenter for the router it is given.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.leftright.leftrighthand.presenters.LeftRightHandPresenter
    }

    /**
     * It extends PresenterFactory, and its name forces rusRouletteComponent and
     * createRusRouletteComponent to use the full package.
     */
    interface RusRouletteComponent : PresenterFactory<com.melvorix.torsaria.features.russianroulette.presenters.RusRoulettePresenter, NavigationRouter>

    /** What MuffinsStepByStepActivity is handed (muffinsSubcomponent(MuffinsModule)) to build its presenter. */
    fun interface MuffinsPresenterFactory {
        /**
         * Its declared result is the shared BaseStepByStepPresenter type, not a muffins-specific
         * presenter.
         */
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.stepbystep.common.presenters.BaseStepByStepPresenter
    }

    fun interface BuraFragmentComponent {
        /**
         * Returned by plusBuraComponent(BuraGameTypeHolder).
         */
        fun inject(fragment: com.melvorix.torsaria.features.bura.BuraFragment)
    }

    /** Builds BuraFragment's presenter for the fragment's router. */
    fun interface BuraPresenterFactory {
        fun create(router: NavigationRouter): com.melvorix.torsaria.features.bura.presenters.BuraPresenter
    }
}
