/*
 * Holds one wallet account's id, type, company name, related customer id and available balance,
 * and lets Android copy it between screens. writeToParcel writes the five fields and the Parcel
 * constructor reads them back in the same order and with the same types. CREATOR is the hook
 * Android calls to rebuild objects from a parcel.
 */
package com.mitevia.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wallet account of the customer: the personal one (type "WAT0001") or a company one. It
 * travels in Intents as a Parcelable.
 */
public class WalletAccount implements Parcelable {
    private String walletAccountId;   //账户id
    private String walletAccountType;   //账户类型
    private String groupCustomerName;   //企业名称
    private String relationCustomerId;   //关联客户id
    /**
     * Stored as a float, so a balance such as 0.1 is not exact; it is shown unformatted after "¥".
     */
    private float walletAccountAvaliableBalance;   //可用余额

    public String getWalletAccountId() {
        return walletAccountId;
    }

    public String getWalletAccountType() {
        return walletAccountType;
    }

    public String getGroupCustomerName() {
        return groupCustomerName;
    }

    public String getRelationCustomerId() {
        return relationCustomerId;
    }

    public float getWalletAccountAvaliableBalance() {
        return walletAccountAvaliableBalance;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.walletAccountId);
        dest.writeString(this.walletAccountType);
        dest.writeString(this.groupCustomerName);
        dest.writeString(this.relationCustomerId);
        // The balance is written last; a new field must be added at the same position here and in
        // the Parcel constructor, or every later read gets the wrong value.
        dest.writeFloat(this.walletAccountAvaliableBalance);
    }

    /**
     * Android finds this through reflection, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Parcelable.Creator<WalletAccount> CREATOR = new Parcelable.Creator<WalletAccount>() {
        @Override
        public WalletAccount createFromParcel(Parcel source) {
            return new WalletAccount(source);
        }

        @Override
        public WalletAccount[] newArray(int size) {
            // Builds an empty array, for Parcel methods that read whole lists of accounts.
            return new WalletAccount[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected WalletAccount(Parcel in) {
        this.walletAccountId = in.readString();
        this.walletAccountType = in.readString();
        this.groupCustomerName = in.readString();
        this.relationCustomerId = in.readString();
        this.walletAccountAvaliableBalance = in.readFloat();
    }
}
