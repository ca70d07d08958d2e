// Stands in for the app's backend, which can't be had here: the web pages the app opens under its
// web host (the protocols, about, account deletion, the love test), plain pages that say what
// they are, and the placeholder pictures (/static/NAME.png, one solid mid-dark colour from the name,
// under which the app's white words read) that the catalogues point at.
package cn.telviria.mt.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.imageio.ImageIO;

public final class PageHandlers implements BackendServer.Handlers {
    static final Map<String, String> PAGES = Map.of(
            "protocol/user-agreement", "用户协议",
            "protocol/privacy-policy", "隐私政策",
            "protocol/service-agreement", "服务协议",
            "protocol/recharge-agreement", "充值协议",
            "app-setting/about-us", "关于我们",
            "app-setting/account-deletion/index", "注销账号",
            "app-setting/love-test", "恋爱测试");

    @Override
    public void register(Router r, BackendServer server) {
        Router.Handler page = q -> {
            String name = q.url.encodedPath().substring(1);
            String title = PAGES.get(name);
            if (title == null) {
                throw new HttpError(404, "页面不存在");
            }
            return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1><p>这是本地后端替身提供的“" + title + "”页面。</p></body></html>");
        };
        r.add("GET", "/protocol/*", Router.Access.OPEN, page);
        r.add("GET", "/app-setting/*", Router.Access.OPEN, page);
        r.add("GET", "/static/{name}", Router.Access.OPEN, q -> Reply.bytes("image/png", picture(q.path("name"))));
    }

    static byte[] picture(String name) throws java.io.IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xFFFF) / 65535f, 0.45f, 0.55f);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
