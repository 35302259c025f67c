/*
 * Declares the operations on talk translation rows: paged Single and Flowable reads, a direct list
 * search by identifier, sync and download lists, lookups by identifier, and varargs insert, update
 * and delete.
 */
package com.obleto.speak.common.db;

import com.obleto.speak.common.db.table.TalkTransTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

interface TalkTransDao {

    Single<List<TalkTransTable>> getListMode0(int startIndex , int pageSize);

    Single<List<TalkTransTable>> getListMode1(int startIndex , int pageSize);

    Flowable<List<TalkTransTable>> getList(int startIndex , int pageSize);

    List<TalkTransTable> getLikeList(String identifier);

    Single<List<TalkTransTable>> getSyncList();

    Single<List<TalkTransTable>> getDownloadList();

    Single<TalkTransTable> get(String identifier);

    Single<TalkTransTable> on(String identifier);

    void insert(TalkTransTable... records);

    void update(TalkTransTable... records);

    void delete(TalkTransTable ... records);
}
