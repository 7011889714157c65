/*
 * Builds the two pages of a goods-sharing pager when called with the pager and the dialog that
 * hosts it. Both pages show the same image file, and a tap anywhere on either page dismisses the
 * dialog. The first page also shows the goods name and a memo chosen by useMiniProgram.
 */
package com.mibevo.tourism.seller.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ShareGoodsInfoEntity
import java.io.File

class SharePagesBuilder(
    private val activity: AppCompatActivity,
    private val entity: ShareGoodsInfoEntity,
    private val useMiniProgram: Boolean,
    private val file: File?
) : Function2<ViewPager, DialogFragment, List<View>> {

    override fun invoke(viewPager: ViewPager, dialog: DialogFragment): List<View> {
        // Passing the pager with attachToRoot false gives the page its layout params without
        // adding it, since adding pages is the pager adapter's job.
        val firstPage = activity.layoutInflater.inflate(R.layout.share_goods_page_first, viewPager, false).apply {
                findViewById<TextView>(R.id.tv_share_goods_name).text = entity.goodsName
                findViewById<TextView>(R.id.tv_share_tip_1).text = if (useMiniProgram) entity.miniProgramQrCodeMemo else entity.qrCodeMemo
                findViewById<ImageView>(R.id.iv_content).apply {
                     // With a null file the URI is null, so the image view shows nothing.
                     setImageURI(file?.toUri())
                }
                setOnClickListener {
                    onFirstPageClick(dialog, it)
                }
            }

        val secondPage = activity.layoutInflater.inflate(R.layout.share_goods_page_second, viewPager, false).apply {
                findViewById<ImageView>(R.id.iv_content).setImageURI(file?.toUri())

                setOnClickListener {
                    onSecondPageClick(dialog, it)
                }
            }
        // Order matters here: index 0 is the first page and index 1 is the second.
        return listOf(firstPage, secondPage)
    }

    companion object {

        /**
         * 第一页，点击任意位置关闭
         */
        private fun onFirstPageClick(dialog: DialogFragment, it: View) {
            dialog.dismiss()
        }

        /**
         * 第二页，点击任意位置关闭
         */
        private fun onSecondPageClick(dialog: DialogFragment, it: View) {
            dialog.dismiss()
        }
    }
}
