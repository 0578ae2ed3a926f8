package com.prilania.new_edit_draw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.manhai.csql.R;
import com.prilania.new_edit_draw.cache.ContentInfoCache;
import com.prilania.new_edit_draw.cache.ImageInfoCache;
import com.prilania.new_edit_draw.cache.TypedImageCache;
import com.prilania.new_edit_draw.cache.UrlInfoCache;
import com.prilania.new_edit_draw.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/** Shared by the tests: the content server stand-in, waiting for work on other threads, and following startActivity. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-in where the build's http.proxyHost/http.proxyPort setting points resource.example. */
    public static void startContentServer() {
        ContentServer.start(Integer.getInteger("http.proxyPort"), Paths.get(System.getProperty("content.data")));
    }

    /** Runs the main looper until the condition holds; requests and Glide loads finish on their own threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The intent of the activity started last, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the activity that the app started last, as the system would, and checks its class. */
    public static <T extends Activity> T openStarted(Class<T> type) {
        Intent intent = nextStarted();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return open(type, intent);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /**
     * Opens MainActivity with nothing cached and waits until its tabs have loaded their lists, so that no answer
     * arrives later, in another test.
     */
    public static MainActivity openMain() {
        ContentInfoCache.getInstance().setContents(null);
        ImageInfoCache.getInstance().setImages(null);
        TypedImageCache.getInstance().setTypedImages(null);
        UrlInfoCache.getInstance().setUrls(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> count(main, R.id.recycler_comic) > 0 && count(main, R.id.recycler_tx) > 0
                && count(main, R.id.recycler_comic_template) > 0 && count(main, R.id.recycler_hot_wallpaper) > 0);
        return main;
    }

    /** How many items the list with this id holds. */
    public static int count(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
