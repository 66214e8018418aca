// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Promotions, news and banners (issue 21). Banners (BannersService, banner.response.BannerResponse, keys
 * named as its properties, in the {"data": ...} envelope): GetBannerTypes lists the types the banners
 * use; GetBanners and GetTestBanners list the banners whose types meet the asked ones.
 */
final class PromoApi {

    static void register(Router r) {
        r.get("/translate/v1/mobile/GetBannerTypes", c -> Json.data(bannerTypes(c.state)));
        r.get("/translate/v1/mobile/GetBanners", PromoApi::banners);
        r.get("/translate/v1/mobile/GetTestBanners", PromoApi::banners);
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

    private PromoApi() {
    }
}
