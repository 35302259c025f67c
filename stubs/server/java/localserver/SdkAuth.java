/*
 * Stand-in (part of the local backend server, see LocalServer): the translation SDK's sign-in on
 * the ws host. POST /auth/sdk/sign checks the request's MD5 sign against the app's key and
 * issues a token and a refresh token; POST /auth/sdk/token/refresh trades a refresh token for
 * new ones. Codes: 0 success, 1020 bad sign (the SDK stops), 1022 unknown refresh token.
 */
package localserver;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class SdkAuth implements Backend.Handler {
    private final Backend backend;

    SdkAuth(Backend backend) {
        this.backend = backend;
    }

    @Override
    public MockResponse handle(Req req) {
        JsonObject body = req.json();
        if (req.is("POST", "/auth/sdk/sign")) {
            String tag = Req.str(body, "tag");
            if (tag == null || tag.isEmpty() || !Accounts.signOk(Req.str(body, "appId"), Req.str(body, "salt"), tag, Req.str(body, "sign"))) {
                return Req.result(1020, "sign invalid", null);
            }
            return tokens(tag);
        }
        if (req.is("POST", "/auth/sdk/token/refresh")) {
            String tag = backend.accounts.useRefreshToken(Req.str(body, "token"));
            return tag == null ? Req.result(1022, "refresh token invalid", null) : tokens(tag);
        }
        return null;
    }

    private MockResponse tokens(String tag) {
        String[] tokens = backend.accounts.issueSdkTokens(tag);
        return Req.ok(Req.map("funcToken", Req.map("token", tokens[0], "expiresIn", Accounts.SDK_TOKEN_MS,
                "refreshToken", Req.map("token", tokens[1], "expiresIn", Accounts.REFRESH_TOKEN_MS))));
    }
}
