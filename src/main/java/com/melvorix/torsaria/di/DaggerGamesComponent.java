package com.melvorix.torsaria.di;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.telderio.TeldeRioComponent;
import com.melvorix.torsaria.di.telderio.TeldeRioModule;
import com.melvorix.torsaria.di.cases.CasesComponent;
import com.melvorix.torsaria.di.cases.CasesModule;
import com.melvorix.torsaria.di.cell.apple.AppleComponent;
import com.melvorix.torsaria.di.cell.apple.AppleModule;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaComponent;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightComponent;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexComponent;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule;
import com.melvorix.torsaria.di.cell.witch.WitchComponent;
import com.melvorix.torsaria.di.cell.witch.WitchModule;
import com.melvorix.torsaria.di.crownandanchor.CrownAndAnchorComponent;
import com.melvorix.torsaria.di.crownandanchor.CrownAndAnchorModule;
import com.melvorix.torsaria.di.crystal.CrystalComponent;
import com.melvorix.torsaria.di.crystal.CrystalModule;
import com.melvorix.torsaria.di.domino.DominoComponent;
import com.melvorix.torsaria.di.domino.DominoModule;
import com.melvorix.torsaria.di.fenlelia.FenleliaComponent;
import com.melvorix.torsaria.di.fenlelia.FenleliaModule;
import com.melvorix.torsaria.di.talritec.TalriTecComponent;
import com.melvorix.torsaria.di.talritec.TalriTecModule;
import com.melvorix.torsaria.di.dorretro.DorreTroComponent;
import com.melvorix.torsaria.di.dorretro.DorreTroModule;
import com.melvorix.torsaria.di.evbetix.EvbeTixComponent;
import com.melvorix.torsaria.di.evbetix.EvbeTixModule;
import com.melvorix.torsaria.di.getbonus.GetBonusComponent;
import com.melvorix.torsaria.di.getbonus.GetBonusModule;
import com.melvorix.torsaria.di.lordavex.LordaVexComponent;
import com.melvorix.torsaria.di.lordavex.LordaVexModule;
import com.melvorix.torsaria.di.ixvitec.IxviTecComponent;
import com.melvorix.torsaria.di.ixvitec.IxviTecModule;
import com.melvorix.torsaria.di.leftright.garage.GarageComponent;
import com.melvorix.torsaria.di.leftright.garage.GarageModule;
import com.melvorix.torsaria.di.leftright.leftrighthand.LeftRightHandComponent;
import com.melvorix.torsaria.di.leftright.leftrighthand.LeftRightHandModule;
import com.melvorix.torsaria.di.altarex.AltaRexComponent;
import com.melvorix.torsaria.di.altarex.AltaRexModule;
import com.melvorix.torsaria.di.solnobex.SolnoBexComponent;
import com.melvorix.torsaria.di.solnobex.SolnoBexModule;
import com.melvorix.torsaria.di.mario.MarioComponent;
import com.melvorix.torsaria.di.mario.MarioModule;
import com.melvorix.torsaria.di.telrarel.TelrarelComponent;
import com.melvorix.torsaria.di.telrarel.TelrarelModule;
import com.melvorix.torsaria.di.mivevan.MiveVanComponent;
import com.melvorix.torsaria.di.mivevan.MiveVanModule;
import com.melvorix.torsaria.di.moreless.MoreLessComponent;
import com.melvorix.torsaria.di.moreless.MoreLessModule;
import com.melvorix.torsaria.di.newyearbonus.NewYearBonusComponent;
import com.melvorix.torsaria.di.newyearbonus.NewYearBonusModule;
import com.melvorix.torsaria.di.odyssey.OdysseyComponent;
import com.melvorix.torsaria.di.odyssey.OdysseyModule;
import com.melvorix.torsaria.di.party.PartyComponent;
import com.melvorix.torsaria.di.party.PartyModule;
import com.melvorix.torsaria.di.drabelio.DrabeLioComponent;
import com.melvorix.torsaria.di.drabelio.DrabeLioModule;
import com.melvorix.torsaria.di.promo.chests.ChestsComponent;
import com.melvorix.torsaria.di.promo.chests.ChestsModule;
import com.melvorix.torsaria.di.promo.chests.piratechest.PirateChestComponent;
import com.melvorix.torsaria.di.promo.chests.piratechest.PirateChestModule;
import com.melvorix.torsaria.di.promo.chests.poseidon.PoseidonComponent;
import com.melvorix.torsaria.di.promo.chests.poseidon.PoseidonModule;
import com.melvorix.torsaria.di.promo.lottery.LotteryComponent;
import com.melvorix.torsaria.di.promo.lottery.LotteryModule;
import com.melvorix.torsaria.di.promo.memories.MemoriesComponent;
import com.melvorix.torsaria.di.promo.memories.MemoriesModule;
import com.melvorix.torsaria.di.promo.fendadex.FendaDexComponent;
import com.melvorix.torsaria.di.promo.fendadex.FendaDexModule;
import com.melvorix.torsaria.di.branodex.BranoDexComponent;
import com.melvorix.torsaria.di.branodex.BranoDexModule;
import com.melvorix.torsaria.di.rusroulette.RusRouletteComponent;
import com.melvorix.torsaria.di.rusroulette.RusRouletteModule;
import com.melvorix.torsaria.di.santa.SantaComponent;
import com.melvorix.torsaria.di.santa.SantaModule;
import com.melvorix.torsaria.di.sattamatka.SattaMatkaComponent;
import com.melvorix.torsaria.di.sattamatka.SattaMatkaModule;
import com.melvorix.torsaria.di.scratchcard.ScratchCardComponent;
import com.melvorix.torsaria.di.scratchcard.ScratchCardModule;
import com.melvorix.torsaria.di.renvovel.RenvoVelComponent;
import com.melvorix.torsaria.di.renvovel.RenvoVelModule;
import com.melvorix.torsaria.di.calbenex.CalbeNexComponent;
import com.melvorix.torsaria.di.calbenex.CalbeNexModule;
import com.melvorix.torsaria.di.slots.burninghot.BurningHotComponent;
import com.melvorix.torsaria.di.slots.burninghot.BurningHotModule;
import com.melvorix.torsaria.di.slots.formulaone.FormulaOneComponent;
import com.melvorix.torsaria.di.slots.formulaone.FormulaOneModule;
import com.melvorix.torsaria.di.slots.galrolor.GalroLorComponent;
import com.melvorix.torsaria.di.slots.galrolor.GalroLorModule;
import com.melvorix.torsaria.di.slots.gameofthrones.GameOfThronesComponent;
import com.melvorix.torsaria.di.slots.gameofthrones.GameOfThronesModule;
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoComponent;
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoModule;
import com.melvorix.torsaria.di.slots.hiloroyal.HiLoRoyalComponent;
import com.melvorix.torsaria.di.slots.hiloroyal.HiLoRoyalModule;
import com.melvorix.torsaria.di.slots.hiloroyal.DradaVoModule;
import com.melvorix.torsaria.di.slots.lanrevia.LanreViaComponent;
import com.melvorix.torsaria.di.slots.lanrevia.LanreViaModule;
import com.melvorix.torsaria.di.slots.talvovan.TalvoVanComponent;
import com.melvorix.torsaria.di.slots.talvovan.TalvoVanModule;
import com.melvorix.torsaria.di.slots.dradavo.DradaVoComponent;
import com.melvorix.torsaria.di.slots.starwars.StarWarsComponent;
import com.melvorix.torsaria.di.slots.starwars.StarWarsModule;
import com.melvorix.torsaria.di.slots.worldcup.WorldCupComponent;
import com.melvorix.torsaria.di.slots.worldcup.WorldCupModule;
import com.melvorix.torsaria.di.garterix.GarteRixComponent;
import com.melvorix.torsaria.di.garterix.GarteRixModule;
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsComponent;
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule;
import com.melvorix.torsaria.di.stepbystep.resident.ResidentComponent;
import com.melvorix.torsaria.di.stepbystep.resident.ResidentModule;
import com.melvorix.torsaria.di.thimbles.ThimblesComponent;
import com.melvorix.torsaria.di.thimbles.ThimblesModule;
import com.melvorix.torsaria.di.twentyone.TwentyOneComponent;
import com.melvorix.torsaria.di.twentyone.TwentyOneModule;
import com.melvorix.torsaria.di.war.WarComponent;
import com.melvorix.torsaria.di.war.WarModule;
import com.melvorix.torsaria.di.telvafen.TelvaFenComponent;
import com.melvorix.torsaria.di.telvafen.TelvaFenModule;
import com.melvorix.torsaria.di.yahtzee.YahtzeeComponent;
import com.melvorix.torsaria.di.yahtzee.YahtzeeModule;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.branodex.BranoDexStatisticActivity;
import com.melvorix.torsaria.features.branodex.BranoDexStatisticActivity_MembersInjector;
import com.melvorix.torsaria.features.branodex.presenters.BranoDexStatisticPresenter;
import com.melvorix.torsaria.features.branodex.repositories.BranoDexStatisticRepository;
import com.melvorix.torsaria.features.rules.GameRulesActivity;
import com.melvorix.onexuser.domain.managers.UserManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import org.melvorix.ui_common.moxy.activities.IntellijActivity;
import com.melvorix.torsaria.di.zenlarel.ZenlarelComponent;
import com.melvorix.torsaria.di.zenlarel.ZenlarelModule;
import com.melvorix.torsaria.di.dalvoto.DalvoToComponent;
import com.melvorix.torsaria.di.bura.BuraComponent;
import com.melvorix.torsaria.di.bura.BuraModule;
import com.melvorix.torsaria.di.cases.CasesModule_GetTypeFactory;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaComponent;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule;
import com.melvorix.torsaria.di.cell.island.IslandComponent;
import com.melvorix.torsaria.di.cell.island.IslandModule;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeComponent;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperComponent;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule;
import com.melvorix.torsaria.di.cell.swampland.SwampLandComponent;
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule;
import com.melvorix.torsaria.di.dice.DiceComponent;
import com.melvorix.torsaria.di.dice.DiceModule;
import com.melvorix.torsaria.di.calrilor.CalriLorComponent;
import com.melvorix.torsaria.di.calrilor.CalriLorModule;
import com.melvorix.torsaria.di.ixlatra.IxlaTraComponent;
import com.melvorix.torsaria.di.ixlatra.IxlaTraModule;
import com.melvorix.torsaria.di.tordalin.TordaLinComponent;
import com.melvorix.torsaria.di.tordalin.TordaLinModule;
import com.melvorix.torsaria.di.belrerex.BelreRexComponent;
import com.melvorix.torsaria.di.belrerex.BelreRexModule;
import com.melvorix.torsaria.di.belvobex.BelvoBexComponent;
import com.melvorix.torsaria.di.belvobex.BelvoBexModule;
import com.melvorix.torsaria.di.keno.KenoComponent;
import com.melvorix.torsaria.di.keno.KenoModule;
import com.melvorix.torsaria.di.solnobex.SolnoBexModule_GetTypeFactory;
import com.melvorix.torsaria.di.luckywheel.LuckyWheelComponent;
import com.melvorix.torsaria.di.luckywheel.LuckyWheelModule;
import com.melvorix.torsaria.di.pelritia.PelriTiaComponent;
import com.melvorix.torsaria.di.pelritia.PelriTiaModule;
import com.melvorix.torsaria.di.promo.safes.SafesComponent;
import com.melvorix.torsaria.di.promo.safes.SafesModule;
import com.melvorix.torsaria.di.dalrebex.DalreBexComponent;
import com.melvorix.torsaria.di.dalrebex.DalreBexModule;
import com.melvorix.torsaria.di.rockpaperscissors.RockPaperScissorsComponent;
import com.melvorix.torsaria.di.rockpaperscissors.RockPaperScissorsModule;
import com.melvorix.torsaria.di.galrorel.GalroRelComponent;
import com.melvorix.torsaria.di.galrorel.GalroRelModule;
import com.melvorix.torsaria.di.zentalio.ZentaLioComponent;
import com.melvorix.torsaria.di.zentalio.ZentaLioModule;
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalComponent;
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalModule;
import com.melvorix.torsaria.di.slots.classic.ClassicComponent;
import com.melvorix.torsaria.di.slots.classic.ClassicModule;
import com.melvorix.torsaria.di.slots.diamond.DiamondComponent;
import com.melvorix.torsaria.di.slots.diamond.DiamondModule;
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsComponent;
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsModule;
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadComponent;
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadModule;
import com.melvorix.torsaria.di.solitaire.SolitaireComponent;
import com.melvorix.torsaria.di.solitaire.SolitaireModule;
import com.melvorix.torsaria.di.underandover.UnderAndOverComponent;
import com.melvorix.torsaria.di.underandover.UnderAndOverModule;
import com.melvorix.torsaria.di.lormemex.LormeMexComponent;
import com.melvorix.torsaria.di.lormemex.LormeMexModule;
import com.melvorix.torsaria.features.dalvoto.presenters.DalvoToPresenter;
import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter;
import com.melvorix.torsaria.features.dalvoto.ui.DalvoToDialog;
import com.melvorix.torsaria.features.dalvoto.ui.DalvoToDialog_MembersInjector;
import com.melvorix.torsaria.features.dalvoto.ui.BoughtBonusGamesDialog;
import com.melvorix.torsaria.features.dalvoto.ui.BoughtBonusGamesDialog_MembersInjector;
import com.melvorix.torsaria.features.cases.CasesActivity;
import com.melvorix.torsaria.features.cases.CasesActivity_MembersInjector;
import casino.cases.CasesInteractor;
import com.melvorix.torsaria.features.cases.presenters.CasesPresenter;
import app.games.cases.CasesRepository;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.slots.solnobex.SolnoBexActivity;
import com.melvorix.torsaria.features.slots.solnobex.SolnoBexActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.solnobex.SolnoBexPresenter;
import com.melvorix.torsaria.features.slots.solnobex.repository.SolnoBexRepository;
import com.melvorix.torsaria.features.slots.solnobex.views.SolnoBexToolbox;
import com.melvorix.torsaria.utils.ConnectionStatusProvider;
import dagger.internal.DoubleCheck;
import com.melvorix.torsaria.di.evbetix.EvbeTixModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.burninghot.BurningHotModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.hiloroyal.HiLoRoyalModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.hiloroyal.DradaVoModule_GetTypeFactory;
import com.melvorix.torsaria.di.telvafen.TelvaFenModule_GetTypeFactory;
import com.melvorix.torsaria.features.evbetix.EvbeTixActivity;
import com.melvorix.torsaria.features.evbetix.EvbeTixActivity_MembersInjector;
import com.melvorix.torsaria.features.evbetix.EvbeTixPresenter;
import com.melvorix.torsaria.features.evbetix.repositories.EvbeTixRepository;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalActivity;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.repositories.HiloRoyalRepository;
import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotActivity;
import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotInteractor;
import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotPresenter;
import com.melvorix.torsaria.features.slots.threerow.burninghot.repositories.BurningHotRepository;
import com.melvorix.torsaria.features.slots.threerow.burninghot.views.BurningHotToolbox;
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoActivity;
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoPresenter;
import com.melvorix.torsaria.features.slots.threerow.dradavo.repositories.DradaVoRepository;
import com.melvorix.torsaria.features.slots.threerow.dradavo.views.DradaVoToolbox;
import com.melvorix.torsaria.features.slots.threerow.telvafen.TelvaFenActivity;
import com.melvorix.torsaria.features.slots.threerow.telvafen.TelvaFenActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.threerow.telvafen.TelvaFenInteractor;
import com.melvorix.torsaria.features.slots.threerow.telvafen.WesternSlotsPresenter;
import com.melvorix.torsaria.features.slots.threerow.telvafen.repositories.TelvaFenRepository;
import com.melvorix.torsaria.features.slots.threerow.telvafen.views.TelvaFenToolbox;
import com.melvorix.torsaria.di.tordalin.TordaLinModule_GetTypeFactory;
import com.melvorix.torsaria.di.keno.KenoModule_GetTypeFactory;
import com.melvorix.torsaria.di.odyssey.OdysseyModule_GetTypeFactory;
import com.melvorix.torsaria.di.sattamatka.SattaMatkaModule_GetTypeFactory;
import com.melvorix.torsaria.di.lormemex.LormeMexModule_GetTypeFactory;
import com.melvorix.torsaria.di.yahtzee.YahtzeeModule_GetTypeFactory;
import com.melvorix.torsaria.features.tordalin.TordaLinActivity;
import com.melvorix.torsaria.features.tordalin.TordaLinActivity_MembersInjector;
import com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter;
import app.tordalin.TordaLinRepository;
import com.melvorix.torsaria.features.keno.KenoActivity;
import com.melvorix.torsaria.features.keno.KenoActivity_MembersInjector;
import com.melvorix.torsaria.features.keno.presenters.KenoPresenter;
import app.di.prefs.KenoRepository;
import com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter;
import com.melvorix.torsaria.features.odyssey.repositories.OdysseyRepository;
import com.melvorix.torsaria.features.sattamatka.SattaMatkaActivity;
import com.melvorix.torsaria.features.sattamatka.SattaMatkaActivity_MembersInjector;
import com.melvorix.torsaria.features.sattamatka.presenters.SattaMatkaPresenter;
import com.melvorix.torsaria.features.sattamatka.repositories.SattaMatkaRepository;
import com.melvorix.torsaria.features.lormemex.LormeMexActivity;
import com.melvorix.torsaria.features.lormemex.LormeMexActivity_MembersInjector;
import com.melvorix.torsaria.features.lormemex.presenters.LormeMexPresenter;
import com.melvorix.torsaria.features.lormemex.repositories.LormeMexRepository;
import com.melvorix.torsaria.features.yahtzee.YahtzeeActivity;
import com.melvorix.torsaria.features.yahtzee.YahtzeeActivity_MembersInjector;
import com.melvorix.torsaria.features.yahtzee.presenters.YahtzeePresenter;
import com.melvorix.torsaria.features.yahtzee.repositories.YahtzeeRepository;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule_GetMinesweeperResourcesFactory;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule_ProvideMinesweeperManagerFactory;
import com.melvorix.torsaria.di.dorretro.DorreTroModule_GetTypeFactory;
import com.melvorix.torsaria.di.belvobex.BelvoBexModule_GetTypeFactory;
import com.melvorix.torsaria.di.newyearbonus.NewYearBonusModule_GetTypeFactory;
import com.melvorix.torsaria.di.santa.SantaModule_GetTypeFactory;
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity_MembersInjector;
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.torsaria.features.cell.ixtetra.minesweeper.MinesweeperActivity;
import com.melvorix.torsaria.features.dorretro.DorreTroActivity;
import com.melvorix.torsaria.features.dorretro.DorreTroActivity_MembersInjector;
import com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter;
import com.melvorix.torsaria.features.dorretro.repositories.DorreTroRepository;
import com.melvorix.torsaria.features.getbonus.NewYearBonusActivity;
import com.melvorix.torsaria.features.getbonus.NewYearBonusActivity_MembersInjector;
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter;
import com.melvorix.torsaria.features.getbonus.repositories.GetBonusRepository;
import com.melvorix.torsaria.features.belvobex.BelvoBexActivity;
import com.melvorix.torsaria.features.belvobex.BelvoBexActivity_MembersInjector;
import com.melvorix.torsaria.features.belvobex.managers.BelvoBexManager;
import com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter;
import com.melvorix.torsaria.features.belvobex.repositories.BelvoBexRepository;
import com.melvorix.torsaria.features.belvobex.store.CharacteristicsStore;
import com.melvorix.torsaria.features.odyssey.OdysseyActivity;
import com.melvorix.torsaria.features.odyssey.OdysseyActivity_MembersInjector;
import com.melvorix.torsaria.features.santa.presenters.SantaPresenter;
import com.melvorix.torsaria.features.santa.repositories.SantaRepository;
import com.melvorix.torsaria.di.crystal.CrystalModule_GetTypeFactory;
import com.melvorix.torsaria.di.pelritia.PelriTiaModule_GetTypeFactory;
import com.melvorix.torsaria.di.drabelio.DrabeLioModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.lanrevia.LanreViaModule_GetTypeFactory;
import com.melvorix.torsaria.di.garterix.GarteRixModule_GetTypeFactory;
import com.melvorix.torsaria.features.crystal.CrystalActivity;
import com.melvorix.torsaria.features.crystal.CrystalActivity_MembersInjector;
import com.melvorix.torsaria.features.crystal.presenters.CrystalPresenter;
import com.melvorix.torsaria.features.crystal.repositories.CrystalRepository;
import com.melvorix.torsaria.features.pelritia.PelriTiaActivity;
import com.melvorix.torsaria.features.pelritia.PelriTiaActivity_MembersInjector;
import com.melvorix.torsaria.features.pelritia.presenters.PelriTiaPresenter;
import com.melvorix.torsaria.features.pelritia.repositories.PelriTiaRepository;
import com.melvorix.torsaria.features.drabelio.DrabeLioActivity;
import com.melvorix.torsaria.features.drabelio.DrabeLioActivity_MembersInjector;
import com.melvorix.torsaria.features.drabelio.presenter.DrabeLioPresenter;
import com.melvorix.torsaria.features.drabelio.repository.DrabeLioRepository;
import com.melvorix.torsaria.features.santa.SantaActivity;
import com.melvorix.torsaria.features.santa.SantaActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaActivity;
import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter;
import com.melvorix.torsaria.features.slots.onerow.lanrevia.repositories.LanreViaRepository;
import com.melvorix.torsaria.features.garterix.GarteRixActivity;
import com.melvorix.torsaria.features.garterix.GarteRixActivity_MembersInjector;
import com.melvorix.torsaria.features.garterix.presenters.GarteRixPresenter;
import com.melvorix.torsaria.features.garterix.repositories.GarteRixRepository;
import com.melvorix.torsaria.di.telderio.TeldeRioModule_GetTypeFactory;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule_ZalmeTiaResourcesFactory;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule_ProvideZalmeTiaManagerFactory;
import com.melvorix.torsaria.di.crownandanchor.CrownAndAnchorModule_GetTypeFactory;
import com.melvorix.torsaria.di.scratchcard.ScratchCardModule_GetTypeFactory;
import com.melvorix.torsaria.di.calbenex.CalbeNexModule_GetTypeFactory;
import com.melvorix.torsaria.features.telderio.repository.TeldeRioRepository;
import com.melvorix.torsaria.features.cell.ixtetra.zalmetia.ZalmeTiaActivity;
import com.melvorix.torsaria.features.chests.common.repositories.ChestsRepository;
import com.melvorix.torsaria.features.crownandanchor.CrownAndAnchorActivity;
import com.melvorix.torsaria.features.crownandanchor.CrownAndAnchorActivity_MembersInjector;
import com.melvorix.torsaria.features.crownandanchor.presenters.CrownAndAnchorPresenter;
import com.melvorix.torsaria.features.crownandanchor.repositories.CrownAndAnchorRepository;
import com.melvorix.torsaria.features.scratchcard.ScratchCardActivity;
import com.melvorix.torsaria.features.scratchcard.ScratchCardActivity_MembersInjector;
import com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter;
import com.melvorix.torsaria.features.scratchcard.repositories.ScratchCardRepository;
import com.melvorix.torsaria.features.calbenex.CalbeNexActivity;
import com.melvorix.torsaria.features.calbenex.CalbeNexActivity_MembersInjector;
import com.melvorix.torsaria.features.calbenex.presenters.CalbeNexPresenter;
import com.melvorix.torsaria.di.getbonus.GetBonusModule_GetTypeFactory;
import com.melvorix.torsaria.di.belrerex.BelreRexModule_GetTypeFactory;
import com.melvorix.torsaria.di.dalrebex.DalreBexModule_GetTypeFactory;
import com.melvorix.torsaria.di.zentalio.ZentaLioModule_GetTypeFactory;
import com.melvorix.torsaria.di.renvovel.RenvoVelModule_GetTypeFactory;
import com.melvorix.torsaria.di.solitaire.SolitaireModule_GetTypeFactory;
import com.melvorix.torsaria.features.getbonus.GetBonusActivity;
import com.melvorix.torsaria.features.getbonus.GetBonusActivity_MembersInjector;
import com.melvorix.torsaria.features.belrerex.BelreRexActivity;
import com.melvorix.torsaria.features.belrerex.BelreRexActivity_MembersInjector;
import com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter;
import com.melvorix.torsaria.features.belrerex.repositories.BelreRexRepository;
import com.melvorix.torsaria.features.dalrebex.presenters.DalreBexPresenter;
import com.melvorix.torsaria.features.dalrebex.repositories.DalreBexRepository;
import com.melvorix.torsaria.features.zentalio.ZentaLioActivity;
import com.melvorix.torsaria.features.zentalio.ZentaLioActivity_MembersInjector;
import com.melvorix.torsaria.features.zentalio.presenters.ZentaLioPresenter;
import com.melvorix.torsaria.features.zentalio.repositories.ZentaLioRepository;
import com.melvorix.torsaria.features.renvovel.presenter.RenvoVelPresenter;
import com.melvorix.torsaria.features.renvovel.repository.RenvoVelRepository;
import com.melvorix.torsaria.features.solitaire.SolitaireActivity;
import com.melvorix.torsaria.features.solitaire.SolitaireActivity_MembersInjector;
import com.melvorix.torsaria.features.solitaire.presenters.SolitairePresenter;
import com.melvorix.torsaria.features.solitaire.repositories.SolitaireRepository;
import com.melvorix.torsaria.di.cell.apple.AppleModule_AppleResourcesFactory;
import com.melvorix.torsaria.di.cell.apple.AppleModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.apple.AppleModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.apple.AppleModule_ProvideAppleManagerFactory;
import com.melvorix.torsaria.di.lordavex.LordaVexModule_GetTypeFactory;
import com.melvorix.torsaria.di.ixvitec.IxviTecModule_GetTypeFactory;
import com.melvorix.torsaria.di.mario.MarioModule_GetTypeFactory;
import com.melvorix.torsaria.di.war.WarModule_GetTypeFactory;
import com.melvorix.torsaria.features.cell.ixtetra.apple.AppleActivity;
import com.melvorix.torsaria.features.getbonus.MarioActivity;
import com.melvorix.torsaria.features.getbonus.MarioActivity_MembersInjector;
import com.melvorix.torsaria.features.getbonus.presenters.MarioPresenter;
import com.melvorix.torsaria.features.lordavex.LordaVexActivity;
import com.melvorix.torsaria.features.lordavex.LordaVexActivity_MembersInjector;
import com.melvorix.torsaria.features.lordavex.presenters.LordaVexPresenter;
import com.melvorix.torsaria.features.lordavex.repositories.LordaVexRepository;
import com.melvorix.torsaria.features.ixvitec.IxviTecActivity;
import com.melvorix.torsaria.features.ixvitec.IxviTecActivity_MembersInjector;
import com.melvorix.torsaria.features.ixvitec.presenters.IxviTecPresenter;
import com.melvorix.torsaria.features.ixvitec.repositories.IxviTecRepository;
import com.melvorix.torsaria.features.dalrebex.DalreBexActivity;
import com.melvorix.torsaria.features.dalrebex.DalreBexActivity_MembersInjector;
import com.melvorix.torsaria.features.war.WarActivity;
import com.melvorix.torsaria.features.war.WarActivity_MembersInjector;
import com.melvorix.torsaria.features.war.presenters.WarPresenter;
import com.melvorix.torsaria.features.war.repositories.WarRepository;
import com.melvorix.torsaria.di.zenlarel.ZenlarelModule_GetTypeFactory;
import com.melvorix.torsaria.di.bura.BuraModule_GetTypeFactory;
import com.melvorix.torsaria.di.domino.DominoModule_GetTypeFactory;
import com.melvorix.torsaria.di.telrarel.TelrarelModule_GetTypeFactory;
import com.melvorix.torsaria.di.branodex.BranoDexModule_GetTypeFactory;
import com.melvorix.torsaria.di.twentyone.TwentyOneModule_GetTypeFactory;
import com.melvorix.torsaria.features.zenlarel.ZenlarelActivity;
import com.melvorix.torsaria.features.zenlarel.ZenlarelActivity_MembersInjector;
import com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter;
import com.melvorix.torsaria.features.zenlarel.repositories.ZenlarelRepository;
import com.melvorix.torsaria.features.bura.BuraActivity;
import com.melvorix.torsaria.features.bura.BuraActivity_MembersInjector;
import com.melvorix.torsaria.features.bura.presenters.BuraPresenter;
import app.bura.BuraRepository;
import com.melvorix.torsaria.features.domino.DominoActivity;
import com.melvorix.torsaria.features.domino.DominoActivity_MembersInjector;
import com.melvorix.torsaria.features.domino.presenters.DominoPresenter;
import com.melvorix.torsaria.features.domino.repositories.DominoRepository;
import com.melvorix.torsaria.features.telrarel.TelrarelActivity;
import com.melvorix.torsaria.features.telrarel.TelrarelActivity_MembersInjector;
import com.melvorix.torsaria.features.telrarel.presenters.TelrarelPresenter;
import app.di.config.TelrarelRepository;
import com.melvorix.torsaria.features.branodex.BranoDexActivity;
import com.melvorix.torsaria.features.branodex.BranoDexActivity_MembersInjector;
import com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter;
import com.melvorix.torsaria.features.branodex.repositories.BranoDexRepository;
import com.melvorix.torsaria.features.twentyone.presenters.TwentyOnePresenter;
import com.melvorix.torsaria.features.twentyone.repositories.TwentyOneRepository;
import com.melvorix.torsaria.di.luckywheel.LuckyWheelModule_GetTypeFactory;
import com.melvorix.torsaria.di.mivevan.MiveVanModule_GetTypeFactory;
import com.melvorix.torsaria.di.promo.chests.ChestsModule_GetTorsaRiaTypeFactory;
import com.melvorix.torsaria.di.promo.lottery.LotteryModule_GetTorsaRiaTypeFactory;
import com.melvorix.torsaria.di.promo.safes.SafesModule_GetTorsaRiaTypeFactory;
import com.melvorix.torsaria.di.promo.fendadex.FendaDexModule_GetTorsaRiaTypeFactory;
import com.melvorix.torsaria.features.luckywheel.LuckyWheelActivity;
import com.melvorix.torsaria.features.luckywheel.LuckyWheelActivity_MembersInjector;
import com.melvorix.torsaria.features.luckywheel.presenters.LuckyWheelPresenter;
import com.melvorix.torsaria.features.mivevan.MiveVanActivity;
import com.melvorix.torsaria.features.mivevan.MiveVanActivity_MembersInjector;
import com.melvorix.torsaria.features.mivevan.presenters.MiveVanPresenter;
import com.melvorix.torsaria.features.mivevan.repositories.MiveVanRepository;
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoTorsaRiaActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter;
import com.melvorix.torsaria.features.promo.common.repositories.TreasureRepository;
import com.melvorix.torsaria.features.promo.lottery.LotteryActivity;
import com.melvorix.torsaria.features.promo.lottery.LotteryActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.lottery.presenters.LotteryPresenter;
import com.melvorix.torsaria.features.promo.lottery.repositories.LotteryRepository;
import com.melvorix.torsaria.features.promo.safes.SafesActivity;
import com.melvorix.torsaria.features.promo.safes.SafesActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.fendadex.FendaDexActivity;
import com.melvorix.torsaria.features.promo.fendadex.FendaDexActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.fendadex.presenters.WheelPresenter;
import com.melvorix.torsaria.features.promo.fendadex.repositories.FendaDexRepository;
import com.melvorix.torsaria.features.twentyone.TwentyOneActivity;
import com.melvorix.torsaria.features.twentyone.TwentyOneActivity_MembersInjector;
import com.melvorix.torsaria.di.talritec.TalriTecModule_GetTypeFactory;
import com.melvorix.torsaria.di.promo.chests.piratechest.PirateChestModule_GetTypeFactory;
import com.melvorix.torsaria.di.promo.chests.poseidon.PoseidonModule_GetTypeFactory;
import com.melvorix.torsaria.di.promo.memories.MemoriesModule_GetTorsaRiaTypeFactory;
import com.melvorix.torsaria.di.rusroulette.RusRouletteModule_GetTypeFactory;
import com.melvorix.torsaria.features.chests.common.CasinoChestsActivity_MembersInjector;
import com.melvorix.torsaria.features.chests.common.presenters.CasinoChestsPresenter;
import com.melvorix.torsaria.features.chests.pirat.PirateChestActivity;
import com.melvorix.torsaria.features.chests.poseidon.PoseidonActivity;
import com.melvorix.torsaria.features.talritec.presenters.TalriTecPresenter;
import games.talritec.TalriTecRepository;
import com.melvorix.torsaria.features.promo.chests.ChestsActivity;
import com.melvorix.torsaria.features.promo.chests.ChestsActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.memories.MemoriesActivity;
import com.melvorix.torsaria.features.promo.memories.MemoriesActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.memories.MemoriesGameActivity;
import com.melvorix.torsaria.features.promo.memories.MemoriesGameActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesGamePresenter;
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesPresenter;
import com.melvorix.torsaria.features.promo.memories.repositories.MemoryRepository;
import com.melvorix.torsaria.features.russianroulette.RusRouletteActivity;
import com.melvorix.torsaria.features.russianroulette.RusRouletteActivity_MembersInjector;
import com.melvorix.torsaria.features.russianroulette.presenters.RusRoulettePresenter;
import com.melvorix.torsaria.features.russianroulette.repositories.RusRouletteRepository;
import com.melvorix.torsaria.di.cell.island.IslandModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.island.IslandModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.island.IslandModule_IslandResourcesFactory;
import com.melvorix.torsaria.di.cell.island.IslandModule_ProvideIslandManagerFactory;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule_KamikazeResourcesFactory;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule_ProvideKamikazeManagerFactory;
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule_ProvideSwampLandManagerFactory;
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule_SwampLandResourcesFactory;
import com.melvorix.torsaria.di.fenlelia.FenleliaModule_GetTypeFactory;
import com.melvorix.torsaria.di.party.PartyModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.party.PartyModule_ProvidePartyRepositoryFactory;
import com.melvorix.torsaria.features.cell.island.IslandActivity;
import com.melvorix.torsaria.features.cell.island.repositories.IslandRepository;
import com.melvorix.torsaria.features.cell.kamikaze.KamikazeActivity;
import com.melvorix.torsaria.features.cell.kamikaze.repositories.KamikazeRepository;
import com.melvorix.torsaria.features.cell.swampland.SwampLandActivity;
import com.melvorix.torsaria.features.cell.swampland.repositories.SwampLandRepository;
import com.melvorix.torsaria.features.fenlelia.presenters.FenleliaPresenter;
import com.melvorix.torsaria.features.fenlelia.repositories.FenleliaRepository;
import com.melvorix.torsaria.features.talritec.TalriTecActivity;
import com.melvorix.torsaria.features.talritec.TalriTecActivity_MembersInjector;
import com.melvorix.torsaria.features.party.PartyActivity;
import com.melvorix.torsaria.features.party.PartyActivity_MembersInjector;
import com.melvorix.torsaria.features.party.base.managers.CellGameManager;
import com.melvorix.torsaria.features.party.base.managers.CellGameManager_Factory;
import com.melvorix.torsaria.features.party.base.models.BrareRixState;
import com.melvorix.torsaria.features.party.base.repositories.BaseCellGameRepository;
import com.melvorix.torsaria.features.party.presenters.PartyPresenter;
import com.melvorix.torsaria.di.cell.witch.WitchModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.witch.WitchModule_ProvideWitchManagerFactory;
import com.melvorix.torsaria.di.dice.DiceModule_GetTypeFactory;
import com.melvorix.torsaria.di.altarex.AltaRexModule_GetTypeFactory;
import com.melvorix.torsaria.di.galrorel.GalroRelModule_GetTypeFactory;
import com.melvorix.torsaria.di.underandover.UnderAndOverModule_GetTypeFactory;
import com.melvorix.torsaria.features.dice.DiceActivity;
import com.melvorix.torsaria.features.dice.DiceActivity_MembersInjector;
import com.melvorix.torsaria.features.dice.presenters.DicePresenter;
import com.melvorix.torsaria.features.dice.repositories.DiceRepository;
import com.melvorix.torsaria.features.fenlelia.FenleliaActivity;
import com.melvorix.torsaria.features.fenlelia.FenleliaActivity_MembersInjector;
import com.melvorix.torsaria.features.altarex.AltaRexActivity;
import com.melvorix.torsaria.features.altarex.AltaRexActivity_MembersInjector;
import com.melvorix.torsaria.features.altarex.presenters.AltaRexPresenter;
import com.melvorix.torsaria.features.altarex.repositories.AltaRexRepository;
import com.melvorix.torsaria.features.galrorel.GalroRelActivity;
import com.melvorix.torsaria.features.galrorel.GalroRelActivity_MembersInjector;
import com.melvorix.torsaria.features.galrorel.managers.GalroRelRepository;
import com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter;
import com.melvorix.torsaria.features.underandover.UnderAndOverActivity;
import com.melvorix.torsaria.features.underandover.UnderAndOverActivity_MembersInjector;
import com.melvorix.torsaria.features.underandover.presenters.UnderAndOverPresenter;
import data.underandover.UnderAndOverRepository;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule_RentaLiaResourcesFactory;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule_ProvideRentaLiaManagerFactory;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule_DorveVanResourcesFactory;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule_ProvideRentaLiaManagerFactory;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule_SoltaVexResourcesFactory;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule_ProvideSoltaVexManagerFactory;
import com.melvorix.torsaria.di.cell.witch.WitchModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.witch.WitchModule_WitchResourcesFactory;
import com.melvorix.torsaria.di.calrilor.CalriLorModule_GetTypeFactory;
import com.melvorix.torsaria.features.cell.soltavex.SoltaVexActivity;
import com.melvorix.torsaria.features.cell.soltavex.repositories.SoltaVexRepository;
import com.melvorix.torsaria.features.cell.ixtetra.rentalia.RentaLiaActivity;
import com.melvorix.torsaria.features.cell.ixtetra.dorvevan.DorveVanActivity;
import com.melvorix.torsaria.features.cell.ixtetra.witch.WitchActivity;
import com.melvorix.torsaria.features.calrilor.CalriLorActivity;
import com.melvorix.torsaria.features.calrilor.CalriLorActivity_MembersInjector;
import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter;
import com.melvorix.torsaria.features.calrilor.repositories.CalriLorRepository;
import com.melvorix.torsaria.di.leftright.garage.GarageModule_GetTypeFactory;
import com.melvorix.torsaria.di.leftright.leftrighthand.LeftRightHandModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.formulaone.FormulaOneModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.formulaone.FormulaOneModule_ProvidesWorldCupToolBoxFactory;
import com.melvorix.torsaria.di.slots.starwars.StarWarsModule_ProvidesReelsOfGodsToolBoxFactory;
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadModule_ProvidesWalkingDeadToolBoxFactory;
import com.melvorix.torsaria.di.slots.worldcup.WorldCupModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.worldcup.WorldCupModule_ProvidesWorldCupToolBoxFactory;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository_Factory;
import com.melvorix.torsaria.features.leftright.common.repositories.GarageRepository;
import com.melvorix.torsaria.features.leftright.garage.GarageActivity;
import com.melvorix.torsaria.features.leftright.garage.GarageActivity_MembersInjector;
import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter;
import com.melvorix.torsaria.features.leftright.leftrighthand.LeftRightHandActivity;
import com.melvorix.torsaria.features.leftright.leftrighthand.LeftRightHandActivity_MembersInjector;
import com.melvorix.torsaria.features.leftright.leftrighthand.presenters.LeftRightHandPresenter;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor_Factory;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository_Factory;
import com.melvorix.torsaria.features.slots.common.BaseSlotsActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter;
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter_Factory;
import com.melvorix.torsaria.features.slots.threerow.common.repositories.GardeDexRepository;
import com.melvorix.torsaria.features.slots.threerow.common.repositories.GardeDexRepository_Factory;
import com.melvorix.torsaria.features.slots.threerow.formulaone.FormulaOneActivity;
import com.melvorix.torsaria.features.slots.threerow.formulaone.views.FormulaOneToolbox;
import com.melvorix.torsaria.features.slots.threerow.starwars.views.StarWarsToolbox;
import com.melvorix.torsaria.features.slots.threerow.walkingdead.WalkingDeadActivity;
import com.melvorix.torsaria.features.slots.threerow.walkingdead.views.WalkingDeadToolbox;
import com.melvorix.torsaria.features.slots.threerow.worldcup.WorldCupActivity;
import com.melvorix.torsaria.features.slots.threerow.worldcup.views.WorldCupToolbox;
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalModule_ProvidesGrandTheftAutoToolBoxFactory;
import com.melvorix.torsaria.di.slots.classic.ClassicModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.classic.ClassicModule_ProvidesClassicToolBoxFactory;
import com.melvorix.torsaria.di.slots.diamond.DiamondModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.diamond.DiamondModule_ProvidesDiamondToolBoxFactory;
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoModule_ProvidesGrandTheftAutoToolBoxFactory;
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsModule_ProvidesReelsOfGodsToolBoxFactory;
import com.melvorix.torsaria.di.slots.starwars.StarWarsModule_GetTypeFactory;
import com.melvorix.torsaria.features.slots.onerow.battleroyal.BattleRoyalSlotsActivity;
import com.melvorix.torsaria.features.slots.onerow.battleroyal.views.BattleRoyalSlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.classic.GardeVikActivity;
import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter;
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter_Factory;
import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository;
import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository_Factory;
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToToolbox;
import com.melvorix.torsaria.features.slots.onerow.diamond.DiamondSlotsActivity;
import com.melvorix.torsaria.features.slots.onerow.diamond.views.DiamondSlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.grandtheftauto.views.GrandTheftAutoSlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.reelsofgods.ReelsOfGodsActivity;
import com.melvorix.torsaria.features.slots.onerow.reelsofgods.views.ReelsOfGodsToolbox;
import com.melvorix.torsaria.features.slots.threerow.starwars.StarWarsActivity;
import com.melvorix.torsaria.di.slots.galrolor.GalroLorModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.galrolor.GalroLorModule_ProvidePresenterFactory;
import com.melvorix.torsaria.di.slots.galrolor.GalroLorModule_ProvidesGalroLorToolBoxFactory;
import com.melvorix.torsaria.di.slots.gameofthrones.GameOfThronesModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.gameofthrones.GameOfThronesModule_ProvidesGameOfThronesToolBoxFactory;
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.talvovan.TalvoVanModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.talvovan.TalvoVanModule_ProvidesTalvoVanToolBoxFactory;
import com.melvorix.torsaria.di.thimbles.ThimblesModule_GetTypeFactory;
import com.melvorix.torsaria.features.slots.onerow.galrolor.GalroLorActivity;
import com.melvorix.torsaria.features.slots.onerow.galrolor.presenters.GalroLorPresenter;
import com.melvorix.torsaria.features.slots.onerow.galrolor.presenters.GalroLorPresenter_Factory;
import com.melvorix.torsaria.features.slots.onerow.galrolor.repositories.GalroLorRepository;
import com.melvorix.torsaria.features.slots.onerow.galrolor.repositories.GalroLorRepository_Factory;
import com.melvorix.torsaria.features.slots.onerow.galrolor.views.GalroLorSlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.grandtheftauto.GrandTheftAutoSlotsActivity;
import com.melvorix.torsaria.features.slots.threerow.gameofthrones.GameOfThronesActivity;
import com.melvorix.torsaria.features.slots.threerow.gameofthrones.views.GameOfThronesToolbox;
import com.melvorix.torsaria.features.slots.threerow.talvovan.TalvoVanActivity;
import com.melvorix.torsaria.features.slots.threerow.talvovan.views.TalvoVanToolbox;
import com.melvorix.torsaria.features.thimbles.ThimblesActivity;
import com.melvorix.torsaria.features.thimbles.ThimblesActivity_MembersInjector;
import com.melvorix.torsaria.features.thimbles.presenters.ThimblesPresenter;
import com.melvorix.torsaria.features.thimbles.repositories.ThimblesRepository;
import com.melvorix.torsaria.utils.mappers.BalanceTOneMapper;
import com.melvorix.torsaria.utils.mappers.ThimblesGameInnerMapper;
import com.melvorix.torsaria.utils.mappers.ThimblesGameMapper;
import com.melvorix.torsaria.di.ixlatra.IxlaTraModule_GetTypeFactory;
import com.melvorix.torsaria.di.moreless.MoreLessModule_GetTypeFactory;
import com.melvorix.torsaria.di.rockpaperscissors.RockPaperScissorsModule_GetTypeFactory;
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule_GetAnimationsFactory;
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule_MuffinsResourcesFactory;
import com.melvorix.torsaria.di.stepbystep.resident.ResidentModule_GetAnimationsFactory;
import com.melvorix.torsaria.di.stepbystep.resident.ResidentModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.stepbystep.resident.ResidentModule_ResidentResourcesFactory;
import com.melvorix.torsaria.features.ixlatra.IxlaTraActivity;
import com.melvorix.torsaria.features.ixlatra.IxlaTraActivity_MembersInjector;
import com.melvorix.torsaria.features.ixlatra.presenters.IxlaTraPresenter;
import com.melvorix.torsaria.features.ixlatra.repositories.IxlaTraRepository;
import com.melvorix.torsaria.features.moreless.MoreLessActivity;
import com.melvorix.torsaria.features.moreless.MoreLessActivity_MembersInjector;
import com.melvorix.torsaria.features.moreless.presenters.MoreLessPresenter;
import com.melvorix.torsaria.features.moreless.repositories.MoreLessRepository;
import com.melvorix.torsaria.features.rockpaperscissors.RockPaperScissorsActivity;
import com.melvorix.torsaria.features.rockpaperscissors.RockPaperScissorsActivity_MembersInjector;
import com.melvorix.torsaria.features.rockpaperscissors.presenters.RockPaperScissorsPresenter;
import com.melvorix.torsaria.features.rockpaperscissors.repositories.RockPaperScissorsRepository;
import com.melvorix.torsaria.features.stepbystep.common.BaseStepByStepActivity_MembersInjector;
import com.melvorix.torsaria.features.stepbystep.common.presenters.BaseStepByStepPresenter;
import com.melvorix.torsaria.features.stepbystep.muffins.MuffinsActivity;
import mapper.ResponseMapper;
import app.games.muffins.MuffinsGameRepository;
import com.melvorix.torsaria.features.stepbystep.resident.ResidentActivity;
import app.config.factory.SafesResponseMapper;
import app.service.resident.ResidentRepository;

/**
 * Root games component. It holds one GamesModule that every object it builds shares. Each create
 * method wraps the given game module in a new subcomponent and keeps no reference to it, so
 * repeated calls give independent subcomponents.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGamesComponent implements GamesComponent {
  /**
   * The provider fields are assigned only in initialize. Until it has run they hold null, so any
   * code that reads them must come after initialize.
   */
  private Provider<OneXRouter> router;

  private Provider<CasinoUrlDataSource> casinoUrlDataSource;

  private Provider<GamesServiceGenerator> gamesServiceGenerator;

  private Provider<AppSettingsManager> appSettingsManager;

  private Provider<UserManager> userManager;

  private Provider<GamesStringsManager> gamesStringsManager;

  private Provider<ILogManager> logManager;

  private Provider<BalanceInteractor> balanceInteractor;

  private Provider<BalanceDataSource.BalanceType> balanceType;

  /**
   * This is the single source of the shared bindings. The fill and create helpers below call its
   * factory methods directly rather than going through the provider fields.
   */
  private final GamesModule gamesModule;

  /**
   * Returns a new Builder on every call, so two builders never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The shared arguments of the game presenters. Objects of the app graph are read from
   * gamesModule (its appDependencies and app-wide holders) at call time; the use cases over the
   * game state are built new on each call, like the repositories below.
   */
  private app.games.di3.AppDependencies appDependencies() {
    return gamesModule.getAppDependencies();
  }

  private analytics.OneXGamesAnalytics torsaRiaAnalytics() {
    return appDependencies().getTorsaRiaAnalytics();
  }

  private org.melvorix.ui_common.router.RouterApi appRouter() {
    return appDependencies().getAppRouter();
  }

  private com.melvorix.onexcore.utils.Logger2 logger() {
    return appDependencies().getLogger();
  }

  private currency.CurrencyInteractor currencyInteractor() {
    return appDependencies().getCurrencyInteractor();
  }

  private connection.ConnectionObserver connectionObserver() {
    return appDependencies().getConnectionObserver();
  }

  private org.melvorix.ui_common.utils.ErrorHandler errorHandler() {
    return appDependencies().getErrorHandler();
  }

  private UserManager gamesUserManager() {
    return GamesModule_GetUserManagerFactory.provideUserManager(gamesModule);
  }

  private BalanceDataSource.BalanceType gamesBalanceType() {
    return GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule);
  }

  private com.melvorix.onexcore.utils.ILogManager gamesLogManager() {
    return GamesModule_GetLogManagerFactory.provideLogManager(gamesModule);
  }

  private common.model.GameInfo gameInfo() {
    return appDependencies().getAppInfoSource();
  }

  private imageloader.ApiServiceProvider apiServiceProvider() {
    return gamesModule.getApiServiceProvider();
  }

  private org.melvorix.ui_common.router.NavigationRouter navigationRouter() {
    return gamesModule.getNavigationRouter();
  }

  private app.balance.BalanceInteractor appBalanceInteractor() {
    return gamesModule.getAppBalanceInteractor();
  }

  private app.balance.BalanceManager balanceManager() {
    return gamesModule.getBalanceManager();
  }

  private app.di.factory.TorsaRiaFilterInteractor torsaRiaFilterInteractor() {
    return gamesModule.getTorsaRiaFilterInteractor();
  }

  private gameplay.GameStateReader gameStateReader() {
    return gamesModule.getGameStateReader();
  }

  /**
   * One lucky wheel bonus state per component, shared by every bonus interactor it builds.
   */
  private final app.di.feature.LuckyWheelBonusState luckyWheelBonusState = new app.di.feature.LuckyWheelBonusState();

  /**
   * One cases cache per component, kept by every cases repository it builds.
   */
  private final app.games.cases.CasesDataStore casesDataStore = new app.games.cases.CasesDataStore();

  private app.bonuses2.BonusInteractor bonusInteractor() {
    return new app.bonuses2.BonusInteractor(new app.di.feature.LuckyWheelRepository(apiServiceProvider(), gameInfo(), luckyWheelBonusState));
  }

  private game.factors.FactorsLimitsRepository factorsLimitsRepository() {
    return new game.factors.FactorsLimitsRepository(apiServiceProvider());
  }

  private imageloader.ImageLoader imageLoader() {
    return gamesModule.getImageLoader();
  }

  private app.bet2.StringFormatter stringFormatter() {
    return new org.melvorix.slots.domain.ResourceStringProvider();
  }

  private app.bet2.GameTypeInteractor gameTypeInteractor() {
    return new app.bet2.GameTypeInteractor(new dy.GameTypeRepository(appDependencies().getGameTypeDataSource()));
  }

  private ixtebex.GetOldGameBonusUseCase getOldGameBonusUseCase() {
    return new ixtebex.GetOldGameBonusUseCase(new ixtebex.GetOldGameMetaUseCase(gameStateReader()));
  }

  private draleto.BonusReader bonusReader() {
    return new draleto.BonusReader(gameStateReader());
  }

  private ixtebex.SetOldGameStatusUseCase setOldGameStatusUseCase() {
    return new ixtebex.SetOldGameStatusUseCase(gameStateReader());
  }

  private ixtebex.ResetIxteBexUseCase resetIxteBexUseCase() {
    return new ixtebex.ResetIxteBexUseCase(gameStateReader());
  }

  private ixtebex.SetOldGameTypeUseCase setOldGameTypeUseCase() {
    return new ixtebex.SetOldGameTypeUseCase(gameStateReader());
  }

  private draleto.GameStateSetter gameStateSetter() {
    return new draleto.GameStateSetter(gameStateReader());
  }

  private draleto.BonusAvailability bonusAvailability() {
    return new draleto.BonusAvailability(gameStateReader());
  }

  private ixtebex.SelectOldGameUseCase selectOldGameUseCase() {
    return new ixtebex.SelectOldGameUseCase(gameStateReader());
  }

  private ixtebex.ClearIxteBexUseCase clearIxteBexUseCase() {
    return new ixtebex.ClearIxteBexUseCase(gameStateReader());
  }

  private old.games.IxteBexFlagWriter ixteBexFlagWriter() {
    return new old.games.IxteBexFlagWriter(gameStateReader());
  }

  private draleto.BonusSaver bonusSaver() {
    return new draleto.BonusSaver(gameStateReader());
  }

  private old.games.balance.SetOldBalanceUseCase setOldBalanceUseCase() {
    return new old.games.balance.SetOldBalanceUseCase(gameStateReader());
  }

  private old.games.balance.UpdateOldBalanceUseCase updateOldBalanceUseCase() {
    return new old.games.balance.UpdateOldBalanceUseCase(gameStateReader());
  }

  private old.games.balance.GetOldBalanceUseCase getOldBalanceUseCase() {
    return new old.games.balance.GetOldBalanceUseCase(gameStateReader());
  }

  private old.games.IxteBexStateReader ixteBexStateReader() {
    return new old.games.IxteBexStateReader(gameStateReader());
  }

  private old.games.IxteBexEnabledReader ixteBexEnabledReader() {
    return new old.games.IxteBexEnabledReader(gameStateReader());
  }

  private old.games.IxteBexModeWriter ixteBexModeWriter() {
    return new old.games.IxteBexModeWriter(gameStateReader());
  }

  private app.ixtebex.actions.SortedGameTypesProvider sortedGameTypesProvider() {
    return new app.ixtebex.actions.SortedGameTypesProvider(gameStateReader());
  }

  private ixtebex.HasActiveGameUseCase hasActiveGameUseCase() {
    return new ixtebex.HasActiveGameUseCase(gameStateReader());
  }

  /**
   * Builds a new presenter and a new repository on every call, and nothing is cached here. Each
   * injected BranoDexStatisticActivity therefore gets its own presenter. The router is read
   * from gamesModule at call time.
   */
  private BranoDexStatisticPresenter createBranoDexStatisticPresenter() {
    return createBranoDexStatisticPresenter(navigationRouter());
  }

  private BranoDexStatisticPresenter createBranoDexStatisticPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
    return new BranoDexStatisticPresenter(createBranoDexStatisticRepository(), router, errorHandler());
  }

  /**
   * Builds a new repository per call from the service generator, user manager and app settings
   * supplied by gamesModule. The arguments must stay in the order the repository constructor
   * expects: generator, user manager, then settings.
   */
  private BranoDexStatisticRepository createBranoDexStatisticRepository(
      ) {
    return new BranoDexStatisticRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
  }

  /**
   * Binds every provider field to gamesModuleParam. Running it again replaces all nine providers,
   * and it does not touch the gamesModule field.
   */
  private void initialize(final GamesModule gamesModuleParam) {
    this.router = GamesModule_GetRouterFactory.create(gamesModuleParam);
    this.casinoUrlDataSource = GamesModule_GetCasinoUrlDataSourceFactory.create(gamesModuleParam);
    this.gamesServiceGenerator = GamesModule_GetGamesServiceGeneratorFactory.create(gamesModuleParam);
    this.appSettingsManager = GamesModule_GetAppSettingsManagerFactory.create(gamesModuleParam);
    this.userManager = GamesModule_GetUserManagerFactory.create(gamesModuleParam);
    this.gamesStringsManager = GamesModule_GetStringsManagerFactory.create(gamesModuleParam);
    this.logManager = GamesModule_GetLogManagerFactory.create(gamesModuleParam);
    this.balanceInteractor = GamesModule_GetBalanceInteractorFactory.create(gamesModuleParam);
    this.balanceType = GamesModule_GetProvideBalanceTypeFactory.create(gamesModuleParam);
  }

  /**
   * Injects only the three BaseActivity members, with no presenter for GameRulesActivity. It
   * returns the same instance it was given.
   */
  private GameRulesActivity fillGameRulesActivity(GameRulesActivity instance) {
    BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
    BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
    BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
    return instance;
  }

  /**
   * Fills the same three BaseActivity members as fillGameRulesActivity, then adds the presenter.
   * Keep the two base blocks in step when BaseActivity gains or loses a member.
   */
  private BranoDexStatisticActivity fillBranoDexStatisticActivity(
      BranoDexStatisticActivity instance) {
    BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
    BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
    BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
    // A new presenter is built for each injection, so injecting the same activity twice passes it
    // two different presenter objects.
    BranoDexStatisticActivity_MembersInjector.injectPresenter(instance, createBranoDexStatisticPresenter());
    return instance;
  }

  /**
   * Every create method below has this shape: the module is passed to Preconditions.checkNotNull, then a new
   * ...Impl is built around it. The subcomponent is not stored, so the caller owns it and a second
   * call yields a separate one.
   */
  /**
   * The factory builds a new navigation presenter on each call, for the router it is given.
   */
  private GamesComponent.GamesNavigationComponent gamesNavigationComponent() {
    return router -> new com.melvorix.torsaria.features.GamesNavigationPresenter(appRouter(), router, gamesModule.getPaymentRouter(), errorHandler());
  }

  @Override
  public void inject(com.melvorix.torsaria.features.GamesNavigationFragment fragment) {
    fragment.setGamesNavigationPresenterFactory(gamesNavigationComponent());
  }

  @Override
  public void inject(app.games.di.GamesNavigationDialog dialog) {
    // The dialog declares no injected members.
  }

  /**
   * The fragment gets a presenter factory: Moxy builds the presenter later, for the fragment's
   * own router.
   */
  @Override
  public void inject(com.melvorix.torsaria.features.branodex.BranoDexStatisticFragment fragment) {
    fragment.setDateFormatter(new com.melvorix.onexcore.utils.DateFormatter());
    fragment.setGamesAppSettingsManager(gameInfo());
    fragment.setBranoDexStatisticPresenterFactory(this::createBranoDexStatisticPresenter);
  }

  @Override
  public com.melvorix.torsaria.di.belrerex.BelreRexComponent belreRexComponent(game.belrerex.BelreRexGameProvider game) {
    Preconditions.checkNotNull(game);
    return new BelreRexComponentImpl(new com.melvorix.torsaria.di.belrerex.BelreRexModule());
  }

  @Override
  public com.melvorix.torsaria.di.branodex.BranoDexComponent plus(app.di.session2.BranoDexGameType game) {
    Preconditions.checkNotNull(game);
    return new BranoDexComponentImpl(new com.melvorix.torsaria.di.branodex.BranoDexModule());
  }

  @Override
  public com.melvorix.torsaria.di.getbonus.GetBonusComponent getBonusComponent(com.melvorix.torsaria.di.getbonus.GetBonusModule game) {
    Preconditions.checkNotNull(game);
    return new GetBonusComponentImpl(game);
  }

  @Override
  public com.melvorix.torsaria.di.mario.MarioComponent marioComponent(games.mario.MarioConfig game) {
    Preconditions.checkNotNull(game);
    return new MarioComponentImpl(new com.melvorix.torsaria.di.mario.MarioModule());
  }

  @Override
  public com.melvorix.torsaria.di.newyearbonus.NewYearBonusComponent getBonusComponent(app.games.newyearbonus.NewYearZenviTra game) {
    Preconditions.checkNotNull(game);
    return new NewYearBonusComponentImpl(new com.melvorix.torsaria.di.newyearbonus.NewYearBonusModule());
  }

  @Override
  public com.melvorix.torsaria.di.ixlatra.IxlaTraComponent ixlaTraComponent(app.di.config2.IxlaTraGameTypeProvider game) {
    Preconditions.checkNotNull(game);
    return new IxlaTraComponentImpl(new com.melvorix.torsaria.di.ixlatra.IxlaTraModule());
  }

  @Override
  public com.melvorix.torsaria.di.lormemex.LormeMexComponent lormeMexComponent(app.lormemex.LormeMexGameInfo game) {
    Preconditions.checkNotNull(game);
    return new LormeMexComponentImpl(new com.melvorix.torsaria.di.lormemex.LormeMexModule());
  }

  /**
   * The cell game fragment gets its config and a presenter factory; the presenter plays through
   * the module's game over a new IxteTra repository of the module's game type.
   */
  @Override
  public app.games.minesweeper.MinesweeperInjector minesweeperComponent(app.games.minesweeper.MinesweeperModule module) {
    Preconditions.checkNotNull(module);
    return fragment -> {
      fillCellFragment(fragment);
      fragment.setCellConfig(module.getCellConfig());
      fragment.setState(module.getCellViews());
      fragment.setType(module.getGameType());
      fragment.setNewBaseCellPresenterFactory(router -> cellFragmentPresenter(
          module.provideGameInteractor(new app.ixtetra.IxteTraRepository(module.getGameType(), apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()),
          module.getGameType(), router));
    };
  }

  /**
   * The Gold of West preview gets the config's cells and a presenter factory; the presenter plays
   * through the config's game over the Gold of West repository.
   */
  @Override
  public ui.soltavex.preview.SoltaVexPreviewInjector soltaVexComponent(soltavex.SoltaVexConfig config) {
    Preconditions.checkNotNull(config);
    return fragment -> {
      fillCellFragment(fragment);
      fragment.setCellConfig(config.getBannerConfig());
      fragment.setState(config.getCells());
      fragment.setType(config.getGameType());
      fragment.setNewBaseCellPresenterFactory(router -> cellFragmentPresenter(
          config.createGame(new app.sport.factory.BaseGamesRequest(apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()),
          config.getGameType(), router));
    };
  }

  @Override
  public app.games.zalmetia.ZalmeTiaInjector zalmeTiaComponent(app.zalmetia.ZalmeTiaModule module) {
    Preconditions.checkNotNull(module);
    return fragment -> {
      fillCellFragment(fragment);
      fragment.setCellConfig(module.getTheme());
      fragment.setState(module.getCells());
      fragment.setType(module.getGameType());
      fragment.setNewBaseCellPresenterFactory(router -> cellFragmentPresenter(
          module.createGame(new app.ixtetra.IxteTraRepository(module.getGameType(), apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()),
          module.getGameType(), router));
    };
  }

  @Override
  public app.games.apple.AppleFortuneInjector plus(games.applefortune.AppleFortuneModule module) {
    Preconditions.checkNotNull(module);
    return fragment -> {
      fillCellFragment(fragment);
      fragment.setCellConfig(module.getBannerConfig());
      fragment.setState(module.getCells());
      fragment.setType(module.getGameType());
      fragment.setNewBaseCellPresenterFactory(router -> cellFragmentPresenter(
          module.createInteractor(new app.ixtetra.IxteTraRepository(module.getGameType(), apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()),
          module.getGameType(), router));
    };
  }

  @Override
  public app.kamikaze2.KamikazeInjector cellComponent(app.ixvolin.GameCellFactory module) {
    Preconditions.checkNotNull(module);
    return fragment -> {
      fillCellFragment(fragment);
      fragment.setCellConfig(module.createConfig());
      fragment.setState(module.createCellItems());
      fragment.setType(module.getGameType());
      fragment.setNewBaseCellPresenterFactory(router -> cellFragmentPresenter(
          module.createRepository(new app.kamikaze.KamikazeRepository(apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()),
          module.getGameType(), router));
    };
  }

  @Override
  public games.swampland.SwampLandInjector swampLandComponent(app.games.cells.SwampLandCells module) {
    Preconditions.checkNotNull(module);
    return fragment -> {
      fillCellFragment(fragment);
      fragment.setCellConfig(module.getCellConfig());
      fragment.setState(module.getCells());
      fragment.setType(module.getGameType());
      fragment.setNewBaseCellPresenterFactory(router -> cellFragmentPresenter(
          module.createGame(new app.di.params.SwampLandRepository(apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()),
          module.getGameType(), router));
    };
  }

  @Override
  public app.island.IslandInjector plus(games.island.IslandGameProvider module) {
    Preconditions.checkNotNull(module);
    return fragment -> {
      fillCellFragment(fragment);
      fragment.setCellConfig(module.getIslandConfig());
      fragment.setState(module.getCells());
      fragment.setType(module.getGameType());
      fragment.setNewBaseCellPresenterFactory(router -> cellFragmentPresenter(
          module.createPresenter(new app.di.games4.IslandGameRepository(apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()),
          module.getGameType(), router));
    };
  }

  @Override
  public dorvevan.DorveVanInjector plus(app.di.modules.DorveVanModule module) {
    Preconditions.checkNotNull(module);
    return fragment -> {
      fillCellFragment(fragment);
      fragment.setCellConfig(module.getTheme());
      fragment.setState(module.getCells());
      fragment.setType(module.gameType());
      fragment.setNewBaseCellPresenterFactory(router -> cellFragmentPresenter(
          module.createRepository(new app.ixtetra.IxteTraRepository(module.gameType(), apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()),
          module.gameType(), router));
    };
  }

  @Override
  public GamesComponent.WitchBannerComponent plus(app.provider.cell.WitchGameConfig config) {
    Preconditions.checkNotNull(config);
    return fragment -> {
      fillCellFragment(fragment);
      fragment.setCellConfig(config.getWitchResources());
      fragment.setState(config.getCellItems());
      fragment.setType(config.getGameType());
      fragment.setNewBaseCellPresenterFactory(router -> cellFragmentPresenter(
          config.createGamePresenter(new app.ixtetra.IxteTraRepository(config.getGameType(), apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()),
          config.getGameType(), router));
    };
  }

  /**
   * The Dragon's Gold cell fragment: the RentaLia module's cell resource, field states and game
   * type (as RentaLiaActivity gets them), the presenter over the module's IxteTra repository.
   */
  @Override
  public GamesComponent.DragonsGoldComponent rentaLiaComponent(RentaLiaModule module) {
    Preconditions.checkNotNull(module);
    com.melvorix.torsaria.features.cell.base.BaseCellResource res = RentaLiaModule_RentaLiaResourcesFactory.getRentaLiaResources(module);
    com.drarorix.gamesmodel.common.configs.TorsaRiaType type = RentaLiaModule_GetGameTypeFactory.getGameType(module);
    return fragment -> {
      fillCellFragment(fragment);
      fragment.setCellConfig(new app.di.cell.CellGameConfig(res.getTitleRes(), res.getBackImageResource(), res.getDefImageResource(), res.getReverseImageResource(), res.getEmptyCellImageResource(), res.getBombImageResource(), res.getImageActiveRes()));
      fragment.setState(java.util.Arrays.stream(RentaLiaModule_GetGameStatesFactory.getGameStates(module)).map(s -> new com.melvorix.torsaria.features.cell.base.views.CellState(s.getRow(), s.getColumn())).toArray(com.melvorix.torsaria.features.cell.base.views.CellState[]::new));
      fragment.setType(type);
      fragment.setNewBaseCellPresenterFactory(router -> cellFragmentPresenter(
          new gamerepo.SymeMexActions(new app.ixtetra.IxteTraRepository(type, apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()),
          type, router));
    };
  }

  private void fillCellFragment(com.melvorix.torsaria.features.cell.base.NewBaseCellFragment fragment) {
    fillOldGameFragment(fragment, MenuRulesPresenter_Factory.create(router, casinoUrlDataSource));
  }

  /**
   * An old-style game's base (BaseOldGameCasinoFragment) also takes the payment navigator, the app's screens and
   * the rules presenter.
   */
  private void fillOldGameFragment(com.melvorix.torsaria.features.common.activities.base.BaseOldGameCasinoFragment fragment, Provider<MenuRulesPresenter> rulesPresenter) {
    fillBaseGamesFragment(fragment);
    fragment.setBlockPaymentNavigator(gamesModule.getPaymentRouter());
    fragment.setAppScreensProvider(appRouter());
    fragment.setPresenterLazy(DoubleCheck.lazy(rulesPresenter));
  }

  private NewBaseCellPresenter cellFragmentPresenter(fenletor.GameRepository manager, com.drarorix.gamesmodel.common.configs.TorsaRiaType type, org.melvorix.ui_common.router.NavigationRouter router) {
    return new NewBaseCellPresenter(manager, type, torsaRiaAnalytics(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(), logger(), stringFormatter(), type, router, appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
  }

  @Override
  public OdysseyComponent odysseyComponent(app.service.factory.OdysseyConfig config) {
    Preconditions.checkNotNull(config);
    return new OdysseyComponentImpl(new OdysseyModule());
  }

  @Override
  public com.melvorix.torsaria.di.renvovel.RenvoVelComponent plus(renvovel.RenvoVelGame game) {
    Preconditions.checkNotNull(game);
    return new RenvoVelComponentImpl(new com.melvorix.torsaria.di.renvovel.RenvoVelModule());
  }

  @Override
  public com.melvorix.torsaria.di.santa.SantaComponent santaComponent(com.melvorix.torsaria.di.santa.SantaModule game) {
    Preconditions.checkNotNull(game);
    return new SantaComponentImpl(game);
  }

  @Override
  public com.melvorix.torsaria.di.sattamatka.SattaMatkaComponent sattaMatkaComponent(app.di.providers2.SattaMatkaGameInfo game) {
    Preconditions.checkNotNull(game);
    return new SattaMatkaComponentImpl(new com.melvorix.torsaria.di.sattamatka.SattaMatkaModule());
  }

  @Override
  public com.melvorix.torsaria.di.slots.dradavo.DradaVoComponent dradaVoComponent(app.session.service.DradaVoGameType game) {
    Preconditions.checkNotNull(game);
    return new DradaVoComponentImpl(new com.melvorix.torsaria.di.slots.hiloroyal.DradaVoModule());
  }

  @Override
  public com.melvorix.torsaria.di.telrarel.TelrarelComponent telrarelComponent(games.telrarel.TelrarelGameProvider game) {
    Preconditions.checkNotNull(game);
    return new TelrarelComponentImpl(new com.melvorix.torsaria.di.telrarel.TelrarelModule());
  }

  @Override
  public com.melvorix.torsaria.di.tordalin.TordaLinComponent tordaLinComponent(app.di.service5.TordaLinGameProvider game) {
    Preconditions.checkNotNull(game);
    return new TordaLinComponentImpl(new com.melvorix.torsaria.di.tordalin.TordaLinModule());
  }

  @Override
  public com.melvorix.torsaria.di.calrilor.CalriLorComponent calriLorComponent(app.calrilor.CalriLorGameProvider game) {
    Preconditions.checkNotNull(game);
    return new CalriLorComponentImpl(new com.melvorix.torsaria.di.calrilor.CalriLorModule());
  }

  @Override
  public com.melvorix.torsaria.di.domino.DominoComponent dominoComponent(app.di.service.DominoGameType game) {
    Preconditions.checkNotNull(game);
    return new DominoComponentImpl(new com.melvorix.torsaria.di.domino.DominoModule());
  }

  @Override
  public com.melvorix.torsaria.di.fenlelia.FenleliaComponent withGameType(app.di.provider.FenleliaGameType game) {
    Preconditions.checkNotNull(game);
    return new FenleliaComponentImpl(new com.melvorix.torsaria.di.fenlelia.FenleliaModule());
  }

  @Override
  public com.melvorix.torsaria.di.leftright.garage.GarageComponent provideGarageComponent(features.garage.GarageGameProvider game) {
    Preconditions.checkNotNull(game);
    return new GarageComponentImpl(new com.melvorix.torsaria.di.leftright.garage.GarageModule());
  }

  @Override
  public LeftRightHandComponent leftRightHandComponent(app.games.leftright.LeftRightHandGameTypeProvider game) {
    Preconditions.checkNotNull(game);
    return new LeftRightHandComponentImpl(new LeftRightHandModule());
  }

  @Override
  public com.melvorix.torsaria.di.rusroulette.RusRouletteComponent rusRouletteComponent(app.di.network2.RouletteGameHolder game) {
    Preconditions.checkNotNull(game);
    return new RusRouletteComponentImpl(new com.melvorix.torsaria.di.rusroulette.RusRouletteModule());
  }

  @Override
  public UnderAndOverComponent underAndOverComponent(network.UnderAndOverGame game) {
    Preconditions.checkNotNull(game);
    return new UnderAndOverComponentImpl(new UnderAndOverModule());
  }

  /**
   * The members every game fragment takes from BaseGamesFragment.
   */
  private void fillBaseGamesFragment(com.melvorix.torsaria.features.common.activities.base.BaseGamesFragment instance) {
    instance.setStringsManager(stringFormatter());
    instance.setGamesAppSettingsManager(gameInfo());
    instance.setImageManager(imageLoader());
  }

  @Override
  public CasesComponent casesComponent(modules.PromocodeCategoryAdapter game) {
    Preconditions.checkNotNull(game);
    return new CasesComponentImpl(new CasesModule());
  }

  @Override
  public CasesComponent createCasesComponent(CasesModule cases) {
    Preconditions.checkNotNull(cases);
    return new CasesComponentImpl(cases);
  }

  @Override
  public com.melvorix.torsaria.di.domino.DominoComponent createDominoComponent(DominoModule domino) {
    Preconditions.checkNotNull(domino);
    return new DominoComponentImpl(domino);
  }

  @Override
  public FormulaOneComponent createFormulaOneComponent(FormulaOneModule formulaOne) {
    Preconditions.checkNotNull(formulaOne);
    return new FormulaOneComponentImpl(formulaOne);
  }

  @Override
  public LeftRightHandComponent createLeftRightHandComponent(LeftRightHandModule leftRightHand) {
    Preconditions.checkNotNull(leftRightHand);
    return new LeftRightHandComponentImpl(leftRightHand);
  }

  @Override
  public LanreViaComponent createLanreViaComponent(LanreViaModule lanreVia) {
    Preconditions.checkNotNull(lanreVia);
    return new LanreViaComponentImpl(lanreVia);
  }

  @Override
  public CrystalComponent createCrystalComponent(CrystalModule crystal) {
    Preconditions.checkNotNull(crystal);
    return new CrystalComponentImpl(crystal);
  }

  @Override
  public SolnoBexComponent createSolnoBexComponent(SolnoBexModule solnoBex) {
    Preconditions.checkNotNull(solnoBex);
    return new SolnoBexComponentImpl(solnoBex);
  }

  @Override
  public TalvoVanComponent createTalvoVanComponent(
      TalvoVanModule talvoVan) {
    Preconditions.checkNotNull(talvoVan);
    return new TalvoVanComponentImpl(talvoVan);
  }

  @Override
  public WorldCupComponent createWorldCupComponent(WorldCupModule worldCup) {
    Preconditions.checkNotNull(worldCup);
    return new WorldCupComponentImpl(worldCup);
  }

  @Override
  public MoreLessComponent createMoreLessComponent(MoreLessModule moreLess) {
    Preconditions.checkNotNull(moreLess);
    return new MoreLessComponentImpl(moreLess);
  }

  @Override
  public ThimblesComponent createThimblesComponent(ThimblesModule thimbles) {
    Preconditions.checkNotNull(thimbles);
    return new ThimblesComponentImpl(thimbles);
  }

  @Override
  public GamesComponent.ThimblesFragmentComponent plusThimblesModule(game.thimbles.ThimblesGameProvider provider) {
    Preconditions.checkNotNull(provider);
    ThimblesComponentImpl component = new ThimblesComponentImpl(new ThimblesModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenter);
      fragment.setThimblesPresenterFactory(component::createPresenter);
    };
  }

  @Override
  public WarComponent createWarComponent(WarModule war) {
    Preconditions.checkNotNull(war);
    return new WarComponentImpl(war);
  }

  /**
   * LanreViaFragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
   */
  @Override
  public GamesComponent.LanreViaFragmentComponent plus(app.di.profile3.GameTypeProvider provider) {
    Preconditions.checkNotNull(provider);
    LanreViaComponentImpl component = new LanreViaComponentImpl(new LanreViaModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenterProvider);
      fragment.setLanreViaPresenterFactory(component::lanreViaPresenter);
      fragment.setGamesImageManager(imageLoader());
    };
  }

  /**
   * BuraFragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
   */
  @Override
  public GamesComponent.BuraFragmentComponent plusBuraComponent(app.bura3.BuraGameTypeHolder holder) {
    Preconditions.checkNotNull(holder);
    BuraComponentImpl component = new BuraComponentImpl(new BuraModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenter);
      fragment.setBuraPresenterFactory(component::createPresenter);
    };
  }

  /**
   * HiLoRoyalFragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
   */
  @Override
  public GamesComponent.HiLoRoyalFragmentComponent hiLoRoyalComponent(app.session.service.HiLoRoyalGameType game) {
    Preconditions.checkNotNull(game);
    HiLoRoyalComponentImpl component = new HiLoRoyalComponentImpl(new HiLoRoyalModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenter);
      fragment.setHiLoRoyalPresenterFactory(component::hiLoRoyalPresenter);
    };
  }

  /**
   * BurningHotFragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
   */
  @Override
  public GamesComponent.BurningHotFragmentComponent burningHotComponent(app.di.services.BurningHotGameProvider provider) {
    Preconditions.checkNotNull(provider);
    BurningHotComponentImpl component = new BurningHotComponentImpl(new BurningHotModule());
    return fragment -> {
      fillOldGameFragment(fragment, MenuRulesPresenter_Factory.create(router, casinoUrlDataSource));
      fragment.setBurningHotPresenterFactory(component::burningHotPresenter);
      fragment.setToolbox(component.burningHotToolbox());
    };
  }

  /**
   * TelvaFenFragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
   */
  @Override
  public GamesComponent.TelvaFenFragmentComponent plus(selbetor.TelvaFenGameProvider provider) {
    Preconditions.checkNotNull(provider);
    TelvaFenComponentImpl component = new TelvaFenComponentImpl(new TelvaFenModule());
    return fragment -> {
      fillOldGameFragment(fragment, MenuRulesPresenter_Factory.create(router, casinoUrlDataSource));
      fragment.setWesternSlotsPresenterFactory(component::westernSlotsPresenter);
      fragment.setToolbox(new com.melvorix.torsaria.features.slots.threerow.telvafen.views.TelvaFenSpinView(GamesModule_GetContextFactory.provideContext(gamesModule)));
    };
  }

  /**
   * The Formula One three-row fragment: the FormulaOne subcomponent's presenter (as
   * FormulaOneActivity gets it) and the toolbox FormulaOneGame makes from its slot view.
   */
  @Override
  public GamesComponent.ThreeRowSlotFragmentComponent plus(app.games.formulaone.FormulaOneGame game) {
    Preconditions.checkNotNull(game);
    FormulaOneComponentImpl component = new FormulaOneComponentImpl(new FormulaOneModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenter);
      fragment.setBaseSlotsPresenterLazy(DoubleCheck.lazy(component.gardeDexPresenter));
      fragment.setToolbox(game.createToolbox(new app.slots.formulaone.FormulaOneSlotsView(GamesModule_GetContextFactory.provideContext(gamesModule))));
    };
  }

  /**
   * The classic bonus one-row slot fragment: the Classic subcomponent's presenter (as
   * GardeVikActivity gets it) and the toolbox the config makes from its slot view.
   */
  @Override
  public GamesComponent.MiteToFragmentComponent plus(gardevik.GardeVikConfig config) {
    Preconditions.checkNotNull(config);
    ClassicComponentImpl component = new ClassicComponentImpl(new ClassicModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenterProvider);
      fragment.setMiteToPresenterFactory(router -> component.presenterProvider.get());
      fragment.setToolbox(config.wrapToolbox(new com.melvorix.torsaria.features.slots.onerow.common.views.OneRowGardeVikView(GamesModule_GetContextFactory.provideContext(gamesModule))));
    };
  }

  /**
   * The Battle Royal bonus slot fragment: the BattleRoyal subcomponent's presenter (as
   * BattleRoyalActivity gets it) and the toolbox the config makes from its slot view.
   */
  @Override
  public GamesComponent.MiteToFragmentComponent slotsComponent(games.battleroyal.BattleRoyalConfig config) {
    Preconditions.checkNotNull(config);
    BattleRoyalComponentImpl component = new BattleRoyalComponentImpl(new BattleRoyalModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenterProvider);
      fragment.setMiteToPresenterFactory(router -> component.presenterProvider.get());
      fragment.setToolbox(config.provideSlotsToolbox(new app.slots.battleroyal.BattleRoyalSlotView(GamesModule_GetContextFactory.provideContext(gamesModule))));
    };
  }

  /**
   * The Star Wars three-row fragment: the StarWars subcomponent's presenter (as StarWarsActivity
   * gets it) and the toolbox StarWarsGameProvider makes from its slot view.
   */
  @Override
  public GamesComponent.ThreeRowSlotFragmentComponent createStarWarsComponent(app.starwars.StarWarsGameProvider provider) {
    Preconditions.checkNotNull(provider);
    StarWarsComponentImpl component = new StarWarsComponentImpl(new StarWarsModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenterProvider);
      fragment.setBaseSlotsPresenterLazy(DoubleCheck.lazy(component.presenterProvider));
      fragment.setToolbox(provider.createToolbox(new app.games.starwars.StarWarsSlotView(GamesModule_GetContextFactory.provideContext(gamesModule))));
    };
  }

  /**
   * The Game of Thrones bonus slot fragment: the GameOfThrones subcomponent's presenter and the
   * toolbox the config makes from its slot view.
   */
  @Override
  public GamesComponent.ThreeRowSlotFragmentComponent gameOfThronesComponent(app.games.provider.GameOfThronesConfig config) {
    Preconditions.checkNotNull(config);
    GameOfThronesComponentImpl component = new GameOfThronesComponentImpl(new GameOfThronesModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenter);
      fragment.setBaseSlotsPresenterLazy(DoubleCheck.lazy(component.gardeDexPresenter));
      fragment.setToolbox(config.wrapToolbox(new slots.thrones.ThronesSlotView(GamesModule_GetContextFactory.provideContext(gamesModule))));
    };
  }

  /**
   * The Merry Christmas bonus slot fragment: the TalvoVan subcomponent's presenter and the toolbox
   * the game type makes from its slot view.
   */
  @Override
  public GamesComponent.ThreeRowSlotFragmentComponent plus(app.di.provider3.TalvoVanGameType game) {
    Preconditions.checkNotNull(game);
    TalvoVanComponentImpl component = new TalvoVanComponentImpl(new TalvoVanModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenter);
      fragment.setBaseSlotsPresenterLazy(DoubleCheck.lazy(component.gardeDexPresenter));
      fragment.setToolbox(game.createView(new talvovan.TalvoVanView(GamesModule_GetContextFactory.provideContext(gamesModule))));
    };
  }

  /**
   * PartyFragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
   */
  @Override
  public GamesComponent.PartyFragmentComponent partySubcomponent(app.di.rules.PartyModule module) {
    Preconditions.checkNotNull(module);
    PartyComponentImpl component = new PartyComponentImpl(new PartyModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenterProvider);
      fragment.setPartyPresenterFactory(component::createPartyPresenter);
    };
  }

  @Override
  public GamesComponent.WarFragmentComponent plus(app.di.cache2.WarGameInfo info) {
    Preconditions.checkNotNull(info);
    WarComponentImpl component = new WarComponentImpl(new WarModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenter);
      fragment.setWarPresenterFactory(component::getWarPresenter);
    };
  }

  @Override
  public SattaMatkaComponent createSattaMatkaComponent(SattaMatkaModule sattaMatka) {
    Preconditions.checkNotNull(sattaMatka);
    return new SattaMatkaComponentImpl(sattaMatka);
  }

  @Override
  public ChestsComponent createChestsComponent(ChestsModule chests) {
    Preconditions.checkNotNull(chests);
    return new ChestsComponentImpl(chests);
  }

  @Override
  public GamesComponent.ChestsFragmentComponent chestsComponent(app.di.settings.ChestsGameType gameType) {
    Preconditions.checkNotNull(gameType);
    ChestsComponentImpl component = new ChestsComponentImpl(new ChestsModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenterProvider);
      fragment.setTreasurePresenterFactory(component::createTreasurePresenter);
    };
  }

  @Override
  public MuffinsComponent createMuffinsComponent(MuffinsModule muffins) {
    Preconditions.checkNotNull(muffins);
    return new MuffinsComponentImpl(muffins);
  }

  @Override
  public com.melvorix.torsaria.di.stepbystep.muffins.MuffinsInjector muffinsSubcomponent(MuffinsModule muffins) {
    Preconditions.checkNotNull(muffins);
    MuffinsComponentImpl component = new MuffinsComponentImpl(muffins);
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenter);
      BaseStepByStepActivity_MembersInjector.injectResources(fragment, MuffinsModule_MuffinsResourcesFactory.muffinsResources(muffins));
      BaseStepByStepActivity_MembersInjector.injectGameType(fragment, MuffinsModule_GetGameTypeFactory.getGameType(muffins));
      BaseStepByStepActivity_MembersInjector.injectAnimations(fragment, MuffinsModule_GetAnimationsFactory.getAnimations(muffins));
      fragment.setMuffinsPresenterFactory(router -> component.createPresenter(router));
    };
  }

  @Override
  public LordaVexComponent createLordaVexComponent(
      LordaVexModule lordaVexModule) {
    Preconditions.checkNotNull(lordaVexModule);
    return new LordaVexComponentImpl(lordaVexModule);
  }

  @Override
  public GalroLorComponent createGalroLorComponent(
      GalroLorModule galroLorModule) {
    Preconditions.checkNotNull(galroLorModule);
    return new GalroLorComponentImpl(galroLorModule);
  }

  @Override
  public GarteRixComponent createGarteRixComponent(GarteRixModule garteRixModule) {
    Preconditions.checkNotNull(garteRixModule);
    return new GarteRixComponentImpl(garteRixModule);
  }

  @Override
  public com.melvorix.torsaria.di.fenlelia.FenleliaComponent createFenleliaComponent(FenleliaModule fenleliaModule) {
    Preconditions.checkNotNull(fenleliaModule);
    return new FenleliaComponentImpl(fenleliaModule);
  }

  @Override
  public com.melvorix.torsaria.di.mivevan.MiveVanComponent createMiveVanComponent(MiveVanModule miveVanModule) {
    Preconditions.checkNotNull(miveVanModule);
    return new MiveVanComponentImpl(miveVanModule);
  }

  @Override
  public GamesComponent.MiveVanFragmentComponent miveVanSubcomponent(app.service.config.MiveVanConfig config) {
    Preconditions.checkNotNull(config);
    MiveVanComponentImpl component = new MiveVanComponentImpl(new MiveVanModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenterProvider);
      fragment.setMiveVanPresenterFactory(component::createMiveVanPresenter);
    };
  }

  @Override
  public ScratchCardComponent plus(features.scratchcard.ScratchCardGameProvider game) {
    Preconditions.checkNotNull(game);
    return new ScratchCardComponentImpl(new ScratchCardModule());
  }

  @Override
  public PirateChestComponent createPirateChestComponent(PirateChestModule pirateChestModule) {
    Preconditions.checkNotNull(pirateChestModule);
    return new PirateChestComponentImpl(pirateChestModule);
  }

  @Override
  public app.chests.ui.PirateChestInjector pirateChestComponent(app.di.provider2.PirateChestGameType game) {
    Preconditions.checkNotNull(game);
    PirateChestComponentImpl component = new PirateChestComponentImpl(new PirateChestModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenterProvider);
      fragment.setCasinoChestsPresenter(component.createCasinoChestsPresenter());
    };
  }

  @Override
  public BurningHotComponent createBurningHotComponent(BurningHotModule burningHotModule) {
    Preconditions.checkNotNull(burningHotModule);
    return new BurningHotComponentImpl(burningHotModule);
  }

  @Override
  public DorreTroComponent createDorreTroComponent(DorreTroModule dorreTroModule) {
    Preconditions.checkNotNull(dorreTroModule);
    return new DorreTroComponentImpl(dorreTroModule);
  }

  @Override
  public RenvoVelComponent createRenvoVelComponent(RenvoVelModule renvoVelModule) {
    Preconditions.checkNotNull(renvoVelModule);
    return new RenvoVelComponentImpl(renvoVelModule);
  }

  @Override
  public AppleComponent createAppleComponent(AppleModule appleModule) {
    Preconditions.checkNotNull(appleModule);
    return new AppleComponentImpl(appleModule);
  }

  @Override
  public SoltaVexComponent createSoltaVexComponent(SoltaVexModule soltaVexComponent) {
    Preconditions.checkNotNull(soltaVexComponent);
    return new SoltaVexComponentImpl(soltaVexComponent);
  }

  @Override
  public IxviTecComponent createIxviTecComponent(IxviTecModule ixviTecModule) {
    Preconditions.checkNotNull(ixviTecModule);
    return new IxviTecComponentImpl(ixviTecModule);
  }

  @Override
  public PartyComponent createPartyComponent(PartyModule partyModule) {
    Preconditions.checkNotNull(partyModule);
    return new PartyComponentImpl(partyModule);
  }

  @Override
  public MarioComponent createMarioComponent(MarioModule marioModule) {
    Preconditions.checkNotNull(marioModule);
    return new MarioComponentImpl(marioModule);
  }

  @Override
  public com.melvorix.torsaria.di.promo.memories.MemoriesComponent createMemoriesComponent(MemoriesModule memoriesModule) {
    Preconditions.checkNotNull(memoriesModule);
    return new MemoriesComponentImpl(memoriesModule);
  }

  /**
   * The memories fragment and its game screen: the fragment gets the casino fragment members and a
   * factory of its presenter (Moxy builds it later, for the fragment's own router); the game screen
   * is injected as the activity form is.
   */
  @Override
  public GamesComponent.MemoriesFragmentComponent memoriesComponent(app.memories.MemoriesGameProvider game) {
    Preconditions.checkNotNull(game);
    MemoriesComponentImpl component = new MemoriesComponentImpl(new MemoriesModule());
    return new GamesComponent.MemoriesFragmentComponent() {
      @Override
      public void inject(com.melvorix.torsaria.features.promo.memories.MemoriesFragment fragment) {
        fillOldGameFragment(fragment, component.menuRulesPresenterProvider);
        fragment.setMemoriesPresenterFactory(component::createMemoriesPresenter);
      }

      @Override
      public void injectGameActivity(MemoriesGameActivity activity) {
        component.injectGame(activity);
      }
    };
  }

  @Override
  public void injectGameRules(GameRulesActivity gameRulesActivity) {
    fillGameRulesActivity(gameRulesActivity);
  }

  @Override
  public HiLoRoyalComponent createHiLoRoyalComponent(HiLoRoyalModule hiLoRoyalModule) {
    Preconditions.checkNotNull(hiLoRoyalModule);
    return new HiLoRoyalComponentImpl(hiLoRoyalModule);
  }

  @Override
  public EastenNightComponent createEastenNightComponent(EastenNightModule eastenNightModule) {
    Preconditions.checkNotNull(eastenNightModule);
    return new EastenNightComponentImpl(eastenNightModule);
  }

  @Override
  public GetBonusComponent createGetBonusComponent(GetBonusModule getBonusModule) {
    Preconditions.checkNotNull(getBonusModule);
    return new GetBonusComponentImpl(getBonusModule);
  }

  @Override
  public TwentyOneComponent createTwentyOneComponent(TwentyOneModule twentyOneModule) {
    Preconditions.checkNotNull(twentyOneModule);
    return new TwentyOneComponentImpl(twentyOneModule);
  }

  @Override
  public TwentyOneComponent twentyOneComponent(app.di.locale.TwentyOneGameHolder game) {
    Preconditions.checkNotNull(game);
    return new TwentyOneComponentImpl(new TwentyOneModule());
  }

  @Override
  public DrabeLioComponent createDrabeLioComponent(
      DrabeLioModule drabeLioModule) {
    Preconditions.checkNotNull(drabeLioModule);
    return new DrabeLioComponentImpl(drabeLioModule);
  }

  @Override
  public GameOfThronesComponent createGameOfThronesComponent(
      GameOfThronesModule gameOfThronesModule) {
    Preconditions.checkNotNull(gameOfThronesModule);
    return new GameOfThronesComponentImpl(gameOfThronesModule);
  }

  @Override
  public WitchComponent createWitchComponent(WitchModule witchModule) {
    Preconditions.checkNotNull(witchModule);
    return new WitchComponentImpl(witchModule);
  }

  @Override
  public com.melvorix.torsaria.di.rusroulette.RusRouletteComponent createRusRouletteComponent(RusRouletteModule rusRouletteModule) {
    Preconditions.checkNotNull(rusRouletteModule);
    return new RusRouletteComponentImpl(rusRouletteModule);
  }

  @Override
  public ScratchCardComponent createScratchCardComponent(ScratchCardModule scratchCardModule) {
    Preconditions.checkNotNull(scratchCardModule);
    return new ScratchCardComponentImpl(scratchCardModule);
  }

  @Override
  public GrandTheftAutoComponent createGrandTheftAutoComponent(
      GrandTheftAutoModule grandTheftAutoModule) {
    Preconditions.checkNotNull(grandTheftAutoModule);
    return new GrandTheftAutoComponentImpl(grandTheftAutoModule);
  }

  @Override
  public com.melvorix.torsaria.di.leftright.garage.GarageComponent createGarageComponent(GarageModule garageModule) {
    Preconditions.checkNotNull(garageModule);
    return new GarageComponentImpl(garageModule);
  }

  @Override
  public app.calbenex.CalbeNexComponent createCalbeNexComponent(app.calbenex.CalbeNexGameConfig config) {
    Preconditions.checkNotNull(config);
    CalbeNexModule module = new CalbeNexModule();
    return fragment -> {
      fillOldGameFragment(fragment, MenuRulesPresenter_Factory.create(router, casinoUrlDataSource));
      fragment.setCalbeNexPresenterFactory(router -> new CalbeNexPresenter(
          new app.chests.ChestsRepository(apiServiceProvider(), gameInfo()), bonusInteractor(), gamesUserManager(),
          torsaRiaFilterInteractor(), appRouter(), factorsLimitsRepository(), stringFormatter(), logger(),
          CalbeNexModule_GetTypeFactory.provideType(module), router, appBalanceInteractor(), balanceManager(),
          currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(),
          resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(),
          selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(),
          updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(),
          ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(),
          connectionObserver(), errorHandler()));
    };
  }

  @Override
  public com.melvorix.torsaria.di.calbenex.CalbeNexComponent createCalbeNexComponent(
      CalbeNexModule calbeNexModule) {
    Preconditions.checkNotNull(calbeNexModule);
    return new CalbeNexComponentImpl(calbeNexModule);
  }

  @Override
  public OdysseyComponent createOdysseyComponent(OdysseyModule odysseyModule) {
    Preconditions.checkNotNull(odysseyModule);
    return new OdysseyComponentImpl(odysseyModule);
  }

  @Override
  public TelvaFenComponent createTelvaFenComponent(TelvaFenModule telvaFenModule) {
    Preconditions.checkNotNull(telvaFenModule);
    return new TelvaFenComponentImpl(telvaFenModule);
  }

  @Override
  public YahtzeeComponent createYahtzeeComponent(YahtzeeModule yahtzeeModule) {
    Preconditions.checkNotNull(yahtzeeModule);
    return new YahtzeeComponentImpl(yahtzeeModule);
  }

  @Override
  public FendaDexComponent createFendaDexComponent(
      FendaDexModule fendaDexModule) {
    Preconditions.checkNotNull(fendaDexModule);
    return new FendaDexComponentImpl(fendaDexModule);
  }

  @Override
  public StarWarsComponent createStarWarsComponent(StarWarsModule starWarsModule) {
    Preconditions.checkNotNull(starWarsModule);
    return new StarWarsComponentImpl(starWarsModule);
  }

  @Override
  public TeldeRioComponent createTeldeRioComponent(
      TeldeRioModule teldeRioModule) {
    Preconditions.checkNotNull(teldeRioModule);
    return new TeldeRioComponentImpl(teldeRioModule);
  }

  @Override
  public DradaVoComponent createDradaVoComponent(
      DradaVoModule dradaVoModule) {
    Preconditions.checkNotNull(dradaVoModule);
    return new DradaVoComponentImpl(dradaVoModule);
  }

  @Override
  public NewYearBonusComponent createNewYearBonusComponent(
      NewYearBonusModule newYearBonusModule) {
    Preconditions.checkNotNull(newYearBonusModule);
    return new NewYearBonusComponentImpl(newYearBonusModule);
  }

  @Override
  public SantaComponent createSantaComponent(SantaModule santaModule) {
    Preconditions.checkNotNull(santaModule);
    return new SantaComponentImpl(santaModule);
  }

  @Override
  public AltaRexComponent createAltaRexComponent(AltaRexModule altaRexModule) {
    Preconditions.checkNotNull(altaRexModule);
    return new AltaRexComponentImpl(altaRexModule);
  }

  @Override
  public LotteryComponent createLotteryComponent(LotteryModule lotteryModule) {
    Preconditions.checkNotNull(lotteryModule);
    return new LotteryComponentImpl(lotteryModule);
  }

  @Override
  public BranoDexComponent createBranoDexComponent(
      BranoDexModule branoDexModule) {
    Preconditions.checkNotNull(branoDexModule);
    return new BranoDexComponentImpl(branoDexModule);
  }

  @Override
  public EvbeTixComponent createEvbeTixComponent(EvbeTixModule evbeTixModule) {
    Preconditions.checkNotNull(evbeTixModule);
    return new EvbeTixComponentImpl(evbeTixModule);
  }

  @Override
  public com.melvorix.torsaria.di.telvolor.TelvoLorComponent telvoLorComponent(module.BookOfRaModule bookOfRaModule) {
    Preconditions.checkNotNull(bookOfRaModule);
    return new TelvoLorComponentImpl(bookOfRaModule);
  }

  /**
   * EvbeTixFragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
   */
  @Override
  public GamesComponent.EvbeTixFragmentComponent plusEvbeTix(app.evbetix.di.EvbeTixProvider provider) {
    Preconditions.checkNotNull(provider);
    EvbeTixComponentImpl component = new EvbeTixComponentImpl(new EvbeTixModule());
    return fragment -> {
      fillOldGameFragment(fragment, MenuRulesPresenter_Factory.create(router, casinoUrlDataSource));
      fragment.setEvbeTixPresenterFactory(component::createEvbeTixPresenter);
    };
  }

  @Override
  public galbezo.GalbeZoComponent galbeZoComponent(galbezo.GalbeZoModule galbeZoModule) {
    Preconditions.checkNotNull(galbeZoModule);
    return new GalbeZoComponentImpl(galbeZoModule);
  }

  @Override
  public TalriTecComponent createTalriTecComponent(TalriTecModule talriTecModule) {
    Preconditions.checkNotNull(talriTecModule);
    return new TalriTecComponentImpl(talriTecModule);
  }

  @Override
  public RentaLiaComponent createRentaLiaComponent(RentaLiaModule rentaLiaModule) {
    Preconditions.checkNotNull(rentaLiaModule);
    return new RentaLiaComponentImpl(rentaLiaModule);
  }

  @Override
  public CrownAndAnchorComponent createCrownAndAnchorComponent(
      CrownAndAnchorModule crownAndAnchorModule) {
    Preconditions.checkNotNull(crownAndAnchorModule);
    return new CrownAndAnchorComponentImpl(crownAndAnchorModule);
  }

  @Override
  public PoseidonComponent createPoseidonComponent(PoseidonModule poseidonModule) {
    Preconditions.checkNotNull(poseidonModule);
    return new PoseidonComponentImpl(poseidonModule);
  }

  @Override
  public app.chests2.PoseidonInjector poseidonComponent(app.di.cache.PoseidonConfig config) {
    Preconditions.checkNotNull(config);
    PoseidonComponentImpl component = new PoseidonComponentImpl(new PoseidonModule());
    return fragment -> {
      fillOldGameFragment(fragment, component.menuRulesPresenterProvider);
      fragment.setCasinoChestsPresenter(component.createCasinoChestsPresenter());
    };
  }

  @Override
  public TelrarelComponent createTelrarelComponent(TelrarelModule telrarelModule) {
    Preconditions.checkNotNull(telrarelModule);
    return new TelrarelComponentImpl(telrarelModule);
  }

  @Override
  public ResidentComponent createResidentComponent(ResidentModule residentModule) {
    Preconditions.checkNotNull(residentModule);
    return new ResidentComponentImpl(residentModule);
  }

    /**
     * The field is assigned before initialize runs, so the final module reference is in place
     * whatever initialize goes on to do.
     */
    private DaggerGamesComponent(GamesModule gamesModuleParam) {
        this.gamesModule = gamesModuleParam;
        initialize(gamesModuleParam);

    }

    /**
     * Subcomponent for the cases game. Apart from the menu rules presenter provider, nothing here
     * is cached. Every injection builds a fresh repository, interactor and presenter chain.
     */
    private final class CasesComponentImpl implements CasesComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private final CasesModule casesModule;

        /**
         * The menu rules provider is set only in initialize. Skipping this call would leave it
         * null for every injection made through this instance.
         */
        private CasesComponentImpl(CasesModule casesModuleParam) {
            this.casesModule = casesModuleParam;
            initialize(casesModuleParam);

        }

        /**
         * A new FactorsRepository is made on every call, so the cases presenter never shares one
         * with another injection.
         */
        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Arguments are positional and must follow the CasesRepository constructor. The service
         * generator, settings manager and cases data store all come from the shared GamesModule.
         */
        private CasesRepository createCasesRepository() {
            return new CasesRepository(apiServiceProvider(), gameInfo(), casesDataStore);
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Each call builds its own LuckyWheelRepository, so two presenters never share a wheel
         * repository through this path.
         */
        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private CasesInteractor createCasesInteractor() {
            return new CasesInteractor(createCasesRepository());
        }

        /**
         * The activity's presenter, on the graph's router.
         */
        private CasesPresenter createCasesPresenter() {
            return createCasesPresenter(navigationRouter());
        }

        /**
         * The arguments are positional and follow the CasesPresenter constructor; the game type is
         * the only value read from CasesModule. The fragment gets this as its presenter factory:
         * Moxy builds the presenter later, for the fragment's own router.
         */
        private CasesPresenter createCasesPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new CasesPresenter(new casino.cases.CasesInteractor(new app.games.cases.CasesRepository(apiServiceProvider(), gameInfo(), casesDataStore)),
                       torsaRiaAnalytics(),
                       appRouter(),
                       bonusInteractor(),
                       torsaRiaFilterInteractor(),
                       gamesUserManager(),
                       factorsLimitsRepository(),
                       stringFormatter(),
                       logger(),
                       CasesModule_GetTypeFactory.getType(this.casesModule),
                       router,
                       appBalanceInteractor(),
                       balanceManager(),
                       currencyInteractor(),
                       gamesBalanceType(),
                       gameTypeInteractor(),
                       bonusReader(),
                       setOldGameStatusUseCase(),
                       resetIxteBexUseCase(),
                       setOldGameTypeUseCase(),
                       gameStateSetter(),
                       bonusAvailability(),
                       selectOldGameUseCase(),
                       clearIxteBexUseCase(),
                       ixteBexFlagWriter(),
                       bonusSaver(),
                       setOldBalanceUseCase(),
                       updateOldBalanceUseCase(),
                       getOldBalanceUseCase(),
                       ixteBexStateReader(),
                       getOldGameBonusUseCase(),
                       ixteBexEnabledReader(),
                       ixteBexModeWriter(),
                       sortedGameTypesProvider(),
                       hasActiveGameUseCase(),
                       connectionObserver(),
                       errorHandler());
        }

        /**
         * Fields are set from the most general class down: BaseActivity members first, then
         * NewBaseCasinoActivity members, then the CasesActivity presenter. The presenter is built
         * last, after the activity already holds its strings, settings, image and dialog managers.
         */
        private CasesActivity injectCasesActivity(CasesActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            // Unlike the other members, the menu rules presenter comes from the provider set up in
            // initialize rather than being built inline.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(this.menuRulesPresenterProvider));
            CasesActivity_MembersInjector.injectPresenter(instance, createCasesPresenter());
            return instance;
        }

        private void initialize(CasesModule casesModuleParam) {
            // This captures the outer router and casinoUrlDataSource Provider references as they
            // are right now. Those outer fields must be assigned before any cases subcomponent is
            // created; reassigning them later would not reach this provider.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        @Override
        public void inject(CasesActivity activity) {
            injectCasesActivity(activity);
        }

        @Override
        public void inject(com.melvorix.torsaria.features.cases.CasesFragment fragment) {
            fillOldGameFragment(fragment, this.menuRulesPresenterProvider);
            fragment.setCasesPresenterFactory(this::createCasesPresenter);
        }
    }

    /**
     * Subcomponent for the lucky slot game, with the same shape as the cases one. It builds a
     * fresh presenter chain on each injection and keeps one menu rules provider per subcomponent
     * instance.
     */
    private final class SolnoBexComponentImpl implements SolnoBexComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private final SolnoBexModule solnoBexModule;

        private SolnoBexComponentImpl(SolnoBexModule solnoBexModuleParam) {
            this.solnoBexModule = solnoBexModuleParam;
            initialize(solnoBexModuleParam);

        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        private SolnoBexRepository createSolnoBexRepository() {
            return new SolnoBexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The toolbox needs only the module's context and is built new on each injection.
         */
        private SolnoBexToolbox createSolnoBexToolbox() {
            return new SolnoBexToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        /**
         * Arguments are positional and must follow the SolnoBexPresenter constructor order (its
         * repository, then the providers of the sibling BurningHotPresenter). The game type is
         * read from this subcomponent's own SolnoBexModule.
         */
        private SolnoBexPresenter createSolnoBexPresenter() {
            return new SolnoBexPresenter(createSolnoBexRepository(), bonusInteractor(),
                    torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(),
                    stringFormatter(), logger(), SolnoBexModule_GetTypeFactory.proxyGetType(this.solnoBexModule),
                    navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(),
                    gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(),
                    resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(),
                    selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(),
                    setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(),
                    getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(),
                    hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        /**
         * This uses the same base-class-first order as the cases activity. The toolbox is injected
         * before the presenter.
         */
        private SolnoBexActivity injectSolnoBexActivity(SolnoBexActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(this.menuRulesPresenterProvider));
            SolnoBexActivity_MembersInjector.injectToolbox(instance, createSolnoBexToolbox());
            SolnoBexActivity_MembersInjector.injectSolnoBexPresenter(instance, createSolnoBexPresenter());
            return instance;
        }

        /**
         * This captures the outer Provider references in the same way as the cases subcomponent,
         * so the outer router and casinoUrlDataSource must already be set.
         */
        private void initialize(SolnoBexModule solnoBexModuleParam) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        @Override
        public void inject(SolnoBexActivity activity) {
            injectSolnoBexActivity(activity);
        }
    }

    /**
     * Collects the two values the shop subcomponent needs. Both are required: build throws an
     * IllegalStateException naming the missing class if either setter was never called. Calling a
     * setter twice keeps the last value.
     */
    private final class DalvoToComponentBuilder implements DalvoToComponent.Builder {
        private TorsaRiaType gameType;

        private IntellijActivity activity;

        /**
         * The interface setters delegate to the with* methods. Those apply the same checks but
         * return the concrete builder type instead of the interface.
         */
        @Override
        public DalvoToComponent.Builder setGameType(TorsaRiaType gameTypeParam) {
            withGameType(gameTypeParam);
            return this;
        }

        @Override
        public DalvoToComponent.Builder setActivity(IntellijActivity activityParam) {
            withActivity(activityParam);
            return this;
        }

        public DalvoToComponentBuilder withActivity(IntellijActivity activityParam) {
            Preconditions.checkNotNull(activityParam);
            this.activity = activityParam;
            return this;
        }

        public DalvoToComponentBuilder withGameType(TorsaRiaType gameTypeParam) {
            Preconditions.checkNotNull(gameTypeParam);
            this.gameType = gameTypeParam;
            return this;
        }

        /**
         * The values are checked here rather than on first use, so a missing game type or activity
         * shows up when the component is built.
         */
        @Override
        public DalvoToComponent build() {
            Preconditions.checkBuilderRequirement(this.gameType, TorsaRiaType.class);
            Preconditions.checkBuilderRequirement(this.activity, IntellijActivity.class);
            return new DalvoToComponentImpl(this.gameType, this.activity);
        }
    }

    /**
     * Shop subcomponent. The game type is fixed for each instance and goes to both presenters.
     */
    private final class DalvoToComponentImpl implements DalvoToComponent {
        private final TorsaRiaType gameType;

        // The activity is required by the builder but not kept by this component.
        private DalvoToComponentImpl(TorsaRiaType gameTypeParam, IntellijActivity activityParam) {
            this.gameType = gameTypeParam;

        }

        /**
         * A new repository is made on every call, so the shop dialog and the bought-bonus dialog
         * each get their own.
         */
        private PromoTorsaRiaRepository createPromoTorsaRiaRepository() {
            return new PromoTorsaRiaRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private ConnectionStatusProvider createConnectionStatusProvider() {
            return new ConnectionStatusProvider(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Arguments are positional and must follow the BoughtBonusGamesPresenter constructor.
         * Unlike the shop presenter, it also takes a connection status provider and the wait
         * dialog manager.
         */
        private BoughtBonusGamesPresenter createBoughtBonusGamesPresenter() {
            return new BoughtBonusGamesPresenter(GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule), createConnectionStatusProvider(), GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule), createPromoTorsaRiaRepository(), this.gameType, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
        }

        private DalvoToPresenter createDalvoToPresenter() {
            return new DalvoToPresenter(GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule), GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule), DaggerGamesComponent.this.gamesModule.getBalanceManager(), DaggerGamesComponent.this.gamesModule.getUserInteractor(), new app.bet2.PromoGamesRepository(createPromoTorsaRiaRepository()), this.gameType, GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The 2 suffix is needed because a method with the same name and parameter as the
         * interface's void injectBoughtBonusGamesDialog could not differ only in return type.
         */
        private BoughtBonusGamesDialog injectBoughtBonusGamesDialog2(
                BoughtBonusGamesDialog instance) {
            BoughtBonusGamesDialog_MembersInjector.injectPresenter(instance, createBoughtBonusGamesPresenter());
            return instance;
        }

        @Override
        public void injectBoughtBonusGamesDialog(BoughtBonusGamesDialog boughtBonusGamesDialog) {
            injectBoughtBonusGamesDialog2(boughtBonusGamesDialog);
        }

        /**
         * Same naming reason as injectBoughtBonusGamesDialog2. The void injectDalvoToDialog
         * below already uses this signature.
         */
        private DalvoToDialog injectDalvoToDialog2(DalvoToDialog instance) {
            DalvoToDialog_MembersInjector.injectPresenter(instance, createDalvoToPresenter());
            return instance;
        }

        @Override
        public void injectDalvoToDialog(DalvoToDialog dalvoToDialog) {
            injectDalvoToDialog2(dalvoToDialog);
        }

        @Override
        public BoughtBonusGamesPresenter boughtBonusGamesPresenter() {
            return createBoughtBonusGamesPresenter();
        }
    }

    /**
     * Each create* call returns a new subcomponent and none are cached, so a caller that needs a
     * single instance must keep it. Every subcomponent shares this component's module and Provider
     * fields.
     */
    @Override
    public DiceComponent createDiceComponent(DiceModule diceModule) {
        Preconditions.checkNotNull(diceModule);
        return new DiceComponentImpl(diceModule);
    }

    @Override
    public IslandComponent createIslandComponent(IslandModule islandModule) {
        Preconditions.checkNotNull(islandModule);
        return new IslandComponentImpl(islandModule);
    }

    @Override
    public UnderAndOverComponent createUnderAndOverComponent(UnderAndOverModule underAndOverModule) {
        Preconditions.checkNotNull(underAndOverModule);
        return new UnderAndOverComponentImpl(underAndOverModule);
    }

    @Override
    public SolitaireComponent createSolitaireComponent(SolitaireModule solitaireModule) {
        Preconditions.checkNotNull(solitaireModule);
        return new SolitaireComponentImpl(solitaireModule);
    }

    @Override
    public RockPaperScissorsComponent createRockPaperScissorsComponent(
            RockPaperScissorsModule rockPaperScissorsModule) {
        Preconditions.checkNotNull(rockPaperScissorsModule);
        return new RockPaperScissorsComponentImpl(rockPaperScissorsModule);
    }

    @Override
    public KamikazeComponent createKamikazeComponent(KamikazeModule kamikazeModule) {
        Preconditions.checkNotNull(kamikazeModule);
        return new KamikazeComponentImpl(kamikazeModule);
    }

    @Override
    public BuraComponent createBuraComponent(BuraModule buraModule) {
        Preconditions.checkNotNull(buraModule);
        return new BuraComponentImpl(buraModule);
    }

    @Override
    public IxlaTraComponent createIxlaTraComponent(IxlaTraModule ixlaTraModule) {
        Preconditions.checkNotNull(ixlaTraModule);
        return new IxlaTraComponentImpl(ixlaTraModule);
    }

    @Override
    public PelriTiaComponent createPelriTiaComponent(
            PelriTiaModule pelriTiaModule) {
        Preconditions.checkNotNull(pelriTiaModule);
        return new PelriTiaComponentImpl(pelriTiaModule);
    }

    @Override
    public SafesComponent createSafesComponent(SafesModule safesModule) {
        Preconditions.checkNotNull(safesModule);
        return new SafesComponentImpl(safesModule);
    }

    @Override
    public com.melvorix.torsaria.di.calrilor.CalriLorComponent createCalriLorComponent(CalriLorModule calriLorModule) {
        Preconditions.checkNotNull(calriLorModule);
        return new CalriLorComponentImpl(calriLorModule);
    }

    @Override
    public ZentaLioComponent createZentaLioComponent(ZentaLioModule zentaLioModule) {
        Preconditions.checkNotNull(zentaLioModule);
        return new ZentaLioComponentImpl(zentaLioModule);
    }

    /**
     * Each call returns a new builder, so values set on one builder never carry over to another.
     */
    @Override
    public DalvoToComponent.Builder createDalvoToBuilder() {
        return new DalvoToComponentBuilder();
    }

    /**
     * Fills the statistics activity directly from this component; no subcomponent is involved.
     */
    @Override
    public void injectBranoDexStatistic(BranoDexStatisticActivity branoDexStatistic) {
        fillBranoDexStatisticActivity(branoDexStatistic);
    }

    @Override
    public TordaLinComponent createTordaLinComponent(TordaLinModule tordaLinModule) {
        Preconditions.checkNotNull(tordaLinModule);
        return new TordaLinComponentImpl(tordaLinModule);
    }

    @Override
    public WalkingDeadComponent createWalkingDeadComponent(WalkingDeadModule walkingDeadModule) {
        Preconditions.checkNotNull(walkingDeadModule);
        return new WalkingDeadComponentImpl(walkingDeadModule);
    }

    @Override
    public DalreBexComponent dalreBexComponent(app.di.provider4.DalreBexGameProvider game) {
        Preconditions.checkNotNull(game);
        return new DalreBexComponentImpl(new DalreBexModule());
    }

    @Override
    public DalreBexComponent createDalreBexComponent(DalreBexModule dalreBexModule) {
        Preconditions.checkNotNull(dalreBexModule);
        return new DalreBexComponentImpl(dalreBexModule);
    }

    @Override
    public MinesweeperComponent createMinesweeperComponent(MinesweeperModule minesweeperModule) {
        Preconditions.checkNotNull(minesweeperModule);
        return new MinesweeperComponentImpl(minesweeperModule);
    }

    @Override
    public BattleRoyalComponent createBattleRoyalComponent(BattleRoyalModule battleRoyalModule) {
        Preconditions.checkNotNull(battleRoyalModule);
        return new BattleRoyalComponentImpl(battleRoyalModule);
    }

    @Override
    public BelreRexComponent createBelreRexComponent(BelreRexModule belreRexModule) {
        Preconditions.checkNotNull(belreRexModule);
        return new BelreRexComponentImpl(belreRexModule);
    }

    @Override
    public ZenlarelComponent createZenlarelComponent(ZenlarelModule zenlarelModule) {
        Preconditions.checkNotNull(zenlarelModule);
        return new ZenlarelComponentImpl(zenlarelModule);
    }

    @Override
    public ZenlarelComponent zenlarelComponent(app.zenlarel.ZenlarelGameHolder game) {
        Preconditions.checkNotNull(game);
        return new ZenlarelComponentImpl(new ZenlarelModule());
    }

    @Override
    public ZalmeTiaComponent createZalmeTiaComponent(ZalmeTiaModule zalmeTiaModule) {
        Preconditions.checkNotNull(zalmeTiaModule);
        return new ZalmeTiaComponentImpl(zalmeTiaModule);
    }

    @Override
    public SwampLandComponent createSwampLandComponent(SwampLandModule swampLandModule) {
        Preconditions.checkNotNull(swampLandModule);
        return new SwampLandComponentImpl(swampLandModule);
    }

    @Override
    public DiamondComponent createDiamondComponent(DiamondModule diamondModule) {
        Preconditions.checkNotNull(diamondModule);
        return new DiamondComponentImpl(diamondModule);
    }

    @Override
    public app.di.providers.LuckyWheelComponent plus(app.di.providers.LuckyWheelGameConfig config) {
        Preconditions.checkNotNull(config);
        LuckyWheelComponentImpl component = new LuckyWheelComponentImpl(new LuckyWheelModule());
        return fragment -> {
            fillOldGameFragment(fragment, component.menuRulesPresenterProvider);
            fragment.setLuckyWheelPresenterFactory(component::createLuckyWheelPresenter);
        };
    }

    @Override
    public LuckyWheelComponent createLuckyWheelComponent(LuckyWheelModule luckyWheelModule) {
        Preconditions.checkNotNull(luckyWheelModule);
        return new LuckyWheelComponentImpl(luckyWheelModule);
    }

    @Override
    public ReelsOfGodsComponent createReelsOfGodsComponent(ReelsOfGodsModule reelsOfGodsModule) {
        Preconditions.checkNotNull(reelsOfGodsModule);
        return new ReelsOfGodsComponentImpl(reelsOfGodsModule);
    }

    @Override
    public ClassicComponent createClassicComponent(ClassicModule classicModule) {
        Preconditions.checkNotNull(classicModule);
        return new ClassicComponentImpl(classicModule);
    }

    @Override
    public KenoComponent createKenoComponent(KenoModule kenoModuleParam) {
        Preconditions.checkNotNull(kenoModuleParam);
        return new KenoComponentImpl(kenoModuleParam);
    }

    @Override
    public com.melvorix.torsaria.di.belvobex.BelvoBexComponent createBelvoBexComponent(
            BelvoBexModule belvoBexModule) {
        Preconditions.checkNotNull(belvoBexModule);
        return new BelvoBexComponentImpl(belvoBexModule);
    }

    @Override
    public GamesComponent.BelvoBexFragmentComponent belvoBexComponent(app.di.config3.GameTypeHolder holder) {
        Preconditions.checkNotNull(holder);
        BelvoBexComponentImpl component = new BelvoBexComponentImpl(new BelvoBexModule());
        return fragment -> {
            fillOldGameFragment(fragment, component.menuRulesPresenter);
            fragment.setBelvoBexPresenterFactory(component::createBelvoBexPresenter);
        };
    }

    @Override
    public GalroRelComponent createGalroRelComponent(
            GalroRelModule galroRelModule) {
        Preconditions.checkNotNull(galroRelModule);
        return new GalroRelComponentImpl(galroRelModule);
    }

    @Override
    public LormeMexComponent createLormeMexComponent(LormeMexModule lormeMexModule) {
        Preconditions.checkNotNull(lormeMexModule);
        return new LormeMexComponentImpl(lormeMexModule);
    }

    /**
     * Subcomponent for the Burning Hot slot. Only the rules presenter provider lives as long as
     * the subcomponent. The interactor, repositories, toolbox and presenter are built anew each
     * time inject runs.
     */
    private final class BurningHotComponentImpl implements BurningHotComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;
        private final BurningHotModule burningHotModule;

        private BurningHotInteractor burningHotInteractor() {
            return new BurningHotInteractor(burningHotRepository());
        }

        /**
         * Arguments are positional and must match BurningHotPresenter's constructor, which takes
         * the same providers in the same order as WesternSlotsPresenter after its interactor. The
         * game type comes from burningHotModule.
         */
        private BurningHotPresenter burningHotPresenter() {
            return burningHotPresenter(navigationRouter());
        }

        private BurningHotPresenter burningHotPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new BurningHotPresenter(burningHotInteractor(), torsaRiaAnalytics(), bonusInteractor(),
                    torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(),
                    stringFormatter(), logger(), BurningHotModule_GetTypeFactory.provideType(burningHotModule),
                    router, appBalanceInteractor(), balanceManager(), currencyInteractor(),
                    gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(),
                    resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(),
                    selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(),
                    setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(),
                    getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(),
                    hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        /**
         * Each call builds its own repository. Nothing in this subcomponent caches it, so the
         * interactor gets a fresh one every time.
         */
        private BurningHotRepository burningHotRepository() {
            return new BurningHotRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private BurningHotToolbox burningHotToolbox() {
            return new BurningHotToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Needs only the service generator. Unlike the game and lucky wheel repositories, it takes
         * no settings manager.
         */
        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Built per presenter. Two presenters from this subcomponent never share a lucky wheel
         * interactor or its repository.
         */
        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Reads the outer router and casinoUrlDataSource fields at construction. They must already
         * be assigned when this subcomponent is created, and a later reassignment of either field
         * does not reach this provider.
         */
        private void initialize(BurningHotModule module) {
            menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Base class fields go in first, then the NewBaseCasinoActivity fields, then the game's
         * own toolbox and presenter. The same activity is returned.
         */
        private BurningHotActivity injectActivity(BurningHotActivity activity) {
            BaseActivity_MembersInjector.injectGamesStringsManager(activity, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(activity, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(activity, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(activity, gamesModule.getPaymentRouter());
            // Every injection passes the provider set in initialize, so inject depends on the
            // constructor having run initialize first.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(activity, DoubleCheck.lazy(menuRulesPresenter));
            // The toolbox is injected before the presenter. Both are new objects on each inject
            // call, so injecting the same activity twice replaces both.
            BurningHotActivity_MembersInjector.injectToolbox(activity, burningHotToolbox());
            BurningHotActivity_MembersInjector.injectPresenter(activity, burningHotPresenter());
            return activity;
        }

        @Override
        public void inject(BurningHotActivity activity) {
            injectActivity(activity);
        }

        /**
         * The module is stored before initialize runs. Presenter construction later reads
         * burningHotModule for the game type.
         */
        private BurningHotComponentImpl(BurningHotModule burningHotModule) {
            this.burningHotModule = burningHotModule;
            initialize(burningHotModule);
        }
    }

    /**
     * Subcomponent for Games Mania. It is wired like the Burning Hot subcomponent except that it
     * has no toolbox. Its presenter reads from a repository directly rather than through an
     * interactor.
     */
    private final class EvbeTixComponentImpl implements EvbeTixComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;
        private final EvbeTixModule evbeTixModule;

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * This order differs from the slot presenters. The TorsaRia manager comes second, the
         * wait dialog manager comes last, and the game type comes from EvbeTixModule through
         * getType.
         */
        private EvbeTixPresenter evbeTixPresenter() {
            return new EvbeTixPresenter(evbeTixRepository(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(), appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), EvbeTixModule_GetTypeFactory.getType(evbeTixModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        /** The same presenter for a fragment's own router. */
        private EvbeTixPresenter createEvbeTixPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new EvbeTixPresenter(evbeTixRepository(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(), appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), EvbeTixModule_GetTypeFactory.getType(evbeTixModule), router, appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        private EvbeTixRepository evbeTixRepository() {
            return new EvbeTixRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * As in the other subcomponents, this reads the outer router and casinoUrlDataSource
         * fields when the subcomponent is constructed.
         */
        private void initialize(EvbeTixModule module) {
            menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private EvbeTixActivity injectActivity(EvbeTixActivity activity) {
            BaseActivity_MembersInjector.injectGamesStringsManager(activity, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(activity, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(activity, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(activity, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(activity, DoubleCheck.lazy(menuRulesPresenter));
            // Only the presenter is game specific here. A new presenter, with new repositories, is
            // built per inject call.
            EvbeTixActivity_MembersInjector.injectPresenter(activity, evbeTixPresenter());
            return activity;
        }

        @Override
        public void inject(EvbeTixActivity activity) {
            injectActivity(activity);
        }

        private EvbeTixComponentImpl(EvbeTixModule evbeTixModule) {
            this.evbeTixModule = evbeTixModule;
            initialize(evbeTixModule);
        }
    }

    /**
     * Subcomponent for the cyber wheel game: the activity gets the base screen members and a
     * presenter from GalbeZoPresenterFactory's order, over BonusBetRepository (the game's
     * repository with the app-layer service provider, settings and response mapper).
     */
    private final class GalbeZoComponentImpl implements galbezo.GalbeZoComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;
        private final galbezo.GalbeZoModule galbeZoModule;

        private app.di.loader.BonusBetRepository bonusBetRepository() {
            return app.di.loader.LoaderProvider.newInstance(app.di.core2.ServiceProviderFactory.provideInstance(apiServiceProvider(), gameInfo(), new app.di.registry.ResponseMapper()));
        }

        private com.melvorix.torsaria.features.galbezo.presentation.GalbeZoPresenter galbeZoPresenter() {
            return com.melvorix.torsaria.features.galbezo.presentation.GalbeZoPresenterFactory.createPresenter(bonusBetRepository(), torsaRiaAnalytics(), appRouter(), torsaRiaFilterInteractor(), gamesUserManager(), bonusInteractor(), factorsLimitsRepository(), stringFormatter(), logger(), galbeZoModule.getGameType(), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        private void initialize(galbezo.GalbeZoModule module) {
            menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private com.melvorix.torsaria.features.galbezo.presentation.GalbeZoActivity injectActivity(com.melvorix.torsaria.features.galbezo.presentation.GalbeZoActivity activity) {
            BaseActivity_MembersInjector.injectGamesStringsManager(activity, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(activity, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(activity, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(activity, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(activity, DoubleCheck.lazy(menuRulesPresenter));
            activity.setGalbeZoPresenter(galbeZoPresenter());
            return activity;
        }

        @Override
        public void inject(com.melvorix.torsaria.features.galbezo.presentation.GalbeZoActivity activity) {
            injectActivity(activity);
        }

        private GalbeZoComponentImpl(galbezo.GalbeZoModule galbeZoModule) {
            this.galbeZoModule = galbeZoModule;
            initialize(galbeZoModule);
        }
    }

    /**
     * Subcomponent for HiLo Royal. It has no toolbox, and its presenter is built without a wait
     * dialog manager.
     */
    private final class HiLoRoyalComponentImpl implements HiLoRoyalComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;
        private final HiLoRoyalModule hiLoRoyalModule;

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The presenter takes the repository directly, with no interactor in between. Arguments
         * are positional, so they must follow HiLoRoyalPresenter's constructor.
         */
        private HiLoRoyalPresenter hiLoRoyalPresenter() {
            return hiLoRoyalPresenter(navigationRouter());
        }

        private HiLoRoyalPresenter hiLoRoyalPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new HiLoRoyalPresenter(hiloRoyalRepository(),
                       torsaRiaAnalytics(),
                       appRouter(),
                       bonusInteractor(),
                       torsaRiaFilterInteractor(),
                       gamesUserManager(),
                       factorsLimitsRepository(),
                       stringFormatter(),
                       logger(),
                       HiLoRoyalModule_GetTypeFactory.proxyGetType(hiLoRoyalModule),
                       router,
                       appBalanceInteractor(),
                       balanceManager(),
                       currencyInteractor(),
                       gamesBalanceType(),
                       gameTypeInteractor(),
                       bonusReader(),
                       setOldGameStatusUseCase(),
                       resetIxteBexUseCase(),
                       setOldGameTypeUseCase(),
                       gameStateSetter(),
                       bonusAvailability(),
                       selectOldGameUseCase(),
                       clearIxteBexUseCase(),
                       ixteBexFlagWriter(),
                       bonusSaver(),
                       setOldBalanceUseCase(),
                       updateOldBalanceUseCase(),
                       getOldBalanceUseCase(),
                       ixteBexStateReader(),
                       getOldGameBonusUseCase(),
                       ixteBexEnabledReader(),
                       ixteBexModeWriter(),
                       sortedGameTypesProvider(),
                       hasActiveGameUseCase(),
                       connectionObserver(),
                       errorHandler());
        }

        private HiloRoyalRepository hiloRoyalRepository() {
            return new HiloRoyalRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(HiLoRoyalModule module) {
            menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private HiLoRoyalActivity injectActivity(HiLoRoyalActivity activity) {
            BaseActivity_MembersInjector.injectGamesStringsManager(activity, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(activity, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(activity, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(activity, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(activity, DoubleCheck.lazy(menuRulesPresenter));
            HiLoRoyalActivity_MembersInjector.injectPresenter(activity, hiLoRoyalPresenter());
            // The activity's image manager field is the BaseActivity one: the same image loader.
            HiLoRoyalActivity_MembersInjector.injectImageManager(activity,
                    imageLoader());
            return activity;
        }

        @Override
        public void inject(HiLoRoyalActivity activity) {
            injectActivity(activity);
        }

        private HiLoRoyalComponentImpl(HiLoRoyalModule hiLoRoyalModule) {
            this.hiLoRoyalModule = hiLoRoyalModule;
            initialize(hiLoRoyalModule);
        }
    }

    /**
     * Subcomponent for Pandora Slots. It is wired like Burning Hot, with a context-built toolbox,
     * but its presenter reads the repository directly.
     */
    private final class DradaVoComponentImpl implements DradaVoComponent {
        /**
         * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
         */
        @Override
        public void inject(com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoFragment fragment) {
          fillOldGameFragment(fragment, MenuRulesPresenter_Factory.create(router, casinoUrlDataSource));
          fragment.setDradaVoPresenterFactory(this::dradaVoPresenter);
          fragment.setToolbox(dradaVoToolbox());
        }

        private Provider<MenuRulesPresenter> menuRulesPresenter;
        private final DradaVoModule dradaVoModule;

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Here the balance interactor and balance type come right after the lucky wheel interactor
         * and before the user manager. The game type is second to last, followed by the router.
         */
        private DradaVoPresenter dradaVoPresenter() {
          return dradaVoPresenter(navigationRouter());
        }

        private DradaVoPresenter dradaVoPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new DradaVoPresenter(dradaVoRepository(),
                       torsaRiaAnalytics(),
                       bonusInteractor(),
                       torsaRiaFilterInteractor(),
                       appRouter(),
                       appBalanceInteractor(),
                       balanceManager(),
                       currencyInteractor(),
                       gamesBalanceType(),
                       gamesUserManager(),
                       factorsLimitsRepository(),
                       stringFormatter(),
                       logger(),
                       DradaVoModule_GetTypeFactory.proxyGetType(dradaVoModule),
                       router,
                       gameTypeInteractor(),
                       bonusReader(),
                       setOldGameStatusUseCase(),
                       resetIxteBexUseCase(),
                       setOldGameTypeUseCase(),
                       gameStateSetter(),
                       bonusAvailability(),
                       selectOldGameUseCase(),
                       clearIxteBexUseCase(),
                       ixteBexFlagWriter(),
                       bonusSaver(),
                       setOldBalanceUseCase(),
                       updateOldBalanceUseCase(),
                       getOldBalanceUseCase(),
                       ixteBexStateReader(),
                       getOldGameBonusUseCase(),
                       ixteBexEnabledReader(),
                       ixteBexModeWriter(),
                       sortedGameTypesProvider(),
                       hasActiveGameUseCase(),
                       connectionObserver(),
                       errorHandler());
        }

        private DradaVoRepository dradaVoRepository() {
            return new DradaVoRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The toolbox needs only the context from gamesModule, and a new one is made per
         * injection.
         */
        private DradaVoToolbox dradaVoToolbox() {
            return new DradaVoToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(DradaVoModule module) {
            menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private DradaVoActivity injectActivity(DradaVoActivity activity) {
            BaseActivity_MembersInjector.injectGamesStringsManager(activity, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(activity, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(activity, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(activity, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(activity, DoubleCheck.lazy(menuRulesPresenter));
            // As with the other slots, the toolbox is injected before the presenter.
            DradaVoActivity_MembersInjector.injectToolbox(activity, dradaVoToolbox());
            DradaVoActivity_MembersInjector.injectPresenter(activity, dradaVoPresenter());
            return activity;
        }

        @Override
        public void inject(DradaVoActivity activity) {
            injectActivity(activity);
        }

        private DradaVoComponentImpl(DradaVoModule dradaVoModule) {
            this.dradaVoModule = dradaVoModule;
            initialize(dradaVoModule);
        }
    }

    /**
     * Subcomponent for Western Slot. Its presenter goes through TelvaFenInteractor, which wraps
     * a fresh TelvaFenRepository.
     */
    private final class TelvaFenComponentImpl implements TelvaFenComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;
        private final TelvaFenModule telvaFenModule;

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private TelvaFenInteractor telvaFenInteractor() {
            return new TelvaFenInteractor(telvaFenRepository());
        }

        private TelvaFenRepository telvaFenRepository() {
            return new TelvaFenRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private TelvaFenToolbox telvaFenToolbox() {
            return new TelvaFenToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Arguments are positional: changing the constructor means updating this call by position.
         */
        private WesternSlotsPresenter westernSlotsPresenter() {
            return westernSlotsPresenter(navigationRouter());
        }

        /**
         * The fragment's presenter, for the router the fragment hands in.
         */
        private WesternSlotsPresenter westernSlotsPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new WesternSlotsPresenter(telvaFenInteractor(),
                       torsaRiaAnalytics(),
                       bonusInteractor(),
                       torsaRiaFilterInteractor(),
                       appRouter(),
                       gamesUserManager(),
                       factorsLimitsRepository(),
                       stringFormatter(),
                       logger(),
                       TelvaFenModule_GetTypeFactory.provideType(telvaFenModule),
                       router,
                       appBalanceInteractor(),
                       balanceManager(),
                       currencyInteractor(),
                       gamesBalanceType(),
                       gameTypeInteractor(),
                       bonusReader(),
                       setOldGameStatusUseCase(),
                       resetIxteBexUseCase(),
                       setOldGameTypeUseCase(),
                       gameStateSetter(),
                       bonusAvailability(),
                       selectOldGameUseCase(),
                       clearIxteBexUseCase(),
                       ixteBexFlagWriter(),
                       bonusSaver(),
                       setOldBalanceUseCase(),
                       updateOldBalanceUseCase(),
                       getOldBalanceUseCase(),
                       ixteBexStateReader(),
                       getOldGameBonusUseCase(),
                       ixteBexEnabledReader(),
                       ixteBexModeWriter(),
                       sortedGameTypesProvider(),
                       hasActiveGameUseCase(),
                       connectionObserver(),
                       errorHandler());
        }

        /**
         * This captures the outer router and casinoUrlDataSource when the subcomponent is
         * constructed, not when inject runs.
         */
        private void initialize(TelvaFenModule module) {
            menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private TelvaFenActivity injectActivity(TelvaFenActivity activity) {
            BaseActivity_MembersInjector.injectGamesStringsManager(activity, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(activity, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(activity, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(activity, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(activity, DoubleCheck.lazy(menuRulesPresenter));
            TelvaFenActivity_MembersInjector.injectToolbox(activity, telvaFenToolbox());
            // The presenter is created last, after the toolbox and all base class fields are set
            // on the activity.
            TelvaFenActivity_MembersInjector.injectPresenter(activity, westernSlotsPresenter());
            return activity;
        }

        @Override
        public void inject(TelvaFenActivity activity) {
            // Each call injects every field again. Calling it twice on one activity leaves it
            // holding the second set of objects.
            injectActivity(activity);
        }

        private TelvaFenComponentImpl(TelvaFenModule telvaFenModule) {
            this.telvaFenModule = telvaFenModule;
            initialize(telvaFenModule);
        }
    }
	/**
	 * This is an inner, non-static class. It reads the enclosing component's fields and module, so
	 * it cannot exist without a DaggerGamesComponent instance.
	 */
	private final class TordaLinComponentImpl implements TordaLinComponent {
		/**
		 * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
		 */
		@Override
		public void inject(com.melvorix.torsaria.features.tordalin.TordaLinFragment fragment) {
		  fillOldGameFragment(fragment, menuRulesPresenterProvider);
		  fragment.setTordaLinPresenterFactory(this::tordaLinPresenter);
		}

		private final TordaLinModule tordaLinModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		/**
		 * The module is stored before initialize runs. Initialize itself only reads the outer
		 * router and casinoUrlDataSource providers.
		 */
		private TordaLinComponentImpl(TordaLinModule tordaLinModule) {
			this.tordaLinModule = tordaLinModule;
			initialize(tordaLinModule);
		}

		private void initialize(final TordaLinModule tordaLinModule) {
			// Captures the outer provider references as they are at this moment. Reassigning the
			// outer fields later does not reach this factory.
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		@Override
		public void inject(TordaLinActivity activity) {
			injectTordaLinActivity(activity);
		}

		/**
		 * Creates a new repository on every call, so each presenter gets its own instance and
		 * never shares one with another presenter or game.
		 */
		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private TordaLinPresenter tordaLinPresenter() {
		  return tordaLinPresenter(navigationRouter());
		}

		private TordaLinPresenter tordaLinPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
			// Arguments are positional, and the order differs per presenter. Here the log manager
			// is second and no wait dialog manager is passed. Keno instead takes the log manager
			// sixth and the wait dialog manager ninth. Check the constructor before reordering.
			return new TordaLinPresenter(new app.tordalin.TordaLinRepository(apiServiceProvider(), gameInfo()),
              logger(),
              torsaRiaAnalytics(),
              appRouter(),
              bonusInteractor(),
              gamesUserManager(),
              factorsLimitsRepository(),
              stringFormatter(),
              torsaRiaFilterInteractor(),
              TordaLinModule_GetTypeFactory.getType(tordaLinModule),
              router,
              appBalanceInteractor(),
              balanceManager(),
              currencyInteractor(),
              gamesBalanceType(),
              gameTypeInteractor(),
              bonusReader(),
              setOldGameStatusUseCase(),
              resetIxteBexUseCase(),
              setOldGameTypeUseCase(),
              gameStateSetter(),
              bonusAvailability(),
              selectOldGameUseCase(),
              clearIxteBexUseCase(),
              ixteBexFlagWriter(),
              bonusSaver(),
              setOldBalanceUseCase(),
              updateOldBalanceUseCase(),
              getOldBalanceUseCase(),
              ixteBexStateReader(),
              getOldGameBonusUseCase(),
              ixteBexEnabledReader(),
              ixteBexModeWriter(),
              sortedGameTypesProvider(),
              hasActiveGameUseCase(),
              connectionObserver(),
              errorHandler());
		}

		private TordaLinRepository tordaLinRepository() {
			return new TordaLinRepository(apiServiceProvider(), gameInfo());
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			// Each call yields two fresh objects: a new repository wrapped by a new interactor.
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		/**
		 * Fills the base-class members first and the game presenter last. Every call builds a new
		 * presenter, so injecting the same activity twice replaces the one it had.
		 */
		private TordaLinActivity injectTordaLinActivity(TordaLinActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
			BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
			// Only the rules presenter goes through the provider field set in initialize. All
			// other members are built directly at this point, and the same provider field serves
			// every injection made through this component.
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
			TordaLinActivity_MembersInjector.injectPresenter(instance, tordaLinPresenter());
			return instance;
		}
	}

	private final class KenoComponentImpl implements KenoComponent {
		private final KenoModule kenoModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private KenoComponentImpl(KenoModule kenoModule) {
			this.kenoModule = kenoModule;
			initialize(kenoModule);
		}

		private void initialize(final KenoModule kenoModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		@Override
		public void inject(KenoActivity activity) {
			injectKenoActivity(activity);
		}

		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private KenoPresenter kenoPresenter() {
			// The wait dialog manager is given twice: once to the presenter and once to the
			// activity's base member, each from a separate module call.
			return new KenoPresenter(kenoRepository(),
              torsaRiaAnalytics(),
              bonusInteractor(),
              gamesUserManager(),
              torsaRiaFilterInteractor(),
              appRouter(),
              factorsLimitsRepository(),
              stringFormatter(),
              logger(),
              KenoModule_GetTypeFactory.getType(kenoModule),
              navigationRouter(),
              appBalanceInteractor(),
              balanceManager(),
              currencyInteractor(),
              gamesBalanceType(),
              gameTypeInteractor(),
              bonusReader(),
              setOldGameStatusUseCase(),
              resetIxteBexUseCase(),
              setOldGameTypeUseCase(),
              gameStateSetter(),
              bonusAvailability(),
              selectOldGameUseCase(),
              clearIxteBexUseCase(),
              ixteBexFlagWriter(),
              bonusSaver(),
              setOldBalanceUseCase(),
              updateOldBalanceUseCase(),
              getOldBalanceUseCase(),
              ixteBexStateReader(),
              getOldGameBonusUseCase(),
              ixteBexEnabledReader(),
              ixteBexModeWriter(),
              sortedGameTypesProvider(),
              hasActiveGameUseCase(),
              connectionObserver(),
              errorHandler());
		}

		private KenoRepository kenoRepository() {
			return new KenoRepository(apiServiceProvider(), gameInfo());
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		/**
		 * Same injection sequence as the other games. Only the last line, the game presenter, is
		 * specific to Keno.
		 */
		private KenoActivity injectKenoActivity(KenoActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
			BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
			KenoActivity_MembersInjector.injectPresenter(instance, kenoPresenter());
			return instance;
		}
	}

	private final class YahtzeeComponentImpl implements YahtzeeComponent {
		private final YahtzeeModule yahtzeeModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private YahtzeeComponentImpl(YahtzeeModule yahtzeeModule) {
			this.yahtzeeModule = yahtzeeModule;
			initialize(yahtzeeModule);
		}

		private void initialize(final YahtzeeModule yahtzeeModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		@Override
		public void inject(YahtzeeActivity activity) {
			injectYahtzeeActivity(activity);
		}

		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private YahtzeePresenter yahtzeePresenter() {
			// The game type comes from this component's own module, while every other argument
			// comes from the shared GamesModule.
			return new YahtzeePresenter(yahtzeeRepository(),
              torsaRiaAnalytics(),
              torsaRiaFilterInteractor(),
              bonusInteractor(),
              gamesUserManager(),
              factorsLimitsRepository(),
              stringFormatter(),
              logger(),
              YahtzeeModule_GetTypeFactory.provideType(yahtzeeModule),
              navigationRouter(),
              appBalanceInteractor(),
              balanceManager(),
              currencyInteractor(),
              gamesBalanceType(),
              gameTypeInteractor(),
              appRouter(),
              bonusReader(),
              setOldGameStatusUseCase(),
              resetIxteBexUseCase(),
              sortedGameTypesProvider(),
              hasActiveGameUseCase(),
              setOldGameTypeUseCase(),
              gameStateSetter(),
              bonusAvailability(),
              selectOldGameUseCase(),
              clearIxteBexUseCase(),
              ixteBexFlagWriter(),
              bonusSaver(),
              setOldBalanceUseCase(),
              updateOldBalanceUseCase(),
              getOldBalanceUseCase(),
              ixteBexStateReader(),
              getOldGameBonusUseCase(),
              ixteBexEnabledReader(),
              ixteBexModeWriter(),
              connectionObserver(),
              errorHandler());
		}

		private YahtzeeRepository yahtzeeRepository() {
			return new YahtzeeRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private YahtzeeActivity injectYahtzeeActivity(YahtzeeActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
			BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
			YahtzeeActivity_MembersInjector.injectPresenter(instance, yahtzeePresenter());
			return instance;
		}
	}

	private final class SattaMatkaComponentImpl implements SattaMatkaComponent {
		/**
		 * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
		 */
		@Override
		public void inject(com.melvorix.torsaria.features.sattamatka.SattaMatkaFragment fragment) {
		  fillOldGameFragment(fragment, menuRulesPresenterProvider);
		  fragment.setSattaMatkaPresenterFactory(this::sattaMatkaPresenter);
		}

		private final SattaMatkaModule sattaMatkaModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private SattaMatkaComponentImpl(SattaMatkaModule sattaMatkaModule) {
			this.sattaMatkaModule = sattaMatkaModule;
			initialize(sattaMatkaModule);
		}

		private void initialize(final SattaMatkaModule sattaMatkaModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		@Override
		public void inject(SattaMatkaActivity activity) {
			injectSattaMatkaActivity(activity);
		}

		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private SattaMatkaPresenter sattaMatkaPresenter() {
		  return sattaMatkaPresenter(navigationRouter());
		}

		private SattaMatkaPresenter sattaMatkaPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
			// Argument order matches Keno and Yahtzee: game repository first, wait dialog manager
			// ninth, eleven arguments in all.
			return new SattaMatkaPresenter(sattaMatkaRepository(),
              torsaRiaAnalytics(),
              bonusInteractor(),
              torsaRiaFilterInteractor(),
              appRouter(),
              gamesUserManager(),
              factorsLimitsRepository(),
              stringFormatter(),
              logger(),
              SattaMatkaModule_GetTypeFactory.provideType(sattaMatkaModule),
              router,
              appBalanceInteractor(),
              balanceManager(),
              currencyInteractor(),
              gamesBalanceType(),
              gameTypeInteractor(),
              bonusReader(),
              setOldGameStatusUseCase(),
              resetIxteBexUseCase(),
              setOldGameTypeUseCase(),
              gameStateSetter(),
              bonusAvailability(),
              selectOldGameUseCase(),
              clearIxteBexUseCase(),
              ixteBexFlagWriter(),
              bonusSaver(),
              setOldBalanceUseCase(),
              updateOldBalanceUseCase(),
              getOldBalanceUseCase(),
              ixteBexStateReader(),
              getOldGameBonusUseCase(),
              ixteBexEnabledReader(),
              ixteBexModeWriter(),
              sortedGameTypesProvider(),
              hasActiveGameUseCase(),
              connectionObserver(),
              errorHandler());
		}

		private SattaMatkaRepository sattaMatkaRepository() {
			return new SattaMatkaRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private SattaMatkaActivity injectSattaMatkaActivity(SattaMatkaActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
			BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
			// The presenter is injected through a differently named member here,
			// injectSattaMatkaPresenter, not injectPresenter.
			SattaMatkaActivity_MembersInjector.injectSattaMatkaPresenter(instance, sattaMatkaPresenter());
			return instance;
		}
	}

	private final class LormeMexComponentImpl implements LormeMexComponent {
		/**
		 * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
		 */
		@Override
		public void inject(com.melvorix.torsaria.features.lormemex.LormeMexFragment fragment) {
		  fillOldGameFragment(fragment, menuRulesPresenterProvider);
		  fragment.setLormeMexPresenterFactory(this::lormeMexPresenter);
		}

		private final LormeMexModule lormeMexModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private LormeMexComponentImpl(LormeMexModule lormeMexModule) {
			this.lormeMexModule = lormeMexModule;
			initialize(lormeMexModule);
		}

		private void initialize(final LormeMexModule lormeMexModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		@Override
		public void inject(LormeMexActivity activity) {
			injectLormeMexActivity(activity);
		}

		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private LormeMexPresenter lormeMexPresenter() {
		  return lormeMexPresenter(navigationRouter());
		}

		private LormeMexPresenter lormeMexPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
			// Unlike Keno, Yahtzee and SattaMatka, the game repository is the eighth argument,
			// after the router, not the first.
			return new LormeMexPresenter(lormeMexRepository(),
              bonusInteractor(),
              gamesUserManager(),
              torsaRiaFilterInteractor(),
              appRouter(),
              factorsLimitsRepository(),
              stringFormatter(),
              logger(),
              LormeMexModule_GetTypeFactory.provideType(lormeMexModule),
              router,
              appBalanceInteractor(),
              balanceManager(),
              currencyInteractor(),
              gamesBalanceType(),
              gameTypeInteractor(),
              bonusReader(),
              setOldGameStatusUseCase(),
              resetIxteBexUseCase(),
              setOldGameTypeUseCase(),
              gameStateSetter(),
              bonusAvailability(),
              selectOldGameUseCase(),
              clearIxteBexUseCase(),
              ixteBexFlagWriter(),
              bonusSaver(),
              setOldBalanceUseCase(),
              updateOldBalanceUseCase(),
              getOldBalanceUseCase(),
              ixteBexStateReader(),
              getOldGameBonusUseCase(),
              ixteBexEnabledReader(),
              ixteBexModeWriter(),
              sortedGameTypesProvider(),
              hasActiveGameUseCase(),
              connectionObserver(),
              errorHandler());
		}

		private LormeMexRepository lormeMexRepository() {
			return new LormeMexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private LormeMexActivity injectLormeMexActivity(LormeMexActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
			BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
			LormeMexActivity_MembersInjector.injectPresenter(instance, lormeMexPresenter());
			return instance;
		}
	}

  /**
   * Graph for one game screen. The module is stored before initialize runs, so initialize and
   * later calls can read it.
   */
  private final class OdysseyComponentImpl implements OdysseyComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private final OdysseyModule odysseyModule;

    private OdysseyComponentImpl(OdysseyModule odysseyModuleParam) {
      this.odysseyModule = odysseyModuleParam;
      initialize(odysseyModuleParam);

    }

    /**
     * Fields are filled from the base class down: BaseActivity, then NewBaseCasinoActivity, then
     * the concrete activity. The presenter is set last and is built new for each call.
     */
    private OdysseyActivity injectOdysseyActivity(OdysseyActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      // Each injection wraps the shared rules factory in its own DoubleCheck.lazy wrapper. Whatever
      // that wrapper holds therefore belongs to this activity instance, not to the component.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(this.menuRulesPresenter));
      OdysseyActivity_MembersInjector.injectPresenter(instance, createOdysseyPresenter());
      return instance;
    }

    @Override
    public void inject(OdysseyActivity activity) {
      injectOdysseyActivity(activity);
    }

    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.odyssey.OdysseyFragment fragment) {
      fillOldGameFragment(fragment, this.menuRulesPresenter);
      fragment.setOdysseyPresenterFactory(this::createOdysseyPresenter);
    }


		private void initialize(final OdysseyModule odysseyModule) {
			this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		/**
		 * The repository first, then the argument list every current game presenter takes (as
		 * garteRixPresenter); only the type comes from the game module.
		 */
		private OdysseyPresenter createOdysseyPresenter() {
			return createOdysseyPresenter(navigationRouter());
		}

		private OdysseyPresenter createOdysseyPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
			return new OdysseyPresenter(odysseyRepository(),
					bonusInteractor(),
					gamesUserManager(),
					torsaRiaFilterInteractor(),
					appRouter(),
					factorsLimitsRepository(),
					stringFormatter(),
					logger(),
					OdysseyModule_GetTypeFactory.proxyGetType(odysseyModule),
					router,
					appBalanceInteractor(),
					balanceManager(),
					currencyInteractor(),
					gamesBalanceType(),
					gameTypeInteractor(),
					bonusReader(),
					setOldGameStatusUseCase(),
					resetIxteBexUseCase(),
					setOldGameTypeUseCase(),
					gameStateSetter(),
					bonusAvailability(),
					selectOldGameUseCase(),
					clearIxteBexUseCase(),
					ixteBexFlagWriter(),
					bonusSaver(),
					setOldBalanceUseCase(),
					updateOldBalanceUseCase(),
					getOldBalanceUseCase(),
					ixteBexStateReader(),
					getOldGameBonusUseCase(),
					ixteBexEnabledReader(),
					ixteBexModeWriter(),
					sortedGameTypesProvider(),
					hasActiveGameUseCase(),
					connectionObserver(),
					errorHandler());
		}

		private OdysseyRepository odysseyRepository() {
			return new OdysseyRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}
  }

  /**
   * Graph for the BelvoBex screen. Each inject call builds a fresh presenter with its own
   * manager, repositories and lucky-wheel interactor. No state is shared between two activities
   * apart from what GamesModule returns.
   */
  private final class BelvoBexComponentImpl implements com.melvorix.torsaria.di.belvobex.BelvoBexComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private final BelvoBexModule belvoBexModule;

    private BelvoBexComponentImpl(BelvoBexModule belvoBexModuleParam) {
      this.belvoBexModule = belvoBexModuleParam;
      initialize(belvoBexModuleParam);

    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * A new CharacteristicsStore is created for every manager, so its contents last only as long
     * as one presenter.
     */
    private BelvoBexManager createBelvoBexManager() {
      return new BelvoBexManager(createBelvoBexRepository(), new CharacteristicsStore());
    }

    /**
     * Arguments are positional. Unlike the DorreTro and GetBonus presenters, this one also takes
     * the app settings manager, placed between the router and the balance interactor.
     */
    private BelvoBexPresenter createBelvoBexPresenter() {
      return createBelvoBexPresenter(navigationRouter());
    }

    private BelvoBexPresenter createBelvoBexPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new BelvoBexPresenter(createBelvoBexManager(), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(), appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), BelvoBexModule_GetTypeFactory.getType(belvoBexModule), router, appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    private BelvoBexRepository createBelvoBexRepository() {
      return new BelvoBexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * Each presenter gets its own interactor, wrapping its own repository. Both are built on the
     * shared service generator and app settings.
     */
    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Only the outer router and casinoUrlDataSource are used; the module parameter is ignored. The
     * resulting factory is kept for the life of this sub-component.
     */
    private void initialize(BelvoBexModule belvoBexModuleParam) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Same injection order as the other games: base-class fields first, the game presenter last.
     */
    private BelvoBexActivity injectBelvoBexActivity(BelvoBexActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      BelvoBexActivity_MembersInjector.injectPresenter(instance, createBelvoBexPresenter());
      return instance;
    }

    @Override
    public void inject(BelvoBexActivity activity) {
      injectBelvoBexActivity(activity);
    }
  }

  /**
   * Graph for the DorreTro screen. Like the others, it builds a new presenter and new
   * repositories on every injection.
   */
  private final class DorreTroComponentImpl implements DorreTroComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private final DorreTroModule dorreTroModule;

    private DorreTroComponentImpl(DorreTroModule dorreTroModuleParam) {
      this.dorreTroModule = dorreTroModuleParam;
      initialize(dorreTroModuleParam);

    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.dorretro.DorreTroFragment fragment) {
      fillOldGameFragment(fragment, MenuRulesPresenter_Factory.create(router, casinoUrlDataSource));
      fragment.setDorreTroPresenterFactory(this::createDorreTroPresenter);
    }

    private DorreTroPresenter createDorreTroPresenter() {
      return createDorreTroPresenter(navigationRouter());
    }

    /**
     * Positional arguments. The game type comes from DorreTroModule and sits between the log
     * manager and the router; everything else comes from GamesModule or from new objects.
     */
    private DorreTroPresenter createDorreTroPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new DorreTroPresenter(createDorreTroRepository(),
                 bonusInteractor(),
                 gamesUserManager(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 DorreTroModule_GetTypeFactory.getType(dorreTroModule),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    private DorreTroRepository createDorreTroRepository() {
      return new DorreTroRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private void initialize(DorreTroModule dorreTroModuleParam) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    private DorreTroActivity injectDorreTroActivity(DorreTroActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      DorreTroActivity_MembersInjector.injectPresenter(instance, createDorreTroPresenter());
      return instance;
    }

    @Override
    public void inject(DorreTroActivity activity) {
      injectDorreTroActivity(activity);
    }
  }

  /**
   * Graph for the Minesweeper cell game. It reads the game type from MinesweeperModule for the
   * repository, the presenter and the activity. Those stay consistent only if the module returns
   * the same type on every call.
   */
  private final class MinesweeperComponentImpl implements MinesweeperComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private final MinesweeperModule minesweeperModule;

    private MinesweeperComponentImpl(MinesweeperModule minesweeperModuleParam) {
      this.minesweeperModule = minesweeperModuleParam;
      initialize(minesweeperModuleParam);

    }

    /**
     * The cell manager comes from the module rather than a constructor. It is given a new
     * IxteTraRepository on every call.
     */
    private BaseCellManager createBaseCellManager() {
      return MinesweeperModule_ProvideMinesweeperManagerFactory.proxyProvideMinesweeperManager(minesweeperModule, createIxteTraRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private NewBaseCellPresenter createNewBaseCellPresenter() {
      // Game type is passed twice, as the second and the eleventh argument. Here the log manager
      // precedes the strings manager, the reverse of the other presenters.
      return new NewBaseCellPresenter(new gamerepo.SymeMexActions(new app.ixtetra.IxteTraRepository(MinesweeperModule_GetGameTypeFactory.proxyGetGameType(minesweeperModule), apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()), MinesweeperModule_GetGameTypeFactory.proxyGetGameType(minesweeperModule), torsaRiaAnalytics(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(), logger(), stringFormatter(), MinesweeperModule_GetGameTypeFactory.proxyGetGameType(minesweeperModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    private IxteTraRepository createIxteTraRepository() {
      // The repository receives the same game type as the presenter, so both address the same
      // game.
      return new IxteTraRepository(MinesweeperModule_GetGameTypeFactory.proxyGetGameType(minesweeperModule), GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private void initialize(MinesweeperModule minesweeperModuleParam) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Beyond the common casino fields, cell activities also get resources, game states and game
     * type from MinesweeperModule. These are set after the presenter.
     */
    private MinesweeperActivity injectMinesweeperActivity(MinesweeperActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, createNewBaseCellPresenter());
      // Resources and game states are fetched from the module on each injection, not cached in
      // this component.
      NewBaseCellActivity_MembersInjector.injectResource(instance, MinesweeperModule_GetMinesweeperResourcesFactory.proxyGetMinesweeperResources(minesweeperModule));
      NewBaseCellActivity_MembersInjector.injectStates(instance, MinesweeperModule_GetGameStatesFactory.proxyGetGameStates(minesweeperModule));
      NewBaseCellActivity_MembersInjector.injectType(instance, MinesweeperModule_GetGameTypeFactory.proxyGetGameType(minesweeperModule));
      return instance;
    }

    @Override
    public void inject(MinesweeperActivity activity) {
      injectMinesweeperActivity(activity);
    }
  }

  /**
   * Graph for the NewYearBonus screen, whose activity receives a GetBonusPresenter. The type from
   * NewYearBonusModule reaches both the presenter and its repository.
   */
  private final class NewYearBonusComponentImpl implements NewYearBonusComponent {
    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.getbonus.NewYearBonusFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenter);
      fragment.setGetBonusPresenterFactory(this::createGetBonusPresenter);
    }

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private final NewYearBonusModule newYearBonusModule;

    private NewYearBonusComponentImpl(NewYearBonusModule newYearBonusModuleParam) {
      this.newYearBonusModule = newYearBonusModuleParam;
      initialize(newYearBonusModuleParam);

    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private GetBonusPresenter createGetBonusPresenter() {
      return createGetBonusPresenter(navigationRouter());
    }

    private GetBonusPresenter createGetBonusPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      // Positional arguments, in the same order as DorreTroPresenter. The type is read here and
      // again in createGetBonusRepository, so both calls must yield the same value for the two
      // objects to agree.
      return new GetBonusPresenter(new app.di.session.GetBonusRepository(apiServiceProvider(), gameInfo(), NewYearBonusModule_GetTypeFactory.proxyGetType(newYearBonusModule)),
                 torsaRiaAnalytics(),
                 appRouter(),
                 bonusInteractor(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 NewYearBonusModule_GetTypeFactory.proxyGetType(newYearBonusModule),
                 torsaRiaFilterInteractor(),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    private GetBonusRepository createGetBonusRepository() {
      // This repository is the only one here that takes the module's type directly, besides the
      // service generator and app settings.
      return new GetBonusRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule), NewYearBonusModule_GetTypeFactory.proxyGetType(newYearBonusModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private void initialize(NewYearBonusModule newYearBonusModuleParam) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    private NewYearBonusActivity injectNewYearBonusActivity(NewYearBonusActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      NewYearBonusActivity_MembersInjector.injectPresenter(instance, createGetBonusPresenter());
      return instance;
    }

    @Override
    public void inject(NewYearBonusActivity activity) {
      injectNewYearBonusActivity(activity);
    }
  }

  /**
   * Subcomponent for the Santa game. The module is kept in a final field for the lifetime of this
   * subcomponent.
   */
  private final class SantaComponentImpl implements SantaComponent {
    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.santa.SantaFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenterProvider);
      fragment.setSantaPresenterFactory(this::createSantaPresenter);
    }

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final SantaModule santaModule;

    private SantaComponentImpl(SantaModule santaModule) {
      this.santaModule = santaModule;

      initialize(santaModule);
    }

    /**
     * Fills the base-class fields first, then the game's own presenter. The activity is returned
     * so the call can be chained.
     */
    private SantaActivity injectSantaMembers(SantaActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      // DoubleCheck.lazy wraps the provider so the rules presenter is built only on the first
      // get() and then reused by that activity. A new Lazy is made for each injection, so two
      // activities never share one.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      SantaActivity_MembersInjector.injectLateInitPresenter(instance, createSantaPresenter());
      return instance;
    }

    @Override
    public void inject(SantaActivity activity) {
      injectSantaMembers(activity);
    }


    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * Positional arguments. The type and the Santa repository come between the log manager and the
     * router, an order unlike the other presenters.
     */
    private SantaPresenter createSantaPresenter() {
      return createSantaPresenter(navigationRouter());
    }

    private SantaPresenter createSantaPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new SantaPresenter(torsaRiaAnalytics(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 SantaModule_GetTypeFactory.provideType(santaModule),
                 createSantaRepository(),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 connectionObserver(),
                 errorHandler());
    }

    private SantaRepository createSantaRepository() {
      // Besides the service generator and app settings, this repository takes the user manager and
      // casinoUrlDataSource straight from GamesModule. These are the module's own instances, not
      // the outer provider fields used for the rules presenter.
      return new SantaRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), GamesModule_GetCasinoUrlDataSourceFactory.provideCasinoUrlDataSource(gamesModule), appBalanceInteractor());
    }

    /**
     * Builds the rules presenter factory from the outer router and casinoUrlDataSource providers,
     * the same way the other sub-components do.
     */
    private void initialize(SantaModule santaModuleParam) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }
  }

  /**
   * Subcomponent for Spin and Win. The module supplies the game type to both the presenter and the
   * repository.
   */
  private final class GarteRixComponentImpl implements GarteRixComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final GarteRixModule garteRixModule;

    private GarteRixComponentImpl(GarteRixModule garteRixModule) {
      this.garteRixModule = garteRixModule;

      initialize(garteRixModule);
    }

    /**
     * Builds a new FactorsRepository on every call. Each presenter therefore gets its own instance
     * rather than a shared one.
     */
    private FactorsRepository factorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * Builds a new interactor over a new LuckyWheelRepository on every call. Nothing here is
     * cached between presenters.
     */
    private LuckyWheelInteractor luckyWheelInteractor() {
      return new LuckyWheelInteractor(luckyWheelRepository());
    }

    private LuckyWheelRepository luckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The arguments are positional and must follow the constructor's order. Only the type comes
     * from the game module; everything else comes from gamesModule or a fresh repository.
     */
    private GarteRixPresenter garteRixPresenter() {
      return new GarteRixPresenter(garteRixRepository(),
                 bonusInteractor(),
                 gamesUserManager(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 GarteRixModule_GetTypeFactory.provideGameType(garteRixModule),
                 navigationRouter(),
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    /**
     * Unlike the other games' repositories, this one also takes the game type as a third argument.
     */
    private GarteRixRepository garteRixRepository() {
      return new GarteRixRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule),
          GarteRixModule_GetTypeFactory.provideGameType(garteRixModule));
    }

    /**
     * Runs once from the constructor. The rules presenter provider is fixed here, so replacing the
     * outer router or URL provider later does not affect this subcomponent.
     */
    private void initialize(final GarteRixModule garteRixModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Base-class members are set before the game presenter, so they are in place by the time the
     * presenter field is filled.
     */
    private GarteRixActivity injectGarteRixMembers(GarteRixActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      GarteRixActivity_MembersInjector.injectPresenter(instance, garteRixPresenter());
      return instance;
    }

    /**
     * Each call builds a fresh presenter and fresh repositories. Injecting the same activity twice
     * replaces its presenter.
     */
    @Override
    public void inject(GarteRixActivity activity) {
      injectGarteRixMembers(activity);
    }
  }

  /**
   * Subcomponent for Nerves of Steal. Its wiring matches Spin and Win, except that the repository
   * does not receive the game type.
   */
  private final class PelriTiaComponentImpl implements PelriTiaComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final PelriTiaModule pelriTiaModule;

    private PelriTiaComponentImpl(PelriTiaModule pelriTiaModule) {
      this.pelriTiaModule = pelriTiaModule;

      initialize(pelriTiaModule);
    }

    private FactorsRepository factorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor luckyWheelInteractor() {
      return new LuckyWheelInteractor(luckyWheelRepository());
    }

    private LuckyWheelRepository luckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The argument order must match the PelriTiaPresenter constructor. This presenter takes
     * no wait-dialog manager.
     */
    private PelriTiaPresenter pelriTiaPresenter() {
      return new PelriTiaPresenter(pelriTiaRepository(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(), appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), PelriTiaModule_GetTypeFactory.proxyGetType(pelriTiaModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    private PelriTiaRepository pelriTiaRepository() {
      return new PelriTiaRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Called once from the constructor. It captures the outer router and casino URL providers as
     * they are at that moment.
     */
    private void initialize(final PelriTiaModule pelriTiaModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    private PelriTiaActivity injectPelriTiaMembers(PelriTiaActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      PelriTiaActivity_MembersInjector.injectPresenter(instance, pelriTiaPresenter());
      // The activity's own image-manager field is filled by a separate call on gamesModule,
      // independent of the base-class field set above.
      PelriTiaActivity_MembersInjector.injectImageManager(instance, imageLoader());
      return instance;
    }

    @Override
    public void inject(PelriTiaActivity activity) {
      injectPelriTiaMembers(activity);
    }
  }

  /**
   * Subcomponent for the Hi-Lo Triple slot. Every helper returns a new object per call, so one
   * injection builds a complete, unshared object graph.
   */
  private final class LanreViaComponentImpl implements LanreViaComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final LanreViaModule lanreViaModule;

    private LanreViaComponentImpl(LanreViaModule lanreViaModule) {
      this.lanreViaModule = lanreViaModule;

      initialize(lanreViaModule);
    }

    private FactorsRepository factorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The activity's presenter: the same construction as the fragment's below, with the
     * component's navigation router. The type is read from lanreViaModule on each call.
     */
    private LanreViaPresenter lanreViaPresenter() {
      return lanreViaPresenter(navigationRouter());
    }

    /**
     * The fragment's presenter: the LanreViaPresenter constructor's arguments from the outer
     * providers (the order of the sibling TordaLin presenter), with the router the fragment hands in.
     */
    private LanreViaPresenter lanreViaPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new LanreViaPresenter(new app.service.lanrevia.LanreViaRepository(apiServiceProvider(), gameInfo()),
          torsaRiaAnalytics(), appRouter(), bonusInteractor(), torsaRiaFilterInteractor(), gamesUserManager(),
          factorsLimitsRepository(), stringFormatter(), logger(), LanreViaModule_GetTypeFactory.proxyGetType(lanreViaModule),
          router, appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(),
          gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(),
          setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(),
          clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(),
          updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(),
          ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(),
          connectionObserver(), errorHandler());
    }

    private LanreViaRepository lanreViaRepository() {
      return new LanreViaRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor luckyWheelInteractor() {
      return new LuckyWheelInteractor(luckyWheelRepository());
    }

    private LuckyWheelRepository luckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Same rules-presenter setup as the other games, bound at construction time.
     */
    private void initialize(final LanreViaModule lanreViaModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    private LanreViaActivity injectLanreViaMembers(LanreViaActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      // The presenter is set before the image manager. Both are assigned only after the base-class
      // members.
      LanreViaActivity_MembersInjector.injectPresenter(instance, lanreViaPresenter());
      LanreViaActivity_MembersInjector.injectImageManager(instance, imageLoader());
      return instance;
    }

    @Override
    public void inject(LanreViaActivity activity) {
      injectLanreViaMembers(activity);
    }
  }

  /**
   * Subcomponent for Pharaoh's Kingdom. Its presenter takes one more argument than the Spin and
   * Win, Nerves of Steal and Hi-Lo Triple presenters.
   */
  private final class DrabeLioComponentImpl implements DrabeLioComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final DrabeLioModule drabeLioModule;

    private DrabeLioComponentImpl(DrabeLioModule drabeLioModule) {
      this.drabeLioModule = drabeLioModule;

      initialize(drabeLioModule);
    }

    private FactorsRepository factorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor luckyWheelInteractor() {
      return new LuckyWheelInteractor(luckyWheelRepository());
    }

    private LuckyWheelRepository luckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The argument order is the DrabeLioPresenter constructor's (the list KenoComponentImpl passes);
     * moving one would shift every later argument out of place.
     */
    private DrabeLioPresenter drabeLioPresenter() {
      return new DrabeLioPresenter(
          drabeLioRepository(), torsaRiaAnalytics(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(),
          appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), DrabeLioModule_GetTypeFactory.proxyGetType(drabeLioModule),
          navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(),
          gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(),
          gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(),
          bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(),
          getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(),
          hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    private DrabeLioRepository drabeLioRepository() {
      return new DrabeLioRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Bound once when the subcomponent is built, from the outer provider fields as they are at
     * that moment.
     */
    private void initialize(final DrabeLioModule drabeLioModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    private DrabeLioActivity injectDrabeLioMembers(DrabeLioActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      // The presenter goes into a field named for the game, separate from the base-class rules
      // presenter injected just before it.
      DrabeLioActivity_MembersInjector.injectDrabeLioPresenter(instance, drabeLioPresenter());
      DrabeLioActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      return instance;
    }

    @Override
    public void inject(DrabeLioActivity activity) {
      injectDrabeLioMembers(activity);
    }
  }

  /**
   * Subcomponent for Crystal. Its presenter shares the eleven-argument layout of Pharaoh's
   * Kingdom, including the wait-dialog manager.
   */
  private final class CrystalComponentImpl implements CrystalComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final CrystalModule crystalModule;

    private CrystalComponentImpl(CrystalModule crystalModule) {
      this.crystalModule = crystalModule;

      initialize(crystalModule);
    }

    /**
     * The argument order must match the CrystalPresenter constructor. The wait-dialog manager
     * comes after the router, and the balance-type provider is last.
     */
    private CrystalPresenter crystalPresenter() {
      return new CrystalPresenter(crystalRepository(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(), appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), CrystalModule_GetTypeFactory.getType(crystalModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    /**
     * Each call opens a new repository over the shared service generator and settings manager.
     */
    private CrystalRepository crystalRepository() {
      return new CrystalRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository factorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor luckyWheelInteractor() {
      return new LuckyWheelInteractor(luckyWheelRepository());
    }

    private LuckyWheelRepository luckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Binds the rules presenter factory to the outer router and casino URL providers. Those fields
     * must already be assigned when this constructor runs.
     */
    private void initialize(final CrystalModule crystalModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Base-class members are injected first, then the Crystal presenter. No separate image-manager
     * field is filled for this game.
     */
    private CrystalActivity injectCrystalMembers(CrystalActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      CrystalActivity_MembersInjector.injectPresenter(instance, crystalPresenter());
      return instance;
    }

    @Override
    public void inject(CrystalActivity activity) {
      injectCrystalMembers(activity);
    }
  }

    /**
     * ZalmeTia wiring: a cell-game presenter plus cell resources, game states and game type, all
     * taken from the ZalmeTia module.
     */
    private final class ZalmeTiaComponentImpl implements ZalmeTiaComponent {
        private final ZalmeTiaModule module;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        /**
         * The manager is handed a fresh IxteTraRepository, so no two managers share repository
         * state. It also takes the user manager straight from the outer games module.
         */
        private BaseCellManager baseCellManager() {
            return ZalmeTiaModule_ProvideZalmeTiaManagerFactory.provideZalmeTiaManager(
                    this.module, ixteTraRepository(),
                    GamesModule_GetUserManagerFactory.provideUserManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * A new FactorsRepository is created on every call, so each presenter gets its own.
         */
        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Each interactor wraps its own new repository, and nothing is cached between calls.
         */
        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The game type is read from the module twice for this constructor, at two argument
         * positions. Together with the repository and injectGameType, one ZalmeTia injection
         * asks the module for it four times. The presenter, the repository and the activity agree
         * on the type only because all four reads use the same module.
         */
        private NewBaseCellPresenter newBaseCellPresenter() {
            return new NewBaseCellPresenter(new gamerepo.SymeMexActions(new app.ixtetra.IxteTraRepository(ZalmeTiaModule_GetGameTypeFactory.getGameType(this.module), apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()), ZalmeTiaModule_GetGameTypeFactory.getGameType(this.module), torsaRiaAnalytics(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(), logger(), stringFormatter(), ZalmeTiaModule_GetGameTypeFactory.getGameType(this.module), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        /**
         * This repository is the only place the ZalmeTia game type reaches the server-side
         * layer. The manager built in baseCellManager depends on it carrying the same type as the
         * presenter.
         */
        private IxteTraRepository ixteTraRepository() {
            return new IxteTraRepository(
                    ZalmeTiaModule_GetGameTypeFactory.getGameType(this.module),
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(final ZalmeTiaModule zalmeTiaModuleParam) {

            // This provider is built once per subcomponent, in the constructor, and reused by
            // every inject call. The game presenter, by contrast, is rebuilt on each call. It
            // captures the outer router and casinoUrlDataSource fields as they stand now. If those
            // fields are reassigned after this subcomponent exists, the change will not reach it.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router,

                    DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * The members are set in three groups: base activity, casino activity, then cell activity.
         * All are assigned before the method returns, so the activity must not use them until
         * inject has finished.
         */
        private ZalmeTiaActivity injectZalmeTiaActivity(ZalmeTiaActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            // The menu rules presenter comes from the provider set up in initialize, not from a
            // new MenuRulesPresenter. That is the only member here whose source outlives a single
            // inject call.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance,
                    DoubleCheck.lazy(this.menuRulesPresenterProvider));
            // This builds a whole new presenter graph on every injection. Per call that is one
            // BaseCellManager with its own IxteTraRepository, one LuckyWheelInteractor over a
            // new LuckyWheelRepository, and one FactorsRepository. The games service generator is
            // requested three times.
            NewBaseCellActivity_MembersInjector.injectPresenter(instance,
                    newBaseCellPresenter());
            // The resources, game states and game type all come from the ZalmeTia module. The
            // activity and presenter see the same module values only while both are built from
            // this one subcomponent.
            NewBaseCellActivity_MembersInjector.injectResource(instance,
                    ZalmeTiaModule_ZalmeTiaResourcesFactory.getZalmeTiaResources(
                            this.module));
            NewBaseCellActivity_MembersInjector.injectStates(instance,
                    ZalmeTiaModule_GetGameStatesFactory.getGameStates(this.module));
            NewBaseCellActivity_MembersInjector.injectType(instance,
                    ZalmeTiaModule_GetGameTypeFactory.getGameType(this.module));
            return instance;
        }

        @Override
        public void inject(ZalmeTiaActivity zalmeTiaActivity) {
            // The returned instance is discarded. Injection works only by mutating the activity
            // passed in.
            injectZalmeTiaActivity(zalmeTiaActivity);
        }

        /**
         * This constructor is private, so only the enclosing component can create this
         * subcomponent.
         */
        private ZalmeTiaComponentImpl(final ZalmeTiaModule zalmeTiaModuleParam) {
            // The module must be stored before initialize runs or any helper is called. Every
            // game-specific value below is read back through this.module.
            this.module = zalmeTiaModuleParam;
            // This must run in the constructor. Until it does, menuRulesPresenterProvider is null,
            // and inject would pass that null on.
            initialize(zalmeTiaModuleParam);
        }
    }

    /**
     * African Roulette wiring: the roulette repository and the shared casino activity members.
     */
    private final class TeldeRioComponentImpl implements TeldeRioComponent {
        private final TeldeRioModule module;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private TeldeRioRepository teldeRioRepository() {
            // Unlike the Crown and Anchor and Scratch Card repositories, this one also takes the
            // game type from its own module, as its first argument.
            return new TeldeRioRepository(
                    TeldeRioModule_GetTypeFactory.getType(this.module),
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(final TeldeRioModule teldeRioModuleParam) {

            // This is the same wiring as in the ZalmeTia component, and it is likewise created
            // once per subcomponent instance.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router,

                    DaggerGamesComponent.this.casinoUrlDataSource);
        }


        private TeldeRioComponentImpl(final TeldeRioModule teldeRioModuleParam) {
            // The module is assigned before initialize and before any presenter helper reads it.
            this.module = teldeRioModuleParam;
            initialize(teldeRioModuleParam);
        }
    }

    /**
     * Crown and Anchor wiring: the same casino members as the other games, plus a second image
     * manager assignment on the activity itself.
     */
    private final class CrownAndAnchorComponentImpl implements CrownAndAnchorComponent {
        private final CrownAndAnchorModule module;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private CrownAndAnchorPresenter crownAndAnchorPresenter() {
            // The constructor takes the same list as the other bonus-game presenters (no analytics),
            // each dependency from the outer component helpers.
            return new CrownAndAnchorPresenter(
                crownAndAnchorRepository(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(),
                appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), CrownAndAnchorModule_GetTypeFactory.getType(this.module),
                navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(),
                gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(),
                gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(),
                bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(),
                getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(),
                hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        /**
         * No game type is passed here. The type reaches only the presenter, through the Crown and
         * Anchor module.
         */
        private CrownAndAnchorRepository crownAndAnchorRepository() {
            return new CrownAndAnchorRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(final CrownAndAnchorModule crownAndAnchorModuleParam) {

            // This depends only on the outer router and casino URL providers, not on the Crown and
            // Anchor module.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router,

                    DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private CrownAndAnchorActivity injectCrownAndAnchorActivity(CrownAndAnchorActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            // The provider is shared across inject calls. The presenter on the next line is not.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance,
                    DoubleCheck.lazy(this.menuRulesPresenterProvider));
            CrownAndAnchorActivity_MembersInjector.injectCrownAndAnchorPresenter(instance,
                    crownAndAnchorPresenter());
            // The image manager was already set through the base activity injector above. It is
            // set again through this activity's own injector, from the same games module factory.
            CrownAndAnchorActivity_MembersInjector.injectGamesImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            return instance;
        }

        @Override
        public void inject(CrownAndAnchorActivity crownAndAnchorActivity) {
            injectCrownAndAnchorActivity(crownAndAnchorActivity);
        }

        private CrownAndAnchorComponentImpl(final CrownAndAnchorModule crownAndAnchorModuleParam) {
            // This must be assigned before initialize and before any helper uses this.module.
            this.module = crownAndAnchorModuleParam;
            initialize(crownAndAnchorModuleParam);
        }
    }

    /**
     * Scratch Card wiring: a presenter built over a type-free repository, with the game type taken
     * from the Scratch Card module.
     */
    private final class ScratchCardComponentImpl implements ScratchCardComponent {
        private final ScratchCardModule module;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        /**
         * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own
         * router (argument order of the ScratchCardPresenter constructor, as the chests presenter).
         */
        @Override
        public void inject(com.melvorix.torsaria.features.scratchcard.ScratchCardFragment fragment) {
            fillOldGameFragment(fragment, MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource));
            fragment.setScratchCardPresenterFactory(this::createFragmentPresenter);
        }

        private ScratchCardPresenter createFragmentPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new ScratchCardPresenter(scratchCardRepository(), bonusInteractor(), gamesUserManager(),
                    torsaRiaFilterInteractor(), appRouter(), factorsLimitsRepository(), stringFormatter(), logger(),
                    ScratchCardModule_GetTypeFactory.provideType(this.module), router, appBalanceInteractor(),
                    balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(),
                    setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(),
                    bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(),
                    bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(),
                    ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(),
                    sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Arguments are positional, in the order of the ScratchCardPresenter constructor (as
         * createFragmentPresenter, with the component's navigation router).
         */
        private ScratchCardPresenter scratchCardPresenter() {
            return new ScratchCardPresenter(
                scratchCardRepository(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(), appRouter(),
                factorsLimitsRepository(), stringFormatter(), logger(), ScratchCardModule_GetTypeFactory.provideType(this.module),
                navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(),
                gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(),
                gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(),
                bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(),
                getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(),
                hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        /**
         * Like the Crown and Anchor repository, this takes only the service generator and app
         * settings, with no game type.
         */
        private ScratchCardRepository scratchCardRepository() {
            return new ScratchCardRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(final ScratchCardModule scratchCardModuleParam) {

            // This is created once per subcomponent and read on each injection.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router,

                    DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private ScratchCardActivity injectScratchCardActivity(ScratchCardActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            // This is shared across injections through the provider created in initialize.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance,
                    DoubleCheck.lazy(this.menuRulesPresenterProvider));
            // Each injection gets its own presenter, repository, interactor and factors
            // repository.
            ScratchCardActivity_MembersInjector.injectPresenter(instance,
                    scratchCardPresenter());
            return instance;
        }

        @Override
        public void inject(ScratchCardActivity scratchCardActivity) {
            injectScratchCardActivity(scratchCardActivity);
        }

        private ScratchCardComponentImpl(final ScratchCardModule scratchCardModuleParam) {
            // The module is stored first because the presenter helper reads the type from it.
            this.module = scratchCardModuleParam;
            initialize(scratchCardModuleParam);
        }
    }

    /**
     * Sherlock Secret wiring: the presenter is backed by a ChestsRepository rather than a
     * game-specific repository.
     */
    private final class CalbeNexComponentImpl implements com.melvorix.torsaria.di.calbenex.CalbeNexComponent {
        private final CalbeNexModule module;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        /**
         * The chests repository takes no game type. The Sherlock Secret type reaches only the
         * presenter.
         */
        private ChestsRepository chestsRepository() {
            return new ChestsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Per call, this builds a new chests repository over the games API service, as the
         * fragment path of createCalbeNexComponent does.
         */
        private CalbeNexPresenter calbeNexPresenter() {
            return new CalbeNexPresenter(
                new app.chests.ChestsRepository(apiServiceProvider(), gameInfo()), bonusInteractor(), gamesUserManager(),
                torsaRiaFilterInteractor(), appRouter(), factorsLimitsRepository(), stringFormatter(), logger(),
                CalbeNexModule_GetTypeFactory.provideType(this.module), navigationRouter(), appBalanceInteractor(),
                balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(),
                setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(),
                bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(),
                setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(),
                getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(),
                hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        private void initialize(final CalbeNexModule calbeNexModuleParam) {

            // This depends on the outer router and casinoUrlDataSource fields as they are when
            // this subcomponent is constructed.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router,

                    DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private CalbeNexActivity injectCalbeNexActivity(CalbeNexActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            // This provider is shared by all inject calls on this subcomponent.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance,
                    DoubleCheck.lazy(this.menuRulesPresenterProvider));
            // The presenter is rebuilt for each injected activity.
            CalbeNexActivity_MembersInjector.injectCalbeNexPresenter(instance,
                    calbeNexPresenter());
            return instance;
        }

        @Override
        public void inject(CalbeNexActivity calbeNexActivity) {
            injectCalbeNexActivity(calbeNexActivity);
        }

        private CalbeNexComponentImpl(final CalbeNexModule calbeNexModuleParam) {
            // The module must be set before the presenter helper reads the type from it.
            this.module = calbeNexModuleParam;
            initialize(calbeNexModuleParam);
        }
    }

  /**
   * Component for the secret case game. It combines the shared GamesModule with its own module,
   * which supplies only the game type.
   */
  private final class RenvoVelComponentImpl implements RenvoVelComponent {
    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.renvovel.RenvoVelFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenterProvider);
      fragment.setRenvoVelPresenterFactory(this::getRenvoVelPresenter);
    }

    private final RenvoVelModule renvoVelModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is stored before initialize runs. The presenter getter reads the game type from
     * it on every call, while initialize itself draws only on the outer providers.
     */
    private RenvoVelComponentImpl(RenvoVelModule renvoVelModule) {

      this.renvoVelModule = renvoVelModule;
      initialize(renvoVelModule);
    }

    /**
     * Builds a new interactor around a new repository on every call. Nothing is cached here, so
     * each presenter gets its own chain.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    /**
     * Called once per injection, so every injected activity gets a new presenter with new
     * repositories and interactor. Argument order is positional and must match the presenter
     * constructor.
     */
    private RenvoVelPresenter getRenvoVelPresenter() {
      return getRenvoVelPresenter(navigationRouter());
    }

    private RenvoVelPresenter getRenvoVelPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new RenvoVelPresenter(getRenvoVelRepository(),
                 torsaRiaAnalytics(),
                 bonusInteractor(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 RenvoVelModule_GetTypeFactory.provideType(renvoVelModule),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    /**
     * A new repository per call, built from the shared module's service generator and app
     * settings.
     */
    private RenvoVelRepository getRenvoVelRepository() {
      return new RenvoVelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RenvoVelModule renvoVelModule) {
      // The router and casino URL providers are read from the outer component here, once, when
      // this component is built. Both outer fields must already be assigned by then, and later
      // reassignment of them never reaches this rules presenter provider.
      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }



        /**
         * Each call creates a new FactorsRepository over the shared games service generator.
         */
        private FactorsRepository getFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }
  }

  /**
   * Component for the solitaire game. It pairs the shared GamesModule with a module that supplies
   * the game type.
   */
  private final class SolitaireComponentImpl implements SolitaireComponent {
    private final SolitaireModule solitaireModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is stored for the presenter getter, which reads the game type from it on each
     * call.
     */
    private SolitaireComponentImpl(SolitaireModule solitaireModule) {

      this.solitaireModule = solitaireModule;
      initialize(solitaireModule);
    }

    /**
     * New interactor and repository on every call, with no caching.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }


    /**
     * Built per call from the shared service generator alone. Unlike the game repositories, it
     * takes no app settings.
     */
    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule)
      );
    }

    /**
     * One new presenter per injection. The arguments are positional and must follow the
     * constructor order.
     */
    private SolitairePresenter getSolitairePresenter() {
      return new SolitairePresenter(
          getSolitaireRepository(),
          bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(),
          factorsLimitsRepository(), stringFormatter(), logger(),
          SolitaireModule_GetTypeFactory.provideGameType(solitaireModule),
          navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(),
          gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(),
          resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(),
          selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(),
          setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(),
          ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(),
          ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(),
          connectionObserver(), errorHandler()
      );
    }

    private SolitaireRepository getSolitaireRepository() {
      return new SolitaireRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SolitaireModule solitaireModule) {
      // The outer router and casino URL providers are captured here at construction, as in the
      // other game components, so they must be set before this component is created.
      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Same member order as the other games: base activity members first, casino base members next,
     * presenter last.
     */
    private SolitaireActivity injectSolitaireActivity(SolitaireActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      SolitaireActivity_MembersInjector.injectPresenter(
          instance, getSolitairePresenter());
      return instance;
    }

    @Override
    public void inject(SolitaireActivity activity) {
      injectSolitaireActivity(activity);
    }
  }

  /**
   * Component for the sea battle game, combining the shared GamesModule with a module that
   * supplies the game type.
   */
  private final class ZentaLioComponentImpl implements ZentaLioComponent {
    private final ZentaLioModule zentaLioModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is kept for the presenter getter's game type lookup.
     */
    private ZentaLioComponentImpl(ZentaLioModule zentaLioModule) {

      this.zentaLioModule = zentaLioModule;
      initialize(zentaLioModule);
    }

    /**
     * Each call yields its own interactor and repository.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule)
      );
    }

    /**
     * Unlike the other game presenters, this constructor also takes the wait dialog manager,
     * placed between the router and the balance interactor. Arguments are positional, so this
     * order must match the constructor exactly.
     */
    private ZentaLioPresenter getZentaLioPresenter() {
      return new ZentaLioPresenter(getZentaLioRepository(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(), appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), ZentaLioModule_GetTypeFactory.provideType(zentaLioModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    private ZentaLioRepository getZentaLioRepository() {
      return new ZentaLioRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ZentaLioModule zentaLioModule) {
      // The outer router and casino URL providers are captured at construction time. A later
      // change to those outer fields is not picked up.
      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Base activity members first, casino base members next, presenter last. The wait dialog
     * manager is injected here and is also passed separately to the presenter.
     */
    private ZentaLioActivity injectZentaLioActivity(ZentaLioActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      ZentaLioActivity_MembersInjector.injectPresenter(
          instance, getZentaLioPresenter());
      return instance;
    }

    @Override
    public void inject(ZentaLioActivity activity) {
      injectZentaLioActivity(activity);
    }
  }

  /**
   * Component for the get bonus game. Its module's type feeds both the presenter and the
   * repository.
   */
  private final class GetBonusComponentImpl implements GetBonusComponent {
    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.getbonus.GetBonusFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenterProvider);
      fragment.setGetBonusPresenterFactory(this::getGetBonusPresenter);
    }

    private final GetBonusModule getBonusModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is stored for the presenter and repository getters, which each read the type from
     * it.
     */
    private GetBonusComponentImpl(GetBonusModule getBonusModule) {

      this.getBonusModule = getBonusModule;
      initialize(getBonusModule);
    }

    /**
     * Each call yields its own interactor and repository.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }


    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule)
      );
    }

    private GetBonusPresenter getGetBonusPresenter() {
      return getGetBonusPresenter(navigationRouter());
    }

    private GetBonusPresenter getGetBonusPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new GetBonusPresenter(new app.di.session.GetBonusRepository(apiServiceProvider(), gameInfo(), GetBonusModule_GetTypeFactory.getType(getBonusModule)),
                 torsaRiaAnalytics(),
                 appRouter(),
                 bonusInteractor(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 GetBonusModule_GetTypeFactory.getType(getBonusModule),
                 torsaRiaFilterInteractor(),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    /**
     * The game type is read from the same GetBonusModule that feeds the presenter. Presenter and
     * repository therefore take it from one source, and changing it means changing the module, not
     * either call.
     */
    private GetBonusRepository getGetBonusRepository() {
      return new GetBonusRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule),
          GetBonusModule_GetTypeFactory.getType(getBonusModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GetBonusModule getBonusModule) {
      // The outer router and casino URL providers are captured here when this component is built.
      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Base activity members first, casino base members next, presenter last.
     */
    private GetBonusActivity injectGetBonusActivity(GetBonusActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      GetBonusActivity_MembersInjector.injectPresenter(
          instance, getGetBonusPresenter());
      return instance;
    }

    @Override
    public void inject(GetBonusActivity activity) {
      injectGetBonusActivity(activity);
    }
  }

  /**
   * Component for the Indian poker game. Its module's type feeds both the presenter and the
   * repository.
   */
  private final class BelreRexComponentImpl implements BelreRexComponent {
    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.belrerex.BelreRexFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenterProvider);
      fragment.setBelreRexPresenterFactory(this::getBelreRexPresenter);
    }

    private final BelreRexModule belreRexModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is stored for the presenter and repository getters, which each read the type from
     * it.
     */
    private BelreRexComponentImpl(BelreRexModule belreRexModule) {

      this.belreRexModule = belreRexModule;
      initialize(belreRexModule);
    }

    /**
     * Each call yields its own interactor and repository.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule)
      );
    }

    private BelreRexPresenter getBelreRexPresenter() {
      return getBelreRexPresenter(navigationRouter());
    }

    private BelreRexPresenter getBelreRexPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new BelreRexPresenter(new app.belrerex.BelreRexGameRepository(apiServiceProvider(), gameInfo(), BelreRexModule_GetTypeFactory.getType(belreRexModule)),
                 torsaRiaAnalytics(),
                 appRouter(),
                 bonusInteractor(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 torsaRiaFilterInteractor(),
                 logger(),
                 BelreRexModule_GetTypeFactory.getType(belreRexModule),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    /**
     * The repository reads the game type from the same BelreRexModule as the presenter, so both
     * take it from one source.
     */
    private BelreRexRepository getBelreRexRepository() {
      return new BelreRexRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule),
          BelreRexModule_GetTypeFactory.getType(belreRexModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BelreRexModule belreRexModule) {
      // The outer router and casino URL providers are captured here when this component is built.
      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Base activity members first, casino base members next, presenter last.
     */
    private BelreRexActivity injectBelreRexActivity(BelreRexActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      BelreRexActivity_MembersInjector.injectPresenter(
          instance, getBelreRexPresenter());
      return instance;
    }

    @Override
    public void inject(BelreRexActivity activity) {
      injectBelreRexActivity(activity);
    }
  }

  /**
   * Wires DalreBexActivity. It follows the same shape as the other per-game components: base
   * activity fields, then the rules presenter provider, then the game presenter.
   */
  private final class DalreBexComponentImpl implements DalreBexComponent {
    @Override
    public void inject(com.melvorix.torsaria.features.dalrebex.DalreBexFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenter);
      fragment.setDalreBexPresenterFactory(this::getDalreBexPresenter);
    }

    private final DalreBexModule dalreBexModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private DalreBexComponentImpl(DalreBexModule dalreBexModule) {
      this.dalreBexModule = dalreBexModule;

      initialize(dalreBexModule);

    }

    @Override
    public void inject(DalreBexActivity activity) {
      injectDalreBexActivity(activity);
    }

    /**
     * Fields are set base to derived: BaseActivity first, then NewBaseCasinoActivity, then the
     * game activity's own presenter. The instance is returned, but inject discards it.
     */
    private DalreBexActivity injectDalreBexActivity(DalreBexActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      // The activity receives menuRulesPresenter wrapped by DoubleCheck.lazy, not a built
      // MenuRulesPresenter. Each inject call wraps the same provider again.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      DalreBexActivity_MembersInjector.injectPresenter(instance, getDalreBexPresenter());
      return instance;
    }


    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule)
      );
    }

    /**
     * Each call yields its own interactor and repository.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    /**
     * Arguments follow the same positional order as the other game presenters that take no wait
     * dialog manager.
     */
    private DalreBexPresenter getDalreBexPresenter() {
      return getDalreBexPresenter(navigationRouter());
    }

    /** The same presenter on the router a fragment passes (DalreBexFragment's factory). */
    private DalreBexPresenter getDalreBexPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new DalreBexPresenter(getDalreBexRepository(),
                 torsaRiaAnalytics(),
                 bonusInteractor(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 DalreBexModule_GetTypeFactory.provideType(dalreBexModule),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    private DalreBexRepository getDalreBexRepository() {
      return new DalreBexRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DalreBexModule dalreBexModule) {

      // The outer router and casino URL providers are captured here, as in every other game
      // component.
      this.menuRulesPresenter =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }
  }

  /**
   * Wires AppleActivity through the shared cell-game classes. Everything apple-specific (game
   * type, resources, game states and the cell manager) comes from appleModule, and the rest comes
   * from gamesModule.
   */
  private final class AppleComponentImpl implements AppleComponent {
    private final AppleModule appleModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    /**
     * The rules provider is made once, here, and not per inject. All activities injected through
     * one component instance therefore share that provider object.
     */
    private AppleComponentImpl(AppleModule appleModule) {
      this.appleModule = appleModule;

      initialize(appleModule);

    }

    /**
     * Returns a new repository on every call. getBaseCellManager calls it for each manager it
     * builds, so no repository is shared between presenters.
     */
    private IxteTraRepository getIxteTraRepository() {
      return new IxteTraRepository(AppleModule_GetGameTypeFactory.getGameType(appleModule), GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * appleModule builds the manager from a fresh IxteTraRepository and the user manager.
     * Callers see it only as BaseCellManager.
     */
    private BaseCellManager getBaseCellManager() {
      return AppleModule_ProvideAppleManagerFactory.provideAppleManager(appleModule, getIxteTraRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Builds its own LuckyWheelRepository each time, so the interactor is shared neither with
     * other games nor with earlier inject calls.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The game type from appleModule is passed twice, as the second and eighth arguments. It also
     * goes to the repository and to the activity. Taking every copy from the same module keeps
     * presenter, repository and screen on one game. The constructor is positional, so swapping two
     * arguments of the same type would still compile.
     */
    private NewBaseCellPresenter getNewBaseCellPresenter() {
      return new NewBaseCellPresenter(new gamerepo.SymeMexActions(new app.ixtetra.IxteTraRepository(AppleModule_GetGameTypeFactory.getGameType(appleModule), apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()), AppleModule_GetGameTypeFactory.getGameType(appleModule), torsaRiaAnalytics(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(), logger(), stringFormatter(), AppleModule_GetGameTypeFactory.getGameType(appleModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    /**
     * Only the enclosing router and casinoUrlDataSource feed the rules presenter, so nothing
     * apple-specific reaches it.
     */
    private void initialize(AppleModule module) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    @Override
    public void inject(AppleActivity appleActivity) {
      injectAppleActivity(appleActivity);
    }

    private AppleActivity injectAppleActivity(AppleActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      // A new NewBaseCellPresenter is built on every inject call, together with a new manager, new
      // repositories and a new interactor. Injecting the same activity twice gives it a second,
      // separate graph.
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, getNewBaseCellPresenter());
      // These three values come from appleModule alone, unlike the common fields above, which come
      // from gamesModule.
      NewBaseCellActivity_MembersInjector.injectResource(instance, AppleModule_AppleResourcesFactory.getAppleResources(appleModule));
      NewBaseCellActivity_MembersInjector.injectStates(instance, AppleModule_GetGameStatesFactory.getGameStates(appleModule));
      NewBaseCellActivity_MembersInjector.injectType(instance, AppleModule_GetGameTypeFactory.getGameType(appleModule));
      return instance;
    }
  }

  /**
   * Wires IxviTecActivity. IxviTecPresenter takes no WaitDialogManager, unlike
   * WarPresenter and NewBaseCellPresenter, but the activity still gets one through
   * NewBaseCasinoActivity.
   */
  private final class IxviTecComponentImpl implements IxviTecComponent {
    private final IxviTecModule ixviTecModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private IxviTecComponentImpl(IxviTecModule ixviTecModule) {
      this.ixviTecModule = ixviTecModule;

      initialize(ixviTecModule);

    }

    /**
     * The repository takes no game type. The type reaches only the presenter, through
     * IxviTecModule_GetTypeFactory.
     */
    private IxviTecRepository getIxviTecRepository() {
      return new IxviTecRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Each call builds fresh repositories and a fresh interactor. The argument order must match
     * the constructor exactly.
     */
    private IxviTecPresenter getIxviTecPresenter() {
      return new IxviTecPresenter(getIxviTecRepository(),
                 bonusInteractor(),
                 gamesUserManager(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 IxviTecModule_GetTypeFactory.getType(ixviTecModule),
                 navigationRouter(),
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    private void initialize(IxviTecModule module) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    @Override
    public void inject(IxviTecActivity ixviTecActivity) {
      injectIxviTecActivity(ixviTecActivity);
    }

    private IxviTecActivity injectIxviTecActivity(IxviTecActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      IxviTecActivity_MembersInjector.injectPresenter(instance, getIxviTecPresenter());
      return instance;
    }
  }

  /**
   * Wires LordaVexActivity. Its presenter takes the same ten arguments, in the same order, as
   * IxviTecPresenter and MarioPresenter.
   */
  private final class LordaVexComponentImpl implements LordaVexComponent {
    private final LordaVexModule lordaVexModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private LordaVexComponentImpl(LordaVexModule lordaVexModule) {
      this.lordaVexModule = lordaVexModule;

      initialize(lordaVexModule);

    }

    /**
     * The game type is not passed here. Only the presenter receives it, from
     * LordaVexModule_GetTypeFactory.getType.
     */
    private LordaVexRepository getLordaVexRepository() {
      return new LordaVexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Built anew for every inject call, with its own repository, factors repository and lucky
     * wheel interactor.
     */
    private LordaVexPresenter getLordaVexPresenter() {
      return new LordaVexPresenter(getLordaVexRepository(),
                 bonusInteractor(),
                 gamesUserManager(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 LordaVexModule_GetTypeFactory.getType(lordaVexModule),
                 navigationRouter(),
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    private void initialize(LordaVexModule module) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    @Override
    public void inject(LordaVexActivity lordaVexActivity) {
      injectLordaVexActivity(lordaVexActivity);
    }

    private LordaVexActivity injectLordaVexActivity(LordaVexActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      LordaVexActivity_MembersInjector.injectPresenter(instance, getLordaVexPresenter());
      return instance;
    }
  }

  /**
   * Wires WarActivity. Here the type comes from WarModule_GetTypeFactory.provideType rather than a
   * getType method.
   */
  private final class WarComponentImpl implements WarComponent {
    private final WarModule warModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private WarComponentImpl(WarModule warModule) {
      this.warModule = warModule;

      initialize(warModule);

    }

    private WarRepository getWarRepository() {
      return new WarRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * WarPresenter takes its repository and analytics, then the shared list of the game presenters.
     */
    private WarPresenter getWarPresenter() {
      return getWarPresenter(navigationRouter());
    }

    /** The same presenter on the given router (the war fragment passes its own). */
    private WarPresenter getWarPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new WarPresenter(
                    getWarRepository(),
                    torsaRiaAnalytics(),
                    bonusInteractor(),
                    torsaRiaFilterInteractor(),
                    appRouter(),
                    gamesUserManager(),
                    factorsLimitsRepository(),
                    stringFormatter(),
                    logger(),
                    WarModule_GetTypeFactory.provideType(warModule),
                    router,
                    appBalanceInteractor(),
                    balanceManager(),
                    currencyInteractor(),
                    gamesBalanceType(),
                    gameTypeInteractor(),
                    bonusReader(),
                    setOldGameStatusUseCase(),
                    resetIxteBexUseCase(),
                    setOldGameTypeUseCase(),
                    gameStateSetter(),
                    bonusAvailability(),
                    selectOldGameUseCase(),
                    clearIxteBexUseCase(),
                    ixteBexFlagWriter(),
                    bonusSaver(),
                    setOldBalanceUseCase(),
                    updateOldBalanceUseCase(),
                    getOldBalanceUseCase(),
                    ixteBexStateReader(),
                    getOldGameBonusUseCase(),
                    ixteBexEnabledReader(),
                    ixteBexModeWriter(),
                    sortedGameTypesProvider(),
                    hasActiveGameUseCase(),
                    connectionObserver(),
                    errorHandler());
    }

    /**
     * As in every per-game component, the rules presenter depends only on the enclosing router and
     * casinoUrlDataSource.
     */
    private void initialize(WarModule module) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    @Override
    public void inject(WarActivity warActivity) {
      injectWarActivity(warActivity);
    }

    private WarActivity injectWarActivity(WarActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      WarActivity_MembersInjector.injectPresenter(instance, getWarPresenter());
      return instance;
    }
  }

  /**
   * Wires MarioActivity, whose classes live in the getbonus feature package.
   */
  private final class MarioComponentImpl implements MarioComponent {
    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.getbonus.MarioFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenter);
      fragment.setMarioPresenterFactory(this::getMarioPresenter);
    }

    private final MarioModule marioModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private MarioComponentImpl(MarioModule marioModule) {
      this.marioModule = marioModule;

      initialize(marioModule);

    }

    /**
     * Unlike the other repositories in this file, GetBonusRepository receives the game type too.
     * It comes from the same proxyGetType call on marioModule that the presenter uses, so both see
     * one type.
     */
    private GetBonusRepository getGetBonusRepository() {
      return new GetBonusRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule), MarioModule_GetTypeFactory.proxyGetType(marioModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Each inject call builds a new presenter with new repositories. The game type here must stay
     * in step with the one given to getGetBonusRepository.
     */
    private MarioPresenter getMarioPresenter() {
      return getMarioPresenter(navigationRouter());
    }

    private MarioPresenter getMarioPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new MarioPresenter(getGetBonusRepository(),
                 bonusInteractor(),
                 gamesUserManager(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 MarioModule_GetTypeFactory.proxyGetType(marioModule),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    private void initialize(MarioModule module) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    @Override
    public void inject(MarioActivity marioActivity) {
      injectMarioActivity(marioActivity);
    }

    private MarioActivity injectMarioActivity(MarioActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      MarioActivity_MembersInjector.injectPresenter(instance, getMarioPresenter());
      return instance;
    }
  }

    /**
     * Builds the provably fair screen. Everything except the menu rules presenter is created anew
     * on each inject call, so two activities injected through the same component never share a
     * presenter, repository or lucky wheel interactor.
     */
    private final class BranoDexComponentImpl implements BranoDexComponent {
        /**
         * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
         */
        @Override
        public void inject(com.melvorix.torsaria.features.branodex.BranoDexFragment fragment) {
          fillOldGameFragment(fragment, menuRulesPresenter);
          fragment.setBranoDexPresenterFactory(this::createPresenter);
        }

        /**
         * Set once in the constructor and reused for every activity injected through this
         * instance.
         */
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        /**
         * Read only to supply the game type to the presenter.
         */
        private final BranoDexModule branoDexModule;

        private BranoDexComponentImpl(BranoDexModule branoDexModuleParam) {
            this.branoDexModule = branoDexModuleParam;
            // The module field is assigned first. The provider itself depends only on the outer
            // router and casino URL providers.
            initMenuRulesPresenter(branoDexModuleParam);
        }

        /**
         * Builds a fresh repository on every call, so the presenter gets its own instance rather
         * than one shared with other screens.
         */
        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        /**
         * Wraps a newly built lucky wheel repository, so each presenter also gets its own
         * interactor.
         */
        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        /**
         * Takes both the service generator and the app settings manager.
         */
        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        /**
         * Argument order must match the BranoDexPresenter constructor exactly. The user,
         * settings and log managers come before the interactor and factors repository, and the
         * wait dialog manager sits between the router and the balance interactor. The other games
         * use different orders, so this list cannot be copied between them. The type comes from
         * provideType here, not from getType as in the other games.
         */
        private BranoDexPresenter createPresenter() {
          return createPresenter(navigationRouter());
        }

        private BranoDexPresenter createPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new BranoDexPresenter(new app.branodex.BranoDexRepository(apiServiceProvider()),
                       torsaRiaAnalytics(),
                       torsaRiaFilterInteractor(),
                       gamesUserManager(),
                       gameInfo(),
                       logger(),
                       currencyInteractor(),
                       appRouter(),
                       bonusInteractor(),
                       factorsLimitsRepository(),
                       stringFormatter(),
                       BranoDexModule_GetTypeFactory.provideType(branoDexModule),
                       router,
                       appBalanceInteractor(),
                       balanceManager(),
                       gamesBalanceType(),
                       gameTypeInteractor(),
                       bonusReader(),
                       setOldGameStatusUseCase(),
                       resetIxteBexUseCase(),
                       setOldGameTypeUseCase(),
                       gameStateSetter(),
                       bonusAvailability(),
                       selectOldGameUseCase(),
                       clearIxteBexUseCase(),
                       ixteBexFlagWriter(),
                       bonusSaver(),
                       setOldBalanceUseCase(),
                       updateOldBalanceUseCase(),
                       getOldBalanceUseCase(),
                       ixteBexStateReader(),
                       getOldGameBonusUseCase(),
                       ixteBexEnabledReader(),
                       ixteBexModeWriter(),
                       sortedGameTypesProvider(),
                       hasActiveGameUseCase(),
                       connectionObserver(),
                       errorHandler());
        }

        /**
         * Unlike the other games' repositories, this one takes only the service generator and no
         * app settings manager.
         */
        private BranoDexRepository createRepository() {
            return new BranoDexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        /**
         * The unqualified router and casinoUrlDataSource resolve to the outer component's fields,
         * since this class declares none of its own.
         */
        private void initMenuRulesPresenter(final BranoDexModule branoDexModule) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
        }

        /**
         * Members are set in class hierarchy order: BaseActivity fields first, then
         * NewBaseCasinoActivity fields, then the screen's own presenter. Because the presenter is
         * built last, its repository and interactors are created only after all base members are
         * in place.
         */
        private BranoDexActivity injectActivity(BranoDexActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            // Each injection wraps the one provider held by this component rather than creating a
            // new provider per activity.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
            // Builds a new presenter graph on every call, constructing the repository, lucky wheel
            // interactor and factors repository here.
            BranoDexActivity_MembersInjector.injectBranoDexPresenter(instance, createPresenter());
            return instance;
        }

        /**
         * This is the single entry point. The activity is filled in place and the returned
         * reference is dropped.
         */
        @Override
        public void inject(BranoDexActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Same layout as the provably fair component. Only the presenter's argument list differs, and
     * the repository here also takes the app settings manager.
     */
    private final class ZenlarelComponentImpl implements ZenlarelComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final ZenlarelModule zenlarelModule;

        private ZenlarelComponentImpl(ZenlarelModule zenlarelModuleParam) {
            this.zenlarelModule = zenlarelModuleParam;
            initMenuRulesPresenter(zenlarelModuleParam);
        }

        /**
         * The ZenlarelPresenter order is repository, analytics, then the shared list of the game
         * presenters (type from the module, router of the games graph).
         */
        private ZenlarelPresenter createPresenter() {
            return createPresenter(navigationRouter());
        }

        /**
         * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
         */
        @Override
        public void inject(com.melvorix.torsaria.features.zenlarel.ZenlarelFragment fragment) {
            fillOldGameFragment(fragment, menuRulesPresenter);
            fragment.setZenlarelPresenterFactory(this::createPresenter);
        }

        private ZenlarelPresenter createPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new ZenlarelPresenter(
                    createRepository(),
                    torsaRiaAnalytics(),
                    bonusInteractor(),
                    torsaRiaFilterInteractor(),
                    appRouter(),
                    gamesUserManager(),
                    factorsLimitsRepository(),
                    stringFormatter(),
                    logger(),
                    ZenlarelModule_GetTypeFactory.getType(zenlarelModule),
                    router,
                    appBalanceInteractor(),
                    balanceManager(),
                    currencyInteractor(),
                    gamesBalanceType(),
                    gameTypeInteractor(),
                    bonusReader(),
                    setOldGameStatusUseCase(),
                    resetIxteBexUseCase(),
                    setOldGameTypeUseCase(),
                    gameStateSetter(),
                    bonusAvailability(),
                    selectOldGameUseCase(),
                    clearIxteBexUseCase(),
                    ixteBexFlagWriter(),
                    bonusSaver(),
                    setOldBalanceUseCase(),
                    updateOldBalanceUseCase(),
                    getOldBalanceUseCase(),
                    ixteBexStateReader(),
                    getOldGameBonusUseCase(),
                    ixteBexEnabledReader(),
                    ixteBexModeWriter(),
                    sortedGameTypesProvider(),
                    hasActiveGameUseCase(),
                    connectionObserver(),
                    errorHandler());
        }

        private ZenlarelRepository createRepository() {
            return new ZenlarelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private void initMenuRulesPresenter(final ZenlarelModule zenlarelModule) {
            // Qualified with DaggerGamesComponent.this to read the outer fields, with the same
            // timing rule as in the provably fair component.
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Uses the same member order as the provably fair injection, ending with the zenlarel
         * presenter.
         */
        private ZenlarelActivity injectActivity(ZenlarelActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
            ZenlarelActivity_MembersInjector.injectZenlarelPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(ZenlarelActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Same layout as the zenlarel component, with the bura repository and presenter.
     */
    private final class BuraComponentImpl implements BuraComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final BuraModule buraModule;

        private BuraComponentImpl(BuraModule buraModuleParam) {
            this.buraModule = buraModuleParam;
            initMenuRulesPresenter(buraModuleParam);
        }

        /**
         * Same argument order as the zenlarel presenter, but a change to either constructor has to
         * be mirrored here separately.
         */
        private BuraPresenter createPresenter() {
            return createPresenter(navigationRouter());
        }

        /** The presenter for the given router (BuraFragment's own). */
        private BuraPresenter createPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new BuraPresenter(new app.bura.BuraRepository(apiServiceProvider(), gameInfo()),
                       torsaRiaAnalytics(),
                       appRouter(),
                       bonusInteractor(),
                       torsaRiaFilterInteractor(),
                       gamesUserManager(),
                       factorsLimitsRepository(),
                       stringFormatter(),
                       logger(),
                       BuraModule_GetTypeFactory.getType(buraModule),
                       router,
                       appBalanceInteractor(),
                       balanceManager(),
                       currencyInteractor(),
                       gamesBalanceType(),
                       gameTypeInteractor(),
                       bonusReader(),
                       setOldGameStatusUseCase(),
                       resetIxteBexUseCase(),
                       setOldGameTypeUseCase(),
                       gameStateSetter(),
                       bonusAvailability(),
                       selectOldGameUseCase(),
                       clearIxteBexUseCase(),
                       ixteBexFlagWriter(),
                       bonusSaver(),
                       setOldBalanceUseCase(),
                       updateOldBalanceUseCase(),
                       getOldBalanceUseCase(),
                       ixteBexStateReader(),
                       getOldGameBonusUseCase(),
                       ixteBexEnabledReader(),
                       ixteBexModeWriter(),
                       sortedGameTypesProvider(),
                       hasActiveGameUseCase(),
                       connectionObserver(),
                       errorHandler());
        }

        private BuraRepository createRepository() {
            return new BuraRepository(apiServiceProvider(), gameInfo());
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private void initMenuRulesPresenter(final BuraModule buraModule) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Uses the same member order as the other games, ending with the bura presenter.
         */
        private BuraActivity injectActivity(BuraActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
            BuraActivity_MembersInjector.injectBuraPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(BuraActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Same layout as the zenlarel component, except that its presenter also takes the wait dialog
     * manager.
     */
    private final class DominoComponentImpl implements com.melvorix.torsaria.di.domino.DominoComponent {
        /**
         * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
         */
        @Override
        public void inject(com.melvorix.torsaria.features.domino.DominoFragment fragment) {
          fillOldGameFragment(fragment, menuRulesPresenter);
          fragment.setDominoPresenterFactory(this::createPresenter);
        }

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final DominoModule dominoModule;

        private DominoComponentImpl(DominoModule dominoModuleParam) {
            this.dominoModule = dominoModuleParam;
            initMenuRulesPresenter(dominoModuleParam);
        }

        /**
         * The wait dialog manager is the last argument here, after the balance type, unlike in the
         * telrarel and provably fair presenters.
         */
        private DominoPresenter createPresenter() {
          return createPresenter(navigationRouter());
        }

        private DominoPresenter createPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new DominoPresenter(new app.di.profile4.DominoGameRepository(apiServiceProvider(), gameInfo()),
                       torsaRiaAnalytics(),
                       bonusInteractor(),
                       gamesUserManager(),
                       torsaRiaFilterInteractor(),
                       appRouter(),
                       factorsLimitsRepository(),
                       stringFormatter(),
                       logger(),
                       DominoModule_GetTypeFactory.getType(dominoModule),
                       router,
                       appBalanceInteractor(),
                       balanceManager(),
                       currencyInteractor(),
                       gamesBalanceType(),
                       gameTypeInteractor(),
                       bonusReader(),
                       setOldGameStatusUseCase(),
                       resetIxteBexUseCase(),
                       setOldGameTypeUseCase(),
                       gameStateSetter(),
                       bonusAvailability(),
                       selectOldGameUseCase(),
                       clearIxteBexUseCase(),
                       ixteBexFlagWriter(),
                       bonusSaver(),
                       setOldBalanceUseCase(),
                       updateOldBalanceUseCase(),
                       getOldBalanceUseCase(),
                       ixteBexStateReader(),
                       getOldGameBonusUseCase(),
                       ixteBexEnabledReader(),
                       ixteBexModeWriter(),
                       sortedGameTypesProvider(),
                       hasActiveGameUseCase(),
                       connectionObserver(),
                       errorHandler());
        }

        private DominoRepository createRepository() {
            return new DominoRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private void initMenuRulesPresenter(final DominoModule dominoModule) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Uses the same member order as the other games, with the domino presenter set through
         * injectPresenter.
         */
        private DominoActivity injectActivity(DominoActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
            DominoActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(DominoActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Same layout as the zenlarel component, with the telrarel repository and presenter.
     */
    private final class TelrarelComponentImpl implements TelrarelComponent {
        /**
         * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
         */
        @Override
        public void inject(com.melvorix.torsaria.features.telrarel.TelrarelFragment fragment) {
          fillOldGameFragment(fragment, menuRulesPresenter);
          fragment.setTelrarelPresenterFactory(this::createPresenter);
        }

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final TelrarelModule telrarelModule;

        private TelrarelComponentImpl(TelrarelModule telrarelModuleParam) {
            this.telrarelModule = telrarelModuleParam;
            initMenuRulesPresenter(telrarelModuleParam);
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        /**
         * The wait dialog manager is the second argument, right after the repository.
         */
        private TelrarelPresenter createPresenter() {
          return createPresenter(navigationRouter());
        }

        private TelrarelPresenter createPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new TelrarelPresenter(new app.di.config.TelrarelRepository(apiServiceProvider(), gameInfo()),
                       torsaRiaAnalytics(),
                       bonusInteractor(),
                       torsaRiaFilterInteractor(),
                       appRouter(),
                       gamesUserManager(),
                       factorsLimitsRepository(),
                       stringFormatter(),
                       logger(),
                       TelrarelModule_GetTypeFactory.proxyGetType(telrarelModule),
                       router,
                       appBalanceInteractor(),
                       balanceManager(),
                       currencyInteractor(),
                       gamesBalanceType(),
                       gameTypeInteractor(),
                       bonusReader(),
                       setOldGameStatusUseCase(),
                       resetIxteBexUseCase(),
                       setOldGameTypeUseCase(),
                       gameStateSetter(),
                       bonusAvailability(),
                       selectOldGameUseCase(),
                       clearIxteBexUseCase(),
                       ixteBexFlagWriter(),
                       bonusSaver(),
                       setOldBalanceUseCase(),
                       updateOldBalanceUseCase(),
                       getOldBalanceUseCase(),
                       ixteBexStateReader(),
                       getOldGameBonusUseCase(),
                       ixteBexEnabledReader(),
                       ixteBexModeWriter(),
                       sortedGameTypesProvider(),
                       hasActiveGameUseCase(),
                       connectionObserver(),
                       errorHandler());
        }

        private TelrarelRepository createRepository() {
            return new TelrarelRepository(
                    apiServiceProvider(),
                    gameInfo());
        }

        private void initMenuRulesPresenter(final TelrarelModule telrarelModule) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Uses the same member order as the other games, ending with the telrarel presenter.
         */
        private TelrarelActivity injectActivity(TelrarelActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
            TelrarelActivity_MembersInjector.injectTelrarelPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(TelrarelActivity activity) {
            injectActivity(activity);
        }
    }

  // Injects TwentyOneActivity. It sets the base-activity members, then the casino members, then
  // the game presenter.
  private final class TwentyOneComponentImpl implements TwentyOneComponent {
    private final TwentyOneModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is stored before initialize runs, so anything initialize or the create methods
     * read from it is already set.
     */
    private TwentyOneComponentImpl(TwentyOneModule module) {
      this.module = module;
      initialize(module);
    }

    @Override
    public void inject(TwentyOneActivity activity) {
      injectTwentyOneActivity(activity);
    }

    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.twentyone.TwentyOneFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenterProvider);
      fragment.setTwentyOnePresenterFactory(this::createPresenter);
    }

    /**
     * Injection runs from the base class down: BaseActivity members first, then
     * NewBaseCasinoActivity members, and the game-specific presenter last.
     */
    private TwentyOneActivity injectTwentyOneActivity(TwentyOneActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());

      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());

      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());


      // DoubleCheck.lazy wraps the provider in a new Lazy for each injection. The rules presenter
      // is built at most once per activity, on first get, and is never shared between activities.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      TwentyOneActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }


        private TwentyOnePresenter createPresenter() {
            return createPresenter(navigationRouter());
        }

        private TwentyOnePresenter createPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new TwentyOnePresenter(
                    createRepository(),
                    torsaRiaAnalytics(),
                    bonusInteractor(),
                    torsaRiaFilterInteractor(),
                    appRouter(),
                    gamesUserManager(),
                    factorsLimitsRepository(),
                    stringFormatter(),
                    logger(),
                    TwentyOneModule_GetTypeFactory.provideType(module),
                    router,
                    appBalanceInteractor(),
                    balanceManager(),
                    currencyInteractor(),
                    gamesBalanceType(),
                    gameTypeInteractor(),
                    bonusReader(),
                    setOldGameStatusUseCase(),
                    resetIxteBexUseCase(),
                    setOldGameTypeUseCase(),
                    gameStateSetter(),
                    bonusAvailability(),
                    selectOldGameUseCase(),
                    clearIxteBexUseCase(),
                    ixteBexFlagWriter(),
                    bonusSaver(),
                    setOldBalanceUseCase(),
                    updateOldBalanceUseCase(),
                    getOldBalanceUseCase(),
                    ixteBexStateReader(),
                    getOldGameBonusUseCase(),
                    ixteBexEnabledReader(),
                    ixteBexModeWriter(),
                    sortedGameTypesProvider(),
                    hasActiveGameUseCase(),
                    connectionObserver(),
                    errorHandler());
        }

        private TwentyOneRepository createRepository() {
            return new TwentyOneRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private void initialize(final TwentyOneModule module) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }
  }

  // Injects FendaDexActivity. As a promo game it also receives the dialog navigator from
  // BasePromoTorsaRiaActivity.
  private final class FendaDexComponentImpl implements FendaDexComponent {
    private final FendaDexModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private FendaDexComponentImpl(FendaDexModule module) {
      this.module = module;
      initialize(module);
    }

    /**
     * This only wires the rules presenter provider. The module parameter is unused here; the
     * module is read later through the field when the presenter is created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FendaDexModule module) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(FendaDexActivity activity) {
      injectFendaDexActivity(activity);
    }

    private FendaDexActivity injectFendaDexActivity(FendaDexActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());

      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());

      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());


      // Each call builds a fresh Lazy, so reinjecting the same activity replaces its rules
      // presenter holder instead of reusing the old one.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      // The promo base class member is set after the casino members, which matches the order of
      // the class hierarchy.
      BasePromoTorsaRiaActivity_MembersInjector.injectNavigator(
          instance,
          GamesModule_GetDialogNavigatorFactory.provideDialogNavigator(
              DaggerGamesComponent.this.gamesModule));

      // The presenter and its repository are created anew for every inject call. Nothing is shared
      // between two activities or two injections.
      FendaDexActivity_MembersInjector.injectPresenter(instance, createWheelPresenter());
      return instance;
    }

    private FendaDexRepository createFendaDexRepository() {
      return new FendaDexRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * The module's game type is requested twice and fills two separate constructor positions. Both
     * values come from the same module instance.
     */
    private WheelPresenter createWheelPresenter() {
      return new WheelPresenter(
          createFendaDexRepository(),
          gamesUserManager(),
          factorsLimitsRepository(),
          stringFormatter(),
          currencyInteractor(),
          logger(),
          FendaDexModule_GetTorsaRiaTypeFactory.provideType(module),
          navigationRouter(),
          appBalanceInteractor(),
          balanceManager(),
          gamesBalanceType(),
          gameTypeInteractor(),
          setOldGameTypeUseCase(),
          gameStateSetter(),
          bonusAvailability(),
          selectOldGameUseCase(),
          bonusReader(),
          clearIxteBexUseCase(),
          ixteBexFlagWriter(),
          bonusSaver(),
          setOldBalanceUseCase(),
          updateOldBalanceUseCase(),
          getOldBalanceUseCase(),
          ixteBexStateReader(),
          getOldGameBonusUseCase(),
          ixteBexEnabledReader(),
          ixteBexModeWriter(),
          connectionObserver(),
          errorHandler());
    }
  }

  // Injects MiveVanActivity. Its presenter depends on the lucky wheel interactor as well as its
  // own repository.
  private final class MiveVanComponentImpl implements com.melvorix.torsaria.di.mivevan.MiveVanComponent {
    private final MiveVanModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private MiveVanComponentImpl(MiveVanModule module) {
      this.module = module;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MiveVanModule module) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(MiveVanActivity activity) {
      injectMiveVanActivity(activity);
    }

    /**
     * The money wheel is not a promo game, so no dialog navigator is injected here.
     */
    private MiveVanActivity injectMiveVanActivity(MiveVanActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());

      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());

      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());


      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      MiveVanActivity_MembersInjector.injectPresenter(instance, createMiveVanPresenter());
      return instance;
    }

    private MiveVanRepository createMiveVanRepository() {
      return new MiveVanRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * This is a separate copy of the lucky wheel wiring, local to this component. It builds its
     * own repository and does not reuse the one in LuckyWheelComponentImpl.
     */
    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * A new repository is created for every interactor, so the interactor never shares state with
     * another presenter.
     */
    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * Each call builds four new objects: the money wheel repository, the lucky wheel repository,
     * the interactor and the factors repository. Only the module-provided dependencies may be
     * shared, and that depends on what the module returns.
     */
    private MiveVanPresenter createMiveVanPresenter() {
      return createMiveVanPresenter(navigationRouter());
    }

    /** The same presenter on the router a fragment passes (MiveVanFragment's factory). */
    private MiveVanPresenter createMiveVanPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new MiveVanPresenter(createMiveVanRepository(),
          torsaRiaAnalytics(),
          bonusInteractor(),
          gamesUserManager(),
          torsaRiaFilterInteractor(),
          appRouter(),
          factorsLimitsRepository(),
          stringFormatter(),
          logger(),
          MiveVanModule_GetTypeFactory.proxyGetType(module),
          router,
          appBalanceInteractor(),
          balanceManager(),
          currencyInteractor(),
          gamesBalanceType(),
          gameTypeInteractor(),
          bonusReader(),
          setOldGameStatusUseCase(),
          resetIxteBexUseCase(),
          setOldGameTypeUseCase(),
          gameStateSetter(),
          bonusAvailability(),
          selectOldGameUseCase(),
          clearIxteBexUseCase(),
          ixteBexFlagWriter(),
          bonusSaver(),
          setOldBalanceUseCase(),
          updateOldBalanceUseCase(),
          getOldBalanceUseCase(),
          ixteBexStateReader(),
          getOldGameBonusUseCase(),
          ixteBexEnabledReader(),
          ixteBexModeWriter(),
          sortedGameTypesProvider(),
          hasActiveGameUseCase(),
          connectionObserver(),
          errorHandler());
    }
  }

  // Injects LuckyWheelActivity. The presenter is built from its interactor, a factors repository
  // and the shared module dependencies.
  private final class LuckyWheelComponentImpl implements LuckyWheelComponent {
    private final LuckyWheelModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private LuckyWheelComponentImpl(LuckyWheelModule module) {
      this.module = module;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LuckyWheelModule module) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(LuckyWheelActivity activity) {
      injectLuckyWheelActivity(activity);
    }

    /**
     * Like the money wheel, this activity gets no promo dialog navigator.
     */
    private LuckyWheelActivity injectLuckyWheelActivity(LuckyWheelActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());

      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());

      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());


      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      LuckyWheelActivity_MembersInjector.injectPresenter(instance, createLuckyWheelPresenter());
      return instance;
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * The game type comes from this component's LuckyWheelModule. It is read once per presenter.
     */
    private LuckyWheelPresenter createLuckyWheelPresenter() {
      return createLuckyWheelPresenter(navigationRouter());
    }

    /** The same presenter on the router a fragment passes (LuckyWheelFragment's factory). */
    private LuckyWheelPresenter createLuckyWheelPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new LuckyWheelPresenter(bonusInteractor(),
                 torsaRiaAnalytics(),
                 torsaRiaFilterInteractor(),
                 appDependencies().getAccountManager(),
                 appRouter(),
                 appDependencies().getTestRepository(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 LuckyWheelModule_GetTypeFactory.proxyGetType(module),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }
  }

  // Injects LotteryActivity, which is a promo game, so the dialog navigator is set after the
  // casino members.
  private final class LotteryComponentImpl implements LotteryComponent {
    private final LotteryModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private LotteryComponentImpl(LotteryModule module) {
      this.module = module;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LotteryModule module) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(LotteryActivity activity) {
      injectLotteryActivity(activity);
    }

    private LotteryActivity injectLotteryActivity(LotteryActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());

      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());

      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());


      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      BasePromoTorsaRiaActivity_MembersInjector.injectNavigator(
          instance,
          GamesModule_GetDialogNavigatorFactory.provideDialogNavigator(
              DaggerGamesComponent.this.gamesModule));

      LotteryActivity_MembersInjector.injectPresenter(instance, createLotteryPresenter());
      return instance;
    }

    private LotteryRepository createLotteryRepository() {
      return new LotteryRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * The promo presenter form (as createWheelPresenter): the lottery repository, then the casino
     * presenter's arguments with the lottery game type.
     */
    private LotteryPresenter createLotteryPresenter() {
      return new LotteryPresenter(
          createLotteryRepository(),
          gamesUserManager(),
          factorsLimitsRepository(),
          stringFormatter(),
          currencyInteractor(),
          logger(),
          LotteryModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(module),
          navigationRouter(),
          appBalanceInteractor(),
          balanceManager(),
          gamesBalanceType(),
          gameTypeInteractor(),
          setOldGameTypeUseCase(),
          gameStateSetter(),
          bonusAvailability(),
          selectOldGameUseCase(),
          bonusReader(),
          clearIxteBexUseCase(),
          ixteBexFlagWriter(),
          bonusSaver(),
          setOldBalanceUseCase(),
          updateOldBalanceUseCase(),
          getOldBalanceUseCase(),
          ixteBexStateReader(),
          getOldGameBonusUseCase(),
          ixteBexEnabledReader(),
          ixteBexModeWriter(),
          connectionObserver(),
          errorHandler());
    }
  }

  // Injects SafesActivity. It uses the same TreasurePresenter class as the chests component; only
  // the module that supplies the game type differs.
  private final class SafesComponentImpl implements SafesComponent {
    private final SafesModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private SafesComponentImpl(SafesModule module) {
      this.module = module;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SafesModule module) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(SafesActivity activity) {
      injectSafesActivity(activity);
    }

    private SafesActivity injectSafesActivity(SafesActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());

      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());

      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());


      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      BasePromoTorsaRiaActivity_MembersInjector.injectNavigator(
          instance,
          GamesModule_GetDialogNavigatorFactory.provideDialogNavigator(
              DaggerGamesComponent.this.gamesModule));

      // SafesActivity receives a TreasurePresenter, not a safes-specific presenter.
      SafesActivity_MembersInjector.injectPresenter(instance, createTreasurePresenter());
      return instance;
    }

    private TreasureRepository createTreasureRepository() {
      return new TreasureRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * Unlike the wheel and lottery presenters, TreasurePresenter also takes a wait dialog manager.
     * The activity receives its own wait dialog manager from a separate module call as well.
     */
    private TreasurePresenter createTreasurePresenter() {
      return new TreasurePresenter(
          createTreasureRepository(),
          gamesUserManager(),
          factorsLimitsRepository(),
          stringFormatter(),
          currencyInteractor(),
          logger(),
          SafesModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(module),
          navigationRouter(),
          appBalanceInteractor(),
          balanceManager(),
          gamesBalanceType(),
          gameTypeInteractor(),
          setOldGameTypeUseCase(),
          gameStateSetter(),
          bonusAvailability(),
          selectOldGameUseCase(),
          bonusReader(),
          clearIxteBexUseCase(),
          ixteBexFlagWriter(),
          bonusSaver(),
          setOldBalanceUseCase(),
          updateOldBalanceUseCase(),
          getOldBalanceUseCase(),
          ixteBexStateReader(),
          getOldGameBonusUseCase(),
          ixteBexEnabledReader(),
          ixteBexModeWriter(),
          connectionObserver(),
          errorHandler());
    }
  }

  /**
   * Component for the promo chests screen. Its ChestsModule is kept for this screen's own
   * bindings, and everything shared comes from gamesModule.
   */
  private final class ChestsComponentImpl implements ChestsComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final ChestsModule chestsModule;

    /**
     * Members are set from the base class outward: BaseActivity, then NewBaseCasinoActivity, then
     * BasePromoTorsaRiaActivity, then the screen's own presenter. Each call to a create method
     * here builds a new object, so no presenter is shared between two activity instances.
     */
    private ChestsActivity injectChestsActivity(ChestsActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      // This wraps the provider that initialize() assigned. If initialize() has not run, the
      // provider is still null at this point.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      BasePromoTorsaRiaActivity_MembersInjector.injectNavigator(instance, GamesModule_GetDialogNavigatorFactory.provideDialogNavigator(gamesModule));
      ChestsActivity_MembersInjector.injectPresenter(instance, createTreasurePresenter());
      return instance;
    }

    /**
     * Single entry point for this screen. Calling it twice on one activity replaces every injected
     * member with new instances.
     */
    @Override
    public void inject(ChestsActivity chestsActivity) {
      injectChestsActivity(chestsActivity);
    }

    /**
     * The constructor is private, so only the outer component can create this component. The
     * module must be stored before initialize() runs, so the create methods can use it later.
     */
    private ChestsComponentImpl(ChestsModule chestsModuleParam) {
      this.chestsModule = chestsModuleParam;
      initialize(chestsModuleParam);
    }


    /**
     * This wires the rules presenter provider from the outer router and casinoUrlDataSource, the
     * same way the other components do.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChestsModule chestsModule) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    private TreasureRepository createTreasureRepository() {
      return new TreasureRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * The game type is read from chestsModule, so that field must hold a module instance before
     * this runs.
     */
    private TreasurePresenter createTreasurePresenter() {
      return createTreasurePresenter(navigationRouter());
    }

    private TreasurePresenter createTreasurePresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new TreasurePresenter(
          createTreasureRepository(),
          gamesUserManager(),
          factorsLimitsRepository(),
          stringFormatter(),
          currencyInteractor(),
          logger(),
          ChestsModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(chestsModule),
          router,
          appBalanceInteractor(),
          balanceManager(),
          gamesBalanceType(),
          gameTypeInteractor(),
          setOldGameTypeUseCase(),
          gameStateSetter(),
          bonusAvailability(),
          selectOldGameUseCase(),
          bonusReader(),
          clearIxteBexUseCase(),
          ixteBexFlagWriter(),
          bonusSaver(),
          setOldBalanceUseCase(),
          updateOldBalanceUseCase(),
          getOldBalanceUseCase(),
          ixteBexStateReader(),
          getOldGameBonusUseCase(),
          ixteBexEnabledReader(),
          ixteBexModeWriter(),
          connectionObserver(),
          errorHandler());
    }
  }

  /**
   * Component for the two memories screens. One MemoriesModule supplies the game type for both the
   * list screen and the game screen.
   */
  private final class MemoriesComponentImpl implements com.melvorix.torsaria.di.promo.memories.MemoriesComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final MemoriesModule memoriesModule;

    /**
     * Builds a new repository on every call. The list presenter and the game presenter each get
     * their own repository, even when both are created by this component.
     */
    private MemoryRepository createMemoryRepository() {
      return new MemoryRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The promo presenter form (as createWheelPresenter): the memory repository, then the casino
     * presenter's arguments with the memories game type.
     */
    private MemoriesGamePresenter createMemoriesGamePresenter() {
      return createMemoriesGamePresenter(navigationRouter());
    }

    private MemoriesGamePresenter createMemoriesGamePresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new MemoriesGamePresenter(
          createMemoryRepository(),
          gamesUserManager(),
          factorsLimitsRepository(),
          stringFormatter(),
          currencyInteractor(),
          logger(),
          MemoriesModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(memoriesModule),
          router,
          appBalanceInteractor(),
          balanceManager(),
          gamesBalanceType(),
          gameTypeInteractor(),
          setOldGameTypeUseCase(),
          gameStateSetter(),
          bonusAvailability(),
          selectOldGameUseCase(),
          bonusReader(),
          clearIxteBexUseCase(),
          ixteBexFlagWriter(),
          bonusSaver(),
          setOldBalanceUseCase(),
          updateOldBalanceUseCase(),
          getOldBalanceUseCase(),
          ixteBexStateReader(),
          getOldGameBonusUseCase(),
          ixteBexEnabledReader(),
          ixteBexModeWriter(),
          connectionObserver(),
          errorHandler());
    }

    private MemoriesPresenter createMemoriesPresenter() {
      return createMemoriesPresenter(navigationRouter());
    }

    private MemoriesPresenter createMemoriesPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new MemoriesPresenter(
          createMemoryRepository(),
          gamesUserManager(),
          factorsLimitsRepository(),
          stringFormatter(),
          currencyInteractor(),
          logger(),
          MemoriesModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(memoriesModule),
          router,
          appBalanceInteractor(),
          balanceManager(),
          gamesBalanceType(),
          gameTypeInteractor(),
          setOldGameTypeUseCase(),
          gameStateSetter(),
          bonusAvailability(),
          selectOldGameUseCase(),
          bonusReader(),
          clearIxteBexUseCase(),
          ixteBexFlagWriter(),
          bonusSaver(),
          setOldBalanceUseCase(),
          updateOldBalanceUseCase(),
          getOldBalanceUseCase(),
          ixteBexStateReader(),
          getOldGameBonusUseCase(),
          ixteBexEnabledReader(),
          ixteBexModeWriter(),
          connectionObserver(),
          errorHandler());
    }

    /**
     * The parameter is not read. The provider is built only from the outer router and
     * casinoUrlDataSource providers, which must already be set when this constructor runs.
     */
    private void initialize(final MemoriesModule memoriesModuleParam) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    /**
     * The list screen gets the BasePromoTorsaRiaActivity navigator in addition to the casino base
     * members.
     */
    private MemoriesActivity injectMemoriesActivity(MemoriesActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      BasePromoTorsaRiaActivity_MembersInjector.injectNavigator(instance, GamesModule_GetDialogNavigatorFactory.provideDialogNavigator(gamesModule));
      MemoriesActivity_MembersInjector.injectMemoriesPresenter(instance, createMemoriesPresenter());
      return instance;
    }

    /**
     * The game screen receives the BaseActivity and NewBaseCasinoActivity members and its own
     * presenter. No BasePromoTorsaRiaActivity navigator is set here.
     */
    private MemoriesGameActivity injectMemoriesGameActivity(MemoriesGameActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      MemoriesGameActivity_MembersInjector.injectMemoriesGamePresenter(instance, createMemoriesGamePresenter());
      return instance;
    }

    /**
     * Separate method name for the game screen, next to inject() for the list screen. Each one
     * routes to its own member-injection method.
     */
    @Override
    public void injectGame(MemoriesGameActivity memoriesGameActivity) {
      injectMemoriesGameActivity(memoriesGameActivity);
    }

    @Override
    public void inject(MemoriesActivity memoriesActivity) {
      injectMemoriesActivity(memoriesActivity);
    }

    /**
     * The module is stored before initialize() so that later presenter creation can read the game
     * type from it.
     */
    private MemoriesComponentImpl(MemoriesModule memoriesModuleParam) {
      this.memoriesModule = memoriesModuleParam;
      initialize(memoriesModuleParam);
    }
  }

  /**
   * Component for the Russian roulette screen. It builds a new repository, lucky wheel interactor
   * and factors repository for every presenter.
   */
  private final class RusRouletteComponentImpl implements com.melvorix.torsaria.di.rusroulette.RusRouletteComponent {
    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.russianroulette.RusRouletteFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenterProvider);
      fragment.setRusRoulettePresenterFactory(this::createRusRoulettePresenter);
    }

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final RusRouletteModule rusRouletteModule;

    /**
     * Each call creates a new RusRouletteRepository from the shared service generator and app
     * settings.
     */
    private RusRouletteRepository createRusRouletteRepository() {
      return new RusRouletteRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The interactor always wraps a new LuckyWheelRepository. Interactors are not shared between
     * presenters or between components.
     */
    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The game type comes from rusRouletteModule. The other arguments come from gamesModule or
     * from the create methods above. The argument order must match the RusRoulettePresenter
     * constructor.
     */
    private RusRoulettePresenter createRusRoulettePresenter() {
      return createRusRoulettePresenter(navigationRouter());
    }

    private RusRoulettePresenter createRusRoulettePresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new RusRoulettePresenter(new app.roulette.RusRouletteRepository(apiServiceProvider(), gameInfo()),
                 torsaRiaAnalytics(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 bonusInteractor(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 RusRouletteModule_GetTypeFactory.provideType(rusRouletteModule),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    /**
     * The parameter is not read. Only the outer router and casinoUrlDataSource providers are used,
     * so they must be assigned first.
     */
    private void initialize(final RusRouletteModule rusRouletteModuleParam) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    /**
     * Same member order as the other screens: base members first, then the casino base members,
     * then the screen presenter.
     */
    private RusRouletteActivity injectRusRouletteActivity(RusRouletteActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      RusRouletteActivity_MembersInjector.injectPresenter(instance, createRusRoulettePresenter());
      return instance;
    }

    @Override
    public void inject(RusRouletteActivity rusRouletteActivity) {
      injectRusRouletteActivity(rusRouletteActivity);
    }

    /**
     * The module must be assigned before initialize(), because createRusRoulettePresenter() reads
     * it later.
     */
    private RusRouletteComponentImpl(RusRouletteModule rusRouletteModuleParam) {
      this.rusRouletteModule = rusRouletteModuleParam;
      initialize(rusRouletteModuleParam);
    }
  }

  /**
   * Component for the pirate chest screen. It shares CasinoChestsPresenter and ChestsRepository
   * with the Poseidon component, and only the type from PirateChestModule tells the two apart.
   */
  private final class PirateChestComponentImpl implements PirateChestComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final PirateChestModule pirateChestModule;

    private ChestsRepository createChestsRepository() {
      return new ChestsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    /**
     * The type passed here comes from pirateChestModule. The Poseidon component builds the same
     * presenter with its own module's type.
     */
    private CasinoChestsPresenter createCasinoChestsPresenter() {
      return new CasinoChestsPresenter(new app.chests.ChestsRepository(apiServiceProvider(), gameInfo()),
                 torsaRiaAnalytics(),
                 appRouter(),
                 bonusInteractor(),
                 torsaRiaFilterInteractor(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 PirateChestModule_GetTypeFactory.proxyGetType(pirateChestModule),
                 navigationRouter(),
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    private void initialize(final PirateChestModule pirateChestModuleParam) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    /**
     * The presenter is set through CasinoChestsActivity_MembersInjector, the same injector used
     * for PoseidonActivity.
     */
    private PirateChestActivity injectPirateChestActivity(PirateChestActivity instance) {
      fillOldGameFragment(instance, menuRulesPresenterProvider);
      CasinoChestsActivity_MembersInjector.injectCasinoChestsPresenter(instance, createCasinoChestsPresenter());
      return instance;
    }

    @Override
    public void inject(PirateChestActivity pirateChestActivity) {
      injectPirateChestActivity(pirateChestActivity);
    }

    /**
     * The module is stored before initialize() so that createCasinoChestsPresenter() can read the
     * type later.
     */
    private PirateChestComponentImpl(PirateChestModule pirateChestModuleParam) {
      this.pirateChestModule = pirateChestModuleParam;
      initialize(pirateChestModuleParam);
    }
  }

  /**
   * Component for the Poseidon chest screen. Its wiring matches PirateChestComponentImpl except
   * for the module that supplies the type.
   */
  private final class PoseidonComponentImpl implements PoseidonComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final PoseidonModule poseidonModule;

    private ChestsRepository createChestsRepository() {
      return new ChestsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    /**
     * Only the type argument differs from the pirate chest presenter. All other dependencies are
     * built or provided the same way.
     */
    private CasinoChestsPresenter createCasinoChestsPresenter() {
      return new CasinoChestsPresenter(new app.chests.ChestsRepository(apiServiceProvider(), gameInfo()),
                 torsaRiaAnalytics(),
                 appRouter(),
                 bonusInteractor(),
                 torsaRiaFilterInteractor(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 PoseidonModule_GetTypeFactory.proxyGetType(poseidonModule),
                 navigationRouter(),
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    private void initialize(final PoseidonModule poseidonModuleParam) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    private PoseidonActivity injectPoseidonActivity(PoseidonActivity instance) {
      fillOldGameFragment(instance, menuRulesPresenterProvider);
      CasinoChestsActivity_MembersInjector.injectCasinoChestsPresenter(instance, createCasinoChestsPresenter());
      return instance;
    }

    @Override
    public void inject(PoseidonActivity poseidonActivity) {
      injectPoseidonActivity(poseidonActivity);
    }

    private PoseidonComponentImpl(PoseidonModule poseidonModuleParam) {
      this.poseidonModule = poseidonModuleParam;
      initialize(poseidonModuleParam);
    }
  }

	/**
	 * Sub-component for the four aces screen. It injects the common base activity members and then
	 * the game's own presenter.
	 */
	/**
	 * Component of the Book of Ra screen, in the form of the other game components: the base
	 * activity members, then a new presenter with the game type of BookOfRaModule.
	 */
	private final class TelvoLorComponentImpl implements com.melvorix.torsaria.di.telvolor.TelvoLorComponent {
		private final module.BookOfRaModule bookOfRaModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private TelvoLorComponentImpl(module.BookOfRaModule bookOfRaModule) {
			this.bookOfRaModule = bookOfRaModule;
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
		}

		@Override
		public void inject(com.melvorix.torsaria.features.telvolor.presentation.TelvoLorActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
			BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
			instance.telvoLorPresenter = createTelvoLorPresenter();
			instance.toolbox = new com.melvorix.torsaria.features.telvolor.presentation.views.TelvoLorToolbox(instance);
		}

		private com.melvorix.torsaria.features.telvolor.presentation.TelvoLorPresenter createTelvoLorPresenter() {
			return new com.melvorix.torsaria.features.telvolor.presentation.TelvoLorPresenter(
					new app.di.statistics.GameRequestInteractor(
							new app.telvolor.TelvoLorPlayRepository(
									apiServiceProvider(),
									gameInfo(),
									new app.factory.state.GameFrameMapper(
											new app.factory.state.GamesResponseMapper(new app.factory.state.GameItemMapper())))),
					torsaRiaAnalytics(),
					appRouter(),
					gamesUserManager(),
					torsaRiaFilterInteractor(),
					bonusInteractor(),
					factorsLimitsRepository(),
					stringFormatter(),
					logger(),
					bookOfRaModule.getType(),
					navigationRouter(),
					appBalanceInteractor(),
					balanceManager(),
					currencyInteractor(),
					gamesBalanceType(),
					gameTypeInteractor(),
					bonusReader(),
					setOldGameStatusUseCase(),
					resetIxteBexUseCase(),
					setOldGameTypeUseCase(),
					gameStateSetter(),
					bonusAvailability(),
					selectOldGameUseCase(),
					clearIxteBexUseCase(),
					ixteBexFlagWriter(),
					bonusSaver(),
					setOldBalanceUseCase(),
					updateOldBalanceUseCase(),
					getOldBalanceUseCase(),
					ixteBexStateReader(),
					getOldGameBonusUseCase(),
					ixteBexEnabledReader(),
					ixteBexModeWriter(),
					sortedGameTypesProvider(),
					hasActiveGameUseCase(),
					connectionObserver(),
					errorHandler());
		}
	}

	private final class TalriTecComponentImpl implements TalriTecComponent {
		private final TalriTecModule talriTecModule;

		private TalriTecComponentImpl(TalriTecModule talriTecModule) {
			this.talriTecModule = talriTecModule;
			// The constructor stores the module and then calls initialize, so the rules provider
			// exists before inject can be reached.
			initialize(talriTecModule);
		}

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		@Override
		public void inject(TalriTecActivity talriTecActivity) {
			injectTalriTecActivity(talriTecActivity);
		}

		private TalriTecActivity injectTalriTecActivity(TalriTecActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
			BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
			// Only the rules presenter comes through a Provider, the one built in initialize.
			// Every other dependency is fetched straight from gamesModule on each injection.
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
			TalriTecActivity_MembersInjector.injectTalriTecPresenter(instance, createTalriTecPresenter());
			return instance;
		}


    private TalriTecRepository createTalriTecRepository() {
      return new TalriTecRepository(apiServiceProvider(), gameInfo());
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The type comes from talriTecModule. The balance type and the shared services come from
     * gamesModule. The argument order must match the TalriTecPresenter constructor.
     */
    private TalriTecPresenter createTalriTecPresenter() {
      return new TalriTecPresenter(new games.talritec.TalriTecRepository(apiServiceProvider(), gameInfo()),
                 torsaRiaAnalytics(),
                 appRouter(),
                 bonusInteractor(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 TalriTecModule_GetTypeFactory.getType(talriTecModule),
                 navigationRouter(),
                 appBalanceInteractor(),
                 balanceManager(),
                 torsaRiaFilterInteractor(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    /**
     * The parameter is not read. The menu rules provider depends only on the outer router and
     * casinoUrlDataSource providers.
     */
    private void initialize(final TalriTecModule talriTecModuleParam) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }
	}

	/**
	 * Sub-component for the kamikaze cell game. The cell manager, repository, resources, states
	 * and game type all come from the one KamikazeModule it is built with.
	 */
	private final class KamikazeComponentImpl implements KamikazeComponent {
		private final KamikazeModule kamikazeModule;

		private KamikazeComponentImpl(KamikazeModule kamikazeModule) {
			this.kamikazeModule = kamikazeModule;
			initialize(kamikazeModule);
		}

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private NewBaseCellPresenter createCellPresenter() {
			// The game type from this component's module is passed twice, as the second and the
			// eighth constructor argument. Both positions must read from the same module, so a
			// presenter never mixes two game types.
			return new NewBaseCellPresenter(new game.GameInteractor(new app.kamikaze.KamikazeRepository(apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()), KamikazeModule_GetGameTypeFactory.proxyGetGameType(kamikazeModule), torsaRiaAnalytics(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(), logger(), stringFormatter(), KamikazeModule_GetGameTypeFactory.proxyGetGameType(kamikazeModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
		}

		private LuckyWheelInteractor createLuckyWheelInteractor() {
			// Each interactor wraps its own new LuckyWheelRepository; nothing here caches the pair
			// between injections.
			return new LuckyWheelInteractor(createLuckyWheelRepository());
		}

		private void initialize(final KamikazeModule kamikazeModule) {
			// The factory receives the enclosing component's router and casinoUrlDataSource fields
			// as they are at this moment. Those fields must be assigned before any sub-component
			// is constructed, or the provider keeps the null references.
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
		}

		@Override
		public void inject(KamikazeActivity kamikazeActivity) {
			injectKamikazeActivity(kamikazeActivity);
		}

		/**
		 * Members are set from the base activity injector down to the concrete activity injector.
		 * All of them are set before this method returns the same instance.
		 */
		private KamikazeActivity injectKamikazeActivity(KamikazeActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
			BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
			// A new presenter, with its own manager and repositories, is created on every
			// injection. Two injections of the same activity never share one.
			NewBaseCellActivity_MembersInjector.injectPresenter(instance, createCellPresenter());
			// The resources, states and type all come from the same module as the presenter's game
			// type, so they stay consistent for this game.
			NewBaseCellActivity_MembersInjector.injectResource(instance, KamikazeModule_KamikazeResourcesFactory.proxyKamikazeResources(kamikazeModule));
			NewBaseCellActivity_MembersInjector.injectStates(instance, KamikazeModule_GetGameStatesFactory.proxyGetGameStates(kamikazeModule));
			NewBaseCellActivity_MembersInjector.injectType(instance, KamikazeModule_GetGameTypeFactory.proxyGetGameType(kamikazeModule));
			return instance;
		}

		/**
		 * Each call builds a new repository, so every presenter gets its own FactorsRepository
		 * instead of a shared one.
		 */
		private FactorsRepository createFactorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private BaseCellManager createCellManager() {
			// The module method decides which manager to build from the repository and the user
			// manager. Callers only see it as a BaseCellManager.
			return KamikazeModule_ProvideKamikazeManagerFactory.proxyProvideKamikazeManager(kamikazeModule, createKamikazeRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
		}

		private KamikazeRepository createKamikazeRepository() {
			return new KamikazeRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private LuckyWheelRepository createLuckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}
	}

	/**
	 * Sub-component for the island cell game. Its wiring mirrors the kamikaze component, with
	 * IslandModule and IslandRepository in their places.
	 */
	private final class IslandComponentImpl implements IslandComponent {
		private final IslandModule islandModule;

		private IslandComponentImpl(IslandModule islandModule) {
			this.islandModule = islandModule;
			initialize(islandModule);
		}

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private NewBaseCellPresenter createCellPresenter() {
			return new NewBaseCellPresenter(new game.aggregator.AggregatorGameInteractor(new app.di.games4.IslandGameRepository(apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()), IslandModule_GetGameTypeFactory.proxyGetGameType(islandModule), torsaRiaAnalytics(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(), logger(), stringFormatter(), IslandModule_GetGameTypeFactory.proxyGetGameType(islandModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
		}

		private LuckyWheelInteractor createLuckyWheelInteractor() {
			return new LuckyWheelInteractor(createLuckyWheelRepository());
		}

		private void initialize(final IslandModule islandModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
		}

		@Override
		public void inject(IslandActivity islandActivity) {
			injectIslandActivity(islandActivity);
		}

		private IslandActivity injectIslandActivity(IslandActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
			BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
			NewBaseCellActivity_MembersInjector.injectPresenter(instance, createCellPresenter());
			NewBaseCellActivity_MembersInjector.injectResource(instance, IslandModule_IslandResourcesFactory.proxyIslandResources(islandModule));
			NewBaseCellActivity_MembersInjector.injectStates(instance, IslandModule_GetGameStatesFactory.proxyGetGameStates(islandModule));
			NewBaseCellActivity_MembersInjector.injectType(instance, IslandModule_GetGameTypeFactory.proxyGetGameType(islandModule));
			return instance;
		}

		private FactorsRepository createFactorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private BaseCellManager createCellManager() {
			return IslandModule_ProvideIslandManagerFactory.proxyProvideIslandManager(islandModule, createIslandRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
		}

		private IslandRepository createIslandRepository() {
			return new IslandRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private LuckyWheelRepository createLuckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}
	}

	/**
	 * Sub-component for the swamp land cell game. Its wiring mirrors the other cell games, with
	 * SwampLandModule and SwampLandRepository in their places.
	 */
	private final class SwampLandComponentImpl implements SwampLandComponent {
		private final SwampLandModule swampLandModule;

		private SwampLandComponentImpl(SwampLandModule swampLandModule) {
			this.swampLandModule = swampLandModule;
			initialize(swampLandModule);
		}

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private SwampLandRepository createSwampLandRepository() {
			return new SwampLandRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private NewBaseCellPresenter createCellPresenter() {
			return new NewBaseCellPresenter(new game.interactor.GamesInteractor(new app.di.params.SwampLandRepository(apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()), SwampLandModule_GetGameTypeFactory.proxyGetGameType(swampLandModule), torsaRiaAnalytics(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(), logger(), stringFormatter(), SwampLandModule_GetGameTypeFactory.proxyGetGameType(swampLandModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
		}

		private void initialize(final SwampLandModule swampLandModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
		}

		@Override
		public void inject(SwampLandActivity swampLandActivity) {
			injectSwampLandActivity(swampLandActivity);
		}

		private SwampLandActivity injectSwampLandActivity(SwampLandActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
			BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
			NewBaseCellActivity_MembersInjector.injectPresenter(instance, createCellPresenter());
			NewBaseCellActivity_MembersInjector.injectResource(instance, SwampLandModule_SwampLandResourcesFactory.proxySwampLandResources(swampLandModule));
			NewBaseCellActivity_MembersInjector.injectStates(instance, SwampLandModule_GetGameStatesFactory.proxyGetGameStates(swampLandModule));
			NewBaseCellActivity_MembersInjector.injectType(instance, SwampLandModule_GetGameTypeFactory.proxyGetGameType(swampLandModule));
			return instance;
		}

		private FactorsRepository createFactorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private BaseCellManager createCellManager() {
			return SwampLandModule_ProvideSwampLandManagerFactory.proxyProvideSwampLandManager(swampLandModule, createSwampLandRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
		}

		private LuckyWheelInteractor createLuckyWheelInteractor() {
			return new LuckyWheelInteractor(createLuckyWheelRepository());
		}

		private LuckyWheelRepository createLuckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}
	}

	/**
	 * Sub-component for the party game. It uses a generic CellGameManager over BrareRixState
	 * instead of a module-provided BaseCellManager.
	 */
	private final class PartyComponentImpl implements PartyComponent {
		private final PartyModule partyModule;

		private PartyComponentImpl(PartyModule partyModule) {
			this.partyModule = partyModule;
			initialize(partyModule);
		}

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private CellGameManager<BrareRixState> createCellGameManager() {
			// The factory is called directly, so each party presenter gets its own manager
			// wrapping a fresh party repository.
			return CellGameManager_Factory.newInstance(createGameRepository(), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private BaseCellGameRepository<BrareRixState> createGameRepository() {
			// The module builds the repository from the service generator and the app settings, so
			// it fixes which party repository backs the manager.
			return PartyModule_ProvidePartyRepositoryFactory.proxyProvidePartyRepository(partyModule, GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private FactorsRepository createFactorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private LuckyWheelInteractor createLuckyWheelInteractor() {
			return new LuckyWheelInteractor(createLuckyWheelRepository());
		}

		private PartyPresenter createPartyPresenter() {
			// The argument order differs from the cell presenters: the strings manager comes
			// before the log manager here, while NewBaseCellPresenter takes the log manager first.
			// Check the position of each argument when copying a call between components.
			return new PartyPresenter(createCellGameManager(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(), appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), PartyModule_GetGameTypeFactory.proxyGetGameType(partyModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
		}

		/** The fragment's presenter: the same arguments, with the router the fragment hands in. */
		private PartyPresenter createPartyPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
			return new PartyPresenter(createCellGameManager(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(), appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), PartyModule_GetGameTypeFactory.proxyGetGameType(partyModule), router, appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
		}

		private void initialize(final PartyModule partyModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
		}

		@Override
		public void inject(PartyActivity partyActivity) {
			injectPartyActivity(partyActivity);
		}

		/**
		 * Only the base activity members and the party presenter are set; party activities receive
		 * no resources, states or type.
		 */
		private PartyActivity injectPartyActivity(PartyActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
			BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
			PartyActivity_MembersInjector.injectPartyPresenter(instance, createPartyPresenter());
			return instance;
		}

		private LuckyWheelRepository createLuckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}
	}

  /**
   * Non-static inner class, so it can only be created from an existing root component, and it uses
   * that root's gamesModule, router and casinoUrlDataSource.
   */
  private final class FenleliaComponentImpl implements com.melvorix.torsaria.di.fenlelia.FenleliaComponent {
		/**
		 * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
		 */
		@Override
		public void inject(com.melvorix.torsaria.features.fenlelia.FenleliaFragment fragment) {
		  fillOldGameFragment(fragment, menuRulesPresenter);
		  fragment.setFenleliaPresenterFactory(this::createFenleliaPresenter);
		}

    private final FenleliaModule fenleliaModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    /**
     * The menu rules provider is built here, once per subcomponent, so every injection through
     * this subcomponent reuses the same provider.
     */
    private FenleliaComponentImpl(FenleliaModule fenleliaModule) {
      this.fenleliaModule = fenleliaModule;
      initMenuRulesPresenter(fenleliaModule);
    }

    /**
     * This copies the outer router and casinoUrlDataSource provider references as they are at this
     * moment. The outer fields must be assigned before this subcomponent is built, and reassigning
     * them later does not affect a provider already created here.
     */
    private void initMenuRulesPresenter(FenleliaModule fenleliaModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(FenleliaActivity fenleliaActivity) {
      injectFenleliaActivity(fenleliaActivity);
    }

    /**
     * This builds a new repository on every call; no instance is cached. Each presenter therefore
     * gets its own FactorsRepository.
     */
    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * This wraps a freshly built LuckyWheelRepository, so two interactors from separate calls
     * never share a repository.
     */
    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Members are set in order: base activity fields, then casino base fields, then the game's own
     * presenter. All of them come from this subcomponent and the root's gamesModule.
     */
    private FenleliaActivity injectFenleliaActivity(FenleliaActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      // This is the one injected value that comes from the provider built in the constructor
      // rather than straight from the module.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      FenleliaActivity_MembersInjector.injectFenleliaPresenter(instance, createFenleliaPresenter());
      return instance;
    }


		/**
		 * A new repository per presenter, built from the service generator and the app settings
		 * taken from gamesModule.
		 */
		private FenleliaRepository createFenleliaRepository() {
			return new FenleliaRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private FenleliaPresenter createFenleliaPresenter() {
		  return createFenleliaPresenter(navigationRouter());
		}

		private FenleliaPresenter createFenleliaPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
			// Unlike the cell and party presenters, no wait dialog manager is passed here. The
			// repository is built directly with new rather than through a module method.
			return new FenleliaPresenter(new app.fenlelia.data.FenleliaGameRepository(apiServiceProvider(), gameInfo()),
              torsaRiaAnalytics(),
              appRouter(),
              bonusInteractor(),
              torsaRiaFilterInteractor(),
              gamesUserManager(),
              factorsLimitsRepository(),
              stringFormatter(),
              logger(),
              FenleliaModule_GetTypeFactory.getType(fenleliaModule),
              router,
              appBalanceInteractor(),
              balanceManager(),
              currencyInteractor(),
              gamesBalanceType(),
              gameTypeInteractor(),
              bonusReader(),
              setOldGameStatusUseCase(),
              resetIxteBexUseCase(),
              setOldGameTypeUseCase(),
              gameStateSetter(),
              bonusAvailability(),
              selectOldGameUseCase(),
              clearIxteBexUseCase(),
              ixteBexFlagWriter(),
              bonusSaver(),
              setOldBalanceUseCase(),
              updateOldBalanceUseCase(),
              getOldBalanceUseCase(),
              ixteBexStateReader(),
              getOldGameBonusUseCase(),
              ixteBexEnabledReader(),
              ixteBexModeWriter(),
              sortedGameTypesProvider(),
              hasActiveGameUseCase(),
              connectionObserver(),
              errorHandler());
		}
  }

  /**
   * Same structure as the other game subcomponents. DiceModule supplies only the game type;
   * everything else comes from the root's gamesModule.
   */
  private final class DiceComponentImpl implements DiceComponent {
    private final DiceModule diceModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private DiceComponentImpl(DiceModule diceModule) {
      this.diceModule = diceModule;
      initMenuRulesPresenter(diceModule);
    }

    private void initMenuRulesPresenter(DiceModule diceModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(DiceActivity diceActivity) {
      injectDiceActivity(diceActivity);
    }

    /**
     * Arguments are positional, and the order is specific to DicePresenter: the strings manager
     * comes before the factors repository. UnderAndOver, GalroRel and AltaRex use the
     * reverse order, so a line copied between components would pass arguments in the wrong slots.
     */
    private DicePresenter createDicePresenter() {
      return new DicePresenter(provideDiceRepository(),
                 bonusInteractor(),
                 gamesUserManager(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 DiceModule_GetTypeFactory.getType(diceModule),
                 navigationRouter(),
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    /**
     * This is a new repository per call. It shares the service generator and settings manager from
     * gamesModule with the lucky wheel repository built for the same presenter.
     */
    private DiceRepository provideDiceRepository() {
      return new DiceRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * A new DicePresenter is constructed inside every inject call. Injecting a recreated activity
     * builds a fresh presenter with fresh repositories.
     */
    private DiceActivity injectDiceActivity(DiceActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      DiceActivity_MembersInjector.injectDicePresenter(instance, createDicePresenter());
      return instance;
    }
  }

  /**
   * UnderAndOverModule contributes only the game type, read through its provideType factory
   * method.
   */
  private final class UnderAndOverComponentImpl implements UnderAndOverComponent {
    private final UnderAndOverModule underAndOverModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private UnderAndOverComponentImpl(UnderAndOverModule underAndOverModule) {
      this.underAndOverModule = underAndOverModule;
      initMenuRulesPresenter(underAndOverModule);
    }

    private void initMenuRulesPresenter(UnderAndOverModule underAndOverModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(UnderAndOverActivity underAndOverActivity) {
      injectUnderAndOverActivity(underAndOverActivity);
    }

    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.underandover.UnderAndOverFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenter);
      fragment.setUnderAndOverPresenterFactory(this::provideUnderAndOverPresenter);
    }

    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The repository, interactor and factors repository are each built new for this presenter. The
     * game type comes from underAndOverModule, not from gamesModule.
     */
    private UnderAndOverPresenter provideUnderAndOverPresenter() {
      return provideUnderAndOverPresenter(navigationRouter());
    }

    private UnderAndOverPresenter provideUnderAndOverPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new UnderAndOverPresenter(new data.underandover.UnderAndOverRepository(apiServiceProvider(), gameInfo()),
                 torsaRiaAnalytics(),
                 bonusInteractor(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 gamesUserManager(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 UnderAndOverModule_GetTypeFactory.provideType(underAndOverModule),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    private UnderAndOverRepository provideUnderAndOverRepository() {
      return new UnderAndOverRepository(apiServiceProvider(), gameInfo());
    }

    /**
     * The presenter is created last, after the base and casino members are set, and is not kept by
     * this subcomponent.
     */
    private UnderAndOverActivity injectUnderAndOverActivity(UnderAndOverActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      UnderAndOverActivity_MembersInjector.injectPresenter(instance, provideUnderAndOverPresenter());
      return instance;
    }
  }

  /**
   * GalroRelModule contributes only the game type.
   */
  private final class GalroRelComponentImpl implements GalroRelComponent {
    private final GalroRelModule galroRelModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private GalroRelComponentImpl(GalroRelModule galroRelModule) {
      this.galroRelModule = galroRelModule;
      initMenuRulesPresenter(galroRelModule);
    }

    private void initMenuRulesPresenter(GalroRelModule galroRelModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(GalroRelActivity galroRelActivity) {
      injectGalroRelActivity(galroRelActivity);
    }

    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.galrorel.GalroRelFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenter);
      fragment.setGalroRelPresenterFactory(this::provideGalroRelPresenter);
    }

    private GalroRelPresenter provideGalroRelPresenter() {
      return provideGalroRelPresenter(navigationRouter());
    }

    /**
     * Unlike Dice, UnderAndOver and AltaRex, this presenter also takes the wait dialog manager,
     * placed between the router and the balance interactor. Dropping or moving it shifts every
     * later argument.
     */
    private GalroRelPresenter provideGalroRelPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new GalroRelPresenter(provideGalroRelRepository(),
                 bonusInteractor(),
                 gamesUserManager(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 GalroRelModule_GetTypeFactory.provideType(galroRelModule),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    private GalroRelRepository provideGalroRelRepository() {
      return new GalroRelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The wait dialog manager is fetched twice in one injection: once for the activity and once
     * inside the presenter. Each use makes its own call to gamesModule.
     */
    private GalroRelActivity injectGalroRelActivity(GalroRelActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      GalroRelActivity_MembersInjector.injectGalroRelPresenter(instance, provideGalroRelPresenter());
      return instance;
    }
  }

  /**
   * AltaRexModule contributes only the game type, read through the proxyGetType entry point
   * rather than a provide method.
   */
  private final class AltaRexComponentImpl implements AltaRexComponent {
    private final AltaRexModule altaRexModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private AltaRexComponentImpl(AltaRexModule altaRexModule) {
      this.altaRexModule = altaRexModule;
      initMenuRulesPresenter(altaRexModule);
    }

    private void initMenuRulesPresenter(AltaRexModule altaRexModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(AltaRexActivity altaRexActivity) {
      injectAltaRexActivity(altaRexActivity);
    }

    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The argument order is the AltaRexPresenter constructor's: repository, bonus interactor, user
     * manager, filter interactor, then the rest of the bonus-game list.
     */
    private AltaRexPresenter provideAltaRexPresenter() {
      return new AltaRexPresenter(
          provideAltaRexRepository(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(),
          appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), AltaRexModule_GetTypeFactory.proxyGetType(altaRexModule),
          navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(),
          gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(),
          gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(),
          bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(),
          getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(),
          hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    private AltaRexRepository provideAltaRexRepository() {
      return new AltaRexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private AltaRexActivity injectAltaRexActivity(AltaRexActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      AltaRexActivity_MembersInjector.injectAltaRexPresenter(instance, provideAltaRexPresenter());
      return instance;
    }
  }

  /**
   * Wires WitchActivity through the same three injector layers as the other cell games:
   * BaseActivity, then NewBaseCasinoActivity, then NewBaseCellActivity. Resources, states and game
   * type come from witchModule.
   */
  private final class WitchComponentImpl implements WitchComponent {
    private final WitchModule witchModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    /**
     * The module is stored before the provider is set up so that later injection reads the same
     * module instance.
     */
    private WitchComponentImpl(WitchModule witchModule) {
      this.witchModule = witchModule;
      initMenuRulesPresenter(witchModule);
    }

    /**
     * Fields are set from the base layer up to the cell layer. Every call builds fresh
     * collaborators, so two activities injected by the same component never share a presenter.
     */
    private WitchActivity injectWitchActivity(WitchActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      // Each injection wraps the component's provider in a new DoubleCheck. The menu rules
      // presenter is created at most once per activity and is not shared between activities.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, provideNewBaseCellPresenter());
      NewBaseCellActivity_MembersInjector.injectResource(instance, WitchModule_WitchResourcesFactory.getWitchResources(witchModule));
      NewBaseCellActivity_MembersInjector.injectStates(instance, WitchModule_GetGameStatesFactory.getGameStates(witchModule));
      NewBaseCellActivity_MembersInjector.injectType(instance, WitchModule_GetGameTypeFactory.getGameType(witchModule));
      return instance;
    }

    @Override
    public void inject(WitchActivity activity) {
      injectWitchActivity(activity);
    }


    private void initMenuRulesPresenter(WitchModule witchModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * witchModule builds the manager from a new IxteTraRepository and the user manager, so each
     * call creates a new repository underneath.
     */
    private BaseCellManager provideBaseCellManager() {
      return WitchModule_ProvideWitchManagerFactory.provideWitchManager(witchModule, provideIxteTraRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
    }

    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The game type is read from witchModule twice, at the second and eighth positions. Both reads
     * go through the same module, so they come from one source, and any change to the type must
     * suit both parameters.
     */
    private NewBaseCellPresenter provideNewBaseCellPresenter() {
      return new NewBaseCellPresenter(new gamerepo.SymeMexActions(new app.ixtetra.IxteTraRepository(WitchModule_GetGameTypeFactory.getGameType(witchModule), apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()), WitchModule_GetGameTypeFactory.getGameType(witchModule), torsaRiaAnalytics(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(), logger(), stringFormatter(), WitchModule_GetGameTypeFactory.getGameType(witchModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    /**
     * The repository also takes the game type from witchModule. The manager's repository and the
     * presenter therefore get the type from the same module instance.
     */
    private IxteTraRepository provideIxteTraRepository() {
      return new IxteTraRepository(WitchModule_GetGameTypeFactory.getGameType(witchModule), GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }
  }

    /**
     * Subcomponent for the left-right hand game. Only the menu rules presenter is held as a
     * provider. The repository, the lucky wheel chain and the presenter are built by plain
     * constructor calls each time they are needed.
     */
    private final class LeftRightHandComponentImpl implements LeftRightHandComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final LeftRightHandModule leftRightHandModule;

        /**
         * Builds a new GarageRepository on each call. The game type comes from
         * leftRightHandModule, so the one repository class serves this game.
         */
        private GarageRepository provideGarageRepository() {
            return new GarageRepository(
                    GamesModule_GetGamesServiceGeneratorFactory
                            .provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule), LeftRightHandModule_GetTypeFactory.proxyGetType(leftRightHandModule));
        }

        /**
         * Each call creates a new LuckyWheelRepository beneath a new interactor. Nothing in this
         * chain is reused between calls.
         */
        private LuckyWheelInteractor provideLuckyWheelInteractor() {
            return new LuckyWheelInteractor(provideLuckyWheelRepository());
        }

        private LuckyWheelRepository provideLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory
                            .provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule));
        }

        /**
         * Only menuRulesPresenter needs a provider here, since every other dependency is
         * constructed directly.
         */
        private void initialize(final LeftRightHandModule leftRightHandModule) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
        }

        /**
         * Builds a new presenter on each call. The game type is read from the same
         * leftRightHandModule as the repository, so both agree on which game they serve.
         */
        private LeftRightHandPresenter provideLeftRightHandPresenter() {
            return provideLeftRightHandPresenter(navigationRouter());
        }

        /**
         * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
         */
        @Override
        public void inject(com.melvorix.torsaria.features.leftright.leftrighthand.LeftRightHandFragment fragment) {
            fillOldGameFragment(fragment, menuRulesPresenter);
            fragment.setLeftRightHandPresenterFactory(this::provideLeftRightHandPresenter);
        }

        private LeftRightHandPresenter provideLeftRightHandPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new LeftRightHandPresenter(torsaRiaAnalytics(),
                       appRouter(),
                       new app.garage.GarageGameRepository(apiServiceProvider(), gameInfo(), LeftRightHandModule_GetTypeFactory.proxyGetType(leftRightHandModule)),
                       torsaRiaFilterInteractor(),
                       bonusInteractor(),
                       gamesUserManager(),
                       factorsLimitsRepository(),
                       stringFormatter(),
                       logger(),
                       LeftRightHandModule_GetTypeFactory.proxyGetType(leftRightHandModule),
                       router,
                       appBalanceInteractor(),
                       balanceManager(),
                       currencyInteractor(),
                       gamesBalanceType(),
                       gameTypeInteractor(),
                       bonusReader(),
                       setOldGameStatusUseCase(),
                       resetIxteBexUseCase(),
                       setOldGameTypeUseCase(),
                       gameStateSetter(),
                       bonusAvailability(),
                       selectOldGameUseCase(),
                       clearIxteBexUseCase(),
                       ixteBexFlagWriter(),
                       bonusSaver(),
                       setOldBalanceUseCase(),
                       updateOldBalanceUseCase(),
                       getOldBalanceUseCase(),
                       ixteBexStateReader(),
                       getOldGameBonusUseCase(),
                       ixteBexEnabledReader(),
                       ixteBexModeWriter(),
                       sortedGameTypesProvider(),
                       hasActiveGameUseCase(),
                       connectionObserver(),
                       errorHandler());
        }

        private LeftRightHandActivity injectMembers(LeftRightHandActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector
                    .injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
            // Every injected activity gets its own presenter instance with its own repository and
            // lucky wheel chain.
            LeftRightHandActivity_MembersInjector
                    .injectPresenter(instance, provideLeftRightHandPresenter());
            return instance;
        }

        @Override
        public void inject(LeftRightHandActivity activity) {
            injectMembers(activity);
        }

        private LeftRightHandComponentImpl(LeftRightHandModule leftRightHandModule) {
            this.leftRightHandModule = leftRightHandModule;
            initialize(leftRightHandModule);
        }


    private FactorsRepository factorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }
    }

  /**
   * Component for DorveVanActivity. The name EastenNight is kept as declared on the interface
   * and module.
   */
  private final class EastenNightComponentImpl implements EastenNightComponent {
    private final EastenNightModule eastenNightModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * initialize must run here, before any inject call. injectDorveVanActivity reads
     * menuRulesPresenterProvider, and without this it would pass a null provider into DoubleCheck.
     */
    private EastenNightComponentImpl(EastenNightModule eastenNightModule) {
      this.eastenNightModule = eastenNightModule;
      initialize(eastenNightModule);
    }

    /**
     * The manager gets its own IxteTraRepository from getIxteTraRepository. It is built
     * separately from any repository the presenter creates.
     */
    private BaseCellManager getBaseCellManager() {
      return EastenNightModule_ProvideRentaLiaManagerFactory.provideDorveVanManager(eastenNightModule, getIxteTraRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * A new interactor over a new repository on every call. Nothing here is scoped, so lucky-wheel
     * state is never shared between presenters.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Arguments are positional and several have related types. The game type is passed second and
     * eighth, both read from eastenNightModule. If one is changed without the other, the presenter
     * receives two different values.
     */
    private NewBaseCellPresenter getNewBaseCellPresenter() {
      return new NewBaseCellPresenter(new gamerepo.SymeMexActions(new app.ixtetra.IxteTraRepository(EastenNightModule_GetGameTypeFactory.getGameType(eastenNightModule), apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()), EastenNightModule_GetGameTypeFactory.getGameType(eastenNightModule), torsaRiaAnalytics(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(), logger(), stringFormatter(), EastenNightModule_GetGameTypeFactory.getGameType(eastenNightModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    /**
     * The repository is keyed by the module's game type, so requests for this screen use the
     * Eastern Night type and not a shared default.
     */
    private IxteTraRepository getIxteTraRepository() {
      return new IxteTraRepository(EastenNightModule_GetGameTypeFactory.getGameType(eastenNightModule), GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Captures the outer getRouterProvider and casinoUrlDataSourceProvider references as they are
     * now. Reassigning those outer fields afterwards does not affect this factory.
     */
    private void initialize(EastenNightModule eastenNightModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    /**
     * The order mirrors the activity's class hierarchy. The presenter passed at the cell layer is
     * built per call from getNewBaseCellPresenter.
     */
    private DorveVanActivity injectDorveVanActivity(DorveVanActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, getNewBaseCellPresenter());
      NewBaseCellActivity_MembersInjector.injectResource(instance, EastenNightModule_DorveVanResourcesFactory.getDorveVanResources(eastenNightModule));
      NewBaseCellActivity_MembersInjector.injectStates(instance, EastenNightModule_GetGameStatesFactory.getGameStates(eastenNightModule));
      NewBaseCellActivity_MembersInjector.injectType(instance, EastenNightModule_GetGameTypeFactory.getGameType(eastenNightModule));
      return instance;
    }

    @Override
    public void inject(DorveVanActivity activity) {
      injectDorveVanActivity(activity);
    }
  }

  /**
   * Same wiring as the Eastern Night component, but every game-specific value comes from
   * rentaLiaModule.
   */
  private final class RentaLiaComponentImpl implements RentaLiaComponent {
    private final RentaLiaModule rentaLiaModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * Sets up the menu rules provider before any injection, for the same reason as in the other
     * components.
     */
    private RentaLiaComponentImpl(RentaLiaModule rentaLiaModule) {
      this.rentaLiaModule = rentaLiaModule;
      initialize(rentaLiaModule);
    }

    /**
     * The manager receives a IxteTraRepository typed with the Dragon Gold game type, plus the
     * shared user manager.
     */
    private BaseCellManager getBaseCellManager() {
      return RentaLiaModule_ProvideRentaLiaManagerFactory.provideRentaLiaManager(rentaLiaModule, getIxteTraRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The game type is passed in two argument positions, both from rentaLiaModule. Keep them
     * matched.
     */
    private NewBaseCellPresenter getNewBaseCellPresenter() {
      return new NewBaseCellPresenter(new gamerepo.SymeMexActions(new app.ixtetra.IxteTraRepository(RentaLiaModule_GetGameTypeFactory.getGameType(rentaLiaModule), apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()), RentaLiaModule_GetGameTypeFactory.getGameType(rentaLiaModule), torsaRiaAnalytics(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(), logger(), stringFormatter(), RentaLiaModule_GetGameTypeFactory.getGameType(rentaLiaModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    private IxteTraRepository getIxteTraRepository() {
      return new IxteTraRepository(RentaLiaModule_GetGameTypeFactory.getGameType(rentaLiaModule), GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Captures the outer router and casino URL providers. Those must already be set when this
     * component is created.
     */
    private void initialize(RentaLiaModule rentaLiaModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    private RentaLiaActivity injectRentaLiaActivity(RentaLiaActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, getNewBaseCellPresenter());
      NewBaseCellActivity_MembersInjector.injectResource(instance, RentaLiaModule_RentaLiaResourcesFactory.getRentaLiaResources(rentaLiaModule));
      NewBaseCellActivity_MembersInjector.injectStates(instance, RentaLiaModule_GetGameStatesFactory.getGameStates(rentaLiaModule));
      NewBaseCellActivity_MembersInjector.injectType(instance, RentaLiaModule_GetGameTypeFactory.getGameType(rentaLiaModule));
      return instance;
    }

    @Override
    public void inject(RentaLiaActivity activity) {
      injectRentaLiaActivity(activity);
    }
  }

  /**
   * Gold of West uses its own SoltaVexRepository, not IxteTraRepository. It still shares the
   * NewBaseCellPresenter and activity injection layers with the scroll-cell games.
   */
  private final class SoltaVexComponentImpl implements SoltaVexComponent {
    private final SoltaVexModule soltaVexModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private SoltaVexComponentImpl(SoltaVexModule soltaVexModule) {
      this.soltaVexModule = soltaVexModule;
      initialize(soltaVexModule);
    }

    /**
     * Built on each call, with a fresh SoltaVexRepository and the shared user manager.
     */
    private BaseCellManager getBaseCellManager() {
      return SoltaVexModule_ProvideSoltaVexManagerFactory.proxyProvideSoltaVexManager(soltaVexModule, getSoltaVexRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * Unlike IxteTraRepository, this repository takes no game type argument.
     */
    private SoltaVexRepository getSoltaVexRepository() {
      return new SoltaVexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The game type appears twice and both come from soltaVexModule. Keep them matched.
     */
    private NewBaseCellPresenter getNewBaseCellPresenter() {
      return new NewBaseCellPresenter(new app.games.bet.GameBetRepository(new app.sport.factory.BaseGamesRequest(apiServiceProvider(), gameInfo()), gamesUserManager(), appBalanceInteractor()), SoltaVexModule_GetGameTypeFactory.getGameType(soltaVexModule), torsaRiaAnalytics(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(), logger(), stringFormatter(), SoltaVexModule_GetGameTypeFactory.getGameType(soltaVexModule), navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(), getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(), hasActiveGameUseCase(), connectionObserver(), errorHandler());
    }

    private void initialize(SoltaVexModule soltaVexModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    /**
     * Injects the three layers in hierarchy order. Resources, states and type all come from
     * soltaVexModule.
     */
    private SoltaVexActivity injectSoltaVexActivity(SoltaVexActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, getNewBaseCellPresenter());
      NewBaseCellActivity_MembersInjector.injectResource(instance, SoltaVexModule_SoltaVexResourcesFactory.proxySoltaVexResources(soltaVexModule));
      NewBaseCellActivity_MembersInjector.injectStates(instance, SoltaVexModule_GetGameStatesFactory.proxyGetGameStates(soltaVexModule));
      NewBaseCellActivity_MembersInjector.injectType(instance, SoltaVexModule_GetGameTypeFactory.getGameType(soltaVexModule));
      return instance;
    }

    @Override
    public void inject(SoltaVexActivity activity) {
      injectSoltaVexActivity(activity);
    }
  }

  /**
   * Guess Card has no cell layer. After the two shared base layers it injects its own
   * CalriLorPresenter through CalriLorActivity_MembersInjector.
   */
  private final class CalriLorComponentImpl implements com.melvorix.torsaria.di.calrilor.CalriLorComponent {
    /**
     * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
     */
    @Override
    public void inject(com.melvorix.torsaria.features.calrilor.CalriLorFragment fragment) {
      fillOldGameFragment(fragment, menuRulesPresenterProvider);
      fragment.setCalriLorPresenterFactory(this::getCalriLorPresenter);
    }

    private final CalriLorModule calriLorModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The menu rules provider must exist before injectCalriLorActivity runs, because that method
     * wraps it in DoubleCheck.
     */
    private CalriLorComponentImpl(CalriLorModule calriLorModule) {
      this.calriLorModule = calriLorModule;
      initialize(calriLorModule);
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * Ten positional arguments. The repository and the presenter each read the type from
     * calriLorModule separately, so both see the same type only if the module returns the same
     * value each time.
     */
    private CalriLorPresenter getCalriLorPresenter() {
      return getCalriLorPresenter(navigationRouter());
    }

    private CalriLorPresenter getCalriLorPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
      return new CalriLorPresenter(new app.talvedex.CalriLorRepository(apiServiceProvider(), gameInfo()),
                 bonusInteractor(),
                 gamesUserManager(),
                 torsaRiaFilterInteractor(),
                 appRouter(),
                 factorsLimitsRepository(),
                 stringFormatter(),
                 logger(),
                 CalriLorModule_GetTypeFactory.getType(calriLorModule),
                 router,
                 appBalanceInteractor(),
                 balanceManager(),
                 currencyInteractor(),
                 gamesBalanceType(),
                 gameTypeInteractor(),
                 bonusReader(),
                 setOldGameStatusUseCase(),
                 resetIxteBexUseCase(),
                 setOldGameTypeUseCase(),
                 gameStateSetter(),
                 bonusAvailability(),
                 selectOldGameUseCase(),
                 clearIxteBexUseCase(),
                 ixteBexFlagWriter(),
                 bonusSaver(),
                 setOldBalanceUseCase(),
                 updateOldBalanceUseCase(),
                 getOldBalanceUseCase(),
                 ixteBexStateReader(),
                 getOldGameBonusUseCase(),
                 ixteBexEnabledReader(),
                 ixteBexModeWriter(),
                 sortedGameTypesProvider(),
                 hasActiveGameUseCase(),
                 connectionObserver(),
                 errorHandler());
    }

    /**
     * Unlike the cell repositories, this one also takes the user manager and the game type.
     */
    private CalriLorRepository getCalriLorRepository() {
      return new CalriLorRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), CalriLorModule_GetTypeFactory.getType(calriLorModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Captures the outer router and casino URL providers as they are at construction time.
     */
    private void initialize(CalriLorModule calriLorModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    /**
     * The presenter is created anew on each call. Injecting the same activity twice replaces the
     * previous presenter.
     */
    private CalriLorActivity injectCalriLorActivity(CalriLorActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
      BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      CalriLorActivity_MembersInjector.injectPresenter(instance, getCalriLorPresenter());
      return instance;
    }

    @Override
    public void inject(CalriLorActivity activity) {
      injectCalriLorActivity(activity);
    }
  }

    /**
     * Subcomponent for the world cup slot game. Each instance builds its own set of factory
     * providers in initialize. Two instances therefore never share repository or presenter
     * providers.
     */
    private final class WorldCupComponentImpl implements WorldCupComponent {
        private Provider<GardeDexRepository> gardeDexRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> gameType;

        private Provider<GardeDexPresenter> gardeDexPresenter;

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final WorldCupModule module;

        /**
         * Builds a new WorldCupToolbox on every call, using the context supplied by gamesModule.
         */
        private WorldCupToolbox provideWorldCupToolbox() {
            return new WorldCupToolbox(
                    GamesModule_GetContextFactory.provideContext(gamesModule));
        }

        /**
         * Order matters here. Each create call receives the provider objects as they are at the
         * moment of the call. gardeDexPresenter is assigned last because it captures the
         * repository, interactor, factors and gameType providers set above. Moved earlier, it
         * would capture null fields.
         */
        private void initialize(final WorldCupModule module) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
            this.gardeDexRepository = GardeDexRepository_Factory.create(gamesServiceGenerator, appSettingsManager);
            // The inner assignment stores the repository provider in luckyWheelRepository. The
            // same provider object is handed to the interactor factory, so the field and the
            // interactor always refer to one repository provider.
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository = LuckyWheelRepository_Factory.create(gamesServiceGenerator, appSettingsManager));
            this.factorsRepository = FactorsRepository_Factory.create(gamesServiceGenerator);
            // The game type comes only from the WorldCupModule. It is the one argument that tells
            // the shared GardeDexPresenter which game it serves; the other slot subcomponents
            // differ here and in their toolbox.
            this.gameType = WorldCupModule_GetTypeFactory.create(module);
            this.gardeDexPresenter = GardeDexPresenter_Factory.create(gardeDexRepository, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), gameType, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
        }

        /**
         * Wraps a freshly built WorldCupToolbox through the module. Each call yields a toolbox
         * built from a new view object.
         */
        private SlotsToolbox provideSlotsToolbox() {
            return WorldCupModule_ProvidesWorldCupToolBoxFactory
                    .provideToolBox(module, provideWorldCupToolbox());
        }

        /**
         * Fills the activity fields in a fixed sequence: base activity fields first, then the
         * casino-activity fields, then the slot toolbox, then the presenter. Returns the same
         * instance it was given.
         */
        private WorldCupActivity injectMembers(WorldCupActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector
                    .injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
            // A new toolbox is created for every injected activity; toolboxes are not shared
            // between activities.
            BaseSlotsActivity_MembersInjector
                    .injectToolbox(instance, provideSlotsToolbox());
            ThreeRowSlotActivity_MembersInjector
                    .injectPresenter(instance, DoubleCheck.lazy(gardeDexPresenter));
            return instance;
        }

        @Override
        public void inject(WorldCupActivity activity) {
            injectMembers(activity);
        }

        /**
         * The module is stored before initialize runs. provideSlotsToolbox reads this.module
         * later, while initialize uses only its parameter.
         */
        private WorldCupComponentImpl(WorldCupModule module) {
            this.module = module;
            initialize(module);
        }
    }

    /**
     * Wires StarWarsActivity. It is the only component here built on the three-row repository and
     * presenter; the others use the one-row types.
     */
    private final class StarWarsComponentImpl implements StarWarsComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;
        private Provider<GardeDexRepository> gardeDexRepositoryProvider;
        private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;
        private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;
        private Provider<FactorsRepository> factorsRepositoryProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<GardeDexPresenter> presenterProvider;
        private final StarWarsModule module;

        /**
         * Order matters. Each factory stores the provider reference it is given at create time, so
         * a provider must be assigned before any line that passes it on. If the interactor were
         * created before the repository, or the presenter before the rest, they would capture null
         * fields.
         */
        private void initialize(final StarWarsModule module) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.gardeDexRepositoryProvider = GardeDexRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator, DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator, DaggerGamesComponent.this.appSettingsManager);
            // Depends on luckyWheelRepositoryProvider, which is assigned on the line above.
            this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(this.luckyWheelRepositoryProvider);
            this.factorsRepositoryProvider = FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            // The game type comes only from the module passed in. This makes the per-game module
            // the place that tells this presenter which game it serves.
            this.gameTypeProvider = StarWarsModule_GetTypeFactory.create(module);
            // Created last because it consumes every provider above, plus the shared ones from
            // the outer component. The argument order must match the presenter factory's parameter
            // order, since several arguments share the same provider types.
            this.presenterProvider = GardeDexPresenter_Factory.create(this.gardeDexRepositoryProvider, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), this.gameTypeProvider, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
        }

        /**
         * Fills the activity's fields in one fixed sequence: base activity managers, then casino
         * helpers, then the toolbox, then the presenter. The five one-row components repeat this
         * sequence, so a new injected field in a shared base should be added to all of them.
         */
        private StarWarsActivity injectMembers(final StarWarsActivity instance) {
            // Each call asks GamesModule again. The activity gets whatever the module returns at
            // injection time.
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            // The rules presenter provider goes through DoubleCheck before it reaches the
            // activity, so the activity holds a wrapped provider rather than a built presenter.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(this.menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, starWarsSlotsToolbox());
            // The presenter provider is handed over the same way as the rules presenter above.
            ThreeRowSlotActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.presenterProvider));
            return instance;
        }

        /**
         * The injected instance returned by injectMembers is ignored; callers only see the side
         * effects on the activity.
         */
        @Override
        public void inject(final StarWarsActivity starWarsActivity) {
            this.injectMembers(starWarsActivity);
        }

        /**
         * The module is stored before initialize runs. Storing it afterwards would still work for
         * initialize, which takes the module as a parameter, but the field is read by later
         * toolbox calls.
         */
        private StarWarsComponentImpl(final StarWarsModule module) {
            this.module = module;
            this.initialize(module);
        }


        private StarWarsToolbox provideStarWarsToolbox() {
            return new StarWarsToolbox(
                    GamesModule_GetContextFactory.provideContext(gamesModule));
        }

        /**
         * Builds a new StarWarsToolbox from the gamesModule context on each call and passes it
         * through StarWarsModule_ProvidesReelsOfGodsToolBoxFactory.
         */
        private SlotsToolbox starWarsSlotsToolbox() {
            return StarWarsModule_ProvidesReelsOfGodsToolBoxFactory
                    .provideToolBox(module, provideStarWarsToolbox());
        }
    }

    /**
     * Subcomponent for the walking dead slot game. Its wiring matches WorldCupComponentImpl except
     * for the game type and the toolbox class.
     */
    private final class WalkingDeadComponentImpl implements WalkingDeadComponent {
        private Provider<GardeDexRepository> gardeDexRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> gameType;

        private Provider<GardeDexPresenter> gardeDexPresenter;

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final WalkingDeadModule module;

        private WalkingDeadToolbox provideWalkingDeadToolbox() {
            return new WalkingDeadToolbox(
                    GamesModule_GetContextFactory.provideContext(gamesModule));
        }

        /**
         * Same ordering rule as the world cup initialize: the presenter factory must be created
         * after every provider it captures.
         */
        private void initialize(final WalkingDeadModule module) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
            this.gardeDexRepository = GardeDexRepository_Factory.create(gamesServiceGenerator, appSettingsManager);
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository = LuckyWheelRepository_Factory.create(gamesServiceGenerator, appSettingsManager));
            this.factorsRepository = FactorsRepository_Factory.create(gamesServiceGenerator);
            // Game type taken from WalkingDeadModule; the presenter built below serves only this
            // type.
            this.gameType = WalkingDeadModule_GetTypeFactory.create(module);
            this.gardeDexPresenter = GardeDexPresenter_Factory.create(gardeDexRepository, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), gameType, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
        }

        private SlotsToolbox provideSlotsToolbox() {
            return WalkingDeadModule_ProvidesWalkingDeadToolBoxFactory
                    .provideToolBox(module, provideWalkingDeadToolbox());
        }

        /**
         * Same injection sequence as the world cup activity. The presenter field always receives
         * the provider built in initialize for this subcomponent.
         */
        private WalkingDeadActivity injectMembers(WalkingDeadActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector
                    .injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
            BaseSlotsActivity_MembersInjector
                    .injectToolbox(instance, provideSlotsToolbox());
            ThreeRowSlotActivity_MembersInjector
                    .injectPresenter(instance, DoubleCheck.lazy(gardeDexPresenter));
            return instance;
        }

        @Override
        public void inject(WalkingDeadActivity activity) {
            injectMembers(activity);
        }

        private WalkingDeadComponentImpl(WalkingDeadModule module) {
            this.module = module;
            initialize(module);
        }
    }

    /**
     * Subcomponent for the formula one slot game. It reuses the three-row slot presenter and
     * repository factories and differs only in game type and toolbox.
     */
    private final class FormulaOneComponentImpl implements FormulaOneComponent {
        private Provider<GardeDexRepository> gardeDexRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> gameType;

        private Provider<GardeDexPresenter> gardeDexPresenter;

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final FormulaOneModule module;

        private FormulaOneToolbox provideFormulaOneToolbox() {
            return new FormulaOneToolbox(
                    GamesModule_GetContextFactory.provideContext(gamesModule));
        }

        /**
         * The presenter factory is created last so that it captures the non-null repository,
         * interactor, factors and gameType providers.
         */
        private void initialize(final FormulaOneModule module) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
            this.gardeDexRepository = GardeDexRepository_Factory.create(gamesServiceGenerator, appSettingsManager);
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository = LuckyWheelRepository_Factory.create(gamesServiceGenerator, appSettingsManager));
            this.factorsRepository = FactorsRepository_Factory.create(gamesServiceGenerator);
            this.gameType = FormulaOneModule_GetTypeFactory.create(module);
            this.gardeDexPresenter = GardeDexPresenter_Factory.create(gardeDexRepository, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), gameType, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
        }

        /**
         * Passes a new FormulaOneToolbox, built from the gamesModule context, to
         * FormulaOneModule_ProvidesWorldCupToolBoxFactory.provideWorldCupToolBox.
         */
        private SlotsToolbox provideSlotsToolbox() {
            return FormulaOneModule_ProvidesWorldCupToolBoxFactory
                    .proxyProvidesWorldCupToolBox(module, provideFormulaOneToolbox());
        }

        private FormulaOneActivity injectMembers(FormulaOneActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector
                    .injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
            BaseSlotsActivity_MembersInjector
                    .injectToolbox(instance, provideSlotsToolbox());
            ThreeRowSlotActivity_MembersInjector
                    .injectPresenter(instance, DoubleCheck.lazy(gardeDexPresenter));
            return instance;
        }

        @Override
        public void inject(FormulaOneActivity activity) {
            injectMembers(activity);
        }

        private FormulaOneComponentImpl(FormulaOneModule module) {
            this.module = module;
            initialize(module);
        }
    }

    /**
     * Subcomponent for the garage game. It is wired the same way as LeftRightHandComponentImpl,
     * with the game type taken from GarageModule instead.
     */
    private final class GarageComponentImpl implements com.melvorix.torsaria.di.leftright.garage.GarageComponent {
        /**
         * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
         */
        @Override
        public void inject(com.melvorix.torsaria.features.leftright.garage.GarageFragment fragment) {
          fillOldGameFragment(fragment, menuRulesPresenter);
          fragment.setGaragePresenterFactory(this::provideGaragePresenter);
        }

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final GarageModule module;

        /**
         * Builds a new FactorsRepository on each call, backed by the games service generator from
         * gamesModule.
         */
        private FactorsRepository factorsRepository() {
            return new FactorsRepository(
                    GamesModule_GetGamesServiceGeneratorFactory
                            .provideGamesServiceGenerator(gamesModule));
        }

        /**
         * The same GarageRepository class as the left-right hand game. The game type from
         * GarageModule is what separates the two.
         */
        private GarageRepository provideGarageRepository() {
            return new GarageRepository(
                    GamesModule_GetGamesServiceGeneratorFactory
                            .provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule), GarageModule_GetTypeFactory.proxyGetType(module));
        }

        /**
         * A new repository and interactor are created on every call.
         */
        private LuckyWheelInteractor provideLuckyWheelInteractor() {
            return new LuckyWheelInteractor(provideLuckyWheelRepository());
        }

        private LuckyWheelRepository provideLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory
                            .provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule));
        }

        private void initialize(final GarageModule module) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
        }

        /**
         * The repository and the presenter both read the game type from the same module, so they
         * cannot disagree about the game.
         */
        private GaragePresenter provideGaragePresenter() {
          return provideGaragePresenter(navigationRouter());
        }

        private GaragePresenter provideGaragePresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new GaragePresenter(new app.garage.GarageGameRepository(apiServiceProvider(), gameInfo(), GarageModule_GetTypeFactory.proxyGetType(module)),
                       appRouter(),
                       torsaRiaFilterInteractor(),
                       bonusInteractor(),
                       gamesUserManager(),
                       factorsLimitsRepository(),
                       stringFormatter(),
                       logger(),
                       GarageModule_GetTypeFactory.proxyGetType(module),
                       router,
                       appBalanceInteractor(),
                       balanceManager(),
                       currencyInteractor(),
                       gamesBalanceType(),
                       torsaRiaAnalytics(),
                       gameTypeInteractor(),
                       bonusReader(),
                       setOldGameStatusUseCase(),
                       resetIxteBexUseCase(),
                       setOldGameTypeUseCase(),
                       gameStateSetter(),
                       bonusAvailability(),
                       selectOldGameUseCase(),
                       clearIxteBexUseCase(),
                       ixteBexFlagWriter(),
                       bonusSaver(),
                       setOldBalanceUseCase(),
                       updateOldBalanceUseCase(),
                       getOldBalanceUseCase(),
                       ixteBexStateReader(),
                       getOldGameBonusUseCase(),
                       ixteBexEnabledReader(),
                       ixteBexModeWriter(),
                       sortedGameTypesProvider(),
                       hasActiveGameUseCase(),
                       connectionObserver(),
                       errorHandler());
        }

        private GarageActivity injectMembers(GarageActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector
                    .injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenter));
            // Each garage activity gets a freshly constructed presenter. None is cached across
            // injections.
            GarageActivity_MembersInjector
                    .injectPresenter(instance, provideGaragePresenter());
            return instance;
        }

        @Override
        public void inject(GarageActivity activity) {
            injectMembers(activity);
        }

        private GarageComponentImpl(GarageModule module) {
            this.module = module;
            initialize(module);
        }
    }

    /**
     * Wires ReelsOfGodsActivity with the one-row repository and presenter. It differs from the
     * other one-row components only in its module, game type and toolbox class.
     */
    private final class ReelsOfGodsComponentImpl implements ReelsOfGodsComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;
        private Provider<MiteToRepository> miteToRepositoryProvider;
        private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;
        private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;
        private Provider<FactorsRepository> factorsRepositoryProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<MiteToPresenter> presenterProvider;
        private final ReelsOfGodsModule module;

        /**
         * Same ordering rule as the other components: a provider must be assigned before any
         * factory that receives it.
         */
        private void initialize(final ReelsOfGodsModule module) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.miteToRepositoryProvider = MiteToRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator, DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator, DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(this.luckyWheelRepositoryProvider);
            this.factorsRepositoryProvider = FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            // The game type is fixed by the ReelsOfGods module instance, not by the shared outer
            // providers.
            this.gameTypeProvider = ReelsOfGodsModule_GetTypeFactory.create(module);
            // Must stay last. It captures the provider fields assigned above, and a null captured
            // here would only show up when the presenter is first requested.
            this.presenterProvider = MiteToPresenter_Factory.create(this.miteToRepositoryProvider, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), this.gameTypeProvider, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
        }

        /**
         * Same injection sequence as the other slot components. The presenter goes through the
         * one-row injector as a lazily typed field.
         */
        private ReelsOfGodsActivity injectMembers(final ReelsOfGodsActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(this.menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            MiteToActivity_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(this.presenterProvider));
            return instance;
        }

        /**
         * A new toolbox is built on every call, using the context from GamesModule. Two activities
         * injected through this component therefore never get the same object from this method.
         */
        private ReelsOfGodsToolbox createToolbox() {
            return new ReelsOfGodsToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The module's provide method gets the freshly built toolbox and decides what is injected.
         * The activity only sees the SlotsToolbox type.
         */
        private SlotsToolbox provideToolbox() {
            return ReelsOfGodsModule_ProvidesReelsOfGodsToolBoxFactory.provideToolBox(this.module, createToolbox());
        }

        @Override
        public void inject(final ReelsOfGodsActivity reelsOfGodsActivity) {
            this.injectMembers(reelsOfGodsActivity);
        }

        /**
         * The module must be stored here because provideToolbox reads this.module on every
         * injection.
         */
        private ReelsOfGodsComponentImpl(final ReelsOfGodsModule module) {
            this.module = module;
            this.initialize(module);
        }
    }

    /**
     * Wires DiamondSlotsActivity. It has the same provider graph as the other one-row components,
     * with the Diamond module supplying the game type and toolbox.
     */
    private final class DiamondComponentImpl implements DiamondComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;
        private Provider<MiteToRepository> miteToRepositoryProvider;
        private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;
        private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;
        private Provider<FactorsRepository> factorsRepositoryProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<MiteToPresenter> presenterProvider;
        private final DiamondModule module;

        /**
         * Dependencies are assigned before their users. The interactor follows its repository, and
         * the presenter comes last.
         */
        private void initialize(final DiamondModule module) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.miteToRepositoryProvider = MiteToRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator, DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator, DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(this.luckyWheelRepositoryProvider);
            this.factorsRepositoryProvider = FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            // The Diamond module alone decides the game type passed to the presenter.
            this.gameTypeProvider = DiamondModule_GetTypeFactory.create(module);
            this.presenterProvider = MiteToPresenter_Factory.create(this.miteToRepositoryProvider, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), this.gameTypeProvider, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
        }

        /**
         * Same field sequence as the other slot activities. Keep it aligned with them when base
         * classes gain injected fields.
         */
        private DiamondSlotsActivity injectMembers(final DiamondSlotsActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(this.menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            MiteToActivity_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(this.presenterProvider));
            return instance;
        }

        /**
         * A fresh DiamondSlotsToolbox is built per injection, with the context from GamesModule.
         */
        private DiamondSlotsToolbox createToolbox() {
            return new DiamondSlotsToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The module returns the object that is actually injected; this method only supplies the
         * new toolbox to it.
         */
        private SlotsToolbox provideToolbox() {
            return DiamondModule_ProvidesDiamondToolBoxFactory.provideToolbox(this.module, createToolbox());
        }

        @Override
        public void inject(final DiamondSlotsActivity diamondSlotsActivity) {
            this.injectMembers(diamondSlotsActivity);
        }

        /**
         * Assigning the module first lets initialize and later toolbox calls rely on it.
         */
        private DiamondComponentImpl(final DiamondModule module) {
            this.module = module;
            this.initialize(module);
        }
    }

    /**
     * Wires GardeVikActivity. Unlike the others, it uses the plain MiteToToolbox class as
     * its toolbox.
     */
    private final class ClassicComponentImpl implements ClassicComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;
        private Provider<MiteToRepository> miteToRepositoryProvider;
        private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;
        private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;
        private Provider<FactorsRepository> factorsRepositoryProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<MiteToPresenter> presenterProvider;
        private final ClassicModule module;

        /**
         * Same creation order as the other components. Any new factory must be placed after every
         * provider it takes.
         */
        private void initialize(final ClassicModule module) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.miteToRepositoryProvider = MiteToRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator, DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator, DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(this.luckyWheelRepositoryProvider);
            this.factorsRepositoryProvider = FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            // The Classic module is the source of this presenter's game type.
            this.gameTypeProvider = ClassicModule_GetTypeFactory.create(module);
            this.presenterProvider = MiteToPresenter_Factory.create(this.miteToRepositoryProvider, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), this.gameTypeProvider, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
        }

        /**
         * Same injection sequence as the other one-row components.
         */
        private GardeVikActivity injectMembers(final GardeVikActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(this.menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            MiteToActivity_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(this.presenterProvider));
            return instance;
        }

        /**
         * Builds a new plain one-row toolbox on each call, using the context from GamesModule.
         */
        private MiteToToolbox createToolbox() {
            return new MiteToToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The Classic module turns the new toolbox into the SlotsToolbox that gets injected.
         */
        private SlotsToolbox provideToolbox() {
            return ClassicModule_ProvidesClassicToolBoxFactory.provideToolbox(this.module, createToolbox());
        }

        @Override
        public void inject(final GardeVikActivity gardeVikActivity) {
            this.injectMembers(gardeVikActivity);
        }

        /**
         * The module is kept for provideToolbox, which runs on every inject call.
         */
        private ClassicComponentImpl(final ClassicModule module) {
            this.module = module;
            this.initialize(module);
        }
    }

    /**
     * Wires BattleRoyalSlotsActivity with the one-row repository and presenter.
     */
    private final class BattleRoyalComponentImpl implements BattleRoyalComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;
        private Provider<MiteToRepository> miteToRepositoryProvider;
        private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;
        private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;
        private Provider<FactorsRepository> factorsRepositoryProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<MiteToPresenter> presenterProvider;
        private final BattleRoyalModule module;

        /**
         * Same ordering rule: repository before interactor, and every input before the presenter.
         */
        private void initialize(final BattleRoyalModule module) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.miteToRepositoryProvider = MiteToRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator, DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator, DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(this.luckyWheelRepositoryProvider);
            this.factorsRepositoryProvider = FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            // The BattleRoyal module supplies the game type.
            this.gameTypeProvider = BattleRoyalModule_GetTypeFactory.create(module);
            this.presenterProvider = MiteToPresenter_Factory.create(this.miteToRepositoryProvider, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), this.gameTypeProvider, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
        }

        /**
         * Same injection sequence as the other one-row components.
         */
        private BattleRoyalSlotsActivity injectMembers(final BattleRoyalSlotsActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(this.menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            MiteToActivity_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(this.presenterProvider));
            return instance;
        }

        /**
         * A fresh BattleRoyalSlotsToolbox is built per call with the context from GamesModule.
         */
        private BattleRoyalSlotsToolbox createToolbox() {
            return new BattleRoyalSlotsToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The toolbox goes through BattleRoyalModule_ProvidesGrandTheftAutoToolBoxFactory with
         * this component's BattleRoyal module, so the BattleRoyal module decides the injected
         * toolbox.
         */
        private SlotsToolbox provideToolbox() {
            return BattleRoyalModule_ProvidesGrandTheftAutoToolBoxFactory.provideToolbox(this.module, createToolbox());
        }

        @Override
        public void inject(final BattleRoyalSlotsActivity battleRoyalSlotsActivity) {
            this.injectMembers(battleRoyalSlotsActivity);
        }

        /**
         * The module must be stored before provideToolbox is ever reached.
         */
        private BattleRoyalComponentImpl(final BattleRoyalModule module) {
            this.module = module;
            this.initialize(module);
        }
    }

    /**
     * Graph for the Grand Theft Auto one-row slot. Its repositories and interactors are not shared
     * with the other games, because each nested component creates its own factory chain.
     */
    private final class GrandTheftAutoComponentImpl implements GrandTheftAutoComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private Provider<MiteToRepository> miteToRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> gamesType;

        private Provider<MiteToPresenter> miteToPresenter;

        private final GrandTheftAutoModule module;

        /**
         * Order matters here. Every factory receives the field values as they are at the moment of
         * the call, so a provider has to be assigned before any later factory takes it as an
         * argument. The lucky-wheel repository comes before its interactor, and the repository,
         * interactor, factors and game type all come before the presenter.
         */
        private void initialize(final GrandTheftAutoModule module) {
            this.menuRulesPresenterProvider =
                    MenuRulesPresenter_Factory.create(
                            DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.miteToRepository =
                    MiteToRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepository =
                    LuckyWheelRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            // Takes the component's own luckyWheelRepository field, so it must stay after the
            // assignment above it.
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository);
            this.factorsRepository =
                    FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            // The game type comes from the module passed to the constructor. It is how the shared
            // one-row presenter tells this game apart from the others.
            this.gamesType = GrandTheftAutoModule_GetTypeFactory.create(module);
            // Arguments in the presenter constructor order: repository first, game type and
            // router in the middle. The shared ones come from the outer component and the
            // game-specific ones from the fields set above.
            this.miteToPresenter =
                    MiteToPresenter_Factory.create(miteToRepository, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), gamesType, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
        }

        /**
         * Fills the activity's fields and returns the same instance. The setters run in a fixed
         * order: shared base screen managers first, then casino-screen helpers, then the slot
         * toolbox and presenter. Every value comes from gamesModule or from this component's
         * providers.
         */
        private GrandTheftAutoSlotsActivity injectActivity(GrandTheftAutoSlotsActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            // The menu-rules provider is wrapped again on every injection. Each activity instance
            // therefore gets its own wrapper around the same factory.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
                    instance, DoubleCheck.lazy(menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            // The presenter goes in through the lazy setter, so the value given here is the
            // wrapped provider and not a presenter instance.
            MiteToActivity_MembersInjector.injectPresenterLazy(
                    instance, DoubleCheck.lazy(miteToPresenter));
            return instance;
        }

        /**
         * Entry point used by the activity. It discards the instance that injectActivity returns.
         */
        @Override
        public void inject(GrandTheftAutoSlotsActivity activity) {
            injectActivity(activity);
        }

        /**
         * Stores the module before initialize runs. provideToolbox reads this.module later, during
         * injectActivity.
         */
        private GrandTheftAutoComponentImpl(GrandTheftAutoModule module) {
            this.module = module;

            initialize(module);
        }


        /**
         * Builds a new GrandTheftAutoSlotsToolbox on each call, using the context from
         * GamesModule.
         */
        private GrandTheftAutoSlotsToolbox createToolbox() {
            return new GrandTheftAutoSlotsToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * This method calls the proxy method of its factory rather than provideToolbox, but it
         * still passes this component's module and a freshly built toolbox.
         */
        private SlotsToolbox provideToolbox() {
            return GrandTheftAutoModule_ProvidesGrandTheftAutoToolBoxFactory.proxyProvidesGrandTheftAutoToolBox(this.module, createToolbox());
        }
    }

    /**
     * Graph for the Fruit Cocktail one-row slot. Compared with the Grand Theft Auto graph it adds
     * a game-specific repository and presenter. The activity still receives a MiteToPresenter
     * provider.
     */
    private final class GalroLorComponentImpl implements GalroLorComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private Provider<GalroLorRepository> galroLorRepository;

        private Provider<MiteToRepository> miteToRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> torsaRiaType;

        private Provider<GalroLorPresenter> galroLorPresenter;

        private Provider<MiteToPresenter> miteToPresenter;

        private final GalroLorModule module;

        /**
         * A new toolbox is built on every call, using the Context from gamesModule. No toolbox
         * instance is kept between injections.
         */
        private GalroLorSlotsToolbox createToolbox() {
            return new GalroLorSlotsToolbox(
                    GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The module's toolbox method receives the concrete GalroLorSlotsToolbox and returns
         * it as a SlotsToolbox for the shared slot base setter.
         */
        private SlotsToolbox provideToolbox() {
            return GalroLorModule_ProvidesGalroLorToolBoxFactory.proxyProvidesGalroLorToolBox(
                    module, createToolbox());
        }

        /**
         * Same ordering rule as in the other slot graphs. galroLorPresenter needs both
         * repositories, the interactor, the factors and torsaRiaType already set.
         * miteToPresenter must come last because it wraps galroLorPresenter.
         */
        private void initialize(final GalroLorModule module) {
            this.menuRulesPresenterProvider =
                    MenuRulesPresenter_Factory.create(
                            DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.galroLorRepository =
                    GalroLorRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.miteToRepository =
                    MiteToRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepository =
                    LuckyWheelRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository);
            this.factorsRepository =
                    FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            this.torsaRiaType = GalroLorModule_GetTypeFactory.create(module);
            // The one-row presenter's list with galroLorRepository added at the front. Adding or
            // removing a dependency has to keep this order.
            this.galroLorPresenter =
                    GalroLorPresenter_Factory.create(galroLorRepository, miteToRepository, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), torsaRiaType, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
            // The module turns the Fruit Cocktail presenter provider into the MiteToPresenter
            // provider that the activity's lazy setter expects. Moving this line above the
            // previous assignment would pass a null provider.
            this.miteToPresenter =
                    GalroLorModule_ProvidePresenterFactory.create(module, galroLorPresenter);
        }

        /**
         * Same injection sequence as the other one-row slot. Here the presenter provider is the
         * module-wrapped one from initialize.
         */
        private GalroLorActivity injectActivity(GalroLorActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
                    instance, DoubleCheck.lazy(menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            MiteToActivity_MembersInjector.injectPresenterLazy(
                    instance, DoubleCheck.lazy(miteToPresenter));
            return instance;
        }

        @Override
        public void inject(GalroLorActivity activity) {
            injectActivity(activity);
        }

        private GalroLorComponentImpl(GalroLorModule module) {
            this.module = module;

            initialize(module);
        }
    }

    /**
     * Graph for the Game of Thrones three-row slot. It uses GardeDexRepository and
     * GardeDexPresenter in place of the one-row types. Otherwise the wiring matches the
     * one-row graphs.
     */
    private final class GameOfThronesComponentImpl implements GameOfThronesComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private Provider<GardeDexRepository> gardeDexRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> torsaRiaType;

        private Provider<GardeDexPresenter> gardeDexPresenter;

        private final GameOfThronesModule module;

        /**
         * A new Game of Thrones toolbox is built on every call from the gamesModule Context.
         */
        private GameOfThronesToolbox createToolbox() {
            return new GameOfThronesToolbox(
                    GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Hands the concrete toolbox to the module, which returns it as a SlotsToolbox for the
         * slot base setter.
         */
        private SlotsToolbox provideToolbox() {
            return GameOfThronesModule_ProvidesGameOfThronesToolBoxFactory
                    .proxyProvidesGameOfThronesToolBox(module, createToolbox());
        }

        /**
         * Same ordering rule as the one-row graphs. The repository and interactor chain, then the
         * game type, must be assigned before gardeDexPresenter reads them.
         */
        private void initialize(final GameOfThronesModule module) {
            this.menuRulesPresenter =
                    MenuRulesPresenter_Factory.create(
                            DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.gardeDexRepository =
                    GardeDexRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepository =
                    LuckyWheelRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository);
            this.factorsRepository =
                    FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            this.torsaRiaType = GameOfThronesModule_GetTypeFactory.create(module);
            // Same argument order as the one-row presenter. Only the repository type differs.
            this.gardeDexPresenter =
                    GardeDexPresenter_Factory.create(gardeDexRepository, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), torsaRiaType, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
        }

        private GameOfThronesActivity injectActivity(GameOfThronesActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
                    instance, DoubleCheck.lazy(menuRulesPresenter));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            // The three-row activity uses injectPresenter, not the lazy setter that one-row
            // activities use, but it is still given a wrapped provider.
            ThreeRowSlotActivity_MembersInjector.injectPresenter(
                    instance, DoubleCheck.lazy(gardeDexPresenter));
            return instance;
        }

        @Override
        public void inject(GameOfThronesActivity activity) {
            injectActivity(activity);
        }

        private GameOfThronesComponentImpl(GameOfThronesModule module) {
            this.module = module;

            initialize(module);
        }
    }

    /**
     * Graph for the Merry Christmas three-row slot. It is wired the same way as Game of Thrones,
     * with its own module supplying the game type and the toolbox.
     */
    private final class TalvoVanComponentImpl implements TalvoVanComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private Provider<GardeDexRepository> gardeDexRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> torsaRiaType;

        private Provider<GardeDexPresenter> gardeDexPresenter;

        private final TalvoVanModule module;

        /**
         * A new Merry Christmas toolbox is built on every call from the gamesModule Context.
         */
        private TalvoVanToolbox createToolbox() {
            return new TalvoVanToolbox(
                    GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        private SlotsToolbox provideToolbox() {
            return TalvoVanModule_ProvidesTalvoVanToolBoxFactory
                    .proxyProvidesTalvoVanToolBox(module, createToolbox());
        }

        /**
         * Same ordering rule: each provider is assigned before the factory that takes it.
         */
        private void initialize(final TalvoVanModule module) {
            this.menuRulesPresenter =
                    MenuRulesPresenter_Factory.create(
                            DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.gardeDexRepository =
                    GardeDexRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepository =
                    LuckyWheelRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository);
            this.factorsRepository =
                    FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            this.torsaRiaType = TalvoVanModule_GetTypeFactory.create(module);
            this.gardeDexPresenter =
                    GardeDexPresenter_Factory.create(gardeDexRepository, () -> torsaRiaAnalytics(), () -> bonusInteractor(), () -> torsaRiaFilterInteractor(), () -> appRouter(), () -> gamesUserManager(), () -> factorsLimitsRepository(), () -> stringFormatter(), () -> logger(), torsaRiaType, () -> navigationRouter(), () -> appBalanceInteractor(), () -> balanceManager(), () -> currencyInteractor(), () -> gamesBalanceType(), () -> gameTypeInteractor(), () -> bonusReader(), () -> setOldGameStatusUseCase(), () -> resetIxteBexUseCase(), () -> setOldGameTypeUseCase(), () -> gameStateSetter(), () -> bonusAvailability(), () -> selectOldGameUseCase(), () -> clearIxteBexUseCase(), () -> ixteBexFlagWriter(), () -> bonusSaver(), () -> setOldBalanceUseCase(), () -> updateOldBalanceUseCase(), () -> getOldBalanceUseCase(), () -> ixteBexStateReader(), () -> getOldGameBonusUseCase(), () -> ixteBexEnabledReader(), () -> ixteBexModeWriter(), () -> sortedGameTypesProvider(), () -> hasActiveGameUseCase(), () -> connectionObserver(), () -> errorHandler());
        }

        private TalvoVanActivity injectActivity(TalvoVanActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
                    instance, DoubleCheck.lazy(menuRulesPresenter));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            ThreeRowSlotActivity_MembersInjector.injectPresenter(
                    instance, DoubleCheck.lazy(gardeDexPresenter));
            return instance;
        }

        @Override
        public void inject(TalvoVanActivity activity) {
            injectActivity(activity);
        }

        private TalvoVanComponentImpl(TalvoVanModule module) {
            this.module = module;

            initialize(module);
        }
    }

    /**
     * Graph for Thimbles. Apart from the menu-rules provider nothing here is held in a field. The
     * presenter and its whole dependency tree are built directly with constructors each time an
     * activity is injected.
     */
    private final class ThimblesComponentImpl implements ThimblesComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final ThimblesModule module;

        /**
         * A new interactor and a new repository on every call, so each Thimbles presenter has its
         * own lucky-wheel chain.
         */
        private LuckyWheelInteractor createInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        /**
         * Takes its service generator and settings straight from gamesModule, not from the outer
         * providers used by the slot graphs.
         */
        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * A new mapper chain on every call. The game mapper wraps the inner mapper, which wraps a
         * BalanceTOneMapper.
         */
        private ThimblesGameInnerMapper createInnerMapper() {
            return new ThimblesGameInnerMapper(new BalanceTOneMapper());
        }

        private ThimblesGameMapper createGameMapper() {
            return new ThimblesGameMapper(createInnerMapper());
        }

        /**
         * Repository, analytics, then the shared list of the game presenters. The game type is
         * read from ThimblesModule here and again separately in createRepository.
         */
        private ThimblesPresenter createPresenter() {
            return createPresenter(navigationRouter());
        }

        /** The same presenter on the given router (the thimbles fragment passes its own). */
        private ThimblesPresenter createPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new ThimblesPresenter(
                    createRepository(),
                    torsaRiaAnalytics(),
                    bonusInteractor(),
                    torsaRiaFilterInteractor(),
                    appRouter(),
                    gamesUserManager(),
                    factorsLimitsRepository(),
                    stringFormatter(),
                    logger(),
                    ThimblesModule_GetTypeFactory.provideType(module),
                    router,
                    appBalanceInteractor(),
                    balanceManager(),
                    currencyInteractor(),
                    gamesBalanceType(),
                    gameTypeInteractor(),
                    bonusReader(),
                    setOldGameStatusUseCase(),
                    resetIxteBexUseCase(),
                    setOldGameTypeUseCase(),
                    gameStateSetter(),
                    bonusAvailability(),
                    selectOldGameUseCase(),
                    clearIxteBexUseCase(),
                    ixteBexFlagWriter(),
                    bonusSaver(),
                    setOldBalanceUseCase(),
                    updateOldBalanceUseCase(),
                    getOldBalanceUseCase(),
                    ixteBexStateReader(),
                    getOldGameBonusUseCase(),
                    ixteBexEnabledReader(),
                    ixteBexModeWriter(),
                    sortedGameTypesProvider(),
                    hasActiveGameUseCase(),
                    connectionObserver(),
                    errorHandler());
        }

        /**
         * The repository receives the same ThimblesModule game type as the presenter, plus a
         * mapper chain of its own.
         */
        private ThimblesRepository createRepository() {
            return new ThimblesRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule),
                    ThimblesModule_GetTypeFactory.provideType(module),
                    createGameMapper());
        }

        /**
         * Only the menu-rules provider needs setting up. Everything else in this graph is built on
         * demand in createPresenter.
         */
        private void initialize(final ThimblesModule module) {
            this.menuRulesPresenter =
                    MenuRulesPresenter_Factory.create(
                            DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Same base and casino setters as the slot graphs. There is no toolbox step, and the
         * presenter is passed as a finished instance, not as a provider.
         */
        private ThimblesActivity injectActivity(ThimblesActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
                    instance, DoubleCheck.lazy(menuRulesPresenter));
            // createPresenter runs here, so each injected ThimblesActivity gets a separate
            // presenter, repository, interactor and mapper chain.
            ThimblesActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(ThimblesActivity activity) {
            injectActivity(activity);
        }

        private ThimblesComponentImpl(ThimblesModule module) {
            this.module = module;

            initialize(module);
        }
    }

    /**
     * Injects the more-or-less activity. The only state it keeps is its module and the rules
     * presenter provider; everything else is made on each inject.
     */
    private final class MoreLessComponentImpl implements MoreLessComponent {
        private final com.melvorix.torsaria.di.moreless.MoreLessModule moreLessModule;

        private Provider<com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter> menuRulesPresenter;

        /**
         * The module is stored before the provider is made, and every later create call reads it
         * from the field.
         */
        private MoreLessComponentImpl(com.melvorix.torsaria.di.moreless.MoreLessModule moreLessModuleParam) {
            this.moreLessModule = moreLessModuleParam;
            initMenuRulesPresenter(moreLessModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initMenuRulesPresenter(com.melvorix.torsaria.di.moreless.MoreLessModule moreLessModuleParam) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * A new repository on each call. It shares only the service generator and settings manager
         * handed out by gamesModule.
         */
        private MoreLessRepository createMoreLessRepository() {
            return new MoreLessRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Each interactor owns the lucky wheel repository created for it. No other presenter or
         * interactor reaches that repository.
         */
        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Argument order must match the constructor. The repository, interactor and factors
         * repository are created right here, so none of them outlives this presenter.
         */
        private MoreLessPresenter createMoreLessPresenter() {
            return new MoreLessPresenter(
                    createMoreLessRepository(),
                    torsaRiaAnalytics(),
                    bonusInteractor(),
                    torsaRiaFilterInteractor(),
                    gamesUserManager(),
                    factorsLimitsRepository(),
                    stringFormatter(),
                    logger(),
                    MoreLessModule_GetTypeFactory.proxyGetType(this.moreLessModule),
                    navigationRouter(),
                    appBalanceInteractor(),
                    balanceManager(),
                    currencyInteractor(),
                    gamesBalanceType(),
                    gameTypeInteractor(),
                    appRouter(),
                    bonusReader(),
                    setOldGameStatusUseCase(),
                    resetIxteBexUseCase(),
                    sortedGameTypesProvider(),
                    hasActiveGameUseCase(),
                    setOldGameTypeUseCase(),
                    gameStateSetter(),
                    bonusAvailability(),
                    selectOldGameUseCase(),
                    clearIxteBexUseCase(),
                    ixteBexFlagWriter(),
                    bonusSaver(),
                    setOldBalanceUseCase(),
                    updateOldBalanceUseCase(),
                    getOldBalanceUseCase(),
                    ixteBexStateReader(),
                    getOldGameBonusUseCase(),
                    ixteBexEnabledReader(),
                    ixteBexModeWriter(),
                    connectionObserver(),
                    errorHandler());
        }

        @Override
        public void inject(MoreLessActivity moreLessActivity) {
            injectMoreLessActivity(moreLessActivity);
        }

        /**
         * Members are set in class order: the base activity's managers first, then the casino
         * base's navigator, wait dialog and rules presenter, and last the game's own presenter.
         * All values are passed in here; nothing is read back from the activity.
         */
        private MoreLessActivity injectMoreLessActivity(MoreLessActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            // The presenter provider is made once per component, in the constructor, but this
            // wrapping call runs on every inject, so each activity gets what it returns at that
            // moment, not a value held by the component.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(this.menuRulesPresenter));
            // A new presenter, and with it a new set of repositories and a new interactor, is
            // built on every inject. Presenters are never shared between two activity instances.
            MoreLessActivity_MembersInjector.injectPresenter(instance, createMoreLessPresenter());
            return instance;
        }
    }

    /**
     * Builder's constructor is private, so only code inside DaggerGamesComponent can create one.
     */
    public static final class Builder {
        private GamesModule gamesModule;

        private Builder() {
        }

        /**
         * A missing module is not an error; a default GamesModule is built so that build() works
         * with or without setModule.
         */
        public GamesComponent build() {
            if (this.gamesModule == null) {
                this.gamesModule = new GamesModule();
            }
            return new DaggerGamesComponent(this.gamesModule);
        }

        /**
         * Calling this again replaces the earlier module. It returns the builder so calls can be
         * chained.
         */
        public Builder setModule(GamesModule module) {
            this.gamesModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Same wiring as the more-or-less component. Only the repository, presenter type and
     * module-supplied type differ.
     */
    private final class RockPaperScissorsComponentImpl implements RockPaperScissorsComponent {
        private final RockPaperScissorsModule rockPaperScissorsModule;

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private RockPaperScissorsComponentImpl(RockPaperScissorsModule rockPaperScissorsModuleParam) {
            this.rockPaperScissorsModule = rockPaperScissorsModuleParam;
            initMenuRulesPresenter(rockPaperScissorsModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initMenuRulesPresenter(RockPaperScissorsModule rockPaperScissorsModuleParam) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private RockPaperScissorsRepository createRockPaperScissorsRepository() {
            return new RockPaperScissorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Built fresh per inject, like the other game presenters. The type comes from this
         * component's module, while everything else comes from gamesModule.
         */
        private RockPaperScissorsPresenter createRockPaperScissorsPresenter() {
            return new RockPaperScissorsPresenter(
                createRockPaperScissorsRepository(), bonusInteractor(), gamesUserManager(), torsaRiaFilterInteractor(),
                appRouter(), factorsLimitsRepository(), stringFormatter(), logger(), RockPaperScissorsModule_GetTypeFactory.provideType(this.rockPaperScissorsModule),
                navigationRouter(), appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(),
                gameTypeInteractor(), bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(),
                gameStateSetter(), bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(),
                bonusSaver(), setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(),
                getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(),
                hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        @Override
        public void inject(RockPaperScissorsActivity rockPaperScissorsActivity) {
            injectRockPaperScissorsActivity(rockPaperScissorsActivity);
        }

        private RockPaperScissorsActivity injectRockPaperScissorsActivity(RockPaperScissorsActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(this.menuRulesPresenter));
            RockPaperScissorsActivity_MembersInjector.injectRockPaperScissorsPresenter(instance, createRockPaperScissorsPresenter());
            return instance;
        }
    }

    /**
     * Same shape as the other single-round games. The difference is that its rules presenter
     * provider is assembled from providers made here rather than from the outer fields.
     */
    private final class IxlaTraComponentImpl implements IxlaTraComponent {
        /**
         * The fragment gets a factory: Moxy builds its presenter later, for the fragment's own router.
         */
        @Override
        public void inject(com.melvorix.torsaria.features.ixlatra.IxlaTraFragment fragment) {
          fillOldGameFragment(fragment, menuRulesPresenterProvider);
          fragment.setIxlaTraPresenterFactory(this::providePresenter);
        }

        private Provider<OneXRouter> oneXRouterProvider;
        private Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private final IxlaTraModule ixlaTraModule;

        /**
         * The module is assigned before initialize runs. providePresenter reads the field, not the
         * argument.
         */
        private IxlaTraComponentImpl(IxlaTraModule ixlaTraModules) {
            this.ixlaTraModule = ixlaTraModules;

            initialize(ixlaTraModules);
        }

        @SuppressWarnings("unchecked")
        private void initialize(IxlaTraModule ixlaTraModule) {
            // This component takes its router and casino URL source from gamesModule through their
            // factories, while the other game components read the outer router and
            // casinoUrlDataSource fields.
            this.oneXRouterProvider = GamesModule_GetRouterFactory.create(gamesModule);
            this.casinoUrlDataSourceProvider = GamesModule_GetCasinoUrlDataSourceFactory.create(gamesModule);
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(oneXRouterProvider, casinoUrlDataSourceProvider);
        }

        private IxlaTraRepository provideRepository() {
            return new IxlaTraRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private LuckyWheelRepository provideLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private LuckyWheelInteractor provideLuckyWheelInteractor() {
            return new LuckyWheelInteractor(provideLuckyWheelRepository());
        }

        private FactorsRepository provideFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        /**
         * The repository, interactor and factors repository are all made anew for this presenter,
         * so two heads-or-tails activities never share them.
         */
        private IxlaTraPresenter providePresenter() {
          return providePresenter(navigationRouter());
        }

        private IxlaTraPresenter providePresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new IxlaTraPresenter(this.provideRepository(),
                       bonusInteractor(),
                       gamesUserManager(),
                       torsaRiaFilterInteractor(),
                       appRouter(),
                       factorsLimitsRepository(),
                       stringFormatter(),
                       logger(),
                       IxlaTraModule_GetTypeFactory.getType(ixlaTraModule),
                       router,
                       appBalanceInteractor(),
                       balanceManager(),
                       currencyInteractor(),
                       gamesBalanceType(),
                       gameTypeInteractor(),
                       bonusReader(),
                       setOldGameStatusUseCase(),
                       resetIxteBexUseCase(),
                       setOldGameTypeUseCase(),
                       gameStateSetter(),
                       bonusAvailability(),
                       selectOldGameUseCase(),
                       clearIxteBexUseCase(),
                       ixteBexFlagWriter(),
                       bonusSaver(),
                       setOldBalanceUseCase(),
                       updateOldBalanceUseCase(),
                       getOldBalanceUseCase(),
                       ixteBexStateReader(),
                       getOldGameBonusUseCase(),
                       ixteBexEnabledReader(),
                       ixteBexModeWriter(),
                       sortedGameTypesProvider(),
                       hasActiveGameUseCase(),
                       connectionObserver(),
                       errorHandler());
        }

        @Override
        public void inject(IxlaTraActivity ixlaTraActivity) {
            injectMembers(ixlaTraActivity);
        }

        /**
         * Same injection order as the other games. The rules presenter comes from the provider
         * built in initialize.
         */
        private IxlaTraActivity injectMembers(IxlaTraActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, stringFormatter());
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, gameInfo());
            BaseActivity_MembersInjector.injectGamesImageManager(instance, imageLoader());
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, gamesModule.getPaymentRouter());
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(this.menuRulesPresenterProvider));
            IxlaTraActivity_MembersInjector.injectPresenter(instance, this.providePresenter());
            return instance;
        }
    }

    /**
     * Step-by-step game. After the shared base members, it also sets resources, game type and
     * animations on the activity.
     */
    private final class ResidentComponentImpl implements ResidentComponent {
        private final ResidentModule residentModule;

        private Provider<com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter> menuRulesPresenter;

        private ResidentComponentImpl(ResidentModule residentModuleParam) {
            this.residentModule = residentModuleParam;
            initMenuRulesPresenter(residentModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initMenuRulesPresenter(ResidentModule residentModuleParam) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private ResidentRepository createResidentRepository() {
            // Every repository gets its own response mapper. The mapper is passed between the
            // API service provider and the game info to match the constructor order.
            return new ResidentRepository(apiServiceProvider(), new SafesResponseMapper(), gameInfo());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The Resident presenter over the games API repository, with the module's game type and
         * the bonus-game list of the outer helpers; returned as the shared BaseStepByStepPresenter.
         */
        private BaseStepByStepPresenter createPresenter() {
            return new com.melvorix.torsaria.features.stepbystep.resident.presenters.ResidentPresenter(
                torsaRiaAnalytics(), appRouter(),
                createResidentRepository(),
                bonusInteractor(), torsaRiaFilterInteractor(), gamesUserManager(), factorsLimitsRepository(), stringFormatter(),
                logger(), ResidentModule_GetGameTypeFactory.getGameType(residentModule), navigationRouter(), appBalanceInteractor(),
                balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(), bonusReader(),
                setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(),
                bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(),
                setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(),
                getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(),
                hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        @Override
        public void inject(ResidentActivity residentActivity) {
            injectResidentActivity(residentActivity);
        }

        /**
         * The presenter is set before resources, game type and animations. Every value comes from
         * this component's module or from gamesModule.
         */
        private ResidentActivity injectResidentActivity(ResidentActivity instance) {
            fillOldGameFragment(instance, this.menuRulesPresenter);
            BaseStepByStepActivity_MembersInjector.injectPresenter(instance, createPresenter());
            // Step-by-step activities take more members than the single-round games: resources,
            // game type and animations, all from the game's own module.
            BaseStepByStepActivity_MembersInjector.injectResources(instance, ResidentModule_ResidentResourcesFactory.residentResources(residentModule));
            // This reads the same module as createPresenter, so the activity and its presenter are
            // set up for the same game type.
            BaseStepByStepActivity_MembersInjector.injectGameType(instance, ResidentModule_GetGameTypeFactory.getGameType(residentModule));
            BaseStepByStepActivity_MembersInjector.injectAnimations(instance, ResidentModule_GetAnimationsFactory.getAnimations(residentModule));
            return instance;
        }
    }

    /**
     * Mirrors ResidentComponentImpl with muffins types. Any change to the step-by-step wiring
     * should be made in both.
     */
    private final class MuffinsComponentImpl implements MuffinsComponent {
        private final com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule muffinsModule;

        private Provider<com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter> menuRulesPresenter;

        private MuffinsComponentImpl(com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule muffinsModuleParam) {
            this.muffinsModule = muffinsModuleParam;
            initMenuRulesPresenter(muffinsModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initMenuRulesPresenter(com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule muffinsModuleParam) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private MuffinsGameRepository createMuffinsRepository() {
            // A new response mapper per repository, in the same argument position as the
            // resident one.
            return new MuffinsGameRepository(apiServiceProvider(), new ResponseMapper(), gameInfo());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The game type is taken from this module both here and again during inject, so the
         * presenter and the activity agree.
         */
        private BaseStepByStepPresenter createPresenter() {
            return createPresenter(navigationRouter());
        }

        private BaseStepByStepPresenter createPresenter(org.melvorix.ui_common.router.NavigationRouter router) {
            return new com.melvorix.torsaria.features.stepbystep.muffins.presenters.MuffinsPresenter(
                torsaRiaAnalytics(), createMuffinsRepository(), bonusInteractor(), torsaRiaFilterInteractor(), appRouter(), gamesUserManager(), factorsLimitsRepository(),
                stringFormatter(), logger(), MuffinsModule_GetGameTypeFactory.getGameType(muffinsModule), router,
                appBalanceInteractor(), balanceManager(), currencyInteractor(), gamesBalanceType(), gameTypeInteractor(),
                bonusReader(), setOldGameStatusUseCase(), resetIxteBexUseCase(), setOldGameTypeUseCase(), gameStateSetter(),
                bonusAvailability(), selectOldGameUseCase(), clearIxteBexUseCase(), ixteBexFlagWriter(), bonusSaver(),
                setOldBalanceUseCase(), updateOldBalanceUseCase(), getOldBalanceUseCase(), ixteBexStateReader(),
                getOldGameBonusUseCase(), ixteBexEnabledReader(), ixteBexModeWriter(), sortedGameTypesProvider(),
                hasActiveGameUseCase(), connectionObserver(), errorHandler());
        }

        @Override
        public void inject(MuffinsActivity muffinsActivity) {
            injectMuffinsActivity(muffinsActivity);
        }

        private MuffinsActivity injectMuffinsActivity(MuffinsActivity instance) {
            fillOldGameFragment(instance, this.menuRulesPresenter);
            BaseStepByStepActivity_MembersInjector.injectPresenter(instance, createPresenter());
            BaseStepByStepActivity_MembersInjector.injectResources(instance, MuffinsModule_MuffinsResourcesFactory.muffinsResources(muffinsModule));
            BaseStepByStepActivity_MembersInjector.injectGameType(instance, MuffinsModule_GetGameTypeFactory.getGameType(muffinsModule));
            BaseStepByStepActivity_MembersInjector.injectAnimations(instance, MuffinsModule_GetAnimationsFactory.getAnimations(muffinsModule));
            return instance;
        }
    }
}
