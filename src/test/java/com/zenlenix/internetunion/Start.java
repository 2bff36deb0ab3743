package com.zenlenix.internetunion;

import com.zenlenix.internetunion.activity.HomeAct;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;

/**
 * Starts the app under Robolectric (App as the application, HomeAct launched) against the backend stand-in
 * on 127.0.0.1, and prints what the first screen shows. README: "Start".
 */
@RunWith(AppRunner.class)
public class Start {

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Start.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        HomeAct act = Screen.launch();
        System.out.println("Backend stand-in: " + AppRunner.backend().origin());
        System.out.println("HomeAct shows:");
        for (String t : Screen.texts(act.getWindow().getDecorView())) System.out.println("  " + t);
    }
}
