/*
 * Robolectric tests for three Android-facing pieces: a font callback whose failure report is
 * posted to the main looper, a text view wrapper that adds emoji filters and transformations only
 * while a global EmojiManager instance exists, and a database suspend task whose label selects
 * between deleting a file and creating its folder. EmojiManager.instance is static state that one
 * test sets, so the @After hook clears it to keep the other tests in pass-through mode.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.InputFilter;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import expo.modules.sqlite.SQLiteModule;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {

    @After
    public void noManager() {
        // Reset after every test because passThroughWithoutManagerElseHelper installs a manager,
        // and a leftover instance would stop the wrapper from passing values through in later
        // tests.
        EmojiManager.instance = null;
    }

    @Test
    public void failureReachesCallbackOnMainLooperLater() {
        int[] got = {0};
        FontCallback cb = new FontCallback() {
            public void onFontRetrieved(Typeface t) { }
            // Stores the code only when the callback runs on the main looper and stores -1
            // otherwise, so the final assertion checks both the thread and the value.
            public void onFontRetrievalFailed(int r) { got[0] = Looper.myLooper() == Looper.getMainLooper() ? r : -1; }
        };
        cb.dispatchFailure(3);
        // Still 0 because dispatchFailure posts the call instead of making it directly; the
        // callback runs only once the main looper is idled.
        assertEquals(0, got[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, got[0]);
    }

    @Test
    public void passThroughWithoutManagerElseHelper() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        EmojiTextViewWrapper w = new EmojiTextViewWrapper(view);
        InputFilter[] none = {};
        TransformationMethod tm = new SingleLineTransformationMethod();
        // With no manager the wrapper returns the exact same array and transformation objects, not
        // copies.
        assertSame(none, w.getFilters(none));
        assertSame(tm, w.wrapTransformationMethod(tm));
        // With no manager, the false from updateEnabled wins and the later setEnabled(true) leaves
        // the wrapper disabled.
        w.updateEnabled(false);
        w.setEnabled(true);
        assertFalse(w.isEnabled());

        // Once a manager exists, the same calls add one filter, wrap the transformation and let
        // setEnabled take effect, which also sets the filter on the view itself.
        EmojiManager.instance = new EmojiManager();
        InputFilter[] once = w.getFilters(none);
        assertEquals(1, once.length);
        // An array that already holds the emoji filter comes back unchanged, so repeated calls
        // never stack a second filter.
        assertSame(once, w.getFilters(once));
        assertNotSame(tm, w.wrapTransformationMethod(tm));
        w.setEnabled(true);
        assertTrue(w.isEnabled());
        assertEquals(1, view.getFilters().length);
    }

    @Test
    public void deletesOrMakesFolderAndRunsFromLabelZero() throws Exception {
        SQLiteModule m = new SQLiteModule(RuntimeEnvironment.getApplication());
        // Label 1 creates the parent folder of the relative path inside the module's databaseDir;
        // the file itself is left for the later steps to create.
        new SQLiteDatabaseSuspendTask(m, new TaskInput("sub/a.db"), null, 1).invoke((Completion<Object>) r -> { });
        File db = new File(m.databaseDir, "sub/a.db");
        assertTrue(db.getParentFile().isDirectory());
        SQLiteDatabaseSuspendTask del = new SQLiteDatabaseSuspendTask(m, new TaskInput("sub/a.db"), null, 0);
        // The same label-0 task is invoked twice, showing it can run again and deletes the file
        // each time while returning Unit.
        for (int i = 0; i < 2; i++) {
            assertTrue(db.createNewFile());
            assertSame(kotlin.Unit.INSTANCE, del.invoke((Completion<Object>) r -> { }));
            assertFalse(db.exists());
        }
        Object[] outcome = {null};
        // By this point the file was deleted, so resuming a label-0 task reports a ResultFailure
        // whose message names the path.
        new SQLiteDatabaseSuspendTask(m, new TaskInput("sub/a.db"), r -> outcome[0] = r, 0).resumeWith(kotlin.Unit.INSTANCE);
        assertTrue(((ResultFailure) outcome[0]).exception.getMessage().contains("sub/a.db"));
        // Label 2 is not a step invokeSuspend handles, so it throws the standard coroutine state
        // error checked below.
        del.setLabel(2);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> del.invokeSuspend(kotlin.Unit.INSTANCE));
        assertEquals("call to 'resume' before 'invoke' with coroutine", e.getMessage());
    }

}
