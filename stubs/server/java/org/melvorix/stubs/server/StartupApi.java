// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Start-up jobs: domain probe and DNS-over-HTTPS TXT answers, update check and APK, maintenance watch. */
final class StartupApi {

    static void register(Router r) {
        // DomainResolver probes "<domain>/static/status.json" (CheckDomainAvailableResponse: "available").
        r.get("/static/status.json", c -> Json.obj("available", c.state.domainAvailable));
        // DNS-over-HTTPS in the dns-json form of DomainOverHttpsUtils' resolvers (Google /resolve, Cloudflare /dns-query).
        r.get("/resolve", StartupApi::txtOverHttps);
        r.get("/dns-query", StartupApi::txtOverHttps);

        // UpdateChecker / AppUpdaterRepository GET "<base>/releases_android/one_x_games/<name>"; then the APK.
        r.get("/releases_android/one_x_games/{name}", StartupApi::release);
        r.get("/releases_android/apk/{file}", StartupApi::apk);

        // ProphylaxisRepository polls both (ProphylaxisResult: IsStart, Dt_Start, Dt_End).
        r.get("/prophylaxis/infomobile.json", c -> window(c.state.maintenanceStart, c.state.maintenanceEnd));
        r.get("/prophylaxis/highload.json", c -> window(c.state.highLoadStart, c.state.highLoadEnd));
    }

    /** A TXT answer for the asked name holding this server's base URL (a plain address, so the app decrypts nothing). */
    private static Object txtOverHttps(Call c) {
        String name = c.q("name");
        if (name == null) throw ApiError.badRequest("name is required");
        String type = c.q("type", "16");
        if (!type.equals("16") && !type.equalsIgnoreCase("TXT")) {
            return Json.obj("Status", 0, "Answer", new ArrayList<>());
        }
        String fqdn = name.endsWith(".") ? name : name + ".";
        JsonObject answer = Json.obj("name", fqdn, "type", 16, "TTL", 60, "data", "\"" + c.baseUrl() + "\"");
        return Json.obj("Status", 0, "Question", List.of(Json.obj("name", fqdn, "type", 16)),
                "Answer", List.of(answer));
    }

    /**
     * The release description, in the keys of ResolveVersionResponse: minVersion, versionCode (the app
     * version, 19 here), buildVersion (the build, 1178 here), updateURL and forceUpdate (builds forced to
     * update). Sent as plain JSON: the app's decrypt step hands back text it cannot decrypt unchanged.
     */
    private static Object release(Call c) {
        StubState s = c.state;
        return Json.obj("minVersion", s.releaseMinVersion, "versionCode", s.releaseVersion,
                "buildVersion", s.releaseBuild, "forceUpdate", new ArrayList<>(s.releaseForcedBuilds),
                "updateURL", c.baseUrl() + "/releases_android/apk/app-" + s.releaseBuild + ".apk");
    }

    /** The update file of the described build (placeholder bytes), with "Range: bytes=N-" for resumed downloads. */
    private static Object apk(Call c) {
        String file = c.param("file");
        String expected = "app-" + c.state.releaseBuild + ".apk";
        if (!file.equalsIgnoreCase(expected)) throw new ApiError(Reply.text(404, "no such release: " + file));
        byte[] content = apkBytes(c.state.releaseBuild);
        String range = c.header("Range");
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            int from = Integer.parseInt(range.substring(6, range.length() - 1).trim());
            if (from >= content.length) {
                return new Reply(416, "text/plain", new byte[0]).header("Content-Range", "bytes */" + content.length);
            }
            return new Reply(206, "application/vnd.android.package-archive", Arrays.copyOfRange(content, from, content.length))
                    .header("Content-Range", "bytes " + from + "-" + (content.length - 1) + "/" + content.length)
                    .header("Accept-Ranges", "bytes");
        }
        return new Reply(200, "application/vnd.android.package-archive", content).header("Accept-Ranges", "bytes");
    }

    /** 32 KiB of filler naming the build: enough for the download's progress steps; not an installable package. */
    static byte[] apkBytes(int build) {
        byte[] line = ("stand-in update file, build " + build + "\n").getBytes(StandardCharsets.US_ASCII);
        byte[] out = new byte[32 * 1024];
        for (int i = 0; i < out.length; i++) out[i] = line[i % line.length];
        return out;
    }

    private static Object window(long start, long end) {
        long now = System.currentTimeMillis() / 1000;
        boolean active = start <= now && now < end;
        return Json.obj("IsStart", active ? 1 : 0, "Dt_Start", start, "Dt_End", end);
    }

    private StartupApi() {
    }
}
