/*
 * Walks the app from launch to the home page in one test, passing through the splash, guide and
 * login screens. Because activities built by Robolectric do not start each other, follow pops each
 * intent a screen fires and builds that screen by hand. Between steps, settle advances the main
 * looper's clock in small slices while pausing in real time, so network answers can arrive on
 * their own threads. After each step show prints the visible texts and saves a numbered picture,
 * and the run ends by naming the last screen it reached.
 */
package com.quadetro.tlpts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadetro.tlpts.activitys.HomePageActivity;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would (the launcher's SplashActivity) against a running backend stand-in
 * (setting api.base.url), goes through the guide and the login with the account of the settings
 * app.account / app.password, and opens the home page's four tabs. Each screen it reaches is saved
 * as a PNG in target/app-run/ and its texts are printed. Not part of `mvn test`: see the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    /**
     * Counts every call to show, so the file names sort in the order the screens were reached.
     */
    private int shots;

    @Test
    public void run() {
        // Registered before the first activity is built, since the app's image loading expects
        // this provider to exist.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.daltabex.tulunshe.com.squareup.picasso");
        Activity screen = start(new Intent(Intent.ACTION_MAIN).setClassName("com.daltabex.tulunshe",
                SplashActivity.class.getName()));
        // Moves app time 2.1 s forward, so anything the first screen has posted within that span
        // runs before follow looks for the next screen.
        settle(Duration.ofMillis(2100));
        show(screen);
        // If the first screen opens nothing, the run fails with the last toast.
        screen = follow(screen);
        if (screen instanceof GuideActivity) {
            ViewPager pager = screen.findViewById(R.id.viewpager);
            settle(Duration.ofSeconds(1));
            // Jumps straight to the last page without animation, so the control placed there can
            // be clicked; with no adapter it stays on page 0.
            pager.setCurrentItem(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount() - 1, false);
            settle(Duration.ofSeconds(1));
            show(screen);
            screen.findViewById(R.id.tv_logins).performClick();
            // Each step reassigns screen, so the instanceof checks below follow whichever screen
            // was actually reached.
            screen = follow(screen);
        }
        // Skipped when login is not reached, for instance when a stored login leads elsewhere. The
        // system properties override the default account.
        if (screen instanceof AtyLogin) {
            ((TextView) screen.findViewById(R.id.et_account)).setText(System.getProperty("app.account", "13800000001"));
            ((TextView) screen.findViewById(R.id.et_password)).setText(System.getProperty("app.password", "123456"));
            show(screen);
            screen.findViewById(R.id.tv_login).performClick();
            screen = follow(screen);
        }
        if (screen instanceof HomePageActivity) {
            int[] tabs = {R.id.rl_bottom_one, R.id.rl_bottom_two, R.id.rl_bottom_three, R.id.rl_bottom_four};
            // Each tab gets 1 s before its click and 2 s after, so its content can load before the
            // picture is taken.
            for (int tab : tabs) {
                settle(Duration.ofSeconds(1));
                screen.findViewById(tab).performClick();
                settle(Duration.ofSeconds(2));
                show(screen);
            }
        }
        System.out.println("[app] ended at " + screen.getClass().getSimpleName());
    }

    /**
     * The class comes from the intent's component name and must be on the test classpath. setup()
     * takes the activity through create, start and resume, and the intent is passed on so its
     * extras reach the screen.
     */
    private static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits (10 s at most) until the screen starts another one, and starts that one. */
    private Activity follow(Activity from) {
        // Each pass pauses 20 × 10 ms in real time without moving app time, which gives the app's
        // network threads a chance to finish.
        for (int i = 0; i < 1000; i++) {
            // Takes the intent out of the queue, so it is handled only once.
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                Activity to = start(next);
                settle(Duration.ofSeconds(1));
                show(to);
                return to;
            }
            settle(Duration.ZERO);
        }
        // The screen where the run stopped is still saved before the run fails.
        show(from);
        throw new IllegalStateException(from.getClass().getSimpleName() + " opened no screen; last toast: "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper for the given app time while requests come back in real time. */
    private static void settle(Duration appTime) {
        // The time is split into 20 slices: 2100 ms becomes 105 ms of looper time per slice, with
        // a 10 ms real pause after each.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(appTime.dividedBy(20));
            LockSupport.parkNanos(10_000_000L);
        }
    }

    private void show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // For example, the third screen saved from AtyLogin is named "03-AtyLogin".
        String name = String.format("%02d-%s", ++shots, activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[app] " + name + ": " + String.join(" | ", texts));
        // A window that has not been laid out yet is only logged, because a bitmap cannot be
        // created with a zero size.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/app-run/" + name + ".png");
            // Makes target/app-run on the first save; later calls find it already there.
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so none of its texts are listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out, and the rest are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
