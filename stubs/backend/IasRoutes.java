package backend;

import static backend.Routes.body;
import static backend.Routes.error;
import static backend.Routes.str;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The unified-account calls of the account screens (com.huawei.ias: SMS code sign-in, password
 * sign-in on a new device, the device certificate, registration, the agreements, the account's
 * base info, password reset and account deletion), answered on the vehicle cloud host that the
 * unified-account client is configured with ({@link BusinessRoutes#TSP}). Errors come back as
 * BasicError ({"code":..,"msg":..}) with a non-2xx status, with the codes the screens tell apart.
 * <p>
 * Store keys: "ias:sms:<countryCode><phone>:<operType>" (the SMS code last sent), "ias:account:
 * <countryCode><phone>" (the account id), "ias:phone:<accountId>", "ias:password:<accountId>",
 * "ias:trusted:<accountId>" (the trusted device ids), "ias:token:<accessToken>" (the account id),
 * "ias:refresh:<refreshToken>" (the account id),
 * "ias:oper:<operCode>" (the account id and device id it was issued for), "ias:logincode:<code>"
 * (the account a registration login code signs in), "ias:signed:<deviceId>" (the signed agreement
 * ids), "ias:captcha:<countryCode><phone>" (the picture code last shown for the number),
 * "ias:captchatoken:<captchaToken>" (the number whose picture code it answered).
 */
public final class IasRoutes {
    /** Host of the unified-account service. */
    public static final String HOST = BusinessRoutes.TSP;

    /** The verification code is wrong or has expired. */
    static final int ERR_CODE_INVALID = 110606;
    /** The account must first be confirmed on this device (sign in with the password). */
    static final int ERR_UNRELIABLE_DEVICE = 110687;
    static final int ERR_BAD_REQUEST = 110601;
    static final int ERR_PASSWORD = 110610;
    static final int ERR_UNAUTHORIZED = 110401;
    /** The refresh token is not (or no longer) good: the app signs the account out. */
    static final int ERR_REFRESH_TOKEN_INVALID = 100015;

    /** The operation type of an SMS sign-in code; the session code uses 29, registration 1. */
    static final int OPER_TYPE_LOGIN = 32;
    static final int OPER_TYPE_SESSION = 29;
    static final int OPER_TYPE_REGISTER = 1;

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private IasRoutes() {
    }

    static void register(BackendServer backend) {
        backend.route(HOST, "/viam/v2/auth/unified-account/verifycode/verify", IasRoutes::checkRegisterCode);
        backend.route(HOST, "/viam/v2/auth/unified-account/verifycode", IasRoutes::sendCode);
        backend.route(HOST, "/viam/v2/auth/unified-account/captcha", IasRoutes::captcha);
        backend.route(HOST, "/viam/v2/auth/unified-account/captcha/verify", IasRoutes::verifyCaptcha);
        backend.route(HOST, "/viam/v2/auth/unified-account/session/verifycode/verify", IasRoutes::verifySessionCode);
        backend.route(HOST, "/viam/v2/auth/unified-account/session/verifycode", IasRoutes::sendCode);
        backend.route(HOST, "/viam/v2/auth/unified-account/register-login", IasRoutes::codeLogin);
        backend.route(HOST, "/viam/v2/auth/unified-account/login", IasRoutes::passwordLogin);
        backend.route(HOST, "/viam/v2/auth/unified-account/token", IasRoutes::refreshToken);
        backend.route(HOST, "/viam/v2/unified-account/login/bind-cert", IasRoutes::bindCert);
        backend.route(HOST, "/viam/v2/unified-account/register", IasRoutes::registerAccount);
        backend.route(HOST, "/viam/v2/unified-account/base", IasRoutes::baseInfo);
        backend.route(HOST, "/viam/v2/unified-account/security/passwd/exist", IasRoutes::passwordExists);
        backend.route(HOST, "/viam/v2/unified-account/security/login/passwd/reset", IasRoutes::resetPassword);
        backend.route(HOST, "/viam/v2/unified-account/deregister", IasRoutes::deregister);
        backend.route(HOST, "/vcam/v1/accounts/privacy/query/app", IasRoutes::queryAgreement);
        backend.route(HOST, "/vcam/v2/accounts/privacy/sign", IasRoutes::signAgreement);
    }

    static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody(body instanceof String ? (String) body : GSON.toJson(body));
    }

    private static JsonObject obj(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static String newSmsCode() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    @SuppressWarnings("unchecked")
    private static Set<String> trusted(BackendServer backend, String accountId) {
        return (Set<String>) backend.store.computeIfAbsent("ias:trusted:" + accountId,
                k -> Collections.newSetFromMap(new ConcurrentHashMap<>()));
    }

    /** The account id that the request's Authorization token was issued to, or null. */
    private static String accountOf(RecordedRequest request, BackendServer backend) {
        String authorization = request.getHeader("Authorization");
        if (authorization == null) {
            return null;
        }
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
        Object accountId = backend.store.get("ias:token:" + token.trim());
        return accountId == null ? null : accountId.toString();
    }

    /** Takes the SMS code sent to the number for the operation; true when it matches. */
    private static boolean takeCode(BackendServer backend, String number, int operType, String code) {
        String key = "ias:sms:" + number + ":" + operType;
        Object expected = backend.store.get(key);
        if (expected == null || code == null || !expected.equals(code)) {
            return false;
        }
        backend.store.remove(key);
        return true;
    }

    private static JsonObject signedIn(BackendServer backend, String accountId) {
        String accessToken = "AT-" + UUID.randomUUID();
        String refreshToken = "RT-" + UUID.randomUUID();
        backend.store.put("ias:token:" + accessToken, accountId);
        backend.store.put("ias:refresh:" + refreshToken, accountId);
        JsonObject rsp = new JsonObject();
        rsp.addProperty("accessToken", accessToken);
        rsp.addProperty("refreshToken", refreshToken);
        rsp.addProperty("accountId", accountId);
        return rsp;
    }

    private static String newOperCode(BackendServer backend, String accountId, String deviceId) {
        String operCode = "OPER-" + UUID.randomUUID();
        backend.store.put("ias:oper:" + operCode, accountId + "|" + deviceId);
        return operCode;
    }

    /** The account id an operation code was issued for, or null; the code is used up. */
    private static String takeOperCode(BackendServer backend, String operCode) {
        Object value = backend.store.remove("ias:oper:" + operCode);
        return value == null ? null : value.toString();
    }

    /** The digits 0-9 as 3x5 pixel glyphs, row by row. */
    private static final String[] GLYPHS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001010010010",
            "111101111101111", "111101111001111"};

    /** A fresh four-digit picture code for the number, drawn as a PNG (Base64) of 96x40 pixels. */
    static MockResponse captcha(RecordedRequest request, BackendServer backend) throws IOException {
        String phone = request.getRequestUrl().queryParameter("phone");
        String countryCode = request.getRequestUrl().queryParameter("countryCode");
        if (phone == null || !phone.matches("\\d{11}") || countryCode == null || countryCode.isEmpty()) {
            return error(400, ERR_BAD_REQUEST, "invalid phone number");
        }
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        backend.store.put("ias:captcha:" + countryCode + phone, code);
        BufferedImage image = new BufferedImage(96, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 40; y++) {
                // Each digit is 24 pixels wide from x = 6, each glyph pixel a 6x6 square from y = 5.
                int digit = (x - 6) / 24, col = (x - 6) % 24 / 6, row = (y - 5) / 6;
                boolean ink = x >= 6 && digit < 4 && col < 3 && y >= 5 && row < 5
                        && GLYPHS[code.charAt(digit) - '0'].charAt(row * 3 + col) == '1';
                image.setRGB(x, y, ink ? 0x1A1A1A : 0xF2F2F2);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        JsonObject rsp = new JsonObject();
        rsp.addProperty("captchaBase64", Base64.getEncoder().encodeToString(png.toByteArray()));
        return json(rsp);
    }

    /** Checks the typed picture code (each code is good for one try); the right one gives a token for one SMS code. */
    static MockResponse verifyCaptcha(RecordedRequest request, BackendServer backend) {
        String number = request.getRequestUrl().queryParameter("countryCode") + request.getRequestUrl().queryParameter("phone");
        Object code = backend.store.remove("ias:captcha:" + number);
        if (code == null || !code.equals(request.getRequestUrl().queryParameter("captcha"))) {
            return error(400, ERR_CODE_INVALID, "picture code is wrong or has expired");
        }
        String token = "CT-" + UUID.randomUUID();
        backend.store.put("ias:captchatoken:" + token, number);
        JsonObject rsp = new JsonObject();
        rsp.addProperty("captchaToken", token);
        return json(rsp);
    }

    /**
     * Sends an SMS code: a mainland phone number (11 digits) gets a fresh six-digit code; a
     * registration code needs the captcha token that the number's picture code gave.
     */
    static MockResponse sendCode(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        String phone = str(req, "phone");
        if (!phone.matches("\\d{11}") || str(req, "countryCode").isEmpty()) {
            return error(400, ERR_BAD_REQUEST, "invalid phone number");
        }
        int operType = req.has("operType") ? req.get("operType").getAsInt() : 0;
        if (operType == OPER_TYPE_REGISTER
                && !(str(req, "countryCode") + phone).equals(backend.store.remove("ias:captchatoken:" + str(req, "captchaToken")))) {
            return error(400, ERR_CODE_INVALID, "picture code is not answered");
        }
        // Unlike the real unified-account service, which delivers the code to the phone by SMS,
        // this stub sends nothing: it only keeps a fresh six-digit code under the number and
        // operation type, replacing any earlier one, and answers an empty object.
        backend.store.put("ias:sms:" + str(req, "countryCode") + phone + ":" + operType, newSmsCode());
        return json("{}");
    }

    /**
     * Sign-in (or sign-up) with an SMS code. A new number gets a new account and this device is
     * trusted; an account that has a password refuses a device it does not trust yet
     * ({@link #ERR_UNRELIABLE_DEVICE}), which then signs in with the password.
     */
    static MockResponse codeLogin(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        JsonObject credential = obj(req, "verifyCodeCredential");
        String number = str(credential, "countryCode") + str(credential, "phone");
        if (!takeCode(backend, number, OPER_TYPE_LOGIN, str(credential, "verifyCode"))) {
            return error(400, ERR_CODE_INVALID, "verification code is wrong or has expired");
        }
        String deviceId = str(obj(req, "device"), "id");
        Object existing = backend.store.get("ias:account:" + number);
        String accountId;
        if (existing == null) {
            accountId = "ACC-" + UUID.randomUUID();
            backend.store.put("ias:account:" + number, accountId);
            backend.store.put("ias:phone:" + accountId, str(credential, "phone"));
            trusted(backend, accountId).add(deviceId);
        } else {
            accountId = existing.toString();
            if (backend.store.containsKey("ias:password:" + accountId) && !trusted(backend, accountId).contains(deviceId)) {
                return error(403, ERR_UNRELIABLE_DEVICE, "sign in on this device with the password first");
            }
            trusted(backend, accountId).add(deviceId);
        }
        return json(signedIn(backend, accountId));
    }

    /**
     * Sign-in with a password or with the login code that registration gave. The right password
     * gives the tokens and an operation code with which the device binds its certificate and
     * becomes trusted; a login code is good once, for the account it was issued to.
     */
    static MockResponse passwordLogin(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        if ("logincode".equals(str(req, "method"))) {
            JsonObject loginCode = obj(req, "loginCodeCredential");
            Object issuedTo = backend.store.remove("ias:logincode:" + str(loginCode, "loginCode"));
            if (issuedTo == null || !issuedTo.equals(str(loginCode, "accountId"))) {
                return error(400, ERR_CODE_INVALID, "login code is wrong or has expired");
            }
            return json(signedIn(backend, issuedTo.toString()));
        }
        JsonObject credential = obj(req, "passwordCredential");
        Object accountId = backend.store.get("ias:account:" + str(credential, "countryCode") + str(credential, "identity"));
        Object password = accountId == null ? null : backend.store.get("ias:password:" + accountId);
        if (password == null || !password.equals(str(credential, "password"))) {
            return error(400, ERR_PASSWORD, "account or password is wrong");
        }
        JsonObject rsp = signedIn(backend, accountId.toString());
        rsp.addProperty("operCode", newOperCode(backend, accountId.toString(), str(obj(req, "device"), "id")));
        return json(rsp);
    }

    /**
     * A new access token for the refresh token that a sign-in gave the account; an unknown refresh
     * token, or one given to another account, is refused with {@link #ERR_REFRESH_TOKEN_INVALID}.
     */
    static MockResponse refreshToken(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        Object accountId = backend.store.get("ias:refresh:" + str(req, "refreshToken"));
        if (accountId == null || !accountId.equals(str(req, "accountId"))) {
            return error(401, ERR_REFRESH_TOKEN_INVALID, "refresh token is invalid");
        }
        String accessToken = "AT-" + UUID.randomUUID();
        backend.store.put("ias:token:" + accessToken, accountId);
        JsonObject rsp = new JsonObject();
        rsp.addProperty("accessToken", accessToken);
        rsp.addProperty("refreshToken", str(req, "refreshToken"));
        return json(rsp);
    }

    /** Binds the device's public key with the operation code; the device is trusted from then on. */
    static MockResponse bindCert(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        String issued = takeOperCode(backend, str(req, "operCode"));
        if (issued == null || str(req, "pubKey").isEmpty()) {
            return error(400, ERR_CODE_INVALID, "operation code is wrong or has expired");
        }
        String accountId = issued.substring(0, issued.indexOf('|'));
        String deviceId = str(obj(req, "device"), "id");
        trusted(backend, accountId).add(deviceId.isEmpty() ? issued.substring(issued.indexOf('|') + 1) : deviceId);
        return json("{}");
    }

    /** Checks a registration SMS code; answers whether the number has an account and an operation code. */
    static MockResponse checkRegisterCode(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        String number = str(req, "countryCode") + str(req, "phone");
        if (!takeCode(backend, number, OPER_TYPE_REGISTER, str(req, "code"))) {
            return error(400, ERR_CODE_INVALID, "verification code is wrong or has expired");
        }
        Object accountId = backend.store.get("ias:account:" + number);
        JsonObject rsp = new JsonObject();
        rsp.addProperty("registered", accountId != null);
        rsp.addProperty("operCode", newOperCode(backend, "register:" + number, ""));
        return json(rsp);
    }

    /** Registers an account for the number that the operation code was issued to, with its password. */
    static MockResponse registerAccount(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        JsonObject credential = obj(req, "phoneRegisterCredential");
        String number = str(credential, "countryCode") + str(credential, "phone");
        String issued = takeOperCode(backend, str(credential, "operCode"));
        if (issued == null || !issued.startsWith("register:" + number + "|")) {
            return error(400, ERR_CODE_INVALID, "operation code is wrong or has expired");
        }
        if (str(credential, "password").length() < 8) {
            return error(400, ERR_PASSWORD, "password is too short");
        }
        String accountId = "ACC-" + UUID.randomUUID();
        backend.store.put("ias:account:" + number, accountId);
        backend.store.put("ias:phone:" + accountId, str(credential, "phone"));
        backend.store.put("ias:password:" + accountId, str(credential, "password"));
        trusted(backend, accountId).add(str(obj(req, "device"), "id"));
        JsonObject rsp = new JsonObject();
        rsp.addProperty("accountId", accountId);
        String loginCode = "LC-" + UUID.randomUUID();
        backend.store.put("ias:logincode:" + loginCode, accountId);
        rsp.addProperty("loginCode", loginCode);
        return json(rsp);
    }

    /** The signed-in account's base info. */
    static MockResponse baseInfo(RecordedRequest request, BackendServer backend) {
        String accountId = accountOf(request, backend);
        if (accountId == null) {
            return error(401, ERR_UNAUTHORIZED, "not signed in");
        }
        JsonObject rsp = new JsonObject();
        rsp.addProperty("phone", String.valueOf(backend.store.get("ias:phone:" + accountId)));
        return json(rsp);
    }

    static MockResponse passwordExists(RecordedRequest request, BackendServer backend) {
        String accountId = accountOf(request, backend);
        if (accountId == null) {
            return error(401, ERR_UNAUTHORIZED, "not signed in");
        }
        JsonObject rsp = new JsonObject();
        rsp.addProperty("passwordExist", backend.store.containsKey("ias:password:" + accountId));
        return json(rsp);
    }

    /** Sets a new password with the operation code that a session SMS code gave. */
    static MockResponse resetPassword(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        String issued = takeOperCode(backend, str(req, "operCode"));
        if (issued == null) {
            return error(400, ERR_CODE_INVALID, "operation code is wrong or has expired");
        }
        backend.store.put("ias:password:" + issued.substring(0, issued.indexOf('|')), str(req, "passwd"));
        return new MockResponse().setResponseCode(200);
    }

    /** Deletes the account that the operation code was issued for. */
    static MockResponse deregister(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        String issued = takeOperCode(backend, str(req, "smsCode"));
        if (issued == null) {
            return error(400, ERR_CODE_INVALID, "operation code is wrong or has expired");
        }
        String accountId = issued.substring(0, issued.indexOf('|'));
        Object phone = backend.store.remove("ias:phone:" + accountId);
        backend.store.remove("ias:password:" + accountId);
        backend.store.remove("ias:trusted:" + accountId);
        backend.store.entrySet().removeIf(e -> e.getKey().startsWith("ias:account:") && accountId.equals(e.getValue()));
        return new MockResponse().setResponseCode(phone == null ? 404 : 200);
    }

    /** A session SMS code for the signed-in account gives an operation code for a sensitive change. */
    static MockResponse verifySessionCode(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        String number = str(req, "countryCode") + str(req, "phone");
        Object accountId = backend.store.get("ias:account:" + number);
        if (accountId == null || !takeCode(backend, number, OPER_TYPE_SESSION, str(req, "code"))) {
            return error(400, ERR_CODE_INVALID, "verification code is wrong or has expired");
        }
        JsonObject rsp = new JsonObject();
        rsp.addProperty("operCode", newOperCode(backend, accountId.toString(), ""));
        return json(rsp);
    }

    /** An agreement document: its id and page follow from the agreement type asked for. */
    static MockResponse queryAgreement(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        String type = str(req, "agreementType");
        if (type.isEmpty()) {
            return error(400, ERR_BAD_REQUEST, "agreement type is required");
        }
        JsonObject rsp = new JsonObject();
        rsp.addProperty("privacyId", "agreement-" + type);
        rsp.addProperty("fileURL", "https://" + HOST + "/agreements/" + type + ".html");
        JsonArray services = new JsonArray();
        services.add(str(req, "serviceId").isEmpty() ? "basic" : str(req, "serviceId"));
        rsp.add("serviceIdList", services);
        return json(rsp);
    }

    /** Records the agreements this device signed. */
    @SuppressWarnings("unchecked")
    static MockResponse signAgreement(RecordedRequest request, BackendServer backend) {
        JsonObject req = body(request);
        String privacyId = str(req, "privacyId");
        if (privacyId.isEmpty()) {
            return error(400, ERR_BAD_REQUEST, "privacy id is required");
        }
        ((Set<String>) backend.store.computeIfAbsent("ias:signed:" + str(req, "deviceId"),
                k -> Collections.newSetFromMap(new ConcurrentHashMap<>()))).add(privacyId);
        return json("{}");
    }
}
