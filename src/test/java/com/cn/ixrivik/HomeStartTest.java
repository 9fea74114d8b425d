package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * The start command with a signed-in user (-Dstart.user): the launcher leads to the home screen's four pages.
 * Default graphics here (the native renderer has no Linux Arm build); AppStart itself draws natively.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    @Test
    public void signedInUserStartsOnHomeAndEachPageIsSaved() throws Exception {
        List<String> shots = AppStart.run("13800000077");
        assertEquals(List.of("1-WelcomeActivity", "2-HomeMainActivity-main", "2-HomeMainActivity-hall",
                "2-HomeMainActivity-warehouse", "2-HomeMainActivity-my"), shots);
        for (String shot : shots) assertTrue(new File("target/screens/" + shot + ".png").isFile());
    }
}
