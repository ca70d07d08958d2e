// Stands in for the app's backend, which can't be had here: money. The coin (星钻) products and
// the VIP ("super") products, banners and rights, the wallet and its records, and orders. An order
// is made by /pay/preload or /order/checkout and stays unpaid: /pay/prepay only hands the payment
// app its order string, and no payment service can tell this machine that an order was paid (the
// payment stand-ins answer unpaid). So no coins or VIP are granted, except through completeOrder,
// which only a test calls: no route reaches it.
package cn.telviria.mt.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.telviria.mt.server.Store.User;

import static cn.telviria.mt.server.Json.obj;

public final class MoneyHandlers implements BackendServer.Handlers {
    /** Coin packs: id, coins, price in yuan, the bonus line. */
    static final Object[][] DIAMONDS = {
            {1, 60, 6f, null}, {2, 300, 30f, "多送 30 星钻"}, {3, 980, 98f, "多送 120 星钻"}, {4, 1980, 198f, "多送 300 星钻"},
    };
    /** VIP products: id, days, price, original price, name. */
    static final Object[][] VIPS = {
            {101, 30, 25f, 30f, "月卡"}, {102, 90, 68f, 90f, "季卡"}, {103, 365, 228f, 360f, "年卡"},
    };
    /** VIP rights: title, description, the user setting it switches (or null). */
    static final String[][] RIGHTS = {
            {"会员标识", "昵称旁显示会员标识", "vip_title"},
            {"隐身访问", "访问他人主页不留痕迹", "visit_other_home"},
            {"查看访客", "看到所有来访的人", null},
            {"信号筛选", "按年龄和城市筛选信号", null},
            {"畅聊陌生人", "和陌生人聊天不限次数", null},
    };
    static final String[][] CHANNELS = {{"alipay", "支付宝"}, {"wechat", "微信支付"}};
    static final float YUAN_PER_DOLLAR = 7.2f;

    static final class Order {
        final String no;
        final int uid;
        final int product;
        final String origin;
        String channel;
        boolean paid;

        Order(String no, int uid, int product, String origin) {
            this.no = no;
            this.uid = uid;
            this.product = product;
            this.origin = origin;
        }
    }

    private final Map<String, Order> orders = new HashMap<>();
    private Store store;

    @Override
    public void register(Router r, BackendServer server) {
        this.store = server.store;
        r.auth("GET", "/diamond/product", this::diamonds);
        r.auth("GET", "/vip/product", this::vips);
        r.auth("GET", "/vip/banner", q -> Json.items(List.of(obj("image", q.origin() + "/static/vip-banner-1.png"),
                obj("image", q.origin() + "/static/vip-banner-2.png"))));
        r.auth("GET", "/vip/rights", this::rights);
        r.auth("GET", "/user/wallet", q -> obj("coin", store.coins.getOrDefault(q.uid, 0), "cent", 0, "score", 0, "vote", 0,
                "achieve", 0, "fancy_diamond", 0, "configs", obj("coin", obj("title", "星钻", "desc", "用于购买门票、超级喜欢等"),
                        "cent", obj("title", "积分", "desc", "完成任务获得"))));
        r.auth("GET", "/user/wallet/records", q -> {
            List<Map<String, Object>> rows = new ArrayList<>(store.coinRecords.getOrDefault(q.uid, List.of()));
            java.util.Collections.reverse(rows);
            return Json.items(CommentTree.page(q, rows));
        });
        r.auth("POST", "/pay/preload", q -> obj("order_no", order(q, q.num("product_id", 0)).no));
        r.auth("POST", "/order/checkout", q -> obj("order_no", order(q, q.num("productId", 0)).no));
        r.auth("GET", "/pay/channel", q -> {
            product(q.queryInt("product_id", 0));
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < CHANNELS.length; i++) {
                items.add(obj("channel", CHANNELS[i][0], "name", CHANNELS[i][1], "sort", i + 1,
                        "icon", q.origin() + "/static/pay-" + CHANNELS[i][0] + ".png"));
            }
            return Json.items(items);
        });
        r.auth("POST", "/pay/prepay", this::prepay);
    }

    /** The product row (a coin pack or a VIP product), or 404. */
    private static Object[] product(int id) {
        for (Object[] p : DIAMONDS) {
            if ((int) p[0] == id) {
                return p;
            }
        }
        for (Object[] p : VIPS) {
            if ((int) p[0] == id) {
                return p;
            }
        }
        throw new HttpError(404, "商品不存在");
    }

    private static float dollars(float yuan) {
        return Math.round(yuan / YUAN_PER_DOLLAR * 100) / 100f;
    }

    private Object diamonds(Req q) {
        List<Object> items = new ArrayList<>();
        for (Object[] p : DIAMONDS) {
            items.add(obj("id", p[0], "cnt", p[1], "price", p[2], "price_dollar", dollars((float) p[2]),
                    "name", p[1] + "星钻", "image", q.origin() + "/static/diamond-" + p[0] + ".png", "rebate_txt", p[3]));
        }
        return Json.items(items);
    }

    private Object vips(Req q) {
        List<Object> items = new ArrayList<>();
        for (Object[] p : VIPS) {
            float price = (float) p[2];
            float ori = (float) p[3];
            items.add(obj("id", p[0], "price", price, "name", p[4], "tip", "会员 " + p[1] + " 天",
                    "ori_price", String.valueOf((int) ori), "discount", Math.round(price * 100 / ori) / 10f + "折",
                    "cnt", p[1], "image", q.origin() + "/static/vip-" + p[0] + ".png",
                    "price_dollar", String.valueOf(dollars(price)), "ori_price_dollar", String.valueOf(dollars(ori))));
        }
        return Json.items(items);
    }

    /** Switchable rights carry the user's own value of their setting. */
    private Object rights(Req q) {
        User u = store.user(q.uid);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < RIGHTS.length; i++) {
            String key = RIGHTS[i][2];
            items.add(obj("title", RIGHTS[i][0], "description", RIGHTS[i][1], "icon", q.origin() + "/static/vip-right-" + (i + 1) + ".png",
                    "setting_key", key, "setting_value", key == null ? null : AccountHandlers.setting(u, key)));
        }
        return Json.items(items);
    }

    private Order order(Req q, int productId) {
        product(productId);
        Order o = new Order("MT" + System.currentTimeMillis() + Store.digits(6), q.uid, productId, q.origin());
        orders.put(o.no, o);
        return o;
    }

    /** The payment app's order string for the chosen channel; the order stays unpaid. */
    private Object prepay(Req q) {
        Order o = orders.get(q.str("order_no"));
        if (o == null || o.uid != q.uid) {
            throw new HttpError(404, "订单不存在");
        }
        if (o.paid) {
            throw new HttpError(400, "订单已支付");
        }
        String channel = q.str("channel");
        if (java.util.Arrays.stream(CHANNELS).noneMatch(c -> c[0].equals(channel))) {
            throw new HttpError(400, "不支持的支付方式");
        }
        o.channel = channel;
        Object[] p = product(o.product);
        String amount = String.format("%.2f", (float) p[2]);
        if (channel.equals("alipay")) {
            return obj("payload", obj("param", "out_trade_no=" + o.no + "&total_amount=" + amount + "&subject=" + o.product,
                    "trade_no", o.no, "amount", amount));
        }
        return obj("payload", obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "mt", "prepayid", "wx" + o.no,
                "package", "Sign=WXPay", "noncestr", Store.token(), "timestamp", String.valueOf(Store.now()),
                "sign", Integer.toHexString((o.no + amount).hashCode()), "trade_no", o.no, "amount", amount));
    }

    /**
     * For tests only, in place of the payment service's notice that an order was paid (which can't
     * reach this machine): marks the order paid and grants its coins or VIP days. No route calls it.
     */
    public void completeOrder(String orderNo) {
        synchronized (store) {
            Order o = orders.get(orderNo);
            if (o == null || o.paid) {
                throw new IllegalStateException("no unpaid order " + orderNo);
            }
            o.paid = true;
            Object[] p = product(o.product);
            if (p.length == DIAMONDS[0].length) {
                store.addCoins(o.uid, (int) p[1], "充值 " + p[1] + " 星钻");
            } else {
                User u = store.user(o.uid);
                u.vipExpiredAt = Math.max(Store.now(), u.vipExpiredAt) + (int) p[1] * 86400L;
                u.vipIcon = o.origin + "/static/vip-icon.png";
            }
        }
    }
}
