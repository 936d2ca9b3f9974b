package com.mitevia.user.listener;

import com.mitevia.user.dialog.ConfirmOrCancelDialog;

/**
 * Callback pair for ConfirmOrCancelDialog; both methods pass the dialog back.
 */
public interface DialogConfirmOrCancelListener {
    void dialogCancel(ConfirmOrCancelDialog dialog);
    /**
     * Confirm passes the order data set on the dialog, its flag, and the clicked row (0 from the button).
     */
    void dialogSure(ConfirmOrCancelDialog dialog,String orderId,String customerId,int flag,int groupPosition,int childPosition,int position);
}
