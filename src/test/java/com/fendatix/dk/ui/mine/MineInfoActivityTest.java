/*
 * Drives the head-image flow from end to end. A fake gallery provider answers with the path of a
 * real PNG written to a temp file. The image chooser is walked through its pick and crop steps,
 * and the path it returns is fed back to MineInfoActivity, which uploads it. The first test checks
 * the URL the stub server stores, the in-memory member, the result code, the uploaded bytes and
 * the header redraw on the profile. The second test shows that an empty file is refused and the
 * stored head image stays unchanged.
 */
package com.fendatix.dk.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.ui.home.ImageChooserActivity;
import com.sgcc.evs.ego.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubData;

public class MineInfoActivityTest extends AppTestBase {

    /** The phone's gallery: adds a picture on insert and answers the file path of every picture asked for. */
    public static class Gallery extends ContentProvider {
        /**
         * Shared by every query and set before the provider is registered; each query returns this
         * one path whatever the URI asks for.
         */
        static String path;

        @Override public boolean onCreate() {
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A one-column cursor under MediaStore's DATA column, so a path lookup on any content
            // URI resolves to Gallery.path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override public String getType(Uri uri) {
            return "image/png";
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // Appends a fixed id to the given URI, so an insert looks successful without storing
            // anything.
            return Uri.withAppendedPath(uri, "8");
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Picks a picture from the gallery in the chooser and returns the chooser's answer. */
    static Intent choose(Intent chooserIntent) {
        ImageChooserActivity chooser = Robolectric.buildActivity(ImageChooserActivity.class, chooserIntent).setup().get();
        chooser.findViewById(R.id.btn_fromphoto).performClick();
        Intent pick = shadowOf(chooser).getNextStartedActivity();
        // The gallery button has to start a content pick; the started intent is read once and
        // removed from the queue.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Returning a content URI for the pick makes the chooser start the crop step next.
        shadowOf(chooser).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(chooser).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop's output URI is checked to differ from the picked URI.
        assertNotEquals(picked, crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // An empty OK result from the crop is enough to finish the chooser; its answer is then
        // read from the shadow's result intent.
        shadowOf(chooser).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(chooser.isFinishing());
        return shadowOf(chooser).getResultIntent();
    }

    @Test
    public void aChosenImageIsUploadedAndSavedAsTheMembersHeadImage() throws Exception {
        signIn("13800000002", "abc234");
        File png = File.createTempFile("head", ".png");
        // A 90x120 PNG is written to a real file so the upload and the later byte comparison work
        // on real content.
        ImageIO.write(new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB), "png", png);
        Gallery.path = png.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");

        ActivityController<MineActivity> mineScreen = Robolectric.buildActivity(MineActivity.class,
                MineActivity.createIntent()).setup();
        MineActivity mine = mineScreen.get();
        waitFor(() -> "李娜".equals(((TextView) mine.findViewById(R.id.tv_username)).getText().toString()));
        mine.findViewById(R.id.iv_header).performClick();
        Intent edit = shadowOf(mine).getNextStartedActivity();
        // The profile is paused while the edit screen is in front, so the resume further down goes
        // through the return from the edit screen.
        mineScreen.pause();
        MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class, edit).setup().get();
        assertEquals("李娜", ((TextView) info.findViewById(R.id.tv_username)).getText().toString());

        info.findViewById(R.id.iv_header).performClick();
        Intent chooser = shadowOf(info).getNextStartedActivity();
        assertEquals(ImageChooserActivity.class.getName(), chooser.getComponent().getClassName());
        Intent chosen = choose(chooser);
        assertEquals(png.getPath(), chosen.getStringExtra(ImageChooserActivity.EXTRA_PHOTO_PATH));

        // Handing the chooser's answer to the edit screen as its activity result is what starts
        // the upload.
        shadowOf(info).receiveResult(chooser, Activity.RESULT_OK, chosen);
        waitFor(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        StubData.Member m = server.getData().getMember("13800000002");
        // The server stores the upload under its files/ path, and the same URL has to reach the
        // global member.
        assertTrue(m.headerImg.startsWith(server.getBaseUrl() + "files/"));
        assertEquals(m.headerImg, GlobalContext.getInstance().getMember().getHeaderImg());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        // Downloads the stored file and compares it byte for byte with the PNG written above.
        try (InputStream in = new URL(m.headerImg).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }

        // Back on the profile: Picasso fits the picture to the header (the placeholder is smaller)
        // and hands it over after its dispatcher's 200 ms batch delay, which runs on Robolectric's clock.
        mineScreen.resume();
        ImageView header = mine.findViewById(R.id.iv_header);
        waitFor(() -> {
            // The idle sits inside the condition so each poll moves the clock forward again until
            // the bitmap arrives.
            idle(200);
            return ((BitmapDrawable) header.getDrawable()).getBitmap().getWidth() == header.getWidth();
        });
    }

    @Test
    public void anEmptyPictureIsRefusedAndNothingIsSaved() throws Exception {
        signIn("13800000002", "abc234");
        StubData.Member m = server.getData().getMember("13800000002");
        String before = m.headerImg;
        MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class, MineInfoActivity.createIntent())
                .setup().get();
        info.findViewById(R.id.iv_header).performClick();
        Intent chooser = shadowOf(info).getNextStartedActivity();
        // createTempFile makes a zero-length file, and that empty picture is the input that has to
        // be refused.
        shadowOf(info).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra(
                ImageChooserActivity.EXTRA_PHOTO_PATH, File.createTempFile("empty", ".png").getPath()));
        waitFor(() -> "头像地址不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // The member's field is compared with its earlier value, so the refused upload must leave
        // it untouched.
        assertEquals(before, m.headerImg);
    }
}
