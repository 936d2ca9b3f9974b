/*
 * Holds app-wide constants as static fields: an update flag, where a downloaded apk is saved,
 * request codes, action strings, and the string codes for order types and states, carpool and bus
 * states, coupons, payment, billing, wallet records and driver states. FILE_PATH and FILE_NAME are
 * computed once, when the class is initialized. The name puts System.currentTimeMillis() between
 * "YMYC_User" and ".apk", so a value of 123 would give "YMYC_User123.apk". That name then stays
 * the same for the rest of the process.
 */
package com.mitevia.user.constants;

import android.os.Environment;

/**
 * @Description: 项目常量类
 */
public class AppConstants {

    /*应用版本更新标识*/
    public static final int FORCE_UPDATE = 1;
    //自动更新保存的文件路径
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getPath();
    //自动更新保存的文件名称
    public static final String FILE_NAME = "YMYC_User"+ System.currentTimeMillis() +".apk";

    /**
     * Request codes: every int request code in this class (0 to 9 and 16 to 18) is distinct, so a
     * returned result can be told apart by its code alone. A new code should avoid all of these
     * values.
     */
    public static final int MainToCallCarImmediatelyRequestCode = 2;
    public static final int MainToCallCarAppointmentRequestCode = 3;
    public static final int StartPositionRequestCode = 4;
    public static final int ChooseContactsRequestCode = 5;
    /*优惠券*/
    public static final int ChooseCouponRequestCode = 6;
    /*发票信息*/
    public static final int PreInvoiceInfoRequestCode = 7;

    /**
     * Each action string equals its own field name, so two actions can only collide if two fields
     * share a name.
     */
    public static final String ChooseStartPositionAction = "ChooseStartPositionAction";
    public static final String ChooseArrivePositionAction = "ChooseArrivePositionAction";
    public static final String ChooseUsableCouponAction = "ChooseUsableCouponAction";
    public static final String PreInvoiceInfoAction = "PreInvoiceInfoAction";
    public static final String ChooseHomePositionAction = "ChooseHomePositionAction";
    public static final String ChooseCompanyPositionAction = "ChooseCompanyPositionAction";
    public static final String ChooseOtherPositionAction = "ChooseOtherPositionAction";
    public static final String InvoiceByMoneyAction = "InvoiceByMoneyAction";
    public static final String InvoiceByJourneyAction = "InvoiceByJourneyAction";

    /**
     * Same name-equals-value form as above; new entries must differ from every other action string
     * in the class.
     */
    public static final String ImmediatelyCountAction = "ImmediatelyCountAction";
    public static final String ImmediatelyCallCarAction = "ImmediatelyCallCarAction";
    public static final String CompletedJourneyAction = "CompletedJourneyAction";
    public static final String AppointmentCountAction = "AppointmentCountAction";
    public static final String AppointmentCallCarAction = "AppointmentCallCarAction";
    public static final String AdvertisementAction = "AdvertisementAction";
    public static final String MoreUserProtocolAction = "MoreUserProtocolAction";
    public static final String LoginProtocolAction = "LoginProtocolAction";
    public static final String MoreQuestionHelperAction = "MoreQuestionHelperAction";

    /**
     * These two type labels and the protocol action also use their field names as values.
     */
    public static final String ReChargeType = "ReChargeType";
    public static final String SpendType = "SpendType";
    public static final String WalletRechargeProtocolAction = "WalletRechargeProtocolAction";


    //一般最多展示12个高频常用功能，最多展示两行，每行展示6个
    public static final int MAX_FUNCTION_COUNT = 12;

    /*
      订单类型 -- 7  ====>
      code     1：舒适型  2：商务型   3：宽适型   4：豪华型
      OT00001  0XX0001
      OT00002  0XX0002
      OT00003  0XX0003
      OT00004  0XX0004
    * */
    public static final String ORDER_TYPE_1 = "OT00001";
    /**
     * ORDER_TYPE_1 to ORDER_TYPE_4 follow, in order, the four car classes listed in the block
     * above. The later order types keep the same seven-character form of a prefix plus a
     * zero-padded number.
     */
    public static final String ORDER_TYPE_2 = "OT00002";
    public static final String ORDER_TYPE_3 = "OT00003";
    public static final String ORDER_TYPE_4 = "OT00004";
    /*特权用车*/
    public static final String ORDER_TYPE_5 = "OT00005";
    /*包车*/
    public static final String ORDER_TYPE_6 = "OT00006";
    /*顺风车*/
    public static final String ORDER_TYPE_7 = "OT00007";
    /*代送人消费订单*/
    public static final String ORDER_TYPE_8 = "OT00008";

    // 订单运营状态
    /*初始化*/
    public static final String ORDER_STATE_1 = "OS00001";
    /*已预占位*/
    public static final String ORDER_STATE_2 = "OS00002";
    /*待接单*/
    public static final String ORDER_STATE_3 = "OS00003";
    /*已接单*/
    public static final String ORDER_STATE_4 = "OS00004";
    /*待出发*/
    public static final String ORDER_STATE_5 = "OS00005";
    /*服务中*/
    public static final String ORDER_STATE_6 = "OS00006";
    /*待评价*/
    public static final String ORDER_STATE_7 = "OS00007";
    /*待支付*/
    public static final String ORDER_STATE_8 = "OS00008";
    /*已完成*/
    public static final String ORDER_STATE_9 = "OS00009";
    /*已取消*/
    public static final String ORDER_STATE_10 = "OS00010";

    // 用车手机客户端订单状态
    /*初始化*/
    public static final String RIDE_CAR_STATE_1 = "RCS0001";
    /*已预占位*/
    public static final String RIDE_CAR_STATE_2 = "RCS0002";
    /*待接单*/
    public static final String RIDE_CAR_STATE_3 = "RCS0003";
    /*已接单*/
    public static final String RIDE_CAR_STATE_4 = "RCS0004";
    /*已到达*/
    public static final String RIDE_CAR_STATE_5 = "RCS0005";
    /*服务中*/
    public static final String RIDE_CAR_STATE_6 = "RCS0006";
    /*待付款*/
    public static final String RIDE_CAR_STATE_7 = "RCS0007";
    /*待评价*/
    public static final String RIDE_CAR_STATE_8 = "RCS0008";
    /*已评价*/
    public static final String RIDE_CAR_STATE_9 = "RCS0009";
    /*已完成*/
    public static final String RIDE_CAR_STATE_10 = "RCS0010";
    /*已取消*/
    public static final String RIDE_CAR_STATE_11 = "RCS0011";
    /*待选司机（预约用车）*/
    public static final String RIDE_CAR_STATE_12 = "RCS0012";

    // 顺风车订单状态
    /*预约待接单*/
    public static final String RIDE_CAR_ORDER_TYPE_1 = "HOT0001";
    /*已提交*/
    public static final String RIDE_CAR_ORDER_TYPE_2 = "HOT0002";
    /*司机接单*/
    public static final String RIDE_CAR_ORDER_TYPE_3 = "HOT0003";
    /*服务结束*/
    public static final String RIDE_CAR_ORDER_TYPE_4 = "HOT0004";

    // 券状态属性 1已使用 2已过期 3冻结
    public static final String COUPON_USED = "1";
    /**
     * Coupon states are digit strings rather than ints, so they must be compared as text.
     */
    public static final String COUPON_OUT_DATE = "2";
    public static final String COUPON_FREEZE = "3";

    // 支付方式0XX0003：余额+微信支付
    public static final String ORDER_PAYMENT_TYPE_1 = "OPT0001";
    /**
     * Payment method codes use the same letters-plus-four-digits form as the other code groups.
     * The suffix in each name matches the last digit of its code.
     */
    public static final String ORDER_PAYMENT_TYPE_2 = "OPT0002";
    public static final String ORDER_PAYMENT_TYPE_3 = "OPT0003";

    // 订单详情出账方式(开票方式）
    public static final String BILL_OPEN_WAY_1 = "BOW0001";
    /**
     * The two billing-way codes; the suffix in each name matches its code.
     */
    public static final String BILL_OPEN_WAY_2 = "BOW0002";

    //用车钱包账户类型
    /*体现中*/
    public static final String WALLET_ACCOUNT_TYPE_1 = "WAT0001";
    /*已到账*/
    public static final String WALLET_ACCOUNT_TYPE_2 = "WAT0002";
    /*提现失败*/
    public static final String WALLET_ACCOUNT_TYPE_3 = "WAT0003";

    //用车钱包账户交易类型
    /*充值*/
    public static final String WALLET_ACCOUNT_DEAL_1 = "WAD0001";
    /*订单支付*/
    public static final String WALLET_ACCOUNT_DEAL_2 = "WAD0002";
    /**
     * Deal codes run from WAD0001 to WAD0005 with no gaps.
     */
    public static final String WALLET_ACCOUNT_DEAL_3 = "WAD0003";
    /*提现*/
    public static final String WALLET_ACCOUNT_DEAL_4 = "WAD0004";
    /*分享*/
    public static final String WALLET_ACCOUNT_DEAL_5 = "WAD0005";

    // 六种充值类型
    public static final String WALLET_RECHARGE_TYPE_1 = "WRT0001";
    /**
     * Six recharge codes, WRT0001 to WRT0006, matching the count in the comment above.
     */
    public static final String WALLET_RECHARGE_TYPE_2 = "WRT0002";
    public static final String WALLET_RECHARGE_TYPE_3 = "WRT0003";
    public static final String WALLET_RECHARGE_TYPE_4 = "WRT0004";
    public static final String WALLET_RECHARGE_TYPE_5 = "WRT0005";
    public static final String WALLET_RECHARGE_TYPE_6 = "WRT0006";

    // 定制班车订单状态
    public static final String SCHEDULED_BUS_ORDER_INITIAL = "SBO0001";        // 初始化
    /**
     * Bus order codes are numbered in the listed order, from initialization (SBO0001) to finished
     * (SBO0006).
     */
    public static final String SCHEDULED_BUS_ORDER_CAN_PRESET = "SBO0002";     // 可以预约
    public static final String SCHEDULED_BUS_ORDER_FULL = "SBO0003";           // 已满员
    public static final String SCHEDULED_BUS_ORDER_PRESET_END = "SBO0004";     // 预约结束
    public static final String SCHEDULED_BUS_ORDER_RUNNING = "SBO0005";        // 运行中
    public static final String SCHEDULED_BUS_ORDER_FINISH = "SBO0006";         // 已结束

    /**
     * 司机当前状态
     */
    public static final String DRIVER_STATE_1 = "DS00001";//接单中
    /**
     * Driver state codes are padded to five digits after their prefix, so DRIVER_STATE_7 is
     * "DS00007".
     */
    public static final String DRIVER_STATE_2 = "DS00002";//服务中
    public static final String DRIVER_STATE_3 = "DS00003";//起点选择
    public static final String DRIVER_STATE_4 = "DS00004";//订单填写
    public static final String DRIVER_STATE_5 = "DS00005";//车辆检查
    public static final String DRIVER_STATE_6 = "DS00006";//班次安排
    public static final String DRIVER_STATE_7 = "DS00007";//待接单

    //地图缩放级别
    public static final float MAP_SCALE = 14.5f;

    /**
     * Codes 0 and 1 are also covered by the distinct-values rule noted for the request codes
     * above.
     */
    public static final int ArrivePositionRequestCode = 0;
    public static final int PopRequestCode = 1;

    /**
     * Unlike every other constant here, this field is not final, so its value of 18 can be
     * reassigned at runtime. Any comparison against it reads the current value.
     */
    public static int ChooseWalletAccountRequestCode = 18;

    //选择公司地址
    public final static int ChooseCompanyPositionRequestCode = 16;
    //选择家庭地址
    public final static int ChooseHomePositionRequestCode = 17;

    //选择其他地址
    public final static int ChooseOtherPositionRequestCode = 9;
    /**
     * With 8, the request codes in this class cover every value from 0 to 9.
     */
    public static final int ChoosePlaneNumberRequestCode = 8;


}
