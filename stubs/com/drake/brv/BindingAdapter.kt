// Stand-in for drake BRV's BindingAdapter (library not served): a RecyclerView adapter over data-binding item layouts, chosen by model class.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The data-binding variable that receives the model: the app's item layouts name it `vm` (BR.vm). */
private const val MODEL_ID = 9

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private val clickIds = ArrayList<Pair<Int, BindingViewHolder.(Int) -> Unit>>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private var _models: MutableList<Any?> = ArrayList()

    val models: List<Any?> get() = _models

    var toggleMode = false
        private set

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickIds.add(it to block) }
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    /** Flips the toggle mode and reports it for every model position. */
    fun toggle() {
        toggleMode = !toggleMode
        for (i in _models.indices) onToggle?.invoke(i, toggleMode, i == _models.lastIndex)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _models[position] as M

    @SuppressLint("NotifyDataSetChanged")
    fun setModels(models: List<Any?>?) {
        _models = models?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = _models.size

    override fun getItemViewType(position: Int): Int {
        val model = _models[position] ?: error("null model at $position")
        val layout = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: error("no addType for ${model.javaClass.name}")
        return model.layout(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickIds) {
            // Clicks are not throttled in this stub, whereas BRV's onClick ignores repeat clicks
            // that come within its click-throttle interval.
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val tag = holder.itemView.tag
        if (holder.viewBinding == null && tag is String && tag.startsWith("layout/")) {
            holder.viewBinding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        }
        (holder.viewBinding as? ViewDataBinding)?.run {
            setVariable(MODEL_ID, _models[position])
            executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        var viewBinding: ViewBinding? = null

        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBinding(): B = viewBinding as B
    }
}
