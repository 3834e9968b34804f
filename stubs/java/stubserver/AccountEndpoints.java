// Stands in for the app's server: sign-in, password recovery and change, version check, member
// info and profile, image upload (commonUpload.do and the stored files), app config (banners,
// agreement, help).
package stubserver;

import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class AccountEndpoints {
    private final StubData d;

    AccountEndpoints(StubServer s, StubData d) {
        this.d = d;
        s.route("login.ashx", false, this::login);
        s.route("forgetsms.ashx", false, this::sendSms);
        s.route("forgetvalid.ashx", false, this::checkSms);
        s.route("resetpwd.ashx", false, this::resetPassword);
        s.route("checkAppVersion.ashx", false, q -> ok("查询成功", "newVersion", d.appVersion,
                "newFile", d.url("files/app-" + d.appVersion + ".apk")));
        s.route("modifyPass.ashx", true, this::changePassword);
        s.route("getMemberInfo.ashx", true, q -> ok("查询成功", "map", q.m));
        s.route("saveBasicInfo.ashx", true, this::saveHeadImage);
        s.route("saveDriverInfo.ashx", true, this::saveDriverInfo);
        s.route("getAppConfig.ashx", true, this::appConfig);
        s.route("commonUpload.do", false, this::upload);
        s.route("files/", false, this::file);
    }

    private Object login(StubServer.Req q) {
        StubData.Member m = d.memberByMobile(q.s("username"));
        if (m == null || q.s("password").isEmpty() || !StubData.toHash(q.s("password")).equals(m.passwordHash)) {
            return fail("用户名或密码错误");
        }
        return ok("登录成功", "access_token", d.newToken(m), "id", String.valueOf(m.id));
    }

    private Object sendSms(StubServer.Req q) {
        String mobile = q.s("mobile");
        if (d.memberByMobile(mobile) == null) {
            return fail("该手机号未注册");
        }
        String code = StubData.randomDigits(6);
        d.smsCodes.put(mobile, code);
        System.out.println("[stubserver] SMS code for " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    private Object checkSms(StubServer.Req q) {
        String mobile = q.s("mobile");
        String code = d.smsCodes.get(mobile);
        if (code == null || !code.equals(q.s("validCode"))) {
            return fail("验证码错误");
        }
        d.smsCodes.remove(mobile);
        String token = StubData.randomHex(16);
        d.forgetTokens.put(mobile, token);
        return ok("验证成功", "forget_token", token);
    }

    private Object resetPassword(StubServer.Req q) {
        String mobile = q.s("mobile");
        StubData.Member m = d.memberByMobile(mobile);
        if (m == null || !q.s("forget_token").equals(d.forgetTokens.get(mobile))) {
            return fail("验证已失效，请重新获取验证码");
        }
        String error = newPasswordError(q.s("txtPassWord"), q.s("txtRePassWord"));
        if (error != null) {
            return fail(error);
        }
        m.passwordHash = StubData.toHash(q.s("txtPassWord"));
        d.forgetTokens.remove(mobile);
        return ok("重置密码成功");
    }

    private Object changePassword(StubServer.Req q) {
        if (!StubData.toHash(q.s("oldPass")).equals(q.m.passwordHash)) {
            return fail("原密码错误");
        }
        String error = newPasswordError(q.s("newPass"), q.s("newPass2"));
        if (error != null) {
            return fail(error);
        }
        q.m.passwordHash = StubData.toHash(q.s("newPass"));
        return ok("修改密码成功");
    }

    private static String newPasswordError(String password, String again) {
        if (password.isEmpty()) {
            return "密码不能为空";
        }
        return password.equals(again) ? null : "两次密码不一致";
    }

    private Object saveHeadImage(StubServer.Req q) {
        if (q.s("userHeadImgUrl").isEmpty()) {
            return fail("头像地址不能为空");
        }
        q.m.headerImg = q.s("userHeadImgUrl");
        return ok("保存成功");
    }

    /** Keeps the form fields; a head image or name among them updates the member. */
    private Object saveDriverInfo(StubServer.Req q) {
        q.m.driverInfo.putAll(q.p);
        q.m.driverInfo.remove("access_token");
        for (String key : new String[]{"userHeadImgUrl", "headerImg"}) {
            if (!q.s(key).isEmpty()) {
                q.m.headerImg = q.s(key);
            }
        }
        if (!q.s("name").isEmpty()) {
            q.m.name = q.s("name");
        }
        return ok("修改成功");
    }

    private Object appConfig(StubServer.Req q) {
        switch (q.s("type")) {
            case "1":
                return ok("查询成功", "banners", d.banners);
            case "2":
                return ok("查询成功", "licenagmt", d.license);
            case "3":
                return ok("查询成功", "help", d.help);
            default:
                return fail("未知的配置类型");
        }
    }

    /** Stores the uploaded file and answers {"url": its address on this server}. */
    private Object upload(StubServer.Req q) {
        JsonObject o = new JsonObject();
        if (q.file == null || q.file.length == 0) {
            o.addProperty("error", "没有收到文件");
            return o;
        }
        String name = q.fileName == null ? "" : q.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
        String type = ext.equals(".png") ? "image/png" : "image/jpeg";
        o.addProperty("url", d.storeFile("u" + d.next() + ext, type, q.file));
        return o;
    }

    private Object file(StubServer.Req q) {
        StubData.Upload f = d.files.get(q.path.substring(q.path.lastIndexOf('/') + 1));
        return f == null ? fail("文件不存在") : new StubServer.Raw(f.type, f.bytes);
    }
}
