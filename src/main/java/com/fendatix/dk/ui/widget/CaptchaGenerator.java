/*
 * Produces four-character captcha codes and draws them onto fixed 200×80 bitmaps, using one shared
 * Random held by a lazily made singleton. Callers keep the string from createCode and pass that
 * same string to createBitmap, which also works for any other short string.
 */
package com.fendatix.dk.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Makes picture captchas: a random code and a bitmap that draws it with noise lines. The code is
 * case-sensitive; letters and digits that look alike are left out.
 */
public class CaptchaGenerator {
    /**
     * Holds 54 characters, so a four-character code has 54^4 = 8,503,056 possible values.
     */
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int LINE_COUNT = 5;

    private static CaptchaGenerator instance;

    private final Random random = new Random();

    private CaptchaGenerator() {
    }

    /**
     * Synchronized, so two threads calling at once cannot each create an instance.
     */
    public static synchronized CaptchaGenerator getInstance() {
        if (instance == null) {
            instance = new CaptchaGenerator();
        }
        return instance;
    }

    public String createCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Each position is picked independently, so a code may contain the same character more
            // than once.
            code.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return code.toString();
    }

    public Bitmap createBitmap(String code) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(240, 240, 240));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        paint.setTextSize(HEIGHT * 0.6F);
        // Each character gets its own colour, slant and height within an equal share of the width.
        int step = WIDTH / (code.length() + 1);
        // For four characters, step is 200 / 5 = 40, so character i starts at 20 + 40·i plus 0 to
        // 12 px of jitter. A code longer than 65 characters makes step / 3 zero, and nextInt(0)
        // throws.
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            paint.setTextSkewX(random.nextFloat() - 0.5F);
            // The baseline runs from 80 × 0.65 = 52 up to 52 + 15 = 67, for text 48 px high.
            float baseline = HEIGHT * 0.65F + random.nextInt(HEIGHT / 5);
            canvas.drawText(String.valueOf(code.charAt(i)), step / 2F + i * step + random.nextInt(step / 3), baseline, paint);
        }
        paint.setStrokeWidth(2F);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    private int randomColor() {
        // Channels stay below 160, so text and lines remain darker than the grey background of
        // 240.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
