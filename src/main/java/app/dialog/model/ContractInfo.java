/*
 * Holds one contract id, read by Gson from the JSON key contract_id.
 */
package app.dialog.model;

import com.google.gson.annotations.SerializedName;

public final class ContractInfo {
    @SerializedName("contract_id")
    public String contractId;

    public final String getContractId() {
        return this.contractId;
    }
}
