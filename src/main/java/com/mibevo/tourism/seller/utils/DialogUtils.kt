/*
 * Builds the app's dialogs, popups, pickers and share sheets as top-level functions over
 * ConfirmDialog, DialogBuilder, PopupBuilder and a material BottomSheetDialog. Each one inflates a
 * layout, fills it inside a bind callback, and wires its buttons to caller lambdas. Functions that
 * return a dialog leave showing it to the caller. Functions that take a fragment, or that look up
 * the last tracked activity, show the dialog themselves on a child or support FragmentManager.
 * Share flows run in stages: showShareChannelDialog lists numbered channels,
 * showGoodsShareChannelDialog maps a chosen code to an action, and every poster function goes
 * through showBlurredSharePoster, which fades a blur over the activity content and removes it on
 * dismiss. Media pickers request a runtime permission before EasyPhotos opens, and DialogUtils
 * forwards to the same functions for callers that use object syntax.
 */
package com.mibevo.tourism.seller.utils

import android.Manifest
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.BaseLib
import com.github.mmin18.widget.RealtimeBlurView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.AreaEntity
import com.mibevo.tourism.seller.repository.entity.BookingActivityShareEntity
import com.mibevo.tourism.seller.repository.entity.GoodsListShareEntity
import com.mibevo.tourism.seller.repository.entity.LeaveMsgTemplateEntity
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.mibevo.tourism.seller.repository.entity.PollShareEntity
import com.mibevo.tourism.seller.repository.entity.ShareGoodsInfoEntity
import com.mibevo.tourism.seller.repository.entity.VendorInfoShareEntity
import com.mibevo.tourism.seller.ui.common.WebActivity
import com.mibevo.tourism.seller.ui.goods.list.share.GoodsSharePosterFragment
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.solbebex.baselib.ui.NBaseActivity
import com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView
import com.solbebex.baselib.widget.scrollview.MaxHeightScrollView
import app.article2.ArticleUrls
import app.databinding.AreaPickerDialogBinding
import app.databinding.BaseImageListBinding
import databinding.CommonDialogBinding
import app.databinding.DatePickerDialogBinding
import app.databinding.DateTimePickerLayoutBinding
import databinding.ShareMaterialDialogBinding
import databinding.TimePickerDialogBinding
import app.databinding.TimeRangePickerBinding
import dialog.BaseBindingDialog
import dialog.ConfirmDialog
import dialog.CustomDialogConfig
import dialog.DialogBuilder
import adapter.ImageAdapter
import image.AlbumImageEngine
import app.image.loadImage
import kotlinx.coroutines.launch
import com.mibevo.tourism.seller.utils.PhotoSelectCallback
import popup.PopupBuilder
import app.prefs.UserSession
import track.trackClick
import util.copyToClipboard
import util.createQrCodeFile
import util.formatDate
import common.formatDateTime
import util.formatTime
import app.navigation.getImagePermission
import common.isWeChatInstalled
import app.navigation.requestPermission
import util.saveImagesToAlbum
import util.screenHeight
import util.screenWidth
import util.shareImage
import common.shareImageToWeChat
import app.navigation.toSafeInt
import app.navigation.toSafeLong
import util.toast
import app.navigation.getVideoPermission
import common.viewToBitmap
import kotlin.math.abs

/**
 * 登录弹窗显示标记
 */
private var loginDialogShowing = false

/**
 * 单按钮弹窗，标题为空时使用无标题布局
 */
fun showSingleButtonDialog(
    confirmTextColor: Int = ContextCompat.getColor(BaseLib.context, 2131034148),
    confirmText: String = "确定",
    title: String = "",
    content: CharSequence = "",
    cancelOutside: Boolean = true,
    onConfirm: ((View, DialogFragment) -> Unit)? = null
): ConfirmDialog {
    // The inset is 38dp converted to pixels with the current display density and passed to
    // ConfirmDialog as padding. On a 3x screen it is 114px, and the same conversion recurs for
    // every dp value in this file.
    val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38f, BaseLib.context.resources.displayMetrics).toInt()
    // An empty title selects the layout without a title. The bind step below looks up tv_title
    // only when the title is non-empty, so the no-title layout does not need that view.
    val layoutId = if (title.isEmpty()) R.layout.common_dialog_without_title else R.layout.common_dialog_with_title
    return ConfirmDialog(
        layoutId,
        object : CustomDialogConfig() {
            override fun bind(dialogView: View, dialog: DialogFragment) {
                if (title.isNotEmpty()) {
                    dialogView.findViewById<TextView>(R.id.tv_title).text = title
                }
                dialogView.findViewById<TextView>(R.id.tvContent).text = content
                // The confirm button never dismisses the dialog. onConfirm receives the
                // DialogFragment and decides whether to close it, so with a null onConfirm a tap
                // changes nothing and only an outside tap (when cancelOutside is true) closes the
                // dialog.
                dialogView.findViewById<TextView>(R.id.tvConfirm).let { textView ->
                    textView.setTextColor(confirmTextColor)
                    textView.text = confirmText
                    textView.setOnClickListener {
                        onConfirm?.invoke(dialogView, dialog)
                    }
                }
            }
        },
        padding = inset,
        gravity = Gravity.CENTER,
        cancelOutside = cancelOutside
    )
}

/**
 * 显示单选列表弹窗
 *
 * @param title 弹窗标题
 * @param itemList 要显示的单选列表数据
 * @param defIdx 默认选中的项的下标
 * @param onSelect 选中列表中某项时的回调，参数分别为被选择的项和位置
 */
fun showSingleChoiceDialog(
    title: String,
    itemList: List<SingleSelectEntity>,
    defIdx: Int,
    onSelect: (SingleSelectEntity, Int) -> Unit
) = ConfirmDialog(
    R.layout.include_single_choice,
    object : CustomDialogConfig() {
        // The adapter is created inside bind, so each showing gets its own adapter built from
        // defIdx and a fresh copy of itemList. The close icon dismisses without calling onSelect.
        override fun bind(dialogView: View, dialog: DialogFragment) {
            dialogView.findViewById<TextView>(R.id.tv_title).text = title
            dialogView.findViewById<View>(R.id.ivClose).setOnClickListener {
                dialog.dismiss()
            }
            dialogView.findViewById<MaxHeightRecyclerView>(R.id.list).let { rv ->
                rv.setMaxHeight((screenHeight() * 0.7f).toInt())
                rv.adapter = SingleSelectAdapter(defIdx).apply {
                    // toMutableList copies the caller's list, so any change the adapter makes to
                    // its own data does not reach itemList.
                    setNewData(itemList.toMutableList())
                    setOnItemClickListener { adapter, _, position ->
                        dialog.dismiss()
                        onSelect.invoke(adapter.getItem(position) as SingleSelectEntity, position)
                    }
                }
            }
        }
    },
    dimAmount = 0.5f,
    gravity = Gravity.BOTTOM
)

/**
 * 显示时间选取弹窗
 *
 * @param hour 小时
 * @param minute 分钟
 * @param result 选中时间后的回调，参数分别为被选择的时间的小时和分钟
 */
fun showTimePickerDialog(
    hour: String,
    minute: String,
    result: (hour: String, minute: String) -> Unit
): DialogBuilder<TimePickerDialogBinding> = DialogBuilder(
    R.layout.app_dialog_time_picker,
    object : BaseBindingDialog<TimePickerDialogBinding>() {
        // The wheel starts at the caller's hour and minute strings. Confirm reads the wheel's
        // current values, passes them to result and then dismisses. Cancel dismisses without
        // calling result.
        override fun bind(dialogView: View, dialogBinding: TimePickerDialogBinding, dialog: DialogFragment) {
            dialogBinding.timePicker.setTime(hour, minute)
            dialogBinding.tvConfirm.setOnClickListener {
                result.invoke(dialogBinding.timePicker.hour, dialogBinding.timePicker.minute)
                dialog.dismiss()
            }
            dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
        }
    },
    dimAmount = 0.5f,
    gravity = Gravity.BOTTOM,
    cancelOutside = true
)

/**
 * 显示时间范围选取弹窗
 *
 * @param startHour 开始时间 - 小时
 * @param startMinute 开始时间 - 分钟
 * @param endHour 结束时间 - 小时
 * @param endMinute 结束时间 - 分钟
 * @param result 选中时间后的回调，参数分别为被选择的开始时间和结束时间的小时和分钟
 */
fun showTimeRangePickerDialog(
    startHour: String,
    startMinute: String,
    endHour: String,
    endMinute: String,
    result: (startHour: String, startMinute: String, endHour: String, endMinute: String) -> Unit
): DialogBuilder<TimeRangePickerBinding> = DialogBuilder(
    R.layout.app_dialog_time_range_picker,
    object : BaseBindingDialog<TimeRangePickerBinding>() {
        override fun bind(dialogView: View, dialogBinding: TimeRangePickerBinding, dialog: DialogFragment) {
            // All four initial values go to the picker in one call, so the start and end parts are
            // set together.
            dialogBinding.timeRangePicker.setTimeRange(startHour, startMinute, endHour, endMinute)
            // In this layout endText acts as confirm and startText as cancel. endText reports the
            // wheel's current start hour, start minute, end hour and end minute, in that order,
            // and only then dismisses.
            dialogBinding.endText.setOnClickListener {
                result.invoke(
                    dialogBinding.timeRangePicker.startHour, dialogBinding.timeRangePicker.startMinute,
                    dialogBinding.timeRangePicker.endHour, dialogBinding.timeRangePicker.endMinute
                )
                dialog.dismiss()
            }
            dialogBinding.startText.setOnClickListener { dialog.dismiss() }
        }
    },
    dimAmount = 0.5f,
    gravity = Gravity.BOTTOM,
    cancelOutside = true
)

/**
 * 显示文案选择弹窗
 */
fun showTextOptionDialog(fragment: Fragment, onSelect: (String) -> Unit) {
    // The bottom sheet uses a 15dp inset. The cancel row and three option rows come from the
    // shared common_dialog layout, whose labels are overwritten below.
    val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, BaseLib.context.resources.displayMetrics).toInt()
    DialogBuilder(
        R.layout.common_dialog,
        object : BaseBindingDialog<CommonDialogBinding>() {
            override fun bind(dialogView: View, dialogBinding: CommonDialogBinding, dialog: DialogFragment) {
                dialogBinding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                // Each option reports the string it displays, read from the TextView at tap time.
                // The callback therefore receives the localized resource text rather than an
                // index, and callers must compare against the same string resources.
                dialogBinding.tvFirst.let { textView ->
                    textView.text = BaseLib.context.getString(R.string.str_scenic)
                    textView.setOnClickListener {
                        // Dismissing before the callback lets onSelect show a new dialog without
                        // this one still in front.
                        dialog.dismiss()
                        onSelect.invoke(textView.text.toString())
                    }
                }
                dialogBinding.tvSecond.let { textView ->
                    textView.text = BaseLib.context.getString(R.string.str_exhibition)
                    textView.setOnClickListener {
                        dialog.dismiss()
                        onSelect.invoke(textView.text.toString())
                    }
                }
                dialogBinding.tvThird.let { textView ->
                    textView.text = BaseLib.context.getString(R.string.str_hotel)
                    textView.setOnClickListener {
                        dialog.dismiss()
                        onSelect.invoke(textView.text.toString())
                    }
                }
            }
        },
        padding = inset,
        gravity = Gravity.BOTTOM
    ).show(fragment.childFragmentManager)
}

/**
 * 创建板块选择弹窗
 */
fun showBlockChoiceDialog(onChoose: (Int) -> Unit): ConfirmDialog {
    val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38f, BaseLib.context.resources.displayMetrics).toInt()
    return ConfirmDialog(
        R.layout.dialog_choice_block,
        object : CustomDialogConfig() {
            override fun bind(dialogView: View, dialog: DialogFragment) {
                // The two blocks report fixed codes to onChoose: 1 for the exhibition hall and 2
                // for the scenic spot.
                val exhibitionHall = dialogView.findViewById<View>(R.id.block_exhibition_hall)
                // 500ms 内的重复点击不响应
                exhibitionHall.setOnClickListener(object : View.OnClickListener {
                    // Each listener keeps its own lastClickTime, so the two blocks are debounced
                    // separately. The field starts at 0, so the first tap always passes.
                    private var lastClickTime = 0L

                    override fun onClick(v: View) {
                        val now = System.currentTimeMillis()
                        // Worked example: with taps at t, t+300ms and t+600ms, the second fails
                        // the > 500 check and is dropped. The third passes only because
                        // lastClickTime was updated at t, not at the dropped tap.
                        if (now - lastClickTime > 500L) {
                            lastClickTime = now
                            dialog.dismiss()
                            onChoose.invoke(1)
                        }
                    }
                })
                val scenicSpot = dialogView.findViewById<View>(R.id.block_scenic_spot)
                // This listener mirrors the exhibition-hall one with its own timer, and a passed
                // tap reports 2 after dismissing.
                scenicSpot.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(v: View) {
                        val now = System.currentTimeMillis()
                        if (now - lastClickTime > 500L) {
                            lastClickTime = now
                            dialog.dismiss()
                            onChoose.invoke(2)
                        }
                    }
                })
            }
        },
        padding = inset,
        dimAmount = 0.5f,
        gravity = Gravity.CENTER
    )
}

/**
 * 显示营销工具选择弹窗
 */
fun showMarketingMenuDialog(
    fragment: Fragment,
    onTagSelected: (() -> Unit)?,
    onPrivilegeSelected: (() -> Unit)?,
    onCouponSelected: (() -> Unit)?
) {
    // The menu reuses the 15dp-inset common_dialog bottom sheet, replacing its three row labels
    // with the marketing options.
    val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, BaseLib.context.resources.displayMetrics).toInt()
    DialogBuilder(
        R.layout.common_dialog,
        object : BaseBindingDialog<CommonDialogBinding>() {
            override fun bind(dialogView: View, dialogBinding: CommonDialogBinding, dialog: DialogFragment) {
                dialogBinding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                // Each row dismisses first and then calls its optional callback. A null callback
                // therefore just closes the menu.
                dialogBinding.tvFirst.text = "打标签"
                dialogBinding.tvFirst.setOnClickListener {
                    dialog.dismiss()
                    onTagSelected?.invoke()
                }
                dialogBinding.tvSecond.text = "设置权益卡"
                dialogBinding.tvSecond.setOnClickListener {
                    dialog.dismiss()
                    onPrivilegeSelected?.invoke()
                }
                dialogBinding.tvThird.text = "发优惠券"
                dialogBinding.tvThird.setOnClickListener {
                    dialog.dismiss()
                    onCouponSelected?.invoke()
                }
            }
        },
        padding = inset,
        gravity = Gravity.BOTTOM
    ).show(fragment.childFragmentManager)
}

/**
 * 显示模块列表弹窗
 */
fun showModuleListDialog(list: List<ModuleEntity>) = ConfirmDialog(
    R.layout.remark_dialog,
    object : CustomDialogConfig() {
        // Both the close icon and the done text only dismiss. The dialog reports nothing back to
        // the caller.
        override fun bind(dialogView: View, dialog: DialogFragment) {
            dialogView.findViewById<View>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
            dialogView.findViewById<TextView>(R.id.tvDone).setOnClickListener { dialog.dismiss() }
            dialogView.findViewById<MaxHeightRecyclerView>(R.id.list).let { rv ->
                rv.setMaxHeight((screenHeight() * 0.6).toInt())
                // The adapter receives a mutable copy of list, so the caller's list is not handed
                // over directly.
                rv.adapter = ModuleAdapter(list.toMutableList())
            }
        }
    },
    dimAmount = 0.6f,
    gravity = Gravity.BOTTOM
)

/**
 * 显示删除操作弹窗
 *
 * @param onClick 点击删除操作时的回调
 * @param onDismiss 弹窗消失时的回调
 */
fun showDeletePopup(
    clickView: View,
    activity: NBaseActivity?,
    onClick: () -> Unit,
    onDismiss: (() -> Unit)?
) {
    // A null activity shows nothing. The popup's views are created with the activity as their
    // context.
    if (activity == null) return
    val popup = PopupBuilder.create()
    val layout = LinearLayout(activity).apply {
        setBackgroundResource(R.drawable.shape_white_round_6)
        orientation = LinearLayout.VERTICAL
    }
    val textView = TextView(activity).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(BaseLib.context, R.color.t_1))
        textSize = 14f
        text = "删除"
    }
    // The single 删除 label is 56dp wide and 28dp tall inside the white rounded background layout.
    layout.addView(
        textView,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, BaseLib.context.resources.displayMetrics).toInt(),
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, BaseLib.context.resources.displayMetrics).toInt()
    )
    // The setOnItemClick block receives the root layout and the popup. Every TextView child, which
    // here is only the 删除 label, dismisses the popup and then calls onClick. onDismiss is passed
    // separately through setOnDismiss, and the popup opens anchored to clickView.
    popup.setContent(layout, -2, -2)
        .setDimAmount(0f)
        .setAnimStyle(-2)
        .setOnItemClick { root, p ->
            (root as LinearLayout).children.filterIsInstance<TextView>().forEachIndexed { _, child ->
                child.setOnClickListener {
                    p.dismiss()
                    onClick.invoke()
                }
            }
        }
        .setOnDismiss { onDismiss?.invoke() }
        .setCancelable(true)
        .build()
        .showAsDropDown(
            clickView, 1, 0, 0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -5f, BaseLib.context.resources.displayMetrics).toInt()
        )
}

/**
 * 显示登录提示弹窗
 *
 * @param msg 提示话语
 */
fun showLoginPrompt(msg: String?) {
    // The prompt attaches to the most recently tracked activity. When the list is empty,
    // lastOrNull gives null and the function returns without logging out.
    val ac = App.activities().lastOrNull() as AppCompatActivity? ?: return
    // The file-level flag keeps prompts from stacking. While one is showing, later calls return
    // here, before the logout and before a second dialog is created.
    if (loginDialogShowing) return
    // The session is cleared before the prompt appears, so it is already logged out whatever the
    // user does next.
    UserSession.logout()
    loginDialogShowing = true
    val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58f, BaseLib.context.resources.displayMetrics).toInt()
    ConfirmDialog(
        R.layout.common_dialog_with_title,
        object : CustomDialogConfig() {
            override fun bind(dialogView: View, dialog: DialogFragment) {
                // This prompt shows msg in the title view and hides the content view. A null msg
                // leaves the title blank.
                dialogView.findViewById<TextView>(R.id.tvContent).visibility = View.GONE
                dialogView.findViewById<TextView>(R.id.tv_title).text = msg
                dialogView.findViewById<TextView>(R.id.tvConfirm).let { textView ->
                    textView.text = "确定"
                    // The flag is reset only here, when 确定 is tapped, and LoginContainerActivity
                    // starts afterwards. Because cancelOutside is false, an outside tap does not
                    // close the prompt.
                    textView.setOnClickListener {
                        dialog.dismiss()
                        loginDialogShowing = false
                        LoginContainerActivity.start(ac)
                    }
                }
            }
        },
        padding = inset,
        gravity = Gravity.CENTER,
        cancelOutside = false
    ).show(ac.supportFragmentManager)
}

/**
 * 展示商品二维码海报
 * @param isMiniProgram 是否是小程序码
 * @param fragment 宿主fragment
 * @param entity 生成二维码的商品实体
 */
private fun showGoodsQrPoster(isMiniProgram: Boolean, fragment: Fragment, entity: ShareGoodsInfoEntity) {
    // The function returns when the fragment has no activity, or when the as? cast to
    // AppCompatActivity yields null.
    val activity = fragment.activity as? AppCompatActivity ?: return
    // The work runs in the fragment's lifecycle scope, so it is cancelled if that lifecycle is
    // destroyed before the QR file and the poster are ready.
    fragment.lifecycleScope.launch {
        val context = fragment.context
        // A null context gives a null QR file. The poster dialog is still shown, and
        // SharePagesBuilder receives the null.
        val qrCodeFile = if (context == null) {
            null
        } else {
            // isMiniProgram chooses miniProgramQrCode over qrCode. The code is rendered as a 126dp
            // square, which is 378px per side at 3x density.
            val qrContent = if (isMiniProgram) entity.miniProgramQrCode else entity.qrCode
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 126f, BaseLib.context.resources.displayMetrics).toInt()
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 126f, BaseLib.context.resources.displayMetrics).toInt()
            context.createQrCodeFile(qrContent, width, height)
        }
        // The default channels 11, 12 and 10 apply. SharePagesBuilder is built from the activity,
        // entity, mode and QR file, then invoked with the pager and dialog, and its result is the
        // list of pager pages.
        showSharePosterWithActions(activity, fragment.childFragmentManager) { v, d ->
            SharePagesBuilder(activity, entity, isMiniProgram, qrCodeFile)(v, d)
        }
    }
}

/**
 * 显示商品素材下载弹窗，同时复制分享文案
 */
fun showGoodsMaterialDialog(fragment: Fragment, e: ShareGoodsInfoEntity) {
    // The coroutine uses the activity's lifecycle scope, while the dialog is shown on the
    // fragment's child manager. Without an attached activity nothing happens, not even the
    // clipboard copy.
    val activity = fragment.activity ?: return
    activity.lifecycleScope.launch {
        // createGoodsPoster can return null. In that case the grid holds only the goods images.
        val tempImageFile = createGoodsPoster(e)
        val imageList = ArrayList<ImageAdapter.ImageItem>()
        if (tempImageFile != null) {
            // The generated poster is the first item in the list, ahead of every goods image.
            imageList.add(ImageAdapter.ImageItem(tempImageFile.absolutePath, true))
        }
        // Every goods image URL becomes an item built with the same true flag as the poster entry.
        imageList.addAll(e.goodsImageList.map { ImageAdapter.ImageItem(it, true) })
        // The share text is copied as soon as the images are gathered, before the dialog appears
        // and whether or not the user saves.
        copyToClipboard(e.copyText, e.copyText)
        val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38f, BaseLib.context.resources.displayMetrics).toInt()
        DialogBuilder(
            2131427394,
            object : BaseBindingDialog<ShareMaterialDialogBinding>() {
                override fun bind(dialogView: View, dialogBinding: ShareMaterialDialogBinding, dialog: DialogFragment) {
                    dialogBinding.rvImage.adapter = ImageAdapter(imageList)
                    // Save dismisses first, then hands the whole list, poster included, to
                    // saveImagesToAlbum together with the activity.
                    dialogBinding.tvSave.setOnClickListener {
                        dialog.dismiss()
                        saveImagesToAlbum(activity, imageList)
                    }
                }
            },
            padding = inset,
            dimAmount = 0.5f
        ).show(fragment.childFragmentManager)
    }
}

/**
 * 显示弹窗菜单选项
 *
 * @param sArray 要显示的选项数据
 * @param onClick 点击选项时的回调，参数为选项位置
 * @param onDismiss 弹窗消失时的回调
 */
fun showPopupMenu(
    sArray: Array<String>,
    activity: NBaseActivity?,
    onClick: (Int) -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    // A null activity shows nothing, because its recorded touchPoint is the anchor for the menu.
    if (activity == null) return
    // width and height are the menu's expected size and are used only to shift the anchor. The
    // height grows with the option count: three options give 150dp, which is 450px at 3x.
    val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140f, BaseLib.context.resources.displayMetrics).toInt()
    val height = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, BaseLib.context.resources.displayMetrics) * sArray.size).toInt()
    // x and y start at the touch point and are adjusted below depending on which quarter of the
    // screen was touched.
    var x = activity.touchPoint.x.toInt()
    var y = activity.touchPoint.y.toInt()
    val popup = PopupBuilder.create()
    val layout = LinearLayout(activity).apply {
        setBackgroundResource(R.drawable.shape_white_round_10)
        orientation = LinearLayout.VERTICAL
    }
    // Each option gets a 140×50dp centred row. A 0.5dp divider with 10dp side margins is added
    // between rows, and none after the last.
    sArray.forEachIndexed { idx, txt ->
        layout.addView(
            TextView(activity).apply {
                setBackgroundResource(R.drawable.selector_top_5_bottom_5_white_color)
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(BaseLib.context, R.color.t_0))
                textSize = 15f
                text = txt
            },
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140f, BaseLib.context.resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, BaseLib.context.resources.displayMetrics).toInt()
        )
        if (idx < sArray.size - 1) {
            val divider = View(activity)
            divider.setBackgroundColor(ContextCompat.getColor(BaseLib.context, R.color.gray_2))
            divider.layoutParams = LinearLayout.LayoutParams(
                -1,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, BaseLib.context.resources.displayMetrics).toInt()
            )
            (divider.layoutParams as LinearLayout.LayoutParams).setMargins(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, BaseLib.context.resources.displayMetrics).toInt(),
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, BaseLib.context.resources.displayMetrics).toInt(),
                0
            )
            layout.addView(divider)
        }
    }
    // filterIsInstance<TextView> skips the divider Views, so idx counts options only. With three
    // options the children are text, divider, text, divider, text, and the third text still
    // reports 2.
    val builder = popup.setContent(layout, -2, -2)
        .setDimAmount(0f)
        .setAnimStyle(-2)
        .setOnItemClick { root, p ->
            (root as LinearLayout).children.filterIsInstance<TextView>().forEachIndexed { idx, child ->
                child.setOnClickListener {
                    p.dismiss()
                    onClick.invoke(idx)
                }
            }
        }
        .setOnDismiss { onDismiss?.invoke() }
        .setCancelable(true)
    // The left side extends 60dp past the middle. On a 1080px-wide 3x screen the threshold is 540
    // + 180 = 720px, so a tap at x 900 counts as the right side.
    if (activity.touchPoint.x < screenWidth() / 2 + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, BaseLib.context.resources.displayMetrics)) {//点击位置在左侧区域
        if (activity.touchPoint.y < screenHeight() / 2) {
            // A top-left tap keeps the touch point as the popup's top-left corner, so the menu
            // opens down and to the right.
            builder.setAnimRes(R.style.PopupWindowLeftTop)
        } else {
            builder.setAnimRes(R.style.PopupWindowLeftBottom)
            // In the bottom half, y moves up by the full menu height so the menu ends at the
            // finger. For example, with three options at 3x and a tap at y 1500, the popup is
            // placed at y 1050.
            y -= height
        }
    } else if (activity.touchPoint.y < screenHeight() / 2) {//点击位置在右侧区域
        builder.setAnimRes(R.style.PopupWindowRightTop)
        // In the right half, x moves left by the 140dp width, so the menu opens toward the screen
        // centre.
        x -= width
    } else {
        builder.setAnimRes(R.style.PopupWindowRightBottom)
        x -= width
        y -= height
    }
    // The menu is shown at absolute x, y against the activity's decor view, with no gravity
    // applied.
    builder.build().showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, x, y)
}

/**
 * 显示相册媒介选择弹窗
 */
fun showMediaSourceDialog(
    fragment: Fragment,
    hasVideo: Boolean = false,
    albumMaxCount: Int = 9,
    crop: Boolean = false,
    onVideoSelected: ((ArrayList<Photo>) -> Unit)? = null,
    onPhotosSelected: ((ArrayList<Photo>) -> Unit)? = null,
    onPhotoTaken: ((Photo) -> Unit)? = null
) {
    // The bottom sheet has a 15dp inset. Its row labels come from the layout, and this bind only
    // wires the rows or hides them.
    val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, BaseLib.context.resources.displayMetrics).toInt()
    DialogBuilder(
        R.layout.common_dialog,
        object : BaseBindingDialog<CommonDialogBinding>() {
            override fun bind(dialogView: View, dialogBinding: CommonDialogBinding, dialog: DialogFragment) {
                dialogBinding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                // Without video, the first row and its divider are hidden. With video, the row
                // starts selectVideo after dismissing.
                if (hasVideo) {
                    dialogBinding.tvFirst.setOnClickListener {
                        dialog.dismiss()
                        selectVideo(fragment, crop, onVideoSelected)
                    }
                } else {
                    dialogBinding.divider.visibility = View.GONE
                    dialogBinding.tvFirst.visibility = View.GONE
                }
                // An albumMaxCount of 0 or less hides both the album row and the camera row, so
                // with hasVideo false only 取消 remains. Otherwise the album row allows up to
                // albumMaxCount photos and the camera row takes one.
                if (albumMaxCount > 0) {
                    dialogBinding.tvSecond.setOnClickListener {
                        dialog.dismiss()
                        selectMultiPhoto(fragment, albumMaxCount, crop, onPhotosSelected)
                    }
                    dialogBinding.tvThird.setOnClickListener {
                        dialog.dismiss()
                        takePicture(fragment, crop, onPhotoTaken)
                    }
                } else {
                    dialogBinding.tvSecond.visibility = View.GONE
                    dialogBinding.tvThird.visibility = View.GONE
                }
            }
        },
        padding = inset,
        gravity = Gravity.BOTTOM
    ).show(fragment.childFragmentManager)
}

/**
 * 分享商品
 * @param fragment 宿主fragment
 * @param e 分享信息实体类
 */
fun showGoodsShareChannelDialog(fragment: Fragment, e: ShareGoodsInfoEntity) {
    // The function returns unless the host activity is an AppCompatActivity. The channels shown
    // come from e.shareItemTypes.
    val activity = fragment.activity as? AppCompatActivity ?: return
    // WeChat codes 3 and 4 reach this block only after showShareChannelDialog has confirmed that
    // WeChat is installed. Codes with no branch here, such as 1, 2 or 7, do nothing after the
    // sheet closes.
    showShareChannelDialog(e.shareItemTypes) { shareChannel, _, _ ->
        when (shareChannel) {
            //微信
            3 -> fragment.lifecycleScope.launch {
                // Sharing the card needs a coroutine, tied here to the fragment's lifecycle.
                shareGoodsCardA(activity, e)
            }
            //朋友圈
            4 -> fragment.lifecycleScope.launch {
                shareGoodsCardB(activity, e)
            }
            //复制链接
            5 -> {
                // Each copy action puts the long or short WAP URL on the clipboard, passing
                // vendorSpuId as the second argument, then confirms with a toast.
                copyToClipboard(e.wapUrl, e.vendorSpuId)
                toast("复制成功")
            }
            //复制短链
            6 -> {
                copyToClipboard(e.shortWapUrl, e.vendorSpuId)
                toast("复制成功")
            }
            //下载素材
            8 -> showGoodsMaterialDialog(fragment, e)
            //小程序码
            9 -> showGoodsQrPoster(true, fragment, e)
            //小程序海报
            13 -> GoodsSharePosterFragment.open(fragment.findNavController(), e.vendorSpuId, e.vendorSkuId, true)
            //二维码海报
            14 -> GoodsSharePosterFragment.open(fragment.findNavController(), e.vendorSpuId, e.vendorSkuId, false)
            //二维码
            15 -> showGoodsQrPoster(false, fragment, e)
        }
    }.show(fragment.childFragmentManager)
}

/**
 * 带毛玻璃背景的海报分享弹窗，弹窗消失时移除毛玻璃
 */
fun showBlurredSharePoster(
    activity: AppCompatActivity?,
    fm: FragmentManager,
    @LayoutRes layoutId: Int,
    posterLayoutConverter: (View, DialogFragment) -> Unit,
    shareActionList: List<Int>,
    shareAction: ((Int, View, View, View, DialogFragment) -> Unit)?
) {
    // A null activity shows nothing, because the activity's content view is needed to host the
    // blur.
    if (activity == null) return
    // The blur view is added as a full-size child of android.R.id.content, so it covers the
    // activity UI, while the dialog opens in its own window above it.
    val contentView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
    val blurView = RealtimeBlurView(contentView.context, null)
    // The blur radius is 15dp in pixels, the overlay colour is fixed, and alpha starts at 0 and
    // animates to 1 over 100ms so the backdrop fades in.
    blurView.setBlurRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, BaseLib.context.resources.displayMetrics))
    blurView.setOverlayColor(Color.parseColor("#66000000"))
    blurView.alpha = 0f
    contentView.addView(blurView, -1, -1)
    blurView.animate().setDuration(100L).alpha(1f)
    // On dismiss, the blur fades out over 200ms and is removed from the content view only when the
    // animation ends. dimAmount 0 on the dialog leaves the blur as the only backdrop.
    val dismissListener = DialogInterface.OnDismissListener {
        blurView.animate().setDuration(200L).alpha(0f).withEndAction {
            contentView.removeView(blurView)
        }
    }
    ConfirmDialog(
        R.layout.dialog_blurred_poster,
        object : CustomDialogConfig() {
            override fun bind(dialogView: View, dialog: DialogFragment) {
                // The caller's layout is inflated and added to fl_poster before
                // posterLayoutConverter runs, so the converter can find its views and attach the
                // pager adapter.
                val posterView = View.inflate(dialogView.context, layoutId, null)
                dialogView.findViewById<ViewGroup>(R.id.fl_poster).addView(posterView)
                posterLayoutConverter.invoke(posterView, dialog)
                val actionContainer = dialogView.findViewById<ViewGroup>(com.google.android.material.R.id.container)
                // Each action code gets one label. Width 0 with weight 1 splits the container
                // evenly, so three actions get a third each. Codes outside the when still get a
                // blank label that responds to taps.
                shareActionList.forEach { action ->
                    val actionView = TextView(dialogView.context)
                    // The labels of the poster actions, as ShareOptionsBinder gives them.
                    actionView.text = when (action) {
                        10 -> "保存图片"
                        11 -> "微信"
                        12 -> "朋友圈"
                        5 -> "复制链接"
                        16 -> "修改海报设置"
                        else -> ""
                    }
                    actionView.gravity = Gravity.CENTER
                    actionView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    actionView.setOnClickListener {
                        // The tap passes the code, the dialog root, the inflated poster, the
                        // tapped label and the dialog to shareAction. Nothing here dismisses the
                        // dialog, so each action decides that itself.
                        shareAction?.invoke(action, dialogView, posterView, it, dialog)
                    }
                    actionContainer.addView(actionView)
                }
                // Cancel only dismisses, which triggers the dismiss listener that fades out and
                // removes the blur.
                dialogView.findViewById<View>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
            }
        },
        height = -1,
        dimAmount = 0f,
        gravity = Gravity.CENTER,
        cancelOutside = true,
        dismissListener = dismissListener
    ).show(fm)
}

/**
 * 自定义底部弹窗
 *
 * @param fragment 创建这个dialog的fragment
 * @param viewConverter 展示的view的初始化视图
 */
fun showCustomBottomDialog(fragment: Fragment, viewConverter: BaseBindingDialog<BaseImageListBinding>) {
    // The dialog height is fixed at 593dp, about 1779px at 3x. All content binding is left to
    // viewConverter.
    val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 593f, BaseLib.context.resources.displayMetrics).toInt()
    DialogBuilder(
        R.layout.app_dialog_spec_discount_list,
        viewConverter,
        height = height,
        gravity = Gravity.BOTTOM
    ).show(fragment.childFragmentManager)
}

/**
 * 以默认标题显示留言弹窗
 */
fun showDefaultLeaveMsgDialog(list: List<LeaveMsgTemplateEntity.LeaveMsgEntity>): ConfirmDialog =
    showLeaveMsgDialog(list, BaseLib.context.getString(2131755827))

/**
 * 显示隐私政策更新提示弹窗
 */
fun showPrivacyPolicyDialog(content: String?, onAgree: (() -> Unit)?) {
    // The dialog needs the last tracked activity and does nothing when there is none.
    val ac = App.activities().lastOrNull() as AppCompatActivity? ?: return
    // trimIndent removes common leading indentation from the text, and a null content becomes
    // empty text.
    val spannableString = SpannableString(content?.trimIndent().orEmpty())
    val clickableSpan = object : ClickableSpan() {
        // Tapping the link opens the privacy article in WebActivity, while the dialog stays open.
        override fun onClick(widget: View) {
            WebActivity.start(ac, "隐私政策", ArticleUrls.secondArticleUrl)
        }

        // The span sets only the text colour and skips the superclass call, so the default link
        // styling, including its underline, is not applied.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = 0xFF3774F6.toInt()
        }
    }
    val privacyPolicyLabel = "《隐私政策》"
    // Only the first 《隐私政策》 is linked. In "请阅读《隐私政策》" the span runs from 3 to 9, the label being 6
    // characters. With no match the text stays plain.
    val labelStart = spannableString.indexOf(privacyPolicyLabel)
    if (labelStart >= 0) {
        spannableString.setSpan(
            clickableSpan, labelStart, labelStart + privacyPolicyLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38f, BaseLib.context.resources.displayMetrics).toInt()
    ConfirmDialog(
        2131427369,
        object : CustomDialogConfig() {
            override fun bind(dialogView: View, dialog: DialogFragment) {
                dialogView.findViewById<TextView>(R.id.tv_title).text = "隐私政策更新提示"
                // The content scroll area is capped at three fifths of the screen height using
                // integer maths, so 2000px gives 1200px.
                dialogView.findViewById<MaxHeightScrollView>(R.id.scroller).setMaxHeight(screenHeight() * 3 / 5)
                // LinkMovementMethod passes taps to the ClickableSpan. Without it the link would
                // not react.
                dialogView.findViewById<TextView>(R.id.tvContent).let { contentTv ->
                    contentTv.movementMethod = LinkMovementMethod.getInstance()
                    contentTv.text = spannableString
                }
                dialogView.findViewById<TextView>(R.id.tvConfirm).let { tv ->
                    tv.text = "同意"
                    // Agreeing dismisses the dialog first and then calls the optional onAgree.
                    tv.setOnClickListener {
                        dialog.dismiss()
                        onAgree?.invoke()
                    }
                }
                dialogView.findViewById<TextView>(R.id.tvCancel).let { tv ->
                    tv.text = "不同意并退出"
                    // Declining closes the dialog and exits the app. cancelOutside false means an
                    // outside tap cannot skip the choice.
                    tv.setOnClickListener {
                        dialog.dismiss()
                        App.exit()
                    }
                }
            }
        },
        padding = inset,
        gravity = Gravity.CENTER,
        cancelOutside = false
    ).show(ac.supportFragmentManager)
}

/**
 * 创建地区选择弹窗
 */
fun showAreaPickerDialog(
    provinceName: String,
    cityName: String,
    areaName: String,
    areaList: List<AreaEntity>,
    result: (List<AreaEntity>) -> Unit
): DialogBuilder<*> = DialogBuilder(
    2131427372,
    object : BaseBindingDialog<AreaPickerDialogBinding>() {
        // The picker starts at the given province, city and area names within areaList. Confirm
        // passes the picker's result list to the caller and then dismisses, and cancel only
        // dismisses.
        override fun bind(dialogView: View, dialogBinding: AreaPickerDialogBinding, dialog: DialogFragment) {
            dialogBinding.titleText.text = "选择地区"
            dialogBinding.areaPicker.setData(areaList, provinceName, cityName, areaName)
            dialogBinding.confirmText.setOnClickListener {
                result.invoke(dialogBinding.areaPicker.result)
                dialog.dismiss()
            }
            dialogBinding.cancelText.setOnClickListener { dialog.dismiss() }
        }
    },
    dimAmount = 0.5f,
    gravity = Gravity.BOTTOM,
    cancelOutside = true
)

/**
 * 带标题、取消和确定按钮的弹窗，点击取消时关闭弹窗
 */
fun showTitleConfirmDialog(
    cancelTextColor: Int = ContextCompat.getColor(BaseLib.context, R.color.t_0),
    confirmTextColor: Int = ContextCompat.getColor(BaseLib.context, 2131034148),
    cancelText: String = "取消",
    confirmText: String = "确定",
    title: String,
    content: String,
    onConfirm: ((View, DialogFragment) -> Unit)? = null,
    onCancel: ((View, DialogFragment) -> Unit)? = null
): ConfirmDialog {
    // Cancel always dismisses and then calls onCancel. Confirm does not dismiss, leaving that to
    // onConfirm through the dialog argument.
    val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38f, BaseLib.context.resources.displayMetrics).toInt()
    return ConfirmDialog(
        2131427383,
        object : CustomDialogConfig() {
            override fun bind(dialogView: View, dialog: DialogFragment) {
                dialogView.findViewById<TextView>(R.id.tv_title).text = title
                dialogView.findViewById<TextView>(R.id.tvContent).text = content
                dialogView.findViewById<TextView>(R.id.tvCancel).let { textView ->
                    textView.setTextColor(cancelTextColor)
                    textView.text = cancelText
                    // The dialog is closed before onCancel runs, so onCancel cannot keep it open.
                    textView.setOnClickListener {
                        dialog.dismiss()
                        onCancel?.invoke(dialogView, dialog)
                    }
                }
                dialogView.findViewById<TextView>(R.id.tvConfirm).let { textView ->
                    textView.setTextColor(confirmTextColor)
                    textView.text = confirmText
                    // With a null onConfirm, a confirm tap does nothing, and only cancel or an
                    // outside tap closes the dialog.
                    textView.setOnClickListener {
                        onConfirm?.invoke(dialogView, dialog)
                    }
                }
            }
        },
        padding = inset,
        gravity = Gravity.CENTER,
        cancelOutside = true
    )
}

/**
 * 无标题、带取消和确定按钮的弹窗，点击取消时关闭弹窗
 */
fun showContentConfirmDialog(
    cancelTextColor: Int = ContextCompat.getColor(BaseLib.context, R.color.t_0),
    confirmTextColor: Int = ContextCompat.getColor(BaseLib.context, 2131034148),
    cancelText: String = "取消",
    confirmText: String = "确定",
    content: String,
    onConfirm: ((View, DialogFragment) -> Unit)? = null,
    onCancel: ((View, DialogFragment) -> Unit)? = null
): ConfirmDialog {
    // This is the same contract as the titled variant, without a title view: cancel dismisses,
    // then calls onCancel, while confirm only calls onConfirm.
    val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38f, BaseLib.context.resources.displayMetrics).toInt()
    return ConfirmDialog(
        2131427384,
        object : CustomDialogConfig() {
            override fun bind(dialogView: View, dialog: DialogFragment) {
                dialogView.findViewById<TextView>(R.id.tvContent).text = content
                dialogView.findViewById<TextView>(R.id.tvCancel).let { textView ->
                    textView.setTextColor(cancelTextColor)
                    textView.text = cancelText
                    textView.setOnClickListener {
                        dialog.dismiss()
                        onCancel?.invoke(dialogView, dialog)
                    }
                }
                dialogView.findViewById<TextView>(R.id.tvConfirm).let { textView ->
                    textView.setTextColor(confirmTextColor)
                    textView.text = confirmText
                    textView.setOnClickListener {
                        onConfirm?.invoke(dialogView, dialog)
                    }
                }
            }
        },
        padding = inset,
        gravity = Gravity.CENTER,
        cancelOutside = true
    )
}

/**
 * 显示日期选取弹窗
 */
fun showDatePickerDialog(
    initDate: Long,
    minYear: Int,
    @IntRange(from = 1L, to = 12L) minMonth: Int,
    @IntRange(from = 1L, to = 31L) minDay: Int,
    maxYear: Int,
    @IntRange(from = 1L, to = 12L) maxMonth: Int,
    @IntRange(from = 1L, to = 31L) maxDay: Int,
    result: (Long) -> Unit
): DialogBuilder<DatePickerDialogBinding> = DialogBuilder(
    2131427390,
    object : BaseBindingDialog<DatePickerDialogBinding>() {
        // The range and initial value go to the picker in one call. Confirm returns the picker's
        // current time in milliseconds and then dismisses, and cancel only dismisses.
        override fun bind(dialogView: View, dialogBinding: DatePickerDialogBinding, dialog: DialogFragment) {
            dialogBinding.datePicker.setDateRange(initDate, minYear, minMonth, minDay, maxYear, maxMonth, maxDay)
            dialogBinding.confirmView.setOnClickListener {
                result.invoke(dialogBinding.datePicker.currentTimeInMillis)
                dialog.dismiss()
            }
            dialogBinding.cancelView.setOnClickListener { dialog.dismiss() }
        }
    },
    gravity = Gravity.BOTTOM,
    cancelOutside = true
)

/**
 * 显示日期时间选取弹窗
 */
fun showDateTimePickerDialog(
    initDate: Long,
    minYear: Int,
    @IntRange(from = 1L, to = 12L) minMonth: Int,
    @IntRange(from = 1L, to = 31L) minDay: Int,
    @IntRange(from = 0L, to = 23L) minHour: Int,
    @IntRange(from = 0L, to = 59L) minMinute: Int,
    maxYear: Int,
    @IntRange(from = 1L, to = 12L) maxMonth: Int,
    @IntRange(from = 1L, to = 31L) maxDay: Int,
    result: (Long) -> Unit
): DialogBuilder<DateTimePickerLayoutBinding> = DialogBuilder(
    2131427391,
    object : BaseBindingDialog<DateTimePickerLayoutBinding>() {
        override fun bind(dialogView: View, dialogBinding: DateTimePickerLayoutBinding, dialog: DialogFragment) {
            // The maximum hour and minute are fixed at 23 and 59, so the whole last allowed day
            // can be chosen, because this function takes no maximum time of day.
            dialogBinding.wheelPicker.setDateTimeRange(
                initDate, minYear, minMonth, minDay, minHour, minMinute, maxYear, maxMonth, maxDay, 23, 59
            )
            dialogBinding.confirmText.setOnClickListener {
                result.invoke(dialogBinding.wheelPicker.currentTimeInMillis)
                dialog.dismiss()
            }
            dialogBinding.cancelText.setOnClickListener { dialog.dismiss() }
        }
    },
    gravity = Gravity.BOTTOM,
    cancelOutside = true
)

/**
 * 显示日期时间选取弹窗，最大日期为最小日期往后 duration 年的同月同日
 */
fun showDateTimePickerWithOffset(
    initDate: Long,
    minYear: Int,
    @IntRange(from = 1L, to = 12L) minMonth: Int,
    @IntRange(from = 1L, to = 31L) minDay: Int,
    @IntRange(from = 0L, to = 23L) minHour: Int,
    @IntRange(from = 0L, to = 59L) minMinute: Int,
    @IntRange(from = 0L, to = 2147483647L) duration: Int,
    result: (Long) -> Unit
): DialogBuilder<DateTimePickerLayoutBinding> = showDateTimePickerDialog(
    initDate, minYear, minMonth, minDay, minHour, minMinute, minYear + duration, minMonth, minDay, result
)

/**
 * 显示留言弹窗
 */
fun showLeaveMsgDialog(
    leaveMsgList: List<LeaveMsgTemplateEntity.LeaveMsgEntity>,
    title: String? = null
) = ConfirmDialog(
    2131427396,
    object : CustomDialogConfig() {
        override fun bind(dialogView: View, dialog: DialogFragment) {
            // The scroll area is capped at 80% of the screen height minus 44dp. On a 2000px screen
            // at 3x that is 1600 - 132 = 1468px.
            dialogView.findViewById<MaxHeightScrollView>(R.id.scroller).setMaxHeight(
                (screenHeight() * 0.8f - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, BaseLib.context.resources.displayMetrics)).toInt()
            )
            // A null or empty title keeps the title the layout already has.
            if (!title.isNullOrEmpty()) {
                dialogView.findViewById<TextView>(2131232582).text = title
            }
            dialogView.findViewById<View>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
            val container = dialogView.findViewById<LinearLayout>(com.google.android.material.R.id.container)
            // An entry with empty content is skipped entirely, including its title, so the dialog
            // lists only filled-in entries.
            leaveMsgList.forEach { entity ->
                if (entity.content.isEmpty()) return@forEach
                val itemView: View
                // Type 7 entries show their content as an image loaded from that string, with the
                // entry title above it. Every other type shows text.
                if (entity.type == 7) {
                    itemView = View.inflate(container.context, 2131427625, null)
                    itemView.findViewById<TextView>(R.id.tv_title).text = entity.title
                    // If either dimension of entity.size is 0, the image falls back to 240×140
                    // pixels. Otherwise calcScaledSize, given the size, a 30dp value and false,
                    // returns the width and height used below.
                    val size = if (entity.size.width != 0f && entity.size.height != 0f) {
                        calcScaledSize(
                            entity.size,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, BaseLib.context.resources.displayMetrics),
                            false
                        )
                    } else {
                        intArrayOf(240, 140)
                    }
                    val imageView = itemView.findViewById<ImageView>(2131231750)
                    // The layout params take the computed width and height in pixels and add a 5dp
                    // top margin and a 10dp bottom margin.
                    val params = LinearLayout.LayoutParams(size[0], size[1])
                    params.setMargins(
                        0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, BaseLib.context.resources.displayMetrics).toInt(),
                        0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, BaseLib.context.resources.displayMetrics).toInt()
                    )
                    imageView.layoutParams = params
                    imageView.loadImage(entity.content)
                } else {
                    itemView = View.inflate(container.context, 2131427626, null)
                    itemView.findViewById<TextView>(R.id.tv_title).text = entity.title
                    // Type 5 reads content as a long for formatDate. Type 6 uses formatDateTime
                    // when withDate is true, and otherwise formatTime on an int, so a null
                    // withDate counts as false. All other types show content unchanged.
                    itemView.findViewById<TextView>(R.id.tvContent).text = when (entity.type) {
                        5 -> formatDate(entity.content.toSafeLong())
                        6 -> if (entity.withDate == true) {
                            formatDateTime(entity.content.toSafeLong())
                        } else {
                            formatTime(entity.content.toSafeInt())
                        }
                        else -> entity.content
                    }
                }
                container.addView(itemView)
            }
        }
    },
    dimAmount = 0.6f,
    gravity = Gravity.BOTTOM
)

/**
 * 显示多选列表弹窗
 *
 * @param defaultSelect 为 true 时点击列表项切换选中状态
 */
fun showMultiSelectDialog(
    title: String,
    itemList: List<MultipleSelectEntity>,
    selectIdList: List<String>,
    defaultSelect: Boolean = true,
    onSelect: (List<MultipleSelectEntity>) -> Unit
) = ConfirmDialog(
    R.layout.include_multiple_choice,
    object : CustomDialogConfig() {
        override fun bind(dialogView: View, dialog: DialogFragment) {
            // Each item is copied into a new entity whose check comes only from whether its id is
            // in selectIdList. The caller's objects stay unchanged, and any check they already
            // carry is ignored.
            val newList = ArrayList<MultipleSelectEntity>()
            itemList.forEach { entity ->
                newList.add(MultipleSelectEntity(entity.id, entity.title, entity.subTitle, selectIdList.contains(entity.id)))
            }
            dialogView.findViewById<TextView>(R.id.tv_title).text = title
            // The close icon dismisses without calling onSelect, so the picks made before it are
            // discarded.
            dialogView.findViewById<View>(R.id.ivClose).setOnClickListener {
                dialog.dismiss()
            }
            dialogView.findViewById<MaxHeightRecyclerView>(R.id.list).let { rv ->
                rv.setMaxHeight((screenHeight() * 0.7f).toInt())
                rv.adapter = MultipleSelectAdapter().apply {
                    setNewData(newList)
                    // With defaultSelect false, taps do nothing and every row keeps the check it
                    // was given.
                    setOnItemClickListener { _, _, position ->
                        if (defaultSelect) {
                            // A tap toggles only the tapped row and redraws just that position.
                            data[position].check = !data[position].check
                            notifyItemChanged(position)
                        }
                    }
                }
            }
            dialogView.findViewById<TextView>(R.id.tvDone).setOnClickListener {
                // Done passes the checked entries of newList, in list order, to onSelect and then
                // dismisses.
                onSelect.invoke(newList.filter { it.check })
                dialog.dismiss()
            }
        }
    },
    dimAmount = 0.5f,
    gravity = Gravity.BOTTOM
)

/**
 * 分享渠道选择弹窗，微信相关渠道在未安装微信时提示
 */
fun showShareChannelDialog(
    shareActionList: List<Int>,
    onShareChannel: ((shareChannel: Int, itemView: View, selectView: View) -> Unit)?
) = ConfirmDialog(
    R.layout.include_dialog_share_action,
    object : CustomDialogConfig() {
        override fun bind(dialogView: View, dialog: DialogFragment) {
            dialogView.findViewById<View>(R.id.tvCancel).setOnClickListener {
                dialog.dismiss()
            }
            // Share cells are placed in the layout's GridLayout in the order of shareActionList.
            val container = dialogView.findViewById<GridLayout>(com.google.android.material.R.id.container)
            shareActionList.forEachIndexed { index, shareType ->
                val tv = TextView(dialog.context).apply {
                    setPaddingRelative(
                        0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, BaseLib.context.resources.displayMetrics).toInt(),
                        0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, BaseLib.context.resources.displayMetrics).toInt()
                    )
                    compoundDrawablePadding =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, BaseLib.context.resources.displayMetrics).toInt()
                    gravity = Gravity.CENTER_HORIZONTAL
                    textSize = 11f
                    setTextColor(ContextCompat.getColor(BaseLib.context, R.color.t_0))
                    // Item i goes to row i / columnCount and column i % columnCount, with column
                    // weight 1. With 4 columns, index 5 sits at row 1, column 1, and the columns
                    // share the width evenly.
                    layoutParams = GridLayout.LayoutParams(
                        GridLayout.spec(index / container.columnCount, 1),
                        GridLayout.spec(index % container.columnCount, 1f)
                    )
                    // Codes 1, 3 and 11 share the WeChat label and icon, and 2, 4 and 12 share the
                    // moments ones. Codes outside the when keep an empty label and no icon but
                    // still respond to taps.
                    when (shareType) {
                        1, 3, 11 -> {
                            text = "微信"
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_share_wechat, 0, 0)
                        }
                        2, 4, 12 -> {
                            text = "朋友圈"
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_share_zone, 0, 0)
                        }
                        5 -> {
                            text = "复制链接"
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_share_link, 0, 0)
                        }
                        6 -> {
                            text = "复制短链"
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_share_short_link, 0, 0)
                        }
                        7 -> {
                            text = "海报"
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_share_poster, 0, 0)
                        }
                        8 -> {
                            text = "下载素材"
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_picture_save, 0, 0)
                        }
                        9 -> {
                            text = "小程序码"
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_share_qr_code, 0, 0)
                        }
                        13 -> {
                            text = "小程序海报"
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_share_qr_code_poster, 0, 0)
                        }
                        14 -> {
                            text = "二维码海报"
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_share_poster, 0, 0)
                        }
                        15 -> {
                            text = "二维码"
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_share_qr_code2, 0, 0)
                        }
                    }
                    setOnClickListener {
                        // The six WeChat codes reach the callback only when WeChat is installed
                        // and otherwise show a toast. All other codes always reach the callback.
                        if (shareType != 1 && shareType != 2 && shareType != 3 && shareType != 4 && shareType != 11 && shareType != 12) {
                            onShareChannel?.invoke(shareType, dialogView, it)
                        } else if (isWeChatInstalled()) {
                            onShareChannel?.invoke(shareType, dialogView, it)
                        } else {
                            toast("您未安装微信")
                        }
                        // Every tap dismisses, after the callback has run or the toast has shown.
                        dialog.dismiss()
                    }
                }
                container.addView(tv)
            }
        }
    },
    dimAmount = 0.5f,
    gravity = Gravity.BOTTOM,
    cancelOutside = true
)

/**
 * 选择相册图片
 */
fun selectMultiPhoto(
    fragment: Fragment,
    count: Int,
    crop: Boolean = false,
    onResult: ((ArrayList<Photo>) -> Unit)?
) {
    // The image permission is requested first. The album opens only if it is granted, and a denial
    // shows a toast and never calls onResult.
    requestPermission(fragment, arrayOf(getImagePermission())) { granted ->
        if (granted) {
            // The album allows up to count items, includes a camera entry, and excludes GIFs and
            // videos. The app's provider authority is passed, and the chosen photos go to
            // onResult.
            EasyPhotos.createAlbum(fragment, false, crop, AlbumImageEngine)
                .count(count).isCamera(true).enableCrop(false).isGif(false).isVideo(false)
                .providerAuthority("com.mibevo.tourism.seller.provider")
                .select { photos -> onResult?.invoke(photos) }
        } else {
            toast("您拒绝了存储权限，无法进行图片选择")
        }
    }
}

/** [selectVideo] on the fragment that asks, for the callers that write it as an extension. */
@JvmName("selectVideoFrom")
fun Fragment.selectVideo(crop: Boolean, onResult: ((ArrayList<Photo>) -> Unit)?) = selectVideo(this, crop, onResult)

/**
 * 选择视频
 */
private fun selectVideo(fragment: Fragment, crop: Boolean, onResult: ((ArrayList<Photo>) -> Unit)?) {
    // The video flow mirrors the photo album but uses the video permission, onlyVideo and a count
    // of 1, so at most one video is chosen.
    requestPermission(fragment, arrayOf(getVideoPermission())) { granted ->
        if (granted) {
            EasyPhotos.createAlbum(fragment, false, crop, AlbumImageEngine)
                .onlyVideo().count(1).isGif(false).isVideo(false)
                .providerAuthority("com.mibevo.tourism.seller.provider")
                .select { videos -> onResult?.invoke(videos) }
        } else {
            toast("您拒绝了存储权限，无法进行视频选择")
        }
    }
}

/**
 * 显示预约活动海报分享
 */
fun showBookingSharePoster(
    activity: AppCompatActivity?,
    fm: FragmentManager,
    shareActionList: List<Int>,
    entity: BookingActivityShareEntity,
    vpConverter: (ViewPager, DialogFragment) -> List<View>
) {
    // A null activity shows nothing. The blurred dialog hosts a ViewPager whose pages vpConverter
    // supplies.
    if (activity == null) return
    showBlurredSharePoster(activity, fm, R.layout.include_dialog_goods_list_share, { view, dialog ->
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        // vpConverter builds the page views once per dialog, and the adapter serves that fixed
        // list.
        val pages = vpConverter.invoke(viewPager, dialog)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            // Each page view is its own key: instantiateItem adds and returns the view,
            // destroyItem removes it, and isViewFromObject compares identity.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        // A -10dp page margin makes neighbouring pages overlap the current one.
        viewPager.pageMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -10f, BaseLib.context.resources.displayMetrics).toInt()
        viewPager.setPageTransformer(false) { page, position ->
            if (position <= 1f) {
                // The scale falls linearly from 1 at the centre to 0.8 one page away. Position 0.5
                // gives 0.5 × 0.2 + 0.8 = 0.9.
                val scale = (1 - abs(position)) * (1 - 0.8f) + 0.8f
                page.scaleX = scale
                if (position > 0f) {
                    // Pages right of centre shift left by 2 × scale pixels, and pages left of
                    // centre shift right by the same amount. At scale 0.9 that is 1.8px.
                    page.translationX = -scale * 2
                } else if (position < 0f) {
                    page.translationX = 2 * scale
                }
                page.scaleY = scale
            } else {
                // Pages beyond one page to the right are held at 0.8 in both directions.
                page.scaleX = 0.8f
                page.scaleY = 0.8f
            }
        }
    }, shareActionList) { action, _, posterView, clickView, _ ->
        val viewPager = posterView.findViewById<ViewPager>(R.id.viewPager)
        // Code 10 shares the current page's block_poster as an image. Codes 11 and 12 send it to
        // WeChat with the flag false and true respectively, after checking that WeChat is
        // installed. Any other code copies a link.
        when (action) {
            10 -> {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                // The current page is taken as the pager child at index currentItem, and its
                // block_poster view is drawn into a bitmap.
                val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                shareImage(activity, viewToBitmap(poster))
            }
            11 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                // The WeChat share runs in a coroutine in the activity's lifecycle scope, and the
                // page and bitmap are read inside it.
                activity.lifecycleScope.launch {
                    val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                    shareImageToWeChat(activity, viewToBitmap(poster), false)
                }
            } else {
                toast("您未安装微信")
            }
            12 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                activity.lifecycleScope.launch {
                    val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                    shareImageToWeChat(activity, viewToBitmap(poster), true)
                }
            } else {
                toast("您未安装微信")
            }
            else -> {
                // The first page copies webPath and any later page copies xcxPath, each followed
                // by the same toast.
                if (viewPager.currentItem == 0) {
                    copyToClipboard(entity.webPath, "")
                } else {
                    copyToClipboard(entity.xcxPath, "")
                }
                toast("复制成功")
            }
        }
    }
}

/**
 * 显示商品列表海报分享
 */
fun showGoodsListSharePoster(
    activity: AppCompatActivity?,
    fm: FragmentManager,
    shareActionList: List<Int>,
    entity: GoodsListShareEntity,
    vpConverter: (ViewPager, DialogFragment) -> List<View>
) {
    // This runs the same pager and action flow as the booking poster, with the links taken from
    // GoodsListShareEntity.
    if (activity == null) return
    showBlurredSharePoster(activity, fm, R.layout.include_dialog_goods_list_share, { view, dialog ->
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        val pages = vpConverter.invoke(viewPager, dialog)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        // The -20dp margin overlaps the pages twice as far as the other pager posters.
        viewPager.pageMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20f, BaseLib.context.resources.displayMetrics).toInt()
        viewPager.setPageTransformer(false) { page, position ->
            if (position <= 1f) {
                val scale = (1 - abs(position)) * (1 - 0.8f) + 0.8f
                page.scaleX = scale
                if (position > 0f) {
                    page.translationX = -scale * 2
                } else if (position < 0f) {
                    page.translationX = 2 * scale
                }
                page.scaleY = scale
            } else {
                page.scaleX = 0.8f
                page.scaleY = 0.8f
            }
        }
    }, shareActionList) { action, _, posterView, clickView, _ ->
        val viewPager = posterView.findViewById<ViewPager>(R.id.viewPager)
        when (action) {
            10 -> {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                shareImage(activity, viewToBitmap(poster))
            }
            11 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                activity.lifecycleScope.launch {
                    val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                    shareImageToWeChat(activity, viewToBitmap(poster), false)
                }
            } else {
                toast("您未安装微信")
            }
            12 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                activity.lifecycleScope.launch {
                    val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                    shareImageToWeChat(activity, viewToBitmap(poster), true)
                }
            } else {
                toast("您未安装微信")
            }
            else -> {
                // Copy actions give webPath on the first page and xcxPath on any other.
                if (viewPager.currentItem == 0) {
                    copyToClipboard(entity.webPath, "")
                } else {
                    copyToClipboard(entity.xcxPath, "")
                }
                toast("复制成功")
            }
        }
    }
}

/**
 * 显示投票活动海报分享
 */
fun showPollSharePoster(
    activity: AppCompatActivity?,
    fm: FragmentManager,
    shareActionList: List<Int>,
    entity: PollShareEntity,
    vpConverter: (ViewPager, DialogFragment) -> List<View>
) {
    // This runs the same pager and action flow as the booking poster, with the links taken from
    // PollShareEntity.
    if (activity == null) return
    showBlurredSharePoster(activity, fm, R.layout.include_dialog_goods_list_share, { view, dialog ->
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        val pages = vpConverter.invoke(viewPager, dialog)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        viewPager.pageMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -10f, BaseLib.context.resources.displayMetrics).toInt()
        viewPager.setPageTransformer(false) { page, position ->
            if (position <= 1f) {
                val scale = (1 - abs(position)) * (1 - 0.8f) + 0.8f
                page.scaleX = scale
                if (position > 0f) {
                    page.translationX = -scale * 2
                } else if (position < 0f) {
                    page.translationX = 2 * scale
                }
                page.scaleY = scale
            } else {
                page.scaleX = 0.8f
                page.scaleY = 0.8f
            }
        }
    }, shareActionList) { action, _, posterView, clickView, _ ->
        val viewPager = posterView.findViewById<ViewPager>(R.id.viewPager)
        when (action) {
            10 -> {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                shareImage(activity, viewToBitmap(poster))
            }
            11 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                activity.lifecycleScope.launch {
                    val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                    shareImageToWeChat(activity, viewToBitmap(poster), false)
                }
            } else {
                toast("您未安装微信")
            }
            12 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                activity.lifecycleScope.launch {
                    val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                    shareImageToWeChat(activity, viewToBitmap(poster), true)
                }
            } else {
                toast("您未安装微信")
            }
            else -> {
                // The first page copies h5Url and later pages copy wxAppletUrl.
                if (viewPager.currentItem == 0) {
                    copyToClipboard(entity.h5Url, "")
                } else {
                    copyToClipboard(entity.wxAppletUrl, "")
                }
                toast("复制成功")
            }
        }
    }
}

/**
 * 显示商家信息海报分享
 */
fun showVendorInfoSharePoster(
    activity: AppCompatActivity?,
    fm: FragmentManager,
    shareActionList: List<Int>,
    entity: VendorInfoShareEntity,
    vpConverter: (ViewPager, DialogFragment) -> List<View>
) {
    // This runs the same pager and action flow as the booking poster, with the links taken from
    // VendorInfoShareEntity.
    if (activity == null) return
    showBlurredSharePoster(activity, fm, R.layout.include_dialog_goods_list_share, { view, dialog ->
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        val pages = vpConverter.invoke(viewPager, dialog)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        viewPager.pageMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -10f, BaseLib.context.resources.displayMetrics).toInt()
        viewPager.setPageTransformer(false) { page, position ->
            if (position <= 1f) {
                val scale = (1 - abs(position)) * (1 - 0.8f) + 0.8f
                page.scaleX = scale
                if (position > 0f) {
                    page.translationX = -scale * 2
                } else if (position < 0f) {
                    page.translationX = 2 * scale
                }
                page.scaleY = scale
            } else {
                page.scaleX = 0.8f
                page.scaleY = 0.8f
            }
        }
    }, shareActionList) { action, _, posterView, clickView, _ ->
        val viewPager = posterView.findViewById<ViewPager>(R.id.viewPager)
        when (action) {
            10 -> {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                shareImage(activity, viewToBitmap(poster))
            }
            11 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                activity.lifecycleScope.launch {
                    val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                    shareImageToWeChat(activity, viewToBitmap(poster), false)
                }
            } else {
                toast("您未安装微信")
            }
            12 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                activity.lifecycleScope.launch {
                    val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                    shareImageToWeChat(activity, viewToBitmap(poster), true)
                }
            } else {
                toast("您未安装微信")
            }
            else -> {
                // The first page copies webPath and later pages copy weixinXcxPath.
                if (viewPager.currentItem == 0) {
                    copyToClipboard(entity.webPath, "")
                } else {
                    copyToClipboard(entity.weixinXcxPath, "")
                }
                toast("复制成功")
            }
        }
    }
}

/**
 * 单张海报分享，11、12 分别分享到微信和朋友圈，其余渠道分享海报图片
 */
fun showPosterOnlySharePoster(
    activity: AppCompatActivity?,
    fm: FragmentManager,
    @LayoutRes layoutId: Int,
    shareActionList: List<Int>,
    posterLayoutConverter: (View, DialogFragment) -> Unit
) {
    // This shows a single poster with no pager. Codes 11 and 12 go to WeChat after the install
    // check, and every other code, including 10 and 5, shares block_poster as an image.
    if (activity == null) return
    // The caller's layoutId and posterLayoutConverter go straight to the blurred dialog, so
    // block_poster must exist in that layout.
    showBlurredSharePoster(activity, fm, layoutId, posterLayoutConverter, shareActionList) { action, _, posterView, clickView, _ ->
        when (action) {
            11 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                activity.lifecycleScope.launch {
                    shareImageToWeChat(activity, viewToBitmap(posterView.findViewById(R.id.block_poster)), false)
                }
            } else {
                toast("您未安装微信")
            }
            12 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                activity.lifecycleScope.launch {
                    shareImageToWeChat(activity, viewToBitmap(posterView.findViewById(R.id.block_poster)), true)
                }
            } else {
                toast("您未安装微信")
            }
            else -> {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                val poster = posterView.findViewById<View>(R.id.block_poster)
                shareImage(activity, viewToBitmap(poster))
            }
        }
    }
}

/**
 * 多张海报分享，5、16 交给 shareAction 处理，参数为渠道、当前海报位置和弹窗
 */
fun showSharePosterWithActions(
    activity: AppCompatActivity?,
    fm: FragmentManager,
    shareActionList: List<Int> = listOf(11, 12, 10),
    shareAction: ((Int, Int, DialogFragment) -> Unit)? = null,
    vpConverter: (ViewPager, DialogFragment) -> List<View>
) {
    // The default actions are 11, 12 and 10. This is the pager poster used by the goods QR flow
    // and by DialogUtils.showShareDialog.
    if (activity == null) return
    showBlurredSharePoster(activity, fm, R.layout.include_dialog_goods_list_share, { view, dialog ->
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        val pages = vpConverter.invoke(viewPager, dialog)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        viewPager.pageMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -10f, BaseLib.context.resources.displayMetrics).toInt()
        viewPager.setPageTransformer(false) { page, position ->
            if (position <= 1f) {
                val scale = (1 - abs(position)) * (1 - 0.8f) + 0.8f
                page.scaleX = scale
                if (position > 0f) {
                    page.translationX = -scale * 2
                } else if (position < 0f) {
                    page.translationX = 2 * scale
                }
                page.scaleY = scale
            } else {
                page.scaleX = 0.8f
                page.scaleY = 0.8f
            }
        }
    }, shareActionList) { action, _, posterView, clickView, dialog ->
        val viewPager = posterView.findViewById<ViewPager>(R.id.viewPager)
        when (action) {
            // Codes 5 and 16 go to shareAction with the current page index and the dialog, and
            // nothing else happens for them here, so a null shareAction makes them do nothing.
            // Codes 11 and 12 go to WeChat, and any other code shares the current poster image.
            5, 16 -> shareAction?.invoke(action, viewPager.currentItem, dialog)
            11 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                activity.lifecycleScope.launch {
                    val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                    shareImageToWeChat(activity, viewToBitmap(poster), false)
                }
            } else {
                toast("您未安装微信")
            }
            12 -> if (isWeChatInstalled()) {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                activity.lifecycleScope.launch {
                    val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                    shareImageToWeChat(activity, viewToBitmap(poster), true)
                }
            } else {
                toast("您未安装微信")
            }
            else -> {
                trackClick(clickView, (clickView as? TextView)?.text, "分享渠道点击")
                val poster = (viewPager.getChildAt(viewPager.currentItem) as ViewGroup).findViewById<View>(R.id.block_poster)
                shareImage(activity, viewToBitmap(poster))
            }
        }
    }
}

/**
 * 拍照
 */
fun takePicture(fragment: Fragment, crop: Boolean, onResult: ((Photo) -> Unit)?) {
    // The camera permission is requested before the camera opens, and a denial shows a toast
    // without calling onResult.
    requestPermission(fragment, arrayOf(Manifest.permission.CAMERA)) { granted ->
        if (granted) {
            // Only the first photo returned is passed on, and an empty result calls nothing.
            EasyPhotos.createCamera(fragment, crop)
                .providerAuthority("com.mibevo.tourism.seller.provider")
                .select { photos -> photos.firstOrNull()?.let { onResult?.invoke(it) } }
        } else {
            toast("您拒绝了拍照权限，无法进行拍照")
        }
    }
}

/**
 * 带取消和确定按钮的弹窗，标题为空时使用无标题布局，点击取消时关闭弹窗
 */
fun showConfirmDialog(
    content: String = "",
    title: String = "",
    cancelText: String = "取消",
    confirmText: String = "确定",
    onCancel: ((View, DialogFragment) -> Unit)? = null,
    onConfirm: ((View, DialogFragment) -> Unit)? = null
): ConfirmDialog = if (title.isEmpty()) {
    // An empty title selects the no-title dialog, and a non-empty one selects the titled dialog.
    // Button colours stay at their defaults either way.
    showContentConfirmDialog(
        cancelText = cancelText,
        confirmText = confirmText,
        content = content,
        onConfirm = onConfirm,
        onCancel = onCancel
    )
} else {
    showTitleConfirmDialog(
        cancelText = cancelText,
        confirmText = confirmText,
        title = title,
        content = content,
        onConfirm = onConfirm,
        onCancel = onCancel
    )
}

/**
 * 创建确认弹窗，同 [showConfirmDialog]
 */
fun buildConfirmDialog(
    content: String = "",
    title: String = "",
    cancelText: String = "取消",
    confirmText: String = "确定",
    onCancel: ((View, DialogFragment) -> Unit)? = null,
    onConfirm: ((View, DialogFragment) -> Unit)? = null
): ConfirmDialog = showConfirmDialog(content, title, cancelText, confirmText, onCancel, onConfirm)

/**
 * 无标题、带取消和确定按钮的确认弹窗，点击取消时关闭弹窗，同 [showContentConfirmDialog]
 */
fun showCancelConfirmDialog(
    message: String,
    onConfirm: ((View, DialogFragment) -> Unit)? = null
): ConfirmDialog = showContentConfirmDialog(content = message, onConfirm = onConfirm)

/**
 * The dialogs of this file, for callers that write `DialogUtils.showXxx(...)`.
 */
object DialogUtils {
    // The call goes through the package-qualified name because, inside this object, the bare name
    // resolves to this member and would call itself.
    fun showSingleChoiceDialog(
        title: String,
        itemList: List<SingleSelectEntity>,
        defIdx: Int,
        onSelect: (SingleSelectEntity, Int) -> Unit
    ) = com.mibevo.tourism.seller.utils.showSingleChoiceDialog(title, itemList, defIdx, onSelect)

    // This alias of showSingleChoiceDialog uses renamed parameters, forwarding options,
    // selectedIndex and confirmListener in order.
    fun singleSelector(
        title: String,
        options: List<SingleSelectEntity>,
        selectedIndex: Int,
        confirmListener: (SingleSelectEntity, Int) -> Unit
    ) = com.mibevo.tourism.seller.utils.showSingleChoiceDialog(title, options, selectedIndex, confirmListener)

    // This forwards to the top-level function, so the title-based choice of layout still applies.
    fun showConfirmDialog(
        content: String = "",
        title: String = "",
        cancelText: String = "取消",
        confirmText: String = "确定",
        onCancel: ((View, DialogFragment) -> Unit)? = null,
        onConfirm: ((View, DialogFragment) -> Unit)? = null
    ) = com.mibevo.tourism.seller.utils.showConfirmDialog(content, title, cancelText, confirmText, onCancel, onConfirm)

    fun buildConfirmDialog(
        content: String = "",
        title: String = "",
        cancelText: String = "取消",
        confirmText: String = "确定",
        onCancel: ((View, DialogFragment) -> Unit)? = null,
        onConfirm: ((View, DialogFragment) -> Unit)? = null
    ) = com.mibevo.tourism.seller.utils.buildConfirmDialog(content, title, cancelText, confirmText, onCancel, onConfirm)

    // This has the same defaults as the top-level function, so callers that leave out the actions
    // get 11, 12 and 10.
    fun showSharePosterWithActions(
        activity: AppCompatActivity?,
        fm: FragmentManager,
        shareActionList: List<Int> = listOf(11, 12, 10),
        shareAction: ((Int, Int, DialogFragment) -> Unit)? = null,
        vpConverter: (ViewPager, DialogFragment) -> List<View>
    ) = com.mibevo.tourism.seller.utils.showSharePosterWithActions(activity, fm, shareActionList, shareAction, vpConverter)

    fun showShareChannelDialog(
        shareActionList: List<Int>,
        onShareChannel: ((shareChannel: Int, itemView: View, selectView: View) -> Unit)?
    ) = com.mibevo.tourism.seller.utils.showShareChannelDialog(shareActionList, onShareChannel)

    fun showPosterOnlySharePoster(
        activity: AppCompatActivity?,
        fm: FragmentManager,
        @LayoutRes layoutId: Int,
        shareActionList: List<Int>,
        posterLayoutConverter: (View, DialogFragment) -> Unit
    ) = com.mibevo.tourism.seller.utils.showPosterOnlySharePoster(activity, fm, layoutId, shareActionList, posterLayoutConverter)

    fun showPollSharePoster(
        activity: AppCompatActivity?,
        fm: FragmentManager,
        shareActionList: List<Int>,
        entity: PollShareEntity,
        vpConverter: (ViewPager, DialogFragment) -> List<View>
    ) = com.mibevo.tourism.seller.utils.showPollSharePoster(activity, fm, shareActionList, entity, vpConverter)

    fun showModuleListDialog(list: List<ModuleEntity>) = com.mibevo.tourism.seller.utils.showModuleListDialog(list)

    fun showLeaveMsgDialog(
        leaveMsgList: List<LeaveMsgTemplateEntity.LeaveMsgEntity>,
        title: String? = null
    ) = com.mibevo.tourism.seller.utils.showLeaveMsgDialog(leaveMsgList, title)

    fun showGoodsShareChannelDialog(fragment: Fragment, e: ShareGoodsInfoEntity) =
        com.mibevo.tourism.seller.utils.showGoodsShareChannelDialog(fragment, e)

    // duration is added to minYear, and the month and day are kept for the maximum. For example, a
    // minimum of year Y, month 3, day 15 with duration 1 allows dates up to Y+1, month 3, day 15.
    fun showDateTimePickerWithOffset(
        initDate: Long,
        minYear: Int,
        @IntRange(from = 1L, to = 12L) minMonth: Int,
        @IntRange(from = 1L, to = 31L) minDay: Int,
        @IntRange(from = 0L, to = 23L) minHour: Int,
        @IntRange(from = 0L, to = 59L) minMinute: Int,
        @IntRange(from = 0L, to = 2147483647L) duration: Int,
        result: (Long) -> Unit
    ) = com.mibevo.tourism.seller.utils.showDateTimePickerWithOffset(
        initDate, minYear, minMonth, minDay, minHour, minMinute, duration, result
    )

    // The maximum hour and minute are fixed at 23:59 by the function this forwards to.
    fun showDateTimePickerDialog(
        initDate: Long,
        minYear: Int,
        @IntRange(from = 1L, to = 12L) minMonth: Int,
        @IntRange(from = 1L, to = 31L) minDay: Int,
        @IntRange(from = 0L, to = 23L) minHour: Int,
        @IntRange(from = 0L, to = 59L) minMinute: Int,
        maxYear: Int,
        @IntRange(from = 1L, to = 12L) maxMonth: Int,
        @IntRange(from = 1L, to = 31L) maxDay: Int,
        result: (Long) -> Unit
    ) = com.mibevo.tourism.seller.utils.showDateTimePickerDialog(
        initDate, minYear, minMonth, minDay, minHour, minMinute, maxYear, maxMonth, maxDay, result
    )

    /**
     * The confirm dialog of [showConfirmDialog]; [message] is the text when [content] is empty.
     */
    fun createConfirmDialog(
        content: String = "",
        title: String = "",
        message: String = "",
        onConfirm: ((View, DialogFragment) -> Unit)? = null
    ): ConfirmDialog = com.mibevo.tourism.seller.utils.showConfirmDialog(
        content = content.ifEmpty { message }, title = title, onConfirm = onConfirm
    )

    /**
     * A menu of [items] at the bottom of [activity] with a 取消 row; a tap closes it and hands the
     * item's index to [onSelect]. A null activity shows nothing.
     */
    fun showBottomMenu(items: Array<String>, activity: AppCompatActivity?, onSelect: (Int) -> Unit) {
        // A null activity shows nothing. Otherwise a material BottomSheetDialog hosts a plain
        // vertical list of rows.
        if (activity == null) return
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(activity)
        // Each row is 50dp, converted with the activity's own display metrics.
        val rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, activity.resources.displayMetrics).toInt()
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        (items.toList() + "取消").forEachIndexed { index, text ->
            layout.addView(TextView(activity).apply {
                gravity = Gravity.CENTER
                textSize = 15f
                setTextColor(ContextCompat.getColor(activity, R.color.t_0))
                this.text = text
                // Each row dismisses the sheet first. The appended 取消 row has index items.size, so
                // it only closes the sheet. Two items give rows 0, 1 and 2, and only 0 and 1 reach
                // onSelect.
                setOnClickListener {
                    dialog.dismiss()
                    if (index < items.size) onSelect(index)
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight))
        }
        // The content is set just before show, so all rows and listeners exist when the sheet
        // appears.
        dialog.setContentView(layout)
        dialog.show()
    }

    /**
     * The no-title confirm dialog of [showContentConfirmDialog] with its texts given; 取消 closes it.
     */
    fun showCancelConfirmDialog(
        cancelText: String = "取消",
        confirmText: String = "确定",
        message: String,
        confirmClickAction: ((View, DialogFragment) -> Unit)? = null
    ): ConfirmDialog = showContentConfirmDialog(
        cancelText = cancelText, confirmText = confirmText, content = message, onConfirm = confirmClickAction
    )

    /** The options [items] in a bottom menu ([showBottomMenu]); the chosen index goes to [onSelect]. */
    fun showOptionDialog(items: Array<String>, activity: AppCompatActivity?, onSelect: (Int) -> Unit) =
        showBottomMenu(items, activity, onSelect)

    /** The share pager dialog with the default channels: [showSharePosterWithActions] without actions. */
    fun showShareDialog(
        activity: AppCompatActivity?,
        fm: FragmentManager,
        viewPagerInit: (ViewPager, DialogFragment) -> List<View>
    ) = com.mibevo.tourism.seller.utils.showSharePosterWithActions(activity, fm, vpConverter = viewPagerInit)
}
