/*
 * Builds SQL text for mode_down_table in the database registered under STUDY_DB_KEY and passes it
 * to JDbManager. Inserts, updates and deletes go through writeDb, while selects go through readDb
 * with a callback that receives a JSON string. Each query callback parses that string into a
 * DbResut holding a DownLoadInfo list and hands the list to a DownLoadBack. It hands over null
 * instead when the string is empty, nothing parses, or the list is empty. Text values pass through
 * escape, and int status values are concatenated directly. The methods are protected and are
 * reached from DownLoadDictMg in the same package.
 */
package com.telnevan.trans.offine.db;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.telnevan.trans.offine.db.base.DbResut;
import com.telnevan.trans.offine.db.base.JDbManager;
import com.zalmevex.jdb.manager.OnReadCallback;

import java.util.List;

public class DownLoadDict {

    /**
     * This name is both the key the database is registered under in JDbManager and the file name
     * DownLoadDictMg copies under COMMON_PATH.
     */
    public static final String STUDY_DB_KEY = "mode_down_db.dict";

    /**
     * 将值转为字符串并转义单引号, 以便安全地放入 SQL 字符串字面量中
     */
    private static String escape(Object value) {
        // String.valueOf turns a null into the text "null", so a null field is stored as that word
        // rather than as SQL NULL; O'Brien becomes O''Brien.
        String text = String.valueOf(value);
        return text.replace("'", "''");
    }

    protected void addDownLoad(final DownLoadInfo info) {
        StringBuilder sb = new StringBuilder();
        // The nine columns listed here must stay in the same order as the nine values appended
        // below.
        sb.append("INSERT INTO mode_down_table  (tag,from_l,from_lng,to_l,to_lng,size,url,expand,status) ");
        sb.append("VALUES ('");
        sb.append(escape(info.getTag()) + "','");
        sb.append(escape(info.getFrom()) + "','");
        sb.append(escape(info.getFrom_lng()) + "','");
        sb.append(escape(info.getTo()) + "','");
        sb.append(escape(info.getTo_lng()) + "','");
        sb.append(escape(info.getSize()) + "','");
        sb.append(escape(info.getUrl()) + "','");
        // The quote closes here with no new one opened, because status is an int and is appended
        // unquoted next.
        sb.append(escape(info.getExpand()) + "',");
        sb.append(info.getStatus());
        sb.append(")");
        JDbManager.getInstance().writeDb(STUDY_DB_KEY, sb.toString());
    }


    protected void updateDownLoadStatus(String tag, int status) {
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE mode_down_table  ");
        sb.append("set status='" + status + "' ");
        sb.append("where tag='" + escape(tag) + "'");
        JDbManager.getInstance().writeDb(STUDY_DB_KEY, sb.toString());
    }

    protected void updateDownLoadUrl(DownLoadInfo info) {
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE mode_down_table  ");
        // Only url and size change, and the other columns of the row keep their values;
        // DownLoadDictMg.addOrUpdateDownLoad calls this when the tag already has a row.
        sb.append("set url='" + escape(info.getUrl()) + "', size='" + escape(info.getSize()) + "' ");
        sb.append("where tag='" + escape(info.getTag()) + "'");
        JDbManager.getInstance().writeDb(STUDY_DB_KEY, sb.toString());
    }

    protected void updateDownLoadStatusMd5(String tag, int status, String md5) {
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE mode_down_table  ");
        // The md5 is written into the expand column, the same column addDownLoad fills from
        // getExpand.
        sb.append("set status='" + status + "',expand='" + escape(md5) + "' ");
        sb.append("where tag='" + escape(tag) + "'");
        JDbManager.getInstance().writeDb(STUDY_DB_KEY, sb.toString());
    }


    protected void deleteDownLoad(String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM mode_down_table  ");
        sb.append("WHERE tag='" + escape(tag) + "'");
        JDbManager.getInstance().writeDb(STUDY_DB_KEY, sb.toString());
    }


    /**
     * The rows come back through back from inside the readDb callback, not as a return value.
     */
    protected void queryDownLoadByTag(String tag, DownLoadBack back) {
        final DownLoadBack mBack = back;
        StringBuilder sb = new StringBuilder();
        sb.append("select  * from mode_down_table ");
        sb.append("where tag='" + escape(tag) + "'");

        JDbManager.getInstance().readDb(STUDY_DB_KEY, sb.toString(), new OnReadCallback() {
            @Override
            public void callback(String s) {
                // A null or empty reply counts as no rows.
                if (!TextUtils.isEmpty(s)) {
                    // The anonymous TypeReference keeps the generic type, so fastjson builds
                    // DownLoadInfo objects inside data; because resut is declared raw, data needs
                    // the casts below.
                    DbResut resut = JSONObject.parseObject(s, new TypeReference<DbResut<List<DownLoadInfo>>>() {
                    });
                    // An empty list is reported as null, so callers only need to test for null to
                    // detect that no row matched.
                    if (resut != null && resut.data != null && ((List<DownLoadInfo>) resut.data).size() > 0) {
                        mBack.downLoad((List<DownLoadInfo>) resut.data);
                    } else {
                        mBack.downLoad(null);
                    }
                } else {
                    mBack.downLoad(null);
                }
            }
        });
    }

    /**
     * Matches every row with this status, whatever its tag.
     */
    protected void queryDownLoadByStatus(int status, DownLoadBack back) {
        final DownLoadBack mBack = back;
        StringBuilder sb = new StringBuilder();
        sb.append("select  * from mode_down_table ");
        sb.append("where status='" + status + "'");

        JDbManager.getInstance().readDb(STUDY_DB_KEY, sb.toString(), new OnReadCallback() {
            @Override
            public void callback(String s) {
                if (!TextUtils.isEmpty(s)) {
                    DbResut resut = JSONObject.parseObject(s, new TypeReference<DbResut<List<DownLoadInfo>>>() {
                    });
                    if (resut != null && resut.data != null && ((List<DownLoadInfo>) resut.data).size() > 0) {
                        mBack.downLoad((List<DownLoadInfo>) resut.data);
                    } else {
                        mBack.downLoad(null);
                    }
                } else {
                    mBack.downLoad(null);
                }
            }
        });
    }

    /**
     * Matches only rows where both the status and the tag agree.
     */
    protected void queryDownLoadByStatus(int status, String tag, DownLoadBack back) {
        final DownLoadBack mBack = back;
        StringBuilder sb = new StringBuilder();
        sb.append("select  * from mode_down_table ");
        sb.append("where status='" + status + "' ");
        sb.append("and tag='" + escape(tag) + "'");

        JDbManager.getInstance().readDb(STUDY_DB_KEY, sb.toString(), new OnReadCallback() {
            @Override
            public void callback(String s) {
                if (!TextUtils.isEmpty(s)) {
                    DbResut resut = JSONObject.parseObject(s, new TypeReference<DbResut<List<DownLoadInfo>>>() {
                    });
                    if (resut != null && resut.data != null && ((List<DownLoadInfo>) resut.data).size() > 0) {
                        mBack.downLoad((List<DownLoadInfo>) resut.data);
                    } else {
                        mBack.downLoad(null);
                    }
                } else {
                    mBack.downLoad(null);
                }
            }
        });
    }

    /**
     * Returns every row of the table with no filter.
     */
    protected void queryDownLoad(DownLoadBack back) {
        final DownLoadBack mBack = back;
        StringBuilder sb = new StringBuilder();
        sb.append("select  * from mode_down_table");

        JDbManager.getInstance().readDb(STUDY_DB_KEY, sb.toString(), new OnReadCallback() {
            @Override
            public void callback(String s) {
                if (!TextUtils.isEmpty(s)) {
                    DbResut resut = JSONObject.parseObject(s, new TypeReference<DbResut<List<DownLoadInfo>>>() {
                    });
                    if (resut != null && resut.data != null && ((List<DownLoadInfo>) resut.data).size() > 0) {
                        mBack.downLoad((List<DownLoadInfo>) resut.data);
                    } else {
                        mBack.downLoad(null);
                    }
                } else {
                    mBack.downLoad(null);
                }
            }
        });
    }

    /**
     * Removes every row; the statement is sent through readDb, and the callback ignores whatever
     * comes back.
     */
    public void clearDownLoad() {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE from mode_down_table");
        JDbManager.getInstance().readDb(STUDY_DB_KEY, sb.toString(), new OnReadCallback() {
            @Override
            public void callback(String s) {

            }
        });
    }

}
