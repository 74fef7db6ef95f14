/*
 * Stand-in for the bank that holds the CVUs, aliases, DEBINs and credit notices, which can't be had
 * here. It answers the calls that cvuapi passes on, from records kept in memory per aid and ownerId,
 * and takes DEBINs and credit notices on its own POST routes, as the bank's other channels would.
 * Start: BankStub <port>.
 */
package ar.com.brarono.banconnector.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BankStub {

  private static final ObjectMapper JSON = new ObjectMapper();

  private static final Pattern PATH = Pattern.compile("/aid/([^/]+)/owner/([^/]+)/(\\w+)(?:/([^/]+))?");

  /**
   * The DEBIN fields a list request filters on; an OperacionDebin has no creation date, so the date
   * filters are not applied.
   */
  private static final List<String> FILTERS = List.of("vendedorCuit", "vendedorCvu", "compradorCuit", "compradorCvu", "estado", "tipo");

  /**
   * The records of one aid and ownerId: CVUs by number, alias requests by alias value, DEBINs by id
   * and credit notices by tracking number.
   */
  private static class Owner {
    final Map<String, JsonNode> cvus = new LinkedHashMap<>();
    final Map<String, JsonNode> aliases = new LinkedHashMap<>();
    final Map<String, JsonNode> debins = new LinkedHashMap<>();
    final Map<String, JsonNode> avisos = new HashMap<>();
  }

  private record Reply(int status, JsonNode body) {
  }

  private final Map<String, Owner> owners = new HashMap<>();

  private final HttpServer server;

  public BankStub(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    System.out.println("Bank stand-in at http://localhost:" + new BankStub(Integer.parseInt(args[0])).port());
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
    Reply reply;
    if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
      reply = new Reply(401, null);
    } else if (!path.matches()) {
      reply = new Reply(404, null);
    } else {
      byte[] body = exchange.getRequestBody().readAllBytes();
      JsonNode request = body.length == 0 ? JSON.createObjectNode() : JSON.readTree(body);
      String id = path.group(4);
      String route = exchange.getRequestMethod() + " " + path.group(3) + (id == null ? "" : "find".equals(id) || "lista".equals(id) ? "/" + id : "/{id}");
      Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
      reply = answer(owners.computeIfAbsent(path.group(1) + "/" + path.group(2), key -> new Owner()), route, id, query, request);
    }
    byte[] out = reply.body() == null ? new byte[0] : JSON.writeValueAsBytes(reply.body());
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(reply.status(), out.length == 0 ? -1 : out.length);
    exchange.getResponseBody().write(out);
    exchange.close();
  }

  private static Reply answer(Owner owner, String route, String id, Map<String, String> query, JsonNode request) {
    switch (route) {
      case "POST cvu": {
        String number = text(request, "cvu");
        if (owner.cvus.containsKey(number)) {
          return error(409, "El CVU ya existe");
        }
        owner.cvus.put(number, request);
        return new Reply(201, cvuResponse(owner, number));
      }
      case "GET cvu/{id}":
        return owner.cvus.containsKey(id) ? new Reply(200, cvuResponse(owner, id)) : error(404, "CVU inexistente");
      case "GET cvu/find": {
        ArrayNode cvus = JSON.createArrayNode();
        owner.cvus.forEach((number, cvu) -> {
          if (Objects.equals(text(cvu, "cuit"), query.get("cuit"))) {
            cvus.add(cvuResponse(owner, number));
          }
        });
        return new Reply(200, JSON.createObjectNode().set("cvus", cvus));
      }
      case "PUT cvu/{id}":
        if (!owner.cvus.containsKey(id)) {
          return error(404, "CVU inexistente");
        }
        owner.cvus.put(id, request);
        return new Reply(200, cvuResponse(owner, id));
      case "DELETE cvu/{id}":
        return owner.cvus.remove(id) == null ? error(404, "CVU inexistente") : new Reply(204, null);
      case "PUT alias":
        owner.aliases.put(text(request.path("alias"), "valor"), request);
        return new Reply(200, request);
      case "GET alias": {
        JsonNode alias = owner.aliases.get(text(request.path("alias"), "valor"));
        if (alias == null) {
          alias = aliasOf(owner, text(request.path("cuenta"), "nro_cbu"));
        }
        return alias == null ? error(404, "Alias inexistente") : new Reply(200, alias);
      }
      case "POST debin":
        owner.debins.put(text(request, "id"), request);
        return new Reply(201, request);
      case "GET debin/{id}":
        return found(owner.debins.get(id));
      case "GET debin/lista":
        return lista(owner, request);
      case "POST avisoCvu":
        owner.avisos.put(query.get("trackingNumber"), request);
        return new Reply(201, request);
      case "GET avisoCvu":
        return found(owner.avisos.get(query.get("trackingNumber")));
      default:
        return new Reply(404, null);
    }
  }

  /**
   * The DEBINs that match every filter the request sets, tamanoListado a page (all in one when
   * unset), page paginaListado counted from 1.
   */
  private static Reply lista(Owner owner, JsonNode request) {
    List<JsonNode> matching = owner.debins.values().stream()
        .filter(debin -> FILTERS.stream().allMatch(filter -> text(request, filter) == null || text(request, filter).equals(text(debin, filter))))
        .toList();
    int size = Math.max(1, request.hasNonNull("tamanoListado") ? request.get("tamanoListado").asInt() : matching.size());
    int page = Math.max(1, request.hasNonNull("paginaListado") ? request.get("paginaListado").asInt() : 1);
    ObjectNode reply = JSON.createObjectNode().put("paginasTotalesListado", (matching.size() + size - 1) / size);
    int from = Math.min((page - 1) * size, matching.size());
    reply.putArray("operaciones").addAll(matching.subList(from, Math.min(from + size, matching.size())));
    return new Reply(200, reply);
  }

  /**
   * A CvuResponse: the CVU, and the alias assigned to its number, if any.
   */
  private static ObjectNode cvuResponse(Owner owner, String number) {
    ObjectNode reply = JSON.createObjectNode().set("cvu", owner.cvus.get(number));
    JsonNode alias = aliasOf(owner, number);
    if (alias != null) {
      reply.set("alias", alias.get("alias"));
    }
    return reply;
  }

  /**
   * The alias request whose cuenta.nro_cbu is the account, or null.
   */
  private static JsonNode aliasOf(Owner owner, String account) {
    return owner.aliases.values().stream()
        .filter(alias -> account != null && account.equals(text(alias.path("cuenta"), "nro_cbu")))
        .findFirst().orElse(null);
  }

  private static Reply found(JsonNode record) {
    return new Reply(record == null ? 404 : 200, record);
  }

  private static Reply error(int status, String descripcion) {
    ObjectNode reply = JSON.createObjectNode();
    reply.putObject("respuesta").put("codigo", String.valueOf(status)).put("descripcion", descripcion);
    return new Reply(status, reply);
  }

  private static String text(JsonNode node, String field) {
    return node.hasNonNull(field) ? node.get(field).asText() : null;
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> query = new HashMap<>();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] nameValue = pair.split("=", 2);
      query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
    }
    return query;
  }
}
