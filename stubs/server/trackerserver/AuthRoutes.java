/*
 * Tracking-server stand-in (see TrackerServer): sign-up, activation by SMS code, login, logout,
 * password restore, first step, providers and their documents, profile and account deletion,
 * and the start-up data (Start_20).
 */
package trackerserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static trackerserver.TrackerServer.Kind.AUTH;
import static trackerserver.TrackerServer.Kind.OPEN;
import static trackerserver.TrackerServer.Kind.STR;
import static trackerserver.TrackerServer.m;

final class AuthRoutes {
    private AuthRoutes() { }

    static void register(TrackerServer s) {
        // "login=<phone>&pass=&tu=<unix>": the password comes only with the activation.
        s.route("Registration_20", OPEN, r -> {
            Model md = s.model;
            if (Model.key(r.login).length() < 9) return TrackerServer.refuse(false, -2, "", "Enter the phone number in international format");
            if (md.account(r.login) != null) return TrackerServer.refuse(false, 1, "", "The number " + r.login + " is already registered");
            md.sendCode(r.login, "registration");
            return s.ok(200, null, "RequestDescription", "A code was sent by SMS to " + r.login);
        });
        // "login=<phone>&<AES(key code x4, iv code x2) of pass=<hash>&code=<code>&token=..&tu=..>"
        s.route("Activation_20", OPEN, r -> {
            Model md = s.model;
            Model.Code c = md.codes.get("registration" + Model.key(r.login));
            if (c == null) return TrackerServer.refuse(false, 5, "", "No sign-up is waiting for " + r.login);
            if (c.until < Model.now()) return TrackerServer.refuse(false, 7, "", "The code has expired, sign up again");
            String text = TrackerServer.decryptWithCode(c.code, r.rest);
            if (text != null) TrackerServer.Req.parse(text, r.p);
            if (text == null || !c.code.equals(r.s("code")) || r.s("pass").length() != 64)
                return TrackerServer.refuse(false, 6, "", "Wrong code");
            md.codes.remove("registration" + Model.key(r.login));
            Model.Account a = md.createAccount(r.login, r.s("pass"));
            a.token = r.s("token");
            return s.ok(200, a, "RequestDescription", "Account activated");
        });
        // Body is the bare login in quotes: 20 code sent, 23 not sent.
        s.route("codepassget", OPEN, r -> {
            Model md = s.model;
            if (md.account(r.raw) == null) return m("RequestStatus", 23);
            md.sendCode(md.account(r.raw).login, "password");
            return m("RequestStatus", 20);
        });
        // "login=<phone>&<AES(code) of pass=<new hash>&code=<code>>": 200 changed, 500 + description.
        s.route("ForgetPass_20", OPEN, r -> {
            Model md = s.model;
            Model.Account a = md.account(r.login);
            Model.Code c = md.codes.get("password" + Model.key(r.login));
            if (a == null || c == null) return TrackerServer.refuse(false, 500, "", "No code was requested for " + r.login);
            if (c.until < Model.now()) return TrackerServer.refuse(false, 500, "", "The code has expired, ask for a new one");
            String text = TrackerServer.decryptWithCode(c.code, r.rest);
            if (text != null) TrackerServer.Req.parse(text, r.p);
            if (text == null || !c.code.equals(r.s("code")) || r.s("pass").length() != 64)
                return TrackerServer.refuse(false, 500, "", "Wrong code");
            md.codes.remove("password" + Model.key(r.login));
            a.hash = r.s("pass");
            return s.ok(200, a, "RequestDescription", "Password changed");
        });
        s.route("Login_20", AUTH, r -> {
            r.a.token = r.s("token");
            boolean normal = r.a.firstStep || !s.model.visible(r.a).isEmpty();
            return s.ok(200, r.a, "res", List.of(m("start", normal ? "normal" : "fs")));
        });
        s.route("logout", AUTH, r -> {
            r.a.token = "";
            return m("RequestStatus", 1);
        });
        // "&username=..&objecttype=car&objectname=<car name>&devices=<tracker>;<beacon>"
        s.route("FirstStep_20", AUTH, r -> {
            Model md = s.model;
            List<String> numbers = new ArrayList<>();
            for (String n : r.s("devices").split(";")) {
                n = n.trim();
                if (n.isEmpty()) continue;
                Object refusal = DeviceRoutes.check(s, r.a, n);
                if (refusal != null) return refusal;
                numbers.add(n);
            }
            if (md.load(r.a) >= r.a.maxObj) return TrackerServer.refuse(false, 9, "", "You already have " + r.a.maxObj + " objects");
            if (!r.s("username").isEmpty()) r.a.fName = r.s("username");
            Model.Obj o = md.createObject(r.a, r.s("objecttype"), r.s("objectname").isEmpty() ? "My car" : r.s("objectname"));
            for (String n : numbers) md.bind(md.byNumber(n) != null ? md.byNumber(n) : md.createDevice(r.a, n), o);
            r.a.firstStep = true;
            return s.ok(200, r.a, "RequestDescription", "Object " + o.name + " created with " + numbers.size() + " device(s)");
        });
        s.route("providers_20", OPEN, r -> s.ok(200, null, "res", s.model.providers));
        // Body "providerid=<id>" in quotes: that provider's privacy policy (Type 0) and offer (Type 1).
        s.route("doclinks_20", OPEN, r -> {
            TrackerServer.Req.parse(r.raw, r.p);
            for (Map<String, Object> p : s.model.providers) {
                if (!p.get("providerid").toString().equals(r.s("providerid"))) continue;
                long id = r.n("providerid");
                return s.ok(200, null, "res", List.of(m("ID", id * 10, "Type", 0, "weblink", s.root() + "pp_" + id + ".html"),
                        m("ID", id * 10 + 1, "Type", 1, "weblink", s.root() + "po_" + id + ".html")));
            }
            return TrackerServer.refuse(false, -1, "", "Unknown provider");
        });
        // "pass=..&fname=..&sname=..&email=..&country=..&city=..&address=..&birthday=..": 11 updated.
        s.route("userupdate", AUTH, r -> {
            Model.Account a = r.a;
            a.fName = r.s("fname"); a.sName = r.s("sname"); a.email = r.s("email"); a.country = r.s("country");
            a.city = r.s("city"); a.address = r.s("address"); a.birthday = r.s("birthday");
            return m("RequestStatus", 11);
        });
        // Pack "tu=<unix>"; answers a JSON string: "-2" unknown login, "-3" wrong password, or the
        // pack (password hash as key) of {"RequestStatus":12} once the account and its objects are gone.
        s.route("userdelcrypt", STR, r -> {
            Model md = s.model;
            for (Model.Obj o : md.visible(r.a)) {
                if (o.owner == r.a) md.deleteObject(o);
                else o.shared.remove(r.a);
            }
            md.devices.values().removeIf(d -> d.owner == r.a);
            md.accounts.remove(Model.key(r.a.login));
            return TrackerServer.encrypt(r.a.hash, TrackerServer.GSON.toJson(m("RequestStatus", 12)));
        });
        s.route("Start_20", AUTH, r -> s.ok(200, r.a, "res", List.of(m("user", List.of(Model.userJson(r.a)),
                "devices", DeviceRoutes.devices(s, r.a)))));
    }
}
