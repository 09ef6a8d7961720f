/*
 * Shows a list of image location strings as RecyclerView items, each loaded into an image view
 * with Glide. The list index sets what each item shows: the first item carries a cover label when
 * there are two or more images, and the last item has no delete icon. Taps on a delete icon go to
 * the listener with that item's position, so a listener must be set through setOnItemClickListener
 * before any delete icon can be tapped.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.instabio.R;

import java.util.List;

public class ProductImageRvAdapter extends RecyclerView.Adapter<ProductImageRvAdapter.ProductImageViewHolder> {

    /**
     * Items at this index or higher keep their row but hide the image.
     */
    private static final int MAX_IMAGE_SIZE = 9;

    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private List<String> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public ProductImageRvAdapter(Context context, List<String> list) {
        this.mDatas = list;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ProductImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductImageViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_drag_product_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductImageViewHolder holder, int position) {
        // With 10 strings, position 9 hides its image and positions 0 to 8 show theirs.
        if (position >= MAX_IMAGE_SIZE) {
            holder.ivProductImage.setVisibility(View.GONE);
        } else {
            holder.ivProductImage.setVisibility(View.VISIBLE);
        }
        // A list of one string shows no cover label, because the size must be greater than 1.
        if (position == 0 && mDatas.size() > 1) {
            holder.tvCoverImage.setVisibility(View.VISIBLE);
        } else {
            holder.tvCoverImage.setVisibility(View.GONE);
        }
        // With 4 strings, only position 3 hides its delete icon.
        if (position == mDatas.size() - 1) {
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        // Uses the position bound here, not a position looked up at click time.
        holder.ivDelete.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));

        Glide.with(mContext).load(mDatas.get(position)).into(holder.ivProductImage);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero items rather than throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class ProductImageViewHolder extends RecyclerView.ViewHolder {

        ImageView ivProductImage;
        ImageView ivDelete;
        TextView tvCoverImage;

        public ProductImageViewHolder(View itemView) {
            super(itemView);
            ivProductImage = itemView.findViewById(R.id.iv_product_image);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvCoverImage = itemView.findViewById(R.id.tv_cover_image);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
