package com.bosch.tt.icomdata.requestservice;

/**
 * Per-request settings passed along to {@link RequestService#sendMessage}; every caller passes
 * null, and no setting is read yet.
 */
public class RequestConfig {
}
