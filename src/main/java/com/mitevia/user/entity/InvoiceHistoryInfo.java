/*
 * Holds one invoice-history record: when the invoice was applied for, its amount and type, the
 * recipient's name, phone and address, and a billed flag. It can be built all at once through the
 * seven-argument constructor or empty and then filled through setters. toString renders all seven
 * fields for logging.
 */
package com.mitevia.user.entity;

public class InvoiceHistoryInfo {
    private String billApplyTime;
    private String billAmount;
    private String billType;
    private String billSettingReceiveName;
    private String billSettingReceivePhone;
    private String billSettingReceiveAddress;
    /**
     * The only non-String field. It holds whatever int the caller passes, with no range check.
     */
    private int isBilled;

    public String getBillApplyTime() {
        return billApplyTime;
    }

    public void setBillApplyTime(String billApplyTime) {
        this.billApplyTime = billApplyTime;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillSettingReceiveName() {
        return billSettingReceiveName;
    }

    public void setBillSettingReceiveName(String billSettingReceiveName) {
        this.billSettingReceiveName = billSettingReceiveName;
    }

    public String getBillSettingReceivePhone() {
        return billSettingReceivePhone;
    }

    public void setBillSettingReceivePhone(String billSettingReceivePhone) {
        this.billSettingReceivePhone = billSettingReceivePhone;
    }

    public int getIsBilled() {
        return isBilled;
    }

    public void setIsBilled(int isBilled) {
        this.isBilled = isBilled;
    }

    public String getBillSettingReceiveAddress() {
        return billSettingReceiveAddress;
    }

    public void setBillSettingReceiveAddress(String billSettingReceiveAddress) {
        this.billSettingReceiveAddress = billSettingReceiveAddress;
    }

    /**
     * Assigns the seven arguments to the fields of the same names without checks, so nulls are
     * kept.
     */
    public InvoiceHistoryInfo(String billApplyTime, String billAmount, String billType, String billSettingReceiveName, String billSettingReceivePhone, String billSettingReceiveAddress, int isBilled) {
        this.billApplyTime = billApplyTime;
        this.billAmount = billAmount;
        this.billType = billType;
        this.billSettingReceiveName = billSettingReceiveName;
        this.billSettingReceivePhone = billSettingReceivePhone;
        this.billSettingReceiveAddress = billSettingReceiveAddress;
        this.isBilled = isBilled;
    }

    /**
     * Leaves every String null and isBilled 0 until the setters are called.
     */
    public InvoiceHistoryInfo() {
    }

    /**
     * The String fields are wrapped in single quotes, so a null field prints as 'null'. isBilled
     * is printed bare, for example ", isBilled=0}".
     */
    @Override
    public String toString() {
        return "InvoiceHistoryInfo{" +
                "billApplyTime='" + billApplyTime + '\'' +
                ", billAmount='" + billAmount + '\'' +
                ", billType='" + billType + '\'' +
                ", billSettingReceiveName='" + billSettingReceiveName + '\'' +
                ", billSettingReceivePhone='" + billSettingReceivePhone + '\'' +
                ", billSettingReceiveAddress='" + billSettingReceiveAddress + '\'' +
                ", isBilled=" + isBilled +
                '}';
    }
}
