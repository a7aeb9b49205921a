/*
 * Stand-in for the app's backend (the servers behind BaseApi, LoginApi and DocApi): an in-process
 * HTTP server on this machine that keeps users' documents, the template catalogue, the app list and
 * install attributions in memory. Replies of @EncryptedResponse calls are encrypted and signed the
 * way DecryptingCall reads them. The setting "backend.url" (RetrofitFactory) points the app at it.
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

object BackendServer {
    /** The app's id on this backend (the code asks with 471). */
    const val APP_ID = 471

    class Doc(
        val id: Long, val name: String, val fileType: String, val userId: String,
        val createTime: String, val modifyTime: String, val content: ByteArray = ByteArray(0),
    )

    class Template(val name: String, val ossKey: String, val fileType: String, val category: String = "")

    val docs = ConcurrentHashMap<Long, Doc>()
    val templates = CopyOnWriteArrayList(
        listOf(
            Template("工作总结", "template/word/work_summary.docx", "word"),
            Template("会议纪要", "template/word/meeting_minutes.docx", "word"),
            Template("个人简历", "template/word/resume.docx", "word"),
            Template("收支明细表", "template/excel/income_expense.xlsx", "excel", "财务"),
            Template("员工考勤表", "template/excel/attendance.xlsx", "excel", "人事"),
            Template("工作汇报", "template/ppt/work_report.pptx", "ppt"),
            Template("产品介绍", "template/ppt/product_intro.pptx", "ppt"),
        ),
    )

    /** The app list that GET /app/apps returns (empty until a test adds entries). */
    val apps = CopyOnWriteArrayList<Map<String, Any?>>()

    /** Install attributions by device id: isFromHuaweiAds to campaignId (none: not from ads). */
    val attributions = ConcurrentHashMap<String, Pair<Boolean, String?>>()

    /** The app's switches that GET /app/config returns. */
    val config = ConcurrentHashMap(mapOf("status" to 1, "adStatus" to 0, "vipStatus" to 1, "configValue" to 0))

    class User(val user_id: String, var nickname: String, var avatar: String?, var isVip: Boolean = false, var member_expire_time: String? = null)

    class Plan(val id: Int, val name: String, val price: String, val originalPrice: String, val days: Int, val tag: String?)

    class Order(val orderNo: String, val userId: String, val plan: Plan, val payType: String, var paid: Boolean = false)

    /** Accounts by "type:openId"; a first sign-in makes the account, never VIP. */
    val users = ConcurrentHashMap<String, User>()
    val plans = CopyOnWriteArrayList(
        listOf(Plan(1, "月度会员", "18.00", "30.00", 30, "推荐"), Plan(2, "年度会员", "68.00", "216.00", 365, "超值"), Plan(3, "永久会员", "128.00", "388.00", 36500, null)),
    )
    val orders = ConcurrentHashMap<String, Order>()
    val feedbacks = CopyOnWriteArrayList<Map<String, String?>>()
    /** The agreement pages (SupportPage keys) and their titles. */
    private val pages = mapOf("user_agreement" to "用户协议", "privacy_policy" to "隐私政策")
    private val wechatTokens = ConcurrentHashMap<String, String>()

    /** A test's own call: the order was paid, so its user is VIP for the plan's days from now. */
    @JvmStatic
    fun markPaid(orderNo: String) {
        val order = orders.getValue(orderNo)
        order.paid = true
        val user = users.values.first { it.user_id == order.userId }
        user.isVip = true
        user.member_expire_time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + order.plan.days * 86_400_000L))
    }

    private val tokens = ConcurrentHashMap<Long, String>()
    private val nextId = AtomicLong(1)
    private val gson = GsonBuilder().serializeNulls().create()
    private val extensions = mapOf("word" to "docx", "excel" to "xlsx", "ppt" to "pptx")
    private var server: HttpServer? = null

    val port: Int get() = server!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Starts the server on [port] (0: any free port) unless it is running; returns it. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0): BackendServer {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
                createContext("/") { exchange -> exchange.use { handle(it) } }
                executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
                start()
            }
        }
        return this
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val q = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val path = exchange.requestURI.path
        when (path) {
            "/app/apps" -> reply(exchange, if (q["appId"] == "$APP_ID") ok(mapOf("apps" to apps)) else fail(404, "未知的应用"))
            "/app/attribution" -> {
                val deviceId = q["deviceId"].orEmpty()
                val (fromAds, campaignId) = attributions[deviceId] ?: (false to null)
                reply(
                    exchange,
                    if (deviceId.isEmpty()) fail(400, "缺少设备号")
                    else ok(encrypted(mapOf("isFromHuaweiAds" to fromAds, "campaignId" to campaignId), deviceId)),
                )
            }
            "/app/config" -> reply(exchange, ok(config))
            "/login/wechat/token" -> {
                val code = q["code"].orEmpty()
                if (!code.startsWith("wx:")) {
                    reply(exchange, mapOf("errcode" to 40029, "errmsg" to "invalid code"))
                } else {
                    val token = UUID.randomUUID().toString()
                    wechatTokens[token] = code.removePrefix("wx:")
                    reply(exchange, mapOf("access_token" to token, "openid" to code.removePrefix("wx:"), "expires_in" to 7200))
                }
            }
            "/user/login" -> {
                val f = form(exchange)
                val type = f["type"].orEmpty()
                val openId = f["openId"].orEmpty()
                val valid = when (type) {
                    "qq" -> openId.isNotEmpty() && f["accessToken"].orEmpty().let { it.startsWith("qq:") && it.endsWith(":$openId") }
                    "wechat" -> wechatTokens[f["accessToken"]] == openId
                    else -> false
                }
                reply(
                    exchange,
                    if (!valid) fail(401, "登录失败，请重试")
                    else ok(users.getOrPut("$type:$openId") { User("${users.size + 1}", if (type == "qq") "QQ用户${openId.takeLast(4)}" else "微信用户${openId.takeLast(4)}", null) }),
                )
            }
            "/user/info" -> {
                val user = users.values.find { it.user_id == q["userId"] }
                reply(exchange, if (user == null) fail(404, "用户不存在") else ok(user))
            }
            "/vip/groups" -> reply(
                exchange,
                ok(plans.map { mapOf("id" to it.id, "group_name" to it.name, "actual_price" to it.price, "original_price" to it.originalPrice, "upper_text" to it.tag, "lower_text" to "${it.days}天") }),
            )
            "/vip/order" -> {
                val f = form(exchange)
                val user = users.values.find { it.user_id == f["userId"] }
                val plan = plans.find { "${it.id}" == f["groupId"] }
                val payType = f["payType"].orEmpty()
                reply(
                    exchange,
                    if (user == null || plan == null || payType !in setOf("alipay", "wechat")) fail(400, "参数错误")
                    else {
                        val order = Order(UUID.randomUUID().toString().replace("-", ""), user.user_id, plan, payType).also { orders[it.orderNo] = it }
                        ok("out_trade_no=${order.orderNo}&total_amount=${plan.price}&subject=${plan.name}")
                    },
                )
            }
            "/feedback" -> {
                val f = form(exchange)
                reply(exchange, if (f["content"].isNullOrBlank()) fail(400, "请输入反馈内容") else { feedbacks.add(f); ok(null) })
            }
            "/wps/template/list" -> {
                val data = when (q["type"]) {
                    null -> mapOf("word" to templateList("word"), "ppt" to templateList("ppt"), "excel" to excelGroups())
                    "word", "ppt" -> mapOf(q["type"] to templateList(q["type"]!!))
                    "excel" -> mapOf("excel" to excelGroups())
                    else -> null
                }
                val code = if (data == null) 400 else 200
                reply(exchange, mapOf("code" to code, "message" to if (data == null) "未知的类型" else "ok", "data" to data, "timestamp" to System.currentTimeMillis()))
            }
            "/wps/template/create-doc" -> {
                val template = templates.find { it.ossKey == q["ossKey"] }
                reply(
                    exchange,
                    when {
                        template == null -> fail(404, "模板不存在")
                        q["userId"].isNullOrEmpty() || q["docName"].isNullOrBlank() -> fail(400, "参数错误")
                        else -> ok(detail(newDoc(q["docName"]!!, template.fileType, q["userId"]!!)))
                    },
                )
            }
            "/wps/doc/create" -> {
                val fileType = q["fileType"].orEmpty()
                reply(
                    exchange,
                    if (fileType !in extensions || q["userId"].isNullOrEmpty() || q["name"].isNullOrBlank()) fail(400, "参数错误")
                    else ok(detail(newDoc(q["name"]!!, fileType, q["userId"]!!))),
                )
            }
            "/wps/doc/list" -> {
                val userId = q["userId"].orEmpty()
                reply(exchange, if (userId.isEmpty()) fail(400, "参数错误") else ok(docs.values.filter { it.userId == userId }.sortedBy { it.id }.map(::userDoc)))
            }
            "/wps/doc/open" -> {
                val doc = docs[q["fileId"]?.toLongOrNull()]
                reply(exchange, if (doc == null || doc.userId != q["userId"]) fail(404, "文档不存在") else ok(detail(doc)))
            }
            "/wps/doc/delete" -> {
                val body = gson.fromJson(exchange.requestBody.reader(Charsets.UTF_8).readText(), JsonObject::class.java)
                val id = body?.get("fileId")?.asLong
                val doc = docs[id]
                reply(exchange, if (doc == null || doc.userId != body.get("userId")?.asString) fail(404, "文档不存在") else { docs.remove(id); tokens.remove(id); ok(null) })
            }
            "/editor" -> {
                val id = q["fileId"]?.toLongOrNull()
                val doc = docs[id]
                if (doc == null || tokens[id] != q["token"]) {
                    send(exchange, 403, "text/plain; charset=utf-8", "forbidden".toByteArray())
                } else {
                    val name = doc.name.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$name</title></head><body><h1>$name</h1></body></html>".toByteArray())
                }
            }
            else -> when {
                path.startsWith("/files/") -> {
                    val doc = docs[path.removePrefix("/files/").toLongOrNull()]
                    if (doc == null) send(exchange, 404, "text/plain", ByteArray(0))
                    else send(exchange, 200, "application/octet-stream", doc.content)
                }
                path.startsWith("/page/") && path.removePrefix("/page/") in pages -> {
                    val title = pages.getValue(path.removePrefix("/page/"))
                    send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1></body></html>".toByteArray())
                }
                path == "/template/preview" && templates.any { it.ossKey == q["ossKey"] } ->
                    send(exchange, 200, "image/png", preview(templates.first { it.ossKey == q["ossKey"] }.fileType))
                else -> send(exchange, 404, "text/plain", ByteArray(0))
            }
        }
    }

    private fun form(exchange: HttpExchange): Map<String, String?> =
        exchange.requestBody.reader(Charsets.UTF_8).readText().split("&").filter { "=" in it }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }

    private fun ok(data: Any?) = mapOf("code" to 200, "message" to "ok", "data" to data)

    private fun fail(code: Int, message: String) = mapOf("code" to code, "message" to message, "data" to null)

    private fun reply(exchange: HttpExchange, body: Any) =
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).toByteArray(Charsets.UTF_8))

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    private fun newDoc(name: String, fileType: String, userId: String): Doc {
        val ext = extensions.getValue(fileType)
        val fileName = if (name.endsWith(".$ext")) name else "$name.$ext"
        val time = now()
        return Doc(nextId.getAndIncrement(), fileName, fileType, userId, time, time).also { docs[it.id] = it }
    }

    private fun detail(doc: Doc): Map<String, Any?> {
        val token = UUID.randomUUID().toString()
        tokens[doc.id] = token
        return mapOf(
            "appId" to "$APP_ID", "fileId" to "${doc.id}", "token" to token, "officeType" to doc.fileType,
            "fileName" to doc.name, "editorUrl" to "$baseUrl/editor?fileId=${doc.id}&token=$token",
        )
    }

    private fun userDoc(doc: Doc) = mapOf(
        "id" to doc.id, "name" to doc.name, "fileType" to doc.fileType, "downloadUrl" to "$baseUrl/files/${doc.id}",
        "version" to 1, "size" to doc.content.size.toLong(), "userId" to doc.userId, "modifierId" to doc.userId,
        "createTime" to doc.createTime, "modifyTime" to doc.modifyTime,
    )

    private fun templateList(type: String) = templates.filter { it.fileType == type }.map {
        mapOf(
            "name" to it.name, "ossKey" to it.ossKey, "fileType" to it.fileType, "size" to 0L,
            "previewUrl" to "$baseUrl/template/preview?ossKey=${it.ossKey}",
        )
    }

    private fun excelGroups() = templateList("excel").groupBy { t -> templates.first { it.ossKey == t["ossKey"] }.category }
        .map { (category, files) -> mapOf("category" to category, "files" to files) }

    /** A plain page in the colour of the template's type. */
    private fun preview(fileType: String): ByteArray {
        val colour = mapOf("word" to 0x2B579A, "excel" to 0x217346, "ppt" to 0xD24726).getValue(fileType)
        val image = BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 120) for (y in 0 until 160) image.setRGB(x, y, if (y < 24) colour else 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** `data` of an @EncryptedResponse reply: AES/CBC of the JSON, HMAC-SHA256 over it for [deviceId]. */
    private fun encrypted(data: Any?, deviceId: String): Map<String, Any?> {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE, SecretKeySpec("AES_KEY_PLACEHOLDER_0123456789AB".toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec("1234567890123456".toByteArray(Charsets.UTF_8)),
        )
        val encryptedData = Base64.getEncoder().encodeToString(cipher.doFinal(gson.toJson(data).toByteArray(Charsets.UTF_8)))
        val timestamp = System.currentTimeMillis()
        val nonce = UUID.randomUUID().toString()
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec("HMAC_KEY_PLACEHOLDER".toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val signature = mac.doFinal("$encryptedData|$timestamp|$nonce|$deviceId".toByteArray(Charsets.UTF_8))
        return mapOf(
            "timestamp" to timestamp, "encrypted_data" to encryptedData, "nonce" to nonce,
            "signature" to Base64.getEncoder().encodeToString(signature),
        )
    }
}
