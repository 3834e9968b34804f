// Stands in for the app's server: time rent (outlets, free cars, price, order submission, the
// price pop-up page) and the rented car (current orders, remote operation, location).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class RentEndpoints {
    /** Take outlets are offered within this distance of the phone, nearest first. */
    private static final double NEAR_METERS = 50000;
    private final StubData d;

    RentEndpoints(StubServer s, StubData d) {
        this.d = d;
        s.route("getTakeOutlets.ashx", true, this::takeOutlets);
        s.route("getRetOutlets.ashx", true, this::returnOutlets);
        s.route("getUnitCars.ashx", true, this::freeCars);
        s.route("checkOrder.ashx", true, this::checkOrder);
        s.route("submitPersonalOrder.ashx", true, q -> submit(q, 0));
        s.route("submitUnitOrder.ashx", true, q -> submit(q, 1));
        s.route("getMeals.ashx", true, q -> ok("查询成功", "list", d.meals));
        s.route("getPersonOrders.ashx", true, this::currentOrders);
        s.route("remoteOperate.ashx", true, this::operate);
        s.route("locateCar.ashx", true, this::locate);
        s.route("price_2.html", false, q -> priceTable());
    }

    private Object takeOutlets(StubServer.Req q) {
        double lat = q.d("lat", Double.NaN), lng = q.d("lng", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return fail("定位信息错误");
        }
        List<StubData.Outlet> near = new ArrayList<>();
        for (StubData.Outlet o : d.outlets) {
            if (distance(lat, lng, o) <= NEAR_METERS) {
                near.add(o);
            }
        }
        near.sort(Comparator.comparingDouble(o -> distance(lat, lng, o)));
        JsonArray list = new JsonArray();
        for (StubData.Outlet o : near) {
            JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
            j.addProperty("distance", Math.round(distance(lat, lng, o)));
            list.add(j);
        }
        return ok("查询成功", "list", list);
    }

    /** Cars may be returned to any outlet of the take outlet's city; the take outlet comes first. */
    private Object returnOutlets(StubServer.Req q) {
        StubData.Outlet take = d.outlet(q.l("takeOutletsId", -1));
        if (take == null) {
            return fail("网点不存在");
        }
        Set<StubData.Outlet> list = new LinkedHashSet<>();
        list.add(take);
        for (StubData.Outlet o : d.outlets) {
            if (o.city.equals(take.city)) {
                list.add(o);
            }
        }
        return ok("查询成功", "list", list);
    }

    private Object freeCars(StubServer.Req q) {
        long start = q.time("takeTime"), end = q.time("retTime");
        if (start < 0 || end <= start) {
            return fail("请选择正确的用车时间");
        }
        long take = q.l("takeOutletsId", 0);
        List<JsonObject> list = new ArrayList<>();
        for (StubData.Car c : d.cars) {
            if ((take <= 0 || c.outletsId == take) && d.isFree(c, start, end, null)) {
                JsonObject j = GSON.toJsonTree(c).getAsJsonObject();
                JsonArray taken = new JsonArray();
                for (StubData.Order o : d.orders) {
                    if (o.car == c.id && StubData.blocks(o)) {
                        JsonObject t = new JsonObject();
                        t.addProperty("start", o.startTime);
                        t.addProperty("finish", o.finishTime);
                        taken.add(t);
                    }
                }
                j.add("orders", taken);
                list.add(j);
            }
        }
        return StubServer.page(list, q.page());
    }

    private Object checkOrder(StubServer.Req q) {
        StubData.Car c = d.car(q.l("carId", -1));
        long start = q.time("takeTime"), end = q.time("retTime");
        if (c == null) {
            return fail("车辆不存在");
        }
        if (start < 0 || end <= start) {
            return fail("请选择正确的用车时间");
        }
        if (!d.isFree(c, start, end, null)) {
            return fail("该时段车辆已被预订，请重新选择");
        }
        return ok("查询成功", "price", StubData.money(StubData.price(c, start, end)));
    }

    /** type 0 a personal order (booked at once), 1 a unit order (waits for approval); a mealId
     * prices the order at that package. */
    private Object submit(StubServer.Req q, int type) {
        StubData.Car c = d.car(q.l("carId", -1));
        long start = q.time("takeTime"), end = q.time("retTime");
        long mealId = q.l("mealId", 0);
        StubData.Meal meal = d.meals.stream().filter(m -> m.itemId == mealId).findFirst().orElse(null);
        if (c == null) {
            return fail("车辆不存在");
        }
        if (mealId != 0 && meal == null) {
            return fail("套餐不存在");
        }
        if (start < 0 || end <= start) {
            return fail("请选择正确的用车时间");
        }
        if (!d.isFree(c, start, end, null)) {
            return fail("该时段车辆已被预订，请重新选择");
        }
        StubData.Outlet take = d.outlet(q.l("takeOutletsId", c.outletsId));
        take = take == null ? d.outlet(c.outletsId) : take;
        StubData.Outlet ret = d.outlet(q.l("retOutletsId", take.csoId));
        StubData.Order o = d.newOrder(q.m, c, take, ret == null ? take : ret, start, end, type, q.s("profile"));
        if (meal != null) {
            o.payNeed = o.total_fee = meal.price;
        }
        return ok(type == 0 ? "订单提交成功" : "订单已提交，等待审批", "unitOrderId", String.valueOf(o.id),
                "orderId", o.orderId == null ? "" : String.valueOf(o.orderId));
    }

    /** The member's booked or running orders that may be operated, the running one first. */
    private Object currentOrders(StubServer.Req q) {
        List<StubData.Order> list = new ArrayList<>();
        for (StubData.Order o : d.orders) {
            if (o.person == q.m.id && o.orderId != null && o.orderStatus <= 1 && (o.state == 0 || o.state == 2)) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparingInt((StubData.Order o) -> -o.orderStatus)
                .thenComparingLong(o -> -o.addTime));
        return StubServer.page(list, 0);
    }

    private StubData.Order current(StubServer.Req q) {
        StubData.Order o = d.orderByOrderId(q.l("orderId", -1));
        boolean ok = o != null && o.person == q.m.id && o.orderStatus <= 1 && (o.state == 0 || o.state == 2);
        return ok ? o : null;
    }

    /** type 1 open (starts the rental), 2 lock, 3 whistle, 4 return (ends the order and bills it). */
    private Object operate(StubServer.Req q) {
        StubData.Order o = current(q);
        if (o == null) {
            return fail("没有找到可操作的订单");
        }
        StubData.Car c = d.car(o.car);
        String type = q.s("type");
        if (!type.equals("1") && !type.equals("3") && o.orderStatus != 1) {
            return fail("请先开门取车");
        }
        switch (type) {
            case "1":
                o.orderStatus = 1;
                o.updateTime = System.currentTimeMillis();
                c.door = "open";
                return ok("开门成功，祝您用车愉快");
            case "2":
                c.door = "locked";
                return ok("锁门成功");
            case "3":
                return ok("鸣笛指令已发送，请留意车辆位置");
            case "4":
                return giveBack(q.m, o, c);
            default:
                return fail("不支持的操作");
        }
    }

    private Object giveBack(StubData.Member m, StubData.Order o, StubData.Car c) {
        long now = System.currentTimeMillis();
        StubData.Outlet ret = d.outlet(o.retOutletId);
        c.door = "locked";
        c.outletsId = ret.csoId;
        c.outletsName = ret.csoName;
        c.lat = c.outletsLatitude = ret.csoLatitude;
        c.lng = c.outletsLongitude = ret.csoLongitude;
        double overtime = now > o.finishTime ? Math.ceil((now - o.finishTime) / 3600000.0) * o.hourPrice : 0;
        o.orderStatus = 2;
        o.retTime = o.updateTime = now;
        o.csoFlag = 3;
        o.orderFee = (float) o.payNeed;
        o.timeoutFee = (float) overtime;
        o.payReal = StubData.round2(o.payNeed + overtime);
        if (o.type == 0) {
            d.charge(m, "租车费用", o.payReal);
        }
        return ok("还车成功，本次费用" + StubData.money(o.payReal) + "元");
    }

    private Object locate(StubServer.Req q) {
        StubData.Order o = d.orderByOrderId(q.l("orderId", -1));
        if (o == null || o.person != q.m.id || o.car != q.l("carId", -1)) {
            return fail("没有找到该车辆");
        }
        StubData.Car c = d.car(o.car);
        return ok("定位成功", "latitude", String.valueOf(c.lat), "longitude", String.valueOf(c.lng));
    }

    /** The rates of each car model, from the cars the server holds. */
    private String priceTable() {
        StringBuilder rows = new StringBuilder();
        Set<String> seen = new LinkedHashSet<>();
        for (StubData.Car c : d.cars) {
            String row = "<tr><td>" + c.carmodel.name + "</td><td>" + c.hourPrice + "</td><td>" + c.dayPrice
                    + "</td><td>" + c.nightPrice + "</td></tr>";
            if (seen.add(row)) {
                rows.append(row);
            }
        }
        return "<html><head><meta charset=\"utf-8\"><title>价格说明</title></head><body><table>"
                + "<tr><th>车型</th><th>元/小时</th><th>元/天</th><th>夜租（元）</th></tr>" + rows
                + "</table><p>不足一小时按一小时计，按小时计费最多不超过日租价；17:00后取车、次日09:00前还车按夜租价。</p></body></html>";
    }

    private static double distance(double lat, double lng, StubData.Outlet o) {
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(o.csoLatitude);
        double dp = p2 - p1, dl = Math.toRadians(o.csoLongitude - lng);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
