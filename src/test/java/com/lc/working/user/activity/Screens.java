package com.lc.working.user.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the resume screens: fill a text editor screen, choose in a picker. */
public final class Screens {

    private Screens() {
    }


    /**
     * Clicks the row, runs the text editor it opens for a result (EditActivity or a describe screen
     * with an edit_text and a "保存" title button), types the text, saves, and hands the result back.
     */
    public static void edit(Activity caller, View row, String text) {
        Env.click(row);
        ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
        // The editor class comes from the intent's component, and setup() takes it through resume.
        Activity editor = Robolectric.buildActivity(classOf(forResult.intent), forResult.intent).setup().get();
        ((EditText) editor.findViewById(R.id.edit_text)).setText(text);
        // right_container is the title bar's "保存" button.
        Env.click(editor.findViewById(R.id.right_container));
        // This feeds the editor's result code and intent back to the caller.
        shadowOf(caller).receiveResult(forResult.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /**
     * Clicks the row, runs the chooser screen it opens for a result, taps the shown texts in turn
     * (the last one chooses) and hands the result back.
     */
    public static void choose(Activity caller, View row, String... texts) {
        Env.click(row);
        ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
        Activity chooser = Robolectric.buildActivity(classOf(forResult.intent), forResult.intent).setup().get();
        // Every text is tapped in order, and only the last is expected to finish the chooser.
        for (String text : texts) tap(chooser, text);
        // The chooser must finish by itself, or this assertion fails.
        assertTrue(Env.waitFor(chooser::isFinishing));
        shadowOf(caller).receiveResult(forResult.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Waits until a text is shown on the screen and clicks it (or the clickable view holding it). */
    public static void tap(Activity activity, String text) {
        View target = find(activity, text);
        // A label with no click listener passes the click to the last clickable sibling in its
        // row.
        if (!target.hasOnClickListeners() && target.getParent() instanceof ViewGroup) {
            // a row whose check box beside the text takes the click
            ViewGroup row = (ViewGroup) target.getParent();
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i).hasOnClickListeners()) target = row.getChildAt(i);
            }
        }
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        Env.click(target);
    }

    /** Waits until a text is shown on the screen; fails listing the texts shown. */
    public static View find(Activity activity, String text) {
        // This is a one-slot holder because the lambda can only capture effectively final locals.
        View[] found = new View[1];
        boolean shown = Env.waitFor(() -> {
            for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
                // Hidden views are skipped, and the first shown match in depth-first order wins.
                if (view.isShown() && view.getText().toString().equals(text)) {
                    found[0] = view;
                    return true;
                }
            }
            return false;
        });
        if (!shown) {
            StringBuilder texts = new StringBuilder();
            // Every text view is listed, with hidden ones marked, so the failure shows what was on
            // screen.
            for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) texts.append(view.getText()).append(view.isShown() ? "|" : "(hidden)|");
            throw new AssertionError(text + " not shown among " + texts);
        }
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The intent must name a component, because only explicit intents can be launched
            // here.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the picker dialog, turns each column to the given text and presses "确定". */
    public static void pick(String... texts) {
        Dialog[] shown = new Dialog[1];
        assertTrue("no picker shown", Env.waitFor(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // The scan runs from the newest dialog backwards, taking the first one showing with a
            // NumberPicker.
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (dialogs.get(i).isShowing() && !views(dialogs.get(i).getWindow().getDecorView(), NumberPicker.class).isEmpty()) {
                    shown[0] = dialogs.get(i);
                    return true;
                }
            }
            return false;
        }));
        View root = shown[0].getWindow().getDecorView();
        List<NumberPicker> columns = views(root, NumberPicker.class);
        // Columns pair with texts by depth-first position. Columns beyond the given texts keep
        // their values.
        for (int i = 0; i < texts.length; i++) {
            // The value set is the text's index among the displayed values.
            int index = Arrays.asList(columns.get(i).getDisplayedValues()).indexOf(texts[i]);
            assertTrue(texts[i] + " not offered", index >= 0);
            columns.get(i).setValue(index);
        }
        // Every button labelled 确定 is clicked.
        for (Button button : views(root, Button.class)) {
            if (button.getText().toString().equals("确定")) Env.click(button);
        }
    }

    /**
     * Pre-order collection that includes the root itself.
     */
    public static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
