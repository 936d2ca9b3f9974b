/*
 * Carries one invoice record as a Parcelable, so Android can pack it into a Parcel and rebuild it.
 * The record holds invoice-setting details such as heading and contact, the issued invoice's type,
 * time, number and amounts, a linked order id and an available amount. Three constructors each
 * fill a different subset of fields and leave the rest null or 0.0f, and the setters fill in the
 * remainder. writeToParcel and the protected Parcel constructor are a pair that must handle the
 * thirteen fields in one shared order, and CREATOR is how the framework reaches that constructor.
 */
package com.mitevia.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 开票信息
 */

public class InvoiceInfo implements Parcelable {

    /**
     * Exposed through getInvoiceId and setInvoiceId, not through accessors named after the field;
     * every billSetting* field follows the same renaming, so getInvoiceHead returns
     * billSettingRise and getInvoiceContent returns billSettingType.
     */
    private String billSettingId;//开票信息id
    private String billSettingRise;//开票抬头
    private String billSettingType;//开票内容
    private String billSettingReceiveName;//联系人
    private String billSettingReceivePhone;//联系人电话
    private String billSettingReceiveAddress;//联系人地址

    private String invoiceType;//开票类型
    private String invoiceTime;//开票时间
    private String invoiceNumber;//发票号码
    /**
     * Amounts are kept as text, not numbers, so any arithmetic or comparison needs the caller to
     * parse them first.
     */
    private String invoicePerMoney;//发票中单个金额
    private String invoiceTotalMoney;//发票中总金额

    private String orderIdStr;//订单id

    /**
     * The one numeric field; it is set only by the twelve-argument constructor, the Parcel
     * constructor or its setter, and otherwise stays 0.0f.
     */
    private float avaliableBillAmount;//账户可用余额

    /**
     * Leaves every string null and the amount at 0.0f; the fields are then filled through the
     * setters.
     */
    public InvoiceInfo() {
    }

    /**
     * Fills the setting fields plus type, number and both amounts, but leaves invoiceTime,
     * orderIdStr and avaliableBillAmount unset (null, null and 0.0f).
     */
    public InvoiceInfo(String invoiceId, String invoiceHead, String invoiceContent,
                       String invoiceContactName, String invoiceContactPhone, String invoiceContactAddress,
                       String invoiceType, String invoiceNumber, String invoicePerMoney, String invoiceTotalMoney) {
        this.billSettingId = invoiceId;
        this.billSettingRise = invoiceHead;
        this.billSettingType = invoiceContent;
        this.billSettingReceiveName = invoiceContactName;
        this.billSettingReceivePhone = invoiceContactPhone;
        this.billSettingReceiveAddress = invoiceContactAddress;

        this.invoiceType = invoiceType;
        this.invoiceNumber = invoiceNumber;
        this.invoicePerMoney = invoicePerMoney;
        this.invoiceTotalMoney = invoiceTotalMoney;
    }

    /**
     * Takes no id and no per-item amount, so billSettingId, invoicePerMoney, invoiceTime and
     * avaliableBillAmount stay unset. Apart from the Parcel constructor, it is the only
     * constructor that stores an order id, copying orderId into orderIdStr.
     */
    public InvoiceInfo(String invoiceHead, String invoiceContent,
                       String invoiceContactName, String invoiceContactPhone,
                       String invoiceContactAddress, String invoiceType, String invoiceNumber, String invoiceTotalMoney, String orderId) {
        this.billSettingRise = invoiceHead;
        this.billSettingType = invoiceContent;
        this.billSettingReceiveName = invoiceContactName;
        this.billSettingReceivePhone = invoiceContactPhone;
        this.billSettingReceiveAddress = invoiceContactAddress;
        this.invoiceType = invoiceType;
        this.invoiceNumber = invoiceNumber;
        this.invoiceTotalMoney = invoiceTotalMoney;
        this.orderIdStr = orderId;
    }

    /**
     * Sets every field except orderIdStr, which stays null unless setOrderIdStr is called
     * afterwards.
     */
    public InvoiceInfo(String invoiceId, String invoiceHead, String invoiceContent,
                       String invoiceContactName, String invoiceContactPhone,
                       String invoiceContactAddress, String invoiceType, String invoiceTime, String invoiceNumber,
                       String invoicePerMoney, String invoiceTotalMoney, float avaliableBillAmount) {
        this.billSettingId = invoiceId;
        this.billSettingRise = invoiceHead;
        this.billSettingType = invoiceContent;
        this.billSettingReceiveName = invoiceContactName;
        this.billSettingReceivePhone = invoiceContactPhone;
        this.billSettingReceiveAddress = invoiceContactAddress;

        this.invoiceType = invoiceType;
        this.invoiceTime = invoiceTime;
        this.invoiceNumber = invoiceNumber;
        this.invoicePerMoney = invoicePerMoney;
        this.invoiceTotalMoney = invoiceTotalMoney;

        this.avaliableBillAmount = avaliableBillAmount;
    }

    public String getInvoiceId() {
        return billSettingId;
    }

    public void setInvoiceId(String invoiceId) {
        this.billSettingId = invoiceId;
    }

    public String getInvoiceHead() {
        return billSettingRise;
    }

    public void setInvoiceHead(String invoiceHead) {
        this.billSettingRise = invoiceHead;
    }

    public String getInvoiceContent() {
        return billSettingType;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.billSettingType = invoiceContent;
    }

    public String getInvoiceContactName() {
        return billSettingReceiveName;
    }

    public void setInvoiceContactName(String invoiceContactName) {
        this.billSettingReceiveName = invoiceContactName;
    }

    public String getInvoiceContactPhone() {
        return billSettingReceivePhone;
    }

    public void setInvoiceContactPhone(String invoiceContactPhone) {
        this.billSettingReceivePhone = invoiceContactPhone;
    }

    public String getInvoiceContactAddress() {
        return billSettingReceiveAddress;
    }

    public void setInvoiceContactAddress(String invoiceContactAddress) {
        this.billSettingReceiveAddress = invoiceContactAddress;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoicePerMoney() {
        return invoicePerMoney;
    }

    public void setInvoicePerMoney(String invoicePerMoney) {
        this.invoicePerMoney = invoicePerMoney;
    }

    public String getInvoiceTotalMoney() {
        return invoiceTotalMoney;
    }

    public void setInvoiceTotalMoney(String invoiceTotalMoney) {
        this.invoiceTotalMoney = invoiceTotalMoney;
    }

    public String getOrderIdStr() {
        return orderIdStr;
    }

    public void setOrderIdStr(String orderIdStr) {
        this.orderIdStr = orderIdStr;
    }

    /**
     * Returns 0.0f when the object came from the ten- or nine-argument constructor, since neither
     * of them sets it.
     */
    public float getAvaliableBillAmount() {
        return avaliableBillAmount;
    }

    public void setAvaliableBillAmount(float avaliableBillAmount) {
        this.avaliableBillAmount = avaliableBillAmount;
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel carries no file descriptors or other special objects; only strings
        // and one float are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the twelve strings in declaration order and then the float. The reader takes
        // values by position, so adding, removing or reordering a field here without the same
        // change in the Parcel constructor shifts every later value into the wrong field.
        // writeString accepts null, which reads back as null.
        dest.writeString(this.billSettingId);
        dest.writeString(this.billSettingRise);
        dest.writeString(this.billSettingType);
        dest.writeString(this.billSettingReceiveName);
        dest.writeString(this.billSettingReceivePhone);
        dest.writeString(this.billSettingReceiveAddress);
        dest.writeString(this.invoiceType);
        dest.writeString(this.invoiceTime);
        dest.writeString(this.invoiceNumber);
        dest.writeString(this.invoicePerMoney);
        dest.writeString(this.invoiceTotalMoney);
        dest.writeString(this.orderIdStr);
        dest.writeFloat(this.avaliableBillAmount);
    }

    /**
     * Required by the Parcelable contract: the framework calls createFromParcel to rebuild an
     * instance and newArray to allocate typed arrays when unparcelling several of them.
     */
    public static final Parcelable.Creator<InvoiceInfo> CREATOR = new Parcelable.Creator<InvoiceInfo>() {
        @Override
        public InvoiceInfo createFromParcel(Parcel source) {
            return new InvoiceInfo(source);
        }

        @Override
        public InvoiceInfo[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new InvoiceInfo[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a Parcel written with a
     * different field order would put values into the wrong fields.
     */
    protected InvoiceInfo(Parcel in) {
        this.billSettingId = in.readString();
        this.billSettingRise = in.readString();
        this.billSettingType = in.readString();
        this.billSettingReceiveName = in.readString();
        this.billSettingReceivePhone = in.readString();
        this.billSettingReceiveAddress = in.readString();
        this.invoiceType = in.readString();
        this.invoiceTime = in.readString();
        this.invoiceNumber = in.readString();
        this.invoicePerMoney = in.readString();
        this.invoiceTotalMoney = in.readString();
        this.orderIdStr = in.readString();
        this.avaliableBillAmount = in.readFloat();
    }

    @Override
    public String toString() {
        // Lists every field, including contact phone and address, with the strings quoted and the
        // float unquoted; null fields print as the word null.
        return "InvoiceInfo{" +
                "billSettingId='" + billSettingId + '\'' +
                ", billSettingRise='" + billSettingRise + '\'' +
                ", billSettingType='" + billSettingType + '\'' +
                ", billSettingReceiveName='" + billSettingReceiveName + '\'' +
                ", billSettingReceivePhone='" + billSettingReceivePhone + '\'' +
                ", billSettingReceiveAddress='" + billSettingReceiveAddress + '\'' +
                ", invoiceType='" + invoiceType + '\'' +
                ", invoiceTime='" + invoiceTime + '\'' +
                ", invoiceNumber='" + invoiceNumber + '\'' +
                ", invoicePerMoney='" + invoicePerMoney + '\'' +
                ", invoiceTotalMoney='" + invoiceTotalMoney + '\'' +
                ", orderIdStr='" + orderIdStr + '\'' +
                ", avaliableBillAmount=" + avaliableBillAmount +
                '}';
    }
}
