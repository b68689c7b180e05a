// Stand-in for the outside hosts the app calls besides its backend: Google Geocoding and static maps, AutoCep, Cloud KMS, Inngage, Remote Config, the DocuSign terms (clickwrap) service.
package br.com.evdelin.service.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import br.com.evdelin.service.stub.StubServer.Reply;
import br.com.evdelin.service.stub.StubServer.Request;

import static br.com.evdelin.service.stub.Backend.digits;
import static br.com.evdelin.service.stub.Backend.norm;
import static br.com.evdelin.service.stub.Backend.obj;
import static br.com.evdelin.service.stub.Backend.str;

/**
 * Answers at url() + "/" + original host + original path. Addresses come from the street file
 * (addresses.json) that also feeds the backend's neighbourhood lookup.
 */
public class OtherHosts {

    private final StubServer server;
    /** Inngage events received, in order. */
    public final List<JsonObject> events = new ArrayList<>();
    /** Remote Config values set over the data file's (key -> JSON value), as the console would change them. */
    private final Map<String, JsonElement> remoteConfigChanges = new java.util.HashMap<>();

    /** Terms stand-in: its account, the key pair whose private half the configuration hands out, issued tokens, clients who accepted. */
    private static final String TERMS_HOST = "/account-d.docusign.com/", TERMS_ACCOUNT = "acc-evdelin",
            TERMS_USER = "user-evdelin", TERMS_KEY = "ik-evdelin";
    private final KeyPair termsKeys;
    private final Set<String> termsTokens = new HashSet<>();
    public final Set<String> termsAccepted = new HashSet<>();

    OtherHosts(StubServer server) {
        this.server = server;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            termsKeys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject terms = server.backend().catalog.getAsJsonObject("termos");
        terms.getAsJsonArray("aceitos").forEach(e -> termsAccepted.add(e.getAsString()));
        // config TERMO_DE_USO_DOCUSIGN: the account, the integration key, the private key as PEM lines, the clickwrap
        JsonArray pem = new JsonArray();
        pem.add("-----BEGIN PRIVATE KEY-----");
        for (String line : Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(termsKeys.getPrivate().getEncoded()).split("\n")) pem.add(line);
        pem.add("-----END PRIVATE KEY-----");
        JsonObject config = obj("userId", TERMS_USER, "accountID", TERMS_ACCOUNT, "integrationKey", TERMS_KEY, "secretKey", "");
        config.add("privateKey", pem);
        JsonArray clickWraps = new JsonArray();
        clickWraps.add(terms.get("clickwrap"));
        config.add("clickWraps", clickWraps);
        JsonArray property = new JsonArray();
        property.add(StubServer.GSON.toJson(config));
        JsonObject entry = obj("id", 90, "configuracao", "TERMO_DE_USO_DOCUSIGN", "descricao", "Termos de uso", "usarNoApp", true);
        entry.add("propriedade", property);
        server.backend().catalog.getAsJsonObject("configuracoes").getAsJsonArray("data").add(entry);
    }

    Reply handle(Request r) {
        String p = r.path;
        if (p.equals("/remote-config")) return remoteConfig();
        if (p.startsWith(TERMS_HOST)) return terms(r, p.substring(TERMS_HOST.length()));
        if (p.startsWith("/maps.googleapis.com/maps/api/geocode/")) return geocode(r);
        if (p.startsWith("/maps.googleapis.com/maps/api/staticmap")) return staticMap(r);
        if (p.equals("/www.autocep.com.br/webserviceinterface/WS.ashx")) return autoCepJson(r);
        if (p.equals("/www.autocep.com.br/webcep/wsEndereco.asmx") && r.method.equals("POST")) return autoCepSoap(r);
        if (p.startsWith("/cloudkms.googleapis.com/") && r.method.equals("POST")) return kms(r);
        if (p.startsWith("/api.inngage.com.br/v1/events/newEvent") && r.method.equals("POST")) {
            JsonElement body = r.json();
            if (body == null || !body.isJsonObject()) return Reply.json(400, obj("status", "error", "message", "evento inválido"));
            events.add(body.getAsJsonObject());
            return Reply.json(obj("status", "success", "eventos", events.size()));
        }
        return null;
    }

    /** Changes one Remote Config value (a JSON value) for the next fetches. */
    public synchronized void setRemoteConfig(String key, JsonElement value) {
        remoteConfigChanges.put(key, value);
    }

    /** Flat key -> string; object values of the data file go out as their JSON text, ${server} as this server's URL. */
    private synchronized Reply remoteConfig() {
        JsonObject out = new JsonObject();
        JsonObject values = StubServer.data("remote-config.json").getAsJsonObject();
        remoteConfigChanges.forEach(values::add);
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            JsonElement v = e.getValue();
            String text = v.isJsonPrimitive() ? v.getAsString() : StubServer.GSON.toJson(v);
            out.addProperty(e.getKey(), text.replace("${server}", server.url()));
        }
        return Reply.json(out);
    }

    // ===== terms (clickwrap) =====

    private Reply terms(Request r, String p) {
        if (p.isEmpty() && r.method.equals("POST")) return termsToken(r);
        if (!termsTokens.contains(String.valueOf(r.header("Authorization"))) && !p.endsWith("/page")) {
            return Reply.json(401, obj("error", "invalid_token"));
        }
        if (p.equals("userinfo")) {
            JsonArray accounts = new JsonArray();
            accounts.add(obj("account_id", TERMS_ACCOUNT, "is_default", true, "account_name", "Evdelin", "base_uri", server.url() + TERMS_HOST));
            JsonObject info = obj("sub", TERMS_USER);
            info.add("accounts", accounts);
            return Reply.json(info);
        }
        JsonObject clickwrap = server.backend().catalog.getAsJsonObject("termos").getAsJsonObject("clickwrap");
        String terms = "accounts/" + TERMS_ACCOUNT + "/terms/" + str(clickwrap, "garreMexId");
        if (!p.startsWith(terms)) return Reply.json(404, obj("error", "not_found"));
        String document = str(server.backend().catalog.getAsJsonObject("termos"), "documento");
        JsonArray documents = new JsonArray();
        documents.add(obj("documentName", str(clickwrap, "titulo"), "order", "1", "fileExtension", "html", "documentHtml", document));
        if (p.equals(terms) && r.method.equals("GET")) {
            JsonObject details = obj("accountId", TERMS_ACCOUNT, "garremexId", str(clickwrap, "garreMexId"),
                    "garremexName", str(clickwrap, "titulo"), "versionNumber", "1", "status", "active");
            details.add("documents", documents);
            return Reply.json(details);
        }
        String client = p.endsWith("/page") ? r.q("clientUserId") : str(object(r.json()), "clientUserId");
        if (client == null || client.isEmpty()) return Reply.json(400, obj("error", "clientUserId"));
        if (p.equals(terms + "/agreement") && r.method.equals("POST")) {
            // accepted: the agreement has no address to show; pending: its page asks the client
            boolean accepted = termsAccepted.contains(client);
            JsonObject agreement = obj("accountId", TERMS_ACCOUNT, "garremexId", str(clickwrap, "garreMexId"), "clientUserId", client,
                    "agreementId", "ag-" + client, "agreementUrl", accepted ? null : server.url() + TERMS_HOST + terms + "/page?clientUserId=" + client,
                    "versionNumber", 1, "status", accepted ? "agreed" : "created");
            agreement.add("documents", documents);
            return Reply.json(accepted ? 200 : 201, agreement);
        }
        if (p.equals(terms + "/page")) {
            // the page's button posts back to it, which records the acceptance
            if (r.method.equals("POST")) termsAccepted.add(client);
            String html = "<html><body>" + document + (termsAccepted.contains(client) ? "<p>Termos aceitos.</p>"
                    : "<form method=\"post\"><button type=\"submit\">Aceitar</button></form>") + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    /** JWT grant: the assertion must carry the configuration's key and user, be unexpired and signed with its private key. */
    private Reply termsToken(Request r) {
        JsonObject grant = object(r.json());
        String[] jwt = String.valueOf(str(grant, "assertion")).split("\\.");
        if (!"urn:ietf:params:oauth:grant-type:jwt-bearer".equals(str(grant, "grant_type")) || jwt.length != 3) {
            return Reply.json(400, obj("error", "invalid_grant"));
        }
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(termsKeys.getPublic());
            signature.update((jwt[0] + "." + jwt[1]).getBytes(StandardCharsets.US_ASCII));
            JsonObject claims = object(com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)));
            if (!signature.verify(Base64.getUrlDecoder().decode(jwt[2])) || !TERMS_KEY.equals(str(claims, "iss"))
                    || !TERMS_USER.equals(str(claims, "sub")) || claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
                return Reply.json(400, obj("error", "invalid_grant"));
            }
        } catch (Exception e) {
            return Reply.json(400, obj("error", "invalid_grant"));
        }
        String token = "tok-" + UUID.randomUUID();
        termsTokens.add(token);
        return Reply.json(token);
    }

    private static JsonObject object(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ===== Geocoding =====

    private Reply geocode(Request r) {
        JsonArray results = new JsonArray();
        String latlng = r.q("latlng");
        String components = r.q("components");
        String address = r.q("address");
        // an address given as "lat,lng" is geocoded as that point
        if (latlng == null && address != null && address.matches("\\s*-?\\d+(\\.\\d+)?\\s*,\\s*-?\\d+(\\.\\d+)?\\s*")) {
            latlng = address;
        }
        if (latlng != null) {
            String[] parts = latlng.split(",");
            double[] at = {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            JsonObject nearest = null;
            double best = 2.0;
            for (JsonElement e : server.backend().streets) {
                double d = Backend.distance(at, point(e.getAsJsonObject()));
                if (d <= best) {
                    best = d;
                    nearest = e.getAsJsonObject();
                }
            }
            if (nearest != null) results.add(result(nearest, "", at[0], at[1]));
        } else if (components != null && components.contains("postal_code:")) {
            String cep = digits(components.replaceAll(".*postal_code:([^|]*).*", "$1"));
            for (JsonElement e : server.backend().streets) {
                JsonObject s = e.getAsJsonObject();
                if (digits(str(s, "cep")).equals(cep)) results.add(result(s, "", s.get("lat").getAsDouble(), s.get("lng").getAsDouble()));
            }
        } else if (address != null) {
            // "street, number - neighbourhood, city - UF" or "neighbourhood - city/UF"
            String q = norm(address);
            String street = q.contains(",") ? q.substring(0, q.indexOf(',')).trim() : "";
            Matcher number = Pattern.compile(",\\s*(\\d+)").matcher(q);
            String n = number.find() ? number.group(1) : "";
            for (JsonElement e : server.backend().streets) {
                JsonObject s = e.getAsJsonObject();
                if (!q.contains(norm(str(s, "cidade")))) continue;
                boolean streetMatch = !street.isEmpty() && norm(str(s, "rua")).contains(street);
                boolean neighbourhoodMatch = street.isEmpty() && q.startsWith(norm(str(s, "bairro")));
                if (streetMatch || neighbourhoodMatch) {
                    // house numbers move the point a little along the street
                    double shift = n.isEmpty() ? 0 : Integer.parseInt(n) % 1000 * 0.00001;
                    results.add(result(s, streetMatch ? n : "", s.get("lat").getAsDouble() + shift, s.get("lng").getAsDouble()));
                    if (neighbourhoodMatch) break;
                }
            }
        }
        JsonObject out = obj("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        out.add("results", results);
        return Reply.json(out);
    }

    private JsonObject result(JsonObject s, String number, double lat, double lng) {
        JsonObject city = server.backend().cityOf(str(s, "cidade"), str(s, "uf"));
        String state = city == null ? str(s, "uf") : str(city, "estado");
        JsonArray parts = new JsonArray();
        if (!number.isEmpty()) parts.add(component(number, number, "street_number"));
        parts.add(component(str(s, "rua"), str(s, "rua"), "route"));
        parts.add(component(str(s, "bairro"), str(s, "bairro"), "sublocality_level_1", "sublocality", "political"));
        parts.add(component(str(s, "cidade"), str(s, "cidade"), "locality", "administrative_area_level_2", "political"));
        parts.add(component(state, str(s, "uf"), "administrative_area_level_1", "political"));
        parts.add(component("Brasil", "BR", "country", "political"));
        parts.add(component(str(s, "cep"), str(s, "cep"), "postal_code"));
        JsonObject out = obj("formatted_address", str(s, "rua") + (number.isEmpty() ? "" : ", " + number) + " - " + str(s, "bairro")
                + ", " + str(s, "cidade") + " - " + str(s, "uf") + ", " + str(s, "cep") + ", Brasil",
                "place_id", "stub-" + digits(str(s, "cep")) + "-" + number);
        out.add("address_components", parts);
        out.add("geometry", obj("location", obj("lat", lat, "lng", lng), "location_type", number.isEmpty() ? "APPROXIMATE" : "ROOFTOP"));
        JsonArray types = new JsonArray();
        types.add(number.isEmpty() ? "route" : "street_address");
        out.add("types", types);
        return out;
    }

    private static JsonObject component(String longName, String shortName, String... types) {
        JsonArray t = new JsonArray();
        for (String type : types) t.add(type);
        JsonObject c = obj("long_name", longName, "short_name", shortName);
        c.add("types", t);
        return c;
    }

    private static JsonObject point(JsonObject street) {
        return obj("latitude", street.get("lat"), "longitude", street.get("lng"));
    }

    // ===== AutoCep =====

    private JsonObject street(String cep) {
        for (JsonElement e : server.backend().streets) {
            if (digits(str(e.getAsJsonObject(), "cep")).equals(digits(cep))) return e.getAsJsonObject();
        }
        return null;
    }

    private Reply autoCepJson(Request r) {
        JsonObject s = street(r.q("cep"));
        if (s == null) return Reply.json(obj("resultado", "cep nao encontrado", "chave", r.q("chave"), "codigo", r.q("codigo")));
        return Reply.json(obj("resultado", "sucesso", "chave", r.q("chave"), "codigo", r.q("codigo"), "tipo", str(s, "tipo"),
                "titulo", "", "preposicao", "", "logradouro", str(s, "rua"), "descricao", str(s, "rua"), "bairro", str(s, "bairro"),
                "cidade", str(s, "cidade"), "codcidade", str(s, "codcidade"), "uf", str(s, "uf"), "ddd", str(s, "ddd")));
    }

    private Reply autoCepSoap(Request r) {
        Matcher cep = Pattern.compile("<(?:\\w+:)?CEP>([^<]*)</").matcher(r.body);
        Matcher key = Pattern.compile("<(?:\\w+:)?chave>([^<]*)</").matcher(r.body);
        JsonObject s = cep.find() ? street(cep.group(1)) : null;
        StringBuilder address = new StringBuilder();
        if (s != null) {
            String[][] fields = {{"CHAVE", key.find() ? key.group(1) : ""}, {"TIPO", str(s, "tipo")}, {"TITULO", ""},
                    {"BAIRRO1", str(s, "bairro")}, {"BAIRRO2", ""}, {"RESULTADO", "sucesso"}, {"IDRESULTADO", "1"},
                    {"UF", str(s, "uf")}, {"NOME", str(s, "rua").replaceFirst("^" + str(s, "tipo") + " ", "")},
                    {"COD_DDD", str(s, "ddd")}, {"PREPOSICAO", ""}, {"CEPMIN", digits(str(s, "cep"))},
                    {"CEP", digits(str(s, "cep"))}, {"COD_CIDADE", str(s, "codcidade")}, {"CIDADE", str(s, "cidade")}};
            address.append("<EnderecoCEP>");
            for (String[] f : fields) address.append('<').append(f[0]).append('>').append(xml(f[1])).append("</").append(f[0]).append('>');
            address.append("</EnderecoCEP>");
        }
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<AutenticaClienteXmlResponse xmlns=\"http://www.autocep.com.br/webcep/wsEndereco.asmx\">"
                + "<AutenticaClienteXmlResult><ListaEnderecoCEP>" + address + "</ListaEnderecoCEP></AutenticaClienteXmlResult>"
                + "</AutenticaClienteXmlResponse></soap:Body></soap:Envelope>";
        return new Reply(200, "text/xml; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String xml(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ===== Cloud KMS =====

    /** encrypt: the ciphertext is the base64 of the plaintext bytes; decrypt gives them back. */
    private Reply kms(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String key = r.path.substring("/cloudkms.googleapis.com/v1/".length()).replaceAll(":\\w+$", "");
        if (r.path.endsWith(":encrypt")) {
            byte[] plain = bytes(str(body, "plaintext", ""));
            return Reply.json(obj("name", key, "ciphertext", Base64.getEncoder().encodeToString(plain)));
        }
        if (r.path.endsWith(":decrypt")) {
            byte[] plain = bytes(str(body, "ciphertext", ""));
            return Reply.json(obj("plaintext", Base64.getEncoder().encodeToString(plain)));
        }
        return null;
    }

    /** The bytes a base64 field carries (a field that is not base64 is taken as its own text). */
    private static byte[] bytes(String field) {
        try {
            return Base64.getDecoder().decode(field);
        } catch (IllegalArgumentException e) {
            return field.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** What the backend reads from a KMS ciphertext (the client code in a re-login). */
    static String decryptText(String ciphertext) {
        String text = new String(bytes(ciphertext.trim()), StandardCharsets.UTF_8).trim();
        return text.matches("\\d+") ? text : new String(bytes(text), StandardCharsets.UTF_8).trim();
    }

    // ===== static maps =====

    /** A plain PNG of the asked size (at most 640 wide/high): light grey ground, a red marker square in the middle. */
    private Reply staticMap(Request r) {
        String size = r.q("size") == null ? "400x400" : r.q("size");
        int w = Math.min(640, Math.max(1, Integer.parseInt(size.split("x")[0])));
        int h = Math.min(640, Math.max(1, Integer.parseInt(size.split("x")[1])));
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean marker = Math.abs(x - w / 2) < 8 && Math.abs(y - h / 2) < 8;
                raw.write(marker ? 0xD3 : 0xE6);
                raw.write(marker ? 0x2F : 0xE6);
                raw.write(marker ? 0x2F : 0xE6);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) zipped.write(buffer, 0, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return new Reply(200, "image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
