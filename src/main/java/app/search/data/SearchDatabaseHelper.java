package app.search.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.xx.common.entity.SearchInfoDto;

import g.l.a.a.h.m_2;
import g.l.a.b.g_2;
import g.l.a.h.c_2;
import g.l.a.i.f_2;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Single shared helper for the search database; instances come only from getInstance, since the
 * constructor is private.
 */
public class SearchDatabaseHelper extends m_2 
{

    /**
     * 数据库名
     */
    private static final String DATABASE_NAME = "thy_search.db";

    /**
     * 数据库版本
     */
    private static final int DATABASE_VERSION = 1;

    private Map<String, g_2> daoCache = new HashMap<>();

    /**
     * volatile lets the unlocked null check in getInstance see only a fully built instance.
     */
    private static volatile SearchDatabaseHelper instance;

    private SearchDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Only the context from the first call reaches the constructor; contexts passed on later calls
     * are ignored.
     */
    public static SearchDatabaseHelper getInstance(Context context) {
        if (SearchDatabaseHelper.instance == null) {
            synchronized (SearchDatabaseHelper.class) {
                // Checked again under the lock so that two threads racing past the first check
                // cannot both construct.
                if (SearchDatabaseHelper.instance == null) {
                    SearchDatabaseHelper.instance = new SearchDatabaseHelper(context);
                }
            }
        }
        return SearchDatabaseHelper.instance;
    }

    /**
     * 创建数据表
     */
    @Override
    public void d(SQLiteDatabase database, c_2 connectionSource) {
        try {
            f_2.m(connectionSource, SearchInfoDto.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 升级数据库：当前版本无需迁移
     */
    @Override
    public void e(SQLiteDatabase database, c_2 connectionSource, int oldVersion, int newVersion) {

    }

    @Override
    public g_2 b(Class clazz) throws SQLException {
        String className = clazz.getSimpleName();
        // super.b runs once per simple class name; later calls return the cached object until
        // close clears the cache.
        if (daoCache.containsKey(className))
            return daoCache.get(className);
        else {
            g_2 dao = super.b(clazz);
            daoCache.put(className, dao);
            return dao;
        }
    }

    @Override
    public void close() {
        super.close();
        for (String key: daoCache.keySet()) {
            g_2 dao = daoCache.get(key);
        }
        // After close, the next b call fetches a fresh object from super.b instead of reusing an
        // old one.
        daoCache.clear();
    }
}
