/*
 * Tracking-server stand-in (see TrackerServer): the account's trackers and beacons - adding,
 * binding to and freeing from objects, deleting, settings, beacon battery and radar mode.
 */
package trackerserver;

import java.util.ArrayList;
import java.util.List;

import static trackerserver.TrackerServer.Kind.AUTH;
import static trackerserver.TrackerServer.m;
import static trackerserver.TrackerServer.refuse;

final class DeviceRoutes {
    private DeviceRoutes() { }

    static List<Object> devices(TrackerServer s, Model.Account a) {
        List<Object> list = new ArrayList<>();
        for (Model.Dev d : s.model.devices.values()) if (d.owner == a) list.add(s.model.deviceJson(d));
        return list;
    }

    /** Refusal for a device number the account cannot take, or null. */
    static Object check(TrackerServer s, Model.Account a, String number) {
        if (!number.matches("[0-9]{4,18}")) return refuse(false, -2, "", "Device number " + number + " must be 4 to 18 digits");
        Model.Dev d = s.model.byNumber(number);
        if (d != null && d.owner != a) return refuse(false, 14, "", "Device " + number + " belongs to another account");
        return null;
    }

    /** The account's own device by id (devicefree_20 is also given numbers by some callers). */
    private static Model.Dev own(TrackerServer s, TrackerServer.Req r) {
        Model.Dev d = s.model.devices.get(r.n("deviceid"));
        if (d == null) d = s.model.byNumber(r.s("deviceid"));
        return d != null && d.owner == r.a ? d : null;
    }

    static void register(TrackerServer s) {
        s.route("DeviceGet_20", AUTH, r -> s.ok(200, r.a, "res", devices(s, r.a)));
        // "&devicenumber=<digits>[&objectid=<id>]": added to the account, bound when an object is named.
        s.route("DeviceAdd_20", AUTH, r -> {
            Model md = s.model;
            String number = r.s("devicenumber").trim();
            Object refusal = check(s, r.a, number);
            if (refusal != null) return refusal;
            Model.Obj o = null;
            if (r.p.containsKey("objectid")) {
                o = ObjectRoutes.owned(s, r, "objectid");
                if (o == null) return refuse(false, 13, "", "Only the owner can add devices to this object");
            }
            Model.Dev d = md.byNumber(number);
            if (d == null) d = md.createDevice(r.a, number);
            if (o != null) md.bind(d, o);
            return s.ok(200, r.a, "RequestDescription", Model.model(d) + " " + number + (o == null ? " added" : " bound to " + o.name));
        });
        s.route("devicefree_20", AUTH, r -> {
            Model.Dev d = own(s, r);
            if (d == null || d.obj == null) return refuse(false, 15, "", "The device is not bound to an object");
            d.obj = null;
            d.guard = 0;
            d.alarm = 0;
            return s.ok(200, r.a, "RequestDescription", "Device freed");
        });
        // Legacy form "deviceid=..": 12 deleted; the number is free for any account again.
        s.route("devicedelete", AUTH, r -> {
            Model.Dev d = own(s, r);
            if (d == null) return refuse(false, 13, "", "No such device");
            s.model.devices.remove(d.id);
            return m("RequestStatus", 12);
        });
        // "deviceid=..": 18 command taken; the beacon reports a fresh battery.
        s.route("BeaconRecharge", AUTH, r -> {
            Model.Dev d = own(s, r);
            if (d == null || d.type != Model.BEACON) return refuse(false, 13, "", "No such beacon");
            d.battery = 100;
            d.lastReport = Model.now();
            return m("RequestStatus", 18);
        });
        // "&deviceid=<id>&settings=id_value_status;...": the ds settings of the device.
        s.route("DeviceSettingsUpdate_20", AUTH, r -> {
            Model.Dev d = own(s, r);
            if (d == null) return refuse(false, 13, "", "No such device");
            if (!Model.apply(d.ds, r.s("settings"))) return refuse(false, -2, "", "Unknown setting in " + r.s("settings"));
            return s.ok(200, r.a, "RequestDescription", "Settings sent to the device");
        });
        // Radar mode of a beacon in res: 1 active, 2 stopped, 12 switching on, 21 switching off.
        // A switch is pending until the beacon's next contact, which the next status query is.
        s.route("radarstatusget", AUTH, r -> {
            Model.Dev b = beacon(s, r);
            if (b == null) return refuse(false, 13, "", "No such beacon");
            if (b.radar == 12 || b.radar == 21) {
                b.radar = b.radar == 12 ? 1 : 2;
                b.lastReport = Model.now();
            }
            return m("RequestStatus", 1, "res", b.radar);
        });
        s.route("radar", AUTH, r -> {
            Model.Dev b = beacon(s, r);
            if (b == null) return refuse(false, 13, "", "No such beacon");
            b.radar = b.radar == 1 || b.radar == 12 ? 21 : 12;
            return m("RequestStatus", 1, "res", b.radar);
        });
    }

    private static Model.Dev beacon(TrackerServer s, TrackerServer.Req r) {
        Model.Dev b = s.model.devices.get(r.n("deviceid"));
        boolean seen = b != null && b.type == Model.BEACON
                && (b.owner == r.a || b.obj != null && s.model.visibleObj(r.a, b.obj.id) != null);
        return seen ? b : null;
    }
}
