// Stand-in for BRV (com.drake.brv, liangjingkanji/BRV), not served by any registry: only the members this app calls.
@file:Suppress("UNCHECKED_CAST", "MemberVisibilityCanBePrivate")

package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * One adapter for every list: the model class picks the item layout (addType / typePool), the layout id is the view
 * type, onCreate/onBind/onClick/onChecked hand the app's blocks the holder. Footers come after the models; positions
 * given to getModel/setChecked are adapter positions.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    private var rv: RecyclerView? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    // <editor-fold desc="types">
    /** Model type -> layout id; classes are matched exactly, then by assignability. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Interface (or super) type -> layout id, for models whose own class has no entry in [typePool]. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Shows items of model type [M] with [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) {
            interfacePool[typeOf<M>()] = { layout }
        } else {
            typePool[typeOf<M>()] = { layout }
        }
    }

    /** `R.layout.item.addType<M>()`, as addType<M>(R.layout.item). */
    @JvmName("addTypeLayout")
    inline fun <reified M> @receiver:LayoutRes Int.addType() {
        addType<M>(this)
    }

    /** Picks the layout of each [M] item from the model (and its position). */
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) {
            interfacePool[typeOf<M>()] = block as Any.(Int) -> Int
        } else {
            typePool[typeOf<M>()] = block as Any.(Int) -> Int
        }
    }

    private fun KType.erasure(): Class<*>? = (classifier as? KClass<*>)?.javaObjectType

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val modelClass = model.javaClass
        val entry = typePool.entries.firstOrNull { it.key.erasure() == modelClass }
            ?: interfacePool.entries.firstOrNull { it.key.erasure()?.isAssignableFrom(modelClass) == true }
            ?: typePool.entries.firstOrNull { it.key.erasure()?.isAssignableFrom(modelClass) == true }
            ?: throw NoSuchElementException(
                "Please add item model type : addType<${modelClass.name}>(R.layout.item)"
            )
        return entry.value.invoke(model, position)
    }
    // </editor-fold>

    // <editor-fold desc="blocks">
    /** Runs once for every new holder, with its view type (the layout id). */
    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    /** Runs on every bind, the holder knowing its model. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Click handler for the views with these ids in each item (an id missing from an item is skipped). */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    /** As above for one id; lets the app pass a handler object positionally (`onClick(R.id.x, handler)`). */
    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    /** `R.id.x.onClick { }` inside setup. */
    @JvmName("onClickId")
    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }
    // </editor-fold>

    // <editor-fold desc="holders">
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val vh = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            itemView.findViewById<View>(id)?.setOnClickListener { block.invoke(vh, id) }
        }
        onCreate?.invoke(vh, viewType)
        return vh
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun getItemCount(): Int = modelCount + footerCount

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }
    // </editor-fold>

    // <editor-fold desc="drag">
    /** Attached to the RecyclerView of this adapter (DefaultItemTouchCallback reorders [models]). */
    var itemTouchHelper: ItemTouchHelper? = null
        @JvmName("setItemTouchHelperValue")
        set(value) {
            if (value == null) field?.attachToRecyclerView(null) else rv?.let { value.attachToRecyclerView(it) }
            field = value
        }

    /** The app also calls the setter by name. */
    fun setItemTouchHelper(itemTouchHelper: ItemTouchHelper?) {
        this.itemTouchHelper = itemTouchHelper
    }
    // </editor-fold>

    // <editor-fold desc="footers">
    /** Items after the models (their layouts come from addType like any model). */
    val footers: List<Any?> = ArrayList()

    val footerCount: Int get() = footers.size

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = footers as MutableList
        val at = if (index == -1) list.size else index
        list.add(at, model)
        if (animation) notifyItemInserted(modelCount + at) else notifyDataSetChanged()
    }

    fun removeFooterAt(@androidx.annotation.IntRange(from = 0) index: Int = 0, animation: Boolean = false) {
        val list = footers as MutableList
        if (index >= list.size) return
        list.removeAt(index)
        if (animation) notifyItemRemoved(modelCount + index) else notifyDataSetChanged()
    }

    fun clearFooter(animation: Boolean = false) {
        val count = footerCount
        if (count == 0) return
        (footers as MutableList).clear()
        if (animation) notifyItemRangeRemoved(modelCount, count) else notifyDataSetChanged()
    }

    fun isFooter(@androidx.annotation.IntRange(from = 0) position: Int): Boolean =
        footerCount > 0 && position >= modelCount && position < itemCount
    // </editor-fold>

    // <editor-fold desc="models">
    /** The list behind [models]; an ArrayList once set. */
    var _data: List<Any?>? = null

    /** The models shown before the footers. Setting it notifies and clears the checked state. */
    var models: List<Any?>?
        get() = _data
        @JvmName("setModelsValue")
        set(value) {
            _data = when (value) {
                null -> null
                is ArrayList -> value
                else -> value.toMutableList()
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** As `models = value`; the app also calls the setter by name. */
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** [models] as a mutable list (created empty on first use). */
    var mutable: MutableList<Any?>
        get() {
            if (_data == null) _data = ArrayList()
            return _data as MutableList<Any?>
        }
        set(value) {
            models = value
        }

    val modelCount: Int get() = _data?.size ?: 0

    /** Appends [models] (or inserts them at the model index [index]) and notifies. */
    fun addModels(models: List<Any?>?, animation: Boolean = true, @androidx.annotation.IntRange(from = -1) index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index == -1 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(at, models.size) else notifyDataSetChanged()
    }

    /** Removes the model at adapter position [layoutPosition] and notifies. */
    fun removeAt(@androidx.annotation.IntRange(from = 0) layoutPosition: Int, animation: Boolean = true) {
        mutable.removeAt(layoutPosition)
        if (animation) notifyItemRemoved(layoutPosition) else notifyDataSetChanged()
    }

    /** The model or footer at adapter position [position]. */
    fun <M> getModel(@androidx.annotation.IntRange(from = 0) position: Int): M {
        return if (isFooter(position)) footers[position - modelCount] as M else _data!![position] as M
    }
    // </editor-fold>

    // <editor-fold desc="checked">
    /** Adapter positions that are checked, in the order they were checked. */
    val checkedPosition = mutableListOf<Int>()

    /** With singleMode, checking a position unchecks the one checked before. */
    var singleMode = false
        @JvmName("setSingleModeValue")
        set(value) {
            field = value
            if (value) {
                while (checkedPosition.size > 1) setChecked(checkedPosition.first(), false)
            }
        }

    /** [singleMode] under the Java bean name the app also uses. */
    var isSingleMode: Boolean
        get() = singleMode
        @JvmName("setIsSingleMode")
        set(value) {
            singleMode = value
        }

    fun setSingleMode(singleMode: Boolean) {
        this.singleMode = singleMode
    }

    val checkedCount: Int get() = checkedPosition.size

    /** The checked models, in checking order. */
    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<M>(it) }

    /** The checked models, for `bindingAdapter.checkedModels`. */
    val checkedModels: List<Any?>
        @JvmName("checkedModelsList")
        get() = checkedPosition.map { getModel<Any?>(it) }

    /** Called by setChecked with the position, its new state and whether every model is now checked. */
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /** Checks or unchecks adapter position [position]; needs onChecked set, as the library does. */
    fun setChecked(@androidx.annotation.IntRange(from = 0) position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (onChecked == null) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        if (singleMode && checked && checkedPosition.size > 1) {
            setChecked(checkedPosition[0], false)
        }
        onChecked?.invoke(position, checked, checkedCount == modelCount)
    }
    // </editor-fold>

    /** The holder: its model, positions, views and (cached) view binding. */
    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The model of the current bind. */
        var _data: Any? = null
            private set

        /** The model of the current bind, as `holder.model`. */
        val model: Any?
            @JvmName("getModelValue")
            get() = _data

        /**
         * Expands or collapses the bound model's sub-list in place. No model of this app has one
         * (none implements BRV's expandable item), so nothing changes and 0 items move.
         */
        fun expandOrCollapse(): Int = 0

        /** The view binding made by [getBinding], cached; app code may set it too. */
        var viewBinding: ViewBinding? = null

        /** Position among the models. */
        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any?) {
            _data = model
            onBind?.invoke(this)
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        inline fun <reified M> getModel(): M = _data as M

        /** The binding of this item's view, made once through the binding class' static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { if (it is B) return it }
            val method = B::class.java.getMethod("bind", View::class.java)
            val binding = method.invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}
