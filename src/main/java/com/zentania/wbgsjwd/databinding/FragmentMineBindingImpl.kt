/*
 * Binds the views of the "mine" screen to two sources: the user session's LiveData (user info and
 * VIP state) and a MineFragment page variable. The constructor resolves 19 views from the inflated
 * layout, clears their binding tags and calls invalidateAll, so the first executeBindings does a
 * full pass. After that, onFieldChange (for LiveData emissions) and setPage each OR one bit into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the flags under the object
 * lock, clears them and refreshes only the view groups whose mask matches the snapshot. VIP state
 * drives visibility, the banner background and the expire-date pattern; user info drives the
 * avatar and expire time; the page drives the cached click listeners; the welcome text and login
 * container change only on a full rebind.
 */
package com.zentania.wbgsjwd.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.ClickActionBinding
import com.bumptech.glide.VisibilityBinding
import com.google.android.gms.internal.mlkit_vision_common.ImageUrlBinding
import com.hfarl.widget.view.ListMenuItem
import com.valvovik.base.util.UserSession
import com.valvovik.base.util.ViewUtils
import com.valvovik.commonbase.bean.MemberUserInfo
import com.zentania.wbgsjwd.module.main.MineFragment
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.ViewIds
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Extends FragmentMineBinding, which receives four views through the super call, including logo
 * (slot 1) and tvName (slot 2); this class keeps every other bound view as a private field.
 */
class FragmentMineBindingImpl : FragmentMineBinding {
    @NonNull
    private val rootLayout: FrameLayout

    @NonNull
    private val vipContainer: LinearLayout

    @NonNull
    private val accountSettingsItem: ListMenuItem

    @NonNull
    private val userPolicyItem: ListMenuItem

    @NonNull
    private val policyListItem: ListMenuItem

    @NonNull
    private val feedbackItem: ListMenuItem

    @NonNull
    private val contactUsItem: ListMenuItem

    @NonNull
    private val checkVersionItem: ListMenuItem

    @NonNull
    private val welcomeText: TextView

    @NonNull
    private val loginContainer: FrameLayout

    @NonNull
    private val vipBanner: LinearLayout

    @NonNull
    private val vipTitleText: TextView

    @NonNull
    private val vipExpireHint: TextView

    @NonNull
    private val expireTimeText: TextView

    @NonNull
    private val vipEntry: FrameLayout

    // Dirty bits: 1 user info, 2 VIP state, 4 page, 8 full rebind
    private var mDirtyFlags: Long = -1L
    /**
     * Listener instances are cached across passes. executeBindings creates each one the first time
     * a page is bound and afterwards only repoints its fragment field, so later page changes reuse
     * the same objects.
     */
    private var mPagePolicyListAndroidViewViewOnClickListener: MineOpenFragmentListener? = null

    private var mPageCheckVersionAndroidViewViewOnClickListener: MineEmptyClickListener? = null

    private var mPageAccountSettingAndroidViewViewOnClickListener: AccountSettingsClickListener? = null

    private var mPageOnClickVipEntryAndroidViewViewOnClickListener: MineActionClickListener? = null

    private var mPageContactUsAndroidViewViewOnClickListener: MineSettingsClickListener? = null

    private var mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX: LoginClickListener? = null

    private var mPageFeedbackAndroidViewViewOnClickListener: MineFeedbackClickListener? = null

    private var mPageUserPolicyAndroidViewViewOnClickListener: MinePageClickListener? = null

    /**
     * mapBindings walks the view tree and fills a 19-slot array. Views carrying binding
     * expressions are placed by their binding tag, and the id-only views in sViewsWithIds go to
     * slots 17 and 18.
     */
    constructor(@Nullable component: DataBindingComponent?, @NonNull view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds)
    )

    /**
     * The 2 passed to super is the number of observable local fields, matching ids 0 (user info)
     * and 1 (VIP) used by onFieldChange and updateLiveDataRegistration.
     */
    private constructor(
        component: DataBindingComponent?, view: View, bindings: Array<Any?>
    ) : super(
        component,
        view,
        2,
        bindings[17] as LinearLayout,
        bindings[1] as QMUIRadiusImageView2,
        bindings[18] as FrameLayout,
        bindings[2] as TextView
    ) {
        // Data Binding marks each bound view with a tag so that mapBindings can find it; once the
        // view is stored in a field, its tag is cleared.
        this.logo.tag = null
        this.rootLayout = bindings[0] as FrameLayout
        this.rootLayout.tag = null
        this.vipContainer = bindings[10] as LinearLayout
        this.vipContainer.tag = null
        this.accountSettingsItem = bindings[11] as ListMenuItem
        this.accountSettingsItem.tag = null
        this.userPolicyItem = bindings[12] as ListMenuItem
        this.userPolicyItem.tag = null
        this.policyListItem = bindings[13] as ListMenuItem
        this.policyListItem.tag = null
        this.feedbackItem = bindings[14] as ListMenuItem
        this.feedbackItem.tag = null
        this.contactUsItem = bindings[15] as ListMenuItem
        this.contactUsItem.tag = null
        this.checkVersionItem = bindings[16] as ListMenuItem
        this.checkVersionItem.tag = null
        this.welcomeText = bindings[3] as TextView
        this.welcomeText.tag = null
        this.loginContainer = bindings[4] as FrameLayout
        this.loginContainer.tag = null
        this.vipBanner = bindings[5] as LinearLayout
        this.vipBanner.tag = null
        this.vipTitleText = bindings[6] as TextView
        this.vipTitleText.tag = null
        this.vipExpireHint = bindings[7] as TextView
        this.vipExpireHint.tag = null
        this.expireTimeText = bindings[8] as TextView
        this.expireTimeText.tag = null
        this.vipEntry = bindings[9] as FrameLayout
        this.vipEntry.tag = null
        this.tvName.tag = null
        // setRootTag links the root view back to this binding. invalidateAll must come after every
        // field is assigned, because the pass it schedules reads all of them.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Any set bit counts as pending, so this returns true from construction until the first
     * executeBindings zeroes the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 8 instead of ORing it drops any other pending bits without losing work,
            // because 8 is part of every mask executeBindings tests (11, 9, 10, 12 and 8).
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Called by the Data Binding runtime when a registered LiveData emits. localFieldId 0 and 1
     * are the ids passed to updateLiveDataRegistration in executeBindings. Returning true asks for
     * a rebind, and any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onChangeCommonUtilINSTANCEUserInfo(`object` as MutableLiveData<MemberUserInfo?>?, fieldId)
            1 -> return this.onChangeCommonUtilINSTANCEIsVip(`object` as LiveData<Boolean?>?, fieldId)
        }
        return false
    }

    private fun onChangeCommonUtilINSTANCEUserInfo(
        localLive: MutableLiveData<MemberUserInfo?>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            // Only field id 0 (a whole-value change) sets bit 1. The next pass then reruns the
            // session read, avatar and expire-text blocks (masks 11 and 9), but not the VIP
            // visibility block (mask 10).
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Stores the page before marking bit 4, so the rebind sees the new value. Bit 4 reruns only
     * the listener-wiring blocks masked with 12, and notifyPropertyChanged uses the same id 4 that
     * setVariable accepts.
     */
    override fun setPage(@Nullable Page: MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Generic setter called by the runtime. Id 4 is the only variable this binding handles, so any
     * other id returns false.
     */
    override fun setVariable(variableId: Int, @Nullable value: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            this.setPage(value as MineFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    private fun onChangeCommonUtilINSTANCEIsVip(
        localLive: LiveData<Boolean?>?, fieldId: Int
    ): Boolean {
        // Follows the same pattern as the user-info handler but sets bit 2. The next pass reruns
        // the session read and the VIP visibility block (mask 10) and leaves the avatar untouched
        // (mask 9).
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Each block compares the snapshot against a mask: 11 (user, VIP or full) reads session data,
     * 9 (user or full) loads the avatar, 10 (VIP or full) sets the VIP views, 12 (page or full)
     * wires the listeners, and 8 alone sets the welcome text and login visibility. Example: a VIP
     * change sets only 2, so 2 AND 11 and 2 AND 10 are nonzero while 2 AND 9 and 2 AND 12 are
     * zero.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // The page is read once into a local, so the whole pass uses one page even if setPage runs
        // meanwhile.
        val Page = this.mPage
        var mPagePolicyListViewViewOnClickListener: MineOpenFragmentListener? = null
        var pageCheckVersionAndroidViewViewOnClickListener: MineEmptyClickListener? = null
        var pageAccountSettingAndroidViewViewOnClickListener: AccountSettingsClickListener? = null
        var mPageOnClickVipEntryViewViewOnClickListener: MineActionClickListener? = null
        var userInfoAvatar: String? = null
        var pageContactUsAndroidViewViewOnClickListener: MineSettingsClickListener? = null
        var pageOnClickLoginComNopeverViewxAdaptersOnClickActionX: LoginClickListener? = null
        var pageFeedbackAndroidViewViewOnClickListener: MineFeedbackClickListener? = null
        var pageUserPolicyAndroidViewViewOnClickListener: MinePageClickListener? = null
        var commonUtilINSTANCEUserInfoMemberExpireTimeInLong: Long = 0
        var commonUtilINSTANCEUserInfoValue: MemberUserInfo? = null
        var commonUtilINSTANCEIsVipValue: Boolean? = null
        var DrawablemineVipIds: Drawable? = null
        var safeUnboxconfigValid = false
        var safeUnboxNotVip = false
        var expireTimeTex: String? = null
        if ((dirtyFlags and 11L) != 0L) {
            val configValid = UserSession.configLazy
            val commonUtilINSTANCEUserInfo: MutableLiveData<MemberUserInfo?>? = UserSession.userLiveData()
            // Both LiveData objects are fetched from UserSession on every such pass and registered
            // under ids 0 and 1. Observation therefore follows whatever instance the session
            // currently returns, and emissions come back through onFieldChange with those ids.
            val commonUtilINSTANCEIsVip = UserSession.vipLazy.value as LiveData<Boolean?>?
            this.updateLiveDataRegistration(0, commonUtilINSTANCEUserInfo)
            this.updateLiveDataRegistration(1, commonUtilINSTANCEIsVip)
            // A null LiveData gives a null value, which the steps below treat as no user and not
            // VIP.
            commonUtilINSTANCEUserInfoValue = if (commonUtilINSTANCEUserInfo != null) {
                commonUtilINSTANCEUserInfo.value
            } else {
                null
            }
            commonUtilINSTANCEIsVipValue = if (commonUtilINSTANCEIsVip != null) {
                commonUtilINSTANCEIsVip.value
            } else {
                null
            }
            // The avatar is read only when user info or a full rebind is pending. With no user it
            // stays null and is passed as null, together with the launcher drawable, to the load
            // call below.
            if ((dirtyFlags and 9L) != 0L && commonUtilINSTANCEUserInfoValue != null) {
                userInfoAvatar = commonUtilINSTANCEUserInfoValue.getAvatar()
            }
            // Missing user info gives 0L. If VIP is true but user info is absent, the expire text
            // is therefore formatted from epoch millisecond 0.
            commonUtilINSTANCEUserInfoMemberExpireTimeInLong = if (commonUtilINSTANCEUserInfoValue != null) {
                commonUtilINSTANCEUserInfoValue.getMemberExpireTimeInLong()
            } else {
                0L
            }

            // safeUnbox turns a null Boolean into false, so a VIP value that is missing or not yet
            // emitted counts as not VIP.
            safeUnboxconfigValid = ViewDataBinding.safeUnbox(commonUtilINSTANCEIsVipValue)

            if ((dirtyFlags and 11L) != 0L) {
                dirtyFlags = if (safeUnboxconfigValid) (dirtyFlags or 32L) else (dirtyFlags or 16L)
            }
            if ((dirtyFlags and 10L) != 0L) {
                dirtyFlags = if (safeUnboxconfigValid) (dirtyFlags or 128L) else (dirtyFlags or 64L)
            }
            // The banner background is mine_vip_1 for VIP and mine_vip_0 otherwise, resolved
            // through AppCompatResources against the banner's context. safeUnboxNotVip holds the
            // inverse flag for views shown only to non-VIP users.
            if ((dirtyFlags and 10L) != 0L) {
                val notVip = !safeUnboxconfigValid
                DrawablemineVipIds = AppCompatResources.getDrawable(
                    vipBanner.context, if (safeUnboxconfigValid) DrawableIds.mine_vip_1 else DrawableIds.mine_vip_0
                )
                safeUnboxNotVip = ViewDataBinding.safeUnbox(notVip)
            }
            // This value is a SimpleDateFormat pattern, not display text. For VIP the date letters
            // are filled in, and the non-ASCII characters stay literal because only ASCII letters
            // are pattern letters. For non-VIP the empty pattern formats to an empty string, which
            // blanks the expire text.
            expireTimeTex = if (safeUnboxconfigValid) {
                "yyyy-MM-dd到期"
            } else {
                ""
            }
        }
        // This block runs only when a page exists. With a null page every listener local stays
        // null, and null is what each setOnClick call below receives.
        if ((dirtyFlags and 12L) != 0L && Page != null) {

            // Each listener is created on first use and cached in its field, then pointed at the
            // current page, so every pass hands the same instance to setOnClick.
            mPagePolicyListViewViewOnClickListener = this.mPagePolicyListAndroidViewViewOnClickListener
            if (mPagePolicyListViewViewOnClickListener == null) {
                mPagePolicyListViewViewOnClickListener = MineOpenFragmentListener()
                this.mPagePolicyListAndroidViewViewOnClickListener = mPagePolicyListViewViewOnClickListener
            }
            mPagePolicyListViewViewOnClickListener.fragment = Page

            pageFeedbackAndroidViewViewOnClickListener = this.mPageFeedbackAndroidViewViewOnClickListener
            if (pageFeedbackAndroidViewViewOnClickListener == null) {
                pageFeedbackAndroidViewViewOnClickListener = MineFeedbackClickListener()
                this.mPageFeedbackAndroidViewViewOnClickListener = pageFeedbackAndroidViewViewOnClickListener
            }
            pageFeedbackAndroidViewViewOnClickListener.mineFragment = Page

            pageUserPolicyAndroidViewViewOnClickListener = this.mPageUserPolicyAndroidViewViewOnClickListener
            if (pageUserPolicyAndroidViewViewOnClickListener == null) {
                pageUserPolicyAndroidViewViewOnClickListener = MinePageClickListener()
                this.mPageUserPolicyAndroidViewViewOnClickListener = pageUserPolicyAndroidViewViewOnClickListener
            }
            pageUserPolicyAndroidViewViewOnClickListener.mineFragment = Page

            mPageOnClickVipEntryViewViewOnClickListener = this.mPageOnClickVipEntryAndroidViewViewOnClickListener
            if (mPageOnClickVipEntryViewViewOnClickListener == null) {
                mPageOnClickVipEntryViewViewOnClickListener = MineActionClickListener()
                this.mPageOnClickVipEntryAndroidViewViewOnClickListener = mPageOnClickVipEntryViewViewOnClickListener
            }
            mPageOnClickVipEntryViewViewOnClickListener.mineFragment = Page

            pageAccountSettingAndroidViewViewOnClickListener = this.mPageAccountSettingAndroidViewViewOnClickListener
            if (pageAccountSettingAndroidViewViewOnClickListener == null) {
                pageAccountSettingAndroidViewViewOnClickListener = AccountSettingsClickListener()
                this.mPageAccountSettingAndroidViewViewOnClickListener = pageAccountSettingAndroidViewViewOnClickListener
            }
            pageAccountSettingAndroidViewViewOnClickListener.mineFragment = Page

            pageContactUsAndroidViewViewOnClickListener = this.mPageContactUsAndroidViewViewOnClickListener
            if (pageContactUsAndroidViewViewOnClickListener == null) {
                pageContactUsAndroidViewViewOnClickListener = MineSettingsClickListener()
                this.mPageContactUsAndroidViewViewOnClickListener = pageContactUsAndroidViewViewOnClickListener
            }
            pageContactUsAndroidViewViewOnClickListener.mineFragment = Page

            pageOnClickLoginComNopeverViewxAdaptersOnClickActionX = this.mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX
            if (pageOnClickLoginComNopeverViewxAdaptersOnClickActionX == null) {
                pageOnClickLoginComNopeverViewxAdaptersOnClickActionX = LoginClickListener()
                this.mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX = pageOnClickLoginComNopeverViewxAdaptersOnClickActionX
            }
            pageOnClickLoginComNopeverViewxAdaptersOnClickActionX.fragment = Page

            pageCheckVersionAndroidViewViewOnClickListener = this.mPageCheckVersionAndroidViewViewOnClickListener
            if (pageCheckVersionAndroidViewViewOnClickListener == null) {
                pageCheckVersionAndroidViewViewOnClickListener = MineEmptyClickListener()
                this.mPageCheckVersionAndroidViewViewOnClickListener = pageCheckVersionAndroidViewViewOnClickListener
            }
            pageCheckVersionAndroidViewViewOnClickListener.mineFragment = Page
        }

        // The avatar is refreshed only on user-info or full rebinds; a change to VIP state alone
        // leaves the logo as it is.
        if ((dirtyFlags and 9L) != 0L) {
            ImageUrlBinding.load(logo, userInfoAvatar, AppCompatResources.getDrawable(logo.context, DrawableIds.ic_launcher))
        }
        if ((dirtyFlags and 10L) != 0L) {
            // The VIP container, expire hint and expire time get the VIP flag, while the title
            // text and VIP entry get its inverse, so the two groups always receive opposite
            // values.
            VisibilityBinding.setVisible(vipContainer, safeUnboxconfigValid)
            ViewBindingAdapter.setBackground(vipBanner, DrawablemineVipIds)
            VisibilityBinding.setVisible(vipTitleText, safeUnboxNotVip)
            VisibilityBinding.setVisible(vipExpireHint, safeUnboxconfigValid)
            VisibilityBinding.setVisible(expireTimeText, safeUnboxconfigValid)
            VisibilityBinding.setVisible(vipEntry, safeUnboxNotVip)

        }
        // Six menu items and the VIP entry are wired through ViewUtils.setOnClick, while tvName
        // gets the login listener through ClickActionBinding.
        if ((dirtyFlags and 12L) != 0L) {

            ViewUtils.setOnClick(
                pageAccountSettingAndroidViewViewOnClickListener,
                this.accountSettingsItem
            )
            ViewUtils.setOnClick(
                pageUserPolicyAndroidViewViewOnClickListener,
                this.userPolicyItem
            )
            ViewUtils.setOnClick(
                mPagePolicyListViewViewOnClickListener,
                this.policyListItem
            )
            ViewUtils.setOnClick(
                pageFeedbackAndroidViewViewOnClickListener,
                this.feedbackItem
            )
            ViewUtils.setOnClick(
                pageContactUsAndroidViewViewOnClickListener,
                this.contactUsItem
            )
            ViewUtils.setOnClick(
                pageCheckVersionAndroidViewViewOnClickListener,
                this.checkVersionItem
            )
            ViewUtils.setOnClick(
                mPageOnClickVipEntryViewViewOnClickListener,
                this.vipEntry
            )
            ClickActionBinding.setOnClick(tvName, pageOnClickLoginComNopeverViewxAdaptersOnClickActionX)
        }
        // Bit 8 is set only at construction and by invalidateAll, so these two views are set on
        // the first pass and on explicit full invalidation, never on LiveData or page changes.
        if ((dirtyFlags and 8L) != 0L) {

            // The text is a fixed prefix joined to the app_name string resource, read from the
            // view's own resources.
            TextViewBindingAdapter.setText(welcomeText, "欢迎使用${welcomeText.resources.getString(
                    StringResources.app_name
                )}")
            // isRestricted is read once at this point rather than observed, so a later change in
            // its result shows only after another full invalidation.
            VisibilityBinding.setVisible(
                loginContainer,
                !UserSession.isRestricted()
            )
        }

        if ((dirtyFlags and 11L) != 0L) {
            // Formats the expire time with the pattern chosen above and Locale.CHINA.
            // SimpleDateFormat.format takes the Long as epoch milliseconds in the default time
            // zone. Example: a VIP user gets the date followed by the literal suffix, and a
            // non-VIP user gets an empty string.
            this.expireTimeText.text = SimpleDateFormat(
                expireTimeTex ?: "yyyy/MM/dd HH:mm",
                Locale.CHINA
            ).format(commonUtilINSTANCEUserInfoMemberExpireTimeInLong)
        }
    }

    /**
     * Holds the static layout metadata passed to mapBindings: no included layouts, and a table
     * placing two id-only views into fixed slots.
     */
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Views that have ids but no binding expressions are located by id: header_bar lands
            // in slot 17 and native_ad_view in slot 18, the indices the constructor casts for the
            // base class.
            sViewsWithIds.put(ViewIds.header_bar, 17)
            sViewsWithIds.put(ViewIds.native_ad_view, 18)
        }
    }
}
