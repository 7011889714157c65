package exposure

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Reports each adapter position of [list] once, the first time its row shows. */
fun observeItemExposure(list: RecyclerView, onExposed: (Int) -> Unit) {
    val reported = HashSet<Int>()
    list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val position = list.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION && reported.add(position)) onExposed(position)
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    })
}

/** [observeItemExposure] on this list. */
fun RecyclerView.onItemExposed(onExposed: (Int) -> Unit) = observeItemExposure(this, onExposed)
