/*
 * Activity that bridges the app and the WeChat Open SDK for payment. It creates the API with the
 * stored wx_app_id and forwards incoming intents to it. When WeChat is installed and a params
 * extra is present, it builds a PayReq from that JSON and sends it. onResp receives the pay
 * result, posts a PayResultEvent carrying the error code on the event bus and closes the activity,
 * and every path that sends no request finishes at once.
 */
package com.ixmevia.reshape.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmevia.common.model.PayResultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import bus.BusProvider;
import bus.EventChannel;

import util.Preferences;
import util.Toasts;

import org.json.JSONException;
import org.json.JSONObject;

public final class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler
{
    public static final Companion Companion = new Companion();
    public static final String PAY_CODE_KEY = "wxPayCode";
    public IWXAPI api;
    public String pendingParams;

    /**
     * Expects JSON with partnerid, prepayid, package, noncestr, timestamp and sign; a missing key
     * becomes an empty string through optString. Only malformed JSON or a rejected send finishes
     * the activity here. After a successful send the activity stays open to receive onResp.
     */
    public final void startPay(final String params) {
        try {
            final JSONObject jsonObject = new JSONObject(params);
            final PayReq payReq = new PayReq();
            payReq.appId = Preferences.getInstance().getString("wx_app_id");
            payReq.partnerId = jsonObject.optString("partnerid");
            payReq.prepayId = jsonObject.optString("prepayid");
            payReq.packageValue = jsonObject.optString("package");
            payReq.nonceStr = jsonObject.optString("noncestr");
            payReq.timeStamp = jsonObject.optString("timestamp");
            payReq.sign = jsonObject.optString("sign");
            if (!this.api.sendReq(payReq)) {
                this.finish();
            }
        }
        catch (JSONException ex) {
            this.finish();
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // handleIntent runs on the launching intent before any pay request is built, so an intent
        // carrying a response is dispatched to onResp from here.
        this.api = WXAPIFactory.createWXAPI(this, Preferences.getInstance().getString("wx_app_id"), true);
        if (this.api != null) {
            this.api.handleIntent(this.getIntent(), this);
        }
        if (this.api.isWXAppInstalled()) {
            final String stringExtra = this.getIntent().getStringExtra("params");
            if (stringExtra != null) {
                this.startPay(stringExtra);
                return;
            }
            if (this.pendingParams != null) {
                this.startPay(this.pendingParams);
                return;
            }
        }
        else {
            Toasts.INSTANCE.show("抱歉，您未安装微信");
        }
        this.finish();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before the SDK parses it.
        this.setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(final BaseReq req) {
    }

    @Override
    public void onResp(final BaseResp resp) {
        // Only pay responses are handled; any other response type leaves the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            final PayResultEvent payResultEvent = new PayResultEvent(resp.errCode);
            // The class name serves as the event key, so receivers must listen under that same
            // key.
            BusProvider.INSTANCE.get(EventChannel.class).postEvent(PayResultEvent.class.getName(), payResultEvent, 0L);
            this.finish();
        }
    }

    public static final class Companion
    {
        public Companion() {
        }
    }
}
