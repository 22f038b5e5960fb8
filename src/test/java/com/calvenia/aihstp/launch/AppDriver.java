package com.calvenia.aihstp.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvenia.aihstp.services.VoicePlayService;
import com.common.lib.okgo.OkGo;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the Android host's part for the app under Robolectric: starts the launcher activity, every activity that the
 * app starts (with the Intent it built), hands results back when one finishes, binds VoicePlayService, and carries out
 * steps (tap, type, row, back, wait, print, shot). Used by {@link LaunchApp} and by the job tests.
 */
public class AppDriver {

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        /** The activity that asked for the result. */
        final Activity caller;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private ServiceController<VoicePlayService> service;
    /** The picture file that the device's camera takes next (step camera FILE). */
    private java.nio.file.Path camera;

    /** Starts the manifest's launcher activity, as Android does after building the Application. */
    public AppDriver start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(VoicePlayService.class).create();
        ComponentName name = new ComponentName(app, VoicePlayService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.get().onBind(new Intent(app, VoicePlayService.class)));
        // AppUpdater binds its DownloadService (declared in the manifest) to download an update.
        Intent updater = new Intent(app, com.king.app.updater.service.DownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(updater, updater.getComponent(),
                Robolectric.buildService(com.king.app.updater.service.DownloadService.class, updater).create().get().onBind(updater));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch, -1, null);
        return this;
    }

    public VoicePlayService service() {
        return service.get();
    }

    /** Ends the app as its process ends: the activities close and the bound service stops; its files stay. */
    public void stop() {
        while (!stack.isEmpty()) {
            stack.pop().controller.pause().stop().destroy();
        }
        service.destroy();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode, Activity caller) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        }
        Class<?> cls = null;
        if (component != null) {
            try {
                cls = Class.forName(component.getClassName());
            } catch (ClassNotFoundException e) {
                cls = null;
            }
        }
        Activity asking = caller != null ? caller : top();
        if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && asking != null) {
            // The host's permission dialog: the user allows what was asked (PERMISSION_GRANTED is 0).
            ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            System.out.println("[host] allowed " + java.util.Arrays.toString(asked.requestedPermissions));
            return;
        }
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && camera != null) {
            // The device's camera: the picture is taken as the file given; the host's MediaStore keeps no files,
            // so the resolver hands its bytes out for the Uri that the app gave.
            byte[] picture = java.nio.file.Files.readAllBytes(camera);
            camera = null;
            android.net.Uri output = intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerInputStreamSupplier(output, () -> new java.io.ByteArrayInputStream(picture));
            shadowOf(asking).receiveResult(intent, Activity.RESULT_OK, null);
            System.out.println("[host] camera took a picture to " + output);
            return;
        }
        if (cls == null || !Activity.class.isAssignableFrom(cls)) {
            System.out.println("[host] started outside the app: " + intent);
            return;
        }
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        while ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) {
            Entry cleared = stack.pop();
            cleared.controller.get().finish();
            cleared.controller.destroy();
            System.out.println("[host] cleared " + cleared.controller.get().getClass().getSimpleName());
        }
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup();
        stack.push(new Entry(controller, intent, requestCode, caller));
        System.out.println("[host] opened " + cls.getSimpleName());
    }

    /** Runs the main looper, opens the activities that the app started, and closes the ones that finished. */
    public void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Application app = RuntimeEnvironment.getApplication();
            Intent next;
            while ((next = nextStarted(app)) != null) {
                changed = true;
            }
            if (!stack.isEmpty() && top().isFinishing()) {
                Entry done = stack.pop();
                ShadowActivity shadow = shadowOf(done.controller.get());
                int resultCode = shadow.getResultCode();
                Intent data = shadow.getResultIntent();
                done.controller.pause().stop().destroy();
                System.out.println("[host] closed " + done.controller.get().getClass().getSimpleName());
                if (!stack.isEmpty()) {
                    Entry below = stack.peek();
                    if (done.requestCode >= 0) {
                        shadowOf(done.caller).receiveResult(done.intent, resultCode, data);
                    }
                    if (below.controller.get().isFinishing()) {
                        continue;
                    }
                    below.controller.restart().resume();
                }
                changed = true;
            }
            if (!changed) {
                return;
            }
        }
    }

    /** Both of Robolectric's queues record an activity started from an activity: each Intent is opened once. */
    private final Set<Intent> opened = Collections.newSetFromMap(new IdentityHashMap<>());

    private Intent nextStarted(Application app) throws Exception {
        if (!stack.isEmpty()) {
            ShadowActivity.IntentForResult forResult = shadowOf(top()).getNextStartedActivityForResult();
            if (forResult != null) {
                if (opened.add(forResult.intent)) {
                    open(forResult.intent, forResult.requestCode, caller());
                }
                return forResult.intent;
            }
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent != null && opened.add(intent)) {
            open(intent, -1, null);
        }
        return intent;
    }

    /**
     * The activity of the task that asked for a result, not always the top one (e.g. on a network answer). Robolectric
     * queues the requests of all activities together; Android marks the asking one (mStartedActivity) until it
     * resumes, and that mark is read here.
     */
    private Activity caller() throws Exception {
        java.lang.reflect.Field asked = Activity.class.getDeclaredField("mStartedActivity");
        asked.setAccessible(true);
        for (Entry entry : stack) {
            if (asked.getBoolean(entry.controller.get())) {
                asked.setBoolean(entry.controller.get(), false);
                return entry.controller.get();
            }
        }
        return top();
    }

    /** Waits until the network answers have arrived and the main thread has run their callbacks. */
    public AppDriver await() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            settle();
            okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                break;
            }
            Thread.sleep(30);
        }
        settle();
        return this;
    }

    /** Finds a shown view by its id name or by the text it shows, in the open dialog first, then the screen. */
    public View find(String key) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = null;
        if (dialog != null && dialog.isShowing()) {
            found = find(dialog.getWindow().getDecorView(), key);
        }
        return found != null ? found : find(top().getWindow().getDecorView(), key);
    }

    private View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (key.equals(idName(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private View need(String key) {
        View v = find(key);
        if (v == null) {
            throw new IllegalStateException("no shown view '" + key + "' on " + top().getClass().getSimpleName());
        }
        return v;
    }

    /** Taps a view; a text inside a clickable row taps the row. */
    public AppDriver tap(String key) throws Exception {
        View v = need(key);
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                // A row of a list: its item click.
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int n = list.getPositionForView(v);
                list.performItemClick(v, n, list.getItemIdAtPosition(n));
                settle();
                return this;
            }
            v = (View) v.getParent();
        }
        if (!v.isEnabled()) {
            // A device ignores a tap on a disabled view.
            System.out.println("[host] '" + key + "' is disabled: the tap does nothing");
            return this;
        }
        v.performClick();
        settle();
        return this;
    }

    public AppDriver type(String key, String text) throws Exception {
        ((EditText) need(key)).setText(text);
        settle();
        return this;
    }

    /** Picks the n-th row (from 0) of a list. */
    public AppDriver row(String listKey, int n) throws Exception {
        return row(listKey, n, null);
    }

    /** Picks the n-th row (from 0) of a RecyclerView, or taps the view with id name child inside that row. */
    public AppDriver row(String listKey, int n, String child) throws Exception {
        View list = need(listKey);
        if (list instanceof com.youth.banner.Banner) {
            // A banner's pages are the rows of its ViewPager2's list; a looping banner shows page n at another row.
            RecyclerView pages = first(((com.youth.banner.Banner) list).getViewPager2(), RecyclerView.class);
            com.youth.banner.adapter.BannerAdapter<?, ?> adapter = (com.youth.banner.adapter.BannerAdapter<?, ?>) pages.getAdapter();
            int page = n;
            for (n = 0; n < adapter.getItemCount() && adapter.getRealPosition(n) != page; n++) {
            }
            list = pages;
        }
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            layOut(rv);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new IllegalStateException("no row " + n + " in " + listKey);
            }
            View target = child == null ? holder.itemView : find(holder.itemView, child);
            if (target == null) {
                throw new IllegalStateException("no shown view '" + child + "' in row " + n + " of " + listKey);
            }
            target.performClick();
        } else {
            AbsListView lv = (AbsListView) list;
            lv.performItemClick(lv.getAdapter().getView(n, null, lv), n, lv.getAdapter().getItemId(n));
        }
        settle();
        return this;
    }

    private static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }

    /**
     * Drags row from of a list to row to as a finger does: down on the row (on its view child, a drag handle, where
     * given), moves a quarter row at a time with a frame laid out between, then up; the list's own touch helper
     * takes the gesture, and the drop's animation runs to its end.
     */
    public AppDriver drag(String listKey, int from, int to, String child) throws Exception {
        RecyclerView rv = (RecyclerView) need(listKey);
        rv.scrollToPosition(from);
        layOut(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(from);
        View handle = child == null ? holder.itemView : find(holder.itemView, child);
        float x = handle.getWidth() / 2f;
        float y = handle.getHeight() / 2f;
        for (View v = handle; v != rv; v = (View) v.getParent()) {
            x += v.getLeft() + v.getTranslationX();
            y += v.getTop() + v.getTranslationY();
        }
        long downTime = android.os.SystemClock.uptimeMillis();
        touch(rv, downTime, android.view.MotionEvent.ACTION_DOWN, x, y);
        float step = holder.itemView.getHeight() / 4f * Integer.signum(to - from);
        for (int i = 0; i < Math.abs(to - from) * 4 + 2; i++) {
            y += step;
            touch(rv, downTime, android.view.MotionEvent.ACTION_MOVE, x, y);
            layOut(rv);
        }
        touch(rv, downTime, android.view.MotionEvent.ACTION_UP, x, y);
        return frames(1000);
    }

    /**
     * Slides a seek bar (the one named, or the first inside it) to a share (0 to 1) of its length as a finger does:
     * down on its thumb, moves, up.
     */
    public AppDriver slide(String key, float share) throws Exception {
        android.widget.AbsSeekBar bar = first(need(key), android.widget.AbsSeekBar.class);
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = bar.getPaddingLeft() + width * bar.getProgress() / (float) Math.max(1, bar.getMax());
        float target = bar.getPaddingLeft() + width * share;
        float y = bar.getHeight() / 2f;
        long downTime = android.os.SystemClock.uptimeMillis();
        touch(bar, downTime, android.view.MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 5; i++) {
            touch(bar, downTime, android.view.MotionEvent.ACTION_MOVE, x + (target - x) * i / 5, y);
        }
        touch(bar, downTime, android.view.MotionEvent.ACTION_UP, target, y);
        settle();
        return this;
    }

    /** One touch event of a gesture that began at downTime, at (x, y) in the view's own coordinates. */
    private static void touch(View view, long downTime, int action, float x, float y) {
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** The next picture that the app asks the device's camera for is this file. */
    public AppDriver camera(java.nio.file.Path picture) {
        camera = picture;
        return this;
    }

    /**
     * Pulls a pull-to-refresh layout down far enough to refresh, as a finger does, and lets frames pass while its
     * header slides down, the reload runs and the header slides back (its slide posts itself until its time is up).
     */
    public AppDriver pull(String key) throws Exception {
        in.srain.cube.views.ptr.PtrFrameLayout ptr = (in.srain.cube.views.ptr.PtrFrameLayout) need(key);
        ptr.autoRefresh();
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int frame = 0, quiet = 0; frame < 3000 && quiet < 150; frame++) {
            for (int task = 0; task < 100 && !looper.isIdle(); task++) {
                looper.runOneTask();
            }
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(16));
            Thread.sleep(5);
            quiet = ptr.isRefreshing() || calls.runningCallsCount() + calls.queuedCallsCount() > 0 ? 0 : quiet + 1;
        }
        settle();
        return this;
    }

    /** Presses the back key as the device does: key down, then up, to the open dialog or the top activity. */
    public AppDriver back() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (dialog != null && dialog.isShowing()) {
                dialog.dispatchKeyEvent(key);
            } else {
                top().dispatchKeyEvent(key);
            }
        }
        settle();
        return this;
    }

    /** The screen as text: the top activity's shown views with their texts, the open dialog and the last toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        if (top() == null) {
            return "(no activity: the app has exited)\n";
        }
        sb.append("== ").append(top().getClass().getSimpleName()).append('\n');
        dump(top().getWindow().getDecorView(), "", sb);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("== dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            dump(dialog.getWindow().getDecorView(), "", sb);
        }
        sb.append("== toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        return sb.toString();
    }

    private static void dump(View v, String indent, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (id != null || !text.isEmpty()) {
            sb.append(indent).append(v.getClass().getSimpleName());
            if (id != null) {
                sb.append(" #").append(id);
            }
            if (!text.isEmpty()) {
                sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), id != null || !text.isEmpty() ? indent + "  " : indent, sb);
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lets animations that run while the screen is drawn (a drawer sliding open or shut) finish, as the display
     * does: advances the clock by the given time, then draws a frame. Delayed work due by then runs too.
     */
    public AppDriver frames(long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        View screen = top().getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888)));
        settle();
        return this;
    }

    /** Saves a PNG of the screen, with the open dialog drawn over it where its window sits. */
    public AppDriver shot(String path) throws Exception {
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View view = dialog.getWindow().getDecorView();
            int gravity = dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK;
            canvas.drawColor(0x66000000);
            canvas.translate((bitmap.getWidth() - view.getWidth()) / 2f, gravity == Gravity.BOTTOM
                    ? bitmap.getHeight() - view.getHeight() : (bitmap.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
        }
        try (OutputStream os = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[host] screenshot -> " + path);
        return this;
    }

    /** Carries out one step given as text (see the README). */
    public void step(String line) throws Exception {
        String[] p = line.trim().split("\\s+", 3);
        switch (p[0]) {
            case "tap": tap(line.trim().substring(4).trim()); break;
            case "type": type(p[1], p.length > 2 ? p[2] : ""); break;
            case "row": {
                String[] r = p[2].split("\\s+", 2);
                row(p[1], Integer.parseInt(r[0]), r.length > 1 ? r[1] : null);
                break;
            }
            case "drag": {
                String[] r = p[2].split("\\s+", 3);
                drag(p[1], Integer.parseInt(r[0]), Integer.parseInt(r[1]), r.length > 2 ? r[2] : null);
                break;
            }
            case "slide": slide(p[1], Float.parseFloat(p[2])); break;
            case "camera": camera(java.nio.file.Paths.get(p[1])); break;
            case "restart": stop(); start(); break;
            case "back": back(); break;
            case "pull": pull(p[1]); break;
            case "wait": await(); break;
            case "print": System.out.print(screen()); break;
            case "shot": shot(p[1]); break;
            case "frames": frames(Long.parseLong(p[1])); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }
}
