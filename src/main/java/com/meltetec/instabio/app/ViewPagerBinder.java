/*
 * Holds an AutoHeightViewPager inside an android.os.Binder and returns that same pager reference
 * from getViewPager.
 */
package com.meltetec.instabio.app;

import android.os.Binder;

import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;

/**
 * 用于绑定关联viewpager对象
 */

public class ViewPagerBinder extends Binder {
    /**
     * Set only by the constructor and never reassigned, so it stays null if null was passed.
     */
    private AutoHeightViewPager _viewPager;

    public ViewPagerBinder(AutoHeightViewPager viewPager){
        _viewPager = viewPager;
    }

    //获取viewpager的方法
    public AutoHeightViewPager getViewPager(){
        return _viewPager;
    }
}
