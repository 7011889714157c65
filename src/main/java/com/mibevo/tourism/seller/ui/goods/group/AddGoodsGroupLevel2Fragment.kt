/*
 * Edits a level-two goods group through GoodsGroupEditViewModel. The navigation args seed it on
 * first creation, the picture picker fills uploadPath and imageField, and the save button calls
 * saveGoodsGroup. A successful result becomes a GoodsGroupEntity, which is handed back through
 * setResultAndPop, and that ends the screen.
 */
package com.mibevo.tourism.seller.ui.goods.group

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.ProfileEditBinding
import app.goodsgroup.AddGoodsGroupLevel2FragmentArgs
import app.goodsgroup.GoodsGroupEditViewModel
import app.image.loadImage
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity
import com.mibevo.tourism.seller.utils.showMediaSourceDialog

/**
 * 新增 / 编辑二级分组 under the level-one group parentName: name, picture and, for a saved group,
 * its goods. The saved group is posted under "TAG_GOODS_GROUP_RESULT" to the group list.
 */
class AddGoodsGroupLevel2Fragment : BaseBindingFragment<ProfileEditBinding, GoodsGroupEditViewModel>() {

    override val layoutId = R.layout.app_fragment_add_goods_group_level_2

    override val viewModel by viewModels<GoodsGroupEditViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was opened without arguments.
        val args = AddGoodsGroupLevel2FragmentArgs.fromBundle(requireArguments())
        binding.setViewModel(viewModel)
        // Seeding only on first creation stops the args from resetting values the view model
        // already holds after a recreation.
        if (savedInstanceState == null) {
            viewModel.parentId = args.parentId
            viewModel.loadGoodsGroup(args.level2Entity)
            if (args.level2Entity != null) {
                // Only an existing group has goods to count.
                viewModel.loadGoodsCount()
            }
        }
        binding.toolbar.setTitle(if (args.level2Entity == null) "新增二级分组" else "编辑二级分组")
        binding.activityView.text = "一级分组：${args.parentName}"

        binding.avatarImage.setOnClickListener {
            // Album picking is limited to one picture. The local path is kept for the upload, and
            // the uri string is what the preview loads.
            showMediaSourceDialog(this, albumMaxCount = 1, onPhotosSelected = { photos ->
                photos.firstOrNull()?.let { photo ->
                    viewModel.uploadPath = photo.path.orEmpty()
                    viewModel.imageField.value = photo.uri?.toString().orEmpty()
                }
            }, onPhotoTaken = { photo ->
                viewModel.uploadPath = photo.path.orEmpty()
                viewModel.imageField.value = photo.uri?.toString().orEmpty()
            })
        }
        // The goods of a group can be listed only once it exists on the server.
        binding.limitView.setOnClickListener {
            val group = viewModel.goodsGroup
            if (group == null) {
                ToastUtils.showToast("请先保存分组")
            } else {
                NavigationUtils.navigate(navController, GoodsGroupActions.relatedGoodsList(group.id, group.name))
            }
        }
        binding.reasonView.setOnClickListener { viewModel.saveGoodsGroup() }
    }

    override fun initObservers() {
        // An empty url leaves the current image untouched.
        viewModel.imageField.observe(viewLifecycleOwner) { url ->
            if (url.isNotEmpty()) binding.avatarImage.loadImage(url)
        }
        // Only a success is acted on; after a failed save the screen stays open, and this observer
        // shows nothing.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                ToastUtils.showToast("保存成功")
                // When the save returns no data, the entity is rebuilt from the view model's id
                // and current fields, so the list still gets the edited name, picture and count.
                val saved = result.data ?: GoodsGroupEntity(
                    id = viewModel.groupId,
                    name = viewModel.nameField.value,
                    parentId = viewModel.parentId,
                    imageUrl = viewModel.imageField.value,
                    goodsCount = viewModel.goodsCountField.value
                )
                setResultAndPop("TAG_GOODS_GROUP_RESULT", saved)
            }
        }
    }

    companion object {
        /**
         * Opens the editor of [group] under the level-one group [parentId], or of a new level-two
         * group when it is null; a null controller does nothing.
         */
        fun navigate(controller: NavController?, parentId: String, parentName: String, group: GoodsGroupEntity? = null) {
            if (controller != null) {
                // The parent name travels with the id only to be shown in the header text.
                NavigationUtils.navigate(controller, GoodsGroupLevel2Actions.addLevel2Action(parentId, parentName, group))
            }
        }
    }
}
