/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on a loopback port
 * that keeps its state in memory and answers the endpoints the app's jobs call, each doing the
 * work on that state. Every reply has the app's shape {"code", "msg", "data"}; code 200 is
 * success. Tests and the README's start command run it and point the app's key_url at it.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServer {
   private static StandInServer shared;

   private final HttpServer http;
   private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
   private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
   private final Gson gson = new Gson();
   public final State state = new State();

   /** What an endpoint does with one call. It returns the reply's data, or throws Failure. */
   public interface Endpoint {
      Object handle(Call call) throws Failure;
   }

   /** A reply with a code other than 200. */
   public static final class Failure extends Exception {
      public final int code;

      public Failure(int code, String msg) {
         super(msg);
         this.code = code;
      }
   }

   /** One request as the server saw it. */
   public static final class Call {
      public final String path;
      public final JsonObject body;
      public final String token;

      Call(String path, JsonObject body, String token) {
         this.path = path;
         this.body = body;
         this.token = token;
      }

      public String string(String name) {
         JsonElement value = body.get(name);
         return value == null || value.isJsonNull() ? null : value.getAsString();
      }

      public int integer(String name, int fallback) {
         JsonElement value = body.get(name);
         return value == null || value.isJsonNull() ? fallback : value.getAsInt();
      }
   }

   private StandInServer() throws IOException {
      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      http.createContext("/", this::serve);
      CommonEndpoints.register(this);
      AccountEndpoints.register(this);
      HomeEndpoints.register(this);
      WalletEndpoints.register(this);
      GuildEndpoints.register(this);
      RankEndpoints.register(this);
      GiftEndpoints.register(this);
      UserEndpoints.register(this);
      BoxItemEndpoints.register(this);
      CertificationEndpoints.register(this);
      RoomEndpoints.register(this);
      RoomCoreEndpoints.register(this);
      MessageEndpoints.register(this);
      SquareEndpoints.register(this);
      UploadEndpoints.register(this);
      GameEndpoints.register(this);
      PandaEndpoints.register(this);
      RoomDialogEndpoints.register(this);
      RoomCreateEndpoints.register(this);
      RegisterEndpoints.register(this);
      CapsuleSingingEndpoints.register(this);
      WishEndpoints.register(this);
      DDBoxEndpoints.register(this);
      MobileEndpoints.register(this);
      RoomBannerEndpoints.register(this);
      SeatSheetEndpoints.register(this);
      LoudSpeakerEndpoints.register(this);
      RelationEndpoints.register(this);
      http.start();
   }

   /** The one server of this JVM, started on first use. */
   public static synchronized StandInServer shared() {
      if (shared == null) {
         try {
            shared = new StandInServer();
         } catch (IOException e) {
            throw new IllegalStateException(e);
         }
      }
      return shared;
   }

   public String baseUrl() {
      return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
   }

   public void on(String path, Endpoint endpoint) {
      endpoints.put(trim(path), endpoint);
   }

   /** The endpoint registered for a path, or null; an area may wrap another's (GameEndpoints). */
   public Endpoint endpoint(String path) {
      return endpoints.get(trim(path));
   }

   /** The paths called so far, in order. */
   public List<String> paths() {
      synchronized (calls) {
         List<String> paths = new ArrayList<>();
         for (Call call : calls) {
            paths.add(call.path);
         }
         return paths;
      }
   }

   /** The last request the server saw. */
   public Call lastCall() {
      synchronized (calls) {
         return calls.get(calls.size() - 1);
      }
   }

   /** Forgets the calls and the state, as for a fresh install of the backend. */
   public void reset() {
      calls.clear();
      state.clear();
   }

   private static String trim(String path) {
      return path.startsWith("/") ? path.substring(1) : path;
   }

   private void serve(HttpExchange exchange) throws IOException {
      String path = trim(exchange.getRequestURI().getPath());
      JsonObject body;
      try (InputStream in = exchange.getRequestBody()) {
         String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
         JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
         body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
      }
      Call call = new Call(path, body, exchange.getRequestHeaders().getFirst("cosmo-token"));
      calls.add(call);
      Endpoint endpoint = endpoints.get(path);
      if (endpoint == null && "GET".equals(exchange.getRequestMethod())) {
         // An uploaded file's bytes (UploadEndpoints), with the type its name tells; else the app's
         // H5 pages: a page whose title is its path.
         byte[] file;
         synchronized (state) {
            file = state.uploads.get(path);
         }
         String type = file == null ? "text/html; charset=utf-8" : URLConnection.guessContentTypeFromName(path);
         byte[] page = file != null ? file : ("<html><head><title>" + path + "</title></head><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8);
         exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
         exchange.sendResponseHeaders(200, page.length);
         try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
         }
         return;
      }
      JsonObject reply = new JsonObject();
      int status = 200;
      if (endpoint == null) {
         status = 404;
         reply.addProperty("code", 404);
         reply.addProperty("msg", "no such endpoint: " + path);
      } else {
         try {
            Object data;
            synchronized (state) {
               data = endpoint.handle(call);
            }
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
            reply.add("data", gson.toJsonTree(data));
         } catch (Failure failure) {
            reply.addProperty("code", failure.code);
            reply.addProperty("msg", failure.getMessage());
            if (failure.code == 401) {
               status = 401;
            }
         }
      }
      byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }
}
