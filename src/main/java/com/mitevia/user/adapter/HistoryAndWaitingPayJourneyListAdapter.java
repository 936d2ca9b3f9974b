/*
 * Backs a ListView of OrderDetailInfo journeys. Each row shows an order-type label from
 * fillOrderTypeMes, the start address, the use-car time and the service end time. The end address
 * is the real end address when it has text, and the planned target address otherwise. Every row
 * gets the same fixed state label. Rows are recycled through a ViewHolder kept in each view's tag,
 * and the adapter keeps the caller's list reference.
 */
package com.mitevia.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mitevia.user.R;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.entity.OrderDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class HistoryAndWaitingPayJourneyListAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * The empty list is replaced by the constructor argument; a null argument makes getCount
     * throw.
     */
    private List<OrderDetailInfo> mJourneyList = new ArrayList<>();

    public HistoryAndWaitingPayJourneyListAdapter(Context context, List<OrderDetailInfo> list) {
        this.mContext = context;
        this.mJourneyList = list;
    }


    @Override
    public int getCount() {
        return mJourneyList.size();
    }

    @Override
    public Object getItem(int position) {
        return mJourneyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position and does not stay with an order when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new view is inflated and tagged with its holder once; a recycled view reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_view_journey_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

//        ["OT00002"]	"OrderType"	预约用车
//        ["OT00003"]	"OrderType"	接机
//        ["OT00004"]	"OrderType"	送机
//        ["OT00005"]	"OrderType"	半日租
//        ["OT00006"]	"OrderType"	全日租
        String orderType = mJourneyList.get(position).getOrderType();

        // The raw code becomes a label, e.g. AppConstants.ORDER_TYPE_3 shows "接机订单" and a code
        // outside the five constants shows "暂无".
        holder.mJourneyOrderType.setText(fillOrderTypeMes(orderType));
        holder.mJourneyOrderStartPosition.setText(mJourneyList.get(position).getOrderBeginAddress());
        // The state text is the same for every row and does not depend on the order's data.
        holder.mjourneyOrderState.setText("审核中");

        holder.mJourneyOrderBeginTime.setText(mJourneyList.get(position).getUseCarTime());
        holder.mJourneyOrderEndTime.setText(mJourneyList.get(position).getEndServiceTime());
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the planned
        // target; e.g. a real end address of "" with a target "X" shows X.
        if (TextUtils.isEmpty(mJourneyList.get(position).getRealEndAddress())) {
            holder.mJourneyOrderEndPosition.setText(mJourneyList.get(position).getOrderTargetAddress());
        } else {
            holder.mJourneyOrderEndPosition.setText(mJourneyList.get(position).getRealEndAddress());
        }
        return convertView;
    }


    /**
     * The fields are package-private because the matching ViewBinder assigns them directly.
     */
    static class ViewHolder {
        @Bind(R.id.journeyOrderType)
        TextView mJourneyOrderType;//行程类型

        @Bind(R.id.journeyOrderState)
        TextView mjourneyOrderState;//行程状态

        @Bind(R.id.journeyOrderStartPosition)
        TextView mJourneyOrderStartPosition;//开始位置

        @Bind(R.id.journeyOrderEndPosition)
        TextView mJourneyOrderEndPosition;//结束位置

        @Bind(R.id.journeyOrderBeginTime)
        TextView mJourneyOrderBeginTime;//开始时间

        @Bind(R.id.journeyOrderEndTime)
        TextView mJourneyOrderEndTime;//结束时间

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Maps an order-type code to its display label. The constant is the receiver of equals, so a
     * null or unknown code gives "暂无" instead of throwing. The method touches no adapter state.
     */
    public String fillOrderTypeMes(String orderType) {
        // The empty initial value never survives, because the final else assigns a label whenever
        // no constant matches.
        String mesOrderType = "";
        if (AppConstants.ORDER_TYPE_2.equals(orderType)) {//预约用车
            mesOrderType = "预约订单";
        } else if (AppConstants.ORDER_TYPE_3.equals(orderType)) {//接机
            mesOrderType = "接机订单";
        } else if (AppConstants.ORDER_TYPE_4.equals(orderType)) {//送机
            mesOrderType = "送机订单";
        } else if (AppConstants.ORDER_TYPE_5.equals(orderType)) {//半日租用车订单
            mesOrderType = "半日租用车订单";
        } else if (AppConstants.ORDER_TYPE_6.equals(orderType)) {//全日租用车订单
            mesOrderType = "全日租用车订单";
        } else {
            mesOrderType = "暂无";
        }
        return mesOrderType;

    }
}
