/*
 * Lays out a row of tabs above a content area. Tapping a tab shows that tab's popup view over the
 * content, behind a tinted mask. The constructor reads styled attributes and adds three fixed
 * children: the tab row, a 1 dp underline and a FrameLayout container. setDropDownMenu must then
 * be called with matching tab texts and popup views. It fills the tab row and stacks the content,
 * mask and popup frame in the container at indices 0, 1 and 2. switchMenu, closeMenu, setTabText
 * and isShowing all share currentTabPosition, which is -1 while the menu is closed.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.meltetec.instabio.R;

import java.util.List;

public class DropDownMenu extends LinearLayout {
    /**
     * Holds a child index within tabMenuView, not the tab's ordinal. A divider follows every tab
     * but the last, so tabs sit at even indices and the third tab is stored as 4.
     */
    private int currentTabPosition = -1;

    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    private int dividerColor = 0xffcccccc;
    private int textSelectedColor = 0xff890c85;
    private int textUnselectedColor = 0xff111111;
    private int maskColor = 0x88888888;
    private int menuTextSize = 14;
    private int menuSelectedIcon;
    private int menuUnselectedIcon;
    /**
     * Fraction of the screen height given to the popup frame. For example, 0.5 on a 2000 px tall
     * screen makes the frame 1000 px.
     */
    private float menuHeighPercent = 0.5f;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOrientation(VERTICAL);
        // Each value below is read by its position in R.styleable.DropDownMenu, so the numeric
        // indices depend on the order of that styleable's entries.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);

        //get styled attrs
        int underlineColor = a.getColor(9, 0xffcccccc);
        dividerColor = a.getColor(0, dividerColor);
        textSelectedColor = a.getColor(7, textSelectedColor);
        textUnselectedColor = a.getColor(8, textUnselectedColor);
        int menuBackgroundColor = a.getColor(2, 0xffffffff);
        maskColor = a.getColor(1, maskColor);
        // The fallback of 14 is used as raw pixels, because tabs set their text size with
        // COMPLEX_UNIT_PX. Only a styled value is converted from its dimension unit.
        menuTextSize = a.getDimensionPixelSize(5, menuTextSize);
        menuSelectedIcon = a.getResourceId(4, menuSelectedIcon);
        menuUnselectedIcon = a.getResourceId(6, menuUnselectedIcon);
        menuHeighPercent = a.getFloat(3, menuHeighPercent);
        a.recycle();

        //init tabMenuView and add it to this layout
        tabMenuView = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(menuBackgroundColor);
        tabMenuView.setLayoutParams(params);
        // Explicit indices 0, 1 and 2 fix the order of tab row, underline and container at the top
        // of this vertical layout.
        addView(tabMenuView, 0);

        //init underline and add it to this layout
        View underLine = new View(getContext());
        underLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(1)));
        underLine.setBackgroundColor(underlineColor);
        addView(underLine, 1);

        //init containerView and add it to this layout
        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(containerView, 2);
    }

    public int dpTpPx(float dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 0.5 dp at
        // density 3 gives 1.5 + 0.5 = 2 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics()) + 0.5);
    }

    /**
     * 在合适时候调用，初始化DropDownMenu
     *
     * @param tabTexts    顶部DropDownMenu标题
     * @param popupViews  下拉菜单view
     * @param contentView 除了下拉菜单的主体内容view
     */
    public void setDropDownMenu(List<CharSequence> tabTexts, List<View> popupViews, View contentView) {
        // Tab i opens popup view i, so both lists must have the same length. A mismatch throws
        // before anything is added.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        for (int i = 0; i < tabTexts.size(); i++) {
            // Tabs are appended to whatever the row already holds, so calling this again adds tabs
            // rather than replacing them.
            addTab(tabTexts, i);
        }

        containerView.addView(contentView, 0);

        //init maskView
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        // Tapping the dimmed area over the content closes the open menu.
        maskView.setOnClickListener(view -> closeMenu());
        containerView.addView(maskView, 1);
        maskView.setVisibility(GONE);

        //init popupMenuViews
        if (containerView.getChildAt(2) != null) {
            containerView.removeViewAt(2);
        }
        popupMenuViews = new FrameLayout(getContext());
        // The height is fixed once here as the screen height times menuHeighPercent.
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (getScreenSize(getContext()).y * menuHeighPercent)));
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2);

        // Popup view i is stored at index i in popupMenuViews. This is why switchMenu reads child
        // i / 2 for tab-row index i.
        for (int i = 0; i < popupViews.size(); i++) {
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupMenuViews.addView(popupViews.get(i), i);
        }
    }

    private void addTab(List<CharSequence> tabTexts, int i) {
        //init tab
        final DrawableRightCenterTextView tab = new DrawableRightCenterTextView(getContext());
        tab.getPaint().setFakeBoldText(true);
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        // Zero width with weight 1 makes all tabs share the row width equally.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        tab.setLayoutParams(params);
        tab.setTextColor(textUnselectedColor);

        // The arrow sits on the right. If the styled attribute is absent, menuUnselectedIcon stays
        // 0, and that id is passed straight to ContextCompat.getDrawable.
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getContext(), menuUnselectedIcon),
                null);
        tab.setText(tabTexts.get(i));
        tab.setCompoundDrawablePadding(SizeUtils.dp2px(10));
        tab.setOnClickListener(v -> switchMenu(tab));
        tabMenuView.addView(tab);

        //init divider
        if (i < tabTexts.size() - 1) {
            View divider = new View(getContext());
            divider.setLayoutParams(new LayoutParams(dpTpPx(0.5f), LayoutParams.MATCH_PARENT));
            divider.setBackgroundColor(dividerColor);
            tabMenuView.addView(divider);

        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Does nothing when no tab is open. Otherwise it restores the open tab's colour and icon,
        // hides the frame and mask with their exit animations, and resets the state to -1.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(textUnselectedColor);
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), menuUnselectedIcon), null);
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            currentTabPosition = -1;
        }
    }

    public static Point getScreenSize(Context context) {
        // Returns the default display size in pixels. Only y is used here, to size the popup
        // frame.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point;
    }

    private void switchMenu(View target) {
        System.out.println(currentTabPosition);
        // Steps by 2 so only tabs are visited and dividers are skipped. Every tab other than the
        // target is reset and its popup view hidden in the same pass.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            if (target == tabMenuView.getChildAt(i)) {
                // Tapping the tab that is already open closes the menu.
                if (currentTabPosition == i) {
                    closeMenu();
                } else {
                    // The frame and mask animate in only when coming from the closed state. For
                    // example, with tab 0 open and tab 2 tapped, the loop hides popup child 0 and
                    // shows child 1, and the frame stays up.
                    if (currentTabPosition == -1) {
                        popupMenuViews.setVisibility(VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                        popupMenuViews.getChildAt(i / 2).setVisibility(VISIBLE);
                    } else {
                        popupMenuViews.getChildAt(i / 2).setVisibility(VISIBLE);
                    }
                    // Stores the row index i, not the tab ordinal, matching what closeMenu and
                    // setTabText look up.
                    currentTabPosition = i;
                    ((TextView) tabMenuView.getChildAt(i)).setTextColor(textSelectedColor);
                    ((TextView) tabMenuView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getContext(), menuSelectedIcon), null);
                }
            } else {
                ((TextView) tabMenuView.getChildAt(i)).setTextColor(textUnselectedColor);
                ((TextView) tabMenuView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), menuUnselectedIcon), null);
                popupMenuViews.getChildAt(i / 2).setVisibility(GONE);
            }
        }
    }

    public void setTabText(String text) {
        // Renames only the open tab. While the menu is closed the call has no effect.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public void setTabClickable(boolean clickable) {
        // Visits even indices only, so dividers keep their state and only tabs change
        // clickability.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            tabMenuView.getChildAt(i).setClickable(clickable);
        }
    }

    public LinearLayout getTabMenuView() {
        return tabMenuView;
    }

    /**
     * @return 当前下拉菜单是否显示
     */
    public boolean isShowing() {
        // Open state is judged only from currentTabPosition, not from the visibility of any view.
        return currentTabPosition != -1;
    }
}
