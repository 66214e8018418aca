// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The user's linked social networks (UserService): Account/v1/Mb/GetSocials lists them (SocialId, AuthCode);
 * Account/v1/Mb/AddSocial {Data: Login, SocialToken, SocialTokenSecret, SocialApp, Social} links one
 * ({@link StubState#socials}); a network without a login or token, or one already linked, answers an error.
 */
final class SocialApi {

    static void register(Router r) {
        r.get("/Account/v1/Mb/GetSocials", c -> {
            StubState.User user = c.user();
            List<Object> list = new ArrayList<>();
            synchronized (c.state) {
                c.state.socials.getOrDefault(user.id, Map.of()).forEach((social, login) -> list.add(Json.obj("SocialId", social, "AuthCode", login)));
            }
            return Json.value(list);
        });
        r.post("/Account/v1/Mb/AddSocial", c -> {
            StubState.User user = c.user();
            JsonObject data = c.json().getAsJsonObject("Data");
            int social = (int) Json.num(data, "Social", -1);
            String login = Json.str(data, "Login", "");
            synchronized (c.state) {
                Map<Integer, String> linked = c.state.socials.computeIfAbsent(user.id, k -> new TreeMap<>());
                if (social < 0 || login.isEmpty() || Json.str(data, "SocialToken", "").isEmpty()) {
                    throw ApiError.envelope("The network did not sign the user in", 1);
                }
                if (linked.containsKey(social)) throw ApiError.envelope("The network is already linked", 1);
                linked.put(social, login);
            }
            return Json.value(Json.obj("Message", "The network is linked", "MessageId", 0));
        });
    }
}
