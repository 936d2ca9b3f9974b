package com.mitevia.user.listener;

import com.mitevia.user.dialog.ConfirmOrCancelDialog;

/**
 * Callback pair for ConfirmOrCancelDialog; both methods pass the dialog back.
 */
public interface DialogConfirmOrCancelListener {
    void dialogCancel(ConfirmOrCancelDialog dialog);
    /**
     * Confirm passes the picked hour and minute as text plus four int option codes.
     */
    void dialogSure(ConfirmOrCancelDialog dialog,String hourPoint,String minutePoint,int sex,int payType,int assurance,int settleType);
}
