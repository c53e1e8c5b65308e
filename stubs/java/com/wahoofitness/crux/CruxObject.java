// Stand-in for com.wahoofitness.crux.CruxObject of the vendor device SDK (not served): base of the
// objects backed by the SDK's native (JNI) library, which is not part of this stand-in. Responses
// of the native side arrive as JSON.
package com.wahoofitness.crux;

import android.util.SparseArray;

import com.wahoofitness.common.log.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CruxObject {

    public static class CruxResponseArray {
        private final JSONArray mArray;

        CruxResponseArray(JSONArray array) {
            mArray = array;
        }

        public int size() {
            return mArray.length();
        }

        public Integer getInteger(int index) {
            Object value = mArray.opt(index);
            return value instanceof Number ? ((Number) value).intValue() : null;
        }

        public byte[] asByteArray() {
            byte[] bytes = new byte[mArray.length()];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) mArray.optInt(i);
            return bytes;
        }
    }

    public static class CruxResponse {
        private final JSONObject mJson;

        public CruxResponse(JSONObject json) {
            mJson = json;
        }

        public CruxResponseArray getArray(String name) {
            JSONArray array = mJson.optJSONArray(name);
            return array == null ? null : new CruxResponseArray(array);
        }
    }

    protected long mCppObj;
    private final SparseArray<CruxResponse> mResponses = new SparseArray<>();

    protected void initCppObj(long cppObj) {
        mCppObj = cppObj;
    }

    protected abstract Logger L();

    protected abstract void onDestroyCppObj(long cppObj);

    /**
     * The response the native side posted under this id, or null.
     */
    protected CruxResponse getCruxResponse(int id) {
        synchronized (mResponses) {
            return mResponses.get(id);
        }
    }
}
