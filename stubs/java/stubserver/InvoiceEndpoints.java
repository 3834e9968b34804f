// Stands in for the app's server: invoice cities, the member's mailing addresses, invoice
// requests and the invoice list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class InvoiceEndpoints {
    private final StubData d;

    InvoiceEndpoints(StubServer s, StubData d) {
        this.d = d;
        s.route("query.ashx", true, q -> GSON.toJsonTree(d.cities));
        s.route("queryAddress.ashx", true, this::addresses);
        s.route("addInvoiceAddress.ashx", true, this::addAddress);
        s.route("addInvoice.ashx", true, this::addInvoice);
        s.route("queryInvoice.ashx", true, this::invoices);
    }

    /** [{text, value: address id}], the default first; a first value "" means no address yet. */
    private Object addresses(StubServer.Req q) {
        List<StubData.Address> list = d.mine(d.addresses, q.m.id);
        list.sort(Comparator.comparing((StubData.Address a) -> !a.csaDefault));
        JsonArray out = new JsonArray();
        for (StubData.Address a : list) {
            out.add(item(a.csaName + " " + a.csaAddress, String.valueOf(a.csaId)));
        }
        if (list.isEmpty()) {
            out.add(item("暂无邮寄地址", ""));
        }
        return out;
    }

    private static JsonObject item(String text, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private StubData.Address address(long memberId, long id) {
        for (StubData.Address a : d.mine(d.addresses, memberId)) {
            if (a.csaId == id) {
                return a;
            }
        }
        return null;
    }

    private Object addAddress(StubServer.Req q) {
        if (q.s("csaAddress").isEmpty() || q.s("csaName").isEmpty() || q.s("csaPostCode").isEmpty()
                || q.s("csaContact").isEmpty()) {
            return fail("请填写完整的邮寄信息");
        }
        List<StubData.Address> mine = d.mine(d.addresses, q.m.id);
        StubData.Address a = new StubData.Address();
        a.csaId = d.next();
        a.memberId = q.m.id;
        a.csaAddress = q.s("csaAddress");
        a.csaName = q.s("csaName");
        a.csaPostCode = q.s("csaPostCode");
        a.csaContact = q.s("csaContact");
        a.csaRemark = q.s("csaRemark");
        a.csaDefault = mine.isEmpty() || Boolean.parseBoolean(q.s("csaDefault"));
        if (a.csaDefault) {
            for (StubData.Address other : mine) {
                other.csaDefault = false;
            }
        }
        d.addresses.add(a);
        return ok("保存成功", "csaId", String.valueOf(a.csaId));
    }

    /** A new request waits for checking (csiStatus 0); express invoices need one of the member's addresses. */
    private Object addInvoice(StubServer.Req q) {
        String city = null;
        for (StubData.City c : d.cities) {
            if (c.value.equals(q.s("csiHost"))) {
                city = c.text;
            }
        }
        StubData.Address a = address(q.m.id, q.l("csiAddress", -1));
        int sendType = (int) q.l("csiSendType", 0);
        if (q.s("csiTitle").isEmpty() || q.d("csiMoney", 0) <= 0) {
            return fail("请填写发票抬头和金额");
        }
        if (city == null) {
            return fail("请选择开票城市");
        }
        if (sendType == 0 && a == null) {
            return fail("请选择邮寄地址");
        }
        StubData.Invoice inv = new StubData.Invoice();
        inv.csiId = d.next();
        inv.memberId = q.m.id;
        inv.csiTitle = q.s("csiTitle");
        inv.csiTariffNo = q.s("csiTariffNo");
        inv.csiRemark = q.s("csiRemark");
        inv.csiAddTime = StubData.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        inv.csiAddress = a == null ? "" : a.csaAddress;
        inv.csiHost = city;
        inv.csiMoney = StubData.round2(q.d("csiMoney", 0));
        inv.csiContent = (int) q.l("csiContent", 108);
        inv.csiSendType = sendType;
        inv.csiType = (int) q.l("csiType", 0);
        d.invoices.add(inv);
        return ok("提交成功");
    }

    /** The member's invoices with the status (0 pending, 1 checked, 2 issued, 3 refused), newest first. */
    private Object invoices(StubServer.Req q) {
        List<StubData.Invoice> list = new ArrayList<>();
        for (StubData.Invoice inv : d.mine(d.invoices, q.m.id)) {
            if (q.s("csiStatus").isEmpty() || String.valueOf(inv.csiStatus).equals(q.s("csiStatus"))) {
                list.add(inv);
            }
        }
        list.sort(Comparator.comparingLong((StubData.Invoice inv) -> inv.csiId).reversed());
        return StubServer.page(list, q.page());
    }
}
