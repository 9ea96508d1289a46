/*
 * An immutable value object; the pay test observes it under its class name.
 */
package com.ixmevia.common.model;

/**
 * The outcome of a WeChat payment: WeChat's error code.
 */
public final class PayResultEvent {
    public final int errCode;

    public PayResultEvent(final int errCode) {
        this.errCode = errCode;
    }
}
