/*
 * Wraps the vivo union SDK for one activity, covering login, payment, missed-order queries and
 * exit. The account callback registered at construction is the only writer of vivoUserId and
 * loggedIn, and startPay reads both when it builds an order, so login results must arrive before a
 * payment carries a user ID. Each payment first saves its order ID and product ID to
 * SharedPreferences and removes them on success. checkPendingOrders reads those saved IDs back
 * when a result may have been missed. All outcomes go to the listener as strings.
 */
package channel.vivo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import app.ads.settings.AdConstants
import com.zenderex.LogUtil
import com.zenderex.Util.OrderBean
import com.zenderex.Util.Tools
import com.zenderex.Util.VivoSign
import com.zenderex.Util.VivoUnionHelper
import com.zenderex.channel.common.ProductInfo
import com.zenderex.channel.interfaces.MChannelControlListener
import com.vivo.unionsdk.open.VivoAccountCallback
import com.vivo.unionsdk.open.VivoExitCallback
import com.vivo.unionsdk.open.VivoPayInfo
import com.vivo.unionsdk.open.VivoRealNameInfoCallback
import com.vivo.unionsdk.open.VivoRoleInfo
import com.vivo.unionsdk.open.VivoUnionSDK
import java.util.UUID

class VivoChannel(
    val activity: Activity,
    private val listener: MChannelControlListener      // 回调监听接口
) {
    // 订单信息
    private var cpOrderNumber: String? = null
    private var amount: String? = null

    // 标记
    private var loggedIn = false
    private var realName = false
    /**
     * Product ID of the latest startPay call, read by the payment callback when it reports
     * success.
     */
    private var itemId = ""
    private var requestId = ""
    /**
     * openId from the account login callback; empty until login, and cleared by startPay when
     * loggedIn is false.
     */
    private var vivoUserId = ""
    /**
     * Order IDs last handed to queryMissedOrder; they are kept only as fields.
     */
    private var lastRequestId: String? = ""
    private var checkRequestId: String? = ""

    /**
     * Registering here, before initChannel calls login, makes sure the login result has a
     * receiver.
     */
    init { registerAccountCallback(); LogUtil.LogError("init ChannelControl") }

    // -------- 基础方法 --------
    /** 获取渠道名, vivo */
    fun getChannelName(): String { return "vivo" }
    /**
     * Reads the single saved order ID written by savePayRecord and a second ID from a separate
     * store that this class never writes. Each falls back to an empty string when absent.
     */
    fun checkPendingOrders() {
        LogUtil.LogError("检查漏单，checkPay")
        val orderId = activity.getSharedPreferences("pay_request_ids", Activity.MODE_PRIVATE).getString("pay_success_request_id", "")
        LogUtil.LogError("checkPay 保存的pay_success_request_id："+orderId)

        val savedCheckOrderId = activity.getSharedPreferences("pay_request_ids_check", Activity.MODE_PRIVATE).getString("pay_success_request_id", "")
        LogUtil.LogError("要取的check_pay_success_request_id："+savedCheckOrderId)

        queryMissedOrder(orderId,savedCheckOrderId)
    }

    /**
     * The query goes out with the current vivoUserId, which is still empty if no login callback
     * has arrived.
     */
    fun queryMissedOrder(orderId: String?, checkOrderId: String?) {
        this.lastRequestId = orderId
        this.checkRequestId = checkOrderId
        VivoUnionHelper.queryMissOrderResult(vivoUserId)
    }

    fun createProductInfo(productID: String?, productName: String?, productDes: String?, productPrice: String?): ProductInfo {
        return ProductInfo(productID, productName, productDes, productPrice)
    }
    fun logDeviceInfo(){
        val deviceInfo = Tools.getTelephonyManagerInfo(activity)
        if (deviceInfo.isNotEmpty()) {
            LogUtil.Log("deviceInfo:$deviceInfo")
        }
    }
    /**
     * Both %s slots get the package name, so package "a.b" yields pkgName=a.b and
     * t_from=Privilege_a.b. startActivity throws ActivityNotFoundException if no app handles the
     * scheme.
     */
    fun openVivoGameCenter() {
        val intent = Intent(Intent.ACTION_VIEW)
        val packageName = activity.packageName
        val url = "vivogame://game.vivo.com/openjump?j_type=1&pkgName=%s&t_from=Privilege_%s"
        val deeplink = String.format(url, packageName, packageName)
        LogUtil.Log("deeplink url:$deeplink")
        intent.data = Uri.parse(deeplink)
        intent.putExtra("privilege_start_uri", "game://fakegame.game.com")
        activity.startActivity(intent)
    }
    /**
     * login only starts the flow; its result arrives later through the callback registered in
     * init.
     */
    fun initChannel(){
        LogUtil.Log("init")
        login()
        logDeviceInfo()
    }
    fun purchase(product: ProductInfo){
        startPay(product.productName, product.productDes, product.productPrice, product.productID)
    }
    // ---------------------------
    /** 加入退出逻辑 */
    fun exitGame(){
        VivoUnionSDK.exit(activity, object : VivoExitCallback {
            override fun onExitConfirm() {
                // game exit.
                activity.finish()
                Process.killProcess(Process.myPid())
                //end game process
            }

            override fun onExitCancel() {
                // exit cancel, back to game .
            }
        }
        );

    }
    /** vivo 特殊逻辑 登录 */
    fun login() {
        VivoUnionSDK.login(activity)
    }
    /** vivo 特殊逻辑 调用支付 */
    fun startPay(productName: String?, productDes: String?, productPrice: String?, productId: String) {
        // Without a login the order is signed with an empty user ID, not with a stale one.
        if (!loggedIn) vivoUserId = ""
        itemId = productId
        // Debug builds always charge "1" whatever the product price is.
        amount = if (AdConstants.isDebug) "1" else productPrice

        // The record is saved before paying so an interrupted payment leaves its ID for
        // checkPendingOrders. The listener gets order and product joined by an underscore, for
        // example "abc_p1".
        cpOrderNumber = generateRequestId()
        savePayRecord(cpOrderNumber!!, itemId)
        listener.onPurchaseRequest("${cpOrderNumber}_$itemId")

        // 创建支付信息并发起支付
        val payInfo: VivoPayInfo = VivoSign.createPayInfo(vivoUserId, OrderBean(cpOrderNumber,"透传参数", "http://urlurlurl", amount, productDes, productName))
        // resultCode 0 is success, -1 is cancel, and -100 is an unknown error that also triggers a
        // missed-order query. Any other code is reported as a generic failure.
        VivoUnionSDK.payV2(activity, payInfo) { resultCode, vivoPayInfo ->
            LogUtil.Log("onVivoPayResult: " + vivoPayInfo.transNo)
            LogUtil.Log("CpOrderNumber: $cpOrderNumber")

            when (resultCode) {
                0 -> {
                    LogUtil.LogError("支付成功：ItemID$itemId")
                    listener.onPurchaseSuccess(itemId)

                    // Uses the order number echoed back by the SDK rather than the field, which a
                    // later startPay may have overwritten.
                    val cpOrderNumber = vivoPayInfo.cpOrderNumber
                    removePayRecord(cpOrderNumber!!)
                    VivoUnionHelper.reportOrderComplete(vivoPayInfo.transNo)
                }
                -1 ->{ LogUtil.LogError("支付取消"); listener.onPurchaseFailed("支付取消")}
                -100 ->{ LogUtil.LogError("支付失败，未知错误");listener.onPurchaseFailed("支付失败，未知错误");VivoUnionHelper.queryMissOrderResult(vivoUserId) }
                else ->  listener.onPurchaseFailed("支付失败:其他")
            }
        }
    }

    // -------- 辅助函数 --------
    private fun queryRealName() {
        // A failed query is ignored and leaves realName unchanged.
        VivoUnionSDK.getRealNameInfo(activity, object : VivoRealNameInfoCallback {
            override fun onGetRealNameInfoSucc(isBind: Boolean, age: Int) {
                LogUtil.LogError("isRealName:$isBind" + "  age:" + age)
                setRealName(isBind)
            }

            override fun onGetRealNameInfoFailed() {
            }
        })
    }
    /** 将订单ID从本地存储中删除 */
    private fun removePayRecord(orderId: String) {
        // The request-ID store has one slot, so this clears it whichever order it holds. Only this
        // order's product mapping is removed.
        LogUtil.LogError("移除订单:$orderId")
        activity.getSharedPreferences("pay_request_ids", Activity.MODE_PRIVATE)
            .edit().remove("pay_success_request_id").commit()
        activity.getSharedPreferences("pay_product_id", Activity.MODE_PRIVATE)
            .edit().remove(orderId).commit()
    }
    /** 将订单ID 加到本地存储中 */
    private fun savePayRecord(orderId: String, productId: String) {
        // commit writes synchronously, so the IDs are on disk before payV2 starts. A new order
        // overwrites the single request-ID slot but adds its own entry to the product map.
        LogUtil.LogError("添加订单:"+ orderId + ";productid:" + productId)
        activity. getSharedPreferences("pay_request_ids", Activity.MODE_PRIVATE)
            .edit().putString("pay_success_request_id", orderId).commit()
        val productPreferences = activity.getSharedPreferences("pay_product_id", Activity.MODE_PRIVATE)
        productPreferences.edit().putString(orderId, productId).commit()
        val savedProductId = productPreferences.getString(orderId, "")
        LogUtil.LogError("保存的product id：$savedProductId")
    }
    /**
     * A UUID with its hyphens removed gives a 32-character hex string, which is also kept in
     * requestId.
     */
    private fun generateRequestId(): String {
        val uuid = UUID.randomUUID().toString()
        requestId = uuid.replace("-".toRegex(), "")
        return requestId
    }
    fun registerAccountCallback() {
        // Cancel and logout clear loggedIn but keep vivoUserId. startPay is what blanks the ID
        // afterwards.
        VivoUnionSDK.registerAccountCallback(activity, object : VivoAccountCallback {
            override fun onVivoAccountLogin(userName: String, openId: String, authToken: String) {
                // 账号登录
                vivoUserId = openId
                setLoggedIn(true)
                // The real-name query runs only for a non-empty openId, and its result lands in
                // setRealName.
                if (!TextUtils.isEmpty(vivoUserId)) queryRealName()
                LogUtil.LogError("mVivoUserID:$vivoUserId")
                val vivoRoleInfo = VivoRoleInfo("角色ID", "角色等级", "角色名称", "区服ID", "区服名称")
                VivoUnionSDK.reportRoleInfo(vivoRoleInfo)
            }

            override fun onVivoAccountLoginCancel() {
                LogUtil.LogError("Vivo Login Cancel")
                setLoggedIn(false)
            }

            override fun onVivoAccountLogout(code: Int) {
                LogUtil.LogError("Vivo Logout")
                setLoggedIn(false)
            }
        })
    }
    fun setLoggedIn(isLoggedIn: Boolean) { loggedIn = isLoggedIn }
    fun setRealName(isRealName: Boolean) {
        realName = isRealName
    }
    // -----------------------------
}
