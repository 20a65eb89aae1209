/*
 * Holds one activity result (request code, result code and Intent) as an immutable value whose
 * equality, hash and text form cover all three fields.
 */
package app.core.arch.lifecycle.linker.result;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class OnActivityResultBean {

	public final int requestCode;
	public final int resultCode;
	public final Intent data;

	/**
	 * Plain value holder for one activity result; equality and hash cover all three fields, with
	 * data compared null-safely.
	 */
	public OnActivityResultBean(int requestCode, int resultCode, Intent data) {
		this.requestCode = requestCode;
		this.resultCode = resultCode;
		this.data = data;
	}

    public final Intent getData() {
        return data;
    }

    public final int getRequestCode() {
        return requestCode;
    }

    public final int getResultCode() {
        return resultCode;
    }

    @Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Codes compare by value and data through Intrinsics.areEqual, so two beans with equal
		// codes and null data are equal.
		return (other instanceof OnActivityResultBean)
				&& requestCode == ((OnActivityResultBean) other).requestCode
				&& resultCode == ((OnActivityResultBean) other).resultCode
				&& Intrinsics.areEqual(data, ((OnActivityResultBean) other).data);
	}

	@Override
	public int hashCode() {

		// Standard 31-multiplier combination; a null data contributes 0, so (1, 2, null) hashes to
		// (1*31+2)*31 = 1023.
		return (requestCode * 31 + resultCode) * 31 + (null != data ? data.hashCode() : 0);
	}

	/**
	 * A bean with codes 1 and 2 and a null Intent renders as OnActivityResultBean(requestCode=1,
	 * resultCode=2, data=null), because StringBuilder appends null as that text.
	 */
	@Override
	public String toString() {

		StringBuilder res = new StringBuilder();
		res.append("OnActivityResultBean")
				.append("(requestCode=").append(requestCode)
				.append(", resultCode=").append(resultCode)
				.append(", data=").append(data)
				.append(")");
		return res.toString();
	}

}
