/*
 * RecyclerView that takes over a drag only when its main direction is one the layout manager can
 * scroll, leaving cross-direction drags to child views. A scroll listener keeps a flag of whether
 * the list is still moving, which changes how a new touch-down is handled.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class OrientationAwareRecyclerView extends RecyclerView {

	private float lastX = 0.0F;
	private float lastY = 0.0F;
	private boolean scrolling = false;

	public OrientationAwareRecyclerView(Context context) {
		this(context, null);
	}

	public OrientationAwareRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OrientationAwareRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// True while the list is dragging or settling.
				scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {

		LayoutManager layoutManager = getLayoutManager();

		if (layoutManager == null) {
			return super.onInterceptTouchEvent(event);
		}

		boolean verticalLayout = layoutManager.canScrollVertically();

		int action = event.getActionMasked();

		boolean result = true;
		switch (action) {
			case MotionEvent.ACTION_MOVE:
				float currentX = event.getX();
				float currentY = event.getY();
				// Distances are measured from the touch-down point, since lastX and lastY are set
				// only on ACTION_DOWN. Example: a vertical list with dx 30 and dy 10 takes the
				// horizontal branch, cannot scroll horizontally, and so declines the drag.
				float dx = Math.abs(currentX - lastX);
				float dy = Math.abs(currentY - lastY);

				if (dy > dx) {
					if (!verticalLayout) {
						result = false;
					}
				} else {
					// A tie, dx equal to dy, is treated as horizontal.
					if (!layoutManager.canScrollHorizontally()) {
						result = false;
					}
				}
				break;
			case MotionEvent.ACTION_DOWN:
				lastX = event.getX();
				lastY = event.getY();

				// a touch while still scrolling is passed on as a release to stop the scroll
				if(scrolling) {
					MotionEvent e = MotionEvent.obtain(event);
					e.setAction(MotionEvent.ACTION_UP);
					boolean intercepted = super.onInterceptTouchEvent(e);
					// Only the copy is recycled; the original event stays with the caller.
					e.recycle();
					return intercepted;
				}
				break;
		}

		// Other actions leave result true, so the decision rests with RecyclerView's own check.
		return result && super.onInterceptTouchEvent(event);
	}
}
