/*
 * Opens the thy_search.db SQLite file through OrmLite as one shared instance per process and
 * creates the SearchInfoDto table when the database is first made. Callers get the instance with
 * getInstance, then request DAOs through getDao, which hands back one cached DAO per class simple
 * name. close releases the helper and empties that cache.
 */
package app.search.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.xx.common.entity.SearchInfoDto;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class SearchDatabaseHelper extends OrmLiteSqliteOpenHelper 
{

    /**
     * 数据库名
     */
    private static final String DATABASE_NAME = "thy_search.db";

    /**
     * 数据库版本
     */
    private static final int DATABASE_VERSION = 1;

    private Map<String, Dao> daoCache = new HashMap<>();

    private static volatile SearchDatabaseHelper instance;

    private SearchDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Only the application context from the first call reaches the constructor; contexts passed on later calls
     * are ignored.
     */
    public static SearchDatabaseHelper getInstance(Context context) {
        if (SearchDatabaseHelper.instance == null) {
            synchronized (SearchDatabaseHelper.class) {
                // volatile on the instance field lets the unlocked first null check see a fully
                // built helper. This second check inside the lock stops two threads that both
                // passed the first check from each building a helper.
                if (SearchDatabaseHelper.instance == null) {
                    SearchDatabaseHelper.instance = new SearchDatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return SearchDatabaseHelper.instance;
    }

    /**
     * 创建数据表
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, SearchInfoDto.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 升级数据库：当前版本无需迁移
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

    }

    @Override
    public Dao getDao(Class clazz) throws SQLException {
        // The cache key is the simple name, so two entity classes with the same simple name in
        // different packages would share one cached DAO.
        String className = clazz.getSimpleName();
        if (daoCache.containsKey(className))
            return daoCache.get(className);
        else {
            Dao dao = super.getDao(clazz);
            daoCache.put(className, dao);
            return dao;
        }
    }

    @Override
    public void close() {
        super.close();
        for (String key: daoCache.keySet()) {
            Dao dao = daoCache.get(key);
        }
        // After the cache is cleared, a later getDao call asks OrmLite for a new DAO and caches
        // that one.
        daoCache.clear();
    }
}
