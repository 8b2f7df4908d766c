/*
 * Walks the app screen by screen on Robolectric, driven by the start and do system properties: it
 * opens the first screen, replays each semicolon-separated action, and after every step prints the
 * shown view tree and saves a PNG of the window. Robolectric only records started intents, so
 * activities live in this class's own stack of controllers: followStarted builds each recorded
 * intent, open pauses the one below, and back pops and destroys a finishing top before resuming
 * the next. Each step ends in Backend.settle so network answers are on screen before the dump.
 */
package com.xx.hwt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app the way a user would, against the backend stand-in (stubs/backend), on Robolectric: not part of `mvn test` (the name doesn't match surefire's
 * patterns). `mvn -q test -Dstart` opens the launcher activity, `-Dstart=/group/path` an ARouter route,
 * `-Dstart=com.x.SomeActivity` an activity. `-Ddo="click:open_detail;back;type:query=hello;click:Some text"`
 * acts; after the start and after each action it prints the screen's views and saves target/screens/NN-Activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStarter {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Counter for screenshot file names, so the first PNG is 00-, the next 01-, and so on.
     */
    private int step;

    @org.junit.BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String start = System.getProperty("start", "");
        // -Dstart with no value arrives as true, so both it and an absent property open the
        // launcher.
        if (start.isEmpty() || start.equals("true")) {
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            followStarted(); // the launcher screen goes on by itself (splash)
        } else if (start.startsWith("/")) {
            // ARouter starts the activity through the application, where Robolectric only records
            // it; followStarted then builds it.
            ARouter.getInstance().build(start).navigation(app);
            followStarted();
        } else {
            // Unlike the other two cases nothing is followed here, so activities this one starts
            // while opening are only built after the first action.
            open(new Intent().setClassName(app, start));
        }
        show("start " + start);
        String actions = System.getProperty("do", "");
        for (String action : actions.split(";")) {
            if (action.isBlank()) continue;
            act(action.trim());
            followStarted();
            show(action.trim());
        }
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
    }

    private void act(String action) {
        Activity a = top();
        // Back is handled by the harness: after onBackPressed the top is destroyed only if it
        // asked to finish, and the new top is resumed because open paused it.
        if (action.equals("back")) {
            a.onBackPressed();
            idle();
            if (a.isFinishing()) stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) ((ActivityController<?>) stack.peek()).resume();
            return;
        }
        // Everything before the first colon is the verb and the rest the argument, so
        // type:query=hello puts hello into the view with id query; an action without a colon makes
        // indexOf return -1 and substring throw.
        String verb = action.substring(0, action.indexOf(':'));
        String arg = action.substring(action.indexOf(':') + 1);
        switch (verb) {
            case "click": find(a, arg).performClick(); break;
            case "type": ((EditText) find(a, arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1)); break;
            default: throw new IllegalArgumentException("unknown action " + action);
        }
        idle();
    }

    /** By id name (open_detail) or by visible text. */
    private View find(Activity a, String key) {
        // getIdentifier returns 0 when no id of that name exists, which sends the lookup to the
        // shown-text search.
        int id = a.getResources().getIdentifier(key, "id", a.getPackageName());
        View v = id != 0 ? a.findViewById(id) : null;
        if (v == null) {
            v = byText(a.getWindow().getDecorView(), key);
            // a label is often inside the clickable thing (tab, list row): climb to it
            while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        }
        if (v == null) throw new IllegalArgumentException("no view with id or text '" + key + "' on " + a.getClass().getSimpleName());
        return v;
    }

    private static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { View r = byText(g.getChildAt(i), text); if (r != null) return r; }
        }
        return null;
    }

    /**
     * Opens the recorded intents in the order they were started, including those the newly opened
     * activities start themselves.
     */
    private void followStarted() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) open(next);
    }

    private void open(Intent intent) {
        try {
            if (!stack.isEmpty()) stack.peek().pause();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            idle();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity top() { return stack.peek().get(); }

    private static void idle() { Backend.settle(); }

    private void show(String what) throws Exception {
        Activity a = top();
        // screens.dir overrides the target/screens folder; %02d gives 00-, 01- and so on, so the
        // names sort in step order.
        File png = new File(System.getProperty("screens.dir", "target/screens"),
                String.format("%02d-%s.png", step++, a.getClass().getSimpleName()));
        Screens.save(a, png);
        System.out.println("== " + what + " -> " + a.getClass().getName() + "  (" + png + ")");
        dump(a.getWindow().getDecorView(), a.getResources(), "  ");
    }

    private static void dump(View v, Resources res, String indent) {
        if (!v.isShown()) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // Ids created at runtime have no resource entry name; those views are printed without
            // one.
            try { line.append(" #").append(res.getResourceEntryName(v.getId())); } catch (Resources.NotFoundException ignored) { }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        if (v.isClickable()) line.append(" [clickable]");
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), res, indent + "  ");
        }
    }
}
