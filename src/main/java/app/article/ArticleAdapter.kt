/*
 * Binds each ArticleEntity into an article list row, showing its cover, title, group and three
 * counters, and switching views on and off by the article's status. The adapter registers four
 * child view ids so that taps on them reach the adapter's child click listener, and LoadMoreModule
 * adds load-more paging. Two span objects are created once and reused for every row.
 */
package app.article

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ArticleEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import util.spannableString

class ArticleAdapter :
    BaseListAdapter<ArticleEntity, BaseViewHolder>(R.layout.item_article, mutableListOf()),
    LoadMoreModule {

    /**
     * Shared by every row and by all three counters rather than created per bind.
     */
    private val boldSpan = StyleSpan(Typeface.BOLD)
    /**
     * The true flag makes the 18 a size in dp, not pixels.
     */
    private val sizeSpan = AbsoluteSizeSpan(18, true)

    init {
        // Only views listed here report taps to the child click listener.
        addChildClickViewIds(
            R.id.ivDelete, R.id.ivPreview, R.id.tvPush, R.id.ivMen
        )
    }

    override fun convert(holder: BaseViewHolder, item: ArticleEntity) {
        // setGone gets true for the preview and ivMen views when status is 2, and for the push
        // view when status is 1.
        holder.setImageUrl(R.id.ivCover, item.articleCover, 90f, 90f)
            .setText(R.id.tvTitle, item.articleTitle)
            .setText(R.id.tvGroup, item.groupName)
            .setGone(R.id.ivPreview, item.status == 2)
            .setGone(R.id.tvPush, item.status == 1)
            .setGone(R.id.ivMen, item.status == 2)
        // The count is shown bold and enlarged above its label
        holder.setText(
            R.id.tvReadCount,
            "${item.viewCount}\n阅读数"
                .spannableString(boldSpan, item.viewCount.toString())
                .spannableString(sizeSpan, item.viewCount.toString())
        ).setText(
            R.id.tvPraiseCount,
            "${item.likeCount}\n点赞数"
                .spannableString(boldSpan, item.likeCount.toString())
                .spannableString(sizeSpan, item.likeCount.toString())
        ).setText(
            R.id.tvCommentCount,
            "${item.commentCount}\n评论数"
                .spannableString(boldSpan, item.commentCount.toString())
                .spannableString(sizeSpan, item.commentCount.toString())
        )
    }
}
