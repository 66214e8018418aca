// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * The mini-games catalogue (TorsaRiaService, TorsaRiaPreviewResponse): {"Games": [{Id, Name, Categories,
 * Flag, MaxCoef, CashBack, BonusAllowed}], "Categories": [{Id, Name}]} in the games envelope. Game ids are TorsaRiaType ids.
 * The bonus list holds the games that take bonus bets, the cash-back list the cash-back games; each answer
 * lists only the categories its games belong to.
 */
final class GamesApi {

    /** One catalogue game; flag is the ribbon (0 none, 1 new, 2 best, 3 free, 4 live). */
    private static final class Game {
        final int id;
        final String name;
        final List<Integer> categories;
        final int flag;
        final String maxCoef;
        final boolean cashBack;
        final boolean bonus;

        Game(int id, String name, List<Integer> categories, int flag, String maxCoef, boolean cashBack, boolean bonus) {
            this.id = id;
            this.name = name;
            this.categories = categories;
            this.flag = flag;
            this.maxCoef = maxCoef;
            this.cashBack = cashBack;
            this.bonus = bonus;
        }
    }

    /** The stand-in's own bet limits of every account and game. */
    static final double MIN_BET = 1.0, MAX_BET = 500.0;

    private static final String[] CATEGORIES = {"", "Cards", "Dice and wheels", "Slots", "Cell games", "Pick and step"};

    private static final List<Game> GAMES = List.of(
            new Game(54, "Heads and Tails", List.of(2), 2, "1.95", true, true),
            new Game(58, "Twenty-One", List.of(1), 0, "2", true, false),
            new Game(62, "Thimbles", List.of(2), 1, "2.85", false, true),
            new Game(66, "Dice", List.of(2), 0, "5", true, false),
            new Game(68, "Classic Slots", List.of(3), 4, "100", false, false),
            new Game(90, "Guess the Card", List.of(1), 0, "11", false, true),
            new Game(311, "Lucky Wheel", List.of(2, 3), 3, "0", false, false),
            new Game(122, "Lucky Card", List.of(1), 0, "0", false, false),
            new Game(184, "Indian Poker", List.of(1), 0, "0", false, false),
            new Game(210, "Red Dog", List.of(1), 0, "0", false, false),
            new Game(88, "Fenlelia", List.of(1), 0, "0", false, false),
            new Game(118, "Bura", List.of(1), 0, "0", false, false),
            new Game(265, "War", List.of(1), 0, "0", false, false),
            new Game(137, "Four Aces", List.of(1), 0, "0", false, false),
            new Game(212, "Mazzetti", List.of(1), 0, "0", false, false),
            new Game(158, "Solitaire", List.of(1), 0, "0", false, false),
            new Game(195, "I Do Not Believe", List.of(1), 0, "0", false, false),
            new Game(270, "Killer Clubs", List.of(1), 0, "0", false, false),
            new Game(35, "Provably Fair", List.of(2), 0, "0", false, false),
            new Game(175, "Yahtzee", List.of(2), 0, "0", false, true),
            new Game(341, "Hot Dice", List.of(2), 0, "0", false, false),
            new Game(69, "Under and Over 7", List.of(2), 0, "0", false, false),
            new Game(217, "Crown and Anchor", List.of(2), 0, "0", false, false),
            new Game(397, "Five Dice Poker", List.of(2), 0, "0", false, false),
            new Game(128, "Domino", List.of(2), 0, "0", false, false),
            new Game(361, "Sherlock Secret", List.of(2), 0, "0", false, false),
            new Game(140, "Sea Battle", List.of(2), 0, "0", false, false),
            new Game(85, "Money Wheel", List.of(2), 0, "0", false, false),
            new Game(185, "Spin and Win", List.of(2), 0, "0", false, false),
            new Game(190, "African Roulette", List.of(2), 0, "0", false, false),
            new Game(76, "Russian Roulette", List.of(2), 0, "0", false, false),
            new Game(229, "Satta Matka", List.of(2), 0, "0", false, false),
            new Game(214, "Keno", List.of(2), 0, "0", false, false),
            new Game(127, "More or Less", List.of(2), 0, "0", false, false),
            new Game(70, "Rock Paper Scissors", List.of(2), 0, "0", false, false),
            new Game(208, "Island", List.of(4), 0, "0", false, false),
            new Game(223, "Swamp Land", List.of(4), 0, "0", false, false),
            new Game(117, "Gold of West", List.of(4), 0, "0", false, false),
            new Game(276, "Kamikaze", List.of(4), 0, "0", false, false),
            new Game(138, "Apple Fortune", List.of(4), 0, "0", false, false),
            new Game(181, "Dragon Gold", List.of(4), 0, "0", false, false),
            new Game(202, "Witch", List.of(4), 0, "0", false, false),
            new Game(224, "Minesweeper", List.of(4), 0, "0", false, false),
            new Game(317, "Battle City", List.of(4), 0, "0", false, false),
            new Game(386, "Eastern Night", List.of(4), 0, "0", false, false),
            new Game(390, "Jungle Secret", List.of(4), 0, "0", false, false),
            new Game(298, "Nerves of Steel", List.of(4), 0, "0", false, false),
            new Game(72, "Party", List.of(4), 0, "0", false, false),
            new Game(394, "Cases", List.of(5), 0, "0", false, false),
            new Game(152, "Pirate Chest", List.of(5), 0, "0", false, false),
            new Game(172, "Poseidon", List.of(5), 0, "0", false, false),
            new Game(167, "Get Bonus", List.of(5), 0, "0", false, false),
            new Game(314, "Mario", List.of(5), 0, "0", false, false),
            new Game(183, "New Year Bonus", List.of(5), 0, "0", false, false),
            new Game(297, "Secret Case", List.of(5), 0, "0", false, false),
            new Game(180, "Garage", List.of(5), 0, "0", false, false),
            new Game(173, "Left or Right Hand", List.of(5), 0, "0", false, false),
            new Game(227, "Muffins", List.of(5), 0, "0", false, false),
            new Game(74, "Resident", List.of(5), 0, "0", false, false),
            new Game(316, "Odyssey", List.of(5), 0, "0", false, false),
            new Game(139, "Scratch Lottery", List.of(5), 0, "0", false, false),
            new Game(189, "Scratch Card", List.of(5), 0, "0", false, false),
            new Game(126, "Zenlarel", List.of(5), 0, "0", false, false),
            new Game(130, "Diamond Slots", List.of(3), 0, "0", false, false),
            new Game(171, "Reels of Gods", List.of(3), 0, "0", false, false),
            new Game(233, "Battle Royal", List.of(3), 0, "0", false, false),
            new Game(230, "Grand Theft Auto", List.of(3), 0, "0", false, false),
            new Game(156, "Fruit Cocktail", List.of(3), 0, "0", false, false),
            new Game(207, "Hi-Lo Royal", List.of(3), 0, "0", false, false),
            new Game(269, "Hi-Lo Triple", List.of(3), 0, "0", false, false),
            new Game(241, "Lucky Slot", List.of(3), 0, "0", false, false),
            new Game(388, "Wild Fruits", List.of(3), 0, "0", false, false),
            new Game(396, "Book of Ra", List.of(3), 0, "0", false, false),
            new Game(395, "Cyber", List.of(3), 0, "0", false, false),
            new Game(168, "Game of Thrones", List.of(3), 0, "0", false, false),
            new Game(188, "Walking Dead", List.of(3), 0, "0", false, false),
            new Game(236, "Star Wars", List.of(3), 0, "0", false, false),
            new Game(286, "World Cup", List.of(3), 0, "0", false, false),
            new Game(312, "Formula One", List.of(3), 0, "0", false, false),
            new Game(182, "Merry Christmas", List.of(3), 0, "0", false, false),
            new Game(373, "Burning Hot", List.of(3), 0, "0", false, false),
            new Game(226, "Pandora Slots", List.of(3), 0, "0", false, false),
            new Game(169, "Western Slot", List.of(3), 0, "0", false, false),
            new Game(343, "Fruit Blast", List.of(3), 0, "0", false, false),
            new Game(384, "Games Mania", List.of(3), 0, "0", false, false),
            new Game(249, "Crystal", List.of(3), 0, "0", false, false),
            new Game(242, "Pharaohs Kingdom", List.of(3), 0, "0", false, false),
            new Game(385, "Santa", List.of(5), 0, "0", false, false),
            // A web game (an id that TorsaRiaType does not know): its page is the stand-in's /games/embed.
            new Game(501, "Web Lotto", List.of(2), 0, "0", false, false));

    static void register(Router r) {
        r.get("/XGamesPreview/GetGamesPreview", c -> preview(g -> true));
        r.get("/XGamesPreview/GetBonusGamesPreview", c -> preview(g -> g.bonus));
        r.get("/XGamesPreview/GetCashBackGamesPreview", c -> preview(g -> g.cashBack));
        // The promotions that the stand-in runs (BonusType ids: 3 lucky wheel, 6 daily quest, 7 bingo, 8 jackpot,
        // 9 daily tournament), as the games' bonuses list offers them beside a game's own bonuses.
        r.get("/XGamesPreview/GetXGamesActions", c -> {
            List<JsonObject> actions = new ArrayList<>();
            for (Object[] a : new Object[][] {{3, "Lucky Wheel"}, {6, "Daily Quest"}, {7, "Bingo"}, {8, "Jackpot"}, {9, "Daily Tournament"}}) {
                actions.add(Json.obj("Id", a[0], "Name", a[1], "Description", "", "Items", List.of()));
            }
            return Json.value(Json.obj("Games", actions));
        });
        // The bet limits of the caller's account (min RS, max RE), the same for every game.
        r.post("/XGamesFeedAuth/MinMax/ByAccount", c -> {
            c.state.account(c.user(), Json.num(c.json(), "BAC", 0));
            return Json.value(Json.obj("RS", MIN_BET, "RE", MAX_BET));
        });
        // The games' preview pictures ("<id>.webp" under the preview folders): a plain tile in a colour of the game's id.
        r.get("/static/img/android/games/{folder}/{file}", GamesApi::picture);
        // A game screen's background ("background/<game>/<file>"): the same plain picture.
        r.get("/static/img/android/games/background/{game}/{file}", GamesApi::picture);
        // A web game's page (WebGamesRepositoryImpl's embed address), for the user of the "token" header.
        r.get("/games/embed", GamesApi::webGamePage);
    }

    private static JsonObject preview(Predicate<Game> keep) {
        List<JsonObject> games = new ArrayList<>();
        // The games' catalogue (GameCatalog, GamesPreview) reads each name by NameId from Names and the picture as Label.
        List<JsonObject> names = new ArrayList<>();
        Set<Integer> used = new LinkedHashSet<>();
        for (Game g : GAMES) {
            if (!keep.test(g)) continue;
            games.add(Json.obj("Id", g.id, "Name", g.name, "Categories", g.categories, "Flag", g.flag,
                    "MaxCoef", g.maxCoef, "CashBack", g.cashBack, "NameId", g.id, "Label", g.id + ".webp", "BonusAllowed", g.bonus));
            names.add(Json.obj("Id", g.id, "Name", g.name));
            used.addAll(g.categories);
        }
        List<JsonObject> categories = new ArrayList<>();
        for (int id = 1; id < CATEGORIES.length; id++) {
            if (used.contains(id)) categories.add(Json.obj("Id", id, "Name", CATEGORIES[id]));
        }
        return Json.value(Json.obj("Games", games, "Categories", categories, "Names", names));
    }

    /** The web game is not rebuilt: a plain page naming the game and the account it plays on (a real page bets over its own calls and reports the balance through the app's bridge). */
    private static Reply webGamePage(Call c) {
        StubState.User user = c.state.userByToken(c.header("token"));
        Game g = GAMES.stream().filter(x -> String.valueOf(x.id).equals(c.q("game", ""))).findFirst().orElse(null);
        if (user == null || g == null) return Reply.text(user == null ? 401 : 404, "No game or user");
        StubState.Account account = c.state.account(user, c.qLong("active_account", 0));
        String html = "<html><body><h1>" + g.name + "</h1><p>" + user.login + ", account " + account.id + ": " + account.money + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static Reply picture(Call c) throws IOException {
        String digits = c.param("file").replaceAll("\\D", "");
        // A name without digits (the New Year gifts' "sock.webp") takes its colour from the name.
        int id = digits.isEmpty() ? Math.floorMod(c.param("file").hashCode(), 360) : Integer.parseInt(digits);
        BufferedImage img = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id * 37 % 360) / 360f, 0.6f, 0.8f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    private GamesApi() {
    }
}
