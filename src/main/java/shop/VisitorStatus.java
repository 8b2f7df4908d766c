/*
 * Integer codes for visitor status filters, from 0 for all through 4 for cancelled.
 */
package shop;

public class VisitorStatus {

	public static final int STATE_ALL = 0;
	public static final int STATE_VALID = 1;
	public static final int STATE_EXPIRED = 2;
	public static final int STATE_PENDING = 3;
	public static final int STATE_CANCELLED = 4;
}
