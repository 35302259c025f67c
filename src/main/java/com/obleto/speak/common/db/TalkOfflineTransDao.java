/*
 * Declares the operations on offline talk translation rows: paged reads as Single or Flowable, a
 * synchronous list search by identifier, sync and download lists, single-row lookups by
 * identifier, and varargs insert, update and delete with no returned ids.
 */
package com.obleto.speak.common.db;

import com.obleto.speak.common.db.table.TalkOfflineTransTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

interface TalkOfflineTransDao {

    Single<List<TalkOfflineTransTable>> getListMode0(int startIndex , int pageSize);

    Single<List<TalkOfflineTransTable>> getListMode1(int startIndex , int pageSize);

    Flowable<List<TalkOfflineTransTable>> getList(int startIndex , int pageSize);

    List<TalkOfflineTransTable> getLikeList(String identifier);

    Single<List<TalkOfflineTransTable>> getSyncList();

    Single<List<TalkOfflineTransTable>> getDownloadList();

    Single<TalkOfflineTransTable> get(String identifier);

    Single<TalkOfflineTransTable> on(String identifier);

    void insert(TalkOfflineTransTable... records);

    void update(TalkOfflineTransTable... records);

    void delete(TalkOfflineTransTable ... records);
}
