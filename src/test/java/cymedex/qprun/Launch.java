/*
 * Builds main with native graphics and waits a second so the start-up layout and the splash are
 * over. It then prints every visible text and saves the whole window as a PNG at the path in the
 * screenshot system property, or else at target/main.png.
 */
package cymedex.qprun;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: not part of the normal suite (excluded in surefire); run with: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        main a = Robolectric.buildActivity(main.class).setup().get();
        // the layout poll, then the splash: 500 ms shown, then faded off in 2 ms steps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        View v = a.getWindow().getDecorView();
        printTexts(v);
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshot", "target/main.png"));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Launch: wrote " + out.getAbsolutePath());
    }

    private static void printTexts(View v) {
        // isShown is false for a view under any hidden ancestor, so text inside hidden panels is
        // skipped.
        if (v instanceof TextView && v.isShown())
            System.out.println("Launch: " + ((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                printTexts(((ViewGroup) v).getChildAt(i));
    }
}
