package com.nordavex.kouyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.nordavex.kouyu.data.api.NetBuilder;
import com.nordavex.kouyu.data.api.RequestManager;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.server.Server;
import com.nordavex.kouyu.server.Store;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

/** The backend stand-in, started anew for each test on a free loopback port, and the app pointed at it. */
public final class Backend {
    private static Server server;
    /** The application of the test the server was started for: each test gets a new one. */
    private static Application startedFor;

    private Backend() {
    }

    public static synchronized Server server() {
        Application app = RuntimeEnvironment.getApplication();
        if (server == null || startedFor != app) {
            if (server != null) {
                server.stop();
            }
            try {
                server = new Server().start("127.0.0.1", 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            startedFor = app;
            System.setProperty("kouyu.api", server.url());
            // The app's client, made once, is made again for this test's server.
            NetBuilder.getInstance().refreshRetrofit();
            RequestManager.refreshService();
        }
        return server;
    }

    /** Stops the server and holds its port: a network that takes the app's requests and is slow to answer them. */
    public static ServerSocket stall() throws IOException {
        Server stopped = server();
        stopped.stop();
        return new ServerSocket(URI.create(stopped.url()).getPort(), 50, InetAddress.getLoopbackAddress());
    }

    /** Logs the phone's account in as the app does after a login, without going through the screens. */
    public static Store.Account signIn(String phone) {
        Store store = server().store;
        Store.Account account = store.account(phone);
        String token = store.login(account);
        SharedPreUtils.getInstance().putString("memberId", account.memberId);
        SharedPreUtils.getInstance().putString("token", "im-" + account.memberId);
        SharedPreUtils.getInstance().putString("logintoken", token);
        NetBuilder.setUserToken(token);
        return account;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads); fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
