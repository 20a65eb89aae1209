/*
 * Abstract database type whose one added member returns the PreannoDao.
 */
package com.lorvodex.hey.renrinix.db;

import com.lorvodex.xhs.xhsstorage.XhsDatabase;

import app.hey.preanno.db.PreannoDao;

public abstract class HeyDataBase extends XhsDatabase {
    public abstract PreannoDao getDao();
}
