/*
 * Carries no fields; only its type tells a receiver anything.
 */
package com.xx.common.entity;

public class WXPaySuccessEvent {
    public WXPaySuccessEvent() {
    }
}
