// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Promotions, news and banners. Banners (BannersService, banner.response.BannerResponse, keys
 * named as its properties, in the {"data": ...} envelope): GetBannerTypes lists the types the banners
 * use; GetBanners and GetTestBanners list the banners whose types meet the asked ones. News pages
 * (BannerRulesRepository): GetRules answers, for each asked id, the rule text of that banner
 * (TranslationMain: a JSON text whose "main" is the page's tree of texts and links) or, for
 * "android_config_refid_N", the site's rules config; getactualdomain names this server as the site;
 * token/auth issues the signed-in user's web token for the site's pages.
 */
final class PromoApi {

    static void register(Router r) {
        PromoTournaments.register(r);
        PromoLuckyWheel.register(r);
        PromoLottery.register(r);
        PromoDailyQuest.register(r);
        PromoJackpot.register(r);
        PromoDailyTournament.register(r);
        PromoBingo.register(r);
        PromoGames.register(r);
        r.get("/translate/v1/mobile/GetBannerTypes", c -> Json.data(bannerTypes(c.state)));
        r.get("/translate/v1/mobile/GetBanners", PromoApi::banners);
        r.get("/translate/v1/mobile/GetTestBanners", PromoApi::banners);
        r.get("/translate/v1/mobile/GetRules", PromoApi::rules);
        r.get("/ru/redirect/api/getactualdomain", c -> Json.obj("success", true, "domain", c.baseUrl().replaceFirst("^https?://", "")));
        r.post("/webapi/mobile/v1/token/auth", c -> {
            StubState.User user = c.user();
            String token = "web-" + java.util.UUID.randomUUID().toString().replace("-", "");
            c.state.webTokens.put(user.id, token);
            return Json.data(token);
        });
    }

    private static List<JsonObject> bannerTypes(StubState state) {
        Set<Integer> types = new java.util.TreeSet<>();
        synchronized (state.banners) {
            for (StubState.Banner b : state.banners) types.addAll(b.typeIds);
        }
        List<JsonObject> list = new ArrayList<>();
        for (int type : types) list.add(Json.obj("id", type, "name", "Type " + type, "isPopular", false));
        return list;
    }

    /** The banners listed under any of the asked types ("types", comma-separated), in their order. */
    private static JsonObject banners(Call c) {
        Set<Integer> asked = new HashSet<>();
        for (String t : c.q("types", "").split("[,;]")) {
            if (!t.trim().isEmpty()) asked.add(Integer.parseInt(t.trim()));
        }
        List<JsonObject> list = new ArrayList<>();
        synchronized (c.state.banners) {
            for (StubState.Banner b : c.state.banners) {
                if (b.typeIds.stream().noneMatch(asked::contains)) continue;
                list.add(banner(c, b));
            }
        }
        return Json.data(list);
    }

    private static JsonObject banner(Call c, StubState.Banner b) {
        return Json.obj("id", b.id, "typeId", b.typeId, "typeIds", b.typeIds, "title", b.title,
                "description", b.description, "picture", c.baseUrl() + "/static/img/banners/" + b.id + ".png",
                "actionTypeId", b.actionTypeId, "extra", b.extra, "status", true);
    }

    /** One entry per asked id that has a text: {"key": id, "value": the translation as JSON text}. */
    private static JsonObject rules(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : c.q("ids", "").split(",")) {
            String value = null;
            if (id.startsWith("android_config_refid_")) {
                value = Json.obj("rule_info", "/rules/").toString();
            } else {
                StubState.BannerRule rule = c.state.bannerRules.get(id);
                if (rule != null) value = Json.obj("main", page(c.state, id, rule)).toString();
            }
            if (value == null) value = SupportApi.document(c.state, id);
            if (value != null) list.add(Json.obj("key", id, "value", value));
        }
        return Json.data(list);
    }

    /** The page's tree: the banner's title and text, one node per point, and the link to the site's page. */
    private static JsonObject page(StubState state, String id, StubState.BannerRule rule) {
        String title = "";
        String text = "";
        synchronized (state.banners) {
            for (StubState.Banner b : state.banners) {
                if (b.id.equals(id)) {
                    title = b.title;
                    text = b.description;
                }
            }
        }
        List<JsonObject> info = new ArrayList<>();
        for (String point : rule.points) info.add(Json.obj("descr", point));
        info.add(Json.obj("href", Json.obj("link", rule.link, "title", rule.linkTitle)));
        return Json.obj("title", title, "descr", text, "info", info);
    }

    private PromoApi() {
    }
}
