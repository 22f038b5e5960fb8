package com.calvenia.aihstp.launch;

import stubserver.ApiServer;

import java.net.Socket;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside surefire: the API server stand-in (if nothing listens on port 9000 yet), then the app under
 * Robolectric with the steps of -Dsteps (separated by ';', or '@file' with one step a line). See the README.
 */
public final class Launch {
    public static void main(String[] args) throws Exception {
        try (Socket ignored = new Socket("127.0.0.1", 9000)) {
            System.out.println("[host] API server already running on port 9000");
        } catch (Exception e) {
            ApiServer.start(9000);
        }
        Result result = new JUnitCore().run(Request.method(LaunchApp.class, "launch"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "launch OK" : "launch FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
