package app.cache;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

/** Waits (running the main looper) until an activity of the given class is started, skipping other starts. */
public final class Started {

    private Started() {
    }

    public static Intent await(Activity from, Class<?> target) {
        Intent[] found = new Intent[1];
        Await.until(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
