/*
 * Checks that initializing the X5 environment through X5SdkInitializer with the Robolectric
 * application leaves QbSdk reporting the X5 environment as initialized.
 */
package app.ads2;

import static org.junit.Assert.assertTrue;

import com.tencent.smtt.sdk.QbSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The X5 kernel is set up through X5SdkInitializer. */
@RunWith(RobolectricTestRunner.class)
public class X5KernelInitTest {

    @Test
    public void initX5EnvironmentStartsTheX5Kernel() {
        X5SdkInitializer.initX5Environment(RuntimeEnvironment.getApplication());
        assertTrue(QbSdk.getIsInitX5Environment());
    }
}
