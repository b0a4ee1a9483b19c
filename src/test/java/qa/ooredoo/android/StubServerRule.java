package qa.ooredoo.android;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.Shadows;

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;

/**
 * Starts the server stand-in (stubs/server/StubServer.java) once per test JVM on a free port of 127.0.0.1 and points
 * the app's base URL setting at it.
 */
public final class StubServerRule {
    private static String baseUrl;

    private StubServerRule() {
    }

    /** The stand-in's base URL (http://127.0.0.1:PORT/), starting it first if this JVM has not yet. */
    public static synchronized String start() throws Exception {
        if (baseUrl != null) return baseUrl;
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "stubs/server/StubServer.java", "0").redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        Pattern ready = Pattern.compile("listening on (http://127\\.0\\.0\\.1:\\d+/)");
        for (String line; (line = out.readLine()) != null; ) {
            Matcher m = ready.matcher(line);
            if (m.find()) {
                baseUrl = m.group(1);
                break;
            }
        }
        if (baseUrl == null) {
            process.waitFor(5, TimeUnit.SECONDS);
            throw new IllegalStateException("the server stand-in did not start");
        }
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null) { }
            } catch (Exception ignored) {
            }
        });
        drain.setDaemon(true);
        drain.start();
        System.setProperty("app.sdk.url", baseUrl + "faxess/");
        for (String client : new String[] {"api", "game", "chat", "rating"}) {
            System.setProperty("app." + client + ".url", baseUrl + client + "/");
        }
        System.setProperty("app.eshop.url", baseUrl + "img/");
        return baseUrl;
    }

    /**
     * Waits (at most 30 s) for the app's start-up server session (Application.init(), run by onCreate on the thread
     * "sdk-session-init") to be done, so that it lands before a test's own session set-up, not after it.
     */
    public static void awaitAppSession() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("sdk-session-init".equals(thread.getName())) thread.join(30_000);
        }
    }

    /**
     * Run after each test: waits (at most 15 s) until neither the app's background tasks nor its REST client have
     * anything in flight for half a second, running what their replies post to the main thread, so that a reply a
     * test set off is handled in that test and not in the next one, whose user is another.
     */
    public static void awaitReplies() throws InterruptedException {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 15_000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; Thread.sleep(100)) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            okhttp3.Dispatcher http = OQService.client == null ? null : ((okhttp3.OkHttpClient) OQService.client.callFactory()).dispatcher();
            boolean busy = tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty()
                    || (http != null && http.runningCallsCount() + http.queuedCallsCount() > 0);
            quiet = busy ? 0 : quiet + 1;
        }
    }
}
