/*
 * Drives the login screens of LoginContainerActivity through their visible texts and checks what
 * the app shows and what the server at StandIn.server reports afterwards. Each test starts in
 * openLogin, then types, taps and waits with settle until a condition on the latest toast, the
 * page on top or the started activity holds. page() reads the newest fragment in the navigation
 * host. startedMain() peeks at the intent the activity started. session() asks the server for the
 * user info using the token the app stored, so vendor and chat checks rest on the server's record,
 * not on the screen.
 */
package com.mibevo.tourism.seller

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.EditFormBaseBinding
import app.navigation.KeyValueStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mibevo.tourism.seller.ui.login.ChooseVendorFragment
import com.mibevo.tourism.seller.ui.login.CreateVendorFragment
import com.mibevo.tourism.seller.ui.login.ForgetPasswordFragment
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.login.LoginFragment
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * Login and vendor choice, driven through the login screens against the seller server
 * stand-in; where a user would solve the captcha, the test passes its stand-in's dialog.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Built anew in openLogin before every test; page() and startedMain() read it.
     */
    private lateinit var activity: LoginContainerActivity

    /** The device is online, and the login screen open. */
    @Before
    fun openLogin() {
        // deviceReady runs before the activity is built, so the activity's setup already sees the
        // prepared device.
        deviceReady()
        activity = Robolectric.buildActivity(LoginContainerActivity::class.java).setup().get()
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        logIn("13800000001", "Wrong1234")
        settle { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        // Robolectric returns null here when no activity was started, so a refused login must not
        // leave the login screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(page() is LoginFragment)
    }

    @Test
    fun rightPasswordWithOneVendorReachesTheMainScreen() {
        logIn("13800000001", "Seller123")
        settle { startedMain() }
    }

    @Test
    fun eachClearButtonEmptiesItsOwnField() {
        tap("密码登录")
        type("请输入手机号", "13800000001")
        type("请输入密码", "Seller123")
        // findBinding walks up from the first EditText on screen to its layout's binding; !! fails
        // the test if that view is not part of an EditFormBaseBinding.
        val form = DataBindingUtil.findBinding<EditFormBaseBinding>(views().first { it is android.widget.EditText })!!
        // The safe-code field is set directly, so that each clear button can be shown to leave the
        // other fields alone.
        form.safeCodeEdit.setText("123456")
        form.clearPhoneButton.performClick()
        // Each check pairs the emptied field with one that must still be filled, so a button that
        // cleared every field fails here.
        settle { form.phoneEdit.text.toString().isEmpty() && form.passwordEdit.text.toString().isNotEmpty() }
        form.clearPasswordButton.performClick()
        settle { form.passwordEdit.text.toString().isEmpty() && form.safeCodeEdit.text.toString().isNotEmpty() }
        form.clearSafeCodeButton.performClick()
        settle { form.safeCodeEdit.text.toString().isEmpty() }
    }

    @Test
    fun choosingAVendorSwitchesToIt() {
        logIn("13800000002", "Seller123")
        // The tap needs the vendor list on screen, so the test waits for both the page and the
        // named vendor.
        settle { page() is ChooseVendorFragment && find("城东科技馆") != null }
        tap("城东科技馆")
        settle { startedMain() }
        // session() reads the server's record, so this shows the switch reached the server and not
        // only the screen.
        assertEquals("v3", session().get("vendorId").asString)
        // The chat signs in with the signature that the server made for the user.
        settle { V2TIMManager.getInstance().loginUser == session().get("imId").asString }
    }

    @Test
    fun resetPasswordThenLogInWithTheNewOne() {
        tap("忘记密码")
        settle { page() is ForgetPasswordFragment }
        type("请输入手机号", "13800000003")
        tap("获取验证码")
        passCaptcha()
        settle { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        type("请输入验证码", "123456")
        type("请输入新密码", "newpass789")
        tap("确认修改")
        settle { ShadowToast.getTextOfLatestToast() == "修改密码成功" && page() is LoginFragment }
        logIn("13800000003", "newpass789")
        // Either outcome passes: after the reset the user may be asked to choose a plate or go
        // straight to the main screen.
        settle { find("选择板块") != null || startedMain() }
    }

    @Test
    fun createVendor() {
        tap("验证码登录")
        type("请输入手机号", "13800000003")
        tap("获取验证码")
        passCaptcha()
        settle { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        type("请输入验证码", "123456")
        agreeAndTap("登录")
        settle { find("选择板块") != null }
        tap("展馆")
        // The safe cast gives null while another page is on top, so the condition stays false
        // until the class list has loaded and the type picker has items.
        settle { (page() as? CreateVendorFragment)?.viewModel?.classes?.isNotEmpty() == true }
        tap("请选择展馆类型")
        settle { find("科技馆") != null }
        tap("科技馆")
        type("请输入展馆名称", "滨江科技馆")
        tap("请选择地区")
        settle { find("选择地区") != null }
        // The region dialog is confirmed with whatever it selects by default.
        tap("确定")
        tap("创建")
        settle { startedMain() }
        assertEquals("滨江科技馆", session().get("vendorName").asString)
    }

    /** The user the server holds for the app's session. */
    private fun session(): JsonObject {
        // A direct connection outside the app's network code; the reply is parsed as JSON and its
        // data object returned, so a reply without one throws.
        val connection = URL(StandIn.server.baseUrl() + "/api/v1/seller/user/get_base_user_info").openConnection()
        // The token the app saved under sp_key_token is sent as it is, so this reads the same user
        // the app logged in as; with no token the empty string is sent.
        connection.setRequestProperty("Authorization", KeyValueStore.getUserValue("sp_key_token", ""))
        val reply = JsonParser.parseString(connection.getInputStream().reader().readText()).asJsonObject
        return reply.getAsJsonObject("data")
    }

    /**
     * peek leaves the intent queued, so settle can check it many times without consuming it.
     */
    private fun startedMain(): Boolean =
        shadowOf(activity).peekNextStartedActivity()?.component?.className == "com.mibevo.tourism.seller.ui.main.MainActivity"

    /**
     * The last fragment of the nav host's child manager is taken as the visible page; !! fails if
     * the host is missing.
     */
    private fun page(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()
}
