package com.belvovex.maintenance.network.socket;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.belvovex.maintenance.AppSetting;
import com.belvovex.maintenance.MaintenanceApplication;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.mode.WebSocketMsg;
import com.belvovex.maintenance.ui.home.activity.ControlCheckActivity;
import com.belvovex.maintenance.ui.home.activity.DeviceInstallActivity;
import com.belvovex.maintenance.ui.home.activity.MaintenanceTaskActivity;
import com.belvovex.maintenance.ui.home.activity.RepairTaskActivity;
import com.belvovex.maintenance.ui.home.activity.RescueActivity;
import com.belvovex.maintenance.ui.home.activity.SecurityInspectionAnnouncementActivity;
import com.belvovex.maintenance.ui.home.activity.SpecialCheckActivity;
import com.google.gson.Gson;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class JWebSocketClientService extends Service {
    public volatile WebSocket mWebSocket;
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    private final static int GRAY_SERVICE_ID = 1001;
    private OkHttpClient mClient;
    private Request request;
    private NotificationManager notificationManager;
    private String ID = "com.belvovex.maintenance";
    private String NAME = "Channel One";
    private int informNum;
    private int maintenanceNum;
    private int rescueNum;
    private int repairNum;
    private int installNum;
    private int examinationNum;
    private int supervisionNum;
    private int messageNum;
    private int totalNum=0;
    private static MessageUnReadListener mMessageUnReadListener;

    public static void setMessageUnReadListener(MessageUnReadListener listener) {
        JWebSocketClientService.mMessageUnReadListener = listener;
    }

    public interface MessageUnReadListener {
        void unRead(int count);
    }

    public static class GrayInnerService extends Service{

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    PowerManager.WakeLock wakeLock;
    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initSocketClient();
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        acquireWakeLock();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(heartBeatRunnable);
        if (wakeLock != null) {
            wakeLock.release();
        }
        closeConnect();
        super.onDestroy();
    }

    private void initSocketClient() {
        URI uri = URI.create(AppSetting.server("http://203.0.113.10/example-admin/app/websocketServer/") + AppSetting.getLoginName());
        mClient = new OkHttpClient.Builder()
                .pingInterval(40, TimeUnit.SECONDS)
                .build();
        request = new Request.Builder()
                .url(HttpUrl.get(uri))
                .build();
        mWebSocket = mClient.newWebSocket(request, webSocketListener);
    }

    private void connect() {
        new Thread() {
            public void run() {
                try {
                    mWebSocket = mClient.newWebSocket(request, webSocketListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void sendMsg(String msg) {
        if (mWebSocket != null) {
            mWebSocket.send(msg);
            Log.e("JWebSocketClientService", "send message： " + msg);
        }
    }

    private WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            heart = true;
            Log.e("JWebSocketClientService", "socket is open");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Log.e("JWebSocketClientService", "received message：" + text);

            if (!TextUtils.isEmpty(text)) {
                if (text.indexOf("nomsg") != -1) {
                    heart = true;
                }
            }
            Gson gson=new Gson();
            WebSocketMsg webSocketMsg=gson.fromJson(text,WebSocketMsg.class);
            WebSocketMsg.MaintenanceApp appMsg = webSocketMsg.getMaintenanceAppMsg();
            if (appMsg!=null){
                MaintenanceApplication.getInstance().setAppMsg(appMsg);
                WebSocketMsg.NoticeMsg informMsg = appMsg.getInformMsg();
                WebSocketMsg.MaintenanceMsg maintenanceMsg = appMsg.getMaintenanceMsg();
                WebSocketMsg.RescueIssueMsg rescueIssueMsg = appMsg.getRescueIssueMsg();
                WebSocketMsg.RepairMsg repairMsg = appMsg.getRepairMsg();
                WebSocketMsg.InstallMsg installMsg = appMsg.getInstallMsg();
                WebSocketMsg.SpecialCheckMsg examinationMsg = appMsg.getExaminationMsg();
                WebSocketMsg.ControlCheckMsg supervisionMsg = appMsg.getSupervisionMsg();
                WebSocketMsg.MessageMsg numberMsg = appMsg.getNumberMsg();

                if (informMsg != null) {
                    if ("1".equals(informMsg.getStatus())){
                        checkLockAndShowNotification(informMsg.getTitle(),informMsg.getDescribe(),SecurityInspectionAnnouncementActivity.class);
                    }
                    informNum=informMsg.getNumber();
                }
                if (maintenanceMsg != null) {
                    if ("1".equals(maintenanceMsg.getStatus())) {
                        checkLockAndShowNotification(maintenanceMsg.getTitle(), maintenanceMsg.getDescribe(), MaintenanceTaskActivity.class);
                    }
                    maintenanceNum = maintenanceMsg.getNumber();
                }
                if (rescueIssueMsg != null) {
                    if ("1".equals(rescueIssueMsg.getStatus())) {
                        checkLockAndShowNotification(rescueIssueMsg.getTitle(), rescueIssueMsg.getDescribe(), RescueActivity.class);
                    }
                    rescueNum = rescueIssueMsg.getNumber();
                }
                if (repairMsg != null) {
                    if ("1".equals(repairMsg.getStatus())) {
                        checkLockAndShowNotification(repairMsg.getTitle(), repairMsg.getDescribe(), RepairTaskActivity.class);
                    }
                    repairNum = repairMsg.getNumber();
                }
                if (installMsg != null) {
                    if ("1".equals(installMsg.getStatus())) {
                        checkLockAndShowNotification(installMsg.getTitle(), installMsg.getDescribe(), DeviceInstallActivity.class);
                    }
                    installNum = installMsg.getNumber();
                }
                if (examinationMsg != null) {
                    if ("1".equals(examinationMsg.getStatus())) {
                        checkLockAndShowNotification(examinationMsg.getTitle(), examinationMsg.getDescribe(), SpecialCheckActivity.class);
                    }
                    examinationNum = examinationMsg.getNumber();
                }
                if (supervisionMsg != null) {
                    if ("1".equals(supervisionMsg.getStatus())) {
                        checkLockAndShowNotification(supervisionMsg.getTitle(), supervisionMsg.getDescribe(), ControlCheckActivity.class);
                    }
                    supervisionNum = supervisionMsg.getNumber();
                }
                if (numberMsg != null) {
                    messageNum=numberMsg.getNumber();
                }

                Intent i = new Intent();
                i.setAction("socket_msg");
                i.putExtra("appMsg", appMsg);
                sendBroadcast(i);
                totalNum=informNum+maintenanceNum+rescueNum+repairNum+installNum+examinationNum+supervisionNum+messageNum;
                if (mMessageUnReadListener!=null){
                    mMessageUnReadListener.unRead(messageNum);
                }

            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            Log.e("JWebSocketClientService", "Invoked when the remote peer has indicated that no more incoming messages will be transmitted");
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            Log.e("JWebSocketClientService", "onClosed");
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            Log.e("JWebSocketClientService", "onFailure=>" + t.getMessage());
        }
    };

    private void closeConnect() {
        try {
            if (mWebSocket != null) {
                boolean isClose = mWebSocket.close(1000, "manual close");
                Log.e("JWebSocketClientService", "shutDownFlag " + isClose);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mWebSocket = null;
        }
    }

    private long sendTime = 0L;
    private Handler mHandler = new Handler();
    private static final long HEART_BEAT_RATE = 10 * 1000;
    private boolean heart = true;


    private void checkLockAndShowNotification(String title,String describe,Class<?> cls) {
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        boolean locked = km.inKeyguardRestrictedInputMode();
        if (locked) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = pm.isScreenOn();
            if (!isScreenOn) {
                PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
                wl.acquire();
                wl.release();
            }
            sendNotification(title,describe,cls);

        } else {
            sendNotification(title,describe,cls);
        }
    }



    private void sendNotification(String title,String describe,Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this,cls);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(ID,
                    NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            manager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this).setChannelId(ID);
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        Notification notification = builder.setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.ic_app)
                .setContentTitle(title)
                .setContentText(describe)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .build();
        startForeground(1,notification);
    }

    // Sends a heartbeat, or reconnects when the previous one went unanswered
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                if (heart && mWebSocket != null) {
                     mWebSocket.send("appPing");
                    heart = false;
                    Log.e("JWebSocketClientService", "send heart 'appPing'");
                } else {
                    reconnectWs();
                    Log.e("JWebSocketClientService", "heart reconnect");
                }
                sendTime = System.currentTimeMillis();
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        if (mWebSocket != null) {
            mWebSocket.cancel();
        }
        new Thread() {
            public void run() {
                try {
                    Log.e("JWebSocketClientService", "start reconnects");
                    connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

}
