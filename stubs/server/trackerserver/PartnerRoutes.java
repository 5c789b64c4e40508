/*
 * Tracking-server stand-in (see TrackerServer): partners and their buttons, service contracts,
 * payment keys and receipts (payments answer unpaid: nothing is charged here), beacon battery
 * price, advices, documents and the support chat.
 */
package trackerserver;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static trackerserver.TrackerServer.Kind.AUTH;
import static trackerserver.TrackerServer.Kind.STR;
import static trackerserver.TrackerServer.m;
import static trackerserver.TrackerServer.refuse;

final class PartnerRoutes {
    private PartnerRoutes() { }

    private static Model.Partner partner(TrackerServer s, String id) {
        for (Model.Partner p : s.model.partners) if (p.id.equals(id)) return p;
        return null;
    }

    /** The account's service info for a partner: one entry per object it owns. */
    private static List<Object> infos(TrackerServer s, Model.Account a, Model.Sub sub) {
        List<Object> list = new ArrayList<>();
        if (sub != null) for (Model.Obj o : s.model.visible(a)) if (o.owner == a)
            list.add(m("Agreement", sub.agreement, "DateOff", Model.DAY.format(java.time.Instant.ofEpochMilli(sub.until)),
                    "Additional", sub.p.name + ", " + o.name, "ObjectID", o.id, "MainButton", sub.mainButton));
        return list;
    }

    static void register(TrackerServer s) {
        s.route("partnersget", AUTH, r -> {
            List<Object> res = new ArrayList<>();
            for (Model.Partner p : s.model.partners)
                res.add(m("PartnerID", p.id, "Name", p.name, "Description", p.description,
                        "Additional", r.a.subs.containsKey(p.id) ? "Subscribed" : "", "Logo", s.root() + "logo_" + p.id + ".png",
                        "CategoryID", p.category, "CategoryName", p.categoryName, "Status", p.status));
            return m("RequestStatus", 1, "res", res);
        });
        s.route("partnerget", AUTH, r -> {
            if (partner(s, r.s("partnerid")) == null) return refuse(false, -1, "", "No such partner");
            // No service info (not a customer) comes without "res": the app then offers to subscribe.
            List<Object> res = infos(s, r.a, r.a.subs.get(r.s("partnerid")));
            return m("RequestStatus", 1, "res", res.isEmpty() ? null : res);
        });
        s.route("PartnerSubs", AUTH, r -> {
            Model.Partner p = partner(s, r.s("partnerid"));
            if (p == null || !p.status.equals("1")) return refuse(false, 13, "", "This partner is not offered");
            Model.Sub sub = r.a.subs.get(p.id);
            if (sub == null) {
                sub = new Model.Sub();
                sub.p = p; sub.until = Model.now() + 365 * Model.DAY_MS; sub.agreement = "P" + p.id + "-" + r.a.id;
                r.a.subs.put(p.id, sub);
            }
            return m("RequestStatus", 1, "res", List.of(m("message", "Agreement " + sub.agreement + " with " + p.name + " covers "
                    + infos(s, r.a, sub).size() + " object(s) until " + Model.DAY.format(java.time.Instant.ofEpochMilli(sub.until)))));
        });
        // "objid=..": the main button of each partner whose agreement covers that object.
        s.route("PartnersButtonsGet", AUTH, r -> {
            Model.Obj o = s.model.visibleObj(r.a, r.n("objid"));
            if (o == null) return refuse(false, 13, "", "No such object");
            List<Object> buttons = new ArrayList<>();
            for (Model.Sub sub : o.owner.subs.values())
                if (sub.mainButton > 0) buttons.add(m("PartnerID", sub.p.id, "ButtonID", String.valueOf(sub.mainButton)));
            return m("RequestStatus", 1, "res", List.of(m("buttons", buttons)));
        });
        // "partnerid=..&buttonid=..": the partner gets the request with the car's last position.
        s.route("PartnerButtonPress", AUTH, r -> {
            Model.Sub sub = r.a.subs.get(r.s("partnerid"));
            int b = (int) r.n("buttonid");
            if (sub == null || b < 1 || b > sub.p.buttons.length) return refuse(false, 13, "", "No agreement for this service");
            StringBuilder where = new StringBuilder();
            for (Model.Obj o : s.model.visible(r.a)) {
                Model.Dev t = s.model.first(o, Model.TRACKER);
                if (t != null && where.length() == 0)
                    where.append(" for ").append(o.name).append(String.format(java.util.Locale.ROOT, " at %.5f, %.5f", t.lat, t.lon));
            }
            return m("RequestStatus", 1, "res", List.of(m("message", sub.p.name + ": request \"" + sub.p.buttons[b - 1]
                    + "\" taken" + where + ", agreement " + sub.agreement)));
        });
        // "partnerid=..&buttonid=<id or -1>": the button shown on the car screen; 11 updated.
        s.route("PartnerButtonSet", AUTH, r -> {
            Model.Sub sub = r.a.subs.get(r.s("partnerid"));
            long b = r.n("buttonid");
            if (sub == null || b == 0 || b > sub.p.buttons.length) return refuse(false, 13, "", "No agreement for this service");
            sub.mainButton = b;
            return m("RequestStatus", 11);
        });
        s.route("ServicesGet_20", AUTH, r -> {
            List<Object> res = new ArrayList<>();
            for (Model.Dev d : s.model.devices.values()) for (Model.Contract c : new Model.Contract[] {d.contract, d.roaming}) {
                if (d.owner == r.a && c != null) res.add(m("ContractID", c.id, "ServiceID", c.serviceId, "ServiceName", c.name, "Price", c.price,
                        "Period", 2, "Duration", 1, "DeviceID", d.id, "DeviceNum", d.number,
                        "ServiceStatus", c.finish > Model.now() ? 1 : 4, "FinishDate", Model.DAY.format(java.time.Instant.ofEpochMilli(c.finish)),
                        "Type", c.type, "Balance", c.balance, "Liqpaytitle", c.name + " " + d.number, "Currency", "UAH"));
            }
            return s.ok(200, r.a, "res", res);
        });
        // Answers a JSON string: the pack (password hash as key) of the payment keys for the partner.
        s.route("keysgetcrypt2", STR, r -> {
            String seed = TrackerServer.sha256(r.a.login + "/" + r.s("partnerid"));
            return TrackerServer.encrypt(r.a.hash, TrackerServer.GSON.toJson(m("RequestStatus", 1,
                    "res", List.of(m("PublicKey", "sandbox_pub_" + seed.substring(0, 16), "PrivateKey", "sandbox_prv_" + seed.substring(16, 40))))));
        });
        // Plain form "pass=<hash>&payment=<kopecks>&orderid=..&orderdescription=CONTRACTID <id>..&orderstatus=..":
        // only an approved receipt extends the named contracts, by whole months of their price.
        s.route("FondyPayment_20", AUTH, r -> {
            if (!"approved".equalsIgnoreCase(r.s("orderstatus")))
                return refuse(false, 500, "", "Payment " + r.s("orderid") + " is " + r.s("orderstatus") + ": nothing was paid");
            List<Model.Contract> paid = new ArrayList<>();
            Matcher mt = Pattern.compile("\\d+").matcher(r.s("orderdescription"));
            while (mt.find()) for (Model.Dev d : s.model.devices.values()) for (Model.Contract c : new Model.Contract[] {d.contract, d.roaming})
                if (d.owner == r.a && c != null && String.valueOf(c.id).equals(mt.group())) paid.add(c);
            if (paid.isEmpty()) return refuse(false, 500, "", "No contract named in " + r.s("orderdescription"));
            long uah = r.n("payment") / 100 / paid.size();
            for (Model.Contract c : paid) {
                long days = uah / c.price * (c.type == 1 ? 1 : 30); // roaming is paid by the day
                c.finish += days * Model.DAY_MS;
                if (c.type == 1) c.balance += days;
            }
            return s.ok(200, r.a, "RequestDescription", "Payment " + r.s("orderid") + " credited");
        });
        // Plain form "pass=<hash>&devicemodel=<internal model>": price of one battery in res.
        s.route("priceget_20", AUTH, r -> m("RequestStatus", 1, "res", "Cicada2".equals(r.s("devicemodel")) ? "150" : "120"));
        s.route("adviceget", AUTH, r -> m("RequestStatus", 1, "res", s.model.advices.getOrDefault(r.s("lang"), s.model.advices.get("en"))));
        s.route("documentget", AUTH, r -> m("RequestStatus", 1, "res", s.model.documents.getOrDefault(r.s("lang"), s.model.documents.get("en"))));
        // "lowid=..&hiid=..&request=<n>": n>0 the n latest (below lowid once known), 0 those above hiid; newest first.
        s.route("usermessageget", AUTH, r -> {
            long low = r.n("lowid"), hi = r.n("hiid"), count = r.n("request");
            List<Object> res = new ArrayList<>();
            List<Model.Msg> chat = r.a.chat;
            for (int i = chat.size() - 1; i >= 0; i--) {
                Model.Msg x = chat.get(i);
                boolean take = count > 0 ? (low < 0 || x.id < low) && res.size() < count : x.id > hi;
                if (!take) continue;
                x.read = true;
                res.add(m("MessageID", x.id, "Date", Model.api(x.t), "Message", x.text, "Type", x.type));
            }
            return m("RequestStatus", 1, "res", res);
        });
        // "tu=..&message=<text>": kept as the user's message; support answers with the request number.
        s.route("usermessageadd", AUTH, r -> {
            if (r.s("message").trim().isEmpty()) return refuse(false, -2, "", "Empty message");
            s.model.message(r.a, 0, r.s("message"));
            long n = r.a.chat.get(r.a.chat.size() - 1).id;
            s.model.message(r.a, 1, "Request #" + n + " registered; an operator will answer here.");
            return m("RequestStatus", 1);
        });
    }
}
