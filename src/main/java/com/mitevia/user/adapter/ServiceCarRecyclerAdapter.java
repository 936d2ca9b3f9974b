/*
 * Draws car types as selectable items from a list the caller owns. Each bind reads isSelect to
 * choose the colour and the check image. A tap is only forwarded to the registered listener with
 * the two views and the current position. The adapter never calls setSelect itself, so the
 * listener must update the flags and notify the adapter for the highlight to move.
 */
package com.mitevia.user.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.entity.CarTypeInfo;

import java.util.List;

/**
 * 车型列表(横向),选中状态取自CarTypeInfo.isSelect()
 */
public class ServiceCarRecyclerAdapter
        extends RecyclerView.Adapter<ServiceCarRecyclerAdapter.ServiceCarViewHolder> {
    private Context mContext;

    /**
     * The caller's list is kept as is, not copied, so flag changes made by the caller show up once
     * the adapter is notified.
     */
    private List<CarTypeInfo> mList;

    /**
     * Must be set through setOnItemClickListener before any item can be tapped, because the click
     * handler calls it without a null check.
     */
    private ItemClickListener mListener;

    public ServiceCarRecyclerAdapter(Context context, List<CarTypeInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ServiceCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_car, parent, false);
        return new ServiceCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ServiceCarViewHolder holder, int position) {
        CarTypeInfo info = mList.get(position);
        holder.mName.setText(info.getCarTypeName());
        // Both branches set the colour and the image because holders are recycled; without the
        // else branch a reused view would keep the checkmark of an earlier selected item. Passing
        // 0 to setImageResource clears the image.
        if (info.isSelect()) {
            holder.mName.setTextColor(ContextCompat.getColor(mContext, R.color.edit_text_focus_stroke_color));
            holder.mSelected.setImageResource(R.drawable.icon_car_selected);
        } else {
            holder.mName.setTextColor(ContextCompat.getColor(mContext, R.color.edit_text_hint_color));
            holder.mSelected.setImageResource(0);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays correct after items move; while an item is being removed it can be
                // RecyclerView.NO_POSITION (-1).
                mListener.onItemClick(holder.mName, holder.mSelected, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the name and check views once per inflated item so binds do not search the layout
     * again.
     */
    static class ServiceCarViewHolder extends RecyclerView.ViewHolder {

        private TextView mName;

        private ImageView mSelected;

        public ServiceCarViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.itemServiceCarName);
            mSelected = (ImageView) itemView.findViewById(R.id.itemServiceCarSelected);
        }
    }

    public interface ItemClickListener {
        void onItemClick(TextView textView, ImageView imageView, int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }
}
