/*
 * Backs a ListView of HitchhikeOrder entries, with each row showing origin, destination, free
 * seats and earliest departure time. Tapping a row's apply view starts
 * ApplyToTravelTogetherActivity with two extras: that row's order and the single customer order
 * given to the constructor. Rows are recycled, and the ViewHolder kept in each view's tag avoids
 * repeated view lookups. The adapter keeps the caller's list reference, so changes to that list
 * appear after notifyDataSetChanged.
 */
package com.mitevia.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mitevia.user.R;
import com.mitevia.user.activities.ApplyToTravelTogetherActivity;
import com.mitevia.user.entity.HitchhikeOrder;

import java.util.List;

/**
 * 附近的拼车单适配器
 */
public class CarPoolOrderAdapter extends BaseAdapter {

    private Context mContext;

    private List<HitchhikeOrder> mList;

    /**
     * One customer order is shared by every row and is sent with whichever driver order is tapped.
     */
    private HitchhikeOrder mCustomerCarPoolOrder;

    public CarPoolOrderAdapter(Context context, List<HitchhikeOrder> list,HitchhikeOrder customerCarPoolOrder) {
        this.mContext = context;
        this.mList = list;
        mCustomerCarPoolOrder = customerCarPoolOrder;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not follow an order when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final  HitchhikeOrder order = mList.get(position);
        ViewHolder holder;
        Log.v("adapterBeginAddress==", order.getOrigin());
        // A fresh view is inflated and gets its holder in the tag; a recycled view already carries
        // the holder created when it was first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_near_car_pool_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.beginAddress.setText(order.getOrigin());
        holder.arriveAddress.setText(order.getDestination());
        // The label is the prefix followed by the seat count, e.g. 3 free seats gives "余座：3".
        holder.releaseSeat.setText("余座：" + order.getFreeSeatNumber());
        holder.timeWithCarPoolOrder.setText(order.getEarliestDepartureTime());

        // A new listener is set on every bind and replaces the one a recycled view held, so a tap
        // always sends the order captured for the current position.
        holder.applyCarPool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Passing the order objects as extras requires HitchhikeOrder to be Serializable
                // or Parcelable for these putExtra overloads to apply.
                intent.putExtra("driverCarPoolOrder", order);
                intent.putExtra("customerCarPoolOrder", mCustomerCarPoolOrder);
                intent.setClass(mContext, ApplyToTravelTogetherActivity.class);
                // No FLAG_ACTIVITY_NEW_TASK is added, so the adapter depends on being built with
                // an Activity context.
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * The fields are package-private because CarPoolOrderAdapter$ViewHolder$$ViewBinder assigns
     * them directly.
     */
    static class ViewHolder {
        @Bind(R.id.beginAddress)
        TextView beginAddress;

        @Bind(R.id.arriveAddress)
        TextView arriveAddress;

        @Bind(R.id.releaseSeat)
        TextView releaseSeat;

        @Bind(R.id.timeWithCarPoolOrder)
        TextView timeWithCarPoolOrder;

        @Bind(R.id.applyCarPool)
        TextView applyCarPool;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
