package com.mitevia.user.entity;

/**
 * Reply of the pre-cancel call; T is the list of cancel reasons.
 */
public class CancelOrderReasonInfo<T> {

    /**
     * One reason a customer can give for cancelling an order.
     */
    public static class CancelOrderReason {
    }
}
