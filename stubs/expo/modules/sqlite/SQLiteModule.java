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

    public Object deleteDatabaseAsync(String databaseName, Object continuation) {
        new File(databaseDir, databaseName).delete();
        return Unit.INSTANCE;
    }

    public Object ensureDatabasePathExistsAsync(String databaseName, Object continuation) {
        new File(databaseDir, databaseName).getParentFile().mkdirs();
        return Unit.INSTANCE;
    }

}
