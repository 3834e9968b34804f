// Stands in for the app's server: wallet (recharge order strings and their Alipay callback, cash
// coupon offer, purchase and exchange, records, refunds) and the WeChat prepay request.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class WalletEndpoints {
    private static final Pattern TRADE_NO = Pattern.compile("out_trade_no=\"?([A-Za-z0-9]+)");
    private static final String PAY_KEY = "stubserver-pay-key";
    private final StubData d;

    WalletEndpoints(StubServer s, StubData d) {
        this.d = d;
        s.route("getPayUrl.ashx", true, this::rechargeOrder);
        s.route("callbackPayment.ashx", true, this::paid);
        s.route("getPrefCoupon.ashx", true, q -> ok("查询成功", "map", offer(q)));
        s.route("submitBuyCoupon.ashx", true, this::buyCoupon);
        s.route("exchangeCoupon.ashx", true, this::exchange);
        s.route("getUserRecord.ashx", true, this::records);
        s.route("getRefund.ashx", true, this::refund);
        s.route("applyRefund.ashx", true, this::applyRefund);
        s.route("cancelRefund.ashx", true, this::cancelRefund);
        s.route("doWeinXinRequest.ashx", true, this::wechatPrepay);
    }

    /** An Alipay order string for the amount; the server remembers it until it is paid. */
    private Object rechargeOrder(StubServer.Req q) {
        String amount = q.s("amount");
        if (!amount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amount) <= 0) {
            return fail("请输入正确的金额");
        }
        double value = Double.parseDouble(amount);
        return ok("下单成功", "urlData", d.issuePayment(q.m, "money", "账户充值", value, value).orderString);
    }

    /** resultInfo is a paid Alipay result, or its result part, for an order string this server issued. */
    private Object paid(StubServer.Req q) {
        String info = q.s("resultInfo");
        Matcher mt = TRADE_NO.matcher(info);
        StubData.Payment p = null;
        while (p == null && mt.find()) {
            for (StubData.Payment each : d.payments) {
                if (each.outTradeNo.equals(mt.group(1)) && each.memberId == q.m.id) {
                    p = each;
                }
            }
        }
        if (p == null) {
            return fail("支付订单不存在");
        }
        // A whole result must say 9000; its result part (what the app forwards) must carry the
        // signed order string unaltered and no success="false".
        boolean success = info.contains("resultStatus={") ? info.contains("resultStatus={9000}")
                : info.contains(p.orderString) && !info.replace("\"", "").contains("success=false");
        if (!success) {
            return fail("支付未完成");
        }
        if (p.paid) {
            return fail("该订单已处理");
        }
        p.paid = true;
        d.addRecord(q.m, p.kind.equals("money") ? 0 : 1, p.subject, p.amount);
        return ok(p.kind.equals("money") ? "充值成功" : "购买成功");
    }

    private StubData.CouponItem offer(StubServer.Req q) {
        StubData.CouponItem item = new StubData.CouponItem();
        item.itemId = d.offer.itemId;
        item.itemName = d.offer.itemName;
        item.title = d.offer.title;
        item.descript = d.offer.descript;
        item.price = d.offer.price;
        item.faceValue = d.offer.faceValue;
        item.count = (int) Math.max(1, q.l("count", 1));
        item.totalFee = StubData.round2(item.price * item.count);
        return item;
    }

    /** payType 1 pays from the money at once, 2 returns an Alipay order string. */
    private Object buyCoupon(StubServer.Req q) {
        if (q.l("itemId", -1) != d.offer.itemId) {
            return fail("商品不存在");
        }
        StubData.CouponItem item = offer(q);
        double amount = item.faceValue * item.count;
        switch (q.s("payType")) {
            case "1":
                if (q.m.money < item.totalFee) {
                    return fail("账户余额不足");
                }
                d.addRecord(q.m, 0, "购买现金券", -item.totalFee);
                d.addRecord(q.m, 1, "购买现金券", amount);
                return ok("购买成功");
            case "2":
                return ok("下单成功", "urlData", d.issuePayment(q.m, "coupon", "购买现金券", amount, item.totalFee).orderString);
            default:
                return fail("不支持的支付方式");
        }
    }

    private Object exchange(StubServer.Req q) {
        for (StubData.CouponCard card : d.couponCards) {
            if (card.number.equals(q.s("couponNumber")) && card.code.equals(q.s("validCode"))) {
                if (card.usedBy != null) {
                    return fail("该现金券已被兑换");
                }
                card.usedBy = q.m.id;
                d.addRecord(q.m, 1, "现金券兑换", card.amount);
                return ok("兑换成功");
            }
        }
        return fail("卡号或验证码错误");
    }

    /** type 0 money records, 1 coupon records, newest first. */
    private Object records(StubServer.Req q) {
        List<StubData.Record> list = new ArrayList<>();
        for (StubData.Record r : d.mine(d.records, q.m.id)) {
            if (q.s("type").isEmpty() || String.valueOf(r.type).equals(q.s("type"))) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparingLong((StubData.Record r) -> r.addTime).reversed());
        return StubServer.page(list, q.page());
    }

    private Object refund(StubServer.Req q) {
        StubData.Refund r = d.openRefund(q.m.id);
        return r == null ? ok("没有退款申请") : ok("查询成功", "data", r);
    }

    private Object applyRefund(StubServer.Req q) {
        if (q.m.money <= 0) {
            return fail("您的可退款余额不足，暂不能申请退款");
        }
        if (d.openRefund(q.m.id) != null) {
            return fail("您已有退款申请在处理中");
        }
        StubData.Refund r = new StubData.Refund();
        r.refundId = d.next();
        r.memberId = q.m.id;
        r.amount = q.m.money;
        r.addTime = System.currentTimeMillis();
        r.backTime = r.addTime + 7 * 86400000L;
        d.refunds.add(r);
        return ok("退款申请提交成功", "map", r);
    }

    private Object cancelRefund(StubServer.Req q) {
        StubData.Refund r = d.openRefund(q.m.id);
        if (r == null) {
            return fail("没有进行中的退款申请");
        }
        r.open = false;
        return ok("取消退款申请成功");
    }

    /** The prepay parameters for the app's WeChat pay request; total_fee is in fen. */
    private Object wechatPrepay(StubServer.Req q) {
        if (q.l("total_fee", 0) <= 0 || q.s("out_trade_no").isEmpty()) {
            return fail("支付参数错误");
        }
        Map<String, String> map = new TreeMap<>();
        map.put("partnerid", "1900000109");
        map.put("prepayid", "wx" + StubData.randomHex(14));
        map.put("noncestr", StubData.randomHex(16));
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("package", "Sign=WXPay");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        map.put("sign", StubData.md5(sb + "key=" + PAY_KEY).toUpperCase());
        return ok("下单成功", "map", map);
    }
}
