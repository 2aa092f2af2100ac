package com.nordavex.kouyu;

import android.app.Activity;
import com.nordavex.kouyu.ui.activity.SteerActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (its name matches none of Surefire's default includes): starts one activity and saves
 * a screenshot of it.
 *   mvn test -Dtest=Launch [-Dlaunch.activity=com.nordavex.kouyu.ui.activity.LoginActivity] [-Dlaunch.png=out.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity", SteerActivity.class.getName());
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(name);
        String png = System.getProperty("launch.png", "target/screenshots/" + activity.getSimpleName() + ".png");
        Screens.capture(activity, new File(png));
    }
}
