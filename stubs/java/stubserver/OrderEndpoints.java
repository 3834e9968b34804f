// Stands in for the app's server: order lists and detail, cancel and renew, the cancel fee, cab
// (special) orders, approvals of unit orders, and the member's messages.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

class OrderEndpoints {
    private final StubData d;

    OrderEndpoints(StubServer s, StubData d) {
        this.d = d;
        s.route("getUnitOrders.ashx", true, this::orders);
        s.route("getOrderById.ashx", true, this::orderById);
        s.route("cancelPersonalOrder.ashx", true, this::cancelPersonal);
        s.route("cancelOrder.ashx", true, q -> cancelUnit(q, 2, "取消订单成功"));
        s.route("cancelUnitOrderSubmit.ashx", true, q -> cancelUnit(q, 1, "取消成功"));
        s.route("renewPersonalOrder.ashx", true, q -> renew(q, d.orderByOrderId(q.l("orderId", -1)), q.time("newFinishDate")));
        s.route("renewUnitOrder.ashx", true, q -> renew(q, d.order(q.l("unitOrderId", -1)), q.time("newFinishTime")));
        s.route("calcCancelRentOrder.ashx", true, this::cancelFee);
        s.route("getSpecials.ashx", true, this::specials);
        s.route("getAuditInfo.ashx", true, this::auditList);
        s.route("submitAudit.ashx", true, this::audit);
        s.route("getMessages.ashx", true, this::messages);
        s.route("readMessages.ashx", true, this::readMessage);
    }

    /** Own orders, and for an approver the orders of the unit. */
    private static boolean visible(StubData.Member m, StubData.Order o) {
        return o.person == m.id || (m.checkflag == 1 && o.host == m.unitId);
    }

    private static <T> List<T> newestFirst(List<T> list, Comparator<T> byTime) {
        list.sort(byTime.reversed());
        return list;
    }

    /** The member's orders of the type (0 personal, 1 unit), newest first. */
    private Object orders(StubServer.Req q) {
        List<StubData.Order> list = new ArrayList<>();
        for (StubData.Order o : d.orders) {
            if (o.person == q.m.id && (q.s("type").isEmpty() || String.valueOf(o.type).equals(q.s("type")))) {
                list.add(o);
            }
        }
        return page(newestFirst(list, Comparator.comparingLong(o -> o.addTime)), q.page());
    }

    private Object orderById(StubServer.Req q) {
        StubData.Order o = d.order(q.l("orderId", -1));
        return o == null || !visible(q.m, o) ? fail("订单不存在") : ok("查询成功", "map", o);
    }

    private Object cancelPersonal(StubServer.Req q) {
        StubData.Order o = d.orderByOrderId(q.l("orderId", -1));
        if (o == null || o.person != q.m.id) {
            return fail("订单不存在");
        }
        if (o.orderStatus != 0) {
            return fail("该订单当前不能取消");
        }
        double fee = StubData.cancelFee(o, System.currentTimeMillis());
        o.orderStatus = 3;
        o.updateTime = System.currentTimeMillis();
        if (fee > 0) {
            d.charge(q.m, "取消订单违约金", fee);
            return ok("取消订单成功，收取违约金" + StubData.money(fee) + "元");
        }
        return ok("取消订单成功");
    }

    /** Cancels an approved unit order (state 2) or withdraws one waiting for approval (state 1). */
    private Object cancelUnit(StubServer.Req q, int state, String text) {
        StubData.Order o = d.order(q.l("unitOrderId", -1));
        if (o == null || o.person != q.m.id) {
            return fail("订单不存在");
        }
        if (o.state != state || o.orderStatus != 0) {
            return fail("该订单当前不能取消");
        }
        o.state = 4;
        o.orderStatus = 3;
        o.updateTime = System.currentTimeMillis();
        return ok(text);
    }

    private Object renew(StubServer.Req q, StubData.Order o, long newFinish) {
        if (o == null || o.person != q.m.id) {
            return fail("订单不存在");
        }
        if (o.orderStatus > 1 || o.state > 2) {
            return fail("该订单当前不能续订");
        }
        if (newFinish <= o.finishTime) {
            return fail("续订时间必须晚于原还车时间");
        }
        StubData.Car c = d.car(o.car);
        if (!d.isFree(c, o.finishTime, newFinish, o)) {
            return fail("该时段车辆已被预订，不能续订");
        }
        o.finishTime = newFinish;
        o.payNeed = o.total_fee = StubData.price(c, o.startTime, newFinish);
        o.hour = StubData.round2((newFinish - o.startTime) / 3600000.0);
        o.updateTime = System.currentTimeMillis();
        return ok("订单续订成功", "finishTime", String.valueOf(newFinish));
    }

    /** specialId names a cab order or a rental order (by id or orderId). */
    private Object cancelFee(StubServer.Req q) {
        long id = q.l("specialId", -1), now = System.currentTimeMillis();
        for (StubData.Special sp : d.mine(d.specials, q.m.id)) {
            if (sp.id == id) {
                if (sp.status != 0) {
                    return fail("该订单当前不能取消");
                }
                return ok("查询成功", "totalFee", StubData.money(sp.startTime - now < 2 * 3600000L ? sp.totalFee * 0.2 : 0));
            }
        }
        StubData.Order o = d.order(id) != null ? d.order(id) : d.orderByOrderId(id);
        if (o == null || o.person != q.m.id) {
            return fail("订单不存在");
        }
        if (o.orderStatus != 0) {
            return fail("该订单当前不能取消");
        }
        return ok("查询成功", "totalFee", StubData.money(StubData.cancelFee(o, now)));
    }

    private Object specials(StubServer.Req q) {
        return page(newestFirst(d.mine(d.specials, q.m.id), Comparator.comparingLong(sp -> sp.startTime)), q.page());
    }

    /** Unit orders by approval state (1 pending, 2 approved, 3 rejected). */
    private Object auditList(StubServer.Req q) {
        List<StubData.Order> list = new ArrayList<>();
        for (StubData.Order o : d.orders) {
            if (o.type == 1 && visible(q.m, o) && String.valueOf(o.state).equals(q.s("auditStatus"))) {
                list.add(o);
            }
        }
        return page(newestFirst(list, Comparator.comparingLong(o -> o.addTime)), q.page());
    }

    /** auditState 2 approves, 3 rejects; the order's member gets a message. */
    private Object audit(StubServer.Req q) {
        StubData.Order o = d.order(q.l("orderId", -1));
        String state = q.s("auditState");
        if (o == null || o.type != 1 || !visible(q.m, o)) {
            return fail("订单不存在");
        }
        if (q.m.checkflag != 1 || o.host != q.m.unitId) {
            return fail("您没有审批权限");
        }
        if (o.state != 1) {
            return fail(o.state == 4 ? "该订单已被用户取消，无需审批！" : "该订单已审批");
        }
        if (!state.equals("2") && !state.equals("3")) {
            return fail("审批结果错误");
        }
        boolean approve = state.equals("2");
        o.state = approve ? 2 : 3;
        o.checker = q.m.name;
        o.checkTime = o.updateTime = System.currentTimeMillis();
        if (approve) {
            o.orderId = d.next();
        }
        String when = StubData.format(o.startTime, "MM-dd HH:mm");
        d.addMessage(o.person, o, approve ? "审批通过" : "审批未通过", "您" + when + "的用车申请（" + o.carno + "）"
                + (approve ? "已被" : "未被") + q.m.name + "审批通过");
        return ok(approve ? "审批通过" : "已驳回");
    }

    /** The member's messages of the type (and read status when given), newest first. */
    private Object messages(StubServer.Req q) {
        List<StubData.Message> list = new ArrayList<>();
        for (StubData.Message msg : d.mine(d.messages, q.m.id)) {
            if ((q.s("type").isEmpty() || String.valueOf(msg.type).equals(q.s("type")))
                    && (q.s("readStatus").isEmpty() || String.valueOf(msg.readStatus).equals(q.s("readStatus")))) {
                list.add(msg);
            }
        }
        return page(newestFirst(list, Comparator.comparingLong(msg -> msg.addTime)), q.page());
    }

    private Object readMessage(StubServer.Req q) {
        for (StubData.Message msg : d.mine(d.messages, q.m.id)) {
            if (msg.id == q.l("id", -1)) {
                msg.readStatus = 1;
                return ok("已读");
            }
        }
        return fail("消息不存在");
    }
}
