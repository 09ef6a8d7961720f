// Stand-in for the pre-AndroidX support library type that the served SmartRefreshLayout 2.1.0 (io.github.scwang90:refresh-layout-kernel) references; only what it uses.
// Nothing implements it (AndroidX views implement androidx.core.view.ScrollingView): SmartRefresh's instanceof checks are false.
package android.support.v4.view;

public interface ScrollingView {
    int computeHorizontalScrollRange();

    int computeHorizontalScrollOffset();

    int computeHorizontalScrollExtent();

    int computeVerticalScrollRange();

    int computeVerticalScrollOffset();

    int computeVerticalScrollExtent();
}
