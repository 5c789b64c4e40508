/*
 * State of the tracking-server stand-in (see TrackerServer): accounts, objects, trackers and
 * beacons with their positions and reports, events, photos, geofences, sharing, contracts,
 * partner subscriptions, chat, and the catalogues the server publishes (providers, partners,
 * advices, documents). Also the JSON shapes shared by several routes.
 */
package trackerserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

import static trackerserver.TrackerServer.m;

final class Model {
    static final DateTimeFormatter API = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneOffset.UTC);
    static final long MIN = 60_000L, DAY_MS = 24 * 60 * MIN;
    static final int TRACKER = 0, BEACON = 1, CAMERA = 2;

    static final class Setting {
        final int id; final String name; String value; int status;
        Setting(int id, String name, String value, int status) { this.id = id; this.name = name; this.value = value; this.status = status; }
    }

    static final class Account {
        final long id; final String login; String hash, token = "";
        String fName = "", sName = "", email = "", country = "", city = "", address = "", birthday = "";
        boolean firstStep;
        final int maxObj = 5;
        final List<Msg> chat = new ArrayList<>();
        final Map<String, Sub> subs = new LinkedHashMap<>();
        Account(long id, String login, String hash) { this.id = id; this.login = login; this.hash = hash; }
    }

    static final class Obj {
        final long id; final Account owner; String type, name, brand = "", model = "", year = "", colour = "", vin = "", number = "", description = "";
        final Map<Integer, Setting> os = new LinkedHashMap<>();
        final Set<Account> shared = new LinkedHashSet<>();
        Fence fence;
        final List<Event> events = new ArrayList<>();
        final List<Photo> photos = new ArrayList<>();
        Obj(long id, Account owner) { this.id = id; this.owner = owner; }
    }

    static final class Dev {
        final long id; final int type; final String number; final Random rnd;
        Account owner; Obj obj; Contract contract, roaming;
        final Map<Integer, Setting> ds = new LinkedHashMap<>();
        double lat, lon, heading, speed, battery = 100;
        int steps, guard, alarm, radar = 2;
        long lastReport;
        final List<Fix> fixes = new ArrayList<>();
        Dev(long id, int type, String number) {
            this.id = id; this.type = type; this.number = number; rnd = new Random(number.hashCode());
        }
    }

    static final class Fix { final long t; final double lat, lon, speed; Fix(long t, double lat, double lon, double speed) { this.t = t; this.lat = lat; this.lon = lon; this.speed = speed; } }
    static final class Event { long t; int code; String reason, link = ""; double lat, lon; }
    static final class Photo { long t; String file; double lat, lon; Obj obj; }
    static final class Fence { long id; double lat, lon; int radius; }
    static final class Msg { long id, t; String text; int type; boolean read; }
    static final class Contract { long id, finish; int serviceId, price, balance, type; String name; }
    static final class Sub { Partner p; long until; long mainButton = -1; String agreement; }
    static final class Code { String code; long until; }
    static final class Partner {
        final String id, name, description, category, categoryName, status; final String[] buttons;
        Partner(String id, String name, String description, String category, String categoryName, String status, String... buttons) {
            this.id = id; this.name = name; this.description = description; this.category = category;
            this.categoryName = categoryName; this.status = status; this.buttons = buttons;
        }
    }

    final String root;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Code> codes = new LinkedHashMap<>();
    final Map<Long, Obj> objects = new LinkedHashMap<>();
    final Map<Long, Dev> devices = new LinkedHashMap<>();
    final List<TrackerServer.Sms> outbox = new ArrayList<>();
    final Map<String, String> pages = new LinkedHashMap<>();
    final List<Partner> partners = new ArrayList<>();
    final List<Map<String, Object>> providers = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> advices = new LinkedHashMap<>(), documents = new LinkedHashMap<>();
    final Random rnd = new Random(42);
    long seq = 100;

    Model(String root) {
        this.root = root;
        partners.add(new Partner("1", "Guard Patrol", "Armed response to your car's alarm, day and night", "1", "Security", "1", "SOS"));
        partners.add(new Partner("2", "Road Assist 24", "Help on the road: operator, tow truck, wheel, battery, fuel, lawyer", "2", "Assistance", "1",
                "Call operator", "Tow truck", "Wheel change", "Battery charge", "Fuel delivery", "Lawyer"));
        partners.add(new Partner("3", "Fleet Insurance", "Not offered yet", "2", "Assistance", "0"));
        String[][] countries = {{"804", "UKR", "UA", "Ukraine", "380"}, {"616", "POL", "PL", "Poland", "48"}, {"276", "DEU", "DE", "Germany", "49"}};
        for (int i = 0; i < countries.length; i++) {
            String[] c = countries[i];
            int id = i + 1;
            providers.add(m("iso7", Integer.parseInt(c[0]), "alpha36", c[1], "alpha25", c[2], "country", c[3], "providerid", id,
                    "providername", "Tracking Service " + c[3], "weblink", page("provider_" + id, "Tracking Service " + c[3], "Vehicle tracking in " + c[3] + ", support +" + c[4]), "phonecode", c[4]));
            page("pp_" + id, "Privacy policy, " + c[3], "Positions and events of your devices are kept for 90 days and shown only to you and the accounts you share an object with.");
            page("po_" + id, "Public offer, " + c[3], "Monitoring is paid per device and month: tracker 120 UAH, beacon 60 UAH.");
        }
        String[][] adv = {{"en", "0", "How to put your car under guard", "1", "Where to hide the beacon", "1", "Reading the daily track"},
                {"uk", "0", "Як поставити авто під охорону", "1", "Де сховати маячок", "1", "Як читати денний трек"}};
        for (String[] a : adv) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i < a.length; i += 2) list.add(item(Integer.parseInt(a[i]), a[i + 1], "advice"));
            advices.put(a[0], list);
        }
        String[][] docs = {{"en", "Terms of service", "Privacy policy", "Tariffs"}, {"uk", "Умови користування", "Політика конфіденційності", "Тарифи"}};
        for (String[] d : docs) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i < d.length; i++) list.add(item(i == 3 ? 1 : 0, d[i], "doc"));
            documents.put(d[0], list);
        }
    }

    private Map<String, Object> item(int type, String text, String kind) {
        long id = ++seq;
        return m("ID", id, "Type", type, "Date", api(now()), "Text", text, "Link", page(kind + "_" + id, text, text + "."));
    }

    private String page(String name, String title, String body) {
        pages.put(name + ".html", "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + body + "</p></body></html>");
        return root + name + ".html";
    }

    // ---- time, texts ----

    static long now() { return System.currentTimeMillis(); }

    static String api(long t) { return API.format(java.time.Instant.ofEpochMilli(t)); }

    static long parseApi(String s, long dflt) {
        try { return LocalDateTime.parse(s.trim(), DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")).toInstant(ZoneOffset.UTC).toEpochMilli(); } catch (Exception e) { return dflt; }
    }

    static String key(String login) { return login == null ? "" : login.replaceAll("[^0-9]", ""); }

    Account account(String login) { return accounts.get(key(login)); }

    String news(Account a) {
        long n = a.chat.stream().filter(x -> x.type == 1 && !x.read).count();
        return n == 0 ? "" : n + " new message" + (n > 1 ? "s" : "") + " from support";
    }

    void sms(String phone, String text) { outbox.add(new TrackerServer.Sms(phone, text)); }

    /** An 8-digit code sent by SMS; the app reads characters 13..20 of the text. */
    String sendCode(String phone, String purpose) {
        Code c = new Code();
        c.code = String.valueOf(10_000_000 + rnd.nextInt(90_000_000));
        c.until = now() + 10 * MIN;
        codes.put(purpose + key(phone), c);
        sms(phone, "<#> Code is: " + c.code + " (" + purpose + ", valid 10 minutes)");
        return c.code;
    }

    void message(Account a, int type, String text) {
        Msg x = new Msg();
        x.id = ++seq; x.t = now(); x.type = type; x.text = text;
        a.chat.add(x);
    }

    // ---- accounts, objects, devices ----

    Account createAccount(String login, String hash) {
        Account a = new Account(++seq, login, hash);
        accounts.put(key(login), a);
        message(a, 2, "Welcome! Your account " + login + " is active.");
        return a;
    }

    List<Obj> visible(Account a) {
        List<Obj> list = new ArrayList<>();
        for (Obj o : objects.values()) if (o.owner == a || o.shared.contains(a)) list.add(o);
        return list;
    }

    Obj visibleObj(Account a, long id) {
        Obj o = objects.get(id);
        return o != null && (o.owner == a || o.shared.contains(a)) ? o : null;
    }

    long owned(Account a) { return objects.values().stream().filter(o -> o.owner == a).count(); }

    long load(Account a) { return visible(a).size(); }

    Obj createObject(Account a, String type, String name) {
        Obj o = new Obj(++seq, a);
        o.type = type == null || type.isEmpty() ? "car" : type;
        o.name = name;
        String[][] os = {{"5", "AlarmCall1", a.login, "1"}, {"6", "AlarmCall2", "", "0"}, {"7", "AlarmCall3", "", "0"},
                {"31", "AlarmCallCount", "1", "1"}, {"300", "LBSshow", "1", "1"}, {"301", "PhotoForAll", "0", "1"},
                {"302", "SpeedLimit", "90", "1"}, {"306", "FuelNorm", "85", "1"}, {"308", "BeakonTrekerDist", "500", "1"}};
        for (String[] s : os) put(o.os, s);
        objects.put(o.id, o);
        return o;
    }

    static void put(Map<Integer, Setting> into, String[] s) {
        into.put(Integer.parseInt(s[0]), new Setting(Integer.parseInt(s[0]), s[1], s[2], Integer.parseInt(s[3])));
    }

    /** Applies "id_value_status;id_value_status" (Setting.getValueForAPI joined by ';'); false on a bad item. */
    static boolean apply(Map<Integer, Setting> into, String settings) {
        for (String item : settings.split(";")) {
            int a = item.indexOf('_'), b = item.lastIndexOf('_');
            if (a < 0 || b <= a) return false;
            Setting s;
            try {
                s = into.get(Integer.parseInt(item.substring(0, a)));
                if (s == null) return false;
                s.status = Integer.parseInt(item.substring(b + 1));
            } catch (NumberFormatException e) {
                return false;
            }
            s.value = item.substring(a + 1, b);
        }
        return true;
    }

    void deleteObject(Obj o) {
        for (Dev d : devs(o)) d.obj = null;
        objects.remove(o.id);
    }

    List<Dev> devs(Obj o) {
        List<Dev> list = new ArrayList<>();
        for (Dev d : devices.values()) if (d.obj == o) list.add(d);
        return list;
    }

    Dev first(Obj o, int type) {
        for (Dev d : devices.values()) if (d.obj == o && d.type == type) return d;
        return null;
    }

    Dev byNumber(String number) {
        for (Dev d : devices.values()) if (d.number.equals(number)) return d;
        return null;
    }

    /** Device numbers are digits; 12 or more (an IMEI) make a tracker, fewer a beacon. */
    Dev createDevice(Account a, String number) {
        int type = number.length() >= 12 ? TRACKER : BEACON;
        Dev d = new Dev(++seq, type, number);
        d.owner = a;
        String[][] ds = type == TRACKER
                ? new String[][] {{"8", "DevicePass", number.substring(number.length() - 4), "1"}, {"9", "PovodocAcc", "60", "1"},
                {"10", "AutoGuard", "300", "0"}, {"11", "PingTimeOut", "600", "1"}, {"12", "PowerLevel", "11.5", "1"},
                {"13", "BTloginControl", "0", "0"}, {"14", "BTswitchRange", "70", "0"}, {"21", "TimerGoff", "07:00", "0"},
                {"22", "TimerGon", "22:00", "0"}, {"24", "Ignition", "50", "1"}, {"25", "Jamming", "1", "1"},
                {"26", "TimerGoff2", "", "0"}, {"27", "TimerGoff3", "", "0"}, {"28", "TimerGon2", "", "0"},
                {"29", "TimerGon3", "", "0"}, {"30", "TimeZone", "0", "1"}}
                : new String[][] {{"100", "CicadaGPS", "120", "1"}, {"101", "CicadaTimer1", "09:00,1,1,1,1,1,1,1", "1"},
                {"102", "CicadaTimer2", "21:00,1,1,1,1,1,1,1", "1"}, {"103", "CicadaTimer3", "", "-1"}, {"104", "CicadaTimer4", "", "-1"},
                {"105", "CicadaTimer5", "", "-1"}, {"106", "CicadaTimer6", "", "-1"}, {"107", "CicadaTimer7", "", "-1"},
                {"108", "CicadaTimer8", "", "-1"}, {"109", "CicadaTimer9", "", "-1"}, {"110", "CicadaTimer10", "", "-1"},
                {"111", "CicadaMode", "0", "1"}, {"112", "CicadaPositionPush", "0", "1"}};
        for (String[] s : ds) put(d.ds, s);
        // each device starts somewhere of its own around Kyiv
        d.lat = 50.40 + d.rnd.nextDouble() * 0.1;
        d.lon = 30.45 + d.rnd.nextDouble() * 0.15;
        d.heading = d.rnd.nextDouble() * 2 * Math.PI;
        Contract c = new Contract();
        c.id = ++seq; c.serviceId = type == TRACKER ? 1 : 2; c.price = type == TRACKER ? 120 : 60;
        c.name = (type == TRACKER ? "Tracker" : "Beacon") + " monitoring";
        c.finish = now() + 30 * DAY_MS;
        d.contract = c;
        devices.put(d.id, d);
        if (type == TRACKER) {
            // what the tracker reported before it was added: a drive over the last hour
            long t0 = now() - 60 * MIN;
            for (int i = 0; i < 30; i++) move(d, t0 + i * 2 * MIN, true);
            d.steps = 12;
        } else {
            d.lastReport = now();
        }
        return d;
    }

    /** A camera fitted to the object by an installer (type 2, the tracker's accessory; the alarm photos are its pictures). */
    Dev fitCamera(Obj o) {
        Dev c = new Dev(++seq, CAMERA, String.valueOf(70_000_000 + seq));
        c.owner = o.owner; c.obj = o; c.lastReport = now();
        put(c.ds, new String[] {"30", "TimeZone", "0", "1"});
        c.contract = new Contract();
        c.contract.id = ++seq; c.contract.serviceId = 3; c.contract.price = 30; c.contract.name = "Camera monitoring";
        c.contract.finish = now() + 30 * DAY_MS;
        devices.put(c.id, c);
        return c;
    }

    void bind(Dev d, Obj o) {
        d.obj = o;
        if (d.type == BEACON) {
            Dev t = first(o, TRACKER);
            if (t != null) { d.lat = t.lat; d.lon = t.lon; }
            d.lastReport = now();
        }
    }

    // ---- what the devices do ----

    /** One report of a tracker: it drives 12 reports, then parks 12; a guarded car stays parked. */
    void report(Dev d) {
        boolean moving = d.guard == 0 && d.alarm == 0 && (d.steps++ / 12) % 2 == 0;
        move(d, now(), moving);
        if (d.obj != null) for (Dev b : devs(d.obj)) {
            if (b.type != BEACON) continue;
            b.lat = d.lat; b.lon = d.lon;
            if (d.steps % 5 == 0 && b.battery > 0) {
                b.battery--;
                if (b.battery == 20) event(d.obj, b, 7, "7");
            }
        }
    }

    private void move(Dev d, long t, boolean moving) {
        boolean wasIn = inside(d);
        if (moving) {
            d.heading += (d.rnd.nextDouble() - 0.5) * 0.8;
            d.speed = 30 + d.rnd.nextInt(50);
            double metres = d.speed / 3.6 * 20;
            d.lat += metres * Math.cos(d.heading) / 111_320;
            d.lon += metres * Math.sin(d.heading) / (111_320 * Math.cos(Math.toRadians(d.lat)));
        } else {
            d.speed = 0;
        }
        d.fixes.add(new Fix(t, d.lat, d.lon, d.speed));
        d.lastReport = t;
        if (d.obj != null && d.obj.fence != null && wasIn != inside(d)) event(d.obj, d, wasIn ? 31 : 30, "1");
    }

    private boolean inside(Dev d) {
        Fence f = d.obj == null ? null : d.obj.fence;
        return f != null && metres(f.lat, f.lon, d.lat, d.lon) <= f.radius;
    }

    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p = Math.toRadians(lat2 - lat1), q = Math.toRadians(lon2 - lon1);
        double h = Math.sin(p / 2) * Math.sin(p / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(q / 2) * Math.sin(q / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    Event event(Obj o, Dev d, int code, String reason) {
        Event e = new Event();
        e.t = now(); e.code = code; e.reason = reason; e.lat = d.lat; e.lon = d.lon;
        o.events.add(e);
        return e;
    }

    /** The tracker of a guarded object reports a shock (accelerometer): alarm, event, camera photo. */
    boolean alarm(long objectId) {
        Obj o = objects.get(objectId);
        Dev t = o == null ? null : first(o, TRACKER);
        if (t == null || t.guard == 0) return false;
        t.alarm = 1;
        Event e = event(o, t, 1, "3");
        Photo p = new Photo();
        p.t = e.t; p.obj = o; p.lat = t.lat; p.lon = t.lon;
        p.file = "photo_" + o.id + "_" + (o.photos.size() + 1) + ".png";
        o.photos.add(p);
        e.link = root + p.file;
        return true;
    }

    /** The car goes abroad: its tracker's SIM card gets a roaming service (type 1), paid by the day into paid-up days. */
    boolean roam(long objectId) {
        Obj o = objects.get(objectId);
        Dev t = o == null ? null : first(o, TRACKER);
        if (t == null) return false;
        t.roaming = new Contract();
        t.roaming.id = ++seq; t.roaming.serviceId = 4; t.roaming.type = 1; t.roaming.price = 25; t.roaming.name = "SIM roaming";
        t.roaming.finish = now();
        return true;
    }

    String seedDemo() {
        String phone = "+380501234567";
        if (account(phone) != null) return phone;
        Account a = createAccount(phone, TrackerServer.sha256("demo1234"));
        a.fName = "Demo"; a.sName = "Driver"; a.email = "demo@example.com"; a.country = "Ukraine"; a.city = "Kyiv";
        a.firstStep = true;
        Obj o = createObject(a, "car", "My car");
        o.brand = "Skoda"; o.model = "Octavia"; o.year = "2019"; o.colour = "grey"; o.number = "AA1234BB";
        Dev t = createDevice(a, "356938035643809");
        bind(t, o);
        // the same drive yesterday at noon (UTC): the statistics screen shows days up to yesterday
        long shift = java.time.LocalDate.now(ZoneOffset.UTC).minusDays(1).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli() - t.fixes.get(0).t;
        for (Fix f : new ArrayList<>(t.fixes)) t.fixes.add(new Fix(f.t + shift, f.lat, f.lon, f.speed));
        t.guard = 1;
        event(o, t, 3, "Mobile app");
        alarm(o.id);
        t.alarm = 0;
        event(o, t, 2, "Mobile app");
        t.guard = 0;
        event(o, t, 4, "Mobile app");
        // within today, also just after midnight
        long at = Math.max(now() - 40 * MIN, java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        for (Event e : o.events) { e.t = at; at += 10 * MIN; }
        o.photos.get(0).t = o.events.get(1).t;
        return phone;
    }

    // ---- files served by GET ----

    byte[] file(String name) {
        if (pages.containsKey(name)) return pages.get(name).getBytes(StandardCharsets.UTF_8);
        for (Obj o : objects.values()) for (Photo p : o.photos) if (p.file.equals(name)) return picture(p.obj.id, p.lat, p.lon);
        for (Partner p : partners) if (name.equals("logo_" + p.id + ".png")) return picture(Long.parseLong(p.id), 0, 0);
        return null;
    }

    /** A small PNG: a street grid tinted per object, the car at the reported spot. */
    private static byte[] picture(long seed, double lat, double lon) {
        try {
            System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((seed % 12) / 12f, 0.25f, 0.9f)));
            g.fillRect(0, 0, 320, 240);
            g.setColor(Color.GRAY);
            int dx = (int) Math.abs(lon * 1e4 % 40), dy = (int) Math.abs(lat * 1e4 % 40);
            for (int x = dx; x < 320; x += 40) g.drawLine(x, 0, x, 240);
            for (int y = dy; y < 240; y += 40) g.drawLine(0, y, 320, y);
            g.setColor(Color.RED);
            g.fillOval(150, 110, 20, 20);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    // ---- JSON shapes shared by routes ----

    static List<Map<String, Object>> settings(Map<Integer, Setting> s) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Setting x : s.values()) list.add(m("settingid", x.id, "setting", x.name, "value", x.value, "status", x.status, "info", ""));
        return list;
    }

    // beacons with numbers under 7 digits are the first generation, whose battery the owner replaces himself
    static String model(Dev d) { return d.type == TRACKER ? "GPS tracker T2" : d.type == CAMERA ? "Camera C1" : d.number.length() < 7 ? "Beacon v1" : "Beacon v2"; }

    static String internal(Dev d) { return d.type == TRACKER ? "Povodok2" : d.type == CAMERA ? "Camera1" : d.number.length() < 7 ? "Cicada" : "Cicada2"; }

    /** DeviceShort: the devices of an object in ObjectGet_20 and ObjectStatusGet_20. */
    static Map<String, Object> shortJson(Dev d) {
        String tail = d.number.substring(Math.max(0, d.number.length() - 4));
        return m("ID", d.id, "DeviceType", d.type, "DeviceNumber", d.number, "DeviceModelInternal", internal(d),
                "BTmac", d.type == BEACON ? String.format("C2:00:00:%02X:%02X:%02X", d.id >> 16 & 255, d.id >> 8 & 255, d.id & 255) : "",
                "BTname", d.type == BEACON ? "CICADA-" + tail : "");
    }

    /** Device (DeviceGet_20, Start_20). */
    Map<String, Object> deviceJson(Dev d) {
        return m("ID", d.id, "DeviceType", d.type, "DeviceNumber", Long.parseLong(d.number), "Firmware", d.type == TRACKER ? "2.4.1" : "1.3.0",
                "DeviceModel", model(d), "DeviceModelExternal", d.type == TRACKER ? "T2" : "B2", "DeviceModelInternal", internal(d),
                "Status", 1, "ObjectID", d.obj == null ? -1 : d.obj.id, "ObjectName", d.obj == null ? null : d.obj.name,
                "BatteryPower", d.type == BEACON ? d.battery : 100, "ContractID", d.contract.id, "ContractFinish", api(d.contract.finish),
                "LastPosition", d.lastReport == 0 ? "" : api(d.lastReport), "NextPosition", d.type == BEACON ? nextReport(d) : "",
                "ds", settings(d.ds), "subDevices", new ArrayList<>());
    }

    /** The next beacon wake-up: the soonest enabled timer (101..110, "HH:mm,mon..sun") from now, UTC. */
    static String nextReport(Dev d) {
        long best = 0, now = now();
        for (Setting s : d.ds.values()) {
            if (s.id < 101 || s.id > 110 || s.status != 1 || s.value.length() < 5) continue;
            try {
                String[] v = s.value.split(",");
                LocalDateTime t = LocalDateTime.now(ZoneOffset.UTC).withHour(Integer.parseInt(v[0].substring(0, 2)))
                        .withMinute(Integer.parseInt(v[0].substring(3, 5))).withSecond(0).withNano(0);
                for (int i = 0; i < 8; i++, t = t.plusDays(1)) {
                    long ms = t.toInstant(ZoneOffset.UTC).toEpochMilli();
                    int dow = t.getDayOfWeek().getValue();
                    if (ms > now && (v.length < 8 || v[dow].trim().equals("1"))) {
                        if (best == 0 || ms < best) best = ms;
                        break;
                    }
                }
            } catch (RuntimeException ignored) { }
        }
        return best == 0 ? "" : api(best);
    }

    /** IseeObject (ObjectGet_20). */
    Map<String, Object> objectJson(Obj o, Account viewer) {
        List<Map<String, Object>> ds = new ArrayList<>();
        for (Dev d : devs(o)) ds.add(shortJson(d));
        return m("ID", o.id, "OwnerType", o.owner == viewer ? 1 : 0, "ObjectType", o.type, "InterfaceType", 1, "Name", o.name,
                "Brand", o.brand, "Model", o.model, "Year", o.year, "Colour", o.colour, "Vin", o.vin, "Number", o.number,
                "Description", o.description, "os", settings(o.os), "devices", ds);
    }

    /** ObjectStatus (ObjectStatusGet_20): the tracker's state, beacon state in Cstatus, last position. */
    Map<String, Object> statusJson(Obj o, Account viewer) {
        List<Map<String, Object>> ds = new ArrayList<>(), st = new ArrayList<>();
        for (Dev d : devs(o)) ds.add(shortJson(d));
        Dev t = first(o, TRACKER), b = first(o, BEACON), src = t != null ? t : b;
        if (src != null) {
            boolean moving = src.speed > 0;
            double volts = t == null ? 0 : moving ? 13.9 : 12.6;
            Setting level = t == null ? null : t.ds.get(12);
            int cstatus = b == null ? 3 : "1".equals(b.ds.get(111).value) ? 1 : "2".equals(b.ds.get(111).value) ? 2 : 0;
            st.add(m("Guard", t == null ? 0 : t.guard, "Alarm", t == null ? 0 : t.alarm, "Ignition", moving ? 1 : 0,
                    "Power", t == null ? "" : String.valueOf(volts),
                    "PowerStatus", t == null ? -1 : level != null && volts < parse(level.value, 11.5) ? 0 : 1,
                    "EngineStatus", -1, "Acc", t == null ? -1 : moving ? 1 : 0,
                    "Delay", (int) ((now() - src.lastReport) / 1000), "Cstatus", cstatus,
                    "Position", List.of(m("Lat", src.lat, "Lon", src.lon, "Rad", moving ? 10 : 15,
                            "Time", api(src.lastReport), "Speed", (int) src.speed))));
        } else {
            // an object without devices still has its status (the garage list reads the first): never heard from, no position
            st.add(m("Guard", 0, "Alarm", 0, "Ignition", 0, "Power", "", "PowerStatus", -1, "EngineStatus", -1, "Acc", -1,
                    "Delay", -1, "Cstatus", 3, "Position", List.of()));
        }
        return m("ID", o.id, "OwnerType", o.owner == viewer ? 1 : 0, "ObjectType", o.type, "InterfaceType", 1, "Name", o.name,
                "ostatus", st, "devices", ds);
    }

    static double parse(String s, double dflt) {
        try { return Double.parseDouble(s); } catch (RuntimeException e) { return dflt; }
    }

    static Map<String, Object> eventJson(Event e) {
        return m("Time", api(e.t), "Event", e.code, "Reason", e.reason, "Lat", e.lat, "Lon", e.lon, "Rad", 10, "Link", e.link);
    }

    static Map<String, Object> userJson(Account a) {
        Map<Integer, Setting> s = new LinkedHashMap<>();
        put(s, new String[] {"1", "MaxObjects1", String.valueOf(a.maxObj), "1"});
        put(s, new String[] {"20", "Lang", "en", "1"});
        return m("ID", a.id, "Login", a.login, "FName", a.fName, "SName", a.sName, "Email", a.email, "Country", a.country,
                "City", a.city, "Address", a.address, "BirthDate", a.birthday, "settings", settings(s));
    }
}
