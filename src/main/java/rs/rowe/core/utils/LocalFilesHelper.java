/*
 * Stores and queries ergometer recording metadata in the default Realm to drive an upload queue.
 * findAllUnuploaded lists records that are neither uploaded nor uploading, and setIsUploading
 * marks one as in flight. setUploaded or incrementNumberOfFails records the outcome, and
 * resetAllThatAreUploading returns in-flight records to the queue. Every method opens its own
 * Realm and closes it before returning, and reads return detached copies that stay usable after
 * close.
 */
package rs.rowe.core.utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada;

public class LocalFilesHelper {
    public static final String TAG = LocalFilesHelper.class.getSimpleName();

    /**
     * Returns the user's pending uploads, newest first by createdAt. Records flagged as uploading
     * are left out, so one file is not picked up twice while in flight.
     */
    public List<ErgoRecordingMetada> findAllUnuploaded(long userId) {
        List<ErgoRecordingMetada> list = new ArrayList<ErgoRecordingMetada>();
        Realm realm = Realm.getDefaultInstance();

        RealmResults<ErgoRecordingMetada> files = realm.where(ErgoRecordingMetada.class)
                .equalTo("userId", userId)
                .equalTo("isUploaded", false)
                .equalTo("isUploading", false)
                .sort("createdAt", Sort.DESCENDING)
                .findAll();

        if (files != null) {
            list = realm.copyFromRealm(files);
        }

        realm.close();

        return list;
    }

    /**
     * Clears isUploading on every in-flight record of the user, so findAllUnuploaded returns them
     * again unless they are already marked uploaded.
     */
    public void resetAllThatAreUploading(long userId) {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<ErgoRecordingMetada> files = realm.where(ErgoRecordingMetada.class)
                .equalTo("userId", userId)
                .equalTo("isUploading", true)
                .sort("createdAt", Sort.DESCENDING)
                .findAll();

        if (files != null) {
            // clear the uploading flag on all of them
            realm.beginTransaction();
            for (ErgoRecordingMetada ergoRecordingMetada : files) {
                ergoRecordingMetada.setUploading(false);
            }
            realm.commitTransaction();
        }

        realm.close();
    }

    // used with ergo metadata
    public ErgoRecordingMetada insert(ErgoRecordingMetada ergoRecordingMetada) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(ergoRecordingMetada);
        realm.commitTransaction();
        realm.close();
        return ergoRecordingMetada;
    }

    // used with ergo metadata
    public ErgoRecordingMetada update(ErgoRecordingMetada ergoRecordingMetada) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(ergoRecordingMetada);
        realm.commitTransaction();
        realm.close();
        return ergoRecordingMetada;
    }

    public List<ErgoRecordingMetada> findAll(long userId) {
        List<ErgoRecordingMetada> list = new ArrayList<ErgoRecordingMetada>();
        Realm realm = Realm.getDefaultInstance();

        RealmResults<ErgoRecordingMetada> files = realm.where(ErgoRecordingMetada.class)
                .equalTo("userId", userId)
                .sort("createdAt", Sort.DESCENDING)
                .findAll();

        if (files != null) {
            list = realm.copyFromRealm(files);
        }

        realm.close();

        return list;
    }

    /**
     * Returns a detached copy of the first record with this remote id, or null if there is none.
     */
    public ErgoRecordingMetada findByRemoteId(int id) {
        ErgoRecordingMetada file = null;

        Realm realm = Realm.getDefaultInstance();
        ErgoRecordingMetada files = realm.where(ErgoRecordingMetada.class).equalTo("remoteId", id).findFirst();

        if (files != null) {
            file = realm.copyFromRealm(files);
        }

        realm.close();

        return file;
    }

    public ErgoRecordingMetada findByGuid(String guid) {
        ErgoRecordingMetada file = null;

        Realm realm = Realm.getDefaultInstance();
        ErgoRecordingMetada files = realm.where(ErgoRecordingMetada.class).equalTo("guid", guid).findFirst();

        if (files != null) {
            file = realm.copyFromRealm(files);
        }

        realm.close();

        return file;
    }

    /**
     * Does nothing when no record has this guid.
     */
    public void setIsUploading(String fileGuid, boolean isUploading) {
        Realm realm = Realm.getDefaultInstance();

        ErgoRecordingMetada file = realm.where(ErgoRecordingMetada.class).equalTo("guid", fileGuid).findFirst();

        if (file != null) {
            realm.beginTransaction();
            file.setUploading(isUploading);
            realm.commitTransaction();
        }

        realm.close();
    }

    /**
     * Clears isUploading in the same transaction that sets isUploaded, so the record drops out of
     * both the pending list and the reset query.
     */
    public void setUploaded(String fileGuid) {
        Realm realm = Realm.getDefaultInstance();

        ErgoRecordingMetada file = realm.where(ErgoRecordingMetada.class).equalTo("guid", fileGuid).findFirst();

        if (file != null) {
            realm.beginTransaction();
            file.setUploading(false);
            file.setUploaded(true);
            realm.commitTransaction();
        }

        realm.close();
    }

    /**
     * Reads and writes the counter inside one transaction, so 2 becomes 3. The uploading flag is
     * left as it is, and callers clear it separately.
     */
    public void incrementNumberOfFails(String fileGuid) {
        Realm realm = Realm.getDefaultInstance();

        ErgoRecordingMetada file = realm.where(ErgoRecordingMetada.class).equalTo("guid", fileGuid).findFirst();

        if (file != null) {
            realm.beginTransaction();
            file.setTotalFailedUploads(file.getTotalFailedUploads() + 1);
            realm.commitTransaction();
        }

        realm.close();
    }

    /**
     * Removes the record with this guid if present, and ignores a missing guid.
     */
    public void delete(String guid) {
        Realm realm = Realm.getDefaultInstance();
        ErgoRecordingMetada result = realm.where(ErgoRecordingMetada.class).equalTo("guid", guid).findFirst();
        if (result != null) {
            realm.beginTransaction();
            result.deleteFromRealm();
            realm.commitTransaction();
        }
        realm.close();
    }
}
