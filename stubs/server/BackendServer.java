// Stand-in for the app's own backend (ApiUrls hosts, AlipayAuth server, power-saving award, call-show API): a local HTTP server with its own state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 本机后端：按请求与自身状态（用户、金币、元宝、签到、答题、提现、点赞）计算应答。
 * 端口取系统属性 backend.port（0 为任一空闲端口），数据文件取 backend.data（默认 stubs/server/data.json）。
 * 数据里的视频与图片名在 /media/ 下应答，文件在数据文件旁的 media/ 目录。
 * 应答格式为 {"status":0,"msg":"","model":...,"ext":{账户}}，失败时 status 非 0 并带 msg。
 */
public class BackendServer {

    private final HttpServer http;
    private final JsonObject data;
    private final Path media;
    private final KeyPair signKey;

    // 账户状态
    private final String uid = UUID.randomUUID().toString().substring(0, 8);
    private final String token = UUID.randomUUID().toString();
    private int coin;
    private int todayCoin;
    private LocalDate earnDay = LocalDate.now();
    private int yuanbao;
    private boolean newcomerDone;
    private String memberFlag;
    private String shareCode;
    private String openId;
    private String nickname;
    private int wechat;
    private int alipay;
    // 签到日期
    private final List<LocalDate> checkinDays = new ArrayList<>();
    // 答题记录与连对
    private final List<Boolean> answers = new ArrayList<>();
    private int consecutive;
    // 翻倍码 -> 可再领的金币
    private final Map<String, Integer> multipleCodes = new HashMap<>();
    // 提现记录
    private final List<JsonObject> withdraws = new ArrayList<>();
    private LocalDate registerDay;
    private final Set<Integer> likes = new HashSet<>();
    // 收到的事件上报
    private final List<JsonObject> events = new ArrayList<>();
    // 风控判定为风险的设备（md5）
    private final Set<String> riskDevices = new HashSet<>();

    private BackendServer(int port, JsonObject data, Path media) throws Exception {
        this.data = data;
        this.media = media;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        signKey = generator.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) throws Exception {
        String file = System.getProperty("backend.data", "stubs/server/data.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        return new BackendServer(port, data, Paths.get(file).resolveSibling("media"));
    }

    /** 供 app.backend 使用的地址，如 http://127.0.0.1:PORT/ */
    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(Integer.getInteger("backend.port", 0));
        System.out.println(server.getUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/media/")) {
            Path file = media.resolve(Paths.get(path.substring("/media/".length())).getFileName().toString());
            if (Files.isRegularFile(file)) {
                send(exchange, 200, path.endsWith(".mp4") ? "video/mp4" : "image/jpeg", Files.readAllBytes(file));
                return;
            }
        }
        JsonObject reply;
        int code = 200;
        try {
            JsonObject params = readParams(exchange);
            synchronized (this) {
                reply = route(path, params);
            }
            if (reply == null) {
                code = 404;
                reply = fail(404, "no such api: " + path);
            }
        } catch (RuntimeException e) {
            code = 500;
            reply = fail(500, String.valueOf(e));
        }
        send(exchange, code, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // 查询串与 JSON 请求体合并为参数
    private static JsonObject readParams(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            String body = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            }
        }
        return params;
    }

    private JsonObject route(String path, JsonObject p) {
        if (path.endsWith("/Home/SetMemberFlag")) {
            memberFlag = str(p, "value");
            JsonObject m = new JsonObject();
            m.addProperty("type", num(p, "type"));
            m.addProperty("value", memberFlag);
            return ok(m);
        }
        if (path.endsWith("/Home/DoFirst")) {
            if (newcomerDone) {
                return fail(1, "新人奖励已领取");
            }
            newcomerDone = true;
            return ok(coinModel(earn(data.get("newcomerCoin").getAsInt())));
        }
        if (path.endsWith("/Home/GetCheckinSetting")) {
            return ok(checkinSetting());
        }
        if (path.endsWith("/Home/Checkin")) {
            return checkin(num(p, "checkinType"));
        }
        if (path.endsWith("/Charge/MultipleDo") || path.endsWith("/video-question/multiple")) {
            Integer extra = multipleCodes.remove(str(p, "code"));
            if (extra == null) {
                return fail(1, "奖励已领取或已失效");
            }
            JsonObject m = coinModel(earn(extra));
            m.addProperty("yuanbao", 0);
            return ok(m);
        }
        if (path.endsWith("/Home/ReportEvent")) {
            events.add(p);
            JsonObject m = new JsonObject();
            m.addProperty("count", events.size());
            return ok(m);
        }
        if (path.endsWith("/Home/GetServerTime")) {
            // 服务器当前时间（毫秒）
            JsonObject m = new JsonObject();
            m.addProperty("time", System.currentTimeMillis());
            return ok(m);
        }
        if (path.endsWith("/Home/GetAdConfig")) {
            return adConfig();
        }
        if (path.endsWith("/Home/GetAppJsonConfig")) {
            return ok(data.getAsJsonObject("appConfig"));
        }
        if (path.endsWith("/WeiXin/GetUserInfo")) {
            String wxCode = str(p, "code");
            if (wxCode.isEmpty()) {
                return fail(1, "缺少code");
            }
            openId = "o" + Integer.toHexString(wxCode.hashCode());
            JsonObject m = new JsonObject();
            m.addProperty("openid", openId);
            m.addProperty("unionid", "u" + openId);
            m.addProperty("nickname", nickname == null ? "用户" + uid : nickname);
            m.addProperty("headimgurl", "");
            m.addProperty("sex", 0);
            return ok(m);
        }
        if (path.endsWith("/v1/getuser")) {
            return ok(user());
        }
        if (path.endsWith("/v1/bindsharecode")) {
            if (shareCode != null) {
                return fail(1, "已绑定邀请码");
            }
            shareCode = str(p, "shareCode");
            return ok(user());
        }
        if (path.endsWith("/share/bindwechat")) {
            if (str(p, "openId").isEmpty()) {
                return fail(1, "缺少openId");
            }
            openId = str(p, "openId");
            nickname = str(p, "nickname");
            wechat = 1;
            return ok(user());
        }
        if (path.endsWith("/AlipayPrivateKeyGet")) {
            return ok(data.getAsJsonObject("alipay"));
        }
        if (path.endsWith("/Share/AlipayRsaSign")) {
            JsonObject m = new JsonObject();
            m.addProperty("sign", sign(str(p, "content")));
            return ok(m);
        }
        if (path.endsWith("/Share/BindAlipay")) {
            if (str(p, "code").isEmpty()) {
                return fail(1, "授权码为空");
            }
            alipay = 1;
            return ok(user());
        }
        if (path.endsWith("/api/power-saving/award")) {
            JsonElement award = data.getAsJsonObject("powerSavingCoin").get(String.valueOf(num(p, "type")));
            return award == null ? fail(1, "未知奖励类型") : ok(coinModel(earn(award.getAsInt())));
        }
        if (path.endsWith("/video-question/list")) {
            JsonObject m = new JsonObject();
            m.add("questionlist", questions(Math.max(num(p, "advancecount"), 1)));
            return ok(m);
        }
        if (path.endsWith("/video-question/index")) {
            return ok(answerPage());
        }
        if (path.endsWith("/video-question/answer")) {
            return answer(num(p, "isRight") == 1, num(p, "isSkipAddCoin") == 1);
        }
        if (path.endsWith("/channel/screen-status")) {
            JsonObject m = new JsonObject();
            m.addProperty("isScreen", data.get("screenCapture").getAsBoolean());
            return ok(m);
        }
        if (path.endsWith("/show/index")) {
            JsonObject m = new JsonObject();
            m.add("label", data.getAsJsonArray("labels"));
            m.add("show", page(shows(num(p, "labelid"), null), num(p, "pn")));
            m.addProperty("isOpenDetail", true);
            return ok(m);
        }
        if (path.endsWith("/show/label-group")) {
            JsonArray list = new JsonArray();
            for (JsonElement label : data.getAsJsonArray("labels")) {
                JsonObject group = new JsonObject();
                int id = label.getAsJsonObject().get("id").getAsInt();
                group.addProperty("labelid", id);
                group.addProperty("label", label.getAsJsonObject().get("text").getAsString());
                group.add("list", shows(id, null));
                list.add(group);
            }
            JsonObject m = new JsonObject();
            m.add("list", list);
            return ok(m);
        }
        if (path.endsWith("/show/like-toggle")) {
            int id = num(p, "showid");
            if (!likes.remove(id)) {
                likes.add(id);
            }
            return ok(star(id));
        }
        if (path.endsWith("/show/show-list-search")) {
            String key = str(p, "key");
            JsonArray found = shows(0, key);
            JsonObject m = new JsonObject();
            m.add("show", page(found, num(p, "pn")));
            m.addProperty("nextPage", found.size() > Math.max(num(p, "pn"), 1) * 10);
            JsonArray labels = new JsonArray();
            for (JsonElement label : data.getAsJsonArray("labels")) {
                String text = label.getAsJsonObject().get("text").getAsString();
                if (!key.isEmpty() && text.contains(key)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("label", text);
                    item.add("list", shows(label.getAsJsonObject().get("id").getAsInt(), null));
                    labels.add(item);
                }
            }
            m.add("labellist", labels);
            m.add("searchkeys", data.getAsJsonArray("searchkeys"));
            return ok(m);
        }
        if (path.endsWith("/ali/ali7-days-registration-withdraw-list")) {
            return ok(sevenDayList());
        }
        if (path.endsWith("/ali/ali7-days-registration-withdraw-award")) {
            return sevenDayAward(str(p, "additional"));
        }
        if (path.endsWith("/question/yuan-bao-draw")) {
            return yuanbaoDraw(num(p, "drawtype"));
        }
        if (path.endsWith("/Risk/DeviceCheck")) {
            return riskCheck(p);
        }
        // 隐藏路径在非解码器下为空串，请求落在 V2 根上：设备登录，应答会员信息与账户；
        // 按隐藏键（空串）读的更新检查取到的是账户，其中没有安装包地址，即无新版本
        if (path.endsWith("/v2/")) {
            JsonObject reply = ok(user());
            reply.add("", reply.get("ext"));
            return reply;
        }
        return null;
    }

    /**
     * 设备风控：root、模拟器、Hook 或运行在 Xposed 中的设备记入风险名单，名单内的设备判 1，其余 0（model.status）。
     * 检测开关放在空串键下：应用按隐藏键读取，非解码器下隐藏键即空串。
     */
    private JsonObject riskCheck(JsonObject p) {
        String device = str(p, "md5");
        if ("true".equals(str(p, "isRoot")) || "true".equals(str(p, "isSimulator"))
                || "true".equals(str(p, "isHook")) || "true".equals(str(p, "runInXposed"))) {
            riskDevices.add(device);
        }
        JsonObject m = new JsonObject();
        m.addProperty("status", riskDevices.contains(device) ? 1 : 0);
        JsonObject reply = ok(m);
        JsonObject config = new JsonObject();
        config.addProperty("", true);
        reply.add("", config);
        return reply;
    }

    private JsonObject checkin(int checkinType) {
        LocalDate today = LocalDate.now();
        if (checkinDays.contains(today)) {
            return fail(1, "今日已签到");
        }
        // 断签则从第一天重新计
        if (!streakKept()) {
            checkinDays.clear();
        }
        checkinDays.add(today);
        JsonArray table = data.getAsJsonArray("checkinCoins");
        int base = table.get((checkinDays.size() - 1) % table.size()).getAsInt();
        int multiple = data.get("multiple").getAsInt();
        // 看视频签到直接按倍数发放
        JsonObject m = coinModel(earn(checkinType == 1 ? base * multiple : base));
        m.addProperty("day", checkinDays.size());
        if (checkinType != 1) {
            // mutiple 为翻倍多得的倍数（应用显示为 mutiple + 1 倍）
            JsonObject mutiple = new JsonObject();
            mutiple.addProperty("mutiple", multiple - 1);
            mutiple.addProperty("key", newMultipleCode(base * (multiple - 1)));
            m.add("mutiple", mutiple);
        }
        return ok(m);
    }

    // 最后一次签到不早于昨天即未断签
    private boolean streakKept() {
        return !checkinDays.isEmpty() && !checkinDays.get(checkinDays.size() - 1).isBefore(LocalDate.now().minusDays(1));
    }

    private JsonObject checkinSetting() {
        boolean checked = checkinDays.contains(LocalDate.now());
        JsonArray table = data.getAsJsonArray("checkinCoins");
        // 连续签到天数，断签从 0 计
        int days = streakKept() ? checkinDays.size() : 0;
        JsonObject m = new JsonObject();
        m.addProperty("firstStatus", newcomerDone ? 0 : 1);
        m.addProperty("checkinIsOpen", true);
        m.addProperty("checkinCloseAble", 1);
        m.addProperty("autoEjectWindow", !checked);
        // 今日剩余可签次数；可签时倒计时为 0，已签则到次日零点
        m.addProperty("checkinRemain", checked ? 0 : 1);
        m.addProperty("checkinCountdown", checked ? ChronoUnit.SECONDS.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()) : 0);
        m.addProperty("checkinKeepDays", checked ? days : days + 1);
        m.addProperty("checkinTimes", days);
        m.add("checkinCoinList", table);
        m.addProperty("checkinFromGeneral", table.get(days % table.size()).getAsInt());
        m.addProperty("ischeckin", true);
        m.addProperty("displayRPBtn", true);
        m.addProperty("isautocheckin", false);
        m.addProperty("noVideo4NewCommer", false);
        m.addProperty("canCheckIn", !checked);
        m.addProperty("visible", true);
        m.addProperty("popupEnabled", !checked);
        m.addProperty("autoPopup", !checked);
        m.addProperty("showAfterNp", newcomerDone);
        m.addProperty("cycleDays", days);
        m.addProperty("countdownType", 1);
        m.addProperty("delaySeconds", 3);
        m.addProperty("fullscreenFlag", false);
        // 新人礼：金币数、可关闭、直接领取或看视频领取（data.json 的 newcomerDirect，默认直接领取）
        boolean direct = !data.has("newcomerDirect") || data.get("newcomerDirect").getAsBoolean();
        m.addProperty("coinAmount", data.get("newcomerCoin").getAsInt());
        m.addProperty("closeEnabled", true);
        m.addProperty("directClaim", direct);
        m.addProperty("hasVideoReward", !direct);
        m.addProperty("countdownSeconds", 5);
        return m;
    }

    private JsonObject answer(boolean right, boolean skipAddCoin) {
        answers.add(right);
        int total = data.get("roundTotal").getAsInt();
        JsonObject m = new JsonObject();
        if (!right) {
            consecutive = 0;
            m.addProperty("coin", 0);
            m.addProperty("yuanbao", 0);
            m.addProperty("isdraw", false);
            return ok(m);
        }
        consecutive++;
        int reward = data.get("answerCoin").getAsInt();
        int gainYuanbao = data.get("answerYuanbao").getAsInt();
        if (!skipAddCoin) {
            earn(reward);
        }
        yuanbao += gainYuanbao;
        m.addProperty("coin", reward);
        m.addProperty("yuanbao", gainYuanbao);
        m.addProperty("isdraw", consecutive >= total);
        JsonObject multiple = new JsonObject();
        multiple.addProperty("multiple", data.get("multiple").getAsFloat());
        multiple.addProperty("multiplecode", newMultipleCode(reward * (data.get("multiple").getAsInt() - 1)));
        m.add("multiple", multiple);
        return ok(m);
    }

    private JsonObject answerPage() {
        int total = data.get("roundTotal").getAsInt();
        JsonObject m = new JsonObject();
        m.add("questionlist", questions(data.getAsJsonArray("questions").size()));
        JsonArray drawlist = new JsonArray();
        JsonArray names = data.getAsJsonArray("drawNames");
        for (int i = 0; i < withdraws.size(); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("name", names.get(i % names.size()).getAsString());
            item.addProperty("money", (int) Math.ceil(withdraws.get(i).get("money").getAsDouble()));
            item.addProperty("pic", "avatar" + i + ".png");
            drawlist.add(item);
        }
        m.add("drawlist", drawlist);
        JsonObject progress = new JsonObject();
        progress.addProperty("current", Math.min(consecutive, total));
        progress.addProperty("total", total);
        JsonObject additional = new JsonObject();
        additional.addProperty("cointype", 1);
        additional.addProperty("flag", consecutive >= total ? 1 : 0);
        additional.add("progress", progress);
        JsonObject mindraw = new JsonObject();
        mindraw.addProperty("coin", coin);
        mindraw.addProperty("locked", consecutive >= total ? 0 : 1);
        mindraw.addProperty("remain", Math.max(total - consecutive, 0));
        mindraw.addProperty("text", "再答对" + Math.max(total - consecutive, 0) + "题可提现");
        mindraw.add("additional", additional);
        m.add("mindraw", mindraw);
        JsonObject yuanbaoEntity = new JsonObject();
        yuanbaoEntity.addProperty("yuanBaoAmount", yuanbao);
        yuanbaoEntity.addProperty("yuanbaodraw", data.get("yuanbaoDraw").getAsInt());
        m.add("yuanbaoEntity", yuanbaoEntity);
        return m;
    }

    // 从已答题数之后依次取题，题库循环使用
    private JsonArray questions(int count) {
        JsonArray all = data.getAsJsonArray("questions");
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject q = all.get((answers.size() + i) % all.size()).getAsJsonObject().deepCopy();
            q.addProperty("url", getUrl() + "media/" + q.remove("video").getAsString());
            q.addProperty("pic", getUrl() + "media/" + q.get("pic").getAsString());
            list.add(q);
        }
        return list;
    }

    /** 广告 SDK 配置：数据文件里的总开关与各广告位（按广告位代码），加上本用户的注册时间（毫秒）与注册第几天 */
    private JsonObject adConfig() {
        JsonObject m = data.getAsJsonObject("adConfig").deepCopy();
        m.addProperty("day", currentDay());
        m.addProperty("register_time", registerDay.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return ok(m);
    }

    // 注册后第几天（注册当天为 1），首次问到时记下注册日
    private int currentDay() {
        if (registerDay == null) {
            registerDay = LocalDate.now();
        }
        return (int) ChronoUnit.DAYS.between(registerDay, LocalDate.now()) + 1;
    }

    private JsonObject sevenDayList() {
        int currentDay = currentDay();
        JsonArray coins = data.getAsJsonArray("sevenDayCoins");
        JsonArray list = new JsonArray();
        for (int day = 1; day <= coins.size(); day++) {
            // 1 已提现，2 未到，3 可提现，4 已过期
            int status = withdrawnDay(day) ? 1 : day > currentDay ? 2 : day == currentDay ? 3 : 4;
            JsonObject item = new JsonObject();
            item.addProperty("coin", coins.get(day - 1).getAsDouble());
            item.addProperty("viewcoin", (int) (coins.get(day - 1).getAsDouble() * 10000));
            item.addProperty("additional", String.valueOf(day));
            item.addProperty("alipayEveryDayWithdrawEnum", status);
            item.addProperty("alipayEveryDayWithdrawEnumStr", new String[]{"", "已提现", "未开始", "可提现", "已过期"}[status]);
            list.add(item);
        }
        JsonObject m = new JsonObject();
        m.addProperty("currentDay", currentDay);
        m.addProperty("rtanoad", false);
        m.add("list", list);
        return m;
    }

    private JsonObject sevenDayAward(String additional) {
        JsonArray list = sevenDayList().getAsJsonArray("list");
        int day;
        try {
            day = Integer.parseInt(additional);
        } catch (NumberFormatException e) {
            return fail(1, "参数错误");
        }
        if (day < 1 || day > list.size() || list.get(day - 1).getAsJsonObject().get("alipayEveryDayWithdrawEnum").getAsInt() != 3) {
            return fail(1, "今日不可提现");
        }
        if (alipay != 1) {
            return fail(2, "请先绑定支付宝");
        }
        JsonObject record = new JsonObject();
        record.addProperty("type", "ali7days");
        record.addProperty("day", day);
        record.addProperty("money", list.get(day - 1).getAsJsonObject().get("coin").getAsDouble());
        withdraws.add(record);
        JsonObject reply = ok(null);
        reply.addProperty("model", "提现成功");
        return reply;
    }

    private JsonObject yuanbaoDraw(int drawType) {
        int need = data.get("yuanbaoDraw").getAsInt();
        if (yuanbao < need) {
            return fail(1, "元宝不足" + need);
        }
        if (drawType == 1 ? wechat != 1 : alipay != 1) {
            return fail(2, drawType == 1 ? "请先绑定微信" : "请先绑定支付宝");
        }
        yuanbao -= need;
        JsonObject record = new JsonObject();
        record.addProperty("type", drawType == 1 ? "yuanbao-wechat" : "yuanbao-alipay");
        record.addProperty("money", need);
        withdraws.add(record);
        JsonObject m = new JsonObject();
        m.addProperty("yuanbao", yuanbao);
        return ok(m);
    }

    private boolean withdrawnDay(int day) {
        for (JsonObject record : withdraws) {
            if (record.has("day") && record.get("day").getAsInt() == day) {
                return true;
            }
        }
        return false;
    }

    // labelId 为 0 或 1（推荐）时不按标签过滤；key 非空时按标题、作者搜索
    private JsonArray shows(int labelId, String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("shows")) {
            JsonObject s = e.getAsJsonObject();
            int id = s.get("id").getAsInt();
            if (labelId > 1 && s.get("labelId").getAsInt() != labelId) {
                continue;
            }
            if (key != null && !(s.get("title").getAsString().contains(key) || s.get("nickname").getAsString().contains(key))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("title", s.get("title").getAsString());
            item.addProperty("nickname", s.get("nickname").getAsString());
            item.addProperty("labelId", s.get("labelId").getAsInt());
            item.addProperty("video", getUrl() + "media/" + s.get("video").getAsString());
            item.addProperty("cover", getUrl() + "media/" + s.get("cover").getAsString());
            item.addProperty("detailcover", getUrl() + "media/" + s.get("cover").getAsString());
            item.addProperty("canPlay", true);
            item.add("star", star(id));
            list.add(item);
        }
        return list;
    }

    private JsonObject star(int id) {
        int base = 0;
        for (JsonElement e : data.getAsJsonArray("shows")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                base = e.getAsJsonObject().get("likes").getAsInt();
            }
        }
        JsonObject star = new JsonObject();
        star.addProperty("islike", likes.contains(id));
        star.addProperty("count", base + (likes.contains(id) ? 1 : 0));
        return star;
    }

    // 每页 10 条，页码从 1 开始
    private static JsonArray page(JsonArray all, int pn) {
        JsonArray list = new JsonArray();
        int from = (Math.max(pn, 1) - 1) * 10;
        for (int i = from; i < Math.min(from + 10, all.size()); i++) {
            list.add(all.get(i));
        }
        return list;
    }

    private JsonObject user() {
        JsonObject u = new JsonObject();
        u.addProperty("id", uid);
        u.addProperty("name", nickname == null ? "用户" + uid : nickname);
        u.addProperty("nickname", nickname == null ? "用户" + uid : nickname);
        u.addProperty("icon", "");
        u.addProperty("mobile", "");
        u.addProperty("idcard", "");
        u.addProperty("alipay", alipay);
        u.addProperty("wechat", wechat);
        u.addProperty("shareCode", shareCode);
        u.addProperty("isNewMember", !newcomerDone);
        u.addProperty("time", LocalDateTime.now().toString());
        return u;
    }

    private String sign(String content) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(signKey.getPrivate());
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String newMultipleCode(int extra) {
        String code = UUID.randomUUID().toString().replace("-", "");
        multipleCodes.put(code, extra);
        return code;
    }

    private int earn(int amount) {
        // 跨天后今日收益清零
        if (!earnDay.equals(LocalDate.now())) {
            earnDay = LocalDate.now();
            todayCoin = 0;
        }
        coin += amount;
        todayCoin += amount;
        return amount;
    }

    private static JsonObject coinModel(int amount) {
        JsonObject m = new JsonObject();
        m.addProperty("coin", amount);
        return m;
    }

    private JsonObject ok(JsonElement model) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("msg", "");
        if (model != null) {
            reply.add("model", model);
        }
        JsonObject ext = new JsonObject();
        ext.addProperty("uid", uid);
        ext.addProperty("token", token);
        ext.addProperty("coin", coin);
        ext.addProperty("cash", coin / 10000.0);
        ext.addProperty("today", todayCoin);
        ext.addProperty("systime", LocalDateTime.now().toString());
        ext.addProperty("ts", String.valueOf(System.currentTimeMillis() / 1000));
        ext.addProperty("ltype", wechat);
        reply.add("ext", ext);
        return reply;
    }

    private static JsonObject fail(int status, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject p, String key) {
        try {
            return Integer.parseInt(str(p, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
