/*
 * Writes Android log messages tagged with the calling code's source file and prefixed with that
 * caller's method and line. Each level method checks isEnabled, captures the caller's stack frame
 * into the static fields, then formats and logs the message. Because isEnabled returns false,
 * every level method currently returns at its first step.
 */
package app.notification.route;

import android.util.Log;

/**
 * Debugging log utility with automatic caller information tracking.
 */
public class DebugLog {

    /**
     * These three fields are shared between captureCallerInfo and formatMessage, and each log call
     * overwrites them, so they only describe the most recent call.
     */
    public static int lineNumber;
    public static String fileName;
    public static String methodName;

    private static String formatMessage(String msg) {
        return new StringBuffer()
                .append("=======")
                .append(methodName)
                .append("(")
                .append(fileName)
                .append(":")
                .append(lineNumber)
                .append(")=======:")
                .append(msg)
                .toString();
    }

    public static void debug(String msg) {
        if (!isEnabled()) {
            return;
        }
        // The Throwable is created inside this method, so frame 0 is this method and frame 1 is
        // whoever called it.
        captureCallerInfo(new Throwable().getStackTrace());
        Log.d(fileName, formatMessage(msg));
    }

    public static void error(String msg) {
        if (!isEnabled()) {
            return;
        }
        captureCallerInfo(new Throwable().getStackTrace());
        Log.e(fileName, formatMessage(msg));
    }

    private static void captureCallerInfo(StackTraceElement[] stackTrace) {
        fileName = stackTrace[1].getFileName();
        methodName = stackTrace[1].getMethodName();
        lineNumber = stackTrace[1].getLineNumber();
    }

    public static void info(String msg) {
        if (!isEnabled()) {
            return;
        }
        captureCallerInfo(new Throwable().getStackTrace());
        Log.i(fileName, formatMessage(msg));
    }

    public static void verbose(String msg) {
        if (!isEnabled()) {
            return;
        }
        captureCallerInfo(new Throwable().getStackTrace());
        Log.v(fileName, formatMessage(msg));
    }

    public static void warn(String msg) {
        if (!isEnabled()) {
            return;
        }
        captureCallerInfo(new Throwable().getStackTrace());
        Log.w(fileName, formatMessage(msg));
    }

    public static boolean isEnabled() {
        return false;
    }
}
