/*
 * Routes each launch of the app. A launcher start on top of an existing task just closes. A first
 * run shows the privacy dialog. Later runs open the main page when the session is logged in, or
 * login otherwise. The dialog text is a SpannableString with two clickable ranges that open the
 * service agreement and the privacy policy in WebActivity. PrivacyDialogConfig wires the dialog
 * buttons: agreeing opens PermissionNotifyActivity, which clears AppPrefs.isFirstOpen, while
 * exiting only finishes, so the dialog comes back on the next launch.
 */
package com.mibevo.tourism.seller.ui.splash

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.article2.ArticleUrls
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.BaseActivity
import com.mibevo.tourism.seller.ui.common.WebActivity
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.solbebex.baselib.widget.scrollview.MaxHeightScrollView
import core.AppContextHolder
import app.databinding.ComponentBinding
import dialog.ConfirmDialog
import dialog.CustomDialogConfig
import app.prefs.AppPrefs
import app.prefs.UserSession
import splashmodel.SplashViewModel
import app.navigation.NavigationUtils
import utils.ScreenUtils

class SplashActivity : BaseActivity<ComponentBinding, SplashViewModel>() {
    override val layoutId: Int = R.layout.app_activity_splash

    override val backgroundRes: Int = R.drawable.app_bg

    override val statusBarColor: Int =
        ContextCompat.getColor(AppContextHolder.getContext(), android.R.color.transparent)

    /**
     * Binds the privacy dialog layout and holds the SplashActivity, so its buttons can start
     * activities and finish the splash.
     */
    private class PrivacyDialogConfig(private val text: SpannableString,
                                      private val activity: SplashActivity) : CustomDialogConfig() {
        override fun bindDialogView(dialogView: View, dialog: DialogFragment) {
            // Caps the scroll area at three fifths of the screen height using integer math. For
            // example, 2340 px gives 1404 px.
            dialogView.findViewById<MaxHeightScrollView>(R.id.sv_content)
                .setMaxHeight((ScreenUtils.getScreenHeight() * 3) / 5)
            with(dialogView.findViewById<TextView>(R.id.tv_content)) {
                // LinkMovementMethod is what lets the ClickableSpans in the text respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                setText(this@PrivacyDialogConfig.text)
            }
            dialogView.findViewById<TextView>(R.id.btn_ensure)
                .setOnClickListener { navigateToPermissionPage(activity, it) }
            dialogView.findViewById<TextView>(R.id.tv_exit).setOnClickListener { onExitClick(activity, it) }
        }

        // pairs is empty, so no extras are passed. Finishing keeps the splash out of the back
        // stack behind the permission page.
        private fun navigateToPermissionPage(activity: SplashActivity, view: View?) {
            val pairs = emptyArray<Pair<String, Any?>>()
            val intent = Intent(activity, PermissionNotifyActivity::class.java)
            activity.startActivity(NavigationUtils.putExtras(intent, *pairs))
            activity.finish()
        }

        // isFirstOpen stays true on this path, so the next launch shows the dialog again.
        private fun onExitClick(activity: SplashActivity, view: View?) {
            activity.finish()
        }
    }

    override val viewModel by viewModels<SplashViewModel>()

    private fun showPrivacyDialog() {
        // 显示隐私对话框
        val contentSpan = SpannableString(
                "感谢您选择星途畅游APP!\n" +
                "我们非常重视您的个人信息安全和隐私保护。依据最新法律要求，使用我们的产品前，请仔细阅读" +
                "《星途服务协议》与《隐私政策》，以便我们向您提供更优质的服务！我们承诺将尽全力保护您个人信息及合法权益，再次感谢您的信任！\n" +
                "若您同意隐私政策，请点击“同意”并开始使用我们的产品和服务。我们将严格按照最新监管要求保护您的个人信息。"
        )

        // The span covers the fixed offsets 57 until 65 of contentSpan, with the end exclusive.
        // Any edit to the text before or inside that range changes which characters become the
        // link, so the offsets must be recounted along with the text.
        contentSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(this@SplashActivity, "星途服务协议", ArticleUrls.getFirstArticleUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                // The hex literal is outside the Int range, so Kotlin types it as Long. toInt
                // keeps the opaque ARGB bits for the paint color.
                ds.color = 0xFF3774F6.toInt()
            }
        }, 57, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The same fixed-offset rule applies here, covering 66 until 72 of the same text.
        contentSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(this@SplashActivity, "隐私政策", ArticleUrls.getSecondArticleUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = 0xFF3774F6.toInt()
            }
        }, 66, 72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 构建 38dp 到像素的转换
        val paddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f,
            AppContextHolder.getContext().resources.displayMetrics
        ).toInt()

        // At a density of 3.0, the 38 dp padding becomes 114 px.
        ConfirmDialog(
            layoutId = R.layout.dialog_privacy,
            config = PrivacyDialogConfig(contentSpan, this),
            padding = paddingPx,
            gravity = Gravity.CENTER,
            cancelable = false
        ).show(supportFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 检查 Activity 是否不是根 Activity
        if (!isTaskRoot) {
            // 获取启动此 Activity 的 Intent
            val intent = intent
            // 检查 Intent 是否包含 CATEGORY_LAUNCHER 和 ACTION_MAIN
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                Intent.ACTION_MAIN == intent.action) {
                // 结束当前 Activity
                finish()
                // A launcher MAIN intent arriving while other activities sit under this one closes
                // the new splash at once, so the existing task shows as it was. Returning here
                // skips both the privacy dialog and the navigation below.
                return
            }
        }

        // 判断是否需要显示隐私弹窗
        if (AppPrefs.isFirstOpen) {
            // Nothing else happens on this path until one of the dialog buttons is tapped.
            showPrivacyDialog() // 先显示弹窗
        } else {
            // 已同意：直接进入主页或登录页
            if (UserSession.isLoggedIn()) {
                MainActivity.start(this)
            } else {
                LoginContainerActivity.start(this)
            }
        }
    }
}
