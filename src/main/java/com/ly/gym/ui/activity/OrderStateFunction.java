/*
 * Kotlin no-argument callback for the order screen that reloads orders: action 0 calls
 * loadOrders(true, false), any other code calls loadOrders(false, false), and both return Unit.
 */
package com.ly.gym.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderStateFunction implements Function0<Unit> {
    public final int action;
    public final OrderActivity activity;

    @Override
    public final Unit invoke() {
        // The two branches differ only in the first argument passed to loadOrders.
        switch (this.action) {
            case 0:
                OrderActivity orderActivity = this.activity;
                orderActivity.loadOrders(true, false);
                return Unit.INSTANCE;
            default:
                OrderActivity orderActivity2 = this.activity;
                orderActivity2.loadOrders(false, false);
                return Unit.INSTANCE;
        }
    }

    public OrderStateFunction(OrderActivity orderActivity, int i) {
        this.action = i;
        this.activity = orderActivity;
    }
}
