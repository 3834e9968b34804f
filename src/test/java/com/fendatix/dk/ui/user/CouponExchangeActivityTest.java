/*
 * Robolectric tests for the coupon-card exchange screen. launch builds a fresh activity, submit
 * fills the number and code fields and taps submit, and unusedCard picks a card from the stub data
 * that nobody has used. One test checks that blank fields and a wrong code are refused while the
 * screen stays open. The other exchanges a card once, then shows that a second try with the same
 * card is refused and leaves the balance as it was.
 */
package com.fendatix.dk.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.fendatix.dk.AppTestBase;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubData;

public class CouponExchangeActivityTest extends AppTestBase {

    private static CouponExchangeActivity launch() {
        return Robolectric.buildActivity(CouponExchangeActivity.class, CouponExchangeActivity.createIntent()).setup().get();
    }

    private static void submit(CouponExchangeActivity activity, String number, String code) {
        ((EditText) activity.findViewById(R.id.edit_coupon_number)).setText(number);
        ((EditText) activity.findViewById(R.id.edit_valid_code)).setText(code);
        tap(activity.findViewById(R.id.btn_submit));
    }

    private static StubData.CouponCard unusedCard() {
        // get() throws NoSuchElementException if every card already has usedBy set, so the stub
        // data must hold at least one unused card.
        return server.getData().getCouponCards().stream().filter(c -> c.usedBy == null).findFirst().get();
    }

    @Test
    public void emptyFieldsAndAWrongCodeAreRefused() {
        signIn("13800000001", "abc123");
        StubData.CouponCard card = unusedCard();
        CouponExchangeActivity activity = launch();
        // A number made only of a space is expected to be refused in the same way as an empty one.
        submit(activity, " ", "123456");
        toast("请输入卡号");
        submit(activity, card.number, "");
        toast("请输入验证码");
        // A real card number with the wrong code must give the same error a wrong number would.
        submit(activity, card.number, "000000");
        toast("卡号或验证码错误");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exchangeRaisesTheCouponOnceOnly() {
        signIn("13800000001", "abc123");
        StubData.Member m = server.getData().getMember("13800000001");
        // The asserts below read m.coupon again, so they rely on m being the member object that
        // the stub server changes.
        double coupon = m.coupon;
        StubData.CouponCard card = unusedCard();
        CouponExchangeActivity activity = launch();
        submit(activity, card.number, card.code);
        toast("兑换成功");
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // For example, a balance of 50.0 and a card worth 20.0 must end at 70.0. The 0.001
        // tolerance absorbs double rounding.
        assertEquals(coupon + card.amount, m.coupon, 0.001);

        // A new screen resubmits the same card. The balance check after it shows that a used card
        // adds nothing.
        CouponExchangeActivity again = launch();
        submit(again, card.number, card.code);
        toast("该现金券已被兑换");
        assertFalse(again.isFinishing());
        assertEquals(coupon + card.amount, m.coupon, 0.001);
    }
}
