/*
 * Shows one promoter's detail. The id from the navigation arguments goes into the view model in
 * onCreate, and onResume asks the view model to load the detail. Each field then arrives as its
 * own LiveData and is written to its own view. The edit button opens AddPromoterFragment with the
 * id and the detail the view model holds.
 */
package com.mibevo.tourism.seller.ui.promotion.promoter

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.AppFragmentPromoterDetailBinding
import app.image.loadImage
import app.promoter.PromoterDetailArgs
import app.promoter.PromoterDetailViewModel
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R

/**
 * 推广员详情：头像、昵称、等级、手机号、加入时间、邀请人；编辑进入 [AddPromoterFragment]。
 */
class PromoterDetailFragment : BaseBindingFragment<AppFragmentPromoterDetailBinding, PromoterDetailViewModel>() {

    override val layoutId: Int get() = R.layout.app_fragment_promoter_detail

    override val viewModel: PromoterDetailViewModel by viewModels()

    private val navArgs by navArgs<PromoterDetailArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate always runs before onResume, so the id is set before loadDetail first runs.
        viewModel.id = navArgs.id
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvEdit.setOnClickListener {
            // Passes whatever detail the view model holds at the moment of the tap, which may be
            // the one from an earlier load.
            AddPromoterFragment.navigate(navController, viewModel.id, viewModel.detail)
        }
    }

    override fun observeData() {
        // The avatar is loaded at 60f by 60f, and each later value from avatarState loads it
        // again.
        viewModel.avatarState.observe(viewLifecycleOwner) { binding.ivAvatar.loadImage(it, 60f, 60f) }
        viewModel.nicknameState.observe(viewLifecycleOwner) { binding.tvNickname.text = it }
        viewModel.levelState.observe(viewLifecycleOwner) { binding.tvLevel.text = it }
        viewModel.mobileState.observe(viewLifecycleOwner) { binding.tvMobile.text = it }
        viewModel.joinTimeState.observe(viewLifecycleOwner) { binding.tvJoinTime.text = it }
        viewModel.inviterState.observe(viewLifecycleOwner) { binding.tvInviter.text = it }
    }

    override fun onResume() {
        super.onResume()
        // Read again on each return, so an edit made in AddPromoterFragment shows here.
        viewModel.loadDetail()
    }
}
