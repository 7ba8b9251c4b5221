// Stand-in for the app's cloud server and its AI text service: a small local HTTP server (the JDK's
// com.sun.net.httpserver) on 127.0.0.1, started by the tests and by the start, whose address the
// app gets through its server-url setting (DatabaseProvider.setServerUrl). It keeps in memory:
// accounts (password hashes), sessions (HS256 JWT access tokens carrying "name", refresh tokens),
// each account's notes with their zip files, reset codes, and AI jobs that a worker completes
// with a text computed from the submitted one. Answers take the shapes the app reads: {"data": ..}
// or {"message": ..}, and Laravel-style {"message", "errors": {field: [..]}} when refused.
package cloudserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class CloudServer {
    /** AI job states as the service reports them: queued, running, done, failed. */
    public static final int QUEUED = 0, RUNNING = 1, DONE = 2, FAILED = 3;
    /** The longest text the AI service takes; a longer one fails its job. */
    public static final int AI_MAX_CHARS = 2000;
    private static final long ACCESS_TOKEN_SECONDS = 3600;

    private final HttpServer http;
    private final String signingKey;
    private final byte[] tokenSecret = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final Map<String, Account> accountsByEmail = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> resetCodes = new ConcurrentHashMap<>();
    private final Map<String, StoredNote> notes = new ConcurrentHashMap<>();
    private final Map<String, AiJob> aiJobs = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> requestCounts = new ConcurrentHashMap<>();
    private final ScheduledExecutorService aiWorker = Executors.newSingleThreadScheduledExecutor();
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final AtomicInteger ids = new AtomicInteger();
    /** How long the AI worker takes over one job, in ms. */
    public volatile long aiProcessMillis = 600;

    private CloudServer(String signingKey) throws IOException {
        this.signingKey = signingKey;
        random.nextBytes(tokenSecret);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a server on a free port of 127.0.0.1; sign-up payloads must be signed with signingKey. */
    public static CloudServer start(String signingKey) throws IOException {
        CloudServer server = new CloudServer(signingKey);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        aiWorker.shutdownNow();
    }

    /** The address to give the app, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---- what the server holds, for the tests' checks ----

    /** The titles of the account's notes. */
    public List<String> noteTitles(String email) {
        List<String> titles = new ArrayList<>();
        Account account = accountsByEmail.get(email);
        if (account != null) for (StoredNote note : ownNotes(account.id)) titles.add(note.title);
        return titles;
    }

    /** The reset code last mailed to the address (the server has no mail: this is its outbox). */
    public String mailedResetCode(String email) {
        return resetCodes.get(email);
    }

    /** How many requests came whose "METHOD /path" starts with the given text, e.g. "GET /files/". */
    public int requests(String prefix) {
        int count = 0;
        for (Map.Entry<String, AtomicInteger> entry : requestCounts.entrySet()) {
            if (entry.getKey().startsWith(prefix)) count += entry.getValue().get();
        }
        return count;
    }

    /** An account as sign-up makes it (its name the address's part before "@"). */
    public void addAccount(String email, String password) {
        accountsByEmail.put(email, newAccount(email, password));
    }

    private Account newAccount(String email, String password) {
        String id = String.valueOf(ids.incrementAndGet());
        return new Account(id, email, email.substring(0, email.indexOf('@')), hash(id, password));
    }

    /** The AI service finishes every job it holds now (it otherwise takes aiProcessMillis over each). */
    public void finishAiJobs() {
        for (AiJob job : aiJobs.values()) job.complete();
    }

    // ---- routing ----

    private static final Pattern USER_NOTES = Pattern.compile("/api/users/([^/]+)/notes(?:/([^/]+))?");
    private static final Pattern AI_ENTRY = Pattern.compile("/api/ai/queue/([^/]+)");
    private static final Pattern FILE = Pattern.compile("/files/([^/]+)\\.zip");

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String key = method + " " + path;
            requestCounts.computeIfAbsent(key, k -> new AtomicInteger()).incrementAndGet();
            switch (key) {
                case "POST /api/auth/login": login(ex); break;
                case "POST /api/auth/register": register(ex); break;
                case "POST /api/auth/refresh": refresh(ex); break;
                case "POST /api/auth/password/email": requestReset(ex); break;
                case "POST /api/auth/password/verify": verifyCode(ex); break;
                case "POST /api/auth/password/reset": resetPassword(ex); break;
                case "POST /api/ai/queue": queueAi(ex); break;
                case "GET /account/login": accountPage(ex); break;
                default: {
                    Matcher m;
                    if (method.equals("GET") && (m = AI_ENTRY.matcher(path)).matches()) aiEntry(ex, m.group(1));
                    else if ((m = USER_NOTES.matcher(path)).matches()) userNotes(ex, method, m.group(1), m.group(2));
                    else if (method.equals("GET") && (m = FILE.matcher(path)).matches()) file(ex, m.group(1));
                    else send(ex, 404, message("Not Found"));
                }
            }
        } catch (Exception e) {
            send(ex, 500, message("Server Error: " + e));
        } finally {
            ex.close();
        }
    }

    // ---- accounts and sessions ----

    private void login(HttpExchange ex) throws IOException {
        JsonObject body = jsonBody(ex);
        String email = string(body, "username"), password = string(body, "password");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (email == null) error(errors, "username", "The username field is required.");
        if (password == null) error(errors, "password", "The password field is required.");
        if (!errors.isEmpty()) {
            send(ex, 422, invalid(errors));
            return;
        }
        Account account = accountsByEmail.get(email);
        if (account == null || !account.passwordHash.equals(hash(account.id, password))) {
            refuse(ex, 401, "username", "These credentials do not match our records.");
            return;
        }
        send(ex, 200, data(session(account)));
    }

    private void register(HttpExchange ex) throws IOException {
        String payload = string(jsonBody(ex), "payload");
        JsonObject form = payload == null ? null : verifySigned(payload);
        if (form == null) {
            send(ex, 400, message("The request signature is invalid."));
            return;
        }
        String email = string(form, "username"), password = string(form, "password");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (email == null) error(errors, "username", "The username field is required.");
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) error(errors, "username", "The username must be a valid email address.");
        else if (accountsByEmail.containsKey(email)) error(errors, "username", "The username has already been taken.");
        if (password == null) error(errors, "password", "The password field is required.");
        else if (password.length() < 6) error(errors, "password", "The password must be at least 6 characters.");
        else if (!password.equals(string(form, "password_confirmation"))) error(errors, "password", "The password confirmation does not match.");
        if (!errors.isEmpty()) {
            send(ex, 422, invalid(errors));
            return;
        }
        if (accountsByEmail.putIfAbsent(email, newAccount(email, password)) != null) {
            refuse(ex, 422, "username", "The username has already been taken.");
            return;
        }
        send(ex, 200, message("Your account has been created."));
    }

    private void refresh(HttpExchange ex) throws IOException {
        String token = string(jsonBody(ex), "refresh_token");
        String userId = token == null ? null : refreshTokens.remove(token);
        Account account = userId == null ? null : accountById(userId);
        if (account == null) {
            send(ex, 401, message("The refresh token is invalid."));
            return;
        }
        send(ex, 200, data(session(account)));
    }

    private void requestReset(HttpExchange ex) throws IOException {
        String email = string(jsonBody(ex), "email");
        if (email == null || !accountsByEmail.containsKey(email)) {
            refuse(ex, 422, "email", "We can't find a user with that email address.");
            return;
        }
        resetCodes.put(email, String.format("%04d", random.nextInt(10_000)));
        send(ex, 200, message("We have emailed your password reset code."));
    }

    /** A right reset code signs the account in (the code page's sign-in). */
    private void verifyCode(HttpExchange ex) throws IOException {
        JsonObject body = jsonBody(ex);
        String email = string(body, "email"), code = string(body, "code");
        if (email == null || code == null || !code.equals(resetCodes.get(email))) {
            refuse(ex, 422, "code", "The reset code is invalid.");
            return;
        }
        send(ex, 200, data(session(accountsByEmail.get(email))));
    }

    private void resetPassword(HttpExchange ex) throws IOException {
        JsonObject body = jsonBody(ex);
        String email = string(body, "email"), code = string(body, "code"), password = string(body, "password");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (email == null || code == null || !code.equals(resetCodes.get(email))) error(errors, "code", "The reset code is invalid.");
        if (password == null || password.length() < 6) error(errors, "password", "The password must be at least 6 characters.");
        else if (!password.equals(string(body, "password_confirmation"))) error(errors, "password", "The password confirmation does not match.");
        if (!errors.isEmpty()) {
            send(ex, 422, invalid(errors));
            return;
        }
        resetCodes.remove(email);
        Account account = accountsByEmail.get(email);
        account.passwordHash = hash(account.id, password);
        send(ex, 200, message("Your password has been reset."));
    }

    private JsonObject session(Account account) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", account.id);
        claims.addProperty("name", account.name);
        claims.addProperty("email", account.email);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + ACCESS_TOKEN_SECONDS);
        claims.addProperty("jti", UUID.randomUUID().toString());
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, account.id);
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("name", account.name);
        user.addProperty("email", account.email);
        JsonObject session = new JsonObject();
        session.addProperty("token", jwt(claims, tokenSecret));
        session.addProperty("refresh_token", refresh);
        session.add("user", user);
        return session;
    }

    /** The account whose valid, unexpired access token the request carries, or null. */
    private Account bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        JsonObject claims = verify(header.substring(7), tokenSecret);
        if (claims == null || claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) return null;
        return accountById(claims.get("sub").getAsString());
    }

    private Account accountById(String id) {
        for (Account account : accountsByEmail.values()) if (account.id.equals(id)) return account;
        return null;
    }

    // ---- notes ----

    private void userNotes(HttpExchange ex, String method, String userId, String noteId) throws IOException {
        Account account = bearer(ex);
        if (account == null) {
            send(ex, 401, message("Unauthenticated."));
            return;
        }
        if (!account.id.equals(userId)) {
            send(ex, 403, message("This action is unauthorized."));
            return;
        }
        if (method.equals("GET") && noteId == null) {
            List<StoredNote> own = ownNotes(userId);
            own.sort((a, b) -> Long.compare(b.updatedAt, a.updatedAt));
            JsonArray items = new JsonArray();
            for (StoredNote note : own) items.add(note.json(url()));
            JsonObject page = new JsonObject();
            page.add("data", items);
            page.addProperty("total", own.size());
            send(ex, 200, data(page));
        } else if (method.equals("DELETE") && noteId != null) {
            StoredNote note = notes.get(noteId);
            if (note == null || !note.userId.equals(userId)) {
                send(ex, 404, message("Note not found."));
                return;
            }
            notes.remove(noteId);
            send(ex, 200, message("Deleted."));
        } else if (method.equals("POST") && noteId == null) {
            upload(ex, account);
        } else {
            send(ex, 405, message("Method Not Allowed"));
        }
    }

    /** A multipart note: fields uuid, title, property (the metadata JSON) and the zip as "file". */
    private void upload(HttpExchange ex, Account account) throws IOException {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        Map<String, String> fileNames = new LinkedHashMap<>();
        parseMultipart(ex, parts, fileNames);
        String uuid = text(parts.get("uuid")), property = text(parts.get("property"));
        byte[] zip = parts.get("file");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (uuid == null) error(errors, "uuid", "The uuid field is required.");
        if (property == null) error(errors, "property", "The property field is required.");
        if (zip == null || zip.length < 4 || zip[0] != 'P' || zip[1] != 'K') error(errors, "file", "The file must be a file of type: zip.");
        if (!errors.isEmpty()) {
            send(ex, 422, invalid(errors));
            return;
        }
        StoredNote note = null;
        for (StoredNote existing : ownNotes(account.id)) if (existing.uuid.equals(uuid)) note = existing;
        long now = System.currentTimeMillis();
        if (note == null) {
            note = new StoredNote(String.valueOf(ids.incrementAndGet()), account.id, uuid, now);
            notes.put(note.id, note);
        }
        note.title = text(parts.get("title"));
        note.property = property;
        note.fileName = fileNames.getOrDefault("file", uuid + ".zip");
        note.zip = zip;
        note.updatedAt = now;
        send(ex, 200, data(note.json(url())));
    }

    /** The account's notes. */
    private List<StoredNote> ownNotes(String userId) {
        List<StoredNote> own = new ArrayList<>();
        for (StoredNote note : notes.values()) if (note.userId.equals(userId)) own.add(note);
        return own;
    }

    private void file(HttpExchange ex, String noteId) throws IOException {
        Account account = bearer(ex);
        StoredNote note = notes.get(noteId);
        if (account == null || note == null || !note.userId.equals(account.id)) {
            send(ex, account == null ? 401 : 404, message(account == null ? "Unauthenticated." : "File not found."));
            return;
        }
        send(ex, 200, "application/zip", note.zip);
    }

    private void accountPage(HttpExchange ex) throws IOException {
        byte[] page = "<!doctype html><title>Account</title><p>Sign in to manage your account.</p>".getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "text/html; charset=utf-8", page);
    }

    // ---- AI jobs ----

    private void queueAi(HttpExchange ex) throws IOException {
        JsonObject body = jsonBody(ex);
        String text = string(body, "text");
        if (text == null || !body.has("type")) {
            refuse(ex, 422, text == null ? "text" : "type", "The field is required.");
            return;
        }
        AiJob job = new AiJob(UUID.randomUUID().toString(), text, body.get("type").getAsInt(), string(body, "lang"));
        aiJobs.put(job.id, job);
        aiWorker.execute(job::start);
        aiWorker.schedule(job::complete, aiProcessMillis, TimeUnit.MILLISECONDS);
        JsonObject out = new JsonObject();
        out.addProperty("queue_id", job.id);
        send(ex, 200, out);
    }

    private void aiEntry(HttpExchange ex, String id) throws IOException {
        AiJob job = aiJobs.get(id);
        if (job == null) {
            send(ex, 404, message("Queue entry not found."));
            return;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", job.id);
        entry.addProperty("lang", job.lang);
        entry.addProperty("type", job.type);
        entry.addProperty("status", job.status);
        entry.addProperty("server_name", "local");
        entry.addProperty("client_ip", ex.getRemoteAddress().getAddress().getHostAddress());
        entry.addProperty("process_time", job.processTime);
        entry.addProperty("wait_time", (int) ((System.currentTimeMillis() - job.created) / 1000));
        entry.addProperty("response", job.response);
        send(ex, 200, entry);
    }

    /**
     * The service's work on a text: each answer is tidied (spaces, a repeated word, "i", a space
     * before a stop, capitals, the final stop); 1 (improve) also drops filler words, 2 (fix grammar)
     * also puts "an" before a vowel, 3 (summarise) keeps the first sentence, at most 12 words.
     */
    static String answer(int type, String text) {
        String clean = text.trim().replaceAll("\\s+", " ");
        switch (type) {
            case 1:
                return tidy(clean.replaceAll("(?i)\\b(very|really|just|basically) ", ""));
            case 2:
                return tidy(clean.replaceAll("\\b([Aa]) ([aeiouAEIOU])", "$1n $2"));
            case 3: {
                String[] words = clean.split("(?<=[.!?]) ")[0].split(" ");
                return tidy(words.length <= 12 ? String.join(" ", words) : String.join(" ", java.util.Arrays.copyOf(words, 12)) + "...");
            }
            default:
                return null;
        }
    }

    private static String tidy(String text) {
        return sentences(text.replaceAll("(?i)\\b(\\w+) \\1\\b", "$1").replaceAll("\\bi\\b", "I").replaceAll(" ([,.!?])", "$1"));
    }

    /** Each sentence starts with a capital and the text ends with a stop. */
    private static String sentences(String text) {
        StringBuilder out = new StringBuilder(text);
        boolean start = true;
        for (int i = 0; i < out.length(); i++) {
            char c = out.charAt(i);
            if (start && Character.isLetter(c)) {
                out.setCharAt(i, Character.toUpperCase(c));
                start = false;
            } else if (c == '.' || c == '!' || c == '?') {
                start = true;
            }
        }
        if (out.length() > 0 && ".!?".indexOf(out.charAt(out.length() - 1)) < 0) out.append('.');
        return out.toString();
    }

    private final class AiJob {
        final String id, text, lang;
        final int type;
        final long created = System.currentTimeMillis();
        volatile int status = QUEUED;
        volatile String response;
        volatile float processTime;

        AiJob(String id, String text, int type, String lang) {
            this.id = id;
            this.text = text;
            this.type = type;
            this.lang = lang;
        }

        synchronized void start() {
            if (status == QUEUED) status = RUNNING;
        }

        synchronized void complete() {
            if (status == DONE || status == FAILED) return;
            String result = text.length() > AI_MAX_CHARS ? null : answer(type, text);
            processTime = aiProcessMillis / 1000f;
            response = result;
            status = result == null ? FAILED : DONE;
        }
    }

    // ---- JSON, tokens, multipart ----

    private static final class Account {
        final String id, email, name;
        volatile String passwordHash;

        Account(String id, String email, String name, String passwordHash) {
            this.id = id;
            this.email = email;
            this.name = name;
            this.passwordHash = passwordHash;
        }
    }

    private static final class StoredNote {
        final String id, userId, uuid;
        final long createdAt;
        volatile String title, property, fileName;
        volatile byte[] zip;
        volatile long updatedAt;

        StoredNote(String id, String userId, String uuid, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.uuid = uuid;
            this.createdAt = createdAt;
        }

        JsonObject json(String base) {
            JsonObject content = new JsonObject();
            content.addProperty("property", property);
            JsonObject file = new JsonObject();
            file.addProperty("file_name", fileName);
            file.addProperty("path", "notes/" + userId + "/" + fileName);
            file.addProperty("disk", "local");
            file.addProperty("url", base + "files/" + id + ".zip");
            JsonObject note = new JsonObject();
            note.addProperty("id", id);
            note.addProperty("user_id", userId);
            note.addProperty("title", title);
            note.add("content", content);
            note.addProperty("type", 0);
            note.addProperty("order", 0);
            note.add("file", file);
            note.addProperty("updated_at", iso(updatedAt));
            note.addProperty("created_at", iso(createdAt));
            return note;
        }
    }

    private static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String jwt(JsonObject claims, byte[] key) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String content = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return content + "." + b64.encodeToString(hmac(key, content));
    }

    /** The claims of an HS256 JWT whose signature matches the key, else null. */
    private static JsonObject verify(String token, byte[] key) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] expected = hmac(key, parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) return null;
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject verifySigned(String payload) {
        return verify(payload, signingKey.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] hmac(byte[] key, String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject jsonBody(HttpExchange ex) throws IOException {
        try {
            JsonElement json = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static void error(Map<String, List<String>> errors, String field, String message) {
        errors.computeIfAbsent(field, k -> new ArrayList<>()).add(message);
    }

    private JsonObject invalid(Map<String, List<String>> errors) {
        JsonObject out = message(errors.values().iterator().next().get(0));
        out.add("errors", gson.toJsonTree(errors));
        return out;
    }

    /** Refuses the request on one field's error. */
    private void refuse(HttpExchange ex, int status, String field, String message) throws IOException {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        error(errors, field, message);
        send(ex, status, invalid(errors));
    }

    private static JsonObject message(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Splits a multipart/form-data body into its parts (and the file names that parts carry). */
    private static void parseMultipart(HttpExchange ex, Map<String, byte[]> parts, Map<String, String> fileNames) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (b == null || !b.find()) return;
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            if (headersStart > body.length || body[start + delimiter.length] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                ByteArrayOutputStream value = new ByteArrayOutputStream();
                value.write(body, headersEnd + 4, next - 2 - (headersEnd + 4));
                parts.put(name.group(1), value.toByteArray());
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (file.find()) fileNames.put(name.group(1), file.group(1));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
