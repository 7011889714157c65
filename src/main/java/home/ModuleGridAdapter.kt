/*
 * Shows one page of the module grid. The constructor slices the full module list once into
 * pageModules, onBindViewHolder loads each module's icon and name, and a tap calls whatever
 * listener setOnItemClick set last. The view holder hides the edit-mode parts of the item layout,
 * so rows show only icon and name.
 */
package home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ModuleEntity

/**
 * One page of the home module grid: the modules from pageNo * pageSize, at most pageSize of them,
 * each with its icon and name; a tap hands the module to the listener set by [setOnItemClick].
 */
class ModuleGridAdapter(
    private val pageNo: Int,
    private val pageSize: Int,
    modules: List<ModuleEntity>
) : RecyclerView.Adapter<ModuleGridAdapter.ModuleViewHolder>() {

    /**
     * With pageSize 8, page 1 takes modules 8 to 15; a short last page gives fewer items, and a
     * page past the end gives none.
     */
    private val pageModules: List<ModuleEntity> =
        modules.drop(pageNo * pageSize).take(pageSize)

    private var onItemClick: ((ModuleEntity) -> Unit)? = null

    fun setOnItemClick(listener: (ModuleEntity) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = pageModules.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder =
        ModuleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_module, parent, false))

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        val module = pageModules[position]
        holder.icon.loadImage(module.icon, 32f, 32f, R.drawable.bg_place_holder)
        holder.name.text = module.name
        // The listener is read at tap time, so one set after binding still gets the tap; with none
        // set a tap does nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(module) }
    }

    class ModuleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val name: TextView = view.findViewById(R.id.tv_name)

        init {
            view.findViewById<View>(R.id.vg_edit_mode).visibility = View.GONE
            view.findViewById<View>(R.id.iv_check).visibility = View.GONE
            view.findViewById<View>(R.id.tv_order).visibility = View.GONE
        }
    }
}
