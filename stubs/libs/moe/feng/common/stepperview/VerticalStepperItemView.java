// Stand-in for MaterialStepperView (moe.feng.common.stepperview), not served by any registry: only the members this app calls.
// A plain FrameLayout holding its children: the step number, title and line are not drawn; attributes are not read.
package moe.feng.common.stepperview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VerticalStepperItemView extends FrameLayout {
    public VerticalStepperItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
