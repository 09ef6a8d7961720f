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
 * type, onCreate/onBind/onClick/onChecked hand the app's blocks the holder. Headers come before the models and
 * footers after them; positions given to getModel/setChecked are adapter positions (headers included).
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to (set in onAttachedToRecyclerView). */
    var rv: RecyclerView? = null

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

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
        val byClass = typePool.entries.firstOrNull { it.key.erasure() == modelClass }
            ?: interfacePool.entries.firstOrNull { it.key.erasure()?.isAssignableFrom(modelClass) == true }
            ?: typePool.entries.firstOrNull { it.key.erasure()?.isAssignableFrom(modelClass) == true }
            ?: throw NoSuchElementException(
                "Please add item model type : addType<${modelClass.name}>(R.layout.item)"
            )
        return byClass.value.invoke(model, position)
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

    /** As [onClick]. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    /** Long-click handler for the views with these ids in each item. */
    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    fun onLongClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        longClickListeners[id] = block
    }

    /** `R.id.x.onClick { }` inside setup. */
    @JvmName("onClickId")
    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    /** `R.id.x.onLongClick { }` inside setup. */
    @JvmName("onLongClickId")
    fun @receiver:IdRes Int.onLongClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        longClickListeners[this] = block
    }
    // </editor-fold>

    // <editor-fold desc="holders">
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val vh = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            val view = itemView.findViewById<View>(id) ?: if (itemView.id == id) itemView else null
            view?.setOnClickListener { block.invoke(vh, id) }
        }
        for ((id, block) in longClickListeners) {
            val view = itemView.findViewById<View>(id) ?: if (itemView.id == id) itemView else null
            view?.setOnLongClickListener {
                block.invoke(vh, id)
                true
            }
        }
        onCreate?.invoke(vh, viewType)
        return vh
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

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

    // <editor-fold desc="headers">
    var headers: List<Any?> = mutableListOf()
        set(value) {
            field = if (value is ArrayList) value else value.toMutableList()
            notifyDataSetChanged()
        }

    val headerCount: Int get() = headers.size

    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = headers as MutableList
        val at = if (index == -1) list.size else index
        list.add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    fun removeHeader(model: Any?, animation: Boolean = false) {
        val list = headers as MutableList
        val at = list.indexOf(model)
        if (at < 0) return
        list.removeAt(at)
        if (animation) notifyItemRemoved(at) else notifyDataSetChanged()
    }

    fun clearHeader(animation: Boolean = false) {
        val count = headerCount
        (headers as MutableList).clear()
        if (animation) notifyItemRangeRemoved(0, count) else notifyDataSetChanged()
    }

    fun isHeader(@androidx.annotation.IntRange(from = 0) position: Int): Boolean = headerCount > 0 && position < headerCount
    // </editor-fold>

    // <editor-fold desc="footers">
    var footers: List<Any?> = mutableListOf()
        set(value) {
            field = if (value is ArrayList) value else value.toMutableList()
            notifyDataSetChanged()
        }

    val footerCount: Int get() = footers.size

    /** Adds a footer model after the models (its layout comes from addType like any model). */
    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = footers as MutableList
        val at = if (index == -1) list.size else index
        list.add(at, model)
        if (animation) notifyItemInserted(headerCount + modelCount + at) else notifyDataSetChanged()
    }

    fun removeFooter(model: Any?, animation: Boolean = false) {
        val list = footers as MutableList
        val at = list.indexOf(model)
        if (at < 0) return
        list.removeAt(at)
        if (animation) notifyItemRemoved(headerCount + modelCount + at) else notifyDataSetChanged()
    }

    fun removeFooterAt(@androidx.annotation.IntRange(from = 0) index: Int = 0, animation: Boolean = false) {
        val list = footers as MutableList
        if (index >= list.size) return
        list.removeAt(index)
        if (animation) notifyItemRemoved(headerCount + modelCount + index) else notifyDataSetChanged()
    }

    fun clearFooter(animation: Boolean = false) {
        val count = footerCount
        if (count == 0) return
        (footers as MutableList).clear()
        if (animation) notifyItemRangeRemoved(headerCount + modelCount, count) else notifyDataSetChanged()
    }

    fun isFooter(@androidx.annotation.IntRange(from = 0) position: Int): Boolean =
        footerCount > 0 && position >= headerCount + modelCount && position < itemCount
    // </editor-fold>

    // <editor-fold desc="models">
    /** The list behind [models]; always an ArrayList when set. */
    var _data: List<Any?>? = null

    /** The models shown between headers and footers. Setting it notifies and clears the checked state. */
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

    fun isModel(@androidx.annotation.IntRange(from = 0) position: Int): Boolean =
        position >= headerCount && position < headerCount + modelCount

    /** Appends [models] (or inserts them at the model index [index]) and notifies. */
    fun addModels(models: List<Any?>?, animation: Boolean = true, @androidx.annotation.IntRange(from = -1) index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index == -1 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation) {
            notifyItemRangeInserted(headerCount + at, models.size)
            rv?.post { rv?.invalidateItemDecorations() }
        } else {
            notifyDataSetChanged()
        }
    }

    /** The header, model or footer at adapter position [position]. */
    fun <M> getModel(@androidx.annotation.IntRange(from = 0) position: Int): M {
        return when {
            isHeader(position) -> headers[position] as M
            isFooter(position) -> footers[position - headerCount - modelCount] as M
            else -> _data!![position - headerCount] as M
        }
    }

    fun <M> getModelOrNull(position: Int): M? {
        return when {
            isHeader(position) -> headers[position] as? M
            isFooter(position) -> footers[position - headerCount - modelCount] as? M
            else -> _data?.getOrNull(position - headerCount) as? M
        }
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
    @get:JvmName("checkedModelsList")
    val checkedModels: List<Any?>
        get() = checkedPosition.map { getModel<Any?>(it) }

    /** Called by setChecked with the position, its new state and whether every model is now checked. */
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun isCheckedAll(): Boolean = checkedCount > 0 && checkedCount == modelCount

    /** Checks or unchecks adapter position [position]; needs onChecked set, as the library does. */
    fun setChecked(@androidx.annotation.IntRange(from = 0) position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (onChecked == null) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        if (singleMode && checked && checkedPosition.size > 1) {
            setChecked(checkedPosition[0], false)
        }
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    /** Checks (or unchecks) every model. */
    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (p in headerCount until headerCount + modelCount) setChecked(p, true)
        } else {
            for (p in checkedPosition.toList()) setChecked(p, false)
        }
    }

    /** Flips adapter position [position]. */
    fun checkedSwitch(position: Int) {
        setChecked(position, !checkedPosition.contains(position))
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

        /** The view binding made by [getBinding], cached; app code may set it too. */
        var viewBinding: ViewBinding? = null

        /** Position among the models (headers not counted). */
        val modelPosition: Int get() = layoutPosition - adapter.headerCount

        internal fun bind(model: Any?) {
            _data = model
            onBind?.invoke(this)
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        inline fun <reified M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        /** The binding of this item's view, made once through the binding class' static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { if (it is B) return it }
            val method = B::class.java.getMethod("bind", View::class.java)
            val binding = method.invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? = try {
            getBinding<B>()
        } catch (e: Exception) {
            null
        }
    }
}
