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

/**
 * Root games component. It holds one GamesModule that every object it builds shares. Each create
 * method wraps the given game module in a new subcomponent and keeps no reference to it, so
 * repeated calls give independent subcomponents.
 */
public final class DaggerGamesComponent implements GamesComponent {
  /**
   * The provider fields are assigned only in initialize. Until it has run they hold null, so any
   * code that reads them must come after initialize.
   */
  private Provider<OneXRouter> getRouterProvider;

  private Provider<CasinoUrlDataSource> getCasinoUrlDataSourceProvider;

  private Provider<GamesServiceGenerator> getGamesServiceGeneratorProvider;

  private Provider<AppSettingsManager> getAppSettingsManagerProvider;

  private Provider<UserManager> getUserManagerProvider;

  private Provider<GamesStringsManager> getStringsManagerProvider;

  private Provider<ILogManager> getLogManagerProvider;

  private Provider<BalanceInteractor> getBalanceInteractorProvider;

  private Provider<BalanceDataSource.BalanceType> getProvideBalanceTypeProvider;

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
   * Builds a new presenter and a new repository on every call, and nothing is cached here. Each
   * injected BranoDexStatisticActivity therefore gets its own presenter. The router is read
   * from gamesModule at call time.
   */
  private BranoDexStatisticPresenter createBranoDexStatisticPresenter() {
    return new BranoDexStatisticPresenter(createBranoDexStatisticRepository(), GamesModule_GetRouterFactory.provideRouter(gamesModule));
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
    this.getRouterProvider = GamesModule_GetRouterFactory.create(gamesModuleParam);
    this.getCasinoUrlDataSourceProvider = GamesModule_GetCasinoUrlDataSourceFactory.create(gamesModuleParam);
    this.getGamesServiceGeneratorProvider = GamesModule_GetGamesServiceGeneratorFactory.create(gamesModuleParam);
    this.getAppSettingsManagerProvider = GamesModule_GetAppSettingsManagerFactory.create(gamesModuleParam);
    this.getUserManagerProvider = GamesModule_GetUserManagerFactory.create(gamesModuleParam);
    this.getStringsManagerProvider = GamesModule_GetStringsManagerFactory.create(gamesModuleParam);
    this.getLogManagerProvider = GamesModule_GetLogManagerFactory.create(gamesModuleParam);
    this.getBalanceInteractorProvider = GamesModule_GetBalanceInteractorFactory.create(gamesModuleParam);
    this.getProvideBalanceTypeProvider = GamesModule_GetProvideBalanceTypeFactory.create(gamesModuleParam);
  }

  /**
   * Injects only the three BaseActivity members, with no presenter for GameRulesActivity. It
   * returns the same instance it was given.
   */
  private GameRulesActivity fillGameRulesActivity(GameRulesActivity instance) {
    BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
    BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
    return instance;
  }

  /**
   * Fills the same three BaseActivity members as fillGameRulesActivity, then adds the presenter.
   * Keep the two base blocks in step when BaseActivity gains or loses a member.
   */
  private BranoDexStatisticActivity fillBranoDexStatisticActivity(
      BranoDexStatisticActivity instance) {
    BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
    BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
    // A new presenter is built for each injection, so injecting the same activity twice passes it
    // two different presenter objects.
    BranoDexStatisticActivity_MembersInjector.injectPresenter(instance, createBranoDexStatisticPresenter());
    return instance;
  }

  /**
   * Every create method below has this shape: the module is passed to Preconditions.b, then a new
   * ...Impl is built around it. The subcomponent is not stored, so the caller owns it and a second
   * call yields a separate one.
   */
  @Override
  public CasesComponent createCasesComponent(CasesModule cases) {
    Preconditions.b(cases);
    return new CasesComponentImpl(cases);
  }

  @Override
  public DominoComponent createDominoComponent(DominoModule domino) {
    Preconditions.b(domino);
    return new DominoComponentImpl(domino);
  }

  @Override
  public FormulaOneComponent createFormulaOneComponent(FormulaOneModule formulaOne) {
    Preconditions.b(formulaOne);
    return new FormulaOneComponentImpl(formulaOne);
  }

  @Override
  public LeftRightHandComponent createLeftRightHandComponent(LeftRightHandModule leftRightHand) {
    Preconditions.b(leftRightHand);
    return new LeftRightHandComponentImpl(leftRightHand);
  }

  @Override
  public LanreViaComponent createLanreViaComponent(LanreViaModule lanreVia) {
    Preconditions.b(lanreVia);
    return new LanreViaComponentImpl(lanreVia);
  }

  @Override
  public CrystalComponent createCrystalComponent(CrystalModule crystal) {
    Preconditions.b(crystal);
    return new CrystalComponentImpl(crystal);
  }

  @Override
  public SolnoBexComponent createSolnoBexComponent(SolnoBexModule solnoBex) {
    Preconditions.b(solnoBex);
    return new SolnoBexComponentImpl(solnoBex);
  }

  @Override
  public TalvoVanComponent createTalvoVanComponent(
      TalvoVanModule talvoVan) {
    Preconditions.b(talvoVan);
    return new TalvoVanComponentImpl(talvoVan);
  }

  @Override
  public WorldCupComponent createWorldCupComponent(WorldCupModule worldCup) {
    Preconditions.b(worldCup);
    return new WorldCupComponentImpl(worldCup);
  }

  @Override
  public MoreLessComponent createMoreLessComponent(MoreLessModule moreLess) {
    Preconditions.b(moreLess);
    return new MoreLessComponentImpl(moreLess);
  }

  @Override
  public ThimblesComponent createThimblesComponent(ThimblesModule thimbles) {
    Preconditions.b(thimbles);
    return new ThimblesComponentImpl(thimbles);
  }

  @Override
  public WarComponent createWarComponent(WarModule war) {
    Preconditions.b(war);
    return new WarComponentImpl(war);
  }

  @Override
  public SattaMatkaComponent createSattaMatkaComponent(SattaMatkaModule sattaMatka) {
    Preconditions.b(sattaMatka);
    return new SattaMatkaComponentImpl(sattaMatka);
  }

  @Override
  public ChestsComponent createChestsComponent(ChestsModule chests) {
    Preconditions.b(chests);
    return new ChestsComponentImpl(chests);
  }

  @Override
  public MuffinsComponent createMuffinsComponent(MuffinsModule muffins) {
    Preconditions.b(muffins);
    return new MuffinsComponentImpl(muffins);
  }

  @Override
  public LordaVexComponent createLordaVexComponent(
      LordaVexModule lordaVexModule) {
    Preconditions.b(lordaVexModule);
    return new LordaVexComponentImpl(lordaVexModule);
  }

  @Override
  public GalroLorComponent createGalroLorComponent(
      GalroLorModule galroLorModule) {
    Preconditions.b(galroLorModule);
    return new GalroLorComponentImpl(galroLorModule);
  }

  @Override
  public GarteRixComponent createGarteRixComponent(GarteRixModule garteRixModule) {
    Preconditions.b(garteRixModule);
    return new GarteRixComponentImpl(garteRixModule);
  }

  @Override
  public FenleliaComponent createFenleliaComponent(FenleliaModule fenleliaModule) {
    Preconditions.b(fenleliaModule);
    return new FenleliaComponentImpl(fenleliaModule);
  }

  @Override
  public MiveVanComponent createMiveVanComponent(MiveVanModule miveVanModule) {
    Preconditions.b(miveVanModule);
    return new MiveVanComponentImpl(miveVanModule);
  }

  @Override
  public PirateChestComponent createPirateChestComponent(PirateChestModule pirateChestModule) {
    Preconditions.b(pirateChestModule);
    return new PirateChestComponentImpl(pirateChestModule);
  }

  @Override
  public BurningHotComponent createBurningHotComponent(BurningHotModule burningHotModule) {
    Preconditions.b(burningHotModule);
    return new BurningHotComponentImpl(burningHotModule);
  }

  @Override
  public DorreTroComponent createDorreTroComponent(DorreTroModule dorreTroModule) {
    Preconditions.b(dorreTroModule);
    return new DorreTroComponentImpl(dorreTroModule);
  }

  @Override
  public RenvoVelComponent createRenvoVelComponent(RenvoVelModule renvoVelModule) {
    Preconditions.b(renvoVelModule);
    return new RenvoVelComponentImpl(renvoVelModule);
  }

  @Override
  public AppleComponent createAppleComponent(AppleModule appleModule) {
    Preconditions.b(appleModule);
    return new AppleComponentImpl(appleModule);
  }

  @Override
  public SoltaVexComponent createSoltaVexComponent(SoltaVexModule soltaVexComponent) {
    Preconditions.b(soltaVexComponent);
    return new SoltaVexComponentImpl(soltaVexComponent);
  }

  @Override
  public IxviTecComponent createIxviTecComponent(IxviTecModule ixviTecModule) {
    Preconditions.b(ixviTecModule);
    return new IxviTecComponentImpl(ixviTecModule);
  }

  @Override
  public PartyComponent createPartyComponent(PartyModule partyModule) {
    Preconditions.b(partyModule);
    return new PartyComponentImpl(partyModule);
  }

  @Override
  public MarioComponent createMarioComponent(MarioModule marioModule) {
    Preconditions.b(marioModule);
    return new MarioComponentImpl(marioModule);
  }

  @Override
  public MemoriesComponent createMemoriesComponent(MemoriesModule memoriesModule) {
    Preconditions.b(memoriesModule);
    return new MemoriesComponentImpl(memoriesModule);
  }

  @Override
  public void injectGameRules(GameRulesActivity gameRulesActivity) {
    fillGameRulesActivity(gameRulesActivity);
  }

  @Override
  public HiLoRoyalComponent createHiLoRoyalComponent(HiLoRoyalModule hiLoRoyalModule) {
    Preconditions.b(hiLoRoyalModule);
    return new HiLoRoyalComponentImpl(hiLoRoyalModule);
  }

  @Override
  public EastenNightComponent createEastenNightComponent(EastenNightModule eastenNightModule) {
    Preconditions.b(eastenNightModule);
    return new EastenNightComponentImpl(eastenNightModule);
  }

  @Override
  public GetBonusComponent createGetBonusComponent(GetBonusModule getBonusModule) {
    Preconditions.b(getBonusModule);
    return new GetBonusComponentImpl(getBonusModule);
  }

  @Override
  public TwentyOneComponent createTwentyOneComponent(TwentyOneModule twentyOneModule) {
    Preconditions.b(twentyOneModule);
    return new TwentyOneComponentImpl(twentyOneModule);
  }

  @Override
  public DrabeLioComponent createDrabeLioComponent(
      DrabeLioModule drabeLioModule) {
    Preconditions.b(drabeLioModule);
    return new DrabeLioComponentImpl(drabeLioModule);
  }

  @Override
  public GameOfThronesComponent createGameOfThronesComponent(
      GameOfThronesModule gameOfThronesModule) {
    Preconditions.b(gameOfThronesModule);
    return new GameOfThronesComponentImpl(gameOfThronesModule);
  }

  @Override
  public WitchComponent createWitchComponent(WitchModule witchModule) {
    Preconditions.b(witchModule);
    return new WitchComponentImpl(witchModule);
  }

  @Override
  public RusRouletteComponent createRusRouletteComponent(RusRouletteModule rusRouletteModule) {
    Preconditions.b(rusRouletteModule);
    return new RusRouletteComponentImpl(rusRouletteModule);
  }

  @Override
  public ScratchCardComponent createScratchCardComponent(ScratchCardModule scratchCardModule) {
    Preconditions.b(scratchCardModule);
    return new ScratchCardComponentImpl(scratchCardModule);
  }

  @Override
  public GrandTheftAutoComponent createGrandTheftAutoComponent(
      GrandTheftAutoModule grandTheftAutoModule) {
    Preconditions.b(grandTheftAutoModule);
    return new GrandTheftAutoComponentImpl(grandTheftAutoModule);
  }

  @Override
  public GarageComponent createGarageComponent(GarageModule garageModule) {
    Preconditions.b(garageModule);
    return new GarageComponentImpl(garageModule);
  }

  @Override
  public CalbeNexComponent createCalbeNexComponent(
      CalbeNexModule calbeNexModule) {
    Preconditions.b(calbeNexModule);
    return new CalbeNexComponentImpl(calbeNexModule);
  }

  @Override
  public OdysseyComponent createOdysseyComponent(OdysseyModule odysseyModule) {
    Preconditions.b(odysseyModule);
    return new OdysseyComponentImpl(odysseyModule);
  }

  @Override
  public TelvaFenComponent createTelvaFenComponent(TelvaFenModule telvaFenModule) {
    Preconditions.b(telvaFenModule);
    return new TelvaFenComponentImpl(telvaFenModule);
  }

  @Override
  public YahtzeeComponent createYahtzeeComponent(YahtzeeModule yahtzeeModule) {
    Preconditions.b(yahtzeeModule);
    return new YahtzeeComponentImpl(yahtzeeModule);
  }

  @Override
  public FendaDexComponent createFendaDexComponent(
      FendaDexModule fendaDexModule) {
    Preconditions.b(fendaDexModule);
    return new FendaDexComponentImpl(fendaDexModule);
  }

  @Override
  public StarWarsComponent createStarWarsComponent(StarWarsModule starWarsModule) {
    Preconditions.b(starWarsModule);
    return new StarWarsComponentImpl(starWarsModule);
  }

  @Override
  public TeldeRioComponent createTeldeRioComponent(
      TeldeRioModule teldeRioModule) {
    Preconditions.b(teldeRioModule);
    return new TeldeRioComponentImpl(teldeRioModule);
  }

  @Override
  public DradaVoComponent createDradaVoComponent(
      DradaVoModule dradaVoModule) {
    Preconditions.b(dradaVoModule);
    return new DradaVoComponentImpl(dradaVoModule);
  }

  @Override
  public NewYearBonusComponent createNewYearBonusComponent(
      NewYearBonusModule newYearBonusModule) {
    Preconditions.b(newYearBonusModule);
    return new NewYearBonusComponentImpl(newYearBonusModule);
  }

  @Override
  public SantaComponent createSantaComponent(SantaModule santaModule) {
    Preconditions.b(santaModule);
    return new SantaComponentImpl(santaModule);
  }

  @Override
  public AltaRexComponent createAltaRexComponent(AltaRexModule altaRexModule) {
    Preconditions.b(altaRexModule);
    return new AltaRexComponentImpl(altaRexModule);
  }

  @Override
  public LotteryComponent createLotteryComponent(LotteryModule lotteryModule) {
    Preconditions.b(lotteryModule);
    return new LotteryComponentImpl(lotteryModule);
  }

  @Override
  public BranoDexComponent createBranoDexComponent(
      BranoDexModule branoDexModule) {
    Preconditions.b(branoDexModule);
    return new BranoDexComponentImpl(branoDexModule);
  }

  @Override
  public EvbeTixComponent createEvbeTixComponent(EvbeTixModule evbeTixModule) {
    Preconditions.b(evbeTixModule);
    return new EvbeTixComponentImpl(evbeTixModule);
  }

  @Override
  public TalriTecComponent createTalriTecComponent(TalriTecModule talriTecModule) {
    Preconditions.b(talriTecModule);
    return new TalriTecComponentImpl(talriTecModule);
  }

  @Override
  public RentaLiaComponent createRentaLiaComponent(RentaLiaModule rentaLiaModule) {
    Preconditions.b(rentaLiaModule);
    return new RentaLiaComponentImpl(rentaLiaModule);
  }

  @Override
  public CrownAndAnchorComponent createCrownAndAnchorComponent(
      CrownAndAnchorModule crownAndAnchorModule) {
    Preconditions.b(crownAndAnchorModule);
    return new CrownAndAnchorComponentImpl(crownAndAnchorModule);
  }

  @Override
  public PoseidonComponent createPoseidonComponent(PoseidonModule poseidonModule) {
    Preconditions.b(poseidonModule);
    return new PoseidonComponentImpl(poseidonModule);
  }

  @Override
  public TelrarelComponent createTelrarelComponent(TelrarelModule telrarelModule) {
    Preconditions.b(telrarelModule);
    return new TelrarelComponentImpl(telrarelModule);
  }

  @Override
  public ResidentComponent createResidentComponent(ResidentModule residentModule) {
    Preconditions.b(residentModule);
    return new ResidentComponentImpl(residentModule);
  }
}
