package stubserver;

import com.calvenia.framework.cipher.Des;
import com.calvenia.framework.cipher.RSACryptor;

import java.io.FileNotFoundException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static stubserver.ApiServer.FAILED;
import static stubserver.ApiServer.NEEDS_PURCHASE;
import static stubserver.ApiServer.NOT_LOGGED_IN;
import static stubserver.ApiServer.NO_MORE;
import static stubserver.ApiServer.OK;
import static stubserver.ApiServer.ok;

/**
 * E-books (data/books.json) and audio courses (data/courses.json): details, catalog trees, section and lesson texts
 * behind the content gate, lesson audio, bookmarks and lesson favourites, and search in the texts. Each lesson's
 * audio is made at start (silent MP3 frames), DES-encrypted with its own password in the app's format and served
 * under /app/file/audio/; the catalog hands out that password RSA-encrypted with the app's key.
 */
public class BookApi {

    public static final String MEDIA_URL = "http://media.example:9000/app/file/audio/";

    /** An e-book or a course. */
    public static class Book {
        public String id, name, author, coverUrl, introduction;
        public List<Node> catalog;
        public transient boolean audio;

        Map<String, Object> brief() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", name);
            m.put("coverUrl", coverUrl);
            return m;
        }
    }

    /**
     * A chapter or course lesson (with children) or a section (with text). chargeType "0" free, "1" login, "2" VIP or
     * bought; a node without one takes its parent's. price in fen, on the nodes that CourseBuyA sells (top level).
     */
    public static class Node {
        public String id, name, chargeType, text, note;
        public long price;
        public List<Node> children = new ArrayList<>();
        public transient Node parent;
        public transient Book book;
        transient String password, feature;
        transient byte[] encryptedAudio;

        public boolean isLeaf() {
            return children.isEmpty();
        }
    }

    /** A book bookmark (kind 2) or a lesson favourite (kind 1). */
    static class Collect {
        String id, userId, catalogId, content;
        int kind;
        long updateDate;
    }

    final ApiServer server;
    public final List<Book> books = new ArrayList<>(), courses = new ArrayList<>();
    final Map<String, Book> bookById = new HashMap<>();
    final Map<String, Node> nodes = new HashMap<>();
    final List<Collect> collects = new CopyOnWriteArrayList<>();
    private final AtomicLong collectIds = new AtomicLong(1);
    private final RSACryptor rsa = new RSACryptor();

    BookApi(ApiServer server) throws Exception {
        this.server = server;
        books.addAll(Arrays.asList(ApiServer.GSON.fromJson(server.readJson("books.json"), Book[].class)));
        courses.addAll(Arrays.asList(ApiServer.GSON.fromJson(server.readJson("courses.json"), Book[].class)));
        SecureRandom random = new SecureRandom();
        for (Book b : all()) {
            b.audio = courses.contains(b);
            bookById.put(b.id, b);
            index(b, null, b.catalog, random);
        }

        server.route("/book/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Book b : "AUDIO".equals(call.param("type")) ? courses : books) {
                list.add(b.brief());
            }
            return ok(list);
        });
        server.route("/book/detail", call -> {
            Book b = book(call.param("bookId"));
            Map<String, Object> m = b.brief();
            m.put("author", b.author);
            m.put("introduction", b.introduction);
            return ok(m);
        });
        server.route("/book/catalog", call -> {
            AccountApi.Account user = call.user();
            boolean voice = call.intParam("type", 0) == 1;
            return ok(tree(book(call.param("bookId")).catalog, user, voice));
        });
        server.route("/book/catalog/content", this::content);
        server.route("/file/audio/*", call -> {
            String path = call.exchange.getRequestURI().getPath();
            Node n = nodes.get(path.substring(path.lastIndexOf('/') + 1).replace(".mp3", ""));
            if (n == null || n.encryptedAudio == null) {
                throw new FileNotFoundException(path);
            }
            return new ApiServer.Raw("audio/mpeg", n.encryptedAudio);
        });

        server.route("/collect/add", call -> {
            AccountApi.Account user = call.requireUser();
            Node n = node(call.param("catalogId"));
            int kind = kind(call.intParam("type", 0));
            Collect c = null;
            for (Collect x : collects) {
                if (x.userId.equals(user.id) && x.kind == kind && x.catalogId.equals(n.id)) {
                    c = x;
                }
            }
            if (c == null) {
                c = new Collect();
                c.id = String.valueOf(collectIds.getAndIncrement());
                c.userId = user.id;
                c.kind = kind;
                c.catalogId = n.id;
                collects.add(c);
            }
            c.content = call.param("content");
            c.updateDate = System.currentTimeMillis();
            return ok(row(c));
        });
        server.route("/collect/list", call -> {
            AccountApi.Account user = call.requireUser();
            int kind = kind(call.intParam("type", 2));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Collect c : collects) {
                if (c.userId.equals(user.id) && c.kind == kind) {
                    rows.add(0, row(c));
                }
            }
            return ok(ApiServer.page(rows, 1, Math.max(1, rows.size())));
        });
        // id: one bookmark or favourite, or several comma-joined (BookMarkerEditA deletes every checked row).
        server.route("/collect/delete", call -> {
            AccountApi.Account user = call.requireUser();
            List<String> ids = Arrays.asList(call.param("id").split(","));
            List<Collect> mine = new ArrayList<>();
            for (Collect c : collects) {
                if (ids.contains(c.id) && c.userId.equals(user.id)) {
                    mine.add(c);
                }
            }
            if (mine.size() < ids.size()) {
                throw new ApiServer.Fail(FAILED, "收藏不存在");
            }
            collects.removeAll(mine);
            return ok(null);
        });

        server.route("/search/books", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Book b : all()) {
                Map<String, Object> m = b.brief();
                m.put("checked", "1");
                list.add(m);
            }
            return ok(list);
        });
        server.route("/search", this::search);
    }

    public List<Book> all() {
        List<Book> all = new ArrayList<>(books);
        all.addAll(courses);
        return all;
    }

    public Book book(String id) {
        Book b = bookById.get(id);
        if (b == null) {
            throw new ApiServer.Fail(FAILED, "书籍不存在");
        }
        return b;
    }

    /** A catalog node of any book or course by its id. */
    public Node node(String id) {
        Node n = nodes.get(id);
        if (n == null) {
            throw new ApiServer.Fail(FAILED, "目录不存在");
        }
        return n;
    }

    /** The account bought this node or a node above it. */
    public boolean bought(AccountApi.Account a, Node n) {
        for (Node x = n; x != null; x = x.parent) {
            if (a != null && a.bought.contains(x.id)) {
                return true;
            }
        }
        return false;
    }

    /** OK when the account (null: not logged in) may read or hear the node, else 10 (log in) or 11 (VIP or purchase). */
    public int gate(AccountApi.Account a, Node n) {
        if ("0".equals(n.chargeType)) {
            return OK;
        }
        if (a == null) {
            return NOT_LOGGED_IN;
        }
        return "2".equals(n.chargeType) && !a.isVip() && !bought(a, n) ? NEEDS_PURCHASE : OK;
    }

    private void index(Book b, Node parent, List<Node> list, SecureRandom random) throws Exception {
        for (Node n : list) {
            n.book = b;
            n.parent = parent;
            if (n.chargeType == null) {
                n.chargeType = parent == null ? "0" : parent.chargeType;
            }
            nodes.put(n.id, n);
            if (b.audio && n.isLeaf()) {
                char[] pwd = new char[8];
                for (int i = 0; i < pwd.length; i++) {
                    pwd[i] = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789".charAt(random.nextInt(56));
                }
                n.password = new String(pwd);
                n.encryptedAudio = Des.desFile(n.password, silentMp3(3), true);
                StringBuilder md5 = new StringBuilder();
                for (byte x : MessageDigest.getInstance("MD5").digest(n.encryptedAudio)) {
                    md5.append(String.format("%02x", x & 0xff));
                }
                n.feature = md5.toString();
            }
            index(b, n, n.children, random);
        }
    }

    /** About the given seconds of silent MPEG-1 Layer III frames: 128 kbit/s, 44.1 kHz, 417-byte frames, zero payload. */
    static byte[] silentMp3(int seconds) {
        int frame = 417, frames = seconds * 44100 / 1152 + 1;
        byte[] mp3 = new byte[frame * frames];
        for (int i = 0; i < frames; i++) {
            mp3[i * frame] = (byte) 0xFF;
            mp3[i * frame + 1] = (byte) 0xFB;
            mp3[i * frame + 2] = (byte) 0x90;
        }
        return mp3;
    }

    /** The catalog as BookCatalog (type 0: chargeType as text) or VoiceCatalog (type 1: numbers, lesson audio). */
    private List<Map<String, Object>> tree(List<Node> list, AccountApi.Account user, boolean voice) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Node n : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n.id);
            m.put("name", n.name);
            m.put("chargeType", voice ? (Object) Integer.parseInt(n.chargeType) : n.chargeType);
            m.put("buyType", bought(user, n) ? 1 : 0);
            m.put("price", n.price);
            if (voice && n.encryptedAudio != null) {
                m.put("imageFile", n.book.coverUrl);
                m.put("encryptFile", MEDIA_URL + n.id + ".mp3");
                m.put("encryptFileSize", n.encryptedAudio.length);
                m.put("feature", n.feature);
                // The key only goes to those who may hear the lesson; the app asks again after a login or a purchase.
                m.put("encryptPassword", gate(user, n) == OK ? RSACryptor.rsaEncrypt(n.password, rsa.getModulus(), rsa.getPublicPrime()) : "");
            }
            m.put("children", tree(n.children, user, voice));
            out.add(m);
        }
        return out;
    }

    /** SectionData: the section's or lesson's text items, and whether the caller keeps the lesson in the favourites. */
    private Object content(ApiServer.Call call) {
        Node n = node(call.param("catalogId"));
        AccountApi.Account user = call.user();
        int gate = gate(user, n);
        if (gate == NOT_LOGGED_IN) {
            throw new ApiServer.Fail(gate, "该内容需要登录后查看");
        } else if (gate == NEEDS_PURCHASE) {
            throw new ApiServer.Fail(gate, "该内容为会员内容,请先开通会员或购买");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        addItem(items, "TEXT", n.text);
        addItem(items, "ANNOTATION", n.note);
        boolean collect = false;
        for (Collect c : collects) {
            collect |= user != null && c.userId.equals(user.id) && c.kind == 1 && c.catalogId.equals(n.id);
        }
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("collect", collect);
        return ok(items, attributes);
    }

    private static void addItem(List<Map<String, Object>> items, String type, String content) {
        if (content != null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", type);
            m.put("content", content);
            m.put("copy", 1);
            items.add(m);
        }
    }

    /** Bookmarks are saved with type 0 and listed with type 2: one kind. */
    private static int kind(int type) {
        return type == 1 ? 1 : 2;
    }

    private Map<String, Object> row(Collect c) {
        Node n = nodes.get(c.catalogId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("type", c.kind);
        m.put("bookId", n.book.id);
        m.put("bookName", n.book.name);
        m.put("author", n.book.author);
        m.put("coverUrl", n.book.coverUrl);
        m.put("bookCatalogId", n.id);
        m.put("bookCatalogName", n.name);
        m.put("content", c.content);
        m.put("updateDate", c.updateDate);
        return m;
    }

    /** One row per paragraph that holds the words, in the chosen books (all when none is given); 1004 past the end. */
    private Object search(ApiServer.Call call) {
        String words = call.param("content").trim();
        if (words.isEmpty()) {
            throw new ApiServer.Fail(FAILED, "请输入搜索内容");
        }
        List<String> ids = Arrays.asList(call.param("bookIds").split(","));
        AccountApi.Account user = call.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Book b : all()) {
            if (ids.contains(b.id) || call.param("bookIds").isEmpty()) {
                searchIn(b.catalog, words, user, rows);
            }
        }
        int page = call.intParam("page", 1), pageSize = call.intParam("pageSize", 20);
        if (rows.size() <= (page - 1) * pageSize) {
            throw new ApiServer.Fail(NO_MORE, "没有更多搜索结果了");
        }
        return ok(ApiServer.page(rows, page, pageSize));
    }

    private void searchIn(List<Node> list, String words, AccountApi.Account user, List<Map<String, Object>> rows) {
        for (Node n : list) {
            for (String text : new String[]{n.text, n.note}) {
                for (String paragraph : text == null ? new String[0] : text.split("\n")) {
                    if (paragraph.contains(words)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("bookId", n.book.id);
                        m.put("bookCatalogId", n.id);
                        m.put("bookName", n.book.name);
                        m.put("catalogName", n.name);
                        m.put("content", paragraph);
                        m.put("author", n.book.author);
                        m.put("coverUrl", n.book.coverUrl);
                        m.put("bookType", n.book.audio ? "AUDIO" : "BOOK");
                        m.put("chargeType", n.chargeType);
                        m.put("status", bought(user, n) ? 2 : 0);
                        rows.add(m);
                    }
                }
            }
            searchIn(n.children, words, user, rows);
        }
    }
}
