package com.meltetec.instabio.app.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * @brief watching keyboard visibility and reporting the focused EditText (with its adapter position) once the keyboard is closed
 */
class RecyclerViewItemInputWatcher(
    private val recyclerView: RecyclerView,
    lifecycleOwner: LifecycleOwner,
    private val onInputDone: (Int, EditText, String) -> Unit,
) {
    private val rootView: View = recyclerView.rootView

    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        layoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                // Example: a 2000 px root whose visible frame ends at 1200 gives 800 px, well
                // above the 300 px threshold, so the keyboard counts as shown.
                val screenHeight = rootView.rootView.height

                val keypadHeight = screenHeight - r.bottom

                // Determine if the keyboard is hidden (using 15% of screen height as threshold)
                val isKeyboardHidden = keypadHeight < screenHeight * 0.15

                // Retrieve the currently focused view
                val currentFocus = rootView.findFocus()

                // If the keyboard is hidden, the focus is on an EditText, and it is within our RecyclerView
                if (isKeyboardHidden && currentFocus is EditText && containsView(recyclerView, currentFocus)) {
                    // Find the view holder associated with the EditText and get its position
                    val position = getAdapterPositionForView(recyclerView, currentFocus)

                    // The callback runs on every global layout while the keyboard stays hidden and
                    // the same EditText keeps focus, so it may fire more than once per edit.
                    if (position != RecyclerView.NO_POSITION) {
                        // Call the callback with the position, EditText, and its text
                        onInputDone(position, currentFocus, currentFocus.text.toString())
                    }
                }
            }

        // The listener stays attached until the owner is destroyed; no other path removes it.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // Add a lifecycle observer to remove the layout listener automatically
        // when the LifecycleOwner (such as a Fragment or Activity) is destroyed
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }

    /**
     * Checks whether the specified RecyclerView contains the given view.
     */
    private fun containsView(recyclerView: RecyclerView, view: View): Boolean {
        // Only children currently laid out are checked, so a focused view in a recycled or
        // detached holder is not matched.
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            if (isDescendantOf(view, child)) {
                return true
            }
        }
        return false
    }

    /**
     * Determines if [view] is a descendant of the [possibleParent] view
     * by walking up the view hierarchy.
     */
    private fun isDescendantOf(view: View, possibleParent: View): Boolean {
        var currentParent: View? = view
        while (currentParent != null) {
            if (currentParent == possibleParent) {
                return true
            }
            // The walk ends when a parent is not a View, as at the top of the window hierarchy.
            currentParent = currentParent.parent as? View
        }
        return false
    }

    /**
     * Retrieves the adapter position for the given view.
     */
    private fun getAdapterPositionForView(recyclerView: RecyclerView, view: View): Int {
        // Null when the view is not inside a direct child of this RecyclerView, giving
        // NO_POSITION.
        val itemView = recyclerView.findContainingItemView(view)
        return itemView?.let { recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
    }
}
