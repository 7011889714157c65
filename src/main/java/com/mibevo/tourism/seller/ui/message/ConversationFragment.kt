/*
 * Chats with one buyer. The buyer id from the arguments goes to the view model, and initData
 * creates the group only while the adapter is empty. A successful group creation starts the
 * history load and fetchLastSyncTime. The first message batch fills the list and scrolls to the
 * bottom, and later batches from pulling up are inserted above it. Each sent text, goods card or
 * photo is added to the adapter at once, then handed to the view model to send. The panel state
 * (NONE, KEYBOARD, EMOTION, FUNCTION) is kept in the view model together with the keyboard height.
 * The group is marked read on every pause.
 */
package com.mibevo.tourism.seller.ui.message

import android.Manifest
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AppFragmentConversationBinding
import app.emoji.EmojiRegistry
import app.emoji.EmojiSpan
import app.goods.select.GoodsForSendEntity
import app.livedata.UiModel
import app.message.ChatMsgAdapter
import app.message.ConversationFragmentArgs
import app.message.IconAdapter
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.navigation.getImagePermission
import app.navigation.requestPermission
import app.ui.base.BaseBindingFragment
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ChatMsg
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsFragment
import com.mibevo.tourism.seller.ui.main.MainViewModel
import com.mibevo.tourism.seller.ui.message.ConversationViewModel.PanelStatus
import dialog.ConfirmDialog
import image.AlbumImageEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import message.MessageRepository
import message.MessageRepository.ConversationItem

/**
 * 单聊页面：与买家 [ConversationFragmentArgs.buyerId] 的聊天。建群后上拉加载历史消息，可发送文字与表情、
 * 图片（相册或拍照）、产品卡片和快捷回复；顶部可查看顾客信息或举报。
 */
class ConversationFragment : BaseBindingFragment<AppFragmentConversationBinding, ConversationViewModel>() {

    override val layoutId: Int = R.layout.app_fragment_conversation

    /**
     * The single owner lazy feeds both the store and the creation extras, so they resolve the same
     * owner. NONE means it is not synchronised and must be read from one thread.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(FragmentProvider(this)))

    override val viewModel: ConversationViewModel by createViewModelLazy(
        ConversationViewModel::class,
        ViewModelStoreProvider(ownerLazy),
        CreationExtrasProvider(null, ownerLazy),
        ViewModelFactoryProvider(this, ownerLazy)
    )

    /**
     * The arguments are read from this fragment's bundle on first access.
     */
    private val args by NavArgsLazy(ConversationFragmentArgs::class, ArgumentsProvider(this))

    /** 键盘高度由 MainActivity 测得后发到它的 view model */
    private val mainViewModel: MainViewModel by activityViewModels()

    /** 消息列表的 adapter */
    val adapter = ChatMsgAdapter()

    /** 图片预览器打开时，被点的图片在所有图片中的位置 */
    var imageAttachIndex = 0

    /**
     * The viewer is built on the first image preview.
     */
    private val imageViewer by lazy(ImageViewerFactory)

    override fun initView(savedInstanceState: Bundle?) {
        // Every view creation writes the buyer id from the arguments into the view model.
        viewModel.buyerId = args.buyerId
        binding.ivBack.setOnClickListener { navController()?.popBackStack() }
        binding.tvCustomerInfo.setOnClickListener(CustomerInfoClickListener(500, binding.tvCustomerInfo, this))
        binding.btnReport.setOnClickListener(ThrottledSecondClickListener(500, binding.btnReport, this))

        binding.rvMessage.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMessage.adapter = adapter
        // 上拉到顶部时加载更早的消息
        adapter.upFetchModule.setOnUpFetchListener {
            // The flag stays true until the messages observer clears it, so no second load starts
            // while one is running.
            adapter.upFetchModule.isUpFetching = true
            viewModel.loadHistoryMessages()
        }
        // Goods and ticket cards both open the goods editor with their spu id. Other message types
        // ignore child clicks.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (val item = adapter.getItem(position)) {
                is ChatMsg.ImageMsg -> showImage(view as ImageView, item)
                is ChatMsg.GoodsMsg -> EditGoodsFragment.navigateToGoodsEditor(navController(), item.vendorSpuId)
                is ChatMsg.TicketMsg -> EditGoodsFragment.navigateToGoodsEditor(navController(), item.vendorSpuId)
                else -> {}
            }
        }
        // Returning false lets the list still scroll. The touch only closes an open panel or
        // keyboard.
        binding.rvMessage.setOnTouchListener { _, _ ->
            if (viewModel.panelStatus != PanelStatus.NONE) hidePanel()
            false
        }

        binding.etInput.setOnClickListener(ThrottledThirdClickListener(500, binding.etInput, this))
        binding.btnSend.setOnClickListener(ThrottledFirstClickListener(500, binding.btnSend, this))
        binding.ivQuickReply.setOnClickListener(QuickReplyClickListener(500, binding.ivQuickReply, this))
        binding.btnEmotion.setOnClickListener { togglePanel(PanelStatus.EMOTION) }
        binding.btnFunction.setOnClickListener { togglePanel(PanelStatus.FUNCTION) }

        binding.rvEmotion.layoutManager = GridLayoutManager(requireContext(), 7)
        // A copy of the registry's emoji resource ids. Each item is a pair of the emoji text and
        // its drawable id, as insertEmoji uses it.
        binding.rvEmotion.adapter = IconAdapter(EmojiRegistry.emojiResIds.toList().toMutableList()).apply {
            setOnItemClickListener { _, _, position -> insertEmoji(getItem(position)) }
        }
        binding.ivDelete.setOnClickListener(ThrottledClickListener(200, binding.ivDelete, this))

        binding.btnImage.setOnClickListener(ImageAttachClickListener(500, binding.btnImage, this))
        binding.btnFile.setOnClickListener(FileAttachClickListener(500, binding.btnFile, this))
        binding.btnGoods.setOnClickListener(GoodsAttachClickListener(500, binding.btnGoods, this))
    }

    override fun initObservers() {
        viewModel.buyerNameLiveData.observe(viewLifecycleOwner) { binding.tvTitle.text = it }
        // Values that are not a successful UiModel, or that were already consumed, start nothing.
        viewModel.groupCreateResultLiveData.observe(viewLifecycleOwner, FunctionObserver {
            // 建群成功后加载历史消息（页面重建时不再重复）
            if (it is UiModel<*> && it.isSuccess && it.consume()) {
                viewModel.loadHistoryMessages()
                viewModel.fetchLastSyncTime()
            }
        })
        viewModel.messages.observe(viewLifecycleOwner) { model ->
            adapter.upFetchModule.isUpFetching = false
            if (model.isSuccess && model.consume()) {
                val list = model.data.orEmpty()
                // With an empty list the batch replaces it and scrolls to the newest message.
                // Otherwise it holds older messages and goes on top: with 20 shown and 20 loaded,
                // the new ones take positions 0 to 19 and the old ones move to 20 to 39, with no
                // scroll.
                if (adapter.data.isEmpty()) {
                    adapter.setList(list)
                    scrollToLatest()
                } else {
                    adapter.addData(0, list)
                }
            }
            // Up-fetch stays enabled only while the view model reports more history, whatever the
            // result was.
            adapter.upFetchModule.isUpFetchEnable = viewModel.hasMore
        }
        viewModel.quickRepliesResultLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess && it.consume()) {
                ConfirmDialog(R.layout.app_dialog_quick_reply, QuickReplyDialogContent(this), gravity = Gravity.BOTTOM)
                    .show(childFragmentManager)
            }
        }
        val panelStatusObserver = PanelStatusObserver(this)
        // Each event is cast to Int, and a non-Int value reaches the panel observer as null.
        mainViewModel.events.observe(viewLifecycleOwner, FunctionObserver { panelStatusObserver(it as? Int) })
        // 选择产品页选中的产品回到本页时发送
        navController()?.currentBackStackEntry?.savedStateHandle?.getLiveData<GoodsForSendEntity>(KEY_SEND_GOODS)
            ?.observe(viewLifecycleOwner) { goods ->
                navController()?.currentBackStackEntry?.savedStateHandle?.remove<GoodsForSendEntity>(KEY_SEND_GOODS)
                sendGoods(goods)
            }
    }

    override fun initData() {
        // 已有消息时（从其它页面返回）不再重新建群
        if (adapter.data.isEmpty()) {
            viewModel.createGroupWithBuyer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks the group that is current at pause time, each time the page leaves the foreground.
        MessageRepository.markGroupRead(viewModel.groupId)
    }

    /** 发送输入框中的文字 */
    fun onFirstMessageSent() {
        val text = binding.etInput.text.toString()
        // A blank input is left in the box untouched. Only real text clears the box and is sent.
        if (text.isBlank()) return
        binding.etInput.setText("")
        sendText(text)
    }

    /** 直接发送一条快捷回复 */
    fun sendQuickReply(content: String?) {
        // A null reply becomes "", which sendText drops as blank.
        sendText(content.orEmpty())
    }

    private fun sendText(text: String) {
        if (text.isBlank()) return
        // The message is shown before the view model sends it, stamped with the current time in
        // milliseconds.
        addMessage(ChatMsg.TextMsg(true, viewModel.vendorAvatar, viewModel.vendorName, System.currentTimeMillis(), text))
        viewModel.sendTextMessage(text)
    }

    private fun sendGoods(goods: GoodsForSendEntity) {
        val msg = ChatMsg.GoodsMsg(
            true, viewModel.vendorAvatar, viewModel.vendorName, System.currentTimeMillis(),
            goods.vendorSpuId, goods.vendorSkuId, goods.imageUrl, goods.goodsName, goods.priceStr
        )
        addMessage(msg)
        viewModel.sendGoodsMessage(msg)
    }

    /** 依次发送选中的图片，从第 index 张开始 */
    fun sendPhotos(index: Int, photos: List<Photo>) {
        // An index at or past the end, or an empty list, sends nothing.
        if (index >= photos.size) return
        // This runs in the fragment's own lifecycle scope, not the view's.
        lifecycleScope.launch { PhotoSendCoroutine(photos, index, this@ConversationFragment) }
    }

    /** 在列表底部加入一条本地消息 */
    fun addMessage(msg: ChatMsg) {
        adapter.addData(msg)
        scrollToLatest()
    }

    /** 滚动到最新一条消息 */
    fun scrollToLatest() {
        // post defers the scroll until the adapter change has been laid out. bindingOrNull skips
        // it if the view is already gone.
        bindingOrNull?.rvMessage?.post {
            // The last position is itemCount - 1: with 5 messages it scrolls to 4.
            if (adapter.itemCount > 0) bindingOrNull?.rvMessage?.scrollToPosition(adapter.itemCount - 1)
        }
    }

    /** 打开快捷回复：先取最新的快捷回复，取到后弹出 */
    fun showQuickReply() {
        hidePanel()
        viewModel.fetchQuickReplies()
    }

    /** 举报：选择举报原因 */
    fun captureScreenshot() {
        hidePanel()
        ConfirmDialog(R.layout.app_dialog_report, ReportDialogBinder(), widthRatio = 0.8f).show(childFragmentManager)
    }

    /** 选图片发送：image 为 true 从相册选，否则拍照 */
    fun showAttachPanel(image: Boolean) {
        // The album needs the image permission and the camera needs CAMERA. A refusal only shows a
        // toast.
        val permission = if (image) getImagePermission() else Manifest.permission.CAMERA
        requestPermission(this, arrayOf(permission)) { granted ->
            if (!granted) {
                ToastUtils.show(if (image) "您拒绝了存储权限，无法进行图片选择" else "您拒绝了拍照权限，无法进行拍照")
            } else if (image) {
                // Up to 9 pictures, with GIFs and videos excluded.
                EasyPhotos.createAlbum(this, false, false, AlbumImageEngine)
                    .count(9).isGif(false).isVideo(false)
                    .providerAuthority("com.mibevo.tourism.seller.provider")
                    .start(PhotoPickCallback(this))
            } else {
                EasyPhotos.createCamera(this, false)
                    .providerAuthority("com.mibevo.tourism.seller.provider")
                    .start(PhotoPickRetryCallback(this))
            }
        }
    }

    /** 模拟按下删除键，删掉输入框光标前的一个字或表情 */
    fun sendDeleteKey() {
        binding.etInput.requestFocus()
        // Focus is requested on the main thread first, then DeleteKeyLambda runs on the IO
        // dispatcher.
        lifecycleScope.launch(Dispatchers.IO, block = DeleteKeyLambda)
    }

    /** 点输入框：切回键盘输入，收起表情与功能面板 */
    fun onEditTextFocusChanged() {
        // The previous state is kept before switching to the keyboard.
        viewModel.lastPanelStatus = viewModel.panelStatus
        viewModel.panelStatus = PanelStatus.KEYBOARD
        updateInputLayout()
        ToastUtils.showSoftInput(binding.etInput)
        scrollToLatest()
    }

    /** 收起键盘与面板 */
    fun hidePanel() {
        val binding = bindingOrNull ?: return
        viewModel.lastPanelStatus = viewModel.panelStatus
        viewModel.panelStatus = PanelStatus.NONE
        binding.panelContainer.isVisible = false
        ToastUtils.hideSoftInput(binding.etInput)
    }

    /** 面板高度同键盘高度；只在表情或功能面板打开时显示 */
    fun updateInputLayout() {
        val binding = bindingOrNull ?: return
        // The panel matches the measured keyboard height. Before any height is known it uses
        // 260dp, which is 520px at density 2.0.
        val height = viewModel.keyboardHeight.takeIf { it > 0 }
            ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 260f, resources.displayMetrics).toInt()
        binding.panelContainer.layoutParams = binding.panelContainer.layoutParams.apply { this.height = height }
        val status = viewModel.panelStatus
        binding.panelEmotion.isVisible = status == PanelStatus.EMOTION
        binding.panelFunction.isVisible = status == PanelStatus.FUNCTION
        // KEYBOARD and NONE both hide the container, so only the emotion or function panel shows
        // it.
        binding.panelContainer.isVisible = status == PanelStatus.EMOTION || status == PanelStatus.FUNCTION
    }

    private fun togglePanel(status: PanelStatus) {
        // Tapping the button of the panel already open switches back to the keyboard.
        if (viewModel.panelStatus == status) return onEditTextFocusChanged()
        viewModel.lastPanelStatus = viewModel.panelStatus
        viewModel.panelStatus = status
        // The keyboard is hidden before the panel is laid out at its height.
        ToastUtils.hideSoftInput(binding.etInput)
        updateInputLayout()
        scrollToLatest()
    }

    private fun insertEmoji(emoji: Pair<String, Int>) {
        val input = binding.etInput
        // The emoji is drawn at 1.2 times the text size: 40px text gives a 48px emoji.
        val size = (input.textSize * 1.2f).toInt()
        val text = SpannableString(emoji.first)
        text.setSpan(EmojiSpan(requireContext(), emoji.first, emoji.second, size, input.lineHeight), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The selection ends are -1 when the field has no selection, so they are raised to 0. A
        // selected range is replaced, and a bare cursor gets an insertion.
        input.text.replace(input.selectionStart.coerceAtLeast(0), input.selectionEnd.coerceAtLeast(0), text)
    }

    /** 预览聊天中的全部图片，从被点的那张开始 */
    private fun showImage(view: ImageView, msg: ChatMsg.ImageMsg) {
        val images = adapter.data.filterIsInstance<ChatMsg.ImageMsg>()
        // indexOf gives -1 if the message is no longer in the adapter.
        imageAttachIndex = images.indexOf(msg)
        imageViewer.setImageViewProvider(ImageViewLookup(this, view))
        // The original URL is used, or the large one when the original is empty.
        imageViewer.showImages(binding.root as ViewGroup, images.map { it.originalUrl.ifEmpty { it.largeUrl } }, imageAttachIndex)
    }

    companion object {
        /** Key under which the goods picked for the chat come back to it. */
        const val KEY_SEND_GOODS = "goods_for_send"

        /** 打开与买家 buyerId 的聊天（也可给会话 id） */
        fun navigate(controller: NavController?, buyerId: String) {
            // The id is passed through buyerIdOf, so a conversation id can be given as well.
            NavigationUtils.navigate(controller, SellerDirections.conversation(MessageRepository.buyerIdOf(buyerId)))
        }

        /** 打开会话 conversation 的聊天 */
        fun navigate(controller: NavController?, conversation: ConversationItem) = navigate(controller, conversation.id)

        /**
         * Same as navigate with a buyer id.
         */
        fun start(controller: NavController?, buyerId: String) = navigate(controller, buyerId)
    }
}
