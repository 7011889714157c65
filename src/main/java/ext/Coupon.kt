package ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.StringUtils
import java.util.Calendar

/** Scrolls a list to the item at [position] or a scroll view to the offset [position]; a negative position goes back to the top. */
fun View.scrollToPosition(position: Int) {
    when {
        position < 0 -> scrollToTop()
        this is RecyclerView -> scrollToPosition(position)
        else -> scrollTo(0, position)
    }
}

/** Hands this calendar's time to [block]: year, month (1 to 12), day, hour, minute and second. */
inline fun Calendar.applyTime(block: (year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) -> Unit) {
    block(
        get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH),
        get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), get(Calendar.SECOND)
    )
}

/** This text with [span] on the last occurrence of [target] (the whole text stays plain when it has none). */
fun String.toClickableText(span: ClickableSpan, target: String): CharSequence {
    val result = SpannableString(this)
    val start = lastIndexOf(target)
    if (target.isNotEmpty() && start >= 0) {
        result.setSpan(span, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return result
}

/** This number text as an Int, 0 when it is none. */
fun String?.toIntValue(): Int = StringUtils.toIntValue(this)
