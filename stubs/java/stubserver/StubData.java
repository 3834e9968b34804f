// Stands in for the app's server: its in-memory state (members, tokens, outlets, cars, orders,
// messages, wallet records, invoices, payments, SMS codes, uploaded files) and the small seed.
// Entity field names are the JSON names the app's beans read; transient fields stay server-side.
package stubserver;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubData {
    public static final class Member {
        public long id;
        public String name, mobile, sexText, unitName, rentflag, headerImg = "";
        public int checkflag, csupflag;
        public Double money = 0.0, coupon = 0.0;
        public transient long unitId;
        public transient String passwordHash;
        public transient final Map<String, String> driverInfo = new LinkedHashMap<>();
    }

    public static final class Outlet {
        public long csoId;
        public String csoName, csoAddress;
        public double csoLatitude, csoLongitude;
        public transient String city;
    }

    public static final class CarModel {
        public String name;
    }

    public static final class Car {
        public long id, outletsId;
        public String carno, number, endurance, evBattery, oil, power, speed, ischarging, images, previewimg, outletsName;
        public String hourPrice, dayPrice, nightPrice;
        public int color;
        public double elecMileageFee, outletsLatitude, outletsLongitude;
        public CarModel carmodel = new CarModel();
        public List<Object> restrs = new ArrayList<>();
        /** "locked" or "open"; the car's position as the server holds it. */
        public transient String door = "locked";
        public transient double lat, lng;
    }

    /** A rental order. state: 0 personal, 1 pending approval, 2 approved, 3 rejected, 4 cancelled;
     * orderStatus: 0 booked, 1 in use, 2 returned, 3 cancelled; type: 0 personal, 1 unit. */
    public static final class Order {
        public long id, host, payMember, car, carmodel, person, special, startTime, finishTime, retTime,
                addTime, updateTime, checkTime;
        public Long orderId;
        public int type, state, orderStatus, csoFlag = -1;
        public String carno, carnumber, carmodelname, userName, mobile, profile, remark, checker,
                startOutletsName, finishOutletsName, finishOutletsLat, finishOutletsLng, carImg, carmodelImage,
                endurance, csoName, csoAddress;
        public double dayPrice, hourPrice, payNeed, payReal, total_fee, hour, csoLatitude, csoLongitude;
        public float orderFee, timeoutFee;
        public transient long takeOutletId, retOutletId;
    }

    public static final class Message {
        public long id, addTime;
        public int type, readStatus;
        public String unitOrderId, title, content;
        public transient long memberId;
    }

    /** A wallet record; type 0 money, 1 coupon. */
    public static final class Record {
        public long id, addTime;
        public int type;
        public String subjectName;
        public double recordAmount, remain;
        public transient long memberId;
    }

    public static final class Special {
        public long id, startTime;
        public String fromAddr, toAddr;
        public int status;
        public double totalFee;
        public transient long memberId;
    }

    public static final class Refund {
        public long refundId, addTime, backTime;
        public double amount;
        public transient long memberId;
        public transient boolean open = true;
    }

    public static final class Address {
        public long csaId;
        public String csaName, csaAddress, csaPostCode, csaContact, csaRemark;
        public boolean csaDefault;
        public transient long memberId;
    }

    /** csiStatus: 0 pending, 1 checked, 2 issued, 3 refused. */
    public static final class Invoice {
        public long csiId;
        public String csiTitle, csiTariffNo, csiRemark, csiAddTime, csiAddress, csiHost;
        public double csiMoney;
        public int csiContent, csiSendType, csiStatus, csiType;
        public transient long memberId;
    }

    /** The cash coupon on offer; count and totalFee are filled per request. */
    public static final class CouponItem {
        public long itemId;
        public String itemName, title, descript;
        public double price, totalFee, faceValue;
        public int count;
    }

    /** A rental package of getMeals.ashx; an order that names it costs its price. */
    public static final class Meal {
        public long itemId;
        public String itemName, time1, time2;
        public double price;
    }

    /** A coupon card that exchangeCoupon.ashx accepts once. */
    public static final class CouponCard {
        public String number, code;
        public double amount;
        public Long usedBy;
    }

    /** An order string issued by getPayUrl / submitBuyCoupon; kind "money" or "coupon". */
    public static final class Payment {
        public String outTradeNo, orderString, kind, subject;
        public long memberId;
        public double amount, fee;
        public boolean paid;
    }

    public static final class Banner {
        public String picUrl, linkUrl;
    }

    static final class City {
        public String text, value;
    }

    static final class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    final String baseUrl;
    long seq = 100;
    String appVersion = "2.0.4";
    final Map<String, String> help = new LinkedHashMap<>(), license = new LinkedHashMap<>();
    final List<Member> members = new ArrayList<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>(), forgetTokens = new HashMap<>();
    final List<Outlet> outlets = new ArrayList<>();
    final List<Car> cars = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<Special> specials = new ArrayList<>();
    final List<Refund> refunds = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Invoice> invoices = new ArrayList<>();
    final List<City> cities = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    final List<CouponCard> couponCards = new ArrayList<>();
    final List<Meal> meals = new ArrayList<>();
    final List<Payment> payments = new ArrayList<>();
    final Map<String, Upload> files = new HashMap<>();
    final CouponItem offer = new CouponItem();

    StubData(String baseUrl) {
        this.baseUrl = baseUrl;
        seed();
    }

    // ---- getters for tests ----

    /** The last SMS code the server made for the mobile (forgetsms.ashx), or null. */
    public synchronized String getSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized Member getMember(String mobile) {
        return memberByMobile(mobile);
    }

    public synchronized List<Order> getOrders() {
        return new ArrayList<>(orders);
    }

    public synchronized Car getCar(long id) {
        return car(id);
    }

    public synchronized List<Message> getMessages(long memberId) {
        return mine(messages, memberId);
    }

    public synchronized List<Record> getRecords(long memberId) {
        return mine(records, memberId);
    }

    public synchronized List<Invoice> getInvoices(long memberId) {
        return mine(invoices, memberId);
    }

    public synchronized List<Address> getAddresses(long memberId) {
        return mine(addresses, memberId);
    }

    public synchronized Refund getOpenRefund(long memberId) {
        return openRefund(memberId);
    }

    public synchronized List<Payment> getPayments() {
        return new ArrayList<>(payments);
    }

    public synchronized List<CouponCard> getCouponCards() {
        return new ArrayList<>(couponCards);
    }

    public synchronized List<Banner> getBanners() {
        return new ArrayList<>(banners);
    }

    /** The version checkAppVersion.ashx reports (seeded equal to the app's 2.0.4). */
    public synchronized void setAppVersion(String version) {
        appVersion = version;
    }

    // ---- lookups and rules shared by the endpoints ----

    long next() {
        return ++seq;
    }

    String url(String path) {
        return baseUrl + path;
    }

    String newToken(Member m) {
        String t = randomHex(16);
        tokens.put(t, m.id);
        return t;
    }

    Member memberByToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : member(id);
    }

    Member member(long id) {
        for (Member m : members) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    Member memberByMobile(String mobile) {
        for (Member m : members) {
            if (m.mobile.equals(mobile)) {
                return m;
            }
        }
        return null;
    }

    Outlet outlet(long id) {
        for (Outlet o : outlets) {
            if (o.csoId == id) {
                return o;
            }
        }
        return null;
    }

    Car car(long id) {
        for (Car c : cars) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    Order order(long id) {
        for (Order o : orders) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    Order orderByOrderId(long orderId) {
        for (Order o : orders) {
            if (o.orderId != null && o.orderId == orderId) {
                return o;
            }
        }
        return null;
    }

    Refund openRefund(long memberId) {
        for (Refund r : refunds) {
            if (r.memberId == memberId && r.open) {
                return r;
            }
        }
        return null;
    }

    /** Booked, in use, or waiting for approval: the car is taken for those times. */
    static boolean blocks(Order o) {
        return o.orderStatus <= 1 && o.state <= 2;
    }

    boolean isFree(Car c, long start, long end, Order except) {
        for (Order o : orders) {
            if (o != except && o.car == c.id && blocks(o) && o.startTime < end && start < o.finishTime) {
                return false;
            }
        }
        return true;
    }

    /** Whole days at the day rate, the rest by started hours capped at a day; a night (start
     * 17:00-06:00, back by 09:00) costs at most the night rate. */
    static double price(Car c, long start, long end) {
        long minutes = Math.max(0, (end - start) / 60000);
        double day = Double.parseDouble(c.dayPrice), hour = Double.parseDouble(c.hourPrice);
        double fee = minutes / 1440 * day + Math.min(Math.ceil(minutes % 1440 / 60.0) * hour, day);
        Calendar s = Calendar.getInstance();
        s.setTimeInMillis(start);
        int h = s.get(Calendar.HOUR_OF_DAY);
        if (h >= 17 || h < 6) {
            if (h >= 17) {
                s.add(Calendar.DATE, 1);
            }
            s.set(Calendar.HOUR_OF_DAY, 9);
            s.set(Calendar.MINUTE, 0);
            if (end <= s.getTimeInMillis()) {
                fee = Math.min(fee, Double.parseDouble(c.nightPrice));
            }
        }
        return round2(fee);
    }

    /** Cancelling less than 2 hours before the start costs one hour at the car's rate. */
    static double cancelFee(Order o, long now) {
        return o.startTime - now < 2 * 3600000L ? o.hourPrice : 0;
    }

    Order newOrder(Member m, Car c, Outlet take, Outlet ret, long start, long end, int type, String profile) {
        Order o = new Order();
        o.id = next();
        o.type = type;
        o.state = type == 0 ? 0 : 1;
        o.orderId = type == 0 ? next() : null;
        o.host = m.unitId;
        o.person = o.payMember = m.id;
        o.userName = m.name;
        o.mobile = m.mobile;
        o.profile = profile;
        o.car = c.id;
        o.carno = o.carnumber = c.number;
        o.carmodelname = c.carmodel.name;
        o.carImg = o.carmodelImage = c.previewimg;
        o.endurance = c.endurance;
        o.hourPrice = Double.parseDouble(c.hourPrice);
        o.dayPrice = Double.parseDouble(c.dayPrice);
        o.startTime = start;
        o.finishTime = end;
        o.payNeed = o.total_fee = price(c, start, end);
        o.hour = round2((end - start) / 3600000.0);
        o.takeOutletId = take.csoId;
        o.startOutletsName = o.csoName = take.csoName;
        o.csoAddress = take.csoAddress;
        o.csoLatitude = take.csoLatitude;
        o.csoLongitude = take.csoLongitude;
        o.retOutletId = ret.csoId;
        o.finishOutletsName = ret.csoName;
        o.finishOutletsLat = String.valueOf(ret.csoLatitude);
        o.finishOutletsLng = String.valueOf(ret.csoLongitude);
        o.addTime = o.updateTime = System.currentTimeMillis();
        orders.add(o);
        return o;
    }

    /** Changes money (type 0) or coupon (type 1) by amount and writes the record. */
    Record addRecord(Member m, int type, String subject, double amount) {
        Record r = new Record();
        r.id = next();
        r.memberId = m.id;
        r.type = type;
        r.subjectName = subject;
        r.recordAmount = round2(amount);
        if (type == 0) {
            m.money = r.remain = round2(m.money + amount);
        } else {
            m.coupon = r.remain = round2(m.coupon + amount);
        }
        r.addTime = System.currentTimeMillis();
        records.add(r);
        return r;
    }

    /** Pays a fee from the coupon first, then from the money. */
    void charge(Member m, String subject, double fee) {
        double fromCoupon = Math.min(Math.max(0, m.coupon), fee);
        if (fromCoupon > 0) {
            addRecord(m, 1, subject, -fromCoupon);
        }
        if (fee - fromCoupon > 0) {
            addRecord(m, 0, subject, -(fee - fromCoupon));
        }
    }

    Message addMessage(long memberId, Order o, String title, String content) {
        Message msg = new Message();
        msg.id = next();
        msg.memberId = memberId;
        msg.type = 1;
        msg.unitOrderId = String.valueOf(o.id);
        msg.title = title;
        msg.content = content;
        msg.addTime = System.currentTimeMillis();
        messages.add(msg);
        return msg;
    }

    Payment issuePayment(Member m, String kind, String subject, double amount, double fee) {
        Payment p = new Payment();
        p.outTradeNo = "P" + System.currentTimeMillis() + next();
        p.memberId = m.id;
        p.kind = kind;
        p.subject = subject;
        p.amount = amount;
        p.fee = fee;
        String fields = "partner=\"2088000000000000\"&seller_id=\"pay@example.com\"&out_trade_no=\"" + p.outTradeNo
                + "\"&subject=\"" + subject + "\"&body=\"" + subject + "\"&total_fee=\"" + String.format("%.2f", fee)
                + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
        p.orderString = fields + "&sign=\"" + md5(fields) + "\"&sign_type=\"MD5\"";
        payments.add(p);
        return p;
    }

    String storeFile(String name, String type, byte[] bytes) {
        files.put(name, new Upload(type, bytes));
        return url("files/" + name);
    }

    <T> List<T> mine(List<T> all, long memberId) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            if (memberOf(t) == memberId) {
                out.add(t);
            }
        }
        return out;
    }

    private static long memberOf(Object t) {
        if (t instanceof Message) return ((Message) t).memberId;
        if (t instanceof Record) return ((Record) t).memberId;
        if (t instanceof Special) return ((Special) t).memberId;
        if (t instanceof Address) return ((Address) t).memberId;
        if (t instanceof Invoice) return ((Invoice) t).memberId;
        return -1;
    }

    // ---- helpers ----

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sign-in sends MD5(password); some screens send it plain: either way the stored form is MD5. */
    static String toHash(String password) {
        return password.matches("[0-9a-f]{32}") ? password : md5(password);
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    static long parseTime(String s) {
        if (s.matches("\\d{10,}")) {
            return Long.parseLong(s);
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                return f.parse(s).getTime();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return -1;
    }

    static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(time);
    }

    /** Local time today + days at hour:minute. */
    static long at(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 40; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bos);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bos.toByteArray();
    }

    // ---- seed: one unit with four members, three outlets in Beijing (near 39.91,116.46), three
    // cars, one booked personal order, four unit orders in each approval state, their messages,
    // two cab orders, opening wallet records, one mailing address, two invoices, two coupon cards ----

    private Member addMember(String name, String mobile, String sex, String password, int checkflag, String rentflag) {
        Member m = new Member();
        m.id = members.size() + 1;
        m.name = name;
        m.mobile = mobile;
        m.sexText = sex;
        m.passwordHash = md5(password);
        m.unitId = 1;
        m.unitName = "示例科技有限公司";
        m.checkflag = checkflag;
        m.csupflag = 1;
        m.rentflag = rentflag;
        members.add(m);
        return m;
    }

    private Outlet addOutlet(long id, String name, String address, double lat, double lng) {
        Outlet o = new Outlet();
        o.csoId = id;
        o.csoName = name;
        o.csoAddress = address;
        o.csoLatitude = lat;
        o.csoLongitude = lng;
        o.city = "北京";
        outlets.add(o);
        return o;
    }

    private void addCar(long id, String plate, String model, Outlet at, String hour, String day, String night, int rgb) {
        Car c = new Car();
        c.id = id;
        c.carno = c.number = plate;
        c.carmodel.name = model;
        c.endurance = "160";
        c.evBattery = "85";
        c.oil = "0";
        c.power = "1";
        c.speed = "0";
        c.ischarging = "0";
        c.elecMileageFee = 0.5;
        c.hourPrice = hour;
        c.dayPrice = day;
        c.nightPrice = night;
        c.images = c.previewimg = storeFile("car" + id + ".png", "image/png", png(rgb));
        c.outletsId = at.csoId;
        c.outletsName = at.csoName;
        c.lat = c.outletsLatitude = at.csoLatitude;
        c.lng = c.outletsLongitude = at.csoLongitude;
        cars.add(c);
    }

    private Order seedUnitOrder(Member m, long carId, long start, long end, int state, String profile, Member checker) {
        Car c = car(carId);
        Outlet o = outlet(c.outletsId);
        Order order = newOrder(m, c, o, o, start, end, 1, profile);
        order.addTime = order.updateTime = start - 3 * 86400000L;
        order.state = state;
        if (state >= 2) {
            order.checker = checker.name;
            order.checkTime = order.addTime + 3600000L;
        }
        if (state == 2) {
            order.orderId = next();
        }
        return order;
    }

    private void seedMessage(Member to, Order o, String title, String content, int read) {
        Message msg = addMessage(to.id, o, title, content);
        msg.addTime = o.checkTime > 0 ? o.checkTime : o.addTime;
        msg.readStatus = read;
    }

    private void seed() {
        Member zhang = addMember("张伟", "13800000001", "男", "abc123", 1, "1,2");
        Member li = addMember("李娜", "13800000002", "女", "abc234", 0, "1,2");
        addMember("王强", "13800000003", "男", "abc345", 0, "1");
        addMember("赵敏", "13800000004", "女", "abc456", 0, "1");
        addRecord(zhang, 0, "账户充值", 200).addTime = at(-7, 10, 0);
        addRecord(zhang, 1, "现金券兑换", 50).addTime = at(-6, 10, 0);
        addRecord(li, 0, "账户充值", 80).addTime = at(-5, 10, 0);

        Outlet guomao = addOutlet(1, "国贸网点", "北京市朝阳区建国门外大街1号", 39.9087, 116.4605);
        Outlet zgc = addOutlet(2, "中关村网点", "北京市海淀区中关村大街27号", 39.9834, 116.3162);
        addOutlet(3, "望京网点", "北京市朝阳区望京街10号", 39.9969, 116.4703);
        addCar(1, "京A·E1001", "北汽EU260", guomao, "30.00", "200.00", "80.00", 0x3366cc);
        addCar(2, "京A·E1002", "比亚迪e5", guomao, "35.00", "220.00", "90.00", 0xcc3333);
        addCar(3, "京A·E1003", "北汽EU260", zgc, "30.00", "200.00", "80.00", 0x33aa55);

        long hour = at(0, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), 0);
        Order booked = newOrder(zhang, car(1), guomao, guomao, hour + 2 * 3600000L, hour + 6 * 3600000L, 0, "");
        booked.addTime = booked.updateTime = hour - 3600000L;
        Order pending = seedUnitOrder(li, 3, at(1, 9, 0), at(1, 12, 0), 1, "客户拜访", zhang);
        Order approved = seedUnitOrder(li, 2, at(2, 14, 0), at(2, 18, 0), 2, "参加会议", zhang);
        Order rejected = seedUnitOrder(li, 1, at(1, 14, 0), at(1, 17, 0), 3, "外出办事", zhang);
        Order done = seedUnitOrder(zhang, 2, at(-3, 9, 0), at(-3, 11, 0), 2, "外出办事", zhang);
        done.orderStatus = 2;
        done.retTime = done.finishTime;
        seedMessage(zhang, pending, "待审批", "李娜提交了用车申请（" + pending.carno + "），请您审批", 0);
        seedMessage(zhang, done, "审批通过", "您的用车申请（" + done.carno + "）已审批通过", 1);
        seedMessage(li, approved, "审批通过", "您的用车申请（" + approved.carno + "）已被张伟审批通过", 0);
        seedMessage(li, rejected, "审批未通过", "您的用车申请（" + rejected.carno + "）未被张伟审批通过", 0);

        Special trip = new Special();
        trip.id = next();
        trip.memberId = zhang.id;
        trip.startTime = at(-2, 8, 0);
        trip.fromAddr = "国贸";
        trip.toAddr = "首都机场T3航站楼";
        trip.status = 2;
        trip.totalFee = 120;
        specials.add(trip);
        Special next = new Special();
        next.id = next();
        next.memberId = zhang.id;
        next.startTime = at(1, 7, 0);
        next.fromAddr = "中关村";
        next.toAddr = "北京南站";
        next.status = 0;
        next.totalFee = 85;
        specials.add(next);

        Address address = new Address();
        address.csaId = next();
        address.memberId = zhang.id;
        address.csaName = "张伟";
        address.csaAddress = "北京市朝阳区建国路88号";
        address.csaPostCode = "100022";
        address.csaContact = zhang.mobile;
        address.csaRemark = "";
        address.csaDefault = true;
        addresses.add(address);
        for (String[] c : new String[][]{{"北京", "110100"}, {"上海", "310100"}}) {
            City city = new City();
            city.text = c[0];
            city.value = c[1];
            cities.add(city);
        }
        for (int status = 2; status >= 1; status--) {
            Invoice inv = new Invoice();
            inv.csiId = next();
            inv.memberId = zhang.id;
            inv.csiTitle = "示例科技有限公司";
            inv.csiTariffNo = "91110105000000000" + status;
            inv.csiRemark = "";
            inv.csiAddTime = format(at(-20 + 10 * status, 10, 0), "yyyy-MM-dd HH:mm");
            inv.csiAddress = address.csaAddress;
            inv.csiHost = "北京";
            inv.csiMoney = status == 2 ? 300 : 120;
            inv.csiContent = 108;
            inv.csiStatus = status;
            inv.csiType = 1;
            invoices.add(inv);
        }

        for (String[] c : new String[][]{{"CP20240001", "836512", "50"}, {"CP20240002", "274903", "100"}}) {
            CouponCard card = new CouponCard();
            card.number = c[0];
            card.code = c[1];
            card.amount = Double.parseDouble(c[2]);
            couponCards.add(card);
        }
        offer.itemId = 1;
        offer.itemName = "100元现金券";
        offer.title = "现金券9折优惠";
        offer.descript = "<p>面值100元的现金券，售价90元。</p><p>现金券可抵扣租车费用，不可提现。</p>";
        offer.price = 90;
        offer.faceValue = 100;
        String[][] packs = {{"周末套餐", "199", "周六 08:00 取车", "周日 20:00 还车"}, {"夜间套餐", "39", "18:00 后取车", ""}};
        for (String[] p : packs) {
            Meal meal = new Meal();
            meal.itemId = meals.size() + 1;
            meal.itemName = p[0];
            meal.price = Double.parseDouble(p[1]);
            meal.time1 = p[2];
            meal.time2 = p[3];
            meals.add(meal);
        }

        for (int i = 1; i <= 2; i++) {
            Banner b = new Banner();
            b.picUrl = storeFile("banner" + i + ".png", "image/png", png(i == 1 ? 0xe84c3d : 0x2e86de));
            b.linkUrl = i == 1 ? url("popup/price_2.html") : "";
            banners.add(b);
        }
        help.put("title", "使用帮助");
        help.put("content", "<h3>如何租车</h3><p>选择取车网点和用车时间，查询可用车辆并提交订单；到网点后在App中开门取车，用车结束后还车。</p>");
        license.put("title", "用户协议");
        license.put("content", "<h3>用户协议</h3><p>用户应按约定时间取还车辆，超时按小时计费；取车前两小时内取消订单收取一小时租金。</p>");
    }
}
