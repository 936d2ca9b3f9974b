/*
 * Shows CallCarLayoutInfo entries in a RecyclerView, each as a FloatingActionButton with that
 * entry's image and a caption with its text, and never shows more than
 * AppConstants.MAX_FUNCTION_COUNT rows. A caller registers an onItemClickListener through
 * setOnItemClickListener. onBindViewHolder attaches it to each button as rows are bound, and a tap
 * reports the row's current adapter position.
 */
package com.mitevia.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.entity.CallCarLayoutInfo;
import com.melnykov.fab.FloatingActionButton;

import java.util.List;

public class CallCarRecyclerAdapter
        extends RecyclerView.Adapter<CallCarRecyclerAdapter.CallCarViewHolder> {
    private Context mContext;

    private List<CallCarLayoutInfo> mList;

    public CallCarRecyclerAdapter(Context mContext, List<CallCarLayoutInfo> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public CallCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the RecyclerView supplies default layout params, so
        // the root's layout_ attributes in the item XML are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_call_car_layout, null);
        return new CallCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CallCarViewHolder holder, int position) {

        holder.mImageView.setImageResource(mList.get(position).getFunctionImageId());
        holder.mTextView.setText(mList.get(position).getFunctionDesc());

        // The listener is read at bind time, so rows bound before setOnItemClickListener is called
        // get no click handler until they are bound again.
        if (mListener != null) {
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time rather than capturing position,
                    // because the row may have moved since binding; it can be
                    // RecyclerView.NO_POSITION (-1) while a removal is pending.
                    mListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count without trimming mList: with a cap of 6 and 9 entries only positions 0 to
        // 5 bind, and with 4 entries all 4 bind.
        return mList.size() > AppConstants.MAX_FUNCTION_COUNT ? AppConstants.MAX_FUNCTION_COUNT : mList.size();
    }

    static class CallCarViewHolder extends RecyclerView.ViewHolder {

        /**
         * The item layout's itemCallCarImage view must be a FloatingActionButton, or the cast in
         * the constructor throws ClassCastException.
         */
        private FloatingActionButton mImageView;

        private TextView mTextView;

        public CallCarViewHolder(View itemView) {
            super(itemView);
            mImageView = (FloatingActionButton) itemView.findViewById(R.id.itemCallCarImage);
            mTextView = (TextView) itemView.findViewById(R.id.itemCallCarText);
        }
    }

    private onItemClickListener mListener;

    public static interface onItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }
}
