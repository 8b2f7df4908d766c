/*
 * Empty type with no fields; only its class carries meaning.
 */
package com.xx.common.event;

public class FavoriteGoodEvent {
}
