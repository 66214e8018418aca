/*
 * Turns a numeric game id into the screen that opens that game, and offers a Glide helper for
 * loading rounded images. createScreen converts the id with GameType.fromId and picks one screen
 * per type in a single when expression. For a handful of types, flags read from the passed
 * TestRepository decide between two screens on every call. Most screens get gameName and bonus,
 * some get only bonus, and GamesNavigationByIdScreen also gets the raw id. Types with no branch
 * yield null, so callers must handle a missing screen, and the object keeps no state between
 * calls.
 */
package app.brilarel

import android.widget.ImageView
import com.bumptech.glide.Glide
import common.model.TestRepository
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.AppScreen
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

object ScreenFactory {

    /**
     * Returns null rather than throwing for unmapped types. bonus defaults to
     * LuckyWheelBonus.DEFAULT, and testRepository is read only inside the flagged branches, so a
     * flag change takes effect on the next call.
     */
    fun createScreen(
        id: Int,
        gameName: String,
        bonus: LuckyWheelBonus = LuckyWheelBonus.DEFAULT,
        testRepository: TestRepository
    ): AppScreen? {
        // Each branch builds a new screen object. Because the when is used as an expression, every
        // branch, including else, must yield an AppScreen or null.
        return when (GameType.fromId(id)) {
            GameType.DICE -> DiceScreen(gameName, bonus)
            GameType.THIMBLES -> ThimblesScreen(gameName, bonus)
            // Two flag styles coexist here: isTwentyOneBonusEnabled() and isCrystalEnabled() are
            // calls, while the other flags are properties. When this flag is true, gameName is
            // dropped and TwentyOneBonusScreen gets bonus alone.
            GameType.TWENTY_ONE -> {
                if (testRepository.isTwentyOneBonusEnabled()) TwentyOneBonusScreen(bonus)
                else TwentyOneScreen(gameName, bonus)
            }

            GameType.TELRAREL -> TelrarelScreen(gameName, bonus)
            GameType.HEAD_AND_TAIL -> IxlaTraScreen(gameName, bonus)
            GameType.GUESS_CARD -> CalriLorScreen(gameName, bonus)
            GameType.CLASSIC_SLOTS -> GardeVikScreen(gameName, bonus)
            GameType.UNDER_AND_OVER_7 -> UnderAndOverScreen(gameName, bonus)
            GameType.MONEY_WHEEL -> MiveVanScreen(gameName, bonus)
            GameType.ROCK_PAPER_SCISSORS -> RockPaperScissorsScreen(gameName, bonus)
            GameType.FENLELIA -> FenleliaScreen(gameName, bonus)
            GameType.GOLD_OF_WEST -> SoltaVexScreen(gameName, bonus)
            GameType.APPLE_FORTUNE -> AppleFortuneScreen(gameName, bonus)
            GameType.LUCKY_CARD -> AltaRexScreen(gameName, bonus)
            GameType.BURA -> BuraScreen(gameName, bonus)
            GameType.FOUR_ACES -> TalriTecScreen(gameName, bonus)
            GameType.PARTY -> PartyScreen(gameName, bonus)
            GameType.DIAMOND_SLOTS -> DiamondSlotsScreen(gameName, bonus)
            GameType.ZENLAREL -> ZenlarelScreen(gameName, bonus)
            GameType.PIRATE_CHEST -> PirateChestScreen(gameName, bonus)
            GameType.REELS_OF_GODS -> ReelsOfGodsScreen(gameName, bonus)
            // MERRY_CHRISTMAS, GAME_OF_THRONES, WORLD_CUP and FORMULA_ONE all share
            // ZenviTraTypeScreen when their flag is true, and only the GameType passed in tells
            // them apart. Here isTalvoVanEnabled true gives ZenviTraTypeScreen, and TalvoVanScreen
            // is reached only when that flag is false.
            GameType.MERRY_CHRISTMAS -> {
                if (testRepository.isTalvoVanEnabled) ZenviTraTypeScreen(bonus, GameType.MERRY_CHRISTMAS)
                else TalvoVanScreen(gameName, bonus)
            }

            GameType.GAME_OF_THRONES -> {
                if (testRepository.isGameOfThronesEnabled) ZenviTraTypeScreen(bonus, GameType.GAME_OF_THRONES)
                else GameWithBonusScreen(gameName, bonus)
            }

            GameType.WALKING_DEAD -> WalkingDeadScreen(gameName, bonus)
            GameType.POSEIDON -> PoseidonScreen(gameName, bonus)
            GameType.SCRETCH_LOTTERY -> GalroRelScreen(gameName, bonus)
            // MORE_LESS and FRUIT_COCKTAIL, like I_DO_NOT_BELIEVE, CROWN_AND_ANCHOR, YAHTZEE,
            // FIVE_DICE_POKER and KILLER_CLUBS, build their screens from bonus only, so gameName
            // is discarded.
            GameType.MORE_LESS -> DefaultBonusScreen(bonus)
            GameType.FRUIT_COCKTAIL -> GalroLorScreen(bonus)
            // bonus is passed by name because LuckyWheelScreen declares wheelId between gameName
            // and bonus. On this path wheelId stays at its default of -1.
            GameType.LUCKY_WHEEL -> LuckyWheelScreen(gameName, bonus = bonus)
            GameType.RESIDENT -> ResidentScreen(gameName, bonus)
            GameType.DOMINO -> DominoScreen(gameName, bonus)
            GameType.RUSSIAN_ROULETTE -> RussianRouletteScreen(gameName, bonus)
            GameType.LEFT_RIGHT_HAND -> LeftRightHandScreen(gameName, bonus)
            GameType.GARAGE -> GarageScreen(gameName, bonus)
            GameType.DRAGON_GOLD -> RentaLiaScreen(gameName, bonus)
            GameType.ONE_X_WHEEL_OF_FORTUNE -> FendaDexScreen(gameName, bonus)
            GameType.ONE_X_CHEST -> ChestsScreen(gameName, bonus)
            GameType.ONE_X_SAFE -> SafesScreen(gameName, bonus)
            GameType.ONE_X_LOTTERY -> LotteryScreen(gameName, bonus)
            GameType.PROVABLY_FAIR -> BranoDexScreen(gameName, bonus)
            GameType.ONE_X_MEMORY -> MemoriesScreen(gameName, bonus)
            GameType.WITCH -> WitchScreen(gameName, bonus)
            GameType.MUFFINS -> MuffinsScreen(gameName, bonus)
            GameType.STAR_WARS -> StarWarsScreen(gameName, bonus)
            GameType.WORLD_CUP -> {
                if (testRepository.isFootballCupEnabled) ZenviTraTypeScreen(bonus, gameType = GameType.WORLD_CUP)
                else WorldCupScreen(gameName, bonus)
            }

            // Example: for FORMULA_ONE with isFormulaEnabled true, the result is
            // ZenviTraTypeScreen(bonus, FORMULA_ONE) and gameName goes unused. With the flag
            // false, the result is FormulaOneScreen(gameName, bonus), which keeps both values.
            GameType.FORMULA_ONE -> {
                if (testRepository.isFormulaEnabled) ZenviTraTypeScreen(bonus, GameType.FORMULA_ONE)
                else FormulaOneScreen(gameName, bonus)
            }

            GameType.BATTLE_ROYAL -> BattleRoyalScreen(gameName, bonus)
            GameType.GRAND_THEFT_AUTO -> GrandTheftAutoScreen(gameName, bonus)
            GameType.I_DO_NOT_BELIEVE -> LordaVexScreen(bonus)
            GameType.WAR -> WarScreen(gameName, bonus)
            GameType.SWAMP_LAND -> SwampLandScreen(gameName, bonus)
            GameType.ISLAND -> IslandScreen(gameName, bonus)
            GameType.KAMIKAZE -> KamikazeScreen(gameName, bonus)
            GameType.MARIO -> MarioScreen(gameName, bonus)
            GameType.GET_BONUS -> GetBonusScreen(gameName, bonus)
            GameType.RED_DOG -> DalreBexScreen(gameName, bonus)
            // With isCrystalEnabled() false, CRYSTAL joins the GamesNavigationByIdScreen path,
            // which is the only screen here that also receives the raw id.
            GameType.CRYSTAL -> {
                if (testRepository.isCrystalEnabled()) ZenviTraScreen(bonus)
                else GamesNavigationByIdScreen(gameName, id, bonus)
            }

            // These four types have no flag and always take the id-based navigation screen.
            GameType.SEA_BATTLE,
            GameType.NERVES_OF_STEAL,
            GameType.SOLITAIRE,
            GameType.SPIN_AND_WIN -> GamesNavigationByIdScreen(gameName, id, bonus)

            // AFRICAN_ROULETTE and PHARAOHS_KINGDOM fall back to the id-based screen when their
            // flag is false. When the flag is true, their screen gets only bonus.
            GameType.AFRICAN_ROULETTE -> {
                if (testRepository.isTeldeRioEnabled) BonusScreen(bonus)
                else GamesNavigationByIdScreen(gameName, id, bonus)
            }

            GameType.PHARAOHS_KINGDOM -> {
                if (testRepository.isDrabeLioEnabled) DrabeLioScreen(bonus)
                else GamesNavigationByIdScreen(gameName, id, bonus)
            }

            GameType.SECRET_CASE -> RenvoVelScreen(gameName, bonus)
            GameType.INDIAN_POKER -> BelreRexScreen(gameName, bonus)
            GameType.SCRATCH_CARD -> ScratchCardScreen(gameName, bonus)
            GameType.BATTLE_CITY -> ZalmeTiaScreen(gameName, bonus)
            GameType.CROWN_AND_ANCHOR -> CrownAndAnchorScreen(bonus)
            GameType.HI_LO_TRIPLE -> LanreViaScreen(gameName, bonus)
            GameType.NEW_YEAR_BONUS -> NewYearBonusScreen(gameName, bonus)
            GameType.SANTA -> SantaScreen(gameName, bonus)
            GameType.SHERLOCK_SECRET -> CalbeNexScreen(gameName, bonus)
            GameType.MINESWEEPER -> MinesweeperScreen(gameName, bonus)
            GameType.ODYSSEY -> OdysseyScreen(gameName, bonus)
            GameType.FRUIT_BLAST -> DorreTroScreen(gameName, bonus)
            GameType.JUNGLE_SECRET -> BelvoBexScreen(gameName, bonus)
            GameType.EASTEN_NIGHT -> DorveVanScreen(gameName, bonus)
            GameType.WILD_FRUITS -> LormeMexScreen(gameName, bonus)
            GameType.SATTA_MATKA -> SattaMatkaScreen(gameName, bonus)
            GameType.YAHTZEE -> YahtzeeScreen(bonus)
            GameType.KENO -> KenoScreen(gameName, bonus)
            GameType.HOT_DICE -> TordaLinScreen(gameName, bonus)
            GameType.BURNING_HOT -> BurningHotScreen(gameName, bonus)
            // Unlike the ZenviTraTypeScreen branches, the flagged Games Mania screen receives no
            // GameType. Only bonus identifies what it shows.
            GameType.GAMES_MANIA -> {
                // isEvbeTixEnabled true routes to BonusPromoScreen. EvbeTixScreen, with gameName,
                // is built only when that flag is false.
                if (testRepository.isEvbeTixEnabled) BonusPromoScreen(bonus)
                else EvbeTixScreen(gameName, bonus)
            }

            GameType.HI_LO_ROYAL -> HiLoRoyalScreen(gameName, bonus)
            GameType.PANDORA_SLOTS -> DradaVoScreen(gameName, bonus)
            GameType.WESTERN_SLOT -> TelvaFenScreen(gameName, bonus)
            GameType.LUCKY_SLOT -> SolnoBexScreen(gameName, bonus)
            GameType.CASES -> CasesScreen(gameName, bonus)
            GameType.CYBER_TZSS -> GalbeZoScreen(gameName, bonus)
            GameType.BOOK_OF_RA -> TelvoLorScreen(gameName, bonus)
            GameType.FIVE_DICE_POKER -> BraviVikScreen(bonus)
            GameType.KILLER_CLUBS -> BonusNavigationScreen(bonus)
            else -> null
        }
    }

    /**
     * Loads url into image with Glide and shows the placeholder drawable resource while the
     * request is pending. The transformations run in the order listed: CenterCrop first fills the
     * view's bounds, then RoundedCorners rounds the cropped bitmap, so the corners line up with
     * the view's edges.
     */
    fun loadImage(url: String, image: ImageView, placeholder: Int, radius: Float = 4f) {
        // Glide.with(image) ties the request to the lifecycle of the view's host, and into(image)
        // replaces any earlier request on the same view, so a reused view does not show a stale
        // image.
        Glide.with(image)
            .load(CacheKeyGlideUrl(url))
            .placeholder(placeholder)
            .transform(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                // radius is given in dp and converted to pixels for the corner transformation
                com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                    AndroidUtils.dpToPx(image.context, radius)
                )
            ).into(image)
    }
}
