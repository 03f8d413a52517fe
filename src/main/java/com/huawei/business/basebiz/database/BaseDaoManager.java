/*
 * Gives DAO-backed managers one shared null check for their DAO. A subclass calls checkDaoIsNull
 * before each DAO use and returns early when it is true. This keeps an unopened database from
 * causing a NullPointerException.
 */
package com.huawei.business.basebiz.database;

import com.huawei.core.base.utils.Logger;

/**
 * Base of the managers that keep their data in the app database through a DAO.
 */
public class BaseDaoManager {
    private static final String TAG = "BaseDaoManager";

    /**
     * Whether the DAO is missing (the database was not opened); logs when it is.
     *
     * @param dao the manager's DAO
     * @return true when dao is null
     */
    protected boolean checkDaoIsNull(Object dao) {
        if (dao == null) {
            Logger.e(TAG, "dao is null, the database is not ready.");
            return true;
        }
        // A DAO that is present passes without logging, so the log only shows failures.
        return false;
    }
}
