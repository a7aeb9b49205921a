/*
 * Runs a purchase from order to confirmed membership. Any step that cannot go on throws
 * PayException with the text to show, which ends the flow in the caller's error handling. On
 * success it toasts and closes the activity.
 */
package com.valvovik.base.base.buyvip

import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.tencent.mm.opensdk.modelpay.PayReq
import com.valvovik.base.base.AppBaseConfig
import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.util.UserSession
import com.valvovik.commonbase.plugin.pay.PayException
import com.valvovik.login.wechat.WeChatLoginSession
import com.valvovik.pay.alipay.AlipayPlugin
import kotlin.coroutines.Continuation
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineScope

/**
 * Pays for [group] with the chosen channel: an order from the backend, its pay info to Alipay or
 * WeChat, then the user as the backend now sees them; membership comes only from that user.
 */
@Suppress("UNUSED_PARAMETER")
fun payForPlan(dialog: BuyVipDialogFragment<*, *>, group: ChannelGroups, cont: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    val api = dialog.getViewModel().baseApi
    val user = UserSession.userLiveData().value ?: throw PayException("请先登录")
    val wechat = dialog.getWechatPayView().isChecked
    val order = api.createOrder(user.user_id, group.id, if (wechat) "wechat" else "alipay")
    val payInfo = order.data ?: throw PayException(order.msg() ?: "下单失败，请稍后再试")
    if (wechat) {
        // Null when no WeChat login plugin is set or it is another kind of session; both cases end
        // in the pay failure below.
        val wxApi = (AppBaseConfig.instance.weChatLoginPlugin.getOrNull() as? WeChatLoginSession)?.api
        val req = PayReq().apply { appId = WeChatLoginSession.APP_ID; prepayId = payInfo }
        // A false from sendReq and a null api both fail this check, since only true passes.
        if (wxApi?.sendReq(req) != true) throw PayException("支付失败，请稍后再试")
    } else {
        AlipayPlugin(api).pay(dialog.requireActivity(), payInfo)
    }
    refreshUserInfo(api)
    if (!UserSession.isVipUser()) throw PayException("暂未查到支付结果，请稍后再试")
    Toasts.show(dialog, "开通会员成功")
    dialog.requireActivity().finish()
}

/** Reads the signed-in user again from the backend. */
suspend fun refreshUserInfo(api: BaseApi) {
    // Returns without a request when nobody is signed in.
    val userId = UserSession.userLiveData().value?.user_id ?: return
    // A reply without data keeps the current user, so a failed reload leaves the VIP check on the
    // old state.
    api.getUserInfo(userId).data?.let { UserSession.userLiveData().value = it }
}
