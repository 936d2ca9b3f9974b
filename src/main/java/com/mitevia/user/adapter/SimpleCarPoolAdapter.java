/*
 * Fills a ListView with hitchhike orders. Each row shows the earliest departure time, an "origin →
 * destination" line and a state label that getStateText maps from the order's state code. Rows are
 * reused through convertView, but the three text views are looked up again on every call.
 */
package com.mitevia.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.entity.HitchhikeOrder;

import java.util.List;

/**
 * 我的未完成拼车单(弹窗列表): 出发时间、起点→终点、订单状态
 */
public class SimpleCarPoolAdapter extends BaseAdapter {

    private Context mContext;

    private List<HitchhikeOrder> mList;

    public SimpleCarPoolAdapter(Context context, List<HitchhikeOrder> list) {
        this.mContext = context;
        this.mList = list;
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
        // The row index doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HitchhikeOrder order = mList.get(position);
        // Inflates only when the ListView has no recycled row to hand back; every text is then
        // overwritten, so a reused row keeps no old values.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_simple_car_pool, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.simpleCarPoolTime)).setText(order.getEarliestDepartureTime());
        ((TextView) convertView.findViewById(R.id.simpleCarPoolAddress)).setText(order.getOrigin() + " → " + order.getDestination());
        ((TextView) convertView.findViewById(R.id.simpleCarPoolState)).setText(getStateText(order.getOrderState()));
        return convertView;
    }

    /**
     * String.valueOf turns a null state into the text "null", so the switch falls to the empty
     * default instead of throwing. For example, null becomes "null" and gives "", and a state such
     * as RIDE_CAR_STATE_4 gives the accepted label.
     */
    private String getStateText(String orderState) {
        switch (String.valueOf(orderState)) {
            // These case labels require the RIDE_CAR_STATE constants to be compile-time String
            // constants; states other than 2 to 6 show an empty label.
            case AppConstants.RIDE_CAR_STATE_2:
                return "已预占位";
            case AppConstants.RIDE_CAR_STATE_3:
                return "待接单";
            case AppConstants.RIDE_CAR_STATE_4:
                return "已接单";
            case AppConstants.RIDE_CAR_STATE_5:
                return "已到达";
            case AppConstants.RIDE_CAR_STATE_6:
                return "服务中";
            default:
                return "";
        }
    }
}
