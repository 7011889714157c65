/*
 * Shows the signed-in user's profile. initView fills the views at once from a UserEntity built out
 * of UserSession. loadData then asks UserAccountViewModel for the server copy, and its user
 * LiveData redraws through the same show. The session-built entity sets no mobile, so the phone
 * number appears only once the server copy arrives.
 */
package com.mibevo.tourism.seller.ui.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.AppFragmentUserAccountBinding
import app.image.loadImage
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.prefs.UserSession
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.UserEntity

/**
 * 账号信息：头像、昵称、账号、手机号、角色与所属商户
 */
class UserAccountFragment : BaseBindingFragment<AppFragmentUserAccountBinding, UserAccountViewModel>() {

    override val layoutId: Int get() = R.layout.app_fragment_user_account

    override val viewModel by viewModels<UserAccountViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // The stored session shows at once; the server's answer replaces it.
        show(
            UserEntity(
                nickName = UserSession.nickName,
                avatar = UserSession.avatar,
                account = UserSession.account,
                roleName = UserSession.role,
                vendorName = UserSession.vendorName
            )
        )
    }

    override fun observeViewModel() {
        viewModel.user.observe(viewLifecycleOwner) { show(it) }
    }

    override fun loadData() {
        viewModel.loadUser()
    }

    /**
     * Every field is written each time, so a field missing from the server copy clears what the
     * session had shown.
     */
    private fun show(user: UserEntity) {
        binding.ivAvatar.loadImage(user.avatar, 48f, 48f, R.drawable.app_ic_avatar_default)
        binding.tvNickname.text = user.nickName
        binding.tvAccount.text = user.account
        binding.tvMobile.text = user.mobile
        binding.tvRole.text = user.roleName
        binding.tvVendor.text = user.vendorName
    }

    companion object {
        /**
         * A null controller makes this call do nothing.
         */
        fun start(controller: NavController?) {
            controller?.let {
                NavigationUtils.navigate(it, SellerDirections.actionOnly2131231118())
            }
        }
    }
}
