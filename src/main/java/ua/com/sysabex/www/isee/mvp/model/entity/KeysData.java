package ua.com.sysabex.www.isee.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The payment keys of the keysgetcrypt2 reply, read by JSONUtilParsel.getKey from the decrypted
 * text. Either key is null when the reply lacks it.
 */
public class KeysData {

    @SerializedName("PublicKey")
    @Expose
    private String publicKey;
    @SerializedName("PrivateKey")
    @Expose
    private String privateKey;

    public String getPublicKey() {
        return publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }
}
