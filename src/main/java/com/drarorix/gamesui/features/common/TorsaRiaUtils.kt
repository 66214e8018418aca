/*
 * Opens a game screen for a TorsaRiaType and loads an image URL into an ImageView with cropped,
 * rounded corners. openGame first resolves the type to a class with an exhaustive when, or stops
 * early with the unavailable dialog or a low-memory toast. That class then picks the launch path:
 * subtypes of NewBaseCasinoActivity go to NewBaseCasinoActivity.open, and any other class goes
 * through ScreenFactory and the router reached from ApplicationLoader. That second path falls back
 * to the same unavailable dialog when no screen or no router comes back. The object has no fields,
 * so its methods share no state and can be called in any order.
 */
package com.drarorix.gamesui.features.common

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.R
import gamefragment.TeldeRioFragment
import com.melvorix.torsaria.features.zenlarel.ZenlarelActivity
import com.melvorix.torsaria.features.bura.BuraActivity
import com.melvorix.torsaria.features.cases.CasesActivity
import com.melvorix.torsaria.features.cell.soltavex.SoltaVexActivity
import com.melvorix.torsaria.features.cell.island.IslandActivity
import com.melvorix.torsaria.features.cell.kamikaze.KamikazeActivity
import com.melvorix.torsaria.features.cell.ixtetra.apple.AppleActivity
import com.melvorix.torsaria.features.cell.ixtetra.zalmetia.ZalmeTiaActivity
import com.melvorix.torsaria.features.cell.ixtetra.rentalia.RentaLiaActivity
import com.melvorix.torsaria.features.cell.ixtetra.dorvevan.DorveVanActivity
import com.melvorix.torsaria.features.cell.ixtetra.minesweeper.MinesweeperActivity
import com.melvorix.torsaria.features.cell.ixtetra.witch.WitchActivity
import com.melvorix.torsaria.features.cell.swampland.SwampLandActivity
import com.melvorix.torsaria.features.chests.pirat.PirateChestActivity
import com.melvorix.torsaria.features.chests.poseidon.PoseidonActivity
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.crownandanchor.CrownAndAnchorActivity
import com.melvorix.torsaria.features.crystal.CrystalActivity
import com.melvorix.torsaria.features.dice.DiceActivity
import com.melvorix.torsaria.features.domino.DominoActivity
import com.melvorix.torsaria.features.fenlelia.FenleliaActivity
import com.melvorix.torsaria.features.talritec.TalriTecActivity
import com.melvorix.torsaria.features.dorretro.DorreTroActivity
import com.melvorix.torsaria.features.evbetix.EvbeTixActivity
import com.melvorix.torsaria.features.getbonus.GetBonusActivity
import com.melvorix.torsaria.features.getbonus.MarioActivity
import com.melvorix.torsaria.features.getbonus.NewYearBonusActivity
import com.melvorix.torsaria.features.calrilor.CalriLorActivity
import com.melvorix.torsaria.features.ixlatra.IxlaTraActivity
import com.melvorix.torsaria.features.tordalin.TordaLinActivity
import com.melvorix.torsaria.features.lordavex.LordaVexActivity
import com.melvorix.torsaria.features.belrerex.BelreRexActivity
import com.melvorix.torsaria.features.belvobex.BelvoBexActivity
import com.melvorix.torsaria.features.keno.KenoActivity
import com.melvorix.torsaria.features.ixvitec.IxviTecActivity
import com.melvorix.torsaria.features.leftright.garage.GarageActivity
import com.melvorix.torsaria.features.leftright.leftrighthand.LeftRightHandActivity
import com.melvorix.torsaria.features.altarex.AltaRexActivity
import com.melvorix.torsaria.features.luckywheel.LuckyWheelActivity
import com.melvorix.torsaria.features.telrarel.TelrarelActivity
import com.melvorix.torsaria.features.mivevan.MiveVanActivity
import com.melvorix.torsaria.features.moreless.MoreLessActivity
import com.melvorix.torsaria.features.pelritia.PelriTiaActivity
import com.melvorix.torsaria.features.odyssey.OdysseyActivity
import com.melvorix.torsaria.features.party.PartyActivity
import com.melvorix.torsaria.features.drabelio.DrabeLioActivity
import com.melvorix.torsaria.features.promo.chests.ChestsActivity
import com.melvorix.torsaria.features.promo.lottery.LotteryActivity
import com.melvorix.torsaria.features.promo.memories.MemoriesActivity
import com.melvorix.torsaria.features.promo.safes.SafesActivity
import com.melvorix.torsaria.features.promo.fendadex.FendaDexActivity
import com.melvorix.torsaria.features.branodex.BranoDexActivity
import com.melvorix.torsaria.features.dalrebex.DalreBexActivity
import com.melvorix.torsaria.features.rockpaperscissors.RockPaperScissorsActivity
import com.melvorix.torsaria.features.russianroulette.RusRouletteActivity
import com.melvorix.torsaria.features.santa.SantaActivity
import com.melvorix.torsaria.features.sattamatka.SattaMatkaActivity
import com.melvorix.torsaria.features.scratchcard.ScratchCardActivity
import com.melvorix.torsaria.features.galrorel.GalroRelActivity
import com.melvorix.torsaria.features.zentalio.ZentaLioActivity
import com.melvorix.torsaria.features.renvovel.RenvoVelFragment
import com.melvorix.torsaria.features.calbenex.CalbeNexActivity
import com.melvorix.torsaria.features.slots.solnobex.SolnoBexActivity
import com.melvorix.torsaria.features.slots.onerow.battleroyal.BattleRoyalSlotsActivity
import com.melvorix.torsaria.features.slots.onerow.classic.GardeVikActivity
import com.melvorix.torsaria.features.slots.onerow.diamond.DiamondSlotsActivity
import com.melvorix.torsaria.features.slots.onerow.galrolor.GalroLorActivity
import com.melvorix.torsaria.features.slots.onerow.grandtheftauto.GrandTheftAutoSlotsActivity
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalActivity
import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaActivity
import com.melvorix.torsaria.features.slots.onerow.reelsofgods.ReelsOfGodsActivity
import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotActivity
import com.melvorix.torsaria.features.slots.threerow.formulaone.FormulaOneActivity
import com.melvorix.torsaria.features.slots.threerow.gameofthrones.GameOfThronesActivity
import com.melvorix.torsaria.features.slots.threerow.talvovan.TalvoVanActivity
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoActivity
import com.melvorix.torsaria.features.slots.threerow.starwars.StarWarsActivity
import com.melvorix.torsaria.features.slots.threerow.walkingdead.WalkingDeadActivity
import com.melvorix.torsaria.features.slots.threerow.telvafen.TelvaFenActivity
import com.melvorix.torsaria.features.slots.threerow.worldcup.WorldCupActivity
import com.melvorix.torsaria.features.solitaire.SolitaireActivity
import com.melvorix.torsaria.features.garterix.GarteRixActivity
import com.melvorix.torsaria.features.stepbystep.muffins.MuffinsActivity
import com.melvorix.torsaria.features.stepbystep.resident.ResidentActivity
import com.melvorix.torsaria.features.thimbles.ThimblesActivity
import com.melvorix.torsaria.features.twentyone.TwentyOneActivity
import com.melvorix.torsaria.features.underandover.UnderAndOverActivity
import com.melvorix.torsaria.features.war.WarActivity
import com.melvorix.torsaria.features.lormemex.LormeMexActivity
import com.melvorix.torsaria.features.yahtzee.YahtzeeActivity
import com.melvorix.torsaria.utils.DialogUtils
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.GlideCutUrl
import com.melvorix.utils.ToastUtils
import kotlin.reflect.KClass
import app.brilarel.ScreenFactory
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Stateless helpers: loading a rounded image into an ImageView, and the one place that turns a
 * TorsaRiaType into an opened game screen.
 */
object TorsaRiaUtils {

    /**
     * Shared by openGame's unavailable branch and its ScreenFactory fallback, so both show the
     * same need_update_message text. The OK button uses GameUnavailableClickListener, which only
     * dismisses the dialog and starts nothing else.
     */
    private fun showGameUnavailableDialog(context: Context) {
        DialogUtils.showOkDialog(context, R.string.need_update_message, GameUnavailableClickListener)
    }

    /**
     * Glide.with(image) scopes the request to the view's lifecycle, so a request for a view that
     * has gone away is cleared rather than delivered. The URL is wrapped in GlideCutUrl before it
     * is loaded, and placeholder is a resource id shown until the image arrives. The transforms
     * run in the order given: CenterCrop first fills the view's bounds, then RoundedCorners rounds
     * the cropped bitmap. The radius is 4 dp converted to pixels with the image's own context, so
     * it scales with screen density.
     */
    fun loadImage(url: String, image: ImageView, placeholder: Int) {
        Glide.with(image)
                .load(GlideCutUrl(url))
                .placeholder(placeholder)
                .transform(CenterCrop(), RoundedCorners(AndroidUtils.dpToPx(image.context, 4F)))
                .into(image)
    }

    /**
     * Maps torsaRiaType to its activity (a game that stands as a fragment: to its screen)
     * and opens it with gameName and bonus. Two cases return
     * without opening any activity: GAME_UNAVAILABLE shows a dialog, and MARIO on a low-memory
     * device shows a toast. bonus defaults to null, so callers without a bonus can leave it out.
     */
    fun openGame(
        context: Context,
        torsaRiaType: TorsaRiaType,
        gameName: String,
        bonus: LuckyWheelBonus? = null
    ) {
        // This when is used as a value over an enum, so Kotlin requires a branch for every
        // TorsaRiaType. A new constant will not compile until it is mapped here to an activity or
        // to the unavailable dialog. Branches that return leave the function before gameClass is
        // ever assigned.
        val gameClass: KClass<*> = when (torsaRiaType) {
            // Each branch yields only a class reference and nothing is created here. Several types
            // map to classes whose names differ from the constant, for example HEAD_AND_TAIL to
            // IxlaTraActivity and GUESS_CARD to CalriLorActivity, so this table is where a type's
            // screen is looked up.
            TorsaRiaType.DICE -> DiceActivity::class
            TorsaRiaType.THIMBLES -> ThimblesActivity::class
            TorsaRiaType.TWENTY_ONE -> TwentyOneActivity::class
            TorsaRiaType.TELRAREL -> TelrarelActivity::class
            TorsaRiaType.HEAD_AND_TAIL -> IxlaTraActivity::class
            TorsaRiaType.GUESS_CARD -> CalriLorActivity::class
            TorsaRiaType.CLASSIC_SLOTS -> GardeVikActivity::class
            TorsaRiaType.UNDER_AND_OVER_7 -> UnderAndOverActivity::class
            TorsaRiaType.MONEY_WHEEL -> MiveVanActivity::class
            TorsaRiaType.ROCK_PAPER_SCISSORS -> RockPaperScissorsActivity::class
            TorsaRiaType.FENLELIA -> FenleliaActivity::class
            TorsaRiaType.GOLD_OF_WEST -> SoltaVexActivity::class
            TorsaRiaType.APPLE_FORTUNE -> AppleActivity::class
            TorsaRiaType.LUCKY_CARD -> AltaRexActivity::class
            TorsaRiaType.BURA -> BuraActivity::class
            TorsaRiaType.FOUR_ACES -> TalriTecActivity::class
            TorsaRiaType.PARTY -> PartyActivity::class
            TorsaRiaType.DIAMOND_SLOTS -> DiamondSlotsActivity::class
            TorsaRiaType.ZENLAREL -> ZenlarelActivity::class
            TorsaRiaType.PIRATE_CHEST -> PirateChestActivity::class
            TorsaRiaType.REELS_OF_GODS -> ReelsOfGodsActivity::class
            TorsaRiaType.MERRY_CHRISTMAS -> TalvoVanActivity::class
            TorsaRiaType.GAME_OF_THRONES -> GameOfThronesActivity::class
            TorsaRiaType.WALKING_DEAD -> WalkingDeadActivity::class
            TorsaRiaType.POSEIDON -> PoseidonActivity::class
            TorsaRiaType.SCRETCH_LOTTERY -> GalroRelActivity::class
            TorsaRiaType.MORE_LESS -> MoreLessActivity::class
            TorsaRiaType.FRUIT_COCKTAIL -> GalroLorActivity::class
            TorsaRiaType.LUCKY_WHEEL -> LuckyWheelActivity::class
            TorsaRiaType.RESIDENT -> ResidentActivity::class
            TorsaRiaType.DOMINO -> DominoActivity::class
            TorsaRiaType.RUSSIAN_ROULETTE -> RusRouletteActivity::class
            TorsaRiaType.LEFT_RIGHT_HAND -> LeftRightHandActivity::class
            TorsaRiaType.GARAGE -> GarageActivity::class
            TorsaRiaType.DRAGON_GOLD -> RentaLiaActivity::class
            TorsaRiaType.ONE_X_WHEEL_OF_FORTUNE -> FendaDexActivity::class
            TorsaRiaType.ONE_X_CHEST -> ChestsActivity::class
            TorsaRiaType.ONE_X_SAFE -> SafesActivity::class
            TorsaRiaType.ONE_X_LOTTERY -> LotteryActivity::class
            TorsaRiaType.PROVABLY_FAIR -> BranoDexActivity::class
            TorsaRiaType.ONE_X_MEMORY -> MemoriesActivity::class
            TorsaRiaType.WITCH -> WitchActivity::class
            TorsaRiaType.MUFFINS -> MuffinsActivity::class
            TorsaRiaType.STAR_WARS -> StarWarsActivity::class
            TorsaRiaType.WORLD_CUP -> WorldCupActivity::class
            TorsaRiaType.FORMULA_ONE -> FormulaOneActivity::class
            TorsaRiaType.BATTLE_ROYAL -> BattleRoyalSlotsActivity::class
            TorsaRiaType.GRAND_THEFT_AUTO -> GrandTheftAutoSlotsActivity::class
            TorsaRiaType.I_DO_NOT_BELIEVE -> LordaVexActivity::class
            TorsaRiaType.WAR -> WarActivity::class
            TorsaRiaType.SWAMP_LAND -> SwampLandActivity::class
            TorsaRiaType.ISLAND -> IslandActivity::class
            TorsaRiaType.KAMIKAZE -> KamikazeActivity::class
            // MARIO is the only branch that checks the device before choosing a class. On a
            // low-RAM device it shows the low_memory_error toast and returns from openGame, so
            // neither a game nor the unavailable dialog appears. On other devices the branch's
            // last expression, MarioActivity::class, becomes gameClass.
            TorsaRiaType.MARIO -> {
                if(AndroidUtils.isLowRamDevice(context)) {
                    ToastUtils.showToastResId(context, R.string.low_memory_error)
                    return
                }
                MarioActivity::class
            }
            TorsaRiaType.GET_BONUS -> GetBonusActivity::class
            TorsaRiaType.KILLER_CLUBS -> IxviTecActivity::class
            TorsaRiaType.RED_DOG -> DalreBexActivity::class
            TorsaRiaType.SEA_BATTLE -> ZentaLioActivity::class
            TorsaRiaType.SOLITAIRE -> SolitaireActivity::class
            // This branch yields a fragment class rather than an activity. Unless that class is a
            // NewBaseCasinoActivity subtype, it takes the ScreenFactory branch below. That branch
            // finds the screen from torsaRiaType's game id, so the class named here only decides
            // which branch runs.
            TorsaRiaType.SECRET_CASE -> RenvoVelFragment::class
            TorsaRiaType.INDIAN_POKER -> BelreRexActivity::class
            TorsaRiaType.SCRATCH_CARD -> ScratchCardActivity::class
            TorsaRiaType.BATTLE_CITY -> ZalmeTiaActivity::class
            TorsaRiaType.CROWN_AND_ANCHOR -> CrownAndAnchorActivity::class
            TorsaRiaType.CRYSTAL -> CrystalActivity::class
            TorsaRiaType.HI_LO_TRIPLE -> LanreViaActivity::class
            // Like SECRET_CASE, this type maps to a fragment class and is routed by the
            // isAssignableFrom check below. If that check fails, it opens through ScreenFactory
            // with AFRICAN_ROULETTE's game id.
            TorsaRiaType.AFRICAN_ROULETTE -> TeldeRioFragment::class
            TorsaRiaType.NERVES_OF_STEAL -> PelriTiaActivity::class
            TorsaRiaType.PHARAOHS_KINGDOM -> DrabeLioActivity::class
            TorsaRiaType.SPIN_AND_WIN -> GarteRixActivity::class
            TorsaRiaType.NEW_YEAR_BONUS -> NewYearBonusActivity::class
            TorsaRiaType.SANTA -> SantaActivity::class
            TorsaRiaType.SHERLOCK_SECRET -> CalbeNexActivity::class
            TorsaRiaType.MINESWEEPER -> MinesweeperActivity::class
            TorsaRiaType.ODYSSEY -> OdysseyActivity::class
            TorsaRiaType.FRUIT_BLAST -> DorreTroActivity::class
            TorsaRiaType.JUNGLE_SECRET -> BelvoBexActivity::class
            TorsaRiaType.EASTEN_NIGHT -> DorveVanActivity::class
            TorsaRiaType.WILD_FRUITS -> LormeMexActivity::class
            TorsaRiaType.SATTA_MATKA -> SattaMatkaActivity::class
            TorsaRiaType.YAHTZEE -> YahtzeeActivity::class
            TorsaRiaType.KENO -> KenoActivity::class
            TorsaRiaType.HOT_DICE -> TordaLinActivity::class
            TorsaRiaType.BURNING_HOT -> BurningHotActivity::class
            TorsaRiaType.GAMES_MANIA -> EvbeTixActivity::class
            TorsaRiaType.HI_LO_ROYAL -> HiLoRoyalActivity::class
            TorsaRiaType.PANDORA_SLOTS -> DradaVoActivity::class
            TorsaRiaType.WESTERN_SLOT -> TelvaFenActivity::class
            TorsaRiaType.LUCKY_SLOT -> SolnoBexActivity::class
            TorsaRiaType.CASES -> CasesActivity::class
            // These four constants share one branch, so CYBER_TZSS, BOOK_OF_RA and FIVE_DICE_POKER
            // behave exactly like GAME_UNAVAILABLE. showGameUnavailableDialog returns Unit, so
            // returning its call type-checks as openGame's own return. The dialog is shown and no
            // activity or screen is opened.
            TorsaRiaType.GAME_UNAVAILABLE,
            TorsaRiaType.CYBER_TZSS,
            TorsaRiaType.BOOK_OF_RA,
            TorsaRiaType.FIVE_DICE_POKER -> return showGameUnavailableDialog(context)
        }

        // Every game activity ends up in NewBaseCasinoActivity.open with the same four arguments.
        // The elvis operator means open never receives a null bonus: a missing bonus becomes
        // LuckyWheelBonus.EMPTY. The games that stand here as fragments (Secret Case, the
        // step-by-step and chest games, African roulette) open as the hub opens them: the game's
        // screen in the tab on screen.
        if (NewBaseCasinoActivity::class.java.isAssignableFrom(gameClass.java)) {
            // Generic type arguments are erased at runtime, so the cast below cannot be checked
            // and the compiler warns about it. The isAssignableFrom test just above proves
            // gameClass is NewBaseCasinoActivity or a subclass of it, and that test is what keeps
            // the cast sound. Moving the cast outside that if would let any class reach open.
            @Suppress("UNCHECKED_CAST")
            val activityClass = gameClass as KClass<NewBaseCasinoActivity>
            // open receives the class itself, not an instance, together with the caller's
            // gameName. How the screen is actually started is decided inside
            // NewBaseCasinoActivity.open.
            NewBaseCasinoActivity.open(
                context,
                activityClass,
                gameName,
                bonus ?: LuckyWheelBonus.EMPTY
            )
        } else {
            // ApplicationLoader.instance is reached globally rather than through context. Its
            // appComponent supplies both the testRepository handed to ScreenFactory and the router
            // holder used for navigation.
            val appComponent = ApplicationLoader.instance.appComponent
            // The screen is chosen by torsaRiaType.getGameId(), not by gameClass. When
            // createScreen returns null, the safe call skips navigation and the elvis shows the
            // unavailable dialog. The dialog also appears when getRouter() returns null, because
            // the let block then yields null. In both cases the user sees the same message as for
            // GAME_UNAVAILABLE, with no separate error.
            ScreenFactory.createScreen(torsaRiaType.getGameId(), gameName, bonus ?: LuckyWheelBonus.EMPTY, appComponent.testRepository)
                ?.let { appComponent.rootRouterHolder.getRouter()?.navigateTo(it) }
                ?: showGameUnavailableDialog(context)
        }
    }
}
