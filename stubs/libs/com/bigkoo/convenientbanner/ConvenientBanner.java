// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), not served by any registry: only the members this app calls.
// Pages in a horizontal RecyclerView snapping one page at a time; looping, turning and page indicators are not rebuilt.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
    private final RecyclerView mPager;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private List<T> mDatas;
    private OnPageChangeListener mOnPageChangeListener;
    private int mCurrentItem;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    /**
     * The library's banner reads its own XML attributes, such as canLoop, in this constructor;
     * here attrs reach only RelativeLayout, so such settings in a layout have no effect.
     */
    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mPager.setLayoutManager(mLayoutManager);
        mSnapHelper.attachToRecyclerView(mPager);
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapped = mSnapHelper.findSnapView(mLayoutManager);
                    int position = snapped == null ? RecyclerView.NO_POSITION : mLayoutManager.getPosition(snapped);
                    if (position != RecyclerView.NO_POSITION && position != mCurrentItem) {
                        mCurrentItem = position;
                        if (mOnPageChangeListener != null) {
                            mOnPageChangeListener.onPageSelected(position);
                        }
                    }
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    /** The list is shown as it is; call notifyDataSetChanged after changing it. */
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mDatas = datas;
        mPager.setAdapter(new PageAdapter(holderCreator));
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    public void notifyDataSetChanged() {
        RecyclerView.Adapter<?> adapter = mPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        int count = mDatas == null ? 0 : mDatas.size();
        if (mCurrentItem >= count) {
            mCurrentItem = Math.max(0, count - 1);
            mPager.scrollToPosition(mCurrentItem);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {
        private final CBViewHolderCreator creator;

        PageAdapter(CBViewHolderCreator creator) {
            this.creator = creator;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(lp);
            return creator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.updateUI(mDatas.get(position));
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }
    }
}
