package com.calvenia.aihstp.launch;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Not a *Test class (surefire skips it): run by {@link Launch} to start the app and carry out the given steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        String steps = System.getProperty("steps", "wait; print");
        if (steps.startsWith("@")) {
            steps = new String(Files.readAllBytes(Paths.get(steps.substring(1))), StandardCharsets.UTF_8);
        }
        AppDriver driver = new AppDriver().start();
        if (steps.equals("-")) {
            // Steps typed as the run goes: each is carried out, and the answers it asked for arrive, before the next.
            BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String step; (step = console.readLine()) != null; ) {
                try {
                    run(driver, step, true);
                } catch (Exception e) {
                    System.out.println("[step failed] " + e); // the run goes on with the next step
                }
            }
            return;
        }
        for (String step : steps.split("[;\n]")) {
            run(driver, step, false);
        }
    }

    private int toasts;

    private void run(AppDriver driver, String step, boolean typed) throws Exception {
        if (!step.trim().isEmpty() && !step.trim().startsWith("#")) {
            System.out.println("[step] " + step.trim());
            driver.step(step);
            if (typed) {
                driver.await();
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
