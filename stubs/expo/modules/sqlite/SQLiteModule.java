// Stand-in for expo-sqlite's SQLiteModule: its database file work, in the app's SQLite folder, without suspending.
package expo.modules.sqlite;

import android.content.Context;

import java.io.File;

import kotlin.Unit;

public class SQLiteModule {

    public final File databaseDir;

    public SQLiteModule(Context context) {
        databaseDir = new File(context.getFilesDir(), "SQLite");
    }

    /**
     * The continuation argument is ignored and Unit is returned at once, so unlike a Kotlin
     * suspend function this never suspends and never returns the suspended marker.
     */
    public Object deleteDatabaseAsync(String databaseName, Object continuation) {
        if (!new File(databaseDir, databaseName).delete()) {
            throw new IllegalStateException("Unable to delete database '" + databaseName + "'");
        }
        return Unit.INSTANCE;
    }

    public Object ensureDatabasePathExistsAsync(String databaseName, Object continuation) {
        File folder = new File(databaseDir, databaseName).getParentFile();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IllegalStateException("Unable to make the folder of database '" + databaseName + "'");
        }
        return Unit.INSTANCE;
    }

}
