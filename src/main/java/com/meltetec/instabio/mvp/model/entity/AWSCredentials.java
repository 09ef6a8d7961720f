/*
 * Carries a temporary access key pair, session token and expiry string, plus several object key
 * strings, as plain public fields with no logic.
 */
package com.meltetec.instabio.mvp.model.entity;

public class AWSCredentials {
    public CredentialsBean credentials;
    public String key;

    public static class CredentialsBean {
        public String AccessKeyId;
        public String SecretAccessKey;
        public String SessionToken;
        public String Expiration;
    }

    public String fileKey;
    public String videoKey;
}
