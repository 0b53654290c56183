package com.belvovex.maintenance;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.util.function.Supplier;

import platform.PlatformServer;

/** Starts the platform's stand-in on 127.0.0.1 and points the app's server setting at it. */
public abstract class ServerTestBase {

    static PlatformServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new PlatformServer();
        System.setProperty(AppSetting.SERVER_KEY, server.start(0));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** Runs the main looper until the value arrives (Retrofit answers on its own thread). */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 500 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            result = value.get();
        }
        return result;
    }
}
