// Stand-in: a plain local replacement of the casino's HTTP API (stubs/server), not the real service.
// It answers the endpoints the app calls with results computed from the request and its in-memory state.
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The casino API stand-in: an HTTP server on 127.0.0.1. {@code start(0)} takes a free port;
 * {@link #baseUrl()} is then the value for the app's {@code ApiConfig.baseUrl}.
 */
public final class CasinoApiServer {

    private final StubState state;
    private final Router router = new Router();
    private HttpServer server;
    private ExecutorService executor;
    private final AtomicInteger inProgress = new AtomicInteger();
    private DnsTxtServer dns;

    public CasinoApiServer() {
        this(new StubState());
    }

    public CasinoApiServer(StubState state) {
        this.state = state;
        StartupApi.register(router);
        DictionaryApi.register(router);
        GeoApi.register(router);
        AuthApi.register(router);
        UserApi.register(router);
        PushApi.register(router);
        GamesApi.register(router);
        ThimblesApi.register(router);
        TeldeRioApi.register(router);
        CrystalApi.register(router);
        MoreLessApi.register(router);
        KillerClubsApi.register(router);
        HiLoRoyalApi.register(router);
        GalroLorApi.register(router);
        DiceHandsApi.register(router);
        ScratchCardApi.register(router);
        WarApi.register(router);
        ThreeSevensApi.register(router);
        GardeDexApi.register(router);
        HeadsOrTailsApi.register(router);
        CasinoApi.register(router);
        PromoApi.register(router);
        SupportApi.register(router);
        MoneyApi.register(router);
        AccountApi.register(router);
        MoneyWheelApi.register(router);
        SpinAndWinApi.register(router);
        RusRouletteApi.register(router);
        SattaMatkaApi.register(router);
        KenoApi.register(router);
        AltaRexApi.register(router);
        TeenPattiApi.register(router);
        GuessCardApi.register(router);
        RedDogApi.register(router);
        FourAcesApi.register(router);
        IDoNotBelieveApi.register(router);
        MazzettiApi.register(router);
        TwentyOneApi.register(router);
        DiceApi.register(router);
        CrownAndAnchorApi.register(router);
        ProvablyFairApi.register(router);
        HotDiceApi.register(router);
        SherlockSecretApi.register(router);
        SeaBattleApi.register(router);
        FavouriteGamesApi.register(router);
        FenleliaApi.register(router);
        SolitaireApi.register(router);
        PromoShopApi.register(router);
        YahtzeeApi.register(router);
        BuraApi.register(router);
        PartyApi.register(router);
        GetBonusApi.register(router);
        SecretCaseApi.register(router);
        LineSlotsApi.register(router);
        PharaohsKingdomApi.register(router);
        FiveDicePokerApi.register(router);
        StepByStepApi.register(router);
        PandoraSlotsApi.register(router);
        FruitBlastApi.register(router);
        DominoApi.register(router);
        HiLoTripleApi.register(router);
        LuckySlotApi.register(router);
        BookOfRaApi.register(router);
        CyberApi.register(router);
        WildFruitsApi.register(router);
        CellGamesApi.register(router);
        GarageApi.register(router);
        ScratchLotteryApi.register(router);
        ZenlarelApi.register(router);
        OdysseyApi.register(router);
        CasesApi.register(router);
        ManiaApi.register(router);
        BelvoBexApi.register(router);
        NervesOfStealApi.register(router);
        GiftsApi.register(router);
        RotationsApi.register(router);
        MemoryApi.register(router);
        SocialApi.register(router);
    }

    public StubState state() {
        return state;
    }

    /** The endpoint table; each later part registers its own endpoints here. */
    public Router router() {
        return router;
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public synchronized CasinoApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "casino-api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    /** Also answers DNS TXT queries on 127.0.0.1:port (UDP) with this server's base URL; see {@link DnsTxtServer}. */
    public synchronized CasinoApiServer startDns(int port) throws IOException {
        dns = new DnsTxtServer(this::baseUrl).start(port);
        return this;
    }

    public synchronized void stop() {
        if (dns != null) dns.stop();
        dns = null;
        if (server != null) server.stop(0);
        server = null;
        if (executor != null) executor.shutdownNow();
        executor = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int dnsPort() {
        return dns == null ? -1 : dns.port();
    }

    /** "http://127.0.0.1:port", without a trailing slash (port 80 is left out). */
    public String baseUrl() {
        int port = port();
        return port == 80 ? "http://127.0.0.1" : "http://127.0.0.1:" + port;
    }

    /** The calls that came in and are not answered yet. */
    public int callsInProgress() {
        return inProgress.get();
    }

    private void serve(HttpExchange ex) throws IOException {
        inProgress.incrementAndGet();
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            state.calls.add(method + " " + Router.normalize(path));
            Reply reply;
            Router.Match match = router.find(method, path);
            if (match == null) {
                reply = Reply.json(router.knowsPath(path) ? 405 : 404,
                        Json.obj("Error", "No stand-in endpoint for " + method + " " + path).toString());
            } else {
                Call call = new Call(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(),
                        new String(raw, StandardCharsets.UTF_8), ex.getRemoteAddress().getAddress().getHostAddress(),
                        match.params, state, baseUrl());
                reply = answer(match.handler, call);
            }
            send(ex, reply);
        } finally {
            inProgress.decrementAndGet();
        }
    }

    private static Reply answer(Router.Handler handler, Call call) {
        try {
            Object result = handler.handle(call);
            if (result instanceof Reply) return (Reply) result;
            if (result == null) return new Reply(200, "application/json; charset=utf-8", new byte[0]);
            if (result instanceof JsonElement) return Reply.json(200, result.toString());
            return Reply.json(200, Json.GSON.toJson(result));
        } catch (ApiError e) {
            return e.reply;
        } catch (Exception e) {
            return Reply.json(500, Json.obj("Error", String.valueOf(e)).toString());
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        boolean empty = reply.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
    }

    /** Runs the server for the start command: {@code CasinoApiServer [port [dnsPort]]} (defaults 8080, no DNS). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        CasinoApiServer server = new CasinoApiServer().start(port);
        if (args.length > 1) server.startDns(Integer.parseInt(args[1]));
        System.out.println("Casino API stand-in at " + server.baseUrl()
                + (server.dnsPort() > 0 ? " (DNS TXT on 127.0.0.1:" + server.dnsPort() + "/udp)" : ""));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
