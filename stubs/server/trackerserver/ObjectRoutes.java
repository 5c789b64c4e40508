/*
 * Tracking-server stand-in (see TrackerServer): objects, their statuses, guard and alarm
 * commands, tracks, events, statistics, photos, geofences and sharing between accounts.
 */
package trackerserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static trackerserver.TrackerServer.Kind.AUTH;
import static trackerserver.TrackerServer.m;
import static trackerserver.TrackerServer.refuse;

/**
 * Registers authenticated handlers on the given server, each of which looks up an object through
 * the shared Model by visibility or ownership, reads or changes its state and answers with a map
 * carrying a numeric RequestStatus, or with a refusal. Each status call first makes every tracker
 * of the caller's visible objects report a fix, so positions move with every poll. The track and
 * dashboard handlers share one helper that gathers tracker fixes within the date range and sorts
 * them by time. The dashboard derives distance, speeds, overspeed count, alarm events and fuel
 * from those fixes and the object's settings 302 and 306.
 */
final class ObjectRoutes {
    private ObjectRoutes() { }

    static final String APP = "Mobile app";

    static void register(TrackerServer s) {
        s.route("ObjectGet_20", AUTH, r -> {
            List<Object> res = new ArrayList<>();
            for (Model.Obj o : s.model.visible(r.a)) res.add(s.model.objectJson(o, r.a));
            return s.ok(200, r.a, "maxObj", r.a.maxObj, "res", res);
        });
        // Every call is a report round: each tracker of the caller's objects sends a fix first.
        s.route("ObjectStatusGet_20", AUTH, r -> {
            Model md = s.model;
            List<Model.Obj> objs = md.visible(r.a);
            for (Model.Obj o : objs) for (Model.Dev d : md.devs(o)) if (d.type == Model.TRACKER) md.report(d);
            List<Object> res = new ArrayList<>();
            for (Model.Obj o : objs) res.add(md.statusJson(o, r.a));
            return s.ok(200, r.a, "TotalObj", objs.size(), "res", res);
        });
        s.route("ObjectCreate_20", AUTH, r -> {
            if (s.model.load(r.a) >= r.a.maxObj) return refuse(false, 9, "", "You can have at most " + r.a.maxObj + " objects");
            if (r.s("name").trim().isEmpty()) return refuse(false, -2, "", "Enter the object's name");
            Model.Obj o = s.model.createObject(r.a, r.s("objecttype"), r.s("name"));
            fill(o, r);
            return s.ok(200, r.a, "RequestDescription", "Object " + o.name + " created", "res", List.of(m("ID", o.id)));
        });
        s.route("ObjectUpdate_20", AUTH, r -> {
            Model.Obj o = owned(s, r, "objectid");
            if (o == null) return refuse(false, 13, "", "Only the owner can change this object");
            if (!r.s("name").trim().isEmpty()) o.name = r.s("name");
            fill(o, r);
            return s.ok(200, r.a, "RequestDescription", "Object updated");
        });
        // Legacy form, key "objectid": 12 deleted.
        s.route("ObjectDelete", AUTH, r -> {
            Model.Obj o = owned(s, r, "objectid");
            if (o == null) return refuse(false, 13, "", "Only the owner can delete this object");
            s.model.deleteObject(o);
            return m("RequestStatus", 12);
        });
        // "&objectid=..&settings=id_value_status;..": the os settings (5/6/7/31/300/301/302/306/308).
        s.route("ObjectSettingsUpdate_20", AUTH, r -> {
            Model.Obj o = s.model.visibleObj(r.a, r.n("objectid"));
            if (o == null) return refuse(false, 13, "", "No such object");
            if (!Model.apply(o.os, r.s("settings"))) return refuse(false, -2, "", "Unknown setting in " + r.s("settings"));
            return s.ok(200, r.a, "RequestDescription", "Settings saved");
        });
        // "povodokid=<tracker id>&currentguard=<0|1>": the tracker takes the opposite state; 18 taken.
        s.route("guard", AUTH, r -> {
            Model.Dev t = s.model.devices.get(r.n("povodokid"));
            if (t == null || t.type != Model.TRACKER || t.obj == null || s.model.visibleObj(r.a, t.obj.id) == null)
                return refuse(false, 13, "", "No tracker to command");
            t.guard = r.n("currentguard") > 0 ? 0 : 1;
            s.model.event(t.obj, t, t.guard == 1 ? 3 : 4, APP);
            return m("RequestStatus", 18);
        });
        s.route("objectgetguard", AUTH, r -> {
            Model.Dev t = tracker(s, r, "objid");
            if (t == null) return refuse(false, 13, "", "No tracker");
            return m("RequestStatus", 1, "res", List.of(m("Guard", t.guard, "Alarm", t.alarm)));
        });
        // "objectid=..": 19 alarm stopped.
        s.route("alarmstop", AUTH, r -> {
            Model.Dev t = tracker(s, r, "objectid");
            if (t == null) return refuse(false, 13, "", "No tracker");
            if (t.alarm != 0) s.model.event(t.obj, t, 2, APP);
            t.alarm = 0;
            return m("RequestStatus", 19);
        });
        // "objid=..&date1=..&date2=..": fixes of the object's trackers between the dates (UTC).
        s.route("objectgettrack", AUTH, r -> {
            Model.Obj o = s.model.visibleObj(r.a, r.n("objid"));
            if (o == null) return refuse(false, 13, "", "No such object");
            List<Object> pos = new ArrayList<>();
            for (Model.Fix f : fixes(s, o, r)) pos.add(m("Lat", f.lat, "Lon", f.lon, "Time", Model.api(f.t), "Speed", (int) f.speed));
            return m("RequestStatus", 1, "res", List.of(m("positions", pos)));
        });
        s.route("objectgetevents", AUTH, r -> {
            Model.Obj o = s.model.visibleObj(r.a, r.n("objid"));
            if (o == null) return refuse(false, 13, "", "No such object");
            long[] range = range(r);
            List<Object> ev = new ArrayList<>();
            for (Model.Event e : o.events) if (e.t >= range[0] && e.t < range[1]) ev.add(Model.eventJson(e));
            return m("RequestStatus", 1, "res", List.of(m("events", ev)));
        });
        // Plain form "pass=<hash>&objid=..&date1=..&date2=..": figures from the fixes and events.
        s.route("ObjectGetDashboard_20", AUTH, r -> {
            Model.Obj o = s.model.visibleObj(r.a, r.n("objid"));
            if (o == null) return refuse(false, 13, "", "No such object");
            List<Model.Fix> fx = fixes(s, o, r);
            double km = 0, sum = 0, max = 0;
            int moving = 0, over = 0, limit = (int) Model.parse(o.os.get(302).value, 90);
            for (int i = 0; i < fx.size(); i++) {
                Model.Fix f = fx.get(i);
                if (i > 0) km += Model.metres(fx.get(i - 1).lat, fx.get(i - 1).lon, f.lat, f.lon) / 1000;
                if (f.speed > 0) { moving++; sum += f.speed; }
                max = Math.max(max, f.speed);
                if (f.speed > limit) over++;
            }
            long[] range = range(r);
            long alarms = o.events.stream().filter(e -> e.code == 1 && e.t >= range[0] && e.t < range[1]).count();
            double fuel = Math.round(km * Model.parse(o.os.get(306).value, 85) / 10 / 100 * 10) / 10.0;
            return s.ok(200, r.a, "res", List.of(m("Distance", (int) Math.round(km), "SpeedAver", moving == 0 ? 0 : (int) (sum / moving),
                    "SpeedMax", (int) max, "SpeedOver", over, "Violations", alarms, "fuel", fuel)));
        });
        s.route("objectphotoget_20", AUTH, r -> {
            Model.Obj o = s.model.visibleObj(r.a, r.n("objectid"));
            if (o == null) return refuse(false, 13, "", "No such object");
            List<Object> res = new ArrayList<>();
            for (Model.Photo p : o.photos) res.add(m("ObjectName", o.name, "Date", Model.api(p.t), "Link", s.root() + p.file));
            return s.ok(200, r.a, "res", res);
        });
        s.route("GeoFenceGet_20", AUTH, r -> {
            List<Object> res = new ArrayList<>();
            for (Model.Obj o : s.model.visible(r.a)) {
                Model.Fence f = o.fence;
                if (f != null) res.add(m("ID", f.id, "ObjectID", o.id, "Lat", f.lat, "Lon", f.lon, "Radius", f.radius));
            }
            return m("RequestStatus", 1, "res", res);
        });
        // "&objid=..&lat=..&lon=..&radius=<m>": one fence per object, a new one replaces the old.
        s.route("GeoFenceCreate_20", AUTH, r -> {
            Model.Obj o = s.model.visibleObj(r.a, r.n("objid"));
            if (o == null || Double.isNaN(r.d("lat")) || Double.isNaN(r.d("lon")) || r.n("radius") <= 0)
                return refuse(false, 13, "", "Cannot set this geofence");
            Model.Fence f = new Model.Fence();
            f.id = ++s.model.seq; f.lat = r.d("lat"); f.lon = r.d("lon"); f.radius = (int) r.n("radius");
            o.fence = f;
            return m("RequestStatus", 10);
        });
        s.route("GeoFenceDelete_20", AUTH, r -> {
            Model.Obj o = s.model.visibleObj(r.a, r.n("objid"));
            if (o == null || o.fence == null) return refuse(false, -1, "", "No geofence");
            o.fence = null;
            return m("RequestStatus", 12);
        });
        s.route("objectgetsharing", AUTH, r -> {
            Model.Obj o = owned(s, r, "objid");
            if (o == null) return refuse(false, 13, "", "Only the owner sees who shares this object");
            List<Object> res = new ArrayList<>();
            for (Model.Account x : o.shared) res.add(m("Login", x.login));
            return m("RequestStatus", 1, "res", res);
        });
        // "objid=..&login2=<phone>": 24 shared, 25 no such account, 26 your own account, 27 its limit reached.
        s.route("objecttouser", AUTH, r -> {
            Model.Obj o = owned(s, r, "objid");
            if (o == null) return refuse(false, 13, "", "Only the owner can share this object");
            Model.Account to = s.model.account(r.s("login2"));
            if (to == null) return m("RequestStatus", 25);
            if (to == r.a) return m("RequestStatus", 26);
            if (!o.shared.contains(to) && s.model.load(to) >= to.maxObj) return m("RequestStatus", 27);
            o.shared.add(to);
            return m("RequestStatus", 24);
        });
        s.route("objectfromuser", AUTH, r -> {
            Model.Obj o = owned(s, r, "objid");
            Model.Account from = s.model.account(r.s("login2"));
            if (o == null || from == null || !o.shared.remove(from)) return refuse(false, 13, "", "Not shared with " + r.s("login2"));
            return m("RequestStatus", 24);
        });
        s.route("objectstopmesharing", AUTH, r -> {
            Model.Obj o = s.model.objects.get(r.n("objid"));
            if (o == null || !o.shared.remove(r.a)) return refuse(false, 13, "", "This object is not shared with you");
            return m("RequestStatus", 24);
        });
    }

    private static void fill(Model.Obj o, TrackerServer.Req r) {
        o.brand = r.s("brand"); o.model = r.s("model"); o.year = r.s("year"); o.colour = r.s("colour");
        o.vin = r.s("vin"); o.number = r.s("number"); o.description = r.s("description");
    }

    static Model.Obj owned(TrackerServer s, TrackerServer.Req r, String key) {
        Model.Obj o = s.model.objects.get(r.n(key));
        return o != null && o.owner == r.a ? o : null;
    }

    private static Model.Dev tracker(TrackerServer s, TrackerServer.Req r, String key) {
        Model.Obj o = s.model.visibleObj(r.a, r.n(key));
        return o == null ? null : s.model.first(o, Model.TRACKER);
    }

    /** date1/date2 (UTC, "dd.MM.yyyy HH:mm:ss"); without them, the last day. */
    static long[] range(TrackerServer.Req r) {
        long now = Model.now();
        return new long[] {Model.parseApi(r.s("date1"), now - Model.DAY_MS), Model.parseApi(r.s("date2"), now + 1)};
    }

    private static List<Model.Fix> fixes(TrackerServer s, Model.Obj o, TrackerServer.Req r) {
        long[] range = range(r);
        List<Model.Fix> list = new ArrayList<>();
        for (Model.Dev d : s.model.devs(o))
            if (d.type == Model.TRACKER) for (Model.Fix f : d.fixes) if (f.t >= range[0] && f.t <= range[1]) list.add(f);
        list.sort(Comparator.comparingLong(f -> f.t));
        return list;
    }
}
