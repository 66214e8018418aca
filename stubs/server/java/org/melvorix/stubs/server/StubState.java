// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server's in-memory state: users and their accounts, the tokens it issued, and the switches the
 * start-up jobs read (domain probe, geo block, maintenance, release). Tests may set the public fields.
 */
public final class StubState {

    public static final class Account {
        public final long id;
        public final long userId;
        /** The app's TypeAccount code: 0 primary, 4 bonus. */
        public final int type;
        public final int currencyId;
        public final String name;
        public double money;

        Account(long id, long userId, int type, int currencyId, String name, double money) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.currencyId = currencyId;
            this.name = name;
            this.money = money;
        }
    }

    public static final class User {
        public final long id;
        public String login;
        public final String password;
        public String name = "";
        public String surname = "";
        public String email = "";
        public String phone = "";
        public int countryId;
        public final List<Account> accounts = new ArrayList<>();
        /** Rule documents (doc type → version) the user still has to confirm; while any is left, refresh answers "confirm EULA". */
        public final Map<Integer, Integer> unconfirmedRules = new LinkedHashMap<>();
        /** A session warning to accept; while set, refresh answers "session warning". Guarded by the state's lock. */
        public String warning;

        User(long id, String login, String password) {
            this.id = id;
            this.login = login;
            this.password = password;
        }

        public Account primary() {
            for (Account a : accounts) if (a.type == 0) return a;
            return accounts.get(0);
        }
    }

    private static final class Session {
        final long userId;
        final long expiresAt;

        Session(long userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    /** "available" of /static/status.json. */
    public volatile boolean domainAvailable = true;
    /** The country the geo-IP lookup reports for every caller. */
    public volatile int clientCountryId = 1;
    /** Country ids and partner (ref) ids that CheckBlock reports as not allowed. */
    public final Set<Integer> blockedCountries = Collections.synchronizedSet(new HashSet<>());
    public final Set<Integer> blockedPartners = Collections.synchronizedSet(new HashSet<>());
    /** Maintenance and high-load windows, epoch seconds; active while start ≤ now < end. */
    public volatile long maintenanceStart, maintenanceEnd, highLoadStart, highLoadEnd;
    /** The release the update check describes (the app is version 19, build 1178). */
    public volatile int releaseMinVersion = 19, releaseVersion = 19, releaseBuild = 1178;
    public final List<Long> releaseForcedBuilds = new CopyOnWriteArrayList<>();
    /** Seconds an access token lives; after that the API answers 401 until it is refreshed. */
    public volatile long tokenLifetime = 3600, refreshLifetime = 30L * 24 * 3600;
    /** The time the dictionaries were last changed (epoch seconds), sent as their lastUpdate. */
    public final long dictionaryVersion = System.currentTimeMillis() / 1000;

    /** What the app sent: "METHOD /path" per call, push devices and subscriptions, reactions, log records; tests read them while the server adds. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    public final List<JsonElement> devices = new CopyOnWriteArrayList<>();
    public final List<JsonElement> subscriptions = new CopyOnWriteArrayList<>();
    public final List<JsonElement> reactions = new CopyOnWriteArrayList<>();
    public final List<String> logs = new CopyOnWriteArrayList<>();

    /** Game outcomes are drawn from this; a test may call setSeed for repeatable rounds. */
    public final Random random = new Random();
    /** Unfinished game rounds by "Game/userId" (the games' GetActiveGame answers). Guarded by the state's lock. */
    public final Map<String, Object> rounds = new HashMap<>();

    // Casino catalogue and mini-games hub (CasinoApi, FavouriteGamesApi)
    /** Casino favourites: player id to game ids. Guarded by the state's lock. */
    public final Map<Long, Set<Long>> casinoFavourites = new HashMap<>();
    /** Nicknames for the providers that play under one, by "balanceId/providerId". Guarded by the state's lock. */
    public final Map<String, String> casinoNicknames = new HashMap<>();
    /** Each game opening the app asked for: {GameId, Url, Request}. */
    public final List<JsonElement> casinoOpenings = new CopyOnWriteArrayList<>();
    /** The casino jackpot pool in USD. Guarded by the state's lock. */
    public double casinoJackpotUsd = 125000;
    /** Favourite mini-games: user id to game ids, in the order they were added. Guarded by the state's lock. */
    public final Map<Long, Set<Integer>> gameFavourites = new HashMap<>();
    // Support and settings (E, F), read and set by their tests.
    /** An inbox message; read once the app reports it, gone once the app deletes it. */
    public static final class Message {
        public final String id;
        public final String title;
        public final String text;
        /** Epoch seconds. */
        public final int date;
        public boolean read;

        public Message(String id, String title, String text, int date) {
            this.id = id;
            this.title = title;
            this.text = text;
            this.date = date;
        }
    }

    /** Each user's inbox by user id. Guarded by the state's lock. */
    public final Map<Long, List<Message>> messages = new HashMap<>();

    /** A FAQ entry of the support chat's service: the question, its answer, and whether it is a top one. */
    public static final class FaqEntry {
        public final String id;
        public final String question;
        public final String answer;
        public final boolean top;

        public FaqEntry(String id, String question, String answer, boolean top) {
            this.id = id;
            this.question = question;
            this.answer = answer;
            this.top = top;
        }
    }

    /** The support chat's FAQ (empty: the support chat opens without one). */
    public final List<FaqEntry> faq = new CopyOnWriteArrayList<>();

    /** A call-back request (Callback/AddRequest); status as the app's CallbackType: 1 open, 6 cancelled. */
    public static final class CallbackRequest {
        public final String id;
        public final long publicId;
        public final long userId;
        public final String phone;
        public final String comment;
        public final long created;
        public int status = 1;

        CallbackRequest(String id, long publicId, long userId, String phone, String comment, long created) {
            this.id = id;
            this.publicId = publicId;
            this.userId = userId;
            this.phone = phone;
            this.comment = comment;
            this.created = created;
        }
    }

    /** Every call-back request, oldest first (a guest's under user id -1). Guarded by the state's lock. */
    public final List<CallbackRequest> callbacks = new ArrayList<>();

    /** One point of a rules document (translate GetRules): its text and, where it has one, its link. */
    public static final class DocumentPoint {
        public final String text;
        public final String linkTitle;
        public final String link;

        public DocumentPoint(String text, String linkTitle, String link) {
            this.text = text;
            this.linkTitle = linkTitle;
            this.link = link;
        }
    }

    /** Rules documents by rule id: the support contacts a guest and a signed-in user see. */
    public final Map<String, List<DocumentPoint>> documents = Collections.synchronizedMap(new LinkedHashMap<>(Map.of(
            "contacts_guest", List.of(new DocumentPoint("E-mail:", "support@example.com", "mailto:support@example.com"),
                    new DocumentPoint("Phone:", "+49 30 0000000", "tel:+49300000000")),
            "contacts_authorized", List.of(new DocumentPoint("E-mail:", "vip@example.com", "mailto:vip@example.com")))));

    /** A user's mailing consents and bonus agreement, and how the user is activated (0 none, 1 e-mail, 2 phone and e-mail, 3 phone). */
    public static final class ProfileSettings {
        public int activateStatus = 2;
        public boolean newsByMail;
        public boolean newsBySms;
        public boolean agreeBonus;
    }

    /** The profile settings by user id (created on first use). Guarded by the state's lock. */
    public final Map<Long, ProfileSettings> profileSettings = new HashMap<>();
    /** A language the support line answers calls in (SipLanguages: id, name, webName). */
    public static final class SipLanguage {
        public final int id;
        public final String name;
        public final String webName;

        public SipLanguage(int id, String name, String webName) {
            this.id = id;
            this.name = name;
            this.webName = webName;
        }
    }

    /** The support line's call languages, in the order the call screen offers them. */
    public final List<SipLanguage> sipLanguages = new CopyOnWriteArrayList<>(List.of(
            new SipLanguage(1, "Русский", "ru"), new SipLanguage(2, "English", "en"), new SipLanguage(3, "Deutsch", "de")));
    // Money: what the money jobs' endpoints keep.
    /** Payment pages shown, "action accountId sessionId" each. */
    public final List<String> paymentPages = new CopyOnWriteArrayList<>();
    /** Whether users may open accounts in more currencies (the profile's IsMultiCurrency). */
    public volatile boolean multiCurrency = true;
    private long nextMoneyId = 500001;

    /** A new id for an account or record the money endpoints create. */
    public synchronized long newMoneyId() {
        return nextMoneyId++;
    }

    /** One money move on an account (what the transaction history lists); sum is signed. */
    public static final class Transaction {
        public final long id;
        public final long accountId;
        /** Epoch seconds. */
        public final long time;
        public final double sum;
        public final String message;

        Transaction(long id, long accountId, long time, double sum, String message) {
            this.id = id;
            this.accountId = accountId;
            this.time = time;
            this.sum = sum;
            this.message = message;
        }
    }

    /** Opens another account for the user (type as the app's TypeAccount: 9 an added currency). */
    public synchronized Account addAccount(User user, int type, int currencyId, String name, double money) {
        Account account = new Account(newMoneyId(), user.id, type, currencyId, name, money);
        user.accounts.add(account);
        return account;
    }

    /** The accounts' money moves, oldest first. Guarded by the state's lock. */
    public final List<Transaction> transactions = new ArrayList<>();

    /** Records a money move on the account at the given time (epoch seconds). */
    public synchronized Transaction record(Account account, double sum, String message, long time) {
        Transaction t = new Transaction(newMoneyId(), account.id, time, Math.round(sum * 100) / 100.0, message);
        transactions.add(t);
        return t;
    }

    /** Records a money move on the account now. */
    public Transaction record(Account account, double sum, String message) {
        return record(account, sum, message, System.currentTimeMillis() / 1000);
    }

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> tokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private long nextId = 100001;

    // Promotions, news and banners (PromoApi).
    /** A banner of the translate banner calls: its type (the screen place it shows on) and the types it is listed under. */
    public static final class Banner {
        public final String id;
        public final int typeId;
        public final List<Integer> typeIds;
        public final String title;
        public final String description;
        /** The app's BannerActionType id: 0 info, 1 a game, 2 a section, 3 tabs. */
        public final int actionTypeId;
        /** The action's target: the game id, the section id or the category. */
        public final String extra;

        public Banner(String id, int typeId, List<Integer> typeIds, String title, String description, int actionTypeId, String extra) {
            this.id = id;
            this.typeId = typeId;
            this.typeIds = typeIds;
            this.title = title;
            this.description = description;
            this.actionTypeId = actionTypeId;
            this.extra = extra;
        }
    }

    /** The banners: type 9 lists the promotions tab's actions, type 11 the home tab's banners. */
    public final List<Banner> banners = Collections.synchronizedList(new ArrayList<>(List.of(
            new Banner("1", 9, List.of(9), "Weekend cashback", "Ten percent back on the weekend's games", 0, ""),
            new Banner("2", 9, List.of(9), "Daily quests", "Three quests a day, a bonus for each", 2, "2"),
            new Banner("3", 31, List.of(31, 9), "Lottery of the month", "A ticket for each deposit", 3, "3"),
            new Banner("62", 11, List.of(11), "Thimbles", "Find the ball", 1, "62"),
            new Banner("5", 11, List.of(11, 9), "Welcome bonus", "Double the first deposit", 0, ""),
            new Banner("banner_1xGames_day_1xBet", 9, List.of(9), "Daily tournament", "A point for each round, a prize each day", 2, "3"))));

    /** A banner's rule text (GetRules by the banner's id): its points and a link to its page on the site (relative). */
    public static final class BannerRule {
        public final List<String> points;
        public final String linkTitle;
        public final String link;

        public BannerRule(List<String> points, String linkTitle, String link) {
            this.points = points;
            this.linkTitle = linkTitle;
            this.link = link;
        }
    }

    public final Map<String, BannerRule> bannerRules = Collections.synchronizedMap(new LinkedHashMap<>(Map.of(
            "1", new BannerRule(List.of("Ten percent of the weekend's losses come back on Monday", "The cashback goes to the bonus account"),
                    "Full terms", "/promo/cashback/"),
            "5", new BannerRule(List.of("The first deposit is doubled up to 100 EUR"), "Full terms", "/promo/welcome/"))));
    /** The web tokens issued by webapi/mobile/v1/token/auth, by user id (the last one each). */
    public final Map<Long, String> webTokens = Collections.synchronizedMap(new HashMap<>());

    /** A tournament (PromoTournaments): its period, prize pool and prizes by place, its qualifying casino games and its players' points. */
    public static final class Tournament {
        public final long id;
        public final String name;
        /** The app's TournamentStatus id: 1 waiting for the start, 2 active, 8 completed. */
        public final int status;
        public final long startSeconds;
        public final long endSeconds;
        public final double prizePool;
        public final String currency;
        /** The prize of each place, from the first. */
        public final List<Double> placePrizes;
        public final List<String> pointRules;
        /** Qualifying casino games: id and name. */
        public final Map<Long, String> games;
        /** Points by player id, in the order the players joined. Guarded by the state's lock. */
        public final Map<Long, Integer> points = new LinkedHashMap<>();

        public Tournament(long id, String name, int status, long startSeconds, long endSeconds, double prizePool, String currency,
                          List<Double> placePrizes, List<String> pointRules, Map<Long, String> games) {
            this.id = id;
            this.name = name;
            this.status = status;
            this.startSeconds = startSeconds;
            this.endSeconds = endSeconds;
            this.prizePool = prizePool;
            this.currency = currency;
            this.placePrizes = placePrizes;
            this.pointRules = pointRules;
            this.games = games;
        }
    }

    public final List<Tournament> tournaments = new CopyOnWriteArrayList<>();

    /** A mini-games bonus a user holds (Bonuses/GetUserBonusesGrouped): its type (1 double win, 2 half back, 3 free bet), game and uses left. */
    public static final class GameBonus {
        public final long id;
        public final int type;
        public final int gameId;
        public final String description;
        public int count;

        public GameBonus(long id, int type, int gameId, String description, int count) {
            this.id = id;
            this.type = type;
            this.gameId = gameId;
            this.description = description;
            this.count = count;
        }
    }

    /** Each user's bonuses, by user id. Guarded by the state's lock. */
    public final Map<Long, List<GameBonus>> gameBonuses = new HashMap<>();
    /** The day (UTC) each user last spun the lucky wheel for free. Guarded by the state's lock. */
    public final Map<Long, java.time.LocalDate> luckyWheelSpins = new HashMap<>();

    /** A lottery action (PromoLottery): its tickets by user (the ones who confirmed taking part) and its drawn winners. */
    public static final class Lottery {
        public final int actionId;
        public final String name;
        /** Tickets a user got for taking part, by user id, in the order given. Guarded by the state's lock. */
        public final Map<Long, List<String>> tickets = new LinkedHashMap<>();
        /** The drawn winners, place 1 first: {ticket number, user id, prize}. */
        public final List<String[]> winners = new ArrayList<>();
        public long drawSeconds;

        public Lottery(int actionId, String name) {
            this.actionId = actionId;
            this.name = name;
        }
    }

    public final List<Lottery> lotteries = Collections.synchronizedList(new ArrayList<>());

    {
        Lottery month = new Lottery(3, "Lottery of the month");
        // Drawn three days ago on the hour: the winners screen picks a draw by its time shown to the minute.
        month.drawSeconds = (System.currentTimeMillis() / 1000 - 3 * 86400) / 3600 * 3600;
        month.winners.add(new String[] {"100234", "300001", "500 EUR"});
        month.winners.add(new String[] {"100871", "300002", "250 EUR"});
        month.winners.add(new String[] {"101502", "300003", "100 EUR"});
        lotteries.add(month);
        // The lottery's prizes, as its banner's rule text.
        bannerRules.put("3", new BannerRule(List.of("500 EUR for the first ticket drawn", "250 EUR for the second ticket drawn",
                "100 EUR for the third ticket drawn"), "Full terms", "/promo/lottery/"));
    }

    {
        long now = System.currentTimeMillis() / 1000;
        Tournament spring = new Tournament(71, "Spring slots race", 2, now - 2 * 86400, now + 5 * 86400, 5000, "EUR",
                List.of(2500.0, 1500.0, 1000.0), List.of("1 point for every 1 EUR staked", "10 points for a win of x50"),
                new LinkedHashMap<>());
        spring.games.put(1001L, "Lucky Lemons");
        spring.games.put(1003L, "Jungle Trail");
        spring.points.put(300001L, 420);
        spring.points.put(300002L, 380);
        spring.points.put(300003L, 95);
        tournaments.add(spring);
        tournaments.add(new Tournament(72, "Summer cup", 1, now + 10 * 86400, now + 17 * 86400, 2000, "EUR",
                List.of(1000.0, 600.0, 400.0), List.of("1 point for every 1 EUR staked"), new LinkedHashMap<>()));
    }
    // Account jobs: what the account endpoints keep beside a user (AccountApi).
    /** A user's account data that the log-in, registration, restore and profile jobs change. Guarded by the state's lock. */
    public static final class AccountData {
        /** The password the next log-in checks; null while the user keeps the one made with the user. */
        public String password;
        /** Set after a wrong password: the next log-in of this user asks for a captcha first. */
        public boolean captchaDue;
        /** The authenticator key while two-factor log-in is on, else null. */
        public String twoFactorKey;
        /** The reset key that turns two-factor log-in off. */
        public String twoFactorReset;
        public String middleName = "", birthday = "", address = "", passportNumber = "";
        public int documentType;
        public boolean phoneActivated, emailActivated;
        /** Log-in by e-mail locked (ChangeUser's LockEmailAuth; the profile's LockEmailAuthorization, OffAuthEmail). */
        public boolean lockEmailAuth;
        /** The region and city picked in the profile's full edit (0 none; GeoApi's ids). */
        public int regionId, cityId;
        public String question, answer;
        /** The user's log-ins (sessions), the latest last. */
        public final List<LogIn> logIns = new CopyOnWriteArrayList<>();
        /** The devices (AppGuid) whose log-in answered the secret question. */
        public final Set<String> confirmedDevices = new HashSet<>();
    }
    /** A log-in of a user: its device, time and the access tokens it holds; ended by a session reset. */
    public static final class LogIn {
        public final String sessionId, device;
        public final int osId;
        public final long time;
        public final Set<String> tokens = new HashSet<>();
        public volatile boolean active = true;

        public LogIn(String sessionId, String device, int osId, long time) {
            this.sessionId = sessionId;
            this.device = device;
            this.osId = osId;
            this.time = time;
        }
    }
    /** Ends these access tokens (a reset session's). */
    public synchronized void endTokens(Set<String> ended) {
        tokens.keySet().removeAll(ended);
    }
    public final Map<Long, AccountData> accountData = new HashMap<>();
    /** Captcha tasks handed out: captcha id to the answer that the proof of work must give. */
    public final Map<String, String> captchas = new HashMap<>();
    /** The last code sent to each phone (digits only) or e-mail address, as the user would read it. */
    public final Map<String, String> sentCodes = new HashMap<>();
    /** Steps waiting for a sent code (phone registration, activation, restore): guid to what the step does next. */
    public final Map<String, JsonElement> pending = new HashMap<>();
    // Dice and table games (ProvablyFairApi).
    /** A user's Provably Fair dice account: its money, and the next roll that its hash announces. Guarded by the state's lock. */
    public static final class DiceAccount {
        public double money;
        public String nextResult;
    }
    public final Map<Long, DiceAccount> diceAccounts = new HashMap<>();
    /** Provably Fair rolls, oldest first, each as the statistics list them (with the player's "UserId"). Guarded by the state's lock. */
    public final List<JsonObject> diceBets = new ArrayList<>();
    // Money, promo shop (PromoShopApi).
    /** Promo points of each user (user id to points); a user not listed has {@link PromoShopApi#START_POINTS}. */
    public final Map<Long, Integer> promoPoints = new ConcurrentHashMap<>();
    /** Bonus rotations bought in the promo shop: user id to (game id to rotations). Guarded by the state's lock. */
    public final Map<Long, Map<Integer, Integer>> boughtRotations = new HashMap<>();
    // Money, mini-games cashback (CashbackApi).
    /** The two games each user chose for cashback (user id to game ids). */
    public final Map<Long, List<Integer>> cashbackGames = new ConcurrentHashMap<>();
    /** Where each user's cashback count starts in {@link #transactions} (user id to index; the last pay-out). */
    public final Map<Long, Integer> cashbackFrom = new ConcurrentHashMap<>();
    // Mini-games' in-game chrome: a game's rules page (rule id game_<id>), served with the documents.
    {
        documents.put("game_175", List.of(new DocumentPoint("Yahtzee: five dice are thrown; a combination pays its coefficient.", null, null),
                new DocumentPoint("A bet lies between the account's minimum and maximum.", null, null)));
    }
    // Money, casino provider wallets (CasinoWalletApi).
    /** Each user's money in the casino providers' wallets: user id to (product id to money). Guarded by the state's lock. */
    public final Map<Long, Map<Long, Double>> providerWallets = new HashMap<>();
    // Money, bonus agreements (BonusAgreementApi).
    /** The users who refused the role-play welcome bonus. */
    public final Set<Long> refusedBonuses = ConcurrentHashMap.newKeySet();
    /** The bonus each user registered through the stand-in chose (FirstBonusChoice; user id to bonus id). */
    public final Map<Long, Integer> registerBonuses = new ConcurrentHashMap<>();

    // Promo games (PromoGames): Santa's rotations bought with money and the points its games won, by user id.
    public final Map<Long, Integer> santaRotations = new ConcurrentHashMap<>();
    public final Map<Long, Integer> santaPoints = new ConcurrentHashMap<>();

    public StubState() {
        User demo = addUser("demo", "demo", 1, 2, 1000.0);
        demo.name = "Demo";
        demo.surname = "Player";
        demo.email = "demo@example.com";
        demo.phone = "+49 151 0000000";
    }

    /**
     * Adds a user with a primary account (and an empty bonus account) in the given currency; the primary
     * account has the user's id, as the app takes the account whose id is the user id for the default one.
     */
    public synchronized User addUser(String login, String password, int countryId, int currencyId, double money) {
        User user = new User(nextId++, login, password);
        user.countryId = countryId;
        user.accounts.add(new Account(user.id, user.id, 0, currencyId, "Main account", money));
        user.accounts.add(new Account(nextId++, user.id, 4, currencyId, "Bonus account", 0.0));
        users.put(user.id, user);
        return user;
    }

    public synchronized User userByLogin(String login) {
        for (User u : users.values()) {
            if (u.login.equalsIgnoreCase(login) || u.email.equalsIgnoreCase(login) || String.valueOf(u.id).equals(login)) return u;
        }
        return null;
    }

    public synchronized User user(long id) {
        return users.get(id);
    }

    /** Issues a new access and refresh token for the user: {token, refreshToken}. */
    public synchronized String[] issueTokens(User user) {
        long now = System.currentTimeMillis() / 1000;
        String token = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Session(user.id, now + tokenLifetime));
        refreshTokens.put(refresh, new Session(user.id, now + refreshLifetime));
        return new String[] {token, refresh};
    }

    /** The user of a live access token, or null. */
    public synchronized User userByToken(String token) {
        Session s = token == null ? null : tokens.get(token);
        if (s == null || s.expiresAt <= System.currentTimeMillis() / 1000) return null;
        return users.get(s.userId);
    }

    /** Takes up a refresh token (it can be used once) and returns its user, or null when it is unknown or expired. */
    public synchronized User useRefreshToken(String refresh) {
        Session s = refresh == null ? null : refreshTokens.remove(refresh);
        if (s == null || s.expiresAt <= System.currentTimeMillis() / 1000) return null;
        return users.get(s.userId);
    }

    /** Ends every session of the user. */
    public synchronized void logout(User user) {
        tokens.values().removeIf(s -> s.userId == user.id);
        refreshTokens.values().removeIf(s -> s.userId == user.id);
    }

    /** The user's account by id; 0 picks the primary one. Another user's or an unknown id answers an error. */
    public synchronized Account account(User user, long accountId) {
        if (accountId == 0) return user.primary();
        for (Account a : user.accounts) if (a.id == accountId) return a;
        throw ApiError.envelope("Account " + accountId + " not found", -1);
    }

    /** Takes the stake from the account and pays the win into it; returns the new balance. */
    public synchronized double settleBet(Account account, double stake, double win) {
        if (stake <= 0) throw ApiError.envelope("The bet sum must be above zero", -1);
        if (stake > account.money + 1e-9) throw ApiError.envelope("Insufficient funds", -1);
        account.money = Math.round((account.money - stake + win) * 100) / 100.0;
        return account.money;
    }

    /** Account jobs: the account data kept beside a user, made on first use. */
    public synchronized AccountData data(User user) {
        return accountData.computeIfAbsent(user.id, id -> new AccountData());
    }

    /** Account jobs: the password a log-in of this user is checked against. */
    public synchronized String passwordOf(User user) {
        String changed = data(user).password;
        return changed != null ? changed : user.password;
    }

    /** Account jobs: the user whose phone has these digits (a log-in by phone sends "+<code><number>"). */
    public synchronized User userByPhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        for (User u : users.values()) {
            if (!digits.isEmpty() && u.phone.replaceAll("[^0-9]", "").equals(digits)) return u;
        }
        return null;
    }

    /** Account jobs: the users whose e-mail is this one or whose phone has these digits. */
    public synchronized java.util.List<User> usersReachedAt(String to) {
        String digits = to.contains("@") ? "" : to.replaceAll("[^0-9]", "");
        java.util.List<User> found = new java.util.ArrayList<>();
        for (User u : users.values()) {
            if (to.contains("@") ? u.email.equalsIgnoreCase(to.trim()) : !digits.isEmpty() && u.phone.replaceAll("[^0-9]", "").equals(digits)) found.add(u);
        }
        return found;
    }

    // acct: the personal data of the profile's full edit that AccountData holds no field for (ChangeUser's Data
    // keys: BirthPlace, PassportSeries, PassportDt, PassportWho), by user id. Guarded by the state's lock.
    public final Map<Long, Map<String, String>> personalData = new HashMap<>();

    // money: gifts and bonuses, promo codes (GiftsApi). Guarded by the state's lock.
    public static final class Gift {
        public final int id;
        public final double sum, wager;
        public final long until;
        public String status;

        Gift(int id, double sum, double wager, String status, long until) {
            this.id = id;
            this.sum = sum;
            this.wager = wager;
            this.status = status;
            this.until = until;
        }
    }

    public static final class PromoCode {
        public final String name, description;
        public final double amount;
        public final long until;
        /** 1 active, 4 used (PromoCodeStatus). */
        public int status = 1;
        public long usedAt;

        PromoCode(String name, String description, double amount, long until) {
            this.name = name;
            this.description = description;
            this.amount = amount;
            this.until = until;
        }
    }

    /** Each user's bonuses (user id to bonuses). */
    public final Map<Long, List<Gift>> gifts = new HashMap<>();
    /** Each user's promo codes (user id to codes). */
    public final Map<Long, List<PromoCode>> promoCodes = new HashMap<>();

    // promo: bingo cards, the start (epoch seconds) of each user's card by user id
    public final Map<Long, Long> bingoCards = new HashMap<>();

    // memory: Memory, each user's last round (MemoryApi) by user id
    public final Map<Long, MemoryApi.Round> memoryRounds = new HashMap<>();

    // social: each user's linked social networks (user id to network code and the network's login, AuthCode)
    public final Map<Long, Map<Integer, String>> socials = new HashMap<>();

    // bonus: the bonus (BN, a bonus id; 0 none) each Yahtzee bet carried, in order
    public final List<Long> betBonusIds = new CopyOnWriteArrayList<>();

    // promo: the bingo fields bought (their game ids) on each card (BCID: user id and the card's start)
    public final Map<String, Set<Integer>> bingoFieldsBought = new HashMap<>();
}
