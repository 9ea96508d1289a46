/*
 * Robolectric tests for WXPayEntryActivity. One feeds responses straight to onResp and watches
 * EventChannel for the PayResultEvent that follows. The other starts the activity while WeChat is
 * not installed, then calls startPay with broken JSON.
 */
package com.ixmevia.reshape.wxapi;

import static org.junit.Assert.*;

import android.content.Intent;

import com.ixmevia.common.model.PayResultEvent;
import com.ixmevia.reshape.AppRule;
import com.ixmevia.reshape.activity.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bus.BusProvider;
import bus.EventChannel;

/**
 * WeChat pay, with WeChat absent; only this test hands the activity a pay response.
 */
@RunWith(RobolectricTestRunner.class)
public final class WXPayEntryActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void payResponseReachesObserversWithItsCode() throws Exception {
        final MainActivity screen = this.app.launch().get();
        final List<Object> events = new ArrayList<>();
        // The main screen as owner keeps this observer until that screen is destroyed; the name is
        // the event class's full name.
        BusProvider.INSTANCE.get(EventChannel.class).observe(screen, PayResultEvent.class.getName(), events::add);
        final WXPayEntryActivity pay = this.app.<WXPayEntryActivity>start(new Intent(screen, WXPayEntryActivity.class)).get();

        // A login response, not a pay response: the single event counted later shows it posted
        // nothing.
        pay.onResp(new SendAuth.Resp());
        final PayResp resp = new PayResp();
        // -2 should arrive unchanged in the event's errCode.
        resp.errCode = -2;
        pay.onResp(resp);
        // Idling runs the event delivery queued on the main looper.
        AppRule.idle(Duration.ZERO);
        assertEquals(1, events.size());
        assertEquals(-2, ((PayResultEvent) events.get(0)).errCode);
        // The pay response also finishes the activity.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void closesWithoutWeChatOrOnMalformedParams() throws Exception {
        // "{}" is well-formed JSON, so the activity finishes because WeChat is absent, and the
        // toast says WeChat is not installed.
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtra("params", "{}");
        assertTrue(this.app.start(intent).get().isFinishing());
        assertEquals("抱歉，您未安装微信", ShadowToast.getTextOfLatestToast());

        // Built but never created, so startPay runs on a bare instance; "{" fails to parse, and
        // the activity finishes.
        final WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).get();
        pay.startPay("{");
        assertTrue(pay.isFinishing());
    }
}
