/*
 * Backs a ListView of CouponInfo entries. Each row shows the coupon name, expiry, minimum-spend
 * condition and its denomination as a whole number. A styling is chosen from the coupon's use
 * state: used, out of date and frozen coupons get the unusable background and a matching state
 * icon, and any other state gets the usable background with the icon hidden. Rows are recycled
 * through a ViewHolder kept in each view's tag.
 */
package com.mitevia.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mitevia.user.R;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.entity.CouponInfo;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * The empty list is replaced by the constructor argument, so a null argument makes getCount
     * throw.
     */
    private List<CouponInfo> mList = new ArrayList<>();

    public CouponAdapter(Context context, List<CouponInfo> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Only new views are inflated and given a holder; recycled views reuse the holder stored
        // in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The expiry string is appended as-is after the prefix, with no date formatting.
        holder.mCouponValidTime.setText("有效期至:"+mList.get(position).getCouponExpiredTime());
        holder.mCouponName.setText(mList.get(position).getCouponName());
        // The limit is placed between two fixed phrases, e.g. a limit of "50" gives "单次消费50以上可使用".
        holder.mCouponLimit.setText("单次消费"+ mList.get(position).getCouponLimitValue()+"以上可使用" );

        // The denomination is parsed as a float and then truncated toward zero, e.g. "20.50"
        // becomes 20.5 and then 20. A non-numeric string throws NumberFormatException and a null
        // one throws NullPointerException.
        holder.mCouponMoney.setText(""+(int)Float.parseFloat(mList.get(position).getCouponDenomination()));

        // The constants are the receivers of equals, so a null state matches no branch and ends in
        // the usable styling.
        if (AppConstants.COUPON_USED.equals(mList.get(position).getCouponUseState())){//已使用
            holder.mCouponHead.setBackgroundResource(R.drawable.bg_coupon_state_unusable);
            holder.mCouponState.setImageResource(R.drawable.icon_coupon_used);
            holder.mCouponState.setVisibility(View.VISIBLE);
        } else if (AppConstants.COUPON_OUT_DATE.equals(mList.get(position).getCouponUseState())){
            holder.mCouponHead.setBackgroundResource(R.drawable.bg_coupon_state_unusable);
            holder.mCouponState.setImageResource(R.drawable.icon_coupon_out_time);
            holder.mCouponState.setVisibility(View.VISIBLE);
        } else if (AppConstants.COUPON_FREEZE.equals(mList.get(position).getCouponUseState())){
            holder.mCouponHead.setBackgroundResource(R.drawable.bg_coupon_state_unusable);
            holder.mCouponState.setImageResource(R.drawable.icon_coupon_frozen);//已冻结
            holder.mCouponState.setVisibility(View.VISIBLE);
        }else {
            holder.mCouponHead.setBackgroundResource(R.drawable.bg_coupon_state_usable);
            holder.mCouponState.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.couponName)
        TextView mCouponName;

        @Bind(R.id.couponExpiredTime)
        TextView mCouponValidTime;//有效时间

        @Bind(R.id.couponLimitValue)
        TextView mCouponLimit;//使用范围

        @Bind(R.id.couponDenomination)
        TextView mCouponMoney;//优惠多少

        @Bind(R.id.couponState)
        ImageView mCouponState;//使用状态
        /**
         * mCouponHead is used only for its background, so it is kept as a plain View.
         */
        @Bind(R.id.couponHead)
        View mCouponHead;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
