/*
 * Five int status constants, numbered 0 through 4 in declaration order, shared as public static
 * finals.
 */
package app.usercenter;

public class OrderStatus {
    public static final int STATUS_ALL = 0;
    public static final int STATUS_UNPAID = 1;
    public static final int STATUS_PAID = 2;
    public static final int STATUS_FINISHED = 3;
    public static final int STATUS_CANCELLED = 4;
}
