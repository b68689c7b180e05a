// Stand-in for the app's backend: the 43 calls of rest/ApiService on in-memory state seeded from stubs/server-data.
package br.com.evdelin.service.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import br.com.evdelin.service.stub.StubServer.Reply;
import br.com.evdelin.service.stub.StubServer.Request;

/**
 * Clients sign in with a code sent to their phone and get a token that the client calls must carry
 * (access_token); orders get ids and move AguardandoSerAceito, Aceito, ACaminho (or
 * AguardandoRetirada), Concluido, crediting loyalty points at the end; cancelling and rating change
 * them; points are spent on exchange items; favourites, reminders, friend codes and city
 * suggestions are kept.
 */
public class Backend {

    /** Order times and review dates, as the app reads them (ServiceUtils.normalizeDate tries this form first). */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** The loyalty statement's and the phone bonuses' dates, as the app reads them (the year from index 6). */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");
    static final String[] DELIVERY_STEPS = {"AguardandoSerAceito", "Aceito", "ACaminho", "Concluido"};
    static final String[] PICKUP_STEPS = {"AguardandoSerAceito", "Aceito", "AguardandoRetirada", "Concluido"};
    /** The products every card lists (the home sorts by each and shows a price row for each); a null price: not sold there. */
    static final String[] CARD_PRODUCTS = {"P05", "P08", "P10", "P13"};

    private final SecureRandom random = new SecureRandom();
    final JsonArray cities = StubServer.data("cities.json").getAsJsonArray();
    final JsonArray streets = StubServer.data("addresses.json").getAsJsonArray();
    final JsonObject resaleData = StubServer.data("resales.json").getAsJsonObject();
    final JsonObject catalog = StubServer.data("catalog.json").getAsJsonObject();
    final Map<String, Client> clients = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Set<String> blacklistedPlaces = new HashSet<>();
    final List<JsonObject> citySuggestions = new ArrayList<>();
    final List<JsonObject> storeRatings = new ArrayList<>();
    /** Per order: the points and the coupon it spent, given back when it is cancelled. */
    final Map<String, Object[]> spent = new HashMap<>();
    int nextClientId = 5001;
    int nextOrderId = 90001;
    int nextAddressId = 7002;
    int nextAvisaId = 1;

    /** A client and what the backend keeps for them. */
    static class Client {
        final JsonObject user;
        String phone;
        final Map<String, String> favorites = new LinkedHashMap<>();
        final JsonArray ledger = new JsonArray();
        final JsonArray bonuses = new JsonArray();
        final JsonArray avisa = new JsonArray();
        final JsonArray friends = new JsonArray();
        final Set<String> couponsUsed = new HashSet<>();
        JsonObject safeKitchen;
        String friendPhone;

        Client(JsonObject user, String phone) {
            this.user = user;
            this.phone = phone;
            this.friendPhone = phone;
        }

        String id() {
            return user.get("idCliente").getAsString();
        }
    }

    Backend() {
        for (JsonElement e : StubServer.data("clients.json").getAsJsonArray()) {
            JsonObject seed = e.getAsJsonObject();
            Client client = new Client(seed.getAsJsonObject("usuario"), seed.get("telefone").getAsString());
            for (JsonElement m : seed.getAsJsonArray("extratoFidelidade")) client.ledger.add(m);
            for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("revendas").entrySet()) {
                client.favorites.put(f.getKey(), f.getValue().getAsString());
            }
            clients.put(client.id(), client);
            nextClientId = Math.max(nextClientId, Integer.parseInt(client.id()) + 1);
        }
    }

    // ===== test and launcher API =====

    /** The code last sent to this phone (DDD + number, digits only), as the SMS would carry it. */
    public synchronized String lastCode(String phone) {
        return smsCodes.get(digits(phone));
    }

    /** The unlisted cities suggested so far (cidade-nao-listada), as the app sent them. */
    public synchronized List<JsonObject> citySuggestions() {
        return new ArrayList<>(citySuggestions);
    }

    /** A copy of the order the backend keeps under this id (null when there is none). */
    public synchronized JsonObject order(String orderId) {
        JsonObject order = orders.get(orderId);
        return order == null ? null : order.deepCopy();
    }

    /** Moves an order one step on, as the reseller would (accept, dispatch, deliver). */
    public synchronized String advanceOrder(String orderId) {
        JsonObject order = orders.get(orderId);
        JsonObject details = order.getAsJsonObject("dadosPedido");
        String status = details.get("situacao").getAsString();
        String next;
        if (status.equals("AguardandoCancelamento")) {
            next = "CanceladoCliente";
        } else if (status.equals("AguardandoAnalise")) {
            next = "AguardandoSerAceito";
        } else {
            String[] steps = "Retirada".equals(str(details, "tipoPedido")) ? PICKUP_STEPS : DELIVERY_STEPS;
            int i = List.of(steps).indexOf(status);
            if (i < 0 || i == steps.length - 1) return status;
            next = steps[i + 1];
        }
        setStatus(order, next);
        if (next.equals("ACaminho")) {
            // one of the reseller's deliverers takes the order out (a reseller may have none in the app)
            JsonArray deliverers = resale(str(order.getAsJsonObject("dadosPrestador"), "idPrestador")).getAsJsonArray("entregadores");
            if (deliverers.size() > 0) order.add("dadosEntregador", deliverers.get(Integer.parseInt(orderId) % deliverers.size()).deepCopy());
        }
        if (next.equals("Concluido")) {
            Client client = clients.get(order.getAsJsonObject("dadosCliente").get("idCliente").getAsString());
            int points = order.getAsJsonObject("dadosPedido").getAsJsonObject("pontosExtrasRevenda").get("pontoFidelidade").getAsInt();
            if (client != null && points > 0) {
                client.ledger.add(move("Incluir", points, kilos(order), "Pedido " + orderId));
            }
        }
        return next;
    }

    // ===== routing =====

    Reply handle(Request r) {
        String p = r.path.substring("/v1/".length());
        String m = r.method;
        if (p.startsWith("cliente/") && isClientId(p.substring(8))) {
            String id = p.substring(8);
            if (m.equals("GET")) return getClient(r, id);
            if (m.equals("PUT")) return updateClient(r, id);
            if (m.equals("DELETE")) return deleteClient(r, id);
        }
        if (m.equals("GET") && p.matches("ajuda/conteudo/\\d+")) return helpContent(p.substring(p.lastIndexOf('/') + 1));
        if (p.startsWith("cliente/status-bonus-celular/")) return bonusStatus(r, p.substring(p.lastIndexOf('/') + 1));
        if (p.startsWith("cliente/evdelin-avisa/altera-envio/")) return stopAvisa(r, p.substring(p.lastIndexOf('/') + 1));
        switch (m + " " + p) {
            case "PUT pedido/lista-revenda": return Reply.json(listResales(r).get("cardRevenda"));
            case "POST revenda/blacklist-places": return blacklistPlace(r);
            case "GET geral/outros-produtos": return otherProducts(r);
            case "PUT pedido/atualiza-pedido": return updateOrder(r);
            case "GET cliente/historico-pedido": return orderHistory(r);
            case "GET cliente/programa-fidelidade": return fidelityProgram(r);
            case "POST cliente/programa-fidelidade/troca-pontos": return exchangePoints(r);
            case "GET cliente/revenda-favorita": return favorites(r);
            case "PUT cliente/revenda-favorita": return updateFavorite(r);
            case "GET cliente/codigo-amigo": return friendCode(r);
            case "POST cliente/codigo-amigo":
            case "PUT cliente/codigo-amigo": return applyFriendCode(r);
            case "PUT cliente/codigo-amigo/alterar": return changeFriendPhone(r);
            case "GET pedido": return getOrder(r);
            case "PATCH pedido": return patchOrder(r);
            case "GET geral/get-bairro": return neighborhoods(r);
            case "POST cliente/sms": return signIn(r);
            case "PUT pedido/avalia-pedido": return rateOrder(r);
            case "PUT geral/avalia-loja": return rateStore(r);
            case "GET cliente/evdelin-avisa": return avisaList(r);
            case "PUT cliente/evdelin-avisa": return updateAvisa(r);
            case "GET geral/dica-evdelin": return hints(r);
            case "GET cliente/cozinha-segura": return safeKitchen(r);
            case "POST cliente/cozinha-segura": return enrollSafeKitchen(r);
            case "GET revenda": return resaleMoreInfo(r);
            case "PUT revenda/listar": return Reply.json(listResales(r));
            case "GET revenda/comentario-avaliacao": return reviews(r);
            case "GET geral/lista-cidade": return Reply.json(cities);
            case "PUT geral/solicita-sms": return requestSms(r, r.q("tipoEnvio"));
            case "PUT geral/nao-recebi-sms": return requestSms(r, "VOZ");
            case "GET ajuda/cliente": return help(r);
            case "PUT pedido/valida-cupom": return validateCoupon(r);
            case "POST pedido/novo-pedido": return createOrder(r);
            case "GET geral/configuracoes": return Reply.json(catalog.get("configuracoes"));
            case "POST geral/cidade-nao-listada": return suggestCity(r);
            default: return null;
        }
    }

    // ===== sign-in =====

    private Reply requestSms(Request r, String sendType) {
        String phone = digits(findString(r.json(), "numeroTelefone", "telefone", "phoneNumber", "telefoneSemMascara", "numero"));
        if (phone.length() < 10 || phone.length() > 11) return error(400, "Telefone inválido");
        String code = String.format(Locale.ROOT, "%03d", random.nextInt(1000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in server] code " + code + " sent by " + (sendType == null ? "SMS" : sendType) + " to " + phone);
        return Reply.json(obj("status", "OK", "tipoEnvio", sendType == null ? "SMS" : sendType));
    }

    private Reply signIn(Request r) {
        JsonObject session = r.json().getAsJsonObject();
        String phone = digits(str(session, "telefoneSemMascara"));
        Client client = null;
        String oldToken = r.header("token_antigo");
        String cryptKey = str(session, "cryptKey");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(str(session, "codigoSMS"))) return error(401, "Código inválido");
        smsCodes.remove(phone);
        if (oldToken != null && cryptKey != null) {
            // re-login of a signed-in client: the KMS-encrypted client code and its current token; the phone becomes theirs
            String id = OtherHosts.decryptText(cryptKey);
            if (id != null && id.equals(tokens.get(bare(oldToken)))) {
                client = clients.get(id);
                tokens.remove(bare(oldToken));
                client.phone = phone;
            }
        }
        if (client == null) {
            client = clientByPhone(phone);
            if (client == null) {
                JsonObject user = obj("idCliente", String.valueOf(nextClientId++), "tipoCliente", str(session, "tipoCliente"),
                        "nome", "", "email", "", "cpfCnpj", "", "solicitarCadastro", true);
                user.add("enderecos", new JsonArray());
                client = new Client(user, phone);
                clients.put(client.id(), client);
            }
            if (session.has("enderecos") && session.get("enderecos").isJsonArray()) {
                for (JsonElement a : session.getAsJsonArray("enderecos")) saveAddress(client, a.getAsJsonObject());
            }
        }
        if (str(session, "numeroDispositivo") != null) client.user.addProperty("numeroDispositivo", str(session, "numeroDispositivo"));
        String token = UUID.randomUUID().toString();
        tokens.put(token, client.id());
        return Reply.json(obj("idCliente", Integer.parseInt(client.id()), "access_token", token, "token_type", "Bearer"));
    }

    /** The signed-in client of a request, or null: the token may come in access_token (or, from callers that swap the two, client_id). */
    private Client caller(Request r) {
        for (String header : new String[]{"access_token", "client_id", "Authorization"}) {
            String value = r.header(header);
            if (value != null && tokens.containsKey(bare(value))) return clients.get(tokens.get(bare(value)));
        }
        return null;
    }

    /** The caller, when it is the client the request names (or names none). */
    private Client authorized(Request r, String clientId) {
        Client c = caller(r);
        return c != null && (clientId == null || clientId.isEmpty() || c.id().equals(clientId)) ? c : null;
    }

    // ===== client =====

    private Reply getClient(Request r, String id) {
        Client c = authorized(r, id);
        if (c == null) return unauthorized();
        JsonObject user = c.user.deepCopy();
        int points = points(c);
        user.addProperty("pontosFidelidade", points);
        user.addProperty("classificacaoFidelidade", tier(points).get("tipoClassificacao").getAsString());
        user.addProperty("valorPontuacao", tier(points).get("valorPontuacao").getAsDouble());
        user.addProperty("codigoAmigo", friendCodeOf(c));
        user.add("ultimoPedido", lastPurchase(c));
        user.addProperty("qtdeAtendimento", (int) orders.values().stream().filter(o -> ownedBy(o, c)).count());
        user.add("limiteGas", obj("limite", limit(), "quantidade", 0));
        return Reply.json(user);
    }

    private Reply updateClient(Request r, String id) {
        Client c = authorized(r, id);
        if (c == null) return unauthorized();
        JsonObject body = r.json().getAsJsonObject();
        for (String key : new String[]{"nome", "email", "cpfCnpj", "dataNascimento", "tipoCliente", "numeroDispositivo"}) {
            String value = findString(body, key);
            if (value != null) c.user.addProperty(key, value);
        }
        JsonElement addresses = find(body, "enderecos");
        if (addresses != null && addresses.isJsonArray()) {
            for (JsonElement a : addresses.getAsJsonArray()) saveAddress(c, a.getAsJsonObject());
        }
        boolean complete = !str(c.user, "nome", "").isEmpty() && !str(c.user, "email", "").isEmpty() && !str(c.user, "cpfCnpj", "").isEmpty();
        c.user.addProperty("solicitarCadastro", !complete);
        return Reply.json(c.user);
    }

    private Reply deleteClient(Request r, String id) {
        Client c = authorized(r, id);
        if (c == null) return unauthorized();
        clients.remove(id);
        tokens.values().removeIf(id::equals);
        return Reply.json(obj("status", "OK"));
    }

    /** Adds (new id), updates (same idEndereco) or deletes (situacao "2") one address. */
    private void saveAddress(Client c, JsonObject address) {
        JsonArray list = c.user.getAsJsonArray("enderecos");
        String id = str(address, "idEndereco");
        for (int i = 0; i < list.size(); i++) {
            if (id != null && id.equals(str(list.get(i).getAsJsonObject(), "idEndereco"))) {
                list.remove(i);
                break;
            }
        }
        if ("2".equals(str(address, "situacao"))) return;
        JsonObject saved = address.deepCopy();
        if (id == null || id.isEmpty()) saved.addProperty("idEndereco", String.valueOf(nextAddressId++));
        saved.addProperty("situacao", "1");
        JsonObject city = cityOf(str(saved, "cidade"), str(saved, "siglaEstado"));
        if (city != null) saved.add("idCidadeAtendimento", city.get("idCidadeAtendimento"));
        list.add(saved);
    }

    // ===== resellers =====

    /** PUT revenda/listar: the resellers serving the client's city, filtered by order type and query. */
    JsonObject listResales(Request r) {
        JsonObject req = r.json() == null ? new JsonObject() : r.json().getAsJsonObject();
        JsonObject client = req.has("cliente") && req.get("cliente").isJsonObject() ? req.getAsJsonObject("cliente") : new JsonObject();
        String cityId = findString(client, "idCidadeAtendimento");
        JsonObject city = cityId != null && !cityId.equals("0") ? cityById(cityId)
                : cityOf(findString(client, "cidade", "city"), findString(client, "siglaEstado", "estado", "state"));
        Client c = clients.get(String.valueOf(findString(client, "idCliente", "clientId")));
        boolean pickup = norm(str(req, "tipoPedido", "")).startsWith("retirada");
        String query = norm(str(req, "pesquisa", ""));
        String code = str(req, "codigoRevenda");
        double[] at = latLng(client, city);
        JsonArray cards = new JsonArray();
        int delivering = 0;
        int pickingUp = 0;
        for (JsonObject resale : resales()) {
            if (city == null || !resale.get("idCidadeAtendimento").getAsString().equals(city.get("idCidadeAtendimento").getAsString())) continue;
            if (c != null && "Bloqueado".equals(c.favorites.get(str(resale, "codigoRevenda")))) continue;
            if (resale.get("entrega").getAsBoolean()) delivering++;
            if (resale.get("retirada").getAsBoolean()) pickingUp++;
            // without an order type the list holds both kinds; the app filters its tabs by each card's flags
            if (str(req, "tipoPedido") != null && !resale.get(pickup ? "retirada" : "entrega").getAsBoolean()) continue;
            if (!query.isEmpty() && !norm(str(resale, "nomeFantasia")).contains(query)) continue;
            if (code != null && !code.isEmpty() && !code.equals(str(resale, "codigoRevenda"))) continue;
            JsonObject card = resaleCard(resale, c, distance(at, resale), pickup);
            card.addProperty("posicaoCard", cards.size() + 1);
            cards.add(card);
        }
        JsonObject out = obj("qtdeEntrega", delivering, "qtdeRetirada", pickingUp,
                "msgEntregaRapida", "Revendas que entregam no seu endereço", "msgRetirada", "Revendas para retirar o seu gás");
        out.add("cardRevenda", cards);
        out.add("cardPromocional", resaleData.get("cardsPromocionais"));
        if (delivering > 0) out.add("outrosProdutos", otherProductsOf(city));
        JsonArray places = new JsonArray();
        if (delivering + pickingUp == 0) {
            for (JsonElement e : resaleData.getAsJsonArray("places")) {
                JsonObject place = e.getAsJsonObject();
                // in a served city its places; elsewhere the places within 30 km of the address
                if ((city != null ? place.get("idCidadeAtendimento").getAsString().equals(city.get("idCidadeAtendimento").getAsString())
                        : at != null && distance(at, place.getAsJsonObject("localizacao")) <= 30)
                        && !blacklistedPlaces.contains(str(place, "placeId"))) {
                    JsonObject copy = place.deepCopy();
                    JsonObject location = copy.getAsJsonObject("localizacao");
                    double d = distance(at, location);
                    location.addProperty("distanciaRevendaCliente", d);
                    location.addProperty("distanciaTexto", String.format(Locale.ROOT, "%.1f km", d));
                    places.add(copy);
                }
            }
        }
        out.add("revendasPlace", places);
        return out;
    }

    /** The "other products" header of a city: its resellers' mean rating, time range and payment methods. */
    private JsonObject otherProductsOf(JsonObject city) {
        double rating = 0;
        int n = 0, from = Integer.MAX_VALUE, to = 0;
        JsonObject pay = obj("aceitaPagDinheiro", false, "aceitaPagNoApp", false, "aceitaPagMaquinetaDeb", false,
                "aceitaPagMaquinetaCred", false, "aceitaPagPix", false);
        for (JsonObject resale : resales()) {
            if (!resale.get("idCidadeAtendimento").getAsString().equals(city.get("idCidadeAtendimento").getAsString())) continue;
            rating += satisfaction(resale);
            n++;
            from = Math.min(from, resale.getAsJsonObject("prazo").get("deMin").getAsInt());
            to = Math.max(to, resale.getAsJsonObject("prazo").get("ateMin").getAsInt());
            for (String k : new ArrayList<>(pay.keySet())) if (resale.getAsJsonObject("formasPagamento").get(k).getAsBoolean()) pay.addProperty(k, true);
        }
        JsonObject out = obj("satisfacao", Math.round(rating / n * 20), "prazoInicial", from, "prazoFinal", to, "atendimentoDisponivel", false);
        out.add("formaPagamento", pay);
        out.add("produtos", new JsonArray());
        return out;
    }

    private JsonObject resaleCard(JsonObject resale, Client c, double distance, boolean pickup) {
        String code = str(resale, "codigoRevenda");
        JsonObject info = obj("codigoRevenda", code, "nomeFantasia", str(resale, "nomeFantasia"),
                "distanciaEntrega", distance, "distanciaRetirada", distance,
                "entrega", resale.get("entrega").getAsBoolean(), "retirada", resale.get("retirada").getAsBoolean(),
                "revendaDisponivel", true, "revendaFavorita", c != null && "Favorito".equals(c.favorites.get(code)),
                "satisfacaoRevenda", satisfaction(resale), "whatsapp", str(resale, "whatsapp"),
                "horaInicialRevenda", str(resale, "abre"), "horaFinalRevenda", str(resale, "fecha"),
                "abertoEm", str(resale, "abre"));
        JsonObject card = new JsonObject();
        card.add("informacaoRevenda", info);
        JsonObject options = obj("fazerPedido", true, "maisInfo", true, "telefone", true, "whatsapp", true);
        JsonObject pickupOptions = options.deepCopy();
        pickupOptions.addProperty("verEndereco", true);
        card.add("opcaoAppEvdelin", obj("entrega", options, "retirada", pickupOptions));
        card.add("enderecoRevenda", obj("rua", str(resale, "rua"), "numero", str(resale, "numero"), "bairro", str(resale, "bairro"),
                "cidade", str(resale, "cidade"), "siglaEstado", str(resale, "siglaEstado"), "cep", str(resale, "cep"),
                "latitude", resale.get("latitude"), "longitude", resale.get("longitude")));
        JsonObject prazo = resale.getAsJsonObject("prazo");
        card.add("prazoEntrega", obj("deMin", prazo.get("deMin"), "ateMin", prazo.get("ateMin"), "entregonaArea", true,
                "textoPrazoEntrega", prazo.get("deMin").getAsInt() + " - " + prazo.get("ateMin").getAsInt()));
        card.add("formasPagamento", resale.get("formasPagamento"));
        card.add("tagsPromocionais", resale.get("tags"));
        JsonArray products = new JsonArray();
        for (JsonElement e : resale.getAsJsonArray("produtos")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("menorPrecoEntrega", cheapest(resale, p, "precoEntrega"));
            p.addProperty("menorPrecoRetirada", cheapest(resale, p, "precoRetirada"));
            // the card lists the other products whose situacao reads active (ResaleListAdapter.isSituacaoAtiva)
            p.addProperty("situacao", "Ativo");
            products.add(p);
        }
        for (String product : CARD_PRODUCTS) {
            if (productOf(resale, product) == null) {
                products.add(obj("produto", product, "textoAExibir", "Botijão " + Integer.parseInt(product.substring(1)) + " kg",
                        "precoEntrega", null, "precoRetirada", null, "textoSemPreco", "Indisponível"));
            }
        }
        card.add("produtos", products);
        card.add("promocaoRevenda", resale.get("promocao"));
        return card;
    }

    private boolean cheapest(JsonObject resale, JsonObject product, String priceKey) {
        double price = product.get(priceKey).getAsDouble();
        for (JsonObject other : resales()) {
            if (!other.get("idCidadeAtendimento").equals(resale.get("idCidadeAtendimento"))) continue;
            for (JsonElement e : other.getAsJsonArray("produtos")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "produto").equals(str(product, "produto")) && p.get(priceKey).getAsDouble() < price) return false;
            }
        }
        return true;
    }

    private Reply resaleMoreInfo(Request r) {
        String code = r.q("codigoRevenda");
        String placeId = r.q("placeId");
        JsonArray out = new JsonArray();
        if (placeId != null && !placeId.isEmpty()) {
            for (JsonElement e : resaleData.getAsJsonArray("places")) {
                JsonObject place = e.getAsJsonObject();
                if (!placeId.equals(str(place, "placeId"))) continue;
                JsonObject location = place.getAsJsonObject("localizacao");
                JsonObject info = obj("nomeFantasia", str(place, "nomeRevenda"), "telefone", str(place, "telefone"),
                        "latitude", location.get("latitude"), "longitude", location.get("longitude"), "rua", str(location, "endereco"),
                        "situacao", "Place", "termoWebAceite", false);
                info.add("horarioAtendimentoPlace", place.get("horarios"));
                JsonArray phones = new JsonArray();
                phones.add(obj("telefone", str(place, "telefone")));
                info.add("telefoneRevenda", phones);
                out.add(info);
            }
            return Reply.json(out);
        }
        JsonObject resale = resale(code);
        if (resale == null) return Reply.json(out);
        JsonObject info = obj("codigoRevenda", code, "nomeFantasia", str(resale, "nomeFantasia"), "rua", str(resale, "rua"),
                "numero", str(resale, "numero"), "bairro", str(resale, "bairro"), "cidade", str(resale, "cidade"),
                "siglaEstado", str(resale, "siglaEstado"), "cep", str(resale, "cep"), "complemento", "",
                "idCidadeAtendimento", resale.get("idCidadeAtendimento"), "latitude", resale.get("latitude"),
                "longitude", resale.get("longitude"), "telefone", str(resale, "telefone"), "celular", str(resale, "telefone"),
                "whatsApp", digits(str(resale, "whatsapp")).replaceFirst("^55", ""), "chat", str(resale, "whatsapp"),
                "situacao", "Ativo", "termoWebAceite", true);
        info.add("horarioAtendimento", resale.get("horario"));
        JsonObject pay = resale.getAsJsonObject("formasPagamento");
        info.add("formaPagamento", obj("dinheiro", pay.get("aceitaPagDinheiro"), "noApp", pay.get("aceitaPagNoApp"),
                "maquinetaDebito", pay.get("aceitaPagMaquinetaDeb"), "maquinetaCredito", pay.get("aceitaPagMaquinetaCred"),
                "pix", pay.get("aceitaPagPix"), "taxaCartao", pay.get("taxaCartao").getAsInt() > 0, "valorTaxaCartao", pay.get("valorTaxaCartao")));
        JsonArray reviews = resale.getAsJsonArray("avaliacoes");
        info.add("avaliacao", reviews);
        long delivered = orders.values().stream().filter(o -> code.equals(str(o.getAsJsonObject("dadosPrestador"), "idPrestador"))
                && "Concluido".equals(str(o.getAsJsonObject("dadosPedido"), "situacao"))).count();
        info.add("maisInformacoes", obj("performancePrazo", 95, "qtdeEntregas", resale.get("entregas").getAsInt() + delivered));
        JsonArray medals = resale.getAsJsonArray("medalhas");
        info.add("medalhaRevenda", obj("qtdeMedalha", medals.size(), "informacaoMedalha", medals));
        JsonArray phones = new JsonArray();
        phones.add(obj("telefone", str(resale, "telefone"), "whatsapp", false));
        info.add("telefoneRevenda", phones);
        out.add(info);
        return Reply.json(out);
    }

    private Reply reviews(Request r) {
        JsonObject resale = resale(r.q("codigoRevenda"));
        JsonArray out = new JsonArray();
        if (resale == null) return Reply.json(out);
        String from = day(r.q("dtInicial"));
        String to = day(r.q("dtFinal"));
        for (JsonElement e : resale.getAsJsonArray("avaliacoes")) {
            JsonObject review = e.getAsJsonObject();
            String date = day(str(review, "dataAvaliacao"));
            if ((from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0)) {
                out.add(obj("nota", str(review, "nota"), "comentario", str(review, "comentario"), "dataAvaliacao", str(review, "dataAvaliacao")));
            }
        }
        return Reply.json(out);
    }

    private Reply otherProducts(Request r) {
        JsonObject city = cityOf(r.q("cidade"), r.q("estado"));
        Map<String, Double> cheapest = new LinkedHashMap<>();
        for (JsonObject resale : resales()) {
            if (city == null || !resale.get("idCidadeAtendimento").equals(city.get("idCidadeAtendimento"))) continue;
            for (JsonElement e : resale.getAsJsonArray("outrosProdutos")) {
                JsonObject p = e.getAsJsonObject();
                cheapest.merge(str(p, "productName"), p.get("precoCompleta").getAsDouble(), Math::min);
            }
        }
        JsonArray out = new JsonArray();
        cheapest.forEach((name, price) -> out.add(obj("productName", name, "precoCompleta", price)));
        return Reply.json(out);
    }

    private Reply blacklistPlace(Request r) {
        if (caller(r) == null) return unauthorized();
        String placeId = findString(r.json(), "placeId");
        if (placeId == null) return error(400, "placeId ausente");
        blacklistedPlaces.add(placeId);
        return Reply.json(obj("status", "OK", "message", "Obrigado pelo aviso"));
    }

    private Reply neighborhoods(Request r) {
        String city = norm(r.q("cidade"));
        String uf = norm(r.q("siglaEstado"));
        String part = norm(r.q("bairro"));
        Set<String> seen = new HashSet<>();
        JsonArray out = new JsonArray();
        for (JsonElement e : streets) {
            JsonObject s = e.getAsJsonObject();
            if (!norm(str(s, "cidade")).equals(city) || (!uf.isEmpty() && !norm(str(s, "uf")).equals(uf))) continue;
            if (!norm(str(s, "bairro")).contains(part) || !seen.add(str(s, "bairro"))) continue;
            out.add(obj("bairro", str(s, "bairro"), "cidade", str(s, "cidade"), "siglaEstado", str(s, "uf"), "cep", str(s, "cep")));
        }
        return Reply.json(out);
    }

    // ===== orders =====

    private Reply createOrder(Request r) {
        Client c = authorized(r, r.header("idCliente"));
        if (c == null) return unauthorized();
        JsonElement body = r.json();
        // the app's OrderPayload: pagamento, pontos, cliente, itensPedido, taxas, detalhes, revendaEscolhida
        String resaleCode = findString(find(body, "revendaEscolhida"), "revendaEscolhida");
        JsonObject resale = resale(resaleCode);
        if (resale == null) return error(400, "Revenda não encontrada");
        JsonObject detailsIn = child(body, "detalhes");
        JsonObject taxes = child(body, "taxas");
        String type = str(detailsIn, "tipoPedido", "Entrega");
        boolean pickup = norm(type).startsWith("retirada");
        boolean otherProducts = type.equals("OutrosProdutos");
        JsonArray items = new JsonArray();
        double sum = 0;
        int count = 0;
        JsonArray requested = body.getAsJsonObject().getAsJsonArray("itensPedido");
        if (requested == null) return error(400, "Pedido sem itens");
        for (JsonElement e : requested) {
            JsonObject item = e.getAsJsonObject();
            String product = str(item, "produto");
            int quantity = (int) Double.parseDouble(str(item, "quantidade", "0"));
            JsonObject price = productOf(resale, product);
            if (price == null) return error(400, "Produto indisponível: " + product);
            if (quantity <= 0) continue;
            // other products are sold with their shell (vasilhame)
            double unit = price.get(pickup ? "precoRetirada" : "precoEntrega").getAsDouble()
                    + (otherProducts ? Double.parseDouble(str(price, "valorVasilhame", "0")) : 0);
            items.add(obj("codigoProduto", product, "marca", str(price, "marca"), "preco", unit, "valorVasilhame", 0.0,
                    "quantidade", quantity, "textoProduto", str(price, "textoAExibir"), "totalItem", unit * quantity));
            sum += unit * quantity;
            if (!product.startsWith("A")) count += quantity;
        }
        if (items.size() == 0) return error(400, "Pedido sem itens");
        if (count > limit()) return error(400, "Limite de " + limit() + " itens por pedido");
        double couponDiscount = 0;
        String coupon = str(taxes, "codigoCupom");
        if (coupon != null && !coupon.isEmpty()) {
            JsonObject check = checkCoupon(c, coupon);
            if (!check.get("valido").getAsBoolean()) return error(400, check.get("mensagem").getAsString());
            couponDiscount = Math.min(sum, check.get("desconto").getAsDouble());
            c.couponsUsed.add(norm(coupon));
        }
        // the resale's offer: valorOferta off each gas item after the first
        JsonObject offer = resale.has("promocao") && resale.get("promocao").isJsonObject() ? resale.getAsJsonObject("promocao") : null;
        double offerDiscount = offer != null && count > 1 && !str(offer, "ofertaRevenda", "").isEmpty()
                ? offer.get("valorOferta").getAsDouble() * (count - 1) : 0;
        int pointsUsed = 0;
        String payment = str(child(body, "pagamento"), "formaPagamento");
        // a card machine costs its percentage of the products (or the flat card fee when it has none)
        JsonObject methods = resale.getAsJsonObject("formasPagamento");
        double cardFee = 0;
        if (payment != null && payment.startsWith("Maquineta")) {
            int percent = methods.get(payment.endsWith("Debito") ? "taxaMaquinaDebito" : "taxaMaquinaCredito").getAsInt();
            cardFee = percent > 0 ? new java.math.BigDecimal(sum * percent / 100.0).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue()
                    : methods.get("taxaCartao").getAsDouble();
        }
        double pointsDiscount = 0;
        double total = Math.round((sum - couponDiscount - offerDiscount + cardFee) * 100) / 100.0;
        String id = String.valueOf(nextOrderId++);
        JsonObject address = currentAddress(c, body);
        JsonObject clientData = address.deepCopy();
        clientData.addProperty("idCliente", Integer.parseInt(c.id()));
        clientData.addProperty("nome", str(c.user, "nome"));
        clientData.addProperty("telefoneCliente", c.phone);
        clientData.addProperty("classificacaoCliente", tier(points(c)).get("tipoClassificacao").getAsString());
        // no rating yet: the app tells an unrated order by a null avaliacao
        clientData.add("avaliacao", JsonNull.INSTANCE);
        JsonObject prazo = resale.getAsJsonObject("prazo");
        JsonObject details = obj("idPedido", Integer.parseInt(id), "tipoPedido", pickup ? "Retirada" : "Entrega",
                "tipoEntrega", pickup ? "RETIRADA" : "ENTREGADOR_PROPRIO", "viaEvdelinLog", false, "situacao", "",
                "dataHoraCriacao", LocalDateTime.now().format(DATE_TIME), "observacao", str(detailsIn, "observacao"),
                "origem", 6, "recebedorPedido", str(detailsIn, "recebedorPedido"),
                "tempoEstimadoEntrega", prazo.get("deMin").getAsInt() + " a " + prazo.get("ateMin").getAsInt() + " min",
                "horaEntregaInicial", LocalDateTime.now().plusMinutes(prazo.get("deMin").getAsInt()).format(HOUR),
                "horaEntregaFinal", LocalDateTime.now().plusMinutes(prazo.get("ateMin").getAsInt()).format(HOUR),
                "versaoApp", str(detailsIn, "versaoApp"), "confirmadoRevendaEscolhida", true);
        details.add("dadosPagamento", obj("formaPagamento", payment, "total", total,
                "troco", Double.parseDouble(str(detailsIn, "troco", "0")),
                "descontoCupom", couponDiscount, "descontoFidelidade", pointsDiscount, "descontoRevenda", offerDiscount,
                "taxaEntrega", 0.0, "taxaCartaoRevenda", cardFee));
        details.add("itensPedido", items);
        details.add("mudancaSituacao", new JsonArray());
        // the programme's rule: the kilos of gas times the points per kilo of the client's class
        int points = (int) Math.round(kilos(obj("dadosPedido", details)) * tier(points(c)).get("valorPontuacao").getAsDouble());
        details.add("pontosExtrasRevenda", obj("pontoFidelidade", points, "pontoExtra", 0, "pontoAssistencia", 0));
        JsonObject order = new JsonObject();
        order.add("dadosCliente", clientData);
        order.add("dadosPedido", details);
        order.add("dadosPrestador", obj("idPrestador", Integer.parseInt(resaleCode), "nomeFantasia", str(resale, "nomeFantasia"),
                "nomeRevenda", str(resale, "nomeFantasia"), "nomePrestador", str(resale, "nomeFantasia"), "telefone", str(resale, "telefone"),
                "distanciaRevendaCliente", distance(latLng(address, null), resale), "satisfacaoRevenda", (int) Math.round(satisfaction(resale)),
                "revendaFavorita", Integer.parseInt(resaleCode), "confirmadoRevendaEscolhida", true));
        orders.put(id, order);
        spent.put(id, new Object[]{pointsUsed, coupon == null ? "" : norm(coupon)});
        if ("Pix".equals(payment)) {
            // the Pix charge: its copy-and-paste text for a QR code; the app's OrderData reads it beside dadosPedido
            order.add("pagamentoPix", obj("idPix", Long.parseLong(id), "txId", "EVD" + id, "prazoPagamento",
                    LocalDateTime.now().plusMinutes(30).format(DATE_TIME), "tempoMaximoPagamento", 30,
                    "textoImagemQRcode", "00020126BR.GOV.BCB.PIX" + resaleCode + "5204000053039865405" + String.format(Locale.ROOT, "%.2f", total) + "62" + id));
        }
        // a card paid in the app is checked first; the others wait for the reseller at once
        setStatus(order, "CartaoNoAplicativo".equals(payment) ? "AguardandoAnalise" : "AguardandoSerAceito");
        return Reply.json(orderRequest(order));
    }

    private Reply getOrder(Request r) {
        Client c = caller(r);
        if (c == null) return unauthorized();
        JsonObject order = orders.get(r.q("idPedido"));
        if (order == null || !ownedBy(order, c)) return error(404, "Pedido não encontrado");
        // the card payment's analysis is done by the time the app asks again
        if (str(order.getAsJsonObject("dadosPedido"), "situacao").equals("AguardandoAnalise")) setStatus(order, "AguardandoSerAceito");
        JsonObject base = obj("status", "OK");
        base.add("data", order);
        base.add("errors", new JsonArray());
        return Reply.json(base);
    }

    private Reply patchOrder(Request r) {
        Client c = authorized(r, r.header("idCliente"));
        if (c == null) return unauthorized();
        JsonElement body = r.json();
        JsonObject order = orders.get(findString(body, "idPedido", "orderId"));
        if (order == null || !ownedBy(order, c)) return error(404, "Pedido não encontrado");
        JsonObject details = order.getAsJsonObject("dadosPedido");
        if (isClosed(str(details, "situacao"))) return error(409, "Pedido encerrado");
        String payment = findString(body, "formaPagamento");
        if (payment != null) details.getAsJsonObject("dadosPagamento").addProperty("formaPagamento", payment);
        String note = findString(body, "observacao");
        if (note != null) details.addProperty("observacao", note);
        JsonObject resale = resale(findString(body, "revendaEscolhida", "codigoRevenda"));
        if (resale != null) {
            JsonObject provider = order.getAsJsonObject("dadosPrestador");
            provider.addProperty("idPrestador", Integer.parseInt(str(resale, "codigoRevenda")));
            provider.addProperty("revendaFavorita", Integer.parseInt(str(resale, "codigoRevenda")));
            provider.addProperty("nomeFantasia", str(resale, "nomeFantasia"));
            provider.addProperty("nomeRevenda", str(resale, "nomeFantasia"));
            provider.addProperty("telefone", str(resale, "telefone"));
            setStatus(order, "AguardandoSerAceito");
        }
        JsonObject out = obj("status", "OK", "message", "Pedido atualizado");
        out.add("data", orderRequest(order));
        return Reply.json(out);
    }

    private Reply updateOrder(Request r) {
        Client c = caller(r);
        if (c == null) return unauthorized();
        JsonObject order = orders.get(r.q("idPedido"));
        if (order == null || !ownedBy(order, c)) return error(404, "Pedido não encontrado");
        JsonObject details = order.getAsJsonObject("dadosPedido");
        String status = str(details, "situacao");
        String wanted = r.q("situacao");
        if (wanted == null || !wanted.startsWith("Cancel") && !wanted.equals("AguardandoCancelamento")) return error(400, "Situação inválida");
        if (isClosed(status) || status.equals("AguardandoCancelamento")) return error(409, "Pedido não pode ser cancelado");
        // before the reseller accepts, the client cancels at once; afterwards the reseller must agree
        String next = isWaiting(status) ? "CanceladoCliente" : "AguardandoCancelamento";
        details.addProperty("motivoCancelamento", r.q("motivo_cancelamento"));
        // who asked for it: the closed order's text reads "Cancelamento solicitado por <this>"
        details.addProperty("solicitouCancelamento", "Cliente");
        setStatus(order, next);
        return Reply.json(obj("status", "OK", "situacao", next));
    }

    private Reply orderHistory(Request r) {
        Client c = authorized(r, r.q("idCliente"));
        if (c == null) return unauthorized();
        String from = day(r.q("data_inicial"));
        String to = day(r.q("data_final"));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
            JsonObject order = e.getValue();
            if (!ownedBy(order, c)) continue;
            JsonObject details = order.getAsJsonObject("dadosPedido");
            String date = str(details, "dataHoraCriacao");
            if (from != null && day(date).compareTo(from) < 0 || to != null && day(date).compareTo(to) > 0) continue;
            JsonArray items = new JsonArray();
            for (JsonElement i : details.getAsJsonArray("itensPedido")) {
                JsonObject item = i.getAsJsonObject();
                items.add(obj("codigoProduto", str(item, "codigoProduto"), "preco", str(item, "preco"), "quantidade", str(item, "quantidade")));
            }
            JsonObject pay = details.getAsJsonObject("dadosPagamento");
            JsonObject provider = order.getAsJsonObject("dadosPrestador");
            JsonObject row = obj("numeroPedido", e.getKey(), "dataPedido", date, "situacao", str(details, "situacao"),
                    "observacao", str(details, "observacao"), "motivoCancelamento", str(details, "motivoCancelamento"),
                    "pontos", details.getAsJsonObject("pontosExtrasRevenda").get("pontoFidelidade").getAsInt());
            row.add("item", items);
            row.add("pagamento", obj("formaPagamento", str(pay, "formaPagamento"), "total", str(pay, "total"), "troco", pay.get("troco"),
                    "taxaEntrega", pay.get("taxaEntrega"), "cupomDesconto", pay.get("descontoCupom")));
            row.add("prestador", obj("revenda", str(provider, "nomeFantasia"), "telefone", str(provider, "telefone"),
                    "tempoEntrega", str(details, "tempoEstimadoEntrega")));
            row.add("enderecoEntrega", order.get("dadosCliente"));
            row.add("avaliacao", order.has("avaliacao") ? obj("nota", str(order.getAsJsonObject("avaliacao"), "nota")) : JsonNull.INSTANCE);
            out.add(row);
        }
        return Reply.json(out);
    }

    private Reply rateOrder(Request r) {
        Client c = caller(r);
        if (c == null) return unauthorized();
        JsonObject order = orders.get(r.q("idPedido"));
        if (order == null || !ownedBy(order, c)) return error(404, "Pedido não encontrado");
        String status = str(order.getAsJsonObject("dadosPedido"), "situacao");
        if (!isClosed(status)) return error(409, "Pedido ainda em andamento");
        if (order.has("avaliacao")) return error(409, "Pedido já avaliado");
        JsonObject rating = new JsonObject();
        for (String key : new String[]{"nota", "respostaTempo", "respostaAtendimento", "respostaValor", "comentario",
                "tipoAvaliacao", "respostaSimples", "respostaNovaCompra"}) {
            if (r.q(key) != null) rating.addProperty(key, r.q(key));
        }
        JsonArray items = new JsonArray();
        r.query.getOrDefault("itemAvaliado", List.of()).forEach(items::add);
        rating.add("itemAvaliado", items);
        order.add("avaliacao", rating);
        String grade = "1".equals(r.q("nota")) ? "Positivo" : "Negativo";
        order.getAsJsonObject("dadosCliente").addProperty("avaliacao", grade);
        if (order.has("dadosEntregador")) order.getAsJsonObject("dadosEntregador").addProperty("avaliacao", grade);
        JsonObject resale = resale(str(order.getAsJsonObject("dadosPrestador"), "idPrestador"));
        if (resale != null && r.q("nota") != null && status.equals("Concluido")) {
            // the app's grade is 1 (liked) or 2 (not); the reseller's reviews count stars from 1 to 5
            resale.getAsJsonArray("avaliacoes").add(obj("nota", "1".equals(r.q("nota")) ? 5 : 1, "comentario", r.q("comentario"),
                    "dataAvaliacao", LocalDateTime.now().format(DATE_TIME)));
        }
        JsonObject out = obj("status", "OK", "message", "Avaliação registrada");
        out.add("data", rating);
        return Reply.json(out);
    }

    private Reply rateStore(Request r) {
        Client c = authorized(r, r.q("idCliente"));
        if (c == null) return unauthorized();
        storeRatings.add(obj("idCliente", c.id(), "idPedido", r.q("idPedido"), "resposta", r.q("resposta")));
        return Reply.json(obj("status", "OK"));
    }

    private Reply validateCoupon(Request r) {
        Client c = authorized(r, r.q("idCliente"));
        if (c == null) return unauthorized();
        return Reply.json(checkCoupon(c, r.q("cupomDesconto")));
    }

    /** A coupon exists, is within its dates, is not used twice by a client, and "primeiraCompra" ones need no earlier order. */
    private JsonObject checkCoupon(Client c, String code) {
        for (JsonElement e : catalog.getAsJsonArray("cupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (!norm(str(coupon, "codigo")).equals(norm(code))) continue;
            String today = LocalDate.now().toString();
            String message = null;
            if (today.compareTo(str(coupon, "validoDe")) < 0 || today.compareTo(str(coupon, "validoAte")) > 0) message = "Cupom expirado";
            else if (c.couponsUsed.contains(norm(code))) message = "Cupom já utilizado";
            else if (coupon.get("primeiraCompra").getAsBoolean() && orders.values().stream()
                    .anyMatch(o -> ownedBy(o, c) && !str(o.getAsJsonObject("dadosPedido"), "situacao").startsWith("Cancelado"))) {
                message = "Cupom válido apenas na primeira compra";
            }
            return obj("valido", message == null, "desconto", message == null ? coupon.get("desconto").getAsDouble() : 0.0,
                    "codigo", str(coupon, "codigo"), "mensagem", message == null ? str(coupon, "descricao") : message);
        }
        return obj("valido", false, "desconto", 0.0, "codigo", code, "mensagem", "Cupom inválido");
    }

    // ===== loyalty =====

    private Reply fidelityProgram(Request r) {
        Client c = authorized(r, r.q("idCliente"));
        if (c == null) return unauthorized();
        String year = r.q("ano");
        JsonArray statement = new JsonArray();
        int periodPoints = 0;
        int periodKilos = 0;
        for (JsonElement e : c.ledger) {
            JsonObject m = e.getAsJsonObject();
            if (year == null || year.isEmpty() || day(str(m, "dataMovimento")).startsWith(year)) {
                statement.add(m);
                if (str(m, "tipoMovimento").equals("Incluir")) {
                    periodPoints += m.get("ponto").getAsInt();
                    periodKilos += m.get("quilo").getAsInt();
                }
            }
        }
        JsonArray expiring = new JsonArray();
        String limit = LocalDate.now().minusMonths(9).toString();
        for (JsonElement e : c.ledger) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "tipoMovimento").equals("Incluir") && day(str(m, "dataMovimento")).compareTo(limit) < 0) {
                expiring.add(obj("dataValidade", LocalDate.parse(day(str(m, "dataMovimento"))).plusYears(1).format(DAY),
                        "pontos", m.get("ponto"), "quilos", m.get("quilo")));
            }
        }
        int total = points(c);
        JsonObject out = new JsonObject();
        out.add("extratoFidelidade", statement);
        out.add("infoFidelidade", catalog.get("fidelidade"));
        out.add("itensTroca", catalog.get("itensTroca"));
        out.add("pontosAExpirar", expiring);
        out.add("situacaoCliente", obj("classificacaoCliente", tier(total).get("tipoClassificacao").getAsString(),
                "periodoPontos", periodPoints, "periodoQuilos", periodKilos, "totalPontos", total, "totalQuilos", kilos(c),
                "termoFidelidade", "Pontos valem por 12 meses"));
        return Reply.json(out);
    }

    private Reply exchangePoints(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        Client c = authorized(r, str(body, "idCliente"));
        if (c == null) return unauthorized();
        JsonObject item = null;
        for (JsonElement e : catalog.getAsJsonArray("itensTroca")) {
            if (str(e.getAsJsonObject(), "idTrocaFidelidade").equals(str(body, "idTrocaFidelidade"))) item = e.getAsJsonObject();
        }
        if (item == null) return error(400, "Item de troca inválido");
        int cost = item.get("totalPontos").getAsInt();
        if (points(c) < cost) return error(400, "Pontos insuficientes");
        String phone = digits(str(body, "telefone", c.phone));
        c.ledger.add(move("Excluir", cost, 0, "Troca: " + str(item, "titulo")));
        c.bonuses.add(obj("dataCriacao", LocalDate.now().format(DAY), "dataEntrega", "", "numeroTelefone", phone,
                "situacao", "Em processamento", "tipoBonus", "Troca de pontos", "valor", str(item, "valor")));
        // the app shows this text as the message of its "exchange done" dialog
        return Reply.text(200, "Em até 48 horas o crédito de R$ " + str(item, "valor") + " chega ao celular " + phone
                + ". Seu saldo: " + points(c) + " pontos.");
    }

    private Reply bonusStatus(Request r, String id) {
        Client c = authorized(r, id);
        if (c == null) return unauthorized();
        return Reply.json(c.bonuses);
    }

    // ===== favourites, friend code, reminders, safe kitchen =====

    private Reply favorites(Request r) {
        Client c = authorized(r, r.q("idCliente"));
        if (c == null) return unauthorized();
        JsonArray out = new JsonArray();
        c.favorites.forEach((code, state) -> {
            JsonObject resale = resale(code);
            if (resale != null) out.add(obj("codigoRevenda", Integer.parseInt(code), "nomeFantasia", str(resale, "nomeFantasia"), "situacao", state));
        });
        return Reply.json(out);
    }

    private Reply updateFavorite(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        Client c = authorized(r, str(body, "idCliente"));
        if (c == null) return unauthorized();
        String code = str(body, "codigoRevenda");
        if (resale(code) == null) return error(404, "Revenda não encontrada");
        if ("true".equals(str(body, "bloquear"))) c.favorites.put(code, "Bloqueado");
        else if ("true".equals(str(body, "favoritar"))) c.favorites.put(code, "Favorito");
        else c.favorites.remove(code);
        return Reply.json(obj("status", "OK"));
    }

    private Reply friendCode(Request r) {
        Client c = authorized(r, r.q("idCliente"));
        if (c == null) return unauthorized();
        JsonObject out = obj("codigoAmigo", friendCodeOf(c), "telefone", c.friendPhone, "dataAltercao", (String) null);
        out.add("cadastroAtivo", c.friends);
        return Reply.json(out);
    }

    /** The caller (idAmigo) applies another client's code once, before a first order; the owner gets an active invitation. */
    private Reply applyFriendCode(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        Client c = authorized(r, str(body, "idAmigo", str(body, "idCliente")));
        if (c == null) return unauthorized();
        String code = norm(str(body, "codigoAmigo", ""));
        Client owner = clients.values().stream().filter(o -> norm(friendCodeOf(o)).equals(code)).findFirst().orElse(null);
        if (owner == null) return Reply.text(400, "Código de amigo não encontrado");
        if (owner == c) return Reply.text(400, "Você não pode usar o seu próprio código");
        if (!str(c.user, "codigoAmigoUsado", "").isEmpty()) return Reply.text(400, "Você já usou um código de amigo");
        if (orders.values().stream().anyMatch(o -> ownedBy(o, c))) return Reply.text(400, "Código válido apenas antes da primeira compra");
        c.user.addProperty("codigoAmigoUsado", friendCodeOf(owner));
        owner.friends.add(obj("idAmigo", Integer.parseInt(c.id()), "situacao", "Ativo", "telefoneAmigo", c.phone));
        return Reply.text(200, "200");
    }

    private Reply changeFriendPhone(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        Client c = authorized(r, str(body, "idCliente"));
        if (c == null) return unauthorized();
        String phone = digits(str(body, "telefone", ""));
        if (phone.length() < 10 || phone.length() > 11) return Reply.text(400, "Telefone inválido");
        c.friendPhone = phone;
        return Reply.text(200, "200");
    }

    private Reply avisaList(Request r) {
        Client c = authorized(r, r.q("idCliente"));
        if (c == null) return unauthorized();
        JsonArray out = new JsonArray();
        for (JsonElement e : c.user.getAsJsonArray("enderecos")) {
            JsonObject address = e.getAsJsonObject();
            JsonObject entry = avisaOf(c, str(address, "idEndereco"));
            JsonObject row = entry != null ? entry.deepCopy() : obj("idCliente", Integer.parseInt(c.id()),
                    "idEndereco", Integer.parseInt(str(address, "idEndereco")), "situacao", "Inativo");
            // the screens split it at commas: street, number, neighbourhood, city/state
            row.addProperty("endereco", str(address, "rua") + ", " + str(address, "numero") + ", " + str(address, "bairro")
                    + ", " + str(address, "cidade") + "/" + str(address, "siglaEstado"));
            out.add(row);
        }
        return Reply.json(out);
    }

    private Reply updateAvisa(Request r) {
        Client c = authorized(r, r.q("idCliente"));
        if (c == null) return unauthorized();
        JsonObject body = r.json().getAsJsonObject();
        String addressId = str(body, "idEndereco");
        boolean known = false;
        for (JsonElement e : c.user.getAsJsonArray("enderecos")) known |= str(e.getAsJsonObject(), "idEndereco").equals(addressId);
        if (!known) return error(404, "Endereço não encontrado");
        JsonObject entry = avisaOf(c, addressId);
        if (entry == null) {
            entry = obj("idEvdelinAvisa", nextAvisaId++, "idCliente", Integer.parseInt(c.id()), "idEndereco", Integer.parseInt(addressId));
            c.avisa.add(entry);
        }
        for (String key : new String[]{"qtdePessoas", "qtdeRefeicoes", "tempoDuracaoBotija"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) entry.addProperty(key, body.get(key).getAsInt());
        }
        // the reminders list reads the household count as always there: 0 where the client gave none
        if (!entry.has("qtdePessoas")) entry.addProperty("qtdePessoas", 0);
        entry.addProperty("situacao", str(body, "situacao", "Ativo"));
        entry.addProperty("motivo", str(body, "motivo"));
        if (!body.has("tempoDuracaoBotija") || body.get("tempoDuracaoBotija").isJsonNull()) {
            // days a 13 kg cylinder lasts: about 0.15 kg a day per person for each daily meal
            int people = Math.max(1, entry.has("qtdePessoas") ? entry.get("qtdePessoas").getAsInt() : 1);
            int meals = Math.max(1, entry.has("qtdeRefeicoes") ? entry.get("qtdeRefeicoes").getAsInt() : 1);
            entry.addProperty("tempoDuracaoBotija", Math.max(1, (int) Math.round(13 / (0.15 * people * meals))));
        }
        return Reply.json(entry);
    }

    private Reply stopAvisa(Request r, String id) {
        Client c = caller(r);
        if (c == null) return unauthorized();
        for (JsonElement e : c.avisa) {
            if (str(e.getAsJsonObject(), "idEvdelinAvisa").equals(id)) {
                e.getAsJsonObject().addProperty("situacao", "Inativo");
                return Reply.json(e);
            }
        }
        return error(404, "Aviso não encontrado");
    }

    private Reply safeKitchen(Request r) {
        Client c = authorized(r, r.q("idCliente"));
        if (c == null) return unauthorized();
        if (c.safeKitchen == null) return Reply.json(new JsonObject());
        JsonObject analysis = c.safeKitchen;
        if (str(analysis, "status").equals("AguardandoAnalise")) {
            // the analysis: the regulator was checked and its validity month has not passed
            String valid = String.format(Locale.ROOT, "%s-%02d", str(analysis, "validadeReguladorAno"),
                    Integer.parseInt(str(analysis, "validadeReguladorMes", "0")));
            boolean expired = valid.compareTo(LocalDate.now().toString().substring(0, 7)) < 0;
            boolean checked = List.of("s", "sim", "true", "1").contains(norm(str(analysis, "conferiuRegulador", "")));
            analysis.addProperty("status", checked && !expired ? "Aprovado" : "Reprovado");
            analysis.addProperty("mensagemStatus", checked && !expired ? "Sua cozinha está segura" : "Troque o regulador de gás");
            analysis.addProperty("observacao", expired ? "Regulador fora da validade" : checked ? "" : "Regulador não conferido");
        }
        return Reply.json(analysis);
    }

    private Reply enrollSafeKitchen(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        Client c = authorized(r, str(body, "idCliente"));
        if (c == null) return unauthorized();
        if (str(body, "textoFoto", "").isEmpty()) return error(400, "Envie a foto do regulador");
        JsonObject analysis = body.deepCopy();
        analysis.addProperty("status", "AguardandoAnalise");
        analysis.addProperty("mensagemStatus", "Aguardando análise");
        analysis.addProperty("dataCadastro", LocalDateTime.now().format(DATE_TIME));
        c.safeKitchen = analysis;
        return Reply.json(obj("status", "AguardandoAnalise", "mensagem", "Recebemos a sua foto"));
    }

    // ===== content =====

    private Reply hints(Request r) {
        JsonObject city = cityOf(r.q("cidade"), r.q("estado"));
        String today = LocalDate.now().toString();
        JsonArray out = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("dicas")) {
            JsonObject hint = e.getAsJsonObject();
            if (today.compareTo(str(hint, "validadeDe")) < 0 || today.compareTo(str(hint, "validadeAte")) > 0) continue;
            JsonArray only = hint.getAsJsonArray("cidades");
            if (only != null && only.size() > 0 && (city == null || !only.contains(city.get("idCidadeAtendimento")))) continue;
            out.add(hint);
        }
        return Reply.json(out);
    }

    private Reply help(Request r) {
        String type = r.q("tipoAjuda");
        JsonArray questions = new JsonArray();
        JsonArray topics = catalog.getAsJsonArray("ajuda");
        for (int i = 0; i < topics.size(); i++) {
            JsonObject q = topics.get(i).getAsJsonObject();
            if (str(q, "tipoAjuda").equals(type)) {
                // an answer without its own page links to the page this server makes of it
                String link = str(q, "linkConteudo").isEmpty()
                        ? "http://" + r.header("Host") + "/v1/ajuda/conteudo/" + i : str(q, "linkConteudo");
                questions.add(obj("descricao", str(q, "descricao"), "descricaoCurta", str(q, "descricaoCurta"), "linkConteudo", link));
            }
        }
        JsonArray assistance = new JsonArray();
        if ("5".equals(type)) {
            Client c = clients.get(String.valueOf(r.q("idCliente")));
            String cityId = null;
            if (c != null && c.user.getAsJsonArray("enderecos").size() > 0) {
                cityId = str(c.user.getAsJsonArray("enderecos").get(0).getAsJsonObject(), "idCidadeAtendimento");
            }
            for (JsonObject resale : resales()) {
                if (resale.get("assistencia").getAsBoolean() && (cityId == null || cityId.equals(str(resale, "idCidadeAtendimento")))) {
                    assistance.add(obj("codigoRevenda", str(resale, "codigoRevenda"), "nomeFantasia", str(resale, "nomeFantasia")));
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("assistenciaTecnica", assistance);
        out.add("ajudaEvdelin", questions);
        return Reply.json(out);
    }

    /** The page of one help answer: its question (descricao) and its answer (descricaoCurta). */
    private Reply helpContent(String index) {
        JsonObject q = catalog.getAsJsonArray("ajuda").get(Integer.parseInt(index)).getAsJsonObject();
        String page = "<html><body><h3>" + str(q, "descricao") + "</h3><p>" + str(q, "descricaoCurta") + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private Reply suggestCity(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String name = str(body, "cidade", "").trim();
        if (name.isEmpty() || str(body, "siglaEstado", "").isEmpty()) return error(400, "Informe cidade e estado");
        if (cityOf(name, str(body, "siglaEstado")) != null) return error(409, "Cidade já atendida");
        citySuggestions.add(body);
        long votes = citySuggestions.stream().filter(s -> norm(str(s, "cidade")).equals(norm(name))).count();
        return Reply.json(obj("status", "OK", "sugestoes", votes));
    }

    // ===== helpers =====

    private void setStatus(JsonObject order, String status) {
        JsonObject details = order.getAsJsonObject("dadosPedido");
        details.addProperty("situacao", status);
        // the detail pairs its steps with these changes by position from the reseller's answer on: waiting is not one of them
        if (!isWaiting(status)) {
            details.getAsJsonArray("mudancaSituacao").add(obj("situacao", status, "hora", LocalDateTime.now().format(HOUR)));
        }
        Object[] refund = status.startsWith("Cancelado") ? spent.remove(str(details, "idPedido")) : null;
        Client c = refund == null ? null : clients.get(str(order.getAsJsonObject("dadosCliente"), "idCliente"));
        if (c != null) {
            if ((int) refund[0] > 0) c.ledger.add(move("Incluir", (int) refund[0], 0, "Estorno do pedido " + str(details, "idPedido")));
            c.couponsUsed.remove((String) refund[1]);
        }
    }

    private static boolean isClosed(String status) {
        return status.equals("Concluido") || status.startsWith("Cancelado");
    }

    /** The reseller has not answered the order yet. */
    private static boolean isWaiting(String status) {
        return status.equals("AguardandoSerAceito") || status.equals("AguardandoAnalise");
    }

    private JsonObject orderRequest(JsonObject order) {
        JsonObject details = order.getAsJsonObject("dadosPedido");
        return obj("idPedido", str(details, "idPedido"), "situacao", str(details, "situacao"),
                "total", str(details.getAsJsonObject("dadosPagamento"), "total"));
    }

    private static boolean ownedBy(JsonObject order, Client c) {
        return c.id().equals(str(order.getAsJsonObject("dadosCliente"), "idCliente"));
    }

    private JsonArray lastPurchase(Client c) {
        JsonArray out = new JsonArray();
        JsonObject last = null;
        for (JsonObject o : orders.values()) if (ownedBy(o, c)) last = o;
        if (last == null) return out;
        JsonObject details = last.getAsJsonObject("dadosPedido");
        JsonArray items = new JsonArray();
        for (JsonElement e : details.getAsJsonArray("itensPedido")) {
            JsonObject i = e.getAsJsonObject();
            items.add(obj("produto", str(i, "codigoProduto"), "preco", i.get("preco"), "quantidade", i.get("quantidade"), "marca", str(i, "marca")));
        }
        JsonObject purchase = obj("idPedido", str(details, "idPedido"), "codigoRevendaPrestadora", str(last.getAsJsonObject("dadosPrestador"), "idPrestador"),
                "avaliacao", str(last.getAsJsonObject("dadosCliente"), "avaliacao"),
                "comentarioAvaliacao", last.has("avaliacao") ? str(last.getAsJsonObject("avaliacao"), "comentario") : null,
                "disponibilidadeRevenda", 1);
        purchase.add("pedidoItem", items);
        out.add(purchase);
        return out;
    }

    private JsonObject currentAddress(Client c, JsonElement body) {
        String id = findString(body, "idEndereco", "addressId");
        JsonArray list = c.user.getAsJsonArray("enderecos");
        for (JsonElement e : list) if (str(e.getAsJsonObject(), "idEndereco").equals(id)) return e.getAsJsonObject();
        return list.size() > 0 ? list.get(list.size() - 1).getAsJsonObject() : new JsonObject();
    }

    private JsonObject avisaOf(Client c, String addressId) {
        for (JsonElement e : c.avisa) if (str(e.getAsJsonObject(), "idEndereco").equals(addressId)) return e.getAsJsonObject();
        return null;
    }

    private Client clientByPhone(String phone) {
        return clients.values().stream().filter(c -> c.phone.equals(phone)).findFirst().orElse(null);
    }

    private static String friendCodeOf(Client c) {
        return str(c.user, "codigoAmigo", "AMG" + c.id());
    }

    private int points(Client c) {
        int total = 0;
        for (JsonElement e : c.ledger) {
            JsonObject m = e.getAsJsonObject();
            total += (str(m, "tipoMovimento").equals("Incluir") ? 1 : -1) * m.get("ponto").getAsInt();
        }
        return total;
    }

    private static int kilos(Client c) {
        int total = 0;
        for (JsonElement e : c.ledger) total += e.getAsJsonObject().get("quilo").getAsInt();
        return total;
    }

    private static int kilos(JsonObject order) {
        int total = 0;
        for (JsonElement e : order.getAsJsonObject("dadosPedido").getAsJsonArray("itensPedido")) {
            JsonObject i = e.getAsJsonObject();
            String kg = digits(str(i, "codigoProduto"));
            total += (kg.isEmpty() ? 0 : Integer.parseInt(kg)) * i.get("quantidade").getAsInt();
        }
        return total;
    }

    private JsonObject tier(int points) {
        JsonObject found = null;
        for (JsonElement e : catalog.getAsJsonArray("fidelidade")) {
            JsonObject t = e.getAsJsonObject();
            if (points >= t.get("pontoDe").getAsInt()) found = t;
        }
        return found;
    }

    private static JsonObject move(String type, int points, int kilos, String text) {
        return obj("dataMovimento", LocalDate.now().format(DAY), "ponto", points, "quilo", kilos,
                "textoMovimento", text, "tipoMovimento", type);
    }

    private int limit() {
        for (JsonElement e : catalog.getAsJsonObject("configuracoes").getAsJsonArray("data")) {
            if (str(e.getAsJsonObject(), "configuracao").equals("LIMITE_ITENS_CONSUMIDOR")) {
                return Integer.parseInt(str(e.getAsJsonObject(), "valorConfiguracao"));
            }
        }
        return 5;
    }

    private List<JsonObject> resales() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : resaleData.getAsJsonArray("revendas")) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject resale(String code) {
        for (JsonObject resale : resales()) if (str(resale, "codigoRevenda").equals(code)) return resale;
        return null;
    }

    private static JsonObject productOf(JsonObject resale, String product) {
        for (JsonElement e : resale.getAsJsonArray("produtos")) {
            if (str(e.getAsJsonObject(), "produto").equalsIgnoreCase(String.valueOf(product))) return e.getAsJsonObject();
        }
        return null;
    }

    private static double satisfaction(JsonObject resale) {
        JsonArray reviews = resale.getAsJsonArray("avaliacoes");
        double sum = 0;
        for (JsonElement e : reviews) sum += e.getAsJsonObject().get("nota").getAsDouble();
        return reviews.size() == 0 ? 0 : Math.round(sum / reviews.size() * 10) / 10.0;
    }

    JsonObject cityById(String id) {
        for (JsonElement e : cities) if (str(e.getAsJsonObject(), "idCidadeAtendimento").equals(id)) return e.getAsJsonObject();
        return null;
    }

    JsonObject cityOf(String name, String uf) {
        for (JsonElement e : cities) {
            JsonObject city = e.getAsJsonObject();
            if (norm(str(city, "nome")).equals(norm(name)) && (uf == null || norm(uf).isEmpty()
                    || norm(str(city, "siglaEstado")).equals(norm(uf)) || norm(str(city, "estado")).equals(norm(uf)))) return city;
        }
        return null;
    }

    private static double[] latLng(JsonObject place, JsonObject city) {
        String lat = findString(place, "latitude");
        String lng = findString(place, "longitude");
        if (lat != null && lng != null && Double.parseDouble(lat) != 0) return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        return city == null ? null : new double[]{city.get("lat").getAsDouble(), city.get("lng").getAsDouble()};
    }

    /** Kilometres between a point and a place with latitude/longitude (0 when the point is unknown). */
    static double distance(double[] at, JsonObject place) {
        if (at == null) return 0;
        double lat1 = Math.toRadians(at[0]);
        double lat2 = Math.toRadians(place.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(place.get("longitude").getAsDouble() - at[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    /** The first array of items (objects with a quantity) anywhere in a request body. */
    private static JsonElement findItems(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            if (a.size() > 0 && a.get(0).isJsonObject() && a.get(0).getAsJsonObject().has("quantidade")) return a;
            for (JsonElement x : a) {
                JsonElement found = findItems(x);
                if (found != null) return found;
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                JsonElement found = findItems(x.getValue());
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The value of the first of these keys found anywhere in a JSON body (request bodies nest their blocks freely). */
    static JsonElement find(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        if (o.has(key) && !o.get(key).isJsonNull()) return o.get(key);
        for (Map.Entry<String, JsonElement> x : o.entrySet()) {
            JsonElement found = find(x.getValue(), key);
            if (found != null) return found;
        }
        return null;
    }

    static String findString(JsonElement e, String... keys) {
        if (e != null && e.isJsonPrimitive()) return e.getAsString();
        for (String key : keys) {
            JsonElement found = find(e, key);
            if (found != null && found.isJsonPrimitive()) {
                JsonPrimitive p = found.getAsJsonPrimitive();
                return p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble()) ? String.valueOf(p.getAsLong()) : p.getAsString();
            }
        }
        return null;
    }

    /** A block of a JSON body, empty when it is missing. */
    static JsonObject child(JsonElement body, String key) {
        JsonElement e = body != null && body.isJsonObject() ? body.getAsJsonObject().get(key) : null;
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String key) {
        return str(o, key, null);
    }

    static String str(JsonObject o, String key, String fallback) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return fallback;
        JsonElement e = o.get(key);
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble()) ? String.valueOf(p.getAsLong()) : p.getAsString();
    }

    /** Builds an object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static String norm(String s) {
        if (s == null) return "";
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String bare(String token) {
        return token.startsWith("Bearer ") ? token.substring(7) : token;
    }

    /** yyyy-MM-dd of a date given as yyyy-MM-dd[THH:mm:ss] or dd/MM/yyyy; null stays null. */
    static String day(String s) {
        if (s == null || s.isEmpty()) return null;
        if (s.matches("\\d{2}/\\d{2}/\\d{4}.*")) return s.substring(6, 10) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2);
        return s.length() >= 10 ? s.substring(0, 10) : s;
    }

    private static boolean isClientId(String s) {
        return s.matches("\\d+");
    }

    private static Reply unauthorized() {
        return error(401, "Sessão expirada");
    }

    private static Reply error(int status, String message) {
        JsonObject body = obj("status", status, "message", message, "typeMessage", "ERRO");
        body.add("errors", new JsonArray());
        body.getAsJsonArray("errors").add(message);
        return Reply.json(status, body);
    }
}
