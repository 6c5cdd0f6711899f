package com.zaldario.integralstore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zaldario.integralstore.app.MyApplication;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.data.DbManager;
import com.zaldario.integralstore.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test support: the stub server in-process at the app's address (R.string.base_url), requests sent
 * as the app sends them, a fresh user per test, waiting for the app's network results, and the
 * test's activities, closed when it ends.
 */
public final class Backend {
    private static final Gson GSON = new Gson();
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * The counter is seeded from the clock, so runs against the same data file start at different
     * numbers.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));
    /**
     * One server for the whole JVM, started lazily; stopServer sets this back to null.
     */
    private static StubServer server;
    private static final List<ActivityController<?>> ACTIVITIES = new ArrayList<>();

    private Backend() {
    }

    /** The server's address as the app has it (R.string.base_url). */
    public static String baseUrl() {
        return RuntimeEnvironment.getApplication().getString(R.string.base_url);
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                // The server listens on the port in base_url and loads the data file relative to
                // the working directory.
                server = StubServer.start(URI.create(baseUrl()).getPort(), new File("stubs/server/data.json"));
            } catch (Exception e) {
                // If the server cannot start, the test fails here rather than later with the app's
                // network errors.
                throw new IllegalStateException("stub server could not start at " + baseUrl(), e);
            }
        }
        return server;
    }

    /**
     * Stops the server, so that the app's requests fail as on a lost connection; server() starts
     * it again, afresh from its data file.
     */
    public static synchronized void stopServer() {
        server().stop();
        // Clearing the field makes the next server() start a fresh server.
        server = null;
    }

    /** A phone number no earlier test has used. */
    public static String newPhone() {
        // For example, counter 12346 gives "13900012346": "139" plus eight zero-padded digits.
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    /** POSTs {access_token, data} to the server and returns the whole envelope. */
    public static JsonObject post(String path, String token, Object data) {
        // Makes sure the server is running before the request is sent.
        server();
        Map<String, Object> body = new HashMap<>();
        body.put("access_token", token);
        body.put("data", data);
        Request request = new Request.Builder().url(baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), GSON.toJson(body))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            // A network failure or a body that is not JSON surfaces as IllegalStateException.
            return GSON.fromJson(response.body().string(), JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a new user on the server (password 123456) and logs it in there. */
    public static User newUser() {
        String phone = newPhone();
        Map<String, String> data = new HashMap<>();
        data.put("userphone", phone);
        post("registered/recode", null, data);
        // The code is taken from the server's record for this phone, which the recode request
        // above created.
        data.put("code", server().lastCode(phone));
        data.put("one_pwd", "123456");
        data.put("two_pwd", "123456");
        // substring(7) keeps the last four digits, e.g. "13900012346" gives "测试2346".
        data.put("user_name", "测试" + phone.substring(7));
        data.put("user_address", "广东省深圳市南山区");
        post("registered/register", null, data);
        Map<String, String> login = new HashMap<>();
        login.put("userphone", phone);
        login.put("userpwd", "123456");
        // The user comes from the login envelope's data, so it carries the token the server
        // issued.
        return GSON.fromJson(post("registered/login", null, login).get("data"), User.class);
    }

    /** The app's data manager, as the activities get it. */
    public static DbManager dbManager() {
        return MyApplication.get(RuntimeEnvironment.getApplication()).getComponent().dbManager();
    }

    /** Stores a user as logged in on this device, the guide already seen. */
    public static User loginInApp() {
        User user = newUser();
        // blockingFirst waits until the user is stored, so activities built afterwards find it.
        dbManager().saveCurrentUser(user).blockingFirst();
        dbManager().setLogin();
        dbManager().saveGuidePageState();
        return user;
    }

    /** Builds an activity as Robolectric does, to be closed when the test ends. */
    public static <T extends Activity> ActivityController<T> buildActivity(Class<T> type) {
        return buildActivity(type, null);
    }

    public static <T extends Activity> ActivityController<T> buildActivity(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded so that closeActivities can close it.
        ACTIVITIES.add(controller);
        return controller;
    }

    /**
     * Ends the test's activities, newest first: their windows go, and their timers and image loads
     * stop, so that nothing of theirs runs on into the next test.
     */
    public static void closeActivities() {
        while (!ACTIVITIES.isEmpty()) {
            // Newest first, so an activity closes before the one that started it.
            ACTIVITIES.remove(ACTIVITIES.size() - 1).close();
        }
    }

    /**
     * Pages a list to its end while the server is down, then again once it is back: the failed page
     * shows as failed, pull-to-refresh is off only while a page loads (the server holds the retry
     * for a moment), and the retry brings the page that failed.
     */
    public static void failPageThenRetry(RecyclerView list, View refresh, BooleanSupplier pageArrived) {
        // The new server() started below begins again from its data file.
        stopServer();
        // Scrolling to the last item triggers loading the next page, which fails because the
        // server is down.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> {
            View failed = list.findViewById(R.id.load_more_load_fail_view);
            return failed != null && failed.getVisibility() == View.VISIBLE;
        });
        assertTrue("refresh on again after a failed page", refresh.isEnabled());
        // While this thread holds the server's lock the retry waits for its answer, so the
        // disabled refresh can be seen before the page lands.
        synchronized (server()) {
            // The footer is the last adapter position; clicking it retries the failed page.
            list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
            waitFor(() -> !refresh.isEnabled());
        }
        waitFor(() -> pageArrived.getAsBoolean() && refresh.isEnabled());
    }

    /** Lets requests still in flight (e.g. a tab's reload on becoming visible) finish. */
    public static void settle() {
        // Runs the looper for about 500 ms of wall time.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper until the condition holds (network results arrive on IO threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds of wall time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // idleFor runs main-looper tasks due within 10 ms, and the sleep lets the IO threads
            // make real progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A final idle runs whatever the result posted, so callers assert on a settled UI.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
