package com.fenvenor.callername.callblocker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvenor.callername.callblocker.ui.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.URI;

import host.ContactsProviderStandIn;
import host.NumberSearchServer;

/**
 * The start command, not a test (its name matches none of surefire's patterns):
 * `mvn -B -q test -Dtest=Launch`. Fills the phone's contacts from contacts.json, starts the
 * number-search stand-in, starts the app as a user would, prints the texts of both tabs and writes
 * their screenshots under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        ContactsProviderStandIn phone = AppRun.phoneContacts();
        JsonObject[] contacts = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/contacts.json")), JsonObject[].class);
        for (JsonObject c : contacts) {
            phone.addContact(c.get("name").getAsString(), c.get("number").getAsString(),
                    c.get("email").isJsonNull() ? null : c.get("email").getAsString(), c.get("starred").getAsBoolean());
        }
        NumberSearchServer.start(URI.create(AppRun.app().getString(R.string.search_base_url)).getPort());
        try {
            MainActivity activity = AppRun.start();
            show(activity, "contacts");
            TabLayout tabs = activity.findViewById(R.id.tabLayout);
            tabs.getTabAt(1).select();
            AppRun.settle(() -> true);
            show(activity, "location");
        } finally {
            NumberSearchServer.stop();
        }
    }

    private static void show(MainActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Drawing first also ends the pager's scroll, which runs as the screen is drawn.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        System.out.println("== " + name + " ==");
        printVisible(root);
        try (FileOutputStream out = new FileOutputStream("target/launch-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Texts of the views that are on screen.
     */
    private static void printVisible(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printVisible(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
