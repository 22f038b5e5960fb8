package com.calvenia.aihstp.launch;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        for (String step : steps.split("[;\n]")) {
            if (!step.trim().isEmpty() && !step.trim().startsWith("#")) {
                System.out.println("[step] " + step.trim());
                driver.step(step);
            }
        }
    }
}
