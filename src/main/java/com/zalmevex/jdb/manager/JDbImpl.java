/*
 * A concrete AbsJDb that opens the given path with the default key.
 */
package com.zalmevex.jdb.manager;

public class JDbImpl extends AbsJDb {

    /**
     * @param dbPath 数据库路径
     */
    public JDbImpl(String dbPath) {
        super(dbPath);
    }
}
