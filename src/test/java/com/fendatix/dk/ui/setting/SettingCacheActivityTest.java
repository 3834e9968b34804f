/*
 * Writes files into the app's cache directory and checks both buttons of the cache sheet. Clear
 * must remove the cached image folder, show its toast, keep the signed-in token and finish. Cancel
 * must finish and leave a file in place.
 */
package com.fendatix.dk.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.app.GlobalContext;
import com.sgcc.evs.ego.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingCacheActivityTest extends AppTestBase {

    private static SettingCacheActivity launch() {
        return Robolectric.buildActivity(SettingCacheActivity.class, SettingCacheActivity.getStartIntent()).setup().get();
    }

    @Test
    public void clearDeletesTheCachedFilesButKeepsTheSession() throws Exception {
        String token = signIn("13800000001", "abc123");
        SettingCacheActivity sheet = launch();
        File picture = new File(sheet.getCacheDir(), "picasso-cache/car.jpg");
        // The folder may not exist in a fresh Robolectric sandbox, so it is created before the
        // one-byte file is written.
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[]{1});

        tap(sheet.findViewById(R.id.btn_clear));
        toast("清除成功!");
        // The whole folder must be gone, not just the file.
        assertFalse(picture.getParentFile().exists());
        // The stored token must survive clearing, so the session stays signed in.
        assertEquals(token, GlobalContext.getInstance().getToken());
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void cancelLeavesTheCacheAsItWas() throws Exception {
        SettingCacheActivity sheet = launch();
        File page = new File(sheet.getCacheDir(), "page.html");
        Files.write(page.toPath(), new byte[]{1});
        tap(sheet.findViewById(R.id.btn_cancel));
        assertTrue(sheet.isFinishing());
        // page.html sits directly in the cache directory, and cancel must not touch it.
        assertTrue(page.exists());
    }
}
