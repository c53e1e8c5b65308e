package rs.rowe.android;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;

/**
 * The program's start (README, "Starting the program"): the backend stand-in, seeded, then the
 * launcher activity as the user opens it, under Robolectric. Prints the texts of the screen the app
 * shows and draws it into target/screenshots/start.png.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends BackendJobs {

    @Test
    public void start() throws Exception {
        Activity screen = Drive.launch();

        System.out.println("Backend stand-in: " + backend.baseUrl());
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : Drive.texts(screen)) {
            System.out.println("  " + text);
        }
        File png = new File("target/screenshots/start.png");
        Drive.savePng(screen, png);
        System.out.println("Drawn: " + png.getAbsolutePath());
    }
}
