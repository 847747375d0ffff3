package co.jarvis.index.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Start command: boots Robolectric, opens the launcher and writes the screen to target/app-run. */
public class RunApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
