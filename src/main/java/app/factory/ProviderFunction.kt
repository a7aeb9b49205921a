/*
 * Builds, reads or performs one of many unrelated things when invoke() is called, with the integer
 * kind choosing the branch and target supplying its only input. Each branch casts target to the
 * type it expects, so a kind paired with the wrong target fails with ClassCastException when
 * invoked, not when constructed. Some branches wrap the target in a new object, some read a value
 * out of it, and kinds 0, 2 and 8 only act and return Unit.
 */
package app.factory

import android.content.Intent
import android.os.Bundle
import dialog.ConfigDialogFragment
import app.docstore.DocRecordDao
import dagger.hilt.EntryPoints
import app.resources.SingletonComponent
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.base.AppBaseConfig
import com.valvovik.base.base.BaseAppBackgroundLifecycleObserver
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.base.buyvip.BuyVipDialogFragment
import com.valvovik.base.base.buyvip.payForPlan
import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.base.page.ReportFragment
import com.valvovik.base.page.WebActivity
import com.valvovik.base.util.LifecycleUtils
import com.valvovik.base.util.UserSession
import com.valvovik.login.wechat.WeChatLoginSession
import com.valvovik.login.wechat.wxapi.WXEntryActivity
import com.zentania.wbgsjwd.data.db.AppDatabase_Impl
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.app.module.doc.DocCleanupWorker
import com.zentania.app.module.doc.DocFragment
import com.zentania.app.module.doc.DocRepositoryEntryPoint
import com.zentania.app.module.doc.DocOpenRecordRepository
import com.zentania.module.home.HomeFragment
import com.zentania.wbgsjwd.module.main.MineFragment
import com.zentania.app.module.template.TemplateCardAdapter
import com.zentania.app.module.template.TemplateClickReference
import com.zentania.app.module.template.TemplateExcelFragment
import com.zentania.app.module.template.TemplateFragment
import com.zentania.app.module.template.TemplateSearchFragment
import com.zentania.app.module.tools.imageconvert.ImageConvertFragment
import com.zentania.app.module.tools.textrecognize.OCRFragment
import com.zentania.wbgsjwd.module.web.WebDocFragment
import com.nopever.viewx.data.DialogConfig

/**
 * Neither kind nor target is checked here; a mismatch shows up only when invoke casts target.
 */
class ProviderFunction(
    val kind: Int,
    val target: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        val targetObj = this.target

        return when (this.kind) {
            0 -> {
                (targetObj as DeferredAction).perform()
                Unit
            }
            1 -> BaseAppBackgroundLifecycleObserver(targetObj as AppBaseConfig)
            2 -> {
                val dialog = targetObj as BuyVipDialogFragment<*, *>
                // The plan comes from the dialog's view model. With none chosen the user gets a
                // toast instead of a payment; otherwise the payment built by payForPlan runs under
                // a loading state.
                val selected = dialog.getViewModel().selectedGoods.value as ChannelGroups?
                if (selected == null) {
                    Toasts.show(dialog, "请先选择会员套餐")
                } else {
                    dialog.launchWithLoading("正在支付", payForPlan(dialog, selected, null))
                }
                Unit
            }
            3 -> {
                val fragment = targetObj as ReportFragment
                val arg = fragment.requireArguments().getString("way")
                // The !! throws NullPointerException when the fragment's arguments carry no "way"
                // string, so callers must supply it.
                arg!!
            }
            4 -> {
                val activity = targetObj as WebActivity
                val intent = activity.requireActivity().intent
                // Unlike kind 3, a missing "url" extra is not forced, so this kind can return
                // null.
                intent.getStringExtra("url")
            }
            5 -> {
                val app = (targetObj as DocCleanupWorker).getApplicationContext()
                // The repository comes from the application-wide Hilt entry point reached through
                // the worker's application context, not from the worker itself.
                val appComp = EntryPoints.get(app, DocRepositoryEntryPoint::class.java)

                val marker = (appComp as SingletonComponent).docRepository.get() as DocOpenRecordRepository

                marker
            }
            6 -> LoadingDialogController(targetObj as DocFragment)
            7 -> LoadingDialogController(targetObj as HomeFragment)
            8 -> {
                // Only a non-VIP user is sent to the purchase screen; for a VIP user this kind
                // does nothing and still returns Unit.
                if (!UserSession.isVipUser()) {
                    val fragment = targetObj as MineFragment
                    val context =
                        LifecycleUtils.requireContextOf(fragment)
                    val intent = Intent(context, FragmentAttachActivity::class.java)
                    val data = Bundle()
                    val className =
                        "com.zentania.wbgsjwd.module.main.BuyVipActivity"
                    // The screen to show is passed as a plain String under "fragmentClass", so
                    // moving or renaming that class does not update this literal.
                    data.putSerializable("fragmentClass", className)
                    intent.putExtras(data)
                    fragment.startActivity(intent, null)
                }

                Unit
            }
            9 -> LoadingDialogController(targetObj as TemplateExcelFragment)
            10 -> TemplateCardAdapter(TemplateClickReference(0, targetObj as TemplateFragment))
            11 -> LoadingDialogController(targetObj as TemplateSearchFragment)
            12 -> LoadingDialogController(targetObj as ImageConvertFragment)
            13 -> LoadingDialogController(targetObj as OCRFragment)
            14 -> LoadingDialogController(targetObj as WebDocFragment)
            // Falls back to a default DialogConfig when the fragment has no arguments or no
            // "dialog_config" entry, so this kind never returns null.
            15 -> (targetObj as ConfigDialogFragment).arguments?.getParcelable<DialogConfig>("dialog_config") ?: DialogConfig()
            16 -> {
                val entryActivity = targetObj as WXEntryActivity
                (entryActivity.weChatImpl as WeChatLoginSession).api
            }
            else -> {
                // Every kind not matched above, 17 included, lands here and casts target to
                // AppDatabase_Impl.
                DocRecordDao(targetObj as AppDatabase_Impl)
            }
        }
    }
}
