/*
 * Entry activity for login that hosts the login screens in an outer container layout with an
 * InputViewModel. start launches it with NavigationUtils extras. initView adds nothing.
 */
package com.mibevo.tourism.seller.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.login.InputViewModel
import app.navigation.NavigationUtils
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.BaseFragmentActivity

/** 登录入口 */
class LoginContainerActivity : BaseFragmentActivity<InputViewModel>() {

  companion object {
    fun start(activity: Activity?) {
      activity?.apply {
        startActivity(NavigationUtils.withExtras(Intent(this, LoginContainerActivity::class.java)))
        // Runs only when activity is non-null, right after the launch request.
        App.onLoginLaunched()
      }
    }
  }

  override fun getLayoutId(): Int = R.layout.activity_outer_container
  override val viewModel: InputViewModel by viewModels()

  override fun initView(savedInstanceState: Bundle?) {
  }
}
