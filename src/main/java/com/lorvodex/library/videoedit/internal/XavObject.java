/*
 * Wraps a native object handle and gives each instance two kinds of keyed data: a Java-side map of
 * arbitrary objects, and string user data kept in native code through the handle. The instance
 * methods that call native code first check invalidObject and do nothing, or return null or false,
 * while the handle is zero. So setInternalObject must bind a nonzero handle before user data
 * reaches native code. Attachments work whether or not a handle is bound.
 */
package com.lorvodex.library.videoedit.internal;

import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;

public class XavObject implements Serializable{
    public static final long serialVersionUID = -1512691031065283560L;

	/**
	 * Zero means no native object is bound; setInternalObject overwrites it without releasing any
	 * previous value.
	 */
	public long m_internalObject = 0;
	public HashMap<String, Object> m_attachmentMap;
	
    public XavObject() {
    	m_attachmentMap = new HashMap<String, Object>();
    }
    
    public void clearUserData() {
        if (invalidObject()) {
            return;
        }
        nativeClearUserData(this.m_internalObject);
    }
    
	/**
	 * Any exception from the lookup also yields null, so a missing key, a stored null value and a
	 * failed lookup look the same to the caller.
	 */
	public Object getAttachment(String key) {
		Object retObj = null;
		try {
	        retObj = m_attachmentMap.get(key);
		} catch (Exception ex) {
			retObj = null;
		}
		return retObj;
	}

    public long getInternalObject() {
        return this.m_internalObject;
    }

    /**
     * 获取用户自定义数据
     * 
     * @param key
     *            数据标识
     */
    public String getUserData(String key) {
        if (invalidObject()) {
            return null;
        }
        return nativeGetUserData(this.m_internalObject, key);
    }

    /**
     * Zero is the only rejected value; any nonzero handle passes without being checked against
     * native code.
     */
    public boolean invalidObject() {
        if (this.m_internalObject == 0) {
            return true;
        }

        return false;
    }

    public void printInfo() {
        if (invalidObject()) {
            Log.d("XavObject", "XavObject is invalid!");
            return;
        }
        nativePrintInfo(this.m_internalObject);
    }
    
    private native void nativeClearUserData(long internalObject);

    private native String nativeGetUserData(long internalObject, String key);

    /**
     * Being public and static, this can be called with any handle directly, without the zero check
     * that printInfo applies.
     */
    public native static void nativePrintInfo(long internalObject);

    private native boolean nativeRemoveUserData(long internalObject, String key);

    private native void nativeSetUserData(long internalObject, String key, String data);

    public void removeAttachment(String key) {
		try {
	        m_attachmentMap.remove(key);
		} catch (Exception ex) {
		}
	}

    /**
     * 删除用户自定义数据
     * 
     * @param key
     *            数据标识
     */
    public boolean removeUserData(String key) {
        // False comes back both when no handle is bound and when the native removal reports false.
        if (invalidObject()) {
            return false;
        }
        return nativeRemoveUserData(this.m_internalObject, key);
    }
	
	public void setAttachment(String key, Object obj) {
		try {
	        m_attachmentMap.put(key, obj);
		} catch (Exception ex) {
		}
	}
    
    public void setInternalObject(long obj) {
        this.m_internalObject = obj;
    }
	
    /**
     * 设置用户自定义数据
     * 
     * @param key
     *            数据标识
     * @param data
     *            自定义数据
     */
    public void setUserData(String key, String data) {
        // While no handle is bound, writes are dropped without any error.
        if (invalidObject()) {
            return;
        }
        nativeSetUserData(this.m_internalObject, key, data);
    }
}
