/*
 * Receives JPush callbacks and acts on four of them. Registration ids go to PushHelper, custom
 * messages are rebroadcast inside the app, and an arriving notification posts a push_arrived event
 * on RxBus. An opened notification hands its extras to PushHelper. Every other callback only logs
 * or defers to the base receiver. PushHelper.handleNotificationClick is also called from
 * JPushClickReceiverActivity, with the extras parsed from that activity's intent.
 */
package com.dorromex.baselib.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import lib.app.base.event.Event;
import lib.base.core.bus.RxBus;
import app.log.Log2;
import lib.app.base.push.PushHelper;

public class JPushCustomMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String registrationId) {
        Log2.logWithTag("JPushCustomMessageReceiver", "[onRegister] " + registrationId);
        // Passes the context and the new registration id, which is also logged above, to
        // PushHelper.onRegister.
        PushHelper.getInstance().onRegister(context, registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log2.logWithTag("JPushCustomMessageReceiver", "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log2.logWithTag("JPushCustomMessageReceiver", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log2.logWithTag("JPushCustomMessageReceiver", "[onMessage] " + customMessage);
        // The custom message is rebroadcast with the action "com.jiguang.demo.message", limited to
        // this app's package, so only this app's receivers registered for that action get the
        // message text.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.setPackage(context.getPackageName());
        // Receivers read the message body from the msg extra.
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log2.logWithTag("JPushCustomMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        String nActionExtra = intent.getStringExtra("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // A null extra ends the method after logging; a non-null one is only logged, so button
        // taps start no action here.
        if (nActionExtra == null) {
            Log2.logWithTag("JPushCustomMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        Log2.logWithTag("JPushCustomMessageReceiver", "[onMultiActionClicked] " + nActionExtra);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log2.logWithTag("JPushCustomMessageReceiver", "[onNotifyMessageArrived] " + message);
        // Only the action is set, so subscribers learn that a notification arrived but receive
        // none of its content.
        Event event = new Event();
        event.setAction("push_arrived");
        RxBus.getInstance().post(event);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log2.logWithTag("JPushCustomMessageReceiver", "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // A null message is ignored and not logged.
        if (message != null) {
            Log2.logWithTag("JPushCustomMessageReceiver", "[onNotifyMessageOpened] " + message);
            String notificationExtras = message.notificationExtras;
            // The extras string goes to PushHelper as is, even when it is null or empty.
            PushHelper.getInstance().handleNotificationClick(context, notificationExtras);
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // Alias, tag and mobile number results are all left to the base receiver.
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Calls the base first, then logs whether notifications are enabled and the reported
        // source.
        super.onNotificationSettingsCheck(context, isOn, source);

        Log2.logWithTag("JPushCustomMessageReceiver", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

}
