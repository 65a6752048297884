package com.bosch.tt.comprovider.retryer;

import java.util.List;

public final class HTTPRetryCondition {

  /**
   * Compared as strings against the response's "code", e.g. "503".
   */
  private List<String> codes;

  /**
   * Instantiates a new HTTP retry condition.
   *
   * @param codes the codes to retry
   */
  public HTTPRetryCondition(List<String> codes) {
    this.codes = codes;
  }

  /**
   * Evaluates whether if a given HTTP response is to be retried.
   *
   * @param responseString the response string
   * @return true if the response is to be retried; otherwise false
   */
  public final boolean isToRetry(String responseString) {
    try {
      // Parsing throws HTTPException for codes outside 200 to 299; only listed codes are retried.
      // Malformed JSON, a missing field or a non-numeric code is never retried.
      new JSONResponse(responseString);
    } catch (Exception e) {
      if (e instanceof HTTPException) {
        String code = ((HTTPException) e).getCode();
        if (codes.contains(code)) {
          return true;
        }
      }
    }
    return false;
  }
}
